/*
 * Binds one person row with a larger text avatar, a name, a company name and a count of linked
 * companies. The avatar shows the first character of know_name, or "某" when the name is null or
 * empty. Its colour key comes from TextImageUtils.getTextImgKey for that name. A missing company
 * name shows "--". The count line carries a right arrow and is shown only when the count is above
 * zero.
 */
package com.ralmefen.eip.ui.adapter.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.dao.GdDesKnownsV2
import com.ralmefen.eip.ui.view.EipHeadImageView3

import app.util2.TextImageUtils
import app.util2.ViewUtils2

class GdDesKnowsAdapter2(layoutResId: Int, data: MutableList<GdDesKnownsV2>?) :
        BaseQuickAdapter<GdDesKnownsV2, BaseViewHolder>(layoutResId, data) {

    private val iconSize = ViewUtils2.dip2px(120)

    override fun convert(baseViewHolder: BaseViewHolder?, bean: GdDesKnownsV2?) {
        baseViewHolder?.let {
            val iconStr = if (!TextUtils.isEmpty(bean?.know_name)) {
                bean?.know_name?.substring(0, 1)
            } else {
                "某"
            }

            (it.getView<View>(R.id.item_icon) as? EipHeadImageView3)?.apply {
                setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
                setMaxCount(1)
                setTextSize(16F)
                load("", iconStr, TextImageUtils.getTextImgKey("", bean?.know_name))
            }

            it.setText(R.id.item_name, bean?.know_name)
                    .setText(R.id.item_company, bean?.oc_name ?: "--")
                    .setText(R.id.item_company_count, "关联 ${bean?.know_name_comany_count} 家企业")
            ViewUtils2.setRightImg(it.getView<TextView>(R.id.item_company_count), R.drawable.icon_right_green, 9, 9)
            // A null count is treated as 0, so the line is gone; a count of 3 reads "关联 3 家企业" and
            // stays visible.
            it.setGone(R.id.item_company_count, (bean?.know_name_comany_count ?: 0) > 0)
        }
    }
}
