/*
 * Shows a paged news list in a RecyclerView, filled either by a paged GET request or, when a
 * keyword is set, by a keyword match call. onViewCreated builds the adapter once, resets mPageNum
 * to 1 and starts the first load. Each parsed page is appended to qysList, the list the adapter
 * was built on, and then mPageNum advances. Load-more, RxBus event 57 and refreshList all go
 * through loadNewsList, so they share paging state through mPageNum. setKeyWord has to run before
 * refreshList for a keyword search to happen.
 */
package com.ralmefen.eip.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bus.RxBus
import app.helper.CommonUtil
import app.helper.UserSession
import app.json.JsonUtil
import app.service.EipApi
import app.model.FeedResponse
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.QysTi
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.home.HomeNewsAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.trello.rxlifecycle.FragmentEvent
import net.jalvovia.BaseCallback
import java.util.ArrayList

class MiddleNewsListFragment() : LazyLoadFragment() {
    /**
     * Created once and then rewritten by getQueryBean on every call, so it never keeps stale
     * paging or keyword values.
     */
    private var queryBean: FeedResponse.SearchParams? = null
    private var keyword: String? = null
    private var newsAdapter: HomeNewsAdapter? = null

    /**
     * Backing list handed to the adapter, so every clear or add here must be followed by an
     * adapter notify.
     */
    private val qysList: MutableList<QysTi> = ArrayList()

    private fun loadNewsList() {
        RxHttp.reqNor(
            ViewUtils2.getContext(), null,
            ApiUrls.getNEWSList(mPageNum, CommonUtil.getPageSize()),
            RxHttp.HttpMethod.GET, object : BaseCallback<String?>() {
                override fun onFinished() {
                    super.onFinished()
                    stopProgressBar()
                    stopRefreshView()
                }

                override fun onSuccess(json: String?) {
                    super.onSuccess(json)
                    // An empty body or an unparsable array leaves the list and mPageNum untouched,
                    // so the next load asks for the same page again.
                    if (TextUtils.isEmpty(json)) {
                        return
                    }
                    val array = JsonUtil.parseArray(json, QysTi::class.java)
                    if (array != null) {
                        mCanLoadMore = true
                        // Page 1 means a fresh load: after refreshList sets mPageNum to 1, a
                        // response of 10 items replaces the old list instead of being appended.
                        if (mPageNum == 1) {
                            qysList.clear()
                            newsAdapter?.notifyDataSetChanged()
                        }
                        qysList.addAll(array)
                        CommonUtil.notifyAdapter(
                            newsAdapter, qysList,
                            array, mPageNum
                        )
                        // Advances only after a page was parsed, so page 1 followed by page 2
                        // gives mPageNum 3 for the next load-more.
                        mPageNum++
                    }
                }
            })
    }

    fun getKeyword(): String {
        return keyword ?: ""
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    /**
     * Every field is overwritten from the session and the current mPageNum and keyword, so the
     * returned object reflects the state at call time.
     */
    fun getQueryBean(): FeedResponse.SearchParams {
        if (queryBean == null) {
            queryBean = FeedResponse.SearchParams()
        }
        queryBean!!.u_id = UserSession.getUid()
        queryBean!!.u_name = UserSession.getUname()
        queryBean!!.search_type = 0
        queryBean!!.page_index = mPageNum
        queryBean!!.keyword = keyword
        return queryBean!!
    }

    override fun initData() {
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        initRequestBean()
        loadNewsList()
    }

    override fun initListener() {
        super.initListener()
        // Listens for event 57 until the fragment is destroyed and does nothing before the adapter
        // exists.
        mSubscription0 = RxBus.with(this)
            .setEvent(57)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext { event ->
                if (newsAdapter != null) {
                    loadNewsList()
                    newsAdapter!!.loadMoreFail()
                    newsAdapter!!.notifyDataSetChanged()
                }
            }
            .onError { throwable ->
                handleError(throwable)
            }
            .create()
    }

    private fun handleError(throwable: Throwable) {

    }

    override fun initView(view: View?) {
        mRefreshView =
            requireView().findViewById(R.id.refresh)
        mProgressBar = requireView().findViewById(R.id.progressBar)
        startProgressBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        // Reset before the first request, so a recreated view starts again from page 1.
        mPageNum = 1
        initDataFromNet()
    }

    private fun setUpAdapter() {
        // The layout manager, adapter and load-more listener are set up only on the first call.
        if (newsAdapter == null) {
            //adapter
            requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
                ?.layoutManager = FastScrollLinearLayoutManager(1, 1)

            newsAdapter = HomeNewsAdapter(
                R.layout.item_qys, qysList
            )
            newsAdapter!!.setEnableLoadMore(true)
            // Load-more reuses loadNewsList, which reads the current mPageNum.
            newsAdapter?.setOnLoadMoreListener({
               loadNewsList()
            }, requireView().findViewById(R.id.pull_refresh_list))
            requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.adapter = newsAdapter
        }

    }

    public fun setKeyWord(keyWord: String) {
        // A different keyword restarts paging at 1, while the same keyword keeps the current page.
        if (keyWord != keyword) {
            mPageNum = 1
        }
        this.keyword = keyWord
    }

    /** 按关键字匹配资讯，关键字为空时回到资讯列表 */
    fun refreshList() {
        mPageNum = 1
        // Load-more stays on only for the plain list, because the match results are loaded in one
        // call.
        newsAdapter?.setEnableLoadMore(TextUtils.isEmpty(keyword))
        if (TextUtils.isEmpty(keyword)) return loadNewsList()
        // The match result replaces the whole list; items that are not QysTi are dropped, and a
        // non-list result leaves the list empty.
        EipApi.matchMiddleList(getQueryBean()) { result ->
            qysList.clear()
            (result as? List<*>)?.filterIsInstance<QysTi>()?.let { qysList.addAll(it) }
            newsAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Attaches an empty argument bundle, so the fragment has no arguments of its own.
         */
        fun newInstance(): MiddleNewsListFragment {
            val args = Bundle()
            val fragment = MiddleNewsListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
