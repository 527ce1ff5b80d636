/*
 * Runs a keyword search screen whose search kind comes from the INPUT_TYPE intent extra. It builds
 * dropdown filter tabs for that kind, sends paged POST searches through RxHttp, and fills a
 * document list or, for the exhibit kind, an exhibit list. Typed, voice and history input reaches
 * doSearch, which trims the keyword and calls loadData. loadData fills the shared SearchFilter
 * through buildRequest, and the JSON reply goes to handleWdResult or handleExhibitResult, which
 * append rows, advance mPageNum and refresh filter options. Filter picks return through
 * onClickResult, which edits the same request and reloads from page 1.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzSearchHistoryUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.activity.base.BaseSpeakActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.home.ExhibitAdapter
import com.ralmefen.eip.ui.adapter.home.SearchWdAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.dialog.ContactQqDialogFragment
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.ralmefen.eip.ui.view.other.DropDownMenu
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util2.IntentHelper

import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import app.helper.PageRouter
import app.helper.ShareHelper
import app.helper.EipTextFormatter

import app.util3.StringUtils
import app.util3.SpUtils
import app.util3.ToastUtils

import app.config2.AppConstants
import app.config2.ServiceLinks

import app.json.JsonUtil

import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

import app.model.ExhibitSearchResult
import app.model.SearchFilter

/**
 * This activity is the ClickResultListener of every DropdownFilterView it creates, so all filter
 * picks arrive in onClickResult. mInputType, mPageNum and mAllAdapter are not declared here and
 * are inherited from BaseSpeakActivity.
 */
class BaseWdActivity : BaseSpeakActivity(), DropdownFilterView.ClickResultListener {
    /**
     * There is one filter view per dimension. Only the views that the current mInputType branch of
     * setupFilters creates are non-null, and every later use checks them for null first.
     */
    private var dateFilter: DropdownFilterView? = null
    private var typeFilter: DropdownFilterView? = null
    private var statusFilter: DropdownFilterView? = null
    private var obStatusFilter: DropdownFilterView? = null
    private var areaFilter: DropdownFilterView? = null
    private var tradeFilter: DropdownFilterView? = null
    private var sortFilter: DropdownFilterView? = null
    private var moneyFilter: DropdownFilterView? = null
    private var causeFilter: DropdownFilterView? = null
    private var gkrFilter: DropdownFilterView? = null

    /**
     * Holds the row count of the first page of the current search, passed to showPagetCount. It is
     * updated only while mPageNum is 1.
     */
    private var pageSize = 0
    /**
     * Cleared in the request callback's onFinished. handleWdResult calls parseGroupSearchCountView
     * only while this is false.
     */
    private var isRequesting = false
    /**
     * The shared query object. buildRequest creates it lazily, resetFilters replaces it, and
     * onClickResult and checkVipReload change its fields. Filter fields set on it persist across
     * pages and searches until resetFilters swaps in a new instance.
     */
    private var request: SearchFilter? = null
    /**
     * Holds the total hit count of the last document search. It feeds the page counter and is sent
     * to the export screen as TYPE_EXPORT_COUNT.
     */
    private var total = 0

    private var wdAdapter: SearchWdAdapter? = null
    private var exhibitAdapter: ExhibitAdapter? = null

    /**
     * Set when a non-VIP user reaches the row cap in onWdLoadMore. It is cleared when the list is
     * rebuilt, either by checkVipReload or by a page-1 loadData.
     */
    private var pendingVipReload = false

    /**
     * These are the default tab labels for each dimension, set by setupFilters. onClickResult puts
     * one of them back on the tab when the picked option's menuTitle is 不限.
     */
    private var dateTitle: String? = null
    private var typeTitle: String? = null
    private var statusTitle: String? = null
    private var flowStatusTitle: String? = null
    private var publicDateTitle: String? = null
    private var areaTitle: String? = null
    private var targetTitle: String? = null
    private var sortTitle: String? = null
    private var tradeTitle: String? = null

    /**
     * These same list instances are passed to the adapters' constructors. The result handlers
     * clear them on page 1, append each page's rows and then call CommonUtil.notifyAdapter.
     */
    private val docs: MutableList<WdBean.DocsBean?> = mutableListOf()
    private val exhibits: MutableList<ExhibitSearchResult.Exhibit?> = mutableListOf()
    /**
     * Holds the trimmed search text. initData overwrites it with the SEARCH_KEY_WORD extra, so it
     * can be null when that extra is absent.
     */
    private var keyword: String? = ""

    /**
     * Initial option lists for each filter view. All of them start empty except sortOptions, which
     * setupFilters fills for the exhibit kind. Options shown after a search come from the response
     * aggregations through notifyList.
     */
    private val dateOptions: MutableList<FilterBean?> = mutableListOf()
    private val typeOptions: MutableList<FilterBean?> = mutableListOf()
    private val areaOptions: MutableList<FilterBean?> = mutableListOf()
    private val tradeOptions: MutableList<FilterBean?> = mutableListOf()
    private val sortOptions: MutableList<FilterBean?> = mutableListOf()
    private val statusOptions: MutableList<FilterBean?> = mutableListOf()
    private val moneyOptions: MutableList<FilterBean?> = mutableListOf()
    private val gkrOptions: MutableList<FilterBean?> = mutableListOf()
    private val causeOptions: MutableList<FilterBean?> = mutableListOf()
    private val obStatusOptions: MutableList<FilterBean?> = mutableListOf()

    /**
     * Tab labels, kept in the same order as filterViews because DropDownMenu pairs them by index.
     * For an unknown input type both lists stay empty.
     */
    private var tabTitles: MutableList<String>? = mutableListOf()
    private val filterViews: MutableList<View?> = mutableListOf()

    /**
     * Builds the filter views for the current mInputType, then gives the labels, the views and an
     * empty content view to the DropDownMenu. mInputType must already be set; initData reads it
     * before calling this.
     */
    private fun initFilterMenu() {
        setupFilters()

        val titles: MutableList<String>? = tabTitles
        if (titles != null) {
            val menu: DropDownMenu? = findViewById<DropDownMenu?>(R.id.dropDownMenu)
            menu?.setDropDownMenu(titles, this.filterViews, ViewUtils.getEmptyView())
        }
    }

    /**
     * Prepares the exhibit search: builds the request, preselects sort value 2 (the third entry
     * setupFilters put in sortOptions) and installs the exhibit adapter. No request is sent here;
     * loading starts from a search, a refresh or load-more.
     */
    private fun initExhibitSearch() {
        this.buildRequest()
        request?.q_sort = 2
        initExhibitAdapter()
    }

    /**
     * Creates a single-choice filter (limitCount(1)) over the given options, tagged with a type
     * code. onClickResult switches on these same codes to decide which request field a pick
     * writes.
     */
    private fun createFilterView(options: MutableList<FilterBean?>, type: Int): DropdownFilterView {
        return DropdownFilterView(this.baseActivity).limitCount(1).gravity(3)
            .setAdapter(options, type).setItemClickResultListener(this)
    }

