/*
 * Binds one row per province group inside a boss row, showing Item1 with the Item3 count
 * highlighted and Item4 below it.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import app.helper.HtmlUtils
import app.model.EnterpriseSearchResult
import app.util2.ViewUtils2

class BossItemListAdapter2(
    layoutResId: Int,
    data: List<EnterpriseSearchResult.EntPartedGroup.ProvinceCompany>?
) :
    BaseQuickAdapter<EnterpriseSearchResult.EntPartedGroup.ProvinceCompany, BaseViewHolder>(
        layoutResId,
        data
    ) {

    override fun convert(
        baseViewHolder: BaseViewHolder?,
        bean: EnterpriseSearchResult.EntPartedGroup.ProvinceCompany?
    ) {
        if (bean == null) return
        // For example, Item3 = 5 builds Item1 + （共 <font color=...>5</font> 家）, which
        // HtmlUtils.fromHtml turns into styled text.
        var temp =
            bean.Item1 + "（共 <font color=\"" + (ViewUtils2.getColor(R.color.green_text)) + "\">" + bean.Item3 + "</font> 家）"
        baseViewHolder?.setText(R.id.item_area, HtmlUtils.fromHtml(temp))
        baseViewHolder?.setText(R.id.item_company, bean.Item4)
        // setGone shows item_more only when Item3 is above 1 and removes it otherwise.
        baseViewHolder?.setGone(R.id.item_more, bean.Item3 > 1)
    }


}
