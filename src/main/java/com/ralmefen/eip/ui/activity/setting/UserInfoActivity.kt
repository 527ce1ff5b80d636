/*
 * Shows a user's profile page: the "ID" extra picks the user, loadUserInfo fetches the profile
 * from ApiUrls.INFO_GET, and bindUserInfo fills the header, the name-card overlay and a tab pager
 * built from the profile's user_conf list. Whether the page belongs to the logged-in user (isSelf)
 * decides each tap. For that user, taps open pickers and editors for the avatar, background, name,
 * signature and tab settings. For anyone else, the same taps show images, read-only dialogs or a
 * report screen. userInfo is the shared state: it stays null until the response arrives, so
 * handlers safe-call it, and edits and RxBus events change it in place. initView inflates the
 * layout that every findViewById here depends on.
 */
package com.ralmefen.eip.ui.activity.setting

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import app.config2.AppState
import app.config2.ServiceLinks
import app.dialog.CommitInputDialog
import app.dialog.MoreFilterDialog3
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.TieZiItemActions
import app.helper.UserSession
import app.json.JsonUtil
import app.json.BitmapCodec
import app.model.JobSearchParams
import app.model.UserDetail
import app.model.UserInfo
import app.model.UserPicture
import app.model.UserProfile
import app.service.UserInfoApi
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import app.util2.ApiUrls
import app.util2.BitmapUtil
import app.util2.GlideImageLoader
import app.util2.IntentHelper
import app.util2.CollectionUtil
import app.util2.PhotoPicker
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import net.jalvovia.JsonCallback
import com.ralmefen.eip.ui.activity.community.CmttipofActivity
import com.ralmefen.eip.ui.activity.home.BeforceTradeSearchActivity
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.fragment.setting.HistoryBrowseFragment
import com.ralmefen.eip.ui.fragment.setting.MyClaimFragment
import com.ralmefen.eip.ui.fragment.setting.MySayFragment
import com.ralmefen.eip.ui.view.DivergeView
import com.jakewharton.rxbinding.view.RxView
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import bus.RxBus
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Arrays
import java.util.Random
import java.util.concurrent.TimeUnit

class UserInfoActivity : BaseClickActivity() {
    /**
     * Read from the "ID" extra in initData, and an empty value closes the page. When tab fragments
     * are built, "0" is swapped for the session uid.
     */
    private var userId: String? = null
    /**
     * Null until the INFO_GET response is parsed. The settings dialog, the edit dialogs and the
     * RxBus event 77 change it in place instead of reloading.
     */
    private var userInfo: UserProfile? = null
    /**
     * Parallel to tabTitles: entry i of each list forms one tab, and both are handed to
     * SlidingTabLayout together.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles = ArrayList<String>()
    /**
     * Built on the first settings tap and reused afterwards, so it keeps the user_conf list and
     * min_to_show it was created with.
     */
    private var userConfDialog: MoreFilterDialog3? = null
    private var editDialog: CommitInputDialog? = null
    /**
     * Starts as the server's is_up_today. onZanClick sets it to true right after sending the
     * request, so later taps send nothing more.
     */
    private var isUpToday = false


    /**
     * Serves both the server bg_url and a freshly picked local file path. A null or empty path
     * returns without touching the view. Any other path goes through QzAdImgUtil.getMatePath, with
     * disk caching of all variants and no animation.
     */
    private fun loadBackground(s: String?) {
        if(TextUtils.isEmpty(s) )return
        Glide.with(ViewUtils2.getContext())
                .applyDefaultRequestOptions(RequestOptions().dontAnimate())
                .load(QzAdImgUtil.getMatePath(s))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(findViewById<ImageView>(R.id.group_userinfo_top))
    }

    /**
     * Reached only from the failed-auth label set in updateAuthState. The dialog cannot be
     * cancelled, so the user must choose one of its two actions: one reopens the name-card editor
     * in edit mode, the other opens QQ customer service.
     */
    private fun showAuthDialog() {
       val dialog = WaitCommitDialogFragment.newInstance("温馨提示", "您提交的身份认证信息不全、包含不属实信息，请修改后重新提交，如有疑问请联系客服",
                "联系客服", "修改资料",  { _ ->
           val params = arrayOf("isEdit","true")
           PageRouter.startActivity(EditMyNameCardActivity::class.java,*params)
        }) {
            _ -> IntentHelper.openQQ(baseActivity, ServiceLinks.QQ_CUSTOM_SERVICE)
        }
        dialog.setCancelable(false)
        dialog.show(baseActivity)
    }

