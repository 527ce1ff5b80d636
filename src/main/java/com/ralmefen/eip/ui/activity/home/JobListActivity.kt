/*
 * Shows a paged, searchable list of job postings loaded by POST from the job search endpoint, with
 * area, industry and "more filter" menus. Typed or spoken keywords, filter menu clicks and the
 * more-filter dialog all write into one shared JobFilter, searchParams, and then call loadData.
 * Its callback, handleSearchResult, fills jobs and advances mPageNum. Callers set mPageNum to 1
 * for a fresh search, and each loaded page moves it on, so load-more requests the next page. Only
 * unfiltered results rebuild the area list and the more-filter dialog from the returned
 * aggregations.
 */
package com.ralmefen.eip.ui.activity.home

import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.activity.base.BaseSpeakActivity
import com.ralmefen.eip.ui.adapter.home.JobListAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.other.DropDownMenu

import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.helper.CommonUtil
import app.helper.EipTextFormatter
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession

import app.model.FilterParams
import app.model.JobFilter
import app.model.SearchResult

import app.dialog.MoreFilterDialog

import app.json.JsonUtil

import app.util3.StringUtils

import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

import kotlinx.android.synthetic.main.activity_joblist.*

import java.util.Arrays
import java.util.Collections

/**
 * 招聘列表
 *
 * 显示支持搜索的招聘信息列表
 */
class JobListActivity : BaseSpeakActivity(), DropdownFilterView.ClickResultListener {

    /**
     * Created in initRecycler and also handed to the base class as mAllAdapter.
     */
    private var adapter: JobListAdapter? = null

    /**筛选后搜索结果个数*/
    private var totalCount = 0

    /**搜索结果*/
    private var jobs: MutableList<SearchResult.Document2> = ArrayList()

    /**
     * 地区列表
     */
    private val areaFilters: MutableList<FilterBean> = ArrayList()

    /**
     * 行业列表
     */
    private val tradeFilters: MutableList<FilterBean>? = JsonCache.getCacheJobFilterTrades()

    /**
     * 筛选tag
     */
    private var filterViews: MutableList<View?> = ArrayList()
    /**
     * Tab titles, in the same order as filterViews: area, industry, more filter. The third title
     * is also matched in the tab listener to open the dialog.
     */
    private val headers = arrayOf("不限地区", "不限行业", "更多筛选")

    /**
     * 地区筛选
     */
    private var areaFilterView: DropdownFilterView? = null

    /**
     * 行业筛选
     */
    private var tradeFilterView: DropdownFilterView? = null

    /**
     * 搜索结果分组统计
     */
    private var aggs: FilterParams? = null

    /**
     * 高级筛选条件
     */
    private var moreFilterDialog: MoreFilterDialog? = null

    /**
     * 页面规定的每一页显示的数量
     */
    private var pageSize = 0

    /**
     * 搜索关键字
     */
    private var keyword: String? = null

    /**
     * 搜索参数
     */
    private var searchParams: JobFilter? = null

    /**
     * Hands the bound views to base-class fields so the base class can drive back, the menu and
     * pull-to-refresh. The history view starts disabled.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_joblist)
        group_search_count_and_export?.visibility = View.INVISIBLE

        mBackBt = imgbtn_left_back
        mDropDownMenu = dropDownMenu
        mRecyclerView = pull_refresh_list
        mRefreshView = refresh
        mGroupSearchCountAndExport = group_search_count_and_export
        ViewUtils.setViewAble(false, view_history)

        // Puts an "any industry" entry with an empty value at the top, so choosing it clears
        // e_trade. Nothing is added when the cache returns null.
        tradeFilters?.add(0, FilterBean("不限行业", ""))
        jobs = ArrayList<SearchResult.Document2>()
        filterViews = ArrayList<View?>()

    }

    override fun getInputView(): EditText? {
        return edittext_all
    }

    /**
     * Order matters: the recycler and the filter views must exist before loadData, because
     * handleSearchResult writes into the adapter and the area view.
     */
    override fun initData() {
        super.initData()
        // The same type string is sent as INPUT_TYPE to the export page.
        mInputType = "TYPE_SEARCH_EMPLOY"

        val hint = intent.getStringExtra("EIP_SEARCH_HINT")
        edittext_all?.hint = if (TextUtils.isEmpty(hint)) "请输入查询关键字" else hint

        showLoadingDialog()
        initRecycler()
        initFilterMenu()
        loadData()
        ViewUtils2.openKeybord(edittext_all)
    }

