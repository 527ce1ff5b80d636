/*
 * Hosts the login screen and swaps one of three fragments (auto/one-key, verification code,
 * password) into the R.id.fragment container, adjusting the register link and title for each.
 * During data setup it empties the stored token, checks whether one-key login is possible, and in
 * a background coroutine either clears cached data or signs the current session out. RxBus
 * subscriptions, each ended at DESTROY, let other screens close this activity, switch it to code
 * login, or hand over a third-party registration. One-key login goes through the nested
 * StaticInnerLogin, which holds the activity only by weak reference and falls back to code login
 * on failure; onDestroy calls its clean.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.base.BaseFragment
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.ui.fragment.setting.LoginAutoFragment
import com.ralmefen.eip.ui.fragment.setting.LoginPwFragment
import com.ralmefen.eip.ui.fragment.setting.LoginVCodeFragment
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.service.AppApi
import app.service.CacheConfig
import org.json.JSONException
import org.json.JSONObject
import app.helper.CommonUtil
import app.helper.LoginManager
import app.helper.UserRequests
import app.helper.UserSession
import app.model.UserRegistration
import net.jalvovia.ResultCallback
import app.json.StatusBarHelper
import app.util3.Logger2
import app.util3.StringUtils

class LoginActivity : BaseClickActivity() {
    /**
     * Created lazily on the first doAutoLogin and reused by later calls, so onDestroy can reach it
     * through clean.
     */
    private var staticInnerLogin: StaticInnerLogin? = null
    /**
     * Each fragment is created once and reused on every later switch, so returning to a mode shows
     * the same instance.
     */
    private var autoFragment: LoginAutoFragment? = null
    private var vcodeFragment: LoginVCodeFragment? = null
    private var pwFragment: LoginPwFragment? = null

    /**
     * The request is handed to StaticInnerLogin, and its result arrives later through the
     * callback; the register link and title are then hidden to match the auto-login view.
     */
    fun doAutoLogin(phone: String? = "", callback: ResultCallback<Any?>? = null) {
        if (null == staticInnerLogin) {
            staticInnerLogin = StaticInnerLogin(WeakReference(this))
        }
        staticInnerLogin?.doAutoLogin(phone, callback)
        ViewUtils.hideView(
            findViewById<TextView>(R.id.tv_register),
            findViewById<TextView>(R.id.tv_title)
        )
    }

    /**
     * Each subscription ends when the activity reaches DESTROY; the empty onError handlers ignore
     * errors from those streams.
     */
    private fun initRxBus() {
        val event = ActivityEvent.DESTROY
        mSubscription0 = RxBus.with(baseActivity).setEvent(8).setEndEvent(event)
            .onNext { finish() }
            .create()
        //切换验证码登录界面
        mSubscription2 = RxBus.with(this).setEvent(75).setEndEvent(event)
            .onNext { showLoginVcodeFragment() }
            .onError { }
            .create()

        //以下为第三方登录
        mSubscription3 = RxBus.with(this).setEvent(80).setEndEvent(event)
            .onNext { result: Events<*>? ->
                val registration = result?.content as? UserRegistration
                // The safe cast drops events whose content is not a UserRegistration, so nothing
                // reaches LoginManager for them.
                if (null != registration) {
                    LoginManager.getInstance()?.toLoginByThird(registration)
                }
            }
            .onError { }
            .create()
    }

    private fun initAutoLoginFragment() {
        if (null == autoFragment) {
            autoFragment = LoginAutoFragment.newInstance()
        }
        // Token pre-fetch is started every time the auto fragment is shown, before the fragment is
        // attached.
        AutoLoginUtil.checkAndPreGetToken()
        replaceFragment(autoFragment)
        ViewUtils.hideView(
            findViewById<TextView>(R.id.tv_register),
            findViewById<TextView>(R.id.tv_title)
        )
    }

    /**
     * Null fragments are ignored. commitAllowingStateLoss lets the swap go through even after
     * state is saved, and any exception from the transaction is swallowed, so a failed swap leaves
     * the current fragment in place.
     */
    private fun replaceFragment(fragment: BaseFragment?) {
        if (null != fragment) {
            try {
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.fragment, fragment)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    override fun initData() {
        super.initData()
        // The stored token is emptied first, so the index request below is made after any session
        // token is dropped.
        UserSession.putToken("")
        UserRequests.getIndexInfo(null)
        val context = ViewUtils2.getContext()
        // The SIM check comes before the getCanAutoLogin read that picks between the auto pager
        // and the code-login fragment.
        AutoLoginUtil.checkSimInfoChange(context)
        if (AutoLoginUtil.getCanAutoLogin()) {
            showLoginAutoPager()
        } else {
            showLoginVcodeFragment()
        }
        CommonUtil.refreshUserState()
        // The new scope is not tied to the activity lifecycle and is not awaited; the 100 ms
        // delays space the calls apart and cancel() ends the scope when a branch is done.
        CoroutineScope(Dispatchers.IO).launch {
            if (!UserSession.isLogin()) {
                //未登录状态，需要退出登录，缓存存储的信息需要清空，刷新首页信息
                UserSession.cleanCacheSP()
                delay(100)
                UserRequests.getIndexInfo(null)
                delay(100)
                cancel()
            } else {
                //已登录状态，解绑推送并清空缓存，刷新首页列表
                AppApi.unBindPushId { }
                delay(100)
                UserSession.exitWithCleanCaChe()
                delay(100)
                UserRequests.getIndexInfo(null)
                delay(100)
                CacheConfig.setRefreshCache1(true)
                QzHomeMenuUtil.getMenuList()
                MobclickAgent.onProfileSignOff()
                cancel()
            }
        }
        ViewUtils2.closeKeybord(this)
    }

    override fun initListener() {
        super.initListener()
        initRxBus()
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            finish()
        }
        //跳转到注册页面
        val tv: View? = findViewById<TextView>(R.id.tv_register)
        tv?.setOnClickListener {
            val intent = Intent()
            intent.setClass(baseActivity, RegisteredActivity::class.java)
            // The register screen is opened for result with request code 4454, and the click is
            // reported to the analytics agent.
            startActivityForResult(intent, 4454)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_ToRegPager")
        }
    }

    override fun initView() {
        super.initView()
        // The layout must be set before the findViewById calls below and before any fragment is
        // placed into R.id.fragment.
        setContentView(R.layout.activity_login_new)
        initAutoLoginFragment()
        // The top group is pushed down by the status bar height; for example, a 24 px status bar
        // gives group_top a 24 px top margin.
        ViewUtils.setMargin(
            findViewById<RelativeLayout>(R.id.group_top), 0,
            ScreenUtils.getStatusBarH(), 0, 0
        )
        StatusBarHelper.setLightMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        autoFragment?.onDestroy()
        // clean cancels any pending OneLogin request, finishes the activity through its weak
        // reference and drops that reference.
        staticInnerLogin?.clean()
        StringUtils.destroyObject(autoFragment, vcodeFragment, pwFragment)
    }

    /**
     * When auto login is not possible, a network error tip is shown and the current fragment
     * stays; otherwise the auto fragment is shown and the token pre-fetch starts again.
     */
    fun showLoginAutoPager() {
        if (!AutoLoginUtil.getCanAutoLogin()) {
            val context = ViewUtils2.getContext()
            AutoLoginUtil.showNetErrorTip(context)
            return
        }
        initAutoLoginFragment()
    }

    fun showLoginPwFragment() {
        if (null == pwFragment) {
            // The "u_phone" extra is read only when the fragment is first created and may be null
            // if the intent lacks it.
            pwFragment = LoginPwFragment.newInstance(intent.getStringExtra("u_phone"))
        }
        replaceFragment(pwFragment)
        // Password mode shows the register link, while code mode hides it.
        findViewById<TextView>(R.id.tv_register)?.setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tv_title)?.run {
            text = "密码登录"
            visibility = View.VISIBLE
        }
    }

    fun showLoginVcodeFragment() {
        if (null == vcodeFragment) {
            vcodeFragment = LoginVCodeFragment.newInstance(intent.getStringExtra("u_phone"))
        }
        replaceFragment(vcodeFragment)
        ViewUtils.hideView(findViewById<TextView>(R.id.tv_register))
        findViewById<TextView>(R.id.tv_title)?.run {
            text = "验证码登录"
            visibility = View.VISIBLE
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // OneLogin 一键登录
    ///////////////////////////////////////////////////////////////////////////
    class StaticInnerLogin(private var weakActivity: WeakReference<Activity>?) : Any() {
        /**
         * Kept as a field so clean can drop it; replaced by a new listener on every doAutoLogin.
         */
        private var oneLoginListener: AbstractOneLoginListener? = null

        /**
         * Each step has its own try, so a failed cancel still lets the activity be finished and
         * the reference cleared. Afterwards weakActivity is null, and onAutoLoginFailed can no
         * longer reach the activity.
         */
        fun clean() {
            try {
                OneLoginHelper.with().cancel()
            } catch (e: Exception) {
                Logger2.e("login", "清理一键登录error：$e")
            }
            oneLoginListener = null
            try {
                weakActivity?.get()?.finish()
            } catch (e: Exception) {
            }
            try {
                weakActivity?.clear()
            } catch (e: Exception) {
            }
            weakActivity = null
        }

        /**
         * 自动登录
         * 进来就去取号，如果有号码，直接登录；
         * 没有号码就直接跳验证码登录
         *
         * @param phone    当前手机号
         * @param callback 登录回调
         */
        fun doAutoLogin(phone: String?, callback: ResultCallback<Any?>?) {
            oneLoginListener = object : AbstractOneLoginListener() {
                override fun onResult(jsonObject: JSONObject?) {
                    Logger2.i("login", "取号结果为：$jsonObject")
                    if (null == jsonObject) {
                        onAutoLoginFailed()
                        return
                    }
                    try {
                        val status: Int = AutoLoginUtil.getJSONObjectIntValue(jsonObject, "status")
                        // Status 200 means a number was obtained: process_id, token and authcode
                        // are passed on to one-key login. Any other status goes on to the
                        // errorCode check.
                        if (status == 200) {
                            //成功了，那么就去登录
                            val processId: String? =
                                AutoLoginUtil.getJSONObjectStringValue(jsonObject, "process_id")
                            val token: String? =
                                AutoLoginUtil.getJSONObjectStringValue(jsonObject, "token")
                            val authcode: String? =
                                AutoLoginUtil.getJSONObjectStringValue(jsonObject, "authcode")
                            startOneKeyLogin(phone, token, processId, authcode, callback)
                            return
                        }
                        //登录失败
                        val errorCode: String? =
                            AutoLoginUtil.getJSONObjectStringValue(jsonObject, "errorCode")
                        if (null != errorCode) {
                            // The three matched codes return without calling onAutoLoginFailed, so
                            // no failure tip or switch to code login follows; any other code, or a
                            // missing one, falls through to the failure path.
                            when (errorCode) {
                                "-20301" -> {
                                    Logger2.i("login", "用户点击返回键关闭了授权页面")
                                    return
                                }

                                "-20302" -> {
                                    Logger2.i("login", "用户点击返回键关闭了授权页面")
                                    //取消了授权则不提示错误，类似于用户什么都没做，点击了返回键把对话框取消了
                                    return
                                }

                                "-20303" -> {
                                    Logger2.i("login", "用户点击切换账号")
                                    return
                                }
                            }
                        }
                        Logger2.i("login", "其他错误码，错误码=$status")
                        onAutoLoginFailed()
                    } catch (e: JSONException) {
                        Logger2.e("login", "取号失败:$jsonObject")
                        onAutoLoginFailed()
                    }
                }
            }
            // The !! holds because the listener is assigned just above.
            AutoLoginUtil.doAutoLogin(oneLoginListener!!)
        }

        //一键登录
        private fun startOneKeyLogin(
            currPhone: String?, token: String?, process_id: String?,
            authcode: String?, callback: ResultCallback<Any?>?
        ) {
            // Without a LoginManager instance the method returns silently, and the callback is
            // never called.
            val loginHelper = LoginManager.getInstance()
            if (null == loginHelper) {
                return
            }
            // token 和 authcode 不写入日志
            Logger2.i(
                "login", "即将去进行一键登录：\n{" +
                        "\"currPhone\":\"" + currPhone + "\"" +
                        ",\"token\":\"" + "***" + "\"" +
                        ",\"process_id\":\"" + process_id + "\"" +
                        ",\"authcode\":\"" + "***" + "\"}"
            )
            // The auth page is dismissed, bind-only mode turned off and the token emptied before
            // anything else. loginByOneKey runs only inside the getIndexInfo callback, so login
            // starts after the index request, with null as its first argument.
            OneLoginHelper.with().dismissAuthActivity()
            loginHelper.setJustBind(false)
            //清空token
            UserSession.putToken("")
            UserRequests.getIndexInfo {
                loginHelper.loginByOneKey(
                    null,
                    token,
                    process_id,
                    authcode,
                    currPhone,
                    callback
                )
            }
        }

        private fun onAutoLoginFailed() {
            AutoLoginUtil.showAutoLoginFailTipWithDeletePreResultCache(ViewUtils2.getContext())
            // If the reference is gone or the activity is not a LoginActivity, only the tip and
            // the dismiss happen. runOnUiThread moves the fragment swap onto the main thread.
            val act: LoginActivity? = weakActivity?.get() as? LoginActivity
            act?.runOnUiThread {
                showVcodeLoginOnUi(
                    act
                )
            }
            OneLoginHelper.with().dismissAuthActivity()
        }

        private fun showVcodeLoginOnUi(act: LoginActivity) {
            act.showLoginVcodeFragment()
        }
    }
}
