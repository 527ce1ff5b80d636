/*
 * Holds app-wide keys, identifiers and feature flags as static fields, a few of them derived from
 * fields declared above them. Static initializers run once, in textual order, so each derived
 * field copies its source's value when the class loads. Assigning a new value to the source later
 * does not update the copies.
 */
package app.util3;

/**
 * APP各种key集合
 */
public class AppKeys {
    /**
     * Has no initializer, so it is false when the lines below read it: pushEnabled and IS_QYCXB
     * start false, and statsEnabled and IS_QCM start true.
     */
    public static boolean debugEnabled;
    public static boolean pushEnabled           = debugEnabled;
    public static boolean statsEnabled          = !debugEnabled;
    public static String packageName            = "com.ralmefen.qcat";
    /**
     * Evaluates to "com.ralmefen.qcat.fileprovider".
     */
    public static String fileProviderAuthority  = packageName + ".fileprovider";
    /**
     * Takes the text after the last dot of packageName, so "a.b.c" gives "c"; with no dot,
     * lastIndexOf returns -1 and the whole name is kept.
     */
    public static String appName                = packageName.substring(packageName.lastIndexOf('.') + 1);
    public static String analyticsAppKey        = "YOUR_ANALYTICS_APP_KEY";
    public static String analyticsAppId         = "YOUR_ANALYTICS_APP_ID";
    public static String pushAppKey             = "YOUR_PUSH_APP_KEY";
    public static final String channelId        = "YOUR_CHANNEL_ID";
    public static final String accessKey        = "YOUR_ACCESS_KEY";
    public static final String secretKey        = "YOUR_SECRET_KEY";
    public static final String secretToken      = "YOUR_SECRET_TOKEN";
    public static final String qqAppId          = "YOUR_QQ_APP_ID";
    public static final String qqAppKey         = "YOUR_QQ_APP_KEY";
    public static final String weiboAppId       = "YOUR_WEIBO_APP_ID";
    public static final String wechatAppSecret  = "YOUR_WECHAT_APP_SECRET";
    public static final String wechatAppId      = "YOUR_WECHAT_APP_ID";
    public static final String weiboAppSecret   = "YOUR_WEIBO_APP_SECRET";
    public static final String xiaomiAppId      = "YOUR_XIAOMI_APP_ID";
    public static final String xiaomiAppKey     = "YOUR_XIAOMI_APP_KEY";
    public static final String libVersion       = "5.2.0";
    public static final String libVersionCode   = "5020";
    public static final String YM_APPID         = "YOUR_YM_APP_ID";
    public static boolean IS_QYCXB              = pushEnabled;
    public static boolean IS_QCM                = statsEnabled;
}
