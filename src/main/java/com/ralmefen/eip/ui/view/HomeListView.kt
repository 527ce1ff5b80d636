/*
 * Shows two short home-screen lists in one inflated layout: at most 8 HdbItemBean entries and at
 * most 5 QysTi entries, each in a RecyclerView that does not scroll itself and ends in a "more"
 * footer. initView posts adapter creation to the top activity's UI thread, and initData starts
 * both fetches. Each fetch callback trims its result into hdbList or newsList and then posts
 * notifyDataSetChanged. Both lists are vals that the adapters are built on, so they are cleared
 * and refilled in place and never reassigned. Each "more" text and its footer lead to the same
 * action: switching MainActivity to its Hdb tab, or opening NewsListActivity.
 */
package com.ralmefen.eip.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.helper.EipConstants
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.model.FeedResponse
import app.service.EipApi
import app.service.SummitApi
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.HdbItemBean
import com.ralmefen.eip.data.bean.QysTi
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.home.NewsListActivity
import com.ralmefen.eip.ui.activity.middle.HdbDetailActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.community.HdbAdapter
import com.ralmefen.eip.ui.adapter.home.HomeNewsAdapter
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent

class HomeListView : LinearLayout {

    /**
     * These view fields are assigned in initViews and stay null if it returned early, so every
     * later use goes through a safe call.
     */
    private var moreHdbText: TextView? = null
    private var moreNewsText: TextView? = null
    private var hdbRecycler: RecyclerView? = null
    private var newsRecycler: RecyclerView? = null
    private var hdbTitleGroup: LinearLayout? = null

    private var hdbAdapter: HdbAdapter? = null
    private var newsAdapter: HomeNewsAdapter? = null

    // 活动办列表显示8条
    private val maxHdbCount = 8

    // 企业帮列表显示5条
    private val maxNewsCount = 5

    /**
     * These are the backing lists passed to the adapters; only setHdbItems and setNewsItems change
     * them.
     */
    private val hdbList = mutableListOf<HdbItemBean>()
    private val newsList = mutableListOf<QysTi>()


    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    /**
     * If the result is not a List, lst is null and the section is only hidden. An empty list also
     * hides the section, but setHdbItems returns early, so hdbList keeps whatever it held before.
     */
    private fun loadHdbList() {
        Logger2.i("HomeListView,,,showListHdb")
        SummitApi.summitListForHome { result ->
            val lst = result as? List<HdbItemBean>
            lst?.let {
                setHdbItems(it)
                // refreshHdbViews posts its own notify through notifyAdapterChanged, so this path
                // queues two UI-thread runnables.
                AppManager.getAppManager().topActivity?.runOnUiThread { refreshHdbViews(it) }
            }
            refreshHdbList(lst)
        }
    }

    /**
     * A null or empty list hides the title group and the recycler, and any other list shows them
     * again.
     */
    private fun refreshHdbList(lst: List<HdbItemBean>?) {
        if (lst == null || lst.isEmpty()) {
            ViewUtils.hideView(hdbTitleGroup, hdbRecycler)
        } else {
            ViewUtils.showView(hdbTitleGroup, hdbRecycler)
        }
    }

    private fun refreshHdbViews(lst: List<HdbItemBean>) {
        notifyAdapterChanged(hdbAdapter)
        ViewUtils.setViewAble(!CollectionUtil.isEmpty(lst), hdbTitleGroup, hdbRecycler)
    }

    /**
     * Asks for page 1 sized to maxNewsCount (5), with search_type 0, a blank keyword and the
     * session user's uid and name.
     */
    private fun loadNewsList() {
        val params = FeedResponse.SearchParams()
        params.u_id = UserSession.getUid()
        params.u_name = UserSession.getUname()
        params.search_type = 0
        params.page_index = 1
        params.page_size = maxNewsCount
        params.keyword = ""
        EipApi.matchMiddleList(params) { result ->
            onNewsListLoaded(result)
        }
    }

    /**
     * Unlike the Hdb path, a non-list or empty result never hides anything, so the news section
     * keeps its old rows.
     */
    private fun onNewsListLoaded(result: Any?) {
        (result as? List<QysTi>)?.let { lst ->
            setNewsItems(lst)
            AppManager.getAppManager().topActivity?.runOnUiThread { refreshNewsAdapter() }
        }
    }

