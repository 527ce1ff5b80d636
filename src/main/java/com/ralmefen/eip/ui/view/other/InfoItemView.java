/*
 * Builds a tile-style information item by inflating view_info_item into this RatioLayout and
 * styling its title, description and right divider from InfoItemView attributes. Attributes are
 * applied once in initAttributes; the public setters then edit the same views. The description
 * begins hidden and carries its attribute text only as a hint; setDes fills real text and makes it
 * visible, while the right line and any left title drawable are shown unless their attributes say
 * otherwise.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

/**
 * 此功能作为主功能的展示块。
 * <p/>
 * 已兼容了多种状态：
 * hide_right_line属性，控制右边线的展示，
 * des_hide属性，控制文字描述的展示，
 * cancel_title_drawble和title前面的图片，根据实际场景二选一使用。
 */

public class InfoItemView extends RatioLayout {
    public TextView titleView;
    public TextView desView;
    public TextView rightLineView;


    public InfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) return;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_info_item, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoItemView);
        // In the layout editor the attributes are not applied and the view fields stay null.
        if (!isInEditMode())
            initAttributes(ta);

    }

    private void initAttributes(TypedArray arr) {
        titleView = (TextView) findViewById(R.id.item_title);
        desView = (TextView) findViewById(R.id.item_des);
        rightLineView = (TextView) findViewById(R.id.item_right_line);
        String title = arr.getString(R.styleable.InfoItemView_title);
        int titleColor = arr.getColor(R.styleable.InfoItemView_title_color, 0xff7b7b7b);
        float titleSize = arr.getDimension(R.styleable.InfoItemView_title_size, ViewUtils2.sp2px(14.0F));
        // Both default to false here, so the right line stays visible and a left_title_drawble is
        // kept unless the XML turns them off.
        boolean hide_rightLine = arr.getBoolean(R.styleable.InfoItemView_hide_right_line, false);
        boolean cancelTitleDra = arr.getBoolean(R.styleable.InfoItemView_cancel_title_drawble, false);
        Drawable leftTitleDrable = arr.getDrawable(R.styleable.InfoItemView_left_title_drawble);
        String des = arr.getString(R.styleable.InfoItemView_des);
        int desColor = arr.getColor(R.styleable.InfoItemView_des_color, 0xffd9d9d9);
        float desSize = arr.getDimension(R.styleable.InfoItemView_des_size, ViewUtils2.sp2px(14.0F));
        // Defaults to true, so the description is hidden until setDes is called or des_hide is set
        // to false.
        boolean hideDes = arr.getBoolean(R.styleable.InfoItemView_des_hide, true);

        // A title containing "*" goes through ViewUtils2.setKeyWordColor with that marker and a
        // fixed color instead of plain setText.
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


        // Stored as a hint, so getDes returns an empty string until setDes supplies text.
        desView.setHint(des);
        desView.setTextColor(desColor);
        desView.setTextSize(TypedValue.COMPLEX_UNIT_PX, desSize);


        if (hideDes) {
            hideDes();
        }


        if (hide_rightLine) {
            rightLineView.setVisibility(GONE);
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
        // Fixed 26dp square bounds are needed because setCompoundDrawables does not size the
        // drawable itself.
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
        // Clears all four compound drawables of the title, including one set by setLeftImg.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }


    public void setTitle(String str) {
        titleView.setText(str);
    }

    public void setTitleColor(int i) {
        titleView.setTextColor(i);
    }

    /**
     * Takes scaled pixels, while the attribute title_size is applied in raw pixels.
     */
    public void setTitleSize(int i) {
        titleView.setTextSize(i);
    }


    /**
     * Showing the view here undoes the hidden default from des_hide.
     */
    public void setDes(String str) {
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
}
