/*
 * Shows the user's company search history as a paged list fetched through
 * QzSearchHistoryUtil.queryHistoryList. Each page comes back via onQueryHistoryResult into
 * onHistoryListLoaded. That method replaces the list on page 1, appends otherwise, notifies the
 * adapter, advances mPageNum and stops the refresh view. Tapping an entry opens the search page
 * prefilled with that company, serialized as JSON. delAllHistory calls cleanHistory and empties
 * the list once its callback reports back.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.UserDetail
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSearchHistoryUtil
import com.ralmefen.eip.data.bean.HistoryBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.adapter.setting.HistorySearchAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.umeng.analytics.MobclickAgent

/**
 * 搜索记录
 */
class HistorySearchFragment : LazyLoadFragment() {
    /**
     * Created in initRecycler and also exposed as mAllAdapter.
     */
    private var searchAdapter: HistorySearchAdapter? = null

    /**
     * The same instance is held by the adapter; initData replaces it before the adapter is
     * created.
     */
    private var historyList: MutableList<HistoryBean>? = ArrayList()

    companion object {
        // No arguments are needed, so no bundle is attached.
        fun newInstance(): HistorySearchFragment {
            return HistorySearchFragment()
        }

        // Only an ArrayList passes the cast; any other result counts as an empty page and still
        // advances mPageNum.
        private fun onQueryHistoryResult(history: HistorySearchFragment, o: Any?) {
            val list = o as? ArrayList<HistoryBean>
            history.onHistoryListLoaded(list ?: ArrayList())
        }

        // Positions outside historyList and null entries are ignored.
        private fun onHistoryItemClick(history: HistorySearchFragment, ba: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (!CollectionUtil.checkListPosition(history.historyList, i)) {
                return
            }
            history.historyList?.let {
                it[i]?.let { item ->
                    val orgCompanyBeanP = OrgCompanyBeanP()
                    // Only name, code and area are copied into the bean sent to the search page.
                    orgCompanyBeanP.oc_name = item.oc_name
                    orgCompanyBeanP.oc_code = item.oc_code
                    orgCompanyBeanP.oc_area = item.oc_area
                    // Passed as key/value pairs: the default search input type, the company name
                    // as keyword, and the company bean as JSON.
                    PageRouter.toBaseEipSearchPager(
                        "INPUT_TYPE", "TYPE_SEARCH_DEFAULT",
                        "SEARCH_KEY_WORD", item.oc_name,
                        "json", JsonUtil.toJSONString(orgCompanyBeanP)
                    )
                    MobclickAgent.onEvent(
                        ViewUtils2.getContext(),
                        "ID_Click_Item_SearchHistory"
                    )
                }
            }
        }

        // Load-more re-enters the normal fetch with the already advanced page number.
        private fun onHistoryLoadMore(history: HistorySearchFragment) {
            history.initDataFromNet()
        }

        // Forwards the clean result to the fragment instance.
        private fun onCleanHistoryCallback(history: HistorySearchFragment, o: Any?) {
            history.onCleanHistoryResult( o)
        }
    }

    /**
     * A non-empty remark is toasted; the list is cleared even when the result is null or not a
     * UserDetail.
     */
    private fun onCleanHistoryResult(o: Any?) {
        val userDetail = o as? UserDetail
        userDetail?.let {
            if (!TextUtils.isEmpty(userDetail.remark)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.remark)
            }
        }
        historyList?.clear()
        searchAdapter?.notifyDataSetChanged()
    }

    /**
     * Example: page 1 yields 10 entries, giving 10; page 2 yields 5, giving 15, and mPageNum
     * becomes 3.
     */
    private fun onHistoryListLoaded(list: ArrayList<HistoryBean>) {
        if (mPageNum == 1) {
            historyList?.clear()
        }
        historyList?.addAll(list)
        CommonUtil.notifyAdapter(
            searchAdapter,
            historyList,
            list,
            mPageNum
        )
        mPageNum++
        stopRefreshView()
    }

    /**
     * Wires the adapter, the empty view, clicks and load-more onto the pull_refresh_list
     * RecyclerView.
     */
    private fun initRecycler() {
        searchAdapter = HistorySearchAdapter(R.layout.searchcenter_item, historyList)
        searchAdapter?.setEmptyView(
            EipViewFactory.getEmptyView("暂无相关记录",
                R.drawable.icon_empty2, 0, ScreenUtils.getScreenH() / 2, false)
        )
        searchAdapter?.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                onHistoryItemClick(
                    this@HistorySearchFragment,
                    adapter, view, position
                )
            }
        )
        //设置上拉加载
        searchAdapter?.setEnableLoadMore(true)
        searchAdapter?.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { onHistoryLoadMore(this@HistorySearchFragment) },
            requireView().findViewById(R.id.pull_refresh_list)
        )
        // Set before the RecyclerView lookup, so the adapter is exposed even if that lookup
        // returns null.
        mAllAdapter = searchAdapter
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(
                StaggeredGridLayoutManager(
                    1,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
            mRecyclerView.setAdapter(searchAdapter)
        }
    }



    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    /**
     * The list must be fresh before initRecycler, so the adapter and the callbacks share it.
     */
    override fun initData() {
        historyList = ArrayList()
        initRecycler()
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // Only the page number varies between calls; the other arguments are fixed at false, 0 and
        // false.
        QzSearchHistoryUtil.queryHistoryList(
            false,
            0,
            false,
            mPageNum,
            callback = { onQueryHistoryResult(this@HistorySearchFragment, it) })
    }

    /**
     * 清除历史搜索
     */
    fun delAllHistory() {
        // With an empty list, only a toast is shown; no analytics event is logged and no clean
        // call is made.
        if (CollectionUtil.isEmpty(historyList)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无可删除项")
            return
        }
        MobclickAgent.onEvent(
            ViewUtils2.getContext(),
            "ID_Click_DelAll_SearchHistory"
        )
        // Uses the same fixed false, 0 pair; the list is emptied only when the callback fires.
        QzSearchHistoryUtil.cleanHistory(
            false, 0
        ) { onCleanHistoryCallback(this@HistorySearchFragment, it) }
    }
}
