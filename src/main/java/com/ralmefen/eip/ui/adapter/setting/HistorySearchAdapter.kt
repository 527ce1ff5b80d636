/*
 * Binds search-history rows showing the company name and one time value, with the same
 * position-based margin reset on every bind as the browse-history list.
 */
package com.ralmefen.eip.ui.adapter.setting

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.HistoryBean
import app.util2.ViewUtils

class HistorySearchAdapter(layoutResId: Int, data: List<HistoryBean>?) :
    BaseItemDraggableAdapter<HistoryBean, BaseViewHolder>(layoutResId, data) {

    private var defaultMarginTop: Int = 12

    fun setDefaultMarginTop(topDp: Int) {
        defaultMarginTop = topDp
    }

    override fun convert(helper: BaseViewHolder?, bean: HistoryBean?) {
        helper?.run {
            val view = getView<View>(R.id.item_group)
            ViewUtils.setDefaultListItemMargin(view, layoutPosition, defaultMarginTop)
            // query_date wins when it is non-empty; when it is null or "", browse_date is used,
            // falling back to "". For example, query_date "" with browse_date "X" shows "X".
            val time = if (TextUtils.isEmpty(bean?.query_date)) {
                bean?.browse_date ?: ""
            } else {
                bean?.query_date
            }
            setText(R.id.item_name, bean?.oc_name ?: "")
                .setText(R.id.item_time,time)
        }
    }
}
