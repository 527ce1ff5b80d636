/*
 * Configures the receiving Intent to open this app's notification settings and then starts it from
 * the given context. The action and extras are chosen by the running SDK level. Level 26 and up
 * passes the package through the platform extra. Levels 21 to 25 pass the package and uid. Older
 * levels open the app details screen instead. Any exception from setup or start is caught and
 * printed, so the call never throws.
 */
package app.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * 跳转到设置-通知-页面
 */
fun Intent.toNotifySettingPage(context: Context) {
    try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // android 8.0引导
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            }
            // This covers levels 21 through 25. Level 20 matches none of the named branches and
            // falls through to the else.
            Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP until Build.VERSION_CODES.O -> {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT -> {
                // 4.4
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.parse("package:" + context.packageName)
            }
            else -> {
                // 其他
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Build.VERSION.SDK_INT >= 9) {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.fromParts("package", context.packageName, null)
                } else if (Build.VERSION.SDK_INT <= 8) {
                    // Below level 9, the settings component is targeted directly by class name,
                    // with the package passed as an extra.
                    action = Intent.ACTION_VIEW
                    setClassName(
                        "com.android.settings",
                        "com.android.settings.InstalledAppDetails"
                    )
                    putExtra("com.android.settings.ApplicationPkgName", context.packageName)
                }
            }
        }
        context.startActivity(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
