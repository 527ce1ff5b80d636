/*
 * Builds a filter panel that inflates its layout into itself and drives five MoreFliterListView2
 * lists, one each for the office, area, state, capital and industry groups of a FilterParams.
 * Callers configure it through chained setters and feed option data through notifyData or synchro.
 * Each list reports edits to onChangeListener, which raises a shared hasChange flag. Closing
 * through the group, commit or close view runs commitResult, which, only while that flag is set,
 * joins every list's selection into a Result and hands it to the FilterCallback before dismiss.
 * Reset clears the lists and forces the next commit to report.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import app.core.AppManager
import app.json.JsonUtil
import app.model.FilterParams
import app.util2.MapNavigator
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.QzMap

/**
 * 筛选面板：任职信息、地区分布、公司状态、注册资金、行业分布
 */
class MoreFilterViewGdDes : FrameLayout, View.OnClickListener, MoreFliterListView2.TitleChangeListener {

    private var titleView: TextView? = null
    private var itemGroup: RelativeLayout? = null
    private var officeView: MoreFliterListView2? = null
    private var areaView: MoreFliterListView2? = null
    private var stateView: MoreFliterListView2? = null
    private var moneyView: MoreFliterListView2? = null
    private var tradeView: MoreFliterListView2? = null
    private var showMapView: TextView? = null
    private var closeView: ImageView? = null
    private var showMapCloseView: ImageView? = null
    private var showMapGroup: RelativeLayout? = null
    private var resetView: TextView? = null
    private var commitView: TextView? = null

    /**
     * Last FilterParams given; it is sent as aggs in every Result and serialized as JSON for the
     * map page.
     */
    private var filters: FilterParams? = null
    private var callback: FilterCallback? = null
    /**
     * Gate for commitResult: raised by list change reports and by reset, cleared only after a
     * result has been delivered.
     */
    private var hasChange = false

    private var inputType = 0
    private var ocCode: String? = null
    private var bossName: String? = null


    constructor(context: Context) : super(context) {
        initInflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initInflate(context)
    }

    /**
     * The layout is attached with this view as its root. init() runs only when the inflater
     * service cast succeeds; otherwise no views are found, and every view field stays null, which
     * each later ?. call tolerates.
     */
    fun initInflate(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.apply {
            inflate(R.layout.view_filter_gd_des, this@MoreFilterViewGdDes)
            init()
        }
    }

    fun init() {
        findViews()
        // filters is still null here, because property initializers run before the secondary
        // constructor body. Each list therefore starts with null data and receives real options
        // only from notifyData or synchro.
        setupFilterLists()
        bindClickListeners()
    }

    private fun findViews() {
        itemGroup = findViewById<View>(R.id.item_group) as? RelativeLayout
        officeView = findViewById<View>(R.id.mf_office) as? MoreFliterListView2
        areaView = findViewById<View>(R.id.mf_area) as? MoreFliterListView2
        stateView = findViewById<View>(R.id.mf_state) as? MoreFliterListView2
        moneyView = findViewById<View>(R.id.mf_money) as? MoreFliterListView2
        tradeView = findViewById<View>(R.id.mf_trade) as? MoreFliterListView2
        titleView = findViewById<View>(R.id.item_title) as? TextView
        showMapView = findViewById<View>(R.id.item_show_map) as? TextView
        showMapGroup = findViewById<View>(R.id.group_show_map) as? RelativeLayout
        closeView = findViewById<View>(R.id.iv_close) as? ImageView
        showMapCloseView = findViewById<View>(R.id.item_show_map_close) as? ImageView
        resetView = findViewById<View>(R.id.reset) as? TextView
        commitView = findViewById<View>(R.id.commit) as? TextView
    }

