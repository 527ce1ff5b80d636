/*
 * Runs each task on the calling thread, one at a time. A task submitted while another runs is
 * queued, and the outer execute call drains the queue in FIFO order before returning. Exceptions
 * from tasks are logged at SEVERE and swallowed, so later tasks still run.
 */
package app.concurrent;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SerializingExecutor implements Executor {

    private static final Logger LOG = Logger.getLogger(SerializingExecutor.class.getName());

    /**
     * True while an outer execute call is running or draining; a nested call sees it and queues
     * instead of recursing.
     */
    private boolean executing;

    private ArrayDeque<Runnable> pendingTasks;

    private void drainQueue() {
        for (;;) {
            // A null poll means the queue is empty and ends the drain; tasks added by a drained
            // task are picked up by later turns.
            Runnable maybe = pendingTasks.poll();
            if (maybe == null) {
                return;
            }
            try {
                maybe.run();
            } catch (Throwable t) {
                LOG.log(Level.SEVERE, "Exception while executing runnable " + maybe, t);
            }
        }
    }

    private void enqueue(Runnable object) {
        if (pendingTasks == null) {
            pendingTasks = new ArrayDeque<>(4);
        }
        pendingTasks.add(object);
    }

    @Override
    public void execute(Runnable object) {
        Preconditions.checkNotNull(object, "'task' must not be null.");
        if (!executing) {
            executing = true;
            try {
                object.run();
            } catch (Throwable t) {
                LOG.log(Level.SEVERE, "Exception while executing runnable " + object, t);
            } finally {
                // Tasks submitted while running are executed before returning.
                if (pendingTasks != null) {
                    drainQueue();
                }
                // Cleared only after draining, so the next execute call runs its task directly.
                executing = false;
            }
        } else {
            enqueue(object);
        }
    }
}
