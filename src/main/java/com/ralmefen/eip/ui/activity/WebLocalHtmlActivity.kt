/*
 * Shows an HTML string from the intent's "content" extra in a WebView that is built in code and
 * added to the webviewParent container, with the "title" extra shown in the title bar. onCreate
 * builds, configures and loads the view, and onDestroy detaches and destroys it, so this activity
 * owns the WebView for its whole life.
 */
package com.ralmefen.eip.ui.activity

import android.os.Bundle
import android.view.View.GONE
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import butterknife.ButterKnife
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web_pager.*

/**
 * 这个是 加载本地的 html 文件字符串
 */
class WebLocalHtmlActivity : BaseActivity() {

  private var webView: WebView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web_pager)
    mUnbinder = ButterKnife.bind(this)

    // Both right-hand title bar buttons are hidden because this page offers no actions there.
    imgbtn_right_txt.visibility = GONE
    imgbtn_right_menu.visibility = GONE

    val localHtml = intent.getStringExtra("content")
    val title = intent.getStringExtra("title")

    setTitle(title)

    //2，获取组件对象，动态添加内部webview
    webView = WebView(this)
    webView?.settings?.javaScriptEnabled = true//开启js支持
    webView?.settings?.domStorageEnabled = true
    webView?.settings?.databaseEnabled = true
    // Cached resources are used when present, even if stale, and the network is used only
    // otherwise.
    webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

    webviewParent?.addView(webView)

    if (null != localHtml) {
      // The string is loaded as data with no base URL; a missing "content" extra leaves the view
      // blank.
      webView?.loadDataWithBaseURL(null, localHtml, "text/html", "utf-8", null)//显示代码
    }

    mBackBt = imgbtn_left_back
  }

  override fun onDestroy() {
    super.onDestroy()

    try {
      if (null != webView) {
        webView?.clearHistory()
        // The view is taken out of its parent before destroy(); any exception during teardown is
        // only printed.
        val parent: ViewGroup? = webView?.parent as? ViewGroup
        parent?.removeView(webView)
        webView?.setWebChromeClient(null)
        webView?.destroy()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun setTitle(title: String?) {
    // A null title keeps whatever text the layout already has.
    title ?: return

    txt_title.text = title
  }
}
