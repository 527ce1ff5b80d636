/*
 * Applies the horizontal-drag check of LeftRightTouchLinearLayout to the pull-to-refresh layout.
 * Once a move exceeds the touch slop horizontally and outweighs the vertical distance,
 * interception returns false for the rest of the gesture, so super's refresh logic is no longer
 * asked about it and children keep sideways swipes.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class LeftRightTouchRefreshLayout extends ForwardPullRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean dragging;

    public LeftRightTouchRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            // Each new gesture records its start point and clears the flag.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once set, every further move returns false without consulting super until the
                // next down, up or cancel resets the flag.
                if (dragging) {
                    return false;
                }
                // Check if we passed the horizontal touch slop
                final float dx = Math.abs(ev.getX() - startX);
                final float dy = Math.abs(ev.getY() - startY);
                // Example with a slop of 8px: dx 12 and dy 4 count as sideways, while dx 12 and dy
                // 15 leave the decision to the refresh layout.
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
