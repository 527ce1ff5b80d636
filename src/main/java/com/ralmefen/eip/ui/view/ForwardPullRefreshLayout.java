/*
 * Pull-to-refresh layout from QMUI that uses ForwardRefreshView as its spinner and lets code start
 * a refresh directly.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * 下拉刷新控件
 */
public class ForwardPullRefreshLayout extends QMUIPullRefreshLayout {
    public ForwardPullRefreshLayout(Context context) {
        super(context);
    }

    public ForwardPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForwardPullRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View createRefreshView() {
        return new ForwardRefreshView(getContext());
    }

    /**
     * Calls the parent's onRefresh without a pull gesture, giving outside code a way to start the
     * refresh flow.
     */
    public void startRefresh() {
        onRefresh();
    }
}
