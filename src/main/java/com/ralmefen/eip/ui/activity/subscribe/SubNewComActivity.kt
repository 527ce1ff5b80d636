/*
 * Shows a paged list of new-company subscriptions with the account balance and a recharge prompt,
 * and sends taps to the manage, history, export, filter and payment screens. initData binds the
 * adapter to subList and loads page one. loadSubList pages through the inherited mPageNum, which
 * each accepted callback advances, and dealRefresh resets it to 1 and also reloads the user info.
 * onResume reads static fields on QzSubNewComUtil (a refresh flag, a deleted id, an edited bean)
 * and applies them to the in-memory list. RxBus event 81 triggers dealRefresh until the activity
 * is destroyed.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import bus.RxBus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.ui.adapter.home.SubNewComAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.helper.CommonUtil
import app.helper.PageRouter

import app.json.JsonUtil

/**
 * 新增企业订阅事件
 */
class SubNewComActivity : BaseClickActivity() {

    /**
     * Single list shared with the adapter; loadSubList, onResume and onItemChildClick change it in
     * place, so each change is followed by an adapter notification.
     */
    private val subList = arrayListOf<QzSubNewComUtil.SubBean>()
    private var adapter: SubNewComAdapter? = null
    /**
     * Set only after a dialog is actually shown, so an empty dialog text leaves it false and a
     * later user-info load can still show the prompt.
     */
    private var tipShown = false//是否已显示充值提醒弹窗(每个页面实例只显示一次)

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        findViewById<TextView>(R.id.txt_title)?.text = "新企订阅"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.apply {
            text = "导出记录"
            ViewUtils.setTextSize(this, 14f)
            setTextColor(ViewUtils2.getColor(R.color.gray_text_bar_r))
            visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        initRecycler()
        loadSubList()
    }

