/*
 * Shows one vendor record per row, filling three label views with the record's code, name and
 * status.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.TopBottomItemView;

import app.util2.ViewUtils;

import java.util.List;

import app.model.OriginInfo;

import app.util3.StringUtils;

public class InfoVendorAdapter extends BaseQuickAdapter<OriginInfo, BaseViewHolder> {

    public InfoVendorAdapter(int layoutResId, List<OriginInfo> data) {
        super(layoutResId, data);
    }

    private String inputType = "";

    @Override
    public void convert(BaseViewHolder helper, OriginInfo item) {
        // Margins are set by ViewUtils from the layout position on every bind, so a recycled row
        // takes the margin of its new place.
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());
        ((TopBottomItemView)helper.getView(R.id.item_code)).setDes(StringUtils.getFirstStr(item.ori_code, "--"));
        ((TopBottomItemView)helper.getView(R.id.item_name)).setDes(StringUtils.getFirstStr(item.ori_name, "--"));
        ((TopBottomItemView)helper.getView(R.id.item_state)).setDes(StringUtils.getFirstStr(item.ori_status, "--"));

    }

    public InfoVendorAdapter(int layoutResId, List<OriginInfo> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;

    }
}
