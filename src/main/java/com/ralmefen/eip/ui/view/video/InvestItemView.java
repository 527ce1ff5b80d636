/*
 * Vertical pair of text views built in code: a small grey title above a single-line value. The
 * setters return the view, so title, value and colour calls can be chained. Both text views are
 * public, so callers can also style them directly.
 */
package com.ralmefen.eip.ui.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

public class InvestItemView extends LinearLayout {
    public TextView titleTv;
    public TextView valueTv;

    public InvestItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleTv = new TextView(context);
        // The one-argument setTextSize uses sp units, giving a 12 sp title and a 14 sp value.
        titleTv.setTextSize(12);
        titleTv.setTextColor(ViewUtils2.getColor(R.color.grayA));
        valueTv = new TextView(context);
        valueTv.setTextSize(14);
        valueTv.setTextColor(ViewUtils2.getColor(R.color.gray12));
        valueTv.setSingleLine(true);
        addView(titleTv);
        addView(valueTv);
    }

    public InvestItemView setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public InvestItemView setValue(String value) {
        valueTv.setText(value);
        return this;
    }

    public InvestItemView setValueColor(int color) {
        valueTv.setTextColor(color);
        return this;
    }
}
