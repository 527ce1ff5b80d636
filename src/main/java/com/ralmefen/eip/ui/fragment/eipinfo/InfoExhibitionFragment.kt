/*
 * Shows the exhibitions a company took part in, with a row of recommended exhibition tags above
 * the list. The paged list comes from ApiUrls.EXH_PARTICIPATE, is parsed as a top-level array of
 * EmployeeSummary, and is merged into mList by page number. A separate GET to ZHANHUI_RECOMMEND
 * plus the company code returns a string array. Each string becomes a tag in the FlowLayout, and
 * tapping a tag opens the exhibit search with that text as the keyword. Tapping a list row opens
 * ExhibitDesListActivity keyed by the row's e_md.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.EmployeeSummary
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.activity.home.ExhibitDesListActivity
import com.ralmefen.eip.ui.adapter.eipinfo.InfoExhibitionAdapter
import com.ralmefen.eip.ui.view.other.FlowLayout
import com.umeng.analytics.MobclickAgent
import net.jalvovia.JsonCallback

/**
 * 企业信息列表-展会
 */

class InfoExhibitionFragment : BaseWdFragment() {

    override fun initAdapter(): BaseQuickAdapter<out Any, *> {
        return InfoExhibitionAdapter(R.layout.ptc_item,
            mList as? MutableList<EmployeeSummary>, mInputType)
    }

    /**
     * The tags are loaded from initData, after the view exists, because addTextView looks up the
     * FlowLayout through requireView.
     */
    override fun initData() {
        super.initData()
        val flowLayout = requireView().findViewById<FlowLayout>(R.id.flow_layout)
        ViewUtils.setViewAble(true, flowLayout)
        loadRecommendTags(occode)
    }

    /**
     * 添加推荐展会标签
     */
    fun addTextView(text: String?) {
        // The tag is inflated with the FlowLayout as parent but not attached, so the layout
        // parameters match the FlowLayout. It is then added explicitly below, so each call appends
        // one tag after the earlier ones.
        val view = LayoutInflater.from(baseActivity).inflate(R.layout.view_item_hot, requireView().findViewById<FlowLayout>(R.id.flow_layout),false)
        val tv = view.findViewById<TextView>(R.id.tv)
        val frameLayout = view.findViewById<FrameLayout>(R.id.group)
        tv.text = text
        // The click listener sits on the wrapping FrameLayout, so the whole tag area responds. It
        // captures this tag's text as the search keyword.
        frameLayout.setOnClickListener { searchExhibit(text, it) }
        requireView().findViewById<FlowLayout>(R.id.flow_layout).addView(view)
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val employeeSummary = mList[position] as? EmployeeSummary
        employeeSummary?.let {
            PageRouter.startActivity(ExhibitDesListActivity::class.java, "E_NAMEMD", it.e_md)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_ZhanHui_Item")
        }
    }

    override fun setRequestUrl(): String? {
        return ApiUrls.EXH_PARTICIPATE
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

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            ocname = it.getString("ocname")
            occode = it.getString("occode")
            ocarea = it.getString("ocarea")
            detailsuss = it.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun onRequestSucceed(json: String?) {
        val employeeList: List<EmployeeSummary> ?= JsonUtil.parseArray(json, EmployeeSummary::class.java)
        // If parsing fails, the method returns early, leaving the list and the page counter as
        // they were.
        if (employeeList == null) return
        // Page 1 replaces the rows and later pages append; mPageNum then moves on by one.
        if (mPageNum == 1){
            mList.clear()
        }
        mList?.addAll(employeeList)
        CommonUtil.notifyAdapter(mAllAdapter, mList, employeeList, mPageNum)
        mPageNum ++
    }

    /**
     * 加载推荐展会标签
     */
    private fun loadRecommendTags(ocCode: String?) {
        // Without a company code there is nothing to ask for, so the tag row keeps whatever state
        // initData gave it.
        if (TextUtils.isEmpty(ocCode)) return
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.ZHANHUI_RECOMMEND + ocCode, RxHttp.HttpMethod.GET,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // The response is ignored if the fragment's view no longer exists when it arrives.
                    val flowLayout = this@InfoExhibitionFragment.view?.findViewById<FlowLayout>(R.id.flow_layout) ?: return
                    flowLayout.visibility = View.VISIBLE
                    // Each string in the returned array becomes one tag, in response order.
                    val list = JsonUtil.parseArray(json, String::class.java)
                    for (text in list){
                        addTextView(text)
                    }
                }
            }
        )
    }

    companion object {

        /**
         * This opens the exhibit search page with the tag text as the keyword and a fixed hint.
         * The view argument is not used.
         */
        private fun searchExhibit(text: String?, view: View?) {
            PageRouter.toBaseWdSearchPager(
                "INPUT_TYPE",
                "TYPE_SEARCH_EXHIBIT",
                "SEARCH_KEY_WORD",
                text,
                "EIP_SEARCH_HINT",
                "请输入展会名称关键字"
            )
        }

        /**
         * The bundle keys must match the ones onCreate reads.
         */
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?)
                = InfoExhibitionFragment().apply {
            arguments = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
        }
    }

}
