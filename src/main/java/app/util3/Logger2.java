/*
 * Static front for orhanobut Logger: every message goes through String.valueOf, so null logs as
 * "null", and the tag overloads route through Logger.t(tag).
 */
package app.util3;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

/**
 * 日志工具类，输出到 CommonUtil.initLog 设置的 Logger
 */
public class Logger2 {

    public static void d(Object msg) {
        Logger.d(String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Logger.t(tag).d(String.valueOf(msg));
    }

    public static void i(Object msg) {
        Logger.i(String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Logger.t(tag).i(String.valueOf(msg));
    }

    public static void w(Object msg) {
        Logger.w(String.valueOf(msg));
    }

    public static void e(Object msg) {
        // Throwables go to the throwable overload with an empty message, so the stack trace is
        // printed rather than only toString().
        if (msg instanceof Throwable) {
            Logger.e((Throwable) msg, "");
        } else {
            Logger.e(String.valueOf(msg));
        }
    }

    public static void e(String tag, Object msg) {
        Printer printer = Logger.t(tag);
        if (msg instanceof Throwable) {
            printer.e((Throwable) msg, "");
        } else {
            printer.e(String.valueOf(msg));
        }
    }

    public static void json(String json) {
        Logger.json(json);
    }

    public static void json(String tag, String json) {
        Logger.t(tag).json(json);
    }
}