    override fun initListener() {
        super.initListener()
        search_del?.setOnClickListener(this)
        search?.setOnClickListener(this)
        export_vip?.setOnClickListener(this)

        // The dialog is built only from an unfiltered result, so tapping this tab before the first
        // such result does nothing.
        dropDownMenu?.onTabClickLister(object : ResultCallback<DropDownMenu.MenuCallbackBean> {
            override fun onResult(result: DropDownMenu.MenuCallbackBean) {
                if ("更多筛选" == result.title) {
                    if (aggs != null && moreFilterDialog != null) {
                        moreFilterDialog?.show()
                        ViewUtils2.closeKeybord(baseActivity)
                    }
                }
            }
        })

        //根据滚动状态显示或隐藏结果统计与导出栏
        ViewUtils.setRecyclerScrollListener(pull_refresh_list) { newState -> updateExportVisibility(this, newState) }
    }

    override fun isCanInputListener(): Boolean {
        return true
    }

    /**
     * Search uses the trimmed input text. Export opens only for a logged-in user.
     */
    override fun singleClick(view: View?) {
        super.singleClick(view)
        val id = view?.id

        if (id == R.id.search) {
            val keyword = StringUtils.trimStr(getInputView())
            startSearch(keyword)

        } else if (id == R.id.export_vip) {
            if (UserSession.isLogin(this)) {
                // Passes the current filter as JSON, the total count, the keyword, a tag filter
                // and the launching intent's fun_type, as key/value pairs.
                PageRouter.startActivity(V_i_p_ExportOrderActivity::class.java, *arrayOf(
                        "TYPE_EXPORT_COUNT", totalCount.toString(), "TYPE_EXPORT_EMPLOY", JsonUtil.toJSONString(searchParams),
                        "TYPE_EXPORT_HY_KEYWORD", keyword, "TYPE_EXPORT_TAG_FILTER", QzTypeUtil.getTagFilter(searchParams), "INPUT_TYPE", "TYPE_SEARCH_EMPLOY"
                        , "fun_type", intent.getStringExtra("fun_type")
                ))
            }

        } else if (id == R.id.search_del) {
            edittext_all?.setText("")
        }
    }

    /**
     * Typing (isClick false) drops all filters and reloads page 1. A click goes through
     * startSearch, which keeps the filters when the keyword is unchanged.
     */
    override fun onInputTextChange(keyword: String, isClick: Boolean) {
        if (!isClick) {
            //文字更改后重新搜索
            mPageNum = 1
            // The trim drops every leading and trailing char up to and including a space.
            this.keyword = keyword.toString().trim { it <= ' ' }
            // The clear button is enabled only while there is a keyword.
            ViewUtils.setViewAble(!TextUtils.isEmpty(this.keyword), search_del)

            resetSearch()
            refreshData(true)

        } else {
            startSearch(keyword)
        }
    }

    override fun onTouchRightBackListener() {
        handleBack()
    }

    /**
     * Writes the recognized speech into the same field used for typed keywords.
     */
    override fun onSpeakListener(result: String) {
        showLoadingDialog()
        edittext_all?.setText(result)
        ViewUtils2.setEtCursor(edittext_all)
    }

    ////////////////////////////// 搜索相关start ////////////////////////////////

