/*
 * Binds one shareholder change record per row: a title, a date, the before and after texts, a
 * timeline dot and an expand toggle. Every bind resets both texts to 20 lines and the toggle to
 * "展开" with a down arrow, because view holders are recycled and would otherwise keep an earlier
 * row's expanded state. The toggle's own label is the only record of whether a row is expanded.
 * Tapping it flips the label, the line limit and the arrow, and collapsing also scrolls the row
 * back to the top through the layout manager passed in.
 */
package com.ralmefen.eip.ui.adapter.home

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

import app.model.ShareholderChangeData.ChangeGroup.ChangeItem
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils

/**
 * 历史 变更 记录适配器
 */
class ExchangeEipInfoAdapter(layoutResId: Int, data: List<ChangeItem>?, var mLayoutManager: FastScrollLinearLayoutManager) :
        BaseQuickAdapter<ChangeItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ChangeItem?) {
        val beforeView = helper.getView<QMUISpanTouchFixTextView>(R.id.item_before)
        // Either text view may be missing from the layout; the null then flows on unchanged into
        // the later max-line calls.
        val before: QMUISpanTouchFixTextView? = if (null != beforeView) {
            beforeView.setMovementMethodDefault()
            beforeView.setNeedForceEventToParent(true)
            beforeView.text = item?.beforeText ?: "--"
            beforeView
        } else {
            null
        }
        val afterView = helper.getView<QMUISpanTouchFixTextView>(R.id.item_after)
        val after: QMUISpanTouchFixTextView? = if (null != afterView) {
            afterView.setMovementMethodDefault()
            afterView.setNeedForceEventToParent(true)
            afterView.text = item?.afterText ?: "--"
            afterView
        } else {
            null
        }

        helper.setText(R.id.item_title, StringUtils.getFirstStr(item?.type_n, "--"))
                .setText(R.id.item_date, StringUtils.getFirstStr(item?.date, "--"))

        // With isSameDay set, the date and the large dot are gone and the small dot's top margin
        // drops from 73dp to 28dp; a null item takes the other branch and shows both.
        if (null != item && item.isSameDay) {
            helper.setGone(R.id.item_date, false)
                    .setGone(R.id.iv_point_big, false)
            ViewUtils.setMargin(helper.getView(R.id.iv_point), 0, ViewUtils2.dip2px(28), 0, 0)
        } else {
            helper.setGone(R.id.item_date, true)
                    .setGone(R.id.iv_point_big, true)
            ViewUtils.setMargin(helper.getView(R.id.iv_point), 0, ViewUtils2.dip2px(73), 0, 0)
        }

        helper.getView<TextView>(R.id.item_open).run {
            text = "展开"
            ViewUtils2.setRightImg(this, R.drawable.icon_down_gray, 5, 3)
        }
        ViewUtils.setTextViewMaxLines(before, 20)
        ViewUtils.setTextViewMaxLines(after, 20)

        // A null item yields false here, so the group receives the same value as an item whose
        // isShowOpenButton(200) is false.
        ViewUtils.setViewAble(null != item && item.isShowOpenButton(200),
                helper.getView(R.id.group_open))
        helper.setOnClickListener(R.id.group_open) {
            val tvOpen = helper.getView<View>(R.id.item_open) as TextView
            // The trimmed label decides the direction: "展开" means the row is collapsed, so both
            // texts go to 9999 lines; any other label collapses them back to 20.
            if ("展开" == StringUtils.trimStr(tvOpen)) {//展开
                ViewUtils.setTextViewMaxLines(before, 9999)
                ViewUtils.setTextViewMaxLines(after, 9999)
                tvOpen.run {
                    text = "收起"
                    ViewUtils2.setRightImg(this, R.drawable.icon_up_gray, 5, 3)
                }
            } else {
                ViewUtils.setTextViewMaxLines(before, 20)
                ViewUtils.setTextViewMaxLines(after, 20)
                tvOpen.run {
                    text = "展开"
                    ViewUtils2.setRightImg(this, R.drawable.icon_down_gray, 5, 3)
                }
                // layoutPosition is read when the tap happens, not at bind time, so it still
                // points at this row if earlier rows moved; offset 0 puts the row's top at the top
                // of the list.
                mLayoutManager.scrollToPositionWithOffset(helper.layoutPosition, 0)
            }
        }
        // setVisible hides the top line as INVISIBLE, keeping its space, and only on the first
        // row.
        helper.setVisible(R.id.view_line_top, helper.layoutPosition > 0)
    }
}
