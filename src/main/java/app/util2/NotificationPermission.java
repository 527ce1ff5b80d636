/*
 * Reports two separate switches, the app's own push preference kept in SpUtils and the system
 * notification setting, and hands a new Intent with the activity to
 * IntentKtKt.toNotifySettingPage.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import app.config2.AppConstants;
import app.ext.IntentKtKt;
import app.util3.SpUtils;

/**
 * 通知权限：应用内推送开关与系统通知开关
 */
public class NotificationPermission {

    public static boolean isNotificationEnabledPush(Context context) {
        // Defaults to true, so push counts as on until the preference has been stored.
        return SpUtils.getSp(AppConstants.IS_OPEN_PUSH, true);
    }

    public static boolean isNotificationEnabledSystem(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void gotoNotificationSetting(Activity activity) {
        IntentKtKt.toNotifySettingPage(new Intent(), activity);
    }
}
