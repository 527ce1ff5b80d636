/*
 * Runs Runnables on RxThreadPoolTool pools, with one single-thread pool held in a static field and
 * shared by every single-pool call, and a new cached-thread pool built for each cached-pool call.
 */
package app.util3;

import androidx.annotation.NonNull;

import com.belrenix.baselib.util.base.RxThreadPoolTool;

import java.util.List;

/**
 * The cached-pool calls each construct a fresh RxThreadPoolTool; the single-pool calls share one.
 */
public class ThreadPools {
    /**
     * Created when the class loads, so tasks from both executeSinglePool overloads go to this same
     * pool.
     */
    private static final RxThreadPoolTool singlePool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 0);

    /**
     * 执行回调
     */
    public static void executeCachePool(@NonNull Runnable run) {
        RxThreadPoolTool threadPool = new RxThreadPoolTool(RxThreadPoolTool.Type.CachedThread, 0);
        threadPool.execute(run);
    }

    public static void executeSinglePool(@NonNull Runnable run) {
        singlePool.execute(run);
    }

    public static void executeCachePool(@NonNull List<Runnable> run) {
        RxThreadPoolTool threadPool = new RxThreadPoolTool(RxThreadPoolTool.Type.CachedThread, 0);
        threadPool.execute(run);
    }

    public static void executeSinglePool(@NonNull List<Runnable> run) {
        singlePool.execute(run);
    }
}
