/*
 * Searches companies with recent registration changes and pages the results into a list. A keyword
 * (typed, spoken or passed in the intent) and four dropdown filters fill a CompanyQueryParams
 * bean, which loadData POSTs to SEARCH_EXCHANGE in pages of 20. Each request takes a new
 * mRequestSeq value, and a reply is applied only if its value is still current. Applied replies
 * are deduplicated by oc_code through mTempList, appended to mList (the adapter's backing list),
 * and then mPageNum advances. Non-VIP users are capped at limit_count_unvip rows; reaching the cap
 * sets mIsBandSearch, and onResume reloads from page 1 once the user is VIP.
 */
package com.ralmefen.eip.ui.activity.home

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.activity.base.BaseSpeakActivity
import com.ralmefen.eip.ui.activity.eipinfo.Info_detail_Activity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.home.ExchangeAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.ralmefen.eip.ui.view.other.DropDownMenu

import net.jalvovia.JsonCallback
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.config2.AppConstants
import app.helper.CommonUtil
import app.helper.EipTextFormatter
import app.helper.EipViewFactory
import app.helper.NumberFormatHelper
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.CompanyQueryParams
import app.model.ShareholderChangeData
import rx.schedulers.Schedulers
import app.util3.SpUtils
import app.util3.StringUtils

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Only mKeyWord, mResultCount and mIsBandSearch go through Parcelable; the lists, views and query
 * bean are not written.
 */
class SearchExchangeActivity() : BaseSpeakActivity(), DropdownFilterView.ClickResultListener, Parcelable {
    private var mAreaFilterView: DropdownFilterView? = null
    private var mTradeFilterView: DropdownFilterView? = null
    /**
     * Initial item lists for the four filter views; later items come from the response aggs
     * through notifyList in updateFilterAggs.
     */
    private val mProvinceList: MutableList<FilterBean> = ArrayList()
    private val mLeftTradeList: MutableList<FilterBean> = ArrayList()
    private val mTypeList: MutableList<FilterBean> = ArrayList()
    private val mTimeList: MutableList<FilterBean> = ArrayList()
    private var mTypeFilterView: DropdownFilterView? = null
    /**
     * Tab titles for the dropdown menu, replaced in initData before initFilterMenu runs;
     * resetSearchBean writes them back to restore the tabs.
     */
    private var headers : MutableList<String>? = java.util.ArrayList()
    private var mTimeFilterView: DropdownFilterView? = null
    /**
     * Filter popups in tab order; initFilterMenu adds them in the same order as headers so each
     * tab opens its own filter.
     */
    private  val popupViews : MutableList<View?> = ArrayList<View?>()
    /**
     * Passed to ExchangeAdapter as its data, so it is cleared and appended in place rather than
     * reassigned.
     */
    private var mList: MutableList<ShareholderChangeData.ChangeGroup>? = java.util.ArrayList()
    /**
     * Staging list holding only the new, unique rows of the latest reply; dealResult copies from
     * here into mList.
     */
    var mAddList: MutableList<ShareholderChangeData.ChangeGroup>? = java.util.ArrayList()
    /**
     * oc_codes already shown for the current query, used to drop rows repeated across pages;
     * cleared on page 1 and whenever it reaches 50 entries.
     */
    val mTempList: MutableList<String>? = java.util.ArrayList()
    /**
     * Set to null by resetSearchBean and recreated by fillSearchBean, so code that runs in between
     * must tolerate null.
     */
    private var mSearchBean: CompanyQueryParams? = CompanyQueryParams()
    private var mAdapter: ExchangeAdapter? = null
    private var mKeyWord: String? = null
    private var mResultCount: Long = 0
    /**
     * Set when a non-VIP user hits the row cap; reloadAfterVipCheck reads it to decide whether to
     * reload.
     */
    private var mIsBandSearch: Boolean = false
    /**
     * Incremented by every loadData call; reply handlers compare their captured value with it to
     * discard replies to older requests.
     */
    private var mRequestSeq: Int = 0

