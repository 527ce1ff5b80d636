/*
 * Binds each EquityPledge to a row, but only in the "TYPE_SEARCH_GQCZ" mode. That mode shows four
 * labelled lines (registration number, pledgor, pledgee and status, each falling back to "--") and
 * hides the other views of the layout. Under any other inputType only the margin is applied.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.enterprise.EquityPledge;
import app.util3.StringUtils;

import java.util.List;

public class EipInfoGqczAdapter extends BaseQuickAdapter<EquityPledge, BaseViewHolder> {

    /**
     * The mode compared in convert. It must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private String inputType = "";

    public EipInfoGqczAdapter(int layoutResId, List<EquityPledge> data) {
        super(layoutResId, data);
    }

    public EipInfoGqczAdapter(int layoutResId, List<EquityPledge> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }

    @Override
    public void convert(BaseViewHolder helper, EquityPledge item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());

        switch (inputType) {
            case "TYPE_SEARCH_GQCZ":
                // setGone takes a visible flag, so true shows item2, item3, item4_left and item5,
                // and false hides the other six. All ten are set on every bind so that a recycled
                // view cannot keep a stale visibility.
                helper.setGone(R.id.item2, true)
                        .setGone(R.id.item3, true)
                        .setGone(R.id.item4_left, true)
                        .setGone(R.id.item5, true)
                        .setGone(R.id.item6, false)
                        .setGone(R.id.item1, false)
                        .setGone(R.id.item_img, false)
                        .setGone(R.id.item_name, false)
                        .setGone(R.id.item_tag, false)
                        .setGone(R.id.item4_right, false);
                // Each labelled line is written by ViewUtils.setNormalItemText, which gets the
                // label and the value separately.
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item2), "登记号：", StringUtils.getFirstStr(item.oc_registrationNumber, "--"));
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item3), "出质人：", StringUtils.getFirstStr(item.oc_pledgor, "--"));
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item4_left), "质权人：", StringUtils.getFirstStr(item.oc_pledgee, "--"));
                ViewUtils.setNormalItemText((TextView) helper.getView(R.id.item5), "状&#8195;态：", StringUtils.getFirstStr(item.oc_fettle, "--"));
                break;
        }
    }
}
