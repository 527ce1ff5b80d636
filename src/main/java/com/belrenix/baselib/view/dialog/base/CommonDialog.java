/*
 * Full-window dialog that wraps every content view in the dialog_custom_view frame, which holds an
 * outside-touch area, a close icon and an inner view_custom container. Each setContentView
 * overload goes through wrapInBottomSheet, which copies any margins onto the container and wires
 * the outside area and the close icon to cancel. Those taps and the back key cancel only when
 * canCancel is true, the dialog is showing and shouldWindowCloseOnTouchOutside agrees. Constructor
 * flags must be set before setContentView, because the wrapper reads showCloseButton while it is
 * being built.
 */
package com.belrenix.baselib.view.dialog.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrenix.baselib.R;

import app.json.KeyboardUtils;

public class CommonDialog extends AppCompatDialog {
    /**
     * Read only while the content is wrapped, so changing it after setContentView leaves the close
     * icon as it was.
     */
    private boolean showCloseButton = true;
    /**
     * Public, and kept in step by setCancelable; when false, outside taps, the close icon and back
     * all do nothing.
     */
    public boolean canCancel = true;
    //windowCloseOnTouchOutside
    private boolean closeOnTouchOutside = true;
    /**
     * Once true, closeOnTouchOutside is settled and the theme attribute is not read over it.
     */
    private boolean closeOnTouchOutsideResolved;

    public CommonDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * Cancels only when all three checks pass, and closes the keyboard for the root view before
     * cancel().
     */
    private void onOutsideTouch(final ConstraintLayout rootView,final View view) {
        if (canCancel) {
            if (isShowing())
                if (shouldWindowCloseOnTouchOutside()) {
                    KeyboardUtils.closeKeybord(getContext(), rootView);
                    cancel();
                }
        }


    }

    /**
     * The close icon uses the same outside-touch setting, so with canceledOnTouchOutside false the
     * icon does not close the dialog either.
     */
    private void onCloseButtonClick(final View view) {
        if (canCancel) {
            if (isShowing())
                if (shouldWindowCloseOnTouchOutside()) {
                    cancel();
                }
        }


    }

    /**
     * A theme of 0 means none was given and maps to custom_dialog2; the context argument is not
     * read.
     */
    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            themeId = R.style.custom_dialog2;
        }
        return themeId;
    }

    public CommonDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

    }


    public CommonDialog(@NonNull Context context, @StyleRes int theme, boolean cl) {
        this(context, getThemeResId(context, theme));
        // Set after the delegated constructor, but still before any setContentView, which is when
        // the icon visibility is applied.
        showCloseButton = cl;
    }

    public CommonDialog(@NonNull Context context, @StyleRes int theme, boolean showDel, boolean cb) {
        this(context, getThemeResId(context, theme));
        showCloseButton = showDel;
        canCancel = cb;
    }

    /**
     * Only the margins of params are used, copied onto view_custom; the content view is then added
     * without params. Example: the fragment bases pass 58dp left and right margins, which end up
     * on view_custom.
     */
    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        final ConstraintLayout container = (ConstraintLayout) View.inflate(getContext(), R.layout.dialog_custom_view, null);
        ViewGroup parent = container.findViewById(R.id.view_custom);
        ViewGroup.MarginLayoutParams parentParams = (ViewGroup.MarginLayoutParams)parent.getLayoutParams();
        if (parentParams != null && params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
            parentParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
            parent.setLayoutParams(parentParams);
        }


        // Only the layout-id overload arrives here with no view; the other two overloads pass the
        // view they were given.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, parent, false);
        }
        parent.addView(view);

        // Setting even a null click listener on view_custom below marks it clickable, so taps on
        // the content are consumed and never reach touch_outside.
        container.findViewById(R.id.touch_outside)
                .setOnClickListener(v -> onOutsideTouch(container,v));
        //防止事件穿透
        parent.setOnClickListener(null);

        container.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseButtonClick(v));

        if (showCloseButton) {
            container.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        } else {
            container.findViewById(R.id.iv_close).setVisibility(View.GONE);

        }

        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();

        if (window != null) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // The window is sized to the whole screen, so taps beyond the content fall inside this
            // dialog's own layout, where touch_outside can catch them.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reaches the default handling, which cancels, only when canCancel is true, the
        // dialog is showing and the outside-touch setting allows it. Otherwise returning false
        // leaves the key unhandled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (canCancel) {
                if (isShowing()) {
                    if (shouldWindowCloseOnTouchOutside()) {
                        return super.onKeyDown(keyCode, event);
                    }
                }

            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }


    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (canCancel != cancelable) {
            canCancel = cancelable;
        }

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning outside-touch cancel on also re-enables canCancel, since outside taps check
        // canCancel first.
        if (cancel && !canCancel) {
            canCancel = true;
        }

        closeOnTouchOutside = cancel;
        closeOnTouchOutsideResolved = true;
    }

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

    /**
     * Resolves the setting lazily and caches it: an explicit setCanceledOnTouchOutside wins;
     * otherwise it is true below API 11, and from API 11 up the theme's windowCloseOnTouchOutside
     * is read, with true as the default.
     */
    public boolean shouldWindowCloseOnTouchOutside() {
        if (!closeOnTouchOutsideResolved) {
            if (Build.VERSION.SDK_INT < 11) {
                // Fix apply canceledOnTouchOutside in API lower 11
                closeOnTouchOutside = true;
            } else {

                TypedArray array = getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                closeOnTouchOutside = array.getBoolean(0, true);
                array.recycle();
            }
            closeOnTouchOutsideResolved = true;
        }


        return closeOnTouchOutside;
    }


}
