/*
 * Shows a paged list of WdBean.DocsBean results from ApiUrls.EXECTOR for one company. The request
 * body is a SearchFilter held in the base fragment, and it is refreshed before each request with
 * the current page and the company code. Parsing and merging are left to the base method
 * dealNormalSearchSucceed. Row taps go to PageRouter.dealWdItemClick together with this list's
 * input type.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import app.helper.PageRouter
import app.model.SearchFilter
import app.util2.ApiUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.adapter.home.SearchWdAdapter

/**
 * 企业信息列表-执行人(列表)
 */

class InfoExectorFragment : BaseWdFragment() {

    override fun initAdapter(): BaseQuickAdapter<out Any, *> {
        return SearchWdAdapter(R.layout.layout_wd_item, mList as? MutableList<WdBean.DocsBean>, mInputType)
    }


    override fun initRequestBean() {
        super.initRequestBean()
        // The filter is built once, from the current page and 10, and reused for every later page.
        // Only its page index and query string are overwritten below.
        if ( mRequestBean == null ) {
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.pg_index = mPageNum
        // The query string is the company code, not the company name.
        mRequestBean?.query_str = occode
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*,*>?, view: View?, position: Int) {
        // The item is cast safely, so a row of another type reaches the router as null.
        PageRouter.dealWdItemClick(baseActivity, mList[position] as? WdBean.DocsBean, mInputType)
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.EXECTOR
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_EXECTOR"
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    /**
     * The arguments are copied before super.onCreate so occode and the other company fields are in
     * place before the base fragment initialises.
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
        dealNormalSearchSucceed(json)
    }

    companion object {

        /**
         * The bundle keys must match the ones onCreate reads.
         */
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?)
                = InfoExectorFragment().apply {
            arguments = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
        }
    }

}
