/*
 * Shows a paged list of topic posts in a RecyclerView, filtered by list type, keyword, target user
 * and topic tag read from the fragment arguments. The request in initDataFromNet returns through
 * onQybResponse to updateTopicList, which clears or appends topicList, notifies the adapter and
 * advances mPageNum so the next load-more asks for the following page. Opening a post records its
 * row in editIndex, and a later bus event carrying the edited post replaces that row only if it
 * still holds the same topic id. Other bus events force a page-1 reload by resetting mPageNum and
 * setting mIsRefresh before calling initDataFromNet.
 */
package com.ralmefen.eip.ui.fragment.community

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.TopicActionHelper
import app.helper.ShareHelper
import app.helper.TieZiItemActions
import app.json.JsonUtil
import app.model.JobSearchParams
import app.service.ListApi
import app.util2.GlideScrollHelper
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.SpUtils
import bus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.community.TopicDetailQyb
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.community.QybHomeAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import kotlin.math.abs

class QybFragment : LazyLoadFragment() {
    /**
     * Set to true before forced reloads and cleared once a response arrives; its negation is
     * passed as the third argument of ListApi.qyb_search.
     */
    var mIsRefresh = false

    private var adapter: QybHomeAdapter? = null
    private var targetUid: String? = null
    var firstVisibleItem = 0
    var lastVisibleItem = 0
    var mFull = false
    var mKeyword: String? = null
    val keyword: String?
        get() = mKeyword ?: ""
    var mQybSearchType = 0
    /**
     * Selects the "my" request filter, the adapter's show-more and my-list flags, and which empty
     * view is built.
     */
    private var listType: Int = TieZiItemActions.typeCompanyPlay
    /**
     * The same list is given to the adapter constructor, so every change here is followed by a
     * notify call.
     */
    private var topicList: MutableList<TieZiListBean.TopicListBean>? = ArrayList()
    /**
     * Row last opened in the detail page, or -1 when none; reset on each page-1 reload so an
     * update for a stale row is ignored.
     */
    private var editIndex = -1


