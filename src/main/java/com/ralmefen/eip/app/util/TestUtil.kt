/*
 * Debug helpers for testing. They cover page-index prefixes for request URLs read from JSON
 * bodies, random coordinate offsets, printing API logs, float-window and log-sending switches kept
 * in shared preferences, and posting a TestApiLog as JSON to a test endpoint through OkHttp. Most
 * switches read SpUtils preferences, so their values survive restarts, while the random-coordinate
 * flag lives only in memory.
 */
package com.ralmefen.eip.app.util

import android.text.TextUtils
import androidx.annotation.Keep
import api.testlog.TestApiLog
import app.config2.AppConstants
import app.json.JsonUtil
import app.service.CacheConfig
import app.util2.ViewUtils2
import app.util3.AppKeys
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.data.bean.dao.ApiLogBean
import kotlin.random.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object TestUtil {
    fun canSaveApi(): Boolean {
        return false
    }

    @Keep
    data class TestPageInfoBean(
            var pg_index: String? = null,
            var pg_size: String? = null,
            var page_index: String? = null,
            var page_size: String? = null,
            var page: String? = null,
            var size: String? = null,
            var b: String? = null,
            var h: String? = null,
    ) {
        /**
         * getIndex reads only pg_index, page_index and page. The size fields, b and h take part in
         * parsing but are never read here.
         */
        fun getIndex(): String {
            return StringUtils.getFirstStr(pg_index, page_index, page)
        }
    }

    private const val sendLogKey = "test_qz_sp_send_log"
    private const val logApiKey = "TYPE_LOG_API"
    private const val TEST_LOG_URL = "http://203.0.113.116:18081/test/log"


    /**
     * If getIndex yields "3" for the body, the url "/list" becomes "3：/list". When there is no
     * index, the url is returned with no prefix, and a null url counts as empty.
     */
    private fun prefixPageIndex(url: String?, body: String?): String {
        val pgIndex = getTestPageIndex(body)
        return (pgIndex ?: "") + (url ?: "")
    }

    /*  拼接分页 hb  */

    fun getTestHBUrl(url: String?, body: String?): String? {
        if (TextUtils.isEmpty(body)) {
            return url
        }
        try {
            return prefixPageIndex(url, body)
        } catch (e: Exception) {

        }
        return url
    }

    // ⬇分页框架分页字段key
    fun getTestPageIndex(body: String?): String? {
        if (TextUtils.isEmpty(body)) {
            return ""
        }
        try {
            val fromJson = JsonUtil.parseObject(body ?: "", TestPageInfoBean::class.java)
            return fromJson?.getIndex()?.let { if (TextUtils.isEmpty(it) || "null".equals(it)) "" else "${it}：" } ?: ""
        } catch (e: Exception) {

        }
        return ""
    }







    /**
     * This flag is held in memory only, so it goes back to false each time the process starts.
     */
    private var testUseRandomLaLong = false
    var mTestUseRandomLaLong: Boolean
        get() = testUseRandomLaLong
        set(value) {
            testUseRandomLaLong = value
        }

    /**
     * Random.nextInt(60) gives 0 to 59; times 0.1F that adds 0.0 to about 5.9. For example, 30.0
     * with a draw of 25 gives about 32.5. The toast appears only when debug mode and the flag are
     * both on.
     */
    fun getRandomLatitude(latitude: Double): Double {
        if (AppConstants.DEBUG_MODE && testUseRandomLaLong) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "提醒：当前是测试环境，正在使用随机的模拟坐标")
        }
        return latitude + Random.nextInt(60) * 0.1F
    }

    /**
     * This uses the same 0.0 to about 5.9 offset as the latitude method, with no toast.
     */
    fun getRandomLongitude(longitude: Double): Double {
        return longitude + Random.nextInt(60) * 0.1F
    }


    //记录Api日志----------------------------------------------------

    @JvmStatic
    fun showLog(bean: ApiLogBean) {
        if (!AppConstants.DEBUG_MODE) return

        if (SpUtils.getSp("TYPE_LOG_JSON", false)) {
            val logData: String =
                    "{\"url\":\"" + bean.url + "\",\"body\":" + bean.body + ",\"headR\":" + bean.headR + ",\"bodyR\":" + bean.bodyR + "}"
            Logger2.json("RxHttp", logData)
        } else {
            val logData: String =
                    "请求链接：" + bean.url + "\n请求体：" + bean.body + "\n响应头：" + bean.headR + "\n响应体：" + bean.bodyR
            Logger2.i("RxHttp", logData)
        }
    }


    //测试--浮动窗口调试----------------------------------------------------------------------
    fun canShowFloatWindow(): Boolean {
        if (!AppConstants.DEBUG_MODE) {
            return false
        }
        if (!SpUtils.getSp("TESTSHOWFLOATWINDOWAUTO", true)) {
            return false
        }
        return SpUtils.getSp("TESTSHOWFLOATWINDOW", true)
    }

    /**
     * This checks AppKeys.debugEnabled, which is a different switch from AppConstants.DEBUG_MODE.
     * Sending also stays off until testSetLogSendEnable(true) has been stored.
     */
    fun testLogSendEnable(): Boolean {
        return AppKeys.debugEnabled && SpUtils.getSp(sendLogKey, false)
    }

    fun testSetLogSendEnable(
            enable: Boolean) {
        SpUtils.putSp(sendLogKey, enable)
    }

    fun putCanSaveApi(save: Boolean) {
        SpUtils.putSp(logApiKey, save)
    }

    /**
     * enqueue runs the POST on OkHttp's worker threads, so the caller does not wait. The result is
     * only logged by LogCallback and is never returned.
     */
    fun send(testLog: TestApiLog) {
        val string: String = JsonUtil.toJSONString(testLog)
        Logger2.json(string)

        val request = Request.Builder()
                .url(TEST_LOG_URL)
                .post(CacheConfig.createRequestBody(string))
                .build()
        CacheConfig.getHttpClientTest().newCall(request).enqueue(LogCallback())
    }

    /**
     * Both callbacks run on an OkHttp background thread. response.body?.string() reads and closes
     * the body, and a null body is logged as "null".
     */
    class LogCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Logger2.e("RxHttp", "onFailure $e")
        }

        override fun onResponse(call: Call, response: Response) {
            Logger2.d("RxHttp", "onResponse ${response.body?.string()}")
        }
    }

}
