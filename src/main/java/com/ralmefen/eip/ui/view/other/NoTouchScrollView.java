/*
 * A scroll container that claims a vertical drag from its children once the finger has moved more
 * than the system touch slop from where it went down. Any other gesture, and any move still within
 * the slop, is left to NestedScrollView's own interception logic.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class NoTouchScrollView extends NestedScrollView {

    private int lastTouchY;
    /**
     * Scaled touch slop in pixels, read once from the constructor's context; a move must go beyond
     * it before this view takes the gesture.
     */
    private final int touchSlop;

    public NoTouchScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NoTouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NoTouchScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean res = false;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastTouchY is set only on down, so each move is measured from the down point:
                // down at raw Y 400 and a move to 409 with a slop of 8 gives 9 > 8 and intercepts.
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
        // Returning true takes the rest of the gesture away from the child.
        return res ? true : super.onInterceptTouchEvent(e);
    }
}
