// Stand-in for EnFloatingView's FloatingView (library not served): one floating icon moved into the content view of each attached activity.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

public class FloatingView {
    private static final FloatingView INSTANCE = new FloatingView();
    private FloatingMagnetView view;
    private FrameLayout container;
    private ViewGroup.LayoutParams layoutParams;

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView add(MagnetViewListener listener) {
        if (view != null) view.listener = listener;
        return this;
    }

    public FloatingView icon(@DrawableRes int resId) {
        if (view != null) view.icon.setImageResource(resId);
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (view != null) view.setLayoutParams(params);
        return this;
    }

    public FloatingView attach(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view == null) view = new FloatingMagnetView(activity.getApplicationContext());
        if (content == null || view.getParent() == content) return this;
        if (container != null) container.removeView(view);
        container = content;
        content.addView(view, layoutParams != null ? layoutParams : new FrameLayout.LayoutParams(-2, -2));
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view != null && content != null && view.getParent() == content) {
            content.removeView(view);
            if (view.listener != null) view.listener.onRemove(view);
        }
        if (container == content) container = null;
        return this;
    }

    public FloatingMagnetView getView() {
        return view;
    }
}
