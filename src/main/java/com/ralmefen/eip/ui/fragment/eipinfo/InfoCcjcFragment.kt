/*
 * Loads one company's CCJC inspection records from ApiUrls.EIP_ITEM_DATA and lists them with
 * EipInfoCcjcAdapter. initRequestBean fills a reused SearchFilter with the page, oc_code, oc_name
 * and the CCJC category. Each response is parsed as CreditReport, and its list_ccjc replaces
 * whatever was shown. Pull-to-refresh is on but load-more is off, and taps on rows are ignored.
 * The arguments go from newInstance into onCreate before the base class's onCreate runs.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.EipInfoCcjcAdapter
import app.enterprise.CreditReport
import app.enterprise.InspectionRecord
import app.helper.CommonUtil
import app.json.JsonUtil
import app.model.SearchFilter
import app.util2.ApiUrls
import app.util2.CollectionUtil

class InfoCcjcFragment : BaseWdFragment() {

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.EIP_ITEM_DATA
    }

    override fun initRequestBean() {
        super.initRequestBean()
        if (mRequestBean == null) {
            // The filter is created once with a page size of 10, and later calls only overwrite
            // its fields.
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.pg_index = mPageNum
        mRequestBean?.oc_code = occode
        mRequestBean?.oc_name = ocname
        // Every request from this fragment carries the CCJC value of QzTypeUtil.EipInfoItemType as
        // its category.
        mRequestBean?.category = QzTypeUtil.EipInfoItemType.CCJC.value
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_CCJC"
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return false
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        return EipInfoCcjcAdapter(R.layout.item_eip_info_ccjc, mList as? MutableList<InspectionRecord>, mInputType)
    }

    override fun onRequestSucceed(json: String?) {
        val creditReport = JsonUtil.parseObject(json, CreditReport::class.java)
        // A null report or an empty list_ccjc leaves both the shown rows and mPageNum untouched.
        if (creditReport != null && !CollectionUtil.isEmpty(creditReport.list_ccjc)) {
            // The list is cleared on every success, whatever mPageNum is, so a refresh replaces
            // the rows instead of appending to them.
            mList.clear()
            mList.addAll(creditReport.list_ccjc)
            CommonUtil.notifyAdapter(
                mAllAdapter,
                mList,
                creditReport.list_ccjc,
                mPageNum
            )
            // mPageNum still advances, so after the first load it is 2, and any later
            // initRequestBean call writes pg_index 2.
            mPageNum++
        }
    }

    /**
     * Inspection rows do nothing when tapped.
     */
    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    companion object {
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?): InfoCcjcFragment {
            val bundle = Bundle()
            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)
            val fragment = InfoCcjcFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            ocname = bundle.getString("ocname")
            occode = bundle.getString("occode")
            ocarea = bundle.getString("ocarea")
            detailsuss = bundle.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }
}
