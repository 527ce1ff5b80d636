/*
 * Lists private messages in pages of 10, marks a message read when it is tapped and opens its
 * detail screen, and deletes it on long press after a confirmation dialog. The adapter and the
 * fetch code share the notices list, and mPageNum selects the next page: page 1 clears the list,
 * and each successful load advances the page. unreadCount starts from the argument and is lowered
 * locally as unread messages are opened, and the new value is passed to MyNewsCenterActivity when
 * that is the host. refreshMsgList lets the host reload from page 1.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.NoticeSystemBean
import com.ralmefen.eip.ui.activity.setting.MyNewsCenterActivity
import com.ralmefen.eip.ui.activity.setting.NoticeSystemDesActivity
import com.ralmefen.eip.ui.adapter.setting.NoticePrivateAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import app.json.JsonUtil
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.model.NoticeList
import app.model.PageRequest
import app.model.TopicRequest
import app.util2.ApiUrls
import app.util2.ViewUtils2
import net.jalvovia.JsonCallback

class NoticePrivateFragment : LazyLoadFragment() {
    private var noticeAdapter: NoticePrivateAdapter? = null
    private var notices: MutableList<NoticeSystemBean?>? = ArrayList()
    /**
     * Lowered only when an unread message is opened; deleting a message leaves it unchanged.
     */
    private var unreadCount = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bd = arguments
        if (bd != null) {
            unreadCount = bd.getInt("unReadCount")
        }
    }

    override fun initData() {
        // Replaced before initRecycler so that the adapter and the fetch callbacks hold the same
        // list instance.
        notices = ArrayList()
        initRecycler()
        initDataFromNet()
    }

    private fun initRecycler() {
        val recyclerView = requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
        recyclerView?.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        noticeAdapter =
            NoticePrivateAdapter(R.layout.searchsnotic_item, notices)
        mAllAdapter = noticeAdapter
        // Set once here, 106 dp tall, unlike the ticket list, which sets its empty view after
        // every request.
        noticeAdapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无相关信息", R.drawable.icon_empty2, 0,
                ViewUtils2.dip2px(106), false
            )
        )
        noticeAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, position) }
        noticeAdapter?.setOnItemLongClickListener { adapter, view, position ->
            deleteTip(adapter, position)
            // Returning true consumes the long press, so the normal item-click handler does not
            // also run.
            true
        }
        noticeAdapter?.setEnableLoadMore(true)
        noticeAdapter?.setOnLoadMoreListener({ initDataFromNet() }, requireView().findViewById(R.id.pull_refresh_list))
        recyclerView?.adapter = noticeAdapter
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // A new PageRequest is built on each call from the current mPageNum, so resetting mPageNum
        // to 1 is enough to reload from the start.
        RxHttp.req(ViewUtils2.getContext(), PageRequest(mPageNum, 10), ApiUrls.PRIVATE_MSG, RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val noticeList = JsonUtil.parseObject(json, NoticeList::class.java)
                    // A failed parse leaves the list, the page number and the refresh indicator
                    // untouched.
                    if (noticeList != null) {
                        if (mPageNum == 1) notices?.clear()
                        notices?.addAll(noticeList.prvtmsg)
                        CommonUtil.notifyAdapter(noticeAdapter, notices, noticeList.prvtmsg, mPageNum)
                        mPageNum++
                        stopRefreshView()
                    }
                }
            })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Indexes the shared list directly by adapter position, so the position must still match
        // the list.
        val systemBean = notices!![position]
        if (null != systemBean) {
            // Read before the flag is set, so the count drops only the first time a message is
            // opened.
            val wasRead = systemBean.isread
            systemBean.setIsread(true)
            adapter.notifyItemChanged(position)
            PageRouter.startActivity(
                NoticeSystemDesActivity::class.java,
                "json", JsonUtil.toJSONString(systemBean)
            )
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_item_SystemNews")
            // The count is lowered locally, only for an unread message, and pushed to the host's
            // pager only when the host is MyNewsCenterActivity.
            if (!wasRead) unreadCount--

            (getBaseActivity() as? MyNewsCenterActivity)?.notifyDataPager(MyNewsCenterActivity.Pager.PRIVATE, unreadCount)
        }
    }

    private fun deleteTip(adapter: BaseQuickAdapter<*, *>, position: Int) {
        WaitCommitDialogFragment.newInstance("删除提醒", "确定删除该条私信消息？",
            "取消", "删除"
        ) { view1: View? ->
            val noticeSystemBean = notices!![position] ?: return@newInstance
            val request = TopicRequest()
            // Concatenation turns s_id into a string whatever its declared type.
            request.s_id = "" + noticeSystemBean.s_id
            RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.SYSNOTICE_SINGLEDEL, RxHttp.HttpMethod.POST, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    CommonUtil.dealSucceedInfo(getBaseActivity(), json, false)
                    try {
                        // The row is removed at the original position in the success callback; any
                        // exception from the removal is printed rather than thrown.
                        val bean = notices?.removeAt(position)
                        noticeAdapter?.notifyItemRemoved(position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_DelOne_SystemNews")
                }
            })
        }.show(getBaseActivity())
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    fun refreshMsgList() {
        // Public entry point for reloading from the first page, going through the same fetch path
        // as load-more.
        mPageNum = 1
        initDataFromNet()
    }

    companion object {
        /**
         * The count is stored under "unReadCount" and read back in onCreate.
         */
        fun newInstance(unReadCount: Int): NoticePrivateFragment {
            val bundle = Bundle()
            bundle.putInt("unReadCount", unReadCount)
            val fragment = NoticePrivateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
