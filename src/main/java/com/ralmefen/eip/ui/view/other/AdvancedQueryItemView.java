/*
 * Lays out a query row from one inflated layout with three children: a title, an edit field and a
 * content text. The title, hint and content are styled from XML attributes when the view is built,
 * and the public setters and getters restyle or read them later. initViews only runs outside the
 * layout editor, so every other method expects the three child fields to be set already.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;
import app.util2.ViewUtils;

public class AdvancedQueryItemView extends RatioLayout {
    public EditText editText;
    public TextView titleView;
    public TextView contentView;


    public AdvancedQueryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super has already run here, so a null context still leaves a constructed but empty
        // layout whose child fields stay null.
        if (context == null)
            return;

        LayoutInflater.from(context).inflate(R.layout.view_advanced_query_item, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdvancedQueryItemView);
        // The layout editor preview skips initViews, so no child lookup or styling happens there.
        if (!isInEditMode())
            initViews(typedArray);
    }

    private void initViews(TypedArray typedArray) {
        titleView = (TextView) findViewById(R.id.item_title);
        editText = (EditText) findViewById(R.id.item_et);
        contentView = (TextView) findViewById(R.id.item_content);

        // Defaults apply when an attribute is absent: title size 14, edit and content size 13,
        // gray12 for every color, the edit field shown and the content hidden.
        String title = typedArray.getString(R.styleable.AdvancedQueryItemView_title);
        int titleColor = typedArray.getColor(R.styleable.AdvancedQueryItemView_title_color, ViewUtils2.getColor(R.color.gray12));
        float titleSize = typedArray.getFloat(R.styleable.AdvancedQueryItemView_title_size, 14);

        String etText = typedArray.getString(R.styleable.AdvancedQueryItemView_et);
        int etColor = typedArray.getColor(R.styleable.AdvancedQueryItemView_et_color, ViewUtils2.getColor(R.color.gray12));
        float etSize = typedArray.getFloat(R.styleable.AdvancedQueryItemView_et_size, 13f);
        boolean isEtHide = typedArray.getBoolean(R.styleable.AdvancedQueryItemView_et_hide, false);

        String content = typedArray.getString(R.styleable.AdvancedQueryItemView_item_content);
        int contentColor = typedArray.getColor(R.styleable.AdvancedQueryItemView_content_color, ViewUtils2.getColor(R.color.gray12));
        float contentSize = typedArray.getFloat(R.styleable.AdvancedQueryItemView_content_size, 13f);
        boolean isContentHide = typedArray.getBoolean(R.styleable.AdvancedQueryItemView_content_hide, true);


        // Titles containing an asterisk, such as "*Name", go through setKeyWordColor with the "*"
        // keyword and red; null or asterisk-free titles are set as plain text.
        if (title != null && title.contains("*"))
            ViewUtils2.setKeyWordColor(titleView, title, "*", Color.parseColor("#ff0000"));
        else
            titleView.setText(title);
        titleView.setTextColor(titleColor);
        ViewUtils.setTextSize(titleView, titleSize);

        // The et attribute becomes the hint, not the text. A hidden field is INVISIBLE, so it
        // keeps its space, while hideEt uses GONE.
        editText.setHint(etText);
        editText.setTextColor(etColor);
        ViewUtils.setTextSize(editText, etSize);
        ViewUtils2.setEtCursor(editText);
        editText.setVisibility(isEtHide ? View.INVISIBLE : View.VISIBLE);
        // The cursor goes to the length of getEt(), which is the trimmed, space-free text, not the
        // raw text length.
        Selection.setSelection(editText.getText(), getEt().length());

        contentView.setHint(content);
        contentView.setTextColor(contentColor);
        ViewUtils.setTextSize(contentView, contentSize);
        // The content view's hint comes from item_content, and setViewAble gets the inverse of
        // content_hide, which defaults to true.
        ViewUtils.setViewAble(contentView, !isContentHide);

        // Any exception from recycle is swallowed, so styling that has already been applied stays
        // in place.
        try {
            typedArray.recycle();
        } catch (Exception e) {

        }
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getLeftTitle() {
        return titleView;
    }


    //取消drawableLeft图片
    public void cancelTextDrawble() {
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    //设置标题文字
    public void setText(String text) {
        titleView.setText(text);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTextSize(int size) {
        ViewUtils.setTextSize(titleView, size);
    }


    //获取标题的文字
    public String getText() {
        return titleView.getText().toString().trim();
    }

    public TextView getTextTv() {
        return titleView;
    }

    //设置EditText
    public void setEt(String str) {
        editText.setText(str);
        ViewUtils2.setEtCursor(editText);
        showEt();
    }

    //设置edittext颜色
    public void setEtColor(int color) {
        editText.setTextColor(color);
    }

    //设置edittext大小
    public void setEtSize(int size) {
        ViewUtils.setTextSize(editText, size);
    }

    //EditText隐藏、显示
    public void hideEt() {
        editText.setVisibility(GONE);
    }

    private void showEt() {
        editText.setVisibility(VISIBLE);
    }

    //获取Editext的文字
    public String getEt() {
        return editText.getText().toString().trim().replaceAll(" ", "");
    }

    //设置内容文字
    public void setContent(String text) {
        if (text != null) {
            contentView.setText(text);
            contentView.setVisibility(VISIBLE);
        }
    }

    //获取内容的文字
    public String getContent() {
        return contentView.getText().toString().trim();
    }

    //设置内容文字颜色
    public void setContentColor(@ColorRes int color) {
        contentView.setTextColor(ViewUtils2.getColor(color));
    }

    //LeftImg
    public void setLeftImg(Drawable drawable) {
        drawable.setBounds(0, 0, ViewUtils2.dip2px(20), ViewUtils2.dip2px(20));
        titleView.setCompoundDrawables(drawable, null, null, null);
    }
}