    /**
     * For each search kind, decides which filter views exist, their default titles and the tab
     * order. For patents and brands the tab set depends on the mode. Patents in titled mode get
     * the public-date (gkr) tab, while input mode gets the area tab instead. Views that are
     * created but left out of filterViews still receive aggregation updates and resets.
     */
    private fun setupFilters() {
        when (mInputType) {
            "TYPE_SEARCH_PATENTS" -> {
                areaFilter = createFilterView(areaOptions, 46)
                statusFilter = createFilterView(statusOptions, 10)
                typeFilter = createFilterView(typeOptions, 27)
                dateFilter = createFilterView(dateOptions, 23)
                gkrFilter = createFilterView(gkrOptions, 41)

                dateTitle = "申请日期"
                publicDateTitle = "公开日期"
                typeTitle = "专利类型"
                statusTitle = "法律状态"

                // isCanInputListener is false when an EIP_SEARCH_TITLE extra is present, which is
                // the titled mode without a search box.
                if (!isCanInputListener()) {
                    tabTitles = mutableListOf<String>("申请日期", "公开日期", "专利类型", "法律状态")
                    filterViews.add(dateFilter)
                    filterViews.add(gkrFilter)
                    filterViews.add(typeFilter)
                    filterViews.add(statusFilter)
                } else {
                    tabTitles = mutableListOf<String>("申请日期", "专利类型", "法律状态", "地区")
                    filterViews.add(dateFilter)
                    filterViews.add(typeFilter)
                    filterViews.add(statusFilter)
                    filterViews.add(areaFilter)
                }
            }

            "TYPE_SEARCH_DISHONESTS" -> {
                areaFilter = createFilterView(areaOptions, 46)
                statusFilter = createFilterView(statusOptions, 10)
                dateFilter = createFilterView(dateOptions, 23)

                areaTitle = "地区"
                statusTitle = "失信状态"
                dateTitle = "年份"

                tabTitles = mutableListOf<String>("地区", "失信状态", "年份")
                filterViews.add(areaFilter)
                filterViews.add(statusFilter)
                filterViews.add(dateFilter)
            }

            "TYPE_SEARCH_ABNORMAL_OPERATION" -> {
                areaFilter = createFilterView(areaOptions, 46)
                statusFilter = createFilterView(statusOptions, 10)
                dateFilter = createFilterView(dateOptions, 23)

                areaTitle = "地区"
                statusTitle = "状态"
                dateTitle = "年份"

                tabTitles = mutableListOf<String>("地区", "状态", "年份")
                filterViews.add(areaFilter)
                filterViews.add(statusFilter)
                filterViews.add(dateFilter)
            }

            "TYPE_SEARCH_JUDGES" -> {
                causeFilter = createFilterView(causeOptions, 40)
                statusFilter = createFilterView(statusOptions, 10)
                dateFilter = createFilterView(dateOptions, 23)

                typeTitle = "案由类型"
                statusTitle = "判决状态"
                dateTitle = "年份"

                tabTitles = mutableListOf<String>("案由类型", "判决状态", "年份")
                filterViews.add(causeFilter)
                filterViews.add(statusFilter)
                filterViews.add(dateFilter)
            }

            "TYPE_SEARCH_BRAND" -> {
                areaFilter = createFilterView(areaOptions, 46)
                typeFilter = createFilterView(typeOptions, 25)
                statusFilter = createFilterView(statusOptions, 10)
                obStatusFilter = createFilterView(obStatusOptions, 39)
                dateFilter = createFilterView(dateOptions, 23)

                dateTitle = "申请日期"
                typeTitle = "商标类型"
                statusTitle = "申请状态"
                flowStatusTitle = "流程状态"

                // In titled mode brands also get the flow-status tab; input mode leaves it out.
                if (!isCanInputListener()) {
                    tabTitles = mutableListOf<String>("申请日期", "商标类型", "申请状态", "流程状态")
                    filterViews.add(dateFilter)
                    filterViews.add(typeFilter)
                    filterViews.add(statusFilter)
                    filterViews.add(obStatusFilter)
                } else {
                    tabTitles = mutableListOf<String>("申请日期", "商标类型", "申请状态")
                    filterViews.add(dateFilter)
                    filterViews.add(typeFilter)
                    filterViews.add(statusFilter)
                }
            }

            "TYPE_SEARCH_COURT" -> {
                areaFilter = createFilterView(areaOptions, 46)
                dateFilter = createFilterView(dateOptions, 23)
                typeFilter = createFilterView(typeOptions, 38)

                areaTitle = "地区"
                typeTitle = "类型"
                dateTitle = "年份"

                tabTitles = mutableListOf<String>("地区", "年份", "类型")
                filterViews.add(areaFilter)
                filterViews.add(dateFilter)
                filterViews.add(typeFilter)
            }

            "TYPE_SEARCH_EXECTOR" -> {
                moneyFilter = createFilterView(moneyOptions, 11)
                dateFilter = createFilterView(dateOptions, 23)

                targetTitle = "执行标的"
                dateTitle = "立案日期"

                tabTitles = mutableListOf<String>("执行标的", "立案日期")
                filterViews.add(moneyFilter)
                filterViews.add(dateFilter)
            }

            "TYPE_SEARCH_EXHIBIT" -> {
                // The sort options are fixed. Their values 0, 1 and 2 are turned into an int by
                // onClickResult case 47 and stored in q_sort.
                sortOptions.add(FilterBean("不限", "0"))
                sortOptions.add(FilterBean("按时间升序", "1"))
                sortOptions.add(FilterBean("按时间降序", "2"))

                // Date and area views are built, and handleExhibitResult feeds them, but only the
                // trade and sort tabs are placed in the menu.
                dateFilter = createFilterView(dateOptions, 23)
                areaFilter = createFilterView(areaOptions, 46)
                tradeFilter = createFilterView(tradeOptions, 30)
                sortFilter = createFilterView(sortOptions, 47)

                dateTitle = "举办时间"
                areaTitle = "举办地区"
                tradeTitle = "所属行业"
                sortTitle = "默认排序"

                tabTitles = mutableListOf<String>("所属行业", "默认排序")
                filterViews.add(tradeFilter)
                filterViews.add(sortFilter)
            }

            "TYPE_SEARCH_COPYRIGHT" -> {
                dateFilter = createFilterView(dateOptions, 23)
                typeFilter = createFilterView(typeOptions, 12)

                typeTitle = "类型"
                dateTitle = "年份"

                tabTitles = mutableListOf<String>("年份", "类型")
                filterViews.add(dateFilter)
                filterViews.add(typeFilter)
            }

            else -> {}
        }
    }

