/*
 * Shows each member row as one line: the member name followed by the position in grey parentheses,
 * built as HTML and converted with HtmlUtils.fromHtml.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;

import app.helper.HtmlUtils;

import java.util.List;

public class GdDesAdapter extends BaseQuickAdapter<DetailSuss.OcMemberListBean, BaseViewHolder> {
    public GdDesAdapter(int layoutResId, List<DetailSuss.OcMemberListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DetailSuss.OcMemberListBean c) {
        TextView name = baseViewHolder.getView(R.id.item_name);
        // Values are concatenated directly, so a null name or position appears as the text "null".
        name.setText(HtmlUtils.fromHtml(c.getOc_member_name() + "<font color=\"#aaaaaa\">（"
                + c.getOc_member_position() + "）</font>"));

    }
}
