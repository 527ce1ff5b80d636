/*
 * Binds browse-history rows in a multi-type list. Each entry's itemType picks a layout registered
 * in init, and convert sends NewBrowBean entries to one of two binding routines. The default and
 * find-company types share item_history and bindHistoryItem, while find-boss uses its own layout
 * and bindFindBossItem. Both routines fill a name, a date and a text-image avatar. When the name
 * counts as empty they hide the avatar and bottom line and drop the name's left margin, and they
 * register item_group as a child-click view so the adapter's item-child click listener receives
 * taps on it.
 */
package com.ralmefen.eip.ui.adapter.home

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import com.ralmefen.eip.ui.view.EipHeadImageView3
import app.util3.StringUtils
import app.util2.TextImageUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

class BrowseHistoryAdapter(data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        /**
         * Values compared against each entry's itemType in convert; a type not listed there falls
         * into the else branch and binds nothing.
         */
        const val TYPE_DEFAULT      =  0
        //找企业
        const val TYPE_FIND_COMPANY = 9002
        //找老板
        const val TYPE_FIND_BOSS    = 9001
    }

    /**
     * Every type must be mapped to a layout here before rows are created; the default and
     * find-company types deliberately share one layout.
     */
    init {
        //需要设置Item类型
        addItemType(TYPE_DEFAULT, R.layout.item_history)
        addItemType(TYPE_FIND_COMPANY, R.layout.item_history)
        addItemType(TYPE_FIND_BOSS, R.layout.item_history_find_boss)
    }

    private fun bindHistoryItem(holder: BaseViewHolder, bean: QzBrowseHistoryUtil.NewBrowBean) {
        // A name counts as empty when it is the placeholder "--无--" or is null or empty; in either
        // case "无" is shown instead.
        val nameIsEmpty   = TextUtils.equals("--无--", bean.aul_name) || TextUtils.isEmpty(bean.aul_name)
        val itemName      = if (nameIsEmpty) "无" else bean.aul_name

        //名称
        holder.setText(R.id.item_name, itemName)
        //logo
        val imgView       = holder.getView<View>(R.id.item_photo)
        (imgView as? EipHeadImageView3)?.let {
            it.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
            it.setTextSize(9f)
            // Loads logo_url, with fallback text built by StringUtils.getFirstStr from
            // oc_name_less or the shown name, and a text-image key derived from aul_code.
            it.load(bean.logo_url, StringUtils.getFirstStr(bean.oc_name_less, itemName), TextImageUtils.getTextImgKey(bean.aul_code))
            it.setLineSpacing(0F, 0.8F)
        }
        // setGone shows a view when its flag is true, so the avatar and bottom line disappear
        // exactly when the name is empty.
        holder.setGone(R.id.item_photo, !nameIsEmpty)
        holder.setGone(R.id.view_bottom_line, !nameIsEmpty)

        //添加时间
        holder.setText(R.id.item_date, bean.browDate)
        holder.addOnClickListener(R.id.item_group)
        // With the avatar gone the name sits flush left; otherwise a 10dp left margin separates it
        // from the avatar.
        if(nameIsEmpty) {
            ViewUtils.setMargin(holder.getView(R.id.item_name), 0, 0, 0, 0)
        } else {
            ViewUtils.setMargin(holder.getView(R.id.item_name), ViewUtils2.dip2px(10), 0, 0, 0)
        }
    }

    private fun bindFindBossItem(holder: BaseViewHolder, bean: QzBrowseHistoryUtil.NewBrowBean) {
        // The placeholder is tested on aul_name while emptiness is tested on name, and name is the
        // text displayed.
        val nameIsEmpty   = TextUtils.equals("--无--", bean.aul_name) || TextUtils.isEmpty(bean.name)
        val itemName      = if (nameIsEmpty) "无" else bean.name

        //名称
        holder.setText(R.id.item_name, itemName)
        //logo
        val imgView       = holder.getView<View>(R.id.item_photo)
        (imgView as? EipHeadImageView3)?.let {
            // Takes the first character of the shown name for the avatar text, e.g. "Alpha" gives
            // "A".
            val firstStrs     = if (!TextUtils.isEmpty(itemName)) itemName.substring(0, 1) else "某"
            it.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
            it.setMaxCount(1)
            it.setTextSize(12f)
            // An empty URL is passed, so the avatar depends on the letter and a key built from
            // code and name.
            it.load("", firstStrs, TextImageUtils.getTextImgKey(bean.code, bean.name))
        }
        holder.setGone(R.id.item_photo, !nameIsEmpty)
        holder.setGone(R.id.view_bottom_line, !nameIsEmpty)

        //添加时间
        holder.setText(R.id.item_date, bean.browDate)
        holder.addOnClickListener(R.id.item_group)
        if(nameIsEmpty) {
            ViewUtils.setMargin(holder.getView(R.id.item_name), 0, 0, 0, 0)
        } else {
            ViewUtils.setMargin(holder.getView(R.id.item_name), ViewUtils2.dip2px(10), 0, 0, 0)
        }
    }

    /**
     * A null holder or item binds nothing, and an entry that is not a NewBrowBean is skipped even
     * when its type matches.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        helper?.let { hh ->
            when (item?.itemType) {
                //浏览历史
                TYPE_DEFAULT,
                //找企业，浏览历史
                TYPE_FIND_COMPANY -> {
                    (item as? QzBrowseHistoryUtil.NewBrowBean)?.let { bean ->
                        bindHistoryItem(hh, bean)
                    }
                }
                //找老板，浏览历史
                TYPE_FIND_BOSS -> {
                    (item as? QzBrowseHistoryUtil.NewBrowBean)?.let { bean ->
                        bindFindBossItem(hh, bean)
                    }
                }
                else -> {}
            }
        }
    }
}
