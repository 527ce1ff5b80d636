// Stand-in for RollingLayout (library not served): flips through its adapter's views one after another.
package com.jkb.rollinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

public class RollingLayout extends ViewFlipper {
    public RollingLayout(Context context) {
        super(context);
    }

    public RollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) addView(adapter.getView(i, null, this));
    }

    public void startRolling() {
        setFlipInterval(3000);
        if (getChildCount() > 1) startFlipping();
    }
}
