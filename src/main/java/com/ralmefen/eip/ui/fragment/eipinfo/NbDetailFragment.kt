/*
 * Shows one company's annual report for a chosen year as expandable sections in a list.
 * newInstance packs the company codes and a DetailSuss into arguments, and onCreate unpacks them
 * before the base class runs. initData then attaches the RecyclerView and adapter and calls
 * initDataFromNet, which posts a request built from area, code and year. On success the JSON
 * becomes a CompanyAnnualReport, which is split into SectionItem groups, appended to the adapter
 * in a fixed order and then expanded.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.NbDetailAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout

import app.util2.ApiUrls
import app.core.AppManager
import app.util2.CollectionUtil

import app.model.CompanyAnnualReport
import app.model.NbDetailRequest
import app.model.SectionItem

import app.json.JsonUtil

import net.jalvovia.JsonCallback

class NbDetailFragment : LazyLoadFragment() {
    var city: String? = null
    /**
     * Sent as the request year; onCreate fills it from localNbYear, so it stays null without a
     * DetailSuss.
     */
    var year: String? = null//查询年份
    var detailsuss: DetailSuss? = null
    private var request: NbDetailRequest? = null
    var adapter: NbDetailAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_nb_detail
    }

    override fun initData() {
        showLoadingDialog()
        mScreenContentView = requireView().findViewById<RecyclerView>(R.id.recycler)
        // With no DetailSuss the loading dialog has been shown but no adapter is attached and no
        // request is sent.
        if (detailsuss == null) return
        // These overwrite the argument values from onCreate, so the request uses the DetailSuss
        // area and code.
        ocname = detailsuss!!.oc_name
        occode = detailsuss!!.oc_code
        ocarea = detailsuss!!.oc_area
        val linearLayoutManager = LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = linearLayoutManager
        // The adapter starts empty; only the network callback adds sections.
        adapter = NbDetailAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        initDataFromNet()
    }

    /**
     * A new request is built on each call from the current ocarea, occode and year.
     */
    override fun initDataFromNet() {
        request = NbDetailRequest()
        request!!.oc_area = ocarea
        request!!.oc_code = occode
        request!!.year = year

        RxHttp.req(AppManager.getContext(), request, ApiUrls.BROWSELOG_NB_DETAIL, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                // If parsing yields null the run block is skipped and nothing is added.
                val companyAnnualReport: CompanyAnnualReport? = JsonUtil.parseObject(json, CompanyAnnualReport::class.java)
                companyAnnualReport?.run {
                    // Single-object sections carry count -1, while list sections carry the list
                    // size: a site_list of 3 entries gives count 3.
                    var mSection = SectionItem<Any>("基本信息", -1)
                    mSection.addSubItem(companyAnnualReport)
                    adapter?.addData(mSection)
                    // Each list section is added only when its list is non-null; an empty list
                    // still adds a section with count 0.
                    if(companyAnnualReport.site_list != null){//网站信息
                        mSection = SectionItem("网站信息", companyAnnualReport.site_list.size)
                        mSection.subItems = companyAnnualReport.site_list as List<Any>
                        adapter?.addData(mSection)
                    }
                    if(companyAnnualReport.sh_contribute_list != null){//股东及出资信息
                        mSection = SectionItem("股东及出资信息", companyAnnualReport.sh_contribute_list.size)
                        mSection.subItems = companyAnnualReport.sh_contribute_list as List<Any>
                        adapter?.addData(mSection)
                    }
                    if(companyAnnualReport.annual != null){//资产状况信息
                        mSection = SectionItem("资产状况", -1)
                        mSection.addSubItem(companyAnnualReport.annual)
                        adapter?.addData(mSection)
                    }
                    if(companyAnnualReport.warranty_list != null){//对外提供保证担保信息
                        mSection = SectionItem("对外提供保证担保信息", companyAnnualReport.warranty_list.size)
                        mSection.subItems = companyAnnualReport.warranty_list as List<Any>
                        adapter?.addData(mSection)
                    }
                    if(companyAnnualReport.invest_list != null){//对外投资信息
                        mSection = SectionItem("对外投资信息", companyAnnualReport.invest_list.size)
                        mSection.subItems = companyAnnualReport.invest_list as List<Any>
                        adapter?.addData(mSection)
                    }
                    if(companyAnnualReport.stock_change_list != null){//股权变更信息
                        mSection = SectionItem("股权变更信息", companyAnnualReport.stock_change_list.size)
                        mSection.subItems = companyAnnualReport.stock_change_list as List<Any>
                        adapter?.addData(mSection)
                    }
                    // The social section is always added: count -1 with the social object as its
                    // only child when list_shebao is non-empty, otherwise count 0 and no children.
                    val subItem = companyAnnualReport.social != null && !CollectionUtil.isEmpty(companyAnnualReport.social.list_shebao)
                    mSection = SectionItem("社保信息", if(subItem) -1 else 0)
                    var ls = ArrayList<CompanyAnnualReport.SocialInsuranceInfo>()
                    if(subItem) {
                        ls.add(companyAnnualReport.social)
                        mSection.subItems = ls as List<Any>
                    }else{
                        mSection.subItems = null
                    }
                    adapter?.addData(mSection)
                    // Called after every section is added, so all groups start open.
                    adapter?.expandAll()
                }
            }
        })
    }
    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so these fields are set before the base class
        // runs.
        if (arguments != null) {
            ocname = arguments!!.getString("ocname")
            occode = arguments!!.getString("occode")
            ocarea = arguments!!.getString("ocarea")
            // A missing key or a value of another type gives null here.
            detailsuss = arguments!!.getSerializable("detailsuss") as? DetailSuss
            if(detailsuss != null){
                city = detailsuss!!.oc_area_name
                year = detailsuss?.run { localNbYear }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onLongScreen() {
        doLongScreen()
    }

    /**
     * Returns true unconditionally; onLongScreen passes straight to doLongScreen.
     */
    override val isLongScreenByChildren: Boolean get() {
        return true
    }

    companion object {
        /**
         * These keys must match the ones onCreate reads back.
         */
        fun newInstance(ocname:String?, occode:String?, ocarea: String?, detailsuss: DetailSuss? ): NbDetailFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = NbDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