    private fun setupFilterLists() {
        officeView?.apply {
            title("任职信息")
            // The title column is 64 dp converted to pixels, with a height that wraps its content.
            titleSize(ViewUtils2.dip2px(64), RelativeLayout.LayoutParams.WRAP_CONTENT)
            adapter(filters?.office, 0, false)
            setLabelType(1)
            onChangeListener(this@MoreFilterViewGdDes)
        }
        areaView?.apply {
            title("地区分布")
            titleSize(ViewUtils2.dip2px(64), RelativeLayout.LayoutParams.WRAP_CONTENT)
            adapter(filters?.area, 0, false)
            setLabelType(1)
            onChangeListener(this@MoreFilterViewGdDes)
        }
        stateView?.apply {
            title("公司状态")
            titleSize(ViewUtils2.dip2px(64), RelativeLayout.LayoutParams.WRAP_CONTENT)
            adapter(filters?.state, 0, false)
            setLabelType(1)
            onChangeListener(this@MoreFilterViewGdDes)
        }
        moneyView?.apply {
            title("注册资金")
            titleSize(ViewUtils2.dip2px(64), RelativeLayout.LayoutParams.WRAP_CONTENT)
            adapter(filters?.capital, 0, false)
            setLabelType(2)
            onChangeListener(this@MoreFilterViewGdDes)
        }
        tradeView?.apply {
            title("行业分布")
            titleSize(ViewUtils2.dip2px(64), RelativeLayout.LayoutParams.WRAP_CONTENT)
            adapter(filters?.industry, 0, false)
            setLabelType(1)
            onChangeListener(this@MoreFilterViewGdDes)
        }
    }

    private fun bindClickListeners() {
        itemGroup?.setOnClickListener(this)
        commitView?.setOnClickListener(this)
        resetView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
        showMapView?.setOnClickListener(this)
        showMapCloseView?.setOnClickListener(this)
        officeView?.onChangeListener(this)
        areaView?.onChangeListener(this)
        stateView?.onChangeListener(this)
        moneyView?.onChangeListener(this)
        tradeView?.onChangeListener(this)
    }

    override fun onClick(v: View?) {
        // item_group, commit and iv_close all route to dismissWithCommit, so each of them reports
        // pending changes before the panel closes.
        when (v?.id) {
            R.id.item_group -> dismissWithCommit()
            R.id.commit -> dismissWithCommit()
            R.id.reset -> {
                ToastUtils.shortToast(ViewUtils2.getContext(), "正在重置…")
                resetMoreFilter()
            }
            // Opens the map page with the current filters serialized as JSON; ocCode and bossName
            // come from their setters and are null if those were never called.
            R.id.item_show_map -> MapNavigator.startBossMapPager(
                AppManager.getAppManager().topActivity,
                "企业分析图表",
                QzMap.bossOther,
                ocCode,
                bossName,
                JsonUtil.toJSONString(filters),
                ""
            )
            R.id.iv_close -> dismissWithCommit()
            // Only hides the map entry, its close icon and its group; nothing is committed.
            R.id.item_show_map_close -> ViewUtils.hideView(showMapView, showMapCloseView, showMapGroup)
            else -> {
            }
        }
    }

    /**
     * Replaces the stored filters and pushes each of the five groups into its list, null groups
     * included.
     */
    fun notifyData(filters: FilterParams?) {
        this.filters = filters
        officeView?.notifyData(filters?.office)
        areaView?.notifyData(filters?.area)
        stateView?.notifyData(filters?.state)
        moneyView?.notifyData(filters?.capital)
        tradeView?.notifyData(filters?.industry)
    }

    /**
     * Setters return this so calls chain, for example setCallback(cb).setFilters(f).setTitle(name,
     * 12).
     */
    fun setCallback(filterCallback: FilterCallback): MoreFilterViewGdDes {
        this.callback = filterCallback
        return this
    }

    fun setFilters(filters: FilterParams?): MoreFilterViewGdDes {
        this.filters = filters
        return this
    }

