/*
 * Lets the user set custom-data filter conditions and then either preview matching companies or go
 * on to a confirmation page. initView sets up the filter view with no data and fills it from
 * FilterUtil.advancedFilterCache after a short delay, while initData fetches fresh filter options
 * from the network. mFilterInitialized records whether the delayed fill succeeded, and the network
 * reply fills the view only while it is false. The view's callback turns a chosen OrgCompanyBeanP
 * either into a count request that feeds a JSON payload stored in CustomDataManager, or into a
 * jump to the preview activity.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.FilterUtil
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.bean.H5Params
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.view.SubNewComFilterView as SubNewComCustomDataFilterView
import com.umeng.analytics.MobclickAgent

import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.PageRouter
import app.helper.UserSession
import app.helper.CustomDataManager
import app.json.JsonUtil
import app.model.FilterParams
import net.jalvovia.JsonCallback

class SubNewCustomDataFilterActivity : BaseClickActivity() {

    /**
     * Set from notifyData's result in the delayed fill; while it is false, the network reply fills
     * the view itself.
     */
    var mFilterInitialized: Boolean = false
    private fun buildAdvancedSearch(orgCompanyBeanP: OrgCompanyBeanP) {
        PageRouter.toBaseEipSearchPager(
            "INPUT_TYPE", "TYPE_SEARCH_ADVANCED",
            "SEARCH_KEY_WORD", orgCompanyBeanP.oc_name, "json", JsonUtil.toJSONString(orgCompanyBeanP),
            "fun_type", intent.getStringExtra("fun_type")
        )
    }

    private fun initDataFromNet() {
        val ctx = ViewUtils2.getContext()
        RxHttp.req(
            ctx,
            null,
            ApiUrls.ADVANCED_AGGS,
            RxHttp.HttpMethod.GET,
            object : JsonCallback(false, true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // A null parse result returns early and leaves both the view and the cache
                    // unchanged.
                    val filterBean = JsonUtil.parseObject(json, FilterParams::class.java) ?: return
                    if (!mFilterInitialized) {
                        this@SubNewCustomDataFilterActivity.findViewById<SubNewComCustomDataFilterView>(R.id.view_more_filter)?.notifyData(filterBean)
                    }
                    // The cache is refreshed even when the view is already filled, so a later
                    // delayed fill starts from these options.
                    FilterUtil.advancedFilterCache = filterBean
                }
            })
    }

    
    private fun setupMoreFilter(data: FilterParams?) {
        // The progress overlay stays visible until the delayed fill below hides it.
        ViewUtils.showProgressBar(findViewById(R.id.progressBar))
        ViewUtils.showView(findViewById(R.id.group_progressBar))
        findViewById<SubNewComCustomDataFilterView>(R.id.view_more_filter)?.apply {
            this.setInputType("TYPE_SEARCH_ADVANCED")
            this.setFilters(data)
            this.setCallback(object : SubNewComCustomDataFilterView.FilterCallback {
                override fun onNext(orgCompanyBeanP: OrgCompanyBeanP) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_CustomData_Next")
                    // fun_type marks the count request and is set back to null before the same
                    // bean is serialized into the payload.
                    orgCompanyBeanP.fun_type = QzHomeMenuUtil.MenuType.CUSTOM_DATA_PRE.v.toString()
                    orgCompanyBeanP.oc_sort = 0
                    showLoadingDialog()
                    CustomDataManager.getDataCount(orgCompanyBeanP) {
                        orgCompanyBeanP.fun_type = null
                        val requestJson = JsonUtil.toJSONString(orgCompanyBeanP)
                        val dataCount = it.toString()
                        val userEmail = UserSession.getEmail()
                        val filterTip = QzSubNewComUtil.getFilterTip(orgCompanyBeanP)
                        // The payload bundles the filter JSON, a filter summary, the count as text
                        // and the user's email. It is stored in CustomDataManager just before
                        // toSubH5Confirm is called.
                        val h5Params = H5Params(requestJson, filterTip, dataCount, userEmail)
                        CustomDataManager.customDataRequestJson = JsonUtil.toJSONString(h5Params)
                        CustomDataManager.toSubH5Confirm()
                        dismissLoadingDialog()
                    }
                }

                override fun onPre(orgCompanyBeanP: OrgCompanyBeanP) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_CustomData_Pre")
                    // Sort is reset to 0 here as well; the preview gets the bean as JSON plus the
                    // CUSTOM_DATA_PRE type code as text.
                    orgCompanyBeanP.oc_sort = 0
                    PageRouter.startActivity(
                        SubNewComFilterPreActivity::class.java,
                        *arrayOf(
                            "json", JsonUtil.toJSONString(orgCompanyBeanP),
                            "fun_type", QzHomeMenuUtil.MenuType.CUSTOM_DATA_PRE.v.toString()
                        )
                    )
                }
            })
            this.init()
        }
        // After 100 ms the cached options are pushed into the view. If notifyData returns false or
        // the view is missing, mFilterInitialized stays false and the network reply fills the view
        // when it arrives.
        this@SubNewCustomDataFilterActivity.findViewById<FrameLayout>(R.id.view_more_filter)?.postDelayed({
            mFilterInitialized = this.findViewById<SubNewComCustomDataFilterView>(R.id.view_more_filter)
                ?.notifyData(FilterUtil.advancedFilterCache) ?: false
            this.findViewById<SubNewComCustomDataFilterView>(R.id.view_more_filter)?.showRegTime(true)
            ViewUtils.hideProgressBar(findViewById(R.id.progressBar))
            ViewUtils.hideView(findViewById(R.id.group_progressBar))
        }, 100L)
    }

    override fun initData() {
        super.initData()
        initDataFromNet()

    }

    override fun initListener() {
        super.initListener()
        // The overlay hands its click to UserSession.isLogin with this activity.
        findViewById<View>(R.id.v_no_login)?.setOnClickListener {
            UserSession.isLogin(this)
        }
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener {
            findViewById<SubNewComCustomDataFilterView>(R.id.view_more_filter)
                ?.resetMoreFilter()
        }

    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com_custom_data_filter)
        findViewById<TextView>(R.id.txt_title)?.text = "选择定制条件"
        mBackBt = findViewById(R.id.imgbtn_left_back)
        setupMoreFilter(null)
        findViewById<TextView>(R.id.imgbtn_right_txt)?.apply {
            this.text = "重置条件"
            ViewUtils.setTextSize(this, 14f)
            this.setTextColor(ViewUtils2.getColor(R.color.gray_text_bar_r))
            this.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CustomDataManager.cleanTemp()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the overlay follows the login state when the user returns
        // to this screen.
        ViewUtils.setViewAble(!UserSession.isLogin(), findViewById(R.id.v_no_login))
    }
}
