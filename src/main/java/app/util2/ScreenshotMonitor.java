/*
 * Watches MediaStore's internal and external image tables through two ScreenshotObserver
 * instances, and shows a share dialog over the top Activity when one reports a screenshot. getUtil
 * hands out one shared monitor. initMediaContentObserver registers both observers, but only when
 * storage permission is granted and an observer is missing. destroyMediaContentObserver
 * unregisters them and releases the shared instance, so a later getUtil call binds a new Activity.
 * Reports arrive in onMedia, which does nothing while the previous share dialog is still showing.
 */
package app.util2;

import android.app.Activity;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.ui.view.dialog.ShareScreenDialogFragment;
import com.belrenix.baselib.ScreenshotImage;
import com.belrenix.baselib.util.base.PermissionUtils;

import java.util.List;

import app.media.ScreenshotObserver;

import app.json.JsonUtil;

import app.util3.Logger2;

import app.core.AppManager;

/**
 * 截屏监听工具
 */
public class ScreenshotMonitor implements ScreenshotObserver.OnMediaCallback {
    /**
     * Set by the first getUtil call while none is held; the Activity passed on later calls is
     * ignored until destroyMediaContentObserver releases the instance.
     */
    private static ScreenshotMonitor instance;
    private List<String> recentPaths;
    /**
     * The last dialog shown; onMedia checks it so a second dialog is not stacked over a visible
     * one.
     */
    private ShareScreenDialogFragment shareDialog;
    /**
     * Its ContentResolver both registers and unregisters the two observers.
     */
    private final Activity activity;
    private ScreenshotObserver externalObserver;
    private ScreenshotObserver internalObserver;

    public ScreenshotMonitor(Activity activity) {
        this.activity = activity;
    }

    /**
     * 单例获取实例,限定内容观察者不能重复注册问题
     */
    public static ScreenshotMonitor getUtil(Activity activity) {
        // Locking on the class makes the null test and the assignment atomic, and it is the same
        // lock destroyMediaContentObserver takes when clearing the instance.
        synchronized (ScreenshotMonitor.class) {
            if (instance == null) {
                instance = new ScreenshotMonitor(activity);
            }
        }
        return instance;
    }

    /**
     * 注销观察者
     */
    public void destroyMediaContentObserver() {

        // The null checks let this run even when initMediaContentObserver never registered
        // anything.
        if (activity != null && internalObserver != null) {
            activity.getContentResolver().unregisterContentObserver(internalObserver);
        }
        if (activity != null && externalObserver != null) {
            activity.getContentResolver().unregisterContentObserver(externalObserver);
        }
        internalObserver = null;
        externalObserver = null;
        // Clears the shared instance only if it is this object, so destroying an instance made
        // with the public constructor leaves the shared one untouched.
        synchronized (ScreenshotMonitor.class) {
            if (instance == this) {
                instance = null;
            }
        }

    }

    public void initMediaContentObserver() {
        // When the check fails nothing is registered, and a later call tries again.
        if (!PermissionUtils.checkPermissionSD(ViewUtils2.getContext(), false)) {
            return;
        }
        // 如果监听器为空,我们进行操作
        if (internalObserver == null || externalObserver == null) {
            if (recentPaths != null) {
                recentPaths.clear();
            }
            // Both observers are recreated whenever either one is missing.
            internalObserver = new ScreenshotObserver(activity, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            externalObserver = new ScreenshotObserver(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    false, internalObserver);
            activity.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    false, externalObserver);
            if (internalObserver != null) {
                // Links each observer's reports back to onMedia.
                internalObserver.setOnMediaCallback(this);
            }
            if (externalObserver != null) {
                externalObserver.setOnMediaCallback(this);
            }
        }
    }


    @Override
    public void onMedia(ScreenshotImage screenshotImage) {
        // A burst of screenshot reports while the dialog is on screen is ignored, so the burst
        // produces a single dialog.
        if (shareDialog!=null&&shareDialog.getDialog()!=null&&shareDialog.getDialog().isShowing()) {
            return;
        }
        Logger2.json(JsonUtil.toJSONString(screenshotImage));
        // The dialog goes to the top Activity tracked by AppManager, not the Activity this monitor
        // was built with. That Activity is cast to FragmentActivity, and the keyboard is closed
        // before the dialog is shown.
        if (AppManager.getAppManager().getTopActivity() != null && !AppManager.getAppManager().getTopActivity().isFinishing()) {
            ViewUtils2.closeKeybord(AppManager.getAppManager().getTopActivity());
            // Stored so the next onMedia call can tell whether this dialog is still showing.
            shareDialog= ShareScreenDialogFragment.newInstance(screenshotImage);
            shareDialog.show((FragmentActivity) AppManager.getAppManager().getTopActivity());
        }
    }

}
