/*
 * Binds investment rows: a company name, an optional state tag, and four titled InvestItemView
 * cells whose values fall back to "--" when empty. The first cell's value is tinted with the link
 * colour.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.video.InvestItemView;

import app.model.InvestListResponse;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.List;

public class InfoInvestmentAdapter extends BaseQuickAdapter<InvestListResponse.InvestItem, BaseViewHolder> {

    private String inputType = "";

    public InfoInvestmentAdapter(int layoutResId, List<InvestListResponse.InvestItem> data) {
        super(layoutResId, data);
    }

    public InfoInvestmentAdapter(int layoutResId, List<InvestListResponse.InvestItem> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, InvestListResponse.InvestItem data) {
        // Margin is recomputed from the layout position on every bind, so recycled views get the
        // spacing of their new position.
        ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group), baseViewHolder.getLayoutPosition());
        baseViewHolder.setText(R.id.item_name, data.oc_name);
        boolean isShow = true;
        if (TextUtils.isEmpty(data.oc_faren) || TextUtils.isEmpty(data.reg_money)
                || TextUtils.isEmpty(data.inv_money) || TextUtils.isEmpty(data.reg_ratio)) {
            isShow = false;
        }

        // The tag is hidden when oc_state is empty, so only a non-empty state is ever displayed.
        baseViewHolder.setText(R.id.item_state, StringUtils.getFirstStr(data.oc_state, "--")).setGone(R.id.item_state, !TextUtils.isEmpty(data.oc_state));

        ((InvestItemView) baseViewHolder.getView(R.id.item_legal))
                .setTitle("法定代表人").setValue(StringUtils.getFirstStr(data.oc_faren, "--"))
                .setValueColor(ViewUtils2.getColor(R.color.blue_link_company));

        ((InvestItemView) baseViewHolder.getView(R.id.item_register_money)).setTitle("注册资本").setValue(StringUtils.getFirstStr(data.reg_money, "--"));
        ((InvestItemView) baseViewHolder.getView(R.id.item_invest_money)).setTitle("投资数额").setValue(StringUtils.getFirstStr(data.inv_money, "--"));
        ((InvestItemView) baseViewHolder.getView(R.id.item_invest_ratio)).setTitle("投资比例").setValue(StringUtils.getFirstStr(data.reg_ratio, "--"));
    }
}
