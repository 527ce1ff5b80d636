/*
 * Runs the screen where the user edits their name card. On start it fetches the saved card, fills
 * the form and reads an audit state, and that state decides whether the form opens locked or
 * editable. picList is shared by the grid adapter and several methods. It holds picture URLs or
 * paths plus an "addPic" placeholder, which appears only while editing and while under
 * maxPicCount. The right-hand button's label acts as the mode flag: handleBack and singleClick
 * read it back to choose between unlocking the form and validating then submitting. The company
 * field searches for tips as the user types, and two flags stop a chosen tip from starting a new
 * search.
 */
package com.ralmefen.eip.ui.activity.setting

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.adapter.community.PicSeleterAdapter
import com.ralmefen.eip.ui.adapter.home.CompanyTipsAdapter
import com.ralmefen.eip.ui.view.other.SettingItemView
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent

import kotlinx.android.synthetic.main.activity_namecard_add_my.*

import app.util2.ImageCompressor
import app.util2.ApiUrls
import app.util2.BitmapUtil
import app.util2.GlideImageLoader
import app.util2.IntentHelper
import app.util2.CollectionUtil
import app.util2.PhotoPicker
import app.util2.UrlUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

import app.helper.CommonUtil
import app.helper.NoteDialogs
import app.helper.UserSession

import app.model.CompanyAudit
import app.model.NameCard
import app.model.SearchRequest
import app.model.TaxTipList
import app.model.UserDetail
import app.model.UserInfo
import app.model.UserPicture

import app.json.JsonUtil
import app.json.BitmapCodec
import app.json.RegexUtils

import app.util3.StringUtils
import app.util3.ToastUtils

import net.jalvovia.SimpleTextWatcher
import net.jalvovia.JsonCallback

import bus.RxBus

import app.config2.ServiceLinks

/**
 * 编辑我的名片
 */
class EditMyNameCardActivity : BaseClickActivity() {

    /**
     * afterTextChanged only searches while this is true. It is set when the company field gains
     * focus and whenever tipUpData runs.
     */
    private var isSearchingTips: Boolean = false // 是否在搜索公司
    // 选中公司提示后暂停搜索，按删除键后恢复
    private var suppressTipSearch: Boolean = false
    /**
     * Created in initPicAdapter, which initData calls after the card request has started. The
     * request callback therefore reaches it only through a null-safe call.
     */
    private var picAdapter: PicSeleterAdapter? = null
    // 审核的状态
    private var authState = 0
    // 选择图片类型
    private var isPickingHeadImg: Boolean = false // true选择头像
    //所有公司提示列表
    private var tipList: MutableList<TaxTipList.TaxTip>? = ArrayList()
    // 认证图片列表
    private val picList: MutableList<String> = ArrayList()
    // 允许上传图片的最大个数
    private val maxPicCount: Int = DEFAULT_MAX_PIC_COUNT

    //是否必须上传认证照片
    private val uploadPicsRequired: Boolean = true

    /**
     * The placeholder is added first so the grid shows an add tile before the server replies.
     */
    override fun initData() {
        super.initData()
        tipList = ArrayList<TaxTipList.TaxTip>()
        picList.add("addPic")
        initDataFromNet()
        initPicAdapter()
    }

