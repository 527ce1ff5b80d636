/*
 * Lists browsed companies, either the signed-in user's own history or another user's history when
 * a different target uid is passed in. Own history comes from QzBrowseHistoryUtil.queryBrowse.
 * Another user's history is POSTed to BROWSELOG_SELECT, and each returned HistoryBean is converted
 * into a NewBrowBean of COMPANY type. Both paths end in onBrowseListLoaded, which replaces the
 * list on page 1 and appends on later pages. It then notifies the adapter, advances mPageNum and
 * stops the refresh view. The companion helpers take the fragment instance as an explicit argument
 * and forward to its members. delAllHistory clears the history and empties the list once the clean
 * callback returns.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.DateUtils
import app.json.JsonUtil
import app.model.JobSearchParams
import app.model.UserDetail
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil.BrowseType
import com.ralmefen.eip.data.bean.HistoryBean
import com.ralmefen.eip.ui.adapter.setting.HistoryBrowseAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.umeng.analytics.MobclickAgent
import net.jalvovia.JsonCallback

/**
 * 浏览记录
 */
class HistoryBrowseFragment : LazyLoadFragment() {

    /**
     * Created in initRecycler and also exposed as mAllAdapter.
     */
    private var browseAdapter: HistoryBrowseAdapter? = null
    /**
     * Shared by the adapter, the click handler and the load callbacks; initData swaps in a fresh
     * list before the adapter is built.
     */
    private var browseList: MutableList<QzBrowseHistoryUtil.NewBrowBean>? = ArrayList()
    /**
     * Read from the arguments in onCreate; null, empty or the signed-in uid all mean own history.
     */
    private var targetUid: String? = null

    companion object {
        /**
         * 新建 HistoryBrowseFragment
         */
        fun newInstance(targetUid: String? = ""): HistoryBrowseFragment {
            val args = Bundle()
            args.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            val fragment = HistoryBrowseFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * The callback result is untyped; anything that is not a List becomes an empty list, which
         * still advances the page counter.
         */
        private fun onQueryBrowseResult(browse: HistoryBrowseFragment, o: Any?) {
            val list = o as? List<QzBrowseHistoryUtil.NewBrowBean>
            browse.onBrowseListLoaded(list ?: ArrayList())
        }

        /**
         * Positions outside browseList and null entries are ignored; otherwise the item's info
         * page opens and an analytics click event is logged.
         */
        private fun onBrowseItemClick(
            browse: HistoryBrowseFragment,
            ba: BaseQuickAdapter<*, *>, view: View, i: Int
        ) {
            if (!CollectionUtil.checkListPosition(browse.browseList, i)) {
                return
            }
            browse.browseList?.let {
                it[i]?.let { item ->
                    PageRouter.toInfoPager(item.name, item.code, item.aul_area)
                    MobclickAgent.onEvent(
                        ViewUtils2.getContext(),
                        "ID_Click_Item_BrowseHistory"
                    )
                }
            }
        }

        /**
         * Load-more reuses the same fetch path, which reads the already advanced mPageNum.
         */
        private fun onBrowseLoadMore(browse: HistoryBrowseFragment) {
            browse.initDataFromNet()
        }

        /**
         * Forwards the clean result to the fragment instance.
         */
        private fun onCleanBrowseCallback(browse: HistoryBrowseFragment, o: Any?) {
            browse.onCleanBrowseResult(o)
        }

    }

    /**
     * A non-empty remark is shown as a toast when the result is a UserDetail. The list is cleared
     * in every case, including a null result.
     */
    private fun onCleanBrowseResult(o: Any?) {
        val userDetail = o as? UserDetail
        userDetail?.let {
            if (!TextUtils.isEmpty(userDetail.remark)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.remark)
            }
        }
        browseList?.clear()
        browseAdapter?.notifyDataSetChanged()
    }

    /**
     * Example: page 1 yields 10 entries, giving a list of 10; page 2 yields 3, giving 13, and
     * mPageNum becomes 3.
     */
    private fun onBrowseListLoaded(list: List<QzBrowseHistoryUtil.NewBrowBean>) {
        if (mPageNum == 1) {
            browseList?.clear()
        }
        browseList?.addAll(list)
        CommonUtil.notifyAdapter(
            browseAdapter,
            browseList,
            list,
            mPageNum
        )
        mPageNum++
        stopRefreshView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = getArguments()
        if (bundle != null) {
            // The target uid may be absent, which leaves targetUid null and selects own-history
            // mode.
            targetUid = bundle!!.getString(IntentConfig.PARM.TARGET_UID!!.name)
        }
    }

