/*
 * Fills each tax tip row with the name from getOc_name() in item_title and the address from
 * getOc_addr() in item_des. No margins, images or click listeners are set for these rows.
 */
package com.ralmefen.eip.ui.adapter.discovery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.model.TaxTipList;

public class MapQianZhanTipsAdapter extends BaseQuickAdapter<TaxTipList.TaxTip, BaseViewHolder> {

    public MapQianZhanTipsAdapter(int layoutResId, List<TaxTipList.TaxTip> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaxTipList.TaxTip item) {
       helper.setText(R.id.item_title,item.getOc_name())
               .setText(R.id.item_des,item.getOc_addr());
    }
}
