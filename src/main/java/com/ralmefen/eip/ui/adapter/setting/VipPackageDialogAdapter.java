/*
 * Dialog version of the package list: the selected package gets a highlighted background and a
 * visible check mark, and an optional top tag appears only when it has text.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.helper.HtmlUtils;
import app.helper.NumberFormatHelper;

import app.model.VipPackResponse;

public class VipPackageDialogAdapter extends BaseQuickAdapter<VipPackResponse.VipPack, BaseViewHolder> {
    public VipPackageDialogAdapter(int layoutResId,List<VipPackResponse.VipPack> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VipPackResponse.VipPack item) {
        // isCheck picks between the selected and unselected backgrounds, which are applied to
        // rl_qmui below.
        int bg = item.isCheck ? R.drawable.bg_vip_dialog_package_select : R.drawable.bg_vip_dialog_package_un;
        // The title and intro are HTML from the item's getters; the price is the trimmed money
        // prefixed by "¥ ".
        helper.setText(R.id.vip_title, HtmlUtils.fromHtml(item.getDialogV_i_p_Title()))
                .setText(R.id.vip_price, "¥ " + NumberFormatHelper.trimMoney(item.money))
                .setText(R.id.vip_des, HtmlUtils.fromHtml(item.getV_i_p_Intro()))
                .setText(R.id.vip_tag_top, item.getV_i_p_TagTop())
                .setGone(R.id.vip_tag_top, !TextUtils.isEmpty(item.getV_i_p_TagTop()))
        ;

        // setGone makes the check box VISIBLE when isCheck is true and GONE otherwise, so
        // unselected packages reserve no space for it.
        helper.setGone(R.id.vip_check_box,item.isCheck)
                .setBackgroundRes(R.id.rl_qmui, bg)
        ;
    }
}
