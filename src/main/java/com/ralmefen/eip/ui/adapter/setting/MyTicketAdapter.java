/*
 * Renders a coupon row: an HTML-formatted value, the validity period, the acquisition date, a
 * state button and, for used or expired coupons, a time line plus an invalid tag. One computed
 * string, timeShow, decides whether those last two views appear.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.helper.HtmlUtils;
import app.layout.HtmlSizeTagHandler;
import app.model.Coupon;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.List;

public class MyTicketAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    public MyTicketAdapter(int layoutResId, List<Coupon> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Coupon item) {
        String htmlStr;
        // The value markup is built from amount and type in the green text colour, then parsed
        // below with HtmlSizeTagHandler so its size tags render.
        htmlStr = HtmlUtils.getTicketValueHtml(item.coupon_value, item.coupon_type, ViewUtils2.getColor(R.color.green_text));
        // Usable coupons show a fixed "use now" label; any other coupon shows its server-supplied
        // state text.
        String v_state = item.ok() ? "立即使用" : item.coupon_state_r;

        String timeShow = "";
        // State 1 yields a use-time line and state 2 an expiry line, each with "--" as the last
        // candidate; any other state leaves timeShow empty. For example, state 0 gives an empty
        // string, which hides both the time line and the invalid tag.
        if (item.coupon_state == 1)
            timeShow = "使用时间：" + StringUtils.getFirstStr(item.coupon_usetime, "--");
        else if (item.coupon_state == 2)
            timeShow = "失效时间：" + StringUtils.getFirstStr(item.coupon_endtime, item.use_enddate, "--");

        // setGone shows a view when its flag is true and makes it GONE otherwise, so
        // ticket_out_time and tag_ticket_invalid appear together only for states 1 and 2.
        helper.setText(R.id.ticket_title, item.coupon_name)
                .setText(R.id.ticket_use_time, "使用期限：" + item.use_startdate + " 至 " + item.use_enddate)
                .setText(R.id.ticket_value, HtmlUtils.fromHtml(htmlStr, null, new HtmlSizeTagHandler()))
                .setText(R.id.ticket_create_time, "获取时间：" + StringUtils.getFirstStr(item.coupon_createTime, item.use_startdate))
                .setText(R.id.ticket_out_time, timeShow)
                .setText(R.id.ticket_type, item.coupon_type_r)
                .setText(R.id.ticket_state, v_state)
                .setGone(R.id.ticket_out_time, !TextUtils.isEmpty(timeShow))
                .setGone(R.id.tag_ticket_invalid, !TextUtils.isEmpty(timeShow))
                .addOnClickListener(R.id.ticket_state);

        // Padding is reapplied on every bind, so recycled rows keep the same inset on the type
        // label.
        ViewUtils.setPadding(helper.getView(R.id.ticket_type),6,3,6,3);


    }
}
