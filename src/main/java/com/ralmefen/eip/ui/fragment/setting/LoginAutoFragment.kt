/*
 * Drives a one-key phone-number login page: each resume runs performAutoLogin, which either falls
 * back to the verification-code page, re-requests a number after a SIM change, or shows a cached
 * masked number with brand-specific agreement links. The login button only looks enabled when the
 * statement box is checked and tv_phone no longer shows the default placeholder string. A tap goes
 * through startOneKeyLogin, which sets autoLoginRunning, arms a 10-second timeout posted on
 * tv_phone and passes the shown number to the activity's doAutoLogin. The result callback may
 * restart the attempt. autoLoginRunning is shared by the tap guard, the timeout, the retry path
 * and the resume path.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.config2.AppConstants
import app.core.AppManager
import app.util2.GlideImageLoader
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.ext.setSpanAndClick
import com.ralmefen.eip.app.util.AgreementJumpUtil
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.umeng.analytics.MobclickAgent

class LoginAutoFragment : LazyLoadFragment() {
    /**
     * Set from the cached type in performAutoLogin; startOneKeyLogin picks a shorter toast when it
     * is null or empty.
     */
    private var brandName: String? = ""

    companion object {
        /**
         * The Bundle is empty and onCreate reads no keys from it.
         */
        fun newInstance(): LoginAutoFragment {
            val args = Bundle()
            val fragment = LoginAutoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.fragment_login_auto

    /**
     * Listeners are bound through view?, so nothing is attached if the root view does not exist
     * yet when this runs.
     */
    override fun initListener() {
        super.initListener()
        view?.apply {
            findViewById<TextView>(R.id.tv_other_login)?.setOnClickListener { onOtherLoginClick(it) }
            findViewById<TextView>(R.id.tv_login)?.setOnClickListener { onLoginClick(it) }
        }
    }

    override fun initView(view: View?) {
        // Every change of the statement checkbox re-evaluates the login button's look.
        AgreementJumpUtil.initStatement(this.view?.findViewById<CheckBox>(R.id.check_statement), this.view?.findViewById<QMUISpanTouchFixTextView>(R.id.tv_statement)) { buttonView, isChecked ->
            onStatementCheckChanged(buttonView, isChecked)
        }
        // Without a cache the statement links only the two app agreements; performAutoLogin
        // replaces this text with a three-link version once a cached number exists.
        if (!AutoLoginUtil.hasCache(ViewUtils2.getContext())) {
            this.view?.findViewById<QMUISpanTouchFixTextView>(R.id.tv_statement)?.setSpanAndClick(
                "我已阅读并同意" +
                        AgreementJumpUtil.TEXT_OFFICIAL + "、" +
                        AgreementJumpUtil.TEXT_PRIVACY + "并授权" +
                        AppConstants.APP_NAME + "使用本机号码登录",
                arrayOf(AgreementJumpUtil.TEXT_OFFICIAL, AgreementJumpUtil.TEXT_PRIVACY),
                { proName ->
                    when (proName) {
                        // The lambda receives the clicked span text, matched against the same
                        // constants passed in the array.
                        AgreementJumpUtil.TEXT_OFFICIAL -> {
                            AgreementJumpUtil.showOfficial()
                        }
                        AgreementJumpUtil.TEXT_PRIVACY -> {
                            AgreementJumpUtil.showPrivacy()
                        }
                    }
                },
                false
            )
        }
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {

        }
    }

    /**
     * Running on every resume means returning from another screen refreshes the number, SIM state,
     * progress bar and button look.
     */
    override fun onResume() {
        super.onResume()
        if (!performAutoLogin()) return
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the flag cleared, a timeout runnable still pending on tv_phone returns at its first
        // check.
        autoLoginRunning = false
    }

    /**
     * True from a passed startOneKeyLogin until timeout, retry or destroy; it blocks repeated taps
     * and decides whether the progress bar hides at once or after 2500 ms on resume.
     */
    private var autoLoginRunning = false

    /**
     * A single held instance lets removeCallbacks cancel a previously posted timeout before it is
     * posted again.
     */
    private val oneKeyLoginTimeoutRunnable = Runnable { onOneKeyLoginTimeout() }

    /**
     * Returns false only when auto login is unavailable, after switching to the code page;
     * otherwise true, including when no cache exists yet.
     */
    private fun performAutoLogin(): Boolean {
        when {
            !AutoLoginUtil.getCanAutoLogin() -> {
                AutoLoginUtil.showNetErrorTip(ViewUtils2.getContext())
                getLoginActivity()?.showLoginVcodeFragment()
                return false
            }
            //SIM卡信息有变化时，重置号码并重新发起一键登录
            AutoLoginUtil.checkSimInfoChange(ViewUtils2.getContext()) -> {
                Logger2.i(
                    "login",
                    "sim卡信息有变化, 刷新号码。\n" +
                            "这里做的这些主要是为了处理用户当一键登录页面切换默认流量时动态刷新号码，虽然这样的情况比较少\n" +
                            "需要注意的是：切换sim默认流量卡时，系统反应过来需要点时间，不同手机反应时间不同，测试时需要了解这个前提"
                )
                AutoLoginUtil.needPerformClickLogin = false
                // Resetting tv_phone to the placeholder makes isPhoneNumberFilled false, so the
                // button greys out and the 10-second check falls back unless a number arrives
                // first.
                view?.findViewById<TextView>(R.id.tv_phone)?.text = ViewUtils2.getString(R.string.tv_login_default_phone)
                updateLoginButtonState()
                ViewUtils.showView(view?.findViewById<ProgressBar>(R.id.progressBar))
                getLoginActivity()?.doAutoLogin()
                scheduleFetchTimeoutCheck()
            }
            else -> {
                //无缓存时预取脱敏号码，并在10秒后检查是否获取超时
                if (!AutoLoginUtil.hasCache(ViewUtils2.getContext())) {
                    // The check is posted before the request, so it fires after 10000 ms even if
                    // the callback never comes; a callback re-enters performAutoLogin through
                    // onSecurityPhoneLoaded.
                    scheduleFetchTimeoutCheck()
                    AutoLoginUtil.requestSecurityPhone {
                        onSecurityPhoneLoaded(it)
                    }
                }
                // With no cache yet the method stops here, leaving the placeholder number and the
                // two-link statement in place.
                val cacheInfo: AutoLoginUtil.CacheInfo = AutoLoginUtil.getCache(ViewUtils2.getContext()) ?: return true
                Logger2.i("login", "当前已存在一键登录缓存且sim卡信息没变化，直接展示缓存号码")
                //sim不变
                view?.findViewById<TextView>(R.id.tv_phone)?.text = cacheInfo.phone
                brandName = AutoLoginUtil.getBrandName(cacheInfo.type)
                view?.findViewById<TextView>(R.id.tv_brand)?.text = "$brandName" + "提供认证服务"
                // For a brand "X" this gives "《X认证服务协议》"; the same string goes into the text and
                // the span array, so the click matcher finds it.
                val agreementName = "《$brandName" + "认证服务协议》"
                view?.findViewById<QMUISpanTouchFixTextView>(R.id.tv_statement)?.apply {
                    setSpanAndClick(
                        "我已阅读并同意" +
                                agreementName + "、" +
                                AgreementJumpUtil.TEXT_OFFICIAL + "、" +
                                AgreementJumpUtil.TEXT_PRIVACY + "并授权" +
                                AppConstants.APP_NAME + "使用本机号码登录",
                        arrayOf(agreementName, AgreementJumpUtil.TEXT_OFFICIAL, AgreementJumpUtil.TEXT_PRIVACY),
                        { proName ->
                            when (proName) {
                                agreementName -> {
                                    AgreementJumpUtil.showProtocolPager(agreementName)
                                }
                                AgreementJumpUtil.TEXT_OFFICIAL -> {
                                    AgreementJumpUtil.showOfficial()
                                }
                                AgreementJumpUtil.TEXT_PRIVACY -> {
                                    AgreementJumpUtil.showPrivacy()
                                }
                            }
                        },
                        false
                    )
                }
                val headImg = AutoLoginUtil.getHeadImg(ViewUtils2.getContext())
                if (!TextUtils.isEmpty(headImg)) {
                    GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), view?.findViewById<ImageView>(R.id.iv_header), headImg)
                }
                // While a tap-started login is in flight the bar stays visible for 2500 ms more;
                // otherwise it hides now.
                if (autoLoginRunning) {
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.postDelayed({
                        hideLoadingBarDelayed()
                    }, 2500)
                } else {
                    ViewUtils.hideView(view?.findViewById<ProgressBar>(R.id.progressBar))
                }
                updateLoginButtonState()
            }
        }
        return true
    }

    /**
     * The as? cast makes a null or non-CacheInfo result do nothing.
     */
    private fun onSecurityPhoneLoaded(o: Any?) {
        val cacheInfo = o as? AutoLoginUtil.CacheInfo
        if (cacheInfo != null) {
            Logger2.i(
                "login",
                "${javaClass.simpleName} AutoLoginUtil.requestSecurityPhone 获取脱敏手机号成功：" +
                        "${cacheInfo.phone} ${cacheInfo.type}，重新执行 parseResume() 刷新一键登录页面"
            )
            view?.findViewById<TextView>(R.id.tv_phone).apply {
                this?.text = cacheInfo.phone
            }
            performAutoLogin()
        }
    }

    private fun hideLoadingBarDelayed() {
        ViewUtils.hideView(view?.findViewById<ProgressBar>(R.id.progressBar))
    }

    private fun onStatementCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateLoginButtonState()
    }

    /**
     * Only the appearance changes; taps still reach startOneKeyLogin, which checks the statement
     * itself.
     */
    private fun updateLoginButtonState() {
        if (isStatementChecked() && isPhoneNumberFilled()) {
            view?.findViewById<TextView>(R.id.tv_login)?.apply {
                setBackgroundResource(R.drawable.bg_bt_login)
                setTextColor(ViewUtils2.getColor(R.color.white))
            }
        } else {
            view?.findViewById<TextView>(R.id.tv_login)?.apply {
                setBackgroundResource(R.drawable.bg_bt_login_un)
                setTextColor(ViewUtils2.getColor(R.color.white60))
            }
        }
    }

    /**
     * Each call posts its own check, and nothing here removes it.
     */
    private fun scheduleFetchTimeoutCheck() {
        view?.findViewById<TextView>(R.id.tv_phone)?.postDelayed({
            checkFetchTimeout()
        }, 10000)
    }

    private fun checkFetchTimeout() {
        // A number other than the placeholder after 10000 ms ends the check; otherwise the
        // fallback runs.
        if (isPhoneNumberFilled()) {
            return
        }
        onAutoLoginFetchTimeout()
    }

    private fun onAutoLoginFetchTimeout() {
        // When another activity is on top, the bar, the page switch and the toast are all skipped.
        if (!isLoginActivityOnTop()) {
            return
        }
        ViewUtils.hideView(view?.findViewById<ProgressBar>(R.id.progressBar))
        getLoginActivity()?.showLoginVcodeFragment()//手动切换到验证码 Fragment
        ToastUtils.shortToast(ViewUtils2.getContext(), "一键登录信息获取超时，请稍后重试")
    }

    private fun isPhoneNumberFilled(): Boolean {
        val string = ViewUtils2.getString(R.string.tv_login_default_phone)
        // On a null text, Kotlin's toString gives "null", which differs from the placeholder, so a
        // missing tv_phone counts as filled.
        if (TextUtils.equals(string, view?.findViewById<TextView>(R.id.tv_phone)?.text.toString())) {
            return false
        }
        return true
    }

    private fun isStatementChecked(): Boolean {
        // A missing checkbox counts as unchecked.
        return view?.findViewById<CheckBox>(R.id.check_statement)?.isChecked ?: false
    }

    private fun getLoginActivity() = activity as? LoginActivity

    /**
     * 点击其它号码登录
     */
    private fun onOtherLoginClick(it: View) {
        // The switch happens whether or not a login attempt is running.
        getLoginActivity()?.showLoginVcodeFragment()//手动切换到验证码 Fragment
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_OneKey_Other")
    }

    /**
     * 点击一键登录按钮
     */
    private fun onLoginClick(view: View) {
        startOneKeyLogin()
    }

    /**
     * 开始一键登录
     */
    private fun startOneKeyLogin() {
        // Guards run in order: in-flight attempt, statement, network; the timeout is armed only
        // after all three pass.
        if (autoLoginRunning) {
            Logger2.i("login", "已经正常进行登录操作，拦截频繁点击")
            return
        }
        if (!isStatementChecked()) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                if (!TextUtils.isEmpty(brandName)) "请先阅读并同意《$brandName" + "认证服务协议》、《服务条款》、《隐私政策》"
                else "请先阅读并同意《服务条款》、《隐私政策》"
            )
            return
        }
        if (!AutoLoginUtil.getCanAutoLogin()) {
            AutoLoginUtil.showNetErrorTip(ViewUtils2.getContext())
            return
        }
        // Removing first keeps a single pending timeout, timed from the latest start, across
        // retries.
        view?.findViewById<TextView>(R.id.tv_phone)?.removeCallbacks(oneKeyLoginTimeoutRunnable)
        view?.findViewById<TextView>(R.id.tv_phone)?.postDelayed(oneKeyLoginTimeoutRunnable, 10000)
        autoLoginRunning = true
        AutoLoginUtil.needPerformClickLogin = true
        ViewUtils.showView(view?.findViewById<ProgressBar>(R.id.progressBar))
        // The number passed is whatever text tv_phone shows at this moment.
        val phone = view?.findViewById<TextView>(R.id.tv_phone)?.text.toString()
        getLoginActivity()?.doAutoLogin(phone) { o ->
            onAutoLoginResult(o)
        }
    }

    /**
     * 一键登录超时
     */
    private fun onOneKeyLoginTimeout() {
        // A stale timeout, or one firing while another activity is on top, leaves the flags and
        // progress bar unchanged.
        if (!autoLoginRunning || !isLoginActivityOnTop()) {
            return
        }
        ViewUtils.hideProgressBar(view?.findViewById<ProgressBar>(R.id.progressBar))
        //拉起一键登录失败提示框
        AutoLoginUtil.showAutoLoginFailTipWithDeletePreResultCache(ViewUtils2.getContext())
        autoLoginRunning = false
        AutoLoginUtil.needPerformClickLogin = false
    }

    private fun onAutoLoginResult(o: Any?) {
        // Only the "QzRetryAutoLogin" string is handled; other results leave autoLoginRunning true
        // until the timeout or onDestroy. Clearing the flag first lets the guard in
        // startOneKeyLogin pass; if a later precondition fails, the flag stays false and the bar
        // is hidden again.
        if (TextUtils.equals(o as? String, "QzRetryAutoLogin")) {
            //重新拉起登录框处理
            autoLoginRunning = false
            ViewUtils.showView(view?.findViewById<ProgressBar>(R.id.progressBar))
            startOneKeyLogin()
            if (!autoLoginRunning) {
                ViewUtils.hideView(view?.findViewById<ProgressBar>(R.id.progressBar))
            }
        }
    }

    /**
     * Compares the activity that AppManager reports as top against LoginActivity.
     */
    private fun isLoginActivityOnTop() = AppManager.getAppManager().topActivity is LoginActivity
}
