/*
 * Lists coupons with title, name, validity period and a logo chosen by state. The coupon type
 * picks the description color, and the state decides whether the state marker shows and whether
 * that color is applied.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.widget.ImageView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.model.Coupon;

public class GifTicketAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    public GifTicketAdapter(int layoutResId, List<Coupon> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Coupon item) {
        // The margin depends on the row's layout position, with 12 passed as the spacing.
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), 12);

        int desColor = R.color.comment_username;
        // Types 2 and 3 get their own description color; any other type keeps comment_username.
        if (item.coupon_type == 2) {
            desColor = R.color.bg_bajie;
        } else if (item.coupon_type == 3) {
            desColor = R.color.ticket_qianzhan;
        }

        String coupon_logo;
        // State 0 shows coupon_logo; every other state shows coupon_past_logo.
        if (item.coupon_state == 0) {
            coupon_logo = item.coupon_logo;
        } else {
            coupon_logo = item.coupon_past_logo;
        }

        GlideImageLoader.loadRound(AppManager.getAppManager().getTopActivity(), (ImageView) helper.getView(R.id.ticket_img), coupon_logo);

        helper.setText(R.id.ticket_name, item.title)
                .setText(R.id.ticket_des, item.coupon_name)
                .setText(R.id.ticket_data, "使用期限：" + item.use_startdate + " 至 " + item.use_enddate)
                .addOnClickListener(R.id.item_group);

        switch (item.coupon_state) {
            case 0:

                // State 0 hides the state marker and applies the type color to the description.
                helper.setGone(R.id.ticket_state, false)
                        .setTextColor(R.id.ticket_name, ViewUtils2.getColor(R.color.comment_username))
                        .setTextColor(R.id.ticket_des, ViewUtils2.getColor(desColor));

                break;
            case 1:

                // States 1 and 2 show the marker and draw both texts in the default color. Other
                // states change neither visibility nor colors, so a recycled row keeps its earlier
                // settings.
                helper.setGone(R.id.ticket_state, true)
                        .setTextColor(R.id.ticket_name, ViewUtils2.getColor(R.color.comment_username))
                        .setTextColor(R.id.ticket_des, ViewUtils2.getColor(R.color.comment_username));
                break;
            case 2:

                helper.setGone(R.id.ticket_state, true)
                        .setTextColor(R.id.ticket_name, ViewUtils2.getColor(R.color.comment_username))
                        .setTextColor(R.id.ticket_des, ViewUtils2.getColor(R.color.comment_username));
                break;
        }
    }
}
