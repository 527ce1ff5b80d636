/*
 * Builds an information row by inflating item_gd_des into this RatioLayout and filling its title,
 * description and bottom-line views from InfoItemView styleable attributes. The constructor reads
 * the attributes once and initAttributes applies them; after that the public setters change the
 * same three views directly. The description starts as a hint and is hidden only when des_hide is
 * set; setDes with text makes it visible again, while the count overload restyles it as a green or
 * gray badge.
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
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

/**
 * item 信息展示说明 view
 *
 */
public class GdDesItemHView extends RatioLayout {

    public TextView titleView;
    public TextView desView;
    public TextView bottomLineView;


    public GdDesItemHView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) return;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_gd_des, this);
        // Reads the InfoItemView styleable even though the layout is item_gd_des, so this row and
        // InfoItemView share one attribute set but apply different defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoItemView);
        // In the layout editor initAttributes is skipped, so the view fields stay null and no
        // attribute is applied.
        if (!isInEditMode())
            initAttributes(ta);

    }

    private void initAttributes(TypedArray arr) {
        titleView = (TextView) findViewById(R.id.item_title);
        desView = (TextView) findViewById(R.id.item_des);
        bottomLineView = (TextView) findViewById(R.id.item_bottom_line);
        String title = arr.getString(R.styleable.InfoItemView_title);
        int titleColor = arr.getColor(R.styleable.InfoItemView_title_color, 0xff353535);
        float titleSize = arr.getDimension(R.styleable.InfoItemView_title_size, ViewUtils2.sp2px(14.0F));

        // Defaults to true, so the bottom line is hidden unless the XML sets hide_bottom_line2 to
        // false.
        boolean hide_bottomLine = arr.getBoolean(R.styleable.InfoItemView_hide_bottom_line2, true);


        // Also defaults to true; because cancelTextDrawble runs after setLeftImg, a
        // left_title_drawble only stays visible when cancel_title_drawble is set to false.
        boolean cancelTitleDra = arr.getBoolean(R.styleable.InfoItemView_cancel_title_drawble, true);
        Drawable leftTitleDrable = arr.getDrawable(R.styleable.InfoItemView_left_title_drawble);
        String des = arr.getString(R.styleable.InfoItemView_des);
        int desColor = arr.getColor(R.styleable.InfoItemView_des_color, 0xff979797);
        float desSize = arr.getDimension(R.styleable.InfoItemView_des_size, ViewUtils2.sp2px(13.0F));
        boolean hideDes = arr.getBoolean(R.styleable.InfoItemView_des_hide, false);


        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(titleView, title, "*", Color.parseColor("#ff0000"));
        } else {
            titleView.setText(title);
        }
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);


        if (leftTitleDrable != null) {
            setLeftImg(leftTitleDrable);
        }

        if (cancelTitleDra) {
            cancelTextDrawble();
        }


        // The des attribute goes in as a hint, so getDes returns an empty string until setDes puts
        // real text in.
        desView.setHint(des);
        desView.setTextColor(desColor);
        desView.setTextSize(TypedValue.COMPLEX_UNIT_PX, desSize);


        if (hideDes) {
            hideDes();
        }


        if (hide_bottomLine) {
            bottomLineView.setVisibility(GONE);
        }


        try {
            arr.recycle();
        } catch (Exception e) {
        }

    }


    public String getTitle() {
        return titleView.getText().toString().trim();
    }


    public String getDes() {
        return desView.getText().toString().trim();
    }


    public TextView getDesTv() {
        return desView;
    }

    /**
     * 设置title左边的图片
     */
    public void setLeftImg(Drawable leftImg) {
        // setCompoundDrawables draws using the drawable's own bounds, so they are fixed here to a
        // 26dp square before it is attached.
        leftImg.setBounds(0, 0, ViewUtils2.dip2px(26), ViewUtils2.dip2px(26));
        titleView.setCompoundDrawables(leftImg, null, null, null);
    }

    /**
     * 设置title左边的图片
     */
    public void setLeftImg(@DrawableRes int leftImgId) {
        setLeftImg(ViewUtils2.getDrawable(leftImgId));
    }


    /**
     * 去掉对应的字体图标
     */
    public void cancelTextDrawble() {
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }


    public void setTitle(String str) {
        titleView.setText(str);
    }

    public void setTitleColor(int i) {
        titleView.setTextColor(i);
    }

    /**
     * The single-argument setTextSize takes scaled pixels, unlike the pixel sizes applied from
     * attributes.
     */
    public void setTitleSize(int i) {
        titleView.setTextSize(i);
    }


    public void setDes(String str) {
        desView.setText(str);
        showDes();
    }

    public void setDes(Spanned str) {
        desView.setText(str);
        showDes();

    }


    public void setDesSize(int i) {
        desView.setTextSize(i);
    }

    public void setDesColor(int i) {
        desView.setTextColor(i);
    }


    private void showDes() {
        desView.setVisibility(VISIBLE);
    }

    private void hideDes() {
        desView.setVisibility(GONE);
    }


    /**
     * Shows the count as text with a green oval background for values above zero and a gray one
     * otherwise, e.g. 3 gives "3" on green and 0 gives "0" on gray; visibility is left unchanged.
     */
    public void setDes(int count) {
        desView.setText(count + "");
        if (count > 0) {
            desView.setBackground(ViewUtils2.getDrawable(R.drawable.border_oval_green));
            desView.setTextColor(ViewUtils2.getColor(R.color.green_text));
        } else {
            desView.setBackground(ViewUtils2.getDrawable(R.drawable.border_oval_gray));
            desView.setTextColor(ViewUtils2.getColor(R.color.gray999));
        }
    }
}
