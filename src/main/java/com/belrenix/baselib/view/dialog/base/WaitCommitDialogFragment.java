/*
 * Shows a confirm/cancel prompt on top of CommonDialogNoDelFragment using the dialog_commit_tip
 * layout. The factories put the texts and flags into the arguments bundle and set the click
 * listeners on the instance. onCreate copies the arguments into fields, and initCustomView fills
 * the views, colours the commit button, starts an optional countdown on it and applies the
 * outside-touch flags. Each button runs its listener and then saveCacheAndDismiss, which can
 * record a time-limited preference entry under cacheKey and closes the dialog when autoDismiss is
 * on. dismiss and onDismiss both stop the countdown and notify the DismissListener, clearing it so
 * the listener is notified only once.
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

import timer.VCodeCountDownTimer;

import app.json.UiUtils;
import app.json.DateUtils;
import app.util3.StringUtils;
import app.util3.SpUtils;

public class WaitCommitDialogFragment extends CommonDialogNoDelFragment {

    private TextView titleView, contentView, commitView, cancelView;
    private View titleLineView, bottomLineView;
    private String title;
    private String content;
    private String commitTip;
    private String cancelTip;
    /**
     * When non-empty, a button click stores this key through SpUtils.putSpLimit with cacheTime as
     * the limit; a cacheTime of zero or less is first replaced by a value derived from DateUtils.
     */
    private String cacheKey;
    private int cacheTime;
    /**
     * Read from the atoDismiss argument; when false, button clicks do not close the dialog and
     * cancel on outside touch is switched off, so the caller must dismiss the dialog itself.
     */
    private boolean autoDismiss = true;
    private boolean canCanceledOnTouchOutside = true;
    /**
     * Kept on the instance rather than in the arguments, and cleared in dismiss.
     */
    private View.OnClickListener commitListener, cancelListener;
    private int waitTime;//大于 0 时确认按钮显示倒计时
    private VCodeCountDownTimer countdownButton;

    private DismissListener dismissListener;
    private int act;//操作码，通过 getActCode 获取

    /**
     * Omitted flags fall back to onCreate's defaults: autoDismiss and canCanceledOnTouchOutside
     * are true, and act is 0.
     */
    public static WaitCommitDialogFragment newInstance(String title, String content, String cancelTip, String cmiitTip, View.OnClickListener commitListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelTip", cancelTip);
        args.putString("commitTip", cmiitTip);
        WaitCommitDialogFragment fragment = new WaitCommitDialogFragment();
        fragment.setCommitListener(commitListener);
        fragment.setArguments(args);
        return fragment;
    }

    public static WaitCommitDialogFragment newInstance(String title, String content, String cancelTip, String cmiitTip, boolean atoDismiss, View.OnClickListener commitListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelTip", cancelTip);
        args.putString("commitTip", cmiitTip);
        // Stored under atoDismiss, the key that onCreate reads into autoDismiss.
        args.putBoolean("atoDismiss", atoDismiss);
        WaitCommitDialogFragment fragment = new WaitCommitDialogFragment();
        fragment.setCommitListener(commitListener);
        fragment.setArguments(args);
        return fragment;
    }

    public static WaitCommitDialogFragment newInstance(String title, String content, String cancelTip, String cmiitTip, boolean atoDismiss, boolean canCanceledOnTouchOutside, View.OnClickListener commitListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelTip", cancelTip);
        args.putString("commitTip", cmiitTip);
        args.putBoolean("atoDismiss", atoDismiss);
        args.putBoolean("canCanceledOnTouchOutside", canCanceledOnTouchOutside);
        WaitCommitDialogFragment fragment = new WaitCommitDialogFragment();
        fragment.setCommitListener(commitListener);
        fragment.setArguments(args);
        return fragment;
    }

    public static WaitCommitDialogFragment newInstance(String title, String content, String cancelTip, String cmiitTip, View.OnClickListener commitListener, View.OnClickListener cancelListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelTip", cancelTip);
        args.putString("commitTip", cmiitTip);
        WaitCommitDialogFragment fragment = new WaitCommitDialogFragment();
        fragment.setCommitListener(commitListener);
        fragment.setCancelListener(cancelListener);
        fragment.setArguments(args);
        return fragment;
    }

    public static WaitCommitDialogFragment newInstance(String title, String content, String cancelTip, String commitTip, int act, View.OnClickListener commitListener, View.OnClickListener cancelListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelTip", cancelTip);
        args.putString("commitTip", commitTip);
        // Returned by getActCode; factories that omit it leave the code at 0.
        args.putInt("act",act);
        WaitCommitDialogFragment fragment = new WaitCommitDialogFragment();
        fragment.setCommitListener(commitListener);
        fragment.setCancelListener(cancelListener);
        fragment.setArguments(args);
        return fragment;
    }

    public static WaitCommitDialogFragment newInstance(String title, String content, String cancelTip, String commitTip, View.OnClickListener commitListener, View.OnClickListener cancelListener, boolean atoDismiss) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelTip", cancelTip);
        args.putString("commitTip", commitTip);
        args.putBoolean("atoDismiss",atoDismiss);
        WaitCommitDialogFragment fragment = new WaitCommitDialogFragment();
        fragment.setCommitListener(commitListener);
        fragment.setCancelListener(cancelListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_commit_tip;
    }

    @Override
    public void initCustomView(View customView, ViewGroup.LayoutParams layoutParams) {
        titleView = customView.findViewById(R.id.title);
        contentView = customView.findViewById(R.id.content);
        cancelView = customView.findViewById(R.id.cancel);
        commitView = customView.findViewById(R.id.commit);
        bottomLineView = customView.findViewById(R.id.tag_line_bottom);
        titleLineView = customView.findViewById(R.id.tag_line_title);
        // setHtmlText hides each text view whose text is empty, so a prompt with no cancelTip
        // shows only the commit button.
        setHtmlText(titleView, title);
        setHtmlText(contentView, content);
        setHtmlText(cancelView, cancelTip);
        setHtmlText(commitView, commitTip);
        if(TextUtils.isEmpty(title)){
            titleLineView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(cancelTip)){
            cancelView.setVisibility(View.GONE);
            bottomLineView.setVisibility(View.GONE);
        }
        // The bottom divider is shown only when there is a cancel button.
        bottomLineView.setVisibility(TextUtils.isEmpty(cancelTip)?View.GONE:View.VISIBLE);
        // Short content is centred with no side padding, and longer content is left aligned with
        // side padding of 24: a StringUtils.getLength of 12 centres, 45 aligns left. Both branches
        // hide the title divider.
        if(StringUtils.getLength(content)<30){
            contentView.setGravity(Gravity.CENTER);
            UiUtils.setPadding(getContext(), contentView, 0,8,0,24);
            titleLineView.setVisibility(View.GONE);
        }else{
            titleLineView.setVisibility(View.GONE);
            contentView.setGravity(Gravity.LEFT);
            UiUtils.setPadding(getContext(), contentView, 24,8,24,24);
        }
        int color = UiUtils.getColor(getContext(), R.color.green_6);
        // A commit text containing any of the four listed words turns the button red_6 instead of
        // green_6.
        if(commitTip.contains("删除")||commitTip.contains("清除")||commitTip.contains("清空")||commitTip.contains("清理")){
            color = UiUtils.getColor(getContext(), R.color.red_6);
        }
        commitView.setTextColor(color);
        // The lambdas route through the private handlers, so the caller's listener runs before the
        // cache write and the dismissal.
        commitView.setOnClickListener(view -> onCommitClick(view));
        cancelView.setOnClickListener(view -> onCancelClick(view));

        // waitTime is read only here, so setWaitTime must be called before the view is built; the
        // timer gets waitTime and a step of 1000, is bound to commitView, and shows the fixed text
        // on it.
        if (waitTime > 0) {//需要等待时启动倒计时
            countdownButton = new VCodeCountDownTimer(getContext(), waitTime, 1000, commitView, R.color.theme_ju_huang);
            countdownButton.setText("确认注销");
            countdownButton.setWaitText("确认注销");
            countdownButton.start();
        }
        // Either flag being false turns off cancel on outside touch; if getDialog() returns null
        // here, nothing is changed.
        if(!autoDismiss){
            if(getDialog()!=null){
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
        if(!canCanceledOnTouchOutside){
            if(getDialog()!=null){
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            Bundle args = getArguments();
            title = args.getString("title", "");
            content = args.getString("content", "");
            cancelTip = args.getString("cancelTip", "");
            // Only commitTip has a non-empty default, so the commit button has text whenever
            // arguments exist; missing booleans default to true and act defaults to 0.
            commitTip = args.getString("commitTip", "确定");
            autoDismiss = args.getBoolean("atoDismiss", true);
            this.act =  args.getInt("act",0);
            canCanceledOnTouchOutside = args.getBoolean("canCanceledOnTouchOutside", true);
        }
    }

    private void onCommitClick(View v) {
        if (commitListener != null) {
            commitListener.onClick(v);
        }
        // Runs after the listener even when the listener is null, so the cache write and dismissal
        // happen on every commit click.
        saveCacheAndDismiss();
    }

    private void onCancelClick(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
        saveCacheAndDismiss();
    }

    private void saveCacheAndDismiss() {
        // An empty or null cacheKey skips the preference write entirely.
        if (!TextUtils.isEmpty(cacheKey)) {
            if (cacheTime <= 0) {
                // The int cast applies to the getCountdownTime(2) result before the division, so a
                // return of 90000 becomes 90; the result stays in cacheTime, so later clicks reuse
                // it.
                cacheTime = (int) DateUtils.getCountdownTime(2) / 1000;
            }
            // The key is written as both the name and the value, limited by cacheTime.
            SpUtils.putSpLimit(cacheKey, cacheKey, cacheTime);
        }
        // With autoDismiss off, the dialog stays open after either button is pressed.
        if(autoDismiss) {
            dismiss();
        }
    }

    private void setHtmlText(TextView textView, String tip) {
        if (!TextUtils.isEmpty(tip)) {
            textView.setText(UiUtils.fromHtml(tip));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private WaitCommitDialogFragment setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    private WaitCommitDialogFragment setCommitListener(View.OnClickListener commitListener) {
        this.commitListener = commitListener;
        return this;
    }

    @Override
    public void dismiss() {
        // Any exception ends the method silently and skips the remaining notification and clearing
        // steps.
        try {
            if (countdownButton != null) {
                countdownButton.cancel();//在dismiss的时候取消被绑定的控件timer等待
                countdownButton = null;
            }
            super.dismiss();
            // dismissListener is cleared after notifying, so onDismiss does not notify a second
            // time, whether it runs during super.dismiss or after it; the button listeners are
            // dropped as well.
            if(dismissListener!=null){
                dismissListener.onDismiss();
            }
            this.cancelListener = null;
            this.commitListener = null;
            this.dismissListener = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers closes that do not go through dismiss(), such as a cancel on outside touch, by
        // stopping the countdown and notifying once.
        if (countdownButton != null) {
            countdownButton.cancel();
            countdownButton = null;
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }
    }

    public WaitCommitDialogFragment setAutoDismiss(boolean atoDismiss){
        // onCreate reassigns autoDismiss from the arguments whenever they exist, so only a call
        // made after onCreate keeps its value.
        this.autoDismiss = atoDismiss;
        return this;
    }

    //设置等待时间的方法
    public WaitCommitDialogFragment setWaitTime(int time) {
        // Ignored once the view is built, because only initCustomView reads it.
        this.waitTime = time;
        return this;
    }

    //关闭回调的方法
    public WaitCommitDialogFragment setOnDismissListener(DismissListener cancelListener) {
        // Replaces any earlier DismissListener; the listener is cleared after its first
        // notification.
        this.dismissListener = cancelListener;
        return this;
    }

    public WaitCommitDialogFragment setCacheTime(int cacheTime) {
        // Zero or less lets saveCacheAndDismiss derive the time from DateUtils instead.
        this.cacheTime = cacheTime;
        return this;
    }

    public WaitCommitDialogFragment setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public int getActCode(){
        // The act argument, or 0 when the factory did not supply one.
        return act;
    }

    /**
     * 用来通知关闭的接口
     */
    public interface DismissListener{
        void onDismiss();
    }
}
