/*
 * Checks RxHttp.req against a local test server. setUp writes the server's URL to the
 * BASE_URL_REPLACE preference before ApiUrls.initDebugBaseUrl runs, then starts an activity. Every
 * request goes through post, which records the JsonCallback's outcome and pumps the main looper
 * until onFinished. The tests cover a search parsed into OrgCompanyBean, the HTTP cache enabled by
 * the custom config with its refresh and ban rules, and the error path when the server is gone.
 * tearDown stops both the server and Koin.
 */
package com.ralmefen.eip.app.util

import android.app.Activity
import android.os.Looper
import app.json.JsonUtil
import app.model.UserRequest
import app.service.CacheConfig
import app.util2.ApiUrls
import app.util3.SpUtils
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import java.io.IOException
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RxHttpTest {

    private lateinit var server: StandInServer

    /**
     * Records what the callback sees. The super calls keep JsonCallback's own error and finish
     * handling, and finished is the flag post waits on.
     */
    private class Recorder : JsonCallback(false, true) {
        var json: String? = null
        var error: Throwable? = null
        var finished = false

        override fun onSucceed(json: String) {
            this.json = json
        }

        override fun onError(ex: Throwable?, isOnCallback: Boolean) {
            super.onError(ex, isOnCallback)
            error = ex
        }

        override fun onFinished() {
            super.onFinished()
            finished = true
        }
    }

    @Before
    fun setUp() {
        server = StandInServer().start()
        SpUtils.putSp("BASE_URL_REPLACE", server.url())
        ApiUrls.initDebugBaseUrl()
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun await(done: () -> Boolean) {
        // 1500 rounds with a 20 ms sleep give roughly 30 seconds before fail. Each round first
        // runs pending main-looper work, so callbacks posted to the main thread get to run.
        repeat(1500) { // a loaded machine answers slowly
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("no answer")
    }

    private fun post(body: Any, url: String): Recorder {
        val callback = Recorder()
        RxHttp.req(RuntimeEnvironment.getApplication(), body, url, RxHttp.HttpMethod.POST, callback)
        await { callback.finished }
        return callback
    }

    private fun search(keyword: String) = post(OrgCompanyBeanP().apply { oc_name = keyword }, ApiUrls.COM_SEARCH)

    @Test
    fun searchReachesServerAndCallbackParsesBean() {
        // The keyword must appear in every returned name, and count must equal the list size. An
        // unfiltered or truncated answer therefore fails.
        val bean = JsonUtil.parseObject(search("科技").json, OrgCompanyBean::class.java)!!
        assertTrue(bean.count > 0)
        assertEquals(bean.count.toInt(), bean.oc_list.size)
        assertTrue(bean.oc_list.all { it.oc_name.contains("科技") })
    }

    @Test
    fun cachedEndpointAnswersSecondTimeFromCacheUntilARefresh() {
        var configured = false
        // Waits until the custom config reports httpCache enabled. Without it, the second search
        // would reach the server and the count of 1 below would fail.
        QzCustomConfig.queryCustomConfig(object : ResultCallback<QzCustomConfig.CustomConfig> {
            override fun onResult(result: QzCustomConfig.CustomConfig) {
                configured = result.httpCache?.enable == true
            }
        })
        await { configured }
        val first = search("农业").json!!
        assertEquals(first, search("农业").json)
        // Two identical searches make one server hit, which shows the second answer came from the
        // cache.
        assertEquals(1, server.count(ApiUrls.COM_SEARCH))
        // a pull to refresh: the next request goes to the server, the one after it to the cache again
        CacheConfig.setRefreshCache1(true)
        search("农业")
        search("农业")
        assertEquals(2, server.count(ApiUrls.COM_SEARCH))
        // an endpoint marked @QzAnnBanCache always asks the server
        repeat(2) { post(UserRequest("13800138000", "x"), ApiUrls.LOGIN) }
        assertEquals(2, server.count(ApiUrls.LOGIN))
    }

    @Test
    fun unreachableServerReachesErrorPath() {
        // The server is stopped before the login, so the request cannot connect. The error must be
        // an IOException, onSucceed never runs, and json stays null while onFinished still ends
        // the wait.
        server.stop()
        val callback = post(UserRequest("13800138000", "x"), ApiUrls.LOGIN)
        assertTrue(callback.error is IOException)
        assertNull(callback.json)
    }
}
