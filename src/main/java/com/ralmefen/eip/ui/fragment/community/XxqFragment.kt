/*
 * Shows a paged list of items fetched with EipApi.matchMiddleList and opens an item's info page
 * when one is tapped. initData builds the adapter, sets mPageNum to 1 and calls initDataFromNet,
 * which goes to initQybListFromNet. Each response is handed to showPage, and then mPageNum is
 * advanced, so the adapter's load-more callback asks for the page after the last one received.
 * Request fields come from getQueryBean, which reads mPageNum and the keyword stored by
 * setKeyWord. While the view exists, RxBus event 27 restarts the list from page 1.
 */
package com.ralmefen.eip.ui.fragment.community

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.model.FeedResponse
import app.model.SearchFilter
import app.service.EipApi
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import bus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.community.XxqAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent

class XxqFragment : LazyLoadFragment() {

    // 信息圈列表数据
    var mTuJiList: MutableList<ClaimEipDetailBean.ExItem> = mutableListOf()
    // 查询的关键字
    private var keyword: String? = null
    /**
     * Created once by getQueryBean and reused; its fields are overwritten on every request.
     */
    private var queryBean: FeedResponse.SearchParams? = null
    // 已查询信息圈区域适配器
    private var adapter: XxqAdapter? = null
    // 查询参数
    private var queryParams: SearchFilter? = SearchFilter()

    override fun initData() {
        queryParams = SearchFilter()
        // The adapter must exist before the first fetch so that showPage has something to notify,
        // and initAdapter uses view!!, so this needs the layout to be inflated already.
        initAdapter()
        mPageNum = 1
        initDataFromNet()
    }

    override fun initDataFromNet() {
        // 查询所有已查询企业
        initQybListFromNet()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_xxq

    override fun initListener() {
        super.initListener()

        // 搜索认领按钮
        view?.findViewById<TextView>(R.id.item_claim)?.let { view ->
            view.setOnClickListener {
                PageRouter.toClaimPager()
            }
        }

        // 了解认领按钮点击
        view?.findViewById<TextView>(R.id.item_how)?.let { view ->
            view.setOnClickListener {
                // 跳转到webview
                PageRouter.toWebPagerByApp(ViewUtils2.getString(R.string.url_official) + "/cert_why_for_app.html", "认领企业的好处")
            }
        }
    }

    private fun initAdapter() {
        adapter = XxqAdapter(R.layout.item_xxq, mTuJiList)

        adapter?.setOnItemClickListener { _, _, position ->
            if (!CollectionUtil.checkListPosition(mTuJiList, position)) {
                return@setOnItemClickListener
            }
            val clickItem = mTuJiList[position]
            clickItem?.let {
                PageRouter.toInfoPagerSpace(it.oc_name, it.oc_code, it.oc_area)
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qyb")
        }

        // 上拉加载
        adapter?.setEnableLoadMore(true)
        // Each load-more fetch uses the current mPageNum, which was already advanced past the last
        // page received.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            initDataFromNet()
        }, view!!.findViewById<RecyclerView>(R.id.pull_refresh_list))

        mAllAdapter = adapter

        view!!.findViewById<RecyclerView>(R.id.pull_refresh_list)?.let { recycleView ->
            recycleView.layoutManager = FastScrollLinearLayoutManager(1, 1)
            recycleView.adapter = adapter
        }
    }

    private fun showPage(list: List<ClaimEipDetailBean.ExItem>) {
        // Page 1 means a fresh query (first load, event 27 or a changed keyword), so old rows are
        // dropped and later pages append; for example, 20 rows are shown, the keyword changes, and
        // a 5-row response leaves 5 rows.
        if (mPageNum == 1) {
            mTuJiList.clear()
        }
        mTuJiList.addAll(list)

        CommonUtil.notifyAdapter(adapter, mTuJiList, list, mPageNum)

        // The empty view is set again after every page, sized to half the screen height.
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无数据"
                , R.drawable.icon_empty
                , 0
                , ScreenUtils.getScreenH() / 2
                , false))
    }

    // 已入住信息圈获取
    fun initQybListFromNet() {
        if (queryParams == null) {
            queryParams = SearchFilter()
        }

        queryParams?.setOc_code(occode)
        queryParams?.setOc_name(ocname)
        queryParams?.setOc_area(ocarea)
        queryParams?.setPg_index(mPageNum)
        EipApi.matchMiddleList(getQueryBean()) {
            // A null response leaves both the list and mPageNum unchanged, so the next load asks
            // for the same page again.
            it?.let {
                showPage(it as List<ClaimEipDetailBean.ExItem>)
                if (mPageNum == 1) {
                    view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.scrollToPosition(0)
                }
                // Example: the first response, at page 1, clears and fills the list and scrolls to
                // the top, then mPageNum becomes 2 for the next load-more.
                mPageNum++
            }
        }
    }

    override fun initRxBus() {
        super.initRxBus()
        // Event 27 resets paging to 1 and reloads; the subscription ends at DESTROY_VIEW, so it
        // lasts only as long as the view.
        mSubscription0 = RxBus.with(this)
                .setEvent(27)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext {
                    mPageNum = 1
                    queryParams?.setPg_index(mPageNum)
                    initDataFromNet()
                    view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.scrollToPosition(0)
                }
                .onError {

                }
                .create()
    }

    override fun initView(view: View?) {
        // Both views are looked up with view!!, so initView must run after the layout is inflated.
        mRefreshView = this.view!!.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        mProgressBar = this.view!!.findViewById<ProgressBar>(R.id.progressBar)

        startProgressBar()

        // 认领初始化设置
        this.view?.findViewById<TextView>(R.id.item_how)?.let { attView ->
            attView.text = "了解\n认领"
        }
    }

    // 获取查询关键字
    fun getKeyword(): String {
        // A null keyword is sent as an empty string, so the request always carries a keyword
        // value.
        return keyword ?: ""
    }

    // 主要页面列表数据获取参数
    fun getQueryBean(): FeedResponse.SearchParams {
        if (queryBean == null) {
            queryBean = FeedResponse.SearchParams()
        }
        queryBean?.let { bean ->
            bean.u_id = UserSession.getUid()
            bean.u_name = UserSession.getUname()
            bean.page_index = mPageNum
            bean.search_type = 2
            bean.keyword = getKeyword()
        }
        // The !! here cannot fail, because the bean is created above when it is null.
        return queryBean!!
    }

    // 修改查询条件：关键字
    fun setKeyWord(keyWord: String) {
        // Only a different keyword restarts at page 1; setting the same keyword keeps the current
        // page, and the old rows are cleared by showPage on the next fetch, not here.
        if (keyword != keyWord) {
            mPageNum = 1
        }
        keyword = keyWord
    }

    companion object {

        /**
         * 创建一个新的实例
         */
        fun newInstance(): XxqFragment {

            val args = Bundle()
            val fragment = XxqFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
