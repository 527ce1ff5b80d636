// Stand-in for MMKV (native library cannot load on the JVM): a key-value store kept in one properties file per id under the root folder; process modes are accepted and ignored.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static String rootDir;
    private static MMKVHandler handler;
    private final Properties values = new Properties();
    private final File file;

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    /**
     * A read error is only logged; the handler's CRC and file-length callbacks, which MMKV calls
     * on a damaged file, are never called.
     */
    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                log(MMKVLogLevel.LevelError, "load " + file + ": " + e);
            }
        }
    }

    /**
     * The loader and log level are ignored; MMKV loads its native library through the loader here.
     */
    public static String initialize(Context context, String rootDir, LibLoader loader, MMKVLogLevel logLevel, MMKVHandler handler) {
        MMKV.rootDir = rootDir;
        MMKV.handler = handler;
        new File(rootDir).mkdirs();
        return rootDir;
    }

    /**
     * cryptKey is ignored and the file holds plain text, where MMKV encrypts with that key.
     */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        String dir = rootPath != null ? rootPath : rootDir;
        if (dir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        new File(dir).mkdirs();
        return new MMKV(new File(dir, mmapID));
    }

    /**
     * Keeps nothing, so notify is never called; MMKV calls it when another process changes a
     * multi-process instance.
     */
    public static void registerContentChangeNotify(MMKVContentChangeNotification notify) {
    }

    public static void onExit() {
    }

    private static void log(MMKVLogLevel level, String message) {
        if (handler != null && handler.wantLogRedirecting()) handler.mmkvLog(level, "MMKV.java", 0, "", message);
    }

    private synchronized boolean put(String key, Object value) {
        values.setProperty(key, String.valueOf(value));
        sync();
        return true;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            synchronized (this) {
                values.remove(key);
            }
            sync();
            return true;
        }
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = decodeString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(decodeString(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return Long.parseLong(decodeString(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return Float.parseFloat(decodeString(key));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        try {
            return Double.parseDouble(decodeString(key));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public synchronized String[] allKeys() {
        return values.stringPropertyNames().toArray(new String[0]);
    }

    public void clearAll() {
        synchronized (this) {
            values.clear();
        }
        sync();
    }

    public synchronized void sync() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            log(MMKVLogLevel.LevelError, "save " + file + ": " + e);
        }
    }
}
