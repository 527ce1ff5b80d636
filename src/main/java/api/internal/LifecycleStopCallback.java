/*
 * Stop callback that queues work on a StopRunnableFragment, so the work runs at that fragment's
 * next onStop.
 */
package api.internal;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

public final class LifecycleStopCallback extends StopCallbackBase {

    /**
     * Held weakly so this callback does not keep the fragment alive; once the fragment is
     * collected, scheduling throws IllegalStateException.
     */
    private final WeakReference<StopRunnableFragment> targetRef;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public LifecycleStopCallback(StopRunnableFragment lifecycleFragment) {
        this.targetRef = new WeakReference<StopRunnableFragment>(lifecycleFragment);
    }

    @Override
    public final StopCallbackBase onStopCallOnce(Runnable task) {
        StopRunnableFragment fragment = this.targetRef.get();
        if (fragment == null) {
            throw new IllegalStateException("The target activity has already been GC'd");
        }
        StopRunnableFragment.postOnStop(fragment, task);
        return this;
    }
}
