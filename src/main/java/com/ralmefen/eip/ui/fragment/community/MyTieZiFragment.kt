/*
 * Shows a paged list of topics in a pull-to-refresh RecyclerView, fetched by POST from an endpoint
 * chosen by the type given in the fragment arguments. The type and an optional target user id pick
 * either MySelfTieZiAdapter or AllTieZiAdapter, and whichever is built shares the one topicList
 * that handleTieZiList fills page by page. initData builds the adapter before initDataFromNet
 * sends the first request; each load-more callback just requests the page held in mPageNum, which
 * handleTieZiList advances after every handled page. RxBus subscriptions either replace an edited
 * item in place or reset to page one and reload after a delay.
 */
package com.ralmefen.eip.ui.fragment.community

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.config.SpConstants
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.community.AllTieZiAdapter
import com.ralmefen.eip.ui.adapter.community.MySelfTieZiAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util2.ApiUrls
import app.util2.ScreenUtils
import app.service.CacheConfig
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import app.helper.PageRouter
import app.helper.ShareHelper
import app.helper.TieZiItemActions
import app.model.JobSearchParams
import app.dialog.SharePopupDialog
import app.util3.SpUtils
import app.json.JsonUtil
import net.jalvovia.JsonCallback
import bus.RxBus

class MyTieZiFragment : LazyLoadFragment() {
    /**
     * Kept only when the fragment has no arguments, because onCreate overwrites it with
     * getInt("type"), which gives 0 when the key is absent.
     */
    private var tieZiType: Int = TieZiItemActions.typeCommentQuestion

    private var allTieZiAdapter: AllTieZiAdapter? = null
    private var mySelfTieZiAdapter: MySelfTieZiAdapter? = null

    private var targetUid: String? = null

    /**
     * Handed by reference to the adapter, so clearing or adding here changes what that adapter
     * shows once it is notified.
     */
    private var topicList: MutableList<TieZiListBean.TopicListBean>? = ArrayList()
    /**
     * Filled by the event 46 subscription and passed on when opening the company comment page.
     */
    private var extraTag: String? = null

    /**
     * Set in onConfigurationChanged: true in landscape, false otherwise.
     */
    var mFull: Boolean = false

    private val isMySelfType: Boolean
        get() = tieZiType == TieZiItemActions.typeTieZi || tieZiType == TieZiItemActions.typeQuestion

    /**
     * True only for the company type with a non-empty target uid, e.g. newInstance(typeCompany,
     * "42"); such lists use the MySelf adapter and hide the comment entry.
     */
    private val isCompanySelf: Boolean
        get() = tieZiType == TieZiItemActions.typeCompany && targetUid.isNullOrEmpty().not()

