/*
 * Drives phone registration: the user fills in a phone number, password, SMS code and an optional
 * invite code, and ticks the agreement checkbox before submitting. The image captcha loaded by
 * refreshVCode supplies imageKey. requestVerifyCode sends that key with the typed captcha to ask
 * for an SMS code, and it starts a countdown on success. Text watchers restyle the commit button
 * with the same rules checkEmpty enforces. On commit, registerLogic validates the form, posts a
 * RegisterRequest and either auto-logs in or shows the server's remark. The synthetic view
 * references only resolve after initView has called setContentView.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.helper.LoginManager
import app.helper.NoteDialogs
import app.helper.UserRequests
import app.helper.UserSession
import app.helper.VCodeManager
import app.json.JsonUtil
import app.json.NetworkUtils
import app.json.RegexUtils
import app.json.StatusBarHelper
import app.model.ImageCaptcha
import app.model.RegisterRequest
import app.model.UserDetail
import timer.VCodeCountDownTimer
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.config2.AppConstants
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.ext.setSpanAndClick
import com.ralmefen.eip.app.util.AgreementJumpUtil
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzJsIntent
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_registered.*
import net.jalvovia.JsonCallback
import net.jalvovia.SimpleTextWatcher

/**
 * 注册界面
 */
class RegisteredActivity : BaseClickActivity() {
    /**
     * Replaced by the return value of ViewUtils.seeOrHidePaw2 on every eye-icon tap, so this flag
     * and the password field change together.
     */
    private var pwdVisible = true
    /**
     * Exists only after an SMS code request succeeds. It is cancelled on an "already registered"
     * reply, and cancelled and cleared in onDestroy.
     */
    private var codeTimer: VCodeCountDownTimer? = null
    /**
     * Stays null until the refreshVCode callback fires, then is sent with the typed captcha in
     * each SMS code request.
     */
    private var imageKey: String? = null//验证码的key
    /**
     * Checks run in order and stop at the first failure, which shows its own toast. For example, a
     * valid phone with the password "abc12" fails at the length check because 5 < 6, and the SMS
     * code is never examined.
     */
    private fun checkEmpty(): Boolean {
        //0.判断网络是否连通
        if (!checkNetwork()) return false
        //1.手机号不为空
        if (TextUtils.isEmpty(StringUtils.trimStr(lr_phone)) || !RegexUtils.isMobile(
                StringUtils.trimStr(
                    lr_phone
                )
            )
        ) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请输入正确格式的手机号码")
            return false
        }
        //2.密码不为空
        if (TextUtils.isEmpty(StringUtils.trimStr(lr_password)) || StringUtils.trimStr(lr_password).length < 6) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请设置6-16位大小写字母或数字密码")
            return false
        }
        //3.短信验证码不为空
        if (TextUtils.isEmpty(StringUtils.trimStr(lr_code))) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请输入短信验证码")
            return false
        }

        // Reached only when the network, phone, password and SMS code checks have all passed.
        return true
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_registered)
        StatusBarHelper.setLightMode(this);
        //1.设置按钮文字
        lr_commit?.text = "注册"
        //2.显示视图
        ViewUtils.showView(
            lr_group_yzm,
            lr_group_code,
            lr_group_pw,
            lr_group_statement
        )
        // The invite-code group starts disabled; the phone watcher also calls setViewAble on
        // lr_invite_code with false whenever the trimmed length is not 11.
        ViewUtils.setViewAble(false, lr_group_invite_code)
        // Loads the first captcha image so imageKey can be filled before any SMS code request.
        refreshVCode()
        lr_yzm_img?.setOnClickListener { refreshVCode() }
        // Called back when the agreement checkbox changes, so ticking or unticking it restyles the
        // commit button immediately.
        AgreementJumpUtil.initStatement(
            lr_check_statement, lr_tv_statement
        ) { _, _ ->
            updateCommitButton()
        }
        lr_tv_statement?.apply {
            // Turns the two agreement titles inside the sentence into clickable spans; the handler
            // compares the clicked text to pick which agreement to show.
            setSpanAndClick(
                "我已阅读并同意${AgreementJumpUtil.TEXT_OFFICIAL}和${AgreementJumpUtil.TEXT_PRIVACY}",
                arrayOf(AgreementJumpUtil.TEXT_OFFICIAL, AgreementJumpUtil.TEXT_PRIVACY),
                { text ->
                    if (text == AgreementJumpUtil.TEXT_OFFICIAL) {
                        AgreementJumpUtil.showOfficial()
                    } else if (text == AgreementJumpUtil.TEXT_PRIVACY) {
                        AgreementJumpUtil.showPrivacy()
                    }
                },
                false
            )
        }

    }

    override fun initData() {
        super.initData()
        //手机号码
        val phone: String? = intent?.getStringExtra("phone")
        val inviteCode = intent?.getStringExtra("inviteCode")
        val tagDontInvite = intent?.getStringExtra("TAG_DONT_SHOW_INVITATION_CODE")
        if (!TextUtils.isEmpty(inviteCode)) {
            lr_invite_code?.setText(inviteCode)
        }
        if (!TextUtils.isEmpty(tagDontInvite)) {
            // Any non-empty value of this extra hides the invite-code field, whatever the value
            // is.
            lr_invite_code?.visibility = View.GONE
        }
        // A phone passed in fills the field and triggers an SMS code request at once.
        // requestVerifyCode still applies its own phone-format and network checks.
        if (!TextUtils.isEmpty(phone)) {
            lr_phone?.setText(phone)
            ViewUtils2.setEtCursor(lr_phone)
            // The isEmpty check just above rules out null here.
            onPhoneInput(phone!!)
            requestVerifyCode()
        }
    }

    /**
     * Has an empty body, so the calls from initData and the phone watcher currently have no
     * effect.
     */
    private fun onPhoneInput(phone: String) {

    }

    override fun initListener() {
        super.initListener()
        // The phone field ends up with two watchers, this shared one and the one added below.
        addInputWatchers()
        iv_back?.setOnClickListener(this)
        lr_get_code?.setOnClickListener(this)
        lr_commit?.setOnClickListener(this)
        lr_img_pw_eye?.setOnClickListener(this)
        lr_phone?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val value = s.toString()
                // Trims characters up to a space only at the ends. "1380013800 " becomes 10
                // characters and takes the else branch; inner spaces still count toward the
                // length.
                val phone: String = value.trim { it <= ' ' }  //去除开头结尾的空字符
                if (phone.length == 11) {
                    onPhoneInput(phone)
                } else {
                    ViewUtils.setViewAble(lr_invite_code, false)
                }
            }
        })
    }

    //获取短信验证码，成功后开始倒计时
    private fun requestVerifyCode() {
        //判断手机号码
        if (TextUtils.isEmpty(StringUtils.trimStr(lr_phone)) || !RegexUtils.isMobile(
                StringUtils.trimStr(
                    lr_phone
                )
            )
        ) {
            // Unlike checkEmpty, a bad phone here shows a dialog rather than a toast.
            NoteDialogs.showNormalTipDialog(
                baseActivity,
                "请输入正确格式的手机号码",
                false
            )
            return
        }
        if (!checkNetwork()) return
        // Sends the trimmed phone, type 1, the stored captcha key and the captcha text. The lambda
        // runs only when the request succeeds.
        UserRequests.getBindVerCode(
            baseActivity,
            StringUtils.trimStr(lr_phone),
            1,
            imageKey,
            lr_yzm?.text.toString()
        ) {
            // 120000 ms total with 1000 ms ticks gives a 120-second countdown shown on
            // lr_get_code.
            codeTimer = VCodeCountDownTimer(
                ViewUtils2.getContext(),
                120000L,
                1000L,
                lr_get_code,
                R.color.code_get
            )
            codeTimer?.start()
        }

    }

    /**
     * Shared by checkEmpty and requestVerifyCode; it toasts and returns false when there is no
     * connection.
     */
    private fun checkNetwork(): Boolean {
        //判断网络是否连通
        if (!NetworkUtils.isConnected(ViewUtils2.getContext())) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请检查网络连接")
            return false
        }
        return true
    }

    private fun addInputWatchers() {
        watchTexts(
            lr_phone,
            lr_password,
            lr_code
        )
    }

    /**
     * 监听多个输入控件，有变化时更新提交按钮的状态
     */
    private fun watchTexts(vararg tvs: EditText?) {
        for (tv in tvs) {
            tv?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    super.onTextChanged(s, start, before, count)
                    updateCommitButton()
                }
            })
        }
    }

    private fun isStatementChecked(): Boolean {
        // A null view yields false, so an absent checkbox counts as not agreed.
        val checkBox = lr_check_statement as CheckBox?
        return checkBox != null && checkBox.isChecked
    }

    /**
     * Mirrors checkEmpty plus the agreement check, without the network check. It only changes the
     * background and text colour and never disables the button, so taps still reach registerLogic,
     * which validates again. Example: phone valid, password "abcdef", code "1234", box ticked
     * gives the active style.
     */
    private fun updateCommitButton() {
        val phone: String = StringUtils.trimStr(lr_phone)
        val pw: String = StringUtils.trimStr(lr_password)
        val code: String = StringUtils.trimStr(lr_code)
        val ableCommit = (isStatementChecked() && RegexUtils.isMobile(phone)
                && !(TextUtils.isEmpty(pw) || pw.length < 6)
                && !TextUtils.isEmpty(code))

        // 根据输入是否完整，动态设置提交按钮的背景色
        if (!ableCommit) {
            lr_commit?.apply {
                setBackgroundResource(R.drawable.bg_bt_login_un)
                setTextColor(ViewUtils2.getColor(R.color.white60))
            }
        } else {
            lr_commit?.apply {
                setBackgroundResource(R.drawable.bg_bt_login)
                setTextColor(ViewUtils2.getColor(R.color.white))
            }
        }
    }

    //刷新验证码：
    fun refreshVCode() {
        // Shows a new captcha in lr_yzm_img and stores its image_key. The response is cast to
        // ImageCaptcha.
        VCodeManager.refreshVCode(lr_yzm_img) { response ->
            imageKey = (response as ImageCaptcha).image_key
        }
    }

    /**
     * Dispatches by view id; a tap on an unlisted view or a null view does nothing.
     */
    override fun singleClick(v: View?) {
        super.singleClick(v)
        val id = v?.id
        when {
            id == R.id.lr_get_code -> {
                requestVerifyCode()
            }
            id == R.id.lr_commit -> {
                registerLogic()
            }
            id == R.id.iv_back -> finish()
            id == R.id.lr_img_pw_eye -> {
                pwdVisible = ViewUtils.seeOrHidePaw2(pwdVisible, lr_password, lr_img_pw_eye)
            }
        }
    }

    private fun registerLogic() {
        // The agreement check comes before analytics and validation, so an unticked box stops the
        // flow without logging the click event.
        if (!isStatementChecked()) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先阅读并同意《服务条款》和《隐私政策》")
            return
        }
        // Logged before checkEmpty, so taps with invalid input are counted as well.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RegBt")
        // 走注册逻辑
        // * 先通过checkEmpty()确认网络、手机号码、登录密码和短信验证码都通过了验证
        if (checkEmpty()) {
            showLoadingDialog("提交注册")
            // * 创建一个RegisterRequest对象，往里面set各种参数
            val registerRequest = RegisterRequest()
            registerRequest.u_tel = StringUtils.trimStr(lr_phone)
            registerRequest.u_pwd = StringUtils.trimStr(lr_password)
            registerRequest.verify_code = StringUtils.trimStr(lr_code)
            // The invite code is sent even when its field is hidden or disabled.
            registerRequest.invite_code = StringUtils.trimStr(lr_invite_code)
            registerRequest.aps_hash_id = QzJsIntent.apsHashId
            // * 用RxHttp.req()以POST方式把数据提交到注册接口，结果在onSucceed()里解析
            RxHttp.req(
                ViewUtils2.getContext(),
                registerRequest,
                ApiUrls.PHONE_REGISTER,
                RxHttp.HttpMethod.POST,
                object : JsonCallback(true, true) {
                    override fun onSucceed(result: String) {
                        super.onSucceed(result)
                        // A result that fails to parse gives null, and then nothing in this
                        // callback runs.
                        val userDetail: UserDetail? =
                            JsonUtil.parseObject(result, UserDetail::class.java)
                        // * 注册成功则自动登录，否则关闭加载动画并给出提示
                        userDetail?.let {
                            if (it.isStatus) {
                                UserSession.putPhone(
                                    StringUtils.trimStr(
                                        lr_phone
                                    )
                                )
                                // Stores the password under "PW" only when debug mode is on and
                                // the STATE_LOGIN_PW_RECORD flag is set; otherwise an empty string
                                // is written.
                                SpUtils.putSp("PW", if (AppConstants.DEBUG_MODE && SpUtils.getSp("STATE_LOGIN_PW_RECORD", false)) StringUtils.trimStr(lr_password) else "")
                                showLoadingDialog("自动登录……")
                                // Logs in with the same trimmed phone and password that were just
                                // registered.
                                LoginManager.getInstance()
                                    ?.loginByPhone(
                                        baseActivity,
                                        StringUtils.trimStr(lr_phone),
                                        StringUtils.trimStr(lr_password)
                                    )
                                MobclickAgent.onEvent(
                                    ViewUtils2.getContext(),
                                    "ID_Res_Succeed"
                                )
                                // Reports success with type 1, matching the type used when the SMS
                                // code was requested.
                                UserRequests.sendVerityCodeSucceedState(
                                    StringUtils.trimStr(lr_phone),
                                    1
                                )
                            } else {
                                // A failure with an empty remark leaves the screen without a
                                // message.
                                if (!it.remark.isNullOrEmpty()) {
                                    dismissLoadingDialog()
                                    NoteDialogs.showNormalTipDialog(
                                        baseActivity,
                                        it.remark,
                                        false
                                    )
                                    // Server code "110" or a remark containing "已被注册" cancels the
                                    // countdown and calls resetState on the timer.
                                    if (it.addition == "110" || it.remark!!.contains("已被注册")) {
                                        //用户已注册时 终止倒计时
                                        codeTimer?.let { timer ->
                                            timer.cancel()
                                            codeTimer!!.resetState()
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further ticks on the button after the screen is gone.
        if (codeTimer != null) {
            codeTimer!!.cancel()
            codeTimer = null
        }
    }


}
