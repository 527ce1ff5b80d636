/*
 * Renders filter labels as toggle chips in a draggable list. Each FilterBean's isChecked flag
 * picks the background, left icon and text colour together, so a checked chip is green with white
 * text and an unchecked one is white with green text.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.FilterBean;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import static com.ralmefen.eip.R.id.*;

public class CompanyTagAdapter extends BaseItemDraggableAdapter<FilterBean, BaseViewHolder> {


    public CompanyTagAdapter(int layoutResId, List<FilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FilterBean item) {

        // All three resources key off the same flag, so a chip's background, icon and colour
        // always match its checked state.
        int labelBg = item.isChecked ? R.drawable.bg_green_company_comment : R.drawable.bg_white_company_comment;
        int label_icon = item.isChecked ? R.drawable.icon_company_comment_tag_select : R.drawable.icon_company_comment_tag_select_un;
        int labelTextColor = item.isChecked ? R.color.white : R.color.green_text;

        ViewUtils2.setLeftImg((TextView) helper.getView(tag),
                label_icon,10,10);
        helper.setText(tag, item.label)
                .setBackgroundRes(tag, labelBg)
                .setTextColor(tag, ViewUtils2.getColor(labelTextColor));
        // Padding is applied after the background: 10 on the left and right and none vertically.
        ViewUtils.setPadding(helper.getView(tag),10,0,10,0);
    }
}
