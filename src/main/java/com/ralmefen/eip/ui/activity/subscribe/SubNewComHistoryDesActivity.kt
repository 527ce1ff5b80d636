/*
 * Shows one pushed record of a new-company subscription and pages through the companies in it,
 * with a button to have the record downloaded by email. initData parses the record passed as JSON
 * in the intent to fill the header and choose the recipient email. It then loads companies page by
 * page into companyList, the list given to the adapter. A response is used only if it belongs to
 * the page still expected, and it moves mPageNum on; refresh goes back to page 1.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.ext.setOnThrottleClickListener
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubCompanyInfoBean
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubHistoryBean
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubHistoryDesBean
import com.ralmefen.eip.ui.adapter.home.SubNewComHistoryComAdapter
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import app.helper.CommonUtil
import app.helper.UserSession
import app.json.JsonUtil
import app.json.RegexUtils
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils

/**
 * 功能：新公司订阅历史推送批次下载页
 */
class SubNewComHistoryDesActivity : BaseClickActivity() {
    private var subscribeId: String? = null//订阅id
    private var recipientEmail: String? = null
    private var adapter: SubNewComHistoryComAdapter? = null
    private var companyList = mutableListOf<SubCompanyInfoBean>()

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com_history_des)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        mRefreshView = findViewById(R.id.refresh)
        findViewById<TextView>(R.id.txt_title)?.text = "推送记录详情"
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView?>(R.id.tv_down)?.setOnThrottleClickListener({
            showDownloadDialog()
        })
    }

    override fun initData() {
        super.initData()
        initRecycler()
        val json = intent?.getStringExtra("json")
        val history = JsonUtil.parseObject(json, SubHistoryBean::class.java)
        if (history != null) {
            // The email in the parsed record comes first and the intent's email extra is the other
            // choice.
            recipientEmail = StringUtils.getFirstStr(history.cbk_email, intent?.getStringExtra("email"))
            findViewById<TextView?>(R.id.tv_title)?.text = "订阅名称：${history.cbk_name ?: "--"}"
            findViewById<TextView?>(R.id.tv_filter)?.text = history.cbk_request ?: "--"
            // The date comes from a separate intent extra, not from the parsed record; "--" stands
            // in for any missing field.
            findViewById<TextView?>(R.id.tv_date)?.text =
                "订阅日期：${intent.getStringExtra("cbk_create_time") ?: "--"}"
            findViewById<TextView?>(R.id.tv_push)?.text = history.getPushCountTipForDes()
        }
        // This covers a JSON parse that gave null, which skips the block above and leaves
        // recipientEmail unset.
        if (TextUtils.isEmpty(recipientEmail)) recipientEmail = intent?.getStringExtra("email")
        val id = intent?.getStringExtra("s_id")
        if (id != null) {
            this.subscribeId = id
            loadCompanies(id)
        }
    }

    override fun dealRefresh() {
        super.dealRefresh()
        mPageNum = 1
        val id = this.subscribeId
        if (id != null) {
            //重置页码，重新加载分页数据
            loadCompanies(id)
        }
    }

    /**
     * 初始化视图
     */
    private fun initRecycler() {
        adapter = SubNewComHistoryComAdapter(R.layout.item_sub_new_com_history_com, companyList, false)
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            subscribeId?.let { loadCompanies(it) }
        }, findViewById(R.id.recycler))
        // Clicks are passed by view id to the shared handler in QzSubNewComUtil; if getElementAt
        // gives null for the position, the click is ignored.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = CollectionUtil.getElementAt(companyList, position)
            item?.let { QzSubNewComUtil.parseDefaultCompanyItemClick(view.id, it) }
        }
        findViewById<RecyclerView?>(R.id.recycler)?.run {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@SubNewComHistoryDesActivity.adapter
        }
    }

    /**
     * 加载推送记录的公司数据
     */
    private fun loadCompanies(subId: String) {
        if (mPageNum == 1 && mRefreshView?.isShown == false) showLoadingDialog()
        // The page is captured when the request is made so that the callback can tell whether the
        // response is stale.
        val page = mPageNum
        // A response whose page no longer equals mPageNum is dropped; for example, if page 3 is in
        // flight and a refresh sets mPageNum to 1, the late page-3 result is not added to the new
        // list.
        QzSubNewComUtil.querySubHistoryDes(subId, page) { any ->
            if (page != mPageNum) return@querySubHistoryDes
            (any as? SubHistoryDesBean)?.let { bean ->
                bean.list?.let { list ->
                    if (page == 1) companyList.clear()
                    companyList.addAll(list)
                    CommonUtil.notifyAdapter(adapter, companyList, list, page)
                }
                // This advances only for an accepted SubHistoryDesBean, so the next load-more asks
                // for page + 1.
                mPageNum++
            }
        }
    }

    /**
     * 下载数据，没有有效邮箱时先弹窗输入邮箱
     */
    private fun showDownloadDialog() {
        val id = subscribeId
        // subscribeId stays null when the intent had no s_id, and in that case the download is
        // refused with a toast.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请刷新页面后重试")
            return
        }
        if (RegexUtils.matcherEmail(recipientEmail)) {
            // The subscription id itself is sent as the only id in the list, and no completion
            // callback is passed.
            QzSubNewComUtil.down(arrayListOf(subscribeId!!), email = recipientEmail)
        } else {
            val type = "下载数据"
            val msg = "请输入您的邮箱地址"
            //默认设置上次用户输入的邮箱地址
            val email = UserSession.getEmail()
            // The dialog is prefilled with the last email saved in UserSession, and the address
            // entered is saved back before the download starts.
            DataSendDialogFragment.newInstance(
                type, msg, email, 100, { email1 ->
                    UserSession.putEmail(email1.toString())
                    QzSubNewComUtil.down(arrayListOf(subscribeId!!), email = email1.toString())
                }
            ).show(this)
        }
    }
}
