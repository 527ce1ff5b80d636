/*
 * Binds each string of the list into the item_name view of the given row layout; no clicks are
 * registered here.
 */
package com.ralmefen.eip.ui.adapter.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

public class NormalPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NormalPopAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_name, item);
    }
}
