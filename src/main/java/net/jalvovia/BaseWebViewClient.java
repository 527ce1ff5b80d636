package net.jalvovia;

import android.webkit.WebViewClient;

/**
 * 页面共用的 WebViewClient：链接在当前 WebView 内打开，各页面按需覆写回调
 */
public class BaseWebViewClient extends WebViewClient {
}
