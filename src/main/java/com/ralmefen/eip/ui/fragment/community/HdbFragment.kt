/*
 * Shows a paged list that comes from SummitApi, either the user's own entries or a
 * keyword-filtered list, in a RecyclerView driven by HdbAdapter. Every request goes through
 * initDataFromNet and returns to handleResponse. That method splits the reply into a page number,
 * a JSON body and a tip, and rebuilds the list when page 1 comes back. On the first page of the
 * general list, it moves the first entry into a header view. isMine comes from the arguments in
 * onCreate and picks both the API call and whether a header is built; doSearch and setKeyWord
 * reset paging to page 1.
 */
package com.ralmefen.eip.ui.fragment.community

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.HdbBean
import com.ralmefen.eip.data.bean.HdbItemBean
import com.ralmefen.eip.ui.activity.middle.HdbDetailActivity
import com.ralmefen.eip.ui.activity.middle.HdbPostActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.community.HdbAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.HdbHeaderView
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import app.core.AppManager
import app.helper.CommonUtil
import app.helper.EipConstants
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.ShareHelper
import app.helper.UserSession
import app.json.JsonUtil
import kotlinx.android.synthetic.main.fragment_hdb.*
import kotlin.math.abs
import app.service.SummitApi
import app.util2.CollectionUtil
import app.util2.GlideScrollHelper
import app.util2.ScreenUtils
import app.util2.ViewUtils2

class HdbFragment : LazyLoadFragment() {

    private var adapter: HdbAdapter? = null
    var mKeyword: String? = null
    /**
     * Set only from the "isMine" argument in onCreate; true selects summitMyList and turns off
     * header promotion in handleResponse.
     */
    private var isMine = false

    private var headerView: HdbHeaderView? = null
    /**
     * Nullable but created non-null; handleResponse recreates it if it is ever null before
     * appending.
     */
    private var items: ArrayList<HdbItemBean>? = ArrayList()

    override fun getLayoutResId(): Int
        = R.layout.fragment_hdb


    override fun initData() {
        initRecycler()
        initDataFromNet()
        // Retries once after 4 seconds if nothing has loaded; the runnable is posted on
        // mProgressBar, so no retry is scheduled if that view is null.
        mProgressBar?.postDelayed(hdlReloadIfEmpty, 4000)
    }

    override fun  initDataFromNet() {
        super.initDataFromNet()
        // Only first-page requests show the progress bar; load-more requests do not.
        if (mPageNum == 1) {
            startProgressBar()
        }
        if (isMine) {
            SummitApi.summitMyList(mPageNum) { handleResponse(it) }
        } else {
            SummitApi.summitList(mPageNum, mKeyword) { handleResponse(it) }
        }
    }

    private fun initRecycler() {
        adapter = HdbAdapter(R.layout.item_hdb, items, baseActivity).apply {
            setIsMine(isMine)
            setEnableLoadMore(true)
            // Load-more reuses the current mPageNum, which handleResponse has already moved to the
            // next page.
            setOnLoadMoreListener({ initDataFromNet() }, pull_refresh_list)
            setOnItemChildClickListener(hdlItemChildClickListener)
        }
        adapter?.setEmptyView(createEmptyView())
        pull_refresh_list?.also {
            it.layoutManager = FastScrollLinearLayoutManager(2, LinearLayoutManager.VERTICAL)
            it.adapter = adapter
        }
        mAllAdapter = adapter
    }

    override fun initView(view: View?) {
        mRefreshView = refresh
        mProgressBar = progressBar
        startProgressBar()
    }

