/*
 * Hosts a filter panel for company searches that collects a keyword, region or distance, industry,
 * list-based filters, a custom registered-capital range and a custom registration date range, and
 * turns them into an OrgCompanyBeanP for a FilterCallback. The constructor inflates the layout and
 * runs bindViews, initMoreFilterViews and initMoreRefreshEvent in that order. Filter data arrives
 * through setFilters or notifyData. Every commit path first runs validMoneyRange, which rebuilds
 * the capital list and tag that commit then copies. commit reads the child lists plus the shared
 * provinceBean, areaBean and industryBean, and sends the bean to onPre or onNext only if
 * validSearch finds at least one condition.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.FilterUtil
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment

import com.bigkoo.pickerview.view.TimePickerView

import com.bigkoo.pickerview.builder.TimePickerBuilder

import app.core.AppManager
import app.dialog.CityPickerDialog
import app.dialog.IndustryPickerDialog
import app.helper.DateRangeValidator
import app.helper.UserSession
import app.json.DateUtils
import app.model.FilterParams
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.SimpleTextWatcher

import java.util.Calendar
import java.util.Date

/**
 * Acts as the click handler for its own buttons and date fields. It also acts as the
 * TitleChangeListener for most child filter lists, so a selection change in any of them lands in
 * onChangeListener here.
 */
