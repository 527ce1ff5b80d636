/*
 * Shows a paged list of subscription consumption records, with pull-to-refresh and load-more.
 * initData builds the adapter around payList before the first request. The load-more listener and
 * dealRefresh both go through requestPage, which uses the base class's mPageNum as the page
 * cursor. Each reply that casts to SubHistoryPayBean appends its rows to payList and then advances
 * the cursor.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.ui.adapter.home.SubNewComHistoryPayAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout

import app.helper.CommonUtil
import app.helper.EipViewFactory

class SubNewComHistoryPayActivity : BaseClickActivity() {

    private var adapter: SubNewComHistoryPayAdapter? = null
    /**
     * Backing list given to the adapter when it is built; requestPage changes it in place and
     * never replaces it.
     */
    private var payList = mutableListOf<QzSubNewComUtil.SubHistoryPayBean>()
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com_history_pay)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        findViewById<TextView>(R.id.txt_title)?.text = "消费记录"
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // Resetting to 1 makes the next reply clear payList instead of appending to it.
        mPageNum = 1
        requestPage()
    }

    override fun initData() {
        super.initData()
        initRecycler()
        requestPage()
    }

    private fun requestPage() {
        val pageNum = mPageNum
        if (pageNum == 1) {
            // Show the loading dialog only when the pull-to-refresh view is not already visible
            if (mRefreshView?.isShown == false) {
                showLoadingDialog()
            }
        }
        QzSubNewComUtil.querySubHistoryPay(mPageNum) { any ->
            (any as? QzSubNewComUtil.SubHistoryPayBean)?.let { backData ->
                backData.list?.let { list ->
                    if (mPageNum == 1) {
                        payList.clear()
                        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无数据", R.drawable.icon_empty))
                    }
                    payList.addAll(list)
                    CommonUtil.notifyAdapter(adapter, payList, list, mPageNum)
                }
                // The cursor advances even when list is null. A reply that is not a
                // SubHistoryPayBean leaves it unchanged, so the next request asks for the same
                // page again.
                mPageNum++
            }
        }
    }

    private fun initRecycler() {
        adapter = SubNewComHistoryPayAdapter(R.layout.item_sub_new_com_pay, payList)
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            requestPage()
        }, findViewById(R.id.recycler))

        findViewById<RecyclerView>(R.id.recycler)?.also {
            // A staggered grid with one span lays the items out as a single vertical column.
            it.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            it.adapter = adapter
        }
    }
}
