// Stand-in for QMUI 1.x's QMUIBottomSheetItemView (not in the served QMUI 2.0.1).
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public class QMUIBottomSheetItemView extends QMUIAlphaLinearLayout {
    public QMUIBottomSheetItemView(Context context) {
        super(context);
    }

    public QMUIBottomSheetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIBottomSheetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
