/*
 * Draws a seven-day sign-in strip: each row gets a day label from its position, plus a points
 * badge and colours from its status. A day counts as signed when the item reports success or when
 * it sits at the position given by setNowDay, which has to be called before rows bind for it to
 * take effect.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.model.SignInInfo;

/**
 * 我的 -- 任务 -- 签到记录
 */
public class SignRecordAdapter extends BaseQuickAdapter<SignInInfo.SignDay, BaseViewHolder> {

    private final float screenWidth = ScreenUtils.getScreenW();
    /**
     * A 1-based day index. It stays 0 until setNowDay is called, and 0 matches position -1, so no
     * row is marked through it.
     */
    private int nowDay;

    public SignRecordAdapter(int layoutResId, List<SignInInfo.SignDay> data) {
        super(layoutResId, data);
    }

    public void setNowDay(int nowDay) {
        this.nowDay = nowDay;
    }

    @Override
    public void convert(BaseViewHolder helper, SignInInfo.SignDay item) {

        boolean signSucceed = isSigned(helper.getLayoutPosition(),item);

        Drawable imgBg = ViewUtils2.getDrawable(signSucceed ? R.drawable.icon_signed : R.drawable.transparent);

        // Signed VIP days get the VIP success badge, other signed days the normal success badge,
        // unsigned VIP days the VIP normal badge, and the rest the plain background.
        int pointsBg = signSucceed && item.sign_vip ? R.drawable.icon_sign_vip_succeed :
                signSucceed ? R.drawable.icon_sign_normal_succeed :
                        item.sign_vip ? R.drawable.icon_sign_vip_normal : R.drawable.bg_sign_normal;

        // Status 0 draws white points text and a green day label; any other status uses gray for
        // both.
        int pointsColor = item.status == 0 ? R.color.white : R.color.gray70;
        int tagColor = item.status == 0 ? R.color.green_text : R.color.gray70;

        // VIP days show no points text. Other days show "+" and the score when it is above zero,
        // so 5 becomes "+5", and "???" when it is zero or less.
        String points = item.sign_vip ? "" : (item.scores > 0 ? "+" + item.scores : "???");

        // item_img receives the signed or transparent drawable and is then set INVISIBLE, so the
        // badge and colours carry the state that can be seen.
        helper.setText(R.id.item_day, dayTitle(helper))
                .setText(R.id.item_points, points)
                .setImageDrawable(R.id.item_img, imgBg)
                .setVisible(R.id.item_img, false)
                .setBackgroundRes(R.id.item_points, pointsBg)
                .setTextColor(R.id.item_points, ViewUtils2.getColor(pointsColor))
                .setTextColor(R.id.item_day, ViewUtils2.getColor(tagColor))
        ;

    }

    /**
     * Positions 0 to 6 become the Chinese numerals one to seven inside "第…天"; any later position
     * shows "?", so rows past the seventh all read "第?天".
     */
    @NonNull
    private String dayTitle(BaseViewHolder helper) {
        String tag;
        if (helper.getLayoutPosition() == 0) tag = "一";
        else if (helper.getLayoutPosition() == 1) tag = "二";
        else if (helper.getLayoutPosition() == 2) tag = "三";
        else if (helper.getLayoutPosition() == 3) tag = "四";
        else if (helper.getLayoutPosition() == 4) tag = "五";
        else if (helper.getLayoutPosition() == 5) tag = "六";
        else if (helper.getLayoutPosition() == 6) tag = "七";
        else tag = "?";

        return "第"+tag+"天";
    }

    /**
     * With nowDay 3, the row at position 2 counts as signed even if signSucceed() is false; a null
     * item can be signed only through that position match.
     */
    private boolean isSigned(int position, SignInInfo.SignDay item) {
        return position == nowDay - 1 || (item != null && item.signSucceed());
    }
}
