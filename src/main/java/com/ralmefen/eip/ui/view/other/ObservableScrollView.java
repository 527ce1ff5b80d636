/*
 * A scroll container that claims a vertical drag from its children once the finger moves past the
 * touch slop from the down point, and reports every scroll offset change to one optional listener.
 * Touch handling and scroll reporting are independent, and the listener may be set, replaced or
 * cleared at any time.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {


    private int lastTouchY;
    /**
     * Only one listener is held; setScrollViewListener replaces the previous one, and null stops
     * the reports.
     */
    private ScrollViewListener scrollListener = null;
    private final int touchSlop;

    public interface ScrollViewListener {

        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public ObservableScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean res = false;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Kept only on down, so moves are measured from the down point; down at 400 and a
                // move to 409 with a slop of 8 intercepts.
                lastTouchY = (int) e.getRawY();
                int rawX = (int) e.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                int rawY = (int) e.getRawY();
                if (Math.abs(rawY - lastTouchY) > touchSlop) {
                    res = true;
                }
                break;
        }
        // Moves within the slop, and every other action, are left to NestedScrollView.
        return res ? true : super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first so the scroll is applied before the listener receives the new and old
        // offsets in pixels.
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }
}
