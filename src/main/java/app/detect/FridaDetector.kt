/*
 * Reports Frida use when either a known server file exists under /data/local/tmp or a running
 * service's process name contains the server name. isUseFrida joins the two checks with ||, so the
 * service scan is skipped once the file is found.
 */
package app.detect

import android.app.ActivityManager
import android.content.Context
import java.io.File

/**
 *  @Description:  检测frida是否运行
 */
object FridaDetector {

    /**
     * 是否存在frida服务相关文件
     * @return boolean
     */
    private val isFridaFileExists: Boolean
        get() {
            // Any exception from the file check is treated as the file being absent.
            var exists = false
            try {
                exists = fileExists("/data/local/tmp/re.frida.server")
            } catch (e: Exception) {
            }
            return exists
        }

    private fun fileExists(path: String): Boolean = File(path).exists()

    /**
     * 是否存在frida服务进程
     * @param context Context
     * @return boolean
     */
    private fun isFridaServiceRunning(context: Context): Boolean {
        var found: Boolean
        try {
            // Asks for at most 300 running services; if the lookup throws, the method returns
            // false.
            var runningServices = (context.getSystemService("activity") as ActivityManager).getRunningServices(300)
            if (runningServices != null) {
                found = false
                for (i in runningServices.indices) {
                    try {
                        var runningServiceInfo = runningServices.get(i)
                        // Returns true at the first process name that contains the server name;
                        // otherwise the method ends with false.
                        if (runningServiceInfo.process.contains("fridaserver")) {
                            return true
                        }
                        found = false
                    } catch (e: Exception) {
                        // stop scanning at the first unreadable entry
                        break
                    }
                }
            } else {
                found = false
            }
        } catch (e: Exception) {
            found = false
        }
        return found
    }

    /**
     * 是否使用frida框架
     * @param context Context
     * @return boolean 不存在为false，存在为true
     */
    fun isUseFrida(context: Context): Boolean = isFridaFileExists || isFridaServiceRunning(context)
}
