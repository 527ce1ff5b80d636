/*
 * Shows judge search results for one organization. The organization's code, name and area, plus a
 * DetailSuss, arrive through the fragment arguments. The code becomes the query string of a
 * SearchFilter sent to ApiUrls.NEW_JUDGES, replies go to dealNormalSearchSucceed, and tapped
 * WdBean.DocsBean rows are routed through PageRouter.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.adapter.home.SearchWdAdapter
import app.helper.PageRouter
import app.model.SearchFilter
import app.util2.ApiUrls

class InfoJudgeFragment : BaseWdFragment() {
    override fun setInputType(): String = "TYPE_SEARCH_JUDGES"
    override fun setRequestUrl(): String? = ApiUrls.NEW_JUDGES

    /**
     * Arguments are copied into the inherited fields before super.onCreate, so anything the base
     * class does during creation already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if(arguments!=null){
            ocname=arguments!!.getString("ocname")
            occode=arguments!!.getString("occode")
            ocarea=arguments!!.getString("ocarea")
            detailsuss=arguments!!.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The bean is built once and then reused, but pg_index is rewritten on every call, so with
     * mPageNum at 3 a reused bean also asks for page 3.
     */
    override fun initRequestBean() {
        super.initRequestBean()
       if(mRequestBean == null){
            mRequestBean = SearchFilter(mPageNum, 10)
        }

        mRequestBean?.let { it.pg_index = mPageNum }
        mRequestBean?.let { it.query_str = occode}
    }

    override fun initAdapter(): BaseQuickAdapter<*,*> = SearchWdAdapter(R.layout.layout_wd_item, mList as? MutableList<WdBean.DocsBean>, mInputType)

    override fun onRequestSucceed(json: String?) = dealNormalSearchSucceed(json)

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Each element of mList must be a WdBean.DocsBean here, because any other element makes
        // the !! throw.
        PageRouter.dealWdItemClick(baseActivity, (mList[position] as? WdBean.DocsBean)!!, mInputType)
    }

    override fun setRefreshViewEnabled(): Boolean = true

    override fun setAdapterLoadMoreEnable(): Boolean = true

    companion object {
        fun newInstance(ocname: String?, occode:String?,ocarea:String?,detailsuss: DetailSuss?): InfoJudgeFragment {
            val args = Bundle()
            args.putString("ocname",ocname)
            args.putString("occode",occode)
            args.putString("ocarea",ocarea)
            args.putSerializable("detailsuss",detailsuss)
            val fragment = InfoJudgeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
