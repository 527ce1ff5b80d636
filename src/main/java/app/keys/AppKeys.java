package app.keys;

/**
 * Every field is a compile-time constant that is inlined into the classes reading it, so a changed
 * value takes effect there only after they are recompiled.
 */
public final class AppKeys {

    /**
     * <p>
     * Debug or release mode.
     * </p>
     */
    public static final boolean debug = false;

    /**
     * <p>
     * Library package name.
     * </p>
     */
    public static final String libraryPackage = "com.belrenix.baselib";

    /**
     * <p>
     * The build type we assembled.
     * </p>
     */
    public static final String buildType = "release";

    public static final boolean analyticsEnabled = false;
    
    public static final String channel = "qcat";

    public static final String buildNumber = "122842";

    public static final String analyticsAppKey = "YOUR_ANALYTICS_APP_KEY";

    public static final String analyticsSecret = "YOUR_ANALYTICS_SECRET";

    public static final String analyticsTrackingId = "YOUR_ANALYTICS_TRACKING_ID";

    public static final String appPackage = "com.ralmefen.qcat";

    /**
     * Formed from appPackage plus ".fileprovider"; change the two together.
     */
    public static final String fileProviderAuthority = "com.ralmefen.qcat.fileprovider";

    public static final String qqAppId = "YOUR_QQ_APP_ID";
    public static final String qqAppKey = "YOUR_QQ_APP_KEY";
    public static final String pushSenderId = "YOUR_PUSH_SENDER_ID";
    public static final String pushAppKey = "YOUR_PUSH_APP_KEY";
    public static final String pushAppSecret = "YOUR_PUSH_APP_SECRET";

    public static final String shareAppKey = "YOUR_SHARE_APP_KEY";

    public static final String serverCode = "5020";

    public static final String appVersion = "5.2.0";

    /**
     * <p>
     * Key of wechat.
     * </p>
     */
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    /**
     * <p>
     * AppSecret of wechat.
     * </p>
     */
    public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";

    /**
     * <p>
     * Key of mi.
     * </p>
     */
    public static final String miAppId = "YOUR_MI_APP_ID";

    public static final String miAppKey = "YOUR_MI_APP_KEY";

    /**
     * <p>
     * AppSecret of mi.
     * </p>
     */
    public static final String miAppSecret = "YOUR_MI_APP_SECRET";
}
