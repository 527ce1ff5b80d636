/*
 * Binds the penalty-detail entries nested in an administrative-penalty record to list rows,
 * filling a row only for the search type "TYPE_SEARCH_XYZG". The title comes from the entry's
 * getShowName, and three detail lines give the grounds of penalty, the decision document number
 * and the decision date.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.enterprise.AdministrativePenalty;
import app.util2.ViewUtils;
import app.util3.StringUtils;

import java.util.List;

public class EipInfoXzcfXyzgAdapter extends BaseQuickAdapter<AdministrativePenalty.PenaltyDetail, BaseViewHolder> {

    /**
     * Stays empty when the two-argument constructor is used, so convert then sets only the margin;
     * it must not be null, as switching on a null String throws.
     */
    private String searchType = "";

    public EipInfoXzcfXyzgAdapter(int layoutResId, List<AdministrativePenalty.PenaltyDetail> data) {
        super(layoutResId, data);
    }

    public EipInfoXzcfXyzgAdapter(int layoutResId, List<AdministrativePenalty.PenaltyDetail> data, String searchType) {
        this(layoutResId, data);
        this.searchType = searchType;
    }

    @Override
    public void convert(final BaseViewHolder helper, final AdministrativePenalty.PenaltyDetail item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());
        switch (searchType) {
            case "TYPE_SEARCH_XYZG": {
                // Unlike the plain penalty adapter, item4_left is shown here too and carries the
                // decision date, while item1, item5, item6, the image, the tag and item4_right are
                // removed; each text is given "--" as its fallback.
                helper.setText(R.id.item_name, StringUtils.getFirstStr(item.getShowName(), "--"))
                        .setGone(R.id.item2, true)
                        .setGone(R.id.item3, true)
                        .setGone(R.id.item4_left, true)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item5, false)
                        .setGone(R.id.item6, false)
                        .setGone(R.id.item_img, false)
                        .setGone(R.id.item_tag, false)
                        .setGone(R.id.item4_right, false);


                ViewUtils.setNormalItemText(helper.<TextView>getView(R.id.item2), "处罚事由：", StringUtils.getFirstStr(item.oc_IllegalFacts, "--"));
                ViewUtils.setNormalItemText(helper.<TextView>getView(R.id.item3), "决定书文号：", StringUtils.getFirstStr(item.oc_bookNumber, "--"));
                ViewUtils.setNormalItemText(helper.<TextView>getView(R.id.item4_left), "处罚决定日期：", StringUtils.getFirstStr(item.oc_decisionDate, "--"));
                break;
            }
        }
    }

}
