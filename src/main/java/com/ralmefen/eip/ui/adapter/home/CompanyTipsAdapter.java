/*
 * Fills a simple list of tax tip entries with each entry's company name. Row spacing is set
 * through ViewUtils.setDefaultListItemMargin from the row position and a value of 15.
 */
package com.ralmefen.eip.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;

import java.util.List;

import app.model.TaxTipList;

public class CompanyTipsAdapter extends BaseQuickAdapter<TaxTipList.TaxTip, BaseViewHolder> {

    public CompanyTipsAdapter(int layoutResId, List<TaxTipList.TaxTip> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaxTipList.TaxTip item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),helper.getLayoutPosition(),15);
        helper.setText(R.id.item_name,item.getOc_name());
    }
}
