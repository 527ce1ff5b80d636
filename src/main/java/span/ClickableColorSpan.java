package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 可点击的彩色文字，默认无下划线；按下的反馈由 TextView 的点击高亮色显示
 */
public abstract class ClickableColorSpan extends ClickableSpan {
    private final int textColor;
    private final int bgColor;
    private boolean isNeedUnderline;

    public ClickableColorSpan(int textColor, int pressedTextColor, int bgColor, int pressedBgColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public void setIsNeedUnderline(boolean isNeedUnderline) {
        this.isNeedUnderline = isNeedUnderline;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(@NonNull View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(textColor);
        ds.bgColor = bgColor;
        ds.setUnderlineText(isNeedUnderline);
    }
}
