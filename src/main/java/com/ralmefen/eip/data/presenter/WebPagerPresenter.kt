/*
 * Hosts an H5 page in an AgentWeb WebView and answers the page's native requests. onCreate
 * resolves the start URL from the activity intent, or from setCustomUrl as a fallback, fills the
 * view model, and then builds the WebView with a JsBridge that receives this presenter.
 * Asynchronous requests (photo, login, payment) park their JsBean in mCurrJsBean until the
 * activity reports the outcome. Every reply goes through onH5CallbackSucceed or onH5CallbackFail,
 * and both end with callJsComplete. The lifecycle methods forward to AgentWeb, and after onDestroy
 * every WebView call becomes a no-op.
 */
package com.ralmefen.eip.data.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.annotation.Keep

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.H5CommonParams
import com.ralmefen.eip.data.bean.JsBean
import com.ralmefen.eip.data.bean.PayStatusBean
import com.ralmefen.eip.data.bean.ReqDataOrderBean
import com.ralmefen.eip.koin.WebPagerVm
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.just.agentweb.AgentWeb
import com.umeng.socialize.media.UMImage

import app.util2.ApiUrls
import app.util2.IntentHelper
import app.util2.PhotoPicker
import app.util2.ShareInfoExtractor
import app.util2.ViewUtils2

import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils

import app.json.BitmapCodec
import app.json.JsonUtil
import app.json.Md5Utils
import app.json.NetworkUtils

import app.model.ShareInfo
import app.model.SignedRequest
import app.model.StatusResult

import app.config2.AppConstants
import app.config2.AppState

import app.service.AppApi

import app.helper.AppStateFlags
import app.helper.CommonUtil
import app.helper.EipConstants
import app.helper.H5UrlBuilder
import app.helper.PageRouter
import app.helper.ShareHelper
import app.helper.UserRequests
import app.helper.UserSession

import bus.RxBus

import net.jalvovia.BaseWebViewClient
import net.jalvovia.FullScreenListener
import net.jalvovia.JsBridge
import net.jalvovia.JsonCallback

import java.util.Random

/**
 * mViewModel comes from the constructor and is replaced by onCreate. Every view update and every
 * activity lookup goes through it, so its activity and parentView must be set before onCreate
 * runs.
 */
class WebPagerPresenter(var mViewModel: WebPagerVm) {

    /**
     * Kept after the first build so paySucceed can navigate again with go() without creating a new
     * AgentWeb.
     */
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    /**
     * Stays null until loadWebPage runs and is set to null again by onDestroy. Every use goes
     * through ?., so JS callbacks made while it is null are dropped without any error.
     */
    var mAgentWeb: AgentWeb? = null
    /**
     * Filled later by the ShareInfoExtractor callback set up in resolveStartUrl. While it is null,
     * share() uses the generic external-site texts.
     */
    var shareInfoBean: ShareInfo? = null//分享信息

    /**当前js动作信息，js回调时，根据这个信息回调*/
    var mCurrJsBean: JsBean? = null

    /**默认标题，简略标题*/
    private var title: String? = null

    /**
     * Read only when the intent has no "url" extra, so it must be set before onCreate.
     */
    private var customUrl: String? = null

    /**
     * Holds the URL actually handed to the WebView, with the common parameters added. reload and
     * paySucceed overwrite it, and paySucceed builds its next URL from it.
     */
    private var debugH5UrlField: String? = null

    /**
     * Exposes the loaded URL and returns an empty string instead of null.
     */
    val debugH5Url: String
        get() = debugH5UrlField ?: ""

    fun setCustomUrl(url: String?) {
        customUrl = url
    }

    /**
     * Everything runs on the activity's UI thread because it writes view model values and creates
     * the WebView. If the activity is null, nothing is loaded.
     */
    fun onCreate(viewModel: WebPagerVm) {
        this.mViewModel = viewModel
        viewModel.activity.value?.runOnUiThread {
            // Loading is skipped whenever the built URL is empty. The WebView is created only when
            // a URL actually reaches loadWebPage.
            debugH5UrlField = H5UrlBuilder.appendUrlCommon(resolveStartUrl())
            if (!TextUtils.isEmpty(debugH5UrlField)) {
                loadWebPage(debugH5UrlField)
            }
        }
    }

