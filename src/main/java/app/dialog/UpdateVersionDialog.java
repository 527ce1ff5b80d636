/*
 * Shows a centred update prompt with version, date and notes text plus cancel and confirm buttons,
 * and reports each button to its own callback. The four-argument constructor stores the three
 * strings. onCreate inflates the layout; initView looks up the views and makes the animators;
 * fillData pushes the strings into their views and plays the entry animation; bindListeners tags
 * and wires the buttons. Empty values hide their views entirely. Confirm dismisses at once when
 * autoDismiss is set, while cancel always plays the exit animation first.
 */
package app.dialog;

import anim.AnimPlayer;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import showanim.InAnim;

import com.afollestad.materialdialogs.DialogAction;
import com.ralmefen.eip.R;

import dismissanim.DismissAnimationBuilder;

import net.jalvovia.AnimatorListener;

public class UpdateVersionDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout groupView;
    private TextView versionView;
    private TextView timeView;
    private TextView contentView;
    private TextView cancelView;
    private TextView commitView;
    private AnimPlayer showAnimator;
    private AnimPlayer dismissAnimator;
    /**
     * Each callback receives the dialog and the tapped button's tag.
     */
    private UpdateClickCallback commitCallback, cancelCallback;
    /**
     * Only confirm checks it; cancel always closes.
     */
    private boolean autoDismiss = true;
    /**
     * Read once, by fillData in onCreate.
     */
    private String version;
    private String date;
    private String content;

    /**
     * 确认按钮点击回调
     */
    public UpdateVersionDialog setOnCommitListener(UpdateClickCallback commitCallback) {
        this.commitCallback = commitCallback;
        return this;
    }

    public UpdateVersionDialog setOnCancelListener(UpdateClickCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    /**
     * Before onCreate the views are null and the value is dropped, so give initial values through
     * the constructor; afterwards this updates the view directly. Empty or null hides the view
     * with GONE, which frees its space, e.g. an empty version removes that line.
     */
    public UpdateVersionDialog setUpdateVersion(String value) {
        if (versionView == null) return this;
        if (TextUtils.isEmpty(value)) {
            versionView.setVisibility(View.GONE);
        } else {
            versionView.setText(value);
            versionView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public UpdateVersionDialog setUpdateTime(String value) {
        if (timeView == null) return this;
        if (TextUtils.isEmpty(value)) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setText(value);
            timeView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public UpdateVersionDialog setUpdateContent(String value) {
        if (contentView == null) return this;
        if (TextUtils.isEmpty(value)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(value);
            contentView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public UpdateVersionDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public UpdateVersionDialog(@NonNull Context context, String version, String date, String content) {
        this(context);
        this.version = version;
        this.date = date;
        this.content = content;
    }

    /**
     * Finds views only once setContentView has run, and each call makes new animators.
     */
    public UpdateVersionDialog initView() {
        this.versionView = (TextView) findViewById(R.id.view_version);
        this.timeView = (TextView) findViewById(R.id.view_data);
        this.contentView = (TextView) findViewById(R.id.view_content);
        this.cancelView = (TextView) findViewById(R.id.view_cancle);
        this.commitView = (TextView) findViewById(R.id.view_commint);
        this.groupView = (RelativeLayout) findViewById(R.id.view_group);
        showAnimator = new InAnim();
        dismissAnimator = new DismissAnimationBuilder();
        return this;
    }

    public UpdateVersionDialog(@NonNull Context context) {
        this(context, R.style.SingleAdImageStyle);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    public UpdateVersionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void bindListeners() {
        // Each button's tag is the action that its tap passes on (see onClick).
        cancelView.setTag(DialogAction.NEGATIVE);
        commitView.setTag(DialogAction.POSITIVE);
        cancelView.setOnClickListener(this);
        commitView.setOnClickListener(this);
    }

    private void fillData() {
        // Each setter runs now that the views exist, so empty strings here hide their views.
        setUpdateVersion(version);
        setUpdateTime(date);
        setUpdateContent(content);
        playShowAnimation();
    }


    private void playDismissAnimation() {
        dismissAnimator.listener(new AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // dismiss() is the plain Dialog close, so it does not replay the animation.
                UpdateVersionDialog.this.dismiss();
            }
        }).playOn(groupView);
    }

    private void playShowAnimation() {
        showAnimator.listener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
        }).playOn(groupView);
    }

    /**
     * Closes at once; only cancel goes through the exit animation.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_update_content);
        initView();
        fillData();
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        // NEGATIVE for cancel and POSITIVE for confirm, as bindListeners tagged them.
        DialogAction tag = (DialogAction) v.getTag();
        int clickViewId = v.getId();
        if (clickViewId == R.id.view_commint) {
            if (commitCallback != null) {
                commitCallback.onClick(this, tag);
            }
            // With autoDismiss off, confirm leaves the dialog open so the callback can close it.
            if (autoDismiss) {
                dismiss();
            }
        } else if (clickViewId == R.id.view_cancle) {
            if (cancelCallback != null) {
                cancelCallback.onClick(this, tag);
            }
            // Cancel always closes the dialog, after the exit animation, whatever autoDismiss is.
            playDismissAnimation();
        }
    }

    /**
     * 弹框点击回调
     */
    public interface UpdateClickCallback {
        void onClick(@NonNull UpdateVersionDialog dialog, DialogAction which);
    }
}
