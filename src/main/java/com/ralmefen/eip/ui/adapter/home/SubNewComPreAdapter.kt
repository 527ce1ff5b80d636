/*
 * Binds company list records to search-result rows, showing logo, name, address, description, an
 * extra "other" line, phones, tags, industry and email. convert calls the bind steps in a fixed
 * order on one recycled holder. The order matters because bindIcons sets default left icons that
 * bindOther may then replace for trademark or website text. mShowAllTag gates the optional phone,
 * more-phone, other and email lines, and mShowEmail additionally gates the email line. Highlighted
 * values come from CompanyDataHelper and are rendered as HTML.
 */
package com.ralmefen.eip.ui.adapter.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzFaRenUtil
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.EipItemTagView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.TextImageUtils
import app.util2.ViewUtils2
import app.helper.CompanyDataHelper
import app.helper.HtmlUtils
import app.util3.StringUtils

class SubNewComPreAdapter(
    layoutResId: Int,
    data: List<OrgCompanyBean.OcListBean>?, // 是否显示顶部 divider line,
    var mShowFirstLine: Boolean = true,
    var mShowAllTag: Boolean = false, // 是否展示邮箱
    var mShowEmail: Boolean = false
) : BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder>(layoutResId, data) {

    private fun bindAddress(bean: OrgCompanyBean.OcListBean, helper: BaseViewHolder) {
        // getHitStr receives the field key "oc_address" together with the plain oc_addr; its
        // result is prefixed with the address label and parsed as HTML.
        val address = "地址：" + CompanyDataHelper.getHitStr(bean, "oc_address", bean.oc_addr)

        helper.setText(R.id.item_addr, HtmlUtils.fromHtml(address))
        helper.getView<View>(R.id.item_addr).isClickable = bean.hasLatLong()
        helper.addOnClickListener(R.id.item_addr)
    }

    private fun bindEmail(helper: BaseViewHolder, bean: OrgCompanyBean.OcListBean) {
        val emailStr = "邮箱：" + bean.getEmailForEipList(false)

        helper.setText(R.id.item_email, HtmlUtils.fromHtml(emailStr))
        // The email line is visible only when both flags are on; e.g. mShowEmail true but
        // mShowAllTag false hides it.
        helper.setGone(R.id.item_email, mShowEmail && mShowAllTag)
        helper.addOnClickListener(R.id.item_email)
    }

    private fun bindIcons(helper: BaseViewHolder) {
        // Resetting every row's default icon on each bind undoes an icon that bindOther swapped in
        // for a previous record on this recycled holder.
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

    private fun bindLogo(helper: BaseViewHolder, bean: OrgCompanyBean.OcListBean) {
        val headImgView = helper.getView<View>(R.id.item_logo)
        (headImgView as? EipHeadImageView3)?.run {
            load(
                bean.logo_url,
                StringUtils.getFirstStr(bean.oc_name_less, bean.oc_name),
                TextImageUtils.getTextImgKey(bean.oc_code)
            )
            setTextSize(10f)
            setTextBold(false)
        }
    }

    private fun bindPhoneMore(helper: BaseViewHolder, bean: OrgCompanyBean.OcListBean) {
        // With phoneCountForEipList 3 the text reads "更多 3"; the next line shows it only when the
        // count is above zero and mShowAllTag is on.
        helper.setText(R.id.more_phone, String.format("更多 %s", bean.phoneCountForEipList))
        helper.setGone(R.id.more_phone, bean.phoneCountForEipList > 0 && mShowAllTag)
        helper.addOnClickListener(R.id.more_phone)

        ViewUtils2.setRightImg(helper.getView<View>(R.id.more_phone) as TextView, R.drawable.icon_qa_right_green, 8, 8)
    }

    private fun bindName(bean: OrgCompanyBean.OcListBean, helper: BaseViewHolder) {
        val nameStr = CompanyDataHelper.getHitStr(bean, "oc_name", bean.oc_name)

        helper.setText(R.id.item_name, HtmlUtils.fromHtml(nameStr))
    }

    private fun bindOther(bean: OrgCompanyBean.OcListBean, helper: BaseViewHolder) {
        val otherStr = CompanyDataHelper.getEipHitOther(bean)

        helper.setText(R.id.item_other, HtmlUtils.fromHtml(otherStr))
        // The other line is hidden when getEipHitOther returns empty text or when mShowAllTag is
        // off.
        helper.setGone(R.id.item_other, TextUtils.isEmpty(otherStr).not() && mShowAllTag)

        // The trademark label is tested first, so text containing both labels gets the trademark
        // icon, while text with neither keeps the default icon from bindIcons.
        when {
            otherStr.contains("商标：") -> ViewUtils2.setLeftImg(
                helper.getView<View>(R.id.item_other) as TextView, R.drawable.icon_eip_item_band1, 12, 12
            )
            otherStr.contains("网址：") -> ViewUtils2.setLeftImg(
                helper.getView<View>(R.id.item_other) as TextView, R.drawable.icon_eip_item_link1, 12, 12
            )
        }
    }

    private fun bindPhone(helper: BaseViewHolder, bean: OrgCompanyBean.OcListBean) {
        helper.getView<View>(R.id.group_phone)?.run {
            // && binds tighter than ||, so the group shows whenever oc_tels is non-empty, and
            // otherwise only when the phone count is positive and mShowAllTag is on; e.g. no tels,
            // count 2 and mShowAllTag false gives false.
            val isShowPhone = CollectionUtil.isEmpty(bean.oc_tels).not() || bean.phoneCountForEipList > 0 && mShowAllTag
            ViewUtils.setViewAble(isShowPhone, this)
        }
        val telStr = "电话：" + bean.phoneForEipList

        helper.setText(R.id.item_tel, HtmlUtils.fromHtml(telStr))
        // The single-phone line needs both a non-empty phone string and mShowAllTag, even when the
        // enclosing group is shown because oc_tels is non-empty.
        helper.setGone(R.id.item_tel, TextUtils.isEmpty(bean.phoneForEipList).not() && mShowAllTag)
        helper.addOnClickListener(R.id.item_tel)
        // Both a tap and a long press on the phone line are reported as child events.
        helper.addOnLongClickListener(R.id.item_tel)

        bindPhoneMore(helper, bean)
    }

    private fun bindDivider(helper: BaseViewHolder) {
        helper.getView<View>(R.id.v_line)?.run {
            ViewUtils.setViewAble(mShowFirstLine || helper.layoutPosition > 0, this)
        }
    }

    private fun bindTags(bean: OrgCompanyBean.OcListBean, helper: BaseViewHolder) {
        // The tag view parses its tags from the bean and holder itself; nothing happens when the
        // layout has no item_eip_tag view.
        helper.getView<EipItemTagView>(R.id.item_eip_tag)?.run { parseTags(bean, helper) }
    }

    private fun bindIndustry(helper: BaseViewHolder, bean: OrgCompanyBean.OcListBean) {
        val hyStr = "行业：" + bean.getHyForEipList(false)

        helper.setText(R.id.item_hy, HtmlUtils.fromHtml(hyStr))
        // The industry text is filled, but the row is passed false, so it stays hidden whatever
        // the flags are.
        helper.setGone(R.id.item_hy, false)
    }

    public override fun convert(baseViewHolder: BaseViewHolder, bean: OrgCompanyBean.OcListBean) {
        // Any exception ends the row's binding at the failing step; unlike
        // SubNewComHistoryComAdapter, nothing is logged or cleared, so later views keep what they
        // were last bound with.
        try {
            bindDivider(baseViewHolder)
            bindLogo(baseViewHolder, bean)
            bindIcons(baseViewHolder)
            bindName(bean, baseViewHolder)
            bindAddress(bean, baseViewHolder)

            baseViewHolder.addOnClickListener(R.id.item_group)
            QzFaRenUtil.setEipListDesTxt(
                baseViewHolder.getView<QMUISpanTouchFixTextView>(R.id.item_des), bean, false, "ID_SearchList_Faren"
            )

            bindOther(bean, baseViewHolder)
            bindPhone(baseViewHolder, bean)
            bindTags(bean, baseViewHolder)
            bindIndustry(baseViewHolder, bean)
            bindEmail(baseViewHolder, bean)
        } catch (ignored: Exception) {
        }
    }
}
