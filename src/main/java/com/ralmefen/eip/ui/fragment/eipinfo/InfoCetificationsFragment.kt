/*
 * Lists one company's certificates page by page from ApiUrls.OC_CETIFICATIONS. Tapping a
 * certificate opens CertificatedtlActivity with that certificate's ci_id. Responses are parsed as
 * CertificationResponse, and page 1 replaces the rows while later pages append to them. mPageNum
 * advances only when the certifications list is not null. The company arguments go from
 * newInstance into onCreate and are set before the base class's onCreate runs.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.eipinfo.CertificatedtlActivity
import com.ralmefen.eip.ui.adapter.eipinfo.InfoCertificateAdapter
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.CertificationResponse
import app.util2.ApiUrls
import app.util2.ViewUtils2

class InfoCetificationsFragment : BaseWdFragment() {
    override fun setRequestUrl(): String? {
        return ApiUrls.OC_CETIFICATIONS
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
        // The safe cast checks only that mList is a MutableList, because the element type is
        // erased at runtime.
        return InfoCertificateAdapter(R.layout.layout_wd_item,mList as? MutableList<CertificationResponse.Certification>,mInputType)
    }

    override fun onRequestSucceed(json: String?) {
        val response = JsonUtil.parseObject(json, CertificationResponse::class.java)
        // If parsing fails or certifications is null, neither mList nor mPageNum changes.
        if (response != null && response.certifications != null) {
            // On page 1 the old rows are cleared, and on pages 2 and up the new rows go after the
            // existing ones.
            if (mPageNum == 1) {
                mList.clear()
            }
            mList.addAll(response.certifications)
            // The adapter is notified with the full list, this page's items and the page number.
            CommonUtil.notifyAdapter(mAllAdapter,mList, response.certifications,mPageNum)
            // This advances only after a successful page, so after page 1 mPageNum becomes 2.
            mPageNum++
        }
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes mList directly, and an item that is not a Certification gives null, so
        // nothing happens.
        val item = mList[position] as? CertificationResponse.Certification
        if (item != null) {
            // arrayOf builds a two-element array that is spread into the vararg: the key mCiId
            // followed by item.ci_id.
            PageRouter.startActivity(
                CertificatedtlActivity::class.java,
                *arrayOf("mCiId", item.ci_id)
            )
            // The event is logged only after a certificate page has been opened.
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_QyZs_Item")
        }
    }

    companion object {
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?): InfoCetificationsFragment {
            val bundle = Bundle()
            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)
            val fragment = InfoCetificationsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The fields are read from the arguments before super.onCreate, so they are set when the base
     * class's onCreate runs.
     */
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
}
