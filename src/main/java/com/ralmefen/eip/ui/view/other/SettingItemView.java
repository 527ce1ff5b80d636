/*
 * Builds a settings row from an inflated layout, with a title on the left and, on the right, a
 * content text, a secondary text, an input field, a right image and a bottom line. The constructor
 * inflates the layout into the view itself. Outside edit mode, initViews then looks up the child
 * views and applies every styled attribute, so the public fields and getters are non-null only
 * after that has run. Content, secondary text and input start hidden unless their attributes say
 * otherwise. At run time, setContent reveals the content text, and setEt reveals the input while
 * hiding the content text, so the row shows one value or the other.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

import net.jalvovia.MaxLengthFilter;
import net.jalvovia.NameLengthFilter;

/**
 * 设置条目
 * <p/>
 * 1.左边一个文字标题
 * <p/>
 * 2.右边有: (1) 文字内容 (2) 输入框 (3)右箭头图片
 */
public class SettingItemView extends RatioLayout {
    /**
     * Public handles to the child views, assigned only in initViews; bottomImg is a TextView that
     * is touched only by the hide_bottom_line attribute.
     */
    public TextView titleTv,contentTv,rightTv;public EditText etInput;public ImageView rightImg; public TextView bottomImg;
    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_setting_item, this);
        // Attributes are applied only outside edit mode, so in a layout preview the fields stay
        // null and only the inflated layout is drawn.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        if (!isInEditMode()) {
            initViews(a);
        }
    }

    private void hideContent() {
        this.contentTv.setVisibility(View.GONE);
    }

    private void hideRightImg() {
        this.rightImg.setVisibility(View.GONE);
    }

    private void hideRightTv() {
        this.rightTv.setVisibility(View.GONE);
    }

    private void initViews(TypedArray a) {
        titleTv = findViewById(R.id.setting_item_title);
        contentTv = findViewById(R.id.setting_item_content);
        rightTv = findViewById(R.id.setting_item_right_tv);
        etInput = findViewById(R.id.setting_item_et);
        rightImg = findViewById(R.id.setting_item_right_img);
        bottomImg = findViewById(R.id.setting_item_bottom_img);
        String title = a.getString(R.styleable.SettingItemView_text);
        int textColor = a.getColor(R.styleable.SettingItemView_text_color, 0xFF3A3A3A);
        // getDimension returns pixels, so the sizes are applied in px. The default 14 is
        // converted from 14sp.
        float textSize = a.getDimension(R.styleable.SettingItemView_text_size, ViewUtils2.sp2px(14));
        boolean cancelTextDrawble = a.getBoolean(R.styleable.SettingItemView_cancel_text_drawble,false);
        Drawable leftImgDrawble = a.getDrawable(R.styleable.SettingItemView_left_text_drawble);

        String content = a.getString(R.styleable.SettingItemView_item_content);
        int contentColor = a.getColor(R.styleable.SettingItemView_content_color, 0xFF333333);
        float contentSize = a.getDimension(R.styleable.SettingItemView_content_size, ViewUtils2.sp2px(12));
        // The content, right text and input default to hidden (true), while the right image and
        // bottom line default to shown (false).
        boolean hideContent = a.getBoolean(R.styleable.SettingItemView_content_hide, true);

        String rightTvHint = a.getString(R.styleable.SettingItemView_r_tv);
        int rightTvColor = a.getColor(R.styleable.SettingItemView_r_tv_color, 0xFFb3b3b3);
        float rightTvSize = a.getDimension(R.styleable.SettingItemView_r_tv_size, ViewUtils2.sp2px(12));
        boolean hideRightTv = a.getBoolean(R.styleable.SettingItemView_r_tv_hide, true);

        String etHint = a.getString(R.styleable.SettingItemView_et);
        boolean EtIsName = a.getBoolean(R.styleable.SettingItemView_et_is_name,false);
        // The default of 9999 is passed to whichever length filter is chosen below.
        int EtMaxCount = a.getInt(R.styleable.SettingItemView_et_maxCount,9999);
        String etDigits = a.getString(R.styleable.SettingItemView_et_digits);
        int inputtype = a.getInt(R.styleable.SettingItemView_et_inputType, InputType.TYPE_CLASS_TEXT);
        int etColor = a.getColor(R.styleable.SettingItemView_et_color, 0xFF333333);
        float etSize = a.getDimension(R.styleable.SettingItemView_et_size, ViewUtils2.sp2px(12));
        boolean hideEt = a.getBoolean(R.styleable.SettingItemView_et_hide, true);

        boolean hideRightImg = a.getBoolean(R.styleable.SettingItemView_r_image_hide, false);
        boolean hideBottomImg = a.getBoolean(R.styleable.SettingItemView_hide_bottom_line, false);

        // A title containing an asterisk is handed to ViewUtils2.setKeyWordColor with "*" and red
        // instead of being set directly.
        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(titleTv, title, "*", Color.parseColor("#ff0000"));
        } else {
            titleTv.setText(title);
        }
        titleTv.setTextColor(textColor);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (leftImgDrawble != null) {
            setLeftImg(leftImgDrawble);
        }
        // This runs after setLeftImg, so when both cancel_text_drawble and left_text_drawble are
        // given, the title ends up with no drawable.
        if(cancelTextDrawble){
            cancelTextDrawble();
        }

        // The item_content attribute becomes the hint, not the text, so getContent returns only
        // text set at run time and never this value.
        contentTv.setHint(content);
        contentTv.setTextColor(contentColor);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        if (hideContent) {
            hideContent();
        }

        rightTv.setHint(rightTvHint);
        rightTv.setTextColor(rightTvColor);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTvSize);
        if(hideRightTv){
            hideRightTv();
        }else{
            showRightTv();
        }

        etInput.setHint(etHint);
        etInput.setTextColor(etColor);
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, etSize);
        etInput.setInputType(inputtype);
        if (!TextUtils.isEmpty(etDigits)) {
            // setKeyListener replaces the field's input type with the digits listener's own, so
            // setRawInputType restores the attribute's type for the soft keyboard without dropping
            // the digit restriction.
            etInput.setKeyListener(DigitsKeyListener.getInstance(etDigits));
            etInput.setRawInputType(inputtype);
        }

        // setFilters replaces the whole filter array, so exactly one length filter is active: the
        // name variant when et_is_name is true, otherwise the plain one.
        if(EtIsName){
            etInput.setFilters(new InputFilter[]{new NameLengthFilter(EtMaxCount)});
        } else {
            etInput.setFilters(new InputFilter[]{new MaxLengthFilter(EtMaxCount)});
        }

        if (hideEt) {
            hideEt();
        }

        ViewUtils2.setEtCursor(etInput);

        if(hideRightImg){
            hideRightImg();
        }

        if(hideBottomImg){
            bottomImg.setVisibility(GONE);
        }

        // The cursor goes to the length of getEt's space-stripped value, so a field holding "a b"
        // gets position 2, not 3.
        Selection.setSelection(etInput.getText(), getEt().length());

        // Any exception from recycle is swallowed so that construction still finishes.
        try {
            a.recycle();
        } catch (Exception e) {
        }
    }

    private void showContent() {
        contentTv.setVisibility(View.VISIBLE);
    }

    private void showEt() {
        etInput.setVisibility(View.VISIBLE);
    }

    private void showRightTv() {
        rightTv.setVisibility(View.VISIBLE);
    }

    public void cancelTextDrawble(){
        titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public String getContent() {
        return contentTv.getText().toString().trim();
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public EditText getEditText() {
        return etInput;
    }

    /**
     * Trims first, then removes every ASCII space, so " 1 2 3 " yields "123"; tabs and other
     * whitespace inside the text are kept.
     */
    public String getEt() {
        return etInput.getText().toString().trim().replaceAll(" ", "");
    }

    public TextView getLeftTitle() {
        return titleTv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public String getText() {
        return titleTv.getText().toString().trim();
    }

    public TextView getTextTv() {
        return titleTv;
    }

    public void hideEt() {
        this.etInput.setVisibility(View.GONE);
    }

    public void setContent(String content) {
        contentTv.setText(content);
        showContent();
    }

    public void setContentColor(int textColor) {
        contentTv.setTextColor(textColor);
    }

    /**
     * Unlike the XML path, which sizes in px, TextView.setTextSize(float) uses sp, so
     * setContentSize(14) means 14sp; setEtSize and setTextSize behave the same way.
     */
    public void setContentSize(int textSize) {
        contentTv.setTextSize(textSize);
    }

    /**
     * Makes the input the visible, editable value and hides the content text, then re-applies the
     * cursor helper after the text changes.
     */
    public void setEt(String et) {
        etInput.setText(et);
        etInput.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.GONE);
        etInput.setEnabled(true);
        ViewUtils2.setEtCursor(etInput);

        showEt();
    }

    public void setEtColor(int textColor) {
        etInput.setTextColor(textColor);
    }

    /**
     * Focus follows the flag: enabling requests focus for the input and disabling clears it, so a
     * disabled field keeps no cursor.
     */
    public void setEtEnable(boolean isEnable) {
        etInput.setEnabled(isEnable);
        etInput.setClickable(isEnable);
        if (isEnable) {
            etInput.requestFocus();
        } else {
            etInput.clearFocus();
        }
    }

    public void setEtSize(int textSize) {
        etInput.setTextSize(textSize);
    }

    /**
     * 在左边添加一个跟左边的文字内容,前面贴上一个图片drawable
     */
    public void setLeftImg(Drawable leftImgId) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are fixed to 20dp
        // square first; this changes the passed drawable's bounds.
        leftImgId.setBounds(0, 0,ViewUtils2.dip2px(20),ViewUtils2.dip2px(20));
        titleTv.setCompoundDrawables(leftImgId, null, null, null);
    }

    public void setText(String text) {
        titleTv.setText(text);
    }

    public void setTextColor(int textColor) {
        titleTv.setTextColor(textColor);
    }

    public void setTextSize(int textSize) {
        titleTv.setTextSize(textSize);
    }
}
