/*
 * Abstract activity base that drives setup from onCreate by calling initView, initData and
 * initListener in that order, and passes every click through a debounce before handing it to
 * singleClick. initListener wires inherited widgets to shared behaviour: the back button, the
 * pull-to-refresh layout, the filter menu, the progress bar and up to three recycler views.
 * Pulling to refresh sets a global cache-refresh flag and then calls dealRefresh. Subclasses
 * override the open hooks, and may call notifyList to refill a filter adapter and
 * parseGroupSearchCountView to toggle the details group.
 */
package com.ralmefen.eip.app.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.jalvovia.ResultCallback
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.adapter.home.FilterAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.other.DropDownMenu
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import app.config2.AppConstants
import app.service.CacheConfig.RefreshCacheManager
import kotlin.jvm.JvmField
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIFollowRefreshOffsetCalculator
import app.util3.Logger2
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 点击 及 BaseActivity
 *
 */
abstract class BaseClickActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * This lives in the companion object, so one timestamp is shared by every instance. A
         * click in one activity can therefore debounce a click in another activity within the
         * delay window.
         */
        private var lastTime = 0L
    }

    /**
     * Counts consecutive rejected clicks and is reset by the next accepted click. Because the
     * toast fires only when the count is already above 5, it first appears on the seventh rapid
     * click in a row.
     */
    private var mClickCount = 0

    @JvmField
    var mDropDownMenu: DropDownMenu? = null// 固定的过滤器

    var mGroupSearchCountAndExport: ViewGroup?= null// 查看详情
    /**
     * Set to true when pull-to-refresh fires and never cleared in this class.
     */
    var mIsRefresh = false// 是否采用缓存机制刷新，需要手动强制刷新

    /**
     * 显示单张图片
     */
    @JvmField
    var mSingleImgUrl: String? = null

    /**
     * 添加图片文件
     */
    @JvmField
    var bitmaplist: ArrayList<String>? = ArrayList()

    /**
     * 查看大图
     */
    @JvmField
    var mImgList: ArrayList<String> = ArrayList()

    /**
     * Y position of the last ACTION_DOWN. All installed recycler views share this one field.
     */
    private var mDownY = 0f

    open fun onRecyclerScrollY() {}

    @SuppressLint("ClickableViewAccessibility")
    private fun installTouchListeners(vararg views: RecyclerView?) {
        views.forEach {
            it?.setOnTouchListener { _, event ->
                if (event != null) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> mDownY = event.y
                        MotionEvent.ACTION_UP -> {
                            // The keyboard closes only after a vertical move of more than 5 px,
                            // but onRecyclerScrollY runs on every ACTION_UP, even a plain tap.
                            if (Math.abs(event.y - mDownY) > 5) {
                                ViewUtils2.closeKeybord(getBaseActivity())
                            }
                            onRecyclerScrollY()
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the recycler view still scrolls
                // and handles its own clicks.
                false
            }
        }
    }

    open fun initData() {}

    /**
     * 防止重复点击(true则说明是短时间内重复点击)
     */
    private var mClickDelayTime = 500L
    private fun isFastClick(view: View?): Boolean {
        // Example: if the last click was at 1000 ms and this one is at 1300 ms, then 300 < 500 and
        // the click counts as fast. lastTime is updated even for rejected clicks, so taps every
        // 400 ms stay rejected indefinitely.
        val z = System.currentTimeMillis() - lastTime < mClickDelayTime
        lastTime = System.currentTimeMillis()
        return z
    }

    open fun initListener() {
        // 共同辅助点击
        mBackBt?.setOnClickListener {
            ViewUtils2.closeKeybord(this@BaseClickActivity)
            finish()
        }

        // 刷新网络请求
        (mRefreshView as? ForwardPullRefreshLayout)?.apply {
            setRefreshOffsetCalculator(QMUIFollowRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {}
                override fun onMoveRefreshView(offset: Int) {}
                override fun onRefresh() {
                    Logger2.i("RxHttp", "${javaClass.simpleName}:onRefresh()，需要设置HttpClientUtil.refreshCache=true")
                    // The flag is set before dealRefresh so that any request the subclass starts
                    // there already sees it.
                    RefreshCacheManager.refreshCache1 = true
                    this@BaseClickActivity.mIsRefresh = true
                    dealRefresh()
                }
            })
        }

        // 过滤器点击时顺便关闭键盘
        mDropDownMenu?.onTabClickLister(object : ResultCallback<DropDownMenu.MenuCallbackBean> {
            override fun onResult(result: DropDownMenu.MenuCallbackBean) {
                ViewUtils2.closeKeybord(getBaseActivity())
            }
        })

        // 刷新动画设置
        mProgressBar?.indeterminateDrawable = ViewUtils2.getDrawable(com.ralmefen.eip.R.anim.update_loading_progressbar_anim)

        // 滑动列表点击关闭键盘
        installTouchListeners(mRecyclerView, mRecyclerView2, mRecyclerView3)
    }

    /**
     * 自测要列表刷新时，这里处理
     */
    open fun dealRefresh() {}

    /**
     * （统一）获取到过滤器列表后辅助处理,headName:默认名称
     */
    fun notifyList(locationList: MutableList<FilterBean>?, remoteList: List<FilterBean>?, adapter: FilterAdapter?, vararg headName: String?) {
        // Returning early leaves locationList untouched. A null locationList still lets the
        // adapter be notified.
        if (remoteList == null || adapter == null) {
            return
        }

        // With no headName the header is "全部". If the first headName passed is null, the !!
        // operator throws.
        val result = if (headName.isEmpty()) "全部" else headName[0]!!
        locationList?.clear()
        // A header equal to AppConstants.TAG_BAND is not inserted as a first entry.
        if (AppConstants.TAG_BAND != result) {
            locationList?.add(FilterBean(result, ""))
        }

        if ("不限时间" == result) {
            for (filterBean in remoteList) {
                val label = filterBean.label
                // Labels are edited in place on the remote beans; for example, "5" becomes "5年",
                // while a label that already contains 年 is left as it is.
                if (label != null && !label.contains("年")) {
                    filterBean.label = filterBean.label + "年"
                }
                locationList?.add(filterBean)
            }
        } else {
            locationList?.addAll(remoteList)
        }
        adapter.notifyDataSetChanged()
    }


    /* （统一）展示查看详情 */
    fun parseGroupSearchCountView(show: Boolean) {
        mGroupSearchCountAndExport?.apply {
            // Posting to the UI thread lets this be called from background callbacks. Showing is
            // skipped when the group is already visible.
            runOnUiThread {
                if (show) {
                    if (visibility != View.VISIBLE) {
                        ViewUtils.showView(this)
                    }
                } else {
                    ViewUtils.hideView(this)
                }
            }
        }
    }

    /**
     * Each view registered here routes through onClick and so gets the debounce.
     */
    fun setOnClick(vararg views: View?) = views.forEach { it?.setOnClickListener(this) }

    open fun initView() {}

    override fun onClick(view: View?) {
        // 防重复点击处理
        if (isFastClick(view)) {
            if (mClickCount > 5) {
                ToastUtils.shortToast(ViewUtils2.getContext(), AppConstants.TOO_FAST_TIPS)
            }
            mClickCount++
            return
        } else {
            mClickCount = 0
        }

        singleClick(view)
    }

    /**
     * 防重复点击后分发事件
     */
    open fun singleClick(view: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are attached last so that widgets prepared in initView and initData exist when
        // initListener reads them.
        initView()

        initData()

        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.destroyList(bitmaplist, mImgList)
    }
}
