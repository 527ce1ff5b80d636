/*
 * Lets the user search companies or people by keyword, narrow the results with dropdown filters
 * and a more-filter dialog, and pick up to two of them to send to RelationFindActivity for
 * analysis. Each search builds searchParams through fillSearchParams and posts it with RxHttp.
 * onSearchResult then fills ocList, advances mPageNum and rebuilds the filter dialog from the
 * returned aggregations. A pick is stored in three places that must stay in step: selectedItems,
 * one of the two slots check_left and check_right, and the row's is_check flag in ocList. The
 * analyze button and the bottom bar follow the size of selectedItems.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.FilterUtil
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.adapter.home.RelationListAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.ralmefen.eip.ui.view.other.DropDownMenu
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import app.helper.PageRouter
import app.helper.EipTextFormatter
import app.dialog.MoreFilterDialog2
import app.util3.StringUtils
import app.util3.ToastUtils
import app.json.JsonUtil
import app.model.FilterParams
import app.model.RelationItem
import app.model.RelationGraphQuery
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Comparator

/**
 * Receives dropdown picks through DropdownFilterView.ClickResultListener, so onClickResult is the
 * single point where a dropdown choice reaches the request.
 */
class RelationChooseActivity : BaseClickActivity(), DropdownFilterView.ClickResultListener {
    private var relationListAdapter: RelationListAdapter? = null
    private var areaFilter: DropdownFilterView? = null
    private var tradeFilter: DropdownFilterView? = null
    private var phoneFilter: DropdownFilterView? = null
    private var moreFilterDialog: MoreFilterDialog2? = null
    /**
     * Holds the aggregations from the latest result; the more-filter tab opens only once this and
     * moreFilterDialog are set.
     */
    private var aggregations: FilterParams? = null

    /**
     * Set only by submitSearch and sent as oc_name on every request, so paging and filtering keep
     * the last submitted keyword even if the field has since been edited.
     */
    private var keyword: String? = null
    /**
     * Backs the adapter's rows directly; selection code writes the row flags here and then
     * notifies the row at the same position.
     */
    private val ocList: MutableList<OrgCompanyBean.OcListBean>? = ArrayList()
    /**
     * Holds at most two picks, because both toggles refuse to add once getSelectedCount reaches 2.
     */
    private val selectedItems: MutableList<RelationItem>? = ArrayList()

    private val phoneFilterList: MutableList<FilterBean> = ArrayList()
    private val areaFilterList: MutableList<FilterBean> = ArrayList()
    private val tradeFilterList: MutableList<FilterBean> = ArrayList()

    /**
     * Tab titles in the same order as the views initFilters puts into filterViews; the fourth
     * title is matched by text in the tab-click listener.
     */
    private val headers = arrayOf("地区", "行业", "电话", "更多筛选")
    private val filterViews: MutableList<View?> = ArrayList()

    /**
     * Reused for every request, so filter fields set by earlier picks stay in force across later
     * searches and pages.
     */
    private var searchParams: OrgCompanyBeanP? = OrgCompanyBeanP()

