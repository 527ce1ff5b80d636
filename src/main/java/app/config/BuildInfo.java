/*
 * Exposes fixed build metadata as static constants: application id, build type, flavor, version
 * code and name, and whether this is a debug build.
 */
package app.config;

public final class BuildInfo {
  public static final String applicationId = "com.ralmefen.qcat";
  public static final String buildType = "release";
  public static final String flavor = "qcatSamsung";
  public static final int versionCode = 5020;
  public static final String versionName = "5.2.0";
  public static final boolean isDebug = false;
}
