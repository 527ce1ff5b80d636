/*
 * Builds report service URLs from a single base host. The host is re-read on every access, so a
 * debug override stored through SpUtils takes effect without a restart.
 */
package app.util2

import app.config2.AppConstants
import app.util3.SpUtils
import kotlin.jvm.JvmStatic

object ReportUrls {
    // Debug builds take the host stored under "REPORT_URL_REPLACE", as ApiUrls.initDebugBaseUrl does for BASE_URL.
    private val BASE_URL get() = if (AppConstants.DEBUG_MODE) SpUtils.getSp("REPORT_URL_REPLACE", "http://appsvc.example").trimEnd('/') else "http://appsvc.example"

    @JvmStatic
    val reportsListUrl: String get() = BASE_URL + "/IOSNews.svc/reports/list"
    val REPORTS_CATALOG: String get() = BASE_URL + "/IOSNews.svc/reports/catalog2"
    val REPORTS_GIFT: String get() = BASE_URL + "/IOSNews.svc/reports/order/gift"
    val REPORTS_ORDER: String get() = BASE_URL + "/IOSNews.svc/reports/order?from=android"

    @JvmStatic
    fun geReportsSearchListUrl(index: Int, name: String): String {
        // The segment after the index is always 200, and the name is concatenated exactly as
        // given. For example, index 2 with name "ab" yields BASE_URL +
        // "/IOSNews.svc/reports/search/2/200?key=ab".
        return BASE_URL + "/IOSNews.svc/reports/search/" + index + "/" + 200 + "?key=" + name
    }

    @JvmStatic
    fun getReportDetailUrl(order: String): String {
        return BASE_URL + "/IOSNews.svc/reports/order/detail/" + order
    }
}