class SubNewComFilterView : FrameLayout, View.OnClickListener,
    MoreFliterListView2.TitleChangeListener {
    /**
     * Each child list field is filled in bindViews by id with a safe cast. It stays null when the
     * layout lacks the id or the view has another type, which is why every use goes through a safe
     * call.
     */
    private var patentFilterView: MoreFliterListView2? = null
    private var trademarkFilterView: MoreFliterListView2? = null
    private var copyrightFilterView: MoreFliterListView2? = null
    private var softCopyrightFilterView: MoreFliterListView2? = null
    private var domainFilterView: MoreFliterListView2? = null
    private var trustFilterView: MoreFliterListView2? = null
    private var executorFilterView: MoreFliterListView2? = null
    private var btnGroup: LinearLayout? = null
    private var preTv: TextView? = null
    private var searchNameGroup: LinearLayout? = null
    private var searchNameEdit: EditText? = null
    private var testCommit: TextView? = null
    private var commitTv: TextView? = null
    private var provinceTv: TextView? = null
    private var industryTv: TextView? = null
    /**
     * Both pickers are built lazily on first open and then reused. notifyData only refreshes them
     * once they exist; before that, they pick up filters when they are created.
     */
    private var provinceOptionsPickerView: CityPickerDialog? = null
    private var categoryOptionsPickerView: IndustryPickerDialog? = null
    /**
     * provinceBean is set only when the region dialog returns a distance choice, and areaBean only
     * for a plain region. The dialog callback and resetMoreFilter keep at most one of them
     * non-null.
     */
    private var provinceBean: FilterBean? = null
    private var industryBean: FilterBean? = null
    private var resetImg: ImageView? = null
    private var itemGroup: RelativeLayout? = null
    private var searchTypeMf: MoreFliterListView2? = null
    private var statusFilterView: MoreFliterListView2? = null
    private var scopeFilterView: MoreFliterListViewCheckBox? = null
    private var timeStartTv: TextView? = null
    private var regMoneyView: MoreFliterListView2? = null
    private var minAmountEt: EditText? = null
    private var regMoneyTagTv: TextView? = null
    private var maxAmountEt: EditText? = null
    private var exportCountTv: TextView? = null
    private var companyTypeView: MoreFliterListView2? = null
    private var regYearView: MoreFliterListView2? = null
    private var timeEndTv: TextView? = null
    private var phoneTypeView: MoreFliterListView2? = null
    private var mailFilterView: MoreFliterListView2? = null

    /**
     * 筛选项数据
     */
    private var filters: FilterParams? = null
    private var filterCallback: FilterCallback? = null
    /**
     * Title width in dp, converted with dip2px in every titleSize call, so all list titles line up
     * at the same width.
     */
    private var titleSize = 72
    /**
     * Set only by setInputType and compared by the isSearchType_* properties. It is still null
     * while the constructor runs init.
     */
    private var searchType: String? = null
    /**
     * Set to true by edits in the money fields, date pickers, date reset and resetMoreFilter. It
     * is overwritten with the isRefresh flag from the child lists and cleared after a commit that
     * passes validSearch.
     */
    private var notMoreFilter = false
    /**
     * Rebuilt by validMoneyRange from regMoneyView plus any custom range, then copied into the
     * bean by commit. That is why commit must follow a successful validMoneyRange.
     */
    private var regMoneyArr: MutableList<String> = mutableListOf()
    private var regMoneyTag: String = ""

    /**
     * Both constructors inflate the layout and wire everything immediately, so child views are
     * usable as soon as the object exists.
     */
    constructor(context: Context) : super(context) {
        initInflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflate(context)
    }

    /**
     * Returns false and shows a toast asking for at least one filter when nothing is chosen. A
     * bean with only special_type above zero still passes here; commit then clears special_type if
     * there is no keyword.
     */
    private fun validSearch(orgCompanyBeanP: OrgCompanyBeanP): Boolean {
        // A location counts as absent when either latitude or longitude is empty by
        // StringUtils.isEmptyGps. An oc_tel_search_type of 0 means no phone filter.
        if (TextUtils.isEmpty(orgCompanyBeanP.oc_name) &&
            provinceBean == null &&
            areaBean == null &&
            industryBean == null &&
            orgCompanyBeanP.oc_status_lst.isNullOrEmpty() &&
            orgCompanyBeanP.oc_regm_lst.isNullOrEmpty() &&
            orgCompanyBeanP.oc_type_lst.isNullOrEmpty() &&
            orgCompanyBeanP.year_lst.isNullOrEmpty() &&
            (TextUtils.isEmpty(orgCompanyBeanP.oc_time_search)) &&
            orgCompanyBeanP.oc_tel_search_type == 0 &&
            orgCompanyBeanP.oc_arr_contactinfo.isNullOrEmpty() &&
            orgCompanyBeanP.oc_arr_intell.isNullOrEmpty() &&
            orgCompanyBeanP.oc_arr_risk.isNullOrEmpty() &&
            (StringUtils.isEmptyGps(orgCompanyBeanP.latitude) || StringUtils.isEmptyGps(orgCompanyBeanP.longitude)) &&
            orgCompanyBeanP.special_type == 0
        ) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "请至少选择一项筛选条件"
            )
            return false
        }
        return true
    }

    /**
     * 验证自定义注册资金与自定义注册时间是否合法
     * 只填最小或者最大资金视为合法，同时填写时最小值需小于最大值
     */
    private fun validMoneyRange(): Boolean {
        // An empty field becomes "*", meaning open-ended. For example, min 100 with max left blank
        // yields the range "100-*".
        val min = if (TextUtils.isEmpty(StringUtils.trimStr(minAmountEt))) {
            "*"
        } else StringUtils.trimStr(minAmountEt)
        val max = if (TextUtils.isEmpty(StringUtils.trimStr(maxAmountEt))) {
            "*"
        } else StringUtils.trimStr(maxAmountEt)
        // The check applies only when both bounds are given, and equal values are rejected too.
        // For min 50 and max 10, 50 >= 10, so the toast appears and nothing is committed.
        if ("*" != min && "*" != max && StringUtils.strToInt(min) >= StringUtils.strToInt(max)) {
            ToastUtils.shortToast(
                ViewUtils2.getContext(),
                "自定义金额输入范围有误，请重新输入"
            )
            return false
        }
        val startDate = StringUtils.trimStr(timeStartTv)
        val endDate = StringUtils.trimStr(timeEndTv)
        // A bad date pair aborts the whole commit before the capital list is rebuilt.
        if (!DateRangeValidator.isDateOk(startDate, endDate)) {
            return false
        }
        // The previous list and tag are discarded so that repeated commits do not stack old custom
        // ranges.
        StringUtils.cleanList(regMoneyArr)
        regMoneyTag = ""
        //可填注册资金
        regMoneyArr = regMoneyView?.resultList!!
        regMoneyTag = regMoneyView?.tagStr!!
        // The custom tag goes in front of the list's tag, joined by "、". For example, min 10, max
        // 50 and a list tag T give "10-50 万元、T".
        if ("*" != min || "*" != max) {
            //注册资金自定义
            regMoneyArr.add("$min-$max")
            //自定义tag
            val regTag = "$min-$max 万元"
            if (regMoneyTag.isNotEmpty()) {
                regMoneyTag = regTag + "、" + regMoneyTag
            } else {
                regMoneyTag = regTag
            }
        }

        return true
    }

    /**
     * 初始化搜索过滤条件
     */
    private fun initMoreFilterViews() {
        // The search-type list is shown only for the default search types. It is single-choice,
        // and its data comes from FilterUtil rather than filters.
        ViewUtils.setViewAble(isSearchType_default, searchTypeMf)
        searchTypeMf?.title("搜索配置")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.visibilityAllCheck(false)
            ?.adapter(FilterUtil.getSearchTypeFilters(), 3)?.onChangeListener(this@SubNewComFilterView)


        // The scope checkbox list reports changes through its own listener, so only notMoreFilter
        // is updated for it.
        scopeFilterView?.let {
            it.title("")
            it.visibilityAllCheck(false)
            it.adapter(filters?.specials_company_book, 0, false, 0)
            it.onChangeListener(object :
                MoreFliterListViewCheckBox.ChangeListener {
                override fun onChangeListener(title: String?, isRefresh2: Boolean) {
                    notMoreFilter = isRefresh2
                }

            })
        }

        // The list filters below share one pattern: title, fixed title width, data from filters,
        // and this view as the change listener. Most contact, intellectual-property and risk lists
        // are single-choice.
        regMoneyView?.title("注册资金")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.regms, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        statusFilterView?.title("公司状态")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.visibilityAllCheck(true)
            ?.adapter(filters?.statuses, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        regYearView?.let {
            it.title("注册年份")
                ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
                ?.visibilityAllCheck(true)
                ?.adapter(filters?.dates, 0, true)
                ?.onChangeListener(this@SubNewComFilterView)
        }
        companyTypeView?.let {
            it.title("企业类型")
                ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
                ?.visibilityAllCheck(true)
                ?.adapter(filters?.types, 0)
                ?.onChangeListener(this@SubNewComFilterView)
        }

        // The registration-year list is hidden for the new-company type or when there are no year
        // options.
        regYearView?.visibility(!isSearchType_new && !CollectionUtil.isEmpty(filters?.dates))

        phoneTypeView?.title("联系方式")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)
            ?.visibilityAllCheck(true)
            ?.adapter(FilterUtil.getPhoneFilters(), 0)
            ?.onChangeListener(this@SubNewComFilterView)

        mailFilterView?.title("联系邮箱")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)?.visibilityAllCheck(true)
            ?.adapter(filters?.emails, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        trademarkFilterView?.title("商标信息")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)?.visibilityAllCheck(true)
            ?.adapter(filters?.brands, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        patentFilterView?.title("专利信息")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)?.visibilityAllCheck(true)
            ?.adapter(filters?.patents, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        copyrightFilterView?.title("作品著作权")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)?.visibilityAllCheck(true)
            ?.adapter(filters?.products, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        softCopyrightFilterView?.title("软件著作权")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)?.visibilityAllCheck(true)
            ?.adapter(filters?.softwares, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        domainFilterView?.title("域名备案")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)
            ?.visibilityAllCheck(true)?.adapter(filters?.domains, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        trustFilterView?.title("失信信息")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)?.visibilityAllCheck(true)
            ?.adapter(filters?.dishonests, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        executorFilterView?.title("被执行人")
            ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
            ?.isSingle(true)?.needVip(false)?.visibilityAllCheck(true)
            ?.adapter(filters?.executeds, 0)
            ?.onChangeListener(this@SubNewComFilterView)

        // The recent-days list is configured only for the new-company search type and switched off
        // otherwise.
        if (isSearchType_new) {
            recentTimeFilterView?.title("时间筛选")
                ?.titleSize(ViewUtils2.dip2px(titleSize), ViewGroup.LayoutParams.WRAP_CONTENT)
                ?.isSingle(true)?.visibilityAllCheck(false)
                ?.adapter(filters?.recentdays, 4)
                ?.onChangeListener(this@SubNewComFilterView)
        }
        ViewUtils.setViewAble(isSearchType_new, recentTimeFilterView)
    }

    /**
     * Wires the buttons, date fields and region/industry labels to onClick, and registers this
     * view as the change listener for the list filters. Typing in either money field flags a
     * change.
     */
    private fun initMoreRefreshEvent() {
        commitTv?.setOnClickListener(this)
        testCommit?.setOnClickListener(this)
        preTv?.setOnClickListener(this)
        itemGroup?.setOnClickListener(this)
        phoneTypeView?.onChangeListener(this)
        regMoneyView?.onChangeListener(this)
        companyTypeView?.onChangeListener(this)
        regYearView?.onChangeListener(this)
        mailFilterView?.onChangeListener(this)
        trademarkFilterView?.onChangeListener(this)
        patentFilterView?.onChangeListener(this)
        copyrightFilterView?.onChangeListener(this)
        softCopyrightFilterView?.onChangeListener(this)
        domainFilterView?.onChangeListener(this)
        trustFilterView?.onChangeListener(this)
        executorFilterView?.onChangeListener(this)
        timeStartTv?.setOnClickListener(this)
        timeEndTv?.setOnClickListener(this)
        resetImg?.setOnClickListener(this)
        provinceTv?.setOnClickListener(this)
        industryTv?.setOnClickListener(this)
        minAmountEt?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                notMoreFilter = true
            }
        })
        maxAmountEt?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                notMoreFilter = true
            }
        })

        /**
         * 联动筛选
         */
        searchNameEdit?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                super.onTextChanged(p0, p1, p2, p3)
                // Links the keyword to the scope filter: a non-empty keyword enables the scope
                // list and selects all of it, and clearing the keyword disables it and deselects
                // everything. commit clears the scope value when there is no keyword.
                ViewUtils.setViewAble(!TextUtils.isEmpty(p0), scopeFilterView)
                scopeFilterView?.selectAll(!TextUtils.isEmpty(p0))
            }
        })
    }

    /**
     * 初始化时间选择
     */
    private fun initTimePicker() {
        // Closes the keyboard, then builds both date pickers only once. Their range and default
        // date are fixed at first build.
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, date) with a zero-based month, so the earliest selectable date
        // is 1 February 1900. The latest is the moment of first build.
        startDate[1900, 1] = 1
        val endDate = Calendar.getInstance()
        val limitFreeDate = Calendar.getInstance()
        if (JsonCache.getLimitConfig().needLimitSearch()) {
            limitFreeDate.add(Calendar.DAY_OF_MONTH, -5)
        }
        if (startDatePicker == null) {
            //时间选择器
            startDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date: Date, v: View? ->
                timeStartTv?.setText(DateUtils.formatDate(date.time))
                // Choosing a custom date clears the registration-year list. onChangeListener
                // clears the custom dates when that list changes, so only one of the two is active
                // at a time.
                regYearView?.reset()
                notMoreFilter = true
            }.setDate(endDate).setRangDate(startDate, endDate)
                .build()
        }
        if (endDatePicker == null) {
            endDatePicker = TimePickerBuilder(
                AppManager.getAppManager().topActivity
            ) { date: Date, v: View? ->
                timeEndTv?.setText(DateUtils.formatDate(date.time))
                regYearView?.reset()
                notMoreFilter = true
            }.setDate(endDate)
                .setRangDate(startDate, endDate)
                .build()
        }
    }

    /**
     * Each property compares searchType with a fixed constant. Both the default and default-voice
     * types count as default.
     */
    private val isSearchType_new: Boolean
        get() = "TYPE_SEARCH_NEW" == searchType

    private val isSearchType_trade: Boolean
        get() = "TYPE_SEARCH_TRADE" == searchType

    private val isSearchType_default: Boolean
        get() = "TYPE_SEARCH_DEFAULT" == searchType || "TYPE_SEARCH_DEFAULT_VOICE" == searchType

    private var startDatePicker: TimePickerView? = null
    private var endDatePicker: TimePickerView? = null
    /**
     * The item group and the commit button both run a normal commit, and the previous button
     * commits through onPre. Every branch that commits runs validMoneyRange first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_group -> {
                if (validMoneyRange()) {
                    commit(false)
                }
            }
            R.id.tv_pre -> {
                if (validMoneyRange()) {
                    commit(true)
                }
            }
            R.id.time_min -> {
                initTimePicker()
                startDatePicker?.show()
            }
            R.id.time_max -> {
                initTimePicker()
                endDatePicker?.show()
            }
            // The date fields are cleared and a change is flagged only if at least one of them
            // holds text, so an empty reset does not mark the panel as changed.
            R.id.img_reset_custom_date -> {
                val min = StringUtils.trimStr(timeStartTv)
                val max = StringUtils.trimStr(timeEndTv)
                if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
                    timeStartTv?.text = ""
                    timeEndTv?.text = ""
                    notMoreFilter = true
                }
            }
            R.id.tv_area -> {
                showProvinceDialog()
            }
            R.id.tv_trade -> {
                showIndustryDialog()
            }
            // The test button passes isTest=true; otherwise it follows the same path as a normal
            // commit.
            R.id.testCommit -> {
                if (validMoneyRange()) {
                    commit(false, true)
                }
            }
            R.id.commit -> {
                if (validMoneyRange()) {
                    commit(false)
                }
            }
        }
    }

    /**
     * 筛选项发生改变；注册年份改变时清空自定义注册时间
     */
    override fun onChangeListener(title: String?, isRefresh: Boolean) {
        // The change flag comes straight from the child list. A change to the registration-year
        // list ("注册年份") also clears both custom dates.
        notMoreFilter = isRefresh
        when (title) {
            "注册年份" -> {
                timeStartTv?.text = ""
                timeEndTv?.text = ""
            }
        }
    }

    /**
     * The dialogs' last selected positions. They start at -1 and 0, meaning no choice, and are
     * restored through review before each show.
     */
    private var provinceBackIndex = -1
    private var provinceBackSubIndex = 0
    private var industryBackIndex = -1
    private var industryBackSubIndex = 0

    /**
     * Closes the keyboard, builds the region dialog once with areas and distance options, and then
     * always restores the last position before showing it.
     */
    private fun showProvinceDialog() {
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
        if (null == provinceOptionsPickerView) {
            provinceOptionsPickerView = CityPickerDialog(
                AppManager.getAppManager().topActivity, provinceBackIndex, provinceBackSubIndex, false
            ).setData(
                filters?.areas
            )
                .setRadiusList(filters?.distance)
                .setCommitCallBack { dialog, item1, item2, item3, item4, distanceFilter ->
                    provinceTv?.text = StringUtils.getFirstStr(item1, "不限地区")
                    // 48：按距离筛选
                    if (distanceFilter != null && distanceFilter.filterType == 48) {
                        // A distance choice clears any region choice. commit will then send radius
                        // and the user's coordinates instead of an area.
                        provinceBean = FilterBean(item1, item2)
                        areaBean = null
                    } else {
                        // A plain region replaces any distance choice, so commit sends oc_area and
                        // nulls the distance fields.
                        areaBean = FilterBean(item1, item2)
                        provinceBean = null
                    }
                    // item3 and item4 are the positions the dialog reports. They are stored so the
                    // next open can restore them through review.
                    provinceBackIndex = item3
                    provinceBackSubIndex = item4
                }

        }
        provinceOptionsPickerView?.let {
            it.review(provinceBackIndex, provinceBackSubIndex)
            it.show()
        }
    }

    /**
     * Mirrors showProvinceDialog for industries, without a distance option. Every confirmation
     * replaces industryBean.
     */
    private fun showIndustryDialog() {
        ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
        if (null == categoryOptionsPickerView) {
            categoryOptionsPickerView = IndustryPickerDialog(
                AppManager.getAppManager().topActivity, industryBackIndex, industryBackSubIndex
            ).setData(
                filters?.trades
            )
                .setCommitCallBack { dialog, item1, item2, item3, item4 ->
                    industryTv?.text = StringUtils.getFirstStr(item1, "不限行业")
                    industryBean = FilterBean(item1, item2)
                    industryBackIndex = item3
                    industryBackSubIndex = item4
                }

        }
        categoryOptionsPickerView?.let {
            it.review(industryBackIndex, industryBackSubIndex)
            it.show()
        }
    }

    /**
     * Runs only when the top activity is a FragmentActivity. Choosing the confirm button opens the
     * new-company service through QzHomeMenuUtil.
     */
    private fun showNewCompanyDialog() {
        val activity = AppManager.getAppManager().topActivity as? FragmentActivity
        activity?.let {
            WaitCommitDialogFragment.newInstance(
                "新增企业",
                "查询最近成立企业，请前往【新增企业】服务",
                "取消",
                "立即前往",
                { v -> onNewCompanyClick(v) }
            ).show(it)
        }
    }

    private fun onNewCompanyClick(v: View) {
        QzHomeMenuUtil.toNewAddCompany()
    }

    private var areaBean: FilterBean? = null
    /**
     * Builds an OrgCompanyBeanP from the current state of every child view plus the shared
     * province, area and industry beans. It expects regMoneyArr and regMoneyTag to have just been
     * rebuilt by validMoneyRange.
     */
    private fun commit(fromPre: Boolean, isTest: Boolean = false) {

        var special_type = 0
        // Requires scopeFilterView to be bound; the non-null assertion throws otherwise.
        val scopeList = scopeFilterView?.resultList!!
        // special_type is the sum of the selected scope values parsed as integers. For example,
        // selections "1" and "4" give 5.
        scopeList.forEach {
            special_type += StringUtils.strToInt(it)
        }

        /**
         * 入参对象
         */
        val orgBean = OrgCompanyBeanP()
        orgBean.oc_scope_lst = scopeList
        orgBean.special_type = special_type
        orgBean.oc_status_lst = statusFilterView?.resultList
        orgBean.oc_regm_lst = regMoneyArr
        orgBean.oc_type_lst = companyTypeView?.resultList
        orgBean.year_lst = regYearView?.resultList
        orgBean.oc_arr_contactinfo = mailFilterView?.resultList
        // The single phone choice is mapped to an integer. A value of 0 is treated by validSearch
        // as no phone filter.
        orgBean.oc_tel_search_type = FilterUtil.getOcTelSearchType(phoneTypeView?.resultList)
        // Intellectual-property lists and risk lists are each combined into one list by
        // FilterUtil.mergeList. Their tags below are merged the same way, each labelled with its
        // category name.
        orgBean.oc_arr_intell = FilterUtil.mergeList(
            trademarkFilterView?.resultList, patentFilterView?.resultList,
            copyrightFilterView?.resultList, softCopyrightFilterView?.resultList,
            domainFilterView?.resultList
        )
        orgBean.oc_arr_risk = FilterUtil.mergeList(
            trustFilterView?.resultList,
            executorFilterView?.resultList
        )
        /**
         * tag
         */
        orgBean.oc_status_tag = statusFilterView?.tagStr
        orgBean.oc_regm_tag = regMoneyTag
        orgBean.oc_type_tag = companyTypeView?.tagStr
        orgBean.oc_scope_tag = scopeFilterView?.tagStr
        orgBean.oc_time_tag = regYearView?.tagStr
        orgBean.oc_contactinfo_tag = FilterUtil.mergeTag(
            phoneTypeView?.tagStr,
            mailFilterView?.appendTag(null, "邮箱")
        )
        orgBean.oc_intell_tag = FilterUtil.mergeTag(
            trademarkFilterView?.appendTag(null, "商标"), patentFilterView?.appendTag(null, "专利"),
            copyrightFilterView?.appendTag(null, "作品著作权"),
            softCopyrightFilterView?.appendTag(null, "软件著作权"), domainFilterView?.appendTag(null, "域名备案")
        )
        orgBean.oc_risk_tag = FilterUtil.mergeTag(
            trustFilterView?.appendTag(null, "失信信息"),
            executorFilterView?.appendTag(null, "被执行人")
        )
        // search_type and oc_sort are sent as fixed values regardless of the search-type list.
        orgBean.search_type = 1
        // Only the first selected recent-days value is sent, taken from the single-choice list.
        orgBean.recent_days = StringUtils.getFirstStrFromList(null, recentTimeFilterView?.resultList)
        orgBean.oc_recent_days_tag = recentTimeFilterView?.tagStr
        val start = StringUtils.trimStr(timeStartTv)
        val end = StringUtils.trimStr(timeEndTv)
        // A custom date range is sent only when both ends are filled and valid. It then replaces
        // the tag taken from the registration-year list.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && DateRangeValidator.isDateOk(
                start,
                end
            )
        ) {
            // Start and end are joined with "*", the same separator reviewFilter splits on. For
            // example, start A and end B become "A*B".
            orgBean.oc_time_search = "${start}*${end}"
            orgBean.oc_time_tag = "自定义注册时间范围：${orgBean.oc_time_search}"
        }
        // The distance choice sends its value as both radius and distance, with coordinates from
        // UserSession, and clears the area fields.
        if (null != provinceBean) {
            orgBean.radius = provinceBean!!.value
            orgBean.distance = orgBean.radius
            orgBean.oc_distance_tag = provinceBean!!.label
            orgBean.latitude = UserSession.getLatitudeStr()
            orgBean.longitude = UserSession.getLongitudeStr()
            orgBean.oc_area = null
            orgBean.oc_area_tag = null
        }
        if (null != areaBean) {
            orgBean.oc_area = areaBean!!.value
            orgBean.oc_area_tag = areaBean!!.label
            orgBean.radius = null
            orgBean.distance = null
            orgBean.oc_distance_tag = null
            orgBean.latitude = null
            orgBean.longitude = null
        }
        if (null != industryBean) {
            orgBean.oc_trade = industryBean!!.value
            orgBean.oc_trade_tag = industryBean!!.label
        }
        // The keyword is taken as typed, without trimming.
        orgBean.oc_name = searchNameEdit?.text?.toString()
        orgBean.oc_sort = 2
        val validSearch = validSearch(orgBean)
        if (validSearch) {
            // Scope filtering only applies together with a keyword, so without a keyword
            // special_type and its tag are reset before sending.
            if (orgBean.special_type > 0 && TextUtils.isEmpty(orgBean.oc_name)) {
                orgBean.special_type = 0
                orgBean.oc_scope_tag = ""
            }
            if (fromPre) {
                filterCallback?.onPre(orgBean)
            } else {
                filterCallback?.onNext(orgBean)
            }
            // The change flag is cleared only after a bean has actually been sent.
            notMoreFilter = false
        }
    }

    /**
     * Commits pending choices if the money and date checks pass. The callback's dismiss runs
     * either way, even when validation or validSearch rejected the input.
     */
    fun dismiss() {
        if (validMoneyRange()) {
            commit(false)
        }
        filterCallback?.dismiss()
    }

    /**
     * bindViews must come first, because the other two steps use the fields it fills.
     */
    fun init() {
        bindViews()
        initMoreFilterViews()
        initMoreRefreshEvent()
    }

    /**
     * Inflates the layout into this FrameLayout and initialises it. If the inflater service cannot
     * be obtained, nothing is inflated or wired.
     */
    fun initInflate(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.apply {
            this.inflate(R.layout.view_sub_new_com_filter, this@SubNewComFilterView)
            init()
        }
    }


    /**
     * Returns false and keeps the previous data when filters is null. Otherwise it stores the data
     * and pushes each list into its child view.
     */
    fun notifyData(filters: FilterParams?): Boolean {
        if (null == filters) {
            return false
        }
        this.filters = filters
        scopeFilterView?.notifyData(filters.specials_company_book)
        statusFilterView?.notifyData(filters.statuses)
        regYearView?.notifyData(filters.dates)
        companyTypeView?.notifyData(filters.types)
        regYearView?.notifyData(filters.dates)
        regMoneyView?.notifyData(filters.regms)
        mailFilterView?.notifyData(filters.emails)
        trademarkFilterView?.notifyData(filters.brands)
        patentFilterView?.notifyData(filters.patents)
        copyrightFilterView?.notifyData(filters.products)
        softCopyrightFilterView?.notifyData(filters.softwares)
        domainFilterView?.notifyData(filters.domains)
        trustFilterView?.notifyData(filters.dishonests)
        executorFilterView?.notifyData(filters.executeds)
        recentTimeFilterView?.notifyData(filters.recentdays)
        ViewUtils.setViewAble(isSearchType_new, recentTimeFilterView)
        // The pickers are updated only if they already exist; ones not yet built read filters when
        // first opened.
        provinceOptionsPickerView?.setRadiusList(filters.distance)
        provinceOptionsPickerView?.notifyData(filters.areas)
        categoryOptionsPickerView?.notifyData(filters.trades)
        return true
    }

    /**
     * Binds every child view by id, then applies the initial layout. The scope, search-type,
     * registration-year and phone lists and the custom-time group are hidden, and the test button
     * is switched off.
     */
    private fun bindViews() {
        searchNameEdit = findViewById<View>(R.id.et_keyword) as? EditText
        searchNameGroup = findViewById<View>(R.id.group_keyword_filter) as? LinearLayout
        itemGroup = findViewById<View>(R.id.item_group) as? RelativeLayout
        searchTypeMf = findViewById<View>(R.id.mf_search) as? MoreFliterListView2
        recentTimeFilterView = findViewById<View>(R.id.mf_recently) as? MoreFliterListView2
        scopeFilterView = findViewById<View>(R.id.mf_scope) as? MoreFliterListViewCheckBox
        statusFilterView = findViewById<View>(R.id.mf_state) as? MoreFliterListView2
        regMoneyView = findViewById<View>(R.id.mf_money) as? MoreFliterListView2
        minAmountEt = findViewById<View>(R.id.edit_min) as? EditText
        regMoneyTagTv = findViewById<View>(R.id.tag_line_center) as? TextView
        maxAmountEt = findViewById<View>(R.id.edit_max) as? EditText
        exportCountTv = findViewById<View>(R.id.tag_export_count) as? TextView
        companyTypeView = findViewById<View>(R.id.mf_type) as? MoreFliterListView2
        regYearView = findViewById<View>(R.id.mf_time) as? MoreFliterListView2

        timeStartTv = findViewById<View>(R.id.time_min) as? TextView
        timeEndTv = findViewById<View>(R.id.time_max) as? TextView
        resetImg = findViewById<View>(R.id.img_reset_custom_date) as? ImageView
        phoneTypeView = findViewById<View>(R.id.mf_phones) as? MoreFliterListView2
        mailFilterView = findViewById<View>(R.id.mf_emails) as? MoreFliterListView2
        trademarkFilterView = findViewById<View>(R.id.mf_brands) as? MoreFliterListView2
        patentFilterView = findViewById<View>(R.id.mf_patents) as? MoreFliterListView2
        copyrightFilterView = findViewById<View>(R.id.mf_products) as? MoreFliterListView2
        softCopyrightFilterView = findViewById<View>(R.id.mf_softwares) as? MoreFliterListView2
        domainFilterView = findViewById<View>(R.id.mf_domains) as? MoreFliterListView2
        trustFilterView = findViewById<View>(R.id.mf_dishonests) as? MoreFliterListView2
        executorFilterView = findViewById<View>(R.id.mf_executeds) as? MoreFliterListView2
        btnGroup = findViewById<View>(R.id.bottom_group) as? LinearLayout
        preTv = findViewById<View>(R.id.tv_pre) as? TextView
        commitTv = findViewById<View>(R.id.commit) as? TextView
        testCommit = findViewById<View>(R.id.testCommit) as? TextView
        provinceTv = findViewById<View>(R.id.tv_area) as? TextView
        industryTv = findViewById<View>(R.id.tv_trade) as? TextView

        scopeFilterView?.visibility(false)
        searchTypeMf?.visibility(false)
        val rightImg: Int = R.drawable.icon_advanced_arrow_r
        val imageWidth = 11
        val imageHeight = 11
        ViewUtils2.setRightImg(provinceTv, rightImg, imageWidth, imageHeight)
        ViewUtils2.setRightImg(industryTv, rightImg, imageWidth, imageHeight)
        // Gives the custom money group an 88dp left margin and a 10dp bottom margin.
        ViewUtils.setMargin(
            findViewById<View>(R.id.group_custom_money),
            ViewUtils2.dip2px(88),
            0,
            0,
            ViewUtils2.dip2px(10)
        )
        ViewUtils.hideView(findViewById<View>(R.id.group_custom_time))
        ViewUtils.hideView(regYearView, phoneTypeView)
        ViewUtils.setViewAble(false, testCommit)
    }

    private var recentTimeFilterView: MoreFliterListView2? = null
    /**
     * Restores list selections and custom dates from an earlier bean. It does nothing unless both
     * filters and searchBean are non-null.
     */
    fun reviewFilter(searchBean: OrgCompanyBeanP?) {
        filters?.let {
            searchBean?.let { orgCompanyBeanP ->
                searchTypeMf?.review(
                    FilterUtil.getSearchTypeFilters(),
                    listOf(orgCompanyBeanP.search_type.toString())
                )
                scopeFilterView?.review(it.specials_company_book, CollectionUtil.checkList(orgCompanyBeanP.oc_scope_lst))
                statusFilterView?.review(it.statuses, CollectionUtil.checkList(orgCompanyBeanP.oc_status_lst))
                companyTypeView?.review(it.types, CollectionUtil.checkList(orgCompanyBeanP.oc_type_lst))
                regYearView?.review(it.dates, CollectionUtil.checkList(orgCompanyBeanP.year_lst))
                regMoneyView?.review(it.regms, CollectionUtil.checkList(orgCompanyBeanP.oc_regm_lst))

                val time = orgCompanyBeanP.oc_time_search
                time?.let {
                    // Splits on "*" as written by commit. For "A*B" the start becomes A and the
                    // end B; a value without "*" fills only the start field.
                    val tmArr = it.split('*')
                    this@SubNewComFilterView.timeStartTv?.text = if (tmArr.isNotEmpty()) tmArr[0] else ""
                    this@SubNewComFilterView.timeEndTv?.text = if (tmArr.size > 1) tmArr[1] else ""
                }
            }
        }
    }

    /**
     * Clears every input, list, picker selection and location/industry bean back to its initial
     * state. It flags a change but does not commit.
     */
    fun resetMoreFilter() {
        this.minAmountEt?.setText("")
        this.maxAmountEt?.setText("")
        StringUtils.cleanList(regMoneyArr)
        regMoneyTag = ""
        this.timeStartTv?.text = ""
        this.timeEndTv?.text = ""
        this.searchNameEdit?.setText("")
        this.searchTypeMf?.reset()
        scopeFilterView?.reset()
        statusFilterView?.reset()
        companyTypeView?.reset()
        regYearView?.reset()
        recentTimeFilterView?.reset()
        regMoneyView?.reset()
        mailFilterView?.reset()
        trademarkFilterView?.reset()
        patentFilterView?.reset()
        copyrightFilterView?.reset()
        softCopyrightFilterView?.reset()
        domainFilterView?.reset()
        trustFilterView?.reset()
        executorFilterView?.reset()
        phoneTypeView?.reset()
        provinceTv?.text = ""
        industryTv?.text = ""
        areaBean = null
        provinceBean = null
        industryBean = null
        provinceBackIndex = -1
        provinceBackSubIndex = 0
        industryBackIndex = -1
        industryBackSubIndex = 0
        // The province dialog gets the same -1 and 0 that provinceBackIndex and
        // provinceBackSubIndex were just reset to.
        provinceOptionsPickerView?.review(-1, 0)
        categoryOptionsPickerView?.review(industryBackIndex, industryBackSubIndex)
        notMoreFilter = true
    }

    /**
     * Returns this so that the setup calls can be chained.
     */
    fun setCallback(moreFilterCallback: FilterCallback): SubNewComFilterView {
        filterCallback = moreFilterCallback
        return this
    }

    /**
     * Stores the data without refreshing the child lists; notifyData does both. The pickers and
     * reviewFilter read this field.
     */
    fun setFilters(filters: FilterParams?): SubNewComFilterView {
        this.filters = filters
        return this
    }

    /**
     * Also updates the search-type list's visibility immediately, since initMoreFilterViews ran
     * before searchType was known.
     */
    fun setInputType(inputType: String?): SubNewComFilterView {
        searchType = inputType
        searchTypeMf?.visibility(isSearchType_default)
        return this
    }

    fun showBottomCommitView(show: Boolean) {
        ViewUtils.setViewAble(show, btnGroup)
    }

    /**
     * Switches the registration-year list and the status, scope, contact, intellectual-property
     * and risk lists together with one flag.
     */
    fun showRegTime(showRegTime: Boolean) {
        ViewUtils.setViewAble(showRegTime, regYearView, phoneTypeView, scopeFilterView, statusFilterView, mailFilterView,
            trademarkFilterView, patentFilterView, copyrightFilterView, softCopyrightFilterView, domainFilterView,
            trustFilterView, executorFilterView)
    }

    /**
     * Receives the finished bean from commit. onPre is called for the previous button, and onNext
     * for every other commit.
     */
    interface FilterCallback {
        fun onNext(bean: OrgCompanyBeanP)
        fun onPre(bean: OrgCompanyBeanP)
        /**
         * Has an empty default, so implementers may ignore it. The view's own dismiss always calls
         * it last.
         */
        fun dismiss() {}
    }
}
