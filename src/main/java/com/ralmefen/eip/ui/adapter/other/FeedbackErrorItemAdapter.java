/*
 * Draggable adapter over FilterBean items that inflates the given layout for each row but binds no
 * data to it, so rows show only the layout's static content.
 */
package com.ralmefen.eip.ui.adapter.other;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.data.bean.FilterBean;

import java.util.List;

public class FeedbackErrorItemAdapter extends BaseItemDraggableAdapter<FilterBean, BaseViewHolder> {

    public FeedbackErrorItemAdapter(int layoutResId, List<FilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FilterBean item) {
        // nothing is bound to the item views
    }
}
