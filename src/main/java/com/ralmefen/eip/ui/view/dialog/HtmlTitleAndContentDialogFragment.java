/*
 * A dialog that shows an optional title and an optional body, both parsed as HTML, and hides
 * whichever one is empty. The strings come from the fragment arguments and are read in onCreate.
 * Tapping the body runs an optional caller listener and then dismisses the dialog. The listener is
 * not kept in the arguments.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import app.helper.HtmlUtils;

/**
 * 描述：标题和内容
 **/

public class HtmlTitleAndContentDialogFragment extends CommonDialogFragment {
    private String title;
    private String content;
    /**
     * Set through setOnClickListener. It is not saved in the arguments, so it is null after the
     * fragment is recreated.
     */
    public View.OnClickListener clickListener;

    public static HtmlTitleAndContentDialogFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        HtmlTitleAndContentDialogFragment fragment = new HtmlTitleAndContentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_title_and_content;
    }

    @Override
    public void initCustomView(View v, ViewGroup.LayoutParams params) {
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView contentView = v.findViewById(R.id.tv_content);
        // A null or empty title hides the title view completely, so the body moves up.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(HtmlUtils.fromHtml(title));
            titleView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(HtmlUtils.fromHtml(content));
            contentView.setVisibility(View.VISIBLE);
        }
        // The listener is optional, but the dialog always closes on a body tap.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // The "" default applies when the key is missing or holds null, so title and content
            // are never null once arguments exist.
            title = arguments.getString("title", "");
            content = arguments.getString("content", "");
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public HtmlTitleAndContentDialogFragment setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
