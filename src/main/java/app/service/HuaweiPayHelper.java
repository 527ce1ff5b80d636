/*
 * Holds two entry points: a payment check that always reports false, and a login launcher that
 * opens HwLoginActivity from the given activity.
 */
package app.service;

import android.app.Activity;
import android.content.Intent;

import com.ralmefen.eip.ui.activity.HwLoginActivity;

import java.lang.ref.WeakReference;

import net.jalvovia.ResultCallback;

public class HuaweiPayHelper {

    private static WeakReference<Activity> activityRef;

    public static void checkHuaWeiPay(final ResultCallback callback) {
        if (callback != null) {
            Boolean huaWeiPay = false;
            callback.onResult(huaWeiPay);
        }
    }

    public static void loginHuawei(Activity activity) {
        // The static field keeps only a weak link to the last activity passed in, so it does not
        // keep that activity alive.
        activityRef = new WeakReference<>(activity);
        Activity act = activityRef.get();
        if (act == null) return;

        Intent intent = new Intent(act, HwLoginActivity.class);
        act.startActivity(intent);
    }
}
