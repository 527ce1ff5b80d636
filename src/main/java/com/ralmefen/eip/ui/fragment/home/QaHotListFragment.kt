/*
 * Shows a paged list of hot questions for the current company in a single-column grid, ten per
 * page. initView binds the refresh and progress views and builds the adapter over items. initData
 * and every load-more call go through initDataFromNet, which posts the search for page mPageNum
 * and, on a usable reply, appends the rows and advances mPageNum. While the fragment lives, RxBus
 * event 52 swaps an updated question into its row.
 */
package com.ralmefen.eip.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import net.jalvovia.JsonCallback
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import app.service.QaItemClickHelper
import app.json.JsonUtil
import app.model.QuestionInfo
import app.model.QuestionSearchParams
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.CollectionUtil

class QaHotListFragment : LazyLoadFragment() {

    private var adapter: EipCommentQaAdapter? = null

    /**
     * Backing list handed to the adapter in setupAdapter; it is only mutated, never replaced, so
     * the adapter always renders the current rows.
     */
    private val items = mutableListOf<QuestionInfo>()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initData() {
        initDataFromNet()
    }

    override fun initDataFromNet() {
        // Page size is fixed at 10, and mPageNum starts at 1 for the first page.
        val searchParams = QuestionSearchParams(mPageNum, 10)
        // Company code and name are sent only when non-empty, so a blank value leaves the field as
        // the constructor set it.
        if (!TextUtils.isEmpty(occode)) {
            searchParams.oc_code = occode
        }
        if (!TextUtils.isEmpty(ocname)) {
            searchParams.oc_name = ocname
        }
        searchParams.u_id = UserSession.getUid()
        searchParams.qc_category = QzTypeUtil.QaSearchType.SEARCH_HOT.value

        RxHttp.req(
            ViewUtils2.getContext(), searchParams,
            ApiUrls.EIP_QA_ASK_COMPANY_LIST,
            RxHttp.HttpMethod.POST, object : JsonCallback(false, false) {

                override fun onFinished() {
                    super.onFinished()

                    // Sets the placeholder the adapter uses when it has no rows, each time a
                    // request finishes.
                    adapter?.emptyView = EipViewFactory.getEmptyView("暂无相关数据", R.drawable.icon_empty_qa, 0, 130, false)
                }

                override fun onSucceed(json: String) {
                    super.onSucceed(json)

                    val qas = JsonUtil.parseObject(json, QuestionInfo::class.java)
                    if (qas != null && qas.list_question != null) {
                        // Page 1 replaces the list instead of appending to it; later pages append,
                        // so page 2 turns 10 rows into 20 and mPageNum goes from 2 to 3.
                        if (mPageNum == 1) {
                            items.clear()
                        }
                        items.addAll(qas.list_question)
                        CommonUtil.notifyAdapter(adapter, items, qas.list_question, mPageNum)
                        mPageNum++
                    } else {
                        // A null body or null list ends load-more and leaves mPageNum unchanged,
                        // so no further page is requested.
                        adapter?.loadMoreEnd()
                    }
                }
            })
    }

    override fun initListener() {
        super.initListener()
        // Keeps a row in sync with an edited question: the payload is cast to QuestionInfo, the
        // first item with the same qc_id is replaced, and only that position is redrawn. If no
        // item matches, nothing changes. The subscription ends on fragment DESTROY.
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
    }


    override fun initView(view: View?) {

        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)

        startProgressBar()
        setupAdapter()
        

    }

    private fun setupAdapter() {

        adapter = EipCommentQaAdapter(R.layout.item_eip_comment_qa_pager_style, items)

        adapter?.setOnItemChildClickListener { adapter, view, position ->
          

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

        adapter?.setEnableLoadMore(true)
        // Each load-more call reuses initDataFromNet, which reads the already advanced mPageNum
        // and so fetches the next page.
        adapter?.setOnLoadMoreListener({
            initDataFromNet()
        }, requireView().findViewById(R.id.pull_refresh_list))

        (requireView().findViewById(R.id.pull_refresh_list) as RecyclerView?)?.apply {
            val manager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = manager
            adapter = this@QaHotListFragment.adapter

        }
    }

    companion object {
        fun newInstance(): QaHotListFragment {
            val args = Bundle()
            val fragment = QaHotListFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
