/*
 * Renders list rows either as members or as shareholders. The mode is chosen once by the isMember
 * constructor flag. Both modes bind the same layout and differ in which views they fill and which
 * they show. convert sends every row to bindMember or bindShareholder. Because rows are recycled,
 * each binder sets item_name's max lines and min height itself.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import app.helper.HtmlUtils
import app.util2.ViewUtils2
import app.util3.StringUtils

class EipItemMemberAdapter : BaseQuickAdapter<DetailSuss.OcMemberListBean, BaseViewHolder> {

    /**
     * Fixed at construction, so one adapter never mixes member and shareholder rows.
     */
    private val isMember: Boolean

    constructor(layoutResId: Int, data: List<DetailSuss.OcMemberListBean>?, isMember: Boolean)
            : super(layoutResId, data) {
        this.isMember = isMember
    }

    override fun convert(baseViewHolder: BaseViewHolder, bean: DetailSuss.OcMemberListBean) {
        if (isMember) {
            bindMember(baseViewHolder, bean)
        } else {
            bindShareholder(baseViewHolder, bean)
        }
    }

    private fun bindMember(holder: BaseViewHolder, bean: DetailSuss.OcMemberListBean) {
        // Resets item_name to a single line with no minimum height, undoing the shareholder sizing
        // below.
        val item_name = holder.getView<View?>(R.id.item_name)
        if (item_name is TextView) {
            item_name.setMaxLines(1)
            item_name.setMinHeight(0)
        }
        // setGone shows a view when its flag is true. Rows with is_more show item_more and hide
        // group_child, and pb_tag appears when isEmptyMemberName is true. The same name text goes
        // into both item_name and item_more. "--" and "Ta 有1家公司" are passed to getFirstStr as the
        // second choice.
        holder.setText(R.id.item_name, StringUtils.getFirstStr(bean.oc_member_name, "--"))
                .setText(R.id.item_job, StringUtils.getFirstStr(bean.oc_member_position, "--"))
                .setText(R.id.item_link, StringUtils.getFirstStr(bean.menber_of_enterprises, "Ta 有1家公司"))
                .setGone(R.id.group_child, !bean.is_more)
                .setGone(R.id.item_des, false)
                .setGone(R.id.item_job, true)
                .setGone(R.id.item_tv_big_shareholder, false)
                .setGone(R.id.item_more, bean.is_more)
                .setGone(R.id.pb_tag, bean.isEmptyMemberName)
                .setText(R.id.item_more, StringUtils.getFirstStr(bean.oc_member_name, "--"))
    }

    private fun bindShareholder(holder: BaseViewHolder, bean: DetailSuss.OcMemberListBean) {
        // The opposite of bindMember: item_des shows the holding ratio in eip_list_orange and
        // item_job is hidden. The big-shareholder tag follows is_big_sh, and pb_tag follows
        // isEmptyShName.
        holder.setText(R.id.item_name, StringUtils.getFirstStr(bean.sh_name, "--"))
                .setText(R.id.item_link, StringUtils.getFirstStr(bean.menber_of_enterprises, "Ta 有1家公司"))
                .setGone(R.id.group_child, !bean.is_more)
                .setGone(R.id.item_des, true)
                .setGone(R.id.item_job, false)
                .setGone(R.id.item_tv_big_shareholder, bean.is_big_sh)
                .setGone(R.id.item_more, bean.is_more)
                .setGone(R.id.pb_tag, bean.isEmptyShName)
                .setText(R.id.item_more, StringUtils.getFirstStr(bean.sh_name, "--"))
                .setText(R.id.item_des, HtmlUtils.fromHtml("持股比例：<font color='" +
                        ViewUtils2.getColor(R.color.eip_list_orange) + "' >" + StringUtils.getFirstStr(bean.sh_money_percent, "--") + "</font>"))
        val item_name = holder.getView<View?>(R.id.item_name)
        if (item_name is TextView) {
            // A big shareholder's name is held to one line, and other names may take two. Every
            // shareholder name is at least 35dp tall.
            item_name.setMaxLines(if (bean.is_big_sh) 1 else 2)
            item_name.setMinHeight(ViewUtils2.dip2px(35))
        }
    }
}
