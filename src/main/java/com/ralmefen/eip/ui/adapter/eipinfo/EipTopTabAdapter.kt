/*
 * Binds a row of string tab labels, styling the item whose layout position equals the stored
 * selected index with the selected background and green text, and every other item with the plain
 * background and gray text. The caller moves the selection through setCurrPos and then has to
 * rebind the list, for example with notifyDataSetChanged, before the new style appears.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import app.util2.ViewUtils
import app.util2.ViewUtils2

class EipTopTabAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    //Adapter部分
    override fun convert(helper: BaseViewHolder, v: String) {
        val colorGreen = ViewUtils2.getColor(R.color.green_text)
        val colorGray = ViewUtils2.getColor(R.color.gray555)
        val resIdSelected = R.drawable.bg_item_eip_top_tab_selected
        val resIdUnselected = R.drawable.bg_item_eip_top_tab

        helper.setText(R.id.tv_name, v)

        // The comparison uses layoutPosition, so the tab at index 0 is styled as selected until
        // setCurrPos says otherwise.
        if (currPos == helper.layoutPosition) {
            helper.setBackgroundRes(R.id.tv_name, resIdSelected)
            helper.setTextColor(R.id.tv_name, colorGreen)
        } else {
            helper.setBackgroundRes(R.id.tv_name, resIdUnselected)
            helper.setTextColor(R.id.tv_name, colorGray)
        }

        // Only the first tab gets 16dp as its first margin value; every later tab gets 0 there,
        // and the other three values are 10dp for all tabs.
        if (helper.layoutPosition == 0) {
            ViewUtils.setMargin(helper.getView(R.id.tv_name),
                    ViewUtils2.dip2px(16),
                    ViewUtils2.dip2px(10), ViewUtils2.dip2px(10), ViewUtils2.dip2px(10))
        } else {
            ViewUtils.setMargin(helper.getView(R.id.tv_name),
                    ViewUtils2.dip2px(0),
                    ViewUtils2.dip2px(10), ViewUtils2.dip2px(10), ViewUtils2.dip2px(10))
        }

    }

    private var currPos = 0

    /**
     * This only stores the index and does not redraw any rows by itself.
     */
    fun setCurrPos(position: Int) {
        currPos = position
    }

}
