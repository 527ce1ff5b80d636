/*
 * Puts a drawable into a TextView's text as an ImageSpan on a padding space before or after a key
 * string, then replaces the view's text with the result. Each method first sizes the drawable with
 * setBounds, either from the view's font metrics or from dp sizes converted by ViewUtils2.dip2px,
 * then builds a SpannableString and sets it on the view. A null drawable leaves the view
 * unchanged.
 */
package app.util2;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import android.text.style.ImageSpan;

public class DrawableTextUtils {

    /**
     * 文字末尾添加一个Drawable图片,默认顶部偏移1dp
     * @param textView
     * @param key
     * @param drawable
     */
    public static void addDrawableInEnd(TextView textView, String key, Drawable drawable) {
        if (drawable == null) {
            return;
        }

        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        int offset = 1;
        // Line height runs from the font's top to its descent, rounded up, plus 2 px; for example
        // top -30.2 and descent 7.8 give ceil(38.0) + 2 = 40.
        int lineHeight = (int) Math.ceil(metrics.descent - metrics.top) + 2;
        // Width keeps the drawable's aspect ratio at that height: an intrinsic 48x24 image at
        // height 40 gives 40 * 48 / 24 = 80. Multiplying before dividing keeps integer math from
        // truncating the ratio early; an intrinsic height of 0 throws ArithmeticException.
        int width = lineHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();

        // The top edge at dip2px(1) moves the image down by 1dp, and because the bottom stays at
        // lineHeight the drawn height shrinks by the same amount.
        drawable.setBounds(0, ViewUtils2.dip2px(offset), width, lineHeight);

        ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        String space = key + " ";
        int strpos = space.length();
        SpannableString spannableString = new SpannableString(space);
        // The span covers only the last character, the appended space, so the image replaces it;
        // key "ab" gives "ab " with the span on [2, 3).
        spannableString.setSpan(span, strpos - 1, strpos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString.subSequence(0, strpos));
    }

    public static void addDrawableInStart(TextView textView, String key, Drawable drawable, int widthDp, int heightDp) {
        if (drawable == null) {
            return;
        }


        drawable.setBounds(0, 0, ViewUtils2.dip2px(widthDp), ViewUtils2.dip2px(heightDp));

        ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        // Three leading spaces; the span on [0, 1) replaces only the first, so two spaces remain
        // as a gap between image and key.
        String space = "   " + key;
        int strpos = space.length();
        SpannableString spannableString = new SpannableString(space);
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString.subSequence(0, strpos));
    }

    public static void addDrawableInEnd(TextView textView, String key, Drawable drawable, int widthDp, int heightDp) {
        if (drawable == null) {
            return;
        }


        drawable.setBounds(0, 0, ViewUtils2.dip2px(widthDp), ViewUtils2.dip2px(heightDp));

        ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        // Two trailing spaces; the image replaces the last one, leaving one space between the key
        // and the image.
        String space = key + "  ";
        int strpos = space.length();
        SpannableString spannableString = new SpannableString(space);
        spannableString.setSpan(span, strpos - 1, strpos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString.subSequence(0, strpos));
    }
}
