// Stand-in for FlycoTabLayout's CommonTabLayout (library not served).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private final LinearLayout strip;
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here the library reads its styled attributes for colors, sizes and the indicator; this stub
     * passes attrs only to FrameLayout and draws no indicator.
     */
    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(-1, -1));
    }

    /**
     * The library throws IllegalStateException for an empty list; this stub just shows no tabs.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        tabs.clear();
        tabs.addAll(tabEntities);
        strip.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TabViews.addTab(strip, tabs.get(i).getTabTitle(), true, v -> {
                if (index != currentTab) {
                    setCurrentTab(index);
                    if (listener != null) listener.onTabSelect(index);
                } else if (listener != null) {
                    listener.onTabReselect(index);
                }
            });
        }
        if (currentTab >= tabs.size()) currentTab = 0;
        update();
    }

    private void update() {
        TabViews.select(strip, currentTab);
        for (int i = 0; i < tabs.size(); i++) {
            int icon = i == currentTab ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon();
            TabViews.title(strip, i).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        update();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public TextView getTitleView(int tab) {
        return TabViews.title(strip, tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void showDot(int position) {
        TabViews.badge(strip, position, "");
    }

    public void hideMsg(int position) {
        TabViews.badge(strip, position, null);
    }
}