    /**
     * isChecked is the row's current state: true means deselect and false means select. The row
     * flag ends as !isChecked, once the slot and list have been updated.
     */
    private fun togglePersonSelection(isChecked: Boolean, ocName: String, person: String, position: Int, type: String) {
        // A row without a person name cannot be picked as a person; the row's flag and the button
        // stay as they are.
        if (TextUtils.isEmpty(person)) {
            return
        }
        if (isChecked) {
            // Removes this row's item from selectedItems first, then frees the slot that shows
            // this name for this row; the left slot is checked before the right one.
            val personIndex = selectedItems?.indexOfFirst {
                it.oc_person == person && it.oc_name == ocName && it.is_company != true
            } ?: -1
            // -1 means the person was not in the list; the slot is still searched, so the UI is
            // cleared either way.
            if (personIndex >= 0) {
                selectedItems?.removeAt(personIndex)
            }
            var checkLeft = findViewById<TextView>(R.id.check_left)?.text.toString().trim()
            // The hint stores type and row, for example TYPE_RELATION_PERSON3 for a person picked
            // on row 3, so the same name picked from two rows frees only its own slot.
            if (checkLeft == person && findViewById<TextView>(R.id.check_left)?.hint.toString() == "$type$position") {
                findViewById<TextView>(R.id.check_left)?.text = ""
                findViewById<TextView>(R.id.check_left)?.hint = ""
                findViewById<RelativeLayout>(R.id.check_left_group)?.visibility = View.GONE
            } else {
                checkLeft = findViewById<TextView>(R.id.check_right)?.text.toString().trim()
                if (checkLeft == person && findViewById<TextView>(R.id.check_right)?.hint.toString() == "$type$position") {
                    findViewById<TextView>(R.id.check_right)?.text = ""
                    findViewById<TextView>(R.id.check_right)?.hint = ""
                    findViewById<RelativeLayout>(R.id.check_right_group)?.visibility = View.GONE
                }
            }
        } else {
            // The limit is checked before anything changes, so a third pick leaves the list, the
            // slots and the row flag as they were.
            if (getSelectedCount() >= 2) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "最多只能选择两个对象进行分析")
                return
            }
            selectedItems?.add(RelationItem(ocName, person))
            // The left slot fills first. The right slot is used only if the left is already
            // visible, so a freed left slot is reused before the right one.
            if (findViewById<RelativeLayout>(R.id.check_left_group)?.visibility == View.GONE) {
                findViewById<RelativeLayout>(R.id.check_left_group)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.check_left)?.text = person
                findViewById<TextView>(R.id.check_left)?.hint = "$type$position"
                findViewById<TextView>(R.id.check_left)?.gravity = Gravity.CENTER
            } else if (findViewById<RelativeLayout>(R.id.check_right_group).visibility == View.GONE) {
                findViewById<RelativeLayout>(R.id.check_right_group)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.check_right)?.text = person
                findViewById<TextView>(R.id.check_right)?.hint = "$type$position"
                findViewById<TextView>(R.id.check_right)?.gravity = Gravity.CENTER
            }
        }
        // Reached after either branch; it flips the row flag that the adapter draws the checkbox
        // from.
        if (ocList == null) {
            return
        }
        val bean = ocList[position]
        if ("TYPE_RELATION_COMPANY" == type) {
            bean?.is_check_company = !isChecked
        } else if ("TYPE_RELATION_PERSON" == type && bean != null) {
            bean.is_check_person = !isChecked
        }
        // Writing the bean back and notifying only this position redraws the one row and not the
        // whole list.
        ocList[position] = bean
        relationListAdapter?.notifyItemChanged(position)
        updateAnalyzeButton()
    }

    /**
     * Same flow as togglePersonSelection, but company entries carry is_company true. A selected
     * slot is freed by matching its text to the company name only, without comparing the row in
     * its hint.
     */
    private fun toggleCompanySelection(isChecked: Boolean, ocName: String, person: String, position: Int, type: String) {
        if (isChecked) {
            // Removes the first company entry with this name; person entries that share the
            // company name stay.
            removeCompanySelection(ocName)
            var checkLeft = findViewById<TextView>(R.id.check_left)?.text.toString().trim()
            if (checkLeft == ocName) {
                findViewById<TextView>(R.id.check_left)?.text = ""
                findViewById<TextView>(R.id.check_left)?.hint = ""
                findViewById<RelativeLayout>(R.id.check_left_group)?.visibility = View.GONE
            } else {
                checkLeft = findViewById<TextView>(R.id.check_right)?.text.toString().trim()
                if (checkLeft == ocName) {
                    findViewById<TextView>(R.id.check_right)?.text = ""
                    findViewById<TextView>(R.id.check_right)?.hint = ""
                    findViewById<RelativeLayout>(R.id.check_right_group)?.visibility = View.GONE
                }
            }
        } else {
            if (getSelectedCount() >= 2) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "最多只能选择两个对象进行分析")
                return
            }
            // Company names are left-aligned in their slot, while person names are centered.
            selectedItems?.add(RelationItem(ocName, true))
            if (findViewById<RelativeLayout>(R.id.check_left_group)?.visibility == View.GONE) {
                findViewById<RelativeLayout>(R.id.check_left_group)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.check_left)?.text = ocName
                findViewById<TextView>(R.id.check_left)?.hint = "$type$position"
                findViewById<TextView>(R.id.check_left)?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            } else if (findViewById<RelativeLayout>(R.id.check_right_group).visibility == View.GONE) {
                findViewById<RelativeLayout>(R.id.check_right_group)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.check_right)?.text = ocName
                findViewById<TextView>(R.id.check_right)?.hint = "$type$position"
                findViewById<TextView>(R.id.check_right)?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
        }
        if (ocList == null) {
            return
        }
        val bean = ocList[position]
        if ("TYPE_RELATION_COMPANY" == type) {
            bean?.is_check_company = !isChecked
        } else if ("TYPE_RELATION_PERSON" == type && bean != null) {
            bean.is_check_person = !isChecked
        }
        ocList[position] = bean
        relationListAdapter?.notifyItemChanged(position)
        updateAnalyzeButton()
    }

    /**
     * Removes the first entry whose name matches and whose is_company is true, then stops.
     * Stopping right after removeAt also keeps the loop from indexing past the shortened list.
     */
    private fun removeCompanySelection(ocName: String) {
        val items = selectedItems
        if (items != null) {
            for (index in items.indices) {
                if (items[index] != null) {
                    if (ocName == items[index]?.oc_name) {
                        // The !! makes an entry with a null is_company throw when its name
                        // matches.
                        if (items[index]?.is_company!!) {
                            items.removeAt(index)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of removeCompanySelection, matching oc_person and requiring is_company to be false.
     */
    private fun removePersonSelection(person: String) {
        val items = selectedItems
        if (items != null) {
            for (index in items.indices) {
                if (items[index] != null) {
                    if (person == items[index]?.oc_person) {
                        if (!items[index]?.is_company!!) {
                            items.removeAt(index)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun resetMoreFilter() {
        moreFilterDialog?.resetMoreFilter()
    }

    /**
     * The toggles cap the list at two, so the button is enabled exactly when two targets are
     * picked.
     */
    private fun updateAnalyzeButton() {
        if (getSelectedCount() >= 2) {
            findViewById<TextView>(R.id.relation_commit)?.isEnabled = true
            findViewById<TextView>(R.id.relation_commit)?.background =
                ViewUtils2.getDrawable(R.drawable.bg_fenxi_selector)
        } else {
            findViewById<TextView>(R.id.relation_commit)?.isEnabled = false
            findViewById<TextView>(R.id.relation_commit)?.background =
                ViewUtils2.getDrawable(R.drawable.bg_circle_gray2)
        }
        // The bottom bar shows from the first pick, so a single pick is visible even though
        // analysis stays disabled.
        if (getSelectedCount() <= 0) {
            findViewById<RelativeLayout>(R.id.group_bottom_analyze)?.visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.group_bottom_analyze)?.visibility = View.VISIBLE
        }
    }

    /**
     * Runs from the search icon and from the keyboard search action.
     */
    private fun submitSearch() {
        ViewUtils2.closeKeybord(baseActivity)
        keyword = findViewById<ContextEditText>(R.id.edittext_all)?.text.toString().trim()
        // A blank keyword stops the search before any request, so the list keeps its current rows.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "关键字不能为空")
            return
        }
        // A new keyword always starts at page 1, which makes onSearchResult replace the list
        // instead of appending.
        mPageNum = 1
        showLoadingDialog()
        loadData()
    }

    /**
     * Runs when a filled slot is tapped. It reads the slot's text and hint to remove the matching
     * entry from selectedItems and to clear that row's flag.
     */
    private fun clearSelectedItem(view: TextView) {
        try {
            val ocList = this.ocList
            if (ocList != null) {
                val ocName = view.text.toString().trim()
                val type = view.hint.toString().trim()
                // The digits in the hint are read back through StringUtils as the row index, for
                // example 3 from TYPE_RELATION_PERSON3.
                val itemPos: Int = StringUtils.strToInt(StringUtils.getNumberFromStr(type))
                when {
                    type.contains("TYPE_RELATION_COMPANY") -> removeCompanySelection(ocName)
                    type.contains("TYPE_RELATION_PERSON") -> removePersonSelection(ocName)
                }
                // If a new search has since replaced ocList with fewer rows, this index can fall
                // outside it. The catch then leaves the rows alone, but the entry has already been
                // removed from selectedItems.
                val bean = ocList[itemPos]
                when {
                    type.contains("TYPE_RELATION_COMPANY") -> {
                        bean?.is_check_company = false
                    }
                    type.contains("TYPE_RELATION_PERSON") -> {
                        bean?.is_check_person = false
                    }
                }
                ocList[itemPos] = bean
                relationListAdapter?.notifyItemChanged(itemPos)
            }
        } catch (e: IndexOutOfBoundsException) {
            // 捕获并处理索引越界异常
            e.printStackTrace()
        }
        // Cleared even after an exception, so the slot never shows a target that is no longer in
        // selectedItems.
        view.text = ""
        view.hint = ""
    }

    /**
     * Runs after every result page. A result without aggs leaves the dropdowns and dialog as they
     * were.
     */
    private fun updateFilters(bean: OrgCompanyBean?) {
        if (bean?.aggs == null) {
            return
        }
        aggregations = bean.aggs
        if (bean.aggs.areas != null) {
            // Sorts areas in ascending numeric order of their value. For example, values 320000
            // and 110000 come out as 110000 first, because the comparator returns 320000 - 110000
            // > 0 for that pair.
            Collections.sort(
                bean.aggs.areas,
                Comparator { b1: FilterBean, b2: FilterBean ->
                    StringUtils.strToInt(b1.value) - StringUtils.strToInt(b2.value)
                })
        }
        // The second argument is the default title shown for the "any area" entry.
        areaFilter?.notifyList(bean.aggs.areas, "不限区域")
        tradeFilter?.notifyList(bean.aggs.trades, "不限行业")
        if (baseActivity != null) {
            // A new dialog is built for each result, so it always offers the latest aggregations;
            // the previous instance is replaced.
            moreFilterDialog = MoreFilterDialog2(
                baseActivity,
                aggregations, 0,
                mInputType
            ) { p ->
                fillSearchParams()
                // The dialog's choices are added to the shared params before the page reset, and
                // loadData(true) then closes the menu and reloads from page 1.
                searchParams?.setMoreFilterList(p)
                searchParams?.filter = true
                mPageNum = 1
                loadData(true)
            }
        }
    }

    /**
     * A single-column staggered grid, which lays items out as a plain vertical list.
     */
    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.pull_refresh_list)?.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        relationListAdapter =
            RelationListAdapter(R.layout.item_relation_list, ocList)
        relationListAdapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "请输入公司名/人名进行搜索",
                R.drawable.icon_empty,
                0,
                ScreenUtils.getScreenH(),
                true
            )
        )
        // Child clicks on the company icon and the person icon lead to different toggles; the
        // row's current check flag is passed in as isChecked.
        relationListAdapter?.setOnItemChildClickListener { _, view, position ->
            if (ocList == null) {
                return@setOnItemChildClickListener
            }

            // The ocList used here is the field, so the position indexes the same list the adapter
            // draws.
            val bean = ocList[position]
            // The company name must be non-null, or the click throws before any selection
            // changes. A missing person resolves to an empty name.
            val ocName = bean?.oc_name!!
            val hits = ocList[position]?.hits
            // 命中商品或成员时以搜索关键字作为人名，否则取法人
            val person =
                if (hits != null && hits.size > 0 && (hits.containsKey("od_gds") || hits.containsKey("oc_members"))) {
                    keyword
                } else {
                    ocList[position]?.oc_art_person
                } ?: ""
            // An empty person name reaches togglePersonSelection, which returns at once, so the
            // tap does nothing.
            when (view.id) {
                R.id.item_title_img_group -> toggleCompanySelection(
                    ocList[position]?.is_check_company!!,
                    ocName,
                    person,
                    position,
                    "TYPE_RELATION_COMPANY"
                )
                R.id.item_person_img_group -> togglePersonSelection(
                    ocList[position]?.is_check_person!!,
                    ocName,
                    person,
                    position,
                    "TYPE_RELATION_PERSON"
                )
            }
        }
        // Load-more calls loadData with no argument: it keeps the current mPageNum, which
        // onSearchResult has already advanced to the next page.
        relationListAdapter?.setEnableLoadMore(true)
        relationListAdapter?.setOnLoadMoreListener(
            { loadData() },
            findViewById<RecyclerView>(R.id.pull_refresh_list)
        )
        findViewById<RecyclerView>(R.id.pull_refresh_list)?.adapter = relationListAdapter
    }

    /**
     * Shared by the back key and the back gesture. An open more-filter dialog is dismissed first;
     * otherwise the screen closes.
     */
    private fun handleBack() {
        if (moreFilterDialog != null && moreFilterDialog!!.isShowing) {
            moreFilterDialog?.dismiss()
        } else {
            finish()
        }
    }

    /**
     * A response without oc_list is ignored, so mPageNum does not advance and the list keeps its
     * rows.
     */
    private fun onSearchResult(bean: OrgCompanyBean?) {
        if (bean?.oc_list == null) return
        ViewUtils.setViewAble(true, findViewById(R.id.group_search_count_and_export))
        val dropDownMenu = findViewById<DropDownMenu>(R.id.dropDownMenu)
        dropDownMenu?.visibility = View.VISIBLE
        // An empty page turns mCanLoadMore off.
        mCanLoadMore = bean?.oc_list != null && bean?.oc_list?.size!! > 0
        EipTextFormatter.setTopCountTip(
            findViewById<TextView>(R.id.item_search_count),
            bean?.cotstr,
            bean?.count ?: 0,
            "条数据 "
        )
        dropDownMenu?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.item_search_count)?.visibility = View.VISIBLE
        // Page 1 replaces the rows; later pages append. mPageNum is read here before it is
        // advanced below.
        if (mPageNum == 1) {
            ocList?.clear()
        }
        ocList?.addAll(bean?.oc_list!!)
        // Gets the new page and mPageNum so it can tell a fresh list from an appended one.
        CommonUtil.notifyAdapter(relationListAdapter, ocList, bean.oc_list, mPageNum)
        // Advanced only on a successful response, so the next load-more asks for the next page.
        mPageNum++
        updateFilters(bean)
    }

    /**
     * Counts picks, whether company or person.
     */
    private fun getSelectedCount(): Int {
        return if (selectedItems != null) selectedItems.size else 0
    }

    /**
     * Built with filter codes 13 and 14; onClickResult maps both to oc_area.
     */
    private fun initAreaFilter() {
        areaFilter = DropdownFilterView(baseActivity)
            .gravity(Gravity.LEFT)
            .defaultMenuTitle("不限区域")
            .setAdapter(areaFilterList, 13, 14)
            .setItemClickResultListener(this)
    }

    /***
     * 根据条件加载数据，传入 true 时先关闭菜单并从第一页加载
     */
    private fun loadData(vararg zs: Boolean) {
        // Only an explicit true closes an open menu and restarts at page 1. Calls with no argument
        // or with false keep the current page.
        if (zs.isNotEmpty() && zs[0]) {
            val dropDownMenu = findViewById<DropDownMenu>(R.id.dropDownMenu)
            if (dropDownMenu.isShowing) {
                dropDownMenu.closeMenu()
            }
            mPageNum = 1
            showLoadingDialog()
        }
        // Must run before the request, since it copies the current mPageNum and keyword into
        // searchParams.
        fillSearchParams()
        // The request posts the shared searchParams object.
        RxHttp.req(ViewUtils2.getContext(), searchParams,
            ApiUrls.COM_SEARCH,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(false, true) {
                // Only the success path is handled here; the parsed bean may be null, which
                // onSearchResult ignores.
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    onSearchResult(
                        JsonUtil.parseObject(
                            json,
                            OrgCompanyBean::class.java
                        )
                    )
                }
            })
    }

    /**
     * The phone options are filled before initFilters hands phoneFilterList to its dropdown, and
     * the recycler is set up before any result can arrive.
     */
    override fun initData() {
        super.initData()
        // Adds to the list each time it is called; it is called only from initData.
        loadPhoneFilters()
        initRecycler()
        initFilters()
    }

    /**
     * The two slot views are clickable, so tapping a picked target removes it through singleClick.
     */
    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.search_map)?.setOnClickListener(this)
        findViewById<TextView>(R.id.check_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.check_right)?.setOnClickListener(this)
        findViewById<TextView>(R.id.relation_commit)?.setOnClickListener(this)
        //点击搜索按钮
        findViewById<ContextEditText>(R.id.edittext_all)?.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) or
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Returning true consumes the action, including the Enter key-down, so it is not
                // handled again elsewhere.
                submitSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        findViewById<DropDownMenu>(R.id.dropDownMenu)
            ?.onTabClickLister(object : ResultCallback<DropDownMenu.MenuCallbackBean> {
                override fun onResult(result: DropDownMenu.MenuCallbackBean) {
                    // Only the fourth tab opens the dialog, and only once a result has supplied
                    // aggregations; before that the tap does nothing here.
                    if ("更多筛选" == result.title
                        && aggregations != null
                        && moreFilterDialog != null
                    ) {
                        moreFilterDialog?.show()
                        ViewUtils2.closeKeybord(baseActivity)
                    }
                }
            })

        // Hides the count and export bar while the list is dragged and shows it again when
        // scrolling stops.
        ViewUtils.setRecyclerScrollListener(findViewById<RecyclerView>(R.id.pull_refresh_list)) {
            if (it == RecyclerView.SCROLL_STATE_IDLE) {
                ViewUtils.showView(
                    findViewById<ConstraintLayout>(R.id.group_search_count_and_export)
                )
            } else if (it == RecyclerView.SCROLL_STATE_DRAGGING) {
                ViewUtils.hideView(
                    findViewById<ConstraintLayout>(R.id.group_search_count_and_export)
                )
            }
        }
    }

    /**
     * The layout must be set before any findViewById here. Dropdown, count bar, export and analyze
     * bar start passed false to setViewAble until a result arrives.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_relationlist)
        findViewById<ContextEditText>(R.id.edittext_all)?.hint = "请输入 企业名称/人名"
        mBackBt = findViewById(R.id.imgbtn_left_back)
        mRefreshView = findViewById(R.id.refresh)
        ViewUtils.setViewAble(
            false,
            findViewById<DropDownMenu>(R.id.dropDownMenu),
            findViewById(R.id.group_search_count_and_export),
            findViewById(R.id.export_vip),
            findViewById(R.id.group_bottom_analyze)
        )
        // Pull-to-refresh stays off; reloads come only from search, filters or load-more.
        mRefreshView?.isEnabled = false
        findViewById<TextView>(R.id.relation_commit)?.isEnabled = false
        ViewUtils2.openKeybord(findViewById<ContextEditText>(R.id.edittext_all))
    }

    private fun loadPhoneFilters() {
        phoneFilterList.addAll(FilterUtil.getPhoneFilters(true))
    }

    /**
     * The phone filter uses code 15, which onClickResult stores as oc_tel_search_type.
     */
    private fun initPhoneFilter() {
        phoneFilter = DropdownFilterView(baseActivity)
            .setAdapter(phoneFilterList, 15)
            .setItemClickResultListener(this)
    }

    /**
     * Built with codes 16 and 17; onClickResult maps both to oc_trade.
     */
    private fun initTradeFilter() {
        tradeFilter = DropdownFilterView(baseActivity)
            .gravity(Gravity.LEFT)
            .defaultMenuTitle("不限行业")
            .setAdapter(tradeFilterList, 16, 17)
            .setItemClickResultListener(this)
    }

    /**
     * Copies the picked value into searchParams by filter code and then reloads. Codes with no
     * branch here only set filter and reload.
     */
    override fun onClickResult(result: DropdownFilterView.FilterResult?) {
        if (result == null) return
        val filterType = result.filterType
        // The tab shows the picked option's title.
        findViewById<DropDownMenu>(R.id.dropDownMenu).setTabText(result.menuTitle)
        // Runs before the switch, so the request also carries the current page and keyword.
        fillSearchParams()
        when (filterType) {
            9 -> {
                searchParams?.oc_sort = StringUtils.strToInt(result.value)
                searchParams?.oc_sort_tag = result.label
            }
            13, 14 -> {
                searchParams?.oc_area = result.value
                searchParams?.oc_area_tag = result.label
            }
            16, 17 -> {
                searchParams?.oc_trade = result.value
                searchParams?.oc_trade_tag = result.label
            }
            15 -> {
                searchParams?.oc_tel_search_type = StringUtils.strToInt(result.value)
            }
            18 -> {
                searchParams?.recent_days = result.value
                searchParams?.oc_recent_days_tag = result.label
            }
            36 -> {
                searchParams?.distance = result.value
                searchParams?.oc_distance_tag = result.label
            }
        }
        // Set for every pick, including codes that match no branch.
        searchParams?.filter = true
        val closeMenu = result.closeMenu
        // Both paths restart at page 1: without closeMenu the page is reset here, and with it
        // loadData(true) resets it.
        if (!closeMenu) {
            mPageNum = 1
        }
        loadData(closeMenu)
    }

    /**
     * Each tab's view is added in the same order as headers, which setDropDownMenu pairs by
     * position.
     */
    private fun initFilters() {
        initAreaFilter()
        initTradeFilter()
        initPhoneFilter()

        filterViews.add(areaFilter)
        filterViews.add(tradeFilter)
        filterViews.add(phoneFilter)
        // The fourth tab gets an empty view because its tap opens moreFilterDialog instead of a
        // dropdown.
        filterViews.add(ViewUtils.getEmptyView())

        findViewById<DropDownMenu>(R.id.dropDownMenu).setDropDownMenu(
            Arrays.asList(*headers),
            filterViews,
            ViewUtils.getEmptyView()
        )
    }

    /**
     * Creates the request object if needed and refreshes page, user and keyword, without touching
     * filter fields set earlier.
     */
    private fun fillSearchParams() {
        if (searchParams == null) {
            searchParams = OrgCompanyBeanP()
        }
        // The page index is sent as a string built from mPageNum.
        searchParams?.setPg_index(mPageNum.toString())
        searchParams?.u_id = UserSession.getUid()
        searchParams?.u_name = UserSession.getUname()
        searchParams?.oc_name = keyword
    }

    /**
     * Closes an open dropdown before passing the activity's lists to StringUtils.destroyList.
     */
    override fun onDestroy() {
        super.onDestroy()
        val dropDownMenu = findViewById<DropDownMenu>(R.id.dropDownMenu)
        if (dropDownMenu.isShowing) {
            dropDownMenu.closeMenu()
        }
        StringUtils.destroyList(
            ocList,
            selectedItems,
            filterViews,
            phoneFilterList,
            areaFilterList,
            tradeFilterList
        )
    }

    /**
     * The back key goes through handleBack, and false is returned for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
        }
        return false
    }

    /**
     * The back gesture follows the same path as the back key.
     */
    override fun onTouchRightBackListener() {
        handleBack()
    }

    /**
     * Handles the search icon, the two selection slots, the analyze button and the filter reset
     * and confirm buttons.
     */
    override fun singleClick(view: View?) {
        super.singleClick(view)
        when (view?.id) {
            R.id.search_map -> {
                submitSearch()
            }
            R.id.check_left -> {
                clearSelectedItem(findViewById(R.id.check_left))
                findViewById<RelativeLayout>(R.id.check_left_group)?.visibility = View.GONE
                updateAnalyzeButton()
            }
            R.id.check_right -> {
                clearSelectedItem(findViewById(R.id.check_right))
                findViewById<RelativeLayout>(R.id.check_right_group)?.visibility = View.GONE
                updateAnalyzeButton()
            }
            // The button is enabled only with two picks, so the query carries both targets.
            R.id.relation_commit -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Realation_Analyze")
                // The picks are passed as JSON under the key relationBean.
                PageRouter.startActivity(
                    RelationFindActivity::class.java,
                    "relationBean",
                    JsonUtil.toJSONString(RelationGraphQuery(selectedItems!!))
                )
            }
            // Clears the more-filter choices in the dialog, then reloads from page 1 with the menu
            // closed.
            R.id.reset -> {//重置筛选条件
                resetMoreFilter()
                loadData(true)
            }
            // Confirm only closes the menu; the reload has already run when each option was
            // picked.
            R.id.commit ->//确认筛选条件
                if (findViewById<DropDownMenu>(R.id.dropDownMenu).isShowing) {
                    findViewById<DropDownMenu>(R.id.dropDownMenu).closeMenu()
                }
        }
    }
}
