/*
 * Implements a filter panel for a company search: each criterion is a MoreFliterListView2 child,
 * and the panel adds a custom registered-capital range, a custom date range picked with date
 * pickers, and reset, commit and close actions. The constructors inflate the layout and then run
 * bindViews, initData and bindListeners. Callers then supply filters, inputType and searchType
 * through the chained setters and push data with notifyData or delayInitializationData. On commit,
 * validateAndCollect checks and gathers the money range, and submitFilter turns every child's
 * selection into one OrgCompanyBeanP, which it hands to the FilterCallback. reviewFilter goes the
 * other way and puts a saved bean back into the children.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.os.Build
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
import app.core.AppManager
import app.helper.DateRangeValidator
import app.helper.PageRouter
import app.helper.UserSession
import app.json.DateUtils
import app.model.FilterParams
import app.config2.AppConstants
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.FilterUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.activity.home.AdvancedQueryActivity
import com.umeng.analytics.MobclickAgent
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import net.jalvovia.FilterCallback
import net.jalvovia.SimpleTextWatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the click listener for its own buttons and as the change listener for every child filter
 * list, so all selection changes reach onChangeListener.
 */
class MoreFilterView : FrameLayout, View.OnClickListener, MoreFliterListView2.TitleChangeListener {
    private var searchTypeFilter: MoreFliterListView2? = null
    private var recentDaysFilter: MoreFliterListView2? = null
    private var customDaysFilter: MoreFliterListView2? = null
    /**
     * Holds the fixed "today / last 3 days / last 7 days" options for customDaysFilter. notifyData
     * refills this list in place rather than replacing it.
     */
    private var customDayList: MutableList<FilterBean>? = null
    private var scopeFilter: MoreFliterListView2? = null
    private var statusFilter: MoreFliterListView2? = null
    private var minEdit: EditText? = null
    private var maxEdit: EditText? = null
    private var centerTagLine: TextView? = null
    private var exportCountView: TextView? = null
    private var typeFilter: MoreFliterListView2? = null
    private var yearFilter: MoreFliterListView2? = null
    private var zjtxFilter: MoreFliterListView2? = null
    private var regmoneyFilter: MoreFliterListView2? = null
    private var phonesFilter: MoreFliterListView2? = null
    private var emailsFilter: MoreFliterListView2? = null
    private var brandsFilter: MoreFliterListView2? = null
    private var patentsFilter: MoreFliterListView2? = null
    private var productsFilter: MoreFliterListView2? = null
    private var softwaresFilter: MoreFliterListView2? = null
    private var domainsFilter: MoreFliterListView2? = null
    private var dishonestsFilter: MoreFliterListView2? = null
    private var executedsFilter: MoreFliterListView2? = null
    private var bottomGroup: LinearLayout? = null
    private var customTimeGroup: LinearLayout? = null
    private var resetButton: TextView? = null
    private var commitButton: TextView? = null
    private var toMoreButton: TextView? = null
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null
    /**
     * When this is above zero it replaces the special_type that submitFilter would otherwise add
     * up from the scope selection.
     */
    private var specialsType = 0
    private var searchType = 0
    /**
     * Compared against the TYPE_SEARCH_* strings by the is*Type properties, which decide which
     * sections are shown and configured.
     */
    private var inputType: String? = null

    private var callback: FilterCallback? = null
    private var startDatePicker: TimePickerView? = null
    private var endDatePicker: TimePickerView? = null
    /**
     * The option lists for most child filters. setFilters only stores them; notifyData stores them
     * and also pushes them into the children.
     */
    private var filters: FilterParams? = null
    /**
     * Makes delayInitializationData load data only once. resetMoreFilter and
     * resetAndCleanAllFilter clear it, so the next call loads again.
     */
    private var dataInitialized = false
    /**
     * Dirty flag for submitFilter, which submits only when it is true and clears it after the
     * callback. Text edits, date picks, resets and child change events set it.
     */
    private var hasChanged = false
    private var scrollView: NestedScrollView? = null
    private var progressGroup: RelativeLayout? = null
    private var itemGroup: RelativeLayout? = null

    private var resetCustomDateButton: ImageView? = null

    /**
     * Registered-capital ranges collected by validateAndCollect as "min-max" strings, where "*"
     * means an open bound.
     */
    private var selectedMoneyRanges: MutableList<String> = ArrayList()
    /**
     * Readable tag for the capital selection, built alongside selectedMoneyRanges and sent as
     * oc_regm_tag.
     */
    private var regmTag = ""

