/*
 * Shows caller content inside a bottom sheet that sits in a full-window dialog, built on
 * AppCompatDialog and MyBottomSheetBehavior. Every setContentView overload goes through
 * wrapInBottomSheet, which inflates the sheet container, sizes the sheet to dialogHeight, attaches
 * the behavior and wires cancellation on outside taps, on accessibility dismiss and on the hidden
 * state. The cancelable flag gates the outside-tap and accessibility paths and is copied into the
 * behavior's hideable setting by setCancelable and setCanceledOnTouchOutside. onStart then puts
 * the sheet into its expanded or collapsed state, but only when a content view has already been
 * set and the behavior exists.
 */
package com.belrenix.baselib.view.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.belrenix.baselib.R;

import app.json.UiUtils;

public class MyBottomSheetDialog extends AppCompatDialog {


    /**
     * Public, and read by the outside-tap and accessibility handlers at event time, so later
     * changes take effect without rebuilding the sheet; it is also passed to the behavior as its
     * hideable flag.
     */
    public boolean cancelable = true;
    /**
     * Cached answer for shouldWindowCloseOnTouchOutside; the companion flag marks it as known,
     * either because it was set explicitly or because it was read once from the theme.
     */
    private boolean windowCloseOnTouchOutside = true;
    private boolean windowCloseOnTouchOutsideSet;

    /**
     * Created in wrapInBottomSheet and null until a content view is set, which onStart and the two
     * cancel setters check for.
     */
    private MyBottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Sheet height in pixels, defaulting to half of UiUtils.getScreenH: a screen of 1920 gives
     * 960. A value of -1 (MATCH_PARENT) fills the coordinator and makes onStart expand the sheet.
     * The initializer runs after the superclass constructor, so getContext() is already usable.
     */
    private int dialogHeight = (int) (0.5 * UiUtils.getScreenH(getContext()));
    private final MyBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new MyBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // 5: hidden
            if (newState == 5) {
                // Cancelling rather than dismissing means any cancel listener also runs when the
                // sheet reaches the hidden state.
                cancel();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    public MyBottomSheetDialog(@NonNull Context context) {
        // Theme 0 makes getThemeResId look up the bottomSheetDialogTheme attribute.
        this(context, 0);
    }

    public MyBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        // Feature 1 is Window.FEATURE_NO_TITLE, requested in the constructor so it comes before
        // any content is set.
        this.supportRequestWindowFeature(1);
    }

    public MyBottomSheetDialog(@NonNull Context context, @StyleRes int theme, int height) {
        super(context, getThemeResId(context, theme));
        this.supportRequestWindowFeature(1);
        // Replaces the half-screen default; wrapInBottomSheet reads it, so it only affects content
        // set afterwards.
        dialogHeight = height;
    }

