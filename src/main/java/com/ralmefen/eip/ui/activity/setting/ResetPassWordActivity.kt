/*
 * Drives a password-recovery screen. The user enters a phone number, an image captcha, an SMS code
 * and a new password twice, then submits them to the find-password endpoint. initView builds the
 * layout and loads the first captcha, initData fills the title and phone from the intent, and
 * initListener wires the text watchers, clicks and a bus subscription that finishes the screen.
 * Requesting an SMS code first checks the phone's registration state, then sends the phone with
 * the stored captcha key, then starts a countdown on the get-code button. Every text change and
 * agreement toggle restyles the submit button, and submission checks the fields again before
 * posting.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.ext.setSpanAndClick
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.AgreementJumpUtil
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.config2.ServiceLinks
import app.helper.HtmlUtils
import app.helper.NoteDialogs
import app.helper.UserRequests
import app.helper.UserSession
import app.helper.VCodeManager
import net.jalvovia.JsonCallback
import net.jalvovia.SimpleTextWatcher
import app.model.ImageCaptcha
import app.model.RegisterRequest
import app.model.UserDetail
import app.json.JsonUtil
import app.util3.StringUtils
import app.json.RegexUtils
import app.json.StatusBarHelper
import timer.VCodeCountDownTimer
import app.config2.AppConstants
import app.util3.SpUtils
import app.util3.ToastUtils

class ResetPassWordActivity : BaseClickActivity() {

    /**
     * Visibility state for the password field; it is handed to seeOrHidePaw2 on each eye click and
     * replaced by what that call returns.
     */
    private var passwordVisible = true
    /**
     * Same state for the repeat-password field, kept apart so each eye icon toggles only its own
     * field.
     */
    private var rePasswordVisible = true
    /**
     * Countdown on the get-code button; it is cancelled and nulled in onDestroy, and cancelled and
     * reset when a failed reply carries addition "110".
     */
    private var countDownTimer: VCodeCountDownTimer? = null
    /**
     * Key of the current image captcha, set by saveImageKey on each refresh and sent with the
     * typed captcha text when an SMS code is requested; it stays null until the first refresh
     * returns.
     */
    private var imageKey: String? = null

    override fun initData() {
        super.initData()
        val title = StringUtils.getFirstStr(intent.getStringExtra("title"), "找回密码")
        val phone = intent.getStringExtra("phone")
        // The phone field is locked only for the exact title "重设密码", so the user can fill in the
        // code but cannot change the number passed in.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView?>(R.id.tv_title)?.setText(title)
            if ("重设密码" == title) {
                // 重设密码
                findViewById<EditText?>(R.id.lr_phone)?.isEnabled = false
                ViewUtils2.setEtCursor(findViewById<EditText?>(R.id.lr_code))
            }
        }
        // The phone extra is written into the field only when isMobile accepts it, so a null or
        // malformed extra leaves the field empty.
        if (StringUtils.isMobile(phone)) {
            ViewUtils.setEtText(findViewById<EditText?>(R.id.lr_phone), phone)
        }
    }

    override fun initListener() {
        super.initListener()
        addTextChangedListeners()
        findViewById<TextView?>(R.id.lr_commit)?.setOnClickListener(this)
        findViewById<TextView?>(R.id.lr_get_code)?.setOnClickListener(this)
        findViewById<ImageView?>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<ImageView?>(R.id.lr_img_pw_eye)?.setOnClickListener(this)
        findViewById<ImageView?>(R.id.lr_img_pw_eye_re)?.setOnClickListener(this)
        // Subscribes to bus event 8 until DESTROY, and any such event finishes this screen; the
        // subscription is kept in the base class field mSubscription0.
        mSubscription0 = RxBus.with(baseActivity)
            .setEvent(8)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { _: Events<*> -> finish() }
            .create()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_zhpassword)
        StatusBarHelper.setLightMode(this)
        findViewById<TextView?>(R.id.lr_tag_statement)?.text = HtmlUtils.fromHtml(
            "仅支持手机账户用户自助找回密码。<br>其他登录帐号请联系客服（QQ：" + ServiceLinks.QQ_CUSTOM_SERVICE + "）申诉"
        )
        // All five groups are shown, including the image-captcha group whose text is sent with the
        // SMS request.
        ViewUtils.showView(
            // 验证码组
            findViewById(R.id.lr_group_yzm),
            // 短信验证码组
            findViewById(R.id.lr_group_code),
            // 密码
            findViewById(R.id.lr_group_pw),
            // 密码重复
            findViewById(R.id.lr_group_pw_re),
            findViewById(R.id.lr_tag_statement)
        )

        // 业务按钮
        findViewById<TextView?>(R.id.lr_commit)?.text = "提交"
        // Loads a captcha at once so that imageKey can be set before the user asks for an SMS
        // code; tapping the image loads a new one.
        refreshVCode()
        findViewById<ImageView?>(R.id.lr_yzm_img)?.setOnClickListener { refreshVCode() }

        // The callback re-runs updateCommitButton when the agreement checkbox changes, because the
        // button's look depends on it.
        AgreementJumpUtil.initStatement(
            findViewById(R.id.lr_check_statement),
            findViewById(R.id.lr_tv_statement)
        ) { _, _ -> updateCommitButton() }
        // Each agreement title inside the sentence becomes a clickable span that opens the
        // matching document.
        findViewById<QMUISpanTouchFixTextView?>(R.id.lr_tv_statement)?.setSpanAndClick(
            "我已阅读并同意" + AgreementJumpUtil.TEXT_OFFICIAL + "和" + AgreementJumpUtil.TEXT_PRIVACY,
            arrayOf(AgreementJumpUtil.TEXT_OFFICIAL, AgreementJumpUtil.TEXT_PRIVACY),
            { text ->
                when (text) {
                    AgreementJumpUtil.TEXT_OFFICIAL -> AgreementJumpUtil.showOfficial()
                    AgreementJumpUtil.TEXT_PRIVACY -> AgreementJumpUtil.showPrivacy()
                }
            },
            false
        )
    }

    private fun addTextChangedListeners() {
        val tvs = arrayOf(
            findViewById<EditText?>(R.id.lr_phone),
            findViewById<EditText?>(R.id.lr_password),
            findViewById<EditText?>(R.id.lr_password_re),
            findViewById<EditText?>(R.id.lr_code)
        )
        // One watcher per field calls updateCommitButton on every edit, so the button's look
        // tracks the phone, both passwords and the code; fields whose view is null are skipped.
        tvs.forEach { tv ->
            tv?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    updateCommitButton()
                }
            })
        }
    }

    /**
     * Reached through BaseClickActivity for the views registered with setOnClickListener(this) in
     * initListener.
     */
    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            // 返回
            R.id.iv_back -> finish()
            // 提交修改
            R.id.lr_commit -> submitResetPassword()
            // 获取短信验证码
            R.id.lr_get_code -> onGetCodeClicked()
            // 控制密码的显示和隐藏
            R.id.lr_img_pw_eye -> passwordVisible = ViewUtils.seeOrHidePaw2(
                passwordVisible,
                findViewById(R.id.lr_password), findViewById(R.id.lr_img_pw_eye)
            )
            // 控制重复密码的显示和隐藏
            R.id.lr_img_pw_eye_re -> rePasswordVisible = ViewUtils.seeOrHidePaw2(
                rePasswordVisible,
                findViewById(R.id.lr_password_re), findViewById(R.id.lr_img_pw_eye_re)
            )
        }
    }

    /**
     * Cancels a running countdown so it no longer updates the button after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * 获取短信验证码
     */
    private fun onGetCodeClicked() {
        // 检查用户名是否合法
        if (TextUtils.isEmpty(StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone))) ||
            !RegexUtils.matcherMobilPhone(StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone)))
        ) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请输入正确格式的手机号码")
            return
        }

        // Only a trimmed, non-empty number that matches matcherMobilPhone reaches the registration
        // check; the check's result goes to onCheckRegisterResult.
        UserRequests.checkRegisterState(
            baseActivity,
            StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone))
        ) { code -> onCheckRegisterResult(code) }
    }

    /**
     * 验证注册状态
     */
    private fun onCheckRegisterResult(s: String?) {
        // Any reply other than the string "404" leads to the SMS request; on "404" nothing further
        // happens here.
        if ("404" != s) {
            getBindVerCode()
        }
    }

    /**
     * 获取短信验证码
     */
    private fun getBindVerCode() {
        // Sends the trimmed phone, the fixed argument 2, the key from the last captcha refresh and
        // the typed captcha text; the countdown starts only from this call's callback.
        UserRequests.getBindVerCode(
            baseActivity,
            StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone)),
            2,
            imageKey,
            findViewById<EditText?>(R.id.lr_yzm)?.text.toString()
        ) { s -> startCountdown(s) }
    }

    /**
     * Each call replaces countDownTimer with a new timer. 2 * 60 * 1000L gives 120000 ms, passed
     * with 1000 as the second value and the get-code TextView; the reply s is not used.
     */
    private fun startCountdown(s: Any?) {
        // 启动验证码发送倒计时
        countDownTimer = VCodeCountDownTimer(
            ViewUtils2.getContext(), 2 * 60 * 1000L, 1000,
            findViewById<TextView?>(R.id.lr_get_code)
        )
        countDownTimer?.start()
    }

    fun refreshVCode() {
        VCodeManager.refreshVCode(findViewById<ImageView>(R.id.lr_yzm_img)) { imageKey: Any? -> saveImageKey(imageKey) }
    }

    private fun saveImageKey(imageKey: Any?) {
        // The callback value is cast to ImageCaptcha, and only its image_key is kept.
        this.imageKey = (imageKey as ImageCaptcha).image_key
    }

    /**
     * Only restyles the button and never disables it, so submitResetPassword repeats the checks.
     * The active look needs the agreement checked, a mobile number, a password of at least 6
     * characters equal to the repeat, and a non-empty code; for example, "abc12" typed into both
     * fields keeps the dimmed look because its length is 5.
     */
    private fun updateCommitButton() {
        val phone = StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone))
        val pw = StringUtils.trimStr(findViewById<EditText>(R.id.lr_password))
        val repw = StringUtils.trimStr(findViewById<EditText>(R.id.lr_password_re))
        val code = StringUtils.trimStr(findViewById<EditText>(R.id.lr_code))
        // 是否勾选服务条款和隐私政策
        if (!isStatementChecked() ||
            !StringUtils.isMobile(phone) ||
            TextUtils.isEmpty(pw) ||
            pw.length < 6 ||
            TextUtils.isEmpty(repw) ||
            !TextUtils.equals(pw, repw) ||
            TextUtils.isEmpty(code)
        ) {
            findViewById<TextView?>(R.id.lr_commit)?.let { v ->
                v.setBackgroundResource(R.drawable.bg_bt_login_un)
                v.setTextColor(ViewUtils2.getColor(R.color.white60))
            }
        } else {
            findViewById<TextView?>(R.id.lr_commit)?.let { v ->
                v.setBackgroundResource(R.drawable.bg_bt_login)
                v.setTextColor(ViewUtils2.getColor(R.color.white))
            }
        }
    }

    /**
     * 注册协议是否勾选
     */
    private fun isStatementChecked(): Boolean {
        // A missing checkbox counts as unchecked, since null == true is false.
        return findViewById<CheckBox?>(R.id.lr_check_statement)?.isChecked == true
    }

    /**
     * 提交新密码
     */
    private fun submitResetPassword() {
        // The agreement is checked first and then validateInputs, which shows its own toast for
        // the first field that fails.
        if (!isStatementChecked()) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先阅读并同意《服务条款》和《隐私政策》")
            return
        }
        if (validateInputs()) {
            return
        }
        // The fields are trimmed before sending, matching the trimmed values that the checks used.
        val request = RegisterRequest()
        request.u_tel = StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone))
        request.u_pwd = StringUtils.trimStr(findViewById<EditText>(R.id.lr_password))
        request.verify_code = StringUtils.trimStr(findViewById<EditText>(R.id.lr_code))

        RxHttp.req(
            ViewUtils2.getContext(), request, ApiUrls.PHONE_FINDPWD, RxHttp.HttpMethod.POST,
            object : JsonCallback(false, true) {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // A reply that parses to null is ignored; isStatus chooses between the success
                    // dialog and the failure tip.
                    JsonUtil.parseObject(json, UserDetail::class.java)?.let {
                        if (it.isStatus) {
                            // Posts the raw reply as bus event 37 and passes the phone and 2 to
                            // sendVerityCodeSucceedState before the dialog is shown.
                            RxBus.getInstance().send(37, json)
                            UserRequests.sendVerityCodeSucceedState(
                                StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone)), 2
                            )
                            // The dialog shows remark, with "修改成功" given to getFirstStr as the
                            // alternative; its callback runs saveAndReturnToLogin.
                            TitleAndContentDialogFragment.newInstance(
                                "温馨提示",
                                StringUtils.getFirstStr(it.remark, "修改成功")
                            ) {
                                saveAndReturnToLogin(it)
                            }.show(baseActivity)
                        } else {
                            NoteDialogs.showNormalTipDialog(baseActivity, it.remark, false)
                            // On failure the remark is shown, and only when addition equals "110"
                            // is an existing countdown cancelled and reset.
                            if ("110" == it.addition) {
                                if (countDownTimer != null) {
                                    countDownTimer?.cancel()
                                    countDownTimer?.resetState()
                                }
                            }
                        }
                    }
                }

            }
        )
    }

    /**
     * The argument t is not used; the phone and password are read from the fields again.
     */
    private fun saveAndReturnToLogin(t: Any?) {
        UserSession.putPhone(StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone)))
        // The new password is stored under "PW" only when DEBUG_MODE and the STATE_LOGIN_PW_RECORD
        // flag are both true; otherwise "PW" is overwritten with an empty string.
        SpUtils.putSp("PW", if (AppConstants.DEBUG_MODE && SpUtils.getSp("STATE_LOGIN_PW_RECORD", false)) StringUtils.trimStr(findViewById<EditText>(R.id.lr_password)) else "")
        UserSession.putUFace("")
        // Clears the saved face and login history before exitAndToLoginPager(true), then finishes
        // this screen.
        AutoLoginUtil.saveLoginHistory(null)
        UserSession.exitAndToLoginPager(true)
        finish()
    }

    /**
     * Returns true when the input is invalid. The checks run in order (phone, password length,
     * match, code) and stop at the first failure. For example, a valid phone with password "12345"
     * shows the 6-16 toast and returns true; only a length under 6 is tested here.
     */
    private fun validateInputs(): Boolean {
        if (TextUtils.isEmpty(StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone))) ||
            !RegexUtils.matcherMobilPhone(StringUtils.trimStr(findViewById<EditText>(R.id.lr_phone)))
        ) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请输入正确格式的手机号码")
            return true
        }
        if (TextUtils.isEmpty(StringUtils.trimStr(findViewById<EditText>(R.id.lr_password))) ||
            StringUtils.trimStr(findViewById<EditText>(R.id.lr_password)).length < 6
        ) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请设置6-16位大小写字母或数字密码")
            return true
        }
        if (!TextUtils.equals(StringUtils.trimStr(findViewById<EditText>(R.id.lr_password)), StringUtils.trimStr(findViewById<EditText>(R.id.lr_password_re)))) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "两次密码输入不一致")
            return true
        }
        if (TextUtils.isEmpty(StringUtils.trimStr(findViewById<EditText>(R.id.lr_code)))) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请输入短信验证码")
            return true
        }
        return false
    }

}
