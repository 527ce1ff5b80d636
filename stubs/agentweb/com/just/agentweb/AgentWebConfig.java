// Stand-in for AgentWeb's AgentWebConfig (library not served): web cache folders and cookies.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * Cache paths are an agentweb-cache folder under the app's cache dir, or under the external one
 * when it exists; clearing deletes both folders with all their files.
 */
public class AgentWebConfig {
    private static final String CACHE_DIR = "agentweb-cache";

    public static String getCachePath(Context context) {
        return new File(context.getCacheDir(), CACHE_DIR).getAbsolutePath();
    }

    public static String getExternalCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        return new File(dir != null ? dir : context.getCacheDir(), CACHE_DIR).getAbsolutePath();
    }

    public static void clearDiskCache(Context context) {
        delete(new File(getCachePath(context)));
        delete(new File(getExternalCachePath(context)));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    public static void removeAllCookies(ValueCallback<Boolean> callback) {
        CookieManager.getInstance().removeAllCookies(callback);
    }
}
