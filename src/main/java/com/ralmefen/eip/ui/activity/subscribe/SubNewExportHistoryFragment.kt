/*
 * Lists the export history records for one export type as a paged, load-more list. onCreate reads
 * the type from the arguments that newInstance stored. initData builds the adapter around a shared
 * list and requests the first page. Each response is appended to that list, and mPageNum is
 * advanced so the next load-more call asks for the following page. Item taps on the export button
 * send that record to its email through QzSubNewComUtil. A separate dialog path resends an order
 * to a user-entered address.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.CompanyDataHelper
import app.helper.EipViewFactory
import app.helper.UserSession
import app.layout.TypedLoadMoreView
import app.model.JobSearchParams
import app.model.OrderListResult
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubExType
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubExportHistoryBean
import com.ralmefen.eip.ui.adapter.setting.SubNewExportHistoryAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.LoadMoreViewType
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import net.jalvovia.JsonCallback

class SubNewExportHistoryFragment : LazyLoadFragment() {
    /**
     * Holds the SubExType value passed as an argument, defaulting to 0. The same value is handed
     * to the adapter and to every getExportHistory request.
     */
    private var exportType = 0
    private var exportHistoryList = ArrayList<SubExportHistoryBean>()
    private var adapter: SubNewExportHistoryAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initData() {
        // A fresh list is made before initRecycler so that the adapter is built on this exact
        // instance. Later clear and addAll calls then act on the adapter's data.
        exportHistoryList = ArrayList<SubExportHistoryBean>()
        initRecycler()
        initDataFromNet()
    }

    /**
     * If either platform type field equals 1, the request is refused with a toast saying the order
     * must be handled on the PC side. Otherwise a POST is sent to EXPORT_RESEND with type 0, the
     * given email and the order id.
     */
    private fun resendToEmail(bean: OrderListResult.OrderDetail, u_email: String) {
        if (bean.eco_platformType != 1 && bean.mo_platformType != 1) {
            val params = JobSearchParams()
            params.type = 0
            params.u_email = u_email
            // The id is sent as text; for example, an ecl_id of 42 becomes "42".
            params.d_id = "" + bean.ecl_id
            val context: Context = ViewUtils2.getContext()
            RxHttp.req(
                context,
                params,
                ApiUrls.EXPORT_RESEND,
                RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        CompanyDataHelper.dealNormalResult(
                            getBaseActivity(),
                            json,
                            false
                        )
                    }
                })
        } else ToastUtils.shortToast(
            ViewUtils2.getContext(),
            "此订单需要在PC端处理"
        )
    }

    private fun initRecycler() {
        adapter =
            SubNewExportHistoryAdapter(R.layout.item_sub_new_com_export_historyt, exportHistoryList, exportType)
        val rv = getView()!!.findViewById<RecyclerView>(R.id.pull_refresh_list)
        // Load-more requests reuse initDataFromNet, which reads the current mPageNum, so pages
        // arrive in order.
        adapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            initDataFromNet()
        }, rv)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_export) {
                // Only taps on the item_export child act. A null element for the position, or a
                // record without se_id, does nothing.
                val data = CollectionUtil.getElementAt(exportHistoryList, position)
                if (data != null) {
                    val se_id = data!!.se_id
                    if (se_id != null)
                        QzSubNewComUtil.exportHistoryToEmail(
                            data!!.se_type,
                            se_id,
                            data!!.se_email,
                            null
                        )
                }
            }
        }
        adapter!!.setLoadMoreView(TypedLoadMoreView(LoadMoreViewType.EXPORT_LIMIT30))
        if (rv != null) {
            val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            rv!!.layoutManager = layoutManager
            rv!!.adapter = adapter
        }
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // The loading dialog appears only for the first page, and only when the pull-refresh
        // layout is not already showing its own indicator.
        if (mPageNum == 1 && mRefreshView != null && !mRefreshView!!.isShown()) showLoadingDialog()
        QzSubNewComUtil.getExportHistory(
            exportType,
            mPageNum
        ) { data ->
            val result = data as? SubExportHistoryBean
            if (result != null) {
                val list = result!!.list
                if (list != null) {
                    // Page 1 means a fresh load, so old rows are cleared before the new rows are
                    // appended, and an empty view saying there are no records within 30 days is
                    // set.
                    if (mPageNum == 1) {
                        exportHistoryList!!.clear()
                        adapter?.setEmptyView(
                            EipViewFactory.getEmptyView(
                                "30天内暂无记录",
                                R.drawable.icon_empty
                            )
                        )
                    }
                    exportHistoryList!!.addAll(list)
                    CommonUtil.notifyAdapter(adapter, exportHistoryList, list, mPageNum)
                }
                // The page counter advances whenever a result object arrives, even one with a null
                // list. For example, after page 1 returns 10 rows, mPageNum becomes 2 and the next
                // load-more requests page 2.
                mPageNum++
            }
        }
    }

    override fun initView(view: View?) {
        mRefreshView = getView()!!.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the type stays 0.
        if (getArguments() != null) {
            exportType = getArguments()!!.getInt("type", 0)
        }
    }

    /**
     * Opens a dialog prefilled with the saved email. The entered text is used for the resend and
     * is then saved as the new default email.
     */
    fun sendToEmail(bean: OrderListResult.OrderDetail) {
        DataSendDialogFragment.newInstance(
            "数据发送",
            "请输入您的邮箱地址",
            UserSession.getEmail(), 100,
            { data ->
                resendToEmail(bean, data.toString())
                UserSession.putEmail(data.toString())
            }
        ).show(this)
    }

    companion object {
        fun newInstance(type: SubExType): SubNewExportHistoryFragment {
            val args = Bundle()
            // Stored under "type", which is the key onCreate reads back into exportType.
            args.putInt("type", type.v)
            val fragment = SubNewExportHistoryFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
