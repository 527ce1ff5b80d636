/*
 * Screen for creating a new event or editing an existing one: it collects a cover image, name,
 * place, start and end time, summary, industry, tags, head count, organisers and a rich-text body,
 * then sends them through SummitApi. initData picks the mode from the intent extras, loads the
 * category list, and either fetches the stored detail or starts from a blank HdbItemBean; fillView
 * then copies that item into the input views and wires their click handlers. Values chosen on
 * other screens come back through RxBus events 87, 88 and 89, and the cover photo comes back
 * through onActivityResult. These values are held in fields such as mapItem, tags and coverUrl,
 * and the body in the shared EipConstants.richText, until submit reads them. submit checks the
 * fields in a fixed order and stops at the first failure with a toast; a successful save or delete
 * reopens MyCompanyActivity and finishes this screen.
 */
package com.ralmefen.eip.ui.activity.middle

import com.bigkoo.pickerview.builder.TimePickerBuilder
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import app.service.SummitApi
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.HdbBean
import com.ralmefen.eip.data.bean.HdbCateBean
import com.ralmefen.eip.data.bean.HdbItemBean
import com.ralmefen.eip.data.bean.HdbMapItem
import com.ralmefen.eip.data.bean.HdbSaveBean
import com.ralmefen.eip.ui.activity.setting.MyCompanyActivity
import com.ralmefen.eip.ui.view.HdbItemInputView
import com.ralmefen.eip.ui.view.dialog.HdbTagBottomSheetDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.StringUtils
import app.util3.ToastUtils
import app.config2.AppConstants
import com.bigkoo.pickerview.view.TimePickerView
import app.helper.CommonUtil
import app.helper.DateRangeValidator
import app.helper.EipConstants
import app.helper.PageRouter
import app.helper.UserRequests
import app.core.AppManager
import app.json.BitmapCodec
import app.json.DateUtils
import app.json.JsonUtil
import app.json.StatusBarHelper
import app.util2.GlideImageLoader
import app.util2.CollectionUtil
import app.util2.LubanImageCompressor
import app.util2.PhotoPicker
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HdbPostActivity : BaseClickActivity() {

    /**
     * Item whose values fill the form: the detail response in edit mode, or an empty HdbItemBean
     * for a new event. The delayed check in initData reads its s_name to decide whether to fetch
     * again.
     */
    private var currentItem: HdbItemBean? = null

    /**
     * Options offered by the industry picker. It is set from the detail response's dicCate, or
     * from the category list when it is still empty.
     */
    private var filterCates: ArrayList<FilterBean>? = null

    //选择的行业类别
    private var selectedIndustry: FilterBean? = null

    //封面图地址
    private var coverUrl: String? = null
    /**
     * Address of the desktop publishing page from the category response. When it is non-empty the
     * top tip is shown and the copy button and unsupported-version dialog can copy it.
     */
    private var onlineUrl: String? = null

    /**
     * Tags in display order. joinTags turns them into the ";"-separated text shown in the field
     * and sent as s_tags, and submit requires at least two.
     */
    private var tags: ArrayList<String>? = null // 标签列表

    //选择日期时间
    private var startDatePicker: TimePickerView? = null
    /**
     * Both pickers are built lazily on the first showDatePickers call and then reused; each writes
     * its result back into its own input view.
     */
    private var endDatePicker: TimePickerView? = null

    /**
     * Selected location, taken from the detail's s_point and address fields or from event 89.
     * submit derives s_province, s_city, s_district, s_addr and s_point from it.
     */
    private var mapItem: HdbMapItem? = null

    /**
     * Kept so a later showUnsupportedDialog call can dismiss the earlier instance instead of
     * stacking a second dialog.
     */
    private var unsupportedDialog: WaitCommitDialogFragment? = null

    /**
     * Single minute-precision pattern used to format picker results and to parse field text back
     * in setPickerDate, so the two stay compatible.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)


    /**
     * Returns null when tags is null and an empty string for an empty list, e.g. [a, b] gives
     * "a;b".
     */
    private fun joinTags(): String? {
        return tags?.joinToString(";")
    }

    /**
     * 获取活动类别
     */
    private fun loadCateList() {
        // When the categories arrive, filterCates is filled only if it is still empty, so a list
        // already set from the detail response is kept.
        SummitApi.summitCateList { data ->
            val hdbCateBean = JsonUtil.parseObject(data as String?, HdbCateBean::class.java)
            if (CollectionUtil.isEmpty(filterCates)) {
                filterCates = hdbCateBean?.cates as ArrayList<FilterBean>?
            }
            onlineUrl = hdbCateBean?.onekeycopysite
            // The tip group is visible only when the response supplied a copyable address.
            ViewUtils.setViewAble(findViewById<LinearLayout>(R.id.group_top_tip), !TextUtils.isEmpty(onlineUrl))
            findViewById<TextView?>(R.id.tv_copy_pc)?.setOnClickListener {
                onlineUrl?.let { CommonUtil.copy(it) }
            }
            // Called again here because the dialog's button text depends on onlineUrl, which is
            // only known after this response. The dismiss inside keeps a single dialog on screen.
            showUnsupportedDialog()
        }
    }

    private fun confirmLeave() {
        // Only the wording differs by mode. Confirming releases the WebView and temp data before
        // finish, so nothing is left loading after the screen closes.
        val content: String = if (isEditMode()) {
            EipConstants.DIALOG_TIP_LEAVE_EDIT
        } else {
            EipConstants.DIALOG_TIP_LEAVE_SAVA
        }
        WaitCommitDialogFragment.newInstance(
            "", content,
            "取消", "确定退出"
        ) { releaseResources();finish() }.show(this)
    }

    private fun confirmDelete() {
        val content: String = EipConstants.DIALOG_TIP_DELETE
        WaitCommitDialogFragment.newInstance(
            "", content,
            "取消", "确定删除"
        ) {
            // Deletes by the s_uid extra. A response that cannot be parsed is ignored silently. On
            // success the existing MyCompanyActivity is killed and reopened with index 1 before
            // this screen finishes; otherwise the server remark is shown, or a default message.
            SummitApi.summitDel(getActivityUid()) { data ->
                val hdbBean = JsonUtil.parseObject(data as? String, HdbBean::class.java)
                    ?: return@summitDel
                if (hdbBean.status == true) {
                        AppManager.getAppManager().killActivity(
                            MyCompanyActivity::class.java
                        )
                        PageRouter.startActivity(MyCompanyActivity::class.java, "index", 1)
                        finish()
                } else {
                    ToastUtils.shortToast(
                        ViewUtils2.getContext(), StringUtils.getFirstStr(
                            hdbBean.remark, "删除失败，请稍后重试"
                        )
                    )
                }

            }
        }.show(this)
    }

    /**
     * The category list delivered with the detail becomes the picker options, replacing anything
     * loadCateList set earlier. A null response leaves currentItem null, and fillView then returns
     * without touching the views.
     */
    private fun onDetailResponse(data: Any?) {
        val hdbBean = JsonUtil.parseObject(data as String?, HdbBean::class.java)
        currentItem = hdbBean?.item
        currentItem?.dicCate = hdbBean?.dicCate
        filterCates = currentItem?.dicCate as ArrayList<FilterBean>?
        fillView(currentItem)
    }

    /**
     * The shared richText is what submit sends as sc_body, so it is updated even when content is
     * null. Exactly one of the placeholder TextView and the WebView ends up visible: the
     * placeholder for null or empty content, the WebView otherwise.
     */
    private fun setRichContent(content: String?) {
        EipConstants.richText = content
        if (content != null) {
            EipConstants.richText = content
            ViewUtils.setViewAble(findViewById<WebView>(R.id.content_webview), true)
            EipConstants.loadWebViewWithText(findViewById(R.id.content_webview), content)
        }
        val emptyContent = content.isNullOrEmpty()
        ViewUtils.setViewAble(findViewById<TextView>(R.id.tv_content), emptyContent)
        ViewUtils.setViewAble(findViewById<WebView>(R.id.content_webview), !emptyContent)
    }


    /**
     * Debug-only filler reached through the right title button in new mode. The end date is the
     * current date text with "2023" replaced by "2099", so it differs from the start only when
     * that substring occurs.
     */
    private fun fillTestData() {
        val tag = DateUtils.getCurrentDate()

        findViewById<HdbItemInputView?>(R.id.item_name)?.setValue("测试的活动名称${tag}")
        findViewById<HdbItemInputView?>(R.id.item_start_date)?.setValue(tag)
        findViewById<HdbItemInputView?>(R.id.item_end_date)?.setValue(tag.replace("2023", "2099"))
        findViewById<HdbItemInputView?>(R.id.item_summary)?.setValue("测试的活动简介${tag}")
        selectedIndustry = FilterBean("IT互联网", "1bb6adef")
        findViewById<HdbItemInputView?>(R.id.item_hy)?.setValue(selectedIndustry?.label)
        tags = arrayListOf("测试标签1", "测试标签2", "测试标签3")
        findViewById<HdbItemInputView?>(R.id.item_biaoqian)?.setValue(joinTags())
        findViewById<HdbItemInputView?>(R.id.item_renshu)?.setValue("999")
        findViewById<HdbItemInputView?>(R.id.item_zhuban)?.setValue("测试的主办单位名1;测试的主办单位名2;测试的主办单位名3")
        findViewById<HdbItemInputView?>(R.id.item_chengban)?.setValue("测试的承办单位1;测试的承办单位2")
        EipConstants.richText = "<h1>测试的富文本</h1><p>测试的富文本内容</p>"
        setRichContent(EipConstants.richText)
    }

    /**
     * Only text of exactly 16 characters, the length of "yyyy-MM-dd HH:mm", is parsed. Other text,
     * or text that fails to parse, leaves the picker on its previous date without an error.
     */
    private fun setPickerDate(
        datePicker: TimePickerView?, dateStr: String?
    ) {
        if (dateStr != null && dateStr.isNotEmpty()) {
            if (dateStr.length == 16) {
                try {
                    val date = dateFormat.parse(dateStr)
                    if (date != null) {
                        val cal = Calendar.getInstance()
                        cal.time = date
                        datePicker?.setDate(cal)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * 日期时间选择器
     */
    private fun showDatePickers() {
        // The keyboard is closed first so the picker is not covered by it.
        ViewUtils2.closeKeybord(AppManager.getAppManager().getTopActivity())
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()

        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so index 11 is December. The selectable range runs from
        // the current moment up to the last day of 2099, so past times cannot be picked.
        endDate[2099, 11] = 31

        // The six flags choose which columns the picker shows. Seconds are switched off to match
        // the minute-precision dateFormat used on the result.
        if (startDatePicker == null) {
            startDatePicker =
                TimePickerBuilder(AppManager.getAppManager().getTopActivity()) { date, _ ->

                    val dateStr = dateFormat.format(
                        Date(date.getTime())
                    )
                    findViewById<HdbItemInputView?>(R.id.item_start_date)?.setValue(
                        dateStr
                    )
                }.setSubmitColor(ViewUtils2.getColor(R.color.blue_6))
                    .setCancelColor(ViewUtils2.getColor(R.color.gray_6)).setType(
                        booleanArrayOf(
                            true,
                            true,
                            true,
                            true,
                            true,
                            false
                        )
                    ).setDate(selectedDate).setRangDate(startDate, endDate).build()
        }
        if (endDatePicker == null) {
            endDatePicker =
                TimePickerBuilder(AppManager.getAppManager().getTopActivity()) { date, _ ->

                    val dateStr = dateFormat.format(
                        Date(date.getTime())
                    )
                    findViewById<HdbItemInputView?>(R.id.item_end_date)?.setValue(
                        dateStr
                    )
                }.setSubmitColor(ViewUtils2.getColor(R.color.blue_6))
                    .setCancelColor(ViewUtils2.getColor(R.color.gray_6)).setType(
                        booleanArrayOf(
                            true,
                            true,
                            true,
                            true,
                            true,
                            false
                        )
                    ).setDate(selectedDate).setRangDate(startDate, endDate).build()
        }
        // Runs on every call, not only after building, so reopening a picker starts from whatever
        // the field currently shows.
        setPickerDate(
            startDatePicker,
            findViewById<HdbItemInputView?>(R.id.item_start_date)?.getValue()
        )
        setPickerDate(
            endDatePicker,
            findViewById<HdbItemInputView?>(R.id.item_end_date)?.getValue()
        )
    }

    /**
     * Returns true after toasting when the value is empty, so callers can write a one-line
     * check-and-return.
     */
    private fun showToastIfEmpty(reminder: String, value: String?): Boolean {
        if (StringUtils.isEmpty(value)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), reminder)
            return true
        }
        return false
    }

    /**
     * Edit mode applies when an s_uid extra is present or the isMine extra is the string "true";
     * parseBoolean treats null or any other text as false.
     */
    private fun isEditMode(): Boolean {
        return (!TextUtils.isEmpty(getActivityUid()) ||
                (java.lang.Boolean.parseBoolean(
                    intent.getStringExtra("isMine")
                )))
    }

    /**
     * 系统版本不支持在app端发布活动时的提示
     */
    private fun showUnsupportedDialog() {
        // Shown only when EipConstants reports that this system version is unsupported. The button
        // either copies the desktop address or just acknowledges, and in both cases it finishes
        // the activity.
        if (!EipConstants.supportedSystemVersion()) {
            unsupportedDialog?.dismiss()
            val cancelTxt = if (!TextUtils.isEmpty(onlineUrl)) "复制网址" else "我知道了"
            unsupportedDialog = WaitCommitDialogFragment.newInstance(
                "",
                EipConstants.DIALOG_TIP_UN_SUPPORTED,
                "", cancelTxt,
                false, false
            ) {
                if (!TextUtils.isEmpty(onlineUrl)) {
                    CommonUtil.copy(onlineUrl)
                    ToastUtils.shortToast(
                        ViewUtils2.getContext(),
                        "已为您复制电脑端发布活动的网址"
                    )
                }
                finish()
            }
            unsupportedDialog?.show(this)
        }
    }

    /**
     * Reached both from the leave confirmation and from onDestroy. It stops and destroys the
     * WebView, clears EipConstants temp data, and hands the held objects and lists to the
     * StringUtils helpers.
     */
    private fun releaseResources() {
        findViewById<WebView>(R.id.content_webview)?.stopLoading()
        findViewById<WebView>(R.id.content_webview)?.destroy()
        EipConstants.cleanTemp()
        StringUtils.destroyObject(
            currentItem,
            selectedIndustry,
            startDatePicker,
            endDatePicker,
            dateFormat,
            mapItem
        )
        StringUtils.cleanList(filterCates, tags)

    }

    /**
     * Edit mode reads the user's own copy through summitMyDetail; otherwise summitDetail is used.
     * Both feed onDetailResponse.
     */
    private fun initDataFromNet(sUid: String) {
        if (isEditMode()) {
            SummitApi.summitMyDetail(sUid) { data ->
                onDetailResponse(data)
            }
        } else {
            SummitApi.summitDetail(sUid) { data ->
                onDetailResponse(data)
            }
        }
    }

    /**
     * Null items are ignored. The cover view is sized to screen width and a height of width
     * divided by PICTURE_ASPECT_RATIO; for example, a ratio of 1.5 on a 1080 px screen gives 720
     * px.
     */
    private fun fillView(item: HdbItemBean?) {
        if (item == null) return
        val windowWidth = ScreenUtils.getScreenW()
        val aspectRatio = EipConstants.PICTURE_ASPECT_RATIO
        val windowHeight = (windowWidth / aspectRatio).toInt()
        ViewUtils.setViewSize(findViewById<ImageView>(R.id.iv_img), windowWidth, windowHeight)
        if (!TextUtils.isEmpty(item?.s_logo)) {
            coverUrl = item?.s_logo
            GlideImageLoader.loadRound(
                this,
                findViewById(R.id.iv_img),
                item?.s_logo,
                0
            )
        }
        // The picker receives a width of 500 times the aspect ratio and a height of 500, the same
        // proportion as the cover view.
        findViewById<ImageView?>(R.id.iv_img)?.setOnClickListener {
            PhotoPicker.pickPhoto(
                this,
                (500 * EipConstants.PICTURE_ASPECT_RATIO).toInt(), 500
            )
        }
        findViewById<HdbItemInputView?>(R.id.item_name)?.setValue(item?.s_name)
        // s_point holds longitude first, then latitude, separated by a comma; "116.4,39.9" gives
        // longitude 116.4 and latitude 39.9. A missing part becomes 0.0, which buildLocationText
        // later treats as no location. mapItem is built only when both the address and the point
        // are present.
        if (!TextUtils.isEmpty(item?.s_addr) && !TextUtils.isEmpty(item?.s_point)) {
            val split = item?.s_point?.split(",")
            val log = if ((split?.size ?: 0) > 0) split!![0].toDouble() else 0.0
            val lat = if ((split?.size ?: 0) > 1) split!![1].toDouble() else 0.0
            mapItem = HdbMapItem()
                .copy(
                    snippet = item!!.s_addr,
                    title = item!!.s_addr,
                    provinceName = item!!.s_province,
                    cityName = item!!.s_city,
                    adName = item!!.s_district,
                    adCode = "",
                    typeCode = "",
                    latitude = lat,
                    longitude = log,
                    poiId = "",
                )
        }
        // Missing parts become empty strings, so a blank item shows an empty location field.
        val addr: String = "${item?.s_province ?: ""}${item?.s_city ?: ""}" +
                "${item?.s_district ?: ""}${item?.s_addr ?: ""}"
        findViewById<HdbItemInputView?>(R.id.item_location)?.apply {
            this.setValue(addr)?.setOnClickListener {
                PageRouter.startActivity(
                    HdbMapActivity::class.java,
                    "currPoiItemJson", JsonUtil.toJSONString(mapItem)
                )
            }
        }
        findViewById<HdbItemInputView?>(R.id.item_start_date)?.apply {
            this.setValue(item?.s_startTime)?.setOnClickListener {
                showDatePickers()
                startDatePicker?.show()
            }
        }
        findViewById<HdbItemInputView?>(R.id.item_end_date)?.apply {
            this.setValue(item?.s_endTime)?.setOnClickListener {
                showDatePickers()
                endDatePicker?.show()
            }
        }
        findViewById<HdbItemInputView?>(R.id.item_summary)?.apply {
            this.setValue(item?.s_summary)?.setLine(false)
        }

        // When s_class is null, selectedIndustry keeps its previous value while the field still
        // shows hyName.
        val hyName: String = EipConstants.getHyName(item!!)
        val sClass = item.s_class
        if (sClass != null) {
            selectedIndustry = FilterBean(hyName, sClass)
        }
        findViewById<HdbItemInputView?>(R.id.item_hy)?.apply {
            this.setValue(hyName)?.setOnClickListener {
                // The chosen category replaces selectedIndustry only through a safe cast, so a
                // non-FilterBean result sets it to null.
                val fragment = HdbTagBottomSheetDialogFragment.newInstance(
                    filterCates, selectedIndustry
                ) { cate ->
                    selectedIndustry = cate as? FilterBean
                    findViewById<HdbItemInputView?>(R.id.item_hy)?.setValue(selectedIndustry?.label)
                }
                fragment.show(AppManager.getAppManager().getTopActivity() as? FragmentActivity)
            }
        }
        // tags is replaced only when split yields an ArrayList at runtime. A null s_tags leaves
        // the earlier tags in place.
        val split: List<String>? = item.s_tags?.split(";")
        (split as? ArrayList<String>)?.let {
            tags = it
        }
        findViewById<HdbItemInputView?>(R.id.item_biaoqian)?.apply {
            this.setValue(item.s_tags)?.setOnClickListener {
                PageRouter.startActivity(HdbTagActivity::class.java, "json", JsonUtil.toJSONString(tags))
            }
        }
        // Counts of zero or less, and a null count, show an empty field instead of "0".
        if (item?.s_renshu ?: 0 > 0) {
            findViewById<HdbItemInputView?>(R.id.item_renshu)?.setValue("${item?.s_renshu}")
        } else {
            findViewById<HdbItemInputView>(R.id.item_renshu).setValue("")
        }
        findViewById<HdbItemInputView?>(R.id.item_zhuban)?.setValue(item?.s_zhuban)
        findViewById<HdbItemInputView?>(R.id.item_chengban)?.setValue(item?.s_chengban)
        // Stored in the shared richText so that submit sends the loaded body unchanged unless
        // event 87 replaces it.
        EipConstants.richText = item?.sc_body
        setRichContent(item?.sc_body)
        ViewUtils2.setRightImg(
            findViewById<TextView>(R.id.tv_content_edit), R.drawable.icon_locatin_arrow_r,
            11, 11
        )
        ViewUtils2.setKeyWordColor(
            findViewById<TextView>(R.id.tv_content_label), "*活动详细内容", "*",
            ViewUtils2.getColor(R.color.red_6)
        )
        // Both the content row and the edit label open the same web rich-text editor.
        findViewById<RelativeLayout>(R.id.group_content)?.setOnClickListener {
            PageRouter.toWebPagerByApp(
                EipConstants.getRichTextEditUrl(),
                EipConstants.RICH_TXT_EDIT_TITLE
            )
        }
        findViewById<TextView>(R.id.tv_content_edit)?.setOnClickListener {
            PageRouter.toWebPagerByApp(
                EipConstants.getRichTextEditUrl(),
                EipConstants.RICH_TXT_EDIT_TITLE
            )
        }
    }

    private fun submit() {
        // Only an uploaded address starting with "http" counts as a cover. Any other value is
        // dropped, so the check below asks for an upload again.
        if (coverUrl != null && !coverUrl!!.startsWith("http")) coverUrl = null
        if (showToastIfEmpty("请上传封面图", coverUrl)) return
        // At least two tags are required; a null list counts as zero.
        if (CollectionUtil.getSize(tags) < 2) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "至少需要添加2个标签")
            return
        }
        val s_uid = getActivityUid()
        val s_name = findViewById<HdbItemInputView?>(R.id.item_name)?.getValue()
        val s_summary = findViewById<HdbItemInputView?>(R.id.item_summary)?.getValue()
        // Non-numeric text gives 0 through getPeopleCount's default.
        val s_renshu: Int? = getPeopleCount()
        val s_startTime =
            findViewById<HdbItemInputView?>(R.id.item_start_date)?.getValue()
        val s_endTime = findViewById<HdbItemInputView?>(R.id.item_end_date)?.getValue()
        val s_province = mapItem?.provinceName // 省份
        val s_city = mapItem?.cityName // 城市
        val s_district = mapItem?.adName //区县
        val s_addr = buildAddressText(mapItem)
        val s_point = buildLocationText(mapItem)
        val s_logo = coverUrl
        val s_class = selectedIndustry?.value
        val s_tags = joinTags()
        val s_zhuban = findViewById<HdbItemInputView?>(R.id.item_zhuban)?.getValue()
        val s_chengban = findViewById<HdbItemInputView?>(R.id.item_chengban)?.getValue() // 承办
        // Body text comes from the shared richText, not from the WebView.
        val sc_body = EipConstants.richText
        val item = HdbSaveBean(
            s_addr = s_addr,
            s_chengban = s_chengban,
            s_city = s_city,
            s_class = s_class,
            s_district = s_district,
            s_endTime = s_endTime,
            s_logo = s_logo,
            s_name = s_name,
            s_point = s_point,
            s_province = s_province,
            s_renshu = s_renshu,
            s_startTime = s_startTime,
            s_summary = s_summary,
            s_tags = s_tags,
            s_uid = s_uid,
            s_zhuban = s_zhuban,
            sc_body = sc_body
        )

        // Checks run in this order and the first failure toasts and returns. Location is checked
        // twice because buildLocationText and buildAddressText can each return null on their own.
        if (showToastIfEmpty("请输入活动名称", item.s_name)) return
        if (showToastIfEmpty("请选择活动地点", item.s_point)) return
        if (showToastIfEmpty("请选择活动地点", item.s_addr)) return
        if (showToastIfEmpty("请选择活动开始时间", item.s_startTime)) return
        if (showToastIfEmpty("请选择活动结束时间", item.s_endTime)) return
        if (showToastIfEmpty("请填写活动简介", item.s_summary)) return
        if (showToastIfEmpty("请选择活动所属行业", item.s_class)) return
        if (showToastIfEmpty("请选择活动标签", item.s_tags)) return
        if (showToastIfEmpty("请输入活动主办单位", item.s_zhuban)) return
        // Only negative counts are rejected here; 0 passes.
        if (item.s_renshu ?: 0 < 0) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "请输入大于0的活动人数"
            )
            return
        }

        // The field values are compared by DateRangeValidator; when it reports the range invalid,
        // the save is not sent.
        if (!DateRangeValidator.isDateOk(
                findViewById<HdbItemInputView>(R.id.item_start_date).getValue(),
                findViewById<HdbItemInputView>(R.id.item_end_date).getValue(),
                "开始时间", "结束时间"
            )
        ) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "活动结束时间不能小于活动开始时间"
            )
            return
        }
        // A response that cannot be parsed is ignored. Success shows a confirmation whose button
        // reopens MyCompanyActivity at index 1 and finishes this screen; failure shows the server
        // remark, or a default message.
        SummitApi.summitSave(item) { data ->
            val hdbBean = JsonUtil.parseObject(data as? String, HdbBean::class.java)
                ?: return@summitSave
            if (hdbBean.status == true) {
                WaitCommitDialogFragment.newInstance(
                    "", EipConstants.DIALOG_TIP_POST_SUCCESS,
                    "", "我知道了",
                    false, false
                ) {
                    AppManager.getAppManager().killActivity(
                        MyCompanyActivity::class.java
                    )
                    PageRouter.startActivity(MyCompanyActivity::class.java, "index", 1)
                    finish()
                }.show(this)
            } else {
                ToastUtils.shortToast(
                    ViewUtils2.getContext(), StringUtils.getFirstStr(
                        hdbBean.remark, "发布失败，请稍后重试"
                    )
                )
            }
        }
    }

    /**
     * Joins snippet and title: equal values appear once, different ones become "snippet title",
     * for example "1 Road Park". If only one is present, the choice goes through
     * StringUtils.getFirstStr over title and then snippet; if neither is present the result is
     * null.
     */
    private fun buildAddressText(item: HdbMapItem?): String? {
        val name = item?.title
        val addr = item?.snippet
        if (name.isNullOrEmpty() && addr.isNullOrEmpty()) return null
        if (!name.isNullOrEmpty() && !addr.isNullOrEmpty()) {
            if (addr == name) return addr
            return "$addr $name"
        }
        return StringUtils.getFirstStr(name, addr)
    }

    // 经度在前，纬度在后
    private fun buildLocationText(item: HdbMapItem?): String? {
        // A latitude or longitude of zero or less, including a missing item, gives null, and
        // submit then reports the location as missing. Each value is rounded to six decimals and
        // converted back to Double, so 39.9042000 becomes "39.9042" and 116.40739681 becomes
        // "116.407397".
        val lat = item?.latitude ?: 0.0
        val lng = item?.longitude ?: 0.0
        if (lat <= 0.0 || lng <= 0.0) return null
        val latValue = String.format(Locale.US, "%.6f", lat).toDouble()
        return "${
            String.format(Locale.US, "%.6f", lng).toDouble()
        },${
            latValue
        }"
    }

    /**
     * Any exception from the conversion leaves the result at 0.
     */
    private fun getPeopleCount(): Int {
        var result = 0
        try {
            result = StringUtils.strToInt(
                findViewById<HdbItemInputView?>(R.id.item_renshu)?.getValue()
            )
        } catch (ignored: Exception) {
        }
        return result
    }

    private fun getActivityUid(): String? {
        return intent?.getStringExtra("s_uid")
    }

    /**
     * Titles, button text and the right-hand action depend on the mode: delete in edit mode, test
     * filling only in debug builds when creating.
     */
    override fun initData() {
        super.initData()
        val s_uid = getActivityUid()
        if (isEditMode()) {
            findViewById<TextView?>(R.id.txt_title)?.text = "修改活动"
            findViewById<TextView?>(R.id.tv_submit)?.text = "保存修改"
            ViewUtils.showView(findViewById<TextView>(R.id.tv_pic_tip))
            findViewById<TextView?>(R.id.imgbtn_right_txt)?.apply {
                text = "删除"
                visibility = View.VISIBLE
                setTextColor(ViewUtils2.getColor(R.color.red_6))
                setOnClickListener {
                    confirmDelete()
                }
            }
        } else {
            findViewById<TextView?>(R.id.txt_title)?.text = "新增活动"
            findViewById<TextView?>(R.id.tv_submit)?.text = "发布活动"
            ViewUtils.hideView(findViewById<TextView>(R.id.tv_pic_tip))
            if (AppConstants.DEBUG_MODE) {
                findViewById<TextView?>(R.id.imgbtn_right_txt)?.apply {
                    text = "测试填充"
                    visibility = View.VISIBLE
                    setTextColor(ViewUtils2.getColor(R.color.green_6))
                    setOnClickListener {
                        fillTestData()
                    }
                }
            }
        }
        loadCateList()
        // In new mode the blank item still goes through fillView so that every field gets its
        // click handler.
        if (isEditMode()) {
            initDataFromNet(s_uid!!)
        } else {
            currentItem = HdbItemBean()
            fillView(currentItem)
        }
        // Two seconds later, if the form still has no name and an s_uid extra exists, the detail
        // is requested once more. Without an s_uid the check simply returns.
        findViewById<HdbItemInputView?>(R.id.item_name)?.postDelayed({
            if (TextUtils.isEmpty(currentItem?.s_name)) {
                initDataFromNet(getActivityUid() ?: return@postDelayed)
            }
        }, 2000L)
    }

    override fun initListener() {
        super.initListener()
        // The back button and onBackPressed share confirmLeave, so every exit asks first.
        findViewById<ImageButton?>(R.id.imgbtn_left_back)?.setOnClickListener {
            confirmLeave()
        }
        // All three subscriptions end at ActivityEvent.DESTROY. Event 87 carries the rich text; it
        // is rendered, and the view scrolls by one screen height toward the bottom where the
        // content row sits.
        mSubscription0 = RxBus.with(this)
            .setEvent(87)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events ->
                setRichContent(events.content as? String)
                findViewById<NestedScrollView?>(R.id.scrollView)
                    ?.smoothScrollTo(0, ScreenUtils.getScreenH())
                ViewUtils2.closeKeybord(this)
            }.onError { throwable ->

            }.create()

        // Event 88 replaces the whole tag list and refreshes the joined display text.
        mSubscription1 = RxBus.with(this)
            .setEvent(88)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events ->
                tags = events.content as ArrayList<String>?
                findViewById<HdbItemInputView>(R.id.item_biaoqian).setValue(joinTags())
            }.onError { throwable ->
            }.create()
        // Event 89 replaces mapItem. The display text is province, city and district followed by
        // the snippet, with the title appended only when it differs, matching the rule in
        // buildAddressText.
        mSubscription2 = RxBus.with(this)
            .setEvent(89)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { event ->
                mapItem = event.content as HdbMapItem?
                mapItem?.apply {
                    val snippet = snippet ?: ""
                    val title = title ?: ""
                    val addr = if (snippet != title) "$snippet $title" else snippet
                    val pName = provinceName ?: ""
                    val ctName = cityName ?: ""
                    val dName = adName ?: ""
                    val s = "$pName$ctName$dName$addr"
                    findViewById<HdbItemInputView?>(R.id.item_location)?.setValue(s)
                }
            }.onError { throwable ->
            }.create()
        findViewById<TextView?>(R.id.tv_submit)?.setOnClickListener {
            submit()
        }
        // Checked here as well, so the tip appears even before the category response arrives.
        showUnsupportedDialog()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_hdb_post)
        StatusBarHelper.setLightMode(this)
        // Hidden by default; initData shows it only for delete in edit mode or for test filling in
        // debug mode.
        findViewById<TextView?>(R.id.imgbtn_right_txt)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Handles only RESULT_OK results for the photo picker request, and uses the first returned
     * path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (requestCode == PhotoPicker.requestPhotoCode) {
            val photo = PhotoPicker.filterPhotoList(data)
            if (!CollectionUtil.isEmpty(photo) && !TextUtils.isEmpty(photo[0])) {
                val file = File(photo[0])
                val realSize = FileStorage.getFileSizeStrKb(file)
                Logger2.i("文件大小=$realSize")
                // The preview switches to the compressed file at once, but coverUrl changes only
                // after the upload returns. A submit in between uses the previous cover.
                LubanImageCompressor.lubanImgSingle(
                    photo[0], 300
                ) { data ->
                    if (data is String) {
                        val file = File(data)
                        val realSize = FileStorage.getFileSizeStrKb(file)
                        Logger2.i("[压缩后]文件大小=$realSize")
                        GlideImageLoader.loadRound(
                            this,
                            findViewById(R.id.iv_img),
                            data,
                            0
                        )
                        // The file is encoded by BitmapCodec.fileToString before upload. An empty
                        // result restores the upload placeholder and keeps the old coverUrl.
                        UserRequests.upSingleImg(
                            BitmapCodec.fileToString(data)
                        ) { imgList ->
                            if (showToastIfEmpty("封面图读取失败，请重新选择封面图进行保存", imgList)) {
                                GlideImageLoader.loadRound(
                                    this,
                                    findViewById<ImageView>(R.id.iv_img),
                                    R.drawable.bg_hdb_upload_tip, 0
                                )
                            } else {
                                coverUrl = imgList
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * super is not called, so back never closes the screen without the confirmation dialog.
     */
    override fun onBackPressed() {
        confirmLeave()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs after confirmLeave has already released the same resources.
        releaseResources()
    }
}
