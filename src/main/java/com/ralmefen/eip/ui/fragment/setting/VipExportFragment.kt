/*
 * Shows a paged list of the user's export records and lets each row be emailed, shared or
 * downloaded and opened. initData builds the adapter over the shared beans list, requests the
 * first page and separately loads the team state. initDataFromNet appends each reply to beans and
 * advances mPageNum, so pull-to-refresh and load-more both go through it. Row taps pass a storage
 * permission check, then dispatch by view id. Downloads mark the row's item as downloading and
 * reset it from the callbacks via runOnUiThread. Sharing stores selectedBean so a later bus event
 * 86 can send that row to the team.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import app.helper.CommonUtil
import app.helper.CompanyDataHelper
import app.helper.EipTextFormatter
import app.helper.EipViewFactory
import app.helper.ShareHelper
import app.helper.UserRequests
import app.helper.UserSession
import app.json.JsonUtil
import app.layout.TypedLoadMoreView
import app.model.JobSearchParams
import app.model.OrderListResult
import app.model.UserDetail
import app.model.UserInfo
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import app.util2.ViewUtils2
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util3.FileIntentUtils
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.data.bean.ShareDataToTeamBean
import net.jalvovia.DownloadCallback
import net.jalvovia.JsonCallback
import com.ralmefen.eip.ui.adapter.setting.VipExportAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.LoadMoreViewType
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.belrenix.baselib.util.base.PermissionUtils
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import bus.RxBus
import permission.PermissionCallback
import java.io.File

class VipExportFragment : LazyLoadFragment() {
    /**
     * The same list object is handed to the adapter in initRecycler, so in-place changes here
     * reach the adapter once it is notified.
     */
    var beans: ArrayList<OrderListResult.OrderDetail>? = ArrayList()
    private var mAdapter: VipExportAdapter? = null
    /**
     * Set when a row's share button is tapped and read by the bus listener in initListener; it is
     * never cleared, so a later event 86 acts on the last chosen row.
     */
    var selectedBean: OrderListResult.OrderDetail? = null

    /**
     * Passed to ShareHelper.shareTextInfo; stays false until the user state reply arrives, and
     * also if that reply cannot be parsed.
     */
    var hasValidTeam = false

    /**
     * Updates the download state of an item and refreshes its row.
     */
    private fun updateItemState(
        b: OrderListResult.OrderDetail,
        d: Int,
        isDowning: Boolean = false,
        downingProgress: Int = 0,
    ) {
        // A null beans or any other exception is swallowed here, so a download callback arriving
        // late cannot crash the fragment.
        try {
            b.is_downing = isDowning
            b.downing_progress = downingProgress
            // The row is looked up by the item itself. If a refresh replaced the list while a
            // download ran, the item is no longer present and the update is silently dropped.
            val i = beans!!.indexOfFirst { it === b }
            if (i < 0) return
            beans!![i] = b
            if (null != mAdapter) mAdapter!!.notifyItemChanged(i)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sends first, then stores the address so sendToEmail pre-fills it next time.
     */
    private fun onEmailEntered(b: OrderListResult.OrderDetail, text1: String) {
        resendExportEmail(b, text1)
        UserSession.putEmail(text1)
    }

    private fun shareToTeam(b: OrderListResult.OrderDetail) {
        // An ecl_id of 0 counts as missing; otherwise the same id goes out as
        // tsd_sharedfile_log_id.
        if (b.ecl_id == 0) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "数据id为空，不支持分享")
            return
        }
        RxHttp.req(
            ViewUtils2.getContext(),
            ShareDataToTeamBean(tsd_sharedfile_log_id = b.ecl_id),
            ApiUrls.TEAM_SHARED,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // The reply is read as UserDetail only for status and remark; if it cannot be
                    // parsed, no toast is shown at all.
                    val bean = JsonUtil.parseObject(json, UserDetail::class.java)
                    if (null != bean) {
                        if (bean.status) ToastUtils.shortToast(ViewUtils2.getContext(), "分享成功")
                        else ToastUtils.shortToast(
                            ViewUtils2.getContext(),
                            StringUtils.getFirstStr(bean.remark, "分享失败")
                        )
                    }
                }

                override fun onFinished() {
                    super.onFinished()
                }
            })
    }

    private fun resendExportEmail(b: OrderListResult.OrderDetail, email1: String) {
        // Orders with either platform type equal to 1 are refused locally, and no request is sent.
        if (b.eco_platformType == 1 || b.mo_platformType == 1) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "此订单需要在PC端处理")
            return
        }
        val param = JobSearchParams()
        param.type = 0
        param.u_email = email1
        // The id travels as text, so an ecl_id of 42 becomes "42".
        param.d_id = b.ecl_id.toString() + ""
        RxHttp.req(
            ViewUtils2.getContext(),
            param,
            ApiUrls.EXPORT_RESEND,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    CompanyDataHelper.dealNormalResult(getBaseActivity(), json, false)
                }
            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initData() {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Data")
        showLoadingDialog()
        // The list is replaced before initRecycler so the adapter is built over this fresh list;
        // initRecycler must run before the first page arrives, or notifyAdapter would get a null
        // adapter.
        beans = ArrayList<OrderListResult.OrderDetail>()
        initRecycler()
        initDataFromNet()
        // Runs in parallel with the list request, so its reply may come before or after the first
        // page.
        UserRequests.initUserState { onTeamStateLoaded(it) }
    }

    private fun onTeamStateLoaded(
        state: String?,
    ) {
        val bean = JsonUtil.parseObject(state, UserInfo::class.java)
        hasValidTeam = null != bean && bean.is_has_valid_team
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // Requests page mPageNum with 10 rows per page.
        val param = JobSearchParams(mPageNum, 10)
        RxHttp.req(
            ViewUtils2.getContext(), param,
            ApiUrls.VIPEXCEL,
            RxHttp.HttpMethod.POST, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    try {
                        val bean =
                            JsonUtil.parseObject(json, OrderListResult::class.java) ?: return
                        // Page 1 clears old rows, so a refresh replaces the list while later pages
                        // append. After pages 1 and 2 have loaded, mPageNum is 3, and the next
                        // load-more asks for page 3.
                        if (mPageNum == 1) beans?.clear()
                        beans?.addAll(bean.getOutlist())
                        CommonUtil.notifyAdapter(mAdapter, beans, bean.getOutlist(), mPageNum)
                        mPageNum++
                        stopRefreshView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On an exception, mPageNum is not advanced, so the next load retries the
                        // same page.
                        CommonUtil.notifyAdapter(mAdapter, beans, null, mPageNum)
                    }
                }

                override fun onFinished() {
                    super.onFinished()
                    // Runs after every request, successful or not, so the empty view is always set
                    // once a reply or failure has come back.
                    if (mAdapter != null) mAdapter!!.emptyView = EipViewFactory.getEmptyView(
                        "30天内暂无记录",
                        R.drawable.icon_empty_export, 0, 130, false
                    )
                }
            })
    }

    override fun initListener() {
        super.initListener()
        // The subscription ends at DESTROY_VIEW, so events no longer trigger sharing once the view
        // is gone.
        mSubscription0 = RxBus.with(this)
            .setEvent(86)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { events: Events<*> ->
                if (null != selectedBean) shareToTeam(selectedBean!!)
            }
            .onError { e: Throwable -> ignoreError3(e) }
            .create()
    }

    private fun ignoreError3(e: Throwable) {}

    override fun initView(view: View?) {
        // stopRefreshView relies on mRefreshView being set here.
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    private fun initRecycler() {
        // requireView means this must run after the view exists, which initData satisfies.
        val recyclerView = requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
        if (null != recyclerView) recyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = VipExportAdapter(R.layout.item_vipexport, beans, 0)
        mAdapter!!.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                onItemChildClick(
                    adapter,
                    view,
                    position
                )
            }
        mAdapter!!.setEnableLoadMore(true)
        // Load-more simply requests the page held in mPageNum.
        mAdapter!!.setOnLoadMoreListener(
            { loadMoreData() },
            requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
        )
        mAdapter!!.setLoadMoreView(TypedLoadMoreView(LoadMoreViewType.EXPORT_LIMIT30))
        val recyclerView1 = requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
        if (null != recyclerView1) {
            recyclerView1.adapter = mAdapter
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int,
    ) {
        dealItemClick(view, position)
    }

    private fun loadMoreData() {
        initDataFromNet()
    }

    private fun dealItemClick(view: View, position: Int) {
        // position is used as a direct index into beans, so it must match the adapter's data
        // positions.
        val b = beans!![position] ?: return

        // Every row action, including email and share, waits for storage permission; if permission
        // is denied, nothing happens.
        PermissionUtils.checkAndGetPrmission(
            getBaseActivity(),
            PermissionUtils.storagePermissions,
            object : PermissionCallback() {
                override fun onSucceed() {
                    val fileName = EipTextFormatter.getV_i_p_Ex_portFileName(b)
                    when (view.id) {
                        R.id.item_send -> {
                            sendToEmail(b)
                        }

                        R.id.item_share -> {
                            // Stored before the share sheet opens so that event 86 finds this row.
                            selectedBean = CollectionUtil.getElementAt(beans, position)
                            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Data_Share")
                            ShareHelper.shareTextInfo(
                                getBaseActivity(),
                                EipTextFormatter.getV_i_p_ExportShareTxt(b),
                                hasValidTeam
                            )
                        }

                        R.id.item_download -> {
                            downloadOrOpenFile(position, b, fileName)
                        }

                        // Tapping the row's group area behaves exactly like the download button.
                        R.id.item_group -> {
                            downloadOrOpenFile(position, b, fileName)
                        }
                    }
                }
            })
    }

    fun sendToEmail(b: OrderListResult.OrderDetail) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Data_Email")
        DataSendDialogFragment.newInstance(
            "数据发送",
            "请输入您的邮箱地址",
            UserSession.getEmail(),
            100, { onEmailEntered(b, it.toString()) }).show(this)
    }

    fun downloadOrOpenFile(d: Int, c: OrderListResult.OrderDetail?, b: String) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MyData_Data_Down")
        // Exports that did not succeed are ignored silently; a null record skips this check and
        // goes on to the file lookup.
        if (c != null && !c.isExportSucceed) return
        // The limit is exclusive: 100000 rows can be downloaded, but 100001 cannot.
        if ((c?.row_count ?: 0) > 100000) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "数量超过10w，请发送到邮箱进行下载")
            return
        }
        //已经下载
        if (FileStorage.isFileExist(b)) {
            try {
                startActivity(
                    if (c?.isZip == true) FileIntentUtils.getZipFileIntent(
                        ViewUtils2.getContext(),
                        b
                    )
                    else
                        FileIntentUtils.getExcelFileIntent(ViewUtils2.getContext(), b)
                )
            } catch (e: Exception) {
                // Any failure to start the viewer, such as no app handling the intent, ends in
                // this toast.
                ToastUtils.longToast(ViewUtils2.getContext(), "没有找到打开该文件的应用程序")
                e.printStackTrace()
            }
        }
        //没下载
        else {

            // A null record can reach this point only when the file is missing, and there is no
            // URL to fetch from.
            if (c == null) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先下载该文件")
                return
            }
            // An empty ecl_filedirectory means the server has not yet produced a download link.
            if (TextUtils.isEmpty(c.ecl_filedirectory)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "文件下载链接正在生成中，请稍后重试")
                return
            }
            ToastUtils.shortToast(ViewUtils2.getContext(), "开始下载")

            // Marks the row as downloading at 0 before the request, so the adapter can show
            // progress straight away.
            updateItemState(c, d, true, 0)
            val fldurl: String = c.ecl_filedirectory

            RxHttp.downLoadFile(fldurl, b, object : DownloadCallback() {
                override fun onSuccess(result: File) {
                    super.onSuccess(result)
                    // Callbacks are moved to the UI thread; if the fragment is detached, activity
                    // is null and the update is skipped.
                    activity?.runOnUiThread {
                        ToastUtils.shortToast(
                            ViewUtils2.getContext(),
                            "文件已保存至" + (result.absolutePath ?: b)
                        )
                        // Success clears the downloading flag and leaves progress at 100.
                        updateItemState(c, d, false, 100)
                    }
                }

                override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                    activity?.runOnUiThread {
                        // The percentage is only logged and never written to the item, so the row
                        // keeps showing 0 until the download finishes. For example, 512 of 2048
                        // bytes gives 25.
                        val progress = (current * 100 / total).toInt()
                        Logger2.i("下载中：$progress% $b")
                    }
                }

                override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                    super.onError(ex, isOnCallback)
                    activity?.runOnUiThread {
                        Logger2.i("下载onError：$ex")
                        // Error and cancel both reset the row with progress back at its default of
                        // 0.
                        updateItemState(c, d, false)
                    }
                }

                override fun onCancelled(ex: Throwable?) {
                    super.onCancelled(ex)
                    activity?.runOnUiThread {
                        Logger2.i("下载onCancelled：$ex")
                        updateItemState(c, d, false)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment needs no parameters.
         */
        fun newInstance(): VipExportFragment {
            val args = Bundle()
            val fragment = VipExportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
