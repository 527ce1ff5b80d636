/*
 * Wraps a single TextView as one tag in a flow of labels, giving each item wrap-content size with
 * 4dp right and bottom margins so neighbours stay apart. Every constructor inflates the layout and
 * sets these params through initView. The setters then style the inner label rather than the
 * frame, and most skip when the label or their input is missing.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailEipLabelBean;

import app.util2.ViewUtils2;

import app.helper.HtmlUtils;

public class FlowLabelItemView extends FrameLayout {
    public TextView labelView;

    public FlowLabelItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_detail_label_item, this, true);
        labelView = findViewById(R.id.tv_label);

        //默认大小
        int w = LayoutParams.WRAP_CONTENT;
        int h = LayoutParams.WRAP_CONTENT;
        //标签宽度、高度
        MarginLayoutParams layoutParams = new MarginLayoutParams(w, h);
        // Margins are set on the item itself, so a parent that reads MarginLayoutParams spaces the
        // labels 4dp apart horizontally and vertically.
        layoutParams.rightMargin = ViewUtils2.dip2px(4);
        layoutParams.bottomMargin = ViewUtils2.dip2px(4);
        setLayoutParams(layoutParams);
    }

    public FlowLabelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FlowLabelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (labelView != null) {
            labelView.setBackgroundResource(resId);
        }
    }

    public void setBold(boolean v) {
        if (labelView != null && labelView.getPaint() != null) {
            labelView.getPaint().setFakeBoldText(v);
        }
    }

    public void setText(String text) {
        if (labelView != null && text != null) {
            // Text is parsed as HTML, so markup such as bold tags is rendered; a null string
            // leaves the current text.
            labelView.setText(HtmlUtils.fromHtml(text));
        }
    }

    public void setTextColor(int color) {
        labelView.setTextColor(color);
    }

    public void setTextDrawable(DetailEipLabelBean labelBean) {
        // Ids of zero or below mean no icon, and the label is left untouched.
        if (labelBean.getDrawableId() <= 0) {
            return;
        }
        if (labelView == null) return;
        // Padding is given in dp and converted to pixels here, while the icon size is passed to
        // ViewUtils2 unconverted.
        labelView.setCompoundDrawablePadding(ViewUtils2.dip2px(labelBean.getDrawablePadding()));
        // Directions 1 to 4 place the icon left, right, top or bottom; any other value sets only
        // the padding.
        if (labelBean.getDrawableDirection() == 1) {
            ViewUtils2.setLeftImg(labelView, labelBean.getDrawableId(), labelBean.getDrawableSize(), labelBean.getDrawableSize());
        } else if (labelBean.getDrawableDirection() == 2) {
            ViewUtils2.setRightImg(labelView, labelBean.getDrawableId(), labelBean.getDrawableSize(), labelBean.getDrawableSize());
        } else if (labelBean.getDrawableDirection() == 3) {
            ViewUtils2.setTopImg(labelView, labelBean.getDrawableId(), labelBean.getDrawableSize(), labelBean.getDrawableSize());
        } else if (labelBean.getDrawableDirection() == 4) {
            ViewUtils2.setBottomImg(labelView, labelBean.getDrawableId(), labelBean.getDrawableSize(), labelBean.getDrawableSize());
        }
    }

}
