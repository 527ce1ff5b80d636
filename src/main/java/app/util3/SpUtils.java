/*
 * Wraps one multi-process MMKV store as a static key-value cache. initMMKV must run first, and
 * while mmkv is null every read returns the caller's default and every write, sync or clean does
 * nothing. Plain values go through putSp and the typed getSp overloads, which turn exceptions into
 * defaults. Time-limited values are stored under a prefixed key as one string holding the value
 * and an expiry in epoch milliseconds. putSpLimit writes that string, and readLimitValue parses it
 * for the getSpLimit overloads. Debug output passes through logMessage, which prints only when the
 * debug build flag and a stored test flag are both on.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

import com.getkeepsafe.relinker.ReLinker;

public class SpUtils {

    public static final String TAG = "SPUtils";

    /**
     * 60s
     */
    public static final int ONE_MINUTE = 60;

    /**
     * 120s
     */
    public static final int TWO_MINUTES = 120;

    /**
     * 5分钟：300s
     */
    public static final int FIVE_MINUTES = 300;

    /**
     * 10分钟：600s
     */
    public static final int TEN_MINUTES = 600;

    /**
     * 半时
     */
    public static final int HALF_HOUR = 30 * ONE_MINUTE;

    /**
     * 一小时
     */
    public static final int ONE_HOUR = 2 * HALF_HOUR;

    /**
     * 半天
     */
    public static final int HALF_DAY = 12 * ONE_HOUR;

    /**
     * 一天
     */
    public static final int ONE_DAY = 2 * HALF_DAY;

    /**
     * 一周
     */
    public static final int ONE_WEEK = 7 * ONE_DAY;

    /**
     * 一月
     */
    public static final int THIRTY_DAYS = 30 * ONE_DAY;

    /**
     * 半个月
     */
    public static final int FIFTEEN_DAYS = 15 * ONE_DAY;

    /**
     * 半年
     */
    public static final int HALF_YEAR = 180 * ONE_DAY;

    /**
     * 一年
     */
    public static final int ONE_YEAR = 2 * HALF_YEAR;

    /**
     * 十年
     */
    public static final int TEN_YEARS = 10 * ONE_YEAR;

    /**
     * Key of the stored boolean that, together with AppKeys.debugEnabled, switches debug logging
     * on; logMessage drops any message containing it.
     */
    private static final String TEST_LOG_ENABLE_KEY = "test_qz_sp_log_enable";

    /**
     * Null until initMMKV succeeds; volatile so the double-checked locking there publishes a fully
     * built instance, and every other method checks it before use.
     */
    private static volatile MMKV mmkv;

    /**
     * Epoch milliseconds of the last sync that syncData let through; 0 means none yet, so the
     * first call always syncs.
     */
    private static long lastSyncTime = 0;
    /**
     * Sits between the value text and the expiry time in each time-limited entry: value text, then
     * this, then expiry in epoch milliseconds.
     */
    public static final String LIMIT_SEPARATOR = "♬&♬";
    /**
     * Keeps time-limited entries apart from plain ones, so cleanAllSpLimit can find them by
     * prefix.
     */
    public static final String LIMIT_KEY_PREFIX = "time_limit_sp_";

    /**
     * Can be called more than once: the null check outside the lock skips the work once set, and
     * the check inside stops two threads from both initializing. Any exception is swallowed and
     * leaves mmkv null.
     */
    public static void initMMKV(Context context) {
        if (context == null) {
            return;
        }
        try {
            if (mmkv == null) {
                synchronized (SpUtils.class) {
                    if (mmkv == null) {
                        String rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
                        // Loads MMKV's native library through ReLinker and installs a handler for
                        // its logs and file errors.
                        MMKV.initialize(context, rootDir, libName -> ReLinker.loadLibrary(context, libName), MMKVLogLevel.LevelInfo, new MMKVHandler() {
                            @Override
                            public void mmkvLog(MMKVLogLevel level, String file, int line, String func, String message) {
                                String log = "<" + file + ":" + line + "::" + func + "> " + message;
                                String redirectLogString = "redirect logging MMKV " + log;
                                if (MMKVLogLevel.LevelError == level) {
                                    Logger2.e(TAG, redirectLogString);

                                } else if (MMKVLogLevel.LevelWarning == level) {
                                    Logger2.w(redirectLogString);
                                } else if (MMKVLogLevel.LevelDebug == level) {
                                    Logger2.d(TAG, redirectLogString);
                                } else {
                                    Logger2.i(TAG, redirectLogString);
                                }
                            }

                            @Override
                            public MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID) {
                                // On a CRC mismatch MMKV is told to recover what it can instead of
                                // discarding the file; the file-length handler below gives the
                                // same answer.
                                return MMKVRecoverStrategic.OnErrorRecover;
                            }

                            @Override
                            public MMKVRecoverStrategic onMMKVFileLengthError(String mmapID) {
                                return MMKVRecoverStrategic.OnErrorRecover;
                            }

                            @Override
                            public boolean wantLogRedirecting() {
                                // Returning true makes MMKV route its own logging through mmkvLog
                                // above.
                                return true;
                            }
                        });
                        logMessage(false, String.format("initMMKV rootDir: %s", rootDir));
                        // The package name serves both as the MMKV ID and, as the third argument,
                        // as the encryption key.
                        String packageName = AppKeys.packageName;
                        //mmkvWithID方式，多进程中是安全的
                        mmkv = MMKV.mmkvWithID(packageName, MMKV.MULTI_PROCESS_MODE, packageName, rootDir);
                    }
                }
            }
        } catch (Exception e) {
            // 初始化失败时忽略
        }
    }


    /**
     * 10分钟内已手工同步过则跳过，否则将内存数据同步到文件
     */
    public static void syncData() {
        try {
            if (mmkv == null) {
                return;
            }
            // Skips when a sync ran within the last 600000 ms (10 minutes): if the last sync was
            // at T, a call at T+300000 returns early and one at T+600001 syncs.
            if (lastSyncTime != 0 && (lastSyncTime + 10 * 60 * 1000) >= System.currentTimeMillis()) {
                logMessage(false, "2分钟内有进行过【手工调用sync()，将内存数据同步到文件】操作，跳过");
                return;
            }
            // The time is recorded before sync(), so a failing sync still starts a new window.
            lastSyncTime = System.currentTimeMillis();
            logMessage(false, "手工调用sync()，将内存数据同步到文件");
            mmkv.sync();
        } catch (Exception e) {
            // 同步失败时忽略
        }
    }


    /**
     * Only String, Integer, Boolean, Float, Double and Long are written; null removes the key. Any
     * other type writes nothing but is still logged as stored.
     */
    public static void putSp(String key, Object value) {
        try {

            if (mmkv == null) {
                return;
            }
            // Null shares the String branch because casting null to String is allowed.
            if (value == null || value instanceof String) {
                mmkv.encode(key, (String) value);
            } else if (value instanceof Integer) {
                mmkv.encode(key, (Integer) value);
            } else if (value instanceof Boolean) {
                mmkv.encode(key, (Boolean) value);
            } else if (value instanceof Float) {
                mmkv.encode(key, (Float) value);
            } else if (value instanceof Double) {
                mmkv.encode(key, (Double) value);
            } else if (value instanceof Long) {
                mmkv.encode(key, (Long) value);
            }
            // Logged after the write, so an exception from encode is reported by the catch instead
            // of this line.
            logMessage(false, String.format("MMKV putSp: %s=%s", key, value));
        } catch (Exception e) {
            logMessage(true, String.format("MMKV putSp: %s=%s，e=%s", key, value, e));
        }
    }

    /**
     * 保存sp信息，当前未加密，直接保存
     */
    public static void putSpEncrypt(String key, String value) {
        putSp(key, value);
    }

    /**
     * 限时保存，saveTime单位为秒
     */
    public static void putSpLimit(final String key, Object value, final int saveTime) {
        try {
            if (mmkv == null) {
                return;
            }
            logMessage(false, String.format("MMKV putSpLimit: %s=%s", key, value));

            // Stores value's text and the expiry as one string. saveTime * 1000L is a long
            // multiply, so large spans don't overflow int: TEN_YEARS is 311,040,000 s, which is
            // 311,040,000,000 ms. A null value is stored as the text "null". With saveTime 0 the
            // expiry equals the write time, so the entry reads as expired from the next
            // millisecond on.
            mmkv.encode(toLimitKey(key), String.format("%s" + LIMIT_SEPARATOR + "%s", value, (System.currentTimeMillis() + (saveTime * 1000L))));
        } catch (Exception e) {
            logMessage(true, String.format("MMKV putSpLimit: %s=%s，e=%s", key, value, e));
        }
    }


    /**
     * Returns the live value text of a time-limited entry. It returns "" when the store is
     * missing, the key is empty, or the entry is absent, malformed, expired, empty or the text
     * "null". The getSpLimit overloads turn "" into their default.
     */
    private static String readLimitValue(String key) {
        // 已过期、为空或为"null"字符串时返回空串
        String defaultValue = "";
        try {
            if (mmkv == null) {
                return defaultValue;
            }
            if (TextUtils.isEmpty(key)) {
                return defaultValue;
            }
            String value = mmkv.decodeString(toLimitKey(key));
            logMessage(false, String.format("key：%s, getLimitCacheValue: %s", key, value));
            if (!TextUtils.isEmpty(value)) {
                if (value.contains(LIMIT_SEPARATOR)) {
                    // For "5♬&♬T", split gives ["5", "T"], and split[1] is parsed as the expiry in
                    // epoch milliseconds.
                    String[] split = value.split(LIMIT_SEPARATOR);
                    long curTimeMillis = System.currentTimeMillis();
                    // Strictly greater, so the entry is still valid at exactly its expiry
                    // millisecond; non-numeric expiry text throws and the catch returns "".
                    if (curTimeMillis > Long.valueOf(split[1])) {
                        logMessage(false, String.format("key：%s, 该存储值已超过指定时间，返回默认值；", key));
                        return defaultValue;
                    }
                    // "null" is what putSpLimit writes for a null value, so it counts as no value.
                    if (!TextUtils.isEmpty(split[0]) && !TextUtils.equals("null", split[0])) {
                        defaultValue = split[0];
                    }
                }
            }
        } catch (Exception e) {
            logMessage(false, String.format("key：%s, getLimitCacheValue e: %s", key, e));
        }
        return defaultValue;
    }

    /**
     * Adds the prefix unless it is already there, so keys that already carry it, such as those
     * from allKeys in cleanAllSpLimit, pass through unchanged; "foo" becomes "time_limit_sp_foo".
     * An empty or null key maps to the bare prefix.
     */
    private static String toLimitKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return LIMIT_KEY_PREFIX;
        }
        if (!key.startsWith(LIMIT_KEY_PREFIX)) {
            key = LIMIT_KEY_PREFIX + key;
        }
        return key;
    }

    public static String getSp(String key, String defaultObject) {
        try {

            logMessage(false, String.format("MMKV getSp String: %s， defaultV=%s", key, defaultObject));
            // decodeString returns defaultObject when the key is absent.
            return (mmkv != null ? mmkv.decodeString(key, defaultObject) : defaultObject);

        } catch (Exception e) {
            logMessage(true, String.format("MMKV getSp String: %s=%s，e=%s", key, defaultObject, e));

        }
        return defaultObject;
    }

    /**
     * 获取sp信息，当前未解密，直接读取
     */
    public static String getSpDecrypt(String key, String defaultObject) {
        return getSp(key, defaultObject);
    }

    /**
     * 限时获取
     */
    public static boolean getSpLimit(String key, boolean defaultObject) {
        String result = readLimitValue(key);
        if (!TextUtils.isEmpty(result)) {
            // Boolean.valueOf gives true only for "true" in any case; any other non-empty text,
            // such as "1", yields false rather than the default.
            return Boolean.valueOf(result);
        }
        return defaultObject;
    }

    /**
     * 限时获取
     */
    public static String getSpLimit(String key, String defaultObject) {
        String result = readLimitValue(key);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return defaultObject;
    }

    /**
     * 限时获取
     */
    public static float getSpLimit(String key, Float defaultObject) {
        String result = readLimitValue(key);
        if (!TextUtils.isEmpty(result)) {
            // Non-empty text is converted by StringUtils; the default applies only when
            // readLimitValue returns "".
            return StringUtils.strToFloat(result);
        }
        return defaultObject;
    }

    /**
     * 限时获取
     */
    public static int getSpLimit(String key, int defaultObject) {
        String result = readLimitValue(key);
        if (!TextUtils.isEmpty(result)) {
            return StringUtils.strToInt(result);
        }
        return defaultObject;
    }

    /**
     * 限时获取
     */
    public static double getSpLimit(String key, double defaultObject) {
        String result = readLimitValue(key);
        if (!TextUtils.isEmpty(result)) {
            return StringUtils.strToDouble(result);
        }
        return defaultObject;
    }

    /**
     * 限时获取
     */
    public static long getSpLimit(String key, long defaultObject) {
        String result = readLimitValue(key);
        if (!TextUtils.isEmpty(result)) {
            return StringUtils.strToLong(result);
        }
        return defaultObject;
    }

    /**
     * Both the debug build flag and the stored test flag must be on; with mmkv null the flag reads
     * false.
     */
    public static boolean testLogEnable() {
        return AppKeys.debugEnabled && getSp(TEST_LOG_ENABLE_KEY, false);
    }

    public static void testSetLogEnable(boolean enable) {
        putSp(TEST_LOG_ENABLE_KEY, enable);
    }


    /**
     * ==========================================================================================
     * ==========================================================================================
     * == 基本数据类型
     */

    public static boolean getSp(String key, boolean defaultObject) {
        try {

            logMessage(false, String.format("MMKV getSp boolean: %s， defaultV=%s", key, defaultObject));

            return (mmkv != null ? mmkv.decodeBool(key, defaultObject) : defaultObject);

        } catch (Exception e) {

            logMessage(true, String.format("MMKV getSp boolean: %s=%s，e=%s", key, defaultObject, e));
        }
        return defaultObject;
    }


    public static int getSp(String key, int defaultObject) {

        try {
            logMessage(false, String.format("MMKV getSp int: %s， defaultV=%s", key, defaultObject));
            return (mmkv != null ? mmkv.decodeInt(key, defaultObject) : defaultObject);

        } catch (Exception e) {

            logMessage(true, String.format("MMKV getSp int: %s=%s，e=%s", key, defaultObject, e));
        }
        return defaultObject;
    }

    public static float getSp(String key, float defaultObject) {

        try {
            logMessage(false, String.format("MMKV getSp float: %s， defaultV=%s", key, defaultObject));
            return (mmkv != null ? mmkv.decodeFloat(key, defaultObject) : defaultObject);

        } catch (Exception e) {

            logMessage(true, String.format("MMKV getSp float: %s=%s，e=%s", key, defaultObject, e));
        }
        return defaultObject;
    }

    public static double getSp(String key, double defaultObject) {
        try {
            logMessage(false, String.format("MMKV getSp double: %s， defaultV=%s", key, defaultObject));
            return (mmkv != null ? mmkv.decodeDouble(key, defaultObject) : defaultObject);
        } catch (Exception e) {

            logMessage(true, String.format("MMKV getSp double: %s=%s，e=%s", key, defaultObject, e));
        }
        return defaultObject;
    }

    public static long getSp(String key, long defaultObject) {

        try {

            logMessage(false, String.format("MMKV getSp long: %s， defaultV=%s", key, defaultObject));
            return (mmkv != null ? mmkv.decodeLong(key, defaultObject) : defaultObject);
        } catch (Exception e) {

            logMessage(true, String.format("MMKV getSp long: %s=%s，e=%s", key, defaultObject, e));
        }
        return defaultObject;
    }

    /**
     * Messages naming TEST_LOG_ENABLE_KEY are dropped first because testLogEnable reads that key
     * through getSp, which calls logMessage again; without this filter the calls would recurse
     * without end.
     */
    private static void logMessage(boolean error, String msg) {
        //只在调试模式输出日志
        if (!TextUtils.isEmpty(msg) && msg.contains(TEST_LOG_ENABLE_KEY)) {
            //不打印测试log
            return;
        }
        if (!testLogEnable()) {
            return;
        }

        if (error) {
            Logger2.e(TAG, msg);
        } else {
            Logger2.d(TAG, msg);
        }
    }


    /**
     * Removes every key in the store, including time-limited entries and the test log flag.
     */
    public static void cleanAllSp() {
        if (mmkv == null) {
            return;
        }
        mmkv.clearAll();
    }

    /**
     * 清除指定前缀的Key值
     */
    public static void cleanAllSpLimit(String onlyKey) {
        if (mmkv == null) {
            return;
        }
        String[] keys = mmkv.allKeys();
        if (keys != null) {
            for (String key : keys) {
                // With onlyKey null or empty the bare prefix matches, so every time-limited entry
                // is cleared.
                if (key.startsWith(toLimitKey(onlyKey))) {
                    logMessage(false, String.format("MMKV cleanAllAc: %s=%s", key, null));
                    // Entries are overwritten, not removed: each becomes "null" with an expiry of
                    // now, so later reads return the caller's default.
                    putSpLimit(key, null, 0);
                }
            }
        }
    }
}
