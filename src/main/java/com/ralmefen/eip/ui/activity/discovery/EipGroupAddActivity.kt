/*
 * Lets the user pick followed companies that are not yet in a group and add them to a group. The
 * group id from the intent drives a paged POST of 20 items per page, which fills a shared list.
 * Tapping a row toggles its check flag. Pressing back, the back button or the right text all call
 * submitGroups. That method posts the checked favorite ids, broadcasts event 31 on success, and
 * closes the screen.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.GroupItemBean
import com.ralmefen.eip.ui.adapter.discovery.EipGroupAddAdapter
import com.umeng.analytics.MobclickAgent

import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.FavoriteListResponse.FavoriteItem
import app.model.FollowGroup
import app.model.JobSearchParams
import app.model.UserDetail
import bus.RxBus
import app.util3.ToastUtils
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.CollectionUtil

/**
 * 添加企业到分组
 */
class EipGroupAddActivity : BaseClickActivity() {

    var mList: MutableList<FavoriteItem>? = ArrayList()
    var mAdapter: EipGroupAddAdapter? = null
    var mGroupItemBean: GroupItemBean? = null
    /**
     * Read from the "G_ID" extra and used only as the filter when fetching. Submitting uses the
     * g_gid of the Group extra instead.
     */
    var mGid = 0

    /** 初始化 View */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_eip_group_add)
        findViewById<TextView?>(R.id.txt_title)?.text = "添加企业"
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.visibility = View.GONE
        findViewById<TextView>(R.id.imgbtn_right_txt).visibility = View.GONE
    }

    /** 初始化数据 */
    override fun initData() {
        super.initData()
        mGid = getIntent().getIntExtra("G_ID", 0)
        mGroupItemBean = getIntent().getSerializableExtra("Group") as? GroupItemBean
        initRecycler()
        initdata()
    }

    /** 初始化事件监听 */
    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener { onRightTextClick(it) }
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener { onBackClick(it) }
    }

    /** 初始化 RecyclerView */
    fun initRecycler() {
        findViewById<RecyclerView>(R.id.recycler)?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = EipGroupAddAdapter(R.layout.item_eip_group_add, mList)
        // Shown whenever the list has no items.
        mAdapter?.emptyView = EipViewFactory.getEmptyView("所有关注的企业\n已被添加至分组", R.drawable.icon_empty2, 0, 0, true)
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        mAdapter?.setEnableLoadMore(true)
        // Load-more calls initdata again. By then mPageNum has already been advanced by the
        // previous success, so the next page is requested.
        mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { onLoadMoreRequested() }, findViewById<RecyclerView>(R.id.recycler))
        findViewById<RecyclerView>(R.id.recycler)?.adapter = mAdapter
    }

    /** 加载数据 */
    fun initdata() {
        val s = JobSearchParams()
        s.setU_id(UserSession.getUid())
        s.setPg_index(mPageNum)
        s.setPg_size(20)
        s.setPg_index(mPageNum)
        // The id is sent as a string; for example, mGid 7 becomes "7".
        s.g_id = "" + mGid
        RxHttp.req(
            ViewUtils2.getContext(), s, ApiUrls.UNGROUPEDFAVORITES_GET, RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val s = JsonUtil.parseArray<FavoriteItem>(json, FavoriteItem::class.java)
                    // Page 1 replaces the list and later pages append to it. After the first
                    // success mPageNum is 2, so a load-more fetches page 2 and adds it to the end.
                    if (mPageNum == 1) {
                        mList?.clear()
                    }
                    mList?.addAll(s)
                    // Gets the full list, the page just fetched and the page number that was
                    // requested.
                    CommonUtil.notifyAdapter(mAdapter, mList, s, mPageNum)
                    // The page number advances only in the success path, so a failed request asks
                    // for the same page again on the next call.
                    mPageNum++
                }
            }
        )
    }

    /** RecyclerView 项点击事件 */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (mList == null) return
        val e = mList?.get(position)
        if (e != null) {
            // Only the check flag changes. Writing the item back and redrawing just that row keeps
            // the other rows and the scroll position unchanged.
            e.setCheck(!e.isCheck)
            mList?.set(position, e)
            mAdapter?.notifyItemChanged(position)
        }
    }

    /** 加载更多 */
    private fun onLoadMoreRequested() {
        initdata()
    }

    private fun onRightTextClick(view: View) {
        submitGroups()
    }

    private fun onBackClick(view: View) {
        submitGroups()
    }

    /** 返回键处理 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key takes the same submit path, and submitGroups finishes the screen itself.
        // The superclass is not called, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitGroups()
        }
        return false
    }

    /** 提交分组 */
    private fun submitGroups() {
        // If nothing was loaded, the screen closes without a request. If items are loaded but none
        // is checked, an empty id list is still posted.
        if (CollectionUtil.isEmpty(mList)) {
            finish()
            return
        }
        showLoadingDialog("正在提交……")
        val g = FollowGroup()
        g.setG_id(mGroupItemBean?.g_gid.toString() + "")
        g.setU_id(UserSession.getUid())
        val s = ArrayList<Int>()
        // Collects favorite_id from each checked item, in list order.
        mList?.forEach {
            if (it?.isCheck == true) {
                s.add(it.favorite_id)
            }
        }
        g.setFl_ids(s)
        RxHttp.req(ViewUtils2.getContext(), g, ApiUrls.FAVORITES_INTOGROUP, RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val userDetail = JsonUtil.parseObject(json, UserDetail::class.java)
                // Success needs a parsed response whose status is true. Event 31 is what
                // EipGroupMainActivity listens for to reload its groups.
                if (userDetail != null && userDetail.isStatus) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "分组成功")
                    RxBus.getInstance().send(31, null)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroupDes_AddQy_Succeed")
                }
            }

            // finish sits here rather than in onSucceed, so closing the screen does not depend on
            // the status check.
            override fun onFinished() {
                super.onFinished()
                finish()
            }
        })
    }

    /** 刷新处理 */
    override fun dealRefresh() {
        super.dealRefresh()
        // Resetting to page 1 makes the next successful fetch clear the list before refilling it.
        mPageNum = 1
        initdata()
    }
}
