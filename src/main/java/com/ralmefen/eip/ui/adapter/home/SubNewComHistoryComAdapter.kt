/*
 * Binds each subscribed new-company record to a list row: convert runs a fixed series of bind
 * steps (divider, logo, icons, name, address, state, description, business scope) against the same
 * recycled view holder. The name, address and scope texts are parsed as HTML, so markup carried in
 * the highlighted fields is rendered. Taps on the address and on the whole row group are
 * registered as child clicks for the adapter's listener to handle. The constructor flags are
 * public vars that can be changed after construction, and the divider reads mShowFirstLine again
 * on every bind.
 */
package com.ralmefen.eip.ui.adapter.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzFaRenUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import app.util2.ViewUtils
import app.util2.TextImageUtils
import app.util2.ViewUtils2
import app.helper.HtmlUtils
import app.helper.EipTextFormatter
import app.util3.Logger2
import app.util3.StringUtils

class SubNewComHistoryComAdapter(
    layoutResId: Int, data: MutableList<QzSubNewComUtil.SubCompanyInfoBean>?, // 是否显示顶部 divider line,
    var mShowFirstLine: Boolean = true,
    var mShowAllTag: Boolean = false, // 是否展示邮箱
    var mShowEmail: Boolean = false
) : BaseQuickAdapter<QzSubNewComUtil.SubCompanyInfoBean, BaseViewHolder>(layoutResId, data) {

    private fun bindAddress(bean: QzSubNewComUtil.SubCompanyInfoBean, helper: BaseViewHolder) {
        // The address label is followed by a value that getFirstStr chooses from the highlighted
        // address, the plain address and the "--" placeholder, passed in that order.
        val addr = "地址：" + StringUtils.getFirstStr(
            bean.oc_address_high_light, bean.oc_address, "--"
        )

        helper.setText(R.id.item_addr, HtmlUtils.fromHtml(addr))
        helper.getView<View>(R.id.item_addr).isClickable = bean.hasLatLong()
        helper.addOnClickListener(R.id.item_addr)
    }

    private fun bindOther(bean: QzSubNewComUtil.SubCompanyInfoBean, helper: BaseViewHolder) {
        // Only the highlighted business scope is passed, so a record without one ends up with the
        // placeholder, and the next line hides the whole row in that case.
        val otherStr = "经营范围：" + StringUtils.getFirstStr(bean.od_bussiness_high_light, "--")

        helper.setText(R.id.item_other, HtmlUtils.fromHtml(otherStr))
        // setGone takes visibility, not goneness: a non-empty highlight shows the row and an empty
        // one hides it.
        helper.setGone(R.id.item_other, TextUtils.isEmpty(bean.od_bussiness_high_light).not())
    }

    private fun bindIcons(helper: BaseViewHolder) {
        // The left icons of all six detail rows are set again on every bind, so a recycled holder
        // starts from these default icons each time.
        ViewUtils2.setLeftImg(
            helper.getView<View>(R.id.item_addr) as? TextView, R.drawable.icon_eip_item_location1, 12, 14
        )
        ViewUtils2.setLeftImg(
            helper.getView<View>(R.id.item_des) as? TextView, R.drawable.icon_eip_item_des1, 12, 12
        )
        ViewUtils2.setLeftImg(
            helper.getView<View>(R.id.item_tel) as? TextView, R.drawable.icon_eip_item_phone1, 12, 12
        )
        ViewUtils2.setLeftImg(
            helper.getView<View>(R.id.item_hy) as? TextView, R.drawable.icon_eip_item_hy1, 12, 12
        )
        ViewUtils2.setLeftImg(
            helper.getView<View>(R.id.item_other) as? TextView, R.drawable.icon_eip_item_other1, 12, 12
        )
        ViewUtils2.setLeftImg(
            helper.getView<View>(R.id.item_email) as? TextView, R.drawable.icon_eip_item_email1, 12, 10
        )
    }

    private fun bindLogo(helper: BaseViewHolder, bean: QzSubNewComUtil.SubCompanyInfoBean) {
        val headImgView = helper.getView<View>(R.id.item_logo)
        (headImgView as? EipHeadImageView3)?.run {
            load(
                bean.cbpd_logo,
                StringUtils.getFirstStr(bean.short_name, bean.oc_name),
                TextImageUtils.getTextImgKey(bean.oc_code)
            )
            setTextSize(10f)
            setTextBold(false)
        }
    }

    private fun bindName(bean: QzSubNewComUtil.SubCompanyInfoBean, helper: BaseViewHolder) {
        val name = StringUtils.getFirstStr(
            bean.oc_name_high_light, bean.oc_name, "--"
        )

        helper.setText(R.id.item_name, HtmlUtils.fromHtml(name))
    }

    private fun bindDivider(helper: BaseViewHolder) {
        helper.getView<View>(R.id.v_line)?.run {
            // The divider gets false only for row 0 when mShowFirstLine is false; e.g. with
            // mShowFirstLine false, row 0 passes false and row 3 passes true to setViewAble.
            ViewUtils.setViewAble(mShowFirstLine || helper.layoutPosition > 0, this)
        }
    }

    public override fun convert(baseViewHolder: BaseViewHolder, bean: QzSubNewComUtil.SubCompanyInfoBean) {
        // If any step throws, the steps after it are skipped; the error is logged and the state,
        // description and other views are cleared so they do not show another row's data.
        try {
            bindDivider(baseViewHolder)
            bindLogo(baseViewHolder, bean)
            bindIcons(baseViewHolder)
            bindName(bean, baseViewHolder)
            bindAddress(bean, baseViewHolder)

            // A tap anywhere in the group is reported as a child click on item_group, separately
            // from the address click registered above.
            baseViewHolder.addOnClickListener(R.id.item_group)

            // The state text is derived from od_ext alone.
            EipTextFormatter.setEipState(baseViewHolder.getView<TextView>(R.id.item_state), bean.od_ext)

            QzFaRenUtil.setEipListDesTxt(baseViewHolder.getView<QMUISpanTouchFixTextView>(R.id.item_des), bean)

            bindOther(bean, baseViewHolder)
        } catch (e: Exception) {
            Logger2.e(e)
            baseViewHolder.setText(R.id.item_state, "")
            baseViewHolder.setText(R.id.item_des, "")
            baseViewHolder.setText(R.id.item_other, "")
            baseViewHolder.setGone(R.id.item_other, false)
        }
    }
}
