/*
 * Builds a form row with a title on the left, a text entry to its right and an optional get-code
 * button, all inflated from one layout and styled from the SettingItemView attribute set. The
 * constructor inflates the layout and, outside the layout editor, passes the typed attributes to
 * applyAttributes. That method looks up the three child views and sets the title, colours, sizes,
 * input rules and visibility. The child fields are assigned only there, so the public setters and
 * getters expect a normal construction; in the editor preview they stay null. getEt gives callers
 * the entered text with all spaces removed.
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
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import net.jalvovia.MaxLengthFilter;
import net.jalvovia.NameLengthFilter;

public class LeftRightView extends RatioLayout {
    public TextView leftTitle;
    public EditText editText;
    public TextView getCodeView;

    /**
     * 构造
     */
    public LeftRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null context returns before inflating, so every child field stays null.
        if (context == null)
            return;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_left_title_right_et, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        // In the layout editor the attributes are not applied, so the child views are never looked
        // up.
        if (!isInEditMode())
            applyAttributes(typedArray);
    }
    private void applyAttributes(TypedArray typedArray) {
        leftTitle = findViewById(R.id.item_title);
        editText = findViewById(R.id.item_et);
        getCodeView = findViewById(R.id.get_code);

        String title = typedArray.getString(R.styleable.SettingItemView_text);
        int txtColor = typedArray.getColor(R.styleable.SettingItemView_text_color, ViewUtils2.getColor(R.color.gray12));
        // Sizes are read as plain floats, not dimensions, and passed to ViewUtils.setTextSize; the
        // default is 15.
        float textSize = typedArray.getFloat(R.styleable.SettingItemView_text_size, 15);
        boolean iscanceDrawble = typedArray.getBoolean(R.styleable.SettingItemView_cancel_text_drawble, true);
        Drawable leftImaDrawable = typedArray.getDrawable(R.styleable.SettingItemView_left_text_drawble);

        String hint = typedArray.getString(R.styleable.SettingItemView_et);
        String digits = typedArray.getString(R.styleable.SettingItemView_et_digits);
        int inputType = typedArray.getInt(R.styleable.SettingItemView_et_inputType, InputType.TYPE_CLASS_TEXT);
        // Without et_maxCount the length filter below gets a limit of 9999.
        int maxCount = typedArray.getInt(R.styleable.SettingItemView_et_maxCount, 9999);
        int etColor = typedArray.getColor(R.styleable.SettingItemView_et_color, ViewUtils2.getColor(R.color.gray333));
        float etSize = typedArray.getFloat(R.styleable.SettingItemView_et_size, 15);
        boolean hideET = typedArray.getBoolean(R.styleable.SettingItemView_et_hide, false);
        boolean isName = typedArray.getBoolean(R.styleable.SettingItemView_et_is_name, false);

        // The get-code button stays hidden unless hide_get_code is set to false.
        boolean hideGetCode = typedArray.getBoolean(R.styleable.SettingItemView_hide_get_code, true);

        // A title containing an asterisk goes to setKeyWordColor with "*" as the keyword and red
        // as the colour; any other title, null included, is set as plain text.
        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(leftTitle, title, "*", Color.parseColor("#ff0000"));
        } else {
            leftTitle.setText(title);
        }

        leftTitle.setTextColor(txtColor);
        ViewUtils.setTextSize(leftTitle, textSize);


        if (leftImaDrawable != null) {
            setLeftImg(leftImaDrawable);
        }
        // cancel_text_drawble defaults to true and runs after setLeftImg, so a left drawable set
        // just above is cleared again unless the attribute is false.
        if (iscanceDrawble) {
            cancelTextDrawble();
        }

        editText.setHint(hint);
        editText.setTextColor(etColor);
        editText.setInputType(inputType);
        // The DigitsKeyListener limits which characters can be typed. Installing a key listener
        // also changes the input type to match that listener, so setRawInputType puts the
        // configured type back.
        if (!TextUtils.isEmpty(digits)) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            editText.setRawInputType(inputType);
        }
        // setFilters replaces any earlier filters, so exactly one length filter is active:
        // NameLengthFilter when et_is_name is true, otherwise MaxLengthFilter, and both use
        // maxCount.
        if (isName) {
            editText.setFilters(new InputFilter[]{new NameLengthFilter(maxCount)});
        } else {
            editText.setFilters(new InputFilter[]{new MaxLengthFilter(maxCount)});
        }
        ViewUtils.setTextSize(editText, etSize);

        if (hideET) {
            hideEt();
        }
        ViewUtils2.setEtCursor(editText);

        // The cursor goes to the end, using the length of getEt, which is the text without spaces.
        Selection.setSelection(editText.getText(), getEt().length());

        // The button is made available only when hide_get_code is false.
        ViewUtils.setViewAble(this.getCodeView, !hideGetCode);
        // Recycling hands the TypedArray back to the system; any exception here is swallowed.
        try {
            typedArray.recycle();
        } catch (Exception ignored) {

        }
    }


    ///隐藏左边的drawble
    public void cancelTextDrawble() {
        leftTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEt() {
        // Trims the text, then removes every remaining space character, e.g. " 138 0013 " becomes
        // "1380013". Tabs and other whitespace inside the text are kept.
        return editText.getText().toString().trim().replaceAll(" ", "");
    }

    public TextView getGetCodeTv() {
        return getCodeView;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public String getText() {
        return leftTitle.getText().toString().trim();
    }

    public TextView getTextTv() {
        return leftTitle;
    }

    /**
     * 隐藏输入框
     */
    public void hideEt() {
        editText.setVisibility(GONE);
    }

    public void setCodeListener(View.OnClickListener l) {
        getCodeView.setOnClickListener(l);
    }

    /**
     * Setting text also makes the box visible and enabled, which undoes hideEt, and reapplies the
     * cursor style.
     */
    public void setEt(String et) {
        this.editText.setText(et);
        editText.setVisibility(VISIBLE);
        this.editText.setEnabled(true);
        ViewUtils2.setEtCursor(editText);
        showEditText();
    }

    public void setEtColor(int color) {
        editText.setTextColor(color);
    }

    /**
     * The size goes straight to TextView.setTextSize, so it is in sp, unlike the attribute path
     * through ViewUtils.
     */
    public void setEtSize(int size) {
        editText.setTextSize(size);
    }

    public void setLeftImg(Drawable leftImg) {
        // setCompoundDrawables uses the drawable's own bounds, so they are fixed here at 20dp
        // square.
        leftImg.setBounds(0, 0, ViewUtils2.dip2px(20), ViewUtils2.dip2px(20));
        leftTitle.setCompoundDrawables(leftImg, null, null, null);
    }

    public void setText(String text) {
        leftTitle.setText(text);
    }

    public void setTextColor(int color) {
        leftTitle.setTextColor(color);
    }

    public void setTextSize(int size) {
        leftTitle.setTextSize(size);
    }

    private void showEditText() {
        editText.setVisibility(VISIBLE);
    }
}
