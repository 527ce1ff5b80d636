/*
 * Binds one coupon to a list row, choosing colours, backgrounds and icons from whether the coupon
 * has a code and from its state, and formatting its value as either a discount or an amount. An
 * empty coupon_code picks the muted text colour, the closed header image and a visible second
 * value view. coupon_state 0 versus any other value picks the background, and states 1 and 2 each
 * pick a state icon. The computed values are then applied in one chained call on the holder.
 */
package com.ralmefen.eip.ui.adapter.ad;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

import java.util.List;

import app.helper.NumberFormatHelper;

import app.model.Coupon;

public class ChannelCouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    public ChannelCouponAdapter(int layoutResId, List<Coupon> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Coupon bean) {
        int mainColor = 0;

        // The text colour follows three cases: an empty code gives the "un" colour whatever the
        // state; otherwise state 0 gives the normal colour and any other state gives the expired
        // colour.
        if (TextUtils.isEmpty(bean.coupon_code)) {
            mainColor = ViewUtils2.getColor(R.color.channel_red_pakeage_text_un);
        } else if (bean.coupon_state == 0){
            mainColor = ViewUtils2.getColor(R.color.channel_red_pakeage_text);
        } else {
            mainColor = ViewUtils2.getColor(R.color.channel_red_pakeage_text_outtime);
        }

        int redPackageState = bean.coupon_state;

        int bgRes = R.drawable.bg_channel_coupon;
        int stateIconRes = R.drawable.transparent;
        // Any nonzero state uses the expired background, even when the code is empty.
        if (redPackageState == 0) {
            bgRes = R.drawable.bg_channel_coupon;
        } else {
            bgRes = R.drawable.bg_channel_coupon_outtime;
        }

        // A state other than 1 or 2 keeps the transparent icon, and state 0 hides the icon view at
        // the end anyway.
        if (redPackageState == 1) {
            stateIconRes = R.drawable.icon_channel_coupon_used;
        } else if (redPackageState == 2) {
            stateIconRes = R.drawable.icon_channel_coupon_outtime;
        }

        String typeValue = "";
        // 0、折扣，1、金额
        if (bean.coupon_type == 0) {
            // Only type 0 is a discount; any other type, for example 3, is formatted as a money
            // amount.
            typeValue = NumberFormatHelper.trimMoney(bean.coupon_value) + "折";

        } else {
            typeValue = "¥ " + NumberFormatHelper.trimMoney(bean.coupon_value);
        }


        int bgResId = R.drawable.icon_channel_red_pakeage;
        // An empty code keeps the closed red-package image. Otherwise state 0 shows the open image
        // and any other state the expired one.
        bgResId = TextUtils.isEmpty(bean.coupon_code) ? bgResId :
                bean.coupon_state == 0 ? R.drawable.icon_channel_red_pakeage_open : R.drawable.icon_channel_red_pakeage_outtime;

        // The second value view is hidden once the coupon has a code and shown while the code is
        // empty.
        boolean isGone = !TextUtils.isEmpty(bean.coupon_code);
        // The left padding shrinks as the value's text grows: more than 3 characters gives 16,
        // exactly 3 gives 21, and 2 or fewer gives 26. For example, a value whose text is 4
        // characters long gets 16.
        int typeLeft = String.valueOf(bean.coupon_value).length() > 3 ? 16 :
                String.valueOf(bean.coupon_value).length() > 2 ?
                21 : 26;

        ViewUtils2.setPadding((TextView) baseViewHolder.getView(R.id.item_coupon_value_open), typeLeft, 0, 0, 0);

        baseViewHolder
                .setText(R.id.item_title, bean.coupon_name)
                .setText(R.id.item_des, bean.coupon_description)
                .setText(R.id.item_date, bean.use_startdate + "-" + bean.use_enddate)
                .setText(R.id.item_coupon_value, typeValue)
                .setText(R.id.item_coupon_value_open, typeValue)
                .setTextColor(R.id.item_title, mainColor)
                .setTextColor(R.id.item_des, mainColor)
                .setTextColor(R.id.item_date, mainColor)
                .setTextColor(R.id.item_coupon_value, mainColor)
                .setTextColor(R.id.item_coupon_value_open, mainColor)
                .setBackgroundRes(R.id.item_img, bgResId)
                .setBackgroundRes(R.id.group_item, bgRes)
                .setGone(R.id.item_coupon_value_open, isGone)
                .setImageResource(R.id.item_channel_coupon_state, stateIconRes)
                .setGone(R.id.item_channel_coupon_state, bean.coupon_state == 0 ? false : true);

    }
}
