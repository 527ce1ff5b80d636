/*
 * Binds a grouped city list in which header rows show a group name and item rows show a city name
 * cut to three characters. Both row types expect NewAddCompanyUtil.CityBean, and any other entity
 * binds nothing. When mItemWidth is positive, each item's text view gets that width, converted
 * from dp, on later binds.
 */
package com.ralmefen.eip.ui.adapter.home

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.NewAddCompanyUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * The default of 0 leaves item widths as the layout sets them.
 */
class NewAddComCityAdapter(data: List<MultiItemEntity>?, private var mItemWidth: Int = 0) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {


    init {
        addItemType(TYPE_ITEM, R.layout.view_new_add_com_city_item)
        addItemType(TYPE_TITLE, R.layout.view_new_add_com_city_header)
    }

    fun setMItemWidth(mItemWidth: Int) {
        this.mItemWidth = mItemWidth
    }

    fun getMItemWidth() = mItemWidth

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // A null entity binds nothing, so the recycled row keeps its previous content.
        if (item == null) return
        when (item.itemType) {
            TYPE_ITEM -> {
                bindItem(item, helper)
            }
            TYPE_TITLE -> {
                bindTitle(item, helper)
            }
        }
    }


    private fun bindTitle(entity: MultiItemEntity, holder: BaseViewHolder) {
        val bean: NewAddCompanyUtil.CityBean? = entity as? NewAddCompanyUtil.CityBean
        bean?.let {
            holder.setText(R.id.tv_title, it.group_name)
        }
    }

    private fun bindItem(entity: MultiItemEntity, holder: BaseViewHolder) {
        val bean: NewAddCompanyUtil.CityBean? = entity as? NewAddCompanyUtil.CityBean

        bean?.let {

            // 名称超过3个字时截断并加省略号
            val str: String = it.name ?: ""
            // Names longer than three characters are cut and given an ellipsis. For example,
            // "北京市海淀" becomes "北京市…", while a three-character name stays as it is.
            var show: String = if (str.length > 3) {
                str.subSequence(0, 3).toString() + "…"
            } else {
                str
            }

            holder.setText(R.id.tv_item, show)

            // The width is given in dp and converted with dip2px, and the height of -2 is the
            // value of WRAP_CONTENT.
            if (mItemWidth > 0) {
                ViewUtils.setViewSize(holder.getView(R.id.tv_item), ViewUtils2.dip2px(mItemWidth), -2, true)
            }
        }

    }


    companion object {
        const val TYPE_ITEM: Int = 0
        const val TYPE_TITLE: Int = 1
    }
}
