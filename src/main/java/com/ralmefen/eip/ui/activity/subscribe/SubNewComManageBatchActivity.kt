/*
 * Lets the user tick subscriptions in a paged list and start, pause or delete the ticked ones as
 * one batch. loadSubList fills subList page by page through QzSubNewComUtil.querySubList, and the
 * adapter shows that same list object, so each change to subList is followed by an adapter notify.
 * checkedCount tracks how many beans have s_is_check set and is updated on every path that flips a
 * flag, because the select-all icon is derived from it. A batch action collects the ticked ids and
 * asks for confirmation unless it is a start. In batchOp's callback it clears all ticks and
 * patches or removes the affected beans in place rather than reloading.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.OpType
import com.ralmefen.eip.ui.adapter.home.SubNewComAdapter
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment

import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.util3.ToastUtils

class SubNewComManageBatchActivity : BaseClickActivity() {
    /**
     * Running count of ticked beans, compared with the list size to decide the select-all state,
     * so it has to change together with each s_is_check flag.
     */
    private var checkedCount = 0
    private var allChecked = false
    private var adapter: SubNewComAdapter? = null
    private val subList: MutableList<QzSubNewComUtil.SubBean> = mutableListOf()

    /**
     * Flips each bean that differs from isSelect, asking checkBatchMaxCount before every flip. A
     * result of 0 stops the loop, so select-all can leave later beans unticked, and the icon is
     * then recomputed from the count rather than forced.
     */
    private fun selectAll(isSelect: Boolean) {
        for (subBean in subList) {
            if (isSelect == subBean.s_is_check) continue
            val rv = QzSubNewComUtil.checkBatchMaxCount(isSelect, checkedCount)
            if (rv == 0) break
            subBean.s_is_check = isSelect
            addCheckedCount(rv)
        }
        adapter?.notifyDataSetChanged()
        updateSelectAllIcon()
    }

    private fun updateSelectAllIcon() {
        // This is an equality test against the list size, so an empty list with a zero count also
        // reads as all checked.
        allChecked = checkedCount == CollectionUtil.getSize(subList)
        QzSubNewComUtil.setCheckIcon(this.findViewById(R.id.tv_all), allChecked)
    }

    private fun addCheckedCount(plus: Int) {
        checkedCount = checkedCount + plus
        // The clamp keeps the count from going below zero when a negative change arrives at zero.
        if (checkedCount <= 0) checkedCount = 0
    }

    private fun confirmBatchOp(opType: OpType, toState: QzSubNewComUtil.SubStateType) {
        val cbkIds = getSelectedIds()
        if (CollectionUtil.isEmpty(cbkIds)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先选择一个需要处理的订阅")
            return
        }
        val txt = when (toState) {
            QzSubNewComUtil.SubStateType.ON -> {
                "启动"
            }
            QzSubNewComUtil.SubStateType.OFF -> {
                "暂停"
            }
            QzSubNewComUtil.SubStateType.DEL -> {
                "删除"
            }
        }
        // Starting runs at once; pausing and deleting ask for confirmation first
        if (QzSubNewComUtil.SubStateType.ON == toState) {
            executeBatch(cbkIds, opType, toState, txt)
            return
        }
        // The dialog's confirm action runs executeBatch with the same ids and the same label; its
        // cancel action does nothing.
        val dialog = WaitCommitDialogFragment.newInstance(
            "温馨提示", "确定要${txt}这${cbkIds!!.size}条订阅吗？", "取消", "确定",
            { executeBatch(cbkIds, opType, toState, txt) }, { })
        dialog.show(this)
    }

    private fun executeBatch(cbkIds: ArrayList<String>?, opType: OpType, toState: QzSubNewComUtil.SubStateType, txt: String) {
        QzSubNewComUtil.batchOp(cbkIds, opType, toState) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "${txt}成功")
            // selectAll(false) runs while the beans are still in subList, so their ticks and
            // checkedCount are cleared. Removing deleted beans first would leave their ticks
            // counted.
            selectAll(false)
            // For each id, only the first bean with that cbk_id is updated: its status takes
            // toState.v, and for DEL it is also removed through the iterator so the list can
            // change during the scan.
            for (cbkId in cbkIds ?: arrayListOf()) {
                val iterator = subList.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (TextUtils.equals(bean.cbk_id, cbkId)) {
                        bean.cbk_status = toState.v
                        if (toState == QzSubNewComUtil.SubStateType.DEL) iterator.remove()
                        break
                    }
                }
            }
            adapter?.notifyDataSetChanged()
            // Raises the shared flag in QzSubNewComUtil so that code reading it knows the
            // subscription list changed.
            QzSubNewComUtil.mNeedRefreshSubList = true
        }
    }


    /**
     * Returns null for an empty list, otherwise the cbk_id of every ticked bean, skipping null
     * ids; three beans with only the middle one ticked give a one-element list.
     */
    private fun getSelectedIds(): ArrayList<String>? {
        if (CollectionUtil.isEmpty(subList)) return null
        val cbkIds = arrayListOf<String>()
        for (subBean in subList) {
            if (subBean.s_is_check) subBean.cbk_id?.let { cbkIds.add(it) }
        }
        return cbkIds
    }

    private fun initRecycler() {
        val adapter = SubNewComAdapter(R.layout.item_sub_new_com, subList, true)
        adapter.setOnLoadMoreListener({ loadSubList() }, this.findViewById(R.id.recycler))
        // A row tap toggles its tick. A missing bean gives isSelect false, a 0 from
        // checkBatchMaxCount leaves the row untouched, and a nonzero result is what gets added to
        // checkedCount.
        adapter.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.item_group -> {
                    val subBean = CollectionUtil.getElementAt(subList, position)
                    val isSelect = subBean != null && !subBean.s_is_check
                    val result = QzSubNewComUtil.checkBatchMaxCount(isSelect, checkedCount)
                    if (result == 0) {
                        return@setOnItemChildClickListener
                    }
                    val bean = CollectionUtil.getElementAt(subList, position)
                    if (bean != null) {
                        bean.s_is_check = isSelect
                    }
                    this.adapter?.notifyItemChanged(position)
                    addCheckedCount(result)
                    updateSelectAllIcon()
                }
            }
        }
        // The click listener reads this field when a row is tapped, so assigning it here, after
        // the listener is registered, is enough.
        this.adapter = adapter
        val recycler = this.findViewById<RecyclerView>(R.id.recycler)
        recycler?.apply {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            this.adapter = this@SubNewComManageBatchActivity.adapter
        }
    }

    private fun loadSubList() {
        val mRefreshView = this.mRefreshView
        // On the first page, a loading dialog appears only when the pull-to-refresh view isn't
        // shown, so the two indicators don't stack.
        if (mPageNum == 1) {
            if (mRefreshView != null && !mRefreshView.isShown) {
                showLoadingDialog()
            }
        }
        QzSubNewComUtil.querySubList(mPageNum) { obj ->
            val resultBean = obj as? QzSubNewComUtil.ResultBean ?: return@querySubList
            // A reply that isn't a ResultBean returns before mPageNum++, so the next load asks for
            // the same page again.
            val list = resultBean.list
            if (list != null) {
                // Page 1 replaces the list and later pages append, so after a refresh the old rows
                // stay until the page-1 reply arrives.
                if (mPageNum == 1) subList.clear()
                subList.addAll(list)
                CommonUtil.notifyAdapter(this.adapter, subList, list, mPageNum)
            }
            updateSelectAllIcon()
            if (mPageNum == 1) {
                val recycler = this.findViewById<RecyclerView>(R.id.recycler)
                recycler?.scrollToPosition(0)
            }
            // The page counter advances after every ResultBean, even one whose list is null.
            mPageNum++
        }
    }

    override fun dealRefresh() {
        super.dealRefresh()
        mPageNum = 1
        // The count is reset here because page 1 replaces every bean; the icon is recomputed once
        // that page lands.
        checkedCount = 0
        loadSubList()
    }

    override fun initData() {
        super.initData()
        initRecycler()
        loadSubList()
    }

    override fun initListener() {
        super.initListener()
        this.findViewById<TextView>(R.id.tv_all)?.setOnClickListener {
            // allChecked is inverted only to pick the direction; selectAll then recomputes it from
            // the count, so a partial select-all leaves the icon unchecked.
            allChecked = !allChecked
            selectAll(allChecked)
        }
        this.findViewById<TextView>(R.id.tv_start)?.setOnClickListener {
            confirmBatchOp(OpType.UPDATE, QzSubNewComUtil.SubStateType.ON)
        }
        this.findViewById<TextView>(R.id.tv_stop)?.setOnClickListener {
            confirmBatchOp(OpType.UPDATE, QzSubNewComUtil.SubStateType.OFF)
        }
        this.findViewById<TextView>(R.id.tv_del)?.setOnClickListener {
            confirmBatchOp(OpType.UPDATE, QzSubNewComUtil.SubStateType.DEL)
        }
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_sub_new_com_manage_batch)
        mBackBt = this.findViewById(R.id.imgbtn_left_back)
        mRefreshView = this.findViewById(R.id.refresh)
        this.findViewById<TextView>(R.id.txt_title)?.text = "批量管理新企订阅"
        QzSubNewComUtil.setCheckIcon(this.findViewById(R.id.tv_all), allChecked)
    }
}
