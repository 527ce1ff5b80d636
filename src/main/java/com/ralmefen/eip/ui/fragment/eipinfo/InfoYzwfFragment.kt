/*
 * Loads and lists one enterprise's serious violation records, using the request, paging and
 * adapter hooks of BaseWdFragment. onCreate copies the enterprise arguments into inherited fields.
 * initRequestBean turns those fields into a SearchFilter with the YZWF category. onRequestSucceed
 * parses the reply as a CreditReport and shows its list_yzwf. Load-more is off and pull-to-refresh
 * is on, so each reply replaces what is shown.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.enterprise.CreditReport
import app.enterprise.SeriousViolation
import app.helper.CommonUtil
import app.json.JsonUtil
import app.model.SearchFilter
import app.util2.ApiUrls
import app.util2.CollectionUtil
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.EipInfoYzwfAdapter

/**
 * describe: 严重违法
 */
class InfoYzwfFragment : BaseWdFragment() {
    override fun initAdapter(): BaseQuickAdapter<*, *> {
        // Unlike the penalty lists, rows here use their own item_eip_info_yzwf layout, and mList
        // is cast to SeriousViolation.
        return EipInfoYzwfAdapter(
            R.layout.item_eip_info_yzwf,
            mList as? MutableList<SeriousViolation>,
            mInputType
        )
    }

    override fun initRequestBean() {
        super.initRequestBean()

        // The filter is built once with a page size of 10. Every later call updates it, so the
        // page index and the enterprise fields follow the current state.
        if (mRequestBean == null) {
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.setPg_index(mPageNum)
        mRequestBean?.oc_code = occode
        mRequestBean?.oc_name = ocname       //企业名
        // Only the category differs from the penalty fragments, which call the same EIP_ITEM_DATA
        // endpoint.
        mRequestBean?.category = QzTypeUtil.EipInfoItemType.YZWF.value       //相关类型
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return false
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.EIP_ITEM_DATA
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_YZWF"
    }

    override fun onRequestSucceed(data: String?) {
        val creditBean = JsonUtil.parseObject(data, CreditReport::class.java)
        // A null parse or an empty list_yzwf leaves the shown rows and mPageNum untouched.
        // Otherwise the rows are replaced rather than appended, and the page advances; for
        // example, mPageNum 1 becomes 2.
        if (creditBean != null && !CollectionUtil.isEmpty(creditBean.list_yzwf)) {
            mList.clear()
            mList.addAll(creditBean.list_yzwf)
            CommonUtil.notifyAdapter(mAllAdapter, mList, creditBean.list_yzwf, mPageNum)
            mPageNum += 1
        }
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    companion object {
        /**
         * 新建实例，传入企业参数
         */
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?,
        ): InfoYzwfFragment {

            // These keys must match the ones read back in onCreate.
            val bundle = Bundle()

            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)

            val fragment = InfoYzwfFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are filled before super.onCreate, so any work the base class does in onCreate
        // already sees the enterprise values.
        if (arguments != null) {
            //企业信息
            ocname = arguments?.getString("ocname")
            occode = arguments?.getString("occode")
            ocarea = arguments?.getString("ocarea")
            detailsuss = arguments?.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }
}