    /**
     * Delays the VIP check by 800 ms after resume by posting on the refresh view; if that view is
     * missing, nothing is scheduled.
     */
    private fun scheduleVipRefresh() {
        try {
            if (findViewById<ForwardPullRefreshLayout?>(
                    R.id.refresh) != null) findViewById<ForwardPullRefreshLayout?>(
                    R.id.refresh)?.postDelayed(Runnable { reloadAfterVipCheck(this@SearchExchangeActivity) }, 800)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless an earlier load was stopped by the non-VIP cap; if the user is now VIP,
     * clears the flag and fetches page 1 again, and dealResult then clears mList because mPageNum
     * is 1.
     */
    private fun reloadAfterVipCheck(activity: SearchExchangeActivity) {
        if (activity!!.mIsBandSearch) {
            if (activity.mAdapter == null) activity.initRecycler()
            if (UserSession.isVip()) {
                activity.mIsBandSearch = false
                activity.mPageNum = 1
                activity.refreshListState(false)
            }
        }
    }

    /**
     * Filter types 13 and 14 given here are the codes onClickResult maps to ci_area and tag_area.
     */
    private fun initAreaFilter() {
        mAreaFilterView = DropdownFilterView(baseActivity).gravity(Gravity.LEFT).defaultMenuTitle("不限区域")
            .setAdapter(mProvinceList, 13, 14).setItemClickResultListener(this)
    }

    /**
     * Only a first argument of true counts as a reset, which closes an open dropdown and restarts
     * at page 1; loadData() and loadData(false) both keep the current page.
     */
    private fun loadData( vararg reset: Boolean) {
        if (reset != null && reset.size > 0 && reset[0]) {
            if (findViewById<View?>(
                    R.id.dropDownMenu) != null && findViewById<DropDownMenu?>(
                    R.id.dropDownMenu)!!.isShowing) findViewById<DropDownMenu?>(
                    R.id.dropDownMenu)!!.closeMenu()
            mPageNum = 1
        }
        // Copies keyword and page number into the bean just before sending, so pg_index always
        // follows mPageNum.
        fillSearchBean()
        // Example: fast typing sends requests 5 and 6; if reply 5 arrives after request 6 was
        // sent, requestSeq 5 differs from mRequestSeq 6 and that reply is ignored.
        val requestSeq = ++mRequestSeq
        RxHttp.req(ViewUtils2.getContext(),mSearchBean, ApiUrls.SEARCH_EXCHANGE, RxHttp.HttpMethod.POST,object : JsonCallback(false, true) {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                if (requestSeq != mRequestSeq) return
                val result = JsonUtil.parseObject(
                    json,ShareholderChangeData::class.java)
                    dealResult(result)
            }
        })
    }

    /**
     * Hides the history view and sets the progress bar from isLoading() before starting the
     * request.
     */
    private fun refreshListState(reset: Boolean) {
        ViewUtils.setViewAble(false, *arrayOf<View?>(findViewById<View?>(R.id.view_history)))
        ViewUtils.setViewAble(!isLoading(), findViewById<View?>(R.id.progressBar))
        loadData(reset)
    }

    private fun setupAdapter() {
        if (findViewById<RecyclerView?>(R.id.pull_refresh_list) != null) findViewById<RecyclerView?>(R.id.pull_refresh_list)!!.setLayoutManager(
                FastScrollLinearLayoutManager(1, 1)
            )

        // mList is handed over by reference, so later changes to mList are the adapter's data.
        this.mAdapter = ExchangeAdapter(R.layout.item_exchange, mList)
        mAllAdapter = this.mAdapter
        // 设置无数据的布局

        this.mAdapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无相关结果",
                R.drawable.icon_empty,
                0,
                120,
                false
            )
        )

        // Load-more fires when three rows remain below the visible area.
        this.mAdapter?.setPreLoadNumber(3)
        this.mAdapter?.setEnableLoadMore(true)