    private fun refreshNewsAdapter() {
        notifyAdapterChanged(newsAdapter)
    }

    /**
     * Does nothing unless the top activity is a MainActivity.
     */
    private fun showHdbTab() {
        (AppManager.getAppManager().topActivity as? MainActivity)?.showHdb()
    }

    private fun openNewsList() {
        PageRouter.startActivity(NewsListActivity::class.java)
    }

    /**
     * An empty input returns before the clear, which keeps the old items. Otherwise the first
     * maxHdbCount items are kept: 12 in gives items 0 to 7. return@forEach only skips the current
     * item, so the loop still visits the rest without adding them.
     */
    private fun setHdbItems(list: List<HdbItemBean>) {
        if (CollectionUtil.isEmpty(list)) {
            return
        }
        hdbList.clear()
        list.forEach { item ->
            if (hdbList.size < maxHdbCount) {
                hdbList.add(item)
            } else {
                return@forEach
            }
        }
    }

    /**
     * This uses the same trimming as setHdbItems with maxNewsCount; 7 items in keeps the first 5.
     */
    private fun setNewsItems(list: List<QysTi>) {
        if (CollectionUtil.isEmpty(list)) {
            return
        }
        newsList.clear()
        list.forEach { item ->
            if (newsList.size < maxNewsCount) {
                newsList.add(item)
            } else {
                return@forEach
            }
        }
    }

