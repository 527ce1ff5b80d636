/*
 * Shows the questions a user has posted, either the signed-in user's own or a target user's from
 * the arguments, in a paged list. setupAdapter binds qaList to the adapter, and requestQaList
 * posts page mPageNum with target_u_id. On success it replaces the list on page 1 and appends on
 * later pages. Pull-to-refresh and RxBus event 49 both reset to page 1 and reload; the event also
 * sets the refresh cache flag. Tapping a group clears its unread tip and opens its details, while
 * other child taps go to QaItemClickHelper.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDetailsActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaMy
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent

import net.jalvovia.JsonCallback
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.service.QaItemClickHelper
import app.service.CacheConfig.RefreshCacheManager
import app.model.QuestionInfo
import app.model.QuestionSearchParams
import bus.RxBus
import app.util2.ApiUrls
import app.util2.IntentHelper
import app.util2.ViewUtils2

/**
 * 个人中心 - 我的问答 - 我发表的
 */
class MyQaFragment : LazyLoadFragment() {

    /**
     * This list is shared with the adapter and with QaItemClickHelper, so it is only mutated in
     * place.
     */
    private val qaList: MutableList<QuestionInfo> = mutableListOf()

    private var clickedPosition: Int = 0

    private var targetUid: String? = null

    private var qaAdapter: EipCommentQaMy? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initView(view: View?) {
        mRefreshView = this.view?.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun initData() {
        setupAdapter()
        requestQaList()
    }

    override fun initListener() {
        super.initListener()
        // The subscription ends when the fragment is destroyed, and each event reloads from page
        // 1.
        mSubscription0 = RxBus.with(this)
                .setEvent(49)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext {
                    mPageNum = 1
                    RefreshCacheManager.setRefreshCache1(true)
                    requestQaList()
                }
                .onError {}
                .create()
    }

    override fun onPagerRefresh() {
        super.onPagerRefresh()
        mPageNum = 1
        requestQaList()
    }

    private fun setupAdapter() {
        qaAdapter = EipCommentQaMy(R.layout.item_eip_comment_qa_reply_my_create, qaList)
        if (!TextUtils.isEmpty(targetUid)) qaAdapter?.setDefaultMarginTop(8)
        // mAllAdapter is the reference onSucceed notifies after each page arrives.
        mAllAdapter = qaAdapter
        qaAdapter?.setOnItemChildClickListener { adapter, view, position ->
            clickedPosition = position
            val eipCommentQa = qaList[position] ?: return@setOnItemChildClickListener

            // Opening a group clears its tip and, if it had one, lowers the unread count by one. The tab broadcast
            // then says whether any unread messages remain.
            if (view.id == R.id.item_group) {
                val hadTip = !TextUtils.isEmpty(eipCommentQa.tips_info)
                eipCommentQa.tips_info = null
                qaList[position] = eipCommentQa
                qaAdapter?.notifyItemChanged(position)
                val userInfo = UserSession.getUser()
                // For example, a count of 3 becomes 2 when the group had a tip. Without a tip it
                // stays 3, and the user is saved either way.
                if (hadTip) userInfo.new_msg_count--
                UserSession.putUser(userInfo)
                IntentHelper.sendTabMyStatusBroadcast(UserSession.getUser().new_msg_count > 0)
                PageRouter.startActivity(EipCommentQaDetailsActivity::class.java, "qc_id", eipCommentQa.qc_id, "canClickCompany", "true")
                return@setOnItemChildClickListener
            }
            // All other child views are handed to the helper, together with the shared list and
            // the RecyclerView.
            QaItemClickHelper.dealEipCommentQaItemClick(getBaseActivity(), adapter, view, position, this.view?.findViewById<RecyclerView>(R.id.pull_refresh_list), qaList, true)
        }
        // The empty view is attached before the first request, so an empty first page shows it.
        qaAdapter?.setEmptyView(EipViewFactory.getEmptyView("暂无点评", R.drawable.icon_empty_qa, 0, 130, false))
        view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.layoutManager = FastScrollLinearLayoutManager(LinearLayoutManager.VERTICAL, LinearLayoutManager.VERTICAL)
        qaAdapter?.setEnableLoadMore(true)
        qaAdapter?.setOnLoadMoreListener({
            requestQaList()
        }, view?.findViewById<RecyclerView>(R.id.pull_refresh_list))
        view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.adapter = qaAdapter
    }

    private fun requestQaList(): Boolean {
        // 获取用户发表的问题
        val searchParams = QuestionSearchParams(mPageNum, CommonUtil.getPageSize())
        // The page is captured so a late reply can be dropped. For example, if a refresh resets
        // mPageNum to 1 while page 3 is still in flight, page 3's reply sees 3 ≠ 1 and is ignored.
        val requestPage = mPageNum
        searchParams.target_u_id = targetUid
        val context = ViewUtils2.getContext()
        RxHttp.req(context, searchParams, ApiUrls.EIP_MY_ISSUE, RxHttp.HttpMethod.POST, object : JsonCallback(true, false) {
            override fun onFinished() {
                super.onFinished()
                // The refresh indicator is stopped in onFinished rather than in onSucceed, so the
                // early returns in onSucceed do not skip it.
                stopRefreshView()
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                if (requestPage != mPageNum) return
                // If parsing fails or data is null, the list and mPageNum are left unchanged, so
                // the same page is requested again next time.
                val data = JsonUtil.parseObject(json, QuestionInfo::class.java) ?: return
                if (null == data.data) return
                if (mPageNum == 1) qaList.clear()
                qaList.addAll(data.data)
                CommonUtil.notifyAdapter(mAllAdapter, qaList, data.data, mPageNum)
                // Only a first page scrolls the list, and it scrolls to position 1.
                if (mPageNum == 1) this@MyQaFragment.view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.smoothScrollToPosition(1)//回到有数据位置
                // The page advances only after a reply for the current page has been applied.
                mPageNum++
            }
        })
        // Always returns true, whatever happens to the request.
        return true
    }

    companion object {

        /**
         * No target uid is stored, so the fragment shows the signed-in user's own questions.
         */
        fun newInstance(): MyQaFragment {
            val args = Bundle()
            val fragment = MyQaFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(targetUid: String?): MyQaFragment {
            val args = Bundle()
            val fragment = MyQaFragment()
            args.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * targetUid must be set here, before initData runs setupAdapter and requestQaList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            targetUid = it.getString(IntentConfig.PARM.TARGET_UID.name)
        }
    }
}
