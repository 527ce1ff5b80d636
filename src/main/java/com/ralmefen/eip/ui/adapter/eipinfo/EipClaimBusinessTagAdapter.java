/*
 * Binds each tag string into tag_text. The row at layout position 0 gets 20dp as its first margin
 * value and later rows get 0, with the same 15dp for the other three values.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

// 工商资料 标签列表
public class EipClaimBusinessTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EipClaimBusinessTagAdapter(int id, List<String> list) {
        super(id, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {

        // Both branches set every margin because a recycled holder keeps the margins of its
        // previous position.
        if (baseViewHolder.getLayoutPosition() == 0)
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15), ViewUtils2.dip2px(15), ViewUtils2.dip2px(15));
        else
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, ViewUtils2.dip2px(15), ViewUtils2.dip2px(15), ViewUtils2.dip2px(15));
        baseViewHolder.setText(R.id.tag_text, item);
    }
}
