/*
 * Renders single-choice filter rows. The label is the first non-empty of label, a_name and name,
 * otherwise value, with an optional left icon. The row at clickPosition gets green bold text and a
 * check icon on text_right. Every other row gets grey normal text and a transparent icon.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import app.util2.ViewUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.FilterBean;

import java.util.List;

public class FilterMapCompanyAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    /**
     * Resolved once in the constructor and reused for every selected row.
     */
    private final int greenTextColor;

    public FilterMapCompanyAdapter(int layoutResId, List<FilterBean> data) {
        super(layoutResId, data);
        greenTextColor = ViewUtils2.getColor(R.color.green_text);
    }

    /**
     * Defaults to 0, so the first row shows as selected until setClickPosition is called.
     */
    private int clickPosition;

    //设置默认选择项
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, FilterBean item) {
        String label;
        if (!TextUtils.isEmpty(item.label))
            label = item.label;
        else if (!TextUtils.isEmpty(item.a_name))
            label = item.a_name;
        else if (!TextUtils.isEmpty(item.name))
            label = item.name;
        else label = item.value;
        // Without an imgRes, only the left compound drawable is cleared, keeping the top, right
        // and bottom ones. This removes a left icon a recycled view may still carry from an
        // earlier row.
        if (item.imgRes != 0) {
            ViewUtils2.setLeftImg((TextView) holder.getView(R.id.textView30), item.imgRes, 14, 16);
        } else {
            TextView textView = (TextView) holder.getView(R.id.textView30);
            Drawable[] drawables = textView.getCompoundDrawables();
            textView.setCompoundDrawables(null, drawables[1], drawables[2], drawables[3]);
        }

        // Both branches set text, colour, boldness and the right icon, so a recycled view never
        // keeps the other state.
        if (clickPosition == holder.getLayoutPosition()) {
            holder.setText(R.id.textView30, label)
                    .setTextColor(R.id.textView30, greenTextColor);
            ((TextView) holder.getView(R.id.textView30)).getPaint().setFakeBoldText(true);
            ViewUtils2.setRightImg((TextView) holder.getView(R.id.text_right), R.drawable.icon_filter_selected, 12, 12);
        } else {
            holder.setText(R.id.textView30, label)
                    .setTextColor(R.id.textView30, ViewUtils2.getColor(R.color.gray242333));
            ((TextView) holder.getView(R.id.textView30)).getPaint().setFakeBoldText(false);
            ViewUtils2.setRightImg((TextView) holder.getView(R.id.text_right), R.drawable.transparent, 12, 12);
        }
    }

}
