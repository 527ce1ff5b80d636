/*
 * Binds one person row with a one-character text avatar, a name and a company name. The avatar
 * shows the first character of know_name, or "某" when the name is null or empty. Its colour key is
 * bossIconColorKey when one was set, otherwise the name itself, so rows with equal names get equal
 * colours.
 */
package com.ralmefen.eip.ui.adapter.home

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.dao.GdDesKnownsV2
import com.ralmefen.eip.ui.view.EipHeadImageView3

import app.util2.TextImageUtils

class GdDesKnowsAdapter(layoutResId: Int, data: MutableList<GdDesKnownsV2>?) :
    BaseQuickAdapter<GdDesKnownsV2, BaseViewHolder>(layoutResId, data) {

    /**
     * Null unless setBossIconColorKey was called; it applies to every row this adapter binds.
     */
    private var bossIconColorKey: String? = null

    /**
     * Only rows bound after this call use the new key; rows already on screen keep their colours
     * until they are rebound.
     */
    fun setBossIconColorKey(bossIconColorKey: String?) {
        this.bossIconColorKey = bossIconColorKey
    }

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
                setTextSize(12F)
                load("", iconStr, bossIconColorKey ?: bean?.know_name)
                setTextBold(false)
            }

            it.setText(R.id.item_name, bean?.know_name)
                    .setText(R.id.item_company, bean?.oc_name)
        }
    }
}
