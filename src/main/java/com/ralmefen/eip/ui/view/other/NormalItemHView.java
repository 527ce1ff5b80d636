/*
 * A settings-style row that inflates a layout with a title, a description and a bottom line, then
 * styles them from InfoItemView attributes in its constructor. The styling runs only outside the
 * layout editor, so in editor preview the three public TextView fields stay null. XML sizes are
 * read as dimensions and applied in pixels, while setTitleSize and setDesSize pass plain numbers
 * that setTextSize reads as sp. The description starts hidden by default, and setDes makes it
 * visible again.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

public class NormalItemHView extends RatioLayout {

    public TextView bottomLine;
    public TextView desView;
    public TextView titleView;

    public NormalItemHView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null context the view is left empty and every field stays null.
        if (context == null) {
            return;
        }
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_normal_item_h, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoItemView);
        if (!isInEditMode()) {
            bindAttributes(typedArray);
        }
    }

    private void bindAttributes(TypedArray typedArray) {
        titleView = (TextView) findViewById(R.id.item_title);
        desView = (TextView) findViewById(R.id.item_des);
        bottomLine = (TextView) findViewById(R.id.item_bottom_line);
        String title = typedArray.getString(R.styleable.InfoItemView_title);
        int titleColor = typedArray.getColor(R.styleable.InfoItemView_title_color, 0xff353535);
        // The 14sp default is converted to pixels because the size is applied with COMPLEX_UNIT_PX
        // below; getDimension already returns pixels for values set in XML.
        float tSize = typedArray.getDimension(R.styleable.InfoItemView_title_size, ViewUtils2.sp2px(14));
        // cancel_title_drawble defaults to true, and the clear at the next step runs after
        // setLeftImg, so a left_title_drawble shows only when the XML also sets this flag to
        // false.
        boolean cancelDrable = typedArray.getBoolean(R.styleable.InfoItemView_cancel_title_drawble, true);
        Drawable lDrawble = typedArray.getDrawable(R.styleable.InfoItemView_left_title_drawble);

        String des = typedArray.getString(R.styleable.InfoItemView_des);
        int desColor = typedArray.getColor(R.styleable.InfoItemView_des_color, 0xff979797);
        float dSize = typedArray.getDimension(R.styleable.InfoItemView_des_size, ViewUtils2.sp2px(13));
        // des_hide defaults to true, so the description is GONE until setDes is called or the XML
        // sets it to false.
        boolean hideDes = typedArray.getBoolean(R.styleable.InfoItemView_des_hide, true);
        boolean hideLine = typedArray.getBoolean(R.styleable.InfoItemView_hide_bottom_line2, false);
        // Titles containing an asterisk go to ViewUtils2.setKeyWordColor with "*" and red instead
        // of plain setText.
        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(this.titleView, title, "*", Color.parseColor("#ff0000"));
        } else {
            this.titleView.setText(title);
        }
        this.titleView.setTextColor(titleColor);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tSize);
        if (lDrawble != null) {
            setLeftImg(lDrawble);
        }
        if (cancelDrable) {
            cancelTextDrawble();
        }

        // The des attribute becomes a hint, not text, so getDes returns an empty string until
        // setDes puts real text in.
        this.desView.setHint(des);
        this.desView.setTextColor(desColor);
        this.desView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dSize);
        if (hideDes) {
            hideDes();
        }
        if (hideLine) {
            this.bottomLine.setVisibility(View.GONE);
        }
        try {
            // Once recycled, the array must not be read again, so every attribute is fetched above
            // this point.
            typedArray.recycle();
        } catch (Exception e) {
        }
    }

    private void hideDes() {
        this.desView.setVisibility(View.GONE);
    }

    private void showDes() {
        this.desView.setVisibility(View.VISIBLE);
    }

    public void cancelTextDrawble() {
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public String getDes() {
        return desView.getText().toString().trim();
    }

    public TextView getDesTv() {
        return desView;
    }

    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    /**
     * Shows the description even when des is null or empty.
     */
    public void setDes(String des) {
        this.desView.setText(des);
        showDes();
    }

    public void setDes(Spanned des) {
        this.desView.setText(des);
        showDes();
    }

    public void setDesColor(int color) {
        this.desView.setTextColor(color);
    }

    public void setDesSize(int size) {
        // The number is taken as sp by setTextSize(float), unlike the pixel path used for XML
        // attributes.
        this.desView.setTextSize((float) size);
    }

    public void setLeftImg(@DrawableRes int resId) {
        setLeftImg(ViewUtils2.getDrawable(resId));
    }

    public void setLeftImg(Drawable drawable) {
        // setCompoundDrawables draws with the drawable's own bounds, so a fixed 26dp square is set
        // first; without bounds the icon would not show at a usable size.
        drawable.setBounds(0, 0, ViewUtils2.dip2px(26), ViewUtils2.dip2px(26));
        this.titleView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        this.titleView.setTextColor(color);
    }

    public void setTitleSize(int size) {
        this.titleView.setTextSize((float) size);
    }
}
