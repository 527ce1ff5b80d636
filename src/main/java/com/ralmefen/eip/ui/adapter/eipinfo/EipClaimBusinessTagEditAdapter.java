/*
 * Binds tag strings in a grid whose margins alternate by even and odd position, with drag
 * reordering from BaseItemDraggableAdapter. Both flags are fixed at construction: editMode shows
 * item_del and item_drop with their icons, and clickEnabled forwards taps on item_del and tag_text
 * to the adapter's child-click listener.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

public class EipClaimBusinessTagEditAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    /**
     * False unless the three- or four-argument constructor sets it. It controls whether item_del
     * and item_drop are visible.
     */
    private boolean editMode;

    public EipClaimBusinessTagEditAdapter(int id, List<String> list) {
        super(id, list);
    }

    /**
     * @param editMode 设置编辑模式
     */
    public EipClaimBusinessTagEditAdapter(int id, List<String> list, boolean editMode) {
        this(id, list);
        this.editMode = editMode;
    }

    /**
     * Set only by the four-argument constructor; when false, no child-click ids are registered.
     */
    private boolean clickEnabled;

    public EipClaimBusinessTagEditAdapter(int id, List<String> list, boolean editMode, boolean clickEnabled) {
        this(id, list);
        this.editMode = editMode;
        this.clickEnabled = clickEnabled;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        int marginTop = 0;
        // Positions 0 and 1 form the first row and get 20 as the second value. Even positions get
        // 20 first and odd ones 0. Example: position 3 gives 0, 0, 20, 15 before dip2px.
        if (baseViewHolder.getLayoutPosition() == 0 || baseViewHolder.getLayoutPosition() == 1) marginTop = 20;
        if (baseViewHolder.getLayoutPosition() % 2 == 0) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(marginTop), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, ViewUtils2.dip2px(marginTop), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));
        }
        /**
         * 编辑模式，显示
         * 遍历模式，隐藏
         */
        baseViewHolder.setText(R.id.tag_text, item)
                .setGone(R.id.item_del, editMode)
                .setGone(R.id.item_drop, editMode);
        if (editMode) {
            ViewUtils2.setLeftImg(((TextView) baseViewHolder.getView(R.id.item_del)), R.drawable.icon_eip_space_del, 10, 11);
            ViewUtils2.setLeftImg(((TextView) baseViewHolder.getView(R.id.item_drop)), R.drawable.icon_eip_space_drop, 11, 11);
        }
        // Registered ids are reported to the listener given by setOnItemChildClickListener.
        if (clickEnabled) baseViewHolder.addOnClickListener(R.id.item_del).addOnClickListener(R.id.tag_text);
    }

}
