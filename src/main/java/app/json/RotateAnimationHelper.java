/*
 * Builds 300 ms rotation animators and uses them to flip an indicator icon between pointing up
 * (0°) and down (180°).
 */
package app.json;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * @description:  旋转动画
 */
public class RotateAnimationHelper {
    public static ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    public static void shutAndDown(boolean up, ImageView imageView) {
        if (imageView == null) return;
        // The final angle is set first, and the animator then starts from the opposite angle, so
        // the view ends at that angle.
        imageView.setRotation(up ? 0 : 180);
        if (up)
            RotateAnimationHelper.createRotateAnimator(imageView, 180, 0).start();
        else
            RotateAnimationHelper.createRotateAnimator(imageView, 0, 180).start();
    }
}
