/*
 * Binds the user's company-claim rows in one of two forms chosen by fromUserinfo: a full claim
 * card with state badge, description, address and action buttons, or a compact logo-and-title row.
 * Call isFromUserinfo and setDefaultMarginTop before the list binds. The item layout must match
 * the mode, because each path casts item_logo to a different head-image class. Each button's
 * enabled flag, text color and background come from the same ClaimInfo check, so a button that
 * looks disabled also ignores taps.
 */
package com.ralmefen.eip.ui.adapter.setting

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.EipHeadImageView2
import com.ralmefen.eip.ui.view.EipHeadImageView3
import app.model.ClaimInfo
import app.util2.TextImageUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.util3.Logger2
import app.util3.StringUtils
import java.util.ArrayList

class MyClaimListAdapter(layoutResId: Int, data: ArrayList<ClaimInfo>?) :
        BaseQuickAdapter<ClaimInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * False by default, so the full claim card is bound unless isFromUserinfo(true) is called.
     */
    private var fromUserinfo = false
    //认领成功
    private val succeedColor = "#ffffff"
    //待认领
    private val normalColor = "#ffffff"
    //已作废
    private val cancelColor = "#ffffff"

    /**
     * Badge backgrounds for bindClaimItem: succeed for status 2, fail for closed statuses,
     * processing for all other statuses.
     */
    private val succeedBackground = R.drawable.bg_claim_state_succeed2
    private val processingBackground = R.drawable.bg_claim_state_ing2
    private val failBackground = R.drawable.bg_claim_state_fail2

    /**
     * Green text marks an action button that is available and gray one that is not; both are
     * resolved once, when the adapter is built.
     */
    private val greenTextColor = ViewUtils2.getColor(R.color.green_text)
    private val grayTextColor = ViewUtils2.getColor(R.color.gray999)

    private val enabledBackground = R.drawable.bg_item_claim_bt
    private val disabledBackground = R.drawable.bg_item_claim_bt_un

    /**
     * Top margin in dp for the first compact row only; the full card's first row uses a fixed
     * 10dp.
     */
    private var defaultMarginTop = 20

    /**
     * Joins od_faren, oc_issuetime and od_regmoney into one HTML string, separated by a gray " / "
     * font span, skipping empty parts and an od_faren of "--". Literal "null" text is then
     * removed, and a separator left at the end is dropped.
     */
    private fun buildDescription(bean: ClaimInfo): String {
        val buffer = StringBuffer()
        if(!TextUtils.isEmpty(bean.od_faren ) && !TextUtils.equals("--", bean.od_faren )){
            buffer.append(bean.od_faren )
            buffer.append( "<font color=\"#CCCCCC\"> / </font>")
        }
        if(!TextUtils.isEmpty(bean.oc_issuetime )){
            buffer.append(bean.oc_issuetime )
            buffer.append("<font color=\"#CCCCCC\"> / </font>")
        }
        if(!TextUtils.isEmpty(bean.od_regmoney )){
            buffer.append(bean.od_regmoney )
        }
        // trim removes only characters at or below a space, so it cannot strip the separator; the
        // first replace drops a "null" part together with its separator.
        return buffer.toString().trim({ it <= ' ' }).replace(String.format("null%s", "<font color=\"#CCCCCC\"> / </font>"), "")
                .replace("null", "")
                .let {
                    if(it.endsWith("<font color=\"#CCCCCC\"> / </font>")){
                        // 32 is the length of the separator span, so "A<sep>T<sep>" from an empty
                        // od_regmoney becomes "A<sep>T".
                        it.substring(0, it.length - 32)
                    }else {
                        it
                    }
                }
    }

    /**
     * Statuses 3, 4 and 5 count as closed; they select the cancel text color and the fail
     * background.
     */
    private fun ClaimInfo.isClosedStatus(): Boolean{
        return cc_status == 3 || cc_status == 5 || cc_status == 4
    }

    private fun bindClaimItem(holder: BaseViewHolder, bean: ClaimInfo) {
        try {
            // Margins are set on every bind because recycled holders move between positions; the
            // first row gets a 10dp top margin and every row a 10dp bottom margin.
            if(holder.layoutPosition == 0){
                ViewUtils.setMargin(holder.getView(R.id.item_group), 0, ViewUtils2.dip2px(10),
                        0, ViewUtils2.dip2px(10))
            }else{
                ViewUtils.setMargin(holder.getView(R.id.item_group), 0, 0,
                        0, ViewUtils2.dip2px(10))
            }
            // Text color tests isClaimSucceed() while the background tests cc_status == 2
            // directly; all three color strings are "#ffffff", so the text is white whichever
            // branch runs.
            val stateTextColor = when {
                bean.isClaimSucceed() -> ViewUtils2.getColor(succeedColor)
                bean.isClosedStatus() -> ViewUtils2.getColor(cancelColor)
                else -> ViewUtils2.getColor(normalColor)
            }
            val stateBackgroundColor = when {
                bean.cc_status == 2 -> succeedBackground
                bean.isClosedStatus() -> failBackground
                else -> processingBackground
            }

            // needReClaim decides which of item_reclaim and item_edit is shown; exactly one of the
            // two is visible.
            val showEditBt = bean.needReClaim()

            val showYearClaim =  bean.showYearClaim()
            val bottomYearTextColor = if(showYearClaim) greenTextColor else grayTextColor
            val bottomYearBackground = if(showYearClaim) enabledBackground else disabledBackground

            val bottomShareTextColor = if(bean.isClaimSucceed()) greenTextColor else grayTextColor
            val bottomShareBackground = if(bean.isClaimSucceed()) enabledBackground else disabledBackground

            val bottomEditTextColor = if(bean.canEditInfo()) greenTextColor else grayTextColor
            val bottomEditBackground = if(bean.canEditInfo()) enabledBackground else disabledBackground

            // Disabled views do not fire their click listeners, so these flags keep taps on gray
            // buttons from reaching the adapter's child-click listener.
            holder.getView<View>(R.id.item_year_claim).isEnabled = bean.showYearClaim()
            holder.getView<View>(R.id.item_send_qyb).isEnabled = bean.isClaimSucceed()
            holder.getView<View>(R.id.item_edit).isEnabled = bean.canEditInfo()

            ViewUtils2.setLeftImg(holder.getView(R.id.item_addr), R.drawable.icon_eip_item_location1, 12, 14)
            ViewUtils2.setLeftImg(holder.getView(R.id.item_des), R.drawable.icon_eip_item_des1, 12, 12)

            // setVisible keeps item_state's space when claim_tag is empty, while the setGone calls
            // remove their views from the layout.
            holder.setText(R.id.item_title, bean.cc_oc_name)
                    .setText(R.id.item_state_company, bean.od_ext)
                    .setGone(R.id.item_state_company, !TextUtils.isEmpty(bean.od_ext))
                    .setText(R.id.item_des, HtmlUtils.fromHtml(buildDescription(bean)))
                    .setText(R.id.item_addr, "地址：${bean.oc_addr}")
                    .setText(R.id.item_outtime_tip, StringUtils.getFirstStr(bean.yearClaimTip,""))
                    .setText(R.id.item_state, bean.claim_tag)
                    .setVisible(R.id.item_state, !TextUtils.isEmpty(bean.claim_tag))
                    .setTextColor(R.id.item_state, stateTextColor)
                    .setBackgroundRes(R.id.item_state, stateBackgroundColor)
                    .setTextColor(R.id.item_send_qyb, bottomShareTextColor)
                    .setBackgroundRes(R.id.item_send_qyb, bottomShareBackground)
                    .setTextColor(R.id.item_edit, bottomEditTextColor)
                    .setBackgroundRes(R.id.item_edit, bottomEditBackground)
                    .setTextColor(R.id.item_year_claim, bottomYearTextColor)
                    .setBackgroundRes(R.id.item_year_claim, bottomYearBackground)
                    .setGone(R.id.item_reclaim, showEditBt)
                    .setGone(R.id.item_edit, !showEditBt)
                    .setGone(R.id.item_outtime_tip, !TextUtils.isEmpty(bean.yearClaimTip))
                    .addOnClickListener(R.id.item_title)
                    .addOnClickListener(R.id.item_logo)
                    .addOnClickListener(R.id.item_edit)
                    .addOnClickListener(R.id.item_reclaim)
                    .addOnClickListener(R.id.item_year_claim)
                    .addOnClickListener(R.id.item_state)
                    .addOnClickListener(R.id.item_send_qyb)

            bindStateCompany(holder, bean)

            //加载企业logo
            val logo: View? = holder.getView(R.id.item_logo)
            (logo as EipHeadImageView3).setTextSize(12f)
                    .load(bean.logo, bean.cc_oc_name, TextImageUtils.getTextImgKey(bean.cccc_oc_code))

        } catch (e: Exception) {
            // Any exception while binding, including a failed item_logo cast, is only logged,
            // leaving the row partly bound.
            Logger2.e(e)
        }
    }

    /**
     * Compact row with 20dp side margins and a 15dp bottom; the first row's top margin comes from
     * defaultMarginTop and every other row's is 0. This path has no try, so a wrong item_logo view
     * type throws here.
     */
    private fun bindUserinfoItem(holder: BaseViewHolder, bean: ClaimInfo){
        if(holder.layoutPosition == 0){
            ViewUtils.setMargin(holder.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(defaultMarginTop),
                    ViewUtils2.dip2px(20), ViewUtils2.dip2px(15))
        }else{
            ViewUtils.setMargin(holder.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(0),
                    ViewUtils2.dip2px(20), ViewUtils2.dip2px(15))
        }
        val logo: View? = holder.getView(R.id.item_logo)
        (logo as EipHeadImageView2).setTextSize(8f).load(bean.logo, bean.cc_oc_name, bean.cccc_oc_code)

        val tvTitle = holder.getView<TextView>(R.id.item_title)
        // Adds a right-arrow icon to the title; the title and logo are the only clickable children
        // in this form.
        ViewUtils2.setRightImg(tvTitle, R.drawable.icon_right_new, 6, 10)
        holder.setText(R.id.item_title, bean.cc_oc_name)
                .addOnClickListener(R.id.item_title)
                .addOnClickListener(R.id.item_logo)
    }

    /**
     * Colors the company-state badge from od_ext: orange text and fill when
     * CommonUtil.isRevokeCompanyState returns true, green otherwise. Both branches set text and
     * background, so a recycled row never keeps the other state's look.
     */
    private fun bindStateCompany(holder: BaseViewHolder, bean: ClaimInfo){
        if(CommonUtil.isRevokeCompanyState(bean.od_ext)){
            holder.setTextColor(R.id.item_state_company,
                    ContextCompat.getColor(ViewUtils2.getContext(), R.color.eip_list_orange))
            holder.getView<View>(R.id.item_state_company)
                    .setBackgroundResource(R.drawable.bg_eip_fill_orange)
        }else{
            holder.setTextColor(R.id.item_state_company,
                    ContextCompat.getColor(ViewUtils2.getContext(), R.color.green_text))
            holder.getView<View>(R.id.item_state_company)
                    .setBackgroundResource(R.drawable.bg_eip_fill_green)
        }
    }

    fun isFromUserinfo( isFromUserinfo: Boolean){
        fromUserinfo = isFromUserinfo
    }

    fun setDefaultMarginTop(topDp: Int) {
        defaultMarginTop = topDp
    }

    override fun convert(baseViewHolder: BaseViewHolder, bean: ClaimInfo) {
        // fromUserinfo is read on each bind, so changing it restyles existing rows only after a
        // full list refresh.
        if(fromUserinfo){
            bindUserinfoItem(baseViewHolder, bean)
        }else{
            bindClaimItem(baseViewHolder, bean)
        }
    }
}
