/*
 * Loads and lists one enterprise's administrative penalty records from the second source, using
 * the request, paging and adapter hooks of BaseWdFragment. onCreate copies the enterprise
 * arguments into inherited fields. initRequestBean turns those fields into a SearchFilter with the
 * XYZG category. onRequestSucceed parses the reply as a CreditReport and shows its
 * list_xzcf_china. Tapping a row opens XzcfXyzgActivity with that record passed as JSON. Load-more
 * is off and pull-to-refresh is on, so each reply replaces what is shown.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.enterprise.AdministrativePenalty
import app.enterprise.CreditReport
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.SearchFilter
import app.util2.ApiUrls
import app.util2.CollectionUtil
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.eipinfo.XzcfXyzgActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipInfoXzcfXyzgAdapter

/**
 * describe: 行政处罚
 */
class InfoXzcfXyzgFragment : BaseWdFragment() {

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        // The rows hold PenaltyDetail entries, not whole AdministrativePenalty objects as in the
        // sibling list, and they share the layout_wd_item layout.
        return EipInfoXzcfXyzgAdapter(
            R.layout.layout_wd_item,
            mList as? MutableList<AdministrativePenalty.PenaltyDetail>,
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
        // Only the category differs from the sibling fragments, which call the same EIP_ITEM_DATA
        // endpoint.
        mRequestBean?.category = QzTypeUtil.EipInfoItemType.XYZG.value       //相关类型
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
        return "TYPE_SEARCH_XYZG"
    }

    override fun onRequestSucceed(data: String?) {
        val creditBean = JsonUtil.parseObject(data, CreditReport::class.java)
        // A null parse or an empty list_xzcf_china leaves the shown rows and mPageNum untouched.
        // Otherwise the rows are replaced rather than appended, and the page advances; for
        // example, mPageNum 1 becomes 2.
        if (creditBean != null && !CollectionUtil.isEmpty(creditBean.list_xzcf_china)) {
            mList.clear()
            mList.addAll(creditBean.list_xzcf_china)
            CommonUtil.notifyAdapter(mAllAdapter, mList, creditBean.list_xzcf_china, mPageNum)
            mPageNum += 1
        }
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // After a successful reply, mList holds just that reply's rows, so position selects the
        // tapped detail.
        val bean = mList[position]
        PageRouter.startActivity(
            XzcfXyzgActivity::class.java,
            "json",
            JsonUtil.toJSONString(bean)
        )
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
        ): InfoXzcfXyzgFragment {

            // These keys must match the ones read back in onCreate.
            val bundle = Bundle()

            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)

            val fragment = InfoXzcfXyzgFragment()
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
