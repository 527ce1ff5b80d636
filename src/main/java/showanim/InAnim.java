package showanim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import anim.AnimPlayer;

/**
 * 弹出动画：由小放大并淡入
 */
public class InAnim extends AnimPlayer {

    @Override
    protected void prepare(AnimatorSet set, View target) {
        set.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1.05f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1.05f, 1f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f));
    }
}
