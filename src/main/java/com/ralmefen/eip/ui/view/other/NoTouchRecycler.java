/*
 * Returns false from both intercept and touch handling, so the list never claims a gesture itself.
 * Unconsumed events go back up the view tree.
 */
package com.ralmefen.eip.ui.view.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自身不处理触摸的列表：不拦截、不滑动，子项仍可点击，其余触摸交给下层视图
 */
public class NoTouchRecycler extends RecyclerView {

    public NoTouchRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
