/*
 * Shows the logged-in user's followed questions in a single-column staggered list, loaded by POST
 * in pages of 10 and kept in step with follow changes broadcast as RxBus event 52. initView sets
 * the background and builds the adapter on questionList. initDataFromNet fetches page mPageNum,
 * appends the result and advances the page, and load-more calls it again. The event 52 handler
 * inserts a newly followed question at the top or removes an unfollowed one. The item click
 * handler sends event 52 itself when unfollowing, so this fragment's own list is updated through
 * that same handler. Opening an item clears its tip, adjusts the stored unread follow count and
 * sends event 53.
 */
package com.ralmefen.eip.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.QuestionInfo
import app.model.QuestionSearchParams
import app.model.UserInfo
import app.service.QaItemClickHelper
import app.util2.ApiUrls
import app.util2.GlideScrollHelper
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import bus.RxBus
import butterknife.OnClick
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDetailsActivity
import com.ralmefen.eip.ui.activity.middle.EipQaMatchActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.trello.rxlifecycle.FragmentEvent
import net.jalvovia.JsonCallback
import java.util.ArrayList

/**
 * 问答已关注问答列表
 */
class QaFollowListFragment() : LazyLoadFragment() {

    private var commentAdapter: EipCommentQaAdapter? = null
    /**
     * Nullable list shared with the adapter; its items are also nullable, yet most code
     * dereferences them with !!.
     */
    private var questionList: MutableList<QuestionInfo?>? = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_eip_qa_follow
    }

    override fun initData() {
        // The first data load starts the network request directly.
        initDataFromNet()
    }

    override fun initDataFromNet() {
        //没有登录不用继续了
        if (TextUtils.isEmpty(UserSession.getToken())) return
        // Only a first-page load also calls CommonUtil.refreshUserState.
        if (mPageNum == 1) {
            CommonUtil.refreshUserState()
        }

        //发送请求
        val params = QuestionSearchParams(mPageNum, 10)
        params.oc_code = occode
        params.oc_name = ocname
        params.qc_category = QzTypeUtil.QaSearchType.SEARCH_FOLLOW.getValue()
        RxHttp.req(ViewUtils2.getContext(), params,
            ApiUrls.EIP_QA_ASK_COMPANY_LIST, RxHttp.HttpMethod.POST, object : JsonCallback(false,false) {
                override fun onFinished() {
                    super.onFinished()

                    // The empty view is set after every finished request, whether it succeeded or
                    // failed.
                    commentAdapter?.setEmptyView(
                        EipViewFactory.getEmptyView(
                            "空空如也\n快去添加您感兴趣的问题吧",
                            R.drawable.icon_empty_qa_follow, 0, 130, false
                        )
                    )
                }

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val `object` = JsonUtil.parseObject(json, QuestionInfo::class.java)
                    // A missing body or a missing list_question ends load-more and leaves mPageNum
                    // unchanged.
                    if (`object` == null || `object`.list_question == null) {
                        commentAdapter?.loadMoreEnd()
                        return
                    }

                    //刷新数据
                    if (mPageNum == 1) {
                        questionList!!.clear()
                    }
                    questionList!!.addAll(`object`.list_question)
                    CommonUtil.notifyAdapter(commentAdapter, questionList, `object`.list_question, mPageNum)
                    mPageNum++

                    //ui
                    updateListBackground()
                }
            })

    }

    /**
     * Uses app_bg_all while the list has items and white when it is null or empty, so it must run
     * after every change to questionList.
     */
    private fun updateListBackground() {
        if (!CollectionUtil.isEmpty(questionList)) {
            requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
                ?.setBackgroundResource(R.color.app_bg_all)
        } else {
            requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
                ?.setBackgroundResource(R.color.white)
        }
    }

    override fun initListener() {
        super.initListener()
        //更新已关注列表
        mSubscription1 = RxBus.with(this)
            .setEvent(52)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext { event ->
                //关注就添加
                val qaInfo = event.content as QuestionInfo
                // A follow adds the question at index 0 only when no item with the same qc_id is
                // already present; the scan checks every item.
                if (qaInfo.is_follow) {
                    //添加第一项显示
                    if (questionList == null) questionList = ArrayList()
                    var contains = false
                    for (info in questionList!!) {
                        if (info!!.qc_id == qaInfo.qc_id) contains = true
                    }
                    if (!contains) {
                        questionList?.add(0, qaInfo)
                        commentAdapter?.notifyDataSetChanged()
                    }

                } else {
                    //取消关注就移除该问答
                    if (!CollectionUtil.isEmpty(questionList)) {
                        // Removes only the first item with a matching qc_id, then breaks at once,
                        // so the size read before the loop is never used after the list has
                        // shrunk.
                        var i = 0
                        val size = questionList!!.size
                        while (i < size) {
                            val qaInfo1 = questionList!![i]
                            if (qaInfo1!!.qc_id == qaInfo.qc_id) {
                                questionList!!.removeAt(i)
                                commentAdapter?.notifyDataSetChanged()
                                break
                            }
                            i++
                        }

                    }
                }

                //更新ui
                updateListBackground()
            }
            .onError { throwable ->
                handleError(throwable)
            }
            .create()

        // Passes scroll states to GlideScrollHelper and toggles group_add: enabled when the first
        // visible position is 0, disabled on a move of more than 20 px elsewhere. For example, dy
        // 25 at position 3 disables it and dy 10 leaves it as it is.
        requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    GlideScrollHelper.dealRecyclerScrollStateChanged(newState)
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager =
                        recyclerView.layoutManager as StaggeredGridLayoutManager?
                    try {
                        // Any exception here, such as a null or non-staggered layout manager, is
                        // ignored, so the button simply keeps its state.
                        val firstPos = manager!!.findFirstVisibleItemPositions(null)[0]
                        if (firstPos == 0) {
                            ViewUtils.setViewAble(true, requireView().findViewById(R.id.group_add))
                        } else if (Math.abs(dy) > 20) {
                            ViewUtils.setViewAble(false, requireView().findViewById(R.id.group_add))
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    @OnClick(R.id.item_add)
    fun onViewClicked() {
        // Opens EipQaMatchActivity with the extra show_follow set to "true".
        PageRouter.startActivity(
            EipQaMatchActivity::class.java,
            "show_follow", "true"
        )
    }

    private fun onFollowResult(any: Any?) {}

    private fun handleError(throwable: Throwable) {}

    override fun initView(view: View?) {
        mRefreshView =
            requireView().findViewById(R.id.refresh)
        mProgressBar = requireView().findViewById(R.id.progressBar)
        startProgressBar()
        ViewUtils2.setRightImg(
            requireView().findViewById(R.id.item_add), R.drawable.icon_qa_right_orange,
            10, 10
        )
        // Runs before the adapter exists so that the initial background matches the initial list.
        updateListBackground()

        initAdapter()
    }

    private fun initAdapter() {
        // Built on questionList itself, so changes made to that list show up after a notify.
        commentAdapter = EipCommentQaAdapter(R.layout.item_eip_comment_qa_pager_style, questionList)
        requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
            ?.layoutManager = StaggeredGridLayoutManager(1, 1)
        //adapter
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val question =
                questionList!![position] ?: return@setOnItemChildClickListener
            // Unfollow is shown locally first: the flag is cleared and event 52 is sent, so the
            // handler above removes the item, and only then is the request made.
            if (view.id === R.id.item_follow_img) {
                //取消关注
                question.is_follow = false
                RxBus.getInstance().send(52, question)
                //发送请求
                QaItemClickHelper.followQa(getBaseActivity()!!, question.qc_id, true) { any: Any? -> onFollowResult(any) }
            } else if (view.id === R.id.item_group) {
                // Records whether a tip was present before clearing it, then redraws only that
                // row.
                val hadTip = !TextUtils.isEmpty(question.tips_info)
                question.tips_info = null
                questionList!![position] = question
                commentAdapter?.notifyItemChanged(position)
                //关注数减去1
                val user: UserInfo = UserSession.getUser()
                // An item that had a tip lowers the unread follow count by one, with no lower bound.
                // The red point below is shown only while it stays above zero.
                if (hadTip) user.follow_unread_count = user.follow_unread_count-1
                //保存
                UserSession.putUser(user)
                // Event 53 is sent with no content after the updated user has been saved.
                RxBus.getInstance().send(53, null)
                //显示小红点
                (getBaseActivity() as MainActivity).showCommunityRedPoint(
                    if (UserSession.getUser().follow_unread_count > 0)  true else false
                )

                //跳转详情页面
                PageRouter.startActivity(
                    EipCommentQaDetailsActivity::class.java,
                    "qc_id", question.qc_id, "canClickCompany", "true"
                )
            } else {
                // Any other child view click is handed to QaItemClickHelper together with the list
                // and the RecyclerView.
                QaItemClickHelper.dealEipCommentQaItemClick(
                    getBaseActivity(), adapter, view, position,
                    requireView().findViewById(R.id.pull_refresh_list),
                    questionList, true
                )
            }
        }
        commentAdapter?.setEnableLoadMore(true)
        // Load-more calls initDataFromNet again, which reads the current mPageNum.
        commentAdapter?.setOnLoadMoreListener({
            initDataFromNet()
       }, requireView().findViewById(R.id.pull_refresh_list))
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.adapter = commentAdapter
    }

    companion object {
        /**
         * Attaches an empty argument bundle, so the fragment reads nothing from its arguments.
         */
        fun newInstance(): QaFollowListFragment {
            val args = Bundle()
            val fragment = QaFollowListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
