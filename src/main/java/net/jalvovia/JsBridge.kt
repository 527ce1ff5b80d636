/*
 * Exposes methods to a WebView's JavaScript. callApp parses a JSON message into a JsBean, and
 * dispatchAction routes it by action name to navigation, presenter calls, storage or payment; the
 * other annotated methods each handle one page request directly. Replies go back through
 * presenter.onH5CallbackSucceed, so they are skipped when no presenter was given. The constructor
 * used fixes the activity, presenter, full-screen listener and gift flag. showSource feeds the
 * listener, and giftFriend changes only cwmpay.
 */
package net.jalvovia

import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import bus.RxBus
import app.config2.AppConstants
import app.helper.CommonUtil
import app.helper.CustomDataManager
import app.helper.EipConstants
import app.helper.InviteCodeHelper
import app.helper.PageRouter
import app.helper.ShareHelper
import org.jsoup.Jsoup
import app.json.JsonUtil
import app.model.CodeGroup
import app.model.ContactForm
import app.service.PayManager
import app.util2.PhotoPicker
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.JsBean
import com.ralmefen.eip.data.presenter.WebPagerPresenter
import com.ralmefen.eip.ui.activity.VBuyActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.setting.MyDataActivity
import com.ralmefen.eip.ui.activity.setting.VDetailActivity
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent

/**
 * H5交互native的jsBridge对象类
 *
 */
class JsBridge {

    /**
     * Nullable host. sendshar, appshar and cwmpay return early when it is null or finishing, while
     * the other methods pass it on or use safe calls.
     */
    private var activity: Activity? = null

    /**
     * Set only by the three-argument constructor; with any other constructor, every
     * presenter-backed action below does nothing.
     */
    private var presenter: WebPagerPresenter? = null

    /**
     * 全面屏适配回调
     */
    private var fullH5Listener: FullScreenListener? = null

    //赠送好友时，支付前需先弹出确认框
    private var giftFriend = false

    constructor(mActivity: Activity?) {
        activity = mActivity
    }

    constructor(activity: Activity?, fullH5Listener: FullScreenListener?) {
        this.activity = activity
        this.fullH5Listener = fullH5Listener
    }

    /**
     * Only constructor that sets giftFriend; the others leave it false, so cwmpay pays without
     * showing a confirmation dialog.
     */
    constructor(mActivity: Activity?, giftFriend: Boolean) {
        activity = mActivity
        this.giftFriend = giftFriend
    }

    constructor(activity: Activity?, presenter: WebPagerPresenter?, fullH5Listener: FullScreenListener?) {
        this.activity = activity
        this.presenter = presenter
        this.fullH5Listener = fullH5Listener
    }

    /**
     * The raw JSON is logged only in debug mode. Empty input or a null parse result is dropped
     * silently, and a null action becomes an empty string, which matches no branch.
     */
    @JavascriptInterface
    fun callApp(json: String?) {
        if (AppConstants.DEBUG_MODE) {
            Logger2.i(String.format("callApp(%s)", json))
        }
        if (TextUtils.isEmpty(json)) return
        val bean = JsonUtil.parseObject(json, JsBean::class.java) ?: return
        dispatchAction(bean.action ?: "", bean)
    }

    /**
     * 读取h5页面的qcm-fullscreen元标签，通知是否全屏显示
     * @param html h5页面的源数据
     */
    @JavascriptInterface
    fun showSource(html: String?) {
        // Takes the content attribute of the qcm-fullscreen meta tag. Only the exact text "true"
        // requests full screen; a missing tag yields an empty string, so the listener receives
        // false.
        val content = Jsoup.parse(html).select("meta[name=qcm-fullscreen]").attr("content")
        fullH5Listener?.fullH5(TextUtils.equals(content, "true"))
    }

