/*
 * Binds contact rows with an avatar, a display name, registration state, a source label, superior
 * relationship and two share buttons whose taps go to the adapter's child-click listener. When
 * apsml_from is 2, apsml_mark is cleared on the bean before the name is chosen, so that row falls
 * back to the user name or masked mobile.
 */
package com.ralmefen.eip.ui.adapter.setting

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FxBusinessBean
import app.util2.GlideImageLoader
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.util3.StringUtils

class FxBusinessAdapter(layoutResId: Int, data: MutableList<FxBusinessBean.Item>? ) : BaseQuickAdapter<FxBusinessBean.Item, BaseViewHolder>(layoutResId, data) {
    override fun convert(baseViewHolder: BaseViewHolder, bean: FxBusinessBean.Item) {
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), baseViewHolder.getView<ImageView>(R.id.iv_header),
                bean.apsml_u_face)

        val isRegister = if (bean.apsml_is_reg) "已注册" else "未注册"
        var formSource = ""
        // The value is turned into a string first, so a numeric or text 1 or 2 both match; any
        // other value leaves the source empty and its label hidden.
        when("${bean.apsml_from}"){
            "1" -> {
                formSource = "来自通讯录"
            }
            "2" -> {
                // This writes to the bean itself, so the mark stays cleared for later binds and
                // for any other code reading this item.
                bean.apsml_mark = ""
                formSource = "可能认识的人"
            }
        }

        //是否显示分享销售
        val isShare = (!bean.apsml_is_under || bean.apsml_is_login_under)
        // Exactly one of tv_relationship and tv_relationship_my shows, keyed on
        // apsml_is_login_under; tv_share_new shows only for unregistered users, and share-sale
        // shows when apsml_is_under is false or apsml_is_login_under is true.
        baseViewHolder.setText(R.id.tv_name, StringUtils.getFirstStr(CommonUtil.getHidePhoneRemark(bean.apsml_mark),bean.apsml_u_name,
                CommonUtil.getHidePhone(bean.apsml_u_mobile), "--"))
                .setText(R.id.tv_status, isRegister)
                .setText(R.id.tv_from, formSource)
                .setGone(R.id.tv_from, formSource.isNotEmpty())
                .setText(R.id.tv_relationship, if (bean.apsml_is_under) "有上级" else "无上级")
                .setGone(R.id.tv_relationship, !bean.apsml_is_login_under)
                .setGone(R.id.tv_relationship_my, bean.apsml_is_login_under)
                .setGone(R.id.tv_share_new, !bean.apsml_is_reg)
                .setGone(R.id.tv_share_sale, isShare)
                .addOnClickListener(R.id.tv_share_new)
                .addOnClickListener(R.id.tv_share_sale)
    }



}