    public MyBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Uses the theme-less super constructor, so getThemeResId is not consulted on this path.
        super(context, cancelable, cancelListener);
        this.supportRequestWindowFeature(1);
        // Copies the value into the field so the sheet's hideable flag and the tap handlers use
        // it.
        this.cancelable = cancelable;
    }

    private static int getThemeResId(Context context, int themeId)
    {
        // Only 0 means no explicit theme, and any other id is returned unchanged; with 0, the
        // current theme's bottomSheetDialogTheme attribute is resolved, falling back to the
        // bundled light style.
        if (themeId == 0)
        {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true))
            {
                themeId = outValue.resourceId;
            }
            else
            {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and later, clearing translucent status and drawing system bar
                // backgrounds lets the window paint behind the status bar.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            // -1 is MATCH_PARENT in both dimensions, so the window spans the screen and the
            // coordinator can place the sheet at its bottom.
            window.setLayout(-1, -1);
        }
    }

    public void onStart() {
        super.onStart();
        // Runs on every start, so showing the dialog again resets the sheet to expanded or
        // collapsed instead of keeping its last drag position.
        if(bottomSheetBehavior!=null){
            //高度为 -1 时展开(3)，否则折叠(4)
            if(dialogHeight==-1){
                bottomSheetBehavior.setState(3);
            }else{
                bottomSheetBehavior.setState(4);
            }
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Repeats the MATCH_PARENT sizing from onCreate through the window attributes on each
            // start.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // super.setCancelable always runs, but the behavior is only updated when the value
        // changes; before a content view exists, the field alone carries the value into
        // wrapInBottomSheet.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (this.bottomSheetBehavior != null) {
                this.bottomSheetBehavior.setHideable(cancelable);
            }
        }

    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling outside-tap cancel also forces cancelable on, because the tap handler requires
        // both; disabling it leaves cancelable unchanged.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
            if (this.bottomSheetBehavior != null) {
                this.bottomSheetBehavior.setHideable(true);
            }
        }

        this.windowCloseOnTouchOutside = cancel;
        // Marks the value as explicit, so shouldWindowCloseOnTouchOutside stops reading the theme.
        this.windowCloseOnTouchOutsideSet = true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(this.wrapInBottomSheet(layoutResId, (View)null, (ViewGroup.LayoutParams)null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(this.wrapInBottomSheet(0, view, (ViewGroup.LayoutParams)null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(this.wrapInBottomSheet(0, view, params));
    }

    public boolean shouldWindowCloseOnTouchOutside() {
        // Resolved lazily and only once: below API 11 it is true; otherwise it reads
        // android:windowCloseOnTouchOutside from the context theme, defaulting to true, and then
        // recycles the TypedArray.
        if (!this.windowCloseOnTouchOutsideSet) {
            if (android.os.Build.VERSION.SDK_INT < 11) {
                this.windowCloseOnTouchOutside = true;
            } else {
                TypedArray array = this.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                this.windowCloseOnTouchOutside = array.getBoolean(0, true);
                array.recycle();
            }

            this.windowCloseOnTouchOutsideSet = true;
        }

        return this.windowCloseOnTouchOutside;
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        FrameLayout container = (FrameLayout) View.inflate(this.getContext(), R.layout.custom_design_bottom_sheet_dialog, (ViewGroup)null);
        CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
        // A layout id is inflated with the coordinator as parent, for layout params only, without
        // attaching it; a passed view takes precedence over the id.
        if (layoutResId != 0 && view == null) {
            view = this.getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        FrameLayout.LayoutParams frameParams = null;
        // Height is applied only when the screen height is positive and the sheet already has
        // layout params. frameParams then gives the content full width and the same height, so
        // dialogHeight 960 makes both the sheet and its child 960 pixels tall, and any caller
        // params are ignored.
        if(UiUtils.getScreenH(getContext())>0){
            if((bottomSheet.getLayoutParams())!=null){
                ViewGroup.LayoutParams mLayoutParams = bottomSheet.getLayoutParams();
                mLayoutParams.height = dialogHeight;
                frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mLayoutParams.height);
                bottomSheet.setLayoutParams(mLayoutParams);
            }
        }
        // The behavior is attached to the sheet view from the inflated layout and is hideable only
        // while the dialog is cancelable.
        this.bottomSheetBehavior = MyBottomSheetBehavior.from(bottomSheet);
        this.bottomSheetBehavior.setBottomSheetCallback(this.bottomSheetCallback);
        this.bottomSheetBehavior.setHideable(this.cancelable);
        if(frameParams!=null){
            bottomSheet.addView(view, frameParams);
        }else{
            if (params == null) {
                bottomSheet.addView(view);
            } else {
                bottomSheet.addView(view, params);
            }
        }

        // The touch_outside view catches taps around the sheet; they cancel only when the dialog
        // is cancelable, is showing, and closes on outside touch either by setting or by theme.
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
                    cancel();
                }

            }
        });
        // Offers a dismiss action to accessibility services only while the dialog is cancelable;
        // performing that action cancels the dialog, and other actions fall through to default
        // handling.
        ViewCompat.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat infoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, infoCompat);
                if (cancelable) {
                    infoCompat.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    infoCompat.setDismissable(true);
                } else {
                    infoCompat.setDismissable(false);
                }

            }

            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                    cancel();
                    return true;
                } else {
                    return super.performAccessibilityAction(host, action, args);
                }
            }
        });
        // Consumes every touch on the sheet that its content does not consume, so those touches
        // never reach the touch_outside view behind it.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return  true;
            }
        });
        // The outer container, not the caller's view, becomes the dialog's actual content view.
        return container;
    }



}
