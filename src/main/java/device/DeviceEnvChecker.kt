package device

import android.content.Context
import android.os.Build
import java.io.File

/**
 * 设备环境检测：root、Xposed、模拟器
 */
object DeviceEnvChecker {

    private val SU_PATHS = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

    @JvmStatic
    fun checkIsRoot(): Boolean = Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }

    @JvmStatic
    fun checkIsXposedExist(): Boolean = try {
        ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge")
        true
    } catch (e: Throwable) {
        false
    }

    /**
     * [callback] 收到参与判断的设备信息
     */
    @JvmStatic
    fun checkIsRunningInEmulator(context: Context, callback: (String) -> Unit): Boolean {
        val info = "${Build.FINGERPRINT}|${Build.MODEL}|${Build.MANUFACTURER}|${Build.HARDWARE}|${Build.PRODUCT}"
        callback(info)
        val lower = info.lowercase()
        return listOf("generic", "emulator", "sdk_gphone", "goldfish", "ranchu", "vbox", "genymotion").any { lower.contains(it) }
    }
}
