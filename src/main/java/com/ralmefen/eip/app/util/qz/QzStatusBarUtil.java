/*
 * Sets the status bar layout flags and icon shade for an Activity, picking a method by the device
 * maker that `is` reads from Build.MANUFACTURER. The two-argument `setStatusBar` sends Meizu
 * devices to a fullscreen layout flag plus StatusBarIconUtil. It sends Xiaomi devices on API 23
 * and up to `setLightStatusBar`, and older Xiaomi devices to the reflective MIUI call in
 * `setStatusBarDarkMode`. Every other maker goes to `setLightStatusBar`. The one-argument overload
 * follows the same branches with darkmode false and swallows any exception they throw.
 */
package com.ralmefen.eip.app.util.qz;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ui.StatusBarIconUtil;

public class QzStatusBarUtil {

    private static final boolean debug = false;

    /**
     * setSystemUiVisibility replaces the whole flag set. With darkmode true, the decor view gets
     * fullscreen layout plus the light-status-bar flag, which draws dark icons. With false, it
     * gets fullscreen layout plus stable, so any earlier light flag is dropped.
     */
    private static void setLightStatusBar(Activity activity, boolean darkmode) {
        if (darkmode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    // 修改小米状态
    public static void setStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        // Reads the MIUI dark-mode flag constant and the window's setExtraFlags method by
        // reflection. On any failure, such as the class not existing, the catch calls
        // setLightStatusBar with false whatever darkmode was.
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is always the flag itself. The first is the flag when darkmode
            // is true and 0 otherwise, so the call either sets or clears that one flag.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            setLightStatusBar(activity, false);
        }
    }

    public static void setStatusBar(Activity activity, boolean darkmode) {
        if (is(QzStatusBarUtil.Type.MEIZU)) {//魅族
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Exception e) {
                // 忽略异常
            }
            StatusBarIconUtil.setStatusBarDarkIcon(activity, darkmode);
        } else if (is(QzStatusBarUtil.Type.XIAOMI)) {//小米
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上的版本
                setLightStatusBar(activity, darkmode);
            } else {//6.0以下
                setStatusBarDarkMode(activity, darkmode);
            }
        } else {//其他设备
            setLightStatusBar(activity, darkmode);
        }
    }

    public static void setStatusBar(Activity activity) {
        try {
            if (is(QzStatusBarUtil.Type.MEIZU)) {//魅族
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                StatusBarIconUtil.setStatusBarDarkIcon(activity, false);
            } else if (is(QzStatusBarUtil.Type.XIAOMI)) {//小米
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上的版本
                    setLightStatusBar(activity, false);
                } else {//6.0以下
                    setStatusBarDarkMode(activity, false);
                }
            } else {//其他设备
                setLightStatusBar(activity, false);
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }


    public static boolean is(QzStatusBarUtil.Type type) {
        // The comparison is exact after upper-casing in the default locale. For example, a
        // manufacturer "Xiaomi" becomes "XIAOMI" and matches Type.XIAOMI, but a value with extra
        // words or spaces matches no constant.
        return TextUtils.equals(android.os.Build.MANUFACTURER.toUpperCase(), type.name());
    }

    public enum Type {
        HUAWEI,
        MEIZU,
        XIAOMI,
        SONY,
        OPPO,
        LG,
        VIVO,
        SAMSUNG,
        LETV,
        ZTE,
        YULONG,
        LENOVO,
        NUBIA;
    }
}
