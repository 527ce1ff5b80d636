/*
 * Runs the password login screen: it checks the account and password fields, keeps the login
 * button's look in step with the input and the agreement checkbox, and offers earlier accounts
 * from a stored login history. initData loads the history list, attaches text watchers, pre-fills
 * the account from the "phone" argument or else the first history entry, then builds the drop-down
 * list. The history list is shared state: the adapter shows it, the account watcher searches it,
 * and deleting a row saves it back through AutoLoginUtil. setHisShow flips isHsitoryShow on every
 * call, so calls must match real open and close changes. Pressing login runs the checks, clears
 * the token and requests index info before handing account and password to LoginManager.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.ext.setSpanAndClick
import com.ralmefen.eip.app.util.AgreementJumpUtil
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.dao.LoginHistory
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.activity.setting.ResetPassWordActivity
import com.ralmefen.eip.ui.adapter.setting.LoginUnameAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.umeng.analytics.MobclickAgent

import app.json.RotateAnimationHelper
import app.config2.AppConstants
import app.helper.LoginManager
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import app.util2.GlideImageLoader
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.SimpleTextWatcher

class LoginPwFragment : LazyLoadFragment() {

    private var loginAdapter: LoginUnameAdapter? = null
    /**
     * Assigned in initData; the adapter is built on this same list object, so removals here appear
     * in the list once notifyDataSetChanged runs.
     */
    private lateinit var mLoginHistoryList: ArrayList<LoginHistory>
    /**
     * Set by the account watcher when the typed text matches a history entry; setHisShow reads it
     * to decide whether the head image returns when the list closes.
     */
    private var isFindHsitory = false // 成功找到历史账号
    /**
     * Toggled by each setHisShow call rather than set from its argument.
     */
    private var isHsitoryShow = false // 历史账号栏是否展示
    /**
     * Holds the value returned by ViewUtils.seeOrHidePaw2 after each eye tap, and is passed back
     * on the next tap.
     */
    private var pw_visible = true

    /** 之前填的手机号  */
    private var prePhone: String? = ""

    /** 用户须知是否勾选 */
    private val isCheckStatement: Boolean
        get() {
            // If the layout has no such checkbox the result is false, so the button keeps its
            // unready style.
            val checkBox: CheckBox? = requireView().findViewById<CheckBox>(R.id.check_statement)
            return checkBox != null && checkBox.isChecked
        }

    /**
     * 检测用户是否都填写完账号密码，不对就报错
     */
    private fun isErr(): Boolean {
        // The text is trimmed first, so an account of only spaces counts as empty and stops login.
        if (TextUtils.isEmpty(StringUtils.trimStr(requireView().findViewById<EditText>(R.id.username)))) {
            NoteDialogs.showNormalTipDialog(null, "请输入登录账号名", false)
            return true
        }
        val password = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_password))
        // Only the minimum is enforced here: a 5-character password shows the tip, while 6
        // characters passes.
        if (TextUtils.isEmpty(password) || password.length < 6) {
            NoteDialogs.showNormalTipDialog(null, "请输入6-16个大小写英文或数字的密码", false)
            return true
        }
        return false
    }

    /**
     * Changes only the button's background and text colour, not whether it can be clicked; the
     * click handler repeats the checks. Example: box checked, account "abc", password "12345"
     * gives the unready style because 5 < 6.
     */
    private fun updateLoginButton() {
        val username = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.username))
        val pwd = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.lr_password))
        if (isCheckStatement && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd) && pwd.length >= 6) {
            requireView().findViewById<TextView>(R.id.tv_login)?.let {
                it.setBackgroundResource(R.drawable.bg_bt_login)
                it.setTextColor(ViewUtils2.getColor(R.color.white))
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_login)?.let {
                it.setBackgroundResource(R.drawable.bg_bt_login_un)
                it.setTextColor(ViewUtils2.getColor(R.color.white60))
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_login_pw
    }

    /**
     * The watchers are attached before any setText below, so the pre-filled account fires the
     * history lookup and sets isFindHsitory and the head image.
     */
    override fun initData() {
        mLoginHistoryList = AutoLoginUtil.getLoginHistoryList()
        bindTextWatcher()
        // A phone passed in through the arguments wins over the history list.
        if (!TextUtils.isEmpty(prePhone)) {
            requireView().findViewById<EditText>(R.id.username)?.setText(prePhone)
        } else if (mLoginHistoryList.size > 0) {
            fillNameAndPw(mLoginHistoryList[0])
        }
        ViewUtils2.setEtCursor(requireView().findViewById<EditText>(R.id.username))
        initRecyclerView()
        // Runs after the watcher has fired, so it sets the final state: any non-empty history
        // shows the head image.
        requireView().findViewById<ImageView>(R.id.img_head)?.visibility = if (mLoginHistoryList.size != 0) View.VISIBLE else View.INVISIBLE
        LoginManager.getInstance()?.dealThirdLoginClick(
                requireView().findViewById<AppCompatImageView>(R.id.login_by_huawei),
                requireView().findViewById<AppCompatImageView>(R.id.login_by_weibo),
                requireView().findViewById<AppCompatImageView>(R.id.login_by_wechat),
                requireView().findViewById<AppCompatImageView>(R.id.login_by_qq), QzTypeUtil.LoginType.Normal.value, requireView().findViewById<CheckBox>(R.id.check_statement)
        )
    }

    /**
     * type is View.VISIBLE to open the list or View.GONE to close it. The arrow animation gets
     * isHsitoryShow before it is flipped at the end. The head image comes back only on close, with
     * history present and the current account matched.
     */
    private fun setHisShow(type: Int) {
        RotateAnimationHelper.shutAndDown(isHsitoryShow, requireView().findViewById<ImageView>(R.id.headimg_tag)) // 执行动画
        var showImgHead = View.INVISIBLE
        if (mLoginHistoryList.size != 0) {
            if (isFindHsitory && type != View.VISIBLE)
                showImgHead = View.VISIBLE
        }
        requireView().findViewById<ViewGroup>(R.id.recycler)?.visibility = type
        requireView().findViewById<LinearLayout>(R.id.recycler_bg)?.visibility = type
        requireView().findViewById<ImageView>(R.id.img_head)?.visibility = showImgHead

        // Opening hides the keyboard; closing moves focus to the password when an account is
        // already typed, otherwise to the account field.
        if (type == View.VISIBLE) {
            ViewUtils2.closeKeybord(getBaseActivity())
        } else {
            // 只要账号望输入框填写过数据，密码输框永远获取焦点
            if (!TextUtils.isEmpty(StringUtils.trimStr(requireView().findViewById<EditText>(R.id.username)))) {
                requireView().findViewById<EditText>(R.id.lr_password)?.requestFocus()
                ViewUtils2.openKeybord(requireView().findViewById<EditText>(R.id.lr_password))
                ViewUtils2.setEtCursor(requireView().findViewById<EditText>(R.id.lr_password))
            } else {
                requireView().findViewById<EditText>(R.id.username)?.requestFocus()
                ViewUtils2.openKeybord(requireView().findViewById<EditText>(R.id.username))
                ViewUtils2.setEtCursor(requireView().findViewById<EditText>(R.id.username))
            }
        }
        // Because this flips instead of reading type, a GONE call while the list is already closed
        // would leave the flag out of step; the callers guard against that.
        isHsitoryShow = !isHsitoryShow
    }

    private fun initRecyclerView() {
        // One span in a vertical staggered grid gives a single-column list.
        requireView().findViewById<RecyclerView>(R.id.recycler)?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        loginAdapter = LoginUnameAdapter(R.layout.item_login_uname, mLoginHistoryList)
        loginAdapter?.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val loginHistory: LoginHistory = mLoginHistoryList[position]
            when (view?.id) {
                R.id.group_uname -> {
                    // Filling the account fires the watcher; setHisShow then closes the list and,
                    // since the account is now filled, focuses the password.
                    fillNameAndPw(loginHistory)
                    setHisShow(View.GONE)
                    requireView().findViewById<EditText>(R.id.lr_password)?.requestFocus()
                }
                R.id.headimg_tag -> {
                    // The row is removed, the shorter list is saved, and the list closes itself
                    // once the last entry is gone.
                    mLoginHistoryList.removeAt(position)
                    AutoLoginUtil.saveLoginHistorySp(mLoginHistoryList)
                    loginAdapter?.notifyDataSetChanged()
                    if (mLoginHistoryList.size == 0) setHisShow(View.GONE)
                }
                else -> {
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler)?.adapter = loginAdapter
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.tv_login_by_vcode)?.setOnClickListener {
            (activity as? LoginActivity)?.showLoginVcodeFragment()
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_Pw_VCode")
        }
        requireView().findViewById<TextView>(R.id.tv_login_by_auto)?.setOnClickListener {
            (activity as? LoginActivity)?.showLoginAutoPager()
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_Pw_OneKey")
        }
        requireView().findViewById<TextView>(R.id.lr_wanjimima)?.setOnClickListener {
            // The trimmed account is passed as "phone" to the reset password screen.
            PageRouter.startActivity(ResetPassWordActivity::class.java, "title", "找回密码", "phone", StringUtils.trimStr(requireView().findViewById<EditText>(R.id.username)))
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_ForgetPw")
        }
        requireView().findViewById<LinearLayout>(R.id.group_choose)?.setOnClickListener {
            if (isHsitoryShow) {
                setHisShow(View.GONE)
            } else {
                // With no history the list stays closed, so the flag is not flipped.
                if (mLoginHistoryList.size > 0) {
                    setHisShow(View.VISIBLE)
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.lr_img_pw_eye)?.setOnClickListener {
            // 切换密码显示模式
            pw_visible = ViewUtils.seeOrHidePaw2(pw_visible, requireView().findViewById<EditText>(R.id.lr_password), requireView().findViewById<ImageView>(R.id.lr_img_pw_eye))
        }

        // Tapping the dimmed background closes the list.
        requireView().findViewById<LinearLayout>(R.id.recycler_bg)?.setOnClickListener { setHisShow(View.GONE) }
        requireView().findViewById<TextView>(R.id.tv_login)?.setOnClickListener {
            // Checked again here because updateLoginButton changes only the look, so the button
            // can be tapped while unticked.
            if (!requireView().findViewById<CheckBox>(R.id.check_statement).isChecked) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先阅读并同意《服务条款》和《隐私政策》")
                return@setOnClickListener
            }
            if (isErr()) return@setOnClickListener

            // Read untrimmed; the checks above ran on trimmed copies.
            val ph = requireView().findViewById<EditText>(R.id.username)?.text?.toString()
            val pw = requireView().findViewById<EditText>(R.id.lr_password)?.text?.toString()
            showLoadingDialog()
            // "PW" keeps the password only in DEBUG_MODE with STATE_LOGIN_PW_RECORD on; otherwise
            // it is overwritten with an empty string.
            SpUtils.putSp("PW", if (AppConstants.DEBUG_MODE && SpUtils.getSp("STATE_LOGIN_PW_RECORD", false)) pw else "")
            // The bind flag and token are cleared first, and the phone login starts only inside
            // the callback of the index info request.
            LoginManager.getInstance()?.let { mgr ->
                mgr.setJustBind(false)
                UserSession.putToken("")
                UserRequests.getIndexInfo {
                    mgr.loginByPhone(getBaseActivity(), ph, pw)
                }
            }
        }
    }

    override fun initView(rootView: View?) {
        // The one-key login entry is enabled only when AutoLoginUtil.getBandAutoLogin() returns
        // false.
        ViewUtils.setViewAble(!AutoLoginUtil.getBandAutoLogin(), requireView().findViewById<TextView>(R.id.tv_login_by_auto))
        val checkStatement = requireView().findViewById<CheckBox>(R.id.check_statement)
        val textView = requireView().findViewById<QMUISpanTouchFixTextView>(R.id.tv_statement)
        // Ticking or unticking the agreement restyles the login button.
        AgreementJumpUtil.initStatement(checkStatement, textView) { _: CompoundButton?, _: Boolean -> updateLoginButton() }
        // Both agreement titles become clickable spans; the callback gets the matched text and
        // opens the page that matches it.
        textView?.setSpanAndClick("我已阅读并同意${AgreementJumpUtil.TEXT_OFFICIAL}和${AgreementJumpUtil.TEXT_PRIVACY}", arrayOf(
            AgreementJumpUtil.TEXT_OFFICIAL,
            AgreementJumpUtil.TEXT_PRIVACY),
            { text ->
                when (text) {
                    AgreementJumpUtil.TEXT_OFFICIAL -> AgreementJumpUtil.showOfficial()
                    AgreementJumpUtil.TEXT_PRIVACY -> AgreementJumpUtil.showPrivacy()
                }
            }, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString gives null when the key is absent; initData's TextUtils.isEmpty treats
            // null like an empty string.
            prePhone = it.getString("phone")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.destroyList(mLoginHistoryList)
        loginAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // Restyles the button on return to the screen, since the fields or checkbox may have
        // changed meanwhile.
        updateLoginButton()
    }

    /**
     * Both watchers call updateLoginButton on each change, so the button style follows every
     * keystroke.
     */
    private fun bindTextWatcher() {
        requireView().findViewById<EditText>(R.id.username)?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateLoginButton()
                // 根据是否是空的 设置头像的可视性
                if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
                    requireView().findViewById<ImageView>(R.id.img_head)?.visibility = View.INVISIBLE
                    isFindHsitory = false
                } else {
                    // 判断当时填的账号是否在我们已登录的历史记录中  有则填充数据
                    val loginHistory = AutoLoginUtil.getLoginHistoryEqual(s.toString().trim(), mLoginHistoryList)
                    // No match also clears the password, so a password filled for an earlier match
                    // does not stay under a different account.
                    if (loginHistory == null) {
                        this@LoginPwFragment.isFindHsitory = false
                        requireView().findViewById<ImageView>(R.id.img_head)?.visibility = View.INVISIBLE
                        requireView().findViewById<EditText>(R.id.lr_password)?.setText("")
                    } else {
                        // 找到了  显示头像
                        this@LoginPwFragment.isFindHsitory = true
                        // Password pre-fill happens only in DEBUG_MODE with the
                        // STATE_LOGIN_PW_RECORD switch on.
                        if (AppConstants.DEBUG_MODE) {
                            if (SpUtils.getSp("STATE_LOGIN_PW_RECORD", false)) {
                                requireView().findViewById<EditText>(R.id.lr_password)?.setText(loginHistory.pw)
                            }
                        }
                        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), requireView().findViewById<ImageView>(R.id.img_head), loginHistory.u_face)
                        requireView().findViewById<ImageView>(R.id.img_head)?.visibility = View.VISIBLE
                    }
                }
            }
        })
        requireView().findViewById<EditText>(R.id.lr_password)?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateLoginButton()
            }
        })
    }

    /***
     * 记住账号密码，自动填写
     * @param loginHistory
     */
    fun fillNameAndPw(loginHistory: LoginHistory?) {
        // A null entry leaves the screen unchanged. Setting the account fires the watcher, which
        // repeats the lookup for the same entry.
        if (loginHistory != null) {
            requireView().findViewById<EditText>(R.id.username)?.setText(loginHistory.u_phone)
            if (AppConstants.DEBUG_MODE) {
                if (SpUtils.getSp("STATE_LOGIN_PW_RECORD", false)) {
                    requireView().findViewById<EditText>(R.id.lr_password)?.setText(loginHistory.pw)
                }
            }
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), requireView().findViewById<ImageView>(R.id.img_head), loginHistory.u_face)
            requireView().findViewById<ImageView>(R.id.img_head)?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The phone is stored under "phone", the key onCreate reads back into prePhone.
         */
        fun newInstance(phone: String?): LoginPwFragment {
            val loginFragment = LoginPwFragment()
            val bundle = Bundle()
            bundle.putString("phone", phone)
            loginFragment.arguments = bundle
            return loginFragment
        }
    }
}
