/*
 * Centered success dialog that shows an image and a message, animating the content group in when
 * created and out before the window actually closes. The Context constructors set the gravity and
 * create both animation players. onCreate binds the views, loads the background image and plays
 * the entrance animation with the stored text. dismiss defers the real close until the exit
 * animation ends.
 */
package app.dialog;

import anim.AnimPlayer;
import showanim.InAnim;
import dismissanim.DismissAnimationBuilder;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;

import app.core.AppManager;

import app.util3.Logger2;

import net.jalvovia.AnimatorListener;

public class SignSucceedDialog2 extends Dialog {


    /**
     * Both players are created only in the Context-only constructor, so instances must be built
     * through it or the constructor that delegates to it.
     */
    private AnimPlayer inAnim, outAnim;
    private RelativeLayout groupView;
    private ImageView imageView;
    private TextView contentView;
    private String content;


    public SignSucceedDialog2(Context context) {
        this(context, R.style.SignSucceedStyle);
        // 设置全局属性
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // 入场动画库
        inAnim = new InAnim();
        // 出场动画库
        outAnim = new DismissAnimationBuilder();
    }

    public SignSucceedDialog2(Context context, String content) {
        this(context);
        // Stored after delegation and read in onCreate, so the text must be set before show.
        this.content = content;
    }

    public SignSucceedDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sign_succeed);
        bindViews();

        playEnterAnim();
    }

    private void playEnterAnim() {
        contentView.setText(content);
        inAnim.listener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
        }).playOn(groupView);
    }


    private void bindViews() {
        this.contentView = findViewById(R.id.dialog_content);
        this.groupView = findViewById(R.id.dialog_group);
        this.imageView = findViewById(R.id.dialog_img);

        // The image is loaded with the top activity as context rather than this dialog's context.
        GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), imageView, R.drawable.bg_sign_success);
    }

    /**
     * 取消 Dialog 的同时执行出场动画
     */
    @Override
    public void dismiss() {
        // super.dismiss() runs when the exit animation ends. Any exception from the animation is
        // logged and the window closes at once, so dismissal always proceeds.
        try {
            outAnim.listener(new AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    SignSucceedDialog2.super.dismiss();
                }
            }).playOn(groupView);
        } catch (Exception e) {
            Logger2.e(e);
            super.dismiss();
        }
    }

}
