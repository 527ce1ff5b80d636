/*
 * Reports two stored switches: one that is on only when AppUtil.isHWeiUnite() holds and its stored
 * flag (default true) is set, and a one-shot cache-clean flag.
 */
package app.helper;

import com.ralmefen.eip.app.config.SpConstants;

import app.util2.AppUtil;

import app.util3.SpUtils;

public class AppStateFlags {

    public static boolean is_in_h__w_verify() {
        return AppUtil.isHWeiUnite()
                && SpUtils.getSp(SpConstants.Key.STATE_H__W_VERIFY.name(), true);
    }


    public static boolean needCleanWebviewCache() {
        // Reads the flag with default true; on a true read it stores false with limit 300, so
        // later calls return false while that value is kept.
        boolean res = SpUtils.getSpLimit("CLEAN_WEBVIEW_CACHE", true);
        if (res) {
            SpUtils.putSpLimit("CLEAN_WEBVIEW_CACHE", Boolean.FALSE, 300);
        }
        return res;
    }

}
