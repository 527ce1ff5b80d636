/*
 * Provides a BaseAdapter drop-down list in which subclasses supply only a label and a count for
 * each position. This base class inflates a single-text row, renders the label and count as HTML,
 * and highlights the selected row. The selection lives in checkItemPosition and is changed through
 * setCheckItem, which redraws every row.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

import java.util.List;

import app.helper.HtmlUtils;

import app.util3.Logger2;

/**
 * BaseAdapter构建下拉列表
 */
public abstract class BaseDropDownAdapter<T> extends BaseAdapter {
    public List<T> list;
    public Context context;
    /**
     * Index of the highlighted row, starting at the first row; -1 turns off all color and
     * background updates.
     */
    public int checkItemPosition = 0;

    public BaseDropDownAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Needs a non-null list, whose size sets how many rows are drawn.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A recycled view with no ViewHolder tag is returned unchanged.
        if (holder == null) return convertView;
        try {
            int count = getCountAt(position);
            String label = getLabelAt(position);
            // An empty label shows a fixed fallback text; a null label throws, and the exception
            // is only logged.
            if (label.isEmpty()) {
                label = "其他";
            }
            if (count == 0) {
                holder.mText.setText(HtmlUtils.fromHtml(label));
            } else {
                // A non-zero count is appended in orange; for example, label A with count 3
                // becomes <html>A<font color="#FFB98B"> 3</html>.
                holder.mText.setText(HtmlUtils.fromHtml("<html>" + label + "<font color=\"" + "#FFB98B" + "\"> " + count + "</html>"));
            }

            // With -1 neither branch runs, so a recycled row keeps whatever color and background
            // it had before.
            if (checkItemPosition != -1) {
                if (checkItemPosition == position) {
                    //设置选中的条目字体颜色
                    holder.mText.setTextColor(ViewUtils2.getColor(R.color.green_text));
                    holder.mText.setBackgroundResource(R.drawable.bg_morefilter_un);
                } else {
                    holder.mText.setTextColor(ViewUtils2.getColor(R.color.gray12));
                    holder.mText.setBackgroundResource(R.drawable.info_itemse_layout);
                }
            }
        } catch (Exception e) {
            Logger2.e(e.toString());
        }
        return convertView;
    }

    /**
     * 设置默认选中项
     * <p>
     * position items index
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public abstract int getCountAt(int position);

    public abstract String getLabelAt(int position);

    public static class ViewHolder {
        public TextView mText;

        public ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }
    }

}
