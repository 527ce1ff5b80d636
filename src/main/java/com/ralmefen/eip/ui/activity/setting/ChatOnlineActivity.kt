/*
 * Shows a web page whose address comes from the "url" intent extra, inside the news_detail_wv
 * WebView of act_news_detail. onCreate shows a loading dialog and then calls initWebView to load
 * the page, and the client's onPageFinished dismisses that dialog. The webView field holds the
 * same view so that onDestroy can pass it to StringUtils.destroyWebView and then drop it.
 */
package com.ralmefen.eip.ui.activity.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import app.util3.StringUtils

/**
 * 功能描述：在线咨询
 */
class ChatOnlineActivity : BaseActivity() {
    private var webView: WebView? = null
    /**
     * webview载入地址
     */
    private fun initWebView() {
        // A missing extra falls back to an empty string, so loadUrl never receives null.
        val url = intent.getStringExtra("url") ?: ""
        findViewById<WebView>(R.id.news_detail_wv)?.loadUrl(url)

        findViewById<WebView>(R.id.news_detail_wv)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoadingDialog()
                super.onPageFinished(view, url)
            }
        }
        findViewById<WebView>(R.id.news_detail_wv)?.settings?.run {
            // 设置WebView属性，能够执行Javascript脚本
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }

    }

    //点击事件
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Detaches every view from the window's decor before the normal finish; the back button also
     * ends up here.
     */
    override fun finish() {
        (window.decorView as? ViewGroup)?.removeAllViews()
        super.finish()
    }

    /**
     * 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_news_detail)
        webView = findViewById(R.id.news_detail_wv)
        showLoadingDialog()
        initWebView()

        findViewById<TextView>(R.id.back)?.setOnClickListener { onBackClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.let { StringUtils.destroyWebView(it) }
        // Cleared so the destroyed activity no longer holds the view.
        webView = null
    }
}
