/*
 * Binds each CourtNotice to a row, but only in the "TYPE_SEARCH_KTGG" mode. That mode shows the
 * cause of action as the name and four labelled lines below it: case number, plaintiff/appellant,
 * defendant/appellee and hearing date, each falling back to "--". Every other inputType, including
 * the default empty string, only applies the margin.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.enterprise.CourtNotice;
import app.util3.StringUtils;

import java.util.List;

public class EipInfoKtggAdapter extends BaseQuickAdapter<CourtNotice, BaseViewHolder> {

    /**
     * The mode compared in convert. It must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private String inputType = "";

    public EipInfoKtggAdapter(int layoutResId, List<CourtNotice> data) {
        super(layoutResId, data);
    }

    public EipInfoKtggAdapter(int layoutResId, List<CourtNotice> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }

    @Override
    public void convert(BaseViewHolder helper, CourtNotice item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());

        switch (inputType) {
            case "TYPE_SEARCH_KTGG":
                // setGone takes a visible flag, so item2 to item5 (with item4_left) are shown and
                // item1, item6, item_img, item_tag and item4_right are hidden. item_name gets text
                // here, but its visibility is not touched, so it keeps the state from the layout
                // or from an earlier bind.
                helper.setText(R.id.item_name, StringUtils.getFirstStr(item.oc_causeaction, "--"))
                        .setGone(R.id.item2, true)
                        .setGone(R.id.item3, true)
                        .setGone(R.id.item4_left, true)
                        .setGone(R.id.item5, true)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item6, false)
                        .setGone(R.id.item_img, false)
                        .setGone(R.id.item_tag, false)
                        .setGone(R.id.item4_right, false);
                // The labels and values are passed separately to setNormalItemText. An empty
                // oc_caseno, for example, yields the label "案号：" with "--" as its value.
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item2), "案号：", StringUtils.getFirstStr(item.oc_caseno, "--"));
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item3), "原告/上诉人：", StringUtils.getFirstStr(item.oc_plaintiff, "--"));
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item4_left), "被告/被上诉人：", StringUtils.getFirstStr(item.oc_defendant, "--"));
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item5), "开庭日期：", StringUtils.getFirstStr(item.oc_courttime, "--"));
                break;
        }
    }
}
