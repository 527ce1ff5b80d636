/*
 * A staggered-grid layout manager that can switch vertical scrolling off, reports layout index
 * errors on the event bus instead of letting them propagate, and shortens smooth scrolls over long
 * distances. setScrollEnabled sets a flag that canScrollVertically reads. smoothScrollToPosition
 * builds a LinearSmoothScroller that asks this manager for the scroll direction and caps the timed
 * distance for large jumps.
 */
package com.ralmefen.eip.ui.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bus.RxBus;

public class FastScrollLinearLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Starts true, so scrolling behaves as in the base class until setScrollEnabled(false) is
     * called.
     */
    private boolean scrollEnabled = true;

    public FastScrollLinearLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public FastScrollLinearLayoutManager(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
    public boolean canScrollVertically() {
        // Both must hold: a false flag blocks vertical scrolling even when the base class allows
        // it.
        return scrollEnabled && super.canScrollVertically();
    }

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		try {
			super.onLayoutChildren(recycler, state);
		} catch (IndexOutOfBoundsException e) {
			// The exception is swallowed, and event 57 with a null payload is posted so listeners
			// can react to the failed layout.
			RxBus.getInstance().send(57, null);
		}
	}

	public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to StaggeredGridLayoutManager so the scroller knows the direction
                // towards the target.
                return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                int resultDx = dx;
                // Any distance over 50 px is timed as if it were 10 px. For example, a 2000 px
                // scroll gets the duration of 10 px, while a 40 px scroll keeps its own.
                if (dx > 50) {
                    resultDx = 10;
                }
                return super.calculateTimeForScrolling(resultDx);
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
