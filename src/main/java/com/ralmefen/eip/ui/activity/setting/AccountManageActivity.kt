/*
 * Shows the signed-in user's account settings: the login account, whether a password is set, the
 * bind state of Sina, WeChat, QQ and Huawei logins, and an account deletion entry. initView builds
 * and styles the rows. initData fetches the account info and fills in each row's text.
 * initListener wires the row clicks and three RxBus subscriptions that end on destroy. Clicks go
 * through singleClick into handleBindClick, which either unbinds after a confirmation or starts
 * third-party authorization. The row text "已绑定" is what picks the unbind path, so every bind-state
 * update must write exactly that text. Third-party results arrive through authListener or RxBus
 * event 80 and are handed to LoginManager, whose callback updates the row.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.view.dialog.LogoutDialogFragment
import com.ralmefen.eip.ui.view.other.SettingItemView
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import app.util2.ApiUrls
import app.util2.AppUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import app.util3.ToastUtils
import app.service.AppApi
import app.service.HuaweiPayHelper
import app.helper.LoginManager
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.UserSession
import model.AccountInfo
import app.model.UserDetail
import app.model.UserRegistration
import app.model.UserRequest
import app.config2.AppConstants
import app.json.JsonUtil
import net.jalvovia.JsonCallback
import net.jalvovia.ShareAuthListener
import bus.RxBus

class AccountManageActivity : BaseClickActivity() {
    /**
     * Set in initData and cleared in onDestroy. Every use goes through ?., so calls made after
     * destroy do nothing.
     */
    private var shareApi: UMShareAPI? = null
    /**
     * Obtained on first use by initLoginAndBindUtils and reused by every bind flow. onDestroy
     * calls clean on it and then drops it.
     */
    private var loginBindHelper: LoginManager? = null
    /**
     * Receives the platform info requested in authorizeThirdParty. onDestroy sets it to null.
     */
    private var authListener: UMAuthListener? = object : ShareAuthListener() {
        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            Logger2.d("进行第三方绑定-getPlatformInfo--onComplete")
            Logger2.json(JsonUtil.toJSONString(data))
            showLoadingDialog("获取授权……")
            // Must run before setCallBack, because loginBindHelper may still be null here and the
            // ?. calls below would then be skipped without notice.
            initLoginAndBindUtils()
            // The callback is registered before dealThirdData, so the outcome of processing the
            // data reaches updateBindState, which sets the matching row to "已绑定".
            loginBindHelper?.setCallBack {
                updateBindState(platform, this@AccountManageActivity, it)
            }
            loginBindHelper?.dealThirdData(platform, data)
        }
    }

    override fun initData() {
        super.initData()

        // Must be set before any bind click reaches authorizeThirdParty, which checks installation
        // through it.
        shareApi = UMShareAPI.get(this)
        // The request is asynchronous. The account text set just below stays on screen until the
        // response replaces it with u_name.
        loadAccountInfo()

        val accountItem = findViewById<SettingItemView>(R.id.account)
        // Shows the stored account only when StringUtils.isMobile accepts it, otherwise "--".
        // authorizeThirdParty later runs the same isMobile check on this row's text.
        accountItem?.setContent(if (StringUtils.isMobile(
                UserSession.getUserAccounts()
            )
        ) UserSession.getUserAccounts() else "--")
    }

    override fun initListener() {
        super.initListener()

        // Every row passes this activity as its listener, so its clicks arrive in singleClick.
        findViewById<SettingItemView>(R.id.bind_pw)?.setOnClickListener(this)
        findViewById<SettingItemView>(R.id.bind_huawei)?.setOnClickListener(this)
        findViewById<SettingItemView>(R.id.bind_sina)?.setOnClickListener(this)
        findViewById<SettingItemView>(R.id.bind_wechat)?.setOnClickListener(this)
        findViewById<SettingItemView>(R.id.bind_qq)?.setOnClickListener(this)
        findViewById<SettingItemView>(R.id.del_account)?.setOnClickListener(this)

        // The subscriptions for events 37 and 8 both just finish the screen. All three
        // subscriptions end at ActivityEvent.DESTROY.
        mSubscription0 = RxBus.with(this).setEvent(37)
            .setEndEvent(ActivityEvent.DESTROY).onNext { finish() }
            .onError { handleSubscribeError(it) }.create()

        mSubscription1 = RxBus.with(baseActivity).setEvent(8)
            .setEndEvent(ActivityEvent.DESTROY).onNext { finish() }.create()

        mSubscription2 = RxBus.with(this).setEvent(80)
            .setEndEvent(ActivityEvent.DESTROY).onNext {
                // The content is used only when the event is an Events carrying a
                // UserRegistration. Any other payload is ignored.
                val registration = (it as? Events<*>)?.content as? UserRegistration
                if (registration != null) {
                    initLoginAndBindUtils()
                    loginBindHelper?.setCallBack {
                        // This callback marks the Huawei row itself, because updateBindState has
                        // no Huawei branch.
                        val bindHuawei = findViewById<SettingItemView>(R.id.bind_huawei)
                        bindHuawei?.setContent("已绑定")
                    }
                    loginBindHelper?.toLoginByThird(registration)
                }
            }.onError { handleThirdSubscribeError(it) }.create()
    }

    private fun handleSubscribeError(throwable: Throwable?) {}

    private fun handleThirdSubscribeError(throwable: Throwable?) {}

    /**
     * Keeps one helper per activity. Just-bind mode is set again on every call, before any
     * callback is registered.
     */
    fun initLoginAndBindUtils() {
        if (loginBindHelper == null)
            loginBindHelper = LoginManager.getInstance()
        loginBindHelper?.setJustBind(true)
    }

    override fun initView() {
        super.initView()
        // setContentView runs before every findViewById below, since those lookups need the
        // layout.
        setContentView(R.layout.activity_account_manage)

        findViewById<TextView>(R.id.txt_title)?.text = "账号管理"
        findViewById<TextView>(R.id.tag)?.text = "您可以使用已绑定账号登录 " + AppConstants.APP_NAME
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        val accountItem = findViewById<SettingItemView>(R.id.account)
        val pwItem = findViewById<SettingItemView>(R.id.bind_pw)
        val sinaItem = findViewById<SettingItemView>(R.id.bind_sina)
        val qqItem = findViewById<SettingItemView>(R.id.bind_qq)
        val wechatItem = findViewById<SettingItemView>(R.id.bind_wechat)
        val bindHuawei = findViewById<SettingItemView>(R.id.bind_huawei)
        val deleteItem = findViewById<SettingItemView>(R.id.del_account)
        // Rows missing from the layout are null and are dropped by filterNotNull.
        val itemView = arrayOf(accountItem, pwItem, sinaItem, qqItem, wechatItem, bindHuawei, deleteItem)

        for (view in itemView.filterNotNull()) {
            // Set Font Size
            ViewUtils.setTextSize(view.titleTv, 15f)
            ViewUtils.setTextSize(view.contentTv, 15f)
            // Set Font Color
            view.titleTv.setTextColor(ViewUtils2.getColor(R.color.gray222))
            view.contentTv.setTextColor(ViewUtils2.getColor(R.color.gray90))

            view.contentTv.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL

            // The row is matched by comparing it with the account row found again by id. Only the
            // account row gets a right padding of 15 on its content; all other rows get 0.
            if (view == findViewById<SettingItemView>(R.id.account))
                ViewUtils2.setPadding(view.contentTv, 0, 0, 15, 0)
            else
                ViewUtils2.setPadding(view.contentTv, 0)
            ViewUtils2.setPadding(view.titleTv, 5, 0, 0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog that an auth or account request may have left open.
        dismissLoadingDialog()
        shareApi = null
        authListener = null
        // The helper is cleaned and then dropped. A later initLoginAndBindUtils call would fetch
        // it again.
        loginBindHelper?.clean()
        loginBindHelper = null
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)

        when (v?.id) {
            R.id.bind_pw -> {
                // Passes the account row's current text as the "phone" extra, with the title
                // "重设密码".
                PageRouter.startActivity(
                    ResetPassWordActivity::class.java,
                    "title",
                    "重设密码",
                    "phone",
                    findViewById<SettingItemView>(R.id.account)?.content
                )
            }

            R.id.bind_huawei -> {
                // Devices or builds that AppUtil.isAllowHwLogin rejects get a toast, and nothing
                // else happens.
                if (!AppUtil.isAllowHwLogin()) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "该设备/应用版本不支持此操作")
                    return
                }
                // The bind state is read from the row text: "已绑定" leads to the unbind path, and
                // any other text leads to the bind path.
                handleBindClick(
                    QzTypeUtil.LoginType.Hua_wei.value,
                    "已绑定" == findViewById<SettingItemView>(R.id.bind_huawei)?.content
                )
            }

            R.id.bind_sina -> {
                handleBindClick(
                    QzTypeUtil.LoginType.Sina.value,
                    "已绑定" == findViewById<SettingItemView>(R.id.bind_sina)?.content
                )
            }

            R.id.bind_wechat -> {
                handleBindClick(
                    QzTypeUtil.LoginType.Wechat.value,
                    "已绑定" == findViewById<SettingItemView>(R.id.bind_wechat)?.content
                )
            }

            R.id.bind_qq -> {
                handleBindClick(
                    QzTypeUtil.LoginType.QQ.value,
                    "已绑定" == findViewById<SettingItemView>(R.id.bind_qq)?.content
                )
            }

            R.id.del_account -> {
                // The check result is handed to onLogoutCheckResult together with this activity.
                AppApi.logoutCheck(UserRequest()) { onLogoutCheckResult(this, it) }
            }
        }
    }

    /**
     * A true status closes any open logout dialog, then reuses or creates a non-cancelable one and
     * shows it. Otherwise a tip dialog appears only when remark is non-empty. A result that is
     * null or not a UserDetail has a null remark, so nothing is shown.
     */
    private fun onLogoutCheckResult(activity: AccountManageActivity, it: Any?) {
        val choiceDetail = it as? UserDetail
        if (choiceDetail?.isStatus == true) {
            activity.logoutDialog?.dismiss()
            if (activity.logoutDialog == null) {
                activity.logoutDialog = LogoutDialogFragment.newInstance { }
                activity.logoutDialog?.setCancelable(false)
            }
            // 8000 * 2 passes the value 16000.
            activity.logoutDialog?.setWaitTime(8000 * 2)

            activity.logoutDialog?.show(activity)
        } else {
            if (!TextUtils.isEmpty(choiceDetail?.remark)) {
                TitleAndContentDialogFragment.newInstance("温馨提示", choiceDetail?.remark)
                    .show(activity)
            }
        }

    }

    /**
     * Kept between clicks, so repeated checks reuse the same dialog instance.
     */
    private var logoutDialog: LogoutDialogFragment? = null

    /**
     * @param qzTypeId QzTypeUtil.LoginType.Wechat.value
     * @param isBinded  账号是否已经绑定
     */
    private fun handleBindClick(qzTypeId: Int, isBinded: Boolean) {
        // An unknown id gives an empty name, which then appears as-is in the dialog and message
        // text.
        val platformName = getPlatformName(qzTypeId)
        if (isBinded) {   // 已绑定, 解绑
            confirmUnbind(qzTypeId, platformName)
        } else {
            // Huawei does not go through UMShareAPI. It uses HuaweiPayHelper instead.
            if (qzTypeId == QzTypeUtil.LoginType.Hua_wei.value) {
                loginWithHuawei()
            } else {
                authorizeThirdParty(qzTypeId, platformName)
            }
        }
    }

    private fun loginWithHuawei() {
        HuaweiPayHelper.loginHuawei(this)
    }

    private fun showBindPhoneDialog() {
        // Used when the account row does not hold a mobile number. The callback writes its result
        // into the account row, which authorizeThirdParty checks with isMobile on the next bind
        // click.
        initLoginAndBindUtils()
        loginBindHelper?.setCallBack {
            showAccountName(it)
        }
        loginBindHelper?.showMaterialDialogEt(baseActivity, R.layout.view_bind_phone)
    }

    private fun showAccountName(it: String?) {
        findViewById<SettingItemView>(R.id.account)?.content = it
    }

    private fun authorizeThirdParty(qzTypeId: Int, platformName: String) {
        // Sina maps to SINA, QQ to QQ and Wechat to WEIXIN. Any other id also falls back to
        // WEIXIN.
        val mediaId =
            if (qzTypeId == QzTypeUtil.LoginType.Sina.value) SHARE_MEDIA.SINA else if (qzTypeId == QzTypeUtil.LoginType.QQ.value) SHARE_MEDIA.QQ else if (qzTypeId == QzTypeUtil.LoginType.Wechat.value) SHARE_MEDIA.WEIXIN else SHARE_MEDIA.WEIXIN
        // For example, platformName "QQ" gives "您未安装QQ或当前QQ版本过低".
        val noteMsg = "您未安装$platformName" + "或当前" + platformName + "版本过低"

        // Third-party binding goes ahead only when the account row shows a mobile number.
        // Otherwise the user is asked to bind a phone first.
        if (StringUtils.isMobile(findViewById<SettingItemView>(R.id.account)?.content)) {
            if (shareApi?.isInstall(baseActivity, mediaId) == true) {
                showLoadingDialog("开始授权……")
                // The loading dialog stays open, and the result arrives in
                // authListener.onComplete.
                shareApi?.getPlatformInfo(baseActivity, mediaId, authListener)
            } else {
                NoteDialogs.showNormalTipDialog(baseActivity, noteMsg, false)
            }
        } else {
            showBindPhoneDialog()
        }
    }

    private fun doUnBind(qzTypeId: Int) {
        // POSTs the session uid and the login type id to OPENLOGIN_UNBIND.
        RxHttp.req(
            ViewUtils2.getContext(),
            AccountInfo(UserSession.getUid(), qzTypeId),
            ApiUrls.OPENLOGIN_UNBIND,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(response: String) {
                    super.onSucceed(response)
                    val userDetail = JsonUtil.parseObject(response, UserDetail::class.java)
                    // Any status other than true shows the remark, or a fallback message when the
                    // remark is empty, and leaves the rows unchanged. An unparsable response gives
                    // a null userDetail and takes this path too.
                    if (userDetail?.isStatus != true) {
                        ToastUtils.shortToast(
                            ViewUtils2.getContext(),
                            StringUtils.getFirstStr(userDetail?.remark, "解绑失败，请稍后重试")
                        )
                        return
                    }
                    ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.remark)
                    // On success the matching row becomes "未绑定", so its next click takes the bind
                    // path. An id that matches no branch changes no row.
                    when {
                        QzTypeUtil.LoginType.Sina.value == qzTypeId -> findViewById<SettingItemView>(
                            R.id.bind_sina
                        )?.content = "未绑定"
                        QzTypeUtil.LoginType.QQ.value == qzTypeId -> findViewById<SettingItemView>(
                            R.id.bind_qq
                        )?.content = "未绑定"
                        QzTypeUtil.LoginType.Wechat.value == qzTypeId -> findViewById<SettingItemView>(
                            R.id.bind_wechat
                        )?.content = "未绑定"
                        QzTypeUtil.LoginType.Hua_wei.value == qzTypeId -> findViewById<SettingItemView>(
                            R.id.bind_huawei
                        )?.content = "未绑定"
                    }
                }
            }
        )
    }

    private fun confirmUnbind(qzTypeId: Int, platformName: String) {
        // doUnBind runs only when the user confirms with "解除". "取消" just closes the dialog.
        WaitCommitDialogFragment.newInstance(
            "温馨提示",
            "解除绑定后，${platformName}账号将不能用于登录${AppConstants.APP_NAME}，确定要解除吗？",
            "取消",
            "解除"
        ) { doUnBind(qzTypeId) }.show(baseActivity)
    }

    /**
     * @param qzTypeId QzTypeUtil.LoginType.Wechat.value
     */
    private fun getPlatformName(qzTypeId: Int): String {
        // The returned name is used in the unbind confirmation and in the not-installed message.
        return when (qzTypeId) {
            QzTypeUtil.LoginType.Sina.value -> "新浪"
            QzTypeUtil.LoginType.QQ.value -> "QQ"
            QzTypeUtil.LoginType.Wechat.value -> "微信"
            QzTypeUtil.LoginType.Hua_wei.value -> "华为"
            else -> ""
        }
    }

    private fun updateBindState(
        platform: SHARE_MEDIA,
        activity: AccountManageActivity,
        it: String?
    ) {
        // Only Sina, QQ and WeChat are handled here. Any other platform leaves every row
        // unchanged.
        when (platform) {
            SHARE_MEDIA.SINA -> activity.findViewById<SettingItemView>(R.id.bind_sina)
                ?.setContent("已绑定")
            SHARE_MEDIA.QQ -> activity.findViewById<SettingItemView>(R.id.bind_qq)
                ?.setContent("已绑定")
            SHARE_MEDIA.WEIXIN -> activity.findViewById<SettingItemView>(R.id.bind_wechat)
                ?.setContent("已绑定")
            else -> {}
        }
    }

    /*
        Init Data
     */
    private fun loadAccountInfo() {
        showLoadingDialog()
        // GETs ACCOUNT_MANAGE with the uid appended directly to the path. For example, uid 12
        // gives ACCOUNT_MANAGE + "12".
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.ACCOUNT_MANAGE + UserSession.getUid(), RxHttp.HttpMethod.GET, object : JsonCallback() {
                override fun onSucceed(response: String) {
                    super.onSucceed(response)
                    val accountInfo = JsonUtil.parseObject(response, AccountInfo::class.java)

                    // A null parse result leaves every row as initData and initView set it.
                    if (accountInfo != null) {
                        // 存储是否设置了密码
                        val user = UserSession.getUser()
                        // pwd_set is stored in the session before hasSetPW is read below, so the
                        // password row reflects the fresh server value.
                        user.pwd_set = accountInfo.pwd_set
                        UserSession.putUser(user)

                        findViewById<SettingItemView>(R.id.account)?.setContent(StringUtils.getFirstStr(accountInfo.u_name, "--"))
                        findViewById<SettingItemView>(R.id.bind_pw)
                            ?.setContent(if (UserSession.hasSetPW()) "已设置" else "未设置")
                        // A missing password is drawn in theme_ju_huang, and a set one in the
                        // usual gray90.
                        findViewById<SettingItemView>(R.id.bind_pw)?.contentTv?.setTextColor(
                            ViewUtils2.getColor(
                                if (UserSession.hasSetPW()) R.color.gray90
                                else R.color.theme_ju_huang
                            )
                        )
                        findViewById<SettingItemView>(R.id.bind_sina)?.setContent(if (accountInfo.sina_bind) "已绑定" else "未绑定")
                        findViewById<SettingItemView>(R.id.bind_wechat)
                            ?.setContent(if (accountInfo.wx_bind) "已绑定" else "未绑定")
                        findViewById<SettingItemView>(R.id.bind_qq)?.setContent(if (accountInfo.qq_bind) "已绑定" else "未绑定")
                        // The condition is written negated, but the mapping is the same as for the
                        // other rows: true gives "已绑定" and false gives "未绑定".
                        findViewById<SettingItemView>(R.id.bind_huawei)
                            ?.setContent(if (!accountInfo.hw_bind) "未绑定" else "已绑定")
                    }
                }
            })
    }


}
