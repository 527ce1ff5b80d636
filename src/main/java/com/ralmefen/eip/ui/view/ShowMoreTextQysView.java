/*
 * Shows text in a view inflated from item_showmore_qys and folds it to four lines when it runs
 * longer, with both the content area and a labelled toggle switching between folded and full. On a
 * first binding, setContent posts a check that reads the laid-out line count, sets not-overflowing
 * or collapsed, and reports that state through the callback. Later bindings pass the stored state
 * back in and skip measuring. The state field is shared by the click handlers and
 * dealCollapsedExpanded, and it must be assigned before that method runs because the method only
 * reads the field.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.FontUtil;

import app.util2.ViewUtils2;

import app.helper.HtmlUtils;

import net.jalvovia.ResultCallback;

/**
 * 可展开/收起的文本视图，超过 4 行时折叠，内容区域和展开按钮都可点击切换
 */
public class ShowMoreTextQysView extends LinearLayout {

    private TextView contentView;
    private TextView toggleView;
    private ViewGroup contentGroup;

    private final int stateNoInit = 0;
    private final int stateNotOverflow = 1;
    private final int stateCollapsed = 2;//折叠
    private final int stateExpanded = 3; //展开
    /** 行数阈值，大于该行数折叠 */
    private final int collapsedLineCount = 4;
    /** 0:未初始化,1:不溢出,2:折叠,3:展开 */
    private int state = 0;
    /**
     * Counts down the re-posts waitForLayout may make while the text has no lines yet. The count
     * is reset by each setContent call that measures.
     */
    private int remainingRetries = 3;

    /**
     * Leaves contentView, toggleView and contentGroup unset and applies no font; only the
     * AttributeSet constructor inflates the layout.
     */
    public ShowMoreTextQysView(Context context) {
        super(context);
    }

    public ShowMoreTextQysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.item_showmore_qys,this);

        contentView = findViewById(R.id.content);
        toggleView = findViewById(R.id.hide_show);
        contentGroup = findViewById(R.id.group_content);
        setFont();
    }

    /**
     * 根据行数应用展开/折叠状态
     */
    private void resolveLineCount(final int lineCount, ResultCallback callback) {
        // The comparison is strictly greater: text of exactly four lines counts as not overflowing
        // and gets no toggle, while six lines becomes collapsed and the callback receives 2.
        if (lineCount > collapsedLineCount) {
            state = stateCollapsed;
            bindToggleClick(callback);
            dealCollapsedExpanded();
        } else {
            state = stateNotOverflow;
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
                // A count of 0 is taken as not laid out yet, and the same check is posted again
                // instead of being resolved.
                final int lineCount = textView.getLineCount();
                if (lineCount > 0) {
                    resolveLineCount(lineCount, callback);
                } else {
                    // From the reset value of 3 the check runs at most four times; if every read
                    // gives 0, resolveLineCount is never called, state stays unchanged and the
                    // callback is not invoked.
                    if (remainingRetries > 0) {
                        waitForLayout(textView, content,callback);
                        remainingRetries--;
                    }
                }
            }
        });
    }

    private void setText(String content){
        // Text that HtmlUtils reports as containing markup is rendered as spans; anything else is
        // set verbatim.
        if (HtmlUtils.containsHtml(content)) {
            contentView.setText(fromHtml(content));
        } else {
            contentView.setText(content);
        }
    }

    /**
     * 兼容 7.0 的 html 到 Html
     */
    public static Spanned fromHtml(String htmlString) {
        // Empty or null input yields an empty Spanned; API 24 and later use compact mode, and
        // older releases fall back to the single-argument form, which takes no mode flag.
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
            case stateCollapsed:
                //收起状态， 展开用
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentView.setMaxLines(collapsedLineCount);
                    }
                },50);
                toggleView.setText("展开");
                ViewUtils2.setRightImg(toggleView, R.drawable.icon_down_gray, 8,4);
                toggleView.setVisibility(View.VISIBLE);
                break;
            case stateExpanded:
                //展开状态 收起用的
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                    }
                },50);
                toggleView.setText("收起");
                ViewUtils2.setRightImg(toggleView,R.drawable.icon_up_gray, 8,4);
                toggleView.setVisibility(View.VISIBLE);
                break;
            case stateNoInit:
                break;
            // Clearing both listeners undoes any earlier bindToggleClick, so a view rebound with
            // short text no longer toggles.
            case stateNotOverflow:
                //不溢出
                toggleView.setVisibility(View.GONE);
                contentGroup.setOnClickListener(null);
                toggleView.setOnClickListener(null);
                break;
        }
    }

    /**
     * 绑定展开/收起点击事件
     */
    private void bindToggleClick(final ResultCallback callback) {
        // Both handlers flip only between collapsed and expanded and report the new state to the
        // same callback that was given to setContent.
        contentGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                state = state == stateCollapsed ? stateExpanded : stateCollapsed;
                dealCollapsedExpanded();
                if (callback != null) {
                    callback.onResult(state);
                }
            }
        });
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                state = state == stateCollapsed ? stateExpanded : stateCollapsed;
                dealCollapsedExpanded();
                if (callback != null) {
                    callback.onResult(state);
                }
            }
        });
    }

    public TextView getContentTextView(){
        return contentView;
    }

    /**
     * @param state 记录已经设置的状态, 0:未初始化,1:不溢出,2:折叠,3:展开
     * @param result 返回不溢出、折叠或者展开状态，1， 2， 3
     */
    public void setContent(String content, int state, ResultCallback result){
        // State 0 measures; state 1 restores the plain view; 2 or 3 restore the fold and rebind
        // the clicks without measuring again.
        if(state == 0){
            remainingRetries = 3;
            // Posting before setText works because post queues the check for a later pass of the
            // UI thread, after the text below has been set.
            waitForLayout(contentView, content, result);
            // Clears any four-line cap left from an earlier collapsed binding before the new text
            // is measured.
            contentView.setMaxLines(Integer.MAX_VALUE);
            setText(content);
        }else if(state == 1){
            this.state = state;
            dealCollapsedExpanded();
            setText(content);
        }else{
            this.state = state;
            dealCollapsedExpanded();
            setText(content);
            bindToggleClick(result);
        }
    }

    public void setFont(){
        FontUtil.setFont(contentView, FontUtil.Type.HAN_SERIF_CN_HEAVY);
    }
}
