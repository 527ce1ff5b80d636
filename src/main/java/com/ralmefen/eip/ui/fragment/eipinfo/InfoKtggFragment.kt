/*
 * Lists CourtNotice entries for one organization. onCreate restores the organization's name, code,
 * area and DetailSuss from the arguments, and initRequestBean turns them into a SearchFilter for
 * ApiUrls.EIP_ITEM_DATA with the KTGG category. onRequestSucceed moves list_ktgg from the
 * CreditReport reply into mList. Load-more is off and each good reply replaces the whole list, and
 * a tap opens KtggActivity with the tapped notice.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.eipinfo.KtggActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipInfoKtggAdapter
import app.enterprise.CourtNotice
import app.enterprise.CreditReport
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.SearchFilter
import app.util2.ApiUrls
import app.util2.CollectionUtil

class InfoKtggFragment : BaseWdFragment() {
    override fun setInputType(): String {
        return "TYPE_SEARCH_KTGG"
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.EIP_ITEM_DATA
    }

    /**
     * The fields are set before super.onCreate so the base class can use them during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        if (arguments != null) {
            ocname = arguments!!.getString("ocname")
            occode = arguments!!.getString("occode")
            ocarea = arguments!!.getString("ocarea")
            detailsuss = arguments!!.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The organization goes out as oc_code and oc_name rather than a query string, and category is
     * set to the KTGG value on every call. pg_index follows mPageNum even when the bean is reused.
     */
    override fun initRequestBean() {
        super.initRequestBean()
        if (mRequestBean == null) {
            mRequestBean = SearchFilter(mPageNum, 10)
        }
        mRequestBean?.let { it.pg_index = mPageNum }
        mRequestBean?.let { it.oc_code = occode }
        mRequestBean?.let { it.oc_name = ocname }
        mRequestBean?.let { it.category = QzTypeUtil.EipInfoItemType.KTGG.value }
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        return EipInfoKtggAdapter(
            R.layout.layout_wd_item,
            mList as? MutableList<CourtNotice>,
            mInputType
        )
    }

    override fun onRequestSucceed(json: String?) {
        val bean = JsonUtil.parseObject(json, CreditReport::class.java)
        // A null reply or an empty list_ktgg changes nothing: the old rows stay and mPageNum does
        // not advance. Otherwise mList is cleared and refilled, so two replies of 5 notices leave
        // 5 rows, not 10, while mPageNum rises by one each time.
        if (bean != null && !CollectionUtil.isEmpty(bean.list_ktgg)) {
            mList.clear()
            mList.addAll(bean.list_ktgg)
            CommonUtil.notifyAdapter(mAllAdapter, mList, bean.list_ktgg, mPageNum)
            mPageNum++
        }
    }


    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The tapped CourtNotice is serialized to JSON and passed to KtggActivity under the key
        // "json".
        PageRouter.startActivity(
            KtggActivity::class.java, "json", JsonUtil.toJSONString(mList[position])
        )
    }

    override fun setRefreshViewEnabled(): Boolean = true

    override fun setAdapterLoadMoreEnable(): Boolean = false

    companion object {
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoKtggFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoKtggFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
