/*
 * Shows the shareholder list of one entity as a refreshable list with load-more turned off,
 * fetched from GD_DETAIL through the BaseWdFragment paging fields mList and mPageNum. Each reply
 * is parsed into ShareholderResult, and its sh_list is merged into mList page by page. A tap is
 * routed by what the record holds. Records with both oc_code and oc_area open a company page,
 * person records open a person page, and any other record shows a toast.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.ShareholderResult
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoShareholderAdapter
import com.umeng.analytics.MobclickAgent

class InfoShareholderFragment : BaseWdFragment() {
    companion object {
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoShareholderFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoShareholderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        return InfoShareholderAdapter(
            R.layout.gd_item,
            mList as? MutableList<ShareholderResult.Shareholder>,
            mInputType
        )
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.GD_DETAIL
    }

    override fun setInputType(): String {
        return ""
    }

    /**
     * If the reply is null or has no sh_list, the method returns here without touching mList or
     * mPageNum.
     */
    override fun onRequestSucceed(json: String?) {
        val gdResult = JsonUtil.parseObject(json, ShareholderResult::class.java)
        if (gdResult == null || gdResult.sh_list == null) {
            return
        }
        // Page 1 replaces the list and later pages append. After page 1 is shown, mPageNum becomes
        // 2, so the next reply adds to the end.
        if (mPageNum == 1) {
            mList.clear()
        }
        mList.addAll(gdResult.sh_list)
        CommonUtil.notifyAdapter(mAllAdapter, mList, gdResult.sh_list, mPageNum)
        dismissLoadingDialog()
        mPageNum++
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base view is built, so group_parent already exists when its background is
        // set to app_bg_all.
        requireView().findViewById<LinearLayout>(R.id.group_parent)
            .setBackgroundColor(ViewUtils2.getColor(R.color.app_bg_all))
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return false
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            ocname = getString("ocname")
            occode = getString("occode")
            ocarea = getString("ocarea")
            val getSerializable = getSerializable("detailsuss")
            // If the detailsuss entry is missing or holds another type, detailsuss is left null.
            detailsuss = if (getSerializable is DetailSuss) {
                getSerializable
            } else {
                null
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A row that is not a Shareholder opens nothing but still logs the click event at the end.
        val item = mList[position]
        val shareholderBean =
            if (item is ShareholderResult.Shareholder) item else null
        shareholderBean?.let { bean ->
            if (bean.oc_code.isNullOrEmpty() || bean.oc_area.isNullOrEmpty()) {
                if (bean.isIs_person) {
                    PageRouter.toPersonDesPager(baseActivity, bean.sh_name, occode)
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "该记录暂无详情")
                }
            } else {
                PageRouter.toInfoPager(
                    bean.sh_name,
                    bean.oc_code, bean.oc_area
                )
                // Logged before the early return, so a company click records the event once, just
                // like the other paths.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Gd")
                return
            }
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Gd")
    }
}