    private fun dispatchAction(action: String, bean: JsBean) {

        // Logged before routing, so the analytics event is recorded even for actions that match no
        // branch.
        if (!TextUtils.isEmpty(bean.um_key))
            MobclickAgent.onEvent(ViewUtils2.getContext(), bean.um_key)

        // Unknown actions are ignored apart from the analytics event above.
        when (action) {
            "toUserCenter" -> {
                PageRouter.toHome()
                RxBus.getInstance().send(42, true)
            }
            "toWode" -> PageRouter.toHome()
            "customDataFilter" -> CustomDataManager.toSubFilter()
            "subManager" -> {
                QzSubNewComUtil.killSubCommitActivity()
                QzSubNewComUtil.toSubManageHome()
            }
            "subFilter" -> QzSubNewComUtil.toSubFilter()
            "subCommit" -> QzSubNewComUtil.commitSub(bean.subInfo) { result: Any? -> presenter?.onH5CallbackSucceed(bean, result.toString()) }

            "toLogin" -> presenter?.toLogin(bean)

            "export" -> presenter?.export(bean)
            "loadParam" -> presenter?.onH5CallbackSucceed(bean, richTextOrCustomData)
            "getPhoto" -> presenter?.getPhoto(bean)
            "getSystemInfo" -> presenter?.getSystemInfo(bean)
            "getStorage", "setStorage", "removeStorage" -> handleStorage(bean)
            "createOrder" -> {
                // Stores the bean on the presenter before payment starts; with no presenter, only
                // the payment is started.
                presenter?.mCurrJsBean = bean
                handlePayUrl(bean.value)
            }
            "vipIntroduce" -> PageRouter.startActivity(VDetailActivity::class.java)

            "myExportData" -> {
                // Opens MyDataActivity with position 0 and then closes the current page.
                PageRouter.startActivity(MyDataActivity::class.java, "position", 0)
                activity?.finish()
            }
            "showUrl" -> PageRouter.toWebPagerByApp(bean.value, null, true, false, false)

            "back" -> {
                // MainActivity is not finished; it is sent home through makeAppBackToHome instead,
                // while any other host activity is closed.
                if (activity is MainActivity) {
                    MainActivity.makeAppBackToHome(activity as MainActivity)
                } else {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * When the presenter reports the rich-text editor in use, returns EipConstants.richText
     * converted by urlCodeToU8, logging it before and after conversion. Otherwise, including when
     * there is no presenter, returns the custom-data request JSON, with null turned into an empty
     * string.
     */
    private val richTextOrCustomData: String
        /**
         * 获取富文本或自定义字符串
         */
        get() {
            return if (presenter?.isHdbRichTextEdit() == true) {//是否当前正在使用富文本编辑器
                var richText = EipConstants.richText ?: ""
                Logger2.i("传给h5的富文本（未url编码）：$richText")
                richText = StringUtils.urlCodeToU8(richText)!!
                Logger2.i("传给h5的富文本（已url编码）：$richText")
                richText
            } else {
                CustomDataManager.customDataRequestJson ?: ""
            }
        }
    private val customRequestJson: String
        get() = CustomDataManager.customDataRequestJson ?: ""

    /**
     * Needs a storage object with a non-empty key, or nothing is read, written or replied. Values
     * live under h5StorageKey. After get or remove, the same object, with data updated, is
     * serialized and sent back, so the page receives the value it read.
     */
    private fun handleStorage(bean: JsBean) {
        val storage = bean.storage
        if (storage == null || TextUtils.isEmpty(storage.key)) return
        when (bean.action) {
            "getStorage" -> storage.data = if (storage.encrypt) {
                SpUtils.getSpDecrypt(storage.h5StorageKey, storage.data)
            } else {
                SpUtils.getSp(storage.h5StorageKey, storage.data)
            }
            "setStorage" -> if (storage.encrypt) {
                SpUtils.putSpEncrypt(storage.h5StorageKey, storage.data)
            } else {
                SpUtils.putSp(storage.h5StorageKey, storage.data)
            }
            "removeStorage" -> {
                // Removal writes null through the plain putSp whatever encrypt says, and clears
                // data so the reply carries no value.
                SpUtils.putSp(storage.h5StorageKey, null)
                storage.data = null
            }
        }
        presenter?.onH5CallbackSucceed(bean, JsonUtil.toJSONString(storage))
    }

    private fun handlePayUrl(payUrl: String?) {
        if (payUrl == null || TextUtils.isEmpty(payUrl)) return
        when {
            payUrl.startsWith("alipay://") -> {//支付宝支付URL打头标识
                val url = payUrl.replace("alipay://", "")
                PayManager.getPay().aliPay(activity, url)
            }
            payUrl.startsWith("weixin://") -> {//微信支付URL打头标识
                val url = payUrl.replace("weixin://", "")
                PayManager.getPay().weChatPlay(url)
            }
            payUrl.startsWith("huawei://") -> {//华为支付URL打头标识
                ToastUtils.shortToast(ViewUtils2.getContext(), "该版本不支持此订单的处理")
            }
        }
    }

    /**
     * Opens the same page as the vipIntroduce action and also records an analytics event.
     */
    @JavascriptInterface
    fun lookvip() {
        PageRouter.startActivity(VDetailActivity::class.java)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Viprights")
    }

    @JavascriptInterface
    fun alert(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), value)
        }
    }

    @JavascriptInterface
    fun catcopy(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            CommonUtil.copy(value)
        }
    }

