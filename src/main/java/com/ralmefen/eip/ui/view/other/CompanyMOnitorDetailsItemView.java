/*
 * Builds one list row from an inflated layout: a title with an optional left icon, a description
 * and a bottom divider. Outside edit mode, applyAttributes finds the child views and applies text,
 * color, size and visibility from the InfoItemView styleable. The public setters and getters then
 * act directly on those child views, so they rely on applyAttributes having run.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

public class CompanyMOnitorDetailsItemView extends RatioLayout {

    /**
     * All four view fields are assigned only in applyAttributes, so they stay null when the
     * context is null or the view is in edit mode.
     */
    public TextView titleView;
    public TextView desView;
    public RelativeLayout itemGroup;
    public TextView bottomLine;

    public CompanyMOnitorDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context == null)
            return;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_company_monitor_details_item, this);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.InfoItemView);

        if (!isInEditMode()) {
            applyAttributes(ta);
        }
    }


    private void hideDes() {
        desView.setVisibility(GONE);
    }

    private void applyAttributes(TypedArray ta) {
        itemGroup = (RelativeLayout) findViewById(R.id.item_group);
        titleView = (TextView) findViewById(R.id.item_title);
        desView = (TextView) findViewById(R.id.item_des);
        bottomLine = (TextView) findViewById(R.id.item_bottom_line);

        String title = ta.getString(R.styleable.InfoItemView_title);
        // getDimension returns pixels, and the 14sp and 13sp defaults are converted with
        // ViewUtils2.sp2px, which is why both sizes are applied with COMPLEX_UNIT_PX below.
        int titleColor = ta.getColor(R.styleable.InfoItemView_title_color, ViewUtils2.getColor(R.color.item_normal_title));
        float titleSize = ta.getDimension(R.styleable.InfoItemView_title_size, ViewUtils2.sp2px(14.0F));
        // Defaults to true, so unless the layout sets it to false, a left_title_drawble applied
        // just below is cleared again by cancelTextDrawble.
        boolean cancelTitle = ta.getBoolean(R.styleable.InfoItemView_cancel_title_drawble, true);
        Drawable leftTitleDrawble = ta.getDrawable(R.styleable.InfoItemView_left_title_drawble);

        String des = ta.getString(R.styleable.InfoItemView_des);
        int desColor = ta.getColor(R.styleable.InfoItemView_des_color, ViewUtils2.getColor(R.color.item_normal_des));
        float desSize = ta.getDimension(R.styleable.InfoItemView_des_size, ViewUtils2.sp2px(13.0F));
        boolean hidesDes = ta.getBoolean(R.styleable.InfoItemView_des_hide, false);
        // Defaults to true; the divider is then made INVISIBLE, which keeps its space in the row,
        // unlike GONE.
        boolean hideBottomLine = ta.getBoolean(R.styleable.InfoItemView_hide_bottom_line2, true);

        // A title containing an asterisk goes to ViewUtils2.setKeyWordColor with the asterisk and
        // pure red instead of plain setText; a null title takes the setText branch.
        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(titleView, title, "*", Color.parseColor("#ff0000"));
        } else {
            titleView.setText(title);
        }
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        if (leftTitleDrawble != null) {
            setLeftImg(leftTitleDrawble);
        }

        if (cancelTitle) {
            cancelTextDrawble();
        }

        desView.setText(des);
        desView.setTextColor(desColor);
        desView.setTextSize(TypedValue.COMPLEX_UNIT_PX, desSize);

        if (hidesDes) {
            hideDes();
        }

        if (hideBottomLine) {
            bottomLine.setVisibility(INVISIBLE);
        }

        try {
            ta.recycle();
        } catch (Exception e) {
        }

    }

    private void showDes() {
        desView.setVisibility(VISIBLE);
    }


    public void cancelTextDrawble() {
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                null);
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

    public void setDes(Spanned des) {
        desView.setText(des);
        showDes();
    }

    public void setDes(String des) {
        desView.setText(des);
        showDes();
    }

    public void setDesColor(int desColor) {
        desView.setTextColor(desColor);
    }

    /**
     * TextView.setTextSize(float) treats the value as scaled pixels, not the raw pixel unit used
     * in applyAttributes.
     */
    public void setDesSize(int px) {
        desView.setTextSize(px);
    }

    public void setLeftImg(@DrawableRes int titleResId) {
        setLeftImg(ViewUtils2.getDrawable(titleResId));
    }

    /**
     * setCompoundDrawables draws with the bounds already on the drawable, so the 26 by 26 box from
     * ViewUtils2.dip2px is set first; the other three sides are cleared.
     */
    public void setLeftImg(Drawable LeftImgDrawable) {
        LeftImgDrawable.setBounds(0, 0, ViewUtils2.dip2px(26), ViewUtils2.dip2px(26));
        titleView.setCompoundDrawables(LeftImgDrawable, null, null, null);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setTitleAndDes(String title, String des) {
        this.titleView.setText(title);
        this.desView.setText(des);
        showDes();
    }

    /**
     * The argument goes straight to setTextColor, so it must be a color value rather than a
     * resource id.
     */
    public void setTitleColor(int titleResId) {
        this.titleView.setTextColor(titleResId);
    }

    public void setTitleSize(int px) {
        this.titleView.setTextSize(px);
    }

}
