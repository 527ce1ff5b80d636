/*
 * Fixed build constants: debug disabled, release build type, and the application identifier.
 */
package app.config3;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.junerver.videorecorder";
  public static final String BUILD_TYPE = "release";
}
