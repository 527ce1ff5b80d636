package dismissanim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import anim.AnimPlayer;

/**
 * 消失动画：缩小并淡出
 */
public class DismissAnimationBuilder extends AnimPlayer {

    @Override
    protected void prepare(AnimatorSet set, View target) {
        set.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.3f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.3f),
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f));
    }
}
