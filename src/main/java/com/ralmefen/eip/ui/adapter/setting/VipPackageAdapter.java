/*
 * Lists VIP packages with a checkbox, an HTML title, a price and an optional description built
 * from the addition text.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.helper.HtmlUtils;
import app.helper.NumberFormatHelper;

import app.model.VipPackResponse;

public class VipPackageAdapter extends BaseQuickAdapter<VipPackResponse.VipPack, BaseViewHolder> {
    public VipPackageAdapter(int layoutResId,List<VipPackResponse.VipPack> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VipPackResponse.VipPack item) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.vip_check_box);

        // A null or empty addition yields an empty description, which hides vip_des through
        // setGone. Otherwise the text goes through the bracket-removal helper before HTML parsing.
        String vip_des = TextUtils.isEmpty(item.addition) ? "" :NumberFormatHelper.trimStrRemoveBracketsOnly(item.addition);
        helper.setText(R.id.vip_title, HtmlUtils.fromHtml(item.display))
                .setText(R.id.vip_price, "¥ " + NumberFormatHelper.trimMoney(item.money))
                .setText(R.id.vip_des, HtmlUtils.fromHtml(vip_des))
                .setGone(R.id.vip_des, !TextUtils.isEmpty(vip_des))
        ;

        // The checkbox is set from isCheck on every bind, so a recycled row never shows another
        // package's selection; the adapter itself never changes isCheck.
        checkBox.setChecked(item.isCheck);
    }
}
