/*
 * Shows the paged list of reply notices and lets the user open one, delete one or delete all.
 * initData creates the adapter over topicList and then calls initDataFromNet. That method posts a
 * page request for mPageNum with a page size of 10. Its success callback clears the list on page
 * 1, appends the page, passes it to CommonUtil.notifyAdapter and advances mPageNum. Opening a row
 * subtracts that row's count from unReadCount and reports the new total to the hosting
 * MyNewsCenterActivity. Deletes change the local list only inside the server's success callback.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.json.JsonUtil
import app.model.NoticeList
import app.model.PageRequest
import app.model.TopicRequest
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.RxHttp.HttpMethod
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.community.TopicDetailQyb
import com.ralmefen.eip.ui.activity.community.TopicDetailTieZi
import com.ralmefen.eip.ui.activity.eipinfo.TopicDetailCompany
import com.ralmefen.eip.ui.activity.setting.MyNewsCenterActivity
import com.ralmefen.eip.ui.adapter.setting.NoticeReplyAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import net.jalvovia.JsonCallback

/**
 * 功能描述: 消息回复
 */
class NoticeReplyFragment: LazyLoadFragment() {
    /**
     * Starts from the "unReadCount" argument and drops as replies are opened; each new value is
     * pushed to the activity's REPLY pager.
     */
    private var unReadCount: Int = 0
    /**
     * The adapter and the network callbacks share this one list instance, so it must be replaced
     * only before the adapter is built.
     */
    private var topicList:MutableList<TieZiListBean.TopicListBean>?=ArrayList()
    private var adapter: NoticeReplyAdapter?=null

 companion object{
     /**
      * Keeps the count in the arguments Bundle so it survives fragment re-creation; onCreate reads
      * it back.
      */
     fun newInstance(unReadCount: Int): NoticeReplyFragment {
         val args = Bundle()
         args.putInt("unReadCount", unReadCount)
         val fragment = NoticeReplyFragment()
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

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // The page size is fixed at 10, and mPageNum is the next page to fetch.
        RxHttp.req(ViewUtils2.getContext(), PageRequest(mPageNum,10), ApiUrls.NOTICE_REPLY, HttpMethod.POST,object : JsonCallback(){
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val list = JsonUtil.parseObject(json, NoticeList::class.java)
                list?.apply {
                    // Page 1 means a first load or a refresh, so old rows are dropped before the
                    // new page is appended.
                    if (mPageNum==1){
                        topicList?.clear()
                    }
                    topicList?.addAll(notice_list)
                    CommonUtil.notifyAdapter(this@NoticeReplyFragment.adapter,topicList,notice_list,mPageNum)
                    // Advanced only after a successful parse, so a failed request leaves the next
                    // load-more asking for the same page.
                    mPageNum++
                    stopRefreshView()
                }
            }
        })

    }


    override fun initData() {
        topicList = ArrayList()
        // The adapter must exist before the first response arrives, because the callback notifies
        // it.
        initRecycler()
        initDataFromNet()
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.layoutManager= StaggeredGridLayoutManager(1,  StaggeredGridLayoutManager.VERTICAL)
        adapter=NoticeReplyAdapter(R.layout.searchsnotic_item,topicList)
        mAllAdapter=adapter
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关信息", R.drawable.icon_empty2, 0, ViewUtils2.dip2px(106), false))
        adapter?.setOnItemClickListener { adapter, view, position ->
            openTopicDetail(adapter, position)
        }
        adapter?.setOnItemLongClickListener { adapter, view, position ->
            WaitCommitDialogFragment.newInstance("删除提醒", "确定删除该条回复消息？", "取消", "删除", { v ->
                deleteReply(adapter,position)
            }).show(getBaseActivity())
            false
        }
        adapter?.setEnableLoadMore(true)
        // Load-more fetches mPageNum, which the previous successful page already advanced.
        adapter?.setOnLoadMoreListener({
            initDataFromNet()
        }, requireView().findViewById<RecyclerView>(R.id.pull_refresh_list))
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.adapter = adapter
    }

    private fun openTopicDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val topic = topicList!![position] ?: return
        // Example: with unReadCount 5 and a topic count of 2, the pager is told 3. The count is
        // then zeroed, so opening the row again subtracts nothing.
        unReadCount-=topic.count
        (getBaseActivity() as? MyNewsCenterActivity)?.notifyDataPager(MyNewsCenterActivity.Pager.REPLY,unReadCount)
        topic.count=0
        adapter?.notifyItemChanged(position)
        try {
            val intent = Intent()
            // Types 0, 1, and 2 or 6 pick three different detail screens. Any other type leaves
            // the intent with no target class, and the catch below logs the failure of
            // startActivity.
            when (topic.topic_type) {
                0-> intent.setClass(getBaseActivity()!!, TopicDetailCompany::class.java)
                1-> intent.setClass(getBaseActivity()!!, TopicDetailTieZi::class.java)
                2,6-> intent.setClass(getBaseActivity()!!, TopicDetailQyb::class.java)
            }
            // The detail screen receives the whole topic serialized as JSON under
            // "TYPE_TIEZI_JSON".
            intent.putExtra("TYPE_TIEZI_JSON", JsonUtil.toJSONString(topic))
            startActivity(intent)
            MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_Item_ReplyMe")
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }
      //删除单条消息
    private fun deleteReply(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val topic = topicList!![position] ?: return
        val request = TopicRequest()
        // The server identifies the reply by both topic id and topic type.
        request.topic_id=topic.topic_id
        request.topic_type=topic.topic_type
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.NOTICE_DELETE, HttpMethod.POST,object : JsonCallback(){
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                CommonUtil.dealSucceedInfo(getBaseActivity(), json, false)
                try {
                    // Uses the position from the long press. The try prints an out-of-range index,
                    // such as one caused by the list changing during the request, instead of
                    // crashing.
                    topicList?.removeAt(position)
                    this@NoticeReplyFragment.adapter?.notifyItemRemoved(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_DelOne_ReplyMe")
            }
        })
    }

    /**
     * Asks the server to delete every reply notice using a default PageRequest, then empties the
     * local list only on success.
     */
    fun delAllNotice(){
        RxHttp.req(ViewUtils2.getContext(), PageRequest(), ApiUrls.NOTICE_DELETEALL, HttpMethod.POST,object : JsonCallback(){
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                CommonUtil.dealSucceedInfo(getBaseActivity(), json, false)
                StringUtils.cleanList(topicList)
                adapter?.notifyDataSetChanged()
                MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_DelAllReplyNews")
            }
        })
    }

    /**
     * Restarting at page 1 makes the success callback clear the list before it adds the first
     * page.
     */
    fun refreshMsgList(){
        mPageNum=1
        initDataFromNet()
    }
}
