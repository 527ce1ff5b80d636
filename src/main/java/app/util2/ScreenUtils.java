/*
 * Screen and window sizes in pixels, taken from ViewUtils2's display metrics, the real display
 * metrics, system dimension resources, or the decor view of AppManager's top activity.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import app.core.AppManager;

/**
 * 屏幕尺寸工具类（单位 px）
 */
public class ScreenUtils {

    public static int getScreenW() {
        return ViewUtils2.getDisplayMetrics().widthPixels;
    }

    public static int getScreenH() {
        return ViewUtils2.getDisplayMetrics().heightPixels;
    }

    /**
     * 含状态栏与导航栏的屏幕高度
     */
    public static int getRealScreenH() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) ViewUtils2.getContext().getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display, including the areas taken by the status and
        // navigation bars.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarH() {
        return getSystemDimen("status_bar_height");
    }

    public static int getNavigationBarH() {
        return getSystemDimen("navigation_bar_height");
    }

    /**
     * 当前页面窗口的宽，无页面时为屏幕宽
     */
    public static int getWindowWidth() {
        View decor = getTopDecorView();
        // A decor view that has not been laid out yet reports width 0, so that case also falls
        // back to the screen width.
        return decor == null || decor.getWidth() == 0 ? getScreenW() : decor.getWidth();
    }

    public static int getWindowHeight() {
        View decor = getTopDecorView();
        return decor == null || decor.getHeight() == 0 ? getScreenH() : decor.getHeight();
    }

    /**
     * Null when AppManager has no top activity or that activity has no window yet.
     */
    private static View getTopDecorView() {
        Activity activity = AppManager.getAppManager().getTopActivity();
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
    }

    private static int getSystemDimen(String name) {
        Resources resources = ViewUtils2.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a device without that dimension yields 0
        // rather than throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
