/*
 * Holds comma-separated package lists for environment checks, and decides from the remote custom
 * config whether checks run and whether the app is killed. The interval between checks is stored
 * in shared preferences and stays between 60 and 1800 seconds.
 */
package app.detection

import android.os.Build
import app.util3.SpUtils
import com.ralmefen.eip.app.util.QzCustomConfig

/**
 * 运行环境检测：可疑包名清单、检测开关与检测间隔
 */
object DetectionLists {
    /** Hook 框架、Root 管理类应用 */
    const val DOUBT_PACKAGES = "de.robv.android.xposed.installer,org.meowcat.edxposed.manager," +
            "org.lsposed.manager,io.va.exposed,me.weishu.exp,com.saurik.substrate,com.topjohnwu.magisk," +
            "eu.chainfire.supersu,com.koushikdutta.superuser,com.noshufou.android.su,re.frida.server"

    /** 抓包、代理类应用 */
    const val PROXY_PACKAGES = "com.guoshi.httpcanary,app.greyshirts.sslcapture,com.minhui.networkcapture," +
            "jp.co.taosoftware.android.packetcapture,com.emanuelef.remote_capture,com.evbadroid.proxymon," +
            "com.android.charles,com.packagesniffer.frtparlak"

    private const val CHECK_RUN_ENV_DELAY_KEY = "CHECK_RUN_ENV_DELAY"
    private const val MIN_DELAY_SECONDS = 60L
    private const val MAX_DELAY_SECONDS = 30 * 60L

    /** 本次启动已检测次数 */
    var mCheckCount = 0L

    /** 前台定时检测的间隔（秒） */
    val checkRunEnvDelay: Long
        get() = SpUtils.getSp(CHECK_RUN_ENV_DELAY_KEY, MIN_DELAY_SECONDS)

    /**
     * 异常环境时恢复最短间隔，否则间隔加倍（最长30分钟），下次启动生效
     */
    fun saveCheckRunEnvDelay(isErrorEnv: Boolean) {
        // Doubling from the 60 s default gives 60, 120, 240, 480, 960, then 1800, since 1920 is
        // capped; an error environment resets it to 60.
        val delay = if (isErrorEnv) MIN_DELAY_SECONDS else minOf(checkRunEnvDelay * 2, MAX_DELAY_SECONDS)
        SpUtils.putSp(CHECK_RUN_ENV_DELAY_KEY, delay)
    }

    /**
     * 自定义配置开启检测，且系统版本在配置的范围内（0 为不限）
     */
    fun enable(): Boolean {
        // Without a config or an envCheck block, checks are off.
        val envCheck = QzCustomConfig.getConfig()?.envCheck ?: return false
        val min = envCheck.minSdkVersion ?: 0
        val max = envCheck.targetSdkVersion ?: 0
        // enable must be exactly true, so null counts as off; e.g. min 21 with max 0 allows every
        // SDK from 21 up.
        return envCheck.enable == true && Build.VERSION.SDK_INT >= min && (max == 0 || Build.VERSION.SDK_INT <= max)
    }

    /**
     * 检测到异常环境时是否自动关闭app
     */
    fun autoKill(): Boolean {
        // autoKill also requires enable(), so the kill flag alone does nothing.
        return enable() && QzCustomConfig.getConfig()?.envCheck?.autoKill == true
    }
}
