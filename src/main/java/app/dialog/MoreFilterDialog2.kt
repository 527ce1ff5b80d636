/*
 * Shows a bottom-anchored, full-screen dialog that collects company-search filter choices and
 * reports them as an OrgCompanyBeanP through a FilterCallback. The choices come from several list
 * filter views, two amount fields and two custom-date pickers. onCreate binds the views, fills
 * each list from the FilterParams given at construction and wires the listeners, after which
 * reviewFilter can restore a previous search into the controls. Each edit sets a shared
 * dataChanged flag; submitSearch reports only while it is set and clears it afterwards. dismiss
 * runs validateAndCollect first, which checks the amount and date ranges and rebuilds the
 * registered-capital list and tag that submitSearch reads, so a failed check keeps the dialog
 * open.
 */
package app.dialog

import com.bigkoo.pickerview.builder.TimePickerBuilder
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.config2.AppConstants
import app.core.AppManager
import app.helper.DateRangeValidator
import app.helper.UserSession
import app.json.DateUtils
import app.model.FilterParams
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.view.MoreFliterListView
import com.bigkoo.pickerview.view.TimePickerView
import net.jalvovia.FilterCallback
import net.jalvovia.SimpleTextWatcher
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 条件筛选
 */
class MoreFilterDialog2 : Dialog, View.OnClickListener, MoreFliterListView.ChangeListener {
    private var bottomGroup: LinearLayout? = null
    private var reset //重置
            : TextView? = null
    private var commit //提交
            : TextView? = null
    private var startDatePicker: TimePickerView? = null //自定义时间
    private var endDatePicker: TimePickerView? = null
    /**
     * Gate for submitSearch. It is set by list changes, amount typing, picker picks, clearing the
     * custom dates and reset, and cleared only after the callback has received a result.
     */
    private var dataChanged = false //数据是否有变化
    private var itemGroup: RelativeLayout? = null

    private var searchTypeFilter: MoreFliterListView? = null //搜索类型
    private var recentDaysFilter: MoreFliterListView? = null //最近天数
    private var scopeFilter: MoreFliterListView? = null //范围
    private var statusFilter: MoreFliterListView? = null //公司状态
    private var capitalFilter: MoreFliterListView? = null //注册资金
    private var minAmountEdit //最小金额
            : EditText? = null
    private var tagLineCenter: TextView? = null
    private var maxAmountEdit //最大金额
            : EditText? = null
    private var exportCountTag: TextView? = null
    private var typeFilter: MoreFliterListView? = null //企业类型
    private var timeFilter: MoreFliterListView? = null //注册时间
    private var timeMinText //最小时间
            : TextView? = null
    private var timeMaxText //最大时间
            : TextView? = null
    private var resetCustomDateImage: ImageView? = null //重置时间
    private var contactFilter: MoreFliterListView? = null //联系方式
    private var intellectualPropertyFilter: MoreFliterListView? = null //知识产权
    private var riskFilter: MoreFliterListView? = null //风险信息

    /**
     * Holds options only when addSearchOptions finds a default input type at creation; otherwise
     * it stays empty and is still given to the search-type filter and to reviewFilter.
     */
    private var searchTypeOptions: MutableList<FilterBean>? = ArrayList()
    private var filterData: FilterParams? = null

    /**
     * Rebuilt by validateAndCollect from the capital filter's checked codes plus an optional
     * custom "min-max" entry, then sent as oc_regm_lst by submitSearch.
     */
    private var selectedRegmList: MutableList<String> = ArrayList() //注册资金
    /**
     * Display text paired with selectedRegmList, sent as oc_regm_tag.
     */
    private var selectedTag: String = ""
    private var resultCallback: FilterCallback? = null

    /**
     * Decides whether the search-type and scope filters are shown, and is copied into q_type when
     * no custom date range is submitted.
     */
    private var searchType = 0
    /**
     * Compared against fixed strings by isSearchNew, isSearchTrade and isSearchDefault to choose
     * which filters appear.
     */
    private var inputType: String? = null

