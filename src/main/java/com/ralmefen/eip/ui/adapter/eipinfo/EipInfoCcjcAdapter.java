/*
 * Binds each InspectionRecord to a row, but fills content only when inputType is
 * "TYPE_SEARCH_CCJC". In that case four NormalItemView descriptions are set: agency, date, type
 * and result, each falling back to "--". With any other inputType, including the empty default
 * from the two-argument constructor, only the margin is applied and the views keep whatever text
 * they had.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

import app.util2.ViewUtils;
import app.enterprise.InspectionRecord;
import app.util3.StringUtils;

import java.util.List;

public class EipInfoCcjcAdapter extends BaseQuickAdapter<InspectionRecord, BaseViewHolder> {

    /**
     * The mode compared in convert. It must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private String inputType = "";

    public EipInfoCcjcAdapter(int layoutResId, List<InspectionRecord> data) {
        super(layoutResId, data);
    }

    public EipInfoCcjcAdapter(int layoutResId, List<InspectionRecord> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }

    @Override
    public void convert(BaseViewHolder helper, InspectionRecord item) {
        // Uses the ViewUtils.setDefaultListItemMargin overload without an explicit top-margin
        // value.
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());

        switch (inputType) {
            case "TYPE_SEARCH_CCJC":
                ((NormalItemView)helper.getView(R.id.jcjg)).setDes(StringUtils.getFirstStr(item.oc_inspectionAgency, "--"));
                ((NormalItemView)helper.getView(R.id.date)).setDes(StringUtils.getFirstStr(item.oc_date, "--"));
                ((NormalItemView)helper.getView(R.id.type)).setDes(StringUtils.getFirstStr(item.oc_type, "--"));
                ((NormalItemView)helper.getView(R.id.result)).setDes(StringUtils.getFirstStr(item.oc_result, "--"));
                break;
        }
    }
}
