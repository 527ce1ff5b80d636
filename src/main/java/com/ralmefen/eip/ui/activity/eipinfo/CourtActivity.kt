/*
 * Shows a paged list of court notices for the company code passed in the intent as "oc_code".
 * initData reads that code, builds a single-column list bound to courtList and asks for page
 * mPageNum in pages of 10 by POST. Each load-more raises mPageNum by one and appends the next page
 * to the same list. Tapping a row turns that entry into JSON and opens CourtDesActivity with it.
 * courtList is both the data handed to the adapter and the source read on click, so rows and
 * indexes have to stay in step.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipInfoCourtAdapter

import app.json.JsonUtil
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import net.jalvovia.JsonCallback
import app.model.SearchFilter
import app.util2.ScreenUtils
import app.util2.ApiUrls
import app.util2.ViewUtils2

import java.util.ArrayList

class CourtActivity : BaseScreenAndBackHomeActivity() {
    private var adapter: EipInfoCourtAdapter? = null
    private var courtList: MutableList<WdBean.DocsBean>? = ArrayList()

    override fun initData() {
        super.initData()
        showLoadingDialog()
        // occode has to be set before the first request, because initDataFromNet copies it into
        // the filter.
        occode = intent.getStringExtra("oc_code")
        mBackBt = findViewById(R.id.imgbtn_left_back)
        initRecycler()
        initDataFromNet(mPageNum, 10, true)
    }

    private fun initRecycler() {
        findViewById<RecyclerView?>(R.id.recyclerview)?.let {
            // A staggered grid with one span and vertical orientation behaves as a plain vertical
            // list.
            it.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }

        adapter = EipInfoCourtAdapter(R.layout.item_court, courtList)
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关法院公告", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))
        findViewById<RecyclerView?>(R.id.recyclerview)?.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The click position indexes courtList directly, so the row tapped must be the
                // entry at the same index in the list.
                PageRouter.startActivity(CourtDesActivity::class.java, "json", JsonUtil.toJSONString(courtList!![position]))
            }
        })
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener({ loadNextPage(this) }, findViewById(R.id.recyclerview))
        findViewById<RecyclerView?>(R.id.recyclerview)?.adapter = adapter

    }

    private fun loadNextPage(activity: CourtActivity) {
                    // The prefix increment changes mPageNum before the call, so the request and
                    // the notifyAdapter call both see the new page; for example, page 1 becomes a
                    // request for page 2.
                    activity.initDataFromNet(++mPageNum, 10, false)
    }

    fun initDataFromNet(offset: Int, limit: Int, refresh: Boolean) {
        val param = SearchFilter()
        param.oc_code =occode
        param.pg_index = offset
        param.pg_size = limit
        RxHttp.req(ViewUtils2.getContext(), param, ApiUrls.COURT_INFO,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val bean =  JsonUtil.parseObject(json, WdBean::class.java) ?: return
                    // A null parse result or null docs ends the callback, leaving the list and the
                    // load-more flag as they were.
                    bean.docs?:return
                    // A page shorter than the page size of 10 marks the last page; for example, 7
                    // docs sets mCanLoadMore to false.
                    mCanLoadMore = bean.docs.size >= 10
                    if (refresh) {
                        // Only a refresh clears the list; later pages are appended after what is
                        // already there.
                        courtList?.clear()
                    }
                    courtList?.addAll(bean.docs)
                    CommonUtil.notifyAdapter(adapter, courtList, bean.docs, mPageNum)
                }
            })
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_court)
        findViewById<TextView?>(R.id.txt_title)?.text = "法院公告"
    }


}