    // "0" or the logged-in uid means the page shows the current user
    private fun isSelf(): Boolean {
        return "0" == userId || userId == UserSession.getUid()
    }

    /**
     * Maps the auth state to the label's text, colour and icons. An unknown state replaces the
     * description with a fixed edit label. Only the failed state installs its own click listener,
     * which replaces the openMyNameCard listener set in initListener. The label is looked up
     * again, so calls before the layout exists do nothing.
     */
    private fun updateAuthState(state: Int, des: String?) {
        val textView = findViewById<TextView>(R.id.item_state)
        if (textView != null) {
            textView.text = des ?: ""
            ViewUtils.setViewAble(isSelf(), textView)
            if (state == QzTypeUtil.UserAuthStateType.ING.value) {
                textView.setTextColor(ViewUtils2.getColor(R.color.green_text))
                ViewUtils2.setLeftImg(textView, R.drawable.transparent, 0, 0)
                ViewUtils2.setRightImg(textView, R.drawable.transparent, 0, 0)
            } else if (state == QzTypeUtil.UserAuthStateType.SUCCEED.value) {
                textView.setTextColor(ViewUtils2.getColor(R.color.yellow_user_auth_succeed))
                ViewUtils2.setLeftImg(textView, R.drawable.icon_middle_say_person, 18, 18)
            } else if (state == QzTypeUtil.UserAuthStateType.FAIL.value) {
                textView.compoundDrawablePadding = ViewUtils2.dip2px(4)
                textView.setTextColor(ViewUtils2.getColor(R.color.red))
                ViewUtils2.setRightImg(textView, R.drawable.icon_user_auth_fail, 14, 14)
                textView.setOnClickListener { showAuthDialog() }
            } else {
                textView.text = "编辑"
            }
        }
    }