    /**
     * Wires the adapter, the empty view, item clicks and load-more onto the pull_refresh_list
     * RecyclerView.
     */
    private fun initRecycler() {
        browseAdapter = HistoryBrowseAdapter(R.layout.searchcenter_item, browseList)
        // Only another user's history gets the extra top margin of 8.
        if (isOtherUserBrowse()) {
            browseAdapter?.setDefaultMarginTop(8)
        }
        browseAdapter?.setEmptyView(
            EipViewFactory.getEmptyView("暂无相关记录",
                R.drawable.icon_empty2, 0, ScreenUtils.getScreenH() / 2, false)
        )
        browseAdapter?.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                onBrowseItemClick(
                    this@HistoryBrowseFragment,
                    adapter, view, position
                )
            }
        )
        //设置上拉加载
        browseAdapter?.setEnableLoadMore(true)
        browseAdapter?.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { onBrowseLoadMore(this@HistoryBrowseFragment) },
            requireView().findViewById(R.id.pull_refresh_list)
        )
        // Assigned before the RecyclerView is looked up, so the adapter is exposed even if the
        // view lookup returns null.
        mAllAdapter = browseAdapter
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(
                StaggeredGridLayoutManager(
                    1,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
            mRecyclerView.setAdapter(browseAdapter)
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    /**
     * The list must be recreated before initRecycler, so the adapter and the fetch share it.
     */
    override fun initData() {
        browseList = ArrayList()
        initRecycler()
        initDataFromNet()
    }

    /**
     * Chooses the source on every call, so every page of one session comes from the same source.
     */
    override fun initDataFromNet() {
        super.initDataFromNet()
        if (isOtherUserBrowse()) {
            // Built fresh for each page from mPageNum and 10, with the target user's uid attached.
            val u = JobSearchParams(mPageNum, 10)
            u.target_u_id = targetUid
            RxHttp.req(
                ViewUtils2.getContext(), u, ApiUrls.BROWSELOG_SELECT,
                RxHttp.HttpMethod.POST, object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        // If the array parses as null, nothing is merged, mPageNum is not advanced
                        // and the refresh view is left as is.
                        val historyBeans = JsonUtil.parseArray(json, HistoryBean::class.java)
                        historyBeans?.let {
                            val browList = ArrayList<QzBrowseHistoryUtil.NewBrowBean>()
                            it.forEach { item ->
                                QzBrowseHistoryUtil.NewBrowBean()
                                    .apply {
                                        // Each company record is mapped onto the browse fields,
                                        // with query_date stored as aul_mark.
                                        aul_type = BrowseType.COMPANY.value
                                        aul_name = item.oc_name
                                        aul_code = item.oc_code
                                        aul_area = item.oc_area
                                        aul_mark = item.query_date
                                        aul_update_time = DateUtils.getSWAHDate()
                                        // The entry is stamped with the signed-in user's uid, not
                                        // targetUid.
                                        u_id = UserSession.getUid()
                                    }
                                    .also { browse ->
                                        browList.add(browse)
                                    }
                            }
                            onBrowseListLoaded(browList)
                        }
                    }
                }
            )
        } else {
            // Own history is queried for the COMPANY type, with true as the second argument and
            // the current page; the result arrives through onQueryBrowseResult.
            QzBrowseHistoryUtil.queryBrowse(
                BrowseType.COMPANY,
                true,
                mPageNum,
                callback = { onQueryBrowseResult(this@HistoryBrowseFragment, it) }
            )
        }
    }

    /**
     * Example: targetUid "" gives false; a targetUid equal to the signed-in uid gives false; any
     * other non-empty uid gives true.
     */
    private fun isOtherUserBrowse(): Boolean {
        return !TextUtils.isEmpty(targetUid) && !TextUtils.equals(targetUid, UserSession.getUid())
    }

    /**
     * 删除所有浏览
     */
    fun delAllHistory() {
        // With nothing listed, only a toast is shown; no analytics event is logged and nothing is
        // cleaned.
        if (CollectionUtil.isEmpty(browseList)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无可删除项")
            return
        }
        MobclickAgent.onEvent(
            ViewUtils2.getContext(),
            "ID_Click_DelAll_MyBrowseHistory"
        )
        // Clears COMPANY browse history; the list is emptied only when the callback fires.
        QzBrowseHistoryUtil.cleanBrowse(
            BrowseType.COMPANY
        ) { onCleanBrowseCallback(this@HistoryBrowseFragment, it) }
    }
}
