/*
 * Binds administrative-penalty records to list rows, filling a row only when the adapter was built
 * with the search type "TYPE_SEARCH_XZCF". Any other type, including the empty default, leaves
 * convert with nothing to do but set the row margin.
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

/**
 * 行政处罚
 */
public class EipInfoXzcfAdapter extends BaseQuickAdapter<AdministrativePenalty, BaseViewHolder> {

    /**
     * Empty by default, so the two-argument constructor matches no case; a null value would make
     * the switch throw NullPointerException.
     */
    private String searchType = "";

    public EipInfoXzcfAdapter(int layoutResId, List<AdministrativePenalty> data) {
        super(layoutResId, data);
    }

    public EipInfoXzcfAdapter(int layoutResId, List<AdministrativePenalty> data, String searchType) {
        this(layoutResId, data);
        this.searchType = searchType;
    }

    @Override
    public void convert(final BaseViewHolder helper, final AdministrativePenalty item) {
        // The margin helper gets the row's layout position, so spacing can vary with the row's
        // place in the list.
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());
        switch (searchType) {
            case "TYPE_SEARCH_XZCF": {
                // With this library's setGone, true keeps a view visible and false removes it, so
                // only the title, item2 and item3 stay shown; each value is passed with "--" as
                // the fallback.
                helper.setText(R.id.item_name, StringUtils.getFirstStr(item.oc_bookNumber, "--"))
                        .setGone(R.id.item2, true)
                        .setGone(R.id.item3, true)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item4_left, false)
                        .setGone(R.id.item5, false)
                        .setGone(R.id.item6, false)
                        .setGone(R.id.item_img, false)
                        .setGone(R.id.item_tag, false)
                        .setGone(R.id.item4_right, false);


                ViewUtils.setNormalItemText(helper.<TextView>getView(R.id.item2), "违法行为类型：", StringUtils.getFirstStr(item.oc_illegalTypes, "--"));
                ViewUtils.setNormalItemText(helper.<TextView>getView(R.id.item3), "处罚决定日期：", StringUtils.getFirstStr(item.oc_decisionDate, "--"));
                break;
            }
        }

    }

}
