/*
 * Hides a CoordinatorLayout child by shrinking and fading it out when content scrolls forward
 * vertically, and brings it back with the reverse animation when content scrolls back. Only
 * vertical nested scrolls are accepted, so onNestedScroll sees only those and picks hide or show
 * from the consumed vertical distance. The hiding and showing flags are set before an animation
 * starts and cleared by its listener on end or cancel, so repeated scroll events do not restart an
 * animation already under way.
 */
package com.ralmefen.eip.ui.behavior;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/**
 * 随纵向滚动隐藏、显示子视图
 */
public class ScrollFabBehavior extends CoordinatorLayout.Behavior {
    private static final String TAG = "ScrollFabBehavior";

    /**
     * Static, so one interpolator instance serves every behavior instance and both animations.
     */
    private static final Interpolator interpolator = new FastOutLinearInInterpolator();
    /**
     * True from the moment onNestedScroll decides to hide until that animation ends or is
     * cancelled, blocking further hide calls meanwhile.
     */
    private boolean hiding = false;
    private boolean showing = false;

    public ScrollFabBehavior() {
        super();
    }

    public ScrollFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepting here is what makes the layout deliver the later onNestedScroll calls;
     * horizontal-only scrolls are refused and never hide or show the child.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull View child, @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
    }

    /**
     * Scale and alpha go back to 1, and the view is made VISIBLE at animation start because a
     * finished hide leaves it INVISIBLE, where it would not be drawn.
     */
    private void show(final View view) {
        view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                .setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        showing = true;
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showing = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        showing = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
    }

    private void hide(final View view) {
        view.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f)
                .setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        hiding = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hiding = false;
                        // Visibility changes only after a full hide, and onNestedScroll tests it,
                        // so a cancelled hide leaves the child VISIBLE and a later forward scroll
                        // can hide it again.
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        hiding = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
    }

    /**
     * Example: dyConsumed of 12 with the child VISIBLE and no hide running starts hide; dyConsumed
     * of -8 with the child INVISIBLE and no show running starts show; 0 does neither.
     */
    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull View child, @NonNull View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type);
        if (dyConsumed > 0 && !hiding && child.getVisibility() == View.VISIBLE) {
            // Set before hide runs so the guard holds from this call on, independent of when the
            // listener's onAnimationStart fires.
            hiding = true;
            hide(child);
        }
        if (dyConsumed < 0 && !showing && child.getVisibility() != View.VISIBLE) {
            showing = true;
            show(child);
        }
    }
}
