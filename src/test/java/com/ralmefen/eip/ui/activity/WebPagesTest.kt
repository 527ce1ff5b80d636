/*
 * Covers the app's web pages and the JavaScript bridge they register as forwardAndroidBridge. Most
 * tests open WebPagerActivity through PageRouter, find its WebView by walking the view tree and
 * call the JsBridge with JSON actions. They then read the shadow WebView's last loaded URL or last
 * evaluated script, where answers arrive as calls to an action name followed by Complete. Other
 * tests cover the fourth home tab, deep links through LaunchActivity, the claim protocol, online
 * chat, local HTML, an event's full text, sharing and photo upload.
 */
package com.ralmefen.eip.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import app.helper.PageRouter
import app.util2.ApiUrls
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import org.robolectric.shadows.ShadowDialog
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.base.LaunchActivity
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
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WebPagesTest : OthersTest() {

    /**
     * Depth-first, children in index order, it returns the first WebView found or null. This lets
     * tests reach a page's WebView without knowing its id.
     */
    private fun webView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { webView(root.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun theFourthTabOpensItsPageOnAFirstStart() {
        main.findViewById<View>(R.id.tv_qa).performClick()
        // Waits until the tab's WebView has loaded a URL under the server's enterprise-subscribe
        // H5 path.
        val tab = main.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        await { webView(tab)?.let { shadowOf(it).lastLoadedUrl }?.startsWith(server.url() + "h5/#/enterprise-subscribe/index") == true }
    }

    @Test
    fun aWebLinkOpensOnlyTheAppsOwnPages() {
        // A foreign link and the server's own help page both go through LaunchActivity. The
        // WebPagerActivity found afterwards must carry the help page's address.
        for (url in listOf("https://other.example/a.html", server.url() + "static/help.html")) {
            // The target address is encoded as the url query parameter of a qzqcm scheme link and
            // delivered as an ACTION_VIEW intent.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("qzqcm://open?key=k3&url=" + Uri.encode(url)))
            Robolectric.buildActivity(LaunchActivity::class.java, link.setClass(main, LaunchActivity::class.java)).setup()
        }
        val url = started(WebPagerActivity::class.java).getStringExtra("url")!!
        assertTrue(url, url.startsWith(server.url() + "static/help.html"))
    }

    @Test
    fun anH5PageOpensWithItsTitleAndItsBridgeOpensAnotherAndGoesBack() {
        PageRouter.toWebPagerByApp(server.url() + "static/help.html", "帮助中心")
        val page = opened(WebPagerActivity::class.java)
        await { webView(page.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        // Anything after '?' is dropped, so only the page address has to match.
        assertEquals(server.url() + "static/help.html", shadowOf(webView(page.window.decorView)).lastLoadedUrl.substringBefore('?'))
        assertEquals("帮助中心", text(page, R.id.txt_title))

        val bridge = shadowOf(webView(page.window.decorView)).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        // showUrl opens a second WebPagerActivity with the given address. back then finishes the
        // first page.
        bridge.callApp("""{"action":"showUrl","value":"${server.url()}static/rules.html"}""")
        assertTrue(opened(WebPagerActivity::class.java).intent.getStringExtra("url")!!.startsWith(server.url() + "static/rules.html"))
        bridge.callApp("""{"action":"back"}""")
        assertTrue(page.isFinishing)
    }

    @Test
    fun theBridgeAnswersTheH5PageThroughItsCallbacks() {
        PageRouter.toWebPagerByApp(server.url() + "static/help.html", "帮助中心")
        val web = webView(opened(WebPagerActivity::class.java).window.decorView)!!
        val bridge = shadowOf(web).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        // Storage round-trip: getStorage answers through getStorageComplete, which holds the value
        // only while the key is stored.
        bridge.callApp("""{"action":"setStorage","storage":{"key":"city","data":"上海"}}""")
        bridge.callApp("""{"action":"getStorage","storage":{"key":"city"}}""")
        assertTrue(shadowOf(web).lastEvaluatedJavascript.let { it.startsWith("getStorageComplete(") && it.contains("上海") })
        bridge.callApp("""{"action":"removeStorage","storage":{"key":"city"}}""")
        bridge.callApp("""{"action":"getStorage","storage":{"key":"city"}}""")
        assertFalse(shadowOf(web).lastEvaluatedJavascript.contains("上海"))
        // export without an e-mail answers exportComplete with a message that ex_email must not be
        // empty.
        bridge.callApp("""{"action":"export"}""")
        assertTrue(shadowOf(web).lastEvaluatedJavascript.let { it.startsWith("exportComplete(") && it.contains("ex_email不能为空") })
    }

    @Test
    fun theBridgeOpensTheVipPageAndTheExportedDataInPlaceOfTheH5Page() {
        PageRouter.toWebPagerByApp(server.url() + "static/help.html", "帮助中心")
        val page = opened(WebPagerActivity::class.java)
        val bridge = shadowOf(webView(page.window.decorView)).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        // vipIntroduce opens VDetailActivity and leaves the web page open. myExportData opens
        // MyDataActivity and finishes the web page.
        bridge.callApp("""{"action":"vipIntroduce"}""")
        opened(VDetailActivity::class.java)
        assertFalse(page.isFinishing)
        bridge.callApp("""{"action":"myExportData"}""")
        // A default of -1 makes a missing position extra fail the check against 0.
        assertEquals(0, opened(MyDataActivity::class.java).intent.getIntExtra("position", -1))
        assertTrue(page.isFinishing)
    }

    @Test
    fun theClaimProtocolShowsTheServersText() {
        // The title is checked at once, but the protocol text comes from the server and is
        // awaited.
        PageRouter.startActivity(ClaimProtocolActivity::class.java)
        val page = opened(ClaimProtocolActivity::class.java)
        assertEquals("服务协议", text(page, R.id.txt_title))
        await { text(page, R.id.claim_content) == "企业认领服务协议：认领人应保证所上传信息真实、准确。" }
    }

    @Test
    fun theOnlineChatLoadsItsPageAndItsBackCloses() {
        PageRouter.startActivity(ChatOnlineActivity::class.java, "url", server.url() + "static/chat.html")
        val chat = opened(ChatOnlineActivity::class.java)
        // The chat WebView must load exactly the url extra, and the back view must finish the
        // page.
        assertEquals(server.url() + "static/chat.html", shadowOf(chat.findViewById<WebView>(R.id.news_detail_wv)).lastLoadedUrl)
        chat.findViewById<View>(R.id.back).performClick()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun aLocalHtmlPageShowsItsTextUnderItsTitle() {
        // Local HTML goes through loadDataWithBaseURL rather than loadUrl, so the check reads the
        // loaded data.
        PageRouter.toLocalHtmlByApp("<p>服务协议正文</p>", "服务协议")
        val page = opened(WebLocalHtmlActivity::class.java)
        assertEquals("服务协议", text(page, R.id.txt_title))
        assertTrue(shadowOf(webView(page.window.decorView)).lastLoadDataWithBaseURL.data.contains("服务协议正文"))
    }

    @Test
    fun anEventsFullTextOpensFromItsDetail() {
        login()
        // open passes s_uid 31 as a string extra. The title comes from the server, and
        // tv_show_more then opens the HTML page with the full text as loaded data.
        val detail = open(HdbDetailActivity::class.java, "s_uid", "31")
        await { text(detail, R.id.tv_title) == "2024长三角数字经济峰会" }
        detail.findViewById<View>(R.id.tv_show_more).performClick()
        val html = opened(HdbDetailHtmlActivity::class.java)
        assertEquals("活动详情", text(html, R.id.txt_title))
        assertTrue(shadowOf(html.findViewById<WebView>(R.id.content_webview)).lastLoadDataWithBaseURL.data.contains("峰会议程"))
    }

    @Test
    fun theBridgesLoginAnswersThePageOnceTheUserIsBackSignedIn() {
        PageRouter.toWebPagerByApp(server.url() + "static/help.html", "帮助中心")
        val page = opened(WebPagerActivity::class.java)
        val web = webView(page.window.decorView)!!
        // The FIRST_KEY request count before toLogin is the baseline for the wait below.
        val asked = server.count(ApiUrls.FIRST_KEY)
        (shadowOf(web).getJavascriptInterface("forwardAndroidBridge") as JsBridge).callApp("""{"action":"toLogin"}""")
        opened(LoginActivity::class.java)
        await { server.count(ApiUrls.FIRST_KEY) >= asked + 2 } // the login page's clean-up has run (run after the login, it signs the user out)
        // Pausing and resuming the web page is how the test returns to it. The toLogin answer is
        // then read from the evaluated script.
        val back = { InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(page); callActivityOnResume(page) } }
        back() // without signing in
        // Returning unsigned must answer toLoginComplete with the not-logged-in message. After
        // login() and later(), returning again must answer with 10001.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.let { it.startsWith("toLoginComplete(") && it.contains("未登录") })
        login()
        later() // the login page closes 500 ms after the login, and the web page comes back
        back()
        await { shadowOf(web).lastEvaluatedJavascript.let { it.startsWith("toLoginComplete(") && it.contains("10001") } }
    }

    @Test
    fun anOrderThePageAsksToPayIsAnsweredUnpaid() {
        login()
        PageRouter.toWebPagerByApp(server.url() + "static/vip.html", "开通VIP")
        val web = webView(opened(WebPagerActivity::class.java).window.decorView)!!
        (shadowOf(web).getJavascriptInterface("forwardAndroidBridge") as JsBridge).callApp("""{"action":"createOrder","value":"alipay://app_id=2021&method=alipay.trade.app.pay"}""")
        // createOrder with a payment link must be answered through createOrderComplete, and the
        // message carried there is the payment failure.
        await { shadowOf(web).lastEvaluatedJavascript?.startsWith("createOrderComplete(") == true }
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("支付失败"))
    }

    @Test
    fun aLinkThePageSharesCanBeCopied() {
        PageRouter.toWebPagerByApp(server.url() + "static/invite.html", "邀请有礼")
        val web = webView(opened(WebPagerActivity::class.java).window.decorView)!!
        (shadowOf(web).getJavascriptInterface("forwardAndroidBridge") as JsBridge)
            .appshar("""{"url":"${server.url()}static/invite.html?code=8K2F","txt":"一起查企业","title":"邀请有礼"}""")
        // appshar opens a share dialog. This helper searches it depth-first for the view tagged
        // SHARE_MEDIA.WHATSAPP, and clicking that view must put the shared address, code parameter
        // included, on the clipboard.
        fun copy(v: View): View? = if (v.tag == SHARE_MEDIA.WHATSAPP) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { copy(g.getChildAt(it)) } }
        copy(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        val clip = web.context.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(server.url() + "static/invite.html?code=8K2F", clip.getItemAt(0).text.toString())
    }

    @Test
    fun aShareWithoutALinkStillGoesToThePickedPlatform() {
        PageRouter.toWebPagerByApp(server.url() + "static/invite.html", "邀请有礼")
        val web = webView(opened(WebPagerActivity::class.java).window.decorView)!!
        (shadowOf(web).getJavascriptInterface("forwardAndroidBridge") as JsBridge).appshar("""{"txt":"一起查企业","title":"邀请有礼"}""")
        // Same depth-first search, here for the view tagged SHARE_MEDIA.QQ. A share with no url
        // still reaches the picked platform.
        fun qq(v: View): View? = if (v.tag == SHARE_MEDIA.QQ) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { qq(g.getChildAt(it)) } }
        qq(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        assertToast("分享失败") // the platform's answer: the stand-in has none installed
    }

    @Test
    fun aPhotoThePageAsksForIsUploadedAndItsAddressAnswered() {
        login()
        PageRouter.toWebPagerByApp(server.url() + "static/claim.html", "企业认领")
        val page = opened(WebPagerActivity::class.java)
        // Camera and storage permissions are granted first, so getPhoto can go on to start the
        // picker.
        shadowOf(page.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val web = webView(page.window.decorView)!!
        (shadowOf(web).getJavascriptInterface("forwardAndroidBridge") as JsBridge).callApp("""{"action":"getPhoto","img_id":"licence"}""")
        // The picker is answered with a 40×30 JPEG written to the cache directory. The page must
        // upload it and answer getPhotoComplete with the img_id and an address under
        // static/upload/.
        val pick = shadowOf(page).nextStartedActivityForResult
        val photo = File(page.cacheDir, "licence.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await { shadowOf(web).lastEvaluatedJavascript?.startsWith("getPhotoComplete(") == true }
        // Escaped slashes in the JSON answer are unescaped before the address is matched.
        val js = shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        assertTrue(js.contains("licence") && js.contains(server.url() + "static/upload/"))
    }
}
