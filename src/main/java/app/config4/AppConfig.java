/*
 * Fixed build settings held as compile-time constants; Java inlines these into calling code, so
 * changing one requires recompiling every user.
 */
package app.config4;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kunminx.unpeeklivedata";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = APPLICATION_ID;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4040101;
  public static final String VERSION_NAME = "4.4.1-beta1";
}
