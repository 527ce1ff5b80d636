package app.util3;

import androidx.annotation.NonNull;

import com.belrenix.baselib.util.base.RxThreadPoolTool;

import java.util.List;

/**
 * Each call constructs a fresh RxThreadPoolTool, and nothing is kept between calls.
 */
public class ThreadPools {
    /**
     * 执行回调
     */
    public static void executeCachePool(@NonNull Runnable run) {
        RxThreadPoolTool threadPool = new RxThreadPoolTool(RxThreadPoolTool.Type.CachedThread, 0);
        threadPool.execute(run);
    }

    public static void executeSinglePool(@NonNull Runnable run) {
        RxThreadPoolTool threadPool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 0);
        threadPool.execute(run);
    }

    /**
     * The list overloads hand the whole list to one pool instance, rather than creating one pool
     * per runnable.
     */
    public static void executeCachePool(@NonNull List<Runnable> run) {
        RxThreadPoolTool threadPool = new RxThreadPoolTool(RxThreadPoolTool.Type.CachedThread, 0);
        threadPool.execute(run);
    }

    public static void executeSinglePool(@NonNull List<Runnable> run) {
        RxThreadPoolTool threadPool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 0);
        threadPool.execute(run);
    }
}
