package com.ralmefen.eip.ui.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.helper.PageRouter
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.home.ClaimProtocolActivity
import com.ralmefen.eip.ui.activity.setting.ChatOnlineActivity
import com.ralmefen.eip.ui.activity.setting.MyDataActivity
import com.ralmefen.eip.ui.activity.setting.VDetailActivity
import com.ralmefen.eip.ui.activity.middle.HdbDetailActivity
import com.ralmefen.eip.ui.activity.middle.HdbDetailHtmlActivity
import net.jalvovia.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebPagesTest : OthersTest() {

    private fun webView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { webView(root.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun anH5PageOpensWithItsTitleAndItsBridgeOpensAnotherAndGoesBack() {
        PageRouter.toWebPagerByApp(server.url() + "static/help.html", "帮助中心")
        val page = started(WebPagerActivity::class.java)
        await { webView(page.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(server.url() + "static/help.html", shadowOf(webView(page.window.decorView)).lastLoadedUrl.substringBefore('?'))
        assertEquals("帮助中心", text(page, R.id.txt_title))

        val bridge = shadowOf(webView(page.window.decorView)).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        bridge.callApp("""{"action":"showUrl","value":"${server.url()}static/rules.html"}""")
        assertTrue(started(WebPagerActivity::class.java).intent.getStringExtra("url")!!.startsWith(server.url() + "static/rules.html"))
        bridge.callApp("""{"action":"back"}""")
        assertTrue(page.isFinishing)
    }

    @Test
    fun theBridgeAnswersTheH5PageThroughItsCallbacks() {
        PageRouter.toWebPagerByApp(server.url() + "static/help.html", "帮助中心")
        val web = webView(started(WebPagerActivity::class.java).window.decorView)!!
        val bridge = shadowOf(web).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        bridge.callApp("""{"action":"setStorage","storage":{"key":"city","data":"上海"}}""")
        bridge.callApp("""{"action":"getStorage","storage":{"key":"city"}}""")
        assertTrue(shadowOf(web).lastEvaluatedJavascript.let { it.startsWith("getStorageComplete(") && it.contains("上海") })
        bridge.callApp("""{"action":"removeStorage","storage":{"key":"city"}}""")
        bridge.callApp("""{"action":"getStorage","storage":{"key":"city"}}""")
        assertFalse(shadowOf(web).lastEvaluatedJavascript.contains("上海"))
        bridge.callApp("""{"action":"export"}""")
        assertTrue(shadowOf(web).lastEvaluatedJavascript.let { it.startsWith("exportComplete(") && it.contains("ex_email不能为空") })
    }

    @Test
    fun theBridgeOpensTheVipPageAndTheExportedDataInPlaceOfTheH5Page() {
        PageRouter.toWebPagerByApp(server.url() + "static/help.html", "帮助中心")
        val page = started(WebPagerActivity::class.java)
        val bridge = shadowOf(webView(page.window.decorView)).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        bridge.callApp("""{"action":"vipIntroduce"}""")
        started(VDetailActivity::class.java)
        assertFalse(page.isFinishing)
        bridge.callApp("""{"action":"myExportData"}""")
        assertEquals(0, started(MyDataActivity::class.java).intent.getIntExtra("position", -1))
        assertTrue(page.isFinishing)
    }

    @Test
    fun theClaimProtocolShowsTheServersText() {
        PageRouter.startActivity(ClaimProtocolActivity::class.java)
        val page = started(ClaimProtocolActivity::class.java)
        assertEquals("服务协议", text(page, R.id.txt_title))
        await { text(page, R.id.claim_content) == "企业认领服务协议：认领人应保证所上传信息真实、准确。" }
    }

    @Test
    fun theOnlineChatLoadsItsPageAndItsBackCloses() {
        PageRouter.startActivity(ChatOnlineActivity::class.java, "url", server.url() + "static/chat.html")
        val chat = started(ChatOnlineActivity::class.java)
        assertEquals(server.url() + "static/chat.html", shadowOf(chat.findViewById<WebView>(R.id.news_detail_wv)).lastLoadedUrl)
        chat.findViewById<View>(R.id.back).performClick()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun aLocalHtmlPageShowsItsTextUnderItsTitle() {
        PageRouter.toLocalHtmlByApp("<p>服务协议正文</p>", "服务协议")
        val page = started(WebLocalHtmlActivity::class.java)
        assertEquals("服务协议", text(page, R.id.txt_title))
        assertTrue(shadowOf(webView(page.window.decorView)).lastLoadDataWithBaseURL.data.contains("服务协议正文"))
    }

    @Test
    fun anEventsFullTextOpensFromItsDetail() {
        login()
        val detail = open(HdbDetailActivity::class.java, "s_uid", "31")
        await { text(detail, R.id.tv_title) == "2024长三角数字经济峰会" }
        detail.findViewById<View>(R.id.tv_show_more).performClick()
        val html = started(HdbDetailHtmlActivity::class.java)
        assertEquals("活动详情", text(html, R.id.txt_title))
        assertTrue(shadowOf(html.findViewById<WebView>(R.id.content_webview)).lastLoadDataWithBaseURL.data.contains("峰会议程"))
    }
}
