/*
 * Binds payment-history records to rows: each row shows the creation time, or "--" when it is
 * null, plus the push tip and the amount, and nothing is bound when the holder passed in is null.
 */
package com.ralmefen.eip.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil

class SubNewComHistoryPayAdapter(
    layoutResId: Int,
    data: MutableList<QzSubNewComUtil.SubHistoryPayBean>?
) : BaseQuickAdapter<QzSubNewComUtil.SubHistoryPayBean, BaseViewHolder>(layoutResId, data) {

    public override fun convert(helper: BaseViewHolder?, bean: QzSubNewComUtil.SubHistoryPayBean) {
        helper?.run {
            setText(R.id.tv_date, bean.cbc_create_time ?: "--")
            setText(R.id.tv_push, bean.pushTip)
            setText(R.id.tv_money, bean.money)
        }
    }
}
