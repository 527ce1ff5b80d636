/*
 * Shows the paged list of system notices and lets the user open one, delete one or delete all,
 * using the same load flow as the reply list. initDataFromNet posts a page request for mPageNum
 * with a page size of 10 and reads the sysnotices field of the response. Page 1 replaces the list,
 * and any other page is appended. Each notice tracks its own isread flag, and opening an unread
 * notice lowers unReadCount by one before reporting it to the SYSTEM pager. Deleting one notice
 * posts its s_id, while deleting all sends a GET whose URL ends with the user id. Both deletes
 * change the local list only after the server succeeds.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.NoticeList
import app.model.PageRequest
import app.model.TopicRequest
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.RxHttp.HttpMethod
import com.ralmefen.eip.data.bean.NoticeSystemBean
import com.ralmefen.eip.ui.activity.setting.MyNewsCenterActivity
import com.ralmefen.eip.ui.activity.setting.NoticeSystemDesActivity
import com.ralmefen.eip.ui.adapter.setting.NoticeSystemAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import net.jalvovia.JsonCallback

/**
 * 功能描述: 系统通知
 */
class NoticeSystemFragment : LazyLoadFragment() {
    /**
     * Starts from the "unReadCount" argument and drops by one for each unread notice opened.
     */
    private var unReadCount: Int = 0
    private var systemNoticeList: MutableList<NoticeSystemBean>? = ArrayList()
    private var adapter: NoticeSystemAdapter? = null

    companion object {
        fun newInstance(unReadCount: Int): NoticeSystemFragment {
            val args = Bundle()
            args.putInt("unReadCount", unReadCount)
            val fragment = NoticeSystemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the fragment was created without arguments.
        unReadCount = arguments?.getInt("unReadCount") ?: 0
    }

    override fun initData() {
        // A fresh list is made before initRecycler, so the adapter and the callbacks share this
        // one instance.
        systemNoticeList = ArrayList()
        initRecycler()
        initDataFromNet()
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        adapter = NoticeSystemAdapter(R.layout.searchsnotic_item, systemNoticeList)
        mAllAdapter = adapter
        adapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无相关信息",
                R.drawable.icon_empty2,
                0,
                ViewUtils2.dip2px(106),
                false
            )
        )
        adapter?.setOnItemClickListener { adapter, _, position ->
            openNoticeDetail(adapter, position)
        }
        adapter?.setOnItemLongClickListener { adapter, _, position ->
            WaitCommitDialogFragment.newInstance("删除提醒", "确定删除该条通知消息？", "取消", "删除", { v ->
                deleteNotice(adapter, position)
            }).show(getBaseActivity())
            // Returning true marks the long press as handled.
            true
        }
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener({
            initDataFromNet()
        }, requireView().findViewById<RecyclerView>(R.id.pull_refresh_list))
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.adapter = adapter
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // The page size is fixed at 10, and mPageNum is the next page to fetch.
        RxHttp.req(
            ViewUtils2.getContext(),
            PageRequest(mPageNum, 10),
            ApiUrls.SYSNOTICES,
            HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val list = JsonUtil.parseObject(json, NoticeList::class.java)
                    list?.apply {
                        // A first load or a refresh clears the old rows before the new page is
                        // added.
                        if (mPageNum == 1) {
                            systemNoticeList?.clear()
                        }
                        systemNoticeList?.addAll(sysnotices)
                        CommonUtil.notifyAdapter(this@NoticeSystemFragment.adapter, systemNoticeList, sysnotices, mPageNum)
                        // Advanced only on a successful parse, so a failed request retries the
                        // same page on the next load-more.
                        mPageNum++
                        stopRefreshView()
                    }
                }
            })
    }

    //查看通知详情
    private fun openNoticeDetail(
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val notice = systemNoticeList!![position] ?: return
        // The read state is captured before it is overwritten, and a null isread counts as unread.
        val wasRead = notice.isread == true
        notice.isread = true
        // The row is redrawn so it shows as read before the detail screen opens.
        adapter.notifyItemChanged(position)
        PageRouter.startActivity(
            NoticeSystemDesActivity::class.java,
            "json", JsonUtil.toJSONString(notice)
        )
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_item_SystemNews")
        // The count drops by one only when the opened notice was not already read.
        if (!wasRead) {
            // Example: with 3 unread, opening an unread notice reports 2; opening it again still
            // reports 2 because isread is now true.
            unReadCount--
        }
        (getBaseActivity() as? MyNewsCenterActivity)?.notifyDataPager(MyNewsCenterActivity.Pager.SYSTEM,unReadCount)
    }

    //删除单条通知
    private fun deleteNotice(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val notice = systemNoticeList!![position] ?: return
        val request = TopicRequest()
        // Concatenating with an empty string turns s_id into text for the request.
        request.s_id = "" + notice.s_id
        RxHttp.req(
            ViewUtils2.getContext(),
            request,
            ApiUrls.SYSNOTICE_SINGLEDEL,
            HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    CommonUtil.dealSucceedInfo(getBaseActivity(), json, false)
                    try {
                        // Uses the position from the long press. The try prints an out-of-range
                        // index instead of crashing.
                        systemNoticeList?.removeAt(position)
                        this@NoticeSystemFragment.adapter?.notifyItemRemoved(position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_DelOne_SystemNews")
                }
            })
    }

    //删除所有的系统信息
    fun delAllNotice() {
        // Sends no request body; the user id is appended directly to the delete-all URL, and the
        // request uses GET.
        RxHttp.req(
            ViewUtils2.getContext(), null, ApiUrls.SYSNOTICE_ALLDEL +
                    UserSession.getUid(), HttpMethod.GET, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    CommonUtil.dealSucceedInfo(getBaseActivity(), json, false)
                    // The local list is emptied only after the server reports success.
                    StringUtils.cleanList(systemNoticeList)
                    adapter?.notifyDataSetChanged()
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_DelAll_SystemNews")
                }
            })
    }

    fun refreshMsgList() {
        // Restarting at page 1 makes the next response replace the list instead of appending to
        // it.
        mPageNum = 1
        initDataFromNet()
    }
}