    /**
     * Replaces the row at editIndex with the event's post. For example, if editIndex is 3 but a
     * reload has since reset it to -1, the position check fails and the event is ignored.
     */
    private fun forwardRefreshEvent(o: Events<*>) {
        if (o.content != null) {

            val topicListBean = o.content as TieZiListBean.TopicListBean

            val index = editIndex
            // The topic_id comparison stops a different post from being overwritten if the list
            // changed after the row was opened.
            if (!CollectionUtil.checkListPosition(topicList, index) || topicList!![index].topic_id != topicListBean.topic_id) return
            topicList!![index] = topicListBean
            adapter?.notifyItemChanged(index)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_qyb

    private fun initRecycler() {
        adapter = QybHomeAdapter(R.layout.item_qyb_home, topicList, baseActivity)
        adapter?.setDefaultMarginTop(10)
        // The my-list flag and show-more are set from listType before any data arrives.
        adapter?.setIsMyQyb(listType == TieZiItemActions.typeCompanyPlayReply)
        adapter?.setShowMore(
            listType == TieZiItemActions.typeCompanyPlay
                || listType == TieZiItemActions.typeCompanyPlayReply
        )
        // When showing another user's posts, the margin of 8 overrides the 10 set above.
        if (!TextUtils.isEmpty(targetUid)) {
            adapter?.setDefaultMarginTop(8)
            adapter?.isFromUserinfo(true)
        }
        adapter?.setEnableLoadMore(true)
        // Load-more is bound to the same RecyclerView that the adapter is attached to below.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { onLoadMoreRequested() }, requireView().findViewById(R.id.pull_refresh_list))
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        // Hands the adapter to the base class through mAllAdapter.
        mAllAdapter = adapter
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        recyclerView?.layoutManager = FastScrollLinearLayoutManager(RecyclerView.VERTICAL, 1)
        recyclerView?.adapter = adapter
    }

    override fun initData() {
        initRecycler()
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // The progress bar is started only for the first page, so load-more does not show it
        // again.
        if (mPageNum == 1) {
            startProgressBar()
        }
        // Page size is fixed at 10, and mPageNum is the page number sent with the request.
        val params = JobSearchParams(mPageNum, 10)
        params.keyword = mKeyword
        // setMyQyb is applied only for the reply list type; target_u_id is set only when a target
        // user was passed in.
        if (listType == TieZiItemActions.typeCompanyPlayReply) {
            params.setMyQyb()
        }
        if (!TextUtils.isEmpty(targetUid)) {
            params.target_u_id = targetUid
        }
        params.topic_tag = mQybSearchType
        ListApi.qyb_search(params, false, !mIsRefresh, this::onQybResponse)
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.item_send)?.setOnClickListener(this::onSendClick)
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling more than 50 pixels in one step hides the send button; more than 10
                // closes the keyboard.
                if (abs(dy) > 50) {
                    requireView().findViewById<TextView>(R.id.item_send)?.visibility = View.GONE
                }
                if (abs(dy) > 10) {
                    ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView's idle state, so the send button reappears once
                // scrolling stops.
                if (newState == 0) {
                    requireView().findViewById<TextView>(R.id.item_send)?.visibility = View.VISIBLE
                }
                GlideScrollHelper.dealRecyclerScrollStateChanged(newState)
            }
        })
    }

    override fun initRxBus() {
        super.initRxBus()
        // Event 72 carries an edited post and stops at DESTROY_VIEW; events 44 and 85 stop at
        // DESTROY.
        mSubscription0 = RxBus.with(this)
                .setEvent(72)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext(this::forwardRefreshEvent)
                .onError { }
                .create()
        mSubscription1 = RxBus.with(this)
            .setEvent(44)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext {
                // Reloads from page 1 after a 1000 ms delay posted on the list view; if the view
                // is already gone, nothing is scheduled.
                view
                    ?.findViewById<RecyclerView>(R.id.pull_refresh_list)
                    ?.postDelayed({
                          showLoadingDialog()
                          mPageNum = 1
                          mIsRefresh = true
                          initDataFromNet()
                      }, 1000)
            }
            .onError { }
            .create()
        mSubscription2 = RxBus.with(this)
            .setEvent(85)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext {
                // Reloads only when the list is still empty, so already loaded posts are left
                // alone.
                if (CollectionUtil.isEmpty(topicList)) {
                    showLoadingDialog()
                    mPageNum = 1
                    mIsRefresh = true
                    initDataFromNet()
                }
            }
            .onError { }
            .create()
    }

    /**
     * 企业吧回调
     * @param response
     */
    private fun onQybResponse(response: Any?) {
        // A response that is not a list becomes null, which updateTopicList treats as a failed
        // load.
        updateTopicList(response as? List<TieZiListBean.TopicListBean>)
        mIsRefresh = false
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        startProgressBar()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // mFull is true only in landscape.
        mFull = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty oc_code becomes the initial keyword; a missing searchType reads as 0 and a
        // missing target user as null.
        if (arguments != null) {
            listType = requireArguments().getInt("type")
            targetUid = requireArguments().getString(IntentConfig.PARM.TARGET_UID.name)
            val ocCode = requireArguments().getString("oc_code", "")
            mQybSearchType = requireArguments().getInt("searchType", 0)
            if (!TextUtils.isEmpty(ocCode)) {
                mKeyword = ocCode
            }
        }
    }

    override fun onLongScreen() {
        // Passes the list view to ShareHelper.dealLongScreen.
        ShareHelper.dealLongScreen(baseActivity, requireView().findViewById(R.id.pull_refresh_list))
    }

    override fun onPagerRefresh() {
        super.onPagerRefresh()
        // Marks the next response as a refresh and broadcasts event 73; no request is made here.
        mIsRefresh = true
        RxBus.getInstance().send(73, null)
    }

    fun doSearch(keyWord: String) {
        // Searching for the current keyword again does nothing; otherwise setKeyWord resets the
        // page and refreshList reloads.
        if (mKeyword == keyWord) return
        setKeyWord(keyWord)
        refreshList()
    }

    fun refreshList() {
        // Always restarts from page 1, whether or not the keyword changed.
        mPageNum = 1
        initDataFromNet()
    }

    fun setKeyWord(keyWord: String) {
        if (keyWord != mKeyword) {
            mPageNum = 1
        }
        mKeyword = keyWord
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The loading dialog is closed first on every path. A null result keeps mPageNum unchanged, so
     * the next load-more asks for the same page again. After page 1 succeeds, mPageNum becomes 2
     * and load-more requests page 2.
     */
    private fun updateTopicList(topics: List<TieZiListBean.TopicListBean>?) {
        dismissLoadingDialog()
        if (null == topicList) {
            topicList = java.util.ArrayList<TieZiListBean.TopicListBean>()
        }
        if (topics == null) {
            stopRefreshView()
            adapter?.loadMoreFail()
            return
        }
        if (mPageNum == 1) {
            topicList!!.clear()
            editIndex = -1
        }
        topicList?.addAll(topics)
        // Receives the whole list, the new page and the current page number, before mPageNum is
        // advanced.
        CommonUtil.notifyAdapter(adapter, topicList, topics, mPageNum)
        if (mPageNum == 1) {
            requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.smoothScrollToPosition(0)
        }
        mPageNum++
        stopRefreshView()
        // The empty view is rebuilt after each successful load.
        adapter?.setEmptyView(getEmptyView())
    }

    fun getEmptyView(): View {
        val view: View
        // The reply list gets an inflated layout whose button opens the send dialog; other lists
        // get a generic view sized to half the screen height.
        if (listType == TieZiItemActions.typeCompanyPlayReply) {
            val inflater = ViewUtils2.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.view_empty_my_qyb, null)
            view.findViewById<View>(R.id.empty_bt)?.setOnClickListener(this::onEmptyViewClick)
        } else {
            view = EipViewFactory.getEmptyView("暂无相关信息", R.drawable.icon_empty2, 0, (ScreenUtils.getScreenH() / 2), false)
        }
        return view
    }

    private fun onEmptyViewClick(view: View?) {
        TopicActionHelper.checkAndShowSendDialog()
    }

    private fun onSendClick(view: View?) {
        TopicActionHelper.checkAndShowSendDialog()
    }


    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int) {
        // Positions outside topicList are ignored.
        if (!CollectionUtil.checkListPosition(topicList, position)) return

        // Taps on the group, content or frame open the detail page; the state badge shows the
        // review note; any other child view goes to TieZiItemActions.
        val flag = view?.id == R.id.item_group || view?.id == R.id.item_content || view?.id == R.id.group_frame

        val topicListBean=topicList?.get(position)
        if (flag) {

            // The position is saved both in shared preferences and in editIndex, which
            // forwardRefreshEvent later uses to find the row to replace.
            SpUtils.putSp("TIEZI_INDEX", position)
            editIndex = position
            PageRouter.startActivity(TopicDetailQyb::class.java,
                *arrayOf("TYPE_TIEZI_JSON", JsonUtil.toJSONString(topicListBean))
            )
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Into_TieZi_Des")
        } else{
            if (view?.id == R.id.item_state) {
                // The dialog is shown only when the post has a non-empty att_auditor_opinion.
                if (!TextUtils.isEmpty(topicListBean?.att_auditor_opinion)) {
                    TitleAndContentDialogFragment.newInstance("审核说明", topicListBean?.att_auditor_opinion).show(this)
                }
            } else{

                // The list, the adapter and the position are passed on, together with listType.
                TieZiItemActions.dealTieZiItemClick(baseActivity, requireView().findViewById(R.id.pull_refresh_list), view, topicList, this.adapter, position, listType, false)
            }
        }

    }

    private fun onLoadMoreRequested() {
        initDataFromNet()
    }

    companion object {
        /**
         * The overloads differ only in which arguments they store; a missing searchType or target
         * user is read in onCreate as 0 or null.
         */
        fun newInstance(type: Int, oc_code: String?): QybFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("oc_code", oc_code)
            val companyPlayFragment = QybFragment()
            companyPlayFragment.arguments = bundle
            return companyPlayFragment
        }

        fun newInstance(type: Int, oc_code: String?, targetUid: String?): QybFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("oc_code", oc_code)
            bundle.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            val companyPlayFragment = QybFragment()
            companyPlayFragment.arguments = bundle
            return companyPlayFragment
        }

        fun newInstance(type: Int, oc_code: String?, targetUid: String?, searchType: Int): QybFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("oc_code", oc_code)
            bundle.putInt("searchType", searchType)
            bundle.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            val companyPlayFragment = QybFragment()
            companyPlayFragment.arguments = bundle
            return companyPlayFragment
        }
    }
}