    constructor(
        activity: Activity,
        themeResId: Int = R.style.TouchOutsideStyle,
        filterData: FilterParams?,
        filterCallback: FilterCallback?
    ) : super(activity, themeResId) {
        this.filterData = filterData
        this.resultCallback = filterCallback
        // The window is only positioned here; width and height are set in show once the window is
        // displayed.
        val window = getWindow()
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM //设置dialog在底部显示
    }

    constructor(
        activity: Activity,
        filterData: FilterParams?,
        searchType: Int,
        inputType: String?,
        filterCallback: FilterCallback?
    ) : this(activity, R.style.TouchOutsideStyle, filterData, filterCallback) {
        // Assigned after the delegated constructor returns, yet still in time for bindViews and
        // setupFilters, which run later in onCreate when the dialog is first shown.
        this.searchType = searchType
        this.inputType = inputType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_more_filter_new)
        // The order matters: setupFilters and bindListeners both dereference the views that
        // bindViews looks up.
        bindViews()
        setupFilters()
        bindListeners()
    }

    private fun bindViews() {
        itemGroup = findViewById<View>(R.id.item_group) as? RelativeLayout
        searchTypeFilter = findViewById<View>(R.id.mf_search) as? MoreFliterListView
        recentDaysFilter = this.findViewById<View>(R.id.mf_recently) as? MoreFliterListView
        scopeFilter = findViewById<View>(R.id.mf_scope) as? MoreFliterListView
        statusFilter = this.findViewById<View>(R.id.mf_state) as? MoreFliterListView
        capitalFilter = findViewById<View>(R.id.mf_money) as? MoreFliterListView
        minAmountEdit = findViewById<View>(R.id.edit_min) as? EditText
        tagLineCenter = findViewById<View>(R.id.tag_line_center) as? TextView
        maxAmountEdit = findViewById<View>(R.id.edit_max) as? EditText
        exportCountTag = findViewById<View>(R.id.tag_export_count) as? TextView
        typeFilter = findViewById<View>(R.id.mf_type) as? MoreFliterListView
        timeFilter = findViewById<View>(R.id.mf_time) as? MoreFliterListView
        timeMinText = findViewById<View>(R.id.time_min) as? TextView
        timeMaxText = findViewById<View>(R.id.time_max) as? TextView
        resetCustomDateImage = findViewById<View>(R.id.img_reset_custom_date) as? ImageView
        contactFilter = findViewById<View>(R.id.mf_contact) as? MoreFliterListView
        intellectualPropertyFilter = findViewById<View>(R.id.mf_intell) as? MoreFliterListView
        riskFilter = findViewById<View>(R.id.mf_risk) as? MoreFliterListView
        bottomGroup = findViewById<View>(R.id.bootom_group) as? LinearLayout
        reset = findViewById<View>(R.id.reset) as? TextView
        commit = findViewById<View>(R.id.commit) as? TextView

        // The scope filter is shown only for searchType 0, a non-trade input type and a non-empty
        // specials list; for example, a trade search hides it even when specials has entries.
        val visibility: Boolean =
            searchType == 0 && !this.isSearchTrade && !CollectionUtil.isEmpty(filterData?.specials)
        scopeFilter?.visibility(visibility)
        searchTypeFilter?.visibility(searchType == 0)
    }

    private fun setupFilters() {
        // Must run before the adapter call below, because the search-type list is handed over as
        // it stands at that moment.
        addSearchOptions()

        // Single-choice and without a select-all option, so at most one search-type code is
        // returned.
        searchTypeFilter
            ?.title("搜索配置")
            ?.isSingle(true)
            ?.visibilityAllCheck(false)
            ?.adapter(searchTypeOptions, 3)
            ?.onChangeListener(this)

        scopeFilter
            ?.title("搜索范围")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.specials, 3)
            ?.onChangeListener(this)
        statusFilter
            ?.title("公司状态")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.statuses, 3)
            ?.onChangeListener(this)
        timeFilter
            ?.title("注册时间")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.dates, 3)
            ?.onChangeListener(this)
        typeFilter
            ?.title("企业类型")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.types, 2)
            ?.onChangeListener(this)
        capitalFilter
            ?.title("注册资金")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.regms, 2)
            ?.onChangeListener(this)
        contactFilter
            ?.title("联系方式（VIP特权）")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.contact, 2)
            ?.onChangeListener(this)
        intellectualPropertyFilter
            ?.title("知识产权（VIP特权）")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.intell, 2)
            ?.onChangeListener(this)
        riskFilter
            ?.title("风险信息（VIP特权）")
            ?.visibilityAllCheck(true)
            ?.adapter(filterData?.risk, 2)
            ?.onChangeListener(this)

        // Preset registration-time options appear only outside the new-search mode and only when
        // there are dates to show. The custom date texts are separate views and are not hidden
        // here.
        val visibleTime =
            !this.isSearchNew && !CollectionUtil.isEmpty(filterData?.dates)
        timeFilter?.visibility(visibleTime)

        // In new-search mode a single-choice recent-days list is offered in place of the
        // registration-time list.
        if (this.isSearchNew) {
            recentDaysFilter
                ?.title("时间筛选")
                ?.isSingle(true)
                ?.visibilityAllCheck(false)
                ?.adapter(filterData?.recentdays, 3)
                ?.onChangeListener(this)
            recentDaysFilter?.visibility(true)
        } else {
            recentDaysFilter?.visibility(false)
        }
    }

    private fun bindListeners() {
        reset?.setOnClickListener(this)
        commit?.setOnClickListener(this)
        itemGroup?.setOnClickListener(this)

        scopeFilter?.onChangeListener(this)
        capitalFilter?.onChangeListener(this)
        statusFilter?.onChangeListener(this)
        typeFilter?.onChangeListener(this)
        timeFilter?.onChangeListener(this)
        contactFilter?.onChangeListener(this)
        intellectualPropertyFilter?.onChangeListener(this)
        riskFilter?.onChangeListener(this)

        timeMinText?.setOnClickListener(this)
        timeMaxText?.setOnClickListener(this)
        resetCustomDateImage?.setOnClickListener(this)

        // Both amount watchers only flag a change; the values are read and checked later in
        // validateAndCollect.
        minAmountEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                dataChanged = true
            }
        })
        maxAmountEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                dataChanged = true
            }
        })
    }

    /**
     * Codes 0, 1 and 2 match the search_type values that reviewFilter restores and submitSearch
     * sends.
     */
    private fun addSearchOptions() {
        if (this.isSearchDefault) {
            searchTypeOptions?.add(FilterBean("默认搜索", "0"))
            searchTypeOptions?.add(FilterBean("仅包含关键字", "1"))
            searchTypeOptions?.add(FilterBean("以关键字开头", "2"))
        }
    }

    /**
     * Restores a previous search into the controls and does nothing if either the bean or the
     * filter data is null. It needs onCreate to have bound the views, otherwise each null-safe
     * call is skipped.
     */
    fun reviewFilter(searchBean: OrgCompanyBeanP?) {
        if (searchBean == null || filterData == null) {
            return
        }

        // 0-默认搜索 1-仅包含关键字 2-以关键字开头
        searchTypeFilter?.review(
            searchTypeOptions!!,
            listOf(searchBean.search_type.toString())
        )

        // Each list from the bean goes through CollectionUtil.checkList and is cast to a string
        // list; if the cast fails, review receives null.
        scopeFilter?.review(filterData!!.specials, CollectionUtil.checkList(searchBean.oc_scope_lst) as? List<String>)
        statusFilter?.review(filterData!!.statuses, CollectionUtil.checkList(searchBean.oc_status_lst) as? List<String>)
        typeFilter?.review(filterData!!.types, CollectionUtil.checkList(searchBean.oc_type_lst) as? List<String>)
        timeFilter?.review(filterData!!.dates, CollectionUtil.checkList(searchBean.year_lst) as? List<String>)
        capitalFilter?.review(filterData!!.regms, CollectionUtil.checkList(searchBean.oc_regm_lst) as? List<String>)
        contactFilter?.review(filterData!!.contact, CollectionUtil.checkList(searchBean.oc_arr_contactinfo) as? List<String>)
        intellectualPropertyFilter?.review(
            filterData!!.intell,
            CollectionUtil.checkList(searchBean.oc_arr_intell) as? List<String>
        )
        riskFilter?.review(filterData!!.risk, CollectionUtil.checkList(searchBean.oc_arr_risk) as? List<String>)

        // Reverses the "start*end" format built in submitSearch; for example,
        // "2020-01-01*2021-01-01" fills both texts, and a value without '*' fills only the start.
        val ocTimeSearch = searchBean.oc_time_search
        if (ocTimeSearch != null) {
            val time = ocTimeSearch.split('*')
            timeMinText?.text = if ((time.size > 0)) time[0] else ""
            timeMaxText?.text = if ((time.size > 1)) time[1] else ""
        }
    }

    /**
     * Only updates the search-type filter's visibility. The option list filled in addSearchOptions
     * during onCreate stays unchanged.
     */
    fun setInputType(inputType: String?) {
        this.inputType = inputType
        searchTypeFilter?.visibility(this.isSearchDefault)
    }

    override fun show() {
        super.show()
        val window = getWindow()
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        // Setting the size after super.show lets the dialog fill the screen, with the decor
        // padding removed.
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setAttributes(attributes)
    }

    override fun onChangeListener(title: String?, result: Boolean) {
        // Once true, the flag stays true until a submit, whatever later changes report.
        dataChanged = dataChanged || result
        // Picking a preset registration-time option clears the custom date range. The picker
        // callbacks do the reverse, so the two never coexist.
        if ("注册时间" == title) {
            timeMinText?.text = ""
            timeMaxText?.text = ""
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Both the outside area and the commit button close through the overridden dismiss, so
        // they validate and submit before closing.
        if (viewId == R.id.item_group || viewId == R.id.commit) {
            dismiss()
        } else if (viewId == R.id.reset) {
            // Resetting sets dataChanged, so an empty search is reported at once while the dialog
            // stays open.
            resetMoreFilter()
            submitSearch()
        } else if (viewId == R.id.time_min) {
            // The custom date is open only to VIP users. The dialog is hidden rather than
            // dismissed while the picker is up. This keeps dismiss from validating and submitting,
            // and the picker's callback or its closing calls show() again.
            if (UserSession.isVip(
                    AppManager.getAppManager().topActivity,
                    AppConstants.OPEN_VIP_ADVANCED_TIPS
                )
            ) {
                initDatePickers()
                startDatePicker?.show()
                hide()
            }
        } else if (viewId == R.id.time_max) {
            if (UserSession.isVip(
                    AppManager.getAppManager().topActivity,
                    AppConstants.OPEN_VIP_ADVANCED_TIPS
                )
            ) {
                initDatePickers()
                endDatePicker?.show()
                hide()
            }
        } else if (viewId == R.id.img_reset_custom_date) {
            // The clear icon flags a change only when a start or end date was actually set.
            val startTime = StringUtils.trimStr(timeMinText)
            val endTime = StringUtils.trimStr(timeMaxText)
            if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
                timeMinText?.text = ""
                timeMaxText?.text = ""
                dataChanged = true
            }
        }
    }

    /**
     * Returning early keeps the dialog open after a failed check; that check shows its own toast
     * for amounts. Any exception during validation or submit still closes the dialog.
     */
    override fun dismiss() {
        try {
            // Must run before submitSearch, since it rebuilds selectedRegmList and selectedTag,
            // which submitSearch sends.
            val canSubmit = validateAndCollect()
            if (!canSubmit) {
                return
            }
            submitSearch()
            super.dismiss()
        } catch (e: Exception) {
            super.dismiss()
        }
    }

    /**
     * 校验金额与时间输入，并整理注册资金条件
     */
    private fun validateAndCollect(): Boolean {
        val minMoney1 = StringUtils.trimStr(minAmountEdit)
        val maxMoney1 = StringUtils.trimStr(maxAmountEdit)

        // An empty bound becomes "*", meaning open-ended; for example, an empty minimum with a
        // maximum of 100 gives "*-100".
        val minMoney =
            if ((TextUtils.isEmpty(minMoney1))) "*" else minMoney1
        val maxMoney =
            if ((TextUtils.isEmpty(maxMoney1))) "*" else maxMoney1
        // The range is rejected only when both bounds are given and min is not below max; for
        // example, 50 and 50 or 50 and 10 show the toast.
        if ("*" != minMoney && "*" != maxMoney
            && StringUtils.strToInt(minMoney) >= StringUtils.strToInt(maxMoney)
        ) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "自定义金额输入范围有误，请重新输入")
            return false
        }

        val startTime: String = StringUtils.trimStr(timeMinText)
        val endTime: String = StringUtils.trimStr(timeMaxText)
        // Dates are checked even when empty; DateRangeValidator decides whether that passes.
        val dataOk = DateRangeValidator.isDateOk(startTime, endTime)
        if (!dataOk) {
            return false
        }

        //注册资金
        StringUtils.cleanList(selectedRegmList)
        selectedTag = ""
        // Starts from the capital filter's checked codes, replacing the cleared list, and adds the
        // custom range after them.
        selectedRegmList = capitalFilter?.getResultList()!!.toMutableList()
        selectedTag = capitalFilter?.tagStr!!

        // With min 10 and max empty, "10-*" is appended and the tag becomes "10-* 万元", followed by
        // "、" and any preset tag.
        if ("*" != minMoney || "*" != maxMoney) {
            selectedRegmList.add(
                String.format(
                    "%s-%s",
                    minMoney,
                    maxMoney
                )
            )
            val customText =
                String.format("%s-%s 万元", minMoney, maxMoney)
            selectedTag =
                if (TextUtils.isEmpty(selectedTag)) customText else customText + "、" + selectedTag
        }

        return true
    }

    /**
     * 提交搜索
     */
    private fun submitSearch() {
        // Without a change since the last submit nothing is sent, which keeps a plain commit from
        // repeating the previous result.
        if (resultCallback == null || !dataChanged) {
            return
        }

        // The scope codes are summed as integers into special_type; for example, the codes "1" and
        // "4" give 5.
        val ocScopeList: MutableList<String>? = scopeFilter?.getResultList()?.toMutableList()
        var specialType = 0
        for (code in ocScopeList!!) {
            specialType += StringUtils.strToInt(code)
        }

        val search = OrgCompanyBeanP()
        search.oc_scope_lst = ocScopeList
        search.special_type = specialType

        // Each remaining list and tag is read straight from its filter view; only registered
        // capital uses the values prepared by validateAndCollect.
        search.oc_status_lst = statusFilter?.getResultList()
        search.oc_regm_lst = selectedRegmList
        search.oc_type_lst = typeFilter?.getResultList()
        search.year_lst = timeFilter?.getResultList()
        search.oc_arr_contactinfo = contactFilter?.getResultList()
        search.oc_arr_intell = intellectualPropertyFilter?.getResultList()
        search.oc_arr_risk = riskFilter?.getResultList()

        search.oc_status_tag = statusFilter?.tagStr
        search.oc_regm_tag = selectedTag
        search.oc_type_tag = typeFilter?.tagStr
        search.oc_scope_tag = scopeFilter?.tagStr
        search.oc_time_tag = timeFilter?.tagStr
        search.oc_contactinfo_tag = contactFilter?.tagStr
        search.oc_intell_tag = intellectualPropertyFilter?.tagStr
        search.oc_risk_tag = riskFilter?.tagStr

        // 0-默认搜索 1-仅包含关键字 2-以关键字开头

        val searchType =
            StringUtils.getFirstStrFromList("0", searchTypeFilter?.getResultList())
        // Takes the first selected code from the single-choice search-type list, with "0" passed
        // as the default argument to the helper.
        search.search_type =
            StringUtils.strToInt(searchType)

        // Recent days is single-choice; null is passed as the default, and the field is sent even
        // when that list is hidden.
        search.recent_days =
            StringUtils.getFirstStrFromList(null, recentDaysFilter?.getResultList())
        search.oc_recent_days_tag = recentDaysFilter?.tagStr

        val startTime = StringUtils.trimStr(timeMinText)
        val endTime = StringUtils.trimStr(timeMaxText)
        // The custom range counts only when both dates are set and DateRangeValidator accepts
        // them; otherwise q_type carries the dialog's searchType.
        val customDate =
            !(TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || !DateRangeValidator.isDateOk(
                startTime,
                endTime
            ))
        if (customDate) {
            // The '*' separator is the one reviewFilter splits on when restoring.
            val customTime = String.format("%s*%s", startTime, endTime)
            search.oc_time_search = customTime
            search.oc_time_tag =
                String.format("自定义注册时间范围：%s", customTime)
        } else {
            search.q_type = this.searchType
        }


        resultCallback!!.onResult(search)
        // Cleared after the callback so that a later commit with no new edits sends nothing.
        dataChanged = false
    }


    /**
     * Builds each picker once and reuses it afterwards. Both pickers allow dates from rangeStart
     * up to the current time, and each opens on the current date.
     */
    private fun initDatePickers() {
        val activity: Activity? = AppManager.getAppManager().topActivity
        ViewUtils2.closeKeybord(activity)
        val date = Calendar.getInstance()
        val rangeStart = Calendar.getInstance()
        rangeStart.set(1900, 1, 1)
        val rangeEnd = Calendar.getInstance()
        if (startDatePicker == null) {
            // On a pick the dialog is shown again, the formatted date fills the start text and the
            // preset time list is reset, so the custom range replaces any preset choice.
            startDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date1: Date, v: View? ->
                show()
                timeMinText?.text = DateUtils.formatDate(date1.getTime())
                timeFilter?.reset()
                dataChanged = true
            }.setDate(date)
                .setRangDate(rangeStart, rangeEnd)
                .build()
            // Brings the hidden dialog back when the picker closes without a pick.
            startDatePicker?.setOnDismissListener { show() }
        }
        if (endDatePicker == null) {
            endDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date12: Date, v: View? ->
                show()
                timeMaxText?.text = DateUtils.formatDate(date12.getTime())
                timeFilter?.reset()
                dataChanged = true
            }.setDate(date)
                .setRangDate(rangeStart, rangeEnd)
                .build()
            endDatePicker?.setOnDismissListener { show() }
        }
    }

    /**
     * The input-type checks compare exact strings; a null inputType matches none of them.
     */
    private val isSearchNew: Boolean
        get() = "TYPE_SEARCH_NEW" == inputType

    private val isSearchTrade: Boolean
        get() = "TYPE_SEARCH_TRADE" == inputType

    private val isSearchDefault: Boolean
        get() = "TYPE_SEARCH_DEFAULT" == inputType || "TYPE_SEARCH_DEFAULT_VOICE" == inputType

    /**
     * 重置
     */
    fun resetMoreFilter() {
        // Clears the amounts, the custom dates and each filter view, along with the derived
        // capital list and tag, so that a submit made straight after reset carries none of the
        // earlier values.
        minAmountEdit?.setText("")
        maxAmountEdit?.setText("")
        StringUtils.cleanList(selectedRegmList)
        selectedTag = ""
        timeMinText?.text = ""
        timeMaxText?.text = ""
        searchTypeFilter?.reset()
        scopeFilter?.reset()
        statusFilter?.reset()
        typeFilter?.reset()
        timeFilter?.reset()
        recentDaysFilter?.reset()
        capitalFilter?.reset()
        contactFilter?.reset()
        intellectualPropertyFilter?.reset()
        riskFilter?.reset()
        // Set after the clearing so that the submitSearch call that follows a reset click always
        // reports the empty state.
        dataChanged = true
    }
}
