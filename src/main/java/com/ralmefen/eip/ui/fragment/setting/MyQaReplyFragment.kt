/*
 * Shows a paged list of a user's answers, fetched by POST from the my-answer endpoint with the
 * target user id taken from the arguments. Paging lives in the inherited mPageNum. The first load,
 * pull-to-refresh and RxBus event 49 all start from page 1, while load-more asks for whatever page
 * the last success moved to. Each usable response replaces replyList on page 1 and is appended to
 * it otherwise, and the adapter shows that same list. Taps on an item's children open the question
 * details or the asker's profile.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDetailsActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaMyReply
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.QuestionInfo
import app.model.QuestionSearchParams
import app.service.CacheConfig
import app.util2.ApiUrls
import app.util2.ViewUtils2

/**
 * 我的问答-我的回答
 */
class MyQaReplyFragment : LazyLoadFragment() {

    private var myReplyAdapter: EipCommentQaMyReply? = null
    private var clickedPosition: Int = 0
    /**
     * Read once in onCreate; it is null when the fragment is built with the no-argument
     * newInstance, and the request then sends a null target_u_id.
     */
    private var targetUid: String? = null
    private val replyList: MutableList<QuestionInfo.Answer> = mutableListOf()

    override fun getLayoutResId(): Int = R.layout.fragment_tablayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetUid = arguments?.getString(IntentConfig.PARM.TARGET_UID.name)
    }

    override fun initView(view: View?) {
        mRefreshView = this.view!!.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun initData() {
        // The adapter must exist before the first request, because onSucceed notifies mAllAdapter,
        // which initAdapter sets.
        initAdapter()
        requestMyReplies()  // 首次自动加载
    }

    override fun onPagerRefresh() {
        super.onPagerRefresh()
        mPageNum = 1
        requestMyReplies()  // 刷新重置页码
    }

    override fun initListener() {
        super.initListener()
        mSubscription0 = RxBus.with(this)
                .setEvent(49)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext {
                    mPageNum = 1  // 刷新重置页码
                    // Besides reloading page 1, this sets refresh-cache flag 1 in CacheConfig.
                    CacheConfig.RefreshCacheManager.setRefreshCache1(true)
                    requestMyReplies()
                }.onError {
                    onRequestError(it)
                }.create()
    }

    private fun requestMyReplies(): Boolean {
        val request = QuestionSearchParams(mPageNum, CommonUtil.getPageSize())
        // A snapshot of the page being asked for, checked in onSucceed. If a refresh resets
        // mPageNum to 1 while a page-3 request is still in flight, the late reply sees 3 != 1 and
        // is dropped, so it cannot append to the fresh list or advance the page.
        val requestPage = mPageNum
        request.target_u_id = targetUid
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.EIP_MY_ANSWER, RxHttp.HttpMethod.POST, object : JsonCallback(false, false) {
            override fun onFinished() {
                super.onFinished()
                // Stopping the indicator here rather than in onSucceed keeps it independent of
                // that method's early returns.
                stopRefreshView()
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                if (requestPage != mPageNum) return
                val bean = JsonUtil.parseObject(json, QuestionInfo.AnswerWrapper::class.java)
                // A missing body or data leaves the list and mPageNum untouched, so the next
                // load-more asks for the same page again.
                if (bean?.data == null) return
                if (mPageNum == 1) replyList.clear()
                replyList.addAll(bean.data)  // 当前页追加
                CommonUtil.notifyAdapter(mAllAdapter, replyList, bean.data, mPageNum)
                if (mPageNum == 1) {
                    this@MyQaReplyFragment.view?.findViewById<RecyclerView?>(R.id.pull_refresh_list)?.smoothScrollToPosition(1)
                }
                // The page moves on only after a usable response. For example, once page 1 loads,
                // mPageNum is 2 and the next load-more requests page 2.
                mPageNum++
            }
        })
        return true
    }

    private fun initAdapter() {
        myReplyAdapter = EipCommentQaMyReply(R.layout.item_eip_comment_qa_reply_my, replyList).apply {
            if (!targetUid.isNullOrEmpty()) {
                this@apply.setDefaultMarginTop(8)
            }
            mAllAdapter = this
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            setEmptyView(EipViewFactory.getEmptyView("暂无回复", R.drawable.icon_empty_qa, 0, 130, false))
        }

        // recycler_view
        val list = view!!.findViewById<RecyclerView?>(R.id.pull_refresh_list)
        list?.layoutManager = FastScrollLinearLayoutManager(RecyclerView.VERTICAL, 1)

        // 加载更多
        myReplyAdapter?.setEnableLoadMore(true)
        myReplyAdapter?.setOnLoadMoreListener(
                { loadMoreReplies() },
                view!!.findViewById<RecyclerView>(R.id.pull_refresh_list)
        )

        // bind
        list?.adapter = myReplyAdapter
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickedPosition = position
        val item = replyList[position]

        when (view.id) {
            R.id.item_group -> {  // 跳问题详情
                val qcId = item.qc_id
                // A qc_id of 0 opens nothing.
                if (qcId != 0) {
                    val ss = arrayOf("canClickCompany", "true")
                    PageRouter.startActivity(EipCommentQaDetailsActivity::class.java, "qc_id", qcId, *ss)
                }
            }

            R.id.item_user, R.id.item_img -> {  // 跳提问者主页
                // Anonymous askers, and an ask_u_id that is null, empty or "0", open no profile.
                if (!item.ask_anonymous && !item.ask_u_id.isNullOrEmpty() && "0" != item.ask_u_id) {
                    PageRouter.toUserInfoPager(item.ask_u_id)
                }
            }

        }
    }

    private fun loadMoreReplies() {
        // Requests the current mPageNum, which the last successful load has already moved to the
        // next page.
        requestMyReplies()
    }

    // 忽略错误
    private fun onRequestError(t: Throwable) {
    }


    companion object {
        /**
         * TARGET_UID is left absent here, so targetUid reads as null in onCreate.
         */
        fun newInstance(): MyQaReplyFragment {
            val args = Bundle()
            val fragment = MyQaReplyFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(targetUid: String?): MyQaReplyFragment {
            val args = Bundle()
            val fragment = MyQaReplyFragment()
            args.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            fragment.arguments = args
            return fragment
        }
    }

}
