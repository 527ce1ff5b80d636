/*
 * SMS verification-code login screen. The phone number comes from the fragment arguments; if none
 * is given, it falls back to the newest login-history entry and fills the phone field. The image
 * captcha loads on first data init and its key is kept in imageKey. That key goes along with the
 * SMS-code request, and a successful send starts a 120-second countdown on the get-code button.
 * Text watchers and the statement checkbox restyle the login button, and a login click
 * re-validates input, clears the token, fetches index info, then hands phone and code to
 * LoginManager.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.ext.setSpanAndClick
import com.ralmefen.eip.app.util.AgreementJumpUtil
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.LoginManager
import app.helper.NoteDialogs
import app.helper.UserRequests
import app.helper.UserSession
import app.helper.VCodeManager
import app.model.ImageCaptcha
import timer.VCodeCountDownTimer
import app.config2.AppConstants
import app.json.RegexUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.SimpleTextWatcher

/**
 * 短信验证码登录
 */
class LoginVCodeFragment : LazyLoadFragment() {

    /**
     * Set only inside the refreshVCode callback, so it stays null until the first captcha response
     * arrives; requestVCode sends whatever value it holds at that moment.
     */
    private var imageKey: String? = null
    /**
     * A new timer is built on every successful SMS send; onDestroyView cancels and nulls it, and
     * RxBus event 38 cancels and resets it.
     */
    private var countDownTimer: VCodeCountDownTimer? = null
    /**
     * Starts as "", may become null in onCreate if the argument is absent, and is filled from
     * login history in initView when empty.
     */
    private var phone: String? = ""



    override fun getLayoutResId(): Int {
        return R.layout.fragment_login_vcode
    }

    companion object {
        /**
         * The phone is stored under the "phone" key, which onCreate reads back.
         */
        fun newInstance(phone: String?): LoginVCodeFragment {
            val fragment = LoginVCodeFragment()
            val bundle = Bundle()
            bundle.putString("phone", phone)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            phone = arguments!!.getString("phone")
        }
    }

    override fun initData() {
        // Loads a captcha only while no key is held, so a repeated initData after a successful
        // load keeps the current image and key.
        if (TextUtils.isEmpty(imageKey)) {
            refreshVCode()
        }
        requireView().findViewById<ImageView>(R.id.lr_yzm_img)?.setOnClickListener { onVCodeImageClick(it) }
        LoginManager.getInstance()?.dealThirdLoginClick(getBaseActivity(), QzTypeUtil.LoginType.Vcode.value, requireView().findViewById<CheckBox>(R.id.check_statement))
    }

    override fun initListener() {
        super.initListener()
        addInputWatchers()
        requireView().findViewById<TextView>(R.id.tv_login_by_pw)?.setOnClickListener { showPasswordLogin(it) }
        requireView().findViewById<TextView>(R.id.tv_login_by_auto)?.setOnClickListener { showOneKeyLogin(it) }
        requireView().findViewById<TextView>(R.id.lr_get_code)?.setOnClickListener { onGetCodeClick(it) }
        requireView().findViewById<TextView>(R.id.tv_login)?.setOnClickListener { onLoginClick(it) }
    }

    override fun initRxBus() {
        super.initRxBus()
        // Listens for event 38 until the fragment's DESTROY event and then stops the countdown and
        // resets the get-code button state.
        mSubscription1 = RxBus.with(getBaseActivity()).setEvent(38)
                .setEndEvent(FragmentEvent.DESTROY).onNext {
                    countDownTimer?.cancel()
                    countDownTimer?.resetState()
                }.create()
    }

