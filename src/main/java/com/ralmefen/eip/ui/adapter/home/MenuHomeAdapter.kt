/*
 * Binds read-only menu tiles for the home screen, showing each item's name, icon and new or hot
 * badges. A red dot appears only on the tile whose position is 9999, and only while at least one
 * item in the data is hot or new. The hot/new check scans the current data again on every bind.
 */
package com.ralmefen.eip.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import app.model.MenuItem

/**
 * desc   : 首页展示的模块
 */
class MenuHomeAdapter(layoutResId: Int, data: List<MenuItem>?) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(layoutResId, data) {

    /**
     * 用于标识首页是否存在 热门/新增 模块
     */
    private var hasHotOrNew = false

    /**
     * 判断是否有热门/新增模块
     */
    private fun checkHotOrNew(): Boolean {
        // The result is worked out again from the current data on every call.
        hasHotOrNew = false
        // The scan returns at the first hot or new item. It runs once per bound row, so binding n
        // rows can cost up to n × n checks.
        data.forEach {
            if (it.is_hot || it.is_new) {
                hasHotOrNew = true
                return true
            }
        }
        return false
    }

    override fun convert(helper: BaseViewHolder?, bean: MenuItem) {
        if (helper != null) bean.let {
            helper.setText(R.id.item_name, it.m_name)
            helper.setImageResource(
                R.id.item_icon,
                QzHomeMenuUtil.getMoudleMenuIconRes(bean.position)
            )
            helper.setImageResource(
                R.id.item_img,
                if (it.is_hidden) R.drawable.icon_edit_menu_add else R.drawable.icon_edit_menu_del
            )
            // These badges follow the item's own flags with no edit-mode check, unlike the edit
            // adapters.
            helper.setVisible(R.id.item_img_new, it.is_new)
            helper.setVisible(R.id.item_img_hot, it.is_hot)
            // 存在热门/新增模块且为指定模块时显示红点
            val isNeedShowRedDot = checkHotOrNew() && bean.position == 9999
            helper.setVisible(R.id.item_img_red_point, isNeedShowRedDot)
        }
    }
}
