/*
 * Lists a company's goods page by page, with BaseWdFragment driving the loading. This class
 * supplies the request URL, an adapter over the shared mList, the paging and refresh switches, and
 * the handling of each reply. A tap on a GoodsInfo row opens InvdtlActivity with the item's ogs_id
 * and records an analytics event.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.eipinfo.InvdtlActivity
import com.ralmefen.eip.ui.adapter.eipinfo.InfoProductAdapter
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.GoodsInfo
import app.util2.ApiUrls
import app.util2.ViewUtils2

/**
 * 企业产品列表，点击进入产品详情
 */
class InfoProductFragment : BaseWdFragment() {


    override fun getBgColor(): Int {
        return R.color.app_bg_all
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        // The adapter gets mList itself when the cast succeeds, so the changes onRequestSucceed
        // makes to mList are what the adapter shows.
        return InfoProductAdapter(R.layout.item_eip_info_product, mList as? MutableList<GoodsInfo?>, mInputType)
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val tempGoods = mList?.get(position)
        // Rows that are not GoodsInfo, null included, fall through and the tap does nothing.
        if (tempGoods is GoodsInfo) {
            // Extras are passed as a flat vararg of key then value, here "S_ID" followed by the
            // goods id.
            PageRouter.startActivity(
                InvdtlActivity::class.java, *arrayOf(
                    "S_ID",
                    tempGoods.ogs_id
                )
            )
            /* 友盟统计 */
            MobclickAgent.onEvent(
                ViewUtils2.getContext(),
                "ID_Click_QyInfoDes_Goods_Item"
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            ocname = getString("ocname")
            occode = getString("occode")
            ocarea = getString("ocarea")
            detailsuss = getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        // A reply that does not parse to an array leaves both the list and mPageNum unchanged.
        val tempData = JsonUtil.parseArray(json, GoodsInfo::class.java) ?: return
        // Page 1 means a refresh: with 20 rows shown, a page-1 reply of 10 items leaves 10 rows
        // and moves mPageNum to 2, and the next reply appends to them.
        if (mPageNum == 1) {
            mList?.clear()
        }
        mList?.addAll(tempData)
        CommonUtil.notifyAdapter(mAllAdapter, mList, tempData, mPageNum)
        // Advances only after a parsed reply, so a page that fails to parse keeps its number.
        mPageNum++
    }

    override fun setAdapterLoadMoreEnable(): Boolean {
        return true
    }

    override fun setRefreshViewEnabled(): Boolean {
        return true
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.OC_INVLIST
    }

    override fun setInputType(): String {
        return ""
    }


    companion object {
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoProductFragment {
            val bundle = Bundle()
            bundle.apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
            return InfoProductFragment().apply { arguments = bundle }
        }
    }
}
