// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SimpleLoadMoreView (library not served): built in code, no layout.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final String[] TEXTS = {"正在加载中...", "加载失败，请点我重试", "没有更多数据"};
    private final int[] ids = {View.generateViewId(), View.generateViewId(), View.generateViewId()};

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) (40 * parent.getResources().getDisplayMetrics().density)));
        for (int i = 0; i < ids.length; i++) {
            TextView text = new TextView(parent.getContext());
            text.setId(ids[i]);
            text.setText(TEXTS[i]);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF888888);
            root.addView(text, new FrameLayout.LayoutParams(-1, -1));
        }
        return root;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 instead of a layout resource as the library's class does, so only the
        // overridden createView can build this view.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return ids[0];
    }

    @Override
    protected int getLoadFailViewId() {
        return ids[1];
    }

    @Override
    protected int getLoadEndViewId() {
        return ids[2];
    }
}
