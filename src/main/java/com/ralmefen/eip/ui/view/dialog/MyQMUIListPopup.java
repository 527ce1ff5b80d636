/*
 * Wraps a QMUI popup around a vertical list of selectable items, forwarding each item tap to the
 * caller's listener and then closing the popup. The adapter is built in the constructor. One of
 * the create methods must then be called to build the RecyclerView and set it as the popup
 * content. The two create methods differ only in whether the height is wrap-content or a given
 * value.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.PaddingDividerItemDecoration;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import java.util.List;

import app.model.SelectableItem;

public class MyQMUIListPopup extends QMUIPopup {
    private final BaseQuickAdapter itemAdapter;

    public MyQMUIListPopup(Context context, List<SelectableItem> itemBeans, final BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        super(context, 2);
        itemAdapter = new MyAdapter(itemBeans);
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> dispatchItemChildClick(onItemChildClickListener, adapter, view, position));
    }

    /**
     * The listener is called without a null check, so the constructor needs a non-null one;
     * dismiss runs after it returns.
     */
    private void dispatchItemChildClick(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener, BaseQuickAdapter adapter, View view, int position) {
        onItemChildClickListener.onItemChildClick(adapter, view, position);
        dismiss();
    }

    public void create(int width) {
        // Each call builds a new RecyclerView around the same adapter and replaces the popup's
        // content view.
        RecyclerView contentView = new RecyclerView(mContext);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setLayoutManager(new LinearLayoutManager(mContext));
        contentView.setAdapter(itemAdapter);
        contentView.setVerticalScrollBarEnabled(false);
        contentView.addItemDecoration(new PaddingDividerItemDecoration(mContext, LinearLayout.VERTICAL, 14, true));
        setContentView(contentView);
    }

    public void create(int width, int height) {
        RecyclerView contentView = new RecyclerView(mContext);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        contentView.setLayoutManager(new LinearLayoutManager(mContext));
        contentView.setAdapter(itemAdapter);
        contentView.setVerticalScrollBarEnabled(false);
        contentView.addItemDecoration(new PaddingDividerItemDecoration(mContext, LinearLayout.VERTICAL, 14, true));
        setContentView(contentView);
    }

    public static class MyAdapter extends BaseQuickAdapter<SelectableItem, BaseViewHolder> {

        public MyAdapter(@Nullable List<SelectableItem> data) {
            super(R.layout.dialog_detail_bottom_more, data);
        }

        @Override
        public void convert(BaseViewHolder helper, SelectableItem item) {
            helper.setText(R.id.tv_item, item.itemName);
            // An item's disable flag turns off its text view, and the view is still registered for
            // child clicks on the next line.
            helper.getView(R.id.tv_item).setEnabled(!item.disable);
            helper.addOnClickListener(R.id.tv_item);
        }
    }
}
