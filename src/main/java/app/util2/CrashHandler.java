/*
 * Installs one process-wide handler for uncaught exceptions that logs each through Logger2 and
 * then passes it to the default handler that was set before init ran.
 */
package app.util2;

import app.util3.Logger2;

/**
 * 全局未捕获异常：先记录日志，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Checking for itself first stops a repeated init from saving this handler as its own
     * fallback, which would make uncaughtException call itself without end.
     */
    public void init() {
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Logger2.e(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
