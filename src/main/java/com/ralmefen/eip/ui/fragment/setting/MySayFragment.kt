/*
 * Shows a paged list of feed posts marked as the user's own, requested through
 * EipApi.matchMiddleList with a query built from the session user, the inherited mPageNum and an
 * optional target user id. The first load and pull-to-refresh start from page 1, while load-more
 * reuses mPageNum, which each non-null result advances. Results replace saysList on page 1 and are
 * appended otherwise, and the adapter reads that same list. Tapping an item opens the details
 * screen with the post serialized to JSON.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.middle.MiddleSayDetailsActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.middle.MiddleSayMyAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.FeedResponse
import app.service.EipApi
import app.util2.ScreenUtils

class MySayFragment : LazyLoadFragment() {

    private var mySayAdapter: MiddleSayMyAdapter? = null
    /**
     * Null when the fragment is built without a target. When it is set, the query adds a status
     * filter and the adapter gets a top margin and user-info mode.
     */
    private var targetUid: String? = null
    private val saysList: MutableList<FeedResponse.FeedPost> = mutableListOf()

    override fun getLayoutResId(): Int = R.layout.fragment_tablayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetUid = arguments?.getString(IntentConfig.PARM.TARGET_UID.name)
    }

    override fun initView(view: View?) {
        mRefreshView = this.view!!.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun initData() {
        initRecycler()
        requestSays()
    }

    override fun onPagerRefresh() {
        super.onPagerRefresh()
        mPageNum = 1
        requestSays()
    }

    public fun getQueryBean(): FeedResponse.SearchParams {
        return FeedResponse.SearchParams().apply {
            u_id = UserSession.getUid()
            u_name = UserSession.getUname()
            search_type = 1
            // Read when the query is built, so every request carries whatever page mPageNum holds
            // at that moment.
            page_index = mPageNum
            is_mine_said = "mine"
            target_u_id = targetUid
            if (!targetUid.isNullOrEmpty()) mine_filter_type = QzTypeUtil.MySayStateType.SUCCEED.value.toString() // 仅显示已通过
        }
    }


    private fun initRecycler() {
        // The null check makes setup run once per fragment instance; a later call keeps the
        // existing adapter and listeners.
        if (mySayAdapter == null) {
            // 设置recycler_view
            view!!.findViewById<RecyclerView?>(R.id.pull_refresh_list)?.layoutManager =
                    FastScrollLinearLayoutManager(RecyclerView.VERTICAL, 1)

            mySayAdapter = MiddleSayMyAdapter(R.layout.item_middle_say_my, saysList).apply {
                if (!targetUid.isNullOrEmpty()) {
                    setDefaultMarginTop(8)
                    isFromUserinfo(true)
                }
                // The empty view is sized to the full screen height.
                setEmptyView(EipViewFactory.getEmptyView("暂无企业说", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))
                setOnItemClickListener { adapter, view, position -> onSayItemClick(adapter, view, position) }

                // 加载更多
                setEnableLoadMore(true)
                setOnLoadMoreListener(
                        { loadMoreSays() },
                        this@MySayFragment.view!!.findViewById<RecyclerView>(R.id.pull_refresh_list)
                )
            }

            // bind
            view!!.findViewById<RecyclerView?>(R.id.pull_refresh_list)?.adapter =
                    mySayAdapter
        }
    }

    private fun requestSays() {
        EipApi.matchMiddleList(getQueryBean()) { result ->
            if (result != null) {
                if (mPageNum == 1) saysList.clear()
                // The cast checks only that the result is a mutable list, since the element type
                // is erased. A result that is not a list adds nothing, yet mPageNum still advances
                // below.
                val list = result as? MutableList<FeedResponse.FeedPost>
                if (list != null) {
                    saysList.addAll(list)
                    CommonUtil.notifyAdapter(mySayAdapter, saysList, list, mPageNum)
                }
                // For example, after page 1 loads mPageNum is 2, so the next load-more asks for
                // page 2; a null result leaves it unchanged.
                mPageNum++
            }
        }
    }


    private fun onSayItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: FeedResponse.FeedPost? = saysList[position]
        if (item == null) return
        // Sends the whole post as a JSON string, plus the "my" extra set to "show".
        PageRouter.startActivity(MiddleSayDetailsActivity::class.java,
                "json", JsonUtil.toJSONString(item), "my", "show") // 跳详情
    }

    private fun loadMoreSays() {
        requestSays()
    }

    companion object {
        fun newInstance(): MySayFragment {
            val args = Bundle()
            val fragment = MySayFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(targetUid: String?): MySayFragment {
            val args = Bundle()
            val fragment = MySayFragment()
            // Stored under TARGET_UID, which onCreate reads back into targetUid.
            args.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            fragment.arguments = args
            return fragment
        }
    }

}
