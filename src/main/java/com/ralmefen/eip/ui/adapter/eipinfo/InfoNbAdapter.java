/*
 * Lists annual report entries, using the year followed by a fixed report suffix as the title and
 * the creation time as the second line.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.model.AnnualReportList;

public class InfoNbAdapter extends BaseQuickAdapter<AnnualReportList.AnnualReportEntry, BaseViewHolder> {

    private String inputType = "";

    public InfoNbAdapter(int layoutResId, List<AnnualReportList.AnnualReportEntry> data) {
        super(layoutResId, data);
    }

    public InfoNbAdapter(int layoutResId, List<AnnualReportList.AnnualReportEntry> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, AnnualReportList.AnnualReportEntry c) {
        // Neither field is formatted or defaulted here; create_time is shown exactly as received.
        baseViewHolder
                .setText(R.id.item_name,c.year + " 年度报告")
                .setText(R.id.item_time,c.create_time);
    }
}
