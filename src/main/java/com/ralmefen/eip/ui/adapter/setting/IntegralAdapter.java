/*
 * Shows one points change per row with its explanation, its date and a signed amount, colored
 * green for gains and red for losses.
 */
package com.ralmefen.eip.ui.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.helper.HtmlUtils;

import app.model.PointsDetailList;

public class IntegralAdapter extends BaseQuickAdapter<PointsDetailList.PointsDetail, BaseViewHolder> {

    public IntegralAdapter(int layoutResId, List<PointsDetailList.PointsDetail> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PointsDetailList.PointsDetail item) {

        String color = "#31C27C";
        if (item.points_change < 0) {
            color = "#ff0000";
        }

        // Negative values already carry their minus sign, while zero and positive values get a
        // plus, so 0 shows +0 in green and -5 shows -5 in red.
        String c = item.points_change < 0 ? item.points_change + "" : "+" + item.points_change;
        helper.setText(R.id.item_title, item.op_explain)
                .setText(R.id.item_data, item.change_date)
                .setText(R.id.item_integral, HtmlUtils.fromHtml("积分 <font color=\"" + color + "\">" + c + "</font>"));
    }
}
