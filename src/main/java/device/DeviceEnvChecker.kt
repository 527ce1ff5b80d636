/*
 * Three independent checks on the running device. The first looks for a root sign in the build
 * tags or a su binary at listed paths. The second tests whether an Xposed class can be loaded. The
 * third tests whether the build properties match emulator patterns.
 */
package device

import android.content.Context
import android.os.Build
import java.io.File

/**
 * 运行环境检测：模拟器、root、Xposed
 */
object DeviceEnvChecker {
    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su"
    )

    fun checkIsRoot(): Boolean {
        // Either test-keys in the build tags or any single listed path existing is enough to
        // return true.
        if (Build.TAGS?.contains("test-keys") == true) return true
        return suPaths.any { File(it).exists() }
    }

    fun checkIsXposedExist(): Boolean {
        return try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers")
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun checkIsRunningInEmulator(context: Context, callback: (String) -> Unit): Boolean {
        // The callback receives the four build values before any test runs, whatever the result.
        callback("fingerprint=${Build.FINGERPRINT},model=${Build.MODEL},hardware=${Build.HARDWARE},product=${Build.PRODUCT}")
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
                || Build.PRODUCT.contains("sdk")
    }
}
