// Stand-in for QMUI 1.x's QMUIPopup (the served QMUI 2.0.1 has another API under this name; its class is left out of the build).
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class QMUIPopup {
    public static final int DIRECTION_TOP = 0, DIRECTION_BOTTOM = 1, DIRECTION_NONE = 2;
    public static final int ANIM_GROW_FROM_LEFT = 1, ANIM_GROW_FROM_RIGHT = 2, ANIM_GROW_FROM_CENTER = 3, ANIM_AUTO = 4;

    protected Context mContext;
    protected PopupWindow mWindow;
    private int mPreferredDirection;
    private int mOffsetYWhenBottom;
    private int mOffsetX;
    private int mMinMargin;

    public QMUIPopup(Context context, int preferredDirection) {
        mContext = context;
        mPreferredDirection = preferredDirection;
        mWindow = new PopupWindow(context);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
    }

    /**
     * QMUI's popup also draws an arrow pointing at the anchor, while this stub only wraps the view
     * in a white frame with rounded corners.
     */
    public void setContentView(View view) {
        FrameLayout root = new FrameLayout(mContext);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * mContext.getResources().getDisplayMetrics().density);
        root.setBackground(background);
        root.addView(view);
        mWindow.setContentView(root);
    }

    public void setPreferredDirection(int direction) {
        mPreferredDirection = direction;
    }

    public void setAnimStyle(int animStyle) {
        // Any non-zero style gets the platform dialog animation here, whereas QMUI picks a
        // matching grow animation for each ANIM_ constant.
        mWindow.setAnimationStyle(animStyle == 0 ? 0 : android.R.style.Animation_Dialog);
    }

    public void setPositionOffsetYWhenBottom(int offset) {
        mOffsetYWhenBottom = offset;
    }

    public void setPositionOffsetX(int offset) {
        mOffsetX = offset;
    }

    public void setPopupLeftRightMinMargin(int margin) {
        mMinMargin = margin;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void show(View anchor) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        View content = mWindow.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        int width = content.getMeasuredWidth(), height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = Math.max(mMinMargin, Math.min(location[0] + (anchor.getWidth() - width) / 2 + mOffsetX, metrics.widthPixels - width - mMinMargin));
        int below = location[1] + anchor.getHeight() + mOffsetYWhenBottom;
        boolean above = location[1] >= height && (mPreferredDirection == DIRECTION_TOP || below + height > metrics.heightPixels);
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, above ? location[1] - height : below);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
