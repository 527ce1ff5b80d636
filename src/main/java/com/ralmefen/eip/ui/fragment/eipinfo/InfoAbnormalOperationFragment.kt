/*
 * Shows a paged list of abnormal-operation entries for one company, loaded from
 * ApiUrls.ABNORMAL_OPERATION and bound through EipInfoOperationAdapter. newInstance packs the
 * company arguments and onCreate reads them back. initRequestBean then keeps one SearchFilter
 * whose page index follows mPageNum and whose query is occode. Each successful response goes to
 * dealNormalSearchSucceed, and both load-more and pull-to-refresh are enabled.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.adapter.home.EipInfoOperationAdapter
import app.model.SearchFilter
import app.util2.ApiUrls

class InfoAbnormalOperationFragment : BaseWdFragment() {

    override fun initRequestBean() {
        super.initRequestBean()
        if (mRequestBean == null) {
            // The filter is created once with a page size of 10 and then reused, so later calls
            // only overwrite its fields.
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        // pg_index is rewritten on every call, so a reused filter always carries the current
        // mPageNum, for example 3 after two pages have loaded.
        mRequestBean?.pg_index = mPageNum
        mRequestBean?.query_str = occode
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        // The safe cast checks only that mList is a MutableList, because the element type is
        // erased, so the adapter relies on the items being WdBean.DocsBean.
        return EipInfoOperationAdapter(R.layout.item_eip_abnormal_operation,mList as? MutableList<WdBean.DocsBean>,mInputType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            ocname = bundle.getString("ocname")
            occode = bundle.getString("occode")
            ocarea = bundle.getString("ocarea")
            detailsuss = bundle.getSerializable("detailsuss") as? DetailSuss
        }
        // The fields are assigned before super.onCreate, so they already hold the argument values
        // when the base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        dealNormalSearchSucceed(json)
    }

    /**
     * Rows in this list do nothing when tapped.
     */
    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.ABNORMAL_OPERATION
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_ABNORMAL_OPERATION"
    }

    companion object {
        /**
         * The keys written here must match the keys read in onCreate, and null values are stored
         * as given.
         */
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?): InfoAbnormalOperationFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoAbnormalOperationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
