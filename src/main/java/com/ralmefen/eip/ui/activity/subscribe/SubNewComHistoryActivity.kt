/*
 * Shows the push records of one new-customer subscription: a header describing the subscription, a
 * paged list of pushed records, and buttons to export by email or open the per-batch screen. The
 * header is first bound from the "json" intent extra and bound again when querySubDes answers. The
 * list is fetched page by page through querySubHistory, driven by the shared mPageNum counter,
 * which a refresh resets to 1. Export goes straight to down when the header email passes
 * matcherEmail; otherwise a dialog asks for an email and saves it in UserSession first.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.ext.setOnThrottleClickListener
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubBean
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubHistoryBean
import com.ralmefen.eip.ui.adapter.home.SubNewComHistoryAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.json.RegexUtils
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.ToastUtils

/**
 * 新客户- 订阅 - 推送记录
 */
class SubNewComHistoryActivity : BaseClickActivity() {

    /**
     * Set only when the "s_id" extra exists; while it is null, refresh and load-more request
     * nothing.
     */
    private var subscribeId: String? = null      //订阅id
    private var createTime: String? = null         //订阅时间
    /**
     * Taken from the header bean, then reused for export and passed on to the detail and batch
     * screens.
     */
    private var email: String? = null            //导出使用的邮箱
    private var adapter: SubNewComHistoryAdapter? = null
    /**
     * The same instance is handed to the adapter in initRecycler, so it is changed in place with
     * clear and addAll and never reassigned.
     */
    private var historyList = mutableListOf<SubHistoryBean>()

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com_history)

        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        findViewById<TextView>(R.id.txt_title)?.text = "推送记录"
    }

    override fun initData() {
        super.initData()
        // Must run before the loads below, because their callbacks set the empty view and notify
        // through adapter, which would still be null otherwise.
        initRecycler()
        //处理头部表头
        JsonUtil.parseObject(intent.getStringExtra("json"), SubBean::class.java)?.apply {
            bindSubHeader(this)
        }

        //处理列表
        subscribeId = intent.getStringExtra("s_id")?.apply {
            loadHistoryPage(this)
            loadSubDescription(this)
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.tv_down)?.setOnThrottleClickListener({

            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_MergeDown")
            // With no loaded records, the click shows a toast and sends no request.
            if (CollectionUtil.isEmpty(historyList)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "暂无可下载的数据")
                return@setOnThrottleClickListener
            }

            downloadWithEmailCheck(null)  //下载
        })

        //按批次下载
        findViewById<TextView>(R.id.tv_down_batch)?.setOnClickListener {
            PageRouter.startActivity(SubNewComHistoryBatchActivity::class.java,
                    "s_id", intent.getStringExtra("s_id"),
                    "email", email)
        }
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // Resetting to page 1 makes loadHistoryPage clear the old list and set the empty view
        // again; the header is reloaded as well.
        mPageNum = 1
        if (subscribeId != null) {
            loadHistoryPage(subscribeId!!)
            loadSubDescription(subscribeId!!)
        }
    }

    /**
     * bind订阅表头
     */
    private fun bindSubHeader(sub: SubBean) {
        // The header can be bound twice, once from the intent and once from the server, and the
        // later call overwrites these values.
        email = sub.cbk_email
        createTime = sub.cbk_create_time
        findViewById<TextView>(R.id.tv_title)?.text = "订阅名称：${sub.cbk_name ?: "--"}"
        findViewById<TextView>(R.id.tv_filter)?.text = sub.cbk_request ?: "--"
        findViewById<TextView>(R.id.tv_date)?.text = "订阅日期：${sub.cbk_create_time ?: "--"}"
        findViewById<TextView>(R.id.tv_push)?.text = sub.getPushTipForHistoryHeadView()
        findViewById<TextView>(R.id.tv_down)?.text = sub.getDownloadBtTip()
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.tv_push), sub.getPushCountRightIcon(), 12, 12)
        // The listener is replaced on each bind and only reacts when the subscription is of update
        // type.
        findViewById<TextView>(R.id.tv_push)?.setOnClickListener {
            if (sub.isUpdateType()) {
                QzSubNewComUtil.showUpdateTypeTipDialog()
            }
        }
    }

    /**
     * 加载分页历史数据
     */
    private fun loadHistoryPage(subscribeId: String) {
        if (mPageNum == 1) {
            // The loading dialog appears only for a first page when the pull-refresh view is not
            // showing, so a pull-down does not get two indicators.
            if (mRefreshView != null && !mRefreshView!!.isShown) {
                showLoadingDialog()
            }
        }
        // The page is captured so stale replies are dropped: if page 2 is in flight and a refresh
        // sets mPageNum to 1, the reply for 2 fails page != mPageNum and is ignored.
        val page = mPageNum
        QzSubNewComUtil.querySubHistory(subscribeId, page, {
            if (it !is SubHistoryBean || page != mPageNum) {
                return@querySubHistory
            }
            if (page == 1) {
                adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无数据", R.drawable.icon_empty))
            }
            // A null list leaves the data unchanged, but the counter below still advances.
            it.list?.let {
                if (page == 1) {
                    historyList.clear()
                }
                historyList.addAll(it)
                CommonUtil.notifyAdapter(adapter, historyList, it, page)
            }
            // Advances after every accepted reply, so the next load-more asks for the following
            // page.
            mPageNum++
        })
    }

    /**
     * 获取订阅描述
     */
    private fun loadSubDescription(subscribeId: String) {
        QzSubNewComUtil.querySubDes(subscribeId, true, {
            if (it !is SubBean) {
                return@querySubDes
            }
            bindSubHeader(it)
        })
    }

    private fun initRecycler() {
        adapter = SubNewComHistoryAdapter(R.layout.item_sub_new_com_history, historyList).apply {
            // Each load-more asks for whatever page mPageNum currently holds.
            setOnLoadMoreListener({
                subscribeId?.let {
                    loadHistoryPage(it)
                }
            }, findViewById(R.id.recycler))

            setOnItemChildClickListener { _, view, position ->
                if (!CollectionUtil.checkListPosition(historyList, position)) {
                    return@setOnItemChildClickListener
                }

                historyList[position].apply {
                    when (view.id) {
                        R.id.tv_more -> {
                            // The record's own cbp_id is sent as "s_id", together with the
                            // subscription's email and creation time.
                            PageRouter.startActivity(SubNewComHistoryDesActivity::class.java,
                                    "s_id", this.cbp_id, "email", email,
                                    "json", JsonUtil.toJSONString(this), "cbk_create_time", createTime)
                        }
                        R.id.tv_push -> {
                            if (!isUpdateType()) {
                                return@apply
                            }
                            QzSubNewComUtil.showUpdateTypeTipDialog()
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            // One span with vertical orientation gives a plain vertical list.
            layoutManager = StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL)
            adapter = this@SubNewComHistoryActivity.adapter
        }
    }

    /**
     * 导出邮箱回调，保存
     */
    private fun onEmailConfirmed(ids: ArrayList<String>?, input: Any?) {
        // Saved so the next email dialog opens prefilled with this value.
        UserSession.putEmail(input.toString())
        downloadHistory(ids, input.toString())
    }

    /**
     * 导出数据
     */
    private fun downloadWithEmailCheck(ids: ArrayList<String>?) {
        if (RegexUtils.matcherEmail(email)) {
            downloadHistory(ids, email!!)
        } else {
            // The dialog is prefilled with the email last saved in UserSession.
            DataSendDialogFragment.newInstance("下载数据", "请输入您的邮箱地址",
                    UserSession.getEmail(), 100, { value -> onEmailConfirmed(ids, value) }).show(this)
        }
    }

    /**
     * 调用下载接口
     */
    private fun downloadHistory(ids: ArrayList<String>?, email: String) {
        // The subscription id is read again from the intent extra, not from subscribeId.
        QzSubNewComUtil.down(ids, intent.getStringExtra("s_id"), email,
                {
                    QzSubNewComUtil.showExportSucceedDialog(email)
                    // On success every loaded record is marked with status YES and the whole list
                    // is redrawn, without reloading from the server.
                    historyList.forEach {
                        it.cbp_status = QzSubNewComUtil.SubDownStateType.YES.v
                    }
                    adapter?.notifyDataSetChanged()
                })
    }
}
