/*
 * AppCompatEditText with only the layout-inflation constructor. It adds no behaviour of its own.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索等页面用的输入框
 */
public class ContextEditText extends AppCompatEditText {

    public ContextEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
