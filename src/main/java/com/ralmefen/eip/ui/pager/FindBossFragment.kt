/*
 * Shows a paged list of enterprise search groups in a lazily loaded fragment, trying a cached
 * result before any network call. Results from the cache or from the POST request go through
 * parseResult, which hops to the UI thread so applyResult can replace or extend bossList and
 * advance mPageNum. Pull-to-refresh and checkEmpty both restart from page 1 through doRefresh.
 * After each applied result and each finished request, finishLoading runs a second later to hide
 * the progress bar and end the refresh animation. Tapping the search box opens FindBossActivity
 * once the user is logged in.
 */
package com.ralmefen.eip.ui.pager

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.home.FindBossActivity
import com.ralmefen.eip.ui.adapter.eipinfo.BossListAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.umeng.analytics.MobclickAgent
import app.model.EnterpriseSearchResult
import app.model.JobSearchParams
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.service.CacheConfig
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.util3.Logger2
import app.util3.ThreadPools
import net.jalvovia.JsonCallback

class FindBossFragment : LazyLoadFragment() {

    private var searchName: String? = null
    /**
     * Handed to BossListAdapter in initRecycler; applyResult clears it on page 1 and appends each
     * page's groups.
     */
    private val bossList: MutableList<EnterpriseSearchResult.EntPartedGroup> = mutableListOf()

    private var bossAdapter: BossListAdapter? = null
    private var pageRequest: JobSearchParams? = null

    /**
     * Set true by doRefresh and back to false by finishLoading.
     */
    private var refreshing: Boolean = false

    companion object {

        fun newInstance(): FindBossFragment {
            return FindBossFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Sets the cache refresh flag before the request and forces page 1, so applyResult clears the
     * old list instead of appending to it.
     */
    private fun doRefresh() {
        CacheConfig.setRefreshCache1(true)
        mPageNum = 1
        refreshing = true
        requestData(true)
    }

    private fun applyResult(bean: EnterpriseSearchResult) {
        // a full page (10 items) means more may follow
        mCanLoadMore = (bean.EntPartedGroupList?.size ?: 0) == 10
        if (mPageNum == 1) {
            bossList.clear()
        }
        bean.EntPartedGroupList?.apply {
            bossList.addAll(this)
        }
        CommonUtil.notifyAdapter(bossAdapter, bossList, bean.EntPartedGroupList, mPageNum)
        if (mPageNum == 1) {
            view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.let {
                it.scrollToPosition(0)
            }
        }
        // Points at the next page to fetch, so a first load from page 1 leaves it at 2.
        mPageNum++

        view?.findViewById<ProgressBar>(R.id.progressBar)?.let {
            // Posting on a view runs finishLoading on the UI thread one second later, and only if
            // the view is still attached.
            it.postDelayed({ finishLoading() }, 1000)
        }

    }

    private fun getCacheKey(): String {
        return "default_find_boss_cache"
    }

    private fun initRecycler() {
        bossAdapter = BossListAdapter(R.layout.item_boss_list2, bossList)
        bossAdapter!!.setIsDefaultListPager(true)
        mAllAdapter = bossAdapter
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)?.let {
            // One span in vertical orientation lays the items out as a plain vertical list.
            it.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            it.adapter = bossAdapter
        }
    }

    /**
     * Runs on a pool thread from initData. A cached result is shown as page 1 and no request is
     * made here; with no cache, page 1 is fetched.
     */
    private fun loadFromCache() {
        JsonCache.getCacheBean(getCacheKey(), EnterpriseSearchResult::class.java)?.let {
            mPageNum = 1
            parseResult(it)
        } ?: run {
            requestData(true)
        }
    }

    /**
     * Without a token nothing is requested, and the progress bar and the refresh indicator are
     * finished on the UI thread.
     */
    private fun requestData(reSet: Boolean = false) {
        val token = UserSession.getToken()
        if (token.isNullOrEmpty()) {
            activity?.runOnUiThread { finishLoading() }
            return
        }
        // Without reSet, mPageNum is the next page that applyResult left behind.
        if (reSet) {
            mPageNum = 1
        }
        pageRequest = JobSearchParams(mPageNum, 10)
        pageRequest?.name = searchName
        RxHttp.req(ViewUtils2.getContext(), pageRequest, ApiUrls.FIND_BOSS_NEW, RxHttp.HttpMethod.POST, object : JsonCallback() {

            override fun onSucceed(t: String) {
                super.onSucceed(t)
                // If parsing yields null, the list stays unchanged, but onFinished still ends the
                // loading state.
                JsonUtil.parseObject(t, EnterpriseSearchResult::class.java)?.let {
                    parseResult(it)
                }
            }

            override fun onFinished() {
                super.onFinished()
                this@FindBossFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.let {
                    it.postDelayed({ finishLoading() }, 1000)
                }
                // Installed after every request, so an empty bossList shows the empty view filling
                // the screen height.
                bossAdapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关记录", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_find_boss_home
    }

    override fun initView(root: View?) {
        // The progress bar stays visible until finishLoading hides it. The header background is
        // 50dp plus the status bar height, and the input is pushed 10dp below the status bar.
        showProgress()
        ViewUtils.setViewAble(false, requireView().findViewById<ConstraintLayout>(R.id.speak_group))
        ViewUtils.setViewSize(requireView().findViewById(R.id.item_bg_top), ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dip2px(50) + ScreenUtils.getStatusBarH())
        ViewUtils.setMargin(requireView().findViewById<TextView>(R.id.tv_input), ViewUtils2.dip2px(16), ScreenUtils.getStatusBarH() + ViewUtils2.dip2px(10), ViewUtils2.dip2px(16), 0)
    }

    override fun initData() {
        // The adapter must exist before cached data arrives, because applyResult notifies
        // bossAdapter. The cache read is kept off the main thread.
        initRecycler()
        ThreadPools.executeCachePool {
            loadFromCache()
        }
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.tv_input)?.apply {
            this.setOnClickListener {
                onSearchClick(it)
            }
        }
        requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)?.apply {
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onRefresh() {
                    Logger2.i("RxHttp", "${javaClass.simpleName}:onRefresh()，需要设置HttpClientUtil.refreshCache=true")
                    doRefresh()
                }

                override fun onMoveTarget(offset: Int) {
                }

                override fun onMoveRefreshView(offset: Int) {
                }
            })
        }
    }


    private fun finishLoading() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.let { ViewUtils.hideView(it) }
        view?.findViewById<ForwardPullRefreshLayout>(R.id.refresh)?.let {
            it.finishRefresh()
        }
        refreshing = false
    }

    private fun showProgress() {
        ViewUtils.showView(requireView().findViewById<ProgressBar>(R.id.progressBar))
    }

    override fun onClick(v: View?) {
    }


    private fun onSearchClick(v: View) {
        // The route opens only for a logged-in user; the analytics event is sent either way.
        if (UserSession.isLogin(context as Activity?, "请登录后使用该功能")) {
            PageRouter.startActivity(FindBossActivity::class.java)
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_Default_SearchBox")
    }

    /**
     * Reloads from page 1 with the progress bar showing, but only when nothing has been loaded
     * yet.
     */
    fun checkEmpty() {
        if (CollectionUtil.isEmpty(bossList)) {
            showProgress()
            doRefresh()
        }
    }

    /**
     * Can be called from any thread. If the fragment has no activity, the result is dropped.
     */
    fun parseResult(t: EnterpriseSearchResult) {

        activity?.runOnUiThread {
            applyResult(t)
        }
    }
}
