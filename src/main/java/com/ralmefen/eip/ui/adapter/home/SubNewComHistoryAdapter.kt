/*
 * Binds push history batches, each row showing date, push count with its icon, state, a more link
 * and a nested list of pushed companies. For a non-null company list, every bind builds a fresh
 * single-column vertical layout manager and a new nested adapter on the row's inner RecyclerView.
 * Child clicks in that inner list are resolved back to the company bean and handed to
 * QzSubNewComUtil. Push count and more are exposed to the owner as child clicks.
 */
package com.ralmefen.eip.ui.adapter.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import app.util2.CollectionUtil
import app.util2.ViewUtils2

class SubNewComHistoryAdapter(layoutId: Int, data: List<QzSubNewComUtil.SubHistoryBean>?) : BaseQuickAdapter<QzSubNewComUtil.SubHistoryBean, BaseViewHolder>(layoutId, data) {
    private fun setupCompanyList(recyclerView: RecyclerView?, list: ArrayList<QzSubNewComUtil.SubCompanyInfoBean>) {
        if (recyclerView == null) {
            return
        }
        // A staggered grid with one span lays its items out as a plain vertical list.
        recyclerView.layoutManager = StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL)
        val adapter = SubNewComHistoryComAdapter(R.layout.item_sub_new_com_history_com, list)
        // Load-more is turned off, so the nested list shows only the list it was given.
        adapter.setEnableLoadMore(false)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onCompanyItemClick(list, adapter, view, position)
        }
        recyclerView.adapter = adapter
    }

    private fun onCompanyItemClick(list: ArrayList<QzSubNewComUtil.SubCompanyInfoBean>, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // The position is looked up in the captured list, and a null result means the click is
        // ignored.
        val bean = CollectionUtil.getElementAt(list, position)
        if (bean != null) {
            QzSubNewComUtil.parseDefaultCompanyItemClick(view.id, bean)
        }
    }

    override fun convert(helper: BaseViewHolder?, bean: QzSubNewComUtil.SubHistoryBean) {
        if (helper == null) {
            return
        }
        helper.setText(R.id.tv_date, bean.cbp_create_time ?: "--")

        helper.setText(R.id.tv_push, bean.getPushCountTip())
        ViewUtils2.setRightImg(helper.getView(R.id.tv_push),
                bean.getPushCountRightIcon(), 14, 14)

        helper.addOnClickListener(R.id.tv_push)

        // The state label shows only when cbp_status equals the NO value.
        helper.setGone(R.id.tv_state, (bean.cbp_status == QzSubNewComUtil.SubDownStateType.NO.v))

        helper.addOnClickListener(R.id.tv_more)
        ViewUtils2.setRightImg(helper.getView(R.id.tv_more),
                R.drawable.icon_new_add_com_tip_right_gray, 10, 10)

        // The inner list shows only when CollectionUtil.isEmpty reports the company list as
        // non-empty.
        helper.setGone(R.id.recycler, !CollectionUtil.isEmpty(bean.companyBookPushDetailInfo_list))

        // With a null list, no nested adapter is set up on this bind.
        if (bean.companyBookPushDetailInfo_list != null) {
            setupCompanyList(helper.getView(R.id.recycler), bean.companyBookPushDetailInfo_list!!)
        }
    }
}
