/*
 * Gathers device and app-environment signals into an ErrorEnvBean, then turns those signals into a
 * numeric code, a readable report and a yes/no verdict. getErrorEnvInfo fills the bean from
 * EnvironmentChecker2, DeviceEnvChecker, ErrorEnvUtil and build data. It then runs getPackageTip
 * and getErrorCode on that same bean, so those two must come after every flag is set. All three
 * evaluators read the same flags and the same package-name string in ad_package, matched by
 * substring. isErrorEnv counts only the proxy, signature, emulator, Frida and tracer flags and
 * package hits; xp, root and USB change only the code and the report.
 */
package app.detect

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import app.detection.DetectionLists
import com.ralmefen.eip.app.util.security.ErrorEnvBean
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import app.core.AppManager
import device.DeviceEnvChecker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.helper.UserSession

object EnvironmentChecker {
    /**
     * Reads one channel string from the application's manifest meta-data. It returns an empty
     * string when the package info, the meta-data bundle or the key is missing, or when the lookup
     * throws.
     */
    private fun getChannelName(context: Context): String {
        var channel = ""
        try {
            val applicationInfo = context.packageManager
                    ?.getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                    )
            if (null != applicationInfo) {
                applicationInfo.metaData?.getString("UMENG_CHANNEL")?.let { channel = it }
            }
        } catch (e: Exception) {
        }
        return channel
    }

    /**
     * Passed as the callback to the emulator check, so the device details that check reports are
     * stored on the bean being built.
     */
    private fun setDeviceInfo(errorEnvBean: ErrorEnvBean, deviceInfo: String) {
        errorEnvBean.ad_device_info = deviceInfo
    }

    /**
     * Packs the flags into a bit mask with one bit per condition: the first five flags use bits
     * 0-3 and 19, package hits use bits 4-15, and xp, root and USB use bits 16-18. Example: proxy
     * plus root, with no package hits, gives 0x1 | 0x20000 = 0x20001. A null bean yields 0, the
     * same as a clean environment.
     */
    fun getErrorCode(errorEnvBean: ErrorEnvBean?): Int {
        if (null == errorEnvBean) {
            return 0
        }
        var errorCode = 0
        if (errorEnvBean.ad_agent) {
            errorCode = errorCode.or(0x00000001)
        }
        if (errorEnvBean.ad_sign_check_fail) {
            errorCode = errorCode.or(0x00000002)
        }
        if (errorEnvBean.ad_simulator) {
            errorCode = errorCode.or(0x00000004)
        }
        if (errorEnvBean.ad_fri) {
            errorCode = errorCode.or(0x00000008)
        }
        if (errorEnvBean.ad_tracer) {
            errorCode = errorCode.or(0x00080000)
        }
        // ad_package is one string, where "[]" means the list was empty. Each name is found by
        // substring, so one string can set several bits at once.
        errorEnvBean.ad_package?.let {
            if (!TextUtils.equals("[]", it)) {
                if (it.contains("com.tunnelworkshop.postern")) {
                    errorCode = errorCode.or(0x00000010)
                }
                if (it.contains("com.guoshi.httpcanary")) {
                    errorCode = errorCode.or(0x00000020)
                }
                if (it.contains("cn.darkal.networkdiagnosis")) {
                    errorCode = errorCode.or(0x00000040)
                }
                if (it.contains("app.greyshirts.sslcapture")) {
                    errorCode = errorCode.or(0x00000080)
                }
                if (it.contains("io.va.exposed")) {
                    errorCode = errorCode.or(0x00000100)
                }
                if (it.contains("de.robv.android.xposed.installer")) {
                    errorCode = errorCode.or(0x00000200)
                }
                if (it.contains("mobi.acpm.inspeckage")) {
                    errorCode = errorCode.or(0x00000400)
                }
                if (it.contains("formatfa.xposed.Fdex2")) {
                    errorCode = errorCode.or(0x00000800)
                }
                if (it.contains("com.wrbug.dumpdex")) {
                    errorCode = errorCode.or(0x00001000)
                }
                if (it.contains("me.weishu.exp")) {
                    errorCode = errorCode.or(0x00002000)
                }
                if (it.contains("bin.mt.plus")) {
                    errorCode = errorCode.or(0x00004000)
                }
                if (it.contains("player.normal.np")) {
                    errorCode = errorCode.or(0x00008000)
                }
            }
        }
        if (errorEnvBean.ad_xp) {
            errorCode = errorCode.or(0x00010000)
        }
        if (errorEnvBean.ad_root) {
            errorCode = errorCode.or(0x00020000)
        }
        if (errorEnvBean.ad_usb) errorCode = errorCode.or(0x00040000)
        return errorCode
    }

    /**
     * Builds the full report for the current moment, filling the fields of the bean returned by
     * the running-app scan one after another.
     */
    fun getErrorEnvInfo(context: Context): ErrorEnvBean {
        // The scan is made against DetectionLists.DOUBT_PACKAGES, and its result becomes
        // ad_package, which the evaluators below match names against.
        val bean = EnvironmentChecker2.getAppRunningListInfo(context, DetectionLists.DOUBT_PACKAGES)
        bean.ad_simulator = DeviceEnvChecker.checkIsRunningInEmulator(context) { deviceInfo -> setDeviceInfo(bean, deviceInfo) }
        bean.ad_mobile_type = String.format("%s %s", Build.BRAND, Build.MODEL)
        bean.ad_app_version = "5.2.0"
        bean.ad_channel = getChannelName(context)
        bean.ad_root = DeviceEnvChecker.checkIsRoot()
        // Reads the USB state already held in ErrorEnvUtil; this line does not probe the
        // connection itself.
        bean.ad_usb = ErrorEnvUtil.mIsConnectUsb
        bean.ad_xp = DeviceEnvChecker.checkIsXposedExist()
        // Set only when root, USB and the tracer check all hold. Because && short-circuits,
        // isTracer runs only if the first two are true.
        bean.ad_tracer = DeviceEnvChecker.checkIsRoot()
                && ErrorEnvUtil.mIsConnectUsb
                && EnvironmentChecker2.isTracer()
        bean.ad_fri = EnvironmentChecker2.isUseFrida(context)
        bean.ad_agent = EnvironmentChecker2.isUseProxy(context)
        // checkSign is negated here, so a passing signature check leaves the failure flag false.
        bean.ad_sign_check_fail = !EnvironmentChecker2.checkSign(context)
        val activity =  AppManager.getAppManager()
                .topActivity
        // Stores the class name of the activity on top of the stack, or null when no activity is
        // tracked.
        val topActivity = if (activity == null) null else activity!!::class.java
        bean.ad_position = topActivity?.name
        // These two lines must follow every flag assignment above, because getPackageTip and
        // getErrorCode derive their output from those flags.
        bean.ad_mark = getPackageTip(bean)
        bean.ad_error_code = getErrorCode(bean)

        // Local-time timestamp with a fixed pattern; a new formatter is created on each call.
        bean.ad_date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().time)
        bean.ad_u_id = UserSession.getUid()
        bean.ad_check_count = DetectionLists.mCheckCount
        return bean
    }

    /**
     * Builds a readable report: a header line, then one bullet line per set flag, in the same
     * order as the bits in getErrorCode. All package matches share one bullet, with their names
     * appended. The xp, root and USB lines carry a suffix that marks them as secondary. A null
     * bean returns a fixed fallback message instead of a report.
     */
    fun getPackageTip(errorEnvBean: ErrorEnvBean?): String {
        if (null == errorEnvBean) {
            return "检测到运行环境异常，退出APP"
        }
        val sb = StringBuffer()
        sb.append("判断依据：").append("\n")
        if (errorEnvBean.ad_agent) {
            sb.append("·使用代理").append("\n")
        }
        if (errorEnvBean.ad_sign_check_fail) {
            sb.append("·签名信息校验失败").append("\n")
        }
        if (errorEnvBean.ad_simulator) {
            sb.append("·这是模拟设备").append("\n")
        }
        if (errorEnvBean.ad_fri) {
            sb.append("·使用了frida-server服务，")
                    .append("/data/local/tmp/re.frida.server")
                    .append(" 之类frida服务文件存在")
                    .append("\n")
        }
        if (errorEnvBean.ad_tracer) {
            sb.append("·检测到进程被调试跟踪").append("\n")
        }
        // Skipped when ad_package is null or "[]". Otherwise one bullet lists every matched name
        // and ends with a single newline, even when no name matched.
        errorEnvBean.ad_package?.let {
            if (!android.text.TextUtils.equals("[]", it)) {
                sb.append("·检测到有运行：")
                if (it.contains("com.tunnelworkshop.postern")) {
                    sb.append("代理应用【Postern】、")
                }
                if (it.contains("com.guoshi.httpcanary")) {
                    sb.append("代理应用【Httpcanary】、")
                }
                if (it.contains("cn.darkal.networkdiagnosis")) {
                    sb.append("代理应用【AndroidHttpCapture】、")
                }
                if (it.contains("app.greyshirts.sslcapture")) {
                    sb.append("代理应用【Sslcapture】、")
                }
                if (it.contains("io.va.exposed")) {
                    sb.append("【VirtualXposed】框架、")
                }
                if (it.contains("de.robv.android.xposed.installer")) {
                    sb.append("【Xposed】框架、")
                }
                if (it.contains("mobi.acpm.inspeckage")) {
                    sb.append("【inspeckage】模块、")
                }
                if (it.contains("formatfa.xposed.Fdex2")) {
                    sb.append("【Fdex2】模块、")
                }
                if (it.contains("com.wrbug.dumpdex")) {
                    sb.append("【dumpdex】模块、")
                }
                if (it.contains("me.weishu.exp")) {
                    sb.append("【太极】框架")
                }
                if (it.contains("bin.mt.plus")) {
                    sb.append("【MT管理器】")
                }
                if (it!!.contains("player.normal.np")) {
                    sb.append("【NP管理器】")
                }
                sb.append("\n")
            }
        }
        if (errorEnvBean.ad_xp) {
            sb.append("·已安装xp框架").append(" [辅助判断，非主要]").append("\n")
        }
        if (errorEnvBean.ad_root) {
            sb.append("·设备已root").append(" [辅助判断，非主要]").append("\n")
        }
        if (errorEnvBean.ad_usb) {
            sb.append("·已连接USB").append(" [辅助判断，非主要]")
        }
        return sb.toString()
    }

    /**
     * Returns true at the first condition that holds. A null bean returns false. A bean whose five
     * flags are all false and whose ad_package is null or "[]" also returns false.
     */
    fun isErrorEnv(errorEnvBean: ErrorEnvBean?): Boolean {
        errorEnvBean?.let {
            if (it.ad_agent) {
                return true
            }

            if (it.ad_sign_check_fail) {
                return true
            }

            if (it.ad_simulator) {
                return true
            }

            if (it.ad_fri) {
                return true
            }

            if (it.ad_tracer) {
                return true
            }
            errorEnvBean.ad_package?.let {
                if (TextUtils.equals("[]", it)) {
                    // Because let is inline, this return exits isErrorEnv itself. It is reached
                    // only after the five flags above were all false.
                    return false

                }
                if (it.contains("com.tunnelworkshop.postern")) {
                    return true
                }
                if (it.contains("com.guoshi.httpcanary")) {
                    return true
                }
                if (it.contains("cn.darkal.networkdiagnosis")) {
                    return true
                }
                if (it.contains("app.greyshirts.sslcapture")) {
                    return true
                }
                if (it.contains("io.va.exposed")) {
                    return true
                }
                if (it.contains("de.robv.android.xposed.installer")) {
                    return true
                }
                if (it.contains("mobi.acpm.inspeckage")) {
                    return true
                }
                if (it.contains("formatfa.xposed.Fdex2")) {
                    return true
                }
                if (it.contains("com.wrbug.dumpdex")) {
                    return true
                }
                if (it.contains("me.weishu.exp")) {
                    return true
                }
                if (it.contains("bin.mt.plus")) {
                    return true
                }
                if (it.contains("player.normal.np")) {
                    return true
                }
            }
        }
        return false
    }
}
