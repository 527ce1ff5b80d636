/*
 * Binds one filter row with a name and a count, and places an 11 by 11 right-side icon on the
 * count view.
 */
package com.ralmefen.eip.ui.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import app.util2.ViewUtils2

class NewAddComCityListAdapter(layoutResId: Int, data: List<FilterBean>?) : BaseQuickAdapter<FilterBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, bean: FilterBean?) {
        if (helper == null) return
        // A null bean or a null label shows empty text. The count is passed through as it is.
        helper.setText(R.id.tv_name,bean?.label?:"")
        helper.setText(R.id.tv_count,bean?.count_obscure)

        ViewUtils2.setRightImg(helper.getView<TextView>(R.id.tv_count),R.drawable.icon_new_add_com_tip_right_gray,11,11)//图片
    }
}
