/*
 * Lays out a labeled input row: a tag text on the left, an input box, and an optional note below,
 * all inflated from view_hint_input and styled from HintInputView attributes. The isNeedScroll
 * attribute picks either the plain EditText or the ScrollEditText once at construction; only that
 * one is made visible and configured, and needScroll is not changed afterwards. The accessors that
 * touch the input (getEditText, getEt, setEtColor, setEtSize, cleanEt) route through needScroll so
 * callers reach the visible box.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

public class HintInputView extends RelativeLayout {
    public EditText editText;
    public ScrollEditText scrollEditText;

    private boolean needScroll = false;
    public TextView tagView;
    public TextView belowTextView;

    public HintInputView(Context context, AttributeSet attrs) {
        super(context, attrs);


        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_hint_input, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HintInputView);
        // Skipped in the layout editor, so the view fields and needScroll keep their defaults
        // there.
        if (!isInEditMode()) {
            initAttributes(ta);
        }
    }

    private void initAttributes(TypedArray ta) {
        needScroll = ta.getBoolean(R.styleable.HintInputView_isNeedScroll, false);
        tagView = (TextView) findViewById(R.id.view_input_tag);
        editText = (EditText) findViewById(R.id.view_input_et);
        scrollEditText = (ScrollEditText) findViewById(R.id.view_input_scroll_et);
        if (needScroll) {
            scrollEditText.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        } else {
            editText.setVisibility(View.VISIBLE);
            scrollEditText.setVisibility(View.GONE);
        }
        belowTextView = (TextView) findViewById(R.id.view_input_below_hint);
        String text = ta.getString(R.styleable.HintInputView_leftText);
        int textColor = ta.getColor(R.styleable.HintInputView_leftTextColor, 0xff666666);
        float textSize = ta.getDimension(R.styleable.HintInputView_leftTextSize, ViewUtils2.sp2px(14.0F));
        String etHint = ta.getString(R.styleable.HintInputView_inputHint);
        String etContent = ta.getString(R.styleable.HintInputView_inputText);
        int etColor = ta.getColor(R.styleable.HintInputView_inputHintColor, 0xffa9a9a9);
        float etSize = ta.getDimension(R.styleable.HintInputView_inputHintSize, ViewUtils2.sp2px(14.0F));
        // For inputMax, inputMaxLines, inputHeight and inputType a value of 0 means unset;
        // setupEditText skips each one that is 0.
        int length = ta.getInt(R.styleable.HintInputView_inputMax, 0);
        int line = ta.getInt(R.styleable.HintInputView_inputMaxLines, 0);
        int height = ta.getInt(R.styleable.HintInputView_inputHeight, 0);
        int etType = ta.getInt(R.styleable.HintInputView_inputType, 0);
        String belowText = ta.getString(R.styleable.HintInputView_belowText);
        int belowColor = ta.getColor(R.styleable.HintInputView_belowTextColor, 0xff999999);
        float belowTextSize = ta.getDimension(R.styleable.HintInputView_belowTextSize, ViewUtils2.sp2px(12.0F));
        // Defaults to true, so the below text is hidden unless hideBelowText is set to false or
        // showBelowText is called.
        boolean hindBelow = ta.getBoolean(R.styleable.HintInputView_hideBelowText, true);

        if (!TextUtils.isEmpty(text) && text.contains("*")) {
            ViewUtils2.setKeyWordColor(tagView, text, "*", Color.parseColor("#FFB98B"));
        } else {
            tagView.setText(text);
        }

        tagView.setTextColor(textColor);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (!TextUtils.isEmpty(belowText) && belowText.contains("*")) {
            ViewUtils2.setKeyWordColor(belowTextView, belowText, "*", Color.parseColor("#FFB98B"));
        } else {
            belowTextView.setText(belowText);
        }
        belowTextView.setTextColor(belowColor);
        belowTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, belowTextSize);
        if (hindBelow) {
            belowTextView.setVisibility(View.GONE);
        } else {
            belowTextView.setVisibility(View.VISIBLE);
        }

        // Only the box chosen by needScroll receives hint, content, size and limits; the hidden
        // one keeps its layout defaults.
        if (!needScroll) {
            setupEditText(editText, etHint, etContent, etColor, etSize, length, line, height, etType);
        } else {
            setupEditText(scrollEditText, etHint, etContent, etColor, etSize, length, line, height, etType);
        }

        try {
            ta.recycle();
        } catch (Exception e) {
        }
    }

    /**
     * Applies the attribute values to one edit text. The order matters: for inputType 1 the
     * 11-character filter replaces the inputMax filter set earlier, because setFilters swaps the
     * whole array; e.g. inputMax 20 with inputType 1 caps input at 11.
     */
    private void setupEditText(EditText et, String etHint, String etContent, int etColor, float etSize, int length, int line, int height, int etType) {
        et.setHint(etHint);
        et.setText(etContent);
        et.setHintTextColor(etColor);
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, etSize);
        if (length != 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(length)};
            et.setFilters(filters);
        }
        if (line != 0)
            et.setMaxLines(line);
        if (height != 0)
            et.setHeight(ViewUtils2.dip2px(height));

        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, etSize);
        // Types 3 and 1 both set digits-only input, 2 adds a decimal point, and any other value,
        // including 0, keeps the input type from the layout.
        switch (etType) {
            case 3:
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                et.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] typeLengthFilters = {new InputFilter.LengthFilter(11)};
                et.setFilters(typeLengthFilters);
                break;
        }
        ViewUtils2.setEtCursor(et);
        // Places the cursor after the trimmed text of the active box, read through getEt; with
        // content "ab " the cursor lands at index 2, before the trailing space.
        Selection.setSelection(et.getText(), getEt().length());
    }

    /**
     * 获取当前最新的 edittext
     */
    public EditText getEditText() {
        // Returns whichever box needScroll made visible; the other box is ignored by getEt and
        // this getter.
        return needScroll ? scrollEditText : editText;
    }

    /**
     * Returns the trimmed left tag text, not the user's input; getEt reads the input.
     */
    public String getText() {
        return tagView.getText().toString().trim();
    }

    public String getEt() {
        return needScroll ? scrollEditText.getText().toString().trim() : editText.getText().toString().trim();
    }

    /**
     * 设置左侧标签文字
     */
    public void setText(String str) {
        tagView.setText(str);
    }

    /**
     * Sizes given here are in scaled pixels, whereas attribute sizes are applied in raw pixels.
     */
    public void setTextSize(int i) {
        tagView.setTextSize(i);
    }

    public void setTextColor(int i) {
        tagView.setTextColor(i);
    }


    public void setEtColor(int i) {
        // Changes only the hint color of the active box; typed text keeps its color.
        if (!needScroll)
            editText.setHintTextColor(i);
        else
            scrollEditText.setHintTextColor(i);
    }

    public void setEtSize(int i) {
        if (!needScroll)
            editText.setTextSize(i);
        else
            scrollEditText.setTextSize(i);
    }

    public void setLeftImg(Drawable leftImg) {
        // Bounds are fixed to a 20dp square because setCompoundDrawables uses them as given.
        leftImg.setBounds(0, 0, ViewUtils2.dip2px(20), ViewUtils2.dip2px(20));
        tagView.setCompoundDrawables(leftImg, null, null, null);
    }


    public void cleanEt() {
        getEditText().setText("");
    }

    /**
     * 去掉对应的字体图标
     */
    public void cancelTextDrawble() {
        tagView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void hideBelowText() {
        belowTextView.setVisibility(GONE);
    }

    public void showBelowText() {
        belowTextView.setVisibility(VISIBLE);
    }

    public void setBelowText(String str) {
        belowTextView.setText(str);
    }

    public void setBelowTextSize(int i) {
        belowTextView.setTextSize(i);
    }

    public void setBelowTextColor(int i) {
        belowTextView.setTextColor(i);
    }
}
