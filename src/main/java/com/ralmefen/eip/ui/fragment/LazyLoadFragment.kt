/*
 * Base fragment that holds back its first data load until it is both visible and has a view, and
 * sends pull-to-refresh and scroll-to-bottom paging into a single reload sequence. onCreateView
 * inflates the subclass layout into mView. onViewCreated runs initView once, loads data if
 * visible, then attaches listeners. setUserVisibleHint handles visibility that arrives after the
 * view exists. The two flags are shared by both paths, so initData runs at most once per view
 * lifetime, and onDestroyView clears them.
 */
package com.ralmefen.eip.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import butterknife.ButterKnife
import com.ralmefen.eip.app.base.BaseFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import app.service.CacheConfig
import app.util3.Logger2
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator

/**
 * Fragment懒加载：
 *
 * 第一次可见：setUserVisibleHint->onCreateView->onViewCreated->onActivityCreated
 *
 * 第二次可见：setUserVisibleHint
 *
 */
abstract class LazyLoadFragment : BaseFragment(), View.OnClickListener {
    /**
     * Both flags are read by onViewCreated and setUserVisibleHint and are reset together in
     * onDestroyView.
     */
    var bIsViewCreated = false  // 界面是否已创建完成
    var bIsDataLoaded = false   // 数据是否已请求

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun initView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null; this class builds its view in onCreateView below instead.
        return null
    }

    abstract fun initView(view: View?)

    override fun initListener() {
        // 下拉刷新
        initRxBus()
        if (mRefreshView is ForwardPullRefreshLayout) {
            (mRefreshView as ForwardPullRefreshLayout?)?.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
            (mRefreshView as ForwardPullRefreshLayout?)
                ?.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                    override fun onMoveTarget(offset: Int) {}
                    override fun onMoveRefreshView(offset: Int) {}
                    override fun onRefresh() {
                        Logger2.i(
                            "RxHttp",
                            javaClass.simpleName + ":onRefresh()，需要设置HttpClientUtil.refreshCache=true"
                        )
                        // The refresh-cache flag is set and mPageNum is reset to 1 before the
                        // subclass hook and the request rebuild run, so both see the first page.
                        CacheConfig.RefreshCacheManager.setRefreshCache1(true)
                        mPageNum = 1
                        onPagerRefresh()
                        initRequestBean()
                        initDataFromNet()
                    }
                })
        }
        // 加载更多
        if (mIsLoadMore && mScreenContentView is NestedScrollView) {
            (mScreenContentView as NestedScrollView?)!!.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                onScrollChangeListener(
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
                // Exact equality with content height minus viewport height fires only at the very
                // bottom. For example, with 2000px of content and an 800px viewport it fires at
                // scrollY 1200.
                if (scrollY == v!!.getChildAt(0).measuredHeight - v.measuredHeight) {
                    onPagerLoadMore()
                    initRequestBean()
                    initDataFromNet()
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only while mView is null. Later calls return the same view, and
        // ButterKnife binds it again each time.
        if (mView == null) {
            mView = inflater.inflate(getLayoutResId(), container, false)
        }
        val view = mView
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view)
        }
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bIsViewCreated = false
        bIsDataLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs once until onDestroyView resets the flag.
        if (!bIsViewCreated) {
            initView(mView)
            bIsViewCreated = true
        }
        if (userVisibleHint && bIsViewCreated && !bIsDataLoaded) {
            initData()
            bIsDataLoaded = true
        }
        // Listeners are attached on every onViewCreated, not only the first.
        initListener()
    }

    fun setOnClick(vararg views: View) {
        for (v in views) {
            v.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {}

    /**
     * 界面可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // If the view does not exist yet, nothing happens here, and onViewCreated does the load
        // once userVisibleHint is true.
        if (isVisibleToUser && bIsViewCreated && !bIsDataLoaded) {
            initData()
            bIsDataLoaded = true
        }
    }

}
