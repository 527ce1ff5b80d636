/*
 * Displays a number as a row of single-character TextViews, padded on the left with zeros to six
 * places and using at most ten places. setCount writes the padding zeros first, then copies the
 * string's characters into the positions that follow. leftTv and rightTv hold optional labels on
 * either side. The styleable array is obtained only to be recycled; no attribute is read from it.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

public class CountView extends LinearLayout {

    private TextView digit0;
    private TextView digit1;
    private TextView digit2;
    private TextView digit3;
    private TextView digit4;
    private TextView digit5;
    private TextView digit6;
    private TextView digit7;
    private TextView digit8;
    private TextView digit9;
    private TextView leftTv;
    private TextView rightTv;

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_count, this);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.HintInputView);

        if (!isInEditMode()) {
            applyAttributes(ta);
        }
    }

    /**
     * Only positions six to nine are reset here, because setCount rewrites positions zero to five
     * for any non-empty input, with either padding or characters.
     */
    private void hideExtraDigits() {
        digit6.setVisibility(GONE);
        digit7.setVisibility(GONE);
        digit8.setVisibility(GONE);
        digit9.setVisibility(GONE);


    }

    private void applyAttributes(TypedArray ta) {
        leftTv = (TextView) findViewById(R.id.tv_left);
        rightTv = (TextView) findViewById(R.id.tv_right);

        digit0 = (TextView) findViewById(R.id.tv0);
        digit1 = (TextView) findViewById(R.id.tv1);
        digit2 = (TextView) findViewById(R.id.tv2);
        digit3 = (TextView) findViewById(R.id.tv3);
        digit4 = (TextView) findViewById(R.id.tv4);
        digit5 = (TextView) findViewById(R.id.tv5);
        digit6 = (TextView) findViewById(R.id.tv6);
        digit7 = (TextView) findViewById(R.id.tv7);
        digit8 = (TextView) findViewById(R.id.tv8);
        digit9 = (TextView) findViewById(R.id.tv9);
        try {
            ta.recycle();
        } catch (Exception e) {
        }

    }


    private void showText(TextView tv, String txt) {
        tv.setVisibility(VISIBLE);
        tv.setText(txt);
    }

    /**
     * An index past the end of the string hides the view instead of throwing.
     */
    private void showCharAt(TextView tv, String count, int index) {
        try {
            tv.setVisibility(VISIBLE);
            tv.setText(String.valueOf(count.charAt(index)));
        } catch (Exception e) {
            tv.setVisibility(GONE);
        }
    }

    public void setCount(String count) {
        hideExtraDigits();

        // A null or empty count returns after hiding positions six to nine, leaving positions zero
        // to five with their previous content.
        if (TextUtils.isEmpty(count) || count.length() <= 0)
            return;

        int i2 = 0;
        int i = 0;

        // Pad with leading zeros up to six digits
        if (6 - count.length() > 0) {
            i = 6 - count.length();
        }
        // Fills the first i positions with zeros; the chained checks map each index to its view.
        for (i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                showText(digit0, "0");
            }
            if (i2 == 1) {
                showText(digit1, "0");
            }
            if (i2 == 2) {
                showText(digit2, "0");
            }
            if (i2 == 3) {
                showText(digit3, "0");
            }
            if (i2 == 4) {
                showText(digit4, "0");
            }
            if (i2 == 5) {
                showText(digit5, "0");
            }
        }

        // Example: "42" gives i = 4, so positions zero to three hold zeros and positions four and
        // five show '4' and '2', reading 000042; "1234567" gives i = 0 and fills positions zero to
        // six. Characters beyond the tenth position have no view and are skipped.
        for (i2 = i; i2 < count.length() + i; i2++) {
            if (i2 == 0) {
                showCharAt(digit0, count, i2 - i);
            }
            if (i2 == 1) {
                showCharAt(digit1, count, i2 - i);
            }
            if (i2 == 2) {
                showCharAt(digit2, count, i2 - i);
            }
            if (i2 == 3) {
                showCharAt(digit3, count, i2 - i);
            }
            if (i2 == 4) {
                showCharAt(digit4, count, i2 - i);
            }
            if (i2 == 5) {
                showCharAt(digit5, count, i2 - i);
            }
            if (i2 == 6) {
                showCharAt(digit6, count, i2 - i);
            }
            if (i2 == 7) {
                showCharAt(digit7, count, i2 - i);
            }
            if (i2 == 8) {
                showCharAt(digit8, count, i2 - i);
            }
            if (i2 == 9) {
                showCharAt(digit9, count, i2 - i);
            }
        }
    }

    /**
     * Null or empty input is ignored, so the previous label stays.
     */
    public void setLeftTv(String str) {
        if (TextUtils.isEmpty(str) || str.length() <= 0)
            return;
        leftTv.setText(str);
    }

    public void setRightTv(String str) {
        if (TextUtils.isEmpty(str) || str.length() <= 0)
            return;
        rightTv.setText(str);

    }
}
