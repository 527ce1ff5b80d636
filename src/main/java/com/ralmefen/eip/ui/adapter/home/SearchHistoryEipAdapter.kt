/*
 * Binds search history entries in a draggable list. The placeholder entry "--无--" shows as "无"
 * without the clock icon, and other entries show the icon with the name, or "--" when the name is
 * null.
 */
package com.ralmefen.eip.ui.adapter.home

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.HistoryBean
import app.util2.ViewUtils2

class SearchHistoryEipAdapter(layoutId: Int,
                              data: List<HistoryBean>?)
    : BaseItemDraggableAdapter<HistoryBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: HistoryBean?) {
        // Exceptions are swallowed without logging, leaving the row partly bound.
        try {
            val isNull = ("--无--" == item?.oc_name)

            ViewUtils2.setLeftImg(helper?.getView(R.id.item_name),if (isNull) 0 else R.drawable.icon_time_history1,12,12)

            helper?.setText(R.id.item_name,
                    if (isNull) "无" else item?.oc_name ?: "--")
                    ?.addOnClickListener(R.id.item_name)
        } catch (e: Exception) {

        }
    }
}
