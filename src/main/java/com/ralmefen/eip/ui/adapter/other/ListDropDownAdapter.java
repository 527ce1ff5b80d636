/*
 * Drop-down adapter whose labels are the strings of the given list; every position reports a count
 * of 0, and a position outside the list gets an empty label.
 */
package com.ralmefen.eip.ui.adapter.other;

import android.content.Context;

import com.ralmefen.eip.ui.adapter.home.BaseDropDownAdapter;

import app.util2.CollectionUtil;

import java.util.List;

public class ListDropDownAdapter extends BaseDropDownAdapter<String> {


    public ListDropDownAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getCountAt(int position) {
        return 0;
    }

    @Override
    public String getLabelAt(int position) {
        if (!CollectionUtil.checkListPosition(list, position))
            return "";
        return list.get(position);
    }
}
