/*
 * Builds and shows the in-app VIP payment page for a host activity. The activity and container
 * come from the VBuyVm view model. onCreate reads the order, gift, bargain and group extras from
 * the launching intent and picks a title. It then either loads the page directly for an existing
 * order or first asks HuaweiPayHelper whether Huawei pay is allowed. The page URL is built from
 * the session, device and channel values and opened in an AgentWeb view, and webClient reports
 * loading state back to the view model. The host forwards lifecycle, back and refresh calls, and
 * paySucceed shows the result and posts a group notice.
 */
package app.mapsearch

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.LinearLayout
import app.core.AppManager
import app.config2.AppState
import app.config.BuildConfig
import app.helper.AppStateFlags
import app.helper.CommonUtil
import app.helper.PageRouter
import app.helper.UserSession
import app.json.NetworkUtils
import app.service.HuaweiPayHelper
import app.service.PayManager
import app.util2.ApiUrls
import app.util2.AppUtil
import app.util2.IntentHelper
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.ChannelUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.koin.VBuyVm
import com.ralmefen.eip.ui.activity.VBuyDialogActivity
import com.just.agentweb.AgentWeb
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA
import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsBridge
import java.util.Random

/**
 * vBuy Pay page
 */

class VBuyPayPage constructor(mViewModel: VBuyVm) {

    /**
     * Stays null until loadAgentWeb runs, and is reset to null in onDestroy, so the lifecycle,
     * back and refresh calls do nothing without a loaded page.
     */
    private var agentWeb: AgentWeb? = null
    private var baseTitle: String? = null
    private var cutId: String? = null
    private var groupId: String? = null
    /**
     * Set only when the "isp" extra parses as true with String.toBoolean, which ignores case.
     * Together with a group id it selects the "start group" title and sends isp=1.
     */
    private var ispEnabled: Boolean = false
    private var orderId: String? = null
    private var giftFriend: Boolean = false
    val mAgentWeb: AgentWeb?
        get() = agentWeb
    /**
     * Starts with the constructor argument and is replaced in onCreate. webClient and the other
     * methods read it at call time, so they use whichever view model was set last.
     */
    var mViewModel: VBuyVm = mViewModel
        get() = field
        set(value) {
            field = value
        }

    /**
     * The dialog host gets the pay2 page and the full activity gets the pay page. Optional parts
     * are appended only when non-empty. For example, a dialog without Huawei pay and with WeChat
     * installed gives ".../Utility/pay2.html?...&adr=1&did=<id>&alp=1&wxp=1".
     */
    private fun buildPayUrl(orderId: String?, cpCode: String?, annai: String?, isGift: Boolean, isPay2: Boolean, isHuawei: Boolean, cutId: String?): String {
        // Each call draws a fresh value from 0 to 999 for the t parameter.
        val nextInt = Random().nextInt(1000)
        var urlMethod = "pay"
        if (isPay2) {
            urlMethod = "pay2"
        }
        val url = String.format(
            "%sUtility/%s.html?uid=%s&acct=%s&apf=%s&t=%d&channel=%s&adr=1",
            ApiUrls.BASE_URL,
            urlMethod,
            UserSession.getUid(),
            UserSession.getPhone(),
            QzTypeUtil.getH5AppType(),
            nextInt,
            StringUtils.urlCodeToU8(ChannelUtil.getChannelName())
        )
        val sb = StringBuilder(url)
        if (isGift) {
            sb.append("&gf=1x")
        }
        if (!TextUtils.isEmpty(orderId)) {
            sb.append("&orderid=").append(orderId)
        }
        if (!TextUtils.isEmpty(cpCode)) {
            sb.append("&cpcode=").append(cpCode)
        }
        if (!TextUtils.isEmpty(annai)) {
            sb.append("&annai=").append(annai)
        }
        if (!TextUtils.isEmpty(cutId)) {
            sb.append("&iscut=1")
                .append("&cutid=").append(cutId)
        }
        sb.append("&did=").append(AppState.deviceId)
        // Huawei pay and the other channels are exclusive: the alp and wxp flags are added only
        // when hw=1 is not.
        if (isHuawei) {
            sb.append("&hw=1")
        } else {
            // wxp reflects whether WeChat is installed, checked against the current top activity.
            val isWeChatInstall = CommonUtil.isInstall(AppManager.getAppManager().getTopActivity(), SHARE_MEDIA.WEIXIN, false)
            sb.append("&alp=").append(1)
                .append("&wxp=").append(if (isWeChatInstall) 1 else 0)
        }
        return sb.toString()
    }

    /**
     * Adds the group id and the isp flag as 1 or 0 to an already built query string.
     */
    private fun appendGroupParams(url: String?, gid: String, isp: Boolean): String {
        return String.format("%s&gid=%s&isp=%s", url, gid, if (isp) 1 else 0)
    }

