/*
 * Shows a centred image dialog with optional text and a close view, and reports image and close
 * taps to separate callbacks. Callers set the image source, content, text style and callbacks
 * through chained setters before the dialog is shown. onCreate then looks up the views, creates
 * the animators, applies the content and wires the clicks. With no image source, the dialog
 * dismisses itself in onCreate instead of showing. An image tap dismisses directly when
 * autoDismiss is set, while a close tap always plays the exit animation before dismissing.
 */
package app.dialog;

import anim.AnimPlayer;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.helper.HtmlUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;
import app.util2.ViewUtils;

import showanim.InAnim;

import com.afollestad.materialdialogs.DialogAction;
import com.ralmefen.eip.R;

import dismissanim.DismissAnimationBuilder;

import net.jalvovia.AnimatorListener;

/**
 * Description:单个广告位弹框 (带取消)
 **/
public class HomeAdDialog extends Dialog implements View.OnClickListener {
    /**
     * Any value GlideImageLoader.load accepts; null makes the dialog close itself in onCreate.
     */
    private Object imageSource;
    private ImageView imageView;
    private ImageView closeView;
    private RelativeLayout groupView;
    private HomeAdClickCallback imageClickCallback, cancelClickCallback;
    private AnimPlayer showAnimator;
    private AnimPlayer dismissAnimator;
    private TextView contentView;
    /**
     * Empty or null hides the text view with INVISIBLE, so it still keeps its space.
     */
    private Spanned content;
    /**
     * Defaults are size 22, passed to ViewUtils.setTextSize, and centred text.
     */
    private int contentSize = 22, contentGravity = Gravity.CENTER;
    private boolean autoDismiss = true;


    /**
     * 如果需要，自己加载图片
     */
    public HomeAdDialog load(Object loadImageValue) {
        // The setters only store values. applyContent reads them once in onCreate, so changes made
        // after the dialog is created are not shown.
        this.imageSource = loadImageValue;
        return this;
    }

    /**
     * 内容描述
     */
    public HomeAdDialog content(Spanned content) {
        this.content = content;
        return this;
    }

    public HomeAdDialog content(String content) {
        // Parsed as HTML by HtmlUtils.fromHtml.
        this.content = HtmlUtils.fromHtml(content);
        return this;
    }

    public HomeAdDialog contentSize(int contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    public HomeAdDialog contentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    /**
     * Runs in onCreate after initViews. With no image, the dismiss skips the content setup and the
     * entry animation.
     */
    private void applyContent() {
        if (imageSource == null) {
            dismiss();
        } else {
            GlideImageLoader.load(ViewUtils2.getContext(), imageView, imageSource);
            if (TextUtils.isEmpty(content)) {
                contentView.setVisibility(View.INVISIBLE);
            } else {
                ViewUtils.setTextSize(contentView, contentSize);
                contentView.setText(content);
                contentView.setGravity(contentGravity);
                contentView.setVisibility(View.VISIBLE);
            }
            // The group is made visible before the entry animation plays on it.
            ViewUtils.showView(groupView);
            playShowAnimation();
        }
    }

    public HomeAdDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * 广告图片点击回调
     */
    public HomeAdDialog setOnImageClicker(HomeAdClickCallback imageClickCallback) {
        this.imageClickCallback = imageClickCallback;
        return this;
    }

    /**
     * 取消按钮点击回调
     */
    public HomeAdDialog setOnCancelClicker(HomeAdClickCallback cancelClickCallback) {
        this.cancelClickCallback = cancelClickCallback;
        return this;
    }

    private void bindListeners() {
        // Both views share this dialog's onClick, which tells them apart by id.
        imageView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    public HomeAdDialog(@NonNull Context context) {
        this(context, R.style.SingleAdImageStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    public HomeAdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initViews() {
        this.imageView = (ImageView) findViewById(R.id.dialog_img);
        this.closeView = (ImageView) findViewById(R.id.dialog_close);
        this.groupView = (RelativeLayout) findViewById(R.id.dialog_group);
        this.contentView = (TextView) findViewById(R.id.dialog_content);
        // The animators exist only after onCreate. animateDismiss and playShowAnimation check for
        // null and then either close plainly or skip the animation.
        showAnimator = new InAnim();
        dismissAnimator = new DismissAnimationBuilder();
    }

    private void animateDismiss() {
        if (dismissAnimator != null && groupView != null) {
            dismissAnimator.listener(new AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // dismiss() here is the plain Dialog close, so it does not replay the
                    // animation.
                    HomeAdDialog.this.dismiss();
                }
            }).playOn(groupView);
        } else {
            dismiss();
        }
    }

    private void playShowAnimation() {
        if (showAnimator != null && groupView != null) {
            showAnimator.listener(new AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }
            }).playOn(groupView);
        }
    }

    /**
     * Closes at once; only a close tap goes through animateDismiss first.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_homeshow);
        initViews();
        applyContent();
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        // This class sets no tag on either view. Whatever tag the view carries is cast to
        // DialogAction and passed to the callback.
        DialogAction tag = (DialogAction) v.getTag();
        int clickViewId = v.getId();
        if (clickViewId == R.id.dialog_img) {
            if (imageClickCallback != null) {
                imageClickCallback.onClick(this, tag);
            }
            // With autoDismiss off, an image tap leaves the dialog open so the callback can close
            // it.
            if (autoDismiss) {
                dismiss();
            }
        } else if (clickViewId == R.id.dialog_close) {
            if (cancelClickCallback != null) {
                cancelClickCallback.onClick(this, tag);
            }
            // A close tap always closes the dialog, with the animation, whatever autoDismiss is.
            animateDismiss();
        }
    }

    /**
     * 弹框点击回调
     */
    public interface HomeAdClickCallback {
        void onClick(@NonNull HomeAdDialog dialog, DialogAction which);
    }
}
