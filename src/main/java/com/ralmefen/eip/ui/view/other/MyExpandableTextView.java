/*
 * Shows text limited to a maximum number of lines (6 by default), with a toggle view that expands
 * it to the full text and collapses it again. Counting lines needs a laid-out width, so setText
 * only stores the text while the content view's width is 0. A one-time global layout listener then
 * calls setText again once the width is known. toggleExpand flips the expanded flag and switches
 * between unlimited lines and maxLine.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util3.StringUtils;

public class MyExpandableTextView extends FrameLayout {
    private TextView contentView;
    private TextView expandView;

    /**
     * True while all lines are shown; setText resets it to false whenever it clips the text.
     */
    private boolean expanded;
    private int maxLine = 6;
    private CharSequence fullText;

    public MyExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public MyExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
        contentView = findViewById(R.id.tv_expandable_content);
        expandView = findViewById(R.id.tv_expansion);

        // The listener stays registered across layout passes until the content view has a width,
        // then removes itself, so it replays the stored text only once.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentView.getWidth() == 0) {
                    return;
                }
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(fullText);
            }
        });

        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpand();
            }
        });

        // The toggle stays hidden until setText finds more lines than maxLine.
        expandView.setVisibility(GONE);
    }

    /**
     * Expanding shows every line and labels the toggle with the collapse text; collapsing returns
     * to maxLine and the full-text label.
     */
    private void toggleExpand() {
        expanded = !expanded;
        if (expanded) {
            expandView.setText("收起");
            contentView.setMaxLines(Integer.MAX_VALUE);
        } else {
            expandView.setText("全文");
            contentView.setMaxLines(maxLine);
        }
    }

    public String getText() {
        return StringUtils.trimStr(contentView);
    }

    public TextView getTextView() {
        return contentView;
    }

    /**
     * Re-runs setText on the stored text, so the new limit applies at once; returns this for
     * chaining.
     */
    public MyExpandableTextView setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        return setText(fullText);
    }

    public MyExpandableTextView setText(CharSequence s) {
        fullText = s;
        // Before layout only fullText is kept; the layout listener replays it later.
        if (contentView.getWidth() == 0) {
            return this;
        }

        //初始最大行
        contentView.setMaxLines(Integer.MAX_VALUE);
        // The text is set with no line limit first so getLineCount sees every line, e.g. 8 lines
        // with maxLine 6 shows the toggle and clips the text to 6 lines.
        contentView.setText(fullText);

        if (contentView.getLineCount() > maxLine) {
            expandView.setVisibility(VISIBLE);
            expandView.setText("全文");
            contentView.setMaxLines(maxLine);
            // New text that needs clipping always starts collapsed.
            expanded = false;
        } else {
            expandView.setVisibility(GONE);
        }

        return this;
    }
}
