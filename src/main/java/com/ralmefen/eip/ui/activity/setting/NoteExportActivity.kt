/*
 * Exports one note as HTML. The note JSON from the intent is parsed, POSTed to the export
 * endpoint, and the returned HTML is shown in a WebView. Pull-to-refresh repeats the request. Both
 * the share button and the export area first pass checkEmpty. Share writes the HTML to a file and
 * opens a share popup, falling back to a long screenshot of the WebView when no file comes back.
 * Export saves the same HTML file.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import app.helper.ShareHelper
import app.json.JsonUtil
import app.model.ShareholderRecord
import app.model.UserDetail
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.FileStorage
import app.util3.SpUtils
import app.util3.ToastUtils
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.dialog.SharePopWin
import com.umeng.analytics.MobclickAgent
import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsonCallback

/**
 * 【导出笔记】页面，只支持单一的笔记
 */
class NoteExportActivity : BaseClickActivity() {

    /**
     * Parsed from the "NoteBeanJson" extra. It serves as the request body and supplies the parts
     * of the export file name.
     */
    private var noteBean: ShareholderRecord? = null
    /**
     * Holds either the server's HTML or the placeholder error page built in initWebview.
     */
    private var html: String? = null
    private fun initWebview() {
        // After a failed request html becomes non-empty placeholder text containing "加载笔记内容失败",
        // which is exactly what checkEmpty looks for.
        html = if (TextUtils.isEmpty(html)) ViewUtils.getEmptyHtml("加载笔记内容失败,请下拉刷新页面") else html
        val layoutSettings = findViewById<WebView>(R.id.webview).settings
        layoutSettings.javaScriptEnabled = true
        layoutSettings.setSupportZoom(true)
        layoutSettings.useWideViewPort = false
        layoutSettings.loadWithOverviewMode = false
        // Cached resources are used whenever present, even if expired, before falling back to the
        // network.
        layoutSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        findViewById<WebView>(R.id.webview)?.apply {
            webChromeClient = WebChromeClient()
            webViewClient = object : BaseWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    //js设置底部的paddingBottom
                    this@apply.loadUrl("javascript:document.body.style.paddingBottom=\"" + ViewUtils2.dip2px(20) + "px\"; void 0")
                }
            }
            // html is already non-empty here; the elvis only satisfies the String parameter type.
            loadDataWithBaseURL("about:blank", html ?: "", "text/html", "utf-8", null)

            // Kept as the view captured by the long-screenshot fallback in singleClick.
            mScreenContentView = this
        }
    }

    /**
     * 根据本地笔记实体请求导出的HTML内容，然后加载到WebView.
     */
    private fun initDataFromNet() {
        // Without a parsed note no request is made and the WebView is never loaded.
        noteBean ?: return
        // The header texts are stored in shared preferences before the request so they already
        // exist when sharing starts.
        SpUtils.putSp("SCREEN_HEAD_DES", "企业笔记")
        SpUtils.putSp("SCREEN_HEAD_TITLE", noteBean?.oc_name)

        RxHttp.req(ViewUtils2.getContext(), noteBean, ApiUrls.NOTE_HTML_EXPORT, RxHttp.HttpMethod.POST, object : JsonCallback(false, true) {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val resultBean: UserDetail? = JsonUtil.parseObject(json, UserDetail::class.java)
                // If parsing yields null, initWebview is skipped and the WebView keeps whatever it
                // showed before.
                resultBean ?: return
                html = resultBean.html
                initWebview()
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                // On error, html from an earlier success is re-rendered; if there was none, the
                // placeholder page appears.
                initWebview()
            }
        })


    }

    /**
     * Returns true and shows a toast when the note is missing, html is empty, or html is the
     * placeholder. Both share and export stop on true.
     */
    fun checkEmpty(): Boolean {
        if (noteBean == null
                || TextUtils.isEmpty(html)
                || html?.contains("加载笔记内容失败") == true) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先刷新获取笔记内容")
            return true
        }
        return false
    }

    /**
     * Repeats the same POST with the same noteBean; the intent is not parsed again.
     */
    override fun dealRefresh() {
        super.dealRefresh()
        initDataFromNet()
    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        val json1 = intent.getStringExtra("NoteBeanJson")
        // An empty extra leaves noteBean null, so no request is made.
        if (!TextUtils.isEmpty(json1)) {
            noteBean = JsonUtil.parseObject(json1, ShareholderRecord::class.java)
            initDataFromNet()
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.left_title)?.setOnClickListener(this)
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.group_note_export).setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_note_export)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.txt_title)?.text = "导出笔记"
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.setImageDrawable(ViewUtils2.getDrawable(R.drawable.icon_share_white2))
        ViewUtils2.setPadding(findViewById<ImageButton>(R.id.imgbtn_right_menu), ViewUtils2.dip2px(2))
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.visibility = View.VISIBLE
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView after the superclass has finished its own teardown.
        StringUtils.destroyWebView(findViewById<WebView>(R.id.webview))
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.left_title -> finish()
            R.id.imgbtn_right_menu -> {
                if (checkEmpty()) return
                // Null fields print as "null" in the template: oc_name "A", create_date null and
                // n_id 5 give "企业笔记_Anull_5.html".
                val file = FileStorage.getFile(ViewUtils2.getContext(), "企业笔记_${noteBean?.oc_name}${noteBean?.create_date}_${noteBean?.n_id}.html", html)
                // A null file switches to a long screenshot of mScreenContentView, setting its
                // header text again first.
                if (file == null) {
                    SpUtils.putSp("SCREEN_HEAD_DES", "企业笔记")
                    ShareHelper.dealLongScreen(baseActivity, mScreenContentView)
                } else {
                    SharePopWin(baseActivity, "text/html", file, true).show()
                }
            }
            R.id.group_note_export -> {
                // The event is logged before the empty check, so refused exports are counted too.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SingleNote_ExportOrShare")
                if (checkEmpty()) return
                // Uses the same file name pattern as the share path, so both actions name a given
                // note's file identically.
                FileStorage.saveFile(ViewUtils2.getContext(), "企业笔记_${noteBean?.oc_name}${noteBean?.create_date}_${noteBean?.n_id}.html", html)
            }
        }
    }
}
