/*
 * Shows the dishonest-debtor list for one company, loaded from ApiUrls.QUERY_oc_dishonests. The
 * company code is sent as oc_code instead of query_str. Responses go to the inherited
 * dealNormalSearchSucceed. Before a tapped row is routed through PageRouter.dealWdItemClick, its
 * doc is marked fromEipInfo, and it receives the passed DetailSuss's oc_art_person when that value
 * is non-empty.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.helper.PageRouter
import app.util2.ApiUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.adapter.home.SearchWdAdapter

/**
 *
 * 描    述：   老赖列表
 *
 */
class InfoDishonestsFragment : BaseWdFragment() {

    companion object {

        fun newInstance(ocname: String?, occode: String?, ocarea: String?,
                        detailsuss: DetailSuss?): InfoDishonestsFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoDishonestsFragment()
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
        // No filter is created here. If the base class leaves mRequestBean null, the ?. operator
        // skips the assignment.
        mRequestBean?.oc_code = occode
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = mList[position] as? WdBean.DocsBean
        if (bean != null && null != bean.doc) {
            // The cast does not copy the row, so these changes stay on the object held in mList.
            bean.doc!!.fromEipInfo = true
            if (null != detailsuss) {
                // If the person in detailsuss is empty or null, the row keeps its own
                // oc_art_person.
                if (!TextUtils.isEmpty(detailsuss?.oc_art_person))
                    bean.doc!!.oc_art_person = detailsuss?.oc_art_person
            }
        }
        PageRouter.dealWdItemClick(baseActivity, bean!!, mInputType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            ocname = arguments!!.getString("ocname")
            occode = arguments!!.getString("occode")
            ocarea = arguments!!.getString("ocarea")
            // Reading the arguments before super.onCreate lets the base class see occode during
            // its own setup.
            detailsuss = arguments!!.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        dealNormalSearchSucceed(json)
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.QUERY_oc_dishonests
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return "TYPE_SEARCH_DISHONESTS"
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }
}
