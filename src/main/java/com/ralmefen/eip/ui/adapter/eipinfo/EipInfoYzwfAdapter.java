/*
 * Binds serious-violation records to list rows, filling them only for the search type
 * "TYPE_SEARCH_YZWF". Each row pairs three insertion fields (reason, deciding authority, date)
 * with three removal fields, each written into a NormalItemView through setDes.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

import app.enterprise.SeriousViolation;
import app.util2.ViewUtils;
import app.util3.StringUtils;

import java.util.List;

public class EipInfoYzwfAdapter extends BaseQuickAdapter<SeriousViolation, BaseViewHolder> {

    /**
     * Empty by default, so rows built through the two-argument constructor get only the margin;
     * null would make the switch throw.
     */
    private String searchType = "";

    public EipInfoYzwfAdapter(int layoutResId, List<SeriousViolation> data) {
        super(layoutResId, data);
    }

    public EipInfoYzwfAdapter(int layoutResId, List<SeriousViolation> data, String searchType) {
        this(layoutResId, data);
        this.searchType = searchType;
    }


    @Override
    public void convert(final BaseViewHolder helper, final SeriousViolation item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());

        switch (searchType) {
            case "TYPE_SEARCH_YZWF": {
                // Visibility is not touched here, so all six NormalItemViews show as the layout
                // defines them; each value is passed with "--" as its fallback.
                helper.<NormalItemView>getView(R.id.lryy).setDes(StringUtils.getFirstStr(item.oc_insertSxReason, "--"));
                helper.<NormalItemView>getView(R.id.lrjg).setDes(StringUtils.getFirstStr(item.oc_decideOrgInsert, "--"));
                helper.<NormalItemView>getView(R.id.lrrq).setDes(StringUtils.getFirstStr(item.oc_insertDatetime, "--"));

                helper.<NormalItemView>getView(R.id.ycyy).setDes(StringUtils.getFirstStr(item.oc_removeSxReason, "--"));
                helper.<NormalItemView>getView(R.id.ycjg).setDes(StringUtils.getFirstStr(item.oc_decideOrgRemove, "--"));
                helper.<NormalItemView>getView(R.id.ycrq).setDes(StringUtils.getFirstStr(item.oc_removeDatetime, "--"));

                break;
            }
        }

    }

}
