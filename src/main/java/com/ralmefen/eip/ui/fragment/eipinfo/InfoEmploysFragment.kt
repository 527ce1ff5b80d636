/*
 * Shows a paged list of employee postings for one company inside the company-information screen.
 * newInstance packs the company name, code, area and a DetailSuss into the arguments, and onCreate
 * copies them into base-class fields. The base fragment requests ApiUrls.OC_EMPLOYS. Each
 * successful response is parsed as an EmployeeList and merged into the shared mList by page
 * number. Tapping a row opens JobdtlActivity for that posting.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.EmployeeList
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.home.JobdtlActivity
import com.ralmefen.eip.ui.adapter.eipinfo.InfoEmployAdapter
import com.umeng.analytics.MobclickAgent

/**
 * 企业信息列表-雇员
 */
class InfoEmploysFragment : BaseWdFragment() {

    override fun initAdapter(): BaseQuickAdapter<out Any, *> {
        val adapter = InfoEmployAdapter(
            R.layout.layout_wd_item,
            mList as? MutableList<EmployeeList.Employee>, mInputType)
        return adapter
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The safe cast yields null for an item of another type, and the click is then ignored.
        val employee = mList[position] as? EmployeeList.Employee
        employee?.let {
            // Keys and values alternate in one array, which the spread operator passes as varargs.
            // The address is city and area joined with no separator.
            val map = arrayOf("mCiId", it.ID,
                "money", it.ep_PriceTxt,
                "address", it.ep_City + it.ep_Area)
            PageRouter.startActivity(JobdtlActivity::class.java, *map)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Item_Employ")
        }
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.OC_EMPLOYS
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_EMPLOY"
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    /**
     * The arguments are read before super.onCreate so the company fields are already set while the
     * base fragment initialises.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            ocname = it.getString("ocname")
            occode = it.getString("occode")
            ocarea = it.getString("ocarea")
            detailsuss = it.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        val employeeList: EmployeeList ?= JsonUtil.parseObject(json, EmployeeList::class.java)
        // A response without employelist leaves both the list and the page counter unchanged.
        if (employeeList?.employelist != null) {
            // Page 1 means a first load or a refresh, so the old rows are dropped; later pages
            // append. For example, after page 1 loads, mPageNum becomes 2 and the next load-more
            // adds rows to the end.
            if (mPageNum == 1){
                mList.clear()
            }
            mList?.addAll(employeeList.employelist)
            CommonUtil.notifyAdapter(mAllAdapter, mList, employeeList?.employelist, mPageNum)
            mPageNum ++
        }
    }

    companion object {

        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?)
                = InfoEmploysFragment().apply {
            // These keys must match the ones onCreate reads back.
            arguments = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
        }
    }

}
