/*
 * Binds menu tiles in a list the user can reorder by dragging. convert fills each row and turns
 * itemDragEnabled off while a pinned (is_top) row is bound. onBindViewHolder saves the flag before
 * each bind and restores it afterwards. setEdit and setIsEditModel both set editModel, which
 * controls the edit icon and hides the new and hot badges on later binds.
 */
package com.ralmefen.eip.ui.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import app.model.MenuItem
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2

/**
 * desc   : 带拖动的编辑模块
 */
class MenuEditDropAdapter(layoutResId: Int, data: List<MenuItem>?) :
    BaseItemDraggableAdapter<MenuItem, BaseViewHolder>(layoutResId, data) {

    private var tag: String? = null
    private var editModel = false

    private val screenWidth = ScreenUtils.getScreenW()

    private fun shouldShowEditIcon(menuItem: MenuItem): Boolean {
        // Unlike the sectioned edit list, every unpinned item shows the icon in edit mode, hidden
        // or not. The drawable below then chooses add or delete.
        return editModel && !menuItem.is_top
    }

    fun setEdit(edit: Boolean) {
        this.editModel = edit
    }

    fun setIsEditModel(isEditModel: Boolean) {
        this.editModel = isEditModel
    }

    // convert switches dragging off only for the pinned row being bound; the adapter's own flag
    // comes back after each bind, so later binds, long presses and drag callbacks see it.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The flag is captured before the bind because convert may overwrite it.
        val dragEnabled = itemDragEnabled
        super.onBindViewHolder(holder, position)
        itemDragEnabled = dragEnabled
    }

    override fun convert(helper: BaseViewHolder?, item: MenuItem?) {
        if (helper != null) item?.let { mMenuItem ->
            helper.setText(R.id.item_name, mMenuItem.m_name)
            helper.setImageResource(
                R.id.item_icon,
                QzHomeMenuUtil.getMoudleMenuIconRes(mMenuItem.position)
            )
            helper.setVisible(R.id.item_img, shouldShowEditIcon(mMenuItem))
            helper.setImageResource(
                R.id.item_img,
                if (mMenuItem.is_hidden) R.drawable.icon_edit_menu_add else R.drawable.icon_edit_menu_del
            )
            helper.setVisible(R.id.item_img_new, mMenuItem.is_new && !editModel)
            helper.setVisible(R.id.item_img_hot, mMenuItem.is_hot && !editModel)

            val isTop = mMenuItem.is_top

            // 置顶的模块无法随意拖动
            itemDragEnabled = !isTop
            // Pinned rows register item_group for child long clicks, so those presses go to the
            // adapter's child long-click listener.
            if (isTop) {
                helper.addOnLongClickListener(R.id.item_group)
            }


            // The tile width uses the same four-column formula as the sectioned edit list, so
            // tiles in both lists line up.
            val itemWidth = (screenWidth - ViewUtils2.dip2px(125)) / 4
            Logger2.i("TYPE_ITEM width = $itemWidth")
            ViewUtils.setViewSize(helper.getView<View>(R.id.item_group), itemWidth, -2, true)

        }
    }
}