    /**
     * Handles both picker request codes. An empty list shows a toast and stops, and otherwise only
     * the first path is used. The avatar is previewed at once in both avatar views before its
     * upload finishes, while a background is shown locally and its path is sent through
     * UserInfoApi.updateBg with no callback.
     */
    private fun dealPhotoPicker(requestCode: Int, photos: ArrayList<String>?) {
        if (CollectionUtil.isEmpty(photos)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请重新选择照片")
            return
        }

        val img = photos?.get(0)
        if (requestCode == PhotoPicker.requestPhotoCode) {
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.item_img), img)
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.nc_img), img)
            showLoadingDialog("上传头像……")
            var bmp_st: Bitmap? = null
            try {
                // use closes the stream once the bitmap is decoded.
                bmp_st = FileInputStream(photos?.get(0)).use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
            }
            val userPicture = UserPicture()
            // The same decoded bitmap is scaled to 150x150 for img and 30x30 for img_s, and each
            // is turned into a string by BitmapCodec before the POST.
            userPicture.img = BitmapCodec.bitmaptoString(BitmapUtil.bitmapcompressed(bmp_st, 150, 150), 100)
            userPicture.img_s = BitmapCodec.bitmaptoString(BitmapUtil.bitmapcompressed(bmp_st, 30, 30), 100)
            RxHttp.req(ViewUtils2.getContext(), userPicture, ApiUrls.PHOTO_POST, RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT,
                    object : JsonCallback(false, true) {
                override fun onSucceed(result: String) {
                    super.onSucceed(result)
                    val userInfo = JsonUtil.parseObject(result, UserInfo::class.java)
                    if (userInfo != null) {
                        // The new face URL from the response is stored in the session, then
                        // CommonUtil.refreshUserState is called so other screens can pick it up.
                        UserSession.putUFace(userInfo.u_face)
                        CommonUtil.refreshUserState()
                        // Login history is saved only when the session holds a phone number.
                        if (!TextUtils.isEmpty(UserSession.getPhone())) { //登录
                            AutoLoginUtil.saveLoginHistory(null)
                        }
                    }
                }
            })
        } else if (requestCode == PhotoPicker.REQUEST_PHOTO_CODE_USERINFO_BG) {
            loadBackground(img)
            UserInfoApi.updateBg(img, null)
        }
    }

    /**
     * Copies the profile into the views and returns at once if none is loaded. The only caller,
     * loadUserInfo, passes false, so each fresh response also rebuilds the tabs.
     */
    private fun bindUserInfo(fromCache: Boolean) {
        val userInfo = this.userInfo ?: return
        if (!fromCache) {
            setupTabs()
        }

        ViewUtils.setViewAble(userInfo.is_vip, findViewById<ImageView>(R.id.item_img_vip))

        loadBackground(userInfo.bg_url)
        isUpToday = userInfo.is_up_today

        findViewById<TextView>(R.id.item_zan)?.apply {
            text = "${userInfo.up_count}"
        }

        // The two drawables tell a liked state from a not-yet-liked one; onZanClick switches to
        // the first after a successful like.
        if (isUpToday) {
            ViewUtils2.setLeftImg(findViewById<TextView>(R.id.item_zan), R.drawable.icon_zan_green, 13, 12)
        } else {
            ViewUtils2.setLeftImg(findViewById<TextView>(R.id.item_zan), R.drawable.icon_zan_green_for_userinfo, 13, 12)
        }

        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.item_img), UserSession.appendRandomUFace(userInfo.u_face))

        findViewById<TextView>(R.id.item_name)?.apply { text = StringUtils.getFirstStr(userInfo.u_name, "暂无昵称") }

        findViewById<TextView>(R.id.item_sign)?.apply {
            // The fallback signature differs by viewer: the owner gets a prompt to edit it, while
            // others get a neutral placeholder.
            text = StringUtils.getFirstStr(userInfo.u_signature, if (isSelf()) "暂无签名，点击此处修改" else "对方很神秘，什么也没有留下")
        }
        updateAuthState(userInfo.check_state, userInfo.check_des)


        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), findViewById<ImageView>(R.id.nc_img), UserSession.appendRandomUFace(userInfo.u_face))
        findViewById<TextView>(R.id.card_name)?.apply { text = StringUtils.getFirstStr(userInfo.u_name, "--") }
        // card_name already holds u_name or "--" from the line above and is overwritten only by a
        // non-empty u_real_name. For example, u_name "a" with an empty real name shows "a", while
        // a real name "b" shows "b".
        if (!userInfo.is_del) {
            findViewById<FrameLayout>(R.id.item_namecard_add)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.group_my_namecard)?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(userInfo.u_real_name)) {
                findViewById<TextView>(R.id.card_name)?.apply { text = userInfo.u_real_name }
            }
            if (!TextUtils.isEmpty(userInfo.u_position)) {
                findViewById<TextView>(R.id.item_position)?.apply { text = userInfo.u_position }
            }
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_company), userInfo.u_company)
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_phone), userInfo.u_phone)
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_email), userInfo.u_append_email)
            EipViewFactory.setNamecardItem(findViewById<TextView>(R.id.item_hy), userInfo.u_business)
        } else {
            // For a deleted card seen by another user, neither view is changed, so the layout's
            // own visibility stays.
            if (isSelf()) {
                findViewById<FrameLayout>(R.id.item_namecard_add)?.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.group_my_namecard)?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Its value names spell the same fun_code strings that setupTabs compares literally.
     */
    enum class Pager {
        browseHistroy, companyPlay, companySays, companyClaim
    }

    /**
     * The owner gets the tab-settings dialog, which is skipped when user_conf is null or empty.
     * Other viewers are sent to CmttipofActivity with the reported uid and name.
     */
    private fun showConfigOrReport() {
        if (isSelf()) {
            if (CollectionUtil.isEmpty(this.userInfo?.user_conf)) {
                return
            }

            if (null == userConfDialog) {
                // Requires min_to_show to be non-null, because the !! throws on null before the
                // dialog is built.
                userConfDialog = MoreFilterDialog3(baseActivity, userInfo?.user_conf, userInfo?.min_to_show!!,
                        object : MoreFilterDialog3.FilterResultListener {
                    override fun onResult(user_conf: List<UserProfile.FunctionConfig>?) {
                        if (!CollectionUtil.isEmpty(user_conf)) {
                            // The request is fired without waiting. The local list is updated, and
                            // the page is reopened through toUserInfoPager and this one finished,
                            // so the new tab set is rebuilt from a fresh load.
                            UserInfoApi.updateConfig(UserProfile.UserConfRequest(user_conf)) { response ->
                                val result = (response as? UserDetail)
                                if (result?.status == true) ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(result.remark, "配置修改成功"))
                            }
                            userInfo?.user_conf = user_conf
                            PageRouter.toUserInfoPager(userId)
                            finish()
                        }
                    }
                })
            }
            userConfDialog?.show()

        } else {
            val intent = Intent()
            intent.putExtra("type", TieZiItemActions.typeReserved)
            intent.putExtra("accused_uid", userId)
            intent.putExtra("accused_uname", userInfo?.u_name)
            intent.setClass(this, CmttipofActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Builds one fragment and title per entry whose status is 1, in user_conf order, and skips
     * unknown codes. For example, browseHistroy(1), companyClaim(0), companySays(1) gives two
     * tabs: history and says, titled by their fun_mark. Every fragment gets mUid, so "0" becomes
     * the real session uid.
     */
    private fun setupTabs() {
        var mUid = userId
        if (TextUtils.equals(userId, "0")) mUid = UserSession.getUid()

        fragments.clear()
        userInfo?.apply {
            // A null list is replaced by an empty list and stored back into the profile, so the
            // check below always passes and a missing config falls through to the fallback tab.
            user_conf = user_conf ?: ArrayList<UserProfile.FunctionConfig>()
            if (null != user_conf) {
                for (item in user_conf!!) {
                    if (null == item || item.status != 1) {
                        continue
                    }
                    when (item.fun_code) {
                        "browseHistroy" -> {
                            fragments.add(HistoryBrowseFragment.newInstance(mUid))
                            tabTitles.add(item.fun_mark)
                        }
                        "companyPlay" -> {
                            fragments.add(QybFragment.newInstance(TieZiItemActions.typeCompanyPlayReply, null, mUid))
                            tabTitles.add(item.fun_mark)
                        }
                        "companyClaim" -> {
                            fragments.add(MyClaimFragment.newInstance(mUid))
                            tabTitles.add(item.fun_mark)
                        }

                        "companySays" -> {
                            fragments.add(MySayFragment.newInstance(mUid))
                            tabTitles.add(item.fun_mark)
                        }

                        else -> {
                        }
                    }
                }
            }

            // without any enabled tab, fall back to the browse history
            if (CollectionUtil.isEmpty(fragments)) {
                fragments.add(HistoryBrowseFragment.newInstance(mUid))
                tabTitles.add("历史浏览")
            }

            findViewById<SlidingTabLayout>(R.id.tabLayout)?.apply {
                // fragments is created as an ArrayList, so the as? cast yields the list and not
                // null.
                setViewPager(this@UserInfoActivity.findViewById<ViewPager>(R.id.viewpager)
                        , tabTitles.toTypedArray()
                        , this@UserInfoActivity
                        , fragments as? ArrayList<Fragment>)
            }
        }

    }


    /**
     * Sends one like request only when the user has not liked today and userId is set. The shown
     * count becomes up_count + 1 only after a successful response, while isUpToday flips at once
     * whatever the outcome. The burst animation plays on every tap, even after liking.
     * initListener throttles taps to one per second.
     */
    private fun onZanClick() {
        if (!isUpToday && !TextUtils.isEmpty(userId)) {
            UserInfoApi.doZan(UserProfile.TargetUserRequest(userId)) { result ->
                val resp = result as? UserDetail
                if (resp?.status == true) {
                    findViewById<TextView>(R.id.item_zan)?.apply {
                        // Displays the new count without changing userInfo.up_count. The !! throws
                        // if up_count is null.
                        text = (userInfo?.up_count!! + 1).toString()
                    }

                    ViewUtils2.setLeftImg(findViewById<TextView>(R.id.item_zan), R.drawable.icon_zan_green, 13, 12)
                }
            }
            isUpToday = true
        }

        // Four bursts per tap. nextInt(7) gives 0 to 6, the range of indices in Provider.mList,
        // which casts the value to Int and indexes that list.
        for (i in 0..3) {
            findViewById<DivergeView>(R.id.itemZanDivergeView).startDiverges(Random().nextInt(7))
        }
    }

    private fun openMyNameCard() {
        if (isSelf()) {
            PageRouter.startActivity(EditMyNameCardActivity::class.java)
        }
    }

    /**
     * Only the owner can edit. The dialog caps input at 20 characters. The local profile and the
     * label change only inside UserInfoApi.updateSign's callback.
     */
    private fun editSignature() {
        if (isSelf()) {
            editDialog = CommitInputDialog(this, "修改签名", "请输入签名，1~20个字符", userInfo?.u_signature, 20) { input ->
                UserInfoApi.updateSign(input as? String) {
                    userInfo?.u_signature = "$input"
                    findViewById<TextView>(R.id.item_sign)?.apply {
                        text = "$input"
                    }
                }
            }

            editDialog?.show()
            val dialogWindow = editDialog?.window
            val lp = dialogWindow?.attributes
            // Set after show(), so the dialog window is sized to the screen width minus 100dp.
            lp?.width = ScreenUtils.getScreenW() - ViewUtils2.dip2px(100)
            dialogWindow?.attributes = lp

            // Waits 500 ms before opening the keyboard, so the dialog is on screen first.
            findViewById<TextView>(R.id.item_sign)?.postDelayed({
                ViewUtils2.openKeybord(baseActivity)
            }, 500)

        }
    }

    /**
     * Same flow as editSignature, but for the user name with an 8-character cap, saved through
     * UserInfoApi.updateName.
     */
    private fun editName() {
        if (isSelf()) {
            editDialog = CommitInputDialog(this, "修改用户名", "请输入用户名，1～8个字符", userInfo?.u_name, 8) { input ->
                UserInfoApi.updateName(input as? String) {
                    userInfo?.u_name = "$input"
                    findViewById<TextView>(R.id.item_name)?.apply {
                        text = "$input"
                    }
                }
            }

            editDialog?.show()
            val dialogWindow = editDialog?.window
            val lp = dialogWindow?.attributes
            lp?.width = ScreenUtils.getScreenW() - ViewUtils2.dip2px(100)
            dialogWindow?.attributes = lp

            findViewById<TextView>(R.id.item_sign)?.postDelayed({
                ViewUtils2.openKeybord(baseActivity)
            }, 500)
        }
    }

    /**
     * JobSearchParams only carries target_u_id here. An empty response leaves the current profile
     * untouched. Otherwise the parsed profile replaces userInfo, and bindUserInfo returns early if
     * parsing gave null.
     */
    private fun loadUserInfo(targetId: String?) {
        val request = JobSearchParams()
        request.target_u_id = targetId
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INFO_GET, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(result: String) {
                super.onSucceed(result)
                if (!TextUtils.isEmpty(result)) {
                    userInfo = JsonUtil.parseObject(result, UserProfile::class.java)
                    bindUserInfo(false)
                }
            }
        })
    }

    /**
     * A missing or empty ID finishes the page before any request. Otherwise the right menu icon
     * shows settings for the owner and report for anyone else, and then the profile is loaded.
     */
    override fun initData() {
        super.initData()
        userId = intent.getStringExtra("ID")
        if (!TextUtils.isEmpty(userId) || "0" == userId) {
            if (isSelf()) {
                findViewById<ImageButton>(R.id.imgbtn_right_menu)?.apply { setImageDrawable(ViewUtils2.getDrawable(R.drawable.icon_setting_white)) }
            } else {
                findViewById<ImageButton>(R.id.imgbtn_right_menu)?.apply { setImageDrawable(ViewUtils2.getDrawable(R.drawable.icon_report_white)) }
            }
            loadUserInfo(userId)
        } else {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener { finish() }

        // Both avatar views behave the same: the owner picks a new head image, whose result comes
        // back through onActivityResult, and others see the current u_face full screen once the
        // profile is loaded.
        findViewById<ImageView>(R.id.item_img)?.setOnClickListener {
            if (isSelf()) {
                PhotoPicker.pickHeadImg(this)
            } else {
                if (null != userInfo) {
                    CommonUtil.showImg(0, Arrays.asList(userInfo?.u_face))
                }
            }
        }

        findViewById<ImageView>(R.id.nc_img)?.setOnClickListener {
            if (isSelf()) {
                PhotoPicker.pickHeadImg(this)
            } else {
                if (null != userInfo) {
                    CommonUtil.showImg(0, Arrays.asList(userInfo?.u_face))
                }
            }
        }

        findViewById<TextView>(R.id.item_company)?.setOnClickListener {
            // An empty company or the "--" placeholder starts no search, but the analytics event
            // below is still sent.
            if (!TextUtils.isEmpty(userInfo?.u_company) && !TextUtils.equals(userInfo?.u_company, "--")) {
                val params = arrayOf("SEARCH_KEY_WORD", userInfo?.u_company,
                        "INPUT_TYPE", "TYPE_SEARCH_DEFAULT")
                PageRouter.toBaseEipSearchPager(*params)
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Profile_CompanyName")
        }

        findViewById<TextView>(R.id.item_hy)?.setOnClickListener {
            if (!TextUtils.isEmpty(userInfo?.u_business) && !TextUtils.equals(userInfo?.u_business, "--")) {
                val params = arrayOf("hyValue", userInfo?.u_business)
                PageRouter.startActivity(BeforceTradeSearchActivity::class.java, *params)
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Profile_Hy")
        }

        findViewById<TextView>(R.id.item_phone)?.setOnClickListener {
            // The contact is stored in AppState before dialing, built from the whole profile
            // (possibly null).
            AppState.contactBean = ClaimEipDetailBean.ContactInfo(userInfo)
            IntentHelper.callPhone(this, userInfo?.u_phone)
        }


        findViewById<TextView>(R.id.item_email)?.setOnClickListener {
            IntentHelper.openEmail(this, userInfo?.u_append_email)
        }

        findViewById<TextView>(R.id.item_namecard)?.setOnClickListener { ViewUtils.showView(findViewById<FrameLayout>(R.id.group_include_namecard)) }
        // Tapping the overlay itself hides it again. onKeyDown gives the back key the same effect.
        findViewById<FrameLayout>(R.id.group_include_namecard)?.setOnClickListener { ViewUtils.hideView(findViewById<FrameLayout>(
            R.id.group_include_namecard)) }
        findViewById<FrameLayout>(R.id.item_namecard_add)?.setOnClickListener { openMyNameCard() }
        findViewById<RelativeLayout>(R.id.group_my_namecard)?.setOnClickListener { openMyNameCard() }
        findViewById<TextView>(R.id.item_state)?.setOnClickListener { openMyNameCard() }
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.setOnClickListener { showConfigOrReport() }
        findViewById<TextView>(R.id.item_name)?.setOnClickListener {
            if (isSelf()) editName() else {
                if (!TextUtils.isEmpty(userInfo?.u_name)) {
                    TitleAndContentDialogFragment.newInstance("用户名称", userInfo?.u_name).show(this)
                }
            }
        }
        findViewById<TextView>(R.id.item_sign)?.setOnClickListener {
            if (isSelf()) editSignature() else {
                if (!TextUtils.isEmpty(userInfo?.u_signature)) {
                    TitleAndContentDialogFragment.newInstance("个性签名", userInfo?.u_signature).show(this)
                }
            }
        }

        // Posted so the view is measured first; the burst end point is the top centre of the view.
        findViewById<DivergeView>(R.id.itemZanDivergeView).post {
            findViewById<DivergeView>(R.id.itemZanDivergeView).setEndPoint(PointF(findViewById<DivergeView>(R.id.itemZanDivergeView).measuredWidth / 2.0f, 0f))
            findViewById<DivergeView>(R.id.itemZanDivergeView).setDivergeViewProvider(Provider())
        }

        // throttleFirst lets one tap per 1000 ms through and drops the rest.
        RxView.clicks(findViewById<TextView>(R.id.item_zan))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe { onZanClick() }

        // The owner picks a background image that comes back under REQUEST_PHOTO_CODE_USERINFO_BG.
        // Others see the current bg_url full screen, if there is one. Taps are throttled to one
        // per 2000 ms.
        RxView.clicks(findViewById<ImageView>(R.id.group_userinfo_top))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe {
            if (isSelf()) {
                PhotoPicker.pickPhoto(this@UserInfoActivity.baseActivity, 750, 500
                        , 1, PhotoPicker.REQUEST_PHOTO_CODE_USERINFO_BG, false)
            } else {
                if (!TextUtils.isEmpty(userInfo?.bg_url)) {
                    CommonUtil.showImg(0, Arrays.asList(userInfo?.bg_url))
                }
            }
        }

        // Any RxBus event 37 closes this page, and the subscription ends when the activity is
        // destroyed.
        mSubscription0 = RxBus.with(this)
                .setEvent(37)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext {
                    finish()
                }
                .onError {}
                .create()

        // RxBus event 77 marks the loaded profile as under review and redraws the label without a
        // reload. It does nothing before the profile arrives.
        mSubscription1 = RxBus.with(this)
                .setEvent(77)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext {
                    userInfo?.apply {
                        val checkState= QzTypeUtil.UserAuthStateType.ING.value
                        val checkDes= "审核中…"

                        check_state = checkState
                        check_des = checkDes
                        updateAuthState(checkState, checkDes)
                    }
                }
                .onError {}
                .create()
    }


    override fun onTouchRightBackListener() {

    }


    /**
     * Inflates the layout and sets the starting visuals: the name-card overlay starts hidden, and
     * the back and menu buttons are pushed below the status bar.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_user_info)
        findViewById<SlidingTabLayout>(R.id.tabLayout)?.setBackgroundColor(ViewUtils2.getColor(R.color.app_bg_all))
        findViewById<ViewPager>(R.id.viewpager)?.setBackgroundColor(ViewUtils2.getColor(R.color.app_bg_all))
        ViewUtils2.setLeftImg(findViewById<TextView>(R.id.item_namecard), R.drawable.icon_namecard_green,23,17)
        ViewUtils2.setLeftImg(findViewById<TextView>(R.id.item_zan), R.drawable.icon_zan_green_for_userinfo, 13, 12)
        ViewUtils.hideView(findViewById<FrameLayout>(R.id.group_include_namecard))
        ViewUtils.setMargin(findViewById<ImageButton>(R.id.imgbtn_left_back), 0, ScreenUtils.getStatusBarH(), 0, 0)
        ViewUtils.setMargin(findViewById<ImageButton>(R.id.imgbtn_right_menu), 0, ScreenUtils.getStatusBarH(), 0, 0)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_viewUserInfo")
    }


    /**
     * Cancelled or failed results are ignored, and only the avatar and background request codes
     * reach dealPhotoPicker, along with the filtered photo list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            PhotoPicker.requestPhotoCode, PhotoPicker.REQUEST_PHOTO_CODE_USERINFO_BG -> {
                dealPhotoPicker(requestCode, PhotoPicker.filterPhotoList(data))
            }

        }
    }



    /**
     * Back first hides the name-card overlay if it is showing, and otherwise finishes the page.
     * The method returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ViewUtils.isAllViewShowing(findViewById<FrameLayout>(R.id.group_include_namecard))) {
                ViewUtils.hideView(findViewById<FrameLayout>(R.id.group_include_namecard))
            } else {
                finish()
            }
        }
        return false
    }

    /**
     * Supplies the seven like drawables for DivergeView. getBitmap casts its argument to an Int
     * index into mList, so values outside 0 to 6 throw.
     */
    class Provider : DivergeView.DivergeViewProvider {
        val mList = arrayListOf<Int>(R.drawable.ic_icon_like1, R.drawable.ic_icon_like2, R.drawable.ic_icon_like3,
                R.drawable.ic_icon_like4, R.drawable.ic_icon_like5, R.drawable.ic_icon_like6, R.drawable.ic_icon_like7)

        override fun getBitmap(obj: Any?): Bitmap {
            return BitmapUtil.getBitmapFromVectorDrawable(ViewUtils2.getContext(), mList[obj as Int])
        }

    }

}
