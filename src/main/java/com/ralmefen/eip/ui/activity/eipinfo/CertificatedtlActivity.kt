/*
 * Shows one certificate's detail as HTML in a WebView. initData takes the certificate id from the
 * "mCiId" extra, configures the WebView, and calls initDataFromNet. That callback parses the
 * response into CertificateDetail and loads its ci_detailInfo. onDestroy hands the same WebView to
 * StringUtils.destroyWebView.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import app.json.JsonUtil
import app.model.CertificateDetail
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsonCallback

class CertificatedtlActivity : BaseRightBackHomeActivity()
{

    private var ciId: String? = null
    private var certificateDetail: CertificateDetail? = null


    override fun initData() {
        super.initData()
        showLoadingDialog()
        ciId  = intent.getStringExtra("mCiId")
        val mWebView = findViewById<WebView>(R.id.jud_web)
        val settings = if (mWebView != null) {
            mWebView.settings
        } else {
            null
        }
        if (mWebView != null) {
            mWebView.webViewClient = BaseWebViewClient()
        }
        if (settings != null) {
            settings.defaultTextEncodingName = "UTF-8"
            // JavaScript stays off, so the loaded HTML renders as static content.
            settings.javaScriptEnabled = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Text is drawn at 140 percent of normal size; zoom is supported while the on-screen
            // zoom controls stay hidden.
            settings.textZoom = 140
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
        }

        initDataFromNet()
    }
    fun initDataFromNet() {
        RxHttp.req(ViewUtils2.getContext(), null,
            ApiUrls.OC_CERTIFICATEDTL + ciId, RxHttp.HttpMethod.GET, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                certificateDetail = JsonUtil.parseObject(json, CertificateDetail::class.java)
                val mWebView = findViewById<WebView>(R.id.jud_web)
                if (mWebView != null) {
                    val html = certificateDetail?.ci_detailInfo
                    // A null detail or a null ci_detailInfo loads an empty page; relative links in
                    // the HTML resolve against about:blank.
                    mWebView.loadDataWithBaseURL("about:blank", html ?: "", "text/html", "utf-8", null)
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_certificatedtl)
        val txtTitle = findViewById<TextView>(R.id.txt_title)
        if (txtTitle != null) {
            txtTitle.text = "企业证书"
        }
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Looked up again here because the WebView is not kept in a field.
        var mWebView = findViewById<WebView>(R.id.jud_web)
        StringUtils.destroyWebView(mWebView)
    }

}
