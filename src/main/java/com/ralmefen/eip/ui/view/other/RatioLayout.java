/*
 * FrameLayout with only the inflation constructor. It adds no measuring or ratio logic of its own.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 组合控件的父布局，子类把各自的布局加载到其中
 */
public class RatioLayout extends FrameLayout {

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
