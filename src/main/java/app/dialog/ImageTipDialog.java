/*
 * Shows a centred image tip with an optional HTML-formatted amount, configured through chained
 * setters before it is shown. onCreate binds the views, starts the enter animation and then
 * attaches the click handlers; the image is loaded through Glide and the amount text is set when
 * that animation starts. Clicking the image calls the image callback and, with auto-dismiss on,
 * closes at once; clicking the close icon calls the cancel callback and closes only when the exit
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.helper.HtmlUtils;

import app.layout.HtmlSizeTagHandler;

import app.json.WeakRefUtil;

import net.jalvovia.AnimatorListener;

import app.util2.ViewUtils2;

public class ImageTipDialog extends Dialog implements View.OnClickListener {
    private AnimPlayer dismissAnimator;
    private AnimPlayer showAnimator;
    private RelativeLayout container;
    private ImageView imageView;
    private ImageView closeView;
    /**
     * Defaults to true, so an image click closes the dialog unless setAutoDismiss(false) is
     * called.
     */
    private boolean autoDismiss = true;

    private OnDialogClickListener imageClickListener;
    private OnDialogClickListener cancelClickListener;

    private int type;
    /**
     * Image source and amount are read in the enter animation's start callback, so they must be
     * set before the dialog is first shown; a null source skips image loading and an empty amount
     * leaves the amount text as laid out.
     */
    private Object imageSource;
    private String money;
    private TextView moneyView;

    /**
     * Uses the SingleAdImageStyle theme and centres the window.
     */
    public ImageTipDialog(Context context) {
        this(context, R.style.SingleAdImageStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    /**
     * Each setter stores its value and returns this so calls can be chained.
     */
    public ImageTipDialog loadType(int type) {
        this.type = type;
        return this;
    }

    public ImageTipDialog load(Object loadImageValue) {
        this.imageSource = loadImageValue;
        return this;
    }

    public ImageTipDialog loadMoney(String money) {
        this.money = money;
        return this;
    }

    public ImageTipDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public ImageTipDialog setOnCancelClicker(OnDialogClickListener callback) {
        cancelClickListener = callback;
        return this;
    }

    public ImageTipDialog setOnImageClicker(OnDialogClickListener callback) {
        this.imageClickListener = callback;
        return this;
    }

    public ImageTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_new_coupon_tip);
        initViews();

        startEnterAnimation();
        bindListeners();
    }

    // 执行动画
    private void startEnterAnimation() {
        playEnterAnimation();
    }

    private void initViews() {
        imageView = (ImageView) findViewById(R.id.dialog_img);
        closeView = (ImageView) findViewById(R.id.dialog_close);
        container = (RelativeLayout) findViewById(R.id.dialog_group);
        moneyView = (TextView) findViewById(R.id.dialog_money);
        showAnimator = new InAnim();
        dismissAnimator = new DismissAnimationBuilder();
    }

    /**
     * Plays the exit animation on the container and dismisses in its end callback, so the dialog
     * stays visible until the animation finishes.
     */
    private void playExitAnimation() {
        dismissAnimator.listener(new AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ImageTipDialog.this.dismiss();
            }
        }).playOn(container);
    }

    private void playEnterAnimation() {
        showAnimator.listener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A null result from WeakRefUtil returns from the callback early, which also skips
                // setting the amount text.
                if (imageSource != null) {
                    final ImageView imageView_ = WeakRefUtil.getImageView(imageView);
                    if (imageView_ == null) return;
                    // Glide keeps the memory cache on, caches all data on disk, and shows a
                    // thumbnail at 0.85 of full size while the full image loads.
                    Glide.with(ViewUtils2.getContext()).load(imageSource).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.85f).into(imageView_);
                }
                if (moneyView != null && !TextUtils.isEmpty(money)) {
                    moneyView.setText(HtmlUtils.fromHtml(money, null, new HtmlSizeTagHandler()));
                }
            }
        }).playOn(container);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The view's tag is cast to DialogAction and passed to the callback as is; with no tag set
        // it is null.
        DialogAction dialogAction = (DialogAction) v.getTag();
        final int id = v.getId();
        if (id == R.id.dialog_img) {
            if (imageClickListener != null) {
                imageClickListener.onClick(this, dialogAction);
            }
            // Image clicks close without the exit animation.
            if (autoDismiss) {
                dismiss();
            }
        } else if (id == R.id.dialog_close) {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this, dialogAction);
            }
            playExitAnimation();
        }
    }

    private void bindListeners() {
        imageView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    /**
     * Callback for image and close clicks, receiving the dialog and the clicked view's
     * DialogAction tag.
     */
    public interface OnDialogClickListener {
        void onClick(@NonNull ImageTipDialog dialog, DialogAction action);
    }

}
