/*
 * Binds VIP order rows: title, order number, gift recipient, coupon amount, paid amount, purchase
 * time and a state label whose colours follow mo_state. Invalid orders swap the state area for an
 * invalid image. Other orders show the state and show the time-or-pay-type line only when the
 * order is unpaid or succeeded.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.helper.HtmlUtils;
import app.layout.HtmlSizeTagHandler;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.List;

import app.model.OrderListResult;

/**
 * VIP 订单列表
 */
public class VipOrderAdapter extends BaseQuickAdapter<OrderListResult.OrderDetail, BaseViewHolder> {

    public VipOrderAdapter(int layoutResId, List<OrderListResult.OrderDetail> data, int orderType) {
        super(layoutResId, data);
    }

    /**
     * Delegates to the three-argument constructor; the activity is not stored.
     */
    public VipOrderAdapter(Activity activity, int layoutResId, List<OrderListResult.OrderDetail> data, int orderType) {
        this(layoutResId, data, orderType);
    }

    @Override
    public void convert(BaseViewHolder helper, final OrderListResult.OrderDetail item) {

        // All rows get 20dp left and right margins and a 15dp bottom margin; only the first row
        // adds 12dp on top, so the rows below are spaced by the 15dp bottom margin alone.
        if (helper.getLayoutPosition() == 0)
            ViewUtils.setMargin(helper.getView(R.id.item_group),
                    ViewUtils2.dip2px(20), ViewUtils2.dip2px(12), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));
        else ViewUtils.setMargin(helper.getView(R.id.item_group),
                ViewUtils2.dip2px(20), ViewUtils2.dip2px(0), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));

        // State 1 gives white text on the bg_bt_pay_un background, state 2 green text, and any
        // other state gray666 text. For states other than 1 the resource id 0 makes
        // setBackgroundRes clear the background, so a recycled row drops a background left over
        // from an earlier state.
        int mo_stateColor = item.mo_state == 1 ? R.color.white :
                item.mo_state == 2 ? R.color.green_text : R.color.gray666;

        int bgOrderState = item.mo_state == 1 ? R.drawable.bg_bt_pay_un : 0;

        // The order-number label carries en-space entities that fromHtml turns into spacing. The
        // gift line shows only when mo_gftel is non-empty and is GONE otherwise.
        helper.setText(R.id.item_title, item.getVipOrderTitle())
                .setText(R.id.item_peopel, HtmlUtils.fromHtml("订&#8194;单&#8194;号：" + item.getMo_orderid()))
                .setText(R.id.item_frieng_phone, "受赠对象：" + StringUtils.getFirstStr(item.mo_gftel, "--"))
                .setText(R.id.item_ticket_money, HtmlUtils.fromHtml(item.getTicketMoney()))
                .setText(R.id.item_money, HtmlUtils.fromHtml(item.getPayMoneyStr(), null, new HtmlSizeTagHandler()))
                .setText(R.id.item_date, "购买时间：" + item.getShow_createTime())
                .setText(R.id.item_little_time_or_paytype, item.getLittleTimeOrPayType())
                .setText(R.id.item_state, item.getOrderStateTip())
                .setTextColor(R.id.item_state, ViewUtils2.getColor(mo_stateColor)).setBackgroundRes(R.id.item_state, bgOrderState)
                .setGone(R.id.item_frieng_phone, !TextUtils.isEmpty(item.mo_gftel));

        // Each branch sets all four views because rows are recycled and would otherwise keep the
        // visibility set by the other branch. The invalid branch hides the time-or-pay-type line,
        // the state label and the divider, and shows the invalid image.
        if (item.isInvalidOrder()) {
            helper.setGone(R.id.item_little_time_or_paytype, false)
                    .setGone(R.id.item_state, false)
                    .setGone(R.id.item_spile, false)
                    .setGone(R.id.img_invalid, true)
            ;
        } else {
            // For example, an unpaid order shows the time-or-pay-type line, while an order that is
            // neither unpaid nor succeeded hides it.
            helper.setGone(R.id.item_little_time_or_paytype, item.isUnPayOrder() || item.isSucceedOrder())
                    .setGone(R.id.item_state, true)
                    .setGone(R.id.item_spile, true)
                    .setGone(R.id.img_invalid, false)
            ;
        }
    }
}
