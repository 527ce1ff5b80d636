/*
 * Shows a paged list of the newest questions for the current company in a single-column grid, ten
 * per page, fetched through ListApi.qa_new_search. initView binds the refresh and progress views
 * and builds the adapter over items. initData, load-more and a refresh event all call
 * initDataFromNet, which appends each page and advances mPageNum. A reply is kept only if mPageNum
 * still equals the page it was requested for. RxBus event 52 swaps in an edited question and event
 * 49 restarts from page 1; both stop at DESTROY.
 */
package com.ralmefen.eip.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.service.CacheConfig
import app.service.ListApi
import app.service.QaItemClickHelper
import app.model.QuestionInfo
import app.model.QuestionSearchParams
import app.util2.CollectionUtil

class QaNewListFragment : LazyLoadFragment() {

    private var adapter: EipCommentQaAdapter? = null

    private val items = mutableListOf<QuestionInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initData() {
        initDataFromNet()
    }

    override fun initDataFromNet() {
        val searchParams = QuestionSearchParams(mPageNum, 10)
        // Captures the page this request is for. The callback compares it with mPageNum, so if
        // event 49 has reset mPageNum to 1, a page-3 reply that arrives afterwards is ignored,
        // including its empty-view update.
        val requestPage = mPageNum
        if (!TextUtils.isEmpty(occode)) {
            searchParams.oc_code = occode
        }
        if (!TextUtils.isEmpty(ocname)) {
            searchParams.oc_name = ocname
        }
        searchParams.qc_category = QzTypeUtil.QaSearchType.SEARCH_NEW.value

        ListApi.qa_new_search(
            searchParams,
            false,
            false
        ) { o ->
            if (requestPage != mPageNum) return@qa_new_search
            // A null reply leaves items and mPageNum untouched, but the empty view below is still
            // set.
            if (o != null) {
                val qas = o as QuestionInfo?
                if (qas != null && qas.list_question != null) {
                    // The first page clears the list and also broadcasts its questions as RxBus
                    // event 74; later pages only append, so 10 rows become 20 and mPageNum goes
                    // from 2 to 3.
                    if (mPageNum == 1) {
                        items.clear()
                        RxBus.getInstance().send(74, qas.list_question)
                    }
                    items.addAll(qas.list_question)
                    CommonUtil.notifyAdapter(adapter, items, qas.list_question, mPageNum)
                    mPageNum++
                } else {
                    // A reply without a question list ends load-more and keeps the page number.
                    adapter?.loadMoreEnd()
                }
            }

            adapter?.emptyView =
                EipViewFactory.getEmptyView("暂无相关数据", R.drawable.icon_empty_qa, 0, 130, false)
        }
    }

    override fun initListener() {
        super.initListener()
        // Event 52 carries an edited QuestionInfo: the first row with the same qc_id is replaced
        // and redrawn. If no row matches, the list stays as it is.
        mSubscription1 = RxBus.with(this)
            .setEvent(52)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext { events ->
                val qa = events.content as QuestionInfo
                if (!CollectionUtil.isEmpty(items)) {
                    for (i in items.indices) {
                        if (items[i].qc_id == qa.qc_id) {
                            items[i] = qa
                            adapter?.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
            .onError {

            }
            .create()

        // Event 49 restarts paging. Page 1 is requested again, and because page 1 clears items,
        // the list is rebuilt rather than extended.
        mSubscription2 = RxBus.with(this).setEvent(49).setEndEvent(FragmentEvent.DESTROY)
            .onNext {
                // 重置页码并刷新缓存后重新加载
                mPageNum = 1
                // The refresh-cache flag is set before initDataFromNet, so it is already in place
                // when the new page-1 request is made.
                CacheConfig.RefreshCacheManager.setRefreshCache1(true)
                initDataFromNet()

            }
            .onError {

            }
            .create()
    }


    override fun initView(view: View?) {

        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)

        startProgressBar()
        setupAdapter()
        

    }

    private fun setupAdapter() {

        // The adapter renders this same items instance, so every change to the list is made there
        // before the matching notify call.
        adapter = EipCommentQaAdapter(R.layout.item_eip_comment_qa_pager_style, items).apply {
            setOnItemChildClickListener { adapter, view, position ->
              

                QaItemClickHelper.dealEipCommentQaItemClick(
                    getBaseActivity(),
                    adapter,
                    view,
                    position,
                    requireView().findViewById(R.id.pull_refresh_list),
                    items,
                    true
                )
            }

            setEnableLoadMore(true)
            setOnLoadMoreListener({
                initDataFromNet()
            }, requireView().findViewById(R.id.pull_refresh_list))
        }

        requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)?.apply {
            // A single vertical span gives a one-column list.
            val manager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = manager
            adapter = this@QaNewListFragment.adapter


        }
    }

    companion object {
        fun newInstance(): QaNewListFragment {
            val args = Bundle()
            val fragment = QaNewListFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
