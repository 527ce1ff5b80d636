/*
 * Binds one search-history tag, showing the text with every "-" removed, for example "浙江-杭州" as
 * "浙江杭州". Null or empty entries hide the whole row, and taps on the text go to the adapter's
 * child-click listener.
 */
package com.ralmefen.eip.ui.adapter.home

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R

class LocationSearchHistoryAdapter(layoutResId: Int, data: MutableList<String?>?) : BaseQuickAdapter<String?, BaseViewHolder>(layoutResId, data) {

    override fun convert(baseViewHolder: BaseViewHolder, v: String?) {
        val show: String = if (v == null || v.isEmpty()) {
            ""
        } else {
            v.replace("-", "")
        }
        baseViewHolder
                .setText(R.id.tag_text, show)
                .setGone(R.id.item_group, !TextUtils.isEmpty(v))
                .addOnClickListener(R.id.tag_text)
    }
}
