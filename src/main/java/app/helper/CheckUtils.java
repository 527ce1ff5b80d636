/*
 * Static checks: whether a weak activity reference still holds its activity, and whether a phone
 * string is non-empty and not one of two fixed non-number texts.
 */
package app.helper;

import android.text.TextUtils;

import com.ralmefen.eip.app.base.BaseActivity;

import java.lang.ref.WeakReference;

public class CheckUtils {

    public static boolean checkWeakActivity(WeakReference<BaseActivity> activity) {
        return activity != null && activity.get() != null;
    }

    public static boolean isTelNumberOk(String tel){
        return !TextUtils.isEmpty(tel) && !"--".equals(tel) && !"暂无".equals(tel);
    }

}
