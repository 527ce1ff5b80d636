/*
 * Renders industry filter chips: each FilterBean's label goes into tv_value, and its isChecked
 * flag chooses green text on the green background or gray text on the gray background. The adapter
 * does not change isChecked; whoever owns the beans toggles them and rebinds.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import app.util2.ViewUtils2

/**
 * 红豆板 ==> 顶部筛选  item 的 行业adapter
 */
class HdbHyAdapter(layoutResId: Int, data: List<FilterBean>?) : BaseQuickAdapter<FilterBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(baseViewHolder: BaseViewHolder?, bean: FilterBean?) {
        // Both parameters are nullable here, so a null bean, a null holder or a layout without
        // tv_value leaves the row unbound.
        if (bean != null && baseViewHolder != null) {
            val tvName = baseViewHolder.getView<TextView>(R.id.tv_value)
            if (tvName != null) {
                tvName.text = bean.label
                if (bean.isChecked) {
                    tvName.setTextColor(ViewUtils2.getColor(R.color.green_6))
                    tvName.setBackgroundResource(R.drawable.bg_hdb_filter_item_hy_green)
                } else {
                    tvName.setTextColor(ViewUtils2.getColor(R.color.gray_8))
                    tvName.setBackgroundResource(R.drawable.bg_hdb_filter_item_hy_gray)
                }
            }
        }
    }
}
