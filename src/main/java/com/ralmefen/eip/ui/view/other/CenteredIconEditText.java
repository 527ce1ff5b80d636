/*
 * Draws an EditText with a left icon, taken from the iconDrawable attribute or setIconDrawable,
 * and shifts the drawing of both the icon and the text sideways by an offset computed from the
 * view width. The icon gets intrinsic bounds before it is set, it is attached as the left compound
 * drawable, and onDraw translates the canvas only while an icon is present.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralmefen.eip.R;

public class CenteredIconEditText extends AppCompatEditText {

    private Drawable iconDrawable;

    /**
     * This constructor reads no attributes, so there is no icon until setIconDrawable is called.
     */
    public CenteredIconEditText(Context context) {
        super(context);
    }

    public CenteredIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CenteredIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CenteredIconEditText);
        iconDrawable = typedArray.getDrawable(R.styleable.CenteredIconEditText_iconDrawable);
        if (iconDrawable != null) {
            // 设置图标的边界，以确保正确绘制
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        }
        typedArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (iconDrawable != null) {
            // The icon is applied again on attach, after the superclass setup has run.
            setCompoundDrawables(iconDrawable, null, null, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (iconDrawable != null) {
            // 计算图标的宽度和文本的宽度
            int iconWidth = iconDrawable.getIntrinsicWidth();
            // Only the typed text is measured, so an empty field or one showing just its hint
            // counts as width 0.
            float textWidth = getPaint().measureText(getText().toString());
            int paddingLeft = getCompoundPaddingLeft();

            // 计算图标居中显示的偏移量
            float iconCenteredOffset = (getWidth() - (iconWidth + textWidth + getCompoundDrawablePadding())) / 2.0f;

            // 在绘制文本之前，先将画布移动到图标居中的位置
            canvas.translate(iconCenteredOffset - paddingLeft, 0);
        }

        super.onDraw(canvas);
    }

    /**
     * A null drawable clears the left compound drawable and turns off the shift in onDraw.
     */
    public void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        if (iconDrawable != null) {
            // 设置图标的边界，以确保正确绘制
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        }
        setCompoundDrawables(iconDrawable, null, null, null);
    }
}
