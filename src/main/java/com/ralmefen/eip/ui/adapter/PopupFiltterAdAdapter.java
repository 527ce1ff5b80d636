/*
 * Builds one plain TextView per filter entry for a popup list, showing its label. Checked entries
 * get a green colour and a selected icon on the right; unchecked ones get gray text and a
 * transparent image. getView ignores convertView and creates a new view on every call.
 */
package com.ralmefen.eip.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.FilterBean;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

public class PopupFiltterAdAdapter extends ArrayAdapter {
    private final Context context;
    /**
     * The same list passed to ArrayAdapter, read directly by position in getView.
     */
    private final List<FilterBean> list;

    public PopupFiltterAdAdapter(@NonNull Context context, int resource, @NonNull List<FilterBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.list = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView tv = new TextView(context);
        ViewUtils.setTextSize(tv, 14.0F);

        // Any exception is swallowed, and the TextView is returned with only its text size set.
        try {
            FilterBean bean = list.get(position);
            tv.setText(bean.label);
            // Padding of 15 on the left and right and 8 on the top and bottom, applied before the
            // colour and icon are chosen.
            ViewUtils.setPadding(tv, 15, 8, 15, 8);

            if (bean.isChecked) {
                tv.setTextColor(ViewUtils2.getColor(R.color.green_text));
                ViewUtils2.setRightImg(tv, R.drawable.icon_filter_selected, 12, 12);
            } else {
                // A transparent image of the same 12 by 12 size as the checked icon is set, so
                // unchecked rows still get an image on the right.
                ViewUtils2.setRightImg(tv, R.drawable.transparent, 12, 12);
                tv.setTextColor(ViewUtils2.getColor(R.color.gray666));
            }
        } catch (Exception e) {
        }
        return tv;
    }
}
