/*
 * Shows the equity-pledge (股权出质) records of one company as a single, unpaged list. A SearchFilter
 * carrying the company code, name and the GQCZ category is posted to the shared
 * ApiUrls.EIP_ITEM_DATA endpoint. The list_gqcz section of the CreditReport reply replaces the
 * shown rows. Tapping a row serialises that record to JSON and hands it to GqczActivity.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import app.enterprise.CreditReport
import app.enterprise.EquityPledge
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.SearchFilter
import app.util2.ApiUrls
import app.util2.CollectionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.eipinfo.GqczActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipInfoGqczAdapter

/**
 * 企业信息列表-股权出质
 */

class InfoGqczFragment : BaseWdFragment() {

    override fun initAdapter(): BaseQuickAdapter<out Any, *> {
        return EipInfoGqczAdapter(R.layout.layout_wd_item, mList as? MutableList<EquityPledge>, mInputType)
    }

    override fun initRequestBean() {
        super.initRequestBean()
        // The filter is created once and reused. Each call refreshes the page, the company fields
        // and the category.
        if ( mRequestBean == null ) {
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.pg_index = mPageNum
        mRequestBean?.oc_code = occode
        mRequestBean?.oc_name = ocname
        // The category picks the equity-pledge section out of the shared endpoint, which other
        // item types also use with their own category values.
        mRequestBean?.category = QzTypeUtil.EipInfoItemType.GQCZ.value
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.EIP_ITEM_DATA
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        // Load-more is off, so the list holds only what one request returns.
        return false
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The detail screen receives the whole record as a JSON string under the key "json" rather
        // than an id, so it needs no further request.
        PageRouter.startActivity(GqczActivity::class.java, "json", JsonUtil.toJSONString(mList[position]))
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_GQCZ"
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    /**
     * The company fields must be set before super.onCreate, since initRequestBean copies them into
     * the filter.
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
        val creditReport: CreditReport? = JsonUtil.parseObject(json, CreditReport::class.java)
        // A missing report or an empty list_gqcz keeps the previous rows on screen and does not
        // advance mPageNum.
        if (creditReport != null && !CollectionUtil.isEmpty(creditReport.list_gqcz)) {
            // The list is cleared on every success, whatever the page, because each response is
            // treated as the full set.
            mList.clear()
            mList?.addAll(creditReport.list_gqcz)
            CommonUtil.notifyAdapter(mAllAdapter, mList, creditReport?.list_gqcz, mPageNum)
            mPageNum++
        }
    }

    companion object {

        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?)
                = InfoGqczFragment().apply {
            arguments = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
        }
    }

}
