/*
 * Shows the company name of each ClaimInfo in a simple list. Row spacing is set through
 * ViewUtils.setDefaultListItemMargin from the row position and a value of 15, the same spacing the
 * tax tip list uses.
 */
package com.ralmefen.eip.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;

import java.util.List;

import app.model.ClaimInfo;

public class CompanyTipsByClaimAdapter extends BaseQuickAdapter<ClaimInfo, BaseViewHolder> {

    public CompanyTipsByClaimAdapter(int layoutResId, List<ClaimInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClaimInfo item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),helper.getLayoutPosition(),15);
        helper.setText(R.id.item_name,item.cc_oc_name);
    }
}
