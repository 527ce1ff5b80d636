/*
 * Shows a company's members without any network request, because the members arrive inside the
 * DetailSuss argument. onCreate moves detailsuss.oc_member_list into mList before super.onCreate.
 * initAdapter gives the RecyclerView a linear layout and binds InfoCYAdapter with occode.
 * initRequestBean does not prepare a request; it only refreshes the adapter and closes the loading
 * dialog. Refresh and load-more are off and the URL is null. Tapping a member opens the person
 * page for that member's name within this company code.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoCYAdapter
import com.umeng.analytics.MobclickAgent
import app.helper.PageRouter
import app.util2.CollectionUtil
import app.util2.ViewUtils2

class InfoCYFragment : BaseWdFragment() {

    override fun setAdapterLoadMoreEnable(): Boolean {
        return false
    }

    override fun setRefreshViewEnabled(): Boolean {
        return false
    }

    override fun setRequestUrl(): String? {
        // There is no URL because the data is already in memory.
        return null
    }

    override fun setInputType(): String {
        return ""
    }

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        // The layout manager is set here, and this needs the fragment's view, because view!!
        // throws before the view exists.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.pull_refresh_list)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        // occode is passed to the adapter where the other fragments pass mInputType.
        return InfoCYAdapter(R.layout.cy_item,mList as? MutableList<DetailSuss.OcMemberListBean>,occode)
    }

    /**
     * No request is sent, so no response ever needs handling.
     */
    override fun onRequestSucceed(json: String?) {
    }

    override fun initData() {
        super.initData()
        val group_parent = view!!.findViewById<LinearLayout>(R.id.group_parent)
        group_parent.setBackgroundColor(Color.WHITE)
    }

    override fun initRequestBean() {
        super.initRequestBean()
        // When the details carried no members there is nothing to refresh.
        if (mList != null && mList.size > 0) {
            mAllAdapter?.notifyDataSetChanged()
        }
        // This runs whether or not there are members, so the loading dialog is always closed here.
        dismissLoadingDialog()
    }

    override fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Through the elvis return, an item that is not a member ends the handler before any
        // navigation or logging.
        val bean = mList[position] as? DetailSuss.OcMemberListBean ?: return
        PageRouter.toPersonDesPager(baseActivity, bean.oc_member_name, occode)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Cy")
    }

    companion object {
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?): InfoCYFragment {
            val bundle = Bundle()
            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)
            val fragment = InfoCYFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            ocname = bundle.getString("ocname")
            occode = bundle.getString("occode")
            ocarea = bundle.getString("ocarea")
            detailsuss = bundle.getSerializable("detailsuss") as? DetailSuss
            // The member list comes with the details, so no request is made for it
            if (detailsuss != null) {
                // When CollectionUtil.isEmpty reports the member list as empty, mList keeps its
                // previous value.
                if (!CollectionUtil.isEmpty(detailsuss?.oc_member_list)) {
                    // The cast hands over the same list instance, not a copy, and if the cast
                    // fails mList stays unchanged.
                    val list = detailsuss?.oc_member_list as? MutableList<Any>
                    if (list != null) {
                        mList = list
                    }
                }
            }
        }
        // This runs only after mList holds the members.
        super.onCreate(savedInstanceState)
    }
}
