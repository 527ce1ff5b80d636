/*
 * Answers connectivity questions from ConnectivityManager and maps request failures to Chinese
 * user-facing messages. The checks share the same null guards, so a null Context or an unavailable
 * service reads as offline rather than throwing. isConnectedWithTips and getThrowableMessage both
 * build on isConnected.
 */
package app.json;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.util3.ToastUtils;

/**
 * 网络状态工具类
 */
public class NetworkUtils {

    /**
     * Returns null when the Context is null or the service can't be obtained; callers treat null
     * as not connected.
     */
    private static NetworkInfo getActiveInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /**
     * 无网络时提示
     */
    public static boolean isConnectedWithTips(Context context) {
        boolean connected = isConnected(context);
        if (!connected) {
            ToastUtils.shortToast(context, "当前网络不可用，请检查网络连接");
        }
        return connected;
    }

    public static boolean isWiFi(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // True only when the active network is connected and is Wi-Fi; a connected mobile network
        // returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 移动数据网络是否连接
     */
    public static boolean hasOpenGPRS(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks for the mobile network by type rather than for the active network, so the answer
        // doesn't depend on which network is active.
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }

    /**
     * 请求异常对应的提示语
     */
    public static String getThrowableMessage(Context context, Throwable ex) {
        // Offline is checked first, so with no network even a timeout gets the no-network text.
        // Otherwise a timeout, then unknown host or refused connection, get their own texts, and
        // anything else, null included, gets the generic one.
        if (!isConnected(context)) {
            return "当前网络不可用，请检查网络连接";
        }
        if (ex instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (ex instanceof UnknownHostException || ex instanceof ConnectException) {
            return "网络连接失败，请稍后重试";
        }
        return "请求失败，请稍后重试";
    }
}
