package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import app.helper.PageRouter
import app.json.JsonUtil
import app.util2.ApiUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.activity.eipinfo.CopyrightDesActivity
import com.ralmefen.eip.ui.adapter.home.SearchWdAdapter
import app.model.SearchFilter

/**
 *
 * 描    述：   软件著作权列表
 *
 */
class InfoCopyriSoftwareFragment : BaseWdFragment() {

    companion object {

        fun newInstance(ocname: String?, occode: String?, ocarea: String?,
                        detailsuss: DetailSuss?): InfoCopyriSoftwareFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoCopyriSoftwareFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        return SearchWdAdapter(R.layout.layout_wd_item, mList as? MutableList<WdBean.DocsBean>,
                mInputType)
    }

    override fun initRequestBean() {
        // super.initRequestBean runs first, and the three assignments below overwrite whatever it
        // set for those fields.
        super.initRequestBean()
        if (null == mRequestBean) {
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.pg_index = mPageNum
        mRequestBean?.cat_s = "sc"
        mRequestBean?.query_str = occode
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The row is sent whole as JSON text. arrayOf builds a key followed by that text, and the
        // array is spread into the vararg of PageRouter.startActivity.
        PageRouter.startActivity(CopyrightDesActivity::class.java,
                *arrayOf("TYPE_JSON_CPOYTIGHT_LIST", JsonUtil.toJSONString(mList[position])))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            ocname = arguments!!.getString("ocname")
            occode = arguments!!.getString("occode")
            ocarea = arguments!!.getString("ocarea")
            // as? yields null instead of throwing when the stored object is missing or is not a
            // DetailSuss.
            detailsuss = arguments!!.getSerializable("detailsuss") as? DetailSuss
        }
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
