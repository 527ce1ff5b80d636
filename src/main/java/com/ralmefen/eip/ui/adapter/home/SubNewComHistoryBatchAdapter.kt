/*
 * Binds push history batches for selection: each row shows the date and push count tip, exposes
 * the whole row as a child click, and draws its check icon from s_is_check, so a change in
 * selection shows only after the row is rebound.
 */
package com.ralmefen.eip.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil

class SubNewComHistoryBatchAdapter(layoutId: Int, data: List<QzSubNewComUtil.SubHistoryBean>?) : BaseQuickAdapter<QzSubNewComUtil.SubHistoryBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, bean: QzSubNewComUtil.SubHistoryBean) {
        if (helper == null) {
            return
        }
        // A missing create time shows as "--".
        helper.setText(R.id.tv_date, bean.cbp_create_time ?: "--")

        helper.setText(R.id.tv_push_right, bean.getPushCountTip())

        helper.addOnClickListener(R.id.item_group)

        helper.setImageResource(R.id.iv_check, QzSubNewComUtil.getCheckIcon(bean.s_is_check))
    }
}
