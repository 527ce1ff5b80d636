/*
 * Builds a settings-style row with a title, an optional left icon and tag, a description, a right
 * image, a red count badge, a red dot and a bottom divider, styled from the InfoItemView attribute
 * set. The constructor inflates the layout and, outside the layout editor, applyAttributes looks
 * up every child and applies the height, title, description and visibility attributes. After that,
 * callers change the row through setters. The description setters also make the description
 * visible, and showRedTag and showRedPoint toggle the two badges. Several setters check desView
 * for null, which is its state when the attributes were not applied.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.NumberFormatHelper;

public class MyCenterItem extends RatioLayout {

    public TextView bottomLine;
    public ConstraintLayout itemGroup;
    public ImageView rightImg;
    public TextView desView;
    public TextView redTag;
    public TextView tagRedPoint;
    public TextView titleTag;
    public TextView titleView;

    public MyCenterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null)
            return;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.item_mycenter, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoItemView);
        if (!isInEditMode())
            applyAttributes(typedArray);
    }

    private void hideDes() {
        desView.setVisibility(GONE);
    }

    private void applyAttributes(TypedArray typedArray) {
        itemGroup = findViewById(R.id.item_group);
        titleView = findViewById(R.id.item_title);
        desView = findViewById(R.id.item_des);
        titleTag = findViewById(R.id.title_tag);
        tagRedPoint = findViewById(R.id.tag_red_point);
        redTag = findViewById(R.id.item_red_tag);
        bottomLine = findViewById(R.id.item_bottom_line);
        rightImg = findViewById(R.id.right_img);

        String title = typedArray.getString(R.styleable.InfoItemView_title);
        int txtColor = typedArray.getColor(R.styleable.InfoItemView_title_color, 0xff707070);
        // Sizes are plain floats passed to ViewUtils.setTextSize: 15 for the title and, below, 12
        // for the description.
        float textSize = typedArray.getFloat(R.styleable.InfoItemView_title_size, 15);
        boolean iscanceDrawble = typedArray.getBoolean(R.styleable.InfoItemView_cancel_title_drawble, false);

        // The title tag starts hidden unless hide_title_tag is set to false.
        boolean isHideTitleTag = typedArray.getBoolean(R.styleable.InfoItemView_hide_title_tag, true);

        // When hide_right_line is true, the right image is hidden.
        boolean isHideRightLine = typedArray.getBoolean(R.styleable.InfoItemView_hide_right_line, false);
        Drawable leftImaDrawable = typedArray.getDrawable(R.styleable.InfoItemView_left_title_drawble);

        String des = typedArray.getString(R.styleable.InfoItemView_des);
        int desColor = typedArray.getColor(R.styleable.InfoItemView_des_color, 0xffaaaaaa);
        float desSize = typedArray.getFloat(R.styleable.InfoItemView_des_size, 12);
        // des_hide defaults to true, so the description stays hidden until a setter calls showDes.
        boolean isDes = typedArray.getBoolean(R.styleable.InfoItemView_des_hide, true);
        boolean hideBottomLine = typedArray.getBoolean(R.styleable.InfoItemView_hide_bottom_line2, false);

        // Height is a pixel dimension; the default 0 keeps the layout's own height.
        float height = typedArray.getDimension(R.styleable.InfoItemView_height, 0);

        if (height > 0) {
            ViewUtils.setViewHeight(itemGroup, (int) height, true);
        }

        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(titleView, title, "*", Color.parseColor("#ff0000"));
        } else {
            titleView.setText(title);
        }

        titleView.setTextColor(txtColor);
        ViewUtils.setTextSize(titleView, textSize);


        if (leftImaDrawable != null) {
            setLeftImg(leftImaDrawable);
        }
        if (iscanceDrawble) {
            cancelTextDrawble();
        }
        if (isHideRightLine) {
            rightImg.setVisibility(GONE);
        }

        hideTitleTag(isHideTitleTag);
        // The des attribute becomes a hint, not text, so getDes returns an empty string until
        // setDes or another text setter is called.
        desView.setHint(des);

        desView.setTextColor(desColor);
        ViewUtils.setTextSize(desView, desSize);

        if (isDes) {
            hideDes();
        }
        if (hideBottomLine) {
            bottomLine.setVisibility(GONE);
        }
        try {
            typedArray.recycle();
        } catch (Exception ignored) {

        }
    }

    /**
     * Showing the description is a no-op when the view was never looked up.
     */
    private void showDes() {
        if (desView != null) {
            desView.setVisibility(VISIBLE);
        }
    }


    public void cancelTextDrawble() {
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public String getDes() {
        return desView.getText().toString().trim();
    }

    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    /**
     * @param isHide 是否隐藏左侧标签
     */
    public void hideTitleTag(boolean isHide) {
        if (isHide) {
            titleTag.setVisibility(GONE);
        } else {
            titleTag.setVisibility(VISIBLE);
        }
    }

    public void setDes(String des) {
        if (desView != null) {
            desView.setText(des);
            showDes();
        }
    }

    public void setDesBg(@DrawableRes int resId) {
        if (desView != null) {
            desView.setBackgroundResource(resId);
        }
    }

    public void setDesColor(int color) {
        if (desView != null) {
            desView.setTextColor(color);
        }
    }

    /**
     * Shows the description as plain size-14 gray text with no background; setDesExportGreen below
     * does the same in green.
     */
    public void setDesExportGray(String des) {
        desView.setText(des);
        desView.setTextColor(ViewUtils2.getColor(R.color.gray999));
        desView.setBackground(null);
        ViewUtils.setTextSize(desView, 14f);
        showDes();
    }

    public void setDesExportGreen(String des) {
        desView.setText(des);
        desView.setBackground(null);
        desView.setTextColor(ViewUtils2.getColor(R.color.green_text));
        ViewUtils.setTextSize(desView, 14f);
        showDes();
    }

    public void setDesSize(float desSize) {
        if (desView != null) {
            ViewUtils.setTextSize(desView, desSize);
        }
    }

    public void setLeftImg(Drawable leftImg) {
        leftImg.setBounds(0, 0, ViewUtils2.dip2px(20), ViewUtils2.dip2px(20));
        titleView.setCompoundDrawables(leftImg, null, null, null);
    }

    /**
     * 设置关于我们界面
     */
    public void setOboutUsItem(String value) {
        // Shrinks the title to 12 and the description to 10, puts 5dp between the left icon and
        // the title, shows the value on a transparent background, and shows the right image.
        if (titleView != null) {
            titleView.setTextColor(ViewUtils2.getColor(R.color.setting_item_text));
            ViewUtils.setTextSize(titleView, 12f);
            titleView.setCompoundDrawablePadding(ViewUtils2.dip2px(5));
        }

        if (desView != null) {
            desView.setTextColor(ViewUtils2.getColor(R.color.setting_item_text));
            ViewUtils.setTextSize(desView, 10f);
            desView.setText(value);
            desView.setBackgroundResource(R.drawable.transparent);
            desView.setVisibility(VISIBLE);
        }

        if (rightImg != null) {
            rightImg.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public void showRedPoint(boolean show) {
        ViewUtils.setViewAble(tagRedPoint, show);
    }

    /**
     * The badge text comes from NumberFormatHelper, and the badge is shown only for a count above
     * 0, so zero or a negative count hides it.
     */
    public void showRedTag(int count) {
        redTag.setText(NumberFormatHelper.getCount99NoBrackets(count));
        ViewUtils.setViewAble(redTag, count > 0);
    }


    public void setLeftImg(@DrawableRes int leftIconRes) {
        setLeftImg(ViewUtils2.getDrawable(leftIconRes));
    }

    /**
     * Unlike the String overload, this one does not check desView for null.
     */
    public void setDes(Spanned spannedDes) {
        desView.setText(spannedDes);
        showDes();
    }
}
