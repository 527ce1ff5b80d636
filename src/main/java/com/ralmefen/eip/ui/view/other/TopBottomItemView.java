/*
 * Builds a two-line detail row, with a title on top and a description below, plus an optional more
 * button, a flow layout and long-press copying of the description. The constructor inflates the
 * layout, and initViews reads the styled attributes, so the fields are set only when a context is
 * given and the view is not in edit mode. Each of the three addFlowView methods turns one
 * DetailSuss tag list into a single description string. In that string every non-empty tag found
 * becomes a clickable green span, and clicking it calls PageRouter.toBaseEipSearchPager with a
 * JSON OrgCompanyBeanP holding only that tag in the exh, fwd or gb slot. setQuestionImg adds a
 * help icon to the title that opens a title-and-content dialog.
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

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.CommonUtil;
import app.helper.PageRouter;

import app.model.FilterValues;

import app.json.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import span.ClickableColorSpan;

public class TopBottomItemView extends RatioLayout {
    /**
     * Public handles to the child views, assigned only in initViews; desTv is the QMUI text view
     * so that the spans added later receive clicks.
     */
    public TextView titleTv; public QMUISpanTouchFixTextView desTv; public TextView moreTv; public View groupView;
    public FlowLayout flowLayout;

    public TopBottomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null context nothing is inflated and every field stays null.
        if (context == null) return;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_top_bottom, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBottomItemView);
        if (!isInEditMode()) {
            initViews(a);
        }
    }

    private void hideDes() {this.desTv.setVisibility(View.GONE);}

    private void initViews(TypedArray a) {
        titleTv = findViewById(R.id.item_title);
        desTv = findViewById(R.id.item_des);
        moreTv = findViewById(R.id.item_more);
        groupView = findViewById(R.id.item_group);
        flowLayout = findViewById(R.id.item_flow);
        String title = a.getString(R.styleable.TopBottomItemView_title);
        int titleColor = a.getColor(R.styleable.TopBottomItemView_title_color, ViewUtils2.getColor(R.color.gray12));
        // Sizes are read as plain floats and later applied as sp, so title_size="14" means 14sp,
        // unlike the px dimensions used by SettingItemView.
        float titleSize = a.getFloat(R.styleable.TopBottomItemView_title_size, 14);
        // This defaults to true, so a left_title_drawble from XML is set and then cleared unless
        // cancel_title_drawble is explicitly false.
        boolean cancelTitleDrawble = a.getBoolean(R.styleable.TopBottomItemView_cancel_title_drawble,true);
        // The more button and flow layout default to hidden, while the description defaults to
        // shown (des_hide false).
        boolean hideRightBt = a.getBoolean(R.styleable.TopBottomItemView_hide_right_bt,true);
        boolean hideFlow = a.getBoolean(R.styleable.TopBottomItemView_hide_flow,true);
        Drawable leftImgDrawble = a.getDrawable(R.styleable.TopBottomItemView_left_title_drawble);

        String rightTvHint = a.getString(R.styleable.TopBottomItemView_des);
        int rightTvColor = a.getColor(R.styleable.TopBottomItemView_des_color, ViewUtils2.getColor(R.color.grayA));
        float rightTvSize = a.getFloat(R.styleable.TopBottomItemView_des_size, 13);
        boolean hideRightTv = a.getBoolean(R.styleable.TopBottomItemView_des_hide, false);

        if (title != null && title.contains("*")) {
            ViewUtils2.setKeyWordColor(titleTv, title, "*", Color.parseColor("#ff0000"));
        } else {
            titleTv.setText(title);
        }
        titleTv.setTextColor(titleColor);
        titleTv.setTextSize(titleSize);
        if (leftImgDrawble != null) {
            setLeftImg(leftImgDrawble);
        }
        if(cancelTitleDrawble){
            cancelTextDrawble();
        }

        // Sets up the span-aware movement method and passes events to the parent, so that span
        // taps and the group's long-click copy can both work.
        desTv.setMovementMethodDefault();
        desTv.setNeedForceEventToParent(true);
        ViewUtils.setTextBold(desTv,false);
        desTv.setHint(rightTvHint);
        desTv.setTextColor(rightTvColor);
        ViewUtils.setTextSize(desTv,rightTvSize);

        // Both calls pass true to ViewUtils.setViewAble only when the matching hide attribute is
        // false.
        ViewUtils.setViewAble(moreTv,!hideRightBt);

        ViewUtils.setViewAble(flowLayout,!hideFlow);

        //长按复制
        groupView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.copy(desTv.getText().toString().trim());
                // Returns false, so the long click is reported as not consumed after copying.
                return false;
            }
        });

        if(hideRightTv){
            hideDes();
        }

        try {
            a.recycle();
        } catch (Exception e) {
        }
    }

    public void addFlowViewExh(DetailSuss data) {
        // An empty or missing tag list is replaced on the passed bean itself with a single "--"
        // placeholder, which is shown but never searched.
        if (data.getExh_tag()==null||data.getExh_tag().size() <= 0) {
            data.setExh_tag(Arrays.asList("--"));
        }
        //对某个关键词进行变色
        StringBuilder stringBuilder = new StringBuilder();
        for (String name : data.getExh_tag()) {
            stringBuilder.append(name);
            stringBuilder.append("　");
        }
        String str_all = stringBuilder.toString();
        //利用spannableString标记文字
        SpannableString spannableString = new SpannableString(str_all);
        List<String> list = data.getExh_tag();
        int pos = 0;

        for (String exh_name : list) {
            if(!TextUtils.isEmpty(exh_name)){
                int start = str_all.indexOf(exh_name, pos);
                if (start > -1) {
                    int end = start + exh_name.length();
                    pos = end;
                    // INCLUSIVE_EXCLUSIVE makes text inserted at a span's start join that span,
                    // while text inserted at its end stays outside it.
                    spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.green_text),
                            ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.app_bg_all)) {
                        @Override
                        public void onSpanClick(View widget) {
                            // The placeholder and empty names do nothing when clicked; any other
                            // tag opens the search with only that tag in the exh slot.
                            if (!TextUtils.isEmpty(exh_name) && !"--".equals(exh_name)) {
                                FilterValues filterValues = new FilterValues();
                                filterValues.setExh(exh_name);
                                PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT","相关企业",
                                        "EIP_SEARCH_TRANDE_WORD","", "INPUT_TYPE", "TYPE_SEARCH_TRADE","json",
                                        JsonUtil.toJSONString(new OrgCompanyBeanP(filterValues.exh_names,new ArrayList<>(),new ArrayList<>())));
                            }
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // After the spans, the whole description is made green, bold and visible, overriding
        // des_color and des_hide.
        desTv.setTextColor(ViewUtils2.getColor(R.color.green_text));
        ViewUtils.setTextBold(desTv,true);
        desTv.setVisibility(View.VISIBLE);
        desTv.setText(spannableString);
    }

    /**
     * Same flow as addFlowViewExh but over fwd_tag, sending the clicked name in the second slot of
     * OrgCompanyBeanP.
     */
    public void addFlowViewFwb(DetailSuss data) {
        if (data.getFwd_tag()==null||data.getFwd_tag().size() <= 0) {
            data.setFwd_tag(Arrays.asList("--"));
        }
        //对某个关键词进行变色
        StringBuilder stringBuilder = new StringBuilder();
        for (String name : data.getFwd_tag()) {
            stringBuilder.append(name);
            stringBuilder.append("　");
        }
        String str_all = stringBuilder.toString();
        //利用spannableString标记文字
        SpannableString spannableString = new SpannableString(str_all);
        List<String> list = data.getFwd_tag();
        int pos = 0;

        for (String fwd_name : list) {
            if(!TextUtils.isEmpty(fwd_name)){
                int start = str_all.indexOf(fwd_name, pos);
                if (start > -1) {
                    int end = start + fwd_name.length();
                    pos = end;
                    spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.green_text),
                            ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.app_bg_all)) {
                        @Override
                        public void onSpanClick(View widget) {
                            if (!TextUtils.isEmpty(fwd_name) && !"--".equals(fwd_name)) {
                                FilterValues filterValues = new FilterValues();
                                filterValues.setFwd(fwd_name);
                                PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT","相关企业",
                                        "EIP_SEARCH_TRANDE_WORD","", "INPUT_TYPE", "TYPE_SEARCH_TRADE","json",
                                        JsonUtil.toJSONString(new OrgCompanyBeanP(new ArrayList<>(),filterValues.fwd_names,new ArrayList<>())));
                            }
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        desTv.setTextColor(ViewUtils2.getColor(R.color.green_text));
        ViewUtils.setTextBold(desTv,true);
        desTv.setVisibility(View.VISIBLE);
        desTv.setText(spannableString);
    }

    /**
     * Same flow over gb_tag beans, displaying each bean's name but sending its code in the third
     * slot of OrgCompanyBeanP.
     */
    public void addFlowViewGb(DetailSuss data) {
        if (data.getGb_tag()==null||data.getGb_tag().size() <= 0) {
            data.setGb_tag(Arrays.asList(new DetailSuss.TagBean("--")));
        }
        //对某个关键词进行变色
        StringBuilder stringBuilder = new StringBuilder();
        for (DetailSuss.TagBean name : data.getGb_tag()) {
            // StringBuilder writes a null name as "null"; that text gets no span because the
            // isEmpty check below skips it.
            stringBuilder.append(name.name);
            stringBuilder.append("　");
        }
        String str_all = stringBuilder.toString();
        //利用spannableString标记文字
        SpannableString spannableString = new SpannableString(str_all);
        List<DetailSuss.TagBean> list = data.getGb_tag();
        int pos = 0;

        for (DetailSuss.TagBean bean : list) {
            if(!TextUtils.isEmpty(bean.name)){
                int start = str_all.indexOf(bean.name, pos);
                if (start > -1) {
                    int end = start + bean.name.length();
                    pos = end;
                    spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.green_text),
                            ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.app_bg_all)) {
                        @Override
                        public void onSpanClick(View widget) {
                            // Clicks search by code, not by name, so a tag with an empty code does
                            // nothing even though it looks clickable.
                            if(TextUtils.isEmpty(bean.code)){
                                return;
                            }
                            FilterValues filterValues = new FilterValues();
                            filterValues.setGb(bean.code);
                            PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT","相关企业",
                                    "EIP_SEARCH_TRANDE_WORD","", "INPUT_TYPE", "TYPE_SEARCH_TRADE","json",
                                    JsonUtil.toJSONString(new OrgCompanyBeanP(new ArrayList<>(),new ArrayList<>(),filterValues.gb_codes)));
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        desTv.setTextColor(ViewUtils2.getColor(R.color.green_text));
        ViewUtils.setTextBold(desTv,true);
        desTv.setVisibility(View.VISIBLE);
        desTv.setText(spannableString);
    }

    /**
     * Clears all four compound drawables of the title, not only the left one.
     */
    public void cancelTextDrawble(){
        titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public String getDes() {
        return desTv.getText().toString().trim();
    }

    public TextView getDesTv() {
        return desTv;
    }

    public View getGroupView() {
        return groupView;
    }

    public TextView getMoreTv() {
        return moreTv;
    }

    public String getTitle() {
        return titleTv.getText().toString().trim();
    }

    /**
     * Setting text also makes the description visible, undoing des_hide or hideDes.
     */
    public void setDes(String text) {
        desTv.setText(text);
        showDes();
    }

    public void setDesColor(int textColor) {
        desTv.setTextColor(textColor);
    }

    /**
     * TextView.setTextSize(float) treats the value as sp; setTitleSize works the same way.
     */
    public void setDesSize(int textSize) {
        desTv.setTextSize(textSize);
    }

    public void setLeftImg(@DrawableRes int id) {
        setLeftImg(ViewUtils2.getDrawable(id));
    }

    /**
     * 在左边添加一个跟左边的文字内容,前面贴上一个图片drawable
     */
    public void setLeftImg(Drawable leftImgId) {
        // Bounds are fixed at 26dp square because setCompoundDrawables uses the drawable's own
        // bounds; this changes the passed drawable.
        leftImgId.setBounds(0, 0, ViewUtils2.dip2px(26),ViewUtils2.dip2px(26));
        titleTv.setCompoundDrawables(leftImgId, null, null, null);
    }

    /**
     * Removes the title's margins and puts the question icon at 14 by 14 on its right with 2dp
     * padding. Each call replaces the title's click listener with one that opens the dialog.
     */
    public void setQuestionImg(String title,String content) {
        ViewUtils.setMargin(titleTv,0,0,0,0);
        titleTv.setCompoundDrawablePadding(ViewUtils2.dip2px(2));
        ViewUtils2.setRightImg(titleTv,R.drawable.icon_detail_question_gray1,14,14);
        titleTv.setOnClickListener(v -> showQuestionDialog(title,content,v));
    }

    private void showQuestionDialog(String title,String content, View v) {
        // The dialog opens only when the view's context is a FragmentActivity; otherwise a tap on
        // the title does nothing.
        if(getContext() instanceof FragmentActivity){
            TitleAndContentDialogFragment dialogFragment = TitleAndContentDialogFragment.newInstance(title,content);
            dialogFragment.show((FragmentActivity)getContext());
        }
    }

    public void setTitle(String text) {
        titleTv.setText(text);
    }

    public void setTitleColor(int textColor) {
        titleTv.setTextColor(textColor);
    }

    public void setTitleSize(int textSize) {
        titleTv.setTextSize(textSize);
    }

    private void showDes() {this.desTv.setVisibility(View.VISIBLE);}

    /**
     * Unlike the constructor's flag, this takes a show flag directly and passes it unchanged to
     * ViewUtils.setViewAble.
     */
    public void showMoreTv(boolean isShow) {
        ViewUtils.setViewAble(moreTv,isShow);
    }
}
