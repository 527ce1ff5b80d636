/*
 * LinearLayout that tracks each gesture from its down point and, once the finger has moved
 * horizontally past the touch slop and further than vertically, stops intercepting for the rest of
 * that gesture so children keep the horizontal swipe. Other moves go to the default LinearLayout
 * handling.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class LeftRightTouchLinearLayout extends LinearLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean dragging;

    public LeftRightTouchLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // getAction is not masked, so multi-touch pointer events match no case and go straight to
        // super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return false;
                }
                // Check if we passed the horizontal touch slop
                final float dx = Math.abs(ev.getX() - startX);
                final float dy = Math.abs(ev.getY() - startY);
                // Example with a slop of 8px: dx 20 and dy 5 mark a horizontal drag, while dx 20
                // and dy 25 do not and fall through to super.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
