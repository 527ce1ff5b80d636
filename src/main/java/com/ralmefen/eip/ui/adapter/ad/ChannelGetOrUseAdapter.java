/*
 * Inflates the given layout for each string item and shows that item as HTML-rendered text in its
 * item_value view.
 */
package com.ralmefen.eip.ui.adapter.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmefen.eip.R;

import java.util.List;

import app.helper.HtmlUtils;

public class ChannelGetOrUseAdapter extends ArrayAdapter {
    /**
     * Must be an Activity, because getView casts it to reach the layout inflater.
     */
    private Context context;
    /**
     * The layout inflated for every row. It must contain a TextView with id item_value.
     */
    private int mResourceId;

    public ChannelGetOrUseAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        this.mResourceId = resource;
        this.context = context;
    }

    public ChannelGetOrUseAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
        this.mResourceId = resource;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The cast requires every item to be a String, as the typed constructor supplies.
        String item = (String) getItem(position);

        // A new view is inflated on every call, ignoring convertView. With a null parent, the
        // root's layout_ attributes are not applied against the list.
        View view = ((Activity) context).getLayoutInflater().inflate(mResourceId, null);
        TextView tvValue = (TextView) view.findViewById(R.id.item_value);
        // HtmlUtils.fromHtml renders the item's HTML markup, which becomes the row text.
        tvValue.setText(HtmlUtils.fromHtml(item));

        return view;
    }
}
