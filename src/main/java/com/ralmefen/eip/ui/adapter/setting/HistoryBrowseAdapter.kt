/*
 * Binds browse-history rows showing a name and a time; a null bean or field shows as empty text,
 * and each row's margin is reset from its position on every bind.
 */
package com.ralmefen.eip.ui.adapter.setting

import android.view.View
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import app.util2.ViewUtils

class HistoryBrowseAdapter(layoutResId: Int, data: List<QzBrowseHistoryUtil.NewBrowBean>?) :
    BaseItemDraggableAdapter<QzBrowseHistoryUtil.NewBrowBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Top margin handed to ViewUtils.setDefaultListItemMargin with the row position; call
     * setDefaultMarginTop before rows bind, because already bound rows keep their old margin.
     */
    private var defaultMarginTop: Int = 12

    fun setDefaultMarginTop(topDp: Int) {
        defaultMarginTop = topDp
    }

    override fun convert(helper: BaseViewHolder?, bean: QzBrowseHistoryUtil.NewBrowBean?) {
        helper?.run {
            val view = getView<View>(R.id.item_group)
            ViewUtils.setDefaultListItemMargin(view, layoutPosition, defaultMarginTop )
            setText(R.id.item_name, bean?.name?:"")
                .setText(R.id.item_time, bean?.browDate?:"")
        }
    }


}
