/*
 * Binds member rows with the member's name, position and enterprise count, a one-character text
 * avatar and a right-arrow icon beside the count. The occode given at construction is combined
 * with each member's name to build the avatar key, so the same name under different codes gets
 * different keys.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.view.EipHeadImageView3
import app.util2.TextImageUtils
import app.util2.ViewUtils2

/**
 * 成员列表适配器
 */
class InfoCYAdapter(layoutResId: Int, data: List<DetailSuss.OcMemberListBean>?, var occode: String?) : BaseQuickAdapter<DetailSuss.OcMemberListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, bean: DetailSuss.OcMemberListBean) {
        helper.setText(R.id.tv_cy_name, bean.oc_member_name)
                .setText(R.id.tv_cy_position, bean.oc_member_position)
                .setText(R.id.tv_cy_company_count, bean.menber_of_enterprises)

        // A fixed placeholder character is used when the member has no name; otherwise the avatar
        // shows the first character of the name.
        var nameFirstWord = "某"
        if (!TextUtils.isEmpty(bean.oc_member_name)) {
            nameFirstWord = bean.oc_member_name.substring(0, 1)
        }

        val ehiv = helper.getView<View>(R.id.iv_cy_photo) as? EipHeadImageView3

        if (ehiv != null) {
            ehiv.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
            // The avatar is limited to one character at 16sp, and no image address is passed, so
            // it is fed only the name character and the key from occode plus the member name.
            ehiv.setMaxCount(1)
            ehiv.setTextSize(16f)
            ehiv.load("", nameFirstWord,TextImageUtils.getTextImgKey(occode,bean.oc_member_name))
        }


        // The green arrow drawable goes to the right of the count text at a size of 9 by 9, in
        // units chosen by ViewUtils2.
        ViewUtils2.setRightImg(helper.getView<TextView>(R.id.tv_cy_company_count), R.drawable.icon_right_green, 9, 9)
    }

}