    private fun initRecycler() {
        adapter = SubNewComAdapter(R.layout.item_sub_new_com, subList).also {
            // Each load-more trigger calls loadSubList with the mPageNum that the previous
            // callback already advanced.
            it.setOnLoadMoreListener({ onLoadMore() }, findViewById<RecyclerView>(R.id.recycler))
            it.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        }
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            // One span makes the staggered grid a single vertical column.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@SubNewComActivity.adapter
        }
    }

    private fun loadSubList() {
        // The dialog shows only on the first page while the refresh view is not shown; a null
        // mRefreshView gives null == false, which is false, so no dialog appears.
        val isFirst = mRefreshView?.isShown == false && mPageNum == 1
        if (isFirst) {
            showLoadingDialog()
        }
        QzSubNewComUtil.querySubList(mPageNum) {
            // Any other result type returns here, so mPageNum stays put and the same page is asked
            // for again.
            val result = it as? QzSubNewComUtil.ResultBean ?: return@querySubList
            // Example: page 1 returns 10 beans, so the list is cleared, 10 are added and mPageNum
            // becomes 2; the next load-more appends page 2. A null list skips the merge, but the
            // steps below still run.
            result.list?.let { list ->
                if (mPageNum == 1) {
                    subList.clear()
                }
                subList.addAll(list)
                CommonUtil.notifyAdapter(adapter, subList, list, mPageNum)
            }
            // The empty group follows whether subList is empty after the merge.
            ViewUtils.setViewAble(CollectionUtil.isEmpty(subList), findViewById<LinearLayout>(R.id.group_empty))
            if (mPageNum == 1) {
                findViewById<RecyclerView>(R.id.recycler)?.scrollToPosition(0)
            }
            // Advances even when the list was null.
            mPageNum++
        }
    }

    private fun loadUserInfo() {
        QzSubNewComUtil.querySubUserInfo {
            onUserInfoLoaded(it)
        }
    }

    private fun onUserInfoLoaded(o: Any?) {
        // Any other result type is ignored and leaves the screen unchanged.
        val userBean = o as? QzSubNewComUtil.SubUserBean ?: return
        findViewById<TextView>(R.id.tv_money)?.text = userBean.money
        val alertTip = userBean.getAlertTip()
        // The tip line is toggled by whether the alert text is empty.
        ViewUtils.setViewAble(!TextUtils.isEmpty(alertTip), findViewById<TextView>(R.id.tv_tip))
        findViewById<TextView>(R.id.tv_tip)?.text = alertTip
        // Runs on every user-info load, including each onResume; tipShown limits the dialog to one
        // showing.
        showAlertTip(userBean)
    }

    private fun showAlertTip(userBean: QzSubNewComUtil.SubUserBean) {
        if (tipShown) return
        val alertTipForDialog = userBean.getAlertTipForDialog()
        if (!TextUtils.isEmpty(alertTipForDialog)) {
            // The first listener opens the payment page and the second does nothing.
            WaitCommitDialogFragment.newInstance("温馨提示", alertTipForDialog, "取消", "去充值", View.OnClickListener { onTipRechargeClick(it) }, View.OnClickListener { ignoreClick(it) }).show(this)
            tipShown = true
        }
    }

    private fun onTipRechargeClick(view: View) {
        QzSubNewComUtil.toSubH5Pay()
    }

    // 取消按钮无需处理
    private fun ignoreClick(view: View) {

    }

    // 事件订阅出错时忽略
    private fun ignoreError(e: Throwable) {

    }

    private fun onMoneyClick(view: View) {
        val money = findViewById<TextView>(R.id.tv_money)?.text.toString()
        TitleAndContentDialogFragment.newInstance("账户余额", money).show(this)
    }

    private fun onHistoryClick(view: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_PayHistory")
        PageRouter.startActivity(SubNewComHistoryPayActivity::class.java)
    }

    private fun onInvestClick(view: View) {
        QzSubNewComUtil.toSubH5Pay()
    }

    private fun onBatchManageClick(view: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_BatchManage")
        PageRouter.startActivity(SubNewComManageBatchActivity::class.java)
    }

    private fun onAddClick(view: View) {
        openSubFilter()
    }

    private fun onEmptyAddClick(view: View) {
        openSubFilter()
    }

    /**
     * Shared by the header add button and the empty-state add button, so both log the same
     * analytics event.
     */
    private fun openSubFilter() {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_Add")
        QzSubNewComUtil.toSubFilter()
    }

    private fun onLoadMore() {
        loadSubList()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position that yields no bean is ignored.
        val bean = CollectionUtil.getElementAt(subList, position) ?: return
        when (view.id) {
            R.id.tv_manage -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_Manage")
                // Passes the subscription id and the whole bean serialized to JSON as alternating
                // key/value extras.
                PageRouter.startActivity(SubNewComManageActivity::class.java, *arrayOf("s_id", bean.cbk_id, "json", JsonUtil.toJSONString(bean)))
            }

            R.id.group_history -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_PushHistory")
                PageRouter.startActivity(SubNewComHistoryActivity::class.java, *arrayOf("s_id", bean.cbk_id, "json", JsonUtil.toJSONString(bean)))
                // Clears the pop flag only on the local bean and redraws just that row.
                if (bean.cbk_is_pop == 1) {
                    bean.cbk_is_pop = 0
                    this.adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * mPageNum is reset before loading so the callback treats the result as page 1 and clears the
     * old list.
     */
    override fun dealRefresh() {
        super.dealRefresh()
        mPageNum = 1
        loadSubList()
        loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume.
        QzSubNewComUtil.mSubNewPushCount = null
        loadUserInfo()
        // A full reload replaces the list, so the delete and edit patches below are skipped by
        // returning early.
        if (QzSubNewComUtil.mNeedRefreshSubList) {
            dealRefresh()
            QzSubNewComUtil.mNeedRefreshSubList = false
            return
        }
        QzSubNewComUtil.mTempSubDelId?.let { id ->
            subList.iterator().let {
                while (it.hasNext()) {
                    val bean = it.next()
                    if (TextUtils.equals(bean.cbk_id, id)) {
                        it.remove()
                    }
                }
            }
            adapter?.notifyDataSetChanged()
            ViewUtils.setViewAble(CollectionUtil.isEmpty(subList), findViewById<LinearLayout>(R.id.group_empty))
        }
        // Copies five fields onto each matching entry in place, so the adapter keeps the same
        // objects and only needs redrawing.
        QzSubNewComUtil.mTempSubBean?.let { bean ->
            subList.forEach { temp ->
                if (TextUtils.equals(temp.cbk_id, bean.cbk_id)) {
                    temp.apply {
                        cbk_name = bean.cbk_name
                        cbk_request = bean.cbk_request
                        cbk_create_time = bean.cbk_create_time
                        cbk_status = bean.cbk_status
                        cbk_email = bean.cbk_email
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.tv_money)?.setOnClickListener { onMoneyClick(it) }
        findViewById<TextView>(R.id.tv_history)?.setOnClickListener { onHistoryClick(it) }
        findViewById<TextView>(R.id.tv_invest)?.setOnClickListener { onInvestClick(it) }
        findViewById<TextView>(R.id.tv_manage)?.setOnClickListener { onBatchManageClick(it) }
        findViewById<TextView>(R.id.tv_add)?.setOnClickListener { onAddClick(it) }
        findViewById<TextView>(R.id.tv_empty_add)?.setOnClickListener { onEmptyAddClick(it) }
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener { onExportClick(it) }
        findViewById<TextView>(R.id.tv_empty_export_history)?.setOnClickListener { onEmptyExportClick(it) }
        // The subscription ends on ActivityEvent.DESTROY; errors go to ignoreError and are
        // dropped.
        mSubscription0 = RxBus.with(this).setEvent(81).setEndEvent(ActivityEvent.DESTROY).onNext { dealRefresh() }.onError { ignoreError(it) }.create()
    }

    private fun onEmptyExportClick(view: View) {
        // The empty-state link and the title-bar export button both open the same export history.
        QzSubNewComUtil.toExportHistory()
    }

    private fun onExportClick(view: View) {
        QzSubNewComUtil.toExportHistory()
    }

}
