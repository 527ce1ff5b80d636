package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import app.helper.PageRouter
import app.util2.ApiUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.adapter.home.SearchWdAdapter
import app.model.SearchFilter

/**
 *
 * 描    述：   法律诉讼列表展示
 *
 */
class InfoCourtFragment : BaseWdFragment() {

    companion object {

        fun newInstance(ocname: String?, occode: String?, ocarea: String?,
                        detailsuss: DetailSuss?): InfoCourtFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoCourtFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        return SearchWdAdapter(R.layout.layout_wd_item, mList as? MutableList<WdBean.DocsBean>,
                mInputType)
    }

    override fun initRequestBean() {
        super.initRequestBean()
        if (null == mRequestBean) {
            // The filter is built on first use and reused afterwards. pg_index is refreshed on
            // every call so the request follows the current page.
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.pg_index = mPageNum
        mRequestBean?.query_str = occode
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A position outside mList throws. A row that is not a DocsBean is passed on as null,
        // because no non-null assertion is applied here.
        val bean = mList[position] as? WdBean.DocsBean
        PageRouter.dealWdItemClick(baseActivity, bean, mInputType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            ocname = arguments!!.getString("ocname")
            occode = arguments!!.getString("occode")
            ocarea = arguments!!.getString("ocarea")
            // Reading the arguments before super.onCreate lets the base class see these fields
            // during its own setup.
            detailsuss = arguments!!.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        dealNormalSearchSucceed(json)
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.COURT
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_COURT"
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }
}
