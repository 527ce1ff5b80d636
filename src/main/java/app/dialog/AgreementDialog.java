/*
 * Shows a centred agreement dialog whose content group animates in when created and animates out
 * before the window closes. Every constructor chains down to the theme constructor, which makes
 * both animators. onCreate then inflates the layout, wires the commit, rule and close views, and
 * plays the entry animation. Commit reports an empty result to the optional callback and then
 * dismisses, close only dismisses, and dismiss() holds back the real close until the exit
 * animation ends.
 */
package app.dialog;

import anim.AnimPlayer;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util3.Logger2;

import showanim.InAnim;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.AgreementJumpUtil;

import dismissanim.DismissAnimationBuilder;

import net.jalvovia.AnimatorListener;

import net.jalvovia.ResultCallback;

public class AgreementDialog extends Dialog {

    private TextView commitView, ruleView;
    private ImageView closeView;
    private AnimPlayer showAnimator;
    private AnimPlayer dismissAnimator;
    private RelativeLayout groupView;
    /**
     * Set only by the callback constructor; when it is null, commit just dismisses.
     */
    private ResultCallback callback;

    public AgreementDialog(@NonNull Context context, ResultCallback callback) {
        this(context);
        this.callback = callback;
    }

    public AgreementDialog(@NonNull Context context) {
        // Only this constructor centres the window; the theme constructor creates the animators used
        // when showing and dismissing.
        this(context, R.style.SignSucceedStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Every constructor reaches this one, so both animators exist before onCreate or dismiss
        // uses them.
        showAnimator = new InAnim();
        dismissAnimator = new DismissAnimationBuilder();
    }

    /**
     * Needs groupView, so it must run after bindViews; the listener is empty, so nothing waits on
     * the animation.
     */
    private void playShowAnimation() {
        showAnimator.listener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
        }).playOn(groupView);
    }

    private void bindViews() {
        this.commitView = findViewById(R.id.tv_commit);
        this.ruleView = findViewById(R.id.tv_rule);
        this.closeView = findViewById(R.id.iv_close);
        this.groupView = findViewById(R.id.dialog_group);
        commitView.setOnClickListener(this::onCommitClicked);
        ruleView.setOnClickListener(v -> AgreementJumpUtil.INSTANCE.getOfficialUrl());
        closeView.setOnClickListener(this::onCloseClicked);
    }

    private void onCommitClicked(View v) {
        if (callback != null) {
            // The result is always the empty string; this dialog collects no input.
            callback.onResult("");
        }
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        try {
            dismissAnimator.listener(new AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    AgreementDialog.super.dismiss();
                }
            }).playOn(groupView);
        } catch (Exception e) {
            Logger2.e(e);
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before bindViews looks up its views, and the entry animation
        // needs the bound groupView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fx_business);
        bindViews();
        playShowAnimation();
    }
}
