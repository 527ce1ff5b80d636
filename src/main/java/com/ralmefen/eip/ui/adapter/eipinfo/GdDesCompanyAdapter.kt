/*
 * Fills each row of a company list with the name, a logo or text avatar, a main-business
 * description, a shareholding-role line, a status label and a tap target. Each convert call reads
 * one GdDesCom and writes it into the holder's fixed child views. A tap on the item group goes
 * through openInfoPager to PageRouter, which receives the company's name, code and area.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzFaRenUtil
import com.ralmefen.eip.data.bean.dao.GdDesCom
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import app.util2.TextImageUtils
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.EipTextFormatter

/**
 * 对外投资  和 公司持有的子公司
 */
class GdDesCompanyAdapter(layoutResId: Int, data: List<GdDesCom>?) : BaseQuickAdapter<GdDesCom, BaseViewHolder>(layoutResId, data) {

    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    private fun openInfoPager(bean: GdDesCom, view: View) {
        val name = bean.oc_name
        val code = bean.oc_code
        // The page is chosen only by the tapped bean's name, code and area.
        PageRouter.toInfoPager(name, code, bean.oc_area)
    }

    override fun convert(helper: BaseViewHolder, bean: GdDesCom) {
        helper.setText(R.id.item_name, bean.oc_name)

        // When the shorter name is non-empty, the avatar text uses it; otherwise it uses the full
        // oc_name.
        var logoName: String? = bean.oc_name
        if (!TextUtils.isEmpty(bean.oc_name_less)) {
            logoName = bean.oc_name_less
        }

        // The as? cast gives null when item_logo is not an EipHeadImageView3, so the whole logo
        // block is skipped instead of throwing.
        val itemLogo = helper.getView<View>(R.id.item_logo) as? EipHeadImageView3

        if (itemLogo != null) {
            itemLogo.setTextSize(10f)
            itemLogo.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
            // The image comes from logo_url, the fallback text is logoName, and the avatar key is
            // built from oc_code.
            itemLogo.load(bean.logo_url, logoName, TextImageUtils.getTextImgKey(bean.oc_code))
            itemLogo.setTextBold(false)
            itemLogo.setLineSpacing(0f, 0.8f)
        }

        //主营描述
        QzFaRenUtil.setEipListDesTxt(helper.getView<QMUISpanTouchFixTextView>(R.id.item_des), bean)


        //股权比例
        val item_brief = R.id.item_brief
        // role_mark is parsed as HTML, and a null value shows "--".
        helper.setText(item_brief, HtmlUtils.fromHtml(bean.role_mark ?: "--"))

        //状态
        EipTextFormatter.setEipState(helper.getView<TextView>(R.id.item_state), bean.od_ext)

        //点击
        val group = helper.getView<View>(R.id.item_group)
        // A new listener is set on every bind and replaces the one from the item the recycled row
        // showed before, so the tap opens the company now on screen.
        group.setOnClickListener({ view -> openInfoPager(bean, view) })

    }


}