    /**
     * 将关键字、页码和功能类型填入搜索参数
     */
    private fun fillSearchParams() {
        if (searchParams == null) {
            searchParams = JobFilter()
        }
        // Overwrites only the keyword, page and function type, so area, trade and more-filter
        // fields survive. Every loader therefore calls this first.
        searchParams?.e_name = keyword
        searchParams?.pg_index = mPageNum.toString()
        searchParams?.fun_type = QzHomeMenuUtil.MenuType.EMPLOY.v.toString()
    }

    /**重置搜索条件*/
    private fun resetSearch() {
        // Discards all filter fields. The keyword lives in this.keyword and is copied back by the
        // next fillSearchParams.
        searchParams = JobFilter()
        resetMoreFilter()
    }

    /*
    重置更多筛选
     */
    private fun resetMoreFilter() {
        searchParams = JobFilter()
        // Also clears the dialog's own selections, so the dialog matches the emptied params.
        moreFilterDialog?.resetMoreFilter()
    }

    private fun startSearch(keyword: String) {
        ViewUtils2.closeKeybord(baseActivity)
        ViewUtils2.setEtCursor(edittext_all)

        // For example, searching "java" twice keeps the area and trade filters, while switching to
        // "c++" clears them.
        if (!TextUtils.equals(keyword, this.keyword)) {
            resetSearch()
        }
        this.keyword = keyword
        showLoadingDialog()
        loadData(true)
    }

    /*
    初始化recyclerView
     */
    private fun initRecycler() {
        // A single-span staggered grid, which lays out as a plain vertical list.
        pull_refresh_list?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        adapter = JobListAdapter(R.layout.item_joblist, jobs)
        mAllAdapter = adapter
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关招聘", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))

        //设置支持加载更多
        adapter?.setEnableLoadMore(true)
        // Load-more calls loadData with no flag, so it uses the page number left by the previous
        // result.
        adapter?.setOnLoadMoreListener({ onLoadMore(this) }, pull_refresh_list)
        pull_refresh_list?.adapter = adapter
    }

    private fun onLoadMore(activity: JobListActivity) {
        activity.loadData()
    }

