/*
 * Shows the signed-in user's profile screen and sends edits to other screens: head image, name,
 * signature, account binding, name card, identity-check state and logout. initView fills the
 * static parts from UserSession, and initListener sends clicks to singleClick. onResume calls
 * initDataFromNet, whose parsed response goes to applyUserProfile, which fills the name card and
 * calls setAuthStateText. A picked photo comes back through onActivityResult to uploadHeadImg,
 * which posts two scaled copies and then updates the session face and both image views. The
 * signature field is set by applyUserProfile and read by the signature click.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ApiUrls
import app.util2.BitmapUtil
import app.util2.PhotoPicker
import app.util2.GlideImageLoader
import app.util2.ViewUtils2
import app.util2.IntentHelper
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import app.helper.PageRouter
import app.model.UserProfile
import app.model.UserPicture
import app.model.UserDetail
import app.model.JobSearchParams
import app.model.UserInfo
import app.json.JsonUtil
import app.json.BitmapCodec
import app.config2.ServiceLinks
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.JsonCallback
import bus.RxBus
import java.io.FileInputStream
import java.io.FileNotFoundException

class SettingActivity : BaseClickActivity() {
    /**
     * Last signature from the profile response. It stays null until the first successful load and
     * is passed as the HINT extra to the signature editor.
     */
    private var signature: String? = null

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_setting_new)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.txt_title)?.text = "用户资料"
        // The account-management label and its highlight colour are chosen only here, so a
        // password set later changes the label only when the activity is created again.
        if (!UserSession.hasSetPW()) {
            findViewById<TextView>(R.id.item_manage)?.text = "需设置登录密码"
            findViewById<TextView>(R.id.item_manage)?.setTextColor(ViewUtils2.getColor(R.color.theme_ju_huang))
        } else {
            findViewById<TextView>(R.id.item_manage)?.text = "绑定/解绑第三方账号"
        }
        // Each row gets the same right arrow drawable, sized 6 by 11 through ViewUtils2.
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.item_name), R.drawable.icon_right_new, 6, 11)
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.item_sign), R.drawable.icon_right_new, 6, 11)
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.item_manage), R.drawable.icon_right_new, 6, 11)
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.item_my_space), R.drawable.icon_right_new, 6, 11)
        // Both head views first load the cached session face, so an image shows before the profile
        // request returns.
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.item_img), UserSession.getUFace())
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.nc_img), UserSession.getUFace())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the photo picker's request code with RESULT_OK is handled, so a cancelled pick does
        // nothing. An empty filtered list is handled inside uploadHeadImg.
        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == Activity.RESULT_OK) {
            uploadHeadImg(PhotoPicker.filterPhotoList(data))
        }
    }

    override fun initListener() {//初始化监听
        super.initListener()
        // Each listener is the activity itself, so every click arrives in singleClick and is
        // sorted there by view id.
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.group_headimg)?.setOnClickListener(this)
        findViewById<TextView>(R.id.item_name)?.setOnClickListener(this)
        findViewById<TextView>(R.id.item_sign)?.setOnClickListener(this)
        findViewById<TextView>(R.id.item_manage)?.setOnClickListener(this)

        findViewById<QMUIRelativeLayout>(R.id.group_my_namecard)?.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.item_namecard_add)?.setOnClickListener(this)
        findViewById<TextView>(R.id.item_my_space)?.setOnClickListener(this)
        // Any RxBus event 37 closes this screen. The subscription ends on DESTROY and is kept in
        // the base class field mSubscription0.
        mSubscription0 = RxBus.with(this)
                .setEvent(37)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext { finish() }
                .onError { handleError(it) }
                .create()
    }

    override fun onResume() {//在活动可见时然后继续
        super.onResume()
        // The profile is fetched again on every resume, so changes made in the child screens
        // opened from here show when the user comes back.
        initDataFromNet()
    }

    /**
     * A null view matches no branch and does nothing.
     */
    override fun singleClick(v: View?) {//点击的监听
        super.singleClick(v)
        when (v?.id) {
            R.id.imgbtn_right_txt -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Exit_Login")
                // The logout analytics event is sent first, then the app routes to the login page
                // with 0, and this screen finishes.
                PageRouter.toLoginPager(0)//退出登录
                finish()
            }
            R.id.group_headimg -> {
                PhotoPicker.pickHeadImg(this)
            }
            R.id.item_name -> {
                // The spread passes "HINT" and the current session name as key/value varargs.
                PageRouter.startActivity(UserNameEditActivity::class.java, *arrayOf("HINT", UserSession.getUname()))
            }
            R.id.item_sign -> {
                // The signature passed here can be null if no profile has loaded yet.
                PageRouter.startActivity(SignatureActivityBase::class.java, *arrayOf("HINT", signature))
            }
            // These three ids open the card editor with no extras, unlike openNameCardEdit, which
            // adds isEdit.
            R.id.item_edit, R.id.group_my_namecard, R.id.item_namecard_add -> {
                PageRouter.startActivity(EditMyNameCardActivity::class.java)
            }
            R.id.item_manage -> {
                // The login check runs before account management opens, and the same check guards
                // the personal space below.
                if (UserSession.isLogin(this)) {
                    PageRouter.startActivity(AccountManageActivity::class.java)
                }
            }
            R.id.item_my_space -> {
                if (UserSession.isLogin(this)) {
                    PageRouter.toUserInfoPager(UserSession.getUid())
                }
            }
        }
    }

    /**
     * Only the first picked path is used, both for the upload and for the image views after
     * success.
     */
    private fun uploadHeadImg(photoPaths: ArrayList<String>) {
        if (CollectionUtil.isEmpty(photoPaths)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请重新选择照片")
            return
        }
        // The loading dialog is shown before decoding, so the decode and compression run with it
        // visible.
        showLoadingDialog("上传头像……")
        var bitmap: Bitmap? = null
        try {
            // use closes the stream after decoding. When the file is missing, the exception is
            // printed and bitmap stays null, and it still goes on to compression.
            bitmap = FileInputStream(photoPaths[0]).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // Two copies are made, 150 by 150 for img and 30 by 30 for img_s, and both are encoded at
        // quality 100.
        val bitmap_large = BitmapUtil.bitmapcompressed(bitmap, 150, 150)
        val bitmap_small = BitmapUtil.bitmapcompressed(bitmap, 30, 30)
        val up = UserPicture()
        up.img = BitmapCodec.bitmaptoString(bitmap_large, 100)
        up.img_s = BitmapCodec.bitmaptoString(bitmap_small, 100)
        RxHttp.req(this@SettingActivity, up,
                ApiUrls.PHOTO_POST, RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT,
                object : JsonCallback(false, true) {
                    // The run block works on the result of super.onSucceed, so the base handling
                    // runs before the session and views are updated.
                    override fun onSucceed(json: String) = super.onSucceed(json).run {
                        val obj = JsonUtil.parseObject(json, UserInfo::class.java)
                        // If parsing fails, obj is null and a null face is stored.
                        UserSession.putUFace(obj?.u_face)
                        CommonUtil.refreshUserState()
                        // The views load the local file path, not the returned URL, so the new
                        // image shows without another download.
                        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.item_img), photoPaths[0])
                        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.nc_img), photoPaths[0])
                        // The login history is saved only when a phone number is stored in the
                        // session.
                        if (!TextUtils.isEmpty(UserSession.getPhone())) {
                            AutoLoginUtil.saveLoginHistory(null)
                        }
                    }
                })
    }

    private fun initDataFromNet() {
        val context = ViewUtils2.getContext()
        // An empty JobSearchParams is posted as the body, and the request uses the helper's
        // context rather than this activity.
        RxHttp.req(context, JobSearchParams(),
                ApiUrls.INFO_GET, RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onSucceed(json: String) = super.onSucceed(json).run {
                        val bean: UserProfile? = JsonUtil.parseObject(json, UserProfile::class.java)
                        applyUserProfile(bean)
                    }
                })
    }

    private fun deleteNameCard() {
        if (!UserSession.isLogin(baseActivity)) return
        // The user id is appended directly to the delete URL, and a GET is sent with no body.
        RxHttp.req(this@SettingActivity, null, ApiUrls.DELETE_NAME_CARD + UserSession.getUid(), RxHttp.HttpMethod.GET,
                object : JsonCallback(false, true) {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        val obj = JsonUtil.parseObject(json, UserDetail::class.java)
                        // A null parse or a false status returns quietly, with no toast and no
                        // view change.
                        if (obj == null || !obj.isStatus) {
                            return
                        }
                        ToastUtils.shortToast(ViewUtils2.getContext(), "删除成功")
                        // The views are set to the same no-card state as the is_del branch of
                        // applyUserProfile.
                        findViewById<FrameLayout>(R.id.item_namecard_add)?.visibility = View.VISIBLE
                        findViewById<QMUIRelativeLayout>(R.id.group_my_namecard)?.visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.item_edit).visibility = View.INVISIBLE
                    }
                })
    }

    private fun applyUserProfile(bean: UserProfile?) {
        // A null profile changes nothing, and refreshUserState is not called either.
        if (bean == null) return
        signature = bean.u_signature
        // The server name is written back into the session user, so later session reads see it.
        UserSession.putUser(UserSession.getUser().also { it.u_name = bean.u_name })
        // The server name comes first and the session name is the second candidate for
        // StringUtils.getFirstStr.
        findViewById<TextView>(R.id.item_name)?.text = StringUtils.getFirstStr(bean.u_name, UserSession.getUname())
        // An empty signature leaves the text that was already shown.
        if (!TextUtils.isEmpty(bean.u_signature)) {//如果请求成功返回的个性签名不是空就给他设置上
            findViewById<TextView>(R.id.item_sign)?.text = bean.u_signature
        }
        setAuthStateText(bean.check_state, bean.check_des)
        //修改名片
        ViewUtils.setViewAble(findViewById<TextView>(R.id.item_edit), false)
        ViewUtils2.setLeftImg(findViewById<TextView>(R.id.tag_add_txt), R.drawable.icon_add_eip, 22, 22)
        // When is_del is false, a card exists, so the card group is shown and the add frame is
        // hidden.
        if (!bean.is_del) {
            findViewById<FrameLayout>(R.id.item_namecard_add)?.visibility = View.GONE
            findViewById<QMUIRelativeLayout>(R.id.group_my_namecard)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.item_edit)?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(bean.u_real_name)) {
                findViewById<TextView>(R.id.card_name)?.text = bean.u_real_name
            }
            if (!TextUtils.isEmpty(bean.u_position)) {
                findViewById<TextView>(R.id.item_position)?.text = bean.u_position
            }
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_company), bean.u_company)
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_phone), StringUtils.getFirstStr(bean.u_phone, UserSession.getPhone()))
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_email), bean.u_append_email)
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_hy), bean.u_business)
        } else {
            findViewById<FrameLayout>(R.id.item_namecard_add)?.visibility = View.VISIBLE
            // INVISIBLE keeps the card's layout space, while the add frame takes its place
            // visually.
            findViewById<QMUIRelativeLayout>(R.id.group_my_namecard)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.item_edit)?.visibility = View.INVISIBLE
        }
        CommonUtil.refreshUserState()//刷新本地用户状态
    }

    private fun setAuthStateText(authState: Int, authStateText: String) {
        val authStateTextView = findViewById<TextView>(R.id.item_edit)
        if (authStateTextView != null) {
            authStateTextView.text = authStateText
            authStateTextView.visibility = View.VISIBLE
            val clrRes: Int
            var txImgID: Int?
            authStateTextView.setOnClickListener(null)
            when (authState) {
                // A zero-size transparent drawable on both sides clears any earlier icons, and the
                // early return skips everything after the when.
                QzTypeUtil.UserAuthStateType.ING.value -> {//审核中
                    authStateTextView.setTextColor(ViewUtils2.getColor(R.color.green_text))
                    txImgID = R.drawable.transparent
                    ViewUtils2.setLeftImg(authStateTextView, txImgID, 0, 0)
                    ViewUtils2.setRightImg(authStateTextView, txImgID, 0, 0)
                    return
                }
                // Only the left icon is set in this branch, at 18 by 18, before returning.
                QzTypeUtil.UserAuthStateType.SUCCEED.value -> {//用户审核成功
                    clrRes = R.color.yellow_user_auth_succeed
                    txImgID = R.drawable.icon_middle_say_person
                    authStateTextView.setTextColor(ViewUtils2.getColor(clrRes))
                    ViewUtils2.setLeftImg(authStateTextView, txImgID, 18, 18)
                    return
                }
                QzTypeUtil.UserAuthStateType.FAIL.value -> {//用户审核失败
                    clrRes = R.color.red
                    txImgID = R.drawable.icon_user_auth_fail
                    // 4 dip is converted to pixels to space the right fail icon from the text.
                    authStateTextView.compoundDrawablePadding = ViewUtils2.dip2px(4)
                    authStateTextView.setTextColor(ViewUtils2.getColor(clrRes))
                    ViewUtils2.setRightImg(authStateTextView, txImgID, 14, 14)
                    // Only the fail state makes the label clickable, opening the warning dialog.
                    authStateTextView.setOnClickListener { showAuthWarningDialog() }
                }
                else -> authStateTextView.visibility = View.GONE
            }
        }
    }

    private fun showAuthWarningDialog() {
        // Two callbacks are given: the first opens the card editor in edit mode, and the second
        // opens QQ customer service through IntentHelper.
        WaitCommitDialogFragment.newInstance("温馨提示",
                "您提交的身份认证信息不全、包含不属实信息，请修改后重新提交，如有疑问请联系客服",
                "联系客服", "修改资料",
                { openNameCardEdit(it) },
                { v ->
                    IntentHelper.openQQ(baseActivity, ServiceLinks.QQ_CUSTOM_SERVICE)
                }).also {
            // With cancelable set to false, back and outside taps cannot close the dialog, so the
            // user must take one of its actions.
            it.isCancelable = false
        }.show(baseActivity)
    }

    /**
     * isEdit is passed as the string "true", not a boolean. The clicked view is accepted only to
     * fit the dialog callback.
     */
    private fun openNameCardEdit(v: View) = PageRouter.startActivity(EditMyNameCardActivity::class.java, *arrayOf("isEdit", "true"))

    private fun handleError(e: Throwable?) {
    }

}
