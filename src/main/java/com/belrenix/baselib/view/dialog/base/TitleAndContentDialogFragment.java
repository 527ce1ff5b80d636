/*
 * Shows a dialog with a title and a text body on top of CommonDialogFragment, using the
 * dialog_title_and_content layout. The factories put title, content and an optional gravity into
 * the arguments bundle, onCreate copies them into fields, and initCustomView fills the two text
 * views from those fields, hiding either one when empty. Tapping or long-pressing the content
 * copies the content string, and onDismiss reports the close to an optional ResultCallback.
 */
package com.belrenix.baselib.view.dialog.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrenix.baselib.R;

import net.jalvovia.ResultCallback;

import app.json.UiUtils;
import app.util3.StringUtils;

public class TitleAndContentDialogFragment extends CommonDialogFragment{

    private TextView titleView, contentView;
    private String title;
    private String content;
    /**
     * Read from the contentGravty argument, with Gravity.LEFT as default; it becomes the final
     * gravity only when that argument was supplied.
     */
    private int contentGravity;
    /**
     * Kept on the instance rather than in the arguments bundle; it is called with an empty string
     * on dismiss.
     */
    private ResultCallback dismissListener;

    public static TitleAndContentDialogFragment newInstance(String title, String content) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        TitleAndContentDialogFragment fragment = new TitleAndContentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TitleAndContentDialogFragment newInstance(String title, String content, int contentGravty) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        // The key is spelled contentGravty, and onCreate and initCustomView look up the same
        // spelling, so all three must change together.
        args.putInt("contentGravty", contentGravty);
        TitleAndContentDialogFragment fragment = new TitleAndContentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TitleAndContentDialogFragment newInstance(String title, String content, ResultCallback dismissListener) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        TitleAndContentDialogFragment fragment = new TitleAndContentDialogFragment();
        // Set on the instance directly, because the callback is not put into the Bundle.
        fragment.setDismissListener(dismissListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_title_and_content;
    }

    @Override
    public void initCustomView(View customView, ViewGroup.LayoutParams layoutParams) {
        titleView = customView.findViewById(R.id.tv_title);
        contentView = customView.findViewById(R.id.tv_content);
        if(TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else{
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(content)){
            contentView.setVisibility(View.GONE);
        }else{
            // The view shows content rendered as HTML through UiUtils.fromHtml, while the copy
            // handlers below pass the unrendered content field.
            contentView.setText(UiUtils.fromHtml(content));
            contentView.setVisibility(View.VISIBLE);
            // This value is always overwritten by the argument-or-length branch below.
            contentView.setGravity(contentGravity);
            // Both a tap and a long press pass the content field, read through getContent, to
            // UiUtils.copy.
            contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    UiUtils.copy(getContext(), getContent(TitleAndContentDialogFragment.this));
                    return false;
                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.copy(getContext(), getContent(TitleAndContentDialogFragment.this));
                }
            });
            // Unless a gravity was passed in, the final gravity depends on length: under 30 the text
            // is centered, otherwise left aligned.
            if(getArguments()!=null && getArguments().containsKey("contentGravty")){
                contentView.setGravity(contentGravity);
            }else if(StringUtils.getLength(content)<30){
                contentView.setGravity(Gravity.CENTER);
            }else{
                contentView.setGravity(Gravity.LEFT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null and gravity stays 0; TextUtils.isEmpty still
        // hides both text views in that case.
        if(getArguments()!=null){
            Bundle args = getArguments();
            // getString with a default also turns an explicitly stored null into an empty string,
            // so a null title ends up hidden.
            title = args.getString("title", "");
            content = args.getString("content", "");
            contentGravity = args.getInt("contentGravty", Gravity.LEFT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener!=null){
            // Notifies after the superclass has handled the dismiss; the callback always receives
            // an empty string.
            dismissListener.onResult("");
        }
    }

    public TitleAndContentDialogFragment setDismissListener(ResultCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Static accessor that the anonymous click listeners use to read the fragment's content field.
     */
    public static String getContent(TitleAndContentDialogFragment fragment) {
        return fragment.content;
    }
}
