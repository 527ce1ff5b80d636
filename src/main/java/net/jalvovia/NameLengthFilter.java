package net.jalvovia;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 名称长度限制：汉字算2个字符，其他算1个
 */
public class NameLengthFilter implements InputFilter {
    private final int max;

    public NameLengthFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = max - (length(dest, 0, dstart) + length(dest, dend, dest.length()));
        if (keep <= 0) {
            return "";
        }
        int count = 0;
        for (int i = start; i < end; i++) {
            count += weight(source.charAt(i));
            if (count > keep) {
                return source.subSequence(start, i);
            }
        }
        return null;
    }

    private static int length(CharSequence s, int start, int end) {
        int count = 0;
        for (int i = start; i < end; i++) {
            count += weight(s.charAt(i));
        }
        return count;
    }

    private static int weight(char c) {
        return c >= 0x4e00 && c <= 0x9fa5 ? 2 : 1;
    }
}
