/*
 * Runs the company-claim screen: the user picks a company, sees the verification method (company
 * phone, company email or document upload), uploads a business-licence image and an ID image,
 * ticks the agreement and submits. The activity only wires views: clicks go to NewClaimPresenter,
 * and ClaimVm LiveData drives what is shown. In initView the activity puts itself, the web view
 * and the get-code view into ClaimVm, and initData passes the same ClaimVm to the presenter. For a
 * picked image, the tapped slot is recorded in pickerState, the photo result comes back through
 * onActivityResult, and the image is uploaded; the returned path is kept on the presenter and a
 * preview plus delete badge appear. A chosen company arrives as a result with request code 555 and
 * is passed to the presenter with fillCompanyInfo.
 */
package com.ralmefen.eip.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.data.bean.eipinfo.ClaimBean
import com.ralmefen.eip.data.presenter.NewClaimPresenter
import com.ralmefen.eip.koin.ClaimVm
import com.ralmefen.eip.ui.activity.home.ClaimProtocolActivity
import com.ralmefen.eip.ui.view.dialog.claim.ClaimV_i_p_TipDialogFragment
import com.ralmefen.eip.ui.view.dialog.claim.ClaimYyzzDemoDialogFragment
import com.ralmefen.eip.ui.view.other.MyWebView
import org.koin.androidx.scope.lifecycleScope
import app.util2.ViewUtils2
import app.util2.GlideImageLoader
import app.util2.ImageCompressor
import app.util2.CollectionUtil
import app.util2.PhotoPicker
import app.util2.ViewUtils
import app.helper.CommonUtil
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import app.ext.trimStr
import java.io.File
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewClaimActivity : BaseClickActivity() {
    /**
     * Holds the image slot that the pending photo pick belongs to. While it is null, picked photos
     * are ignored in handlePickedImages.
     */
    private var pickerState: State? = null
    /**
     * Starts true, so the agreement counts as accepted until the checkbox is tapped. The value is
     * passed to commit.
     */
    private var checkboxChecked = true
    private val claimVmLazy = viewModel<ClaimVm>()
    val MVM: ClaimVm get() = claimVmLazy.value

    /**
     * Taken from the Koin lifecycle scope when the activity is constructed, so the presenter
     * shares this activity's scope.
     */
    var mPresenter: NewClaimPresenter = lifecycleScope.get<NewClaimPresenter>()


    override fun initData() {
        super.initData()
        // The presenter gets the same ClaimVm instance that the observers in initListener watch.
        mPresenter.onCreate(MVM)
    }

    override fun initListener() {
        super.initListener()
        // Each view id registered here has a matching branch in singleClick.
        setOnClick(
            (findViewById<TextView>(R.id.edit_company)),
            (findViewById<ImageButton>(R.id.imgbtn_left_back)),
            (findViewById<LinearLayout>(R.id.group_other)),
            (findViewById<TextView>(R.id.get_verify_code)),
            (findViewById<ImageView>(R.id.img_yyzz)),
            (findViewById<ImageView>(R.id.del_img_yyzz)),
            (findViewById<ImageView>(R.id.img_sfz)),
            (findViewById<ImageView>(R.id.del_img_sfz)),
            (findViewById<TextView>(R.id.rlxy)),
            (findViewById<TextView>(R.id.commit)),
            (findViewById<LinearLayout>(R.id.group_input_other)),
            (findViewById<TextView>(R.id.yyzz_demo)),
            (findViewById<ImageView>(R.id.checkbox)),
        )

        // Only a true value closes the screen; false is ignored.
        MVM.killMyself.observe(this) {
            if (it) {
                finish()
            }
        }
        // Image paths posted by the view model go through the same upload as paths from the photo
        // picker.
        MVM.yyzzImg.observe(this) { uploadYyzzPhoto(it) }
        MVM.sfzImg.observe(this) { uploadSfzPhoto(it) }
        MVM.verifyInput.observe(this) { showPhoneOrEmail(it) }
        MVM.companyInfo.observe(this) { showCompanyName(it) }
        MVM.showMorePhoneOrEmail.observe(this) { setOtherInputEnabled(it) }
        // A null showType is skipped by the safe call, so the current layout stays.
        MVM.showType.observe(this) {
            it?.apply {
                showVerifyType(type, value, verifyTypeName, showMore)
            }
        }
    }

    private fun uploadSfzPhoto(path: String) {
        // Reads the file as base64 and uploads it. The returned value is stored as pathSfz, and
        // the preview is loaded from the local path. The delete badge is then shown, and that
        // visibility is what the img_sfz click checks to decide between preview and pick.
        ImageCompressor.readFileToBase64(File(path)) { base64 ->
            UserRequests.upSingleImg(base64) { result ->
                mPresenter.pathSfz = result
                // The view changes are posted with runOnUiThread, so they run on the main thread
                // whichever thread the upload callback uses.
                runOnUiThread {
                    GlideImageLoader.load(this, (findViewById(R.id.img_sfz)), path)
                    (findViewById<ImageView>(R.id.del_img_sfz))?.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Same flow as the ID image, but for the licence slot, storing the result as pathYyzz.
     */
    private fun uploadYyzzPhoto(path: String) {
        ImageCompressor.readFileToBase64(File(path)) { base64 ->
            UserRequests.upSingleImg(base64) { result ->
                mPresenter.pathYyzz = result
                runOnUiThread {
                    GlideImageLoader.load(this, (findViewById(R.id.img_yyzz)), path)
                    (findViewById<ImageView>(R.id.del_img_yyzz))?.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    private fun showCompanyName(name: String?) {
        // Null or empty shows the prompt in link colour so it reads as tappable. A real name is
        // shown in dark text.
        if (TextUtils.isEmpty(name)) {
            findViewById<TextView>(R.id.edit_company)?.setText("点击选择要认领的公司")
            findViewById<TextView>(R.id.edit_company)?.setTextColor(ViewUtils2.getColor(R.color.blue_link_company))
        } else {
            findViewById<TextView>(R.id.edit_company)?.setText(name)
            findViewById<TextView>(R.id.edit_company)?.setTextColor(ViewUtils2.getColor(R.color.gray242333))
        }
    }

    private fun setOtherInputEnabled(isEnabled: Boolean) {
        ViewUtils.setViewAble(isEnabled, findViewById(R.id.group_input_other))
    }

    private fun showPhoneOrEmail(input: String) {
        findViewById<TextView>(R.id.tv_phone_or_email)?.setText(input)
    }

    private fun showVerifyType(
        type: ClaimBean.Type,
        value: String?,
        verifyTypeName: String,
        showMore: Boolean
    ) {
        findViewById<TextView>(R.id.tv_verify)?.setText(verifyTypeName)
        // PHONE and EMAIL show the code-verification group, hide the document group, and set the
        // label and hint for that channel; showMore decides whether the extra-input group is
        // enabled. NORMAL does the reverse. Any other type leaves the views unchanged.
        when (type) {
            ClaimBean.Type.PHONE -> {
                ViewUtils.setViewAble(true, findViewById(R.id.group_verify_phone_or_email))
                ViewUtils.setViewAble(false, findViewById(R.id.group_rlzz))
                findViewById<TextView>(R.id.tag_input)?.setText("公司电话")
                findViewById<TextView>(R.id.tv_phone_or_email)?.setText(value)
                findViewById<EditText>(R.id.edit_verify_code)?.setHint("请输入公司电话验证码")
                ViewUtils.setViewAble(showMore, findViewById(R.id.group_input_other))
            }

            ClaimBean.Type.EMAIL -> {
                ViewUtils.setViewAble(true, findViewById(R.id.group_verify_phone_or_email))
                ViewUtils.setViewAble(false, findViewById(R.id.group_rlzz))
                findViewById<TextView>(R.id.tag_input)?.setText("公司邮箱")
                findViewById<TextView>(R.id.tv_phone_or_email)?.setText(value)
                findViewById<EditText>(R.id.edit_verify_code)?.setHint("请输入公司邮箱验证码")
                ViewUtils.setViewAble(showMore, findViewById(R.id.group_input_other))
            }

            ClaimBean.Type.NORMAL -> {
                ViewUtils.setViewAble(false, findViewById(R.id.group_verify_phone_or_email))
                ViewUtils.setViewAble(true, findViewById(R.id.group_rlzz))
            }

            else -> {}
        }
    }


    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_new_claim)
        // The view model keeps these views, so code that only holds ClaimVm can reach the
        // activity, the web view and the get-code button.
        MVM.activity.value = this
        MVM.webView.value = findViewById<MyWebView>(R.id.webView)
        MVM.verifyCodeView.value = findViewById(R.id.get_verify_code)
        findViewById<TextView>(R.id.txt_title)?.setText("企业认领")
        ViewUtils.setNormalItemText(
            findViewById<TextView>(R.id.rlxy),
            "我已阅读并同意",
            "《企业认领服务协议》",
            "${ViewUtils2.getColor(R.color.gray_text)}",
            "${ViewUtils2.getColor(R.color.green_text)}"
        )
        // The company field can only be tapped when no oc_name extra was passed. For example, when
        // the activity is launched with an oc_name, the company is fixed.
        findViewById<TextView>(R.id.edit_company)
            ?.setEnabled(TextUtils.isEmpty(intent.getStringExtra("oc_name")))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK is dropped before either branch runs.
        if (resultCode != RESULT_OK) return
        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == RESULT_OK) {
            // Only the filtered path list is used. A null or empty list is handled in
            // handlePickedImages.
            val list: ArrayList<String>? = PhotoPicker.filterPhotoList(data)
            handlePickedImages(list)
        } else if (requestCode == 555) {
            // result carrying the chosen ClaimBean.SearchItem
            val obj = data?.getSerializableExtra(IntentConfig.ResutTitle.CLAIM_ITEM_BEAN.name)
            // A missing extra or an extra of another type leaves item null, and the company stays
            // unchanged.
            var item: ClaimBean.SearchItem? = null
            if (obj is ClaimBean.SearchItem) {
                item = obj
            }
            item?.apply {
                val name = item.oc_name
                showCompanyName(name)
                // The view shows the name, and the presenter gets the name, code and area for
                // submission.
                mPresenter.fillCompanyInfo(item.oc_name, item.oc_code, item.oc_area)
            }
        }
    }

    private fun handlePickedImages(list: ArrayList<String>?) {
        // Does nothing for an empty list. Only the first path is uploaded, and only when
        // pickerState names a slot.
        if (!CollectionUtil.isEmpty(list)) {
            if (pickerState == State.PICKER_YYZZ) uploadYyzzPhoto(list!![0])
            else if (pickerState == State.PICKER_SFZ) uploadSfzPhoto(list!![0])
        }
    }

    enum class State {
        PICKER_YYZZ,
        PICKER_SFZ,
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
    }

    /**
     * Handles clicks by view id. Ids with no branch fall through to the empty else.
     */
    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.edit_company -> {
                PageRouter.toClaimSearchPager(this)
            }

            R.id.imgbtn_left_back -> {
                finish()
            }


            R.id.group_other -> mPresenter.showOtherTypePop(
                findViewById(R.id.tv_verify),
                findViewById(R.id.img_other),
                findViewById(R.id.tag_other)
            )

            R.id.get_verify_code -> mPresenter.verifyCode

            R.id.img_yyzz -> {
                // A visible delete badge means an upload has finished. In that case, a tap
                // previews the stored path instead of starting a new pick.
                if (ViewUtils.isAllViewShowing((findViewById<ImageView>(R.id.del_img_yyzz)))) {
                    CommonUtil.showImg(mPresenter.pathYyzz, false, false)
                } else {
                    pickerState = State.PICKER_YYZZ
                    // pickerState is set before the pick starts, so the result in onActivityResult
                    // goes to the licence slot.
                    mPresenter.pickPhoto(pickerState!!)
                }
            }

            R.id.img_sfz -> {
                if (ViewUtils.isAllViewShowing((findViewById<ImageView>(R.id.del_img_sfz)))) {
                    CommonUtil.showImg(mPresenter.pathSfz, false, false)
                } else {
                    pickerState = State.PICKER_SFZ
                    // pickerState is set before the pick starts, so the result goes to the ID
                    // slot.
                    mPresenter.pickPhoto(pickerState!!)
                }
            }

            R.id.del_img_yyzz -> {
                // Hiding the badge, clearing the path and restoring the demo image together return
                // the slot to its empty state, so the next tap picks again.
                findViewById<ImageView>(R.id.del_img_yyzz)?.setVisibility(View.GONE)
                mPresenter.pathYyzz = null
                findViewById<ImageView>(R.id.img_yyzz)?.setImageResource(R.drawable.bg_claim_yyzz_demo)
            }

            R.id.del_img_sfz -> {
                // Resets the ID slot in the same way as the licence slot.
                findViewById<ImageView>(R.id.del_img_sfz)?.setVisibility(View.GONE)
                mPresenter.pathSfz = null
                findViewById<ImageView>(R.id.img_sfz)?.setImageResource(R.drawable.bg_claim_sfz_demo)
            }

            R.id.rlxy -> {
                PageRouter.startActivity(ClaimProtocolActivity::class.java)
            }

            R.id.group_input_other -> {
                // Users who are not VIP get the tip dialog, and the method returns before the
                // extra-input popup opens.
                if (!UserSession.isVip()) {
                    ClaimV_i_p_TipDialogFragment.newInstance().show(this)
                    return
                }
                mPresenter.showMorePhoneOrEmail(
                    findViewById(R.id.tv_phone_or_email),
                    findViewById(R.id.img_input),
                    findViewById(R.id.tag_input_other)
                )
            }
            R.id.yyzz_demo -> ClaimYyzzDemoDialogFragment.newInstance().show(this)

            // Sends the agreement flag and the trimmed code text to the presenter.
            R.id.commit -> mPresenter.commit(
                checkboxChecked,
                findViewById<EditText>(R.id.edit_verify_code).trimStr()
            )

            R.id.checkbox -> {
                // Flips the flag, and the icon is changed to match so the screen shows what commit
                // will receive.
                checkboxChecked = !checkboxChecked
                if (checkboxChecked) {
                    findViewById<ImageView>(R.id.checkbox)
                        ?.setImageResource(R.drawable.icon_claim_checked)
                } else {
                    findViewById<ImageView>(R.id.checkbox)
                        ?.setImageResource(R.drawable.icon_claim_checked_un)
                }
            }

            else -> {}
        }
    }
}
