/*
 * Shows the current user's posts from ListApi.qyb_search as a paged single-column list. Tapping a
 * row selects it, and 提交 asks TopicActionHelper to pin the selected post, closing the screen when
 * the call returns true. mPageNum drives paging: a refresh resets it to 1, each response is added
 * and advances it, and the adapter's load-more hook requests the next page. topicList is handed to
 * the adapter and changed in place, then announced through CommonUtil.notifyAdapter.
 */
package com.ralmefen.eip.ui.activity.middle

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.TopicActionHelper
import app.helper.UserSession
import app.model.JobSearchParams
import app.service.ListApi
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.adapter.community.QybPickAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout

/**
 * 置顶功能：选择置顶帖子
 */
class PickTopQybActivity : BaseClickActivity() {
    /**
     * Handed to QybPickAdapter in initRecycler, then cleared and filled in place by onDataLoaded.
     */
    private var topicList: MutableList<TieZiListBean.TopicListBean>? = ArrayList()
    private lateinit var mAdapter: QybPickAdapter

    override fun dealRefresh() {
        super.dealRefresh()
        mPageNum = 1
        initDataFromNet()
    }

    /**
     * Page 1 replaces the list contents and scrolls back to the top, while later pages add to the
     * end. mPageNum advances even when the result is not a list. For example, after page 1 arrives
     * it becomes 2, so the next load-more asks for page 2.
     */
    private fun onDataLoaded(o: Any?) {
        if (mPageNum == 1) {
            topicList?.clear()
        }
        val list = (o as? List<TieZiListBean.TopicListBean>)
        if (list != null) {
            topicList?.addAll(list)
            CommonUtil.notifyAdapter(mAdapter, topicList, list, mPageNum)
        }
        if (mPageNum == 1) {
            findViewById<RecyclerView>(R.id.recycler)?.smoothScrollToPosition(0)
        }
        mPageNum++
    }

    private fun initDataFromNet() {
        // Asks for 10 rows per page, filtered with op_type 1 and the current user's id.
        val param = JobSearchParams(mPageNum, 10)
        param.op_type = 1
        param.target_u_id = UserSession.getUid()
        ListApi.qyb_search(param, false, false) { data ->
            onDataLoaded(data)
        }
    }

    private fun initRecycler() {
        (findViewById<RecyclerView>(R.id.recycler))?.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = QybPickAdapter(R.layout.item_qyb_pick, topicList, baseActivity);
        // The tapped row becomes the adapter's selected position, which the submit button reads.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.refreshPosition(position);
        }
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            initDataFromNet()
        }, findViewById<RecyclerView>(R.id.recycler))
        (findViewById<RecyclerView>(R.id.recycler))?.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // initRecycler assigns the lateinit mAdapter, so it must run before the first request,
        // whose callback uses the adapter.
        initRecycler()
        initDataFromNet()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_pick_top_qyb)
        findViewById<TextView>(R.id.txt_title)?.setText("选择置顶的企业播")
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh);
        (findViewById<TextView>(R.id.imgbtn_right_txt))?.apply {
            text = "提交";
            visibility = View.VISIBLE;
            setOnClickListener {
                // An empty list ends the tap here, before selectedPosition is used as an index.
                if (topicList?.size == 0) return@setOnClickListener;
                val item = topicList?.get(mAdapter.selectedPosition);
                // The screen stays open unless the pin call reports exactly true.
                if (item != null) TopicActionHelper.doTopWithNet(item.topic_id, { data ->
                    if (data == true) finish();
                })
            }
        }
    }
}
