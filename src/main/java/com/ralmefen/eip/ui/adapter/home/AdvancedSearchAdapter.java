/*
 * Binds each FilterBean to a row whose name text carries a left check icon and a text color, both
 * switched between a gray unchecked style and a green checked style by the bean's isChecked flag.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.FilterBean;

import app.util2.ViewUtils2;

import java.util.List;

public class AdvancedSearchAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    public AdvancedSearchAdapter(int layoutResId, List<FilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FilterBean item) {
        // Starts from the unchecked gray look, and only a checked item overrides it, so the icon
        // and the color always match each other.
        int imgId = R.drawable.icon_tag_check_gray1;
        int color = ViewUtils2.getColor(R.color.gray12);
        if (item.isChecked) {
            imgId = R.drawable.icon_tag_check_green1;
            color = ViewUtils2.getColor(R.color.green_text);
        }
        TextView itemSty = helper.getView(R.id.item_name);
        ViewUtils2.setLeftImg(itemSty, imgId, 12, 12);
        helper.setText(R.id.item_name, item.label).setTextColor(R.id.item_name, color);
    }
}