    /**
     * Checks run in priority order, so a group id wins over a bargain id, which wins over a gift,
     * which wins over VIP status. A group id with isp enabled gives "发起拼团", while the same id
     * without isp gives "参加拼团".
     */
    private fun buildPayTitle(): String {
        var title: String
        if (!TextUtils.isEmpty(groupId) && ispEnabled) {
            title = "发起拼团"
        } else if (!TextUtils.isEmpty(groupId)) {
            title = "参加拼团"
        } else if (!TextUtils.isEmpty(cutId)) {
            title = "支付尾款"
        } else if (giftFriend) {
            title = "赠送好友VIP"
        } else if (UserSession.isVip()) {
            title = "续费VIP"
        } else {
            title = "开通VIP";
        }
        return title
    }

    private fun buildSuccessMessage(): String = baseTitle + "成功"


    /**
     * Each page load ends by hiding the loading state. A load error also shows the error view, and
     * an SSL error cancels the load.
     */
    private val webClient: BaseWebViewClient = object : BaseWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            view?.settings?.javaScriptEnabled = true
            super.onPageFinished(view, url)
            mViewModel.showLoading.value = false
            val isEmpty = TextUtils.isEmpty(baseTitle)
            if (isEmpty) {
                val webTitle: String? = view?.title
                if (!TextUtils.isEmpty(webTitle)) {
                    mViewModel.title.value = StringUtils.getFirstStrAndSub(12, webTitle, "详情")
                }
            }
            // 通过JS获取html
            view?.loadUrl("javascript:window.forwardAndroidBridge.showSource('<head>'+" +
                    "document.getElementsByTagName('html')[0].innerHTML+'</head>');"
            );
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            view?.settings?.javaScriptEnabled = true
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            mViewModel.showLoadErrorView.value = true
            mViewModel.showLoading.value = false
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        // URLs containing "type=qcm_" go to an app page through PageRouter. Other http URLs that
        // do not end in ".apk" use the default handling. Everything else, including null or empty
        // URLs, is sent to the external browser and consumed.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val shouldOver: Boolean
            // 跳 外链 - 默认浏览器打开模式
            if (!TextUtils.isEmpty(url) && (null!=url && url.contains("type=qcm_"))) {
                PageRouter.jumpAppPageByUrl(mViewModel.activity.value!! as Activity, url)
            } else if (url != null && !url.endsWith(".apk") && url.startsWith("http")) {
                shouldOver = super.shouldOverrideUrlLoading(view, url)
                return shouldOver
            } else {
                IntentHelper.skipToBrowser(ViewUtils2.getContext(), url)
                return true
            }
            return true
        }
    }

    /**
     * The cache flag clears the previous AgentWeb instance, so nothing is cleared on the first
     * load. The new view fills the parent from the view model and uses webClient.
     */
    private fun loadAgentWeb(url: String): AgentWeb? {
        if (AppStateFlags.needCleanWebviewCache()) {
            agentWeb?.clearWebCache()
        }
        // Open native webView
        agentWeb = AgentWeb.with(mViewModel.activity.value!! as Activity)
            .setAgentWebParent(mViewModel.parentView.value!! as ViewGroup, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setWebViewClient(webClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(url)
        agentWeb!!.webCreator.webView.isHorizontalScrollBarEnabled = false
        agentWeb!!.webCreator.webView.isVerticalScrollBarEnabled = false
        // Registers the bridge object under the name that onPageFinished calls. giftFriend is
        // passed to it at this point.
        agentWeb!!.jsInterfaceHolder
            .addJavaObject("forwardAndroidBridge", JsBridge(mViewModel.activity.value as Activity?, giftFriend))

        if (BuildConfig.LOG_DEBUG) {
            Logger2.i(url)
        }

        return agentWeb
    }

    /**
     * 发送通知
     */
    private fun sendGroupNotify() {
        // Posts event 70 only when a bargain or group id is present. The payload is chosen from
        // the two ids by StringUtils.getFirstStr.
        if (!TextUtils.isEmpty(cutId) || !TextUtils.isEmpty(groupId)) {
            RxBus.getInstance().send(70, StringUtils.getFirstStr(cutId, groupId))
        }
    }

    /**
     * check allow use
     * huawei pay
     * @param type show auth type
     * @param isDialog dialog/activity
     * @param cpcode cpcode id
     * @param isAllowHuaweiPay is allow
     */
    private fun onHuaWeiPayChecked(type: String?, isDialog: Boolean, cpcode: String?, isAllowHuaweiPay: Any?) {
        // The callback value counts as permission only when it is exactly Boolean true. Any other
        // value, including null, loads the page without Huawei pay.
        loadPayPage(type, isDialog, cpcode, orderId, isAllowHuaweiPay == true)
    }


    /**
     * @Description: load payPage
     * @Param: type - auth type
     * @Param: isDialog - dialog/activity
     * @Param: cpcode - cpcode id
     * @param: orderId - vip order id
     * @Param: isAllowHuaweiPay - 是否允许华为支付
     */
    private fun loadPayPage(type: String?, isDialog: Boolean, cpcode: String?, orderId: String?, isAllowHuaweiPay: Boolean) {
        // The minimum dialog height is 465 dp when Huawei pay is offered and 510 dp otherwise.
        val viewHeight = if (isAllowHuaweiPay) 465 else 510
        mViewModel.dialogMiniHeight.value = ViewUtils2.dip2px(viewHeight)
        // isDialog is passed as the pay2 switch, so the host type decides which page is loaded.
        var payUrl = buildPayUrl(orderId, cpcode, type, giftFriend, isDialog, isAllowHuaweiPay, cutId)
        if (!TextUtils.isEmpty(groupId)) {
            // groupId cannot be null here because isEmpty has already excluded null.
            payUrl = appendGroupParams(payUrl, groupId!!, ispEnabled)
        }

        if (TextUtils.isEmpty(payUrl)) {
            mViewModel.killMyself.value = true
            return
        }
        loadAgentWeb(payUrl)
    }

    fun onCreate(viewModel: VBuyVm) {
        this.mViewModel = viewModel
        // On the Huawei build, with no network connection, the host is asked to close before any
        // extras are read.
        if (AppUtil.isHWeiUnite() && !NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
            this.mViewModel.killMyself.value = true
            return
        }

        var type = ""
        var cpcode = ""
        var isDialog = false
        val activity = this.mViewModel.activity.value
        if (null != activity) {
            type = activity.intent.getStringExtra("INPUT_TYPE") ?: ""
            cpcode = activity.intent.getStringExtra("cpcode") ?: ""
            isDialog = viewModel.activity.value is VBuyDialogActivity
            //赠送好友vip
            giftFriend = activity.intent.getBooleanExtra("giftFriend", false)
            // Missing bargain and group extras become "", which the isEmpty checks elsewhere treat
            // as absent.
            cutId = activity.intent.getStringExtra("cutid") ?: ""
            groupId = activity.intent.getStringExtra("gid") ?: ""
            ispEnabled = activity.intent.getStringExtra("isp")?.toBoolean() ?: false
            orderId = activity.intent.getStringExtra("orderId")
        }
        var isUseHuaWeiPay: Any? = null
        // orderId may carry the pay method after the separator
        if (null != orderId && orderId!!.contains("-#######-")) {
            val orders = orderId?.split("-#######-")?.toTypedArray()
            orderId = StringUtils.getStrByIndex(0, orders)
            isUseHuaWeiPay = StringUtils.getStrByIndex(1, orders)
        }

        baseTitle = buildPayTitle()
        // An existing order replaces the computed title, but baseTitle is kept for the success
        // message.
        this.mViewModel.title.value = if(!TextUtils.isEmpty(orderId)) "待支付订单" else baseTitle!!
        this.mViewModel.showLoading.value = true
        // 判断是否允许华为支付
        if (!TextUtils.isEmpty(orderId)) {
           // Orders that already exist skip the asynchronous Huawei check and use the pay method
           // parsed from the order id.
           loadPayPage(type, isDialog, cpcode, orderId, isUseHuaWeiPay == "华为支付")
        } else {
            HuaweiPayHelper.checkHuaWeiPay{ aBoolean: Any? -> onHuaWeiPayChecked(type, isDialog, cpcode, aBoolean) }
        }
    }


    fun onDestroy() {
        // The WebView lifecycle ends before the user state is refreshed, and the reference is
        // dropped afterwards.
        agentWeb?.webLifeCycle?.onDestroy()
        CommonUtil.refreshUserState()
        agentWeb = null
    }

    fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
    }

    fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
    }

    //支付成功通知
    fun paySucceed(activity: Activity?, content: String?) {
        // Ignores results that arrive after the activity is gone or finishing.
        if (null== activity || activity.isFinishing) return

        // Each known channel string from the resources shows the success dialog and logs its own
        // analytics event. Unknown content only posts the group notice.
        if (content == ViewUtils2.getString(R.string.pay_succeed_notify_value_wechat)) {
            //开通vip
            PayManager.showV_i_p_Succeed(activity, buildSuccessMessage())
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_Wechat_Succeed")
            sendGroupNotify()
        } else if (content == ViewUtils2.getString(R.string.pay_succeed_notify_value_ali)) {
            //开通vip
            PayManager.showV_i_p_Succeed(activity, buildSuccessMessage())
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_AliPay_Succeed")
            sendGroupNotify()
        } else if (content == ViewUtils2.getString(R.string.pay_succeed_notify_value_huawei)) {
            //开通vip
            PayManager.showV_i_p_Succeed(activity, buildSuccessMessage())
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_HuaWei_Succeed")
            sendGroupNotify()
        } else {
            sendGroupNotify()
        }
    }


    fun back() {
        val activity = mViewModel.activity.value as Activity?
        if (null != activity) {
            val intent = activity.intent
            // The backFinish extra closes the host at once without walking the web history.
            val need = intent.getBooleanExtra("backFinish", false)
            if (need) {
                activity.finish()
                return
            }
            // The host finishes when the web view has no history left. With no AgentWeb loaded the
            // result is null, so nothing happens.
            if (agentWeb?.back() == false) {
                activity.finish()
            }
        }
    }

    fun refresh() {
        // Reloads the current page. Any exception is printed and swallowed.
        try {
            mAgentWeb?.webCreator?.webView?.reload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
