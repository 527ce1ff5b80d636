package app.util2

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object ReportUrls {
    private val BASE_URL = "http://appsvc.example"

    @JvmField
    var reportsListUrl: String = BASE_URL + "/IOSNews.svc/reports/list"
    var REPORTS_CATALOG: String = BASE_URL + "/IOSNews.svc/reports/catalog2"
    var REPORTS_GIFT: String = BASE_URL + "/IOSNews.svc/reports/order/gift"
    var REPORTS_ORDER: String = BASE_URL + "/IOSNews.svc/reports/order?from=android"

    @JvmStatic
    fun geReportsSearchListUrl(index: Int, name: String): String {
        // The page size is fixed at 200 and name is appended unchanged, so index 2 with name "abc"
        // gives ".../reports/search/2/200?key=abc".
        return BASE_URL + "/IOSNews.svc/reports/search/" + index + "/" + 200 + "?key=" + name
    }

    @JvmStatic
    fun getReportDetailUrl(order: String): String {
        return BASE_URL + "/IOSNews.svc/reports/order/detail/" + order
    }
}
