/*
 * Static getters over android.os.Build for the OS release, the device model, and brand plus model
 * joined by one space. Also checks that the API level is at least KitKat.
 */
package app.json;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * 系统版本不低于 Android 4.4（WebView 可执行 evaluateJavascript）
     */
    public static boolean isOver4_4() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrandAndModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