    /*
    执行具体的数据加载过程。
    zs[0] 为 true 时关闭菜单并从第一页重新加载
     */
    private fun loadData(vararg zs: Boolean) {
        ViewUtils.setViewAble(false, view_history)
        fillSearchParams()
        // A true first flag closes an open menu and restarts from page 1. With no flag, the
        // current mPageNum is used.
        if (zs.isNotEmpty() && zs[0]) {
            if (dropDownMenu != null && dropDownMenu?.isShowing == true) {
                dropDownMenu?.closeMenu()
            }
            mPageNum = 1
        }


        val context = ViewUtils2.getContext()
        // Only success is handled here. On failure the list and mPageNum stay as they were.
        RxHttp.req(context, searchParams, ApiUrls.EMPLOYES_SEARCH, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                handleSearchResult(JsonUtil.parseObject(json, SearchResult::class.java))
            }
        })

    }

    /*
    处理搜索结果
     */
    private fun handleSearchResult(result: SearchResult?) {
        // Progress and history are hidden before the null check. A null parse leaves the list
        // unchanged and does not advance the page.
        ViewUtils.setViewAble(false, view_history, progressBar)
        if (result == null) {
            return
        }
        ViewUtils.showView(dropDownMenu)
        // The count and export bar is shown unless the base class's refresh flag is set.
        if (!mIsRefresh) {
            ViewUtils.showView(group_search_count_and_export)
        }

        totalCount = result.total
        EipTextFormatter.setTopCountTip(item_search_count, result.cotstr, totalCount.toLong(), "条招聘信息")

        // Page 1 replaces the list and later pages append to it.
        if (mPageNum == 1) {
            jobs.clear()
        }
        jobs.addAll(result.docs)
        CommonUtil.notifyAdapter(adapter, jobs, result.docs, mPageNum)

        // The page size is fixed from the first page. If page 1 returns 20 docs, pageSize is 20;
        // if it returns 0 docs, the app default is used.
        if (mPageNum == 1) {
            pageSize = CollectionUtil.getSize(result.docs)
            if (pageSize == 0) {
                pageSize = CommonUtil.getPageSize()
            }
        }
        EipTextFormatter.showPagetCount(item_pager_count, !CollectionUtil.isEmpty(jobs), mPageNum, pageSize, totalCount.toLong())

        // After page 1 loads, mPageNum becomes 2, so the next load-more asks for page 2.
        mPageNum++ //记录下一页的页码

        //如果是筛选结果，不需要刷新筛选数据
        if (result.aggs != null && searchParams != null && !searchParams!!.filter) {
            // Only results with filter false (that is, no menu item chosen since the last reset)
            // rebuild the area list and recreate the dialog. This keeps the options the user is
            // choosing from in place.
            if (result.aggs.area != null) {
                //将地区列表按 value 大小排序
                Collections.sort(result.aggs.area) { bean1, bean2 -> this.compareAreaValue(bean1, bean2) }
                // "全国" is given as the top-level label for the sorted area list.
                areaFilterView?.notifyList(result.aggs.area, "全国")
            }

            aggs = result.aggs
            // A new dialog is made for each unfiltered result. Its result merges the more-filter
            // fields into the current params, then reloads from page 1 with the menu closed.
            moreFilterDialog = MoreFilterDialog(baseActivity, result.aggs, object : MoreFilterDialog.OnMoreFilterResultListener {
                override fun onResult(bean: JobFilter) {
                    fillSearchParams()
                    //用更多筛选的值填充招聘查询对象
                    searchParams?.setMoreFilterList(bean)
                    mPageNum = 1
                    refreshData(true)
                }
            })
            //对话框关闭时同时关闭菜单
            moreFilterDialog?.setOnDismissListener { di -> closeMoreFilterMenu(this, di) }
        }
    }

    /**
     * 按 value 大小比较两个筛选项
     */
    private fun compareAreaValue(bean1: FilterBean, bean2: FilterBean): Int {
        // Compares the values as integers. For example, "110000" against "320000" gives a negative
        // number, so 110000 sorts first.
        return StringUtils.strToInt(bean1.value) - StringUtils.strToInt(bean2.value)
    }

    /*
    关闭菜单，不触发回调
     */
    private fun closeMoreFilterMenu(activity: JobListActivity, di: DialogInterface) {
        // Closing without the callback means dismissing the dialog does not fire the tab listener
        // again.
        activity.mDropDownMenu?.closeMenuWithoutCallback()
    }

    /**
     * isFilter becomes loadData's flag. The progress bar is shown only when the base class is not
     * already loading.
     */
    private fun refreshData(isFilter: Boolean) {
        ViewUtils.setViewAble(false, view_history)
        ViewUtils.setViewAble(!isLoading(), progressBar)

        loadData(isFilter)
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // Pull-to-refresh does nothing while the history view is visible.
        if (view_history?.visibility == View.VISIBLE) {
            return
        }
        loadData(true)
    }

    /*
    根据滚动状态显示或隐藏结果统计与导出栏
     */
    private fun updateExportVisibility(activity: JobListActivity, newState: Any?) {
        // 0 and 1 are RecyclerView's idle and dragging states. The settling state leaves the bar
        // as it is.
        if (newState == 0) {
            ViewUtils.showView(activity.group_search_count_and_export)
        } else if (newState == 1) {
            ViewUtils.hideView(activity.group_search_count_and_export)
        }
    }

    ////////////////////////////// 搜索相关end ////////////////////////////////

    ////////////////////////////// 筛选菜单相关start ////////////////////////////////

    /*
    初始化菜单筛选
     */
    private fun initFilterMenu() {
        runOnUiThread { applyMenuLayout(this) }

        //初始化筛选菜单列表
        initAreaFilter()
        initTradeFilter()

        //添加到集合
        filterViews.add(areaFilterView)
        filterViews.add(tradeFilterView)
        // The third tab gets an empty view because more filter opens a dialog instead of a
        // dropdown.
        filterViews.add(ViewUtils.getEmptyView())

        // headers and filterViews are matched by position, so both must keep the same length and
        // order.
        dropDownMenu?.setDropDownMenu(Arrays.asList(*headers), filterViews, ViewUtils.getEmptyView())

    }

    /*
    设置菜单的边距
     */
    private fun applyMenuLayout(activity: JobListActivity) {
        ViewUtils.setMargin(activity.mDropDownMenu, 0, 0, 0, 0)
        ViewUtils.setPadding(activity.item_group, 0, 40, 0, 0)
    }

    /**
     * 筛选项点击回调
     */
    override fun onClickResult(c1: DropdownFilterView.FilterResult?) {
        // The type codes are the ones registered in setAdapter: 13, 14 and 1 for area, 44 and 45
        // for trade. Types 13/14 clear the district when the area value is empty. Type 1 takes the
        // district from the label only when there is an area.
        val type = c1?.filterType
        dropDownMenu?.setTabText(c1?.menuTitle)

        fillSearchParams()
        if (type == 13 || type == 14) {
            searchParams?.tag_area = c1?.label
            searchParams?.e_area = c1?.value
            if (TextUtils.isEmpty(searchParams?.e_area)) {
                searchParams?.e_district = ""
            }

        } else if (type == 1) {
            searchParams?.tag_area = c1?.menuTitle
            searchParams?.e_area = c1?.value
            searchParams?.e_district = if (!TextUtils.isEmpty(searchParams?.e_area)) c1?.label else ""

        } else if (type == 44 || type == 45) {
            searchParams?.e_trade = c1?.value
            searchParams?.tag_trade = c1?.label
        }

        mPageNum = 1
        // Setting filter to true stops handleSearchResult from replacing the area list and the
        // dialog.
        searchParams?.filter = true
        // Without closeMenu, loadData gets false, but mPageNum is already 1, so the search still
        // restarts from the first page.
        refreshData(c1 != null && c1.closeMenu)
    }

    /*
    初始化地区筛选列表
     */
    private fun initAreaFilter() {
        // This view starts with the empty areaFilters. notifyList fills it once an unfiltered
        // result arrives.
        areaFilterView = DropdownFilterView(baseActivity)
                .limitCount(3)
                .gravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
                .defaultMenuTitle("不限区域")
                .setAdapter(areaFilters, 13, 14, 1)
                .setItemClickResultListener(this).allowScrollCloseKeyboard()
    }

    /*
    初始化行业筛选列表
     */
    private fun initTradeFilter() {
        tradeFilterView = DropdownFilterView(baseActivity)
                .gravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
                .defaultMenuTitle("不限行业")
                .setAdapter(tradeFilters, 44, 45)
                .setItemClickResultListener(this).allowScrollCloseKeyboard()
    }

    ////////////////////////////// 筛选菜单相关end ////////////////////////////////

    /**
     * 返回控制
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and every other key return false after handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return false
        }
        return false
    }

    /**
     * 返回控制
     */
    private fun handleBack() {
        // Each back press closes one layer: first the dialog, then the dropdown, and only then the
        // activity.
        if (moreFilterDialog != null && moreFilterDialog?.isShowing == true) {
            moreFilterDialog?.dismiss()
            return
        }
        if (dropDownMenu != null && dropDownMenu?.isShowing == true) {
            dropDownMenu?.closeMenu()
            return
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // An open dropdown is closed as the activity is destroyed.
        if (dropDownMenu != null && dropDownMenu?.isShowing == true) {
            dropDownMenu?.closeMenu()
        }
    }

    override fun isEnableInputEmpty(): Boolean {
        return true
    }

    override fun getSpeakView(): ViewGroup? {
        return null
    }

    override fun getHistoryView(): SearchHistoryView? {
        return null
    }
}
