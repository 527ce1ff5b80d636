/*
 * Starts WWWNewActivity with title, type, code, name, JSON and scroll-target extras, and maps
 * numeric type codes to section keys that can serve as that scroll target.
 */
package app.util2

import android.app.Activity

import com.ralmefen.eip.ui.activity.home.WWWNewActivity

import app.helper.PageRouter
import app.helper.UserSession

object MapNavigator {
    fun startBossMapPager(
        activity: Activity?,
        title: String?,
        type: String?,
        oc_code: String?,
        boss_name: String?,
        agg_json: String?,
        scrollToId: String?
    ) {
        // A null activity or a logged-out session makes the call do nothing, with nothing started
        // or reported.
        if (activity != null && UserSession.isLogin(activity)) {
            // Extras go in as alternating key/value arguments, and the type parameter travels
            // under the key "tupuType".
            PageRouter.startActivity(
                WWWNewActivity::class.java,
                "title", title,
                "tupuType", type,
                "oc_code", oc_code,
                "boss_name", boss_name,
                "agg_json", agg_json,
                "scrollToId", scrollToId
            )
        }
    }

    /**
     * For example, 90003 gives "area", and any code other than 90002, 90003 or 90004 gives an
     * empty string.
     */
    fun getScrollToId(type: Int): String {
        val s = when (type) {
            90002 -> "office"
            90003 -> "area"
            90004 -> "industry"
            else -> ""
        }
        return s
    }
}
