/*
 * Shows a paged list of exported reports and lets the user email, share, download or open each
 * one. initData builds the recycler and adapter, then fetches the first page. Each successful
 * response either replaces the list (page 1) or appends to it, then advances mPageNum. The
 * adapter's load-more listener calls the same fetch for later pages. Item child clicks first pass
 * a storage permission check, then go by view id to email sending, text sharing or the
 * download-or-open path.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.adapter.setting.VipExportAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.LoadMoreViewType
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.belrenix.baselib.util.base.PermissionUtils
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.model.JobSearchParams
import app.model.OrderListResult
import app.layout.TypedLoadMoreView
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import app.helper.CompanyDataHelper
import app.helper.EipTextFormatter
import app.helper.ShareHelper
import app.util3.FileIntentUtils
import app.util3.FileStorage
import app.util3.ToastUtils
import app.json.JsonUtil
import net.jalvovia.DownloadCallback
import net.jalvovia.JsonCallback
import permission.PermissionCallback
import java.io.File

class ReportExportFragment : LazyLoadFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_tablayout


    /**
     * Holds the order records loaded so far. dealItemClick reads it by the adapter's position, so
     * both must keep the same order.
     */
    private var beans: ArrayList<OrderListResult.OrderDetail>? = ArrayList()
    var adapter: VipExportAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun initData() {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Report")
        showLoadingDialog()
        // Replaced before initRecycler runs, so the adapter is built with this new list.
        beans = ArrayList()
        initRecycler()
        initDataFromNet()
    }


    /**
     * Requests page mPageNum with a page size of 10.
     */
    override fun initDataFromNet() {
        super.initDataFromNet()
        RxHttp.req(
            ViewUtils2.getContext(),
            JobSearchParams(mPageNum, 10), ApiUrls.REPORT_EXPORT_LIST,
            RxHttp.HttpMethod.POST, object : JsonCallback(true, true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // If parsing gives null, the callback returns before mPageNum is advanced, so
                    // the next load asks for the same page again.
                    val result: OrderListResult = JsonUtil.parseObject(json, OrderListResult::class.java) ?: return
                    // Page 1 means a first load or a refresh, so earlier rows are dropped before
                    // the new ones are added.
                    if (mPageNum == 1) {
                        beans?.clear()
                    }
                    beans?.addAll(result.outlist)
                    CommonUtil.notifyAdapter(adapter, beans, result.outlist, mPageNum)
                    // Advanced only after a page has loaded. For example, after pages 1 and 2
                    // load, the next request asks for page 3.
                    mPageNum++
                    stopRefreshView()
                }

                override fun onFinished() {
                    super.onFinished()
                    // Set each time a request finishes, whether or not rows arrived.
                    adapter?.setEmptyView(EipViewFactory.getEmptyView("30天内暂无记录", R.drawable.icon_empty_export, 0, 130, false))
                    stopRefreshView()
                    dismissLoadingDialog()
                }
            })
    }


    private fun initRecycler() {
        val itemRes = R.layout.item_vipexport

        val recyclerView: RecyclerView? = requireView().findViewById(R.id.pull_refresh_list)
        // A staggered grid with one column lays the items out as a plain vertical list.
        recyclerView?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        adapter = VipExportAdapter(itemRes, beans, 0)

        adapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        adapter?.setEnableLoadMore(true)
        // Load-more reuses initDataFromNet, which sends the mPageNum already advanced by the last
        // success.
        adapter?.setOnLoadMoreListener({ onLoadMore() }, requireView().findViewById(R.id.pull_refresh_list))
        adapter?.setLoadMoreView(TypedLoadMoreView(LoadMoreViewType.EXPORT_LIMIT30))

        val recycler: RecyclerView? = requireView().findViewById(R.id.pull_refresh_list)
        recycler?.adapter = adapter
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        dealItemClick(view, position)
    }

    private fun onLoadMore() {
        initDataFromNet()
    }

    /**
     * 处理item内部点击事件
     */
    fun dealItemClick(view: View, position: Int) {
        // The position indexes beans directly; a null element ends the click with no action.
        val bean = beans!![position] ?: return
        // All four actions, including share and email, run only after the storage permission is
        // granted.
        PermissionUtils.checkAndGetPrmission(getBaseActivity(), PermissionUtils.storagePermissions, object : PermissionCallback() {
            override fun onSucceed() {
                val curFileName = EipTextFormatter.getReportEx_port_FileName(bean)
                when (view.id) {
                    R.id.item_send -> sendToEmail(bean)
                    R.id.item_share -> {
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Report_Share")
                        ShareHelper.shareTextInfo(getBaseActivity(), EipTextFormatter.getReportShareTxt(bean))

                    }
                    // Download and group clicks take the same download-or-open path.
                    R.id.item_download -> checkAndDown(position, bean, curFileName)
                    R.id.item_group -> checkAndDown(position, bean, curFileName)
                }
            }
        }, false, PermissionUtils.fileDownloadFunction)
    }

    /**
     * 检查是否已经下载
     * 如果已经下载，就打开
     * 如果没下载就下载
     */
    fun checkAndDown(position: Int, bean: OrderListResult.OrderDetail?, curFileName: String) {
        //统计
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Report_Down")

        // Exports that have not succeeded are ignored without a message. A null bean passes this
        // check so an existing file can still be opened.
        if (bean != null && !bean.isExportSucceed) return

        // A null row_count counts as 0. For example, 120000 rows shows the email hint and stops
        // here, while 100000 continues.
        if ((bean?.row_count ?: 0) > 100000) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "数量超过10w，请发送到邮箱进行下载")
            return
        }

        // An existing file is opened through a PDF intent. If no app can handle it, startActivity
        // throws and a toast is shown instead.
        if (FileStorage.isFileExist(curFileName)) {
            try {
                startActivity(FileIntentUtils.getPdfFileIntent(ViewUtils2.getContext(), curFileName))
            } catch (e: Exception) {
                ToastUtils.longToast(ViewUtils2.getContext(), "没有找到打开该文件的应用程序")
                e.printStackTrace()
            }

        } else {

            if (bean == null) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先下载该文件")
                return
            }

            // An empty link means there is nothing to download yet, so the user is asked to retry
            // later.
            if (TextUtils.isEmpty(bean.cr_filedirectory)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "文件下载链接正在生成中，请稍后重试")
                return
            }

            ToastUtils.shortToast(ViewUtils2.getContext(), "开始下载")
            // Marks the row as downloading and redraws it, but only when the adapter exists.
            if (adapter != null) {
                bean.is_downing = true
                beans!![position] = bean
                adapter?.notifyItemChanged(position)
            }

            val fileUrl = bean.cr_filedirectory

            RxHttp.downLoadFile(fileUrl, curFileName, object : DownloadCallback() {
                override fun onSuccess(result: File) {
                    super.onSuccess(result)
                    ToastUtils.shortToast(ViewUtils2.getContext(), "文件已保存至$curFileName")
                    // Redraws the row at the same position once the file is saved.
                    adapter?.notifyItemChanged(position)
                }
            })
        }
    }


    /**
     * 发送到电子邮箱
     */
    fun sendToEmail(bean: OrderListResult.OrderDetail) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Report_Email")
        // The dialog is prefilled with the saved email, and the entered value is passed to
        // onEmailEntered.
        DataSendDialogFragment.newInstance("发送报告", "请输入您的邮箱地址", UserSession.getEmail(), 100, { any -> onEmailEntered(bean, any) }).show(this)
    }


    /**
     * The entered value is stored as the saved email even when resendReport stops early on the
     * platform check.
     */
    private fun onEmailEntered(bean: OrderListResult.OrderDetail, any: Any) {
        resendReport(bean, any.toString())
        UserSession.putEmail(any.toString())
    }

    /**
     * 重新调用接口发送报告
     */
    private fun resendReport(bean: OrderListResult.OrderDetail, u_email: String) {

        // A value of 1 in either platform type field blocks sending from this screen.
        if (bean.eco_platformType == 1 || bean.mo_platformType == 1) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "此订单需要在PC端处理")
            return
        }

        // The request always uses type 0 and takes the download link and order code from the bean.
        val params = JobSearchParams()
        params.type = 0
        params.u_email = u_email
        params.url = bean.cr_filedirectory
        params.oc_code = bean.cr_oc_code

        RxHttp.req(ViewUtils2.getContext(), params, ApiUrls.REPORT_RESEND, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                CompanyDataHelper.dealNormalResult(getBaseActivity(), json, false)
            }
        })
    }


    companion object {
        /**
         * Passes an empty bundle; onCreate reads the arguments but uses none of them.
         */
        fun newInstance(): ReportExportFragment {
            val bundle = Bundle()
            val instance = ReportExportFragment()
            instance.arguments = bundle
            return instance
        }
    }


}