    /**
     * This client is handed to AgentWeb in loadWebPage and handles every navigation in the page.
     */
    private val webViewClient = object : BaseWebViewClient() {

        // This hides the loader and takes a title from the page only when no "title" extra was
        // given. It then injects a script that passes the page HTML to the bridge.
        override fun onPageFinished(view: WebView?, url: String?) {
            val websetting = view?.settings
            websetting?.javaScriptEnabled = true
            super.onPageFinished(view, url)

            mViewModel.showLoading.value = false
            // The title field stays empty when the intent had none, even though the display shows
            // the fallback, so this branch can still use the page title.
            if (TextUtils.isEmpty(title)) {
                var webTitle: String? = view?.title
                if (!TextUtils.isEmpty(webTitle)) {
                    // getFirstStrAndSub receives the limit 12 and the fallback 详情.
                    webTitle = StringUtils.getFirstStrAndSub(12, webTitle, "详情")
                    mViewModel.title.value = webTitle
                }
            }

            // 在js中调用本地java方法
            try {
                // forwardAndroidBridge is the name used to register the JsBridge in loadWebPage. A
                // failure here is only logged.
                view?.loadUrl("javascript:window.forwardAndroidBridge.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
            } catch (e: Exception) {
                Logger2.e("loadUrl showSource $e")
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            val websetting = view?.settings
            websetting?.javaScriptEnabled = true
            super.onPageStarted(view, url, favicon)
        }

        // Any load error switches the screen to the error view and stops the loader.
        override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logger2.e("onReceivedError $description\n$failingUrl")
            mViewModel.showLoadErrorView.value = true
            mViewModel.showLoading.value = false
        }

        // This only delegates, so HTTP status errors do not set showLoadErrorView.
        override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        // super is not called, so the handler is only cancelled. This callback itself leaves the
        // loading and error flags unchanged.
        override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
        ) {
            // 证书校验失败时不继续加载
            handler?.cancel()
        }

        // Routing happens in this order. A URL containing "type=qcm_" opens an in-app page. An
        // http URL not ending in .apk goes to the base client. An "mqqwpa" URL is sent as an
        // ACTION_VIEW intent. Everything else, including .apk links, goes to the external browser.
        // Only the base-client branch can return something other than true.
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            Logger2.i("点击的url=$url")
            if (!TextUtils.isEmpty(url) && url!!.contains("type=qcm_")) {
                PageRouter.jumpAppPageByUrl(mViewModel.activity.value as Activity, url)
                return true
            }
            if (url != null && !url.endsWith(".apk") && url.startsWith("http")) {
                return super.shouldOverrideUrlLoading(webView, url)
            } else if ((url != null) && url.startsWith("mqqwpa")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The intent is started from ViewUtils2's context rather than from the activity,
                // so it carries NEW_TASK. If no app handles it, the exception is swallowed.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    ViewUtils2.getContext().startActivity(intent)
                } catch (e: Exception) {
                }
            } else {
                IntentHelper.skipToBrowser(ViewUtils2.getContext(), url)
            }