        this.mAdapter?.setOnLoadMoreListener(
            {
                // Cap check for non-VIP users, only when a positive limit is configured. Example:
                // limit 100 and 100 rows shown; load-more is ended, a VIP footer is added and the
                // VIP page opened. The footerLayoutCount check makes sure the footer and page open
                // only once, and mIsBandSearch lets onResume reload after an upgrade.
                if (!UserSession.isVip()) if (JsonCache.getLimitConfig().limit_count_unvip > 0 && mList?.size!! >= JsonCache.getLimitConfig().limit_count_unvip
                ) {
                    mIsBandSearch = true
                    if (mAdapter != null && mAdapter!!.footerLayoutCount == 0) {
                        (mAdapter!!.loadMoreEnd(true))
                        mAdapter!!.addFooterView(EipViewFactory.getFooterViewOfVip(baseActivity))
                        PageRouter.startOpen_V_i_p_Activity(baseActivity)
                    }
                    return@setOnLoadMoreListener
                }
                // Below the cap, or for VIP users, fetches the next page with the page number
                // already advanced by updateResultCount.
                loadData(false)
            }, findViewById<View?>(R.id.pull_refresh_list) as RecyclerView?
        )
        //设置适配器的点击事件
        this.mAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (!CollectionUtil.checkListPosition(mList, i)) {
                return@setOnItemChildClickListener
            }
            // 判断为空不继续执行
            val item = mList?.get(i) ?: return@setOnItemChildClickListener
            val id = view.id
            // Description opens the company info pages by name, code and area; item_more opens the
            // change detail page with type 4.
            if (id == R.id.item_des) {
                //跳转页面
                PageRouter.toInfoPager(item.oc_name, item.oc_code, item.oc_area)
            } else if (id == R.id.item_more) {
                PageRouter.startActivity(
                    Info_detail_Activity::class.java,
                    "type",
                    4,
                    "name",
                    "变更信息",
                    "oc_name",
                    item.oc_name,
                    "oc_code",
                    item.oc_code,
                    "oc_area",
                    item.oc_area
                )
            } else if (id == R.id.item_open) {
                // The current label text is the toggle state: with the expand label, before and
                // after texts grow to 50 lines and the arrow turns up; otherwise they go back to 4
                // lines.
                val before = adapter.getViewByPosition(i, R.id.item_before) as? TextView
                val after = adapter.getViewByPosition(i, R.id.item_after) as? TextView
                val open = adapter.getViewByPosition(i, R.id.item_open) as? TextView
                if ("展开" == StringUtils.trimStr(open)) {
                    ViewUtils.setTextViewMaxLines(before, 50)
                    ViewUtils.setTextViewMaxLines(after, 50)
                    open?.setText("收起")
                    ViewUtils2.setRightImg(open!!, R.drawable.icon_up_gray, 9, 6)
                } else {
                    ViewUtils.setTextViewMaxLines(before, 4)
                    ViewUtils.setTextViewMaxLines(after, 4)
                    open?.setText("展开")
                    ViewUtils2.setRightImg(open!!, R.drawable.icon_down_gray, 9, 6)
                }
            }
        }
        findViewById<RecyclerView?>(R.id.pull_refresh_list)?.setAdapter(mAdapter);
    }

    /**
     * The filter views must exist before they are added to popupViews, so the init calls come
     * first.
     */
    private fun initFilterMenu() {
        initAreaFilter()
        initTradeFilter()
        initTypeFilter()
        initTimeFilter()

        popupViews.add(mAreaFilterView)
        popupViews.add(mTradeFilterView)
        popupViews.add(mTypeFilterView)
        popupViews.add(mTimeFilterView)
        headers?.let {
            findViewById<DropDownMenu?>(R.id.dropDownMenu)?.setDropDownMenu(
                it,
                popupViews,
                ViewUtils.getEmptyView()
            )
        }
    }


    private fun initTypeFilter() {
        mTypeFilterView = DropdownFilterView(baseActivity).setAdapter(mTypeList, 43)
            .setItemClickResultListener(this)
    }

    /**
     * Called from the list scroll listener: 0 shows the count and export bar, 1 hides it, and
     * other values leave it unchanged.
     */
    private fun toggleCountView(activity: SearchExchangeActivity, o: Any?) {
        if (o == 0) {
            ViewUtils.showView(activity.findViewById<ConstraintLayout?>(R.id.group_search_count_and_export))
        } else if (o == 1) {
            ViewUtils.hideView(activity.findViewById<ConstraintLayout?>(R.id.group_search_count_and_export))
        }
    }

    /**
     * Recreates the bean if resetSearchBean cleared it; the page size is fixed at 20 for every
     * request.
     */
    private fun fillSearchBean() {
        if (mSearchBean == null) mSearchBean = CompanyQueryParams()
        if (mSearchBean != null) mSearchBean?.query_str = (mKeyWord)
        if (mSearchBean != null) mSearchBean?.pg_index = (mPageNum)
        if (mSearchBean != null) mSearchBean?.pg_size = (20)
    }

    private fun initTimeFilter() {
        mTimeFilterView = DropdownFilterView(baseActivity).setAdapter(mTimeList, 32)
            .setItemClickResultListener(this)
    }


    private fun initTradeFilter() {
        mTradeFilterView = DropdownFilterView(baseActivity).gravity(Gravity.LEFT).defaultMenuTitle("不限行业")
            .setAdapter(mLeftTradeList, 16, 17).setItemClickResultListener(this)
    }



    /**
     * Membership check on the codes already shown; returns false when the list is empty.
     */
    fun containsTemp(s: String): Boolean {
        return mTempList != null && !mTempList.isNullOrEmpty() && mTempList.contains(s)
    }


    override fun getInputView(): EditText?
        = findViewById<ContextEditText?>(R.id.edittext_all)

    override fun getSpeakView(): ViewGroup?
        = findViewById<ConstraintLayout?>(R.id.speak_group)

    /**
     * No search history view is supplied to the base class.
     */
    override fun getHistoryView(): SearchHistoryView?
        = null

    override fun isEnableInputEmpty(): Boolean {
        return true
    }

    /**
     * Throws away the whole bean, so every area, trade, type and time value and their tags are
     * dropped along with the filter flag. The tabs get their default titles back and a fresh bean
     * gets the keyword. mPageNum is not reset here; loadData(true) does that.
     */
    private fun resetSearchBean() {
        mSearchBean = null
        if (findViewById<View?>(R.id.dropDownMenu) != null) findViewById<DropDownMenu?>(R.id.dropDownMenu)?.setTabText(
                headers
            )
        fillSearchBean()
    }

    /**
     * Reads the trimmed text from the input, clears every filter and loads from page 1 behind a
     * loading dialog.
     */
    private fun doSearch() {
        mKeyWord = StringUtils.trimStr(findViewById<ContextEditText?>(R.id.edittext_all))
        resetSearchBean()
        showLoadingDialog()
        loadData(true)
    }

    private fun initRecycler() {
        //设置数据
        setupAdapter()
    }

    /**
     * Fills the filter menus from aggs only on the first page of a query whose filter flag is
     * still false, then sets the flag. Later pages or filter clicks therefore do not overwrite the
     * options the user is picking from.
     */
    private fun updateFilterAggs(bean: ShareholderChangeData) {
        if (mSearchBean != null && !mSearchBean!!.filter && mPageNum == 1) {
            val aggs = bean.aggs
            if (aggs != null) {
                if (mAreaFilterView != null) mAreaFilterView!!.notifyList(aggs.areas, "不限区域")
                if (mTradeFilterView != null) mTradeFilterView!!.notifyList(aggs.trades, "全部行业")
                if (mTypeFilterView != null) mTypeFilterView!!.notifyList(aggs.types, AppConstants.TAG_BAND)
                if (mTimeFilterView != null) mTimeFilterView!!.notifyList(aggs.recentdays, AppConstants.TAG_BAND)
                mSearchBean?.filter = (true)
            }
        }
    }

    /**
     * The back action first closes an open dropdown; only a second back finishes the activity.
     */
    private fun handleBack() {
        if (findViewById<View?>(R.id.dropDownMenu) != null && findViewById<DropDownMenu?>(R.id.dropDownMenu)!!.isShowing) {
            findViewById<DropDownMenu?>(R.id.dropDownMenu)!!.closeMenu()
        } else finish()
    }

    /**
     * Keeps rows unique by oc_code within the reply, then skips codes already in mTempList.
     * Example: reply codes A, A, B with mTempList holding B gives mAddList = [A]. Clearing at 50
     * codes means a code seen before the clear can come back. The return value is only used as the
     * item of the Observable in dealResult.
     */
    private fun dealListRepeatData(bean: ShareholderChangeData): Boolean {
        if (mTempList != null && mTempList.size >= 50) mTempList.clear()
        if (mAddList == null) mAddList = ArrayList<ShareholderChangeData.ChangeGroup>()
        // Captured before the loop: if the list started empty, every distinct row is added without
        // a lookup, which gives the same result because distinct has already removed in-reply
        // repeats.
        val mTempListEmpty = mTempList?.isEmpty()!!
        mAddList?.clear()
        val imp = Observable.from(bean.data)
        // Runs on the calling thread, so mAddList is filled before this returns.
        imp.distinct({ dataBean -> dataBean.oc_code }).compose(this.bindToLifecycle<ShareholderChangeData.ChangeGroup>())
            .subscribe(
                { dataBean ->
                    // 判断是否重复
                    if (mTempListEmpty || !containsTemp(dataBean.oc_code)) {
                        mTempList!!.add(dataBean.oc_code)
                        mAddList?.add(dataBean)
                    }
                })
        return true
    }

    /**
     * History and progress views are hidden even when parsing gave null, so a failed parse still
     * ends the loading state.
     */
    private fun dealResult(bean: ShareholderChangeData?) {
        ViewUtils.setViewAble(
            false,
            this.findViewById<SearchHistoryView?>(R.id.view_history),
            this.findViewById<ProgressBar?>(R.id.progressBar)
        )
        if (bean == null) return
        ViewUtils.setViewAble(
            true,
            this.findViewById<ConstraintLayout?>(R.id.group_search_count_and_export),
            this.findViewById<DropDownMenu?>(R.id.dropDownMenu)
        )
        // 重新刷新展示数据
        if (mPageNum == 1) {
            if (mList != null) mList?.clear()
            if (mTempList != null) mTempList.clear()
        }
        //debug模式下加载数据不去重
        if (AppConstants.DEBUG_MODE && SpUtils.getSp("TEST_EXCHANGE_DATA_UN_DEAL", false)) {
            mList?.addAll(bean.data)
            CommonUtil.notifyAdapter(mAdapter, mList, bean.data, mPageNum)
            updateResultCount(bean, mList)
        } else {
            // Captured again so a newer request sent while this result is being handled makes the
            // result be dropped.
            val seq = mRequestSeq
            mSubscription1 =
                Observable.just(dealListRepeatData(bean)).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).compose(this.bindToLifecycle<Any?>())
                    .subscribe({ _ ->
                        if (seq != mRequestSeq) return@subscribe
                        // Adds rows until mList reaches the cap. Example: limit 100, 95 rows shown
                        // and 10 new ones; only the first 5 are added.
                        if (!UserSession.isVip() && JsonCache.getLimitConfig().limit_count_unvip > 0) {
                            val size = CollectionUtil.getSize(mAddList)
                            if (size > 0) {
                                var i = 0
                                while (i < size && CollectionUtil.getSize(mList) < JsonCache.getLimitConfig().limit_count_unvip) {
                                    mList?.add(mAddList!![i])
                                    i++
                                }
                            }
                        } else if (mAddList != null) {
                            mList?.addAll(mAddList!!)
                        }
                        // Notifies the adapter with the rows added this time and then sets the
                        // load-more state from the raw reply.
                        CommonUtil.notifyAdapterOnly(mAdapter, mList, mAddList, mPageNum)
                        CommonUtil.notifyAdapterState(mAdapter, bean.data)
                        updateResultCount(bean, mList)
                    })
        }
    }

    /**
     * Chooses the count shown at the top. Example: count 500 shows 500; count 25 on page 1 with 20
     * rows shows 20; pages 2 to 4 with count 0 show the list size.
     */
    private fun updateResultCount(
        bean: ShareholderChangeData,
        dataBeans: MutableList<ShareholderChangeData.ChangeGroup>?
    ) {
        mResultCount =
            if (dataBeans != null && (mPageNum == 2 || mPageNum == 3 || mPageNum == 4) && bean.count == 0L) {
                dataBeans.size.toLong()
            } else if (dataBeans == null || bean.count > 40) {
                bean.count
            } else {
                dataBeans.size.toLong()
            }
        EipTextFormatter.setTopCountTip(
            this.findViewById<TextView?>(R.id.item_search_count),
            NumberFormatHelper.getCountStrOver1w(mResultCount),
            mResultCount,
            "家最近有信息变更的企业"
        )
        // On a fresh first page the list scrolls back to the top.
        if (mPageNum == 1 && findViewById<View?>(R.id.pull_refresh_list) != null) findViewById<RecyclerView?>(
                R.id.pull_refresh_list
            )!!.smoothScrollToPosition(0)
        // Must run before the increment, because updateFilterAggs only acts while mPageNum is
        // still 1.
        updateFilterAggs(bean)
        // Advances the page only after a reply is applied, so the next load-more asks for the
        // following page.
        mPageNum++
    }

    /**
     * Pull-to-refresh does not reload data here: unless history is showing, it waits 1.5 s on an
     * io thread and then stops the refresh indicator on the main thread.
     */
    override fun dealRefresh() {
        super.dealRefresh()
        if ((this.findViewById<SearchHistoryView?>(
                R.id.view_history
            ) as FrameLayout?)?.visibility == View.VISIBLE
        ) return
        mSubscription0 = Observable.just("").doOnSubscribe {
            try {
                Thread.sleep(1500)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLifecycle<Any?>())
            .subscribe({ this.stopRefreshView() })
    }

    /**
     * headers must be set before initFilterMenu reads them. A json query in the intent takes
     * priority and is sent at once, with the keyword extra preferred over its query_str. A keyword
     * alone is only placed in the input.
     */
    override fun initData() {
        super.initData()
        this.mKeyWord = this.getIntent().getStringExtra("SEARCH_KEY_WORD")
        val hint = getIntent().getStringExtra("EIP_SEARCH_HINT")
        if (this.findViewById<ContextEditText?>(R.id.edittext_all) != null) this.findViewById<ContextEditText?>(
                R.id.edittext_all
            )?.setHint(
                // 设置hint值
                if (TextUtils.isEmpty(hint)) "请输入变更内容关键词" else hint
            )
        headers = mutableListOf("不限区域", "不限行业", "变更内容", "变更时间")

        this.initRecycler()
        this.initFilterMenu()
        val json = getIntent().getStringExtra("json")
        if (!TextUtils.isEmpty(json)) {
            // A json string that fails to parse leaves mSearchBean null, which fillSearchBean
            // replaces with a new bean before the request.
            this.mSearchBean = JsonUtil.parseObject(json, CompanyQueryParams::class.java)
            this.mKeyWord =
                (if (TextUtils.isEmpty(this.mKeyWord)) if (this.mSearchBean != null) this.mSearchBean?.query_str else null else this.mKeyWord)
            this.showLoadingDialog()
            loadData(true)
        } else if (!TextUtils.isEmpty(mKeyWord)) {
            findViewById<ContextEditText?>(R.id.edittext_all)?.setText(this.mKeyWord)
            ViewUtils2.setEtCursor(findViewById<ContextEditText?>(R.id.edittext_all))
        }
    }

    /**
     * Registers clicks for the delete, search and export views on this activity and links the list
     * scroll callback to toggleCountView.
     */
    override fun initListener() {
        super.initListener()
        if (findViewById<View?>(R.id.search_del) != null) findViewById<ImageView?>(R.id.search_del)!!.setOnClickListener(
                this
            )
        if (findViewById<View?>(R.id.search) != null) findViewById<TextView?>(R.id.search)!!.setOnClickListener(
            this
        )
        if (findViewById<View?>(R.id.export_vip) != null) findViewById<TextView?>(R.id.export_vip)!!.setOnClickListener(
            this
        )
        ViewUtils2.openKeybord(findViewById<ContextEditText?>(R.id.edittext_all))
        ViewUtils.setRecyclerScrollListener(
            findViewById<RecyclerView?>(R.id.pull_refresh_list)
        ) { o -> toggleCountView(this@SearchExchangeActivity, o) }
    }

    /**
     * The layout is set here, so the base view fields are assigned only after setContentView; the
     * search button is hidden and the count bar stays invisible until dealResult enables it.
     */
    override fun initView() {
        super.initView()
        this.setContentView(R.layout.activity_eip_list_new)
        mRecyclerView = findViewById(R.id.pull_refresh_list)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        mProgressBar = findViewById(R.id.progressBar)
        mRefreshView = findViewById(R.id.refresh)
        ViewUtils.setViewAble(true, findViewById<View?>(R.id.group_input))
        ViewUtils.setViewAble(false, findViewById<View?>(R.id.txt_title), findViewById<View?>(R.id.bottom_line), findViewById<View?>(
                R.id.export_vip
        ))
        ViewUtils.setPadding(findViewById<View?>(R.id.item_group), 0, 40, 0, 0)
        if (findViewById<View?>(R.id.search) != null) (findViewById<TextView?>(R.id.search)!!.setText("查询"))
        if (findViewById<View?>(R.id.search) != null) findViewById<TextView?>(R.id.search)!!.setVisibility(
            View.GONE
        )
        if (findViewById<View?>(R.id.group_search_count_and_export) != null) findViewById<ConstraintLayout?>(
                R.id.group_search_count_and_export
            )!!.setVisibility(View.INVISIBLE)
        ViewUtils2.setEtCursor(findViewById<ContextEditText?>(R.id.edittext_all))
        mDropDownMenu = findViewById(R.id.dropDownMenu)
    }

    /**
     * Input listening is off for the two advanced and trade input types and on for every other
     * mInputType.
     */
    override fun isCanInputListener(): Boolean
        = "TYPE_SEARCH_ADVANCED" != this.mInputType && "TYPE_SEARCH_TRADE" != mInputType

    /**
     * Filter type codes match those given to setAdapter: 13 and 14 area, 16 and 17 trade, 32 time,
     * 43 type. Each sets both the value and its tag. Setting filter to true stops updateFilterAggs
     * from replacing the menus.
     */
    override fun onClickResult(bean: DropdownFilterView.FilterResult) {
        val type = bean.filterType
        if (findViewById<View?>(R.id.dropDownMenu) != null) findViewById<DropDownMenu?>(R.id.dropDownMenu)?.setTabText(
                bean.menuTitle
            )
        when (type) {
            13, 14 -> if (mSearchBean != null) mSearchBean!!.ci_area =
                (bean.value)
            16, 17 -> if (mSearchBean != null) mSearchBean!!.ci_trade =
                (bean.value)
            32 -> if (mSearchBean != null) mSearchBean!!.ci_day = (bean.value)
            43 -> if (mSearchBean != null) mSearchBean!!.ci_type = (bean.value)
        }
        when (type) {
            13, 14 -> if (mSearchBean != null) mSearchBean!!.tag_area =
                (bean.label)
            16, 17 -> if (mSearchBean != null) mSearchBean!!.tag_trade =
                (bean.label)
            32 -> if (mSearchBean != null) mSearchBean!!.tag_time = (bean.label)
            43 -> if (mSearchBean != null) mSearchBean!!.tag_type = (bean.label)
        }
        if (mSearchBean != null) mSearchBean!!.filter = true
        // When closeMenu is false the page resets and the menu stays open; when true,
        // loadData(true) closes it and also resets the page.
        val closeMenu = bean.closeMenu
        // 筛选条件变换
        if (!closeMenu) mPageNum = 1
        refreshListState(closeMenu)
    }

    /**
     * Clears the export flag in preferences and hands the lists to destroyList.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpUtils.putSp("IS_EIP_EXPORT", false)
        StringUtils.destroyList(
            mList,
            mAddList, mTempList, mTimeList, mTimeList
        )
    }

    /**
     * Typed changes search live: a trimmed keyword, the delete icon shown only for non-empty text,
     * filters reset and page 1 loaded without a dialog. A click goes through doSearch instead.
     */
    override fun onInputTextChange(keyword: String, isClick: Boolean) {
        if (!isClick) {
            mKeyWord =
                keyword.trim { it <= ' ' }
            if (mSearchBean != null) mSearchBean!!.filter = (false)
            ViewUtils.setViewAble(
                !TextUtils.isEmpty(mKeyWord),
                this.findViewById<ImageView?>(R.id.search_del)
            )
            // 初始化查询bean
            this.resetSearchBean()
            this.refreshListState(true)
            return
        }
        doSearch()
    }

    /**
     * 4 is the Android back key code; back is routed through handleBack, and false is returned for
     * every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == 4) {
            this.handleBack()
        }
        return false
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /**
     * The VIP recheck is scheduled on every resume, including the first.
     */
    override fun onResume() {
        super.onResume()
        scheduleVipRefresh()
    }

    /**
     * Puts the recognized text in the input with the cursor placed by setEtCursor.
     */
    override fun onSpeakListener(result: String) {
        if (findViewById<View?>(R.id.edittext_all) != null) findViewById<ContextEditText?>(
                R.id.edittext_all
            )?.clearComposingText()
        if (findViewById<View?>(R.id.edittext_all) != null) findViewById<ContextEditText?>(
                R.id.edittext_all
            )?.setText(result)
        ViewUtils2.setEtCursor(findViewById<ContextEditText?>(R.id.edittext_all))
    }

    override fun onTouchRightBackListener() {
        this.handleBack()
    }

    /**
     * Search runs doSearch, export only calls the login check, and delete clears the input text.
     */
    override fun singleClick(v: View?) {
        super.singleClick(v)
        val vId = v?.id
        if(vId == R.id.search) this.doSearch() else if(vId == R.id.export_vip){
            //会员导出
            UserSession.isLogin(this)
        }else if(vId == R.id.search_del){
            if (findViewById<View?>(R.id.edittext_all) != null)findViewById<ContextEditText?>(R.id.edittext_all)?.setText("")
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; any non-zero byte becomes true.
     */
    constructor(`in`: Parcel) : this() {
        mKeyWord = `in`.readString()
        mResultCount = `in`.readLong()
        mIsBandSearch = `in`.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mKeyWord)
        dest.writeLong(mResultCount)
        dest.writeByte(if (mIsBandSearch) 1.toByte() else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable creator that builds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SearchExchangeActivity> {
        override fun createFromParcel(parcel: Parcel): SearchExchangeActivity {
            return SearchExchangeActivity(parcel)
        }

        override fun newArray(size: Int): Array<SearchExchangeActivity?> {
            return arrayOfNulls(size)
        }
    }
}
