package widget;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 文本高亮
 */
public class SpanUtils {

    /**
     * 将 [start, end) 区间的文字设为 color，区间无效时原样返回
     */
    public static CharSequence getHighLightText(String text, int color, int start, int end) {
        if (text == null || start < 0 || end > text.length() || start >= end) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