    override fun initListener() {
        super.initListener()
        item_send?.setOnClickListener(hdlSendClick)
        // Hides the send button on fast scrolls (more than 50 px in one event) and shows it again
        // once scrolling stops; any scroll over 10 px also closes the keyboard.
        pull_refresh_list?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    item_send?.visibility = View.VISIBLE
                }
                GlideScrollHelper.dealRecyclerScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (abs(dy) > 50) {
                    item_send?.visibility = View.GONE
                }
                if (abs(dy) > 10) {
                    ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
                }
            }
        })
    }

    /**
     * Releases the header view so the destroyed fragment holds no reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        headerView?.clear()
        headerView = null
    }

    override fun onPagerRefresh() {
        super.onPagerRefresh()
        refreshList()
    }

    override fun onLongScreen() {
        ShareHelper.dealLongScreen(baseActivity, pull_refresh_list)
    }

    private fun handleResponse(ret: Any?) {
        dismissLoadingDialog()
        // A null reply returns here, before the list, the page number or the refresh view is
        // touched.
        val responseStr = ret as String? ?: return
        // The reply is "page||-QZ-||json||-QZ-||tip"; for example "2||-QZ-||{...}" gives count 2,
        // the JSON body and an empty tip. A non-numeric first part makes toInt throw.
        val params = responseStr.split("||-QZ-||")
        var count = params[0].toInt()
        // A page-1 answer replaces the content, so both the old rows and the old header are
        // dropped first.
        if (count == 1) {
            items?.clear()
            adapter?.removeAllHeaderView()
        }

        var resultStr = if (params.size > 1) params[1] else ""
        val bean = JsonUtil.parseObject(resultStr, HdbBean::class.java)
        var newDatas = bean?.list ?: ArrayList()
        val tip = if (params.size > 2) params[2] else ""
        // For example, a first page of 10 entries with no tip shows entry 1 in the header and
        // appends the other 9 as rows. The my-list view, a tip or an empty page skip the header.
        if (count == 1 && !isMine && newDatas.isNotEmpty() && tip.isEmpty()) {
            val headerItem = newDatas.first()
            headerView = HdbHeaderView(ViewUtils2.getContext()).apply {
                showData(headerItem)
            }
            adapter?.addHeaderView(headerView)
            adapter?.setHasAdapterHeader(true)
            newDatas = newDatas.subList(1, newDatas.size)
        } else {
            // On later pages the flag follows any header still attached from page 1, so page 2
            // keeps it true.
            adapter?.setHasAdapterHeader((adapter?.headerLayoutCount ?: 0) > 0)
        }
        items = items?: ArrayList<HdbItemBean>()
        items?.also {
            it.addAll(newDatas)
            CommonUtil.notifyAdapter(adapter, items, newDatas, mPageNum)
        }
        // mPageNum still holds the requested page here, so only page-1 requests scroll back to the
        // top.
        if (mPageNum == 1) {
            pull_refresh_list?.smoothScrollToPosition(0)
        }
        // Each handled response moves to the page after the one it holds, so the next load-more
        // asks for the following page, even when page 1 was answered twice.
        mPageNum = count + 1
        stopRefreshView()
    }

    private fun refreshList() {
        mPageNum = 1
        initDataFromNet()
    }

    private val hdlItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
        val item = CollectionUtil.getElementAt(items, position) ?: return@OnItemChildClickListener
        item.s_uid?.also {
            when (view?.id) {
                R.id.tv_manage -> {
                    PageRouter.startActivity(HdbPostActivity::class.java, *arrayOf("s_uid", it, "isMine", isMine.toString()))
                }

                R.id.item_group -> {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Hdb_Item")
                    // Items under review or rejected open a tip dialog instead of the detail page;
                    // both confirm listeners are empty.
                    if (item.isReviewIng) {
                        WaitCommitDialogFragment.newInstance("", EipConstants.DIALOG_TIP_REVIEWING, "", "我知道了", hdlReviewingTipConfirm).show(activity)
                    } else if (item.isReviewReject) {
                        WaitCommitDialogFragment.newInstance("", EipConstants.DIALOG_TIP_REJECT, "", "我知道了", hdlRejectTipConfirm).show(activity)
                    } else {
                        PageRouter.startActivity(HdbDetailActivity::class.java, *arrayOf("s_uid", it, "isMine", isMine.toString()))
                    }
                }
            }
        }
    }

    private val hdlReviewingTipConfirm = View.OnClickListener {

    }

    private val hdlRejectTipConfirm = View.OnClickListener {

    }

    private val hdlSendClick = View.OnClickListener {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Hdb_Add")
        val context = AppManager.getAppManager().topActivity
        // Users who are not logged in get no page opened.
        if (!UserSession.isLogin(context)) {
            return@OnClickListener
        }
        PageRouter.startActivity(HdbPostActivity::class.java)
    }

    fun setKeyWord(keyWord: String) {
        // Paging restarts only when the keyword actually changes.
        if (keyWord != mKeyword) {
            mPageNum = 1
        }
        mKeyword = keyWord
    }

    // 执行搜索
    fun doSearch(keyWord: String) {
        // Repeating the current keyword while rows are shown does nothing; otherwise the list is
        // fetched again from page 1.
        if (mKeyword == keyWord && !CollectionUtil.isEmpty(items)) {
            return
        }
        setKeyWord(keyWord)
        refreshList()
    }

    private val hdlReloadIfEmpty = Runnable {
        if (CollectionUtil.isEmpty(items)) {
            initDataFromNet()
        }
    }

    private fun createEmptyView(): View {
        // Half the screen height is passed to the empty view.
        val screenH = ScreenUtils.getScreenH() / 2
        return EipViewFactory.getEmptyView("暂无相关结果，请下拉刷新重试", R.drawable.icon_empty2, 0, screenH, false)
    }

    companion object {
        /**
         * isMine travels through the arguments Bundle so that onCreate can restore it.
         */
        fun newInstance(isMine: Boolean = false): HdbFragment {
            return HdbFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean("isMine", isMine)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            isMine = it.getBoolean("isMine", false)
        }
    }
}
