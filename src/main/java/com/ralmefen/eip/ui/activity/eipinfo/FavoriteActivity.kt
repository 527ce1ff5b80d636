/*
 * Collects an error-correction report about an organization. The user picks one of seven
 * information categories, writes an explanation, confirms a contact phone and may attach up to
 * nine photos, then submits everything as a ReportForm. Photo paths live in pick_list, which ends
 * with an "addPic" placeholder while fewer than nine photos are chosen; the picker result, the
 * delete button and the preview each keep or skip that placeholder. Submission validates the
 * fields, then either posts the form at once or first Base64-encodes each photo asynchronously
 * into bitmaplist, posting when that count matches the photo count.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.json.JsonUtil
import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.helper.NoteDialogs
import app.helper.UserSession
import app.model.ReportForm
import app.model.UserDetail
import app.util2.CollectionUtil
import app.util2.PhotoPicker
import app.util2.ViewUtils2
import app.util2.ApiUrls
import app.util2.ImageCompressor
import app.util3.StringUtils
import app.util3.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.adapter.community.PicSeleterAdapter
import com.ralmefen.eip.ui.adapter.home.MoreFilterAdapter
import com.ralmefen.eip.ui.view.MyStaggeredGridLayoutManager
import com.umeng.analytics.MobclickAgent
import java.io.File
import net.jalvovia.JsonCallback

class FavoriteActivity : BaseClickActivity() {
    /**
     * Filled from the "CTT" intent extra and sent as the form's oc_code.
     */
    private var ctt: String? = ""
    /**
     * Local photo paths in pick order, plus the "addPic" placeholder as the last element when
     * fewer than PHOTO_MAX_NUMBER photos are held; the same list object is shared with
     * PhotoAdapter, so changes only need notifyDataSetChanged.
     */
    private var pick_list: MutableList<String>? = null
    private var listphoto: RecyclerView? = null
    private var PhotoAdapter: PicSeleterAdapter? = null
    private val PHOTO_MAX_NUMBER = 9
    /**
     * Category chips shared with filterAdapter; selection is stored in each bean's isChecked and
     * read back by selectedErrorTypes.
     */
    private var filter_list: MutableList<FilterBean>? = null
    private var recycler_error_type: RecyclerView? = null
    private var filterAdapter: MoreFilterAdapter? = null
    private var feedback_explain: EditText? = null
    private var feedback_phone: EditText? = null
    /**
     * The getter builds a new array on every access, so the loop in initData creates one per
     * reference; the first entry is the one pre-selected.
     */
    private val mainTitle: Array<String>
        get() = arrayOf("基本信息", "机构信息", "股东信息", "成员信息", "变更信息", "域名备案", "其他信息")

    /**
     * Wires the title bar (title "纠错反馈" and a right-hand "提交" submit button) and the form fields;
     * the photo grid gets a three-column vertical layout.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_favorite)
        val txt_title = findViewById<TextView>(R.id.txt_title)
        txt_title?.text = "纠错反馈"
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        val imgbtn_right_txt = findViewById<TextView>(R.id.imgbtn_right_txt)
        if (null != imgbtn_right_txt) {
            imgbtn_right_txt.text = "提交"
            imgbtn_right_txt.visibility = View.VISIBLE
            imgbtn_right_txt.setOnClickListener { v: View -> onSubmitClick(v) }
        }
        feedback_phone = findViewById(R.id.feedback_phone)
        recycler_error_type = findViewById(R.id.recycler_error_type)
        feedback_explain = findViewById(R.id.feedback_explain)
        val tv_phone_tag = findViewById<TextView>(R.id.feedback_phone_tag)
        // The red asterisk marks phone, category and explanation as required, matching the checks
        // in submitFeedback.
        tv_phone_tag?.text = HtmlUtils.fromHtml("<font color=\"#FF0000\">*</font>联系电话")
        val tv_recycler_error_type_tag = findViewById<TextView>(R.id.recycler_error_type_tag)
        tv_recycler_error_type_tag?.text = HtmlUtils.fromHtml("<font color=\"#FF0000\">*</font>请选择纠错类别")
        val tv_feedback_explain = findViewById<TextView>(R.id.feedback_explain_tag)
        tv_feedback_explain?.text = HtmlUtils.fromHtml("<font color=\"#FF0000\">*</font>补充说明")
        // The phone is prefilled from the logged-in session but stays editable and is re-validated
        // on submit.
        feedback_phone?.setText(UserSession.getPhone())
        ViewUtils2.setEtCursor(feedback_explain)
        listphoto = findViewById(R.id.recycler_img)
        listphoto?.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
    }

    /**
     * Creates the photo adapter only once and attaches it to listphoto; pick_list must already
     * exist because the adapter keeps that list.
     */
    private fun initListPic() {
        if (PhotoAdapter == null) {
            PhotoAdapter = PicSeleterAdapter(R.layout.item_result, pick_list, false)
            PhotoAdapter?.setEditAble(true)
            PhotoAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?,
                                                   view: View?,
                                                   postion: Int ->
                onPicItemClick(
                    adapter,
                    view,
                    postion
                )
            }
            PhotoAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?,
                                                        view: View?,
                                                        postion: Int ->
                onPicClick(
                    adapter,
                    view,
                    postion
                )
            }
        }
        listphoto?.adapter = PhotoAdapter
    }

    /**
     * A tap on the placeholder opens the picker; a tap on a photo opens the image viewer.
     */
    private fun onPicItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        postion: Int
    ) {
        if (CollectionUtil.getElementAt(pick_list, postion) == "addPic") {
            choosePhoto()
        } else {
            // The viewer gets a copy without the placeholder. Because "addPic" is always last, the
            // tapped position still points at the same photo in the copy.
            val tempList: MutableList<String> = ArrayList()
            pick_list?.let {
                for (str in it) {
                    if ("addPic" != str) {
                        tempList.add(str)
                    }
                }
            }
            CommonUtil.showImg(
                postion,
                tempList,
                false,
                false
            )
        }
    }

    /**
     * Only the clear icon removes a photo. After removal the placeholder is put back at the end if
     * it was absent and the list is under the limit; for example, nine photos minus one leaves
     * eight, so "addPic" is appended.
     */
    private fun onPicClick(adapter: BaseQuickAdapter<*, *>?, view: View?, postion: Int) {
        if (view?.id == R.id.ic_clear) {
            pick_list?.removeAt(postion)
            if (CollectionUtil.getSize(pick_list) < PHOTO_MAX_NUMBER
                && pick_list?.contains("addPic") == false
            ) {
                pick_list?.add("addPic")
            }
            PhotoAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Refuses to open the picker once the count reported by getSelectListSize reaches nine.
     * Otherwise it requests only the remaining slots; with six chosen, the picker is asked for
     * three.
     */
    private fun choosePhoto() {
        if (CollectionUtil.getSelectListSize(
                pick_list
            ) >= PHOTO_MAX_NUMBER
        ) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                String.format("最多可上传%s张图片", PHOTO_MAX_NUMBER)
            )
            return
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Seleter_Pic")
        val num = PHOTO_MAX_NUMBER - CollectionUtil.getSelectListSize(
            pick_list
        )
        PhotoPicker.pickPhoto(baseActivity, num)
    }

    /**
     * Builds both lists before their adapters are created, since the adapters are given these list
     * objects.
     */
    override fun initData() {
        super.initData()
        pick_list = ArrayList()
        pick_list?.add("addPic")
        initListPic()
        //初始化纠错类型
        filter_list = ArrayList()
        // Each category uses its title as both label and value; only index 0 starts checked, so a
        // default category is selected.
        for (i in mainTitle.indices) {
            if (i == 0) {
                val filterBean = FilterBean(mainTitle[i], mainTitle[i])
                filterBean.isChecked = true
                filter_list?.add(filterBean)
            } else {
                filter_list?.add(
                    FilterBean(
                        mainTitle[i],
                        mainTitle[i]
                    )
                )
            }
        }
        initFilterList()
        //获取组织对象
        ctt = intent.getStringExtra("CTT")
        // These extras identify the organization being corrected and are copied into the report as
        // oc_code and oc_name.
        ocname = intent.getStringExtra("OCNAME")
        ViewUtils2.openKeybord(feedback_explain)
    }

    /**
     * Like initListPic, it keeps one adapter instance across calls but always reattaches the
     * layout manager and adapter.
     */
    private fun initFilterList() {
        if (filterAdapter == null) {
            filterAdapter = MoreFilterAdapter(R.layout.item_morefilter, filter_list, true)
            filterAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?,
                                                    view: View?,
                                                    postion: Int ->
                onFilterItemClick(
                    adapter,
                    view,
                    postion
                )
            }
        }
        recycler_error_type?.layoutManager = MyStaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.VERTICAL
        )

        recycler_error_type?.adapter = filterAdapter
    }

    /**
     * Acts as a single-choice toggle: the tapped chip flips and every other chip is cleared.
     * Tapping the only checked chip therefore leaves none selected, which submitFeedback rejects.
     */
    private fun onFilterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, postion: Int) {
        filter_list?.let { list ->
            for (i in list.indices) {
                if (postion == i) {
                    list[i].isChecked = !list[i].isChecked
                } else {
                    list[i].isChecked = false
                }
            }
            filterAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Passes both the path list and the encoded-image list to StringUtils.cleanList when the
     * screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        StringUtils.cleanList(pick_list, bitmaplist)
    }

    /**
     * Only a successful photo-picker result is handled; other request codes and cancelled results
     * leave the list untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PhotoPicker.requestPhotoCode -> if (resultCode == RESULT_OK) {
                val photoList = PhotoPicker.filterPhotoList(data)
                if (photoList != null) {
                    // The placeholder is removed before appending so new photos stay ahead of it.
                    // With seven photos, picking two gives nine, which is not below nine, so no
                    // placeholder is re-added.
                    pick_list?.remove("addPic")
                    pick_list?.addAll(photoList)
                    if ((pick_list?.size ?: 0) < PHOTO_MAX_NUMBER) {
                        pick_list?.add("addPic")
                    }
                    PhotoAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Checks run in order: login, phone format, explanation, category. The first failure shows a
     * toast and stops, so nothing is sent and no loading dialog is shown.
     */
    private fun submitFeedback() {
        if (!UserSession.isLogin(baseActivity)) {
            return
        }
        explain = StringUtils.trimStr(feedback_explain)
        phone = StringUtils.trimStr(feedback_phone)
        if (!StringUtils.isMobile(phone)) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "请填写正确的手机号码"
            )
            return
        }
        if (TextUtils.isEmpty(explain)) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "请填写补充说明"
            )
            return
        }
        // Yields the checked labels joined with "、" and a trailing separator; it is empty only
        // when nothing is checked.
        val error_type = this.selectedErrorTypes
        if (TextUtils.isEmpty(error_type)) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "请至少选择一项纠错类型"
            )
            return
        }
        // Category and explanation are merged into one text body because the form carries a single
        // content field.
        val sbMsg = String.format(
            "【纠错类型】 = %s \n\r【补充说明内容】= %s",
            error_type,
            explain
        )
        showLoadingDialog("正在提交……")
        val bean = ReportForm()
        bean.crect_content = sbMsg
        bean.oc_code = ctt
        bean.oc_name = ocname
        bean.u_tel = phone
        bean.crect_type = 9
        // With photos, posting is deferred to onImageEncoded. Without photos, the form is posted
        // directly.
        if (CollectionUtil.getSelectListSize(
                pick_list
            ) > 0
        ) {
            if (null == bitmaplist) bitmaplist = ArrayList()
            bitmaplist?.clear()
            // The loop stops at the placeholder because it is always the last entry; each photo
            // starts its own encoding callback, and results are collected in callback order.
            for (str in pick_list ?: emptyList<String>()) {
                if ("addPic" == str) break
                ImageCompressor.readFileToBase64(File(str)) { result: String? ->
                    this.onImageEncoded(
                        bean,
                        result
                    )
                }
            }
        } else postCorrection(bean)
    }

    private var phone: String? = null
    private var explain: String? = null
    /**
     * Called once per encoded photo. An empty result is not counted; it closes the loading dialog
     * and the form is not posted.
     */
    private fun onImageEncoded(bean: ReportForm, result: String?) {
        if (TextUtils.isEmpty(result)) {
            dismissLoadingDialog()
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "图片处理失败，请重试"
            )
            return
        }
        bitmaplist?.add(result!!)
        //全部图片转码完成后再提交
        if (bitmaplist != null && bitmaplist!!.size == CollectionUtil.getSelectListSize(
                pick_list
            )
        ) {
            // The encoded images are attached only when every expected result has arrived, so the
            // form is posted once per submission.
            bean.images = bitmaplist
            this.postCorrection(bean)
        }
    }

    /**
     * Sends the form as a POST to ApiUrls.ORG_CORRECT; the loading dialog opened in submitFeedback
     * is closed in the success callback.
     */
    private fun postCorrection(bean: ReportForm) {
        val ctx = ViewUtils2.getContext()
        RxHttp.req(
            ctx,
            bean,
            ApiUrls.ORG_CORRECT,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(false, true) {
                override fun onSucceed(result: String) {
                    super.onSucceed(result)
                    dismissLoadingDialog()
                    // The reply is parsed as UserDetail only to read its remark. If parsing gives
                    // null, no dialog is shown, but the analytics event below is still logged.
                    val resultbean = JsonUtil.parseObject(
                        result,
                        UserDetail::class.java
                    )
                    if (null != resultbean) {
                        val msg = resultbean.remark
                        // The server's remark and a default success-and-thanks text are passed to
                        // StringUtils.getFirstStr to pick the message shown.
                        NoteDialogs.showNormalTipDialog(
                            baseActivity,
                            StringUtils.getFirstStr(msg, "提交成功，感谢您的反馈与支持"),
                            true
                        )
                    }
                    MobclickAgent.onEvent(
                        ViewUtils2.getContext(),
                        "ID_Click_QyInfoDes_JiuCuo_Commit"
                    )
                }
            })
    }

    /**
     * Joins the labels of checked categories in list order; for example, with only "股东信息" checked,
     * it returns "股东信息、".
     */
    private val selectedErrorTypes: String
        private get() {
            val sb = StringBuilder()
            if (filter_list != null) {
                for (item in filter_list!!) {
                    if (item.isChecked) {
                        sb.append(item.label).append("、")
                    }
                }
            }
            return sb.toString()
        }

    /**
     * The right-hand title button is routed here from initView.
     */
    private fun onSubmitClick(view: View?) {
        submitFeedback()
    }
}
