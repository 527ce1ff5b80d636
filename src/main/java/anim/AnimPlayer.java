/*
 * Builds an AnimatorSet through the subclass's prepare, then sets a fixed 300 ms duration,
 * attaches the listener if one was given, and starts the set.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * 视图动画：子类给出动画，playOn 在目标视图上播放
 */
public abstract class AnimPlayer {
    private static final long DURATION = 300;
    private Animator.AnimatorListener listener;

    public AnimPlayer listener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    protected abstract void prepare(AnimatorSet set, View target);

    public void playOn(View target) {
        AnimatorSet set = new AnimatorSet();
        prepare(set, target);
        // Set after prepare, so it overrides any duration the subclass gave the child animators.
        set.setDuration(DURATION);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
