/*
 * Watches an activity's window for the soft keyboard appearing or disappearing. It listens to
 * global layout passes on the decor view and compares the visible display frame height with a
 * stored baseline. The constructor registers the layout listener at once, and callbacks reach
 * whatever listener setOnSoftKeyBoardChangeListener last stored. removeOnKeyBordStateListener
 * detaches the layout listener and drops the callback; until it runs, the decor view keeps the
 * observer reachable and keeps notifying it.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import app.json.SoftKeyboardHelper;

/**
 * 软键盘弹出隐藏监听
 */
public class SoftKeyBoardObserver {
    private View decorView;
    /**
     * Despite its name, holds the last accepted visible window height in pixels, not the keyboard
     * height; 0 means no layout has been measured yet.
     */
    public int keyBoardHeight;
    private SoftKeyboardHelper.OnSoftKeyBoardChangeListener keyBoardListener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SoftKeyBoardObserver(Activity activity) { //在activity中传入
        this.decorView = activity.getWindow().getDecorView(); //activity顶层view
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getDecorView(SoftKeyBoardObserver.this).getWindowVisibleDisplayFrame(r); //获取窗口可见区域
                int visibleHeight = r.height();
                // The first layout only records the baseline and reports nothing, since there is
                // nothing to compare against yet.
                if (keyBoardHeight == 0) {
                    keyBoardHeight = visibleHeight;
                    return;
                }
                if (keyBoardHeight == visibleHeight) { //可见高度未改变
                    return;
                }
                // Example: baseline 1800 and visible 1000 give keyBoardShow(800) and a new
                // baseline of 1000. Changes of 200 px or less leave the baseline alone, so small
                // steps add up: 1800 to 1700 is ignored, then 1550 is reported as a 250 drop.
                if (keyBoardHeight - visibleHeight > 200) { //可见高度减小超过200时，判定为弹出键盘
                    if (getKeyBoardListener(SoftKeyBoardObserver.this) != null) {
                        getKeyBoardListener(SoftKeyBoardObserver.this).keyBoardShow(keyBoardHeight - visibleHeight);//返回键盘的高度
                    }
                    keyBoardHeight = visibleHeight;
                } else if (visibleHeight - keyBoardHeight > 200) { //可见高度增大超过200时，判定为已隐藏软键盘
                    if (getKeyBoardListener(SoftKeyBoardObserver.this) != null) {
                        getKeyBoardListener(SoftKeyBoardObserver.this).keyBoardHide(visibleHeight - keyBoardHeight);
                    }
                    keyBoardHeight = visibleHeight;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static SoftKeyboardHelper.OnSoftKeyBoardChangeListener getKeyBoardListener(SoftKeyBoardObserver softKeyBoardObserver){
        return softKeyBoardObserver.keyBoardListener;
    }

    public static View getDecorView(SoftKeyBoardObserver softKeyBoardObserver){
        return softKeyBoardObserver.decorView;
    }

    /**
     * toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown; any failure,
     * such as a null service, is swallowed.
     */
    public static void keepKeyBoard(Activity activity){
        try {
            InputMethodManager man = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            man.toggleSoftInput(0, 0);
        }catch (Exception e){
        }
    }

    public void removeOnKeyBordStateListener() {
        if (decorView != null && layoutListener != null) {
            // removeOnGlobalLayoutListener exists only from API 16, so older devices use the
            // equivalent removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT < 16) {
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            } else {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
        if (keyBoardListener != null) {
            keyBoardListener = null;
        }
    }

    //set keyboard change listener
    public void setOnSoftKeyBoardChangeListener(SoftKeyboardHelper.OnSoftKeyBoardChangeListener onKeyBoardChangeListener) {
        this.keyBoardListener = onKeyBoardChangeListener;
    }

    /**
     * keyboard change listener
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int keyBoardHeight);

        void keyBoardHide(int keyBoardHeight);
    }
}