    /**
     * The early return makes repeat calls harmless, so the adapter and its footer are created
     * once.
     */
    private fun initHdbRecycler() {
        if (hdbAdapter != null) {
            return
        }
        HdbAdapter(
            R.layout.item_hdb, hdbList, AppManager.getAppManager().topActivity
        ).let { newAdapter ->
            newAdapter.setEnableLoadMore(false)
            newAdapter.setOnItemChildClickListener { adapter, view, position ->
                onHdbItemChildClick(adapter, view, position)
            }
            if (newAdapter.footerLayoutCount == 0) {
                if (newAdapter.footerLayoutCount > 0) {
                    newAdapter.removeAllFooterView()
                }
                // loadMoreEnd(true) ends load-more and hides its view, so the footer is the only
                // tail row.
                newAdapter.loadMoreEnd(true)
                val footerView = EipViewFactory.getFooterViewOfHomeMoreHdb { v ->
                    onHdbMoreClick(v)
                }
                newAdapter.addFooterView(footerView)
            }
            this.hdbAdapter = newAdapter
        }
        hdbRecycler?.let { listRecycler ->
            listRecycler.layoutManager = object : FastScrollLinearLayoutManager(2, 1) {
                // Vertical scrolling is turned off, so the list lays out its rows and leaves
                // scrolling to its parent.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            listRecycler.adapter = hdbAdapter
        }
    }

    /**
     * position indexes hdbList through getElementAt, so an out-of-range index does nothing. Items
     * without s_uid are ignored, and only item_group clicks act: reviewing or rejected items show
     * a tip dialog on the top FragmentActivity, and every other item opens its detail page.
     */
    private fun onHdbItemChildClick(
        adapter: BaseQuickAdapter<*, *>?, childView: View?, position: Int
    ) {
        CollectionUtil.getElementAt(hdbList, position)?.let { item ->
            val sUid = item.s_uid ?: return
            when (childView?.id) {
                R.id.item_group -> {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Hdb_Item_Home")
                    if (item.isReviewIng) {
                        // 审核中
                        (AppManager.getAppManager().topActivity as? FragmentActivity)?.let { act ->
                            WaitCommitDialogFragment.newInstance(
                                "", EipConstants.DIALOG_TIP_REVIEWING, "", "我知道了"
                            ) { v ->
                                onReviewingConfirm(v)
                            }.show(act)
                        }
                    } else if (item.isReviewReject) {
                        // 审批被拒
                        (AppManager.getAppManager().topActivity as? FragmentActivity)?.let { act ->
                            WaitCommitDialogFragment.newInstance(
                                "", EipConstants.DIALOG_TIP_REJECT, "", "我知道了"
                            ) { v ->
                                onRejectConfirm(v)
                            }.show(act)
                        }
                    } else {
                        // The extras are passed as a flat key/value vararg, here the single pair
                        // "s_uid" and its value.
                        PageRouter.startActivity(
                            HdbDetailActivity::class.java, *arrayOf("s_uid", sUid)
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun onHdbMoreClick(v: View?) {
        showHdbTab()
    }

    private fun onReviewingConfirm(v: View?) {
    }

    private fun onRejectConfirm(v: View?) {
    }

    /**
     * This mirrors initHdbRecycler but sets no child-click listener, so news rows react only to
     * whatever HomeNewsAdapter wires itself.
     */
    private fun initNewsRecycler() {
        if (newsAdapter != null) {
            return
        }
        HomeNewsAdapter(
            R.layout.item_qys, newsList
        ).let { newAdapter ->
            newAdapter.setEnableLoadMore(false)
            if (newAdapter.footerLayoutCount == 0) {
                newAdapter.loadMoreEnd(true)
                val footerView = EipViewFactory.getFooterViewOfHomeMoreNews { v ->
                    onNewsMoreClick(v)
                }
                newAdapter.addFooterView(footerView)
            }
            newsAdapter = newAdapter
        }
        newsRecycler?.let { listRecycler ->
            listRecycler.layoutManager = object : FastScrollLinearLayoutManager(1, 1) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        newsRecycler?.let { listRecycler ->
            listRecycler.adapter = newsAdapter
        }
    }

    private fun onNewsMoreClick(v: View?) {
        openNewsList()
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_News_More_Bottom")
    }

    /**
     * A null context leaves nothing inflated and every view field null.
     */
    private fun initViews(context: Context?) {
        if (context == null) {
            return
        }
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_home_bottom_list_qyb, this
        )
        moreHdbText = findViewById(R.id.item_more_hdb)
        moreNewsText = findViewById(R.id.item_more_news)
        // The id "recycler" is the Hdb list; the news list uses recycler_news.
        hdbRecycler = findViewById(R.id.recycler)
        newsRecycler = findViewById(R.id.recycler_news)
        hdbTitleGroup = findViewById(R.id.groupHdbTitle)
        moreHdbText?.run {
            setOnClickListener { v ->
                onHdbMoreTextClick(v)
            }
        }
        moreNewsText?.run {
            setOnClickListener { v ->
                onNewsMoreTextClick(v)
            }
        }
    }

    private fun onHdbMoreTextClick(v: View?) {
        showHdbTab()
    }

    private fun onNewsMoreTextClick(v: View?) {
        openNewsList()
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_News_More_RT")
    }

    private fun initAdapters() {
        initHdbRecycler()
        initNewsRecycler()
    }


    /**
     * Nothing is refreshed when there is no top activity, and a null adapter (initView not run
     * yet) is skipped.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAdapterChanged(adapter: BaseQuickAdapter<*, *>?) {
        AppManager.getAppManager().topActivity?.runOnUiThread {
            notifyAdapter(adapter)
        }
    }

    private fun notifyAdapter(adapter: BaseQuickAdapter<*, *>?) {
        adapter?.notifyDataSetChanged()
    }

    fun initData() {
        loadHdbList()
        loadNewsList()
    }

    /**
     * Data may arrive before this runs; the adapters are then built on the already filled lists.
     */
    fun initView() {
        AppManager.getAppManager().topActivity?.runOnUiThread {
            initAdapters()
        }
    }

    /**
     * This returns true until a non-empty fetch has filled the list.
     */
    fun isListEmptyHdb(): Boolean {
        return CollectionUtil.isEmpty(hdbList)
    }

    fun isListEmptyNews(): Boolean {
        return CollectionUtil.isEmpty(newsList)
    }

    /**
     * Both lists jump to their first row; each then starts and at once stops a touch-type nested
     * scroll without dispatching any distance.
     */
    fun scrollToTop() {
        hdbRecycler?.let { rv ->
            rv.scrollToPosition(0)
            rv.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH)
            rv.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        }
        newsRecycler?.let { rv ->
            rv.scrollToPosition(0)
            rv.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH)
            rv.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        }
    }
}
