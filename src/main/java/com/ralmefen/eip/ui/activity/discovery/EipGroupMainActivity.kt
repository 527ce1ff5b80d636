/*
 * Shows the user's groups of followed companies, newest g_gid first. The list reloads when the
 * screen first opens (for logged-in users only), on pull-to-refresh, and when RxBus event 31 or 4
 * arrives. Every load clears and refills one shared list that the adapter also holds. The right
 * text button opens group management.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.GroupItemBean
import com.ralmefen.eip.ui.adapter.discovery.EipGroupManageAdapter
import com.trello.rxlifecycle.ActivityEvent

import kotlinx.android.synthetic.main.activity_favoritegroups.*

import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import bus.RxBus
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.ScreenUtils

/**
 * 关注的企业 - 分组功能
 * 支持刷新、列表展示
 */
class EipGroupMainActivity : BaseClickActivity() {

    private var adapter: EipGroupManageAdapter? = null
    var mList: MutableList<GroupItemBean>? = ArrayList()

    /** 初始化 View */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_favoritegroups)
        mBackBt = imgbtn_left_back
        mRefreshView = refresh
        txt_title?.text = "关注企业"
        imgbtn_right_txt?.text = "分组管理"
        imgbtn_right_txt?.visibility = View.VISIBLE
    }

    /** 初始化数据 */
    override fun initData() {
        super.initData()
        showLoadingDialog()
        initRxBus()
        // A fresh list is made before initRecycler, so the adapter gets the same instance that
        // initDataFromNet later clears and fills. Reassigning it afterwards would leave the
        // adapter showing a stale list.
        mList = ArrayList()
        initRecycler()
        // If the user is not logged in, no request is made and the list stays empty.
        if (UserSession.isLogin(getBaseActivity())) {
            initDataFromNet()
        }
    }

    /** 初始化 RxBus 事件订阅，收到事件后重新加载 */
    private fun initRxBus() {
        // Event 31 is sent by EipGroupAddActivity after a successful add, and event 4 also
        // triggers a reload. Both subscriptions end when the activity is destroyed. Errors are
        // ignored.
        mSubscription0 = RxBus.with(getBaseActivity())
            .setEvent(31)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { initDataFromNet() }
            .onError { }
            .create()

        mSubscription1 = RxBus.with(getBaseActivity())
            .setEvent(4)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { initDataFromNet() }
            .onError { }
            .create()
    }

    /** 初始化 RecyclerView */
    private fun initRecycler() {
        recycler?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        adapter = EipGroupManageAdapter(getBaseActivity(), R.layout.item_text_rightimg, mList)
        recycler?.adapter = adapter
    }

    /** 从网络加载数据 */
    fun initDataFromNet() {
        // A GET with the user id appended to the path and no body.
        RxHttp.req(
            ViewUtils2.getContext(), null, ApiUrls.Favoritegroups + UserSession.getUid(),
            RxHttp.HttpMethod.GET, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    mList?.clear()
                    mList?.addAll(JsonUtil.parseArray(json, GroupItemBean::class.java))
                    // Orders groups by g_gid, highest first; for example 5, 3, 9 becomes 9, 5, 3.
                    mList?.sortByDescending { t -> t.g_gid }
                    adapter?.notifyDataSetChanged()
                    // The refresh indicator is stopped here in the success path only.
                    stopRefreshView()
                }

                override fun onFinished() {
                    super.onFinished()
                    // The empty view is attached only after the first request ends. It is sized to
                    // the screen height, so it shows only when that load leaves the list empty.
                    adapter?.emptyView = EipViewFactory.getEmptyView("暂相关信息", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true)
                }
            })
    }

    /** 设置点击事件监听 */
    override fun initListener() {
        super.initListener()
        // The activity itself is the click listener. singleClick then tells the right text apart
        // by its view id.
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener(this)
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // Pull-to-refresh reloads the list through the same request used at startup.
        initDataFromNet()
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val viewId = v?.id
        when (viewId) {
            R.id.imgbtn_right_txt -> {
                // 跳转到分组管理页面
                PageRouter.startActivity(EipGroupManageActivity::class.java)
            }
        }
    }
}
