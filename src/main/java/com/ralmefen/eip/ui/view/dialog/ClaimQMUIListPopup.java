/*
 * A popup that shows a list of selectable items in a RecyclerView, with the current item marked by
 * a check icon and darker text. The constructor works out the list height and wires the adapter's
 * child clicks. The caller must call create with a width before showing the popup, because create
 * builds the RecyclerView and sets it as the content. Tapping an item moves the mark to it, passes
 * the click to the caller's listener and then dismisses the popup.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.PaddingDividerItemDecoration;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.util.List;

import app.model.SelectableItem;

/**
 * 描述：更多
 **/
public class ClaimQMUIListPopup extends QMUIPopup {
    /**
     * List height: WRAP_CONTENT for fewer than 5 items, otherwise a fixed 200dp so the list
     * scrolls. For example, 3 items wrap to their content, while 7 items get dip2px(200).
     */
    private final int height;
    private final MyAdapter adapter;

    public ClaimQMUIListPopup(Context context, List<SelectableItem> moreItemBeans, BaseQuickAdapter.OnItemChildClickListener listener) {
        // Starts with position 0 marked, so the first row shows as selected.
        this(context, moreItemBeans, 0, listener);
    }

    public ClaimQMUIListPopup(Context context, List<SelectableItem> moreItemBeans, int currPosition, BaseQuickAdapter.OnItemChildClickListener listener) {
        super(context, 2);
        height = CollectionUtil.getSize(moreItemBeans) < 5 ? FrameLayout.LayoutParams.WRAP_CONTENT : ViewUtils2.dip2px(200);
        adapter = new MyAdapter(moreItemBeans);
        adapter.setCurrPosition(currPosition);
        // Routes each child click through handleItemChildClick, so the popup updates its own
        // selection before the caller hears about the click.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> handleItemChildClick(listener, adapter1, view, position));
    }

    /**
     * The order is to move the mark first, then notify the caller, then close, so the adapter
     * already holds the new position when the listener runs.
     */
    private void handleItemChildClick(BaseQuickAdapter.OnItemChildClickListener listener, BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setCurrPosition(position);
        listener.onItemChildClick(adapter, view, position);
        dismiss();
    }

    /**
     * Must run before the popup is shown. The width comes from the caller and the height was fixed
     * by the constructor. The divider decoration is passed 14 and true.
     */
    public void create(int width) {
        RecyclerView recyclerView = new RecyclerView(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.addItemDecoration(new PaddingDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, 14, true));
        setContentView(recyclerView);
    }

    public void setCurrPosition(int currPosition) {
        if (adapter != null) {
            adapter.setCurrPosition(currPosition);
        }
    }

    public void setItemGravity(int gravity) {
        if (adapter != null) {
            adapter.setItemGravity(gravity);
        }
    }

    /**
     * Binds each item's name and enabled state and marks the row whose layout position equals
     * currPosition.
     */
    public static class MyAdapter extends BaseQuickAdapter<SelectableItem, BaseViewHolder> {
        private int currPosition;
        private int itemGravity = Gravity.CENTER;// 主题内容位置

        public MyAdapter(@Nullable List<SelectableItem> data) {
            super(R.layout.dialog_claim_more, data);
        }

        /**
         * Rebinds the whole list, so the old mark is cleared and the new one drawn in a single
         * pass.
         */
        public void setCurrPosition(int currPosition) {
            this.currPosition = currPosition;
            notifyDataSetChanged();
        }

        public void setItemGravity(int itemGravity) {
            this.itemGravity = itemGravity;
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder helper, SelectableItem item) {
            int viewId = R.id.tv_item;
            helper.setText(viewId, item.itemName);
            helper.getView(viewId).setEnabled(!item.disable);
            // Layout position is compared directly with currPosition, so the mark follows the row
            // index, not the item's identity.
            if (helper.getLayoutPosition() == currPosition) {
                ViewUtils2.setRightImg((TextView) helper.getView(viewId), R.drawable.icon_middle_say_seleted, 13, 12);
                helper.setTextColor(viewId, ViewUtils2.getColor(R.color.gray242333));
            } else {
                // Unselected rows get a transparent drawable of the same 13x12 size, so every row
                // reserves the same room on its right.
                ViewUtils2.setRightImg((TextView) helper.getView(viewId), R.drawable.transparent, 13, 12);
                helper.setTextColor(viewId, ViewUtils2.getColor(R.color.gray5454));
            }
            // Registers the text view for child clicks. Without it, the OnItemChildClickListener
            // set in the constructor would never fire.
            helper.addOnClickListener(viewId);
            ((TextView) helper.getView(viewId)).setGravity(itemGravity);
        }
    }
}
