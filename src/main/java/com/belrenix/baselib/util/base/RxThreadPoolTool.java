/*
 * Runs Runnables on one ExecutorService chosen at construction: SingleThread runs them one at a
 * time in submission order, while CachedThread runs them side by side on reused threads.
 */
package com.belrenix.baselib.util.base;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxThreadPoolTool {
    public enum Type {CachedThread, SingleThread}

    private final ExecutorService exec;

    public RxThreadPoolTool(Type type, int corePoolSize) {
        exec = type == Type.SingleThread ? Executors.newSingleThreadExecutor() : Executors.newCachedThreadPool();
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }

    public void execute(List<Runnable> commands) {
        // Tasks are submitted in list order.
        for (Runnable command : commands) exec.execute(command);
    }
}
