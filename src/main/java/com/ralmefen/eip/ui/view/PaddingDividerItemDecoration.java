/*
 * Draws the theme's list divider after each RecyclerView item, below it in vertical mode or to its
 * right otherwise, and reserves matching space. getItemOffsets and onDraw both use skip, so an
 * item with no divider also gets no space for one. The constructor reads the drawable once. If the
 * theme gives none, nothing is reserved or drawn.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtils2;

/**
 * 列表分割线（系统 listDivider），两端留出 paddingDp 的空白，hideLast 时最后一项下不画
 */
public class PaddingDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    /**
     * Any value other than LinearLayoutManager.VERTICAL is handled as horizontal.
     */
    private final int orientation;
    /**
     * Converted to pixels once in the constructor. It insets both ends of every line.
     */
    private final int padding;
    private final boolean hideLast;

    public PaddingDividerItemDecoration(Context context) {
        this(context, LinearLayoutManager.VERTICAL, 0, false);
    }

    public PaddingDividerItemDecoration(Context context, int orientation, int paddingDp, boolean hideLast) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.padding = ViewUtils2.dip2px(paddingDp);
        this.hideLast = hideLast;
    }

    private boolean skip(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // True only when hideLast is on and the child is the adapter's last item, for example
        // position 4 of 5.
        return hideLast && adapter != null && parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || skip(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // The reserved gap below each item equals the divider's own height, so the line that
            // onDraw places at the child's bottom fills exactly that gap.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(child, parent)) continue;
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The line spans from the left padding plus the inset to the width minus the right
                // padding and the inset. For example, width 1080 with no padding and a 16 px inset
                // draws from 16 to 1064.
                divider.setBounds(parent.getPaddingLeft() + padding, top, parent.getWidth() - parent.getPaddingRight() - padding, top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                // The horizontal case mirrors this: the line starts at the child's right edge and
                // is inset from the parent's top and bottom padding.
                divider.setBounds(left, parent.getPaddingTop() + padding, left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - padding);
            }
            divider.draw(c);
        }
    }
}
