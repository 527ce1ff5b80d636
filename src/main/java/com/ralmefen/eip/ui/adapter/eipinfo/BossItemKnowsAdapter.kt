/*
 * Binds the horizontal cards of people a boss may know. Each card has a one-character text avatar,
 * a name and a company, and a click that logs an analytics event and opens the person detail page.
 * BossListAdapter creates one of these per row and passes in the parent's avatar key and page
 * flag, which stay fixed for this adapter.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.umeng.analytics.MobclickAgent
import app.core.AppManager
import app.helper.PageRouter
import app.model.EnterpriseSearchResult
import app.util2.ScreenUtils
import app.util2.TextImageUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

class BossItemKnowsAdapter(
    layoutResId: Int,
    data: List<EnterpriseSearchResult.EntPartedGroup.KnownPerson>?,
    var bossIconColorKey: String?,
    var mIsDefaultListPager: Boolean//是否是“查伯乐”列表页面
) :
    BaseQuickAdapter<EnterpriseSearchResult.EntPartedGroup.KnownPerson, BaseViewHolder>(
        layoutResId,
        data
    ) {

    override fun convert(
        baseViewHolder: BaseViewHolder,
        bean: EnterpriseSearchResult.EntPartedGroup.KnownPerson
    ) {
        // Card width is a fixed share of the screen; for example, a 1080 px screen gives 1080 /
        // 2.7 = 400 px.
        var w = (ScreenUtils.getScreenW() / 2.7).toInt()
        var group = baseViewHolder.getView<View?>(R.id.item_group)
        ViewUtils.setViewSize(group, w, -2, true)
        // Uses a fixed placeholder character when know_name is null or empty, and otherwise draws
        // the first character of the name.
        var iconName: String? = "某"
        if (!TextUtils.isEmpty(bean.know_name))
            iconName = bean.know_name?.substring(0, 1)
        //头像
        var iconView = baseViewHolder.getView<View>(R.id.item_icon)
        var headImgView: EipHeadImageView3? = null
        if (iconView is EipHeadImageView3)
            headImgView = iconView
        //头像
        headImgView?.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
        headImgView?.setMaxCount(1)
        headImgView?.setTextSize(12f)
        // The parent's key wins, so every card in one row shares it; only a null key falls back to
        // the person's own name.
        var colorKey = bossIconColorKey ?: bean.know_name
        headImgView?.load("", iconName, colorKey)
        headImgView?.setTextBold(false)
        //姓名
        baseViewHolder.setText(R.id.item_name, bean.know_name)
        baseViewHolder.setText(R.id.item_company, bean.oc_name ?: "--")
        baseViewHolder.setOnClickListener(R.id.item_group) {
            // The event ID depends on which page hosts the list, and navigation happens in both
            // cases.
            if (mIsDefaultListPager) {
                MobclickAgent.onEvent(
                    ViewUtils2.getContext(),
                    "ID_FindBoss_Default_Knows"
                )
            } else {
                MobclickAgent.onEvent(
                    ViewUtils2.getContext(),
                    "ID_FindBoss_List_Knows"
                )
            }
            PageRouter.toPersonDesPager(
                AppManager.getAppManager().topActivity,
                bean.know_name,
                bean?.oc_code
            )
        }
    }

}