    /**
     * Looks up the hint for mInputType, puts it on the input box if the box exists, and returns it
     * either way.
     */
    private fun applySearchHint(): String {
        val hint: String = QzTypeUtil.getSearchHintText(mInputType)
        val input = findViewById<ContextEditText?>(R.id.edittext_all)
        if (input != null) {
            input.setHint(hint)
        }
        return hint
    }

    /**
     * A state of 0 shows the count/export group only when shouldShowGroupCount allows it. A state
     * of 1 hides the group. Any other value leaves it unchanged.
     */
    private fun onRecyclerScrolled(state: Any?) {
        if (state == 0) {
            ViewUtils.setViewAble(
                this.shouldShowGroupCount(),
                findViewById<ConstraintLayout?>(R.id.group_search_count_and_export)
            )
        } else if (state == 1) {
            ViewUtils.hideView(findViewById<ConstraintLayout?>(R.id.group_search_count_and_export))
        }
    }

    private fun openKeyboard() {
        ViewUtils2.openKeybord(getInputView())
    }

    /**
     * getElementAt reads the row at this position, and a null or missing row does nothing. A valid
     * row opens its detail page for this search kind and records the current keyword in that
     * kind's search history.
     */
    private fun onWdItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val doc = CollectionUtil.getElementAt<WdBean.DocsBean?>(docs, position)
        if (doc != null) {
            PageRouter.dealWdItemClick(baseActivity, doc, mInputType)
            QzSearchHistoryUtil.putCacheBean(
                QzTypeUtil.getHistorySearchType(mInputType), keyword
            )
        }
    }

    /**
     * Applies the load-more cap to court-like kinds for non-VIP users when limit_count_unvip is
     * positive. With a cap of 20 and 20 rows loaded, the next load-more is blocked; with 10 rows
     * it loads normally. A cap of 0 turns the check off.
     */
    private fun onWdLoadMore() {
        // Non-VIP users only get a limited number of results for these search types
        if (this.isCourtLikeType && !UserSession.isVip() && JsonCache.getLimitConfig().limit_count_unvip > 0 && docs.size >= JsonCache.getLimitConfig().limit_count_unvip) {
            this.pendingVipReload = true
            // The footer count check makes this block run once per adapter: the first blocked call
            // ends load-more, adds the VIP footer and opens the VIP screen. Later blocked calls
            // only return.
            if (wdAdapter != null && wdAdapter!!.getFooterLayoutCount() == 0) {
                wdAdapter!!.loadMoreEnd(true)
                wdAdapter!!.addFooterView(
                    EipViewFactory.getFooterViewOfVip(this.baseActivity)
                )
                PageRouter.startOpen_V_i_p_Activity(this.baseActivity)
            }
            // Returning without loadData leaves mPageNum unchanged, so a later permitted load asks
            // for the same page.
            return
        }
        this.loadData(false)
    }

    /**
     * Replaces the setup from initRecycler on the same RecyclerView. It uses a single-column
     * vertical StaggeredGridLayoutManager, an ExhibitAdapter over exhibits, the same empty view,
     * and exhibit item-click and load-more handlers.
     */
    private fun initExhibitAdapter() {
        val recycler = findViewById<RecyclerView?>(R.id.pull_refresh_list)
        if (recycler != null) {
            recycler.setLayoutManager(StaggeredGridLayoutManager(1, 1))
        }
        exhibitAdapter = ExhibitAdapter(R.layout.ei_list_item, exhibits)

        exhibitAdapter!!.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无数据",
                R.drawable.icon_empty,
                0,
                ScreenUtils.getScreenH(),
                true
            )
        )
        exhibitAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            this.onExhibitItemClick(
                adapter,
                view,
                position
            )
        })
        exhibitAdapter!!.setEnableLoadMore(true)
        exhibitAdapter!!.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { this.onExhibitLoadMore() },
            findViewById<RecyclerView?>(R.id.pull_refresh_list)
        )
        if (recycler != null) {
            recycler.setAdapter(exhibitAdapter)
        }
    }

    /**
     * Rows without an E_NAMEMD value are ignored, because the detail screen is opened with that
     * key. Otherwise it opens ExhibitDesListActivity with it, logs an analytics event and stores
     * the keyword in this kind's history.
     */
    private fun onExhibitItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val exhibit = CollectionUtil.getElementAt<ExhibitSearchResult.Exhibit?>(
            exhibits, position
        )
        if (exhibit == null) {
            return
        } else if (TextUtils.isEmpty(exhibit.getE_namemd())) {
            return
        }

        PageRouter.startActivity(
            ExhibitDesListActivity::class.java,
            *arrayOf<String?>("E_NAMEMD", exhibit.getE_namemd())
        )
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Item_ZhanHui")
        QzSearchHistoryUtil.putCacheBean(
            QzTypeUtil.getHistorySearchType(mInputType), keyword
        )
    }

    /**
     * Exhibit paging has no VIP cap and always asks for the next page.
     */
    private fun onExhibitLoadMore() {
        this.loadData(false)
    }

    /**
     * Fills the shared request from the current state: page index, keyword, page size, user id and
     * name, and the fun_type extra.
     */
    private fun buildRequest() {
        // An empty keyword is accepted only for the exhibit kind (isEnableInputEmpty). Otherwise a
        // toast is shown and the loading dialog is closed. The request is left untouched, and
        // loadData repeats this check so that no call is sent.
        if (TextUtils.isEmpty(keyword) && !isEnableInputEmpty()) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "搜索关键字不能为空")
            dismissLoadingDialog()
            return
        }

        // The request is created once and reused, so filter fields chosen earlier survive. Only
        // the fields below are rewritten on each call.
        if (request == null) {
            request = SearchFilter(mPageNum, 10)
        }
        if (request != null) {
            request!!.pg_index = mPageNum
            // A null keyword is sent as an empty query string.
            request!!.query_str = if (keyword != null) keyword else ""

            // In debug mode a positive SPMAXPAGESIZE preference overrides the page size; for
            // example, 50 makes every page ask for 50 rows. Otherwise CommonUtil.getPageSize
            // decides.
            if (AppConstants.DEBUG_MODE && SpUtils.getSp("SPMAXPAGESIZE", 0) > 0) {
                request!!.pg_size = SpUtils.getSp("SPMAXPAGESIZE", 0)
            } else {
                request!!.pg_size = CommonUtil.getPageSize()
            }

            request!!.u_id = UserSession.getUid()
            request!!.u_name = UserSession.getUname()
            request!!.fun_type = getIntent().getStringExtra("fun_type")
        }
    }

    /**
     * In free-input mode isExportEnabled is always false, so this is true exactly when
     * isCanInputListener is true.
     */
    private fun shouldShowGroupCount(): Boolean {
        return isCanInputListener() && !this.isExportEnabled
    }

    /**
     * These search kinds are subject to the non-VIP row cap in onWdLoadMore and to the reload in
     * checkVipReload.
     */
    private val isCourtLikeType: Boolean
        get() = mInputType == "TYPE_SEARCH_COURT"
                || mInputType == "TYPE_SEARCH_EXECTOR"
                || mInputType == "TYPE_SEARCH_COPYRIGHT"
                || mInputType == "TYPE_SEARCH_ABNORMAL_OPERATION"

    private val isExhibitType: Boolean
        get() = mInputType == "TYPE_SEARCH_EXHIBIT"

    /**
     * Goes back to page 1 with a new SearchFilter, which drops every filter field onClickResult
     * had set. It restores the default tab labels and calls reviewFilter on each existing filter
     * view. The new request has no keyword or user fields until buildRequest runs, which loadData
     * does before sending.
     */
    private fun resetFilters() {
        mPageNum = 1
        request = SearchFilter(1, 10)

        val menu: DropDownMenu? = findViewById<DropDownMenu?>(R.id.dropDownMenu)
        if (menu != null) {
            menu.setTabText(tabTitles)
        }

        if (dateFilter != null) {
            dateFilter!!.reviewFilter()
        }
        if (typeFilter != null) {
            typeFilter!!.reviewFilter()
        }
        if (statusFilter != null) {
            statusFilter!!.reviewFilter()
        }
        if (obStatusFilter != null) {
            obStatusFilter!!.reviewFilter()
        }
        if (areaFilter != null) {
            areaFilter!!.reviewFilter()
        }
        if (tradeFilter != null) {
            tradeFilter!!.reviewFilter()
        }
        if (sortFilter != null) {
            sortFilter!!.reviewFilter()
        }
        if (moneyFilter != null) {
            moneyFilter!!.reviewFilter()
        }
        if (causeFilter != null) {
            causeFilter!!.reviewFilter()
        }
        if (gkrFilter != null) {
            gkrFilter!!.reviewFilter()
        }
        if (moneyFilter != null) {
            moneyFilter!!.reviewFilter()
        }
    }

    /**
     * Export is offered only in titled mode, and only for brand and patent searches.
     */
    private val isExportEnabled: Boolean
        get() = !isCanInputListener() && (mInputType == "TYPE_SEARCH_BRAND" || mInputType == "TYPE_SEARCH_PATENTS")

    /**
     * Writes the server's count text and the numeric total into the top counter and makes the
     * counter visible.
     */
    private fun showResultCount(html: String?, total: Int) {
        if (mInputType == "TYPE_SEARCH_BRAND" || mInputType == "TYPE_SEARCH_PATENTS") {
            EipTextFormatter.setTopCountTip(
                findViewById<TextView?>(R.id.item_search_count),
                html,
                total.toLong(),
                "条数据 "
            )
        } else {
            EipTextFormatter.setTopCountTip(
                findViewById<TextView?>(R.id.item_search_count),
                html,
                total.toLong(),
                "条数据 "
            )
        }
        ViewUtils.setViewAble(findViewById<TextView?>(R.id.item_search_count), true)
    }

    /**
     * Typed, history and voice searches all run through here. Filters are reset when the raw text
     * differs from the stored keyword. The trimmed text is stored, the keyboard is closed and
     * loading restarts at page 1. The comparison uses the untrimmed text, so " ab" against a
     * stored "ab" still resets the filters.
     */
    private fun doSearch(text: String) {
        if (!TextUtils.equals(text, keyword)) {
            this.resetFilters()
        }

        // Strip leading and trailing characters up to and including the space
        val clean = text
        // The scan runs in two phases. It first moves start past characters whose code is at most
        // a space, then moves end back over such characters. Example: "  ab " gives start 2 and
        // end 3, so the keyword is "ab". All-space or empty text ends with start past end and
        // yields an empty keyword.
        var start = 0
        var end = clean.length - 1
        var foundNonSpace = false

        while (start <= end) {
            val checkChar = clean[if (!foundNonSpace) start else end]
            val whitespace = checkChar.code <= ' '.code

            if (!foundNonSpace) {
                if (!whitespace) foundNonSpace = true
                else start++
            } else {
                if (!whitespace) break
                end--
            }
        }

        keyword = clean.subSequence(start, end + 1).toString()
        // The box gets the original text, not the trimmed keyword.
        val input = findViewById<ContextEditText?>(R.id.edittext_all)
        if (input != null) {
            input.setText(text)
        }
        ViewUtils2.setEtCursor(findViewById<ContextEditText?>(R.id.edittext_all))
        ViewUtils2.closeKeybord(baseActivity)
        // loadData(true) shows the loading dialog, closes an open filter menu and sets mPageNum to
        // 1 before the request is built.
        this.loadData(true)
        this.hideSpeakGroupAll()
    }

    /**
     * Creates a new SearchWdAdapter over docs and installs it. It runs at start and again after
     * the VIP cap; the new adapter has no VIP footer, because onWdLoadMore added that to the old
     * one. Patents use their own row layout. The last argument is true in titled mode.
     */
    private fun initRecycler() {
        val recycler = findViewById<RecyclerView?>(R.id.pull_refresh_list)
        if (recycler != null) {
            recycler.setLayoutManager(FastScrollLinearLayoutManager(1, 1))
        }

        if (mInputType == "TYPE_SEARCH_PATENTS") {
            mAllAdapter = SearchWdAdapter(
                R.layout.layout_wd_item_patent,
                docs,
                mInputType,
                !isCanInputListener()
            )
            wdAdapter = mAllAdapter as SearchWdAdapter?
        } else {
            mAllAdapter = SearchWdAdapter(
                R.layout.layout_wd_item,
                docs,
                mInputType,
                !isCanInputListener()
            )
            wdAdapter = mAllAdapter as SearchWdAdapter?
        }

        // Rows get a top margin of 40 in free-input mode and 20 in titled mode.
        val leftMarginHint = if (isCanInputListener()) 40 else 20
        wdAdapter?.setDefaultMarginTop(leftMarginHint)

        wdAdapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无数据",
                R.drawable.icon_empty,
                0,
                ScreenUtils.getScreenH(),
                true
            )
        )
        wdAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                this.onWdItemClick(
                    adapter,
                    view,
                    position
                )
            }
        wdAdapter?.setEnableLoadMore(true)
        // Load-more goes through onWdLoadMore so that the non-VIP cap is checked before the next
        // page is fetched.
        wdAdapter?.setOnLoadMoreListener({ this.onWdLoadMore() }, recycler)
        if (recycler != null) {
            recycler.adapter = wdAdapter
        }
    }

    /**
     * Switches to the titled layout. The title group is made VISIBLE (0), while the input group
     * and history view are set to GONE (8). The title text is the EIP_SEARCH_TITLE extra, or "--"
     * when it is absent, and the ad line and history heading are built from the search kind.
     */
    private fun showHistoryTitle() {
        val titleGroup = findViewById<RelativeLayout?>(R.id.group_title)
        if (titleGroup != null) {
            titleGroup.visibility = 0
        }

        val inputGroup = findViewById<RelativeLayout?>(R.id.group_input)
        if (inputGroup != null) {
            inputGroup.visibility = 8
        }

        val historyView = findViewById<SearchHistoryView?>(R.id.view_history)
        if (historyView != null) {
            historyView.visibility = 8
        }

        val title = findViewById<TextView?>(R.id.txt_title)
        if (title != null) {
            title.text = StringUtils.getFirstStr(intent?.getStringExtra("EIP_SEARCH_TITLE"), "--")
        }

        val titleTxt = findViewById<TextView?>(R.id.title_txt)
        if (titleTxt != null) {
            titleTxt.text = "我是优质的" + EipTextFormatter.getAdTypeName(mInputType)
        }

        ViewUtils.setTextSize(title, 15f)
        this.hideSpeakGroupAll()

        val historyTitle = findViewById<TextView?>(R.id.title_history)
        if (historyTitle != null) {
            historyTitle.text = "历史" + intent?.getStringExtra("EIP_SEARCH_TITLE")
        }

        // shouldShowHistoryInfo always returns false, so this always hides group_history_info.
        ViewUtils.setViewAble(
            this.shouldShowHistoryInfo(),
            findViewById<QMUIRelativeLayout?>(R.id.group_history_info)
        )

        // The export group is shown only for titled brand and patent searches.
        ViewUtils.setViewAble(this.isExportEnabled, findViewById<RelativeLayout?>(R.id.group_export))
    }

    /**
     * Refreshes the options of each existing filter view from the response aggregations, using the
     * fields that belong to this search kind. Date filters get 不限时间 as the second notifyList
     * argument; the others get an empty string. When aggs is null nothing is updated and the
     * earlier options stay.
     */
    private fun updateAggFilters(res: WdBean) {
        if (res.aggs == null) {
            return
        }

        when (mInputType) {
            "TYPE_SEARCH_PATENTS" -> {
                if (areaFilter != null) {
                    areaFilter!!.notifyList(res.aggs?.area, "")
                }
                if (statusFilter != null) {
                    statusFilter!!.notifyList(res.aggs?.status, "")
                }
                if (typeFilter != null) {
                    typeFilter!!.notifyList(res.aggs?.type, "")
                }
                if (gkrFilter != null) {
                    gkrFilter!!.notifyList(res.aggs?.patent_gkr, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
            }

            "TYPE_SEARCH_DISHONESTS" -> {
                if (areaFilter != null) {
                    areaFilter!!.notifyList(res.aggs?.area, "")
                }
                if (statusFilter != null) {
                    statusFilter!!.notifyList(res.aggs?.status, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
            }

            "TYPE_SEARCH_ABNORMAL_OPERATION" -> {
                if (areaFilter != null) {
                    areaFilter!!.notifyList(res.aggs?.area, "")
                }
                if (statusFilter != null) {
                    statusFilter!!.notifyList(res.aggs?.status, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
            }

            "TYPE_SEARCH_JUDGES" -> {
                if (statusFilter != null) {
                    statusFilter!!.notifyList(res.aggs?.status, "")
                }
                if (causeFilter != null) {
                    causeFilter!!.notifyList(res.aggs?.jd_cause, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
            }

            "TYPE_SEARCH_BRAND" -> {
                if (areaFilter != null) {
                    areaFilter!!.notifyList(res.aggs?.area, "")
                }
                if (typeFilter != null) {
                    typeFilter!!.notifyList(res.aggs?.type, "")
                }
                if (statusFilter != null) {
                    statusFilter!!.notifyList(res.aggs?.status, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
                if (obStatusFilter != null) {
                    obStatusFilter!!.notifyList(res.aggs?.ob_status2, "")
                }
            }

            "TYPE_SEARCH_COURT" -> {
                if (areaFilter != null) {
                    areaFilter!!.notifyList(res.aggs?.area, "")
                }
                if (typeFilter != null) {
                    typeFilter!!.notifyList(res.aggs?.type, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
            }

            "TYPE_SEARCH_EXECTOR" -> {
                if (moneyFilter != null) {
                    moneyFilter!!.notifyList(res.aggs?.money, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
            }

            "TYPE_SEARCH_COPYRIGHT" -> {
                if (typeFilter != null) {
                    typeFilter!!.notifyList(res.aggs?.type, "")
                }
                if (dateFilter != null) {
                    dateFilter!!.notifyList(res.aggs?.date, "不限时间")
                }
            }

            else -> {}
        }
    }

    /**
     * Logged-in users finish the screen when the history view is already showing or the
     * TAG_DONT_SHOW_HISTORY extra is set. Otherwise they return to the history view with filters
     * reset. Logged-out users always finish. Because && binds tighter than ||, the null check
     * guards only the visibility test.
     */
    private fun handleBack() {
        val history = findViewById<SearchHistoryView?>(R.id.view_history)
        val shouldFinish = if (UserSession.isLogin()) {
            history != null && history.getVisibility() == 0 || !TextUtils.isEmpty(
                intent?.getStringExtra("TAG_DONT_SHOW_HISTORY")
            )
        } else {
            true
        }

        if (shouldFinish) {
            finish()
        } else {
            this.resetFilters()
            this.initHistoryView()
            ViewUtils.setViewAble(
                true,
                findViewById<SearchHistoryView?>(R.id.view_history)
            )
        }
    }

    /**
     * Sets up the history view for this search kind and makes it visible. Picking an entry with
     * non-null text puts that text in the box and runs doSearch. handleBack calls this again,
     * which installs the listener anew.
     */
    private fun initHistoryView() {
        val history = findViewById<SearchHistoryView?>(R.id.view_history)
        if (history != null) {
            history.isWd(true)
            history.setInputType(mInputType)
            history.setItemClickResultListener(object : SearchHistoryView.ItemClickResultListener {
                override fun onClickResult(mBean: SearchHistoryView.OcInfo?) {
                    val kw = if (mBean != null) mBean.ocname else null
                    if (kw != null) {
                        val input = findViewById<ContextEditText?>(R.id.edittext_all)
                        if (input != null) {
                            input.setText(kw)
                        }
                        ViewUtils2.setEtCursor(findViewById<ContextEditText?>(R.id.edittext_all))
                        ViewUtils2.closeKeybord(baseActivity)
                        doSearch(kw)
                    }
                }
            })
            history.init()
            history.setVisibility(0)
        }
    }

    /**
     * A null result is ignored and mPageNum is left unchanged. Page 1 replaces the list and
     * scrolls to the top. Each handled result advances mPageNum, so the next load-more asks for
     * the following page.
     */
    private fun handleExhibitResult(res: ExhibitSearchResult?) {
        if (res == null) {
            return
        }

        val html = res.cotstr
        this.showResultCount(html, res.count)
        ViewUtils.setViewAble(
            true,
            findViewById<DropDownMenu?>(R.id.dropDownMenu),
            findViewById<ConstraintLayout?>(R.id.group_search_count_and_export)
        )
        ViewUtils.setViewAble(
            false,
            findViewById<SearchHistoryView?>(R.id.view_history)
        )

        if (mPageNum == 1) {
            exhibits.clear()
        }
        exhibits.addAll(res.exhibits)
        CommonUtil.notifyAdapter(
            exhibitAdapter,
            exhibits,
            res.exhibits,
            mPageNum
        )

        if (mPageNum == 1) {
            val recycler = findViewById<RecyclerView?>(R.id.pull_refresh_list)
            if (recycler != null) {
                recycler.smoothScrollToPosition(0)
            }
        }

        ++mPageNum
        // Exhibit aggregations use the dates, provinces and trades fields rather than the WdBean
        // names. The sort filter is never refreshed, so it keeps its fixed options.
        if (res.aggs != null) {
            dateFilter?.notifyList(res.aggs?.dates, "不限时间")
            areaFilter?.notifyList(res.aggs?.provinces, "")
            tradeFilter?.notifyList(res.aggs?.trades, "")
        }
    }

    /**
     * A null result is ignored. Otherwise it shows the count, hides the history view, shows the
     * filter menu, merges the rows into docs, updates the page counter, then advances mPageNum and
     * refreshes the filter options.
     */
    private fun handleWdResult(res: WdBean?) {
        if (res == null) {
            return
        }

        val html = res.cotstr
        this.total = res.total
        this.showResultCount(html, this.total)

        ViewUtils.setViewAble(
            false,
            findViewById<SearchHistoryView?>(R.id.view_history)
        )
        ViewUtils.setViewAble(true, findViewById<DropDownMenu?>(R.id.dropDownMenu))

        if (!this.isRequesting) {
            this.parseGroupSearchCountView(isCanInputListener())
        }

        ViewUtils.setViewAble(this.isExportEnabled, findViewById<RelativeLayout?>(R.id.group_export))

        if (mPageNum == 1) {
            docs.clear()
        }

        docs.addAll(res.docs)
        CommonUtil.notifyAdapter(wdAdapter, docs, res.docs, mPageNum)

        // The page size comes from the first page only; for example, 10 rows on page 1 gives
        // pageSize 10. An empty first page falls back to CommonUtil.getPageSize.
        if (mPageNum == 1) {
            this.pageSize = CollectionUtil.getSize(res.docs)
            if (this.pageSize == 0) {
                this.pageSize = CommonUtil.getPageSize()
            }
        }

        // This is called before mPageNum is incremented, so it receives the number of the page
        // just shown.
        EipTextFormatter.showPagetCount(
            findViewById<TextView?>(R.id.item_pager_count),
            !CollectionUtil.isEmpty(docs),
            mPageNum,
            this.pageSize,
            this.total.toLong()
        )

        if (mPageNum == 1) {
            val recycler = findViewById<RecyclerView?>(R.id.pull_refresh_list)
            if (recycler != null) {
                recycler.smoothScrollToPosition(0)
            }
        }

        // Incrementing after the page is handled keeps mPageNum equal to the next page to request.
        ++mPageNum
        this.updateAggFilters(res)
    }

    /**
     * Called from onResume. After 800 ms on the input view's handler it runs checkVipReload, which
     * covers a return from the VIP screen. Nothing is posted when the input view is missing, and
     * any exception is printed and swallowed.
     */
    private fun scheduleVipCheck() {
        try {
            val input = findViewById<ContextEditText?>(R.id.edittext_all)
            if (input != null) {
                input.postDelayed({ this.checkVipReload() }, 800L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the cap was reached earlier, the document adapter exists, the kind is capped
     * and the user is now VIP. It rebuilds the list without the VIP footer, refreshes the user
     * fields in the request and reloads from page 1.
     */
    private fun checkVipReload() {
        if (this.pendingVipReload && wdAdapter != null && this.isCourtLikeType && UserSession.isVip()) {
            this.initRecycler()
            this.pendingVipReload = false
            if (request != null) {
                request!!.u_name = UserSession.getUname()
                request!!.u_id = UserSession.getUid()
            }
            this.loadData(true)
        }
    }

    /**
     * Sends one search page. isInputData true marks a new search: it shows the loading dialog,
     * closes the menu and sets page 1. On page 1 a pending VIP rebuild recreates the adapter
     * first. buildRequest then refreshes the request, and an empty keyword outside the exhibit
     * kind stops here without a network call.
     */
    private fun loadData(isInputData: Boolean) {
        ViewUtils.setViewAble(
            false,
            findViewById<SearchHistoryView?>(R.id.view_history)
        )

        if (isInputData) {
            this.showLoadingDialog()
            val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
            if (menu != null && menu.isShowing) {
                menu.closeMenu()
            }
            mPageNum = 1
        }

        if (mPageNum == 1 && this.pendingVipReload) {
            this.pendingVipReload = false
            this.initRecycler()
        }

        this.buildRequest()
        if (TextUtils.isEmpty(keyword) && !isEnableInputEmpty()) {
            return
        }
        val context = ViewUtils2.getContext()
        RxHttp.req(
            context,
            request,
            QzTypeUtil.getRequestUrl(mInputType),
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onFinished() {
                    super.onFinished()
                    isRequesting = false
                }

                // The keyword is written to history only when mPageNum is still 1, so later pages
                // of the same search do not record it again.
                override fun onSucceed(json: String) {
                    if (mPageNum == 1) {
                        QzSearchHistoryUtil.putCacheBean(
                            QzTypeUtil.getHistorySearchType(mInputType),
                            keyword
                        )
                    }

                    // The parse target follows the search kind, and both handlers return at once
                    // if parsing gives null.
                    if (this@BaseWdActivity.isExhibitType) {
                        handleExhibitResult(
                            JsonUtil.parseObject<ExhibitSearchResult>(
                                json,
                                ExhibitSearchResult::class.java
                            )
                        )
                    } else {
                        handleWdResult(
                            JsonUtil.parseObject<WdBean>(json, WdBean::class.java)
                        )
                    }
                }
            })
    }

    /**
     * Pull-to-refresh reloads page 1 and keeps the current keyword and filters. Unlike
     * loadData(true), it shows no loading dialog and leaves an open filter menu as it is.
     */
    override fun dealRefresh() {
        mPageNum = 1
        this.buildRequest()
        this.loadData(false)
    }

    /**
     * Gives the base class the history view, which other methods also show and hide.
     */
    override fun getHistoryView(): SearchHistoryView? {
        return findViewById<SearchHistoryView?>(R.id.view_history)
    }

    /**
     * Gives the base class the text input, which it opens the keyboard on and watches for
     * onInputTextChange.
     */
    override fun getInputView(): EditText? {
        return findViewById<ContextEditText?>(R.id.edittext_all)
    }

    override fun getSpeakView(): ViewGroup? {
        return findViewById<ConstraintLayout?>(R.id.speak_group)
    }

    /**
     * The order matters. keyword and mInputType come from the intent first, because the hint,
     * setupFilters, the adapter choice and isExhibitType all read mInputType. initFilterMenu must
     * also run before any result arrives, since updateAggFilters needs the filter views.
     */
    override fun initData() {
        super.initData()
        keyword = intent?.getStringExtra("SEARCH_KEY_WORD")
        mInputType =
            StringUtils.getFirstStr(intent?.getStringExtra("INPUT_TYPE"), "")

        val hint = this.applySearchHint()
        val input = findViewById<ContextEditText?>(R.id.edittext_all)
        if (input != null) {
            input.setHint(hint)
        }

        // The export_vip button is shown for brand and patent kinds in both modes.
        val isBrandOrPatent =
            mInputType != null && (mInputType!!.equals("TYPE_SEARCH_BRAND") || mInputType!!.equals(
                "TYPE_SEARCH_PATENTS"
            ))
        ViewUtils.setViewAble(
            isBrandOrPatent,
            findViewById<TextView?>(R.id.export_vip)
        )

        this.initFilterMenu()
        this.initHistoryView()
        this.initRecycler()

        // The exhibit kind only prepares its request here. Other kinds start loading at once when
        // the intent supplied a keyword; otherwise they wait for input.
        if (this.isExhibitType) {
            this.initExhibitSearch()
        } else if (!TextUtils.isEmpty(keyword)) {
            this.showLoadingDialog()
            this.buildRequest()
            this.loadData(false)
        }

        // In free-input mode the history info/claim group is hidden through !!, which throws if
        // the layout lacks group_history_info_and_claim.
        if (isCanInputListener()) {
            findViewById<LinearLayout?>(R.id.group_history_info_and_claim)!!.visibility = 8
        } else {
            this.showHistoryTitle()
        }

        ViewUtils.setViewAble(
            findViewById<ImageButton?>(R.id.long_screen),
            findViewById<RecyclerView?>(R.id.pull_refresh_list) != null
        )
    }

    /**
     * Sends toolbar and export clicks to singleClick through this, and closes the keyboard
     * whenever a filter tab is tapped. It also hands scroll states to onRecyclerScrolled, and in
     * free-input mode opens the keyboard after 200 ms.
     */
    override fun initListener() {
        super.initListener()

        var view: View? = findViewById<ImageView?>(R.id.search_map)
        if (view != null) {
            view.setOnClickListener(this)
        }

        view = findViewById<TextView?>(R.id.export_vip)
        if (view != null) {
            view.setOnClickListener(this)
        }

        view = findViewById<ImageView?>(R.id.search_map)
        if (view != null) {
            view.setOnClickListener(this)
        }

        view = findViewById<ImageView?>(R.id.item_right_top_logo)
        if (view != null) {
            view.setOnClickListener(this)
        }

        view = findViewById<ImageButton?>(R.id.long_screen)
        if (view != null) {
            view.setOnClickListener(this)
        }

        view = findViewById<TextView?>(R.id.exportvip)
        if (view != null) {
            view.setOnClickListener(this)
        }

        view = findViewById<TextView?>(R.id.ad_apply)
        if (view != null) {
            view.setOnClickListener(this)
        }

        view = findViewById<ImageView?>(R.id.item_history_del)
        if (view != null) {
            view.setOnClickListener(this)
        }

        val dropDownMenu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
        if (dropDownMenu != null) {
            dropDownMenu.onTabClickLister(object : ResultCallback<DropDownMenu.MenuCallbackBean> {
                override fun onResult(result: DropDownMenu.MenuCallbackBean) {
                    ViewUtils2.closeKeybord(this@BaseWdActivity.baseActivity)
                }
            })
        }

        val recycler = findViewById<RecyclerView?>(R.id.pull_refresh_list)
        ViewUtils.setRecyclerScrollListener(
            recycler
        ) { state: Any? ->
            this.onRecyclerScrolled(
                state
            )
        }

        if (isCanInputListener()) {
            val editText = findViewById<ContextEditText?>(R.id.edittext_all)
            if (editText != null) {
                editText.postDelayed({ this.openKeyboard() }, 200L)
            }
        }
    }

    /**
     * Inflates the layout and stores its views in the base-class fields. The count/export group
     * and the filter menu start hidden; a result handler shows them later.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_eip_list_wd)
        this.mDropDownMenu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
        this.mBackBt = findViewById<ImageButton?>(R.id.imgbtn_left_back)
        this.mRecyclerView = findViewById<RecyclerView?>(R.id.pull_refresh_list)
        this.mProgressBar = findViewById<ProgressBar?>(R.id.progressBar)
        this.mRefreshView = findViewById<ForwardPullRefreshLayout?>(R.id.refresh)
        this.mGroupSearchCountAndExport =
            findViewById<ConstraintLayout?>(R.id.group_search_count_and_export)

        ViewUtils.setPadding(findViewById<RelativeLayout?>(R.id.item_group), 0, 40, 0, 0)
        ViewUtils.setViewAble(
            true,
            findViewById<ConstraintLayout?>(R.id.group_search_default)
        )
        ViewUtils.setViewAble(
            false,
            findViewById<ConstraintLayout?>(R.id.group_search_count_and_export),
            findViewById<DropDownMenu?>(R.id.dropDownMenu)
        )
    }

    /**
     * Free-input mode is on exactly when no EIP_SEARCH_TITLE extra is given, whether null or
     * empty. Layout, export and adapter choices branch on this.
     */
    override fun isCanInputListener(): Boolean {
        return TextUtils.isEmpty(intent?.getStringExtra("EIP_SEARCH_TITLE"))
    }

    /**
     * Only the exhibit kind may search with an empty keyword; buildRequest and loadData both check
     * this.
     */
    override fun isEnableInputEmpty(): Boolean {
        return this.isExhibitType
    }

    /**
     * buildRequest first makes sure a request exists and refreshes its keyword, paging and user
     * fields. Each case writes the picked value and its label into that filter's fields and
     * relabels the tab, restoring the default title when 不限 is picked. Unknown codes change no
     * field but still mark the query as filtered and reload.
     */
    override fun onClickResult(bean: DropdownFilterView.FilterResult) {
        this.buildRequest()

        when (bean.filterType) {
            46 -> {
                request?.area = bean.value
                request?.tag_area = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) areaTitle else bean.menuTitle)
                }
            }

            // Code 25 labels the tab with the stored tag_type, which is bean.label, rather than
            // with menuTitle.
            25 -> {
                request?.cat_s = bean.value
                request?.tag_type = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) typeTitle else request?.tag_type)
                }
            }

            27 -> {
                request?.p_type = bean.value
                request?.tag_type = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) typeTitle else bean.menuTitle)
                }
            }

            10 -> {
                request?.status = bean.value
                request?.tag_state = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) statusTitle else bean.menuTitle)
                }
            }

            23 -> {
                request?.year = bean.value
                request?.tag_year = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) dateTitle else bean.menuTitle)
                }
            }

            // A trade pick sets trd_code only; no tag label is stored in the request.
            30 -> {
                request?.trd_code = bean.value
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) tradeTitle else bean.menuTitle)
                }
            }

            47 -> {
                // strToInt turns the picked sort value into q_sort; the options from setupFilters
                // carry 0, 1 and 2.
                request?.q_sort = StringUtils.strToInt(bean.value)
                request?.tag_order = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) sortTitle else bean.menuTitle)
                }
            }

            11 -> {
                request?.money = bean.value
                request?.tag_money = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) targetTitle else bean.menuTitle)
                }
            }

            40 -> {
                request?.jd_cause = bean.value
                request?.tag_jd_cause = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) typeTitle else bean.menuTitle)
                }
            }

            41 -> {
                request?.patent_gkr = bean.value
                request?.tag_gkr = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) publicDateTitle else bean.menuTitle)
                }
            }

            12 -> {
                request?.cat_s = bean.value
                request?.tag_type = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) typeTitle else bean.menuTitle)
                }
            }

            38 -> {
                request?.category = bean.value
                request?.tag_type = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) typeTitle else bean.menuTitle)
                }
            }

            39 -> {
                request?.ob_status = bean.value
                request?.tag_ob_status = bean.label
                val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
                if (menu != null) {
                    menu.setTabText(if (TextUtils.equals("不限", bean.menuTitle)) flowStatusTitle else bean.menuTitle)
                }
            }

            else -> {}
        }

        // loadData(true) restarts at page 1, so the next result replaces the list instead of
        // appending to it.
        request?.filter = true
        this.loadData(true)
    }

    /**
     * Closes the keyboard and any open filter menu, then passes the row, view and option lists to
     * StringUtils.destroyList.
     */
    override fun onDestroy() {
        ViewUtils2.closeKeybord(this)
        super.onDestroy()

        val menu = findViewById<DropDownMenu?>(R.id.dropDownMenu)
        if (menu != null && menu.isShowing) {
            menu.closeMenu()
        }

        StringUtils.destroyList(
            docs,
            filterViews,
            typeOptions,
            dateOptions,
            statusOptions,
            tradeOptions,
            sortOptions,
            areaOptions,
            statusOptions,
            dateOptions
        )
    }

    /**
     * Only search actions (isSearch) start a search; plain text edits do nothing here.
     */
    override fun onInputTextChange(text: String, isSearch: Boolean) {
        if (isSearch) {
            if (!TextUtils.equals(text, keyword)) {
                this.resetFilters()
            }
            this.doSearch(text)
        }
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK, and handleBack decides between finishing and going back
     * to history. super is never called and every key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == 4) {
            this.handleBack()
        }
        return false
    }

    /**
     * Each resume schedules the delayed VIP check, so a user who just became VIP gets the capped
     * list reloaded.
     */
    override fun onResume() {
        super.onResume()
        this.scheduleVipCheck()
    }

    /**
     * The voice result is trimmed and searched. doSearch closes the keyboard, so it is opened
     * again afterwards, and the base class's speak-only button is shown.
     */
    override fun onSpeakListener(result: String) {
        val input = findViewById<ContextEditText?>(R.id.edittext_all)
        if (input != null) {
            input.setText(result)
        }
        val text = StringUtils.trimStr(result)
        this.doSearch(text)
        ViewUtils2.openKeybord(findViewById<ContextEditText?>(R.id.edittext_all))
        this.showSpeakOnlyButton()
    }

    override fun onTouchRightBackListener() {
        this.handleBack()
    }

    /**
     * Export needs a login through UserSession.isLogin(this). It passes the total, the request as
     * JSON, the keyword (empty in titled mode), the search kind, the tag filter and fun_type to
     * the export order screen.
     */
    override fun singleClick(view: View?) {
        super.singleClick(view)
        val id = view?.id
        if (id == R.id.export_vip || id == R.id.exportvip) {
            if (UserSession.isLogin(this)) {
                val keywordToExport = if (!isCanInputListener()) "" else this.keyword
                PageRouter.startActivity(
                    V_i_p_ExportOrderActivity::class.java,
                    *arrayOf<String?>(
                        "TYPE_EXPORT_COUNT",
                        total.toString(),
                        "TYPE_EXPORT_WD_QUERY",
                        JsonUtil.toJSONString(request),
                        "TYPE_EXPORT_HY_KEYWORD",
                        keywordToExport,
                        "INPUT_TYPE",
                        mInputType,
                        "TYPE_EXPORT_TAG_FILTER",
                        QzTypeUtil.getTagFilter(request),
                        "fun_type",
                        getIntent().getStringExtra("fun_type")
                    )
                )
            }
        } else when (id) {
            // search_map reruns the current search from page 1.
            R.id.search_map -> {
                this.loadData(true)
            }

            R.id.item_right_top_logo -> {
                PageRouter.toHome()
            }

            R.id.long_screen -> {
                ShareHelper.dealLongScreen(
                    this.baseActivity,
                    findViewById<RecyclerView?>(R.id.pull_refresh_list)
                )
            }

            // Opens QQ support when the QQ app is installed; otherwise it shows a dialog with the
            // same contact and the ad type name.
            R.id.ad_apply -> {
                if (UMShareAPI.get(this).isInstall(this.baseActivity, SHARE_MEDIA.QQ)) {
                    IntentHelper.openQQ(
                        this.baseActivity,
                        ServiceLinks.QQ_CUSTOM_SERVICE_FU
                    )
                } else {
                    ContactQqDialogFragment.newInstance(
                        ServiceLinks.QQ_CUSTOM_SERVICE_FU,
                        EipTextFormatter.getAdTypeName(mInputType)
                    ).show(this)
                }
            }

            // Hides the history info group and restores the count group according to
            // shouldShowGroupCount.
            R.id.item_history_del -> {
                ViewUtils.setViewAble(
                    false,
                    findViewById<QMUIRelativeLayout?>(R.id.group_history_info)
                )
                ViewUtils.setViewAble(
                    this.shouldShowGroupCount(),
                    findViewById<ConstraintLayout?>(R.id.group_search_count_and_export)
                )
            }
        }
    }

    /**
     * Always false, so showHistoryTitle always hides group_history_info.
     */
    private fun shouldShowHistoryInfo(): Boolean {
        return false
    }
}
