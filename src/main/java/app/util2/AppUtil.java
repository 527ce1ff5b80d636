/*
 * Reads facts about installed apps, running processes and services through PackageManager and
 * ActivityManager, and offers a few app-level flags and actions. The lookups by package name catch
 * any exception and return null, 0 or false in its place; getAppInstaller is the one lookup that
 * lets exceptions through. The no-argument overloads near the end call ViewUtils2.getContext() and
 * pass this app's own package name to the two-argument versions. isCatApp, isOldApp and
 * isAllowHwLogin read static switches in AppKeys on every call, so a change to those fields shows
 * up on the next call.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import app.core.AppManager;
import app.util3.AppKeys;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class AppUtil {
    /**
     * Returns ApplicationInfo.sourceDir, the path of the package's base APK; an unknown package or
     * any other exception gives null.
     */
    public static String getAppApk(Context context, String packageName) {
        String str = null;
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * lastUpdateTime is in milliseconds since the epoch; a failed lookup gives 0.
     */
    public static long getAppDate(Context context, String packageName) {
        long j = 0;
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            return j;
        }
    }

    /**
     * Loads the icon through the same PackageManager that resolved the ApplicationInfo; a failed
     * lookup gives null.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        Drawable drawable = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
        } catch (Exception e) {
            return drawable;
        }
    }

    /**
     * Has no try block, so an exception thrown by PackageManager reaches the caller, unlike the
     * other lookups here.
     */
    public static String getAppInstaller(Context context, String str) {
        return context.getPackageManager().getInstallerPackageName(str);
    }

    /**
     * getApplicationLabel returns a CharSequence, which String.valueOf turns into a String; a
     * failed lookup gives null.
     */
    public static String getAppName(Context context, String packageName) {
        String str = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            return String.valueOf(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)));
        } catch (Exception e) {
            return str;
        }
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Length in bytes of the APK file at sourceDir; a failed lookup gives 0.
     */
    public static long getAppSize(Context context, String packageName) {
        long j = 0;
        try {
            return new File(context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir).length();
        } catch (Exception e) {
            return j;
        }
    }

    /**
     * Reads the int versionCode field; 0 when the package info cannot be read.
     */
    public static int getAppVersionCode(Context context, String packageName) {
        int i = 0;
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return i;
        }
    }

    public static String getAppVersionName(Context context, String packageName) {
        String str = null;
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Asks the AppManager singleton whether an activity of this class is currently live.
     */
    public static boolean isActivityRunning(Class<?> clazz) {
        AppManager instance = AppManager.getAppManager();
        return instance.activityClassIsLive(clazz);
    }

    /**
     * Gives the same value as isCatApp, that is AppKeys.statsEnabled.
     */
    public static boolean isAllowHwLogin() {
        return isCatApp();
    }

    /**
     * True only when a running process name equals the package name exactly, so a process named
     * "pkg:push" does not count for "pkg". A null context gives false.
     */
    public static boolean isAppLive(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        for (ActivityManager.RunningAppProcessInfo next : activityManager.getRunningAppProcesses()) {
            if (next.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans installed packages, not running processes. A package counts only when the three tested
     * flag bits are all clear and its name before any ':' is a substring of packageArrStr; for
     * example "a.b" is found in "x.y,a.b". Any exception gives false.
     */
    public static boolean isAppRunning(Context context, String packageArrStr) {
        boolean z = false;
        try {
            List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < installedPackages.size(); i++) {
                // Skips an index that is out of range or holds a null entry.
                if (CollectionUtil.checkListPosition(installedPackages, i)) {
                    PackageInfo packageInfo = installedPackages.get(i);
                    String packageName = packageInfo.packageName.split(":")[0];
                    int flags = packageInfo.applicationInfo.flags;
                    if ((flags & 1) == 0 && (flags & 128) == 0 && (flags & 2097152) == 0 && packageArrStr.contains(packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return z;
    }

    public static boolean isCatApp() {
        return AppKeys.statsEnabled;
    }

    /**
     * Compares the name exactly against every installed application; a null or empty name returns
     * false before PackageManager is queried.
     */
    public static boolean isInstalled(Context context, String packageName) {
        boolean z = false;
        try {
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            Iterator<ApplicationInfo> it = context.getPackageManager().getInstalledApplications(0).iterator();
            while (true) {
                if (it.hasNext()) {
                    if (packageName.equals(it.next().packageName)) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isOldApp() {
        return AppKeys.pushEnabled;
    }

    public static boolean isServiceRunning(Context context, String className) {
        boolean running;
        if (context == null) {
            return false;
        }
        running = false;
        // Integer.MAX_VALUE asks for every running service; the loop does not stop early, so any
        // match leaves running true. A null context gives false.
        for (ActivityManager.RunningServiceInfo next : ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(next.service.getClassName())) {
                running = true;
            }
        }
        return running;
    }

    public static boolean isSystemApp(Context context, String packageName) {
        boolean isSystem = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // True when bit 1 of the flags is set; a lookup failure leaves the result false.
            if (applicationInfo != null && (applicationInfo.flags & 1) > 0) {
                isSystem = true;
            }
        } catch (Exception e) {
        }
        return isSystem;
    }

    public static void restartApp() {
        // Looks up this app's own launch intent through the ViewUtils2 context and adds a flag
        // before starting it.
        Intent launchIntentForPackage = ViewUtils2.getContext().getPackageManager().getLaunchIntentForPackage(getAppPackageName());
        launchIntentForPackage.addFlags(67108864);
        ViewUtils2.getContext().startActivity(launchIntentForPackage);
    }

    /**
     * Resolves the service class by name; if the class cannot be loaded, the result is false and
     * stopService is not called. Otherwise the result of stopService is returned.
     */
    public static boolean stopRunningService(Context context, String className) {
        Intent intent = null;
        try {
            intent = new Intent(context, Class.forName(className));
        } catch (Exception e) {
        }
        return intent != null ? context.stopService(intent) : false;
    }

    /**
     * Opens the system uninstall screen for a "package:" URI. True means the screen was requested,
     * not that the app was removed. An empty name gives false.
     */
    public static boolean uninstallApk(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:" + packageName));
        intent.addFlags(268435456);
        context.startActivity(intent);
        return true;
    }

    /**
     * Returns the processName of the running process whose pid matches, or null when none matches
     * or the context is null.
     */
    public static String getAppName(Context context, int pID) {
        String processName = null;
        if (context == null) {
            return null;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses().iterator();
        PackageManager packageManager = context.getPackageManager();
        while (true) {
            if (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo next = it.next();
                try {
                    if (next.pid == pID) {
                        return next.processName;
                    }
                } catch (Exception e) {
                }
            } else {
                return processName;
            }
        }
    }

    /**
     * Each no-argument overload resolves the context and the own package name through
     * ViewUtils2.getContext().
     */
    public static String getAppPackageName() {
        return getAppPackageName(ViewUtils2.getContext());
    }

    public static String getAppVersionName() {
        return getAppVersionName(ViewUtils2.getContext(), getAppPackageName(ViewUtils2.getContext()));
    }

    public static String getAppName() {
        return getAppName(ViewUtils2.getContext(), getAppPackageName(ViewUtils2.getContext()));
    }

    public static int getAppVersionCode() {
        return getAppVersionCode(ViewUtils2.getContext(), getAppPackageName(ViewUtils2.getContext()));
    }

    public static boolean isHWeiUnite() {
        return false;
    }
}
