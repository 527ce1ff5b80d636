/*
 * Shows each entry's name next to a running number taken from its layout position, with list
 * margins applied per position.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.model.EmployeeSummary;
import app.util2.ViewUtils;

import java.util.List;

public class InfoExhibitionAdapter extends BaseQuickAdapter<EmployeeSummary, BaseViewHolder> {

    private String inputType = "";

    public InfoExhibitionAdapter(int layoutResId, List<EmployeeSummary> data) {
        super(layoutResId, data);
    }

    public InfoExhibitionAdapter(int layoutResId, List<EmployeeSummary> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, EmployeeSummary c) {
        ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group), baseViewHolder.getLayoutPosition(), 15);
        // Numbering is 1-based from the layout position: position 0 shows "1", and any header rows
        // before it would shift the count.
        baseViewHolder.setText(R.id.item_name, c.e_name).setText(R.id.item_num, "" + (baseViewHolder.getLayoutPosition() + 1));
    }
}
