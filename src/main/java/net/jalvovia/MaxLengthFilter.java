package net.jalvovia;

import android.text.InputFilter;

/**
 * 限制输入的最大字符数
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

    public MaxLengthFilter(int max) {
        super(max);
    }
}
