/*
 * Shows a centred dialog with a fixed image and a message, animating its content group in on
 * create and out on dismiss. The message constructor stores the text. onCreate inflates the
 * layout, looks up the views and starts loading the image, then sets the text and plays the entry
 * animation. dismiss() closes the window only when the exit animation ends, or at once if starting
 * it throws.
 */
package app.dialog;

import anim.AnimPlayer;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util3.Logger2;

import app.core.AppManager;

import showanim.InAnim;

import com.ralmefen.eip.R;

import dismissanim.DismissAnimationBuilder;

import net.jalvovia.AnimatorListener;

import app.util2.GlideImageLoader;

/**
 * Description: 签到成功弹窗
 **/
public class SignSucceedDialog extends Dialog {
    private TextView contentView;
    private RelativeLayout groupView;
    private ImageView imageView;
    private AnimPlayer showAnimator;
    private AnimPlayer dismissAnimator;
    /**
     * Set only by the message constructor; a null message leaves the text empty.
     */
    private String message;

    public SignSucceedDialog(@NonNull Context context) {
        this(context, R.style.SignSucceedStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // Only this constructor and the message one create the animators. The theme constructor
        // alone leaves them null, yet showContent needs them in onCreate.
        showAnimator = new InAnim();
        dismissAnimator = new DismissAnimationBuilder();
    }

    public SignSucceedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignSucceedDialog(@NonNull Context context, String message) {
        this(context);
        this.message = message;
    }

    private void showContent() {
        contentView.setText(message);
        showAnimator.listener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
        }).playOn(groupView);
    }

    private void initViews() {
        this.contentView = (TextView) findViewById(R.id.dialog_content);
        this.groupView = (RelativeLayout) findViewById(R.id.dialog_group);
        this.imageView = (ImageView) findViewById(R.id.dialog_img);
        // The image is loaded with the top activity from AppManager as its context, not with the
        // dialog's own context.
        GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), this.imageView,
                R.drawable.bg_sign_success_vip);
    }

    @Override
    public void dismiss() {
        try {
            dismissAnimator.listener(new AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // super.dismiss closes the window without running this override again. If the
                    // animation cannot be set up, the catch logs the error and closes at once.
                    SignSucceedDialog.super.dismiss();
                }
            }).playOn(groupView);
        } catch (Exception e) {
            Logger2.e(e);
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up before showContent sets the text and animates groupView.
        setContentView(R.layout.dialog_sign_succeed_vip);
        initViews();
        showContent();
    }
}
