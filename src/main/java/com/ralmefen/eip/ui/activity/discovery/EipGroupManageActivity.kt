/*
 * Shows the signed-in user's groups as a single-column list. The list is fetched from the server
 * on start when logged in, on pull-to-refresh, and whenever bus event 31 or 4 arrives. One list
 * object, groupItems (also reachable as mList), is handed to the adapter when initRecycler runs.
 * The callback in initDataFromNet refills that same object in place and then notifies the adapter,
 * so initData replaces the list before building the adapter and both end up on the new list. Each
 * load drops entries whose g_gid is 0, sorts the rest by g_gid, and puts a fixed new-group entry
 * first.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.EipViewFactory
import app.helper.UserSession
import app.json.JsonUtil
import bus.RxBus
import app.util2.ApiUrls
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.GroupItemBean
import com.ralmefen.eip.ui.adapter.discovery.EipGroupManageAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.ActivityEvent
import net.jalvovia.JsonCallback
import rx.functions.Action1

class EipGroupManageActivity : BaseClickActivity() {

    private var adapter: EipGroupManageAdapter? = null
    /**
     * Backing list shared with the adapter; the network callback clears and refills it rather than
     * replacing it.
     */
    private var groupItems: MutableList<GroupItemBean>? = ArrayList()
    /**
     * Public alias of groupItems: reading or assigning mList reads or replaces that same field, so
     * an assignment changes which list the callback fills.
     */
    var mList: kotlin.collections.MutableList<com.ralmefen.eip.data.bean.GroupItemBean>?
        get() { return groupItems }
        set(value) { groupItems = value }

    private fun initRecycler() {
        val mRecyclerView = findViewById<RecyclerView>(R.id.recycler)
        if (mRecyclerView != null) {
            mRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }
        adapter = EipGroupManageAdapter(getBaseActivity(), R.layout.item_text_rightimg, groupItems, true)
        if (mRecyclerView != null) {
            mRecyclerView.adapter = adapter
        }
    }

    /**
     * Both subscriptions only trigger a reload, and both end when the activity reaches DESTROY.
     */
    private fun initRxBus() {
        // errors of both subscriptions are ignored
        mSubscription0 = RxBus.with(getBaseActivity())
            .setEvent(31)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext(Action1 { events ->
                initDataFromNet()
            })
            .onError(Action1<Throwable> { })
            .create()

        mSubscription1 = RxBus.with(getBaseActivity())
            .setEvent(4)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext(Action1 { events ->
                initDataFromNet()
            })
            .onError(Action1<Throwable> { })
            .create()
    }

    override fun dealRefresh() {
        super.dealRefresh()
        initDataFromNet()
    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        initRxBus()
        // Must stay before initRecycler, since the adapter is built from whatever groupItems holds
        // at that moment.
        mList = ArrayList()

        initRecycler()

        // Without a login no request is made, and the list stays empty apart from what the adapter
        // shows.
        if(UserSession.isLogin(getBaseActivity())){
            initDataFromNet()
        }

    }

    fun initDataFromNet() {
        RxHttp.req(ViewUtils2.getContext(), null,
            ApiUrls.Favoritegroups + UserSession.getUid(), RxHttp.HttpMethod.GET, object : JsonCallback() {

            override fun onFinished() {
                super.onFinished()
                if (adapter != null) {
                    adapter!!.setEmptyView(EipViewFactory.getEmptyView("暂相关信息", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))
                }
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                if (mList != null)
                    mList!!.clear()
                // Example: parsed g_gid values [0, 3, 7, 5] give [7, 5, 3] after the skip and the
                // descending sort, and then the new-group entry is inserted at index 0.
                val infoList = JsonUtil.parseArray<GroupItemBean>(json, GroupItemBean::class.java)
                for (groupItemBean in infoList){
                    if (groupItemBean.g_gid == 0) {
                        continue
                    }
                    if (mList != null)
                        mList!!.add(groupItemBean)
                }

                // Sorting is skipped for zero or one entries, where the order cannot change.
                if (mList != null && mList!!.size > 1)
                    mList!!.sortByDescending { it.g_gid }
                // Added after sorting so the fixed entry sits at position 0 whatever the g_gid
                // values are.
                mList?.add(0,
                    GroupItemBean("新建分组")
                )
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
                // Ends the pull-to-refresh indicator once the list has been updated.
                stopRefreshView()

            }

        })
    }

    override fun initListener() {
        super.initListener()
        // Only this right-hand text button gets the activity as its click listener, and
        // singleClick matches its id.
        val mImgBtnTxtright = findViewById<TextView>(R.id.imgbtn_right_txt)
        if (mImgBtnTxtright != null) {
            mImgBtnTxtright.setOnClickListener(this)
        }

    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_favoritegroups)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        val txtTitle = findViewById<TextView>(R.id.txt_title)
        if (txtTitle != null) {
            txtTitle.text = "分组管理"
        }
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.imgbtn_right_txt -> {
                ToastUtils.shortToast(ViewUtils2.getContext(),
                    "分组管理")
            }
        }
    }

}
