/*
 * Lists the branches of one company page by page from ApiUrls.BRANCH_SELECT on a white background.
 * Tapping a branch opens that branch's own info page and logs an analytics event. Responses are
 * parsed as BranchBean, and page 1 replaces the rows while later pages append to them. mPageNum
 * moves forward only after a response that has a branch_list. The company arguments travel from
 * newInstance into onCreate before the base class's onCreate runs.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.BranchBean
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoBranchAdapter
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.ViewUtils2

class InfoBranchFragment : BaseWdFragment() {
    override fun setRequestUrl(): String? {
        return ApiUrls.BRANCH_SELECT
    }

    override fun setInputType(): String {
        return ""
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        return InfoBranchAdapter(R.layout.searchs_item,mList as? MutableList<BranchBean.BranchItem>,mInputType)
    }

    override fun initData() {
        super.initData()
        // view!! throws if this runs before the view exists or after it is destroyed, and the
        // layout must contain group_parent.
        val group_parent = view!!.findViewById<LinearLayout>(R.id.group_parent)
        group_parent.setBackgroundColor(Color.WHITE)
    }

    override fun onRequestSucceed(json: String?) {
        val bean = JsonUtil.parseObject(json, BranchBean::class.java)
        // If parsing fails or branch_list is null, neither mList nor mPageNum changes.
        if (bean != null && bean.branch_list != null) {
            // With mPageNum at 1 the old rows are dropped first, while on pages 2 and up the new
            // rows go after the existing ones.
            if (mPageNum == 1) {
                mList.clear()
            }
            mList.addAll(bean.branch_list)
            // notifyAdapter receives the full list, only this page's items and the page number, in
            // that order.
            CommonUtil.notifyAdapter(mAllAdapter,mList, bean.branch_list,mPageNum)

            // This advances only after a successful page, so once page 1 is shown mPageNum becomes
            // 2.
            mPageNum++
        }
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes mList directly, and an item that is not a BranchItem gives null, so the
        // tap is ignored.
        val item = mList[position] as? BranchBean.BranchItem
        item?.let {
            PageRouter.toInfoPager(it.oc_name, it.oc_code, it.oc_area)
            // The event is logged only when navigation actually happened.
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_FenZhi_Item")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            ocname = bundle.getString("ocname")
            occode = bundle.getString("occode")
            ocarea = bundle.getString("ocarea")
            detailsuss = bundle.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?): InfoBranchFragment {
            val bundle = Bundle()
            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)
            val fragment = InfoBranchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
