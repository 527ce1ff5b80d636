/*
 * Places children left to right and starts a new row when the next child, margins included, would
 * pass the content width, unless single-line mode is on. onMeasure computes each child's rectangle
 * into childBounds along with the measured size. onLayout only applies those stored rectangles by
 * child index, so it depends on a measure pass having run for the current children. Without an
 * EXACTLY spec, the size is the widest row and the summed row heights, plus padding.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util2.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    // 记录所有子控件的位置(l t r b)
    private final List<ChildBounds> childBounds = new ArrayList<>();

    /**
     * Takes effect on the next measure pass; when true, every child stays in the first row
     * whatever its width.
     */
    private boolean singleLineMode = false;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int  defStyle) {
        super(context, attrs, defStyle);
    }

    public void singleLine(boolean singleLineMode) {
        this.singleLineMode = singleLineMode;
    }

    /**
     * Clears the stored bounds along with the children, so onLayout has no old rectangles to apply
     * before the next measure.
     */
    public void cleanView() {
        try {
            removeAllViews();
        } catch (Exception e) {
        }
        if (childBounds != null) {
            childBounds.clear();
        }
    }

    /**
     * 自定义的流式布局, 设置所有子控件的位置(l t r b)
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            try {
                // A child with no stored bound at its index is left unpositioned.
                if (!CollectionUtil.checkListPosition(childBounds,i)) {
                    continue;
                }

                View childView = getChildAt(i);
                ChildBounds bounds = childBounds.get(i);
                childView.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning MarginLayoutParams makes the cast in onMeasure hold for children inflated from
        // XML and for those added without params.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = getChildCount();
        childBounds.clear(); // 清除之前存储的子控件位置

        int lineWidth = 0; // 当前行的宽度
        int lineHeight = 0; // 当前行的高度
        int totalWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null)
                continue;
            // Measured against this layout's own specs; margins are added afterwards in childWidth
            // and childHeight.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 获取当前子View的 margins
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Widths and heights include margins for fitting rows, and the stored bounds subtract
            // them again, so each rectangle is exactly the child's measured size.
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + +lp.bottomMargin;
            // 如果非单行模式, 且 加上当前 View的 宽度 大于 FlowLayout 的可用宽度,
            // 则换行, 并将其置为新行的第一个View
            if (!singleLineMode && lineWidth + childWidth > width - getPaddingLeft() - getPaddingRight()) {
                // 当换新行时，记录当前行最宽的宽度
                totalWidth = Math.max(totalWidth, lineWidth);

                // 换行! 将高度提高为之前的所有行的高度, 宽度置为 0
                totalHeight += lineHeight;
                // Example: with 100px of content width and three children 40px wide and 20px tall,
                // the first two fill 80px of row 0, and the third gives 80+40=120>100, so it wraps
                // to top 20. A first child wider than the row also takes this branch, but with
                // lineHeight still 0 it stays at the top.
                lineWidth = 0;
                lineHeight = 0;

                // 存储当前 子View 的 位置(l t r b), 以便在 onLayout中设置位置
                childBounds.add((new ChildBounds(
                        getPaddingLeft() + lp.leftMargin,
                        getPaddingTop() + totalHeight + lp.topMargin,
                        getPaddingLeft() + childWidth - lp.rightMargin,
                        getPaddingTop() + totalHeight + childHeight - lp.bottomMargin
                )));
                lineWidth += childWidth; // 一行的宽度
                lineHeight = Math.max(lineHeight, childHeight); // 一行的高度
            } else { // 不换行
                // 存储当前 子View 的 位置(l t r b), 以便在 onLayout中设置位置
                childBounds.add((new ChildBounds(
                        getPaddingLeft() + lineWidth + lp.leftMargin,
                        getPaddingTop() + totalHeight + lp.topMargin,
                        getPaddingLeft() + lineWidth + childWidth - lp.rightMargin,
                        getPaddingTop() + totalHeight + childHeight - lp.bottomMargin
                )));

                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last row is never closed by a wrap, so its width and height are added here; with
            // no children both totals stay 0.
            if (i == childCount - 1) {
                totalWidth = Math.max(lineWidth, totalWidth);
                totalHeight += lineHeight;
            }
        }

        // AT_MOST and UNSPECIFIED both take the content size plus padding, so the earlier example
        // measures 80 by 40 plus padding.
        width = widthMode == MeasureSpec.EXACTLY ? width : totalWidth + getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? height : totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    /**
     * 子控件的位置数据
     */
    public class ChildBounds {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public ChildBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
