/*
 * A ViewPager whose paging can be switched off with setSlideStop. Its touch and measure passes
 * catch exceptions thrown by ViewPager, log them through Logger2 and carry on.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.util3.Logger2;

public class CustomViewPager extends ViewPager {
    private boolean slideStopped;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While stopped, returning false leaves touch events to the child views, so pages can't be
        // swiped but their content still receives taps.
        if (slideStopped) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger2.e(e);
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Any exception thrown while measuring is logged here instead of propagating out of
            // the layout pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (slideStopped) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger2.e(e);
        }
        return false;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
    }

    /**
     * 设置锁住，不能滑动
     */
    public void setSlideStop(boolean stop) {
        slideStopped = stop;
    }
}
