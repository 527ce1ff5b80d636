/*
 * Lifecycle callback attached to an activity under a fixed tag; it collects Runnables and runs
 * them all when the activity stops. getOrCreate reuses the callback already registered on the
 * activity's fragment or creates one, which registers itself.
 */
package api.internal;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.List;

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
public final class StopRunnableFragment extends LifecycleCallback {

    private List<Runnable> pendingTasks = new ArrayList<Runnable>();

    private StopRunnableFragment(LifecycleFragment fragment) {
        super(fragment);
        this.a.addCallback("LifecycleObserverOnStop", this);
    }

    public static StopRunnableFragment getOrCreate(Activity activity) {
        // Locking on the activity keeps concurrent calls from each creating and registering a
        // callback.
        synchronized (activity) {
            LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            StopRunnableFragment callback = fragment.getCallbackOrNull("LifecycleObserverOnStop", StopRunnableFragment.class);
            if (callback == null) {
                callback = new StopRunnableFragment(fragment);
            }
            return callback;
        }
    }

    private final synchronized void addPending(Runnable task) {
        this.pendingTasks.add(task);
    }

    @Override
    @MainThread
    public final void onStop() {
        List<Runnable> finishTasks;
        synchronized (this) {
            // The list is swapped under the lock and run outside it, so tasks added during the run
            // wait for the next stop.
            finishTasks = this.pendingTasks;
            this.pendingTasks = new ArrayList<Runnable>();
        }

        for (Runnable task : finishTasks) {
            task.run();
        }
    }

    public static void postOnStop(StopRunnableFragment fragment, Runnable task) {
        fragment.addPending(task);
    }
}
