/*
 * Shows a one-column list of activities. It first fills the list from the activities that
 * QzAdImgUtil already holds, then asks for fresh ad config and replaces the list when that config
 * has activities. The adapter and the screen share one list instance, so every update edits that
 * list in place and then notifies the adapter. Tapping an item hands the whole list and the tapped
 * position back to QzAdImgUtil.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.ui.adapter.discovery.ActListAdapter
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_history_act.*

import app.model.AdConfig
import app.model.MateTransfer
import app.util2.ViewUtils2
import app.util2.CollectionUtil

/**
 * 全部活动列表
 */
class ActListActivity : BaseClickActivity() {

    private var adapter: ActListAdapter? = null
    /**
     * This instance goes to the adapter in initRecycler, so its contents may be changed but it
     * must never be reassigned.
     */
    private val activityList: ArrayList<MateTransfer>? = ArrayList()

    /** 初始化 View */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_history_act)
        txt_title?.text = "活动列表"
        mBackBt = imgbtn_left_back
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_viewHistoryAct")
    }

    /** 初始化数据 */
    override fun initData() {
        super.initData()
        // 获取已有的活动列表
        val actList = QzAdImgUtil.getActList()
        // Only an ArrayList result is copied. Any other result, null included, leaves the list
        // empty until the ad callback fills it.
        if (actList is ArrayList<*>) {
            activityList?.addAll(actList as ArrayList<MateTransfer>)
        }
        // The recycler is built after the cached items are added, so they show at once, before the
        // network reply.
        initRecycler()
        // 请求广告数据，更新活动列表
        QzAdImgUtil.getLaunchAndBannerAd { result ->
            onAdDataReceived(result)
        }
    }

    /** 接收广告配置数据 */
    private fun onAdDataReceived(result: Any?) {
        val config = result as? AdConfig
        // A missing config or an empty activity list keeps the cached items instead of blanking
        // the screen.
        if (config != null && !CollectionUtil.isEmpty(config.acivity_list)) {
            activityList?.clear()
            activityList?.addAll(config.acivity_list)
            adapter?.notifyDataSetChanged()
        }
    }

    /** 初始化 RecyclerView */
    private fun initRecycler() {
        recycler?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        adapter = ActListAdapter(R.layout.item_history_act, activityList)
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        recycler?.adapter = adapter
    }

    /** 列表项点击 */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The full list goes with the position, so the handler looks up the tapped item itself.
        activityList?.let { list ->
            QzAdImgUtil.dealBannerItemClick(this, list, position)
        }
    }
}
