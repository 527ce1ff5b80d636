/*
 * A filter panel for an advanced company search. It inflates a layout of option lists, custom
 * money and registration-date fields, and area and industry pickers, then turns the user's choices
 * into an OrgCompanyBeanP that it hands to the FilterCallback. Construction inflates the layout
 * and runs init at once, so setFilters and setInputType take effect later, and option data reaches
 * the lists through notifyData. Choices build up in the list views and in the area, distance and
 * trade FilterBean fields. On commit or a tap on the item group, dismiss validates the money and
 * date ranges, builds the request in commitSearch, refuses an empty request in isSearchValid and
 * then asks the callback to dismiss; reviewFilter and resetMoreFilter restore or clear the panel.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.config2.AppConstants
import app.core.AppManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.dialog.CityPickerDialog
import app.dialog.IndustryPickerDialog
import app.json.DateUtils
import app.helper.DateRangeValidator
import app.helper.UserSession
import net.jalvovia.FilterCallback
import net.jalvovia.SimpleTextWatcher
import app.model.FilterParams
import com.bigkoo.pickerview.view.TimePickerView
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.FilterUtil
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import java.util.Calendar
import java.util.Date

class MoreFilterForAdvancedView : FrameLayout, View.OnClickListener, MoreFliterListView2.TitleChangeListener {

    /**
     * Money-range values sent as oc_regm_lst. applyMoneyFilter replaces this reference with
     * moneyView's own resultList and may append a custom "min-max" entry to it.
     */
    private var selectedList: MutableList<String> = mutableListOf()
    /**
     * Display text for the money choice, sent as oc_regm_tag. It is rebuilt in applyMoneyFilter
     * and cleared by resetMoreFilter.
     */
    private var selectedTag: String = ""

    //关键字
    private var keywordGroup: LinearLayout? = null
    private var keywordEdit: EditText? = null

    //主体数据
    private var itemGroup: RelativeLayout? = null

    /**
     * Single-choice list over searchTypeFilters; commitSearch sends its first result as
     * search_type, or 0 when nothing is picked.
     */
    private var searchTypeCheck: MoreFliterListViewCheckBox? = null
    /**
     * Filled and shown only when inputType is TYPE_SEARCH_NEW; otherwise setViewAble is passed
     * false for it.
     */
    private var recentView: MoreFliterListView2? = null
    private var scopeCheck: MoreFliterListViewCheckBox? = null
    private var dateView: MoreFliterListView2? = null
    private var statusView: MoreFliterListView2? = null
    private var typeView: MoreFliterListView2? = null
    private var moneyView: MoreFliterListView2? = null
    private var taxView: MoreFliterListView2? = null
    private var phoneView: MoreFliterListView2? = null
    private var emailView: MoreFliterListView2? = null
    private var brandView: MoreFliterListView2? = null
    private var patentView: MoreFliterListView2? = null
    private var productFilter: MoreFliterListView2? = null
    private var softwareFilter: MoreFliterListView2? = null
    private var domainFilter: MoreFliterListView2? = null
    private var dishonestFilter: MoreFliterListView2? = null
    private var executedFilter: MoreFliterListView2? = null

    private var areaView: TextView? = null
    private var tradeView: TextView? = null
    private var areaPicker: CityPickerDialog? = null
    private var tradePicker: IndustryPickerDialog? = null

    /**
     * The area picker callback sets exactly one of areaFilter and distanceFilter and nulls the
     * other. commitSearch then clears the request fields of whichever one is absent.
     */
    private var areaFilter: FilterBean? = null
    private var distanceFilter: FilterBean? = null
    private var tradeFilter: FilterBean? = null
    /**
     * Picker positions kept between openings so review can reselect the last choice. The values -1
     * and 0 are the starting values, and resetMoreFilter restores them.
     */
    private var areaSelectIndex = -1
    private var areaIndex = 0
    private var tradeSelectIndex = -1
    private var tradeIndex = 0

    private var timeMinView: TextView? = null
    private var timeMaxView: TextView? = null
    private var resetDateImage: ImageView? = null
    private var minMoneyEdit: EditText? = null
    private var maxMoneyEdit: EditText? = null
    private var exportCountView: TextView? = null
    private var moneyTagView: TextView? = null

    /**
     * commitSearch does nothing while this is null; dismiss still calls it through a safe call.
     */
    var callback: FilterCallback? = null

    /**
     * Null until setFilters or notifyData runs, which is after the constructor has already set up
     * the lists.
     */
    private var filters: FilterParams? = null
    var inputType: String? = null
    /**
     * Set true by edits and picks, and back to false only after a request passes isSearchValid and
     * is delivered.
     */
    private var hasChanged = false
    /**
     * Computed once per instance; reviewFilter asks FilterUtil for a fresh list instead of reusing
     * this one.
     */
    private val searchTypeFilters = FilterUtil.getSearchTypeFilters(false)

    private var bottomGroup: LinearLayout? = null
    private var commitView: TextView? = null
    private var resetView: TextView? = null

    /**
     * Both constructors inflate and bind immediately, before any setter can run, so filters and
     * inputType are still null during the first setup.
     */
    constructor(context: Context) : super(context) {
        initInflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflate(context)
    }

    /**
     * bindViews must run first, because setupFilterViews and bindListeners act on the fields it
     * fills; any view that is missing leaves its field null and its ?. calls do nothing.
     */
    fun init() {
        bindViews()
        setupFilterViews()
        bindListeners()
    }

    // Intentionally empty, runs before the filter views are set up.
    private fun placeholder() {
    }

    /**
     * Looks up each child by id with as?, so a missing view or a view of another type leaves the
     * field null instead of throwing.
     */
    private fun bindViews() {
        keywordEdit = findViewById<View>(R.id.et_keyword) as? EditText
        keywordGroup = findViewById<View>(R.id.group_keyword_filter) as? LinearLayout

        itemGroup = findViewById<View>(R.id.item_group) as? RelativeLayout
        searchTypeCheck = findViewById<View>(R.id.mf_search) as? MoreFliterListViewCheckBox
        recentView = findViewById<View>(R.id.mf_recently) as? MoreFliterListView2
        scopeCheck = findViewById<View>(R.id.mf_scope) as? MoreFliterListViewCheckBox
        statusView = findViewById<View>(R.id.mf_state) as? MoreFliterListView2
        moneyView = findViewById<View>(R.id.mf_money) as? MoreFliterListView2
        minMoneyEdit = findViewById<View>(R.id.edit_min) as? EditText
        moneyTagView = findViewById<View>(R.id.tag_line_center) as? TextView
        maxMoneyEdit = findViewById<View>(R.id.edit_max) as? EditText
        exportCountView = findViewById<View>(R.id.tag_export_count) as? TextView
        typeView = findViewById<View>(R.id.mf_type) as? MoreFliterListView2
        dateView = findViewById<View>(R.id.mf_time) as? MoreFliterListView2
        taxView = findViewById<View>(R.id.mf_zjtx) as? MoreFliterListView2
        timeMinView = findViewById<View>(R.id.time_min) as? TextView
        timeMaxView = findViewById<View>(R.id.time_max) as? TextView
        resetDateImage = findViewById<View>(R.id.img_reset_custom_date) as? ImageView
        phoneView = findViewById<View>(R.id.mf_phones) as? MoreFliterListView2
        emailView = findViewById<View>(R.id.mf_emails) as? MoreFliterListView2
        brandView = findViewById<View>(R.id.mf_brands) as? MoreFliterListView2
        patentView = findViewById<View>(R.id.mf_patents) as? MoreFliterListView2
        productFilter = findViewById<View>(R.id.mf_products) as? MoreFliterListView2
        softwareFilter = findViewById<View>(R.id.mf_softwares) as? MoreFliterListView2
        domainFilter = findViewById<View>(R.id.mf_domains) as? MoreFliterListView2
        dishonestFilter = findViewById<View>(R.id.mf_dishonests) as? MoreFliterListView2
        executedFilter = findViewById<View>(R.id.mf_executeds) as? MoreFliterListView2

        bottomGroup = findViewById<View>(R.id.bootom_group) as? LinearLayout
        resetView = findViewById<View>(R.id.reset) as? TextView
        commitView = findViewById<View>(R.id.commit) as? TextView

        areaView = findViewById<View>(R.id.tv_area) as? TextView
        tradeView = findViewById<View>(R.id.tv_trade) as? TextView

        // The keyword row starts hidden; the keyword text watcher in bindListeners changes its
        // visibility from then on.
        keywordGroup?.visibility = View.GONE
        val icon = R.drawable.icon_advanced_arrow_r
        ViewUtils2.setRightImg(areaView, icon, 11, 11)
        ViewUtils2.setRightImg(tradeView, icon, 11, 11)

        keywordEdit?.hint = "请输入关键词（非必填）"
    }

    /**
     * Titles each list and attaches its options from filters. When this runs from the constructor,
     * filters is null, so the lists receive null data until notifyData supplies it. The two
     * checkbox lists report through their own listeners, and the other lists report to this view's
     * onChangeListener.
     */
    private fun setupFilterViews() {
        placeholder()

        searchTypeCheck?.let { check ->
            check.title("")
            check.visibilityAllCheck(false)
            check.isSingle(true)
            check.adapter(searchTypeFilters, 0, false, 0)
            check.onChangeListener(object : MoreFliterListViewCheckBox.ChangeListener {
                override fun onChangeListener(title: String?, hasChange: Boolean) {
                    this@MoreFilterForAdvancedView.hasChanged = hasChange
                }
            })
        }

        scopeCheck?.let { check ->
            check.title("")
            check.visibilityAllCheck(false)
            check.adapter(filters?.specials, 0, false, 0)
            check.onChangeListener(object : MoreFliterListViewCheckBox.ChangeListener {
                override fun onChangeListener(title: String?, hasChange: Boolean) {
                    this@MoreFilterForAdvancedView.hasChanged = hasChange
                }
            })
        }

        statusView?.title("公司状态")?.visibilityAllCheck(true)
            ?.adapter(filters?.statuses, 0)?.onChangeListener(this)
        dateView?.title("注册年份")?.visibilityAllCheck(true)
            ?.adapter(filters?.dates, 0, true)?.onChangeListener(this)
        taxView?.title("企业标签")?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.zjtxs, 0, false)?.onChangeListener(this)
        typeView?.title("企业类型")?.visibilityAllCheck(true)
            ?.adapter(filters?.types, 0)?.onChangeListener(this)
        moneyView?.title("注册资金")?.visibilityAllCheck(true)
            ?.adapter(filters?.regms, 0)?.onChangeListener(this)

        // phoneView takes its options from FilterUtil rather than from filters, so notifyData does
        // not refresh it.
        phoneView?.title("联系方式")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(FilterUtil.getPhoneFilters(), 0)?.onChangeListener(this)
        emailView?.title("联系邮箱")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.emails, 0)?.onChangeListener(this)
        brandView?.title("商标信息")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.brands, 0)?.onChangeListener(this)
        patentView?.title("专利信息")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.patents, 0)?.onChangeListener(this)
        productFilter?.title("作品著作权")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.products, 0)?.onChangeListener(this)
        softwareFilter?.title("软件著作权")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.softwares, 0)?.onChangeListener(this)
        domainFilter?.title("域名备案")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.domains, 0)?.onChangeListener(this)
        dishonestFilter?.title("失信信息")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.dishonests, 0)?.onChangeListener(this)
        executedFilter?.title("被执行人")?.isSingle(true)?.needVip(true)?.visibilityAllCheck(true)
            ?.adapter(filters?.executeds, 0)?.onChangeListener(this)

        // Preset registration years are shown only outside the new search type, and only when
        // filters has a non-empty dates list.
        val visibleDates = !isNewSearchType() && !CollectionUtil.isEmpty(filters?.dates)
        dateView?.visibility(visibleDates)

        // recentView is adapted here only for the new search type. From the constructor inputType
        // is still null, so this branch is skipped and notifyData does the setup later.
        if (isNewSearchType()) {
            recentView?.title("时间筛选")?.isSingle(true)?.visibilityAllCheck(false)
                ?.adapter(filters?.recentdays, 4)?.onChangeListener(this)
        }

        ViewUtils.setViewAble(isNewSearchType(), recentView)
    }

    /**
     * Routes clicks on commit, reset, the item group, both date fields, the reset-date icon and
     * the two picker rows to onClick, which dispatches by view id. The list listeners repeat the
     * ones already attached in setupFilterViews.
     */
    private fun bindListeners() {
        commitView?.setOnClickListener(this)
        resetView?.setOnClickListener(this)
        itemGroup?.setOnClickListener(this)

        statusView?.onChangeListener(this)
        typeView?.onChangeListener(this)
        dateView?.onChangeListener(this)
        taxView?.onChangeListener(this)
        moneyView?.onChangeListener(this)

        phoneView?.onChangeListener(this)
        emailView?.onChangeListener(this)
        brandView?.onChangeListener(this)
        patentView?.onChangeListener(this)
        productFilter?.onChangeListener(this)
        softwareFilter?.onChangeListener(this)
        domainFilter?.onChangeListener(this)
        dishonestFilter?.onChangeListener(this)
        executedFilter?.onChangeListener(this)

        timeMinView?.setOnClickListener(this)
        timeMaxView?.setOnClickListener(this)
        resetDateImage?.setOnClickListener(this)

        areaView?.setOnClickListener(this)
        tradeView?.setOnClickListener(this)

        // Money edits only mark the form as changed; the amounts themselves are read later, in
        // applyMoneyFilter.
        minMoneyEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(sequence, start, before, count)
                hasChanged = true
            }
        })
        maxMoneyEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(sequence, start, before, count)
                hasChanged = true
            }
        })
        keywordEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(sequence, start, before, count)
                // Shows keywordGroup only while the keyword field holds text, and hides it again
                // once the field is cleared.
                ViewUtils.setViewAble(!TextUtils.isEmpty(sequence), keywordGroup)
            }
        })


        //防止滚动的时候键盘不隐藏的问题
        (findViewById<View>(R.id.nestedScrollView) as? NestedScrollView)
            ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollHideKeyboard(
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            })
    }

    /**
     * Closes the keyboard of the top activity on any scroll change; the offsets are not looked at.
     */
    private fun onScrollHideKeyboard(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        //防止滚动的时候键盘不隐藏的问题
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
    }

    /**
     * Builds each date picker once, limited to dates from 1900 up to now and opened on today. The
     * cut-off startLimit is now, or five days before now when the limit config asks for a limited
     * search. Because the pickers are built only once, their callbacks keep the cut-off computed
     * on first use.
     */
    private fun initDatePickers() {
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)

        val start = Calendar.getInstance()
        start.set(1900, 1, 1)

        val today = Calendar.getInstance()
        val startLimit = Calendar.getInstance()
        // Example: with the limit on, a date three days ago falls after the cut-off and opens the
        // new-company dialog, while a date six days ago is accepted.
        if (JsonCache.getLimitConfig().needLimitSearch()) {
            startLimit.add(Calendar.DAY_OF_MONTH, -5)
        }

        if (startDatePicker == null) {
            startDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date: Date, view: View? -> onStartDatePicked(startLimit, this, date, view) }
                .setDate(today)
                .setRangDate(start, today)
                .build()
        }

        if (endDatePicker == null) {
            endDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date: Date, view: View? -> onEndDatePicked(startLimit, this, date, view) }
                .setDate(today)
                .setRangDate(start, today)
                .build()
        }
    }

    /**
     * Does nothing unless UserSession.isVip returns true for the advanced tip. A date after the
     * cut-off opens the new-company dialog instead of being used. An accepted date fills the lower
     * bound and resets the preset year list, so preset years and a custom range do not both stay
     * selected.
     */
    private fun onStartDatePicked(
        startLimit: Calendar,
        owner: MoreFilterForAdvancedView,
        date: Date,
        view: View?,
    ) {
        if (UserSession.isVip(AppManager.getAppManager().topActivity, AppConstants.OPEN_VIP_ADVANCED_TIPS)) {
            if (date.time > startLimit.time.time) {
                owner.showNewCompanyDialog()
            } else {
                owner.timeMinView?.text = DateUtils.formatDate(date.time)
                owner.dateView?.reset()
                owner.hasChanged = true
            }
        }
    }

    /**
     * Same rules as onStartDatePicked, but for the upper bound. The order of the two bounds is not
     * checked here; DateRangeValidator checks it when dismiss calls applyMoneyFilter.
     */
    private fun onEndDatePicked(
        startLimit: Calendar,
        owner: MoreFilterForAdvancedView,
        date: Date,
        view: View?,
    ) {
        if (UserSession.isVip(AppManager.getAppManager().topActivity, AppConstants.OPEN_VIP_ADVANCED_TIPS)) {
            if (date.time > startLimit.time.time) {
                owner.showNewCompanyDialog()
            } else {
                owner.timeMaxView?.text = DateUtils.formatDate(date.time)
                owner.dateView?.reset()
                owner.hasChanged = true
            }
        }
    }

    /**
     * A null inputType matches none of the type strings, so every isXxxSearchType check returns
     * false for it.
     */
    private fun isNewSearchType(): Boolean {
        return "TYPE_SEARCH_NEW" == inputType
    }

    private fun isTradeSearchType(): Boolean {
        return "TYPE_SEARCH_TRADE" == inputType
    }

    private fun isDefaultSearchType(): Boolean {
        return ("TYPE_SEARCH_DEFAULT" == inputType || "TYPE_SEARCH_DEFAULT_VOICE" == inputType)
    }

    /**
     * Validates the custom money and date ranges and, on success, prepares selectedList and
     * selectedTag for commitSearch. A blank bound becomes "*", meaning open-ended. A false return
     * stops dismiss from committing.
     */
    private fun applyMoneyFilter(): Boolean {
        val minAmount =
            if (TextUtils.isEmpty(StringUtils.trimStr(minMoneyEdit))) "*" else StringUtils.trimStr(
                minMoneyEdit
            )
        val maxAmount =
            if (TextUtils.isEmpty(StringUtils.trimStr(maxMoneyEdit))) "*" else StringUtils.trimStr(
                maxMoneyEdit
            )

        // The amounts are compared only when both are given. For example, min 500 and max 100, or
        // min 100 and max 100, show the range error and return false.
        if ("*" != minAmount && "*" != maxAmount && StringUtils.strToInt(minAmount) >= StringUtils.strToInt(
                maxAmount
            )
        ) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "自定义金额输入范围有误，请重新输入")
            return false
        }

        // The trimmed texts of the two date fields are passed to DateRangeValidator, and a false
        // result stops the commit.
        if (!DateRangeValidator.isDateOk(
                StringUtils.trimStr(timeMinView),
                StringUtils.trimStr(timeMaxView)
            )
        ) {
            return false
        }

        StringUtils.cleanList(selectedList)
        selectedTag = ""

        // moneyView's resultList and tagStr must be non-null here, or the !! throws.
        selectedList = moneyView?.resultList!!
        selectedTag = moneyView?.tagStr!!
        // Example: min "100" with an empty max appends "100-*" and builds the tag "100-* 万元",
        // which goes in front of the list's own tag, joined with "、" when that tag is not empty.
        if ("*" != minAmount || "*" != maxAmount) {
            selectedList.add("$minAmount-$maxAmount")
            val tag = "$minAmount-$maxAmount" + " 万元"
            selectedTag = if (!TextUtils.isEmpty(selectedTag)) "$tag、$selectedTag" else tag
        }
        return true
    }

    /**
     * Created on demand by initDatePickers and kept for the life of this view.
     */
    private var startDatePicker: TimePickerView? = null
    private var endDatePicker: TimePickerView? = null

    /**
     * Builds the dialog once with the areas and distances in filters at that time; later data
     * arrives through notifyData. Before each show, review reselects the saved positions.
     */
    private fun showAreaPicker() {
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)

        if (areaPicker == null) {
            areaPicker = CityPickerDialog(AppManager.getAppManager().topActivity, areaSelectIndex, areaIndex, false)
                .setData(filters?.areas)
                .setRadiusList(filters?.distance)
                .setCommitCallBack(object : CityPickerDialog.OnCityPickedListener {
                    override fun onClick(
                        cityPickerDialog: CityPickerDialog?,
                        label: String?,
                        value: String?,
                        selectIndex: Int,
                        index: Int,
                        result: DropdownFilterView.FilterResult?,
                    ) {
                        // The label goes through getFirstStr with the 不限地区 text as its fallback,
                        // and isSearchValid later looks for 不限 in this text.
                        areaView?.text = StringUtils.getFirstStr(label, "不限地区")
                        // A result whose filterType is 48 is stored as a distance and clears the
                        // area; any other result is stored as an area and clears the distance.
                        if (result?.filterType == 48) {
                            distanceFilter = FilterBean(label, value)
                            areaFilter = null
                        } else {
                            areaFilter = FilterBean(label, value)
                            distanceFilter = null
                        }
                        areaSelectIndex = selectIndex
                        areaIndex = index
                    }
                })
        }
        areaPicker?.review(areaSelectIndex, areaIndex)
        areaPicker?.show()
    }

    /**
     * Built once, like the area picker, with the trades in filters at that time. Unlike the area
     * callback, the commit callback stores a trade FilterBean on every commit.
     */
    private fun showTradePicker() {
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)

        if (tradePicker == null) {
            tradePicker = IndustryPickerDialog(
                AppManager.getAppManager().topActivity,
                tradeSelectIndex,
                tradeIndex
            ).setData(filters?.trades)
                .setCommitCallBack(object : IndustryPickerDialog.OnCommitListener {
                    override fun onClick(
                        industryPickerDialog: IndustryPickerDialog?,
                        label: String?,
                        value: String?,
                        selectIndex: Int,
                        index: Int,
                    ) {
                        tradeView?.text = StringUtils.getFirstStr(label, "不限行业")
                        tradeFilter = FilterBean(label, value)
                        tradeSelectIndex = selectIndex
                        tradeIndex = index
                    }
                })
        }
        tradePicker?.review(tradeSelectIndex, tradeIndex)
        tradePicker?.show()
    }

    private fun showNewCompanyDialog() {
        // Returns without showing anything when the top activity is not a FragmentActivity.
        val activity = AppManager.getAppManager().topActivity as? FragmentActivity ?: return

        WaitCommitDialogFragment
            .newInstance(
                "新增企业",
                "查询最近成立企业，请前往【新增企业】服务",
                "取消",
                "立即前往",
            ) { navigateToAddCompany(it) }
            .show(activity)
    }


    private fun navigateToAddCompany(view: View?) {
        QzHomeMenuUtil.toNewAddCompany()
    }

    /**
     * Builds the request from every list, the custom ranges, the picker results and the keyword,
     * and hands it to the callback only if it passes isSearchValid. It relies on applyMoneyFilter
     * having just set selectedList and selectedTag.
     */
    private fun commitSearch() {
        if (callback != null) {
            // scopeCheck's resultList must be non-null. Each scope value is summed into
            // special_type; for example, values "1" and "4" give 5.
            val resultList = scopeCheck?.resultList!!
            var specialType = 0
            for (s in resultList) {
                specialType += StringUtils.strToInt(s)
            }

            val srb = OrgCompanyBeanP()
            srb.oc_scope_lst = resultList
            srb.special_type = specialType

            srb.oc_status_lst = statusView?.resultList
            srb.oc_regm_lst = selectedList
            srb.oc_type_lst = typeView?.resultList
            srb.year_lst = dateView?.resultList
            srb.zjtx_lst = taxView?.resultList
            srb.oc_arr_contactinfo = emailView?.resultList
            // Contact info carries only the email list; the phone list is turned into a separate
            // integer search type.
            srb.oc_tel_search_type = FilterUtil.getOcTelSearchType(phoneView?.resultList)
            // Intellectual-property and risk choices are each merged into a single list. Their
            // tags come from appendTag with a fixed label for each list, then go through mergeTag.
            srb.oc_arr_intell = FilterUtil.mergeList(
                brandView?.resultList,
                patentView?.resultList,
                productFilter?.resultList,
                softwareFilter?.resultList,
                domainFilter?.resultList,
            )
            srb.oc_arr_risk = FilterUtil.mergeList(
                dishonestFilter?.resultList,
                executedFilter?.resultList,
            )

            srb.oc_status_tag = statusView?.tagStr
            srb.oc_regm_tag = selectedTag
            srb.oc_type_tag = typeView?.tagStr
            srb.oc_scope_tag = scopeCheck?.tagStr
            srb.oc_time_tag = dateView?.tagStr
            srb.oc_zjtx_tag = taxView?.tagStr
            srb.oc_contactinfo_tag = FilterUtil.mergeTag(
                phoneView?.tagStr,
                emailView?.appendTag(null, "邮箱")
            )
            srb.oc_intell_tag = FilterUtil.mergeTag(
                brandView?.appendTag(null, "商标"),
                patentView?.appendTag(null, "专利"),
                productFilter?.appendTag(null, "作品著作权"),
                softwareFilter?.appendTag(null, "软件著作权"),
                domainFilter?.appendTag(null, "域名备案"),
            )
            srb.oc_risk_tag = FilterUtil.mergeTag(
                dishonestFilter?.appendTag(null, "失信信息"),
                executedFilter?.appendTag(null, "被执行人"),
            )

            val searchType =
                StringUtils.getFirstStrFromList("0", searchTypeCheck?.resultList)
            srb.search_type = StringUtils.strToInt(searchType)
            srb.recent_days = StringUtils.getFirstStrFromList(null, recentView?.resultList)
            srb.oc_recent_days_tag = recentView?.tagStr

            val timeMin = StringUtils.trimStr(timeMinView)
            val timeMax = StringUtils.trimStr(timeMaxView)
            // The custom range is sent as "min*max" only when both ends are filled and valid. When
            // it is sent, it replaces the preset-year tag set above.
            if (!TextUtils.isEmpty(timeMin) && !TextUtils.isEmpty(
                    timeMax
                ) && DateRangeValidator.isDateOk(timeMin, timeMax)
            ) {
                srb.oc_time_search = "$timeMin*$timeMax"
                srb.oc_time_tag = String.format("自定义注册时间范围：%s", srb.oc_time_search)
            }

            // A distance request sends the radius under both radius and distance, together with
            // the session's coordinates.
            if (distanceFilter != null) {
                srb.radius = distanceFilter?.value
                srb.distance = srb.radius //两个值共用
                srb.oc_distance_tag = distanceFilter?.label

                srb.latitude = UserSession.getLatitudeStr()
                srb.longitude = UserSession.getLongitudeStr()

                //地区和距离不共存，传了距离就全国
                srb.oc_area = null
                srb.oc_area_tag = null
            }


            // This block runs after the distance block, so if both filters were set, the area
            // would win. The picker callback, however, sets only one of them.
            if (areaFilter != null) {
                srb.oc_area = areaFilter?.value
                srb.oc_area_tag = areaFilter?.label

                //地区和距离不共存，传了地区就不传距离
                srb.radius = null
                srb.distance = null
                srb.oc_distance_tag = null
                srb.latitude = null
                srb.longitude = null
            }

            if (tradeFilter != null) {
                srb.oc_trade = tradeFilter?.value
                srb.oc_trade_tag = tradeFilter?.label
            }

            // The keyword is sent as typed, without trimming; a blank field gives an empty name.
            val keyWord = keywordEdit?.text?.toString()
            srb.oc_name = keyWord

            if (isSearchValid(srb)) {
                callback?.onResult(srb)
                // hasChanged is cleared only when the request was delivered; a refused request
                // leaves it as it was.
                hasChanged = false
            }
        }
    }


    /**
     * Treats the request as empty when the keyword, area, trade, every list, the custom time and
     * the phone type are all unset and at least one GPS coordinate is empty. Scope is checked
     * separately through special_type. Only an empty request with special_type 0 is refused, with
     * a toast.
     */
    private fun isSearchValid(srb: OrgCompanyBeanP): Boolean {
        val isEmpty = TextUtils.isEmpty(srb.oc_name) && TextUtils.isEmpty(srb.oc_area)
                && TextUtils.isEmpty(srb.oc_trade)
                && srb.oc_status_lst.isNullOrEmpty()
                && srb.oc_regm_lst.isNullOrEmpty()
                && srb.oc_type_lst.isNullOrEmpty()
                && srb.year_lst.isNullOrEmpty()
                && srb.zjtx_lst.isNullOrEmpty()
                && TextUtils.isEmpty(srb.oc_time_search)
                && srb.oc_tel_search_type == 0
                && srb.oc_arr_contactinfo.isNullOrEmpty()
                && srb.oc_arr_intell.isNullOrEmpty()
                && srb.oc_arr_risk.isNullOrEmpty()
                && (StringUtils.isEmptyGps(srb.latitude) || StringUtils.isEmptyGps(srb.longitude))

        if (isEmpty && srb.special_type == 0) {
            // The message depends on whether the area and trade rows show 不限. For example, after
            // resetMoreFilter both texts are "", neither matches, and the generic message is
            // shown.
            val areaNoLimit = areaView?.text?.contains("不限") == true
            val tradeNoLimit = tradeView?.text?.contains("不限") == true
            val tispMsg =
                if (areaNoLimit && tradeNoLimit) "全国、全部行业搜索 范围过大，请多选择一个 筛选条件"
                else if (areaNoLimit) "全国搜索范围过大，请多选择一个 筛选条件"
                else if (tradeNoLimit) "全部行业搜索范围过大，请多选择一个 筛选条件"
                else "请至少选择一项筛选条件"
            ToastUtils.shortToast(ViewUtils2.getContext(), tispMsg)
            return false
        }
        return true
    }

    /**
     * Returns this so it can be chained with setInputType and setFilters.
     */
    fun setCallback(callback: FilterCallback): MoreFilterForAdvancedView {
        this.callback = callback
        return this
    }

    /**
     * Tries to commit only when the money and date checks pass, then calls the callback's dismiss
     * whether or not anything was committed.
     */
    fun dismiss() {
        val applyFilter = applyMoneyFilter()
        if (applyFilter) {
            commitSearch()
        }
        callback?.dismiss()
    }

    /**
     * Picking a preset registration year clears the custom date range; the date pickers do the
     * reverse by resetting dateView.
     */
    override fun onChangeListener(title: String?, hasChange: Boolean) {
        hasChanged = hasChange
        if ("注册年份" == title) {
            timeMinView?.text = ""
            timeMaxView?.text = ""
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A tap on the item group commits and dismisses in the same way as the commit button.
        if (id == R.id.item_group || id == R.id.commit) {
            dismiss()
        } else if (id == R.id.reset) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "正在重置…")
            resetMoreFilter()
        } else if (id == R.id.time_min) {
            // Both pickers are built on the first tap on either date field.
            initDatePickers()
            startDatePicker?.show()
        } else if (id == R.id.time_max) {
            initDatePickers()
            endDatePicker?.show()
        } else if (id == R.id.img_reset_custom_date) {
            // The form is marked changed only when there was a custom date to clear.
            val timeMin = StringUtils.trimStr(timeMinView)
            val timeMax = StringUtils.trimStr(timeMaxView)
            if (!TextUtils.isEmpty(timeMin) || !TextUtils.isEmpty(timeMax)) {
                timeMinView?.text = ""
                timeMaxView?.text = ""
                hasChanged = true
            }
        } else if (id == R.id.tv_area) {
            showAreaPicker()
        } else if (id == R.id.tv_trade) {
            showTradePicker()
        }
    }

    fun setInputType(inputType: String?): MoreFilterForAdvancedView {
        this.inputType = inputType
        return this
    }


    /**
     * Stores the data without refreshing the lists; notifyData both stores and refreshes.
     */
    fun setFilters(filters: FilterParams?): MoreFilterForAdvancedView {
        this.filters = filters
        return this
    }

    /**
     * Inflates the layout into this view and then binds it. If no inflater is found, nothing is
     * bound and every view field stays null.
     */
    fun initInflate(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (inflater != null) {
            inflater.inflate(R.layout.view_more_filter_new_advanced, this)
            init()
        }
    }

    /**
     * Refreshes every list, and any picker that already exists, with new data, and returns false
     * without changes when filters is null. searchTypeCheck and phoneView are not refreshed,
     * because their options come from FilterUtil.
     */
    fun notifyData(filters: FilterParams?): Boolean {
        if (filters == null) return false
        this.filters = filters
        scopeCheck?.notifyData(filters.specials)
        statusView?.notifyData(filters.statuses)
        typeView?.notifyData(filters.types)
        dateView?.notifyData(filters.dates)
        taxView?.notifyData(filters.zjtxs)
        moneyView?.notifyData(filters.regms)
        emailView?.notifyData(filters.emails)
        brandView?.notifyData(filters.brands)
        patentView?.notifyData(filters.patents)
        productFilter?.notifyData(filters.products)
        softwareFilter?.notifyData(filters.softwares)
        domainFilter?.notifyData(filters.domains)
        dishonestFilter?.notifyData(filters.dishonests)
        executedFilter?.notifyData(filters.executeds)

        // For the new search type the recent list is fully set up again, because the constructor
        // skipped it. For other types it only gets new data and stays hidden.
        if (isNewSearchType()) {
            recentView?.title("时间筛选")?.isSingle(true)?.visibilityAllCheck(false)
                ?.adapter(filters.recentdays, 4)?.onChangeListener(this)
        } else {
            recentView?.notifyData(filters.recentdays)
        }
        ViewUtils.setViewAble(isNewSearchType(), recentView)
        // Pickers not built yet are skipped here; they read filters when they are first shown.
        areaPicker?.setRadiusList(filters.distance)
        areaPicker?.notifyData(filters.areas)
        tradePicker?.notifyData(filters.trades)
        return true
    }

    /**
     * Restores a previous request into the search type, scope, status, type, year, tag and money
     * lists, and into the custom date range. The contact, intellectual-property, risk, area, trade
     * and keyword views keep their current state. Nothing happens unless both the bean and filters
     * are set.
     */
    fun reviewFilter(searchBean: OrgCompanyBeanP?) {
        if (searchBean == null || filters == null) return
        searchTypeCheck?.review(
            FilterUtil.getSearchTypeFilters(false),
            listOf(searchBean.search_type.toString())
        )
        scopeCheck?.review(filters?.specials, CollectionUtil.checkList(searchBean.oc_scope_lst))
        statusView?.review(filters?.statuses, CollectionUtil.checkList(searchBean.oc_status_lst))
        typeView?.review(filters?.types, CollectionUtil.checkList(searchBean.oc_type_lst))
        dateView?.review(filters?.dates, CollectionUtil.checkList(searchBean.year_lst))
        taxView?.review(filters?.zjtxs, CollectionUtil.checkList(searchBean.zjtx_lst))
        moneyView?.review(filters?.regms, CollectionUtil.checkList(searchBean.oc_regm_lst))

        val min_max = searchBean.oc_time_search
        if (min_max != null) {
            // Reverses the "min*max" format built in commitSearch. For example, "a*b" gives min
            // "a" and max "b", while a value without '*' fills only the lower bound.
            val split = min_max.split('*')
            this.timeMinView?.text = if (split.isNotEmpty()) split[0] else ""
            this.timeMaxView?.text = if (split.size > 1) split[1] else ""
        }
    }

    /**
     * Shows or hides the bottom reset and commit bar through setViewAble.
     */
    fun showBottomCommitView(isShow: Boolean) {
        ViewUtils.setViewAble(isShow, bottomGroup)
    }

    /**
     * Clears every input, list, picker choice and saved picker position, and marks the form as
     * changed. The area and trade rows are set to "" rather than to their 不限 fallback texts.
     */
    fun resetMoreFilter() {
        minMoneyEdit?.setText("")
        maxMoneyEdit?.setText("")
        StringUtils.cleanList(selectedList)
        selectedTag = ""
        timeMinView?.text = ""
        timeMaxView?.text = ""

        keywordEdit?.setText("")
        searchTypeCheck?.reset()
        scopeCheck?.reset()
        statusView?.reset()
        typeView?.reset()
        dateView?.reset()
        taxView?.reset()
        recentView?.reset()
        moneyView?.reset()
        phoneView?.reset()
        emailView?.reset()
        brandView?.reset()
        patentView?.reset()
        productFilter?.reset()
        softwareFilter?.reset()
        domainFilter?.reset()
        dishonestFilter?.reset()
        executedFilter?.reset()

        areaView?.text = ""
        tradeView?.text = ""
        areaFilter = null
        distanceFilter = null
        tradeFilter = null
        areaSelectIndex = -1
        areaIndex = 0
        tradeSelectIndex = -1
        tradeIndex = 0
        // Re-reviewing the existing pickers with the starting positions makes them open with no
        // choice selected.
        areaPicker?.review(areaSelectIndex, areaIndex)
        tradePicker?.review(tradeSelectIndex, tradeIndex)

        hasChanged = true
    }
}
