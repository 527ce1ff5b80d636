/*
 * Binds map input-tip rows: the description line shows district plus address, and the title shows
 * the tip name with the current keyword colored through ViewUtils2.setKeyWordColor.
 */
package com.ralmefen.eip.ui.adapter.discovery

import android.text.TextUtils
import android.widget.TextView
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import app.util2.ViewUtils2

class MapTipsAdapter(layoutResId: Int, data: List<Tip>?) :
    BaseQuickAdapter<Tip, BaseViewHolder>(layoutResId, data) {

    private var keyword: String? = null

    /**
     * Only stores the keyword, so rows already bound keep their old coloring until the list is
     * rebound.
     */
    fun setKeyword(key: String?) {
        this.keyword = key
    }

    override fun convert(baseViewHolder: BaseViewHolder, bean: Tip) {
        val name = bean.name ?: ""
        var des = (bean.district ?: "") + (bean.address ?: "")
        // With no district and no address, the name fills the description line too.
        if (TextUtils.isEmpty(des))
            des = name

        val v =
            baseViewHolder.setText(R.id.item_des, des)
        val textView = v.getView<TextView>(R.id.item_title)
        ViewUtils2.setKeyWordColor(
            textView,
            name,
            keyword,
            ViewUtils2.getColor("#FF6F4D")
        )

    }

}
