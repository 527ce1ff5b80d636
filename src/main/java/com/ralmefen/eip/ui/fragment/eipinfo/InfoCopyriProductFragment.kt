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
 * 描    述：   作品著作权列表
 *
 */
class InfoCopyriProductFragment : BaseWdFragment() {

    companion object {

        fun newInstance(ocname: String?, occode: String?, ocarea: String?,
                        detailsuss: DetailSuss?): InfoCopyriProductFragment {
            // Every value is stored under the same key that onCreate reads back. Any of them may
            // be null, and the Bundle is kept when the system re-creates the fragment.
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoCopyriProductFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        // The generic as? cast only checks that mList is a MutableList, so the items are not
        // verified to be DocsBean here.
        return SearchWdAdapter(R.layout.layout_wd_item, mList as? MutableList<WdBean.DocsBean>,
                mInputType)
    }

    override fun initRequestBean() {
        super.initRequestBean()
        // The filter is created once and reused. Later calls only overwrite its fields, so each
        // request carries the current mPageNum.
        if (null == mRequestBean) {
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.pg_index = mPageNum
        mRequestBean?.cat_s = "pc"
        mRequestBean?.query_str = occode
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = mList[position] as? WdBean.DocsBean
        PageRouter.dealWdItemClick(baseActivity, bean!!, mInputType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            ocname = arguments!!.getString("ocname")
            occode = arguments!!.getString("occode")
            ocarea = arguments!!.getString("ocarea")
            detailsuss = arguments!!.getSerializable("detailsuss") as? DetailSuss
        }
        // The fields are set before super.onCreate, so the base class already sees the company
        // values during its own setup.
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        dealNormalSearchSucceed(json)
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.COPYRIGHT
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_COPYRIGHT"
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }
}
