/*
 * Shows the companies that one company has invested in, as a paged list on the app_bg_all
 * background. The base fragment requests ApiUrls.BROWSELOG_MAP_INVESMENT. The invest_list of each
 * InvestListResponse is merged into mList by page number. Tapping an entry opens the information
 * page of the invested company, using its own name, code and area.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.InvestListResponse
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoInvestmentAdapter
import com.umeng.analytics.MobclickAgent

/**
 * 企业信息列表-对外投资
 */

class InfoInvestmentFragment : BaseWdFragment() {

    /**
     * The colour resource returned here replaces the base background for this list.
     */
    override fun getBgColor(): Int {
        return R.color.app_bg_all
    }


    override fun initAdapter(): BaseQuickAdapter<out Any, *> {
        val adapter = InfoInvestmentAdapter(
            R.layout.item_eip_info_invest,
            mList as? MutableList<InvestListResponse.InvestItem>, mInputType)
        return adapter
    }


    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val investItem = mList[position] as? InvestListResponse.InvestItem
        investItem?.let {
            // The target page gets the invested company's oc_name, oc_code and oc_area, which are
            // the same three values this fragment receives. Drilling down can therefore repeat
            // from company to company.
            PageRouter.toInfoPager(it.oc_name, it.oc_code, it.oc_area)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_DuiWai_Item")
        }
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.BROWSELOG_MAP_INVESMENT
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return ""
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    /**
     * The arguments are read before super.onCreate so the company fields exist during base
     * initialisation.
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
        val investListResponse: InvestListResponse ?= JsonUtil.parseObject(json, InvestListResponse::class.java)
        // A response without invest_list changes neither the rows nor mPageNum.
        if (investListResponse?.invest_list != null) {
            // Page 1 replaces the rows and later pages append. For example, after two loads
            // mPageNum is 3 and mList holds both pages in order.
            if (mPageNum == 1){
                mList.clear()
            }
            mList?.addAll(investListResponse.invest_list)
            CommonUtil.notifyAdapter(mAllAdapter, mList, investListResponse?.invest_list, mPageNum)
            mPageNum ++
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones onCreate reads back.
         */
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?)
                = InfoInvestmentFragment().apply {
            arguments =  Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
        }
    }

}
