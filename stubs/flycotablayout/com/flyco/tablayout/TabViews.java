// Tab views shared by the FlycoTabLayout stand-ins CommonTabLayout and SlidingTabLayout (library not served).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TabViews {
    /**
     * Fixed title colors, where the library's layouts take theirs from styled attributes.
     */
    static final int SELECTED = 0xFF1E88E5, UNSELECTED = 0xFF666666;

    private TabViews() {
    }

    static TextView addTab(LinearLayout strip, CharSequence title, boolean fill, View.OnClickListener click) {
        Context context = strip.getContext();
        // Density is cut to a whole number, so at 2.75 each dp here is 2 pixels; the library's
        // helpers round dp times density instead.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        FrameLayout tab = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER);
        text.setPadding(12 * dp, 0, 12 * dp, 0);
        tab.addView(text, new FrameLayout.LayoutParams(-2, -1, Gravity.CENTER));
        TextView badge = new TextView(context);
        badge.setTextSize(10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(8 * dp);
        badge.setMinHeight(8 * dp);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * dp);
        background.setColor(0xFFF44336);
        badge.setBackground(background);
        badge.setVisibility(View.GONE);
        // at the title's top right, as the library puts it (not at the tab's edge, which for the last tab is the screen's)
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        at.leftMargin = (int) (text.getPaint().measureText(title.toString()) / 2) + 6 * dp;
        tab.addView(badge, at);
        tab.setOnClickListener(click);
        strip.addView(tab, fill ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1));
        return text;
    }

    static TextView title(LinearLayout strip, int index) {
        return (TextView) ((ViewGroup) strip.getChildAt(index)).getChildAt(0);
    }

    static void select(LinearLayout strip, int current) {
        for (int i = 0; i < strip.getChildCount(); i++) title(strip, i).setTextColor(i == current ? SELECTED : UNSELECTED);
    }

    static void badge(LinearLayout strip, int index, String text) {
        if (index < 0 || index >= strip.getChildCount()) return;
        TextView badge = (TextView) ((ViewGroup) strip.getChildAt(index)).getChildAt(1);
        badge.setText(text);
        badge.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
