/*
 * Binds map POI results into list rows. Each row shows a description joined from provinceName,
 * cityName, adName and a snippet-or-title pick, a title with the keyword painted red, and a check
 * mark on the selected point. setCurrItem and setKeyword only store state that convert reads when
 * a row binds, so the caller must refresh the list before visible rows change.
 */
package com.ralmefen.eip.ui.adapter.middle

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.HdbMapItem
import app.util2.ViewUtils2
import app.util3.StringUtils
import java.util.ArrayList

class HdbMapPoiItemAdapter(layoutResId: Int, data: ArrayList<HdbMapItem>?) :
    BaseQuickAdapter<HdbMapItem, BaseViewHolder>(layoutResId, data) {

    private var currItem: HdbMapItem? = null

    fun setCurrItem(currItem: HdbMapItem?) {
        this.currItem = currItem
    }

    fun setKeyword(key: String?) {
        this.keyword = key
    }

    private var keyword: String? = null

    override fun convert(baseViewHolder: BaseViewHolder?, bean: HdbMapItem?) {
        if (baseViewHolder != null && bean != null) {
            val title = bean.title ?: ""
            val des = bean.provinceName.plus(
                bean.cityName
            ).plus(
                bean.adName
            ).plus(
                StringUtils.getFirstStr(bean.snippet, title)
            )
            baseViewHolder.setText(R.id.item_des, des)
            ViewUtils2.setKeyWordColor(baseViewHolder.getView<TextView>(R.id.item_title),
                title, keyword, ViewUtils2.getColor(R.color.red_6))
            var isChecked = false
            currItem?.let {
                // A row counts as selected only when its latitude, longitude and title all equal
                // the stored item; with no stored item nothing is checked.
                if (it.latitude == bean.latitude && it.longitude == bean.longitude && it.title == bean.title) {
                    isChecked = true
                }
            }
            // setGone shows the check icon when the flag is true and removes it from the layout
            // otherwise.
            baseViewHolder.setGone(R.id.iv_check, isChecked)
        }
    }
}
