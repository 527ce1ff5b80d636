/*
 * Colours the status bar with an optional darkening and switches its icons to the dark style.
 */
package app.json;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与亮色模式
 */
public class StatusBarHelper {

    /**
     * @param statusBarAlpha 0~255，叠加在颜色上的黑色透明度，0 为原色
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and bar background drawing enabled for
        // setStatusBarColor to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // a is the share of each RGB channel kept. For example, statusBarAlpha 51 gives a = 0.8,
        // so red 200 becomes (int)(160 + 0.5) = 160, while the colour's own alpha passes through
        // unchanged.
        float a = 1 - statusBarAlpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }

    /**
     * 状态栏深色图标
     */
    public static void setLightMode(Activity activity) {
        // The light status bar flag exists from API 23; below that nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
