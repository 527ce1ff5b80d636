/*
 * Shows the advanced-query filter panel and turns a submitted filter into a search on the generic
 * search page. The panel is set up empty, then filled 100 ms later from
 * FilterUtil.advancedFilterCache. The network request for filter options runs separately and
 * always refreshes that cache, but it only pushes its result into the panel while
 * mFilterInitialized is still false. A submitted filter is logged as an analytics event and passed
 * on as JSON with the advanced input type.
 */
package com.ralmefen.eip.ui.activity.home

import net.jalvovia.FilterCallback
import net.jalvovia.JsonCallback
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.FilterUtil
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.umeng.analytics.MobclickAgent
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import kotlinx.android.synthetic.main.activity_advanced_query.*
import app.model.FilterParams
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 高级查询
 */
class AdvancedQueryActivity : BaseClickActivity() {

    /**
     * Set from notifyData's result in applyCachedFilters; while it is false, a network response is
     * applied to the panel directly.
     */
    var mFilterInitialized = false

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_advanced_query)
        txt_title?.text = "高级查询"
        mBackBt = imgbtn_left_back
        initFilterView(null)
    }

    override fun initListener() {
        super.initListener()
        v_no_login?.setOnClickListener {
            UserSession.isLogin(this@AdvancedQueryActivity)
        }
    }

    override fun initData() {
        super.initData()
        initDataFromNet()
    }

    private fun initFilterView(mParams: FilterParams?) {
        // The spinner stays visible until applyCachedFilters hides it.
        ViewUtils.showProgressBar(progressBar)
        ViewUtils.showView(group_progressBar)

        view_more_filter?.let {
            it.inputType = "TYPE_SEARCH_ADVANCED"
            it.setFilters(mParams)
            // Submitting the panel hands its OrgCompanyBeanP to startAdvancedSearch.
            it.callback = object : FilterCallback {
                override fun onResult(params: OrgCompanyBeanP) {
                    startAdvancedSearch(params)
                }
            }
            it.init()
        }
        // Deferred until after the panel's init call, so the cached options are applied to a
        // set-up panel; the spinner is hidden there as well.
        view_more_filter?.postDelayed({ applyCachedFilters() }, 100)
    }

    /** 从网络获取高级查询筛选项 */
    private fun initDataFromNet() {
        RxHttp.req(
            ViewUtils2.getContext(),
            null,
            ApiUrls.ADVANCED_AGGS,
            RxHttp.HttpMethod.GET,
            object : JsonCallback(false, true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    JsonUtil.parseObject(json, FilterParams::class.java)?.let { params ->
                        if (!mFilterInitialized) {
                            view_more_filter?.notifyData(params)
                        }
                        FilterUtil.advancedFilterCache = params
                    }
                }
            }
        )
    }

    /** 应用缓存的筛选参数到UI */
    private fun applyCachedFilters() {
        // A null view leaves the flag false, so a later network response is still applied.
        mFilterInitialized = view_more_filter?.notifyData(FilterUtil.advancedFilterCache) ?: false
        ViewUtils.hideProgressBar(progressBar)
        ViewUtils.hideView(group_progressBar)
    }

    /** 启动高级查询搜索 */
    private fun startAdvancedSearch(mOrgCompanyBeanP: OrgCompanyBeanP) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_gaoji_Search")
        // BaseEipSearchActivity reads these four extras; fun_type is forwarded unchanged from this
        // activity's own intent.
        PageRouter.toBaseEipSearchPager(
            "INPUT_TYPE", "TYPE_SEARCH_ADVANCED",
            "SEARCH_KEY_WORD", mOrgCompanyBeanP.oc_name,
            "json", JsonUtil.toJSONString(mOrgCompanyBeanP),
            "fun_type", intent.getStringExtra("fun_type")
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so v_no_login follows login changes made while the activity
        // was in the background.
        ViewUtils.setViewAble(!UserSession.isLogin(), v_no_login)
    }

}
