/*
 * A title-and-description row like the horizontal variant, with a QMUI span-aware description, a
 * long press on the row that copies the description, and padding chosen by an attribute. Title and
 * description sizes are read as plain integers and applied as sp. setDes puts "--" in place of
 * empty text, and a hidden bottom line keeps its space. Styling runs only outside the layout
 * editor, so in editor preview the public view fields stay null.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.util2.ViewUtils2;

import app.helper.CommonUtil;

public class NormalItemView extends RatioLayout {

    public TextView bottomLine;
    public QMUISpanTouchFixTextView desView;
    public RelativeLayout group;
    public TextView titleView;

    public NormalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null context nothing is inflated and every field stays null.
        if (context == null) {
            return;
        }
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_normal_item, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoItemView);
        if (!isInEditMode()) {
            bindAttributes(typedArray);
        }
    }

    private void bindAttributes(TypedArray typedArray) {
        group = (RelativeLayout) findViewById(R.id.item_group);
        titleView = (TextView) findViewById(R.id.item_title);
        desView = (QMUISpanTouchFixTextView) findViewById(R.id.item_des);
        bottomLine = (TextView) findViewById(R.id.item_bottom_line);
        String title = typedArray.getString(R.styleable.InfoItemView_title);
        int titleColor = typedArray.getColor(R.styleable.InfoItemView_title_color, ViewUtils2.getColor(R.color.item_normal_title));
        // Sizes are read with getInteger and applied as sp at the title and description setup, for
        // example title_size="16" gives 16sp; the defaults are 14 and 13.
        float tSize = typedArray.getInteger(R.styleable.InfoItemView_title_size, 14);
        boolean cancelDrable = typedArray.getBoolean(R.styleable.InfoItemView_cancel_title_drawble, true);
        Drawable lDrawble = typedArray.getDrawable(R.styleable.InfoItemView_left_title_drawble);

        String des = typedArray.getString(R.styleable.InfoItemView_des);
        int desColor = typedArray.getColor(R.styleable.InfoItemView_des_color, ViewUtils2.getColor(R.color.item_normal_des));
        float dSize = typedArray.getInteger(R.styleable.InfoItemView_des_size, 13);
        boolean hideDes = typedArray.getBoolean(R.styleable.InfoItemView_des_hide, true);
        // default_padding defaults to true, which gives the row group the {10, 0, 10, 0} padding;
        // false sets all four values to zero.
        boolean defaultPadding = typedArray.getBoolean(R.styleable.InfoItemView_default_padding, true);

        if (defaultPadding) {
            ViewUtils2.setPadding(group, new int[]{10, 0, 10, 0});
        } else {
            ViewUtils2.setPadding(group, new int[]{0, 0, 0, 0});
        }

        // The listener returns false from onLongClickCopy, so the long click is reported as not
        // consumed after the copy.
        this.group.setOnLongClickListener(view -> onLongClickCopy(view));

        // The QMUI description view gets its default movement method and passes touch events on to
        // its parent, which lets spans react to taps while the row's long press still reaches the
        // group.
        desView.setMovementMethodDefault();
        desView.setNeedForceEventToParent(true);

        boolean hideLine = typedArray.getBoolean(R.styleable.InfoItemView_hide_bottom_line2, false);
        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(this.titleView, title, "*", Color.parseColor("#ff0000"));
        } else {
            this.titleView.setText(title);
        }

        this.titleView.setTextColor(titleColor);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tSize);
        if (lDrawble != null) {
            setLeftImg(lDrawble);
        }
        // With the default true, the clear runs after setLeftImg, so a left_title_drawble stays
        // only when the XML sets cancel_title_drawble to false.
        if (cancelDrable) {
            cancelTextDrawble();
        }

        // The des attribute is only a hint, so getDes gives an empty string until text is set.
        this.desView.setHint(des);
        this.desView.setTextColor(desColor);
        this.desView.setTextSize(TypedValue.COMPLEX_UNIT_SP, dSize);
        if (hideDes) {
            hideDes();
        }
        if (hideLine) {
            // INVISIBLE rather than GONE keeps the line's space, so hiding it leaves the row
            // height unchanged.
            this.bottomLine.setVisibility(View.INVISIBLE);
        }
        try {
            typedArray.recycle();
        } catch (Exception e) {
        }
    }

    private boolean onLongClickCopy(View view) {

        String string = desView.getText().toString().trim();

        // Copies the trimmed description even when it is empty, and the hint is not included.
        CommonUtil.copy(string);
        return false;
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

    public ViewGroup getGroupView() {
        return group;
    }

    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    public void setDes(String des) {

        // Null or empty input shows "--", so getDes returns "--" afterwards rather than an empty
        // string.
        if (TextUtils.isEmpty(des)) {
            desView.setText("--");
        } else {
            desView.setText(des);
        }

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
        // Through setTextSize(float) the value is read as sp, which matches the XML path.
        this.desView.setTextSize(size);
    }

    public void setLeftImg(@DrawableRes int resId) {
        setLeftImg(ViewUtils2.getDrawable(resId));
    }

    public void setLeftImg(Drawable drawable) {
        drawable.setBounds(0, 0, ViewUtils2.dip2px(26), ViewUtils2.dip2px(26));
        this.titleView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 注意此方法是覆盖所有
     */
    public void setTitleAndDes(String title, String des) {
        // Unlike setDes, the description is written as given with no "--" fallback, so null or
        // empty input leaves it blank while still making it visible.
        titleView.setText(title);
        desView.setText(des);
        showDes();
    }

    public void setTitleColor(int color) {
        this.titleView.setTextColor(color);
    }

    public void setTitleSize(int size) {
        this.titleView.setTextSize(size);
    }
}
