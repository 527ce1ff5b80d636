/*
 * A full-screen dialog whose content is always the dialog_loading layout, whatever is passed to
 * setContentView. Its touch_outside view cancels the dialog only when the dialog is cancelable, is
 * showing and allows outside closing. The outside-close setting comes from
 * setCanceledOnTouchOutside, or else is read once from the theme and cached. cancelable and the
 * two windowClose fields are the state that setCancelable, setCanceledOnTouchOutside and
 * onTouchOutside share.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.ralmefen.eip.R;

public class LoadingDialog extends AppCompatDialog {

    /**
     * A copy of the cancelable flag, checked by onTouchOutside.
     */
    public boolean cancelable = true;

    public LoadingDialog(@NonNull Context context) {
        this(context, 0);
    }

    public LoadingDialog(@NonNull Context context, @StyleRes int theme) {
        // A theme of 0 selects R.style.LoadingDialogStyle, and any other id is used as given.
        super(context, getThemeResId(context, theme));
        // Requested in the constructor, before any content is set, so the window has no title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            return R.style.LoadingDialogStyle;
        } else {
            return themeId;
        }
    }

    /**
     * In all three overloads the given layout, view and params are not used. The content becomes
     * the inflated dialog_loading container.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (null != window) {
            // On API 21 and above, clears the translucent status flag and lets the window draw the
            // system bar backgrounds.
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // Stretches the window to the whole screen, so the loading layout, including
            // touch_outside, covers it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning outside-cancel on also makes the dialog cancelable, because onTouchOutside needs
        // both flags to be true.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        // Storing the value and marking it resolved stops shouldWindowCloseOnTouchOutside from
        // overriding it with the theme value.
        windowCloseOnTouchOutside = cancel;
        windowCloseResolved = true;
    }

    private View wrapInBottomSheet(
            int layoutResId, View view, ViewGroup.LayoutParams params) {
        RelativeLayout container = (RelativeLayout) View.inflate(getContext(), R.layout.dialog_loading, null);
        // Taps on touch_outside go to onTouchOutside, not straight to cancel.
        container.findViewById(R.id.touch_outside).setOnClickListener(view1 -> onTouchOutside(view1));
        return container;
    }

    private void onTouchOutside(View view) {
        // For example, after setCancelable(false) a tap does nothing until setCancelable(true) or
        // setCanceledOnTouchOutside(true) is called.
        if (cancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
            cancel();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Resolves the value once and caches it. Below API 11 it is true. Otherwise it is the theme's
     * windowCloseOnTouchOutside attribute, defaulting to true.
     */
    public boolean shouldWindowCloseOnTouchOutside() {
        if (!windowCloseResolved) {
            if (Build.VERSION.SDK_INT < 11) {
                windowCloseOnTouchOutside = true;
            } else {
                TypedArray typedArray = getContext().obtainStyledAttributes(
                        new int[] {android.R.attr.windowCloseOnTouchOutside});
                windowCloseOnTouchOutside = typedArray.getBoolean(0, true);
                typedArray.recycle();
            }
            windowCloseResolved = true;
        }
        return windowCloseOnTouchOutside;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Becomes true after the first resolution or an explicit setCanceledOnTouchOutside call, so
     * the theme is read at most once.
     */
    private boolean windowCloseResolved;
    private boolean windowCloseOnTouchOutside = true;
}
