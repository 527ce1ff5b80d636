/*
 * Fills a search tip list with the oc_name field of each tax tip entry, read directly from the
 * field, with no row margin or click handling.
 */
package com.ralmefen.eip.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.model.TaxTipList;

public class EipTipsAdapter extends BaseQuickAdapter<TaxTipList.TaxTip, BaseViewHolder> {
    public EipTipsAdapter(int layoutResId, List<TaxTipList.TaxTip> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, TaxTipList.TaxTip item) {
        helper.setText(R.id.search_item_textView,item.oc_name);
    }
}
