// Stand-in for Geetest OneLogin's VisualAidsCheckbox (SDK not served).
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class VisualAidsCheckbox extends CheckBox {
    public VisualAidsCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
