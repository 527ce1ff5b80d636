/*
 * Shows a paged list fetched with EipApi.matchMiddleList, with an item tap opening that item's
 * info page and the claim button opening a search page. initData creates the adapter, sets
 * mPageNum to 1 and fetches; initQybListFromNet shows the progress bar for page-1 requests and
 * passes the raw response to showPage. showPage accepts any value: it clears on page 1, appends
 * the result when it is a list, and advances mPageNum whenever the response is non-null.
 * getQueryBean builds each request from mPageNum and the keyword from setKeyWord. RxBus event 27
 * sends event 56 and then reloads from page 1.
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

class XxqMatchFragment : LazyLoadFragment() {

    // 信息圈列表数据
    private var claimList: MutableList<ClaimEipDetailBean.ExItem>? = mutableListOf()
    // 查询的关键字
    private var keyword: String? = null
    /**
     * Created once and reused; its fields are overwritten on every request.
     */
    private var queryBean: FeedResponse.SearchParams? = null
    // 已查询信息圈区域适配器
    private var adapter: XxqAdapter? = null
    // 查询参数
    private var queryParams: SearchFilter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_xxq

    override fun initData() {
        queryParams = SearchFilter()
        // The adapter is created before the first fetch so that showPage can notify it; it reads
        // view!!, so the layout must already exist.
        initAdapter()
        mPageNum = 1
        initDataFromNet()
    }

    override fun initDataFromNet() {

        // 查询所有已查询企业
        initQybListFromNet()
    }

    override fun initListener() {
        super.initListener()

        // 搜索认领按钮
        view?.findViewById<TextView>(R.id.item_claim)?.let { view ->
            view.setOnClickListener {
                PageRouter.toBaseEipSearchPager("HINT"
                        , "请输入企业名称/人名/注册号"
                        , "INPUT_TYPE"
                        , "TYPE_SEARCH_DEFAULT_CLAIM")
            }
        }

        // 了解认领按钮点击
        view!!.findViewById<TextView>(R.id.item_how).setOnClickListener {
            // 跳转到webview
            PageRouter.toWebPagerByApp(ViewUtils2.getString(R.string.url_official) + "/cert_why_for_app.html", "认领企业的好处")
        }
    }

    private fun initAdapter() {
        adapter = XxqAdapter(R.layout.item_xxq, claimList)

        adapter?.setOnItemClickListener { _, _, position ->
            if (!CollectionUtil.checkListPosition(claimList, position)) {
                return@setOnItemClickListener
            }
            val clickItem = claimList?.get(position)
            clickItem?.let {
                PageRouter.toInfoPagerSpace(clickItem.oc_name, clickItem.oc_code, clickItem.oc_area)
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qyb")
        }

        // 上拉加载
        adapter?.setEnableLoadMore(true)
        // Load-more fetches at the current mPageNum, which showPage has already advanced.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            initDataFromNet()
        }, view!!.findViewById<RecyclerView>(R.id.pull_refresh_list))

        mAllAdapter = adapter

        view!!.findViewById<RecyclerView>(R.id.pull_refresh_list)?.let { recycleView ->
            recycleView.layoutManager = FastScrollLinearLayoutManager(1, 1)
            recycleView.adapter = adapter
        }
    }

    private fun showPage(data: Any?) {
        data?.let {
            // This is set for any non-null response, including an empty list or a value that is
            // not a list.
            mCanLoadMore = true
            if (mPageNum == 1) {
                claimList?.clear()
            }
            // A value that is not a list gives null, so nothing is appended, but on page 1 the
            // list has already been cleared above.
            val list: List<ClaimEipDetailBean.ExItem>? = if (data is List<*>) {
                data as? List<ClaimEipDetailBean.ExItem>
            } else {
                null
            }
            list?.let {
                claimList?.addAll(it)
            }

            // The same checked cast is repeated so that the adapter receives the page just
            // received, or null.
            CommonUtil.notifyAdapter(adapter, claimList, if (data is List<*>) {
                data as? List<ClaimEipDetailBean.ExItem>
            } else {
                null
            }, mPageNum)

            if (mPageNum == 1) {
                view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.scrollToPosition(0)
            }
            // Advances on any non-null response, so a reply that is not a list still moves to the
            // next page; a null response skips this block and the same page is requested again.
            mPageNum++
        }

        // This runs even for a null response, after the block above.
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关数据"
                , R.drawable.icon_empty
                , 0
                , ScreenUtils.getScreenH() / 2
                , false))
    }

    // 查询已入住信息圈列表
    fun initQybListFromNet() {
        // The progress bar is started only for first-page requests, not for load-more pages.
        if (mPageNum == 1) {
            startProgressBar()
        }

        if (queryParams == null) {
            queryParams = SearchFilter()
        }

        queryParams?.setOc_code(occode)
        queryParams?.setOc_name(ocname)
        queryParams?.setOc_area(ocarea)
        // getQueryBean is built after these setters, each time from the current mPageNum.
        queryParams?.setPg_index(mPageNum)
        EipApi.matchMiddleList(getQueryBean()) {
            // The response is passed on without a cast, so all type checks happen in showPage.
            showPage(it)
        }
    }

    // 列表查询参数
    private fun getQueryBean(): FeedResponse.SearchParams {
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
        // The !! cannot fail, because the bean is created above when it is null.
        return queryBean!!
    }

    override fun initRxBus() {
        super.initRxBus()
        mSubscription0 = RxBus.with(this)
                .setEvent(27)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext {
                    // Sends event 56 with a null payload before reloading, so every restart
                    // through event 27 also sends it.
                    RxBus.getInstance().send(56, null)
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
        // 认领初始化设置
        this.view?.findViewById<TextView>(R.id.item_how)?.let { attView ->
            attView.text = "了解\n认领"
        }

        // Cleared each time the view is built.
        mIsLoadMore = false

        // view!! requires the layout to be inflated before initView runs.
        mRefreshView = this.view!!.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        mProgressBar = this.view!!.findViewById<ProgressBar>(R.id.progressBar)
    }

    // 获取查询关键字
    fun getKeyword(): String? {
        // The return type allows null, but a null keyword is returned as an empty string.
        return keyword ?: ""
    }

    // 修改查询条件：关键字
    fun setKeyWord(keyWord: String) {
        // Only a changed keyword resets to page 1; the old rows are cleared by showPage on the
        // next fetch.
        if (keyword != keyWord) {
            mPageNum = 1
        }
        keyword = keyWord
    }

    companion object {

        fun newInstance(): XxqMatchFragment {

            val args = Bundle()
            val fragment = XxqMatchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
