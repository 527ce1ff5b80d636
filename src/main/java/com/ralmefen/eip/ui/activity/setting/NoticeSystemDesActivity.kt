/*
 * Shows the detail of one system notice that arrives as a JSON string in the "json" extra.
 * onCreate parses that string into NoticeSystemBean and keeps its id and title in fields. It then
 * fills the header through title() and configures the WebView. Last, it opens a loading dialog and
 * calls initData(), which builds the request from the stored id and the session uid, and
 * initBean() sends it. On success, the content is shown either as HTML in the WebView or as
 * tappable text that routes to an info page, chosen by whether the response's three organisation
 * fields are all filled.
 */
package com.ralmefen.eip.ui.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.NoticeSystemBean
import app.util3.StringUtils
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.UserSession
import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsonCallback
import app.model.SearchMessage
import app.model.TrademarkRecord
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.ViewUtils2

class NoticeSystemDesActivity : BaseActivity() {
    private var noticeId = 0
    private var noticeTitle: String? = null
    private var noticeBean: NoticeSystemBean? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sysnoticedtl)
        val txtTitle = findViewById<TextView>(R.id.txt_title)
        if (txtTitle != null) {
            txtTitle.text = "消息详情"
        }
        // Without a "json" extra the screen closes at once, and none of the later setup or the
        // network request runs.
        val jsonStr = intent.getStringExtra("json")
        if (TextUtils.isEmpty(jsonStr)) {
            finish()
            return
        }
        // If parsing yields null, noticeId stays 0 and noticeTitle stays null, and initData still
        // sends s_id "0".
        noticeBean = JsonUtil.parseObject(jsonStr, NoticeSystemBean::class.java)
        if (noticeBean != null) {
            noticeId = noticeBean!!.s_id
            noticeTitle = noticeBean!!.title
        }
        // Must run after the fields above are set, because title() writes noticeTitle into
        // news_title as the heading shown until the response arrives.
        title()
        val webView = findViewById<WebView>(R.id.jud_web)
        if (webView != null) {
            val webSettings = webView.settings
            if (webSettings != null) {
                webSettings.defaultTextEncodingName = "UTF-8"
                webSettings.javaScriptEnabled = true
                // 设置适应屏幕
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                // With wide viewport and overview mode off, the page is laid out at the view's own
                // width instead of being zoomed out, and zoom is disabled below.
                webSettings.useWideViewPort = false
                webSettings.loadWithOverviewMode = false
                webSettings.setSupportZoom(false)
                webSettings.builtInZoomControls = false
            }
        }
        if (webView != null) {
            webView.webViewClient = BaseWebViewClient()
        }

        // The dialog opens before initData sends the request.
        showLoadingDialog()
        initData()
    }

    fun title() {
        val txtTitle = findViewById<TextView>(R.id.txt_title)
        if (txtTitle != null) {
            txtTitle.text = "消息详情"
        }
        val txtBack = findViewById<TextView>(R.id.news_title)
        // This heading is provisional; initBean overwrites news_title once the server answers.
        txtBack.text = noticeTitle
        val leftImg = findViewById<ImageButton>(R.id.imgbtn_left_back)
        if (leftImg != null) {
            leftImg.setOnClickListener { finish() }
        }
    }

    /**
     * Request body for the detail call. Each initData call creates it anew and initBean reads it,
     * so initBean depends on initData having run first.
     */
    private var detailRequest: TrademarkRecord? = null
    fun initData() {
        detailRequest = TrademarkRecord()
        detailRequest?.u_id = UserSession.getUid()
        // The id is sent as text; for example, noticeId 42 becomes "42".
        detailRequest?.s_id = noticeId.toString() + ""
        initBean()
    }

    fun initBean() {
        // Posts detailRequest to SYSNOTICEDTL. Only the success path is overridden in this
        // callback.
        RxHttp.req(ViewUtils2.getContext(), detailRequest, ApiUrls.SYSNOTICEDTL, RxHttp.HttpMethod.POST, object : JsonCallback() {
            public override fun onSucceed(json: String) {
                super.onSucceed(json)
                val bean = JsonUtil.parseObject(json, SearchMessage::class.java)
                if (bean != null) {
                    val newsTitleTv = findViewById<TextView>(R.id.news_title)
                    // The server's s_title is passed first and the title from the intent second to
                    // getFirstStr.
                    newsTitleTv.text = StringUtils.getFirstStr(bean!!.s_title, noticeTitle)
                    val newsContent = bean!!.s_content
                    if (!TextUtils.isEmpty(newsContent)) {

                        // 机构信息不完整时用 WebView 展示内容，否则显示可点击跳转的文本
                        if (TextUtils.isEmpty(bean!!.oc_name) || TextUtils.isEmpty(bean!!.oc_code) || TextUtils.isEmpty(bean!!.oc_area)) {
                            // Branch for when any of oc_name, oc_code or oc_area is empty; for
                            // example, oc_code "" with the other two filled still lands here.
                            val jud_web = findViewById<WebView>(R.id.jud_web)
                            if (jud_web != null) {
                                jud_web.visibility = View.VISIBLE
                            }
                            val jud_txt = findViewById<TextView>(R.id.jud_txt)
                            if (jud_txt != null) {
                                jud_txt.visibility = View.GONE
                            }
                            val jud_web2 = findViewById<WebView>(R.id.jud_web)
                            if (jud_web2 != null) {
                                // The content is wrapped by HtmlUtils.getHtml and loaded with an
                                // about:blank base URL.
                                jud_web2.loadDataWithBaseURL("about:blank", HtmlUtils.getHtml(newsContent), "text/html", "utf-8", null)
                            }
                        } else {
                            // All three organisation fields are non-empty here, so the text view
                            // replaces the WebView.
                            val jud_web = findViewById<WebView>(R.id.jud_web)
                            if (jud_web != null) {
                                jud_web.visibility = View.GONE
                            }
                            val jud_txt = findViewById<TextView>(R.id.jud_txt)
                            if (jud_txt != null) {
                                jud_txt.visibility = View.VISIBLE
                            }
                            val jud_txt2 = findViewById<TextView>(R.id.jud_txt)
                            if (jud_txt2 != null) {
                                // The content gets a full stop and a green link-style span
                                // appended, coloured from R.color.green_text.
                                jud_txt2.text = HtmlUtils.fromHtml(newsContent + "。<font color=\"" + ViewUtils2.getColor(R.color.green_text) + "\">点击查看详情</font>")
                            }
                            val jud_txt3 = findViewById<TextView>(R.id.jud_txt)
                            if (jud_txt3 != null) {
                                // The tap opens the info page with the three organisation fields
                                // that this branch has already checked are non-empty.
                                jud_txt3.setOnClickListener(View.OnClickListener { PageRouter.toInfoPager(bean!!.oc_name, bean!!.oc_code, bean!!.oc_area) })
                            }
                        }
                    } else {
                        // Empty content shows a tip page in the WebView, and the visibility of the
                        // WebView and text view is not changed here.
                        HtmlUtils.loadEmptyTipsHtml(
                            findViewById<WebView>(R.id.jud_web),
                            "本消息没有附加内容"
                        )
                    }
                }

            }
        })

    }

    public override fun onDestroy() {
        super.onDestroy()
        // The WebView is released after the activity's own teardown.
        StringUtils.destroyWebView(findViewById<WebView>(R.id.jud_web))
    }
}