    /**
     * Both constructors inflate and wire the view at once. At this point filters, inputType and
     * searchType still hold their defaults.
     */
    constructor(context: Context) : super(context) {
        initInflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflate(context)
    }

    /**
     * Runs before every commit. It returns false, and the commit is cancelled, when the custom
     * money range or the custom date range is invalid. On success it rebuilds selectedMoneyRanges
     * and regmTag from regmoneyFilter plus the custom inputs.
     */
    private fun validateAndCollect(): Boolean {
        var minMoney: String = StringUtils.trimStr(minEdit)
        if (TextUtils.isEmpty(minMoney)) {
            minMoney = "*"
        }
        var maxMoney: String = StringUtils.trimStr(maxEdit)
        if (TextUtils.isEmpty(maxMoney)) {
            maxMoney = "*"
        }
        // The range is rejected only when both bounds are given and min is not below max. For
        // example, 50 and 20 fail, 50 and 50 also fail, and 50 with an empty max passes as "50-*".
        if ("*" != minMoney && "*" != maxMoney && StringUtils.strToInt(minMoney) >= StringUtils.strToInt(maxMoney)) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "自定义金额输入范围有误，请重新输入"
            )
            return false
        }

        val startDate: String = StringUtils.trimStr(startTimeView)
        val endDate: String = StringUtils.trimStr(endTimeView)
        // DateRangeValidator decides whether the picked start and end text form an acceptable
        // range. A failure stops the commit here.
        if (!DateRangeValidator.isDateOk(startDate, endDate)) {
            return false
        }

        StringUtils.cleanList(selectedMoneyRanges)
        regmTag = ""

        // From here the capital list and tag are the regmoneyFilter's own result and tag. The
        // custom range is added on top of them.
        selectedMoneyRanges = regmoneyFilter?.resultList!!
        regmTag = regmoneyFilter?.tagStr!!

        //添加自定义的注册资金区间
        if ("*" != minMoney || "*" != maxMoney) {
            // Adds the custom range when at least one bound was typed. For example, min 100 with
            // no max gives "100-*", and the tag "100-* 万元" is put before any preset tag, joined
            // with "、".
            selectedMoneyRanges.add(minMoney + "-" + maxMoney)
            var regmTag_custom = minMoney + "-" + maxMoney + " 万元"
            regmTag = if (!TextUtils.isEmpty(regmTag))
                regmTag_custom + "、" + regmTag else regmTag_custom
        }
        return true
    }

    /**
     * Turns the first selected day offset into a "yyyy-MM-dd*yyyy-MM-dd" range that ends today. It
     * returns null when nothing is selected or the first value is empty, and submitFilter then
     * uses the manual dates instead.
     */
    private fun buildRecentDateRange(recentDaysSelection: List<String?>?): String? {
        if (CollectionUtil.isEmpty(recentDaysSelection)) {
            return null
        }

        if (TextUtils.isEmpty(recentDaysSelection!![0])) {
            return null
        }
        // The offset is made negative so that Calendar.add moves back. For the option "2", the
        // start is today minus 2 days, which gives a three-day window that includes today.
        val daysAgo: Int =
            recentDaysSelection[0]?.toInt()!! * -1
        val endDateCalendar = Calendar.getInstance()
        val startDateCalendar = Calendar.getInstance()

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        // Only the start calendar is moved; the end stays at the current time, so the range always
        // ends today.
        startDateCalendar.add(Calendar.DATE, daysAgo)
        return format.format(startDateCalendar.time) + "*" + format.format(endDateCalendar.time)
    }

    /**
     * Connects every button, child filter list and money input to this view. Typing in either
     * money field marks the panel as changed.
     */
    private fun bindListeners() {
        commitButton?.setOnClickListener(this)
        resetButton?.setOnClickListener(this)
        itemGroup?.setOnClickListener(this)
        scopeFilter?.onChangeListener(this)
        statusFilter?.onChangeListener(this)
        typeFilter?.onChangeListener(this)
        yearFilter?.onChangeListener(this)
        zjtxFilter?.onChangeListener(this)
        regmoneyFilter?.onChangeListener(this)
        phonesFilter?.onChangeListener(this)
        emailsFilter?.onChangeListener(this)
        brandsFilter?.onChangeListener(this)
        patentsFilter?.onChangeListener(this)
        productsFilter?.onChangeListener(this)
        softwaresFilter?.onChangeListener(this)
        domainsFilter?.onChangeListener(this)
        dishonestsFilter?.onChangeListener(this)
        executedsFilter?.onChangeListener(this)
        toMoreButton?.setOnClickListener(this)

        startTimeView?.setOnClickListener(this)
        endTimeView?.setOnClickListener(this)
        resetCustomDateButton?.setOnClickListener(this)
        minEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                hasChanged = true
            }
        })
        maxEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                hasChanged = true
            }
        })
    }

    /**
     * Builds each picker at most once, then reuses it on later clicks. Both pickers use the
     * current date as their initial value and allow dates from 1900 up to now.
     */
    private fun initDatePickers() {
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Kotlin's indexed set maps to Calendar.set(year, month, date). It sets the lower bound of
        // the pickers' range.
        startDate[1900, 1] = 1

        val endDate = Calendar.getInstance()
        // A picked date is applied only when UserSession.isVip returns true. Applying it clears
        // yearFilter and customDaysFilter, so a preset time filter and manual dates are not both
        // active. onChangeListener does the reverse.
        if (startDatePicker == null) {
            startDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date, v ->
                if (UserSession.isVip(
                        AppManager.getAppManager().topActivity,
                        AppConstants.OPEN_VIP_ADVANCED_TIPS
                    )
                ) {
                    startTimeView?.text =
                        DateUtils.formatDate(date.time)
                    yearFilter?.reset()
                    customDaysFilter?.reset()
                    hasChanged = true
                }
            }.setDate(selectedDate).setRangDate(startDate, endDate).build()
        }
        if (endDatePicker == null) {
            endDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date, v ->
                if (UserSession.isVip(
                        AppManager.getAppManager().topActivity,
                        AppConstants.OPEN_VIP_ADVANCED_TIPS
                    )
                ) {
                    endTimeView?.text =
                        DateUtils.formatDate(date.time)
                    yearFilter?.reset()
                    customDaysFilter?.reset()
                    hasChanged = true
                }
            }.setDate(selectedDate).setRangDate(startDate, endDate).build()
        }
    }

    /**
     * The values are day offsets for buildRecentDateRange: "0" means today only, "2" the last
     * three days and "6" the last seven days.
     */
    private fun getCustomDayList(): MutableList<FilterBean> {
        val adapters: MutableList<FilterBean> = ArrayList<FilterBean>();
        adapters.add(FilterBean("今天", "0"))
        adapters.add(FilterBean("近3天", "2"))
        adapters.add(FilterBean("近7天", "6"))
        return adapters
    }

    /**
     * Looks up every child view in the inflated layout. The scope section is shown only for
     * searchType 0, no trade input type and a non-empty specials list. Because this runs from the
     * constructor, it sees the default searchType and filters.
     */
    private fun bindViews() {
        scrollView = findViewById<View>(R.id.scroll) as? NestedScrollView
        progressGroup = findViewById<View>(R.id.group_progressBar) as? RelativeLayout
        customTimeGroup = findViewById<View>(R.id.group_custom_time) as? LinearLayout
        itemGroup = findViewById<View>(R.id.item_group) as? RelativeLayout
        searchTypeFilter = findViewById<View>(R.id.mf_search) as? MoreFliterListView2
        recentDaysFilter = findViewById<View>(R.id.mf_recently) as? MoreFliterListView2
        customDaysFilter = findViewById<View>(R.id.mf_custom_days) as? MoreFliterListView2
        scopeFilter = findViewById<View>(R.id.mf_scope) as? MoreFliterListView2
        statusFilter = findViewById<View>(R.id.mf_state) as? MoreFliterListView2
        regmoneyFilter = findViewById<View>(R.id.mf_money) as? MoreFliterListView2
        minEdit = findViewById<View>(R.id.edit_min) as? EditText
        centerTagLine = findViewById<View>(R.id.tag_line_center) as? TextView
        maxEdit = findViewById<View>(R.id.edit_max) as? EditText
        exportCountView = findViewById<View>(R.id.tag_export_count) as? TextView
        typeFilter = findViewById<View>(R.id.mf_type) as? MoreFliterListView2
        yearFilter = findViewById<View>(R.id.mf_time) as? MoreFliterListView2
        zjtxFilter = findViewById<View>(R.id.mf_zjtx) as? MoreFliterListView2
        startTimeView = findViewById<View>(R.id.time_min) as? TextView
        endTimeView = findViewById<View>(R.id.time_max) as? TextView
        resetCustomDateButton = findViewById<View>(R.id.img_reset_custom_date) as? ImageView
        phonesFilter = findViewById<View>(R.id.mf_phones) as? MoreFliterListView2
        emailsFilter = findViewById<View>(R.id.mf_emails) as? MoreFliterListView2
        brandsFilter = findViewById<View>(R.id.mf_brands) as? MoreFliterListView2
        patentsFilter = findViewById<View>(R.id.mf_patents) as? MoreFliterListView2
        productsFilter = findViewById<View>(R.id.mf_products) as? MoreFliterListView2
        softwaresFilter = findViewById<View>(R.id.mf_softwares) as? MoreFliterListView2
        domainsFilter = findViewById<View>(R.id.mf_domains) as? MoreFliterListView2
        dishonestsFilter = findViewById<View>(R.id.mf_dishonests) as? MoreFliterListView2
        executedsFilter = findViewById<View>(R.id.mf_executeds) as? MoreFliterListView2
        bottomGroup = findViewById<View>(R.id.bootom_group) as? LinearLayout
        resetButton = findViewById<View>(R.id.reset) as? TextView
        commitButton = findViewById<View>(R.id.commit) as? TextView
        toMoreButton = findViewById<View>(R.id.tv_to_more) as? TextView
        val showScope: Boolean =
            searchType == 0 && !isTradeSearchType && !CollectionUtil.isEmpty(filters?.specials)
        scopeFilter?.visibility(showScope)
        searchTypeFilter?.visibility(searchType == 0)

        ViewUtils2.setKeyWordColor(
            toMoreButton,
            "更多筛选，请使用高级查询",
            "高级查询",
            ViewUtils2.getColor(R.color.green_text)
        )
        ViewUtils2.setRightImg(toMoreButton, R.drawable.icon_more_filter_arrow_r, 10, 10)
    }

    /**
     * These properties match inputType against fixed strings. Any other value, including null,
     * counts as the plain company search when searchType is 0.
     */
    private val isSearchAreaType: Boolean
        get() = "TYPE_SEARCH_AREA" == inputType
    private val isNewAddComType: Boolean
        get() = "TYPE_SEARCH_NEW_ADD_COM" == inputType

    private val isNewSearchType: Boolean
        get() = "TYPE_SEARCH_NEW" == inputType

    private val isTradeSearchType: Boolean
        get() = "TYPE_SEARCH_TRADE" == inputType

    /**
     * True only for searchType 0 with none of the special input types. This is the only mode in
     * which the search-type selector is enabled.
     */
    private val isCompanySearchType: Boolean
        get() = searchType == 0 && !isTradeSearchType && !isNewSearchType && !isNewAddComType && !isSearchAreaType

    /**
     * Applies the visibility rules for the current inputType and searchType. The rules run in
     * order, so a later hideView wins over an earlier setViewAble. For example, the trade type
     * hides the search-type, scope and custom-time sections no matter what the earlier rules did.
     */
    private fun refreshVisibility() {
        if (yearFilter != null) {
            // The year section needs date options and is always hidden for the "new search" type.
            val showYear = !isNewSearchType && !CollectionUtil.isEmpty(filters?.dates)
            yearFilter!!.visibility(showYear)
        }
        ViewUtils.setViewAble(isCompanySearchType, searchTypeFilter)
        ViewUtils.setViewAble(isNewSearchType, recentDaysFilter)
        if (isNewSearchType) {
            ViewUtils.hideView(yearFilter, customTimeGroup, scopeFilter, searchTypeFilter)
        }

        if (searchType != 0) {
            ViewUtils.hideView(searchTypeFilter, scopeFilter)
        }
        if (isTradeSearchType) {
            ViewUtils.hideView(searchTypeFilter, scopeFilter, customTimeGroup)
        }

        ViewUtils.setViewAble(isNewAddComType, customDaysFilter)

        if (isNewAddComType) {
            ViewUtils.hideView(searchTypeFilter, scopeFilter, yearFilter, customTimeGroup)
        }
        // When the registration-time options and the manual date row are both visible, the date
        // row's title is made INVISIBLE. INVISIBLE still keeps its space in the layout.
        if (ViewUtils.isAllViewShowing(customDaysFilter, customTimeGroup)) {
            val customTimeView = if (customTimeGroup != null) customTimeGroup!!.findViewById<TextView>(
                R.id.tv_custom_time_title
            ) else null
            customTimeView?.visibility = View.INVISIBLE
        }
    }


    /**
     * Closes the keyboard whenever the panel scrolls. View.setOnScrollChangeListener exists only
     * from API 23, so on older devices this does nothing. It returns this so calls can be chained.
     */
    fun allowScrollCloseKeyboard(): MoreFilterView {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                ViewUtils2.closeKeybord(
                    AppManager.getAppManager().topActivity
                )
            })
        }
        return this
    }

    /**
     * 延迟初始化数据，已初始化过则跳过
     *
     * @param params 筛选数据
     */
    fun delayInitializationData(params: FilterParams?) {
        // Does nothing for null params or when data has already been loaded. Otherwise it shows
        // the progress overlay and loads after a 500 ms post on searchTypeFilter.
        if (params != null && !dataInitialized) {
            ViewUtils.showView(progressGroup)
            // notifyData hides the progress group as well. The extra hide here follows the flag
            // update.
            searchTypeFilter?.postDelayed({
                notifyData(params)
                dataInitialized = true
                ViewUtils.hideView(progressGroup)
            }, 500)
        }
    }

    /**
     * Closes the panel through the callback and submits nothing.
     */
    fun dismiss() {
        if (callback != null) {
            callback!!.dismiss()
        }
    }

    /**
     * Validation runs first, so an invalid range keeps the panel open. submitFilter may still send
     * nothing if the panel has no callback or nothing changed, but the panel is closed either way.
     */
    fun dismissWithCommit() {
        if (validateAndCollect()) {
            submitFilter()
            if (callback != null) {
                callback!!.dismiss()
            }
        }
    }


    /**
     * The order matters: views must be bound before initData configures them, and listeners are
     * attached last, once the children have their adapters.
     */
    fun init() {
        bindViews()
        initData()
        bindListeners()
    }



    /**
     * Sets the title, single or multi choice, VIP requirement, "all" toggle and option list of
     * each child. Lists come from filters when available and from FilterUtil for the search-type
     * and phone sections.
     */
    fun initData() {

        customDayList = getCustomDayList()
        searchTypeFilter?.title("搜索配置")
            ?.isSingle(true)
            ?.visibilityAllCheck(false)
            ?.adapter(FilterUtil.getSearchTypeFilters(), 0)
            ?.onChangeListener(this)
        scopeFilter?.title("搜索范围")
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.specials, 0)
            ?.onChangeListener(this)
        statusFilter?.title("公司状态")
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.statuses, 0)
            ?.onChangeListener(this)

        regmoneyFilter?.title("注册资金")
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.regms, 0)
            ?.onChangeListener(this)
        typeFilter?.title("企业类型")
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.types, 0)
            ?.onChangeListener(this)
        yearFilter?.title("注册年份")
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.dates, 0, true)
            ?.onChangeListener(this)
        zjtxFilter?.title("企业标签")
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.zjtxs, 0, false)
            ?.onChangeListener(this)
        phonesFilter?.title("联系方式")
            ?.isSingle(true)
            ?.visibilityAllCheck(true)
            ?.adapter(FilterUtil.getPhoneFilters(), 0)
            ?.onChangeListener(this)
        emailsFilter?.title("联系邮箱")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.emails, 0)
            ?.onChangeListener(this)
        brandsFilter?.title("商标信息")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.brands, 0)
            ?.onChangeListener(this)
        patentsFilter?.title("专利信息")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.patents, 0)
            ?.onChangeListener(this)
        productsFilter?.title("作品著作权")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.products, 0)
            ?.onChangeListener(this)
        softwaresFilter?.title("软件著作权")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.softwares, 0)
            ?.onChangeListener(this)
        domainsFilter?.title("域名备案")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.domains, 0)
            ?.onChangeListener(this)
        dishonestsFilter?.title("失信信息")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.dishonests, 0)
            ?.onChangeListener(this)
        executedsFilter?.title("被执行人")
            ?.isSingle(true)
            ?.needVip(true)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.executeds, 0)
            ?.onChangeListener(this)

        // The recent-days and registration-time sections are set up only if inputType already
        // matches when initData runs. Setting inputType later does not configure them unless
        // initData runs again.
        if (isNewSearchType) {
            recentDaysFilter?.title("时间筛选")
                ?.isSingle(true)
                ?.visibilityAllCheck(false)
                ?.adapter(filters?.recentdays, 0)
                ?.onChangeListener(this)
        }
        if (isNewAddComType) {
            customDaysFilter?.title("注册时间")
                ?.isSingle(true)
                ?.needVip(true)
                ?.visibilityAllCheck(false)
                ?.adapter(customDayList, 0)
                ?.onChangeListener(this)
        }
        // Visibility is computed after the adapters are set, because the year rule checks
        // filters?.dates.
        refreshVisibility()
    }

    /**
     * Inflates the layout into this FrameLayout and then wires it. If no LayoutInflater is
     * available, no children are bound and every child field stays null.
     */
    fun initInflate(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (null != inflater) {
            inflater.inflate(R.layout.view_more_filter_new_2, this)
            init()
        }
    }

    /**
     * Replaces filters and pushes each option list into its child. null is passed through to every
     * child, which is how resetAndCleanAllFilter empties the panel.
     */
    fun notifyData(filterParams: FilterParams?) {
        filters = filterParams
        scopeFilter?.notifyData(filterParams?.specials)
        statusFilter?.notifyData(filters?.statuses)
        yearFilter?.notifyData(filters?.dates)
        typeFilter?.notifyData(filters?.types)
        regmoneyFilter?.notifyData(filters?.regms)
        zjtxFilter?.notifyData(filters?.zjtxs)
        emailsFilter?.notifyData(filters?.emails)
        brandsFilter?.notifyData(filters?.brands)
        patentsFilter?.notifyData(filters?.patents)
        productsFilter?.notifyData(filters?.products)
        softwaresFilter?.notifyData(filters?.softwares)
        domainsFilter?.notifyData(filters?.domains)
        dishonestsFilter?.notifyData(filters?.dishonests)
        executedsFilter?.notifyData(filters?.executeds)
        recentDaysFilter?.notifyData(filters?.recentdays)
        // The registration-time options do not depend on filterParams, so they are rebuilt from
        // getCustomDayList on every call.
        customDayList?.clear()
        customDayList?.addAll(getCustomDayList())
        customDaysFilter?.notifyData(customDayList)
        refreshVisibility()
        ViewUtils.hideView(progressGroup)
    }

    /**
     *
     * @param title 标题
     * @param hasChange 是否有变化
     */
    override fun onChangeListener(title: String?, hasChange: Boolean) {
        // The child's own flag overwrites the panel flag, so the value from the latest event wins,
        // including false.
        hasChanged = hasChange
        // A change to the registration-year or registration-time options clears the manual dates.
        // This matches the pickers, which clear those two filters.
        if ("注册年份" == title||"注册时间" == title) {
            startTimeView?.text = ""
            endTimeView?.text = ""
        }
    }

    /**
     * Dispatches on the clicked view's id. Taps on item_group close the panel without committing,
     * while commit validates and submits first.
     */
    override fun onClick(v: View?) {
        val id = if (v != null) v.id else null
        if (id != null && id == R.id.item_group) {
            dismiss()
            //关闭
        } else if (id != null && id == R.id.commit) {
          dismissWithCommit()
        } else if (id != null && id == R.id.reset) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "正在重置…")
            resetMoreFilter()
        } else if (id != null && id == R.id.time_min) {
            // Pickers are created on the first tap on either date field and reused afterwards.
            initDatePickers()
            startDatePicker?.show()
        } else if (id != null && id == R.id.time_max) {
            initDatePickers()
            endDatePicker?.show()
        } else if (id != null && id == R.id.img_reset_custom_date) {
            // Clears the manual dates and marks a change only if at least one date was set, so
            // tapping with empty dates leaves hasChanged as it was.
            val startTime = StringUtils.trimStr(startTimeView)
            val endTime = StringUtils.trimStr(endTimeView)
            if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
                startTimeView?.text = ""
                endTimeView?.text = ""
                hasChanged = true
            }
        } else if (id != null && id == R.id.tv_to_more) {
            // Opens the advanced query screen and logs an analytics event. The panel stays open.
            PageRouter.startActivity(AdvancedQueryActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_gaoji")
        }
    }

    /**
     * Resets the selections, then empties every child list. Clearing dataInitialized lets the next
     * delayInitializationData load data again.
     */
    fun resetAndCleanAllFilter() {
        resetMoreFilter()
        notifyData(null)
        dataInitialized = false
    }

    /**
     * Clears every input and child selection. It sets hasChanged so that the next commit sends the
     * empty filter.
     */
    fun resetMoreFilter() {
        // The reset button is disabled for 500 ms, so repeated taps cannot start another reset
        // during that time.
        resetButton?.isEnabled = false
        minEdit?.setText("")
        maxEdit?.setText("")
        StringUtils.cleanList(selectedMoneyRanges)
        regmTag = ""

        startTimeView?.text = ""
        endTimeView?.text = ""

        searchTypeFilter?.reset()
        scopeFilter?.reset()
        statusFilter?.reset()
        typeFilter?.reset()
        yearFilter?.reset()
        zjtxFilter?.reset()
        recentDaysFilter?.reset()
        customDaysFilter?.reset()

        regmoneyFilter?.reset()
        phonesFilter?.reset()
        emailsFilter?.reset()
        brandsFilter?.reset()
        patentsFilter?.reset()
        productsFilter?.reset()
        softwaresFilter?.reset()
        domainsFilter?.reset()
        dishonestsFilter?.reset()
        executedsFilter?.reset()
        hasChanged = true
        resetButton?.postDelayed(
            { resetButton?.isEnabled = true },
            500
        )
        // Also allows delayInitializationData to load the data again.
        dataInitialized = false
    }

    fun resetScope() {
        scopeFilter?.reset()
    }

    /**
     * Puts a previously submitted OrgCompanyBeanP back into the children. It does nothing until
     * filters is set, because the option lists come from it.
     */
    fun reviewFilter(searchBean: OrgCompanyBeanP?) {
        if (searchBean != null && filters != null) {
            // search_type is matched by its string form against the FilterUtil search-type
            // options.
            val searchTypeStr = searchBean.search_type.toString()
            searchTypeFilter?.review(
                FilterUtil.getSearchTypeFilters(),
                listOf(searchTypeStr)
            )
            scopeFilter?.review(
                filters?.specials,
                CollectionUtil.checkList(searchBean.oc_scope_lst)
            )
            statusFilter?.review(
                filters?.statuses,
                CollectionUtil.checkList(searchBean.oc_status_lst)
            )
            typeFilter?.review(
                filters?.types,
                CollectionUtil.checkList(searchBean.oc_type_lst)
            )
            yearFilter?.review(
                filters?.dates,
                CollectionUtil.checkList(searchBean.year_lst)
            )
            zjtxFilter?.review(
                filters?.zjtxs,
                CollectionUtil.checkList(searchBean.zjtx_lst)
            )
            regmoneyFilter?.review(
                filters?.regms,
                CollectionUtil.checkList(searchBean.oc_regm_lst)
            )
            // oc_time_search uses the "start*end" form written by submitFilter. A value without
            // '*' fills only the start field.
            val ocTimeSearch = searchBean.oc_time_search
            if (ocTimeSearch != null) {
                val strings = ocTimeSearch.split('*')
                startTimeView?.text = if (strings.size > 0) strings[0] else ""
                endTimeView?.text = if (strings.size > 1) strings[1] else ""
            }
        }
    }

    /**
     * The setters return this so they can be chained after construction. The callback must be set,
     * or submitFilter returns without sending anything.
     */
    fun setCallback(moreFilterCallback: FilterCallback): MoreFilterView {
        callback = moreFilterCallback
        return this
    }

    /**
     * This does not refresh the children. Call notifyData or delayInitializationData to show the
     * new lists.
     */
    fun setFilters(filterParams: FilterParams?): MoreFilterView {
        filters = filterParams
        return this
    }

    /**
     * Only the search-type section's visibility is updated here. The other rules that depend on
     * inputType apply at the next refreshVisibility, which runs from initData or notifyData.
     */
    fun setInputType(inputType: String?): MoreFilterView {
        this.inputType = inputType
        searchTypeFilter?.visibility(isCompanySearchType)
        return this
    }

    /**
     * Stored only. It takes effect in the next bindViews, refreshVisibility or submitFilter, which
     * falls back to it as q_type.
     */
    fun setSearchType(searchType: Int): MoreFilterView {
        this.searchType = searchType
        return this
    }

    /**
     * Values above zero replace the sum of the scope selection in submitFilter.
     */
    fun setSpecialsType(specialType: Int) {
        specialsType = specialType
    }

    fun showBottomCommitView(show: Boolean) {
        ViewUtils.setViewAble(show, bottomGroup)
    }

    /**
     * Adds a 100 dp bottom margin to itemGroup, or removes it.
     */
    fun showMarginBottom(show: Boolean) {
        if (show) {
            ViewUtils.setMargin(itemGroup, 0, 0, 0, ViewUtils2.dip2px(100))
        } else {
            ViewUtils.setMargin(itemGroup, 0, 0, 0, 0)
        }
    }

    fun showSearchTypeView(show: Boolean) {
        ViewUtils.setViewAble(show, searchTypeFilter)
    }

    fun showSpecialsView(show: Boolean) {
        ViewUtils.setViewAble(show, scopeFilter)
    }

    /**
     * Builds the search bean and sends it through the callback. It does nothing when there is no
     * callback or when nothing changed since the last submit or reset.
     */
    private fun submitFilter() {
        if (callback == null) {
            return
        }
        if (!hasChanged) {
            return
        }

        var ocScopeLst = scopeFilter?.resultList!!
        var specials_type = specialsType
        // Without a preset type, special_type is the sum of the selected scope values read as
        // integers. For example, ["1", "4"] gives 5.
        if (specials_type <= 0) {
            specials_type = 0
            for (str in ocScopeLst) {
                specials_type += StringUtils.strToInt(str)
            }
        }

        //商标、专利、作品著作权、软件著作权、域名备案
        val ocArrIntel = FilterUtil.mergeList(brandsFilter?.resultList, patentsFilter?.resultList,
                productsFilter?.resultList, softwaresFilter?.resultList, domainsFilter?.resultList
            )
        //失信信息、被执行人
        val ocArrRisk = FilterUtil.mergeList(dishonestsFilter?.resultList, executedsFilter?.resultList)

        // The *_lst fields hold the selected values and the *_tag fields hold readable labels. The
        // labels for the intellectual property, risk and contact groups are merged by FilterUtil
        // from each child's titled tag.
        val searchBean = OrgCompanyBeanP()
        searchBean.oc_scope_lst = ocScopeLst
        searchBean.special_type = specials_type
        searchBean.oc_status_lst = statusFilter?.resultList
        // This uses the ranges gathered by validateAndCollect, which dismissWithCommit runs just
        // before this method.
        searchBean.oc_regm_lst = selectedMoneyRanges
        searchBean.oc_type_lst = typeFilter?.resultList
        searchBean.year_lst = yearFilter?.resultList
        searchBean.zjtx_lst = (zjtxFilter?.resultList)
        searchBean.oc_arr_contactinfo = (emailsFilter?.resultList)
        searchBean.oc_tel_search_type = FilterUtil.getOcTelSearchType(
            phonesFilter?.resultList
        )
        searchBean.oc_arr_intell = ocArrIntel
        searchBean.oc_arr_risk = (ocArrRisk)
        searchBean.oc_status_tag = statusFilter?.tagStr
        searchBean.oc_regm_tag = regmTag
        searchBean.oc_type_tag = (typeFilter?.tagStr)
        searchBean.oc_scope_tag = (scopeFilter?.tagStr)
        searchBean.oc_time_tag = (yearFilter?.tagStr)
        searchBean.oc_zjtx_tag = (zjtxFilter?.tagStr)
        searchBean.oc_contactinfo_tag = FilterUtil.mergeTag(
            phonesFilter?.tagStr,
            emailsFilter?.appendTag(title = "邮箱")
        )
        searchBean.oc_intell_tag = FilterUtil.mergeTag(
            brandsFilter?.appendTag(title = "商标"),
            patentsFilter?.appendTag(title = "专利"),
            productsFilter?.appendTag(title = "作品著作权"),
            softwaresFilter?.appendTag(title = "软件著作权"),
            domainsFilter?.appendTag(title = "域名备案")
        )
        searchBean.oc_risk_tag = FilterUtil.mergeTag(
            dishonestsFilter?.appendTag(title = "失信信息"),
            executedsFilter?.appendTag(title = "被执行人")
        )
        // If the search-type section has no selection, "0" is used.
        searchBean.search_type = StringUtils.strToInt(StringUtils.getFirstStrFromList("0", searchTypeFilter?.resultList))
        searchBean.recent_days = StringUtils.getFirstStrFromList(null, recentDaysFilter?.resultList)
        searchBean.oc_recent_days_tag = (recentDaysFilter?.tagStr)
        // The time range has three possible sources, taken in this order: a registration-time
        // option, then both manual dates if they form a valid range, then nothing. Only in the
        // last case is q_type set.
        val recentDaysQueryRange: String? =
            buildRecentDateRange(customDaysFilter?.resultList)
        // A preset registration-time option replaces the oc_time_tag taken from yearFilter and
        // takes priority over manual dates.
        if (!TextUtils.isEmpty(recentDaysQueryRange)) {
            searchBean.oc_time_search = (recentDaysQueryRange)
            searchBean.oc_time_tag =
                (String.format("自定义注册时间范围：%s", recentDaysQueryRange))
        } else {
            // Manual dates are used only when both are filled and DateRangeValidator accepts them.
            // A single date is ignored here.
            val startTime = StringUtils.trimStr(startTimeView)
            val endTime = StringUtils.trimStr(endTimeView)
            var saveCustomCondition = !TextUtils.isEmpty(startTime)
                    && !TextUtils.isEmpty(endTime)
                    && DateRangeValidator.isDateOk(startTime, endTime)
            if (saveCustomCondition) {
                val customTimeRange = startTime + "*" + endTime
                searchBean.oc_time_search = (customTimeRange)
                searchBean.oc_time_tag =
                    (String.format("自定义注册时间范围：%s", customTimeRange))
            } else {
                searchBean.q_type = (searchType)
            }
        }
        // hasChanged is cleared only after the result is delivered, so the next commit with no
        // edits sends nothing.
        callback?.onResult(searchBean)
        hasChanged = false
    }
}
