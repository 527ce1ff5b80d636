package app.config;

public final class BuildConfig {
    public static final boolean DEBUG = BuildInfo.isDebug;
    public static final boolean LOG_DEBUG = BuildInfo.isDebug;
}