    /**
     * Sends a GET with the user id appended to the URL. Empty values in the reply leave the
     * matching field's current text unchanged, so the phone and email already set from UserSession
     * stay.
     */
    private fun initDataFromNet() {
        RxHttp.req(ViewUtils2.getContext(), null,
                ApiUrls.USER_NAMECARD_GET + UserSession.getUid(),
                RxHttp.HttpMethod.GET, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                // If the reply cannot be parsed, the method stops here, leaving only the
                // placeholder and authState at 0.
                val b = JsonUtil.parseObject(json, CompanyAudit::class.java) ?: return
                // When is_del is set, no fields are filled, but the pictures and audit state below
                // are still applied.
                if (!b.is_del) {
                    if (!TextUtils.isEmpty(b.e_realname)) {
                        item_name?.et = b.e_realname
                    }
                    if (!TextUtils.isEmpty(b.position)) {
                        item_position?.et = b.position
                    }
                    if (!TextUtils.isEmpty(b.companyName)) {
                        item_company?.et = b.companyName
                    }
                    if (!TextUtils.isEmpty(b.e_phone)) {
                        item_phone?.et = b.e_phone
                    }
                    if (!TextUtils.isEmpty(b.e_email)) {
                        item_email?.et = b.e_email
                    }
                    if (!TextUtils.isEmpty(b.business)) {
                        item_hy?.et = b.business
                    }
                    if (!TextUtils.isEmpty(b.companyCode)) {
                        occode = b.companyCode
                    }
                }
                picList.remove("addPic")
                picList.addAll(b.pic_list)
                // The placeholder from initData is removed first so that it ends up last. With
                // maxPicCount 3 and three server images, no new placeholder is
                // appended.
                if (picList.size < maxPicCount && !picList.contains("addPic")) {
                    picList.add("addPic")
                }
                picAdapter?.notifyDataSetChanged()

                // Kept so singleClick and taps on group_state can choose what to do without asking
                // the server again.
                authState = b.check_state
                updateAuthState(authState, b.check_des)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        imgbtn_right_txt?.setOnClickListener(this)
        group_headimg.setOnClickListener(this)
        group_state.setOnClickListener(this)
        item_company?.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Both flags must allow the search. The keyword is trimmed of every character up
                // to and including space.
                if (isSearchingTips && !suppressTipSearch) {
                    tipUpData(s.toString().trim { it <= ' ' })
                }
            }
        })
        // Gaining focus turns searching on and shows tips from an earlier search again. Losing
        // focus, for example after a tip is chosen, hides the list.
        item_company?.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isSearchingTips = true
                if (CollectionUtil.getSize(tipList) > 0) {
                    recycler?.visibility = View.VISIBLE
                }
            } else {
                recycler?.visibility = View.GONE
            }
        }
        // A delete key in the company field lifts the suppression set when a tip was chosen, so
        // editing the name searches again. Returning false lets the delete still reach the field.
        item_company?.editText?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                suppressTipSearch = false
            }
            false
        }
        // Listens for bus event 33 until the activity is destroyed and removes the picture named
        // in the event content. Content that is not a String becomes null. Errors are ignored.
        mSubscription0 = RxBus.with(baseActivity)
                .setEvent(33)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext { events: Events<*> -> removePic(events.content as? String) }
                .onError { }
                .create()
    }

    override fun initView() {
        super.initView()
        showLoadingDialog()
        setContentView(R.layout.activity_namecard_add_my)
        txt_title?.text = "我的名片"
        // Only the leading asterisk of each title is colored red, to mark the item as required.
        ViewUtils2.setKeyWordColor(title_auth, "*身份认证", "*", ViewUtils2.getColor(R.color.red))
        ViewUtils2.setKeyWordColor(title_headimg, "*真实头像", "*", ViewUtils2.getColor(R.color.red))
        mBackBt = imgbtn_left_back
        // The argument order matters because configureInputs styles each field by its index: phone
        // is index 2 and email is index 3.
        configureInputs(
                item_name,
                item_position,
                item_phone,
                item_email,
                item_company,
                item_hy)
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), item_img, UserSession.getUFace())
        if (!TextUtils.isEmpty(UserSession.getPhone())) {
            item_phone?.et = UserSession.getPhone()
        }
        if (!TextUtils.isEmpty(UserSession.getEmail())) {
            item_email?.et = UserSession.getEmail()
        }
    }


    // 审核未通过弹出的对话框
    private fun showAuthRejectDialog() {
        // The dialog cannot be cancelled, so the user must use one of its buttons. One callback
        // unlocks the form and the other opens QQ at ServiceLinks.QQ_CUSTOM_SERVICE.
        val dialog = WaitCommitDialogFragment.newInstance(
                "温馨提示",
                "您提交的身份认证信息不全、包含不属实信息，请修改后重新提交，如有疑问请联系客服",
                "联系客服",
                "修改资料",
                { _ ->
                    //edit
                    enableEditing()
                },
                { _ ->
                    //contact service
                    IntentHelper.openQQ(baseActivity, ServiceLinks.QQ_CUSTOM_SERVICE)
                }
        )
        dialog.setCancelable(false)
        dialog.show(baseActivity)
    }

    /**
     * 未提交就离开时，弹出提示，鼓励用户填完全这些信息
     */
    private fun showEditPrompt() {
        // Shown by handleBack when the user leaves while the form is in submit mode. The positive
        // button unlocks the form and stays on the screen; the negative button closes the
        // activity.
        MaterialDialog.Builder(baseActivity)
                .content("完善名片信息，能获得更多企业资源和曝光机会")
                .positiveText("继续完善")
                .negativeText("晚点再来")
                .contentColor(ViewUtils2.getColor(R.color.gray5454))
                .positiveColor(ViewUtils2.getColor(R.color.blue_link_company))
                .negativeColor(-7829368)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(true)
                .onPositive { _, _ ->
                    run {
                        enableEditing()
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
    }

    //重新提交认证
    private fun showReauthDialog() {
        // Only the positive button has a handler. Cancel just closes the dialog through
        // autoDismiss and keeps the form locked.
        MaterialDialog.Builder(baseActivity)
                .content("您提交的身份认证已通过审核，修改信息将重新提交审核，是否要修改？")
                .positiveText("修改")
                .negativeText("取消")
                .positiveColor(ViewUtils2.getColor(R.color.gray242333))
                .negativeColor(ViewUtils2.getColor(R.color.gray242333))
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(true)
                .onPositive { _, _ ->
                    run {
                        enableEditing()
                    }
                }
                .show()
    }

    /**
     * Each picture is handled in one of two ways: an http URL is added as is, and a local file is
     * read to Base64 in a callback. submitCard fires when pic_list's size equals
     * CollectionUtil.getSelectListSize(picList). With two URLs and one file, the URLs bring the
     * count to 2 and the file's callback brings it to 3, so the submit happens in that callback.
     */
    private fun submitData() {
        showLoadingDialog("正在提交…")
        val sendBean = NameCard(
                item_name?.et,
                item_phone?.et,
                item_email?.et,
                item_company?.et,
                item_position?.et,
                item_hy?.et,
                occode)
        if (uploadPicsRequired) {
            //带图片的提交
            sendBean.pic_list = ArrayList<String>()
            for (s in picList) {
                if ("addPic" == s) {
                    // This return ends submitData, not just the loop. Pictures before the
                    // placeholder have already been handled, and any Base64 reads already started
                    // still run their callbacks. Code that changes picList appends the placeholder
                    // at the end.
                    return
                }
                if (UrlUtils.isHttpImg(s)) {
                    //如果这张图片是http地址，则不必要再上传一次数据了，直接传
                    sendBean.pic_list.add(s)
                    if (CollectionUtil.getSize(sendBean.pic_list) == CollectionUtil.getSelectListSize(picList)) {
                        //最后一个图片传完了，就可以上传bean中其他数据了
                        submitCard(sendBean)
                    }
                    continue
                }
                val src = File(s)
                // An empty Base64 result is not added, so this picture never counts toward the
                // total that triggers submitCard.
                ImageCompressor.readFileToBase64(src) { result ->
                    if (!TextUtils.isEmpty(result)) {
                        sendBean.pic_list.add(result)
                        if (CollectionUtil.getSize(sendBean.pic_list) == CollectionUtil.getSelectListSize(picList)) {
                            //最后一个图片传完了，就可以上传bean中其他数据了
                            submitCard(sendBean)
                        }
                    }
                }
            }
        } else {
            //不带图片的提交
            submitCard(sendBean)
        }
    }

    /**
     * 检查/提醒
     *
     * @return 有未填或填错的项时返回 true
     */
    private fun checkEmpty(): Boolean {
        // The checks run in a fixed order and only the first failure is shown. For the company,
        // the text alone is not enough: occode must also be set, which happens when a tip is
        // chosen or when the server supplies a code.
        if (TextUtils.isEmpty(item_name?.et)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请填写真实姓名")
            return true
        } else if (!RegexUtils.matcherMobilPhone(item_phone?.et)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请输入正确的手机号码")
            return true
        } else if (!RegexUtils.matcherEmail(item_email?.et)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请填写正确的邮箱")
            return true
        } else if (TextUtils.isEmpty(item_company?.et) || TextUtils.isEmpty(occode)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请选择一个公司")
            return true
        } else if (TextUtils.isEmpty(item_position?.et)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请填写职位信息")
            return true
        } else if (TextUtils.isEmpty(item_hy?.et)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请填写所在行业")
            return true
        } else if (CollectionUtil.getSelectListSize(picList) <= 0) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请上传认证图片")
            return true
        }
        return false
    }

    /**
     * 禁止修改状态
     */
    private fun disableEditing() {
        // Removing the placeholder and setting the adapter to non-editable hides the add tile.
        // item_state is enabled so the user can still read the audit state.
        group_headimg.isClickable = false
        item_name.setEtEnable(false)
        item_position.setEtEnable(false)
        item_company.setEtEnable(false)
        item_phone.setEtEnable(false)
        item_email.setEtEnable(false)
        item_hy.setEtEnable(false)

        if (picList.contains("addPic")) {
            picList.remove("addPic")
        }

        picAdapter?.setEditAble(false)
        picAdapter?.notifyDataSetChanged()
        ViewUtils.setViewAble(true, item_state)
        ViewUtils2.closeKeybord(baseActivity)
    }

    /**
     * Adds the placeholder back only if there is room. With three pictures, no add tile appears.
     * Switching to the commit label puts handleBack and singleClick into submit mode.
     */
    private fun enableEditing() {
        group_headimg.isClickable = true
        item_name.setEtEnable(true)
        item_position.setEtEnable(true)
        item_company.setEtEnable(true)
        item_phone.setEtEnable(true)
        item_email.setEtEnable(true)
        item_hy.setEtEnable(true)

        picAdapter?.setEditAble(true)
        if (!picList.contains("addPic")
                && CollectionUtil.getSize(picList) < maxPicCount
                ) {
            picList.add("addPic")
        }
        picAdapter?.notifyDataSetChanged()

        showCommitButton()
        ViewUtils.setViewAble(false, group_state)
        ViewUtils2.openKeybord(item_name?.editText)
    }

    /**
     * On success, sends bus event 77 with no content and shows the server's remark in a dialog. On
     * failure, shows the remark as a toast if there is one.
     */
    private fun submitCard(b: NameCard) {
        RxHttp.req(ViewUtils2.getContext(), b, ApiUrls.USER_NAMECARD_SET,
                RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val detail = JsonUtil.parseObject(json, UserDetail::class.java) ?: return
                if (detail.isStatus) {
                    // 发送通知
                    RxBus.getInstance()
                            .send(77, null)
                    NoteDialogs.showNormalTipDialog(baseActivity, detail.remark, true)
                } else {
                    if (!TextUtils.isEmpty(detail.remark)) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), detail.remark)
                    }
                }
            }
        })
    }

    /**
     * 更新身份验证状态
     */
    private fun updateAuthState(state: Int, msg: String) {
        // Each of the three known audit states locks the form. SUCCEED and FAIL also show the edit
        // button, while ING shows no button from here. Any other value, such as the default 0 for
        // a card never submitted, leaves the form editable with the commit button.
        ViewUtils.setViewAble(true, group_auth)
        val txt = item_state
        txt?.let {
            it.text = msg
            if (state == QzTypeUtil.UserAuthStateType.ING.value) {
                txt.setTextColor(ViewUtils2.getColor(R.color.green_text))
                ViewUtils.setViewAble(true, group_auth, group_state)
                disableEditing()
            } else if (state == QzTypeUtil.UserAuthStateType.SUCCEED.value) {
                txt.setTextColor(ViewUtils2.getColor(R.color.yellow_user_auth_succeed))
                ViewUtils2.setLeftImg(txt, R.drawable.icon_middle_say_person, 18, 18)
                ViewUtils.setViewAble(true, group_auth, group_state)
                disableEditing()
                showEditButton()
            } else if (state == QzTypeUtil.UserAuthStateType.FAIL.value) {
                txt.setTextColor(ViewUtils2.getColor(R.color.red))
                ViewUtils2.setRightImg(txt, R.drawable.icon_user_auth_fail, 14, 14)
                ViewUtils.setViewAble(true, group_auth, group_state)
                disableEditing()
                showEditButton()
            } else {
                showCommitButton()
            }
        }

        //带有 isEdit 参数时直接进入编辑状态
        val isEdit = intent.getStringExtra("isEdit")
        // A non-empty isEdit extra puts the form into editing after the state has been applied,
        // whatever that state is.
        if (!TextUtils.isEmpty(isEdit)) {
            enableEditing()
            showCommitButton()
        }
    }

    /**
     * Only a failed audit reacts to a tap, by explaining the rejection. Tapping in the ING or
     * SUCCEED state does nothing.
     */
    private fun onAuthStateTapped(state: Int) {
        if (state == QzTypeUtil.UserAuthStateType.ING.value) {

        } else if (state == QzTypeUtil.UserAuthStateType.SUCCEED.value) {

        } else if (state == QzTypeUtil.UserAuthStateType.FAIL.value) {
            showAuthRejectDialog()
        }
    }

    /**
     * 根据输入的关键字搜索公司提示
     */
    fun tipUpData(keyWord: String?) {
        // A successful reply replaces the tips and shows the list. A reply that is empty or cannot
        // be parsed hides the list, and so does a request error.
        isSearchingTips = true
        RxHttp.req(ViewUtils2.getContext(), SearchRequest(keyWord),
                ApiUrls.ORG_INPUT_TIPS,
                RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                recycler?.visibility = View.GONE
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val b = JsonUtil.parseObject(json, TaxTipList::class.java)
                if (b == null || b.tip_list == null || b.tip_list.size <= 0) {
                    recycler?.visibility = View.GONE
                } else {
                    // clear and addAll keep the same list object, which is the one
                    // CompanyTipsAdapter was given.
                    tipList?.clear()
                    tipList?.addAll(b.tip_list)
                    initRecycler()
                    recycler?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The click listener is added only while the recycler has no adapter, which is only on the
     * first call, so repeated searches do not stack listeners. Every call after that only replaces
     * the layout manager and the adapter.
     */
    private fun initRecycler() {
        recycler?.layoutManager = StaggeredGridLayoutManager(1, 1)
        if (recycler?.adapter == null) recycler?.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
            ) {
                // Set before changing the text, so the resulting afterTextChanged does not search
                // again. It is cleared on KEYCODE_DEL in the company field's key listener.
                suppressTipSearch = true
                // position indexes tipList as it stood after the latest search.
                ocname = tipList!![position].oc_name
                item_company?.et = tipList!![position].oc_name
                occode = tipList!![position].oc_code
                recycler?.visibility = View.GONE
                // Clearing focus runs the focus listener, which hides the list a second time.
                // Focus then moves on to the position field.
                item_company?.editText?.clearFocus()
                item_position?.editText?.requestFocus()
                ViewUtils2.setEtCursor(item_position?.editText)
            }
        })
        recycler?.adapter = CompanyTipsAdapter(R.layout.search_item_text, tipList)
    }

    /**
     * 点击了后退
     */
    private fun handleBack() {
        // The button label stands in for the mode: "提交" means the form is being edited, so leaving
        // triggers the prompt instead of closing.
        val txt = StringUtils.trimStr(imgbtn_right_txt)
        if ("提交" == txt && uploadPicsRequired) {
            showEditPrompt()
        } else {
            finish()
        }
    }

    /**
     * Back is consumed so handleBack can decide. A delete key here also lifts tip suppression. All
     * other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handleBack()
                return true
            }

            KeyEvent.KEYCODE_DEL -> {
                if (suppressTipSearch) {
                    suppressTipSearch = false
                }
            }
        }
        return false
    }

    override fun onTouchRightBackListener() {
        handleBack()
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            // The edit label unlocks the form, asking for confirmation first when the card has
            // already passed audit, because changes resend it for audit. Any other label validates
            // the form and submits.
            R.id.imgbtn_right_txt -> {
                val s = StringUtils.trimStr(imgbtn_right_txt)
                if (ViewUtils2.getString(R.string.namecard_bt_text_edit) == s) {
                    if (authState == QzTypeUtil.UserAuthStateType.SUCCEED.value) {
                        showReauthDialog()
                    } else {
                        enableEditing()
                    }
                } else {
                    //check if empty
                    if (checkEmpty()) {
                        return
                    }
                    submitData()
                }
            }

            R.id.group_headimg -> {
                //上传头像
                isPickingHeadImg = true
                PhotoPicker.pickHeadImg(baseActivity)
            }

            R.id.group_state -> {
                onAuthStateTapped(authState)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == RESULT_OK) {
            handlePickedPhotos(PhotoPicker.filterPhotoList(data))
        }
    }

    /**
     * 处理选择的图片
     *
     * @param d 选中的图片路径
     */
    private fun handlePickedPhotos(d: ArrayList<String>?) {
        // An empty or null selection is ignored. The !! below relies on this check.
        if (!CollectionUtil.isEmpty(d)) {
            if (isPickingHeadImg) {
                uploadHeadImage(d)
            } else {
                addPics(d!!)
            }
        }
    }

    /**
     * 添加认证图片
     *
     * @param d 选中的图片路径
     */
    private fun addPics(d: ArrayList<String>) {
        // Example: picList is [a, addPic] and the user picks b and c. Removing the placeholder
        // gives [a], adding gives [a, b, c], and since size 3 is not below 3 no placeholder
        // returns. The picker's limit is maxPicCount minus the pictures already selected.
        picList.remove("addPic")
        picList.addAll(d)
        if (picList.size < maxPicCount && !picList.contains("addPic")) {
            picList.add("addPic")
        }
        picAdapter?.notifyDataSetChanged()
    }

    /**
     * 上传头像
     *
     * @param d 选中的图片路径，取第一张
     */
    private fun uploadHeadImage(d: ArrayList<String>?) {
        // Decodes the first chosen file. If the file is missing, map stays null and is still
        // passed on. A 150×150 copy and a 30×30 copy are encoded at quality 100 and posted with
        // the TIMEOUT request type.
        if (d != null && d.size > 0) {
            showLoadingDialog("上传头像……")
            var map: Bitmap? = null
            try {
                map = FileInputStream(d[0]).use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            val bigHead = BitmapUtil.bitmapcompressed(map, 150, 150)
            val smailHead = BitmapUtil.bitmapcompressed(map, 30, 30)

            val up = UserPicture()
            up.img = BitmapCodec.bitmaptoString(bigHead, 100)
            up.setImg_s(BitmapCodec.bitmaptoString(smailHead, 100))
            RxHttp.req(ViewUtils2.getContext(), up,
                    ApiUrls.PHOTO_POST, RxHttp.HttpMethod.POST,
                    RxHttp.HttpType.TIMEOUT,
                    object : JsonCallback(false, true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val b = JsonUtil.parseObject(json, UserInfo::class.java)
                    // A reply that cannot be parsed stores a null face. The preview below still
                    // shows the local file.
                    UserSession.putUFace(b?.u_face)
                    CommonUtil.refreshUserState()
                    GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), item_img, d[0])

                    // 有手机号时更新登录记录
                    if (!TextUtils.isEmpty(UserSession.getPhone())) {
                        AutoLoginUtil.saveLoginHistory(null)
                    }
                }
            })
        } else {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请重新选择照片")
        }
    }

    /**
     * 删除一张图片
     *
     * @param url 要删除的图片
     */
    private fun removePic(url: String?) {
        // Example: [a, b, c] minus b gives [a, c], and since 2 < 3 the placeholder is appended to
        // give [a, c, addPic]. A null or unknown url changes nothing except that placeholder
        // check.
        picList.remove(url)
        if (picList.size < maxPicCount && !picList.contains("addPic")) {
            picList.add("addPic")
        }
        picAdapter?.notifyDataSetChanged()
    }

    private fun initPicAdapter() {
        // The grid has three columns. ItemDragAndSwipeCallback lets the user drag and swipe tiles
        // in picList.
        val gridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recycler_auth.layoutManager = gridLayoutManager
        picAdapter = PicSeleterAdapter(R.layout.item_namecard_auth, picList)
        val callback = ItemDragAndSwipeCallback(picAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recycler_auth)
        picAdapter?.setOnItemClickListener { _, _, position ->
            if ("addPic" == picList[position]) {
                isPickingHeadImg = false
                // The picker may only return as many pictures as there is room left. With one
                // picture selected it allows 2.
                PhotoPicker.pickPhoto(baseActivity, maxPicCount - CollectionUtil.getSelectListSize(picList))
            } else {
                val showPics = ArrayList<String>()
                for (pic in picList) {
                    if ("addPic" == pic) continue
                    showPics.add(pic)
                }
                // The viewer gets the list without the placeholder but the unchanged position.
                // This position lines up when the placeholder is the last item.
                CommonUtil.showImg(position, showPics)
            }
        }
        // The clear icon on a tile removes that picture, with the same placeholder rule as a bus
        // removal.
        picAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ic_clear) {
                removePic(picList[position])
            }
        }
        recycler_auth?.adapter = picAdapter
    }

    /**
     * 显示修改按钮
     */
    private fun showEditButton() {
        // handleBack and singleClick read this label back as the mode, so it must match
        // R.string.namecard_bt_text_edit.
        imgbtn_right_txt?.setText(R.string.namecard_bt_text_edit)
        imgbtn_right_txt?.visibility = View.VISIBLE
        ViewUtils.setTextSize(imgbtn_right_txt, 15f)
    }

    /**
     * 显示提交按钮
     */
    private fun showCommitButton() {
        // In submit mode, this label makes handleBack prompt the user before leaving.
        imgbtn_right_txt?.setText(R.string.namecard_bt_text_commit)
        imgbtn_right_txt?.visibility = View.VISIBLE
        ViewUtils.setTextSize(imgbtn_right_txt, 15f)
    }

    /**
     * Fields are styled by their position in the arguments. Index 2 gets number input and index 3
     * gets email input. Limits are 12, 20, 11 and 30 characters for indexes 0 to 3, and 15 for the
     * rest, which in initView are company and industry.
     */
    private fun configureInputs(vararg items: SettingItemView) {
        val resultLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        resultLayoutParams.gravity = Gravity.RIGHT
        for (i in items.indices) {
            items[i].editText.layoutParams = resultLayoutParams
            items[i].editText.gravity = Gravity.RIGHT
            items[i].editText.setPadding(0, 0, ViewUtils2.dip2px(25), 0)
            items[i].editText.maxLines = 1
            if (i == 2) {
                items[i].editText.inputType = InputType.TYPE_CLASS_NUMBER
            }

            if (i == 3) {
                items[i].editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            val maxCount = when (i) {
                0 -> 12//姓名
                1 -> 20//职位
                2 -> 11//手机
                3 -> 30//邮箱
                else -> 15
            }
            items[i].editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
        }
    }

    companion object {
        /**
         * The cap on verification pictures, counting real pictures only. The add tile is dropped
         * once three are present.
         */
        private const val DEFAULT_MAX_PIC_COUNT = 3
    }
}
