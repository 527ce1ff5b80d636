/*
 * Shows one company's website-registration records in InfoDomainAdapter rows, loaded from
 * ApiUrls.REGISTER_SELECT_PAGE. Unlike the other lists, it parses responses itself into
 * IcpRecordResult and handles paging directly. Page 1 replaces mList, later pages are appended,
 * and mPageNum advances after each page that parses. It also sets its own background colour and a
 * blank input type.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import app.helper.CommonUtil
import app.json.JsonUtil
import app.model.IcpRecordResult
import app.util2.ApiUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoDomainAdapter

/**
 *
 * 描    述：   网站备案列表
 *
 */
class InfoDemainFragment : BaseWdFragment() {

    companion object {

        fun newInstance(ocname: String?, occode: String?, ocarea: String?,
                        detailsuss: DetailSuss?): InfoDemainFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoDemainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBgColor(): Int {
        return R.color.app_bg_all
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        // The adapter receives mList itself, so the clear and addAll calls in onRequestSucceed
        // change the same list the adapter shows.
        return InfoDomainAdapter(R.layout.comreg_item, mList as? MutableList<IcpRecordResult.IcpRecord>,
                mInputType)
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            ocname = arguments!!.getString("ocname")
            occode = arguments!!.getString("occode")
            ocarea = arguments!!.getString("ocarea")
            detailsuss = arguments!!.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        // If the JSON fails to parse or icpl_list is missing, the method returns early and leaves
        // mList and mPageNum untouched.
        val resultBean = JsonUtil.parseObject(json, IcpRecordResult::class.java) ?: return
        val docsBeans = resultBean.icpl_list ?: return
        // Example: with mPageNum at 1, the list is cleared, filled with that page's records, and
        // mPageNum becomes 2. A response at page 2 is appended after those records and moves the
        // counter to 3.
        if (mPageNum == 1) {
            mList.clear()
        }
        mList.addAll(docsBeans)
        // The new page is passed apart from the full list, along with the page number.
        // CommonUtil.notifyAdapter receives that number before mPageNum is incremented.
        CommonUtil.notifyAdapter(mAllAdapter, mList, docsBeans, mPageNum)
        mPageNum++
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.REGISTER_SELECT_PAGE
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setInputType(): String {
        return ""
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }
}