    override fun initView(view: View?) {
        // The one-key login entry is enabled only when AutoLoginUtil.getBandAutoLogin() returns
        // false.
        ViewUtils.setViewAble(!AutoLoginUtil.getBandAutoLogin(), requireView().findViewById<TextView>(R.id.tv_login_by_auto))
        AgreementJumpUtil.initStatement(requireView().findViewById<CheckBox>(R.id.check_statement), requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tv_statement)) { buttonView, isChecked -> onStatementChecked(buttonView, isChecked) }
        // Both agreement titles become clickable spans; the click callback receives the span text
        // and compares it against each title to pick which page to open.
        requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tv_statement)?.setSpanAndClick("我已阅读并同意${AgreementJumpUtil.TEXT_OFFICIAL}和${AgreementJumpUtil.TEXT_PRIVACY}",
                arrayOf(AgreementJumpUtil.TEXT_OFFICIAL, AgreementJumpUtil.TEXT_PRIVACY), {
            if (it == AgreementJumpUtil.TEXT_OFFICIAL) {
                AgreementJumpUtil.showOfficial()
            } else if (it == AgreementJumpUtil.TEXT_PRIVACY) {
                AgreementJumpUtil.showPrivacy()
            }
        }, false)
        // Fallback only when no phone was passed: the first history entry's u_phone is used, and
        // an empty or null list leaves the field blank.
        if (TextUtils.isEmpty(phone)) {
            val list = AutoLoginUtil.getLoginHistoryList()
            if (list != null && list.size > 0) {
                phone = list[0].u_phone
            }
        }
        requireView().findViewById<EditText>(R.id.lr_phone)?.setText(phone?:"")
        ViewUtils2.setEtCursor(requireView().findViewById<EditText>(R.id.lr_phone))
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on resume so the button style matches the current field and checkbox state
        // after returning to the screen.
        updateLoginButton()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so the timer stops ticking against the get-code
        // TextView of a destroyed view.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /** 切换到账号密码登录  */
    private fun showPasswordLogin(v: View) {
        // Switching pages only happens when hosted by LoginActivity; the analytics event is sent
        // in either case.
        if (activity is LoginActivity) {
            (activity as LoginActivity).showLoginPwFragment()
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_VCode_Pw")
    }

    /** 切换到一键登录  */
    private fun showOneKeyLogin(v: View) {
        if (activity is LoginActivity) {
            (activity as LoginActivity).showLoginAutoPager()
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_VCode_OneKey")
    }

    /** 点击获取验证码  */
    private fun onGetCodeClick(v: View) {
        requestVCode()
    }

    /** 同意隐私条款协议  */
    private fun onStatementChecked(buttonView: CompoundButton, isChecked: Boolean) {
        updateLoginButton()
    }

    /** 是否同意了隐私条款协议  */
    private fun isStatementChecked(): Boolean {
        val checkBox = requireView().findViewById<CheckBox>(R.id.check_statement)
        return checkBox?.isChecked ?: false
    }

    /**
     * 检查参数
     * @return 参数是否有误
     */
    private fun validateInput(): Boolean {
        // Returns true on error. The phone format is checked before the code, so a bad phone hides
        // a missing code; only when both pass is the phone saved to UserSession.
        val phoneText = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_phone))
        if (!RegexUtils.matcherMobilPhone(phoneText)) {
            NoteDialogs.showNormalTipDialog(null,
                    "请输入正确格式的手机号码",
                    false)
            return true
        }
        val vCode = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_code))
        if (TextUtils.isEmpty(vCode)) {
            NoteDialogs.showNormalTipDialog(null,
                    "请输入短信验证码",
                    false)
            return true
        }
        if (RegexUtils.matcherMobilPhone(phoneText)) {
            UserSession.putPhone(phoneText)
        }
        return false
    }

    /** 给手机号和验证码输入框添加输入监听  */
    private fun addInputWatchers() {
        addTextWatchers(arrayOf<EditText?>(requireView().findViewById(R.id.lr_phone),
                requireView().findViewById(R.id.lr_code)))
    }

    /** 输入变化时刷新登录按钮的状态  */
    private fun addTextWatchers(editTexts: Array<EditText?>) {
        for (editText in editTexts) {
            editText?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    updateLoginButton()
                }
            })
        }
    }

    /** 刷新登录按钮的状态 */
    private fun updateLoginButton() {
        val phoneStr = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_phone))
        val codeStr = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_code))
        val loginTv = requireView().findViewById<TextView>(R.id.tv_login)
        // All three conditions must hold for the active style: statement checked, phone matching
        // the mobile pattern, and a non-empty code. Only the look changes here, and onLoginClick
        // repeats these checks itself.
        if (isStatementChecked() && RegexUtils.matcherMobilPhone(phoneStr) && !TextUtils.isEmpty(codeStr)) {
            loginTv?.setBackgroundResource(R.drawable.bg_bt_login)
            loginTv?.setTextColor(ViewUtils2.getColor(R.color.white))
        } else {
            loginTv?.setBackgroundResource(R.drawable.bg_bt_login_un)
            loginTv?.setTextColor(ViewUtils2.getColor(R.color.white60))
        }
    }

    /** 刷新图形验证码  */
    private fun refreshVCode() {
        val imgView = requireView().findViewById<ImageView>(R.id.lr_yzm_img)
        // The image is loaded into lr_yzm_img and the key is stored asynchronously when the
        // response arrives; the response is cast to ImageCaptcha.
        VCodeManager.refreshVCode(imgView) { resp ->
            val vcode = resp as ImageCaptcha
            imageKey = vcode.image_key
        }
    }

    /**
     * 获取短信验证码
     */
    private fun requestVCode() {
        val matcherMobilPhone = RegexUtils.matcherMobilPhone(StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_phone)))
        if (!matcherMobilPhone) {
            NoteDialogs.showNormalTipDialog( null,
                    "请输入正确格式的手机号码",
                    false)
            return
        }
        // Sends the trimmed phone, type 5, the current captcha key and the typed captcha text;
        // onVCodeSent runs only from this callback, so the countdown starts only after the request
        // reports back.
        UserRequests.getBindVerCode(getBaseActivity(),
                StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_phone)),
                5,
                imageKey,
                requireView().findViewById<EditText>(R.id.lr_yzm)?.text.toString()
        ) { code ->
            onVCodeSent(code)
        }
    }

    private fun onVCodeSent(code: String?) {
        // 120000 ms total with 1000 ms ticks gives 120 one-second steps shown on the get-code
        // button.
        countDownTimer = VCodeCountDownTimer(ViewUtils2.getContext(), 120000, 1000,
            requireView().findViewById<TextView>(R.id.lr_get_code)
        )
        countDownTimer?.start()
        // In debug builds the code returned by the request is filled into the code field
        // automatically.
        if (AppConstants.DEBUG_MODE) {
            requireView().findViewById<EditText>(R.id.lr_code)?.setText(code)
        }
    }

    private fun onVCodeImageClick(v: View) {
        refreshVCode()
    }

    /** 登录  */
    private fun onLoginClick(v: View) {
        // The agreement check comes first, so an unchecked box shows a toast without running input
        // validation.
        if (!requireView().findViewById<CheckBox>(R.id.check_statement).isChecked) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先阅读并同意《服务条款》和《隐私政策》")
            return
        }
        // validateInput shows its own dialog on failure, so the method just stops here.
        if (validateInput()) {
            return //参数错误，不登录
        }
        val phone = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_phone))

        val code = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_code))
        showLoadingDialog()
        val helper = LoginManager.getInstance()
        if(helper==null){
            return
        }
        helper.setJustBind(false)
        // The stored token is cleared before the index request, and the login call is made inside
        // that request's callback, so it runs only after the index response arrives.
        UserSession.putToken("")
        UserRequests.getIndexInfo { resp ->
            helper.loginByPhoneByCode(getBaseActivity(), phone, code)
        }
    }
}
