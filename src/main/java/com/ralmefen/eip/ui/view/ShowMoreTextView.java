/*
 * Shows text from item_showmore and folds it to three lines when it runs longer, with taps on the
 * content group switching between folded and full. On a first binding, setContent posts a check
 * that reads the laid-out line count, retrying while it is 0. It then sets collapsed or
 * not-overflowing and reports the state through the callback. Later bindings pass the stored state
 * back and skip measuring. The fold is shown either by a text label or by rotating an image, as
 * chosen by textToggleMode, and the colour, size and toggle-image setters return the view for
 * chaining.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.HtmlUtils;

import app.json.RotateAnimationHelper;

import net.jalvovia.ResultCallback;

import app.util3.Logger2;

public class ShowMoreTextView extends LinearLayout {

    private TextView contentView;
    private TextView toggleTextView;
    private ImageView toggleImageView;
    private LinearLayout contentGroup;

    public static final int STATE_NO_INIT = 0;
    public static final int STATE_NOT_OVERFLOW = 1;
    public static final int STATE_COLLAPSED = 2;//折叠
    public static final int STATE_EXPANDED = 3; //展开
    /** 行数阈值，大于该行数折叠 */
    private final int collapsedMaxLines = 3;
    /** 0:未初始化,1:不溢出,2:折叠,3:展开 */
    private int state = STATE_NO_INIT;
    /**
     * Read only inside setText, so a colour change takes effect at the next setContent call.
     */
    @ColorRes
    private int textColorRes = R.color.gray5454;
    @DrawableRes
    private int tagImageRes = R.drawable.icon_down_gray;
    /**
     * It is false by default, which selects the rotating image over the text label.
     */
    private boolean textToggleMode;
    /**
     * Counts down the re-posts waitForLayout may make while the text has no lines yet. The count
     * is reset by each setContent call that measures.
     */
    private int remainingRetries = 3;

    /**
     * Delegates to the two-argument constructor, so item_showmore is inflated here as well.
     */
    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.item_showmore, this);

        contentView = findViewById(R.id.content);
        toggleTextView = findViewById(R.id.hide_show);
        toggleImageView = findViewById(R.id.hide_show_img);
        contentGroup = findViewById(R.id.group_content);
    }

    /**
     * 根据行数应用展开/折叠状态
     */
    private void resolveLineCount(final int lineCount, ResultCallback callback) {
        // With the threshold of 3, a four-line text collapses and reports 2, while a three-line
        // text reports 1 and shows no toggle.
        if (lineCount > collapsedMaxLines) {
            state = STATE_COLLAPSED;
            bindToggleClick(callback);
            dealCollapsedExpanded();
        } else {
            state = STATE_NOT_OVERFLOW;
            dealCollapsedExpanded();
        }
        if (callback != null) {
            callback.onResult(state);
        }
    }

    /**
     * 延迟等待布局后读取行数
     */
    private void waitForLayout(TextView textView, String content, ResultCallback callback) {

        textView.post(new Runnable() {
            @Override
            public void run() {
                final int lineCount = textView.getLineCount();
                // Logs the content and its measured line count on every attempt, including the
                // reads that return zero.
                Logger2.e(content+"\n行数："+lineCount);
                if (lineCount > 0) {
                    resolveLineCount(lineCount, callback);
                } else {
                    // The count is decremented before re-posting, so from the reset value of 3
                    // there are at most four reads; if all give 0, no state is set and the
                    // callback is never called.
                    if (remainingRetries > 0) {
                        remainingRetries--;
                        waitForLayout(textView, content,callback);
                    }
                }
            }
        });
    }

    private void setText(String content){
        if (HtmlUtils.containsHtml(content)) {
            contentView.setText(fromHtml(content));
        } else {
            contentView.setText(content);
        }
        // The colour is reapplied on every setText, so setTextColor must be called before
        // setContent for the change to show.
        contentView.setTextColor(ViewUtils2.getColor(textColorRes));
    }

    /**
     * 兼容 7.0 的 html 到 Html
     */
    public static Spanned fromHtml(String htmlString) {
        if (TextUtils.isEmpty(htmlString)) return Html.fromHtml("");
        else if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(htmlString);
        }
    }

    /**
     * 根据折叠或展开状态设置布局和文本
     */
    public void dealCollapsedExpanded() {
        switch (state) {
            case STATE_COLLAPSED:
                //收起状态， 展开用
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentView.setMaxLines(collapsedMaxLines);
                    }
                },50);
                if(textToggleMode){
                    toggleTextView.setVisibility(View.VISIBLE);
                    toggleTextView.setText("查看全部");
                } else{
                    toggleImageView.setVisibility(View.VISIBLE);
                    RotateAnimationHelper.shutAndDown(true, toggleImageView);
                }
                break;
            case STATE_EXPANDED:
                //展开状态 收起用的
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                    }
                },50);
                if(textToggleMode){
                    toggleTextView.setVisibility(View.VISIBLE);
                    toggleTextView.setText("收起");
                }else{
                    toggleImageView.setVisibility(View.VISIBLE);
                    RotateAnimationHelper.shutAndDown(false, toggleImageView);
                }
                break;
            case STATE_NO_INIT:
                break;
            case STATE_NOT_OVERFLOW:
                //不溢出
                toggleTextView.setVisibility(View.GONE);
                toggleImageView.setVisibility(View.GONE);
                contentGroup.setOnClickListener(null);
                // Unlike the folded states, the limit is lifted immediately here, so short text
                // that was previously shown collapsed is not left capped.
                contentView.setMaxLines(Integer.MAX_VALUE);
                break;
        }
    }

    /**
     * 绑定展开/收起点击事件
     */
    private void bindToggleClick(final ResultCallback callback) {
        // The content group is the only view this class gives a click listener; each tap flips
        // between collapsed and expanded and reports the new state.
        contentGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                state = state == STATE_COLLAPSED ? STATE_EXPANDED : STATE_COLLAPSED;
                dealCollapsedExpanded();
                if (callback != null) {
                    callback.onResult(state);
                }
            }
        });
    }

    public TextView getContentView(){
        return contentView;
    }

    /**
     * 行数在布局完成后异步计算
     * @param state 记录已经设置的状态, 0:未初始化,1:不溢出,2:折叠,3:展开
     * @param result 返回不溢出、折叠或者展开状态，1， 2， 3
     *
     */
    public void setContent(String contentNotTrim,int state, ResultCallback result){

        // State 0 measures afresh; state 1 restores the plain view; any other value is treated as
        // a fold state, applied immediately with the clicks rebound.
        if(state == STATE_NO_INIT){
            remainingRetries = 3;
            // The posted check runs after setText below, because post queues it for a later pass
            // of the UI thread.
            waitForLayout(contentView, contentNotTrim, result);
            setText(contentNotTrim);
        }else if(state == STATE_NOT_OVERFLOW){
            // The field is assigned before dealCollapsedExpanded because that method reads only
            // the field, not the parameter.
            this.state = state;
            dealCollapsedExpanded();
            setText(contentNotTrim);
        }else{
            this.state = state;
            dealCollapsedExpanded();
            setText(contentNotTrim);
            bindToggleClick(result);
        }
    }

    /**
     * The null check covers a view built with a null context, where nothing was inflated.
     */
    public ShowMoreTextView setTagImg(@DrawableRes int tagImageRes){
        this.tagImageRes = tagImageRes;
        if(toggleImageView != null)
            toggleImageView.setImageDrawable(ViewUtils2.getDrawable(tagImageRes));
        return this;
    }

    /**
     * The same value is passed in both the second and fourth margin slots of ViewUtils.setMargin;
     * the method returns this for chaining.
     */
    public ShowMoreTextView setTagImgMarginTop(int tagmarginTop){
        if(toggleImageView != null)
            ViewUtils.setMargin(toggleImageView, 0,tagmarginTop, 0, tagmarginTop);
        return this;
    }

    public ShowMoreTextView setTextColor(@ColorRes int textColorRes){
        this.textColorRes = textColorRes;
        return this;
    }

    /**
     * Applied to contentView immediately; unlike the colour, it does not wait for setContent.
     */
    public ShowMoreTextView setTextSize(int textSize){
        if( contentView != null){
            ViewUtils.setTextSize(contentView, textSize);
        }
        return this;
    }
}
