/*
 * Compile-time constants for a release build: debug off, package name, build type, empty flavor
 * and version code and name.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final boolean debug = false;
    public static final String libraryPackage = "com.jkb.rollinglayout";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 2;
    public static final String versionName = "1.0";
}