            return true
        }

    }

    /**
     * This fills originalUrl, isFullH5 and the title in the view model, and returns the URL to
     * load. It returns null when the URL is empty, or when it is an external site that gets handed
     * to the browser. In both cases the activity is closed through killMyself.
     */
    private fun resolveStartUrl(): String? {
        val activity = mViewModel.activity.value
        var url = activity
                ?.intent
                ?.getStringExtra("url")
                ?: StringUtils.getFirstStr(customUrl, "")
        Logger2.i("url= $url")
        mViewModel.originalUrl.value = url
        // This must come after originalUrl is set, because urlCacheKey reads it. The stored value
        // defaults to true.
        mViewModel.isFullH5.value = SpUtils.getSp(urlCacheKey(), true)

        title = mViewModel.activity.value
                ?.intent
                ?.getStringExtra("title")
        // The field keeps an empty string, while the screen shows 详情 as the fallback.
        title = StringUtils.getFirstStr(title, "")
        mViewModel.title.value = if (TextUtils.isEmpty(title)) "详情" else title

        if (TextUtils.isEmpty(url)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "该链接无效，请返回上一页")
            mViewModel.killMyself.value = true
            return null
        }
        // A "file:" URL is returned as is. It skips share extraction, the loader and any scheme
        // prefix.
        if (url!!.startsWith("file:")) {
            return url
        }
        if (PageRouter.isOpenUrlByOutside(url)) {//外站链接
            mViewModel.title.value = ""
            if (!url.startsWith("https://")) {
                if (!url.startsWith("http://")) {
                    url = "http://$url"
                }
            }
            IntentHelper.skipToBrowserWithDialog(
                    mViewModel.activity.value as Activity, url
            ) { mViewModel.killMyself.value = true }
            return null
        }
        // Share info comes from the untouched originalUrl, not from the prefixed url, and it
        // arrives asynchronously.
        ShareInfoExtractor.extractInfoFromUrl(mViewModel.originalUrl.value) { obj ->
            shareInfoBean = obj as? ShareInfo
        }
        if (!url.startsWith("http")) {
            url = "http://$url"
        }
        // The loader shown here is hidden by onPageFinished or onReceivedError.
        mViewModel.showLoading.value = true
        mViewModel.rightButtonTxt.value = title
        return url
    }

    /**
     * The preference key for the full-H5 flag is derived from originalUrl, or from "default" when
     * it is null.
     */
    private fun urlCacheKey(): String {
        val urlTemp = mViewModel.originalUrl.value ?: "default"
        // Only the first 50 characters are hashed. For example, two 80-character URLs that differ
        // only after character 50 share one stored flag.
        return if (urlTemp.length > 50) {
            Md5Utils.md5(urlTemp.substring(0, 50))
        } else {
            return Md5Utils.md5(urlTemp)
        }
    }

    /**
     * This builds a new AgentWeb inside parentView, starts loading url, applies the WebView
     * settings and registers the JS bridge. It returns the AgentWeb instance, or null if it could
     * not be built.
     */
    private fun loadWebPage(url: String?): AgentWeb? {
        if (AppConstants.DEBUG_MODE) {
            Logger2.i(url)
        }
        // On a first load mAgentWeb is still null, so only CommonUtil receives the call, and it
        // gets null.
        if (AppStateFlags.needCleanWebviewCache()) {
            mAgentWeb?.clearWebCache()
            CommonUtil.clearWebviewCache(mAgentWeb)
        }
        val color = if (url == null || !url.startsWith("file://")) {
            R.color.green_text
        } else {
            R.color.translucent
        }
        // The cast and the !! throw if the activity or parentView is not set.
        preAgentWeb = AgentWeb.with(mViewModel.activity.value as Activity)//传入Activity
                .setAgentWebParent(
                        mViewModel.parentView.value!!,
                        LinearLayout.LayoutParams(-1, -1)
                )//传入AgentWeb的父控件
                .useDefaultIndicator(ViewUtils2.getColor(color))// 使用默认进度条
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()//创建AgentWeb
                .ready()

        // The settings below are applied to the instance returned by go.
        mAgentWeb = preAgentWeb?.go(url)

        val webSettings = mAgentWeb?.agentWebSettings?.webSettings

        if (null != webSettings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // MIXED_CONTENT_NEVER_ALLOW blocks http resources on https pages. The API check is
                // there because this setting exists only from Lollipop on.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webSettings.domStorageEnabled = true
            webSettings.defaultTextEncodingName = "UTF-8"// 设置字符编码
            webSettings.loadWithOverviewMode
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(true)//设置是否支持缩放
            webSettings.setBuiltInZoomControls(true)
            webSettings.useWideViewPort = true //设置此属性，可任意比例缩放
            webSettings.displayZoomControls = false//隐藏缩放控件
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // A value of 100 fixes the page text at its own size, whatever the system font scale
            // is.
            webSettings.textZoom = 100
        }

        //在js中调用本地java方法
        val activity = mViewModel.activity.value as Activity
        // The bridge receives this presenter, so H5 actions can reach its public methods. The name
        // must match the one in the onPageFinished script.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject(
                "forwardAndroidBridge",
                JsBridge(activity, this, object : FullScreenListener {
                    // The view model update is posted to the UI thread. The preference write runs
                    // on the caller's thread, so resolveStartUrl restores the flag the next time
                    // the same URL prefix opens.
                    override fun fullH5(isFullH5: Boolean) {
                        mViewModel.activity.value?.run {
                            runOnUiThread {
                                mViewModel.isFullH5.value = isFullH5
                            }
                        }
                        // This uses urlCacheKey, so it saves under the same key that
                        // resolveStartUrl reads.
                        SpUtils.putSp(urlCacheKey(), isFullH5)
                    }

                })
        )

        val webView = mAgentWeb?.webCreator?.webView

        Logger2.i(webView.toString())
        return mAgentWeb
    }

    /**
     * This reloads the current page, and any exception is only logged.
     */
    fun refresh() {
        try {
            mAgentWeb?.webCreator?.webView?.run { reload() }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * Recording url here means a later paySucceed rebuilds from this URL rather than from the
     * start URL.
     */
    fun reload(url: String) {
        debugH5UrlField = url
        mAgentWeb?.webCreator?.webView?.run { loadUrl(url) }
    }


    /**
     * This builds a group share URL from the group id and the current user, phone and device. t is
     * a random number from 0 to 999.
     */
    private fun buildGroupShareUrl(id: String): String {
        return ApiUrls.BASE_URL + "Utility/group/groupshare.html?" + "ac=initlogS&groupid=" + id +
                "&uid=" + UserSession.getUid() +
                "&tel=" + UserSession.getPhone() +
                "&did=" + AppState.deviceId +
                "&t=${Random().nextInt(1000)}" +
                "&adr=1";
    }

    /**
     * The JS notification and the page reload happen only when AgentWeb was built, a URL is loaded
     * and an id is given. Any pending JsBean is resolved as paid either way.
     */
    fun paySucceed(activity: Activity?, cutOrGroupId: String?) {
        if (null != preAgentWeb && !TextUtils.isEmpty(debugH5UrlField) && !TextUtils.isEmpty(cutOrGroupId)) {
            mAgentWeb?.jsAccessEntrace?.quickCallJs("paySuccess", cutOrGroupId, UserSession.getUid(), UserSession.getPhone())
            var url = debugH5UrlField
            // A timestamp parameter is appended with ? or & as needed. For example, "p.html?a=1"
            // becomes "p.html?a=1&t=<millis>", and that URL is stored for the next call.
            url = if (url?.contains("?") == true) {
                url + "&t=" + System.currentTimeMillis()
            } else {
                url + "?t=" + System.currentTimeMillis()
            }
            debugH5UrlField = url
            mAgentWeb = preAgentWeb?.go(debugH5UrlField)
            // For group pages, this second go replaces the reload that was just started.
            if (debugH5UrlField?.contains("group/") == true && !TextUtils.isEmpty(cutOrGroupId)) {
                mAgentWeb = preAgentWeb?.go(buildGroupShareUrl(cutOrGroupId!!))
            }

        }
        // The pending action is cleared after the reply, so it is answered only once.
        if (null != mCurrJsBean) {
            onH5CallbackSucceed(mCurrJsBean as JsBean, JsonUtil.toJSONString(PayStatusBean(true, "支付成功")))
            mCurrJsBean = null
        }
    }

    /**
     * This fails the pending action with a PayStatusBean, or does nothing when none is pending.
     */
    fun payFail(activity: Activity?, value: String?) {
        if (null != mCurrJsBean) {
            onH5CallbackFail(mCurrJsBean as JsBean, JsonUtil.toJSONString(PayStatusBean(false, "支付失败")))
            mCurrJsBean = null
        }
    }

    /**
     * With extracted share info, each field passes its preferred source first and then its
     * fallbacks. The page title and originalUrl serve as fallbacks for the title and the target
     * URL.
     */
    fun share() {
        val shareInfoBean = this.shareInfoBean
        if (shareInfoBean != null) {
            val headUrl = StringUtils.getFirstStr(shareInfoBean.imgUrl, shareInfoBean.appIcon)
            val shareTitle = StringUtils
                    .getFirstStr(shareInfoBean.title, mViewModel.title.value, shareInfoBean.appName)
            val shareDesc = StringUtils.getFirstStr(shareInfoBean.description, shareInfoBean.title)
            val shareTargetUrl =
                    StringUtils.getFirstStr(shareInfoBean.url, mViewModel.originalUrl.value)
            val uMImage = UMImage(ViewUtils2.getContext(), headUrl)
            ShareHelper.showShareWindowWithCheckPrmission(
                    mViewModel.activity.value as Activity, shareTargetUrl, shareDesc, shareTitle, uMImage
            )
            return
        }

        // Without extracted info, the original URL is shared with fixed texts and the default
        // icon.
        ShareHelper.showShareWindowWithCheckPrmission(
                mViewModel.activity.value as Activity,
                mViewModel.originalUrl.value,
                "暂无相关介绍",
                "外部网站",
                CommonUtil.getDefaultShareIcon()
        )
    }

    /**
     * js回调成功，通知js
     *
     * @param json
     */
    fun onH5CallbackSucceed(jsBean: JsBean, json: String) {
        // This calls the JS function named by methodSucceed with the JSON.
        mAgentWeb?.jsAccessEntrace?.quickCallJs(jsBean.methodSucceed, json)
        if (AppConstants.DEBUG_MODE) Logger2.i("回调js方法：" + jsBean.methodSucceed + "(" + json + ")")

        // JS therefore receives two calls with the same payload: first success, then complete.
        callJsComplete(jsBean, json)
    }

    /**
     * js回调失败，通知js
     *
     * @param msg 说明文字
     */
    fun onH5CallbackFail(jsBean: JsBean, msg: String) {
        // The message is wrapped in a StatusResult with status false. The complete callback
        // receives this wrapped JSON, not the bare message.
        val value = StatusResult().apply {
            status = false
            remark = msg
        }
        val strJson = JsonUtil.toJSONString(value)
        mAgentWeb?.jsAccessEntrace?.quickCallJs(jsBean.methodFail, strJson)
        if (AppConstants.DEBUG_MODE) Logger2.i("回调js方法：" + jsBean.methodFail + "(" + strJson + ")")
        callJsComplete(jsBean, strJson)
    }

    /**
     * js调用完成，调用js
     *
     * @param json
     */
    private fun callJsComplete(bean: JsBean, json: String) {
        // Called after both success and failure. It calls the JS function named by methodComplete.
        mAgentWeb?.jsAccessEntrace?.quickCallJs(bean.methodComplete, json)
        if (AppConstants.DEBUG_MODE) Logger2.i("回调js方法：" + bean.methodComplete + "(" + json + ")")
    }


    @Keep
    data class PhotoCallBack(var type: String? = null, var imgPath: String? = null)

    /**
     * The default values read UserSession when the object is created, so they reflect the session
     * at reply time.
     */
    @Keep
    data class H5LoginCallBack(
            var u_name: String? = UserSession.getUname(),
            var u_id: String? = UserSession.getUid(),
            var tokenInfo: SignedRequest? = null
    )


    /**
     * @param type        图片类型，由前台H5页面指定
     */
    fun appPhotoBackToH5(type: String?, imgPath: String?) {
        /**
         * Inside run, this refers to the pending JsBean, so the upload callback answers that bean
         * even if mCurrJsBean changes later.
         */
        mCurrJsBean?.run {
            try {
                // The file is encoded to a string before upload. Only exceptions thrown before the
                // upload callback reach the catch block below.
                UserRequests.upSingleImg(BitmapCodec.fileToString(imgPath)) { imgUrlLocal ->
                    if (TextUtils.equals("getPhoto", action)) {
                        val json = JsonUtil.toJSONString(PhotoCallBack(type, imgUrlLocal))
                        onH5CallbackSucceed(this, json)
                        mCurrJsBean = null //用完后清空
                    }
                }
            } catch (e: Exception) {
                onH5CallbackFail(this, e.toString())
            }
        }
    }

    /**
     * 获取富文本编辑内容
     */
    fun getRichTextEditorContent(callBack: ValueCallback<String>) {
        // This calls the page's getRichTextEditorContent function and passes the JS result string
        // to callBack.
        mAgentWeb?.jsAccessEntrace?.quickCallJs("getRichTextEditorContent", callBack)
    }

    /**
     * The back action is chosen in this order. In rich-text edit mode, the content is returned and
     * the screen closes. With the "backFinish" extra, the screen closes directly. Otherwise the
     * WebView goes back in its history, and the screen closes once there is no history left.
     */
    fun back() {
        val activity = mViewModel.activity.value ?: return
        if (isHdbRichTextEdit()) {
            parseRichTextEditorContentAndClose()
            return
        }
        // The default is false, so without this extra the WebView history is used first.
        val backFinish = activity.intent.getBooleanExtra("backFinish", false)
        if (backFinish) {
            activity.finish()
        } else if (mAgentWeb?.back() == false) {
            activity.finish()
        }
    }

    /**
     * 富文本编辑器回调
     */
    fun parseRichTextEditorContentAndClose() {
        // The raw result is URL-decoded, and a null result becomes an empty string.
        getRichTextEditorContent { result ->
            Logger2.i("获取到的富文本（未url解码）：$result")
            var content = StringUtils.urlDeCodeU8(result ?: "") ?: ""
            // One leading quote and one trailing quote are removed. For example, "\"<p>a</p>\""
            // becomes "<p>a</p>".
            if (content.startsWith("\"")) {
                content = content.subSequence(1, content.length).toString()
            }
            if (content.endsWith("\"")) {
                content = content.subSequence(0, content.length - 1).toString()
            }
            Logger2.i("获取到的富文本（已url解码）：$content")
            // The content is posted on RxBus with the code 87, and only then does the activity
            // finish.
            RxBus.getInstance().send(87, content)
            mViewModel.activity.value?.finish()
        }
    }


    /**
     * This acts only when a "toLogin" action is pending, and is used after the login page returns.
     */
    fun parseH5ToLoginResult() {
        val theBean = mCurrJsBean
        if (theBean == null || !TextUtils.equals("toLogin", theBean.action)) {
            return
        }
        // When logged in, the token is fetched asynchronously, and the reply carries the user
        // name, the id and the token.
        if (UserSession.isLogin()) {
            AppApi.getAppApiUserToken { obj ->
                val back = H5LoginCallBack(tokenInfo = obj as? SignedRequest)
                onH5CallbackSucceed(theBean, JsonUtil.toJSONString(back))
                mCurrJsBean = null //用完后清空
            }
        } else {
            // The failure path leaves mCurrJsBean set.
            onH5CallbackFail(theBean, "未登录")
        }
    }


    /**
     * 启动照相机////////////////////////////////
     */
    fun getPhoto(jsBean: JsBean) {
        // An empty img_id is treated as missing, and the request is then ignored with no JS reply.
        var imgId: String? = null
        if (!TextUtils.isEmpty(jsBean.img_id)) imgId = jsBean.img_id

        // The bean is saved before the picker opens, and the result arrives later through
        // appPhotoBackToH5.
        if (null != imgId) {
            mCurrJsBean = jsBean //保存js动作，以便于等拍照完成后的回调
            val activity = mViewModel.activity.value
            val webact: WebPagerActivity? = activity as? WebPagerActivity
            // When the activity is not a WebPagerActivity, the bean stays saved but no picker
            // opens.
            if (webact != null) {
                webact.setPickPhotoType(imgId)
                PhotoPicker.pickPhoto(webact, 1, false)
            }
        }
    }

    /**
     * The bean is stored so that parseH5ToLoginResult can answer it after the login page returns
     * with request code 8888.
     */
    fun toLogin(jsBean: JsBean) {
        mCurrJsBean = jsBean
        PageRouter.toLoginPager(8888)
    }

    /**
     * Answered immediately with H5CommonParams, and nothing is left pending.
     */
    fun getSystemInfo(jsBean: JsBean) {
        onH5CallbackSucceed(jsBean, JsonUtil.toJSONString(H5CommonParams()))
    }

    /**
     * This validates the request and merges the intent's "exportBeanJson" export bean with fresh
     * session data. It then POSTs the bean and relays the server reply to JS.
     */
    fun export(jsBean: JsBean) {

        if (!NetworkUtils.isConnected(ViewUtils2.getContext())) {
            onH5CallbackFail(jsBean, "当前网络不可用")
            return
        }

        if (TextUtils.isEmpty(jsBean.ex_email)) {
            onH5CallbackFail(jsBean, "ex_email不能为空")
            return
        }
        val jsonExportBean =
                JsonUtil.parseObject(
                        mViewModel.activity.value?.intent?.getStringExtra("exportBeanJson")
                                ?: "",
                        ReqDataOrderBean::class.java
                )

        // A missing or unparsable export bean ends the request here without any JS callback.
        if (jsonExportBean == null) return

        val newEmail = StringUtils.trimStr(jsBean.ex_email)
        // The trimmed email is saved to the session before the request is sent, so it persists
        // even if the export fails.
        UserSession.putEmail(newEmail)
        jsonExportBean.email = newEmail

        //使用最新的电话，用户id，vip状态
        jsonExportBean.phone = UserSession.getPhone()
        jsonExportBean.isVip = UserSession.isVip()
        jsonExportBean.u_id = UserSession.getUid()
        jsonExportBean.u_name = UserSession.getUname()
        // end is capped at ex_max_count. For example, with start 1, end 500 and a maximum of 200,
        // end becomes 200.
        jsonExportBean.end = if (jsonExportBean.end > jsBean.ex_max_count) {
            jsBean.ex_max_count
        } else {
            jsonExportBean.end
        }
        // The count is inclusive. With start 1 and end 200, the count is 200.
        jsonExportBean.count = jsonExportBean.end - jsonExportBean.start + 1

        // The endpoint is chosen by range_tag. A network error is reported through
        // onH5CallbackFail, and the raw success JSON is passed straight to JS.
        RxHttp.req(
                ViewUtils2.getContext(),
                jsonExportBean,
                QzTypeUtil.getExportUrl(jsonExportBean.range_tag),
                RxHttp.HttpMethod.POST,
                object : JsonCallback(false, true) {

                    override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                        super.onError(ex, isOnCallback)
                        onH5CallbackFail(jsBean, "onError网络请求失败：" + ex.toString())
                    }

                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        onH5CallbackSucceed(jsBean, json)
                    }


                })
    }

    /**
     * This forwards the activity's resume to the WebView.
     */
    fun onResume() {
        //激活webview
        mAgentWeb?.webLifeCycle?.onResume()
    }

    /**
     * This forwards the activity's pause to the WebView.
     */
    fun onPause() {
        //暂停应用时候调用
        mAgentWeb?.webLifeCycle?.onPause()
    }

    /**
     * After the WebView is destroyed, the user state is refreshed.
     */
    fun onDestroy() {
        //销毁webview
        mAgentWeb?.webLifeCycle?.onDestroy()

        CommonUtil.refreshUserState(false)
        // Setting this to null turns later JS callbacks and lifecycle calls into no-ops.
        mAgentWeb = null
    }

    /**
     * True when the title from the "title" extra matches the rich-text editor title. In that case
     * back() returns the editor content instead of navigating.
     */
    fun isHdbRichTextEdit() = EipConstants.RICH_TXT_EDIT_TITLE == title

}
