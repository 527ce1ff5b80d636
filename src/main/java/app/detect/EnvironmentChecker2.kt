/*
 * Probes the device for signs of tampering and reports each as a boolean, and can also list
 * user-installed packages. Several checks share one scan of installed packages: it cuts each name
 * at ':', skips packages flagged as system or updated-system, and compares the rest with a
 * comma-separated list. Other checks read files directly, such as two library paths under
 * /data/local/tmp and the TracerPid field of this process's /proc status file. The only shared
 * state is the proxy flag, which isUseProxy overwrites and mIsUseProxy exposes. Most checks catch
 * their exceptions and answer false.
 */
package app.detect

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import com.ralmefen.eip.app.util.security.ErrorEnvBean
import com.lahm.library.SecurityCheckUtil
import app.json.JsonUtil
import app.detection.DetectionLists
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object EnvironmentChecker2 {
    /**
     * Holds the last proxy result. It stays false until isUseProxy runs with a non-null context or
     * the setter assigns it.
     */
    private var useProxy = false

    /**
     * 安装了可疑的Hook应用
     *
     * @return 是否存在
     */
    fun isRunningHook(context: Context): Boolean {
        // Only non-system packages are matched against DetectionLists.DOUBT_PACKAGES, so a listed
        // package that is preinstalled as a system app does not count.
        return hasMatchingUserApp(context, DetectionLists.DOUBT_PACKAGES)
    }

    /**
     * 启动了代理
     */
    var mIsUseProxy: Boolean
        get() = useProxy
        set(value) {
            useProxy = value
        }

    fun isUseProxy(context: Context?): Boolean {
        // With a null context the cached value is returned unchanged, so callers can reread the
        // last result without scanning again.
        if (context != null) { //注入包名或者系统代理设置
            // The settings check runs first and short-circuits, so the package scan is skipped
            // once a proxy host and port are found.
            useProxy = isProxySet(context) || hasProxyPackage(context)
        }
        return useProxy
    }

    val isUseDumpDex: Boolean
        get() {
            try {
                // True if either fixed path exists. A path that cannot be seen because of
                // permissions reads as missing, which gives false.
                if ((fileExists("/data/local/tmp/libnativeDump.so"))
                    ||
                    (fileExists("/data/local/tmp/libnativeDump64.so"))
                ) {
                    return true
                }
            } catch (ignored: Exception) {
            }
            return false
        }

    private fun fileExists(path: String?): Boolean {
        // A null or empty path answers false without touching the filesystem.
        if (path == null || path.isEmpty()) {
            return false
        }
        val file = File(path)
        return file.exists()
    }

    private fun isAppInstalled(context: Context, targetPackage: String?): Boolean {
        if (TextUtils.isEmpty(targetPackage)) {
            return false
        }
        try {
            val packageManager = context.packageManager
            val packages = packageManager.getInstalledApplications(0)
            // Linear scan using exact, case-sensitive name equality. Any PackageManager exception
            // is swallowed and yields false.
            for (packageInfo in packages) {
                if (targetPackage == packageInfo.packageName) {
                    return true
                }
            }
        } catch (_: Exception) {
        }


        return false
    }

    private fun hasMatchingUserApp(context: Context, targetPkgList: String): Boolean {
        try {
            val pm = context.packageManager
            val packArr = pm.getInstalledPackages(0)
            for (pack in packArr) {
                val packName = pack.packageName
                //com.example.app:service -> com.example.app
                val splitStr = packName.split(":").toTypedArray()
                val packageName = splitStr[0]
                //过滤系统应用
                //过滤系统更新应用
                if (isSystemApp(pack) || hasExtraFlag(pack)) {
                    continue
                }

                // The list is split again for every package. Entries are trimmed, so "a, b"
                // matches b, but the comparison stays case-sensitive.
                if (targetPkgList.split(",").any { it.trim() == packageName }) {
                    return true
                }
            }
        } catch (_: Exception) {
        }
        return false
    }

    private fun isSystemApp(pack: PackageInfo): Boolean {
        var flags = pack.applicationInfo.flags
        // Bitwise tests on ApplicationInfo.flags: a package counts as system if either of the two
        // bits is set.
        return ((flags and ApplicationInfo.FLAG_SYSTEM) != 0)
                || ((flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
    }

    private fun hasExtraFlag(pack: PackageInfo): Boolean {
        var flags = pack.applicationInfo.flags
        return ((flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)

    }

    /**
     * 是否存在已有的代理包名
     *
     * @return bool
     */
    private fun hasProxyPackage(context: Context): Boolean {
        return hasMatchingUserApp(context, DetectionLists.PROXY_PACKAGES)
    }

    /**
     * 是否设置了系统代理
     *
     * @param context ctx
     * @return bool
     */
    private fun isProxySet(context: Context): Boolean {
        var isSet = false
        try {
            var host: String?
            var port: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // On API 14 and later, the host and port come from the JVM properties
                // http.proxyHost and http.proxyPort.
                host = System.getProperty("http.proxyHost")
                val portStr = System.getProperty("http.proxyPort")
                // A missing port becomes -1. A non-numeric port throws NumberFormatException,
                // which is caught and leaves the result false.
                port = (portStr ?: "-1").toInt()
            } else {
                host = android.net.Proxy.getHost(context)
                port = android.net.Proxy.getPort(context)
            }
            // Both a non-empty host and a port other than -1 are required. For example, a host set
            // with no port gives -1, so the answer is false.
            if (!TextUtils.isEmpty(host) && port != -1) {
                isSet = true
            }
        } catch (error: NumberFormatException) {
        }
        return isSet
    }

    /**
     * 读取tracerpid的值
     *
     * @return boolean
     */
    fun isTracer(): Boolean {
        try {
            // Reads this process's own status file line by line and stops at the first line that
            // contains TracerPid.
            val bufferedReader = BufferedReader(
                FileReader("/proc/" + android.os.Process.myPid() + "/status")
            )

            var tracerpid = ""
            while (true) {
                val line = bufferedReader.readLine() ?: break
                if (line.contains("TracerPid")) {
                    // Takes the text after the first colon and trims it, so "TracerPid:\t0" yields
                    // "0".
                    tracerpid = line.substring(line.indexOf(":") + 1, line.length).trim()
                    break
                }
            }


            bufferedReader.close()
            if (!TextUtils.isEmpty(tracerpid)) {
                val iPid = tracerpid.toInt()
                // Only a value above 1000 counts. A value of 0 or anything up to 1000 gives false,
                // and so do a missing field, a non-numeric value or a read error.
                if (iPid > 1000) {
                    return true
                }
            }
        } catch (exception: Exception) {
        }
        return false
    }

    fun isRunningDexDump(context: Context): Boolean {
        if (isUseDumpDex) return true
        // One of the two named packages must be installed, and it must also appear among the
        // non-system packages. A copy installed as a system app is therefore not reported.
        return if ((isAppInstalled(context, "formatfa.xposed.Fdex2")
                    || isAppInstalled(context, "com.wrbug.dumpdex")) && hasMatchingUserApp(
                context,
                "formatfa.xposed.Fdex2,com.wrbug.dumpdex"
            )
        ) true else false
    }


    /**
     * 使用Frida动态插桩
     */
    fun isUseFrida(context: Context?): Boolean {
        // context!! throws NullPointerException on null before FridaDetector is reached, and
        // nothing here catches it.
        return FridaDetector.isUseFrida(context!!)
    }

    /**
     * 检查签名
     *
     * @param context 上下文
     * @return 始终返回 true
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun checkSign(context: Context?): Boolean {
        val signCheck: SecurityCheckUtil = SecurityCheckUtil.getSingleInstance()
        val secSignature = signCheck.getSignature(context)

        return true

    }

    /**
     * 获取设备其它应用安装列表
     *
     * @param context ctx
     * @return ErrorEnvBean
     */
    fun getAppRunningListInfo(context: Context, packageArrStr: String): ErrorEnvBean {
        // One package scan fills two lists: every non-system package name, and the subset named in
        // packageArrStr. Each list is stored as a JSON string only when it is non-empty; otherwise
        // that bean field keeps its default.
        val appRunDataInfo = ErrorEnvBean()
        val infos: MutableList<String> =
            ArrayList()
        val adInfos: MutableList<String> =
            ArrayList()
        try {
            val pm = context.packageManager
            val packArr = pm.getInstalledPackages(0)
            for (pack in packArr) {
                val packName = pack.packageName
                //com.example.app:service -> com.example.app
                val splitStr = packName.split(":").toTypedArray()
                val packageName = splitStr[0]
                //过滤系统应用
                //统一添加到统计列表
                if (isSystemApp(pack) || hasExtraFlag(pack)) {
                    continue
                }
                // Names are added before the list check, so every entry in adInfos is also in
                // infos.
                infos.add(packageName)
                if (packageArrStr.split(",").any { it.trim() == packageName }) {
                    adInfos.add(packageName)
                }
            }
        } catch (ignore: Exception) {
        }
        //统计非系统应用列表
        if (infos.size > 0) {
            appRunDataInfo.ad_running_app_list = JsonUtil.toJSONString(infos)
        }
        if (adInfos.size > 0) {
            appRunDataInfo.ad_package = JsonUtil.toJSONString(adInfos)
        }
        return appRunDataInfo
    }
}
