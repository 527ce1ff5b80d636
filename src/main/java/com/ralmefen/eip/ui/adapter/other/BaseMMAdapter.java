/*
 * Base for ListView adapters that keeps the list and context for subclasses. The count and item
 * lookup read the list, and the item id is just the position.
 */
package com.ralmefen.eip.ui.adapter.other;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类：持有数据与 Context，子类实现 getView
 */
public abstract class BaseMMAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context context;

    public BaseMMAdapter(List<T> list, Context context) {
        // A null list becomes an empty one, so getCount works at once.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
