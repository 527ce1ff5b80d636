/*
 * Shows a centred dialog with a title and an editable text field, and hands the trimmed text to a
 * callback on commit. The full constructor stores the title, hint, initial text, length limit and
 * callback. onCreate then looks up the views, and bindData copies those values in, wires the
 * buttons and plays the entry animation, which opens the keyboard as it starts. Commit refuses
 * blank input with a toast. Both buttons end in dismiss, which closes the keyboard and plays the
 * exit animation before the window really closes.
 */
package app.dialog;

import anim.AnimPlayer;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.ViewUtils2;
import app.util3.Logger2;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import showanim.InAnim;

import com.ralmefen.eip.R;

import dismissanim.DismissAnimationBuilder;

import net.jalvovia.AnimatorListener;

import input.LengthInputFilter;
import net.jalvovia.ResultCallback;

public class CommitInputDialog extends Dialog {
    private TextView titleView;
    private EditText contentEdit;
    private TextView cancelView;
    private TextView commitView;
    private LinearLayout groupView;
    private AnimPlayer showAnimator;
    private AnimPlayer dismissAnimator;
    /**
     * Always true, so every branch guarded by it runs: the field is filled, and the keyboard is
     * opened and closed.
     */
    private final boolean keyboardEnabled = true;
    private String title;
    private String content;
    private String contentTip;
    private int maxLength;
    private ResultCallback commitListener;

    public CommitInputDialog(@NonNull Context context, String title, String contentTip, String content,
                             int maxLength, final ResultCallback listener) {
        this(context);
        this.title = title;
        this.content = content;
        this.contentTip = contentTip;
        this.maxLength = maxLength;
        this.commitListener = listener;
    }

    public CommitInputDialog(@NonNull Context context) {
        // Only this constructor and the full one create the animators. A dialog made straight
        // through the theme constructor has none, and bindData needs them to play the entry
        // animation.
        this(context, R.style.SignSucceedStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        showAnimator = new InAnim();
        dismissAnimator = new DismissAnimationBuilder();
    }

    public CommitInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void bindData() {
        if (keyboardEnabled && contentEdit != null) {
            contentEdit.setHint(contentTip);
            // The filter limit is twice maxLength, e.g. maxLength 10 gives 20. setFilters replaces
            // any filters set in the layout.
            contentEdit.setFilters(new InputFilter[]{new LengthInputFilter(maxLength * 2, true)});
            // Set after the filter, so the initial text also passes through it.
            contentEdit.setText(content);
        }
        titleView.setText(title);
        commitView.setOnClickListener(this::onCommitClicked);
        cancelView.setOnClickListener(this::onCancelClicked);

        // The keyboard is opened when the entry animation starts, so it appears while the dialog
        // animates in.
        showAnimator.listener(new AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                if (keyboardEnabled)
                    ViewUtils2.openKeybord(contentEdit);
            }
        }).playOn(groupView);
    }

    private void bindViews() {
        this.titleView = findViewById(R.id.title);
        this.contentEdit = findViewById(R.id.content);
        this.cancelView = findViewById(R.id.cancel);
        this.commitView = findViewById(R.id.commit);
        this.groupView = findViewById(R.id.dialog_group);
    }

    private void onCommitClicked(View v) {
        // TextUtils.isEmpty treats null and "" alike. A blank result shows a toast and returns,
        // which leaves the dialog open and the listener uncalled.
        if (TextUtils.isEmpty(StringUtils.trimStr(contentEdit))) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "修改内容不能为空");
            return;
        }
        if (commitListener != null) {
            commitListener.onResult(StringUtils.trimStr(contentEdit));
        }
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        try {
            if (keyboardEnabled)
                ViewUtils2.closeKeybord(contentEdit);
            dismissAnimator.listener(new AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    CommitInputDialog.super.dismiss();
                }
            }).playOn(groupView);
        } catch (Exception e) {
            Logger2.e(e);
            CommitInputDialog.super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindViews must run before bindData, which uses the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commit_input_tip);
        bindViews();
        bindData();
    }
}
