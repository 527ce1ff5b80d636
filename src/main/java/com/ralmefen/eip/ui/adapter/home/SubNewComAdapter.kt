/*
 * Binds subscription rows with title, condition, date, push tip and state, in one of two modes.
 * Normal mode shows the manage and history controls, and edit mode replaces them with a check
 * icon. mIsEditModel is read on each bind, so rows must be rebound after it changes before the
 * switch shows.
 */
package com.ralmefen.eip.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import app.helper.HtmlUtils
import app.util2.ViewUtils2
import app.util3.StringUtils

class SubNewComAdapter(layoutId: Int, data: List<QzSubNewComUtil.SubBean>?, mIsEditModel: Boolean = false) : BaseQuickAdapter<QzSubNewComUtil.SubBean, BaseViewHolder>(layoutId, data) {
    /**
     * 编辑模式
     */
    var mIsEditModel = mIsEditModel

    override fun convert(helper: BaseViewHolder?, bean: QzSubNewComUtil.SubBean) {
        if (helper == null) {
            return
        }
        // Missing fields fall back to "--" through getFirstStr.
        helper.setText(R.id.tv_title, StringUtils.getFirstStr(bean.cbk_name, "--"))
        helper.setText(R.id.tv_filter, "订阅条件：" + StringUtils.getFirstStr(bean.cbk_request, "--"))

        helper.setText(R.id.tv_date, "订阅日期：" + StringUtils.getFirstStr(bean.cbk_create_time, "--"))

        // The tv_state label shows only when cbk_status equals the OFF state value.
        helper.setText(R.id.tv_push, HtmlUtils.fromHtml(bean.getPushTipForList()))
                .setGone(R.id.tv_state, bean.cbk_status == QzSubNewComUtil.SubStateType.OFF.v)
                .addOnClickListener(R.id.tv_manage)
                .addOnClickListener(R.id.group_history)
                .addOnClickListener(R.id.item_group)

        ViewUtils2.setRightImg(helper.getView(R.id.tv_history),
                R.drawable.icon_right_green, 10, 10)

        // The unread-history indicator shows only when isUnReadPushHistory is true.
        helper.setGone(R.id.tv_history_count, bean.isUnReadPushHistory)

        // Edit mode hides the manage and history controls and shows the check icon, which is drawn
        // from s_is_check.
        helper.setGone(R.id.tv_manage, !mIsEditModel)
        helper.setGone(R.id.tv_history, !mIsEditModel)
        helper.setGone(R.id.group_history, !mIsEditModel)
        helper.setGone(R.id.iv_check, mIsEditModel)
        if (mIsEditModel) {
            helper.setImageResource(R.id.iv_check, QzSubNewComUtil.getCheckIcon(bean.s_is_check))
        }

        // The divider is hidden on the first row only.
        helper.setGone(R.id.view_line, helper.layoutPosition > 0)
    }
}
