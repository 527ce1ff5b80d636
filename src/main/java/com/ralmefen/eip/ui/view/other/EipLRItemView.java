/*
 * Inflates a row layout and sets up its title, description, right-hand "more" text and flow area
 * from TopBottomItemView XML attributes, and callers can change these later through setters. The
 * constructor reads the styled attributes. Outside the layout editor it hands them to initViews,
 * which must run before any setter because it assigns the view fields. The three addFlowView
 * methods turn a DetailSuss tag list into tappable spans in the description. A tap builds a
 * FilterValues and an OrgCompanyBeanP, serializes them to JSON and opens the search page through
 * PageRouter. Long-pressing the row copies the description text.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.data.bean.OrgCompanyBeanP;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment;

import app.helper.CommonUtil;
import app.helper.PageRouter;
import app.json.JsonUtil;
import app.model.FilterValues;
import app.util2.ViewUtils2;
import app.util2.ViewUtils;

import span.ClickableColorSpan;

import java.util.ArrayList;
import java.util.Arrays;

public class EipLRItemView extends RatioLayout {
    /**
     * All five view fields stay null until initViews runs, which happens only when the view is not
     * in edit mode.
     */
    public TextView titleTv;
    public QMUISpanTouchFixTextView desTv;
    public TextView moreTv;
    /**
     * Row container that carries the long-press copy listener.
     */
    public View groupView;
    /**
     * Only its visibility is set here, from the hide_flow attribute; the addFlowView methods write
     * into desTv, not into this layout.
     */
    public FlowLayout flowLayout;

    public EipLRItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null)
            return;
        // Inflates with this view as root, so the layout's views become children that findViewById
        // can find in initViews.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_eip_lr, this);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TopBottomItemView);

        if (!isInEditMode()) {
            initViews(a);
        }
    }

    private void hideDes() {
        desTv.setVisibility(View.GONE);
    }

    private void initViews(TypedArray a) {
        titleTv = findViewById(R.id.item_title);
        desTv = findViewById(R.id.item_des);
        moreTv = findViewById(R.id.item_more);
        groupView = findViewById(R.id.item_group);
        flowLayout = findViewById(R.id.item_flow);

        // When an attribute is absent, the defaults are a gray12 title at 14, a grayA description
        // at 13, the title drawable cancelled, the more text and flow area hidden, and the
        // description shown.
        String title = a.getString(R.styleable.TopBottomItemView_title);
        int titleColor = a.getColor(
                R.styleable.TopBottomItemView_title_color,
                ViewUtils2.getColor(R.color.gray12));
        float titleSize = a.getFloat(R.styleable.TopBottomItemView_title_size,
                14);
        boolean isCancelTitleDrawble = a
                .getBoolean(R.styleable.TopBottomItemView_cancel_title_drawble, true);
        boolean isHideRightText = a
                .getBoolean(R.styleable.TopBottomItemView_hide_right_bt, true);
        boolean isHideFlowView = a
                .getBoolean(R.styleable.TopBottomItemView_hide_flow, true);
        Drawable titleLeftDrawble = a.getDrawable(R.styleable.TopBottomItemView_left_title_drawble);

        String des = a.getString(R.styleable.TopBottomItemView_des);
        int desColor = a.getColor(R.styleable.TopBottomItemView_des_color, ViewUtils2.getColor(R.color.grayA));
        float desSize = a.getFloat(R.styleable.TopBottomItemView_des_size, 13);
        boolean isDesHide = a.getBoolean(R.styleable.TopBottomItemView_des_hide, false);

        // A title containing '*' goes through ViewUtils2.setKeyWordColor with that keyword and red
        // instead of plain setText; a null title goes to setText as it is.
        if (title != null && title.contains("*"))
            ViewUtils2.setKeyWordColor(titleTv, title, "*", Color.parseColor("#ff0000"));
        else
            titleTv.setText(title);
        titleTv.setTextColor(titleColor);
        titleTv.setTextSize(titleSize);
        // The left_title_drawble drawable is applied first and then cleared by the next check when
        // cancel_title_drawble is true, which is its default, so it only shows when that attribute
        // is set to false.
        if (titleLeftDrawble != null)
            setLeftImg(titleLeftDrawble);
        if (isCancelTitleDrawble)
            cancelTextDrawble();

        // Prepares the QMUI text view for the clickable spans that the addFlowView methods set on
        // it.
        desTv.setMovementMethodDefault();
        desTv.setNeedForceEventToParent(true);
        ViewUtils.setTextBold(desTv, false);
        // The des attribute becomes a hint, so getDes returns empty text until setDes or an
        // addFlowView method fills the text.
        desTv.setHint(des);
        desTv.setTextColor(desColor);
        ViewUtils.setTextSize(desTv, desSize);

        // Both default to hidden; showMoreTv can enable the more text later.
        ViewUtils.setViewAble(moreTv, !isHideRightText);
        ViewUtils.setViewAble(flowLayout, !isHideFlowView);

        // Copies the trimmed description; returning false leaves the long press unconsumed.
        groupView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.copy(desTv.getText().toString().trim());
                return false;
            }
        });
        if (isDesHide)
            hideDes();

        // Any exception from recycling is ignored.
        try {
            a.recycle();
        } catch (Exception e) {
        }
    }


    /**
     * The value goes to TextView.setTextSize without a unit, so it is read as sp.
     */
    public void setTitleSize(int size) {
        titleTv.setTextSize(size);
    }

    /**
     * Sets plain text: unlike the XML title, a '*' here gets no special color.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitleColor(int color) {
        titleTv.setTextColor(color);
    }

    public void setDesSize(int size) {
        desTv.setTextSize(size);
    }

    /**
     * Also makes desTv visible, which undoes a des_hide set in XML.
     */
    public void setDes(String des) {
        desTv.setText(des);
        showDes();
    }

    public void addFlowViewExh(DetailSuss detailsuss) {
        if (detailsuss.getExh_tag() == null || detailsuss.getExh_tag().size() <= 0) {
            detailsuss.setExh_tag(Arrays.asList("--"));
        }

        StringBuilder builder = new StringBuilder();
        for (String s : detailsuss.getExh_tag()) {
            builder.append(s).append("　");
        }
        final String content = builder.toString();

        SpannableString spannableString = new SpannableString(content);
        int pos = 0;
        for (final String tag : detailsuss.getExh_tag()) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            // The search starts after the previous tag, so a repeated tag, or one contained in an
            // earlier tag, gets its span at its own position.
            int start = content.indexOf(tag, pos);
            if (start > -1) {
                int end = start + tag.length();
                pos = end;
                // Each span gets its own anonymous ClickableColorSpan that captures its tag, and
                // it covers only the tag's characters, not the separator after it.
                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.app_bg_all)) {
                    @Override
                    public void onSpanClick(View widget) {
                        if (TextUtils.isEmpty(tag) || "--".equals(tag)) {
                            return;
                        }

                        FilterValues filterValues = new FilterValues();
                        filterValues.setExh(tag);

                        PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT", "相关企业", "EIP_SEARCH_TRANDE_WORD", "", "INPUT_TYPE", "TYPE_SEARCH_TRADE", "json",
                                JsonUtil.toJSONString(new OrgCompanyBeanP(filterValues.exh_names, new ArrayList<>(), new ArrayList<>())));
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Overrides any color set through setDesColor or des_color and bolds the text, on every
        // call.
        desTv.setTextColor(ViewUtils2.getColor(R.color.green_text));
        ViewUtils.setTextBold(desTv, true);

        desTv.setVisibility(View.VISIBLE);
        // Setting the SpannableString last replaces any earlier text, so only the most recent
        // addFlowView call is shown.
        desTv.setText(spannableString);
    }

    /**
     * Same flow as addFlowViewExh over the fwd tags; a tap puts the fwd_names list in the second
     * OrgCompanyBeanP slot, with the other two empty.
     */
    public void addFlowViewFwb(DetailSuss detailsuss) {
        if (detailsuss.getFwd_tag() == null || detailsuss.getFwd_tag().size() <= 0) {
            detailsuss.setFwd_tag(Arrays.asList("--"));
        }

        StringBuilder builder = new StringBuilder();
        for (String s : detailsuss.getFwd_tag()) {
            builder.append(s).append("　");
        }
        final String content = builder.toString();

        SpannableString spannableString = new SpannableString(content);
        int pos = 0;
        for (final String tag : detailsuss.getFwd_tag()) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            int start = content.indexOf(tag, pos);
            if (start > -1) {
                int end = start + tag.length();
                pos = end;
                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.app_bg_all)) {
                    @Override
                    public void onSpanClick(View widget) {
                        if (TextUtils.isEmpty(tag) || "--".equals(tag)) {
                            return;
                        }

                        FilterValues filterValues = new FilterValues();
                        filterValues.setFwd(tag);

                        PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT", "相关企业", "EIP_SEARCH_TRANDE_WORD", "", "INPUT_TYPE", "TYPE_SEARCH_TRADE", "json",
                                JsonUtil.toJSONString(new OrgCompanyBeanP(new ArrayList<>(), filterValues.fwd_names, new ArrayList<>())));
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        desTv.setTextColor(ViewUtils2.getColor(R.color.green_text));
        ViewUtils.setTextBold(desTv, true);

        desTv.setVisibility(View.VISIBLE);
        desTv.setText(spannableString);
    }


    /**
     * Same flow over TagBean items: the visible text and the span ranges come from each name,
     * while a tap filters by the code through setGb, with gb_codes in the third slot. The
     * placeholder is a TagBean built from "--".
     */
    public void addFlowViewGb(DetailSuss detailsuss) {
        if (detailsuss.getGb_tag() == null || detailsuss.getGb_tag().size() <= 0) {
            detailsuss.setGb_tag(Arrays.asList(new DetailSuss.TagBean("--")));
        }

        StringBuilder builder = new StringBuilder();
        for (DetailSuss.TagBean s : detailsuss.getGb_tag()) {
            builder.append(s.name).append("　");
        }
        final String content = builder.toString();

        SpannableString spannableString = new SpannableString(content);
        int pos = 0;
        for (final DetailSuss.TagBean tag : detailsuss.getGb_tag()) {
            if (TextUtils.isEmpty(tag.name)) {
                continue;
            }
            int start = content.indexOf(tag.name, pos);
            if (start > -1) {
                int end = start + tag.name.length();
                pos = end;
                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.app_bg_all)) {
                    @Override
                    public void onSpanClick(View widget) {
                        // Taps are ignored when the code is empty, whatever the name shows,
                        // because the code is what the filter receives.
                        if (TextUtils.isEmpty(tag.code)) {
                            return;
                        }

                        FilterValues filterValues = new FilterValues();
                        filterValues.setGb(tag.code);

                        PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT", "相关企业", "EIP_SEARCH_TRANDE_WORD", "", "INPUT_TYPE", "TYPE_SEARCH_TRADE", "json",
                                JsonUtil.toJSONString(new OrgCompanyBeanP(new ArrayList<>(), new ArrayList<>(), filterValues.gb_codes)));
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        desTv.setTextColor(ViewUtils2.getColor(R.color.green_text));
        ViewUtils.setTextBold(desTv, true);

        desTv.setVisibility(View.VISIBLE);
        desTv.setText(spannableString);
    }


    public void setDesColor(int color) {
        desTv.setTextColor(color);
    }

    /**
     * Resolves the resource and delegates to the Drawable overload.
     */
    public void setLeftImg(@DrawableRes int id) {
        setLeftImg(ViewUtils2.getDrawable(id));
    }

    public TextView getMoreTv() {
        return moreTv;
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are fixed first at 26dp square;
     * the call replaces all four compound drawables with just this left one.
     */
    public void setLeftImg(Drawable d) {
        d.setBounds(0, 0, ViewUtils2.dip2px(26), ViewUtils2.dip2px(26));
        titleTv.setCompoundDrawables(d, null, null,
                null);
    }

    /**
     * Passes the flag to the same ViewUtils.setViewAble call that applies hide_right_bt.
     */
    public void showMoreTv(boolean isEnable) {
        ViewUtils.setViewAble(moreTv, isEnable);
    }

    public View getGroupView() {
        return groupView;
    }

    /**
     * Both text getters trim what they return.
     */
    public String getTitle() {
        return titleTv.getText().toString().trim();
    }

    public String getDes() {
        return desTv.getText().toString().trim();
    }

    public TextView getDesTv() {
        return desTv;
    }

    /**
     * Clears all four compound drawables, which removes both the left image and a question icon
     * added by setQuestionImg.
     */
    public void cancelTextDrawble() {
        titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Shows nothing when the context is not a FragmentActivity.
     */
    private void showQuestionDialog(String title, String des, View v) {
        if (getContext() instanceof FragmentActivity) {
            TitleAndContentDialogFragment.newInstance(title, des).show((FragmentActivity) getContext());
        }
    }

    /**
     * Zeroes the title margins, adds a question icon sized 14 by 14 through ViewUtils2.setRightImg
     * with 2dp padding, and makes a tap on the title open a dialog with the given title and text.
     */
    public void setQuestionImg(String title, String des) {
        ViewUtils.setMargin(titleTv, 0, 0, 0, 0);
        titleTv.setCompoundDrawablePadding(ViewUtils2.dip2px(2));
        ViewUtils2.setRightImg(titleTv, R.drawable.icon_detail_question_gray1, 14, 14);
        titleTv.setOnClickListener(v -> showQuestionDialog(title, des, v));
    }

    private void showDes() {
        desTv.setVisibility(View.VISIBLE);
    }
}