    private fun initRecycler() {
        setRecyclerManager()
        // Gets the same topicList as the request path fills.
        allTieZiAdapter = AllTieZiAdapter(R.layout.comment_item_exp, topicList, getBaseActivity(), tieZiType, occode)
        if (targetUid.isNullOrEmpty().not()) {
            allTieZiAdapter?.setDefaultMarginTop(8)
        }
        // Only this path sets mAllAdapter; the MySelf path leaves it as it was.
        mAllAdapter = allTieZiAdapter
        allTieZiAdapter?.setEnableLoadMore(true)
        // Load-more calls onAllLoadMore, which requests whatever page mPageNum already points to.
        allTieZiAdapter?.setOnLoadMoreListener({ onAllLoadMore() }, getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list))
        allTieZiAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position -> onAllItemChildClick(adapter, view, position) }
        getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list)?.setAdapter(allTieZiAdapter)
    }

    private fun initMySelfRecycler() {
        setRecyclerManager()
        mySelfTieZiAdapter = MySelfTieZiAdapter(R.layout.item_myteizi, topicList, getBaseActivity(), tieZiType, occode)
        if (targetUid.isNullOrEmpty().not()) {
            mySelfTieZiAdapter?.setDefaultMarginTop(8)
        }
        mySelfTieZiAdapter?.setEnableLoadMore(true)
        mySelfTieZiAdapter?.setOnLoadMoreListener({ onMySelfLoadMore() }, getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list))
        mySelfTieZiAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position -> onMySelfItemChildClick(adapter, view, position) }
        getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list)?.setAdapter(mySelfTieZiAdapter)
    }

    private fun setRecyclerManager() {
        // Called before each adapter is attached, so the list has its layout manager in place.
        getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list)?.setLayoutManager(FastScrollLinearLayoutManager(1, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = getArguments()
        if (bundle != null) {
            // A missing key gives 0 here, not the field default.
            tieZiType = bundle.getInt("type")
            occode = bundle.getString("occode")
            ocarea = bundle.getString("ocarea")
            ocname = bundle.getString("ocname")

            // Absent when built by the first newInstance, so targetUid stays null and the list is
            // filtered by oc_code instead.
            targetUid = bundle.getString(IntentConfig.PARM.TARGET_UID.name)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tiezi
    }

    override fun initData() {
        // Must match the same test in handleTieZiList so the adapter notified there is the one
        // that was built here.
        if (isMySelfType || isCompanySelf){
            initMySelfRecycler()
        }else{
            initRecycler()
        }

        initDataFromNet()
    }


    override fun initDataFromNet() {
        super.initDataFromNet()
        // Page size 10; handleTieZiList relies on it when it compares mPageNum * 10 with the
        // server count.
        val jsonRequest = JobSearchParams(mPageNum, 10)
        // For typeCommentQuestion neither op_type nor oc_code is sent.
        if (tieZiType != TieZiItemActions.typeCommentQuestion) {
            jsonRequest.op_type = tieZiType
            jsonRequest.oc_code = occode
        }
        // A target uid takes precedence: oc_code is cleared, so the request is scoped by the user
        // alone.
        if (targetUid.isNullOrEmpty().not()) {
            jsonRequest.target_u_id = targetUid
            jsonRequest.oc_code = null
        }
        val context = ViewUtils2.getContext()
        RxHttp.req(context, jsonRequest, getTieZiListUrl(), RxHttp.HttpMethod.POST, object : JsonCallback(false, true) {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                handleTieZiList(JsonUtil.parseObject(json, TieZiListBean::class.java))
            }

            override fun onFinished() {
                super.onFinished()
                // Only the adapter created in initData is non-null, so only that one receives the
                // empty view.
                allTieZiAdapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关信息", R.drawable.icon_empty2, 0, ScreenUtils.getScreenH() / 2, false))
                mySelfTieZiAdapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关信息", R.drawable.icon_empty2, 0, ScreenUtils.getScreenH() / 2, false))
            }
        })
    }

    /**
     * A null bean returns early, leaving mPageNum unchanged and the refresh view running. Example:
     * page 2, count 35, empty topic_list gives 20 < 35, so mPageNum becomes 3 and the next page is
     * requested; with count 15 the else branch runs, adds nothing and still advances to 3.
     */
    private fun handleTieZiList(bean: TieZiListBean?) {
        if (topicList == null) {
            topicList = ArrayList<TieZiListBean.TopicListBean>()
        }
        if (bean == null) {
            return
        }

        // Page one replaces the list instead of appending to it.
        if (mPageNum == 1) {
            topicList!!.clear()
        }
        // An empty page while more items remain on the server: go on with the next page
        if ((bean.topic_list == null || bean.topic_list.isEmpty()) && mPageNum * 10 < bean.count) {
            mPageNum++
            initDataFromNet()
        } else {
            bean.topic_list?.let { topicList!!.addAll(it) }
            if (isMySelfType || isCompanySelf) {
                CommonUtil.notifyAdapter(mySelfTieZiAdapter, topicList, bean.topic_list, mPageNum)
            }else{
                CommonUtil.notifyAdapter(allTieZiAdapter, topicList, bean.topic_list, mPageNum)
            }
            if (mPageNum == 1) {
                // Only a fresh first page scrolls back to the top; later pages keep the position.
                getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list)?.smoothScrollToPosition(0)
            }
            // Advancing here is what makes the next load-more fetch the following page.
            mPageNum++
            stopRefreshView()
        }
    }

    /**
     * Any type not listed falls back to the same endpoint as typeCommentQuestion.
     */
    private fun getTieZiListUrl(): String {
        var url = ""
        when (tieZiType) {
            TieZiItemActions.typeCompany -> url = ApiUrls.COMPANY_TOPIC_LIST
            TieZiItemActions.typeTieZi -> url = ApiUrls.TEIZI_LIST
            TieZiItemActions.typeQuestion -> url = ApiUrls.TEIZI_REPLY_ME_NEW
            TieZiItemActions.typeCommentQuestion -> url = ApiUrls.TEIZI_APP_SELECT
            else -> url = ApiUrls.TEIZI_APP_SELECT
        }

        return url
    }

    override fun onLongScreen() {
        ShareHelper.dealLongScreen(getBaseActivity(), getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list))
    }

    override fun initView(view: View?) {
        // mRefreshView is what stopRefreshView acts on after each handled page.
        mRefreshView = getView()!!.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        // The fab is tied to typeCommentQuestion, and the comment entry to company lists not
        // scoped to a user.
        ViewUtils.setViewAble(getView()!!.findViewById<ImageView>(R.id.fab), tieZiType == TieZiItemActions.typeCommentQuestion)
        ViewUtils.setViewAble(tieZiType == TieZiItemActions.typeCompany && !isCompanySelf, view?.findViewById<View>(R.id.item_comment))
    }

    override fun initListener() {
        super.initListener()
        getView()!!.findViewById<ImageView>(R.id.fab)?.setOnClickListener(View.OnClickListener { view -> onFabClick(view) })

        getView()!!.findViewById<TextView>(R.id.item_comment)?.setOnClickListener(View.OnClickListener { view -> onCommentClick(view) })
    }

    private fun onFabClick(view : View?) {
        // Both click handlers do nothing unless UserSession.isLogin returns true.
        if (UserSession.isLogin(getBaseActivity())) {
            // Writes false under SEND_QYB before the dialog opens.
            SpUtils.putSp(SpConstants.Key.SEND_QYB.name, false)
            val sharePopupDialog = SharePopupDialog(getBaseActivity())
            sharePopupDialog.show()
        }
    }

    private fun onCommentClick(view: View?) {
        if (UserSession.isLogin(getBaseActivity())) {
            // Needs a non-empty occode; instances built with a target uid have none, so nothing
            // happens for them.
            if (!TextUtils.isEmpty(occode)) {
                PageRouter.toCompanyCommentPage(ocname, occode, ocarea,extraTag)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CommentDes_ToCompanyPager")
            }
        }
    }

    override fun initRxBus() {
        super.initRxBus()

        // Event 20 carries an edited topic; this subscription ends when the view is destroyed.
        mSubscription0 = RxBus.with(this)
                .setEvent(20)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext { events: Events<*> ->
                    if (events.content != null) {
                        val bean = events.content as TieZiListBean.TopicListBean?
                        val index = SpUtils.getSp("TIEZI_INDEX", 0)
                        // The stored TIEZI_INDEX must be inside topicList and point to the same
                        // topic_id, or the event is dropped; e.g. index 3 with two items returns
                        // at once.
                        if (!CollectionUtil.checkListPosition(topicList, index) || topicList!![index].topic_id != bean!!.topic_id) return@onNext
                        topicList!!.set(index, bean)
                        when (tieZiType) {
                            // typeTieZi redraws the one row, typeQuestion reloads from page one,
                            // and other types notify both adapters, where a null adapter is
                            // skipped.
                            TieZiItemActions.typeTieZi -> mySelfTieZiAdapter?.notifyItemChanged(SpUtils.getSp("TIEZI_INDEX", 0))
                            TieZiItemActions.typeQuestion -> {
                                mPageNum = 1
                                initDataFromNet()
                            }
                            else -> {
                                allTieZiAdapter?.notifyItemChanged(SpUtils.getSp("TIEZI_INDEX", 0))
                                mySelfTieZiAdapter?.notifyItemChanged(SpUtils.getSp("TIEZI_INDEX", 0))
                            }
                        }
                    }
                }.onError { }.create()

        mSubscription1 = RxBus.with(this)
                .setEvent(44)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext { events ->
                    if (tieZiType != TieZiItemActions.typeCompany) {
                        // Event 44 reloads non-company lists from page one after 1000 ms; if the
                        // view is gone, nothing is posted.
                        getView()?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.postDelayed({
                            showLoadingDialog()
                            mPageNum = 1
                            initDataFromNet()
                        }, 1000)
                    }
                }.onError { }.create()

        mSubscription2 = RxBus.with(this)
                .setEvent(43)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext { events ->
                    if (tieZiType == TieZiItemActions.typeCompany) {
                        getView()?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.postDelayed({
                            showLoadingDialog()
                            mPageNum = 1
                            // The company path also sets the refresh flag on CacheConfig before
                            // reloading.
                            CacheConfig.setRefreshCache1(true)
                            initDataFromNet()
                        }, 1000)
                    }
                }.onError { }.create()

        // Bound to the activity and ended on its destroy, so it can keep running after this
        // fragment's view is gone.
        mSubscription3  = RxBus.with(getBaseActivity())
                .setEvent(46)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext { events: Events<*> ->
                    extraTag = events.content as String?
                }.onError { }.create()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mFull = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * mPageNum was already advanced by the last handled page, so this fetches the next one.
     */
    private fun onAllLoadMore() {
        initDataFromNet()
    }

    /**
     * The shared topicList and this adapter are passed so TieZiItemActions acts on the same data
     * the list shows.
     */
    private fun onAllItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        TieZiItemActions.dealTieZiItemClick(getBaseActivity(), getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list), view,
                topicList, allTieZiAdapter, position, tieZiType, false)
    }

    private fun onMySelfLoadMore() {
        initDataFromNet()
    }

    private fun onMySelfItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        TieZiItemActions.dealTieZiItemClick(getBaseActivity(), getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list), view,
                topicList, mySelfTieZiAdapter, position, tieZiType, false)
    }

    override fun onPagerRefresh() {
        super.onPagerRefresh()
    }

    companion object {
        /**
         * Without a target uid, the empty-string defaults are what oc_code and the comment page
         * receive.
         */
        fun newInstance(type: Int, occode: String? = "", ocarea: String? = "", ocname: String? = ""): MyTieZiFragment {
            val bundle = Bundle()
            val fragment = MyTieZiFragment()
            bundle.putInt("type", type)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putString("ocname", ocname)
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Only type and target uid are stored, so occode, ocarea and ocname stay null.
         */
        fun newInstance(type: Int, targetUid: String?): MyTieZiFragment {
            val bundle = Bundle()
            val fragment = MyTieZiFragment()
            bundle.putInt("type", type)
            bundle.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