    fun setTitle(name: String?, count: Int): MoreFilterViewGdDes {
        // With name "X" and count 12 the title reads 筛选“X”关联的12家企业.
        titleView?.text = "筛选“" + name + "”关联的" + count + "家企业"
        return this
    }

    fun setInputType(inputType: Int): MoreFilterViewGdDes {
        this.inputType = inputType
        return this
    }

    fun setOcCode(ocCode: String?): MoreFilterViewGdDes {
        this.ocCode = ocCode
        return this
    }

    fun setBossName(bossName: String?): MoreFilterViewGdDes {
        this.bossName = bossName
        return this
    }

    /**
     * A list report can only set the flag, so hasChange stays true once any of the five lists
     * reports a change, until a commit clears it.
     */
    override fun onChangeListener(title: String?, hasChange: Boolean) {
        this.hasChange = this.hasChange || hasChange
    }

    /**
     * Unlike notifyData, this refreshes only the office and area lists. A null group is skipped,
     * so that list keeps its current data, and the stored filters are left untouched.
     */
    fun synchro(filters: FilterParams?) {
        filters?.office?.let {
            officeView?.notifyData(it)
        }
        filters?.area?.let {
            areaView?.notifyData(it)
        }
    }

    fun resetMoreFilter() {
        officeView?.reset()
        areaView?.reset()
        stateView?.reset()
        moneyView?.reset()
        tradeView?.reset()
        // Set directly so that the reset is reported on the next commit, even if the lists send no
        // change events while resetting.
        hasChange = true
    }

    // 选中项以 "|" 拼接，空列表返回 null
    private fun joinSelected(list: List<String?>?): String? {
        if (list.isNullOrEmpty()) {
            return null
        }
        val sb = StringBuilder()
        // Example: ["a","b","c"] gives "a|b|c", and a single element gives just that element with
        // no separator.
        for (s in list) {
            if (sb.isEmpty()) {
                sb.append(s)
            } else {
                sb.append("|").append(s)
            }
        }
        return sb.toString()
    }

    private fun commitResult() {
        // Without a callback no Result is built and hasChange stays set, so a commit after a later
        // setCallback still reports the earlier edits.
        callback?.let {
            if (hasChange) {
                val bean = Result()
                bean.office = joinSelected(officeView?.resultList)
                // A tag is sent only for a group that has a selection, so an empty group yields
                // null for both its value and its tag.
                bean.office_tag = if (bean.office != null) officeView?.tagStr else null
                bean.area = joinSelected(areaView?.resultList)
                bean.area_tag = if (bean.area != null) areaView?.tagStr else null
                bean.state = joinSelected(stateView?.resultList)
                bean.state_tag = if (bean.state != null) stateView?.tagStr else null
                bean.money = joinSelected(moneyView?.resultList)
                bean.money_tag = if (bean.money != null) moneyView?.tagStr else null
                bean.trade = joinSelected(tradeView?.resultList)
                bean.trade_tag = if (bean.trade != null) tradeView?.tagStr else null
                bean.aggs = filters
                callback?.onResult(bean)
                // Cleared only after onResult returns, so a second dismiss with no new edits sends
                // nothing.
                hasChange = false
            }
        }
    }

    fun dismissWithCommit() {
        commitResult()
        // Runs whether or not a result was sent.
        callback?.dismiss()
    }

    /**
     * 筛选结果回传
     */
    interface FilterCallback {
        fun onResult(bean: Result)
        /**
         * The default body does nothing, so implementers need only provide onResult.
         */
        fun dismiss() {}
    }

    @Keep
    data class Result(
        var office: String? = null,
        var office_tag: String? = null,
        var area: String? = null,
        var area_tag: String? = null,
        var state: String? = null,
        var state_tag: String? = null,
        var money: String? = null,
        var money_tag: String? = null,
        var trade: String? = null,
        var trade_tag: String? = null,
        var aggs: FilterParams? = null,
    )
}
