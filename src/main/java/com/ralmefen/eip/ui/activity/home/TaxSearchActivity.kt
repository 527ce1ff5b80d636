/*
 * Searches company tax records by keyword, optionally narrowed to one area, and shows the results
 * as a paged list. A keyword comes from typing, a tapped history entry or a speech result. The
 * search, history, filter, reset, refresh and load-more paths all end in requestCompanies. It
 * posts mPageNum, a page size of 20, keyword and mCity, and on success appendCompanies merges the
 * page into mCompanies. The count texts are then updated, mPageNum is advanced and the area
 * dropdown is refilled from the response aggregates. mPageNum, keyword and mCity are shared state,
 * so a path that should start over must set mPageNum to 1 before the request.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBean.OcListBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.activity.base.BaseSpeakActivity
import com.ralmefen.eip.ui.adapter.home.TaxInvoiceListAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.helper.EipTextFormatter
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserRequests
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import kotlinx.android.synthetic.main.activity_joblist.*
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class TaxSearchActivity : BaseSpeakActivity() {
    private var mAdapter: TaxInvoiceListAdapter? = null
    private var mAreaFilter: DropdownFilterView? = null
    private val mAreas: MutableList<FilterBean> = ArrayList()
    private val mTypeFilters: MutableList<FilterBean> = ArrayList()
    /**
     * Holds one dropdown panel per entry in mTitles; initDropdownMenu adds mAreaFilter as the
     * single panel to match the single title.
     */
    private var mViews: MutableList<View?>? = ArrayList()
    private val mTitles = arrayOf("根据地区进行筛选")
    private var mCompanies: MutableList<OcListBean>? = ArrayList()

    /**
     * Sent as-is by requestCompanies until search() or a history pick replaces it, so an area
     * filter click made before any search uses this starting value.
     */
    private var keyword = "示例企业"

    /**
     * Null until an area filter item of type 13 or 14 is picked; nothing else resets it, so reset
     * and later searches keep the last chosen area.
     */
    var mCity: String? = null
    /**
     * Size of the first page of the current search, used only for the page-count text.
     */
    private var mPageSize = 0
    override fun getSpeakView(): ViewGroup? {
        return null
    }

    /**
     * Merges one fetched page into the shown list. Page 1 replaces the old results and later pages
     * are appended. A null page leaves both the list and the adapter untouched.
     */
    private fun appendCompanies(
        curCompanies: MutableList<OcListBean>?,
        newCompanies: List<OcListBean>?,
        adapter: TaxInvoiceListAdapter?
    ) {
        if (newCompanies == null) {
            return
        }
        // mPageNum still holds the page just fetched here, because the success callback advances
        // it only after this call.
        if (mPageNum == 1) {
            curCompanies?.clear()
        }
        curCompanies?.addAll(newCompanies)
        CommonUtil.notifyAdapter(adapter, curCompanies, newCompanies, mPageNum)
    }

    override fun isEnableInputEmpty(): Boolean {
        return false
    }

    override fun isCanInputListener(): Boolean {
        return true
    }

    override fun onInputTextChange(keyword: String, isClick: Boolean) {
        if (isClick) {
            search()
        }
    }

    private fun search() {
        showLoadingDialog()
        ViewUtils2.closeKeybord(baseActivity)
        ViewUtils2.setEtCursor(edittext_all)
        keyword = StringUtils.trimStr(edittext_all)
        // An empty keyword stops here, before any request is sent, and closes the loading dialog.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "关键字不能为空")
            dismissLoadingDialog()
            return
        }
        // Starting again at page 1 makes appendCompanies clear the previous results instead of
        // appending to them.
        mPageNum = 1
        requestCompanies(isShowingMenu = false)
    }

    private fun initRecycler() {
        // A one-span vertical staggered grid lays the items out as a single-column list.
        pull_refresh_list?.layoutManager = StaggeredGridLayoutManager(
            1, StaggeredGridLayoutManager.VERTICAL
        )
        mAdapter = TaxInvoiceListAdapter(
            baseActivity,
            R.layout.item_tax_search,
            mCompanies,
            true
        )
        mAdapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无税号信息",
                R.drawable.icon_invoice_empty,
                0,
                ScreenUtils.getScreenH(),
                true
            )
        )
        mAdapter?.setEnableLoadMore(true)
        // Uses the current mPageNum, which the previous successful response already advanced, so
        // each load-more fetches the next page without resetting.
        mAdapter?.setOnLoadMoreListener(
            {
                requestCompanies(isShowingMenu = false)
            }, pull_refresh_list
        )
        mAdapter?.setOnItemChildClickListener(
            BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val companies = mCompanies ?: return@OnItemChildClickListener
                // The adapter was built on this same mCompanies list, so the clicked position
                // indexes it directly.
                val listBean: OcListBean =
                    companies[position] ?: return@OnItemChildClickListener
                when (view?.id) {
                    R.id.group_left -> {
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_TaxNumber_Copy")
                        // An empty tax number shows a toast instead of copying an empty string.
                        if (TextUtils.isEmpty(listBean.div_creditcode)) {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "纳税号为空，复制失败")
                        } else {
                            CommonUtil.copy(StringUtils.trimStr(listBean.div_creditcode))
                        }
                    }
                    R.id.group_mid -> UserRequests.saveTaxInfo(listBean)
                    R.id.group_right -> {
                        PageRouter.toTaxDetailsPager(
                            "0", listBean.oc_name, listBean.oc_code,
                            listBean.oc_area, false
                        )
                    }
                    R.id.item_group -> PageRouter.toInfoPager(
                        listBean.oc_name,
                        listBean.oc_code,
                        listBean.oc_area
                    )
                    else -> {
                    }
                }
            })
        pull_refresh_list?.adapter = mAdapter
    }

    private fun initSearchHistory() {
        // Sets the input type on the history view, so history entries are grouped under this
        // search type.
        mInputType = "TYPE_SEARCH_TAX"
        view_history?.apply {
            isWd(true)
            setInputType(mInputType)
            setItemClickResultListener(object : SearchHistoryView.ItemClickResultListener {
                override fun onClickResult(info: SearchHistoryView.OcInfo?) {
                    if (info != null) {
                        keyword = info.ocname ?: ""
                        edittext_all?.setText(keyword)
                        ViewUtils2.setEtCursor(edittext_all)
                        ViewUtils2.closeKeybord(baseActivity)
                        showLoadingDialog()
                        // Passing true makes requestCompanies close any open dropdown and restart
                        // at page 1 with its own loading dialog.
                        requestCompanies(isShowingMenu = true)
                    }
                }
            })
            init()
        }
        view_history?.visibility = View.VISIBLE
        ViewUtils2.openKeybord(edittext_all)
    }

    private fun initAreaFilter() {
        mAreaFilter = DropdownFilterView(baseActivity).gravity(Gravity.LEFT)
            .defaultMenuTitle("不限区域")
            .setAdapter(mAreas, 13,
                14).setItemClickResultListener { filter ->
                // filter types 13 and 14 carry the selected area
                if (filter.filterType == 13
                    || filter.filterType == 14
                ) {
                    mCity = filter.value
                }
                // When closeMenu is true, requestCompanies itself closes the menu, resets the page
                // and shows the dialog. Otherwise the page is reset here and no loading dialog is
                // shown, so both branches fetch page 1.
                val isUpdatingMenu = filter.closeMenu
                if (!isUpdatingMenu) {
                    mPageNum = 1
                }
                requestCompanies(isShowingMenu = isUpdatingMenu)
            }
    }

    private fun notifyViewStatus() {
        runOnUiThread {
            ViewUtils.setMargin(mDropDownMenu, 0, 0, 0, 0)
            ViewUtils.setPadding(
                item_group,
                0, 40, 0, 0
            )
        }
    }

    /**
     * With isShowingMenu true it closes the open dropdown, restarts at page 1 and shows the
     * loading dialog. With false it fetches mPageNum as it stands, and the caller decides on the
     * page and the dialog.
     */
    private fun requestCompanies(isShowingMenu: Boolean) {
        ViewUtils.setViewAble(false, view_history)
        if (isShowingMenu) {
            if (dropDownMenu.isShowing) {
                dropDownMenu.closeMenu()
            }
            mPageNum = 1
            showLoadingDialog()
        }
        RxHttp.req(
            ViewUtils2.getContext(), OrgCompanyBeanP(mPageNum, 20, keyword, mCity),
            ApiUrls.TAX_QUERY, RxHttp.HttpMethod.POST, object : JsonCallback(false, true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // JSON that can't be parsed returns before mPageNum is advanced, so the next
                    // request asks for the same page again.
                    val bean = JsonUtil.parseObject(json, OrgCompanyBean::class.java) ?: return
                    // Set true only when this page returned at least one company. An empty or
                    // missing list sets it false.
                    mCanLoadMore = bean.oc_list != null && bean.oc_list.size > 0
                    //显示查询数量
                    item_search_count?.visibility = View.VISIBLE
                    EipTextFormatter.setTopCountTip(
                        item_search_count, bean.cotstr,
                        bean.count,
                        "条税号信息"
                    )
                    appendCompanies(mCompanies, bean.oc_list, mAdapter)
                    //显示数量
                    if (mPageNum == 1) {
                        // The first page's size becomes mPageSize; for example 20 results give 20.
                        // An empty first page falls back to CommonUtil.getPageSize() so the size
                        // is never 0.
                        mPageSize = CollectionUtil.getSize(bean.oc_list)
                        if (mPageSize == 0) {
                            mPageSize = CommonUtil.getPageSize()
                        }
                    }
                    EipTextFormatter.showPagetCount(
                        item_pager_count, !CollectionUtil.isEmpty(
                            mCompanies
                        ), mPageNum, mPageSize, bean.count
                    )
                    // Advanced only after a successful parse. For example, a new search fetches
                    // page 1 and leaves mPageNum at 2 for the next load-more.
                    mPageNum++
                    if (bean.aggs == null) {
                        return
                    }
                    if (bean.aggs.areas != null) {
                        // Orders areas by the integer value of their value field, so "3" sorts
                        // before "12"; plain string order would put "12" first.
                        val mComparator =
                            Comparator<FilterBean> { o1: FilterBean?, o2: FilterBean? ->
                                StringUtils.strToInt(o1?.value) - StringUtils.strToInt(o2?.value)
                            }
                        // Sorts the response's own list in place before it is passed to the
                        // filter.
                        Collections.sort(bean.aggs.areas, mComparator)
                    }
                    mAreaFilter?.notifyList(bean.aggs?.areas, "全国")
                    // Once a response with aggregates arrives, the history list gives way to the
                    // results.
                    view_history?.visibility = View.GONE
                }
            })
    }

    private fun initDropdownMenu() {
        notifyViewStatus()
        initAreaFilter()
        mViews?.add(mAreaFilter)
        // The non-null assertion holds because mViews is created non-null and is never reassigned.
        dropDownMenu.setDropDownMenu(
            listOf(*mTitles),
            mViews!!, ViewUtils.getEmptyView()
        )
    }

    override fun onRecyclerScrollY() {
        super.onRecyclerScrollY()
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // While the history list is showing, no results are on screen, so a refresh sends no
        // request beyond what the base class does.
        if (view_history?.visibility == View.VISIBLE) return
        // Keeps the current mPageNum, so the refresh fetches the page after the last one loaded
        // rather than page 1.
        showLoadingDialog()
        requestCompanies(isShowingMenu = false)
    }

    override fun getHistoryView(): SearchHistoryView? {
        return view_history
    }

    override fun getInputView(): EditText? {
        return edittext_all
    }

    override fun initData() {
        super.initData()
        initSearchHistory()
        initRecycler()
        initDropdownMenu()
    }

    override fun initListener() {
        super.initListener()
        search_del?.setOnClickListener(this)
        search?.setOnClickListener(this)
        // 0 shows the count header, 1 hides it
        ViewUtils.setRecyclerScrollListener(
            pull_refresh_list
        ) { state ->
            if (state == 0) {
                ViewUtils.showView(group_search_count_and_export)
            } else if (state == 1) {
                ViewUtils.hideView(group_search_count_and_export)
            }
        }
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_joblist)
        mBackBt = imgbtn_left_back
        mDropDownMenu = dropDownMenu
        mRecyclerView = pull_refresh_list
        mRefreshView = refresh
        ViewUtils.setViewAble(
            true,
            group_search_default
        )
        ViewUtils.setViewAble(false, item_search_count)
        edittext_all?.hint = "请输入企业名称/税号"
        ViewUtils.hideView(export_vip)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes an open dropdown before the lists behind it are destroyed.
        if (dropDownMenu.isShowing) {
            dropDownMenu.closeMenu()
        }
        StringUtils.destroyList(
            mCompanies,
            mViews,
            mAreas,
            mTypeFilters
        )
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.search_map, R.id.search -> search()
            R.id.commit -> if (dropDownMenu.isShowing) dropDownMenu.closeMenu()
            // Reruns the current keyword from page 1 with the dropdown closed. mCity is kept, so
            // the chosen area still applies.
            R.id.reset -> requestCompanies(isShowingMenu = true)
            // Clears only the input text; the keyword field and the shown results stay until the
            // next search.
            R.id.search_del -> edittext_all?.setText("")
            else -> {
            }
        }
    }

    override fun onSpeakListener(result: String) {
        // search() then reads, trims and validates this text, so an empty speech result shows the
        // empty-keyword toast.
        edittext_all?.setText(result)
        search()
        ViewUtils2.openKeybord(edittext_all)
        showSpeakOnlyButton()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the history list is showing, back closes the activity. Otherwise the history view
            // is hidden.
            if (view_history?.visibility == View.VISIBLE) finish() else {
                ViewUtils.hideView(view_history)
            }
        }
        // Returns false in every case, reporting the key event as not handled.
        return false
    }
}