    /**
     * Only a WebPagerActivity records the pick type; for any other host the picker is still
     * started, with the possibly null activity.
     */
    @JavascriptInterface
    fun getPhoto(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            if (activity is WebPagerActivity) {
                (activity as WebPagerActivity).setPickPhotoType(value)
            }
            PhotoPicker.pickPhoto(activity, 1)
        }
    }

    /**
     * The analytics event fires even for empty input. The invite code is saved before the activity
     * check, so it is kept even when no share window can open.
     */
    @JavascriptInterface
    fun sendshar(value: String?) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Invite_Pager_Share")
        if (!TextUtils.isEmpty(value)) {
            val item = JsonUtil.parseObject(value, CodeGroup.LinkItem::class.java)
            if (item != null) {
                InviteCodeHelper.saveMyCode(item.code)
                if (activity == null || activity!!.isFinishing) return
                ShareHelper.showShareWindowWithCheckPrmission(activity!!, item.url, item.txt, item.title, CommonUtil.getDefaultShareIcon(), false, true)
            }
        }
    }

    /**
     * Same share call as sendshar, except it passes true as the sixth argument and neither saves
     * an invite code nor records analytics.
     */
    @JavascriptInterface
    fun appshar(value: String?) {
        Logger2.i("appshar=$value")
        if (!TextUtils.isEmpty(value)) {
            val item = JsonUtil.parseObject(value, CodeGroup.LinkItem::class.java)
            if (item != null) {
                if (activity == null || activity!!.isFinishing) return
                ShareHelper.showShareWindowWithCheckPrmission(activity!!, item.url, item.txt, item.title, CommonUtil.getDefaultShareIcon(), true, true)
            }
        }
    }

    /**
     * A single entry, or one without a gid, opens the purchase page through toOpenV_i_p(false).
     * Otherwise VBuyActivity receives the gid and isp, with isp converted to a string.
     */
    @JavascriptInterface
    fun groupbuyshar(value: String?) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Act_Pt_Pager_Pay")
        Logger2.i("groupbuyshar=$value")
        if (!TextUtils.isEmpty(value)) {
            val item = JsonUtil.parseObject(value, ContactForm.ContactEntry::class.java)
            if (item != null) {
                if (item.single || TextUtils.isEmpty(item.gid)) {
                    PageRouter.toOpenV_i_p(false)
                } else {
                    PageRouter.startActivity(VBuyActivity::class.java, "gid", item.gid, "isp", item.isp.toString())
                }
            }
        }
    }

    /**
     * Acts only when the parsed entry has a non-empty id, which is passed to VBuyActivity as
     * cutid.
     */
    @JavascriptInterface
    fun payshar(value: String?) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Act_Cut_Pager_Pay")
        if (!TextUtils.isEmpty(value)) {
            val item = JsonUtil.parseObject(value, ContactForm.ContactEntry::class.java)
            if (item != null && !TextUtils.isEmpty(item.id)) {
                PageRouter.startActivity(VBuyActivity::class.java, "cutid", item.id)
            }
        }
    }

    @JavascriptInterface
    fun gotokoukan(value: String?) {
        PageRouter.toOpenV_i_p(false)
    }

    @JavascriptInterface
    fun showannai(type: String?) {
        // The two demo types open the matching person-detail demo pages; any other value is passed
        // as the type to startMapPager with three empty strings.
        when (type) {
            QzTypeUtil.V_i_p_DialogDemoType.PERSON_DETAILS.value -> PageRouter.toPersonDesPagerDemo()
            QzTypeUtil.V_i_p_DialogDemoType.PERSON_DETAILS_STAR.value -> PageRouter.toPersonDesPagerDemoStar()
            else -> PageRouter.startMapPager(activity, type, "", "", "")
        }
    }

    /**
     * Returns if the host is gone. With giftFriend set and a FragmentActivity host, payment waits
     * for the dialog's continue button; otherwise the URL goes straight to handlePayUrl. Unlike
     * createOrder, no bean is stored on the presenter.
     */
    @JavascriptInterface
    fun cwmpay(url: String?) {
        if (activity == null || activity!!.isFinishing) return
        if (giftFriend && activity is FragmentActivity) {
            WaitCommitDialogFragment.newInstance("支付确认", "点击“继续支付”代表您已确认好友号码的准确性", null, "继续支付") { view -> handlePayUrl(url) }.show((activity as FragmentActivity))
        } else {
            handlePayUrl(url)
        }
    }
}
