/*
 * Binds a mixed list of section headers and menu tiles for the menu editing screen, with both row
 * types backed by MenuItem. The init block registers one layout per view type, and convert picks
 * the binding from itemType. It casts to MenuItem and binds nothing when the cast fails. The
 * editModel flag, set through setIsEditModel, changes what later binds show: it hides the new and
 * hot badges and allows the edit icon. Setting the flag only assigns it, so rows already on screen
 * change only when they are bound again.
 */
package com.ralmefen.eip.ui.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import app.model.MenuItem
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2

/**
 * desc   : 编辑模块
 */
class MenuEditAdapter(data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    private var tag: String? = null
    private var editModel = false

    init {
        // Each entity's itemType must equal one of these keys so the base adapter can choose a
        // layout for it.
        addItemType(TYPE_TITLE, R.layout.item_moudle_new_title)
        addItemType(TYPE_ITEM, R.layout.item_moudle_new)
    }

    /**
     * The screen width is read once when the adapter is built, and every later bind reuses that
     * value.
     */
    private val screenWidth = ScreenUtils.getScreenW()

    /**
     * The edit icon needs all three conditions. For example, a hidden, unpinned item in edit mode
     * shows it, while the same item outside edit mode or with is_top set does not.
     */
    private fun shouldShowEditIcon(menuItem: MenuItem): Boolean {
        return (menuItem.is_hidden && editModel && !menuItem.is_top)
    }

    fun setIsEditModel(isEditModel: Boolean) {
        this.editModel = isEditModel
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            TYPE_ITEM -> {
                val element = item as? MenuItem
                if (helper != null) element?.let {
                    helper.setText(R.id.item_name, it.m_name)
                    helper.setImageResource(
                        R.id.item_icon,
                        QzHomeMenuUtil.getMoudleMenuIconRes(it.position)
                    )
                    helper.setVisible(R.id.item_img, shouldShowEditIcon(it))
                    // The icon is visible only for hidden items, so the add drawable is the one
                    // that actually appears here.
                    helper.setImageResource(
                        R.id.item_img,
                        if (it.is_hidden) R.drawable.icon_edit_menu_add else R.drawable.icon_edit_menu_del
                    )
                    helper.setVisible(R.id.item_img_new, it.is_new && !editModel)
                    helper.setVisible(R.id.item_img_hot, it.is_hot && !editModel)

                    // Four tiles share the screen width minus 125dp. For example, on a 1080 px
                    // screen where dip2px(125) gives 375, the result is (1080 - 375) / 4 = 176 px
                    // after integer division. The height of -2 is the value of WRAP_CONTENT.
                    val itemWidth = (screenWidth - ViewUtils2.dip2px(125)) / 4
                    Logger2.i("TYPE_ITEM width = $itemWidth")
                    ViewUtils.setViewSize(helper.getView<View>(R.id.item_group), itemWidth, -2, true)
                }
            }
            // Headers reuse MenuItem, show its m_type_description, and take the full screen width
            // so each header fills a row.
            TYPE_TITLE -> {
                val element = item as? MenuItem
                element?.let {
                    helper?.setText(R.id.item_name, it.m_type_description)
                    Logger2.i("TYPE_TITLE mWidth = $screenWidth")
                    ViewUtils.setViewSize(
                        helper?.getView<View>(R.id.item_group_title),
                        screenWidth,
                        -2,
                        true
                    )
                }
            }
        }
    }

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ITEM = 1
    }
}
