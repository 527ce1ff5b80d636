/*
 * Lets the user pick past push batches of one new-company subscription and ask for them to be
 * merged into one download sent by email. initData reads the subscription id and email from the
 * intent and starts paging with loadHistory. Results are added to historyList, the same list
 * handed to the adapter, and each response moves mPageNum on. Every tap on a row or on select-all
 * goes through the two limit checks in QzSubNewComUtil before s_is_check is flipped. The returned
 * deltas keep selectedBatchCount and selectedCompanyCount in step with the checked rows.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.ext.setOnThrottleClickListener
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubHistoryBean
import com.ralmefen.eip.ui.adapter.home.SubNewComHistoryBatchAdapter
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import app.helper.CommonUtil
import app.helper.UserSession
import app.json.RegexUtils
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.ToastUtils

/**
 * 功能：新公司订阅-历史推送批次合并下载页
 */
class SubNewComHistoryBatchActivity : BaseClickActivity() {
    private var subscribeId: String? = null//订阅id
    private var recipientEmail: String? = null//上个页面的邮箱
    /**
     * Running sum of cbp_company_count over checked rows; it changes only through addCompanyCount
     * and is zeroed on refresh.
     */
    private var selectedCompanyCount: Int = 0//已选择的公司数量
    /**
     * Number of checked rows, which updateCheckIcon compares with the size of historyList.
     */
    private var selectedBatchCount: Int = 0//已选择的批次数
    private var allChecked: Boolean = false//是否全选
    private var adapter: SubNewComHistoryBatchAdapter? = null
    /**
     * initRecycler hands this same list to the adapter, and loadHistory clears or appends to it
     * before notifying.
     */
    private var historyList = mutableListOf<SubHistoryBean>()

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com_history_batch)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        mRefreshView = findViewById(R.id.refresh)
        findViewById<TextView>(R.id.txt_title)?.text = "批量合并下载"
        QzSubNewComUtil.setCheckIcon(findViewById(R.id.tv_all), allChecked)
    }

    override fun initListener() {
        super.initListener()
        //全选/全不选
        findViewById<TextView?>(R.id.tv_all)?.setOnClickListener {
            // setAllChecked recomputes the flag from the counters, so if a limit stops the loop
            // the icon shows the real selection.
            allChecked = !allChecked
            setAllChecked(allChecked)
        }

        //合并下载
        findViewById<TextView?>(R.id.tv_down_batch)?.setOnThrottleClickListener({
            val ids = getCheckedIds()
            if (CollectionUtil.isEmpty(ids)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先选择需要合并下载的数据")
                return@setOnThrottleClickListener
            }
            requestDownload(ids)
        })
    }

    override fun initData() {
        super.initData()
        initRecycler()
        recipientEmail = intent?.getStringExtra("email")
        val id = intent?.getStringExtra("s_id")
        // Without an s_id extra nothing loads and subscribeId stays null, so load-more and refresh
        // do nothing either.
        if (id != null) {
            this.subscribeId = id
            loadHistory(id)
        }
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // Counters are zeroed along with the page because the page-1 response rebuilds
        // historyList.
        mPageNum = 1
        selectedCompanyCount = 0
        selectedBatchCount = 0
        val id = this.subscribeId
        if (id != null) {
            //重置页码，重新加载分页数据
            loadHistory(id)
        }
    }

    /**
     * 发起下载
     */
    private fun requestDownload(ids: ArrayList<String>) {
        // A recipientEmail that passes RegexUtils.matcherEmail is used as is; otherwise a dialog
        // prefilled with the saved session email asks for one, saves the entry and downloads with
        // it.
        if (RegexUtils.matcherEmail(recipientEmail)) {
            downloadBatch(ids, recipientEmail!!)
        } else {
            val hint = "下载数据"
            val msg = "请输入您的邮箱地址"
            val email = UserSession.getEmail()
            DataSendDialogFragment.newInstance(
                hint, msg, email, 100, { email1 ->
                    UserSession.putEmail(email1.toString())
                    downloadBatch(ids, email1.toString())
                }
            ).show(this)
        }
    }

    /**
     * 合并下载的逻辑
     */
    private fun downloadBatch(ids: ArrayList<String>, email: String) {
        // The callback given to down shows the success dialog, unchecks every row (driving the
        // counters back toward 0) and reloads from page 1.
        QzSubNewComUtil.down(ids, email = email) {
            QzSubNewComUtil.showExportSucceedDialog(email)
            setAllChecked(false)
            subscribeId?.let {
                mPageNum = 1
                loadHistory(it)
            }
        }
    }

    /**
     * 获取已选择的推送数据id
     */
    private fun getCheckedIds(): ArrayList<String> {
        val ids = arrayListOf<String>()
        for (it in historyList) {
            // A checked item with no cbp_id is left out of the download.
            if (it.s_is_check) {
                it.cbp_id?.let { id -> ids.add(id) }
            }
        }
        return ids
    }

    /**
     * 初始化视图
     */
    private fun initRecycler() {
        adapter = SubNewComHistoryBatchAdapter(R.layout.item_sub_new_com_history_batch, historyList)
        // The previous response has already advanced mPageNum, so load-more asks for the next
        // page.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            subscribeId?.let { loadHistory(it) }
        }, findViewById(R.id.recycler))
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //历史批次item事件
                R.id.item_group -> {
                    val item = CollectionUtil.getElementAt(historyList, position)
                    val willCheck = !item.s_is_check
                    // A result of 0 means the batch limit forbids this change and the tap is
                    // ignored; any other value is the delta later passed to addBatchCount.
                    val batchCount: Int = QzSubNewComUtil.checkBatchMaxCount(willCheck, selectedBatchCount)
                    if (batchCount == 0) return@setOnItemChildClickListener

                    //每次选择和取消都需要检测批次公司数量是否超过最大值，超过则不允许选择
                    val companyCount: Int =
                        QzSubNewComUtil.checkBatchMaxCompanyCount(
                            willCheck,
                            selectedCompanyCount,
                            item.cbp_company_count
                        )
                    if (companyCount == 0) return@setOnItemChildClickListener
                    //可以点击，选中/取消
                    item.s_is_check = willCheck
                    adapter?.notifyItemChanged(position)
                    addBatchCount(batchCount)
                    addCompanyCount(companyCount)
                    updateCheckIcon()
                }
            }
        }
        findViewById<RecyclerView?>(R.id.recycler)?.run {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@SubNewComHistoryBatchActivity.adapter
        }
    }

    /**
     * 加载历史推送批次数据
     */
    private fun loadHistory(subId: String) {
        // The blocking dialog appears only for page 1, and only when mRefreshView exists and
        // isShown is false.
        if (mPageNum == 1 && mRefreshView?.isShown == false) showLoadingDialog()
        QzSubNewComUtil.querySubHistory(subId, mPageNum) { any ->
            (any as? SubHistoryBean)?.let { bean ->
                bean.list?.let { list ->
                    if (mPageNum == 1) historyList.clear()
                    // Page 1 has cleared the list first, so a refresh replaces the rows while
                    // later pages append them.
                    historyList.addAll(list)
                    CommonUtil.notifyAdapter(adapter, historyList, list, mPageNum)
                }
                // This runs even when bean.list is null, so the select-all icon is checked again
                // after every response.
                updateCheckIcon()
                if (mPageNum == 1) {
                    findViewById<RecyclerView?>(R.id.recycler)?.scrollToPosition(0)
                }
                // For example, once page 1 arrives mPageNum is 2, so the next load-more requests
                // page 2.
                mPageNum++
            }
        }
    }

    /**
     * 全选/全不选
     */
    private fun setAllChecked(willCheck: Boolean) {
        for (data in historyList) {
            // Rows already in the wanted state are skipped so that their counts are not added
            // twice.
            if (willCheck != data.s_is_check) {
                //每次选择和取消都需要检测批次数量是否超过最大值，超过则不允许选择
                val batchCount = QzSubNewComUtil.checkBatchMaxCount(willCheck, selectedBatchCount)
                // The loop uses break, not continue: once a limit is hit, the remaining rows are
                // left as they were.
                if (batchCount == 0) break
                //每次选择和取消都需要检测批次公司数量是否超过最大值，超过则不允许选择
                val companyCount: Int = QzSubNewComUtil.checkBatchMaxCompanyCount(
                    willCheck,
                    selectedCompanyCount,
                    data.cbp_company_count
                )
                if (companyCount == 0) break

                //可以取消，选中/取消
                data.s_is_check = willCheck
                addBatchCount(batchCount)
                addCompanyCount(companyCount)
            }
        }
        adapter?.notifyDataSetChanged()
        updateCheckIcon()
    }

    /**
     * 更新全选图标的选中样式
     */
    private fun updateCheckIcon() {
        // For example, with 5 rows loaded and 5 checked the toggle shows all checked; after
        // load-more adds 5 more rows it is 5 of 10 and shows not all checked.
        allChecked = selectedBatchCount == CollectionUtil.getSize(historyList)
        QzSubNewComUtil.setCheckIcon(findViewById(R.id.tv_all), allChecked)
    }

    /**
     * 指定位置的数据被选中/取消，则更新选中的公司数量
     */
    private fun addCompanyCount(count: Int) {
        selectedCompanyCount += count
        // The floor keeps the total from going negative if unchecking subtracts more than was
        // counted.
        if (selectedCompanyCount <= 0) {
            selectedCompanyCount = 0
        }
    }

    /**
     * 指定位置的数据被选中/取消，则更新选中的批次数量
     */
    private fun addBatchCount(count: Int) {
        selectedBatchCount += count
        if (selectedBatchCount <= 0) {
            selectedBatchCount = 0
        }
    }
}
