/*
 * Binds search-history strings to rows with a clock icon, the text and a delete button. The
 * sentinel "--无--" marks an empty history.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

import java.util.List;

public class SearchHistoryAdapter
    extends BaseItemDraggableAdapter<String, BaseViewHolder> {
  public SearchHistoryAdapter(int layoutResId, List<String> data) {
    super(layoutResId, data);
  }


  @Override public void convert(BaseViewHolder helper, String item) {
    // The sentinel row has no icon, shows only "无" and hides the delete button. Taps on the row
    // and on the delete button go to the adapter's child-click listener.
    boolean isEmpty = "--无--".equals(item);
    ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_name),
        isEmpty ? 0 : R.drawable.icon_time_history1, 12, 12);
    helper.setText(R.id.item_name, isEmpty ? "无" : item)
        .setGone(R.id.item_del, !isEmpty)
        .addOnClickListener(R.id.item_group)
        .addOnClickListener(R.id.item_del);
  }
}
