/*
 * Keeps the app's custom business configuration in memory in mConfig, loaded lazily from shared
 * preferences and refreshed from the site-config endpoint. queryCustomConfig posts a request whose
 * ConfigQueryCallback parses the first list entry's sc_label into a CustomConfig. It compares that
 * with the in-memory copy to decide whether to wipe every cache or only the HTTP cache, then saves
 * it and notifies the caller. saveConfig and getConfig share mConfig and the configKey preference,
 * and cleanCache clears image, file, JSON, ad, HTTP, H5 and auto-login caches.
 */
package com.ralmefen.eip.app.util

import android.text.TextUtils
import androidx.annotation.Keep
import app.core.AppManager
import app.helper.CommonUtil
import app.json.JsonUtil
import app.service.CacheConfig
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.FileStorage
import app.util3.SpUtils
import app.util3.ThreadPools
import com.bumptech.glide.Glide
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.app.util.qz.QzH5Manger
import com.ralmefen.eip.data.bean.ConfigType
import com.ralmefen.eip.data.bean.SiteConfigBean
import com.ralmefen.eip.data.bean.SiteConfigQueryBean
import com.ralmefen.eip.data.bean.SystemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

/**
 * 自定义业务配置
 */
object QzCustomConfig {


    /** 自定义业务配置本地缓存key */
    private const val configKey = "CUSTOM_CONFIG_ANDROID"

    /**
     * Null until getConfig loads it or saveConfig sets it; the query callback compares new
     * settings against this field directly.
     */
    var mConfig: CustomConfig? = null

    /**
     * 保存配置
     */
    fun saveConfig(config: CustomConfig) {
        // Set before persisting, so getConfig returns the new value even while the preference
        // write is still pending.
        this.mConfig = config
        ThreadPools.executeCachePool {
            this.persistConfig(config = config)
        }
    }

    /**
     * 持久化配置
     */
    private fun persistConfig(config: CustomConfig) {
        SpUtils.putSp(configKey, JsonUtil.toJSONString(config))
    }

    /**
     * 清理缓存
     */
    fun cleanCache() {

        // Glide's memory cache is cleared only when a top activity exists; the coroutine below
        // runs either way.
        val ac = AppManager.getAppManager().topActivity
        ac?.let {
            Glide.get(it).clearMemory()
        }
        // A fresh IO scope is created for each call and cancels itself after the last step.
        CoroutineScope(Dispatchers.IO).launch {
            FileStorage.cleanAllCache(ViewUtils2.getContext())
            CommonUtil.clearDefaultCache()
            JsonCache.cleanAlljsoncache()
            //广告缓存
            QzAdImgUtil.cleanCache()
            //http缓存
            CacheConfig.RefreshCacheManager.cleanHttpCache()
            // Waits one second after the HTTP cache is cleared before the H5 steps run.
            delay(1_000)
            //h5缓存
            QzH5Manger.cleanLocalH5(ViewUtils2.getContext())
            QzH5Manger.getSysZipConfig(null)
            //自动登录缓存
            AutoLoginUtil.cleanCache(ViewUtils2.getContext())
            AutoLoginUtil.deletePreResultCache()
            // 清理完成后取消该作用域
            cancel()
        }
    }

    /**
     * 获取自定义配置
     */
    fun getConfig(): CustomConfig? {
        // Double-checked under the object lock, so concurrent first calls read preferences once;
        // if parsing yields null, the next call tries again.
        if (this.mConfig == null) {
            synchronized(this) {
                if (this.mConfig == null) {
                    // With nothing stored, the literal "{}" is parsed instead.
                    val str = SpUtils.getSp(configKey, "{}")
                    this.mConfig = JsonUtil.parseObject(str, CustomConfig::class.java)
                }
            }
        }
        return mConfig
    }

    /**
     * 是否是黑白主题
     */
    fun isBlackWhiteTheme(): Boolean {
        return getConfig()?.theme?.let {
            // A missing theme or a null type counts as not black-and-white.
            EnvThemeEnum.BlackWhite.v == it.type
        } ?: false
    }

    /**
     * 查询自定义配置
     */
    fun queryCustomConfig(callback: ResultCallback<CustomConfig>? = null) {
        val bean = SiteConfigQueryBean(null, 0, SystemType.APP.v, ConfigType.BUSINESS.v, "custom_config_android")
        RxHttp.req(
            context = ViewUtils2.getContext(),
            postBody = bean,
            url = ApiUrls.SITE_CONFIG,
            method = RxHttp.HttpMethod.POST,
            callback = ConfigQueryCallback(callback)
        )
    }

    class ConfigQueryCallback(private val callback: ResultCallback<CustomConfig>?) : JsonCallback() {

        override fun onSucceed(json: String) {
            super.onSucceed(json)
            try {
                val pagingMessage = JsonUtil.parseObject(json, SiteConfigBean::class.java)
                // A null list gives "{}", but an empty list makes get(0) throw; the catch below
                // then drops the result, so nothing is saved and the callback is not called.
                val sc_label = pagingMessage?.list?.get(0)?.sc_label ?: "{}"
                val newestCustomConfig = JsonUtil.parseObject(sc_label, CustomConfig::class.java)
                newestCustomConfig?.let { config ->
                    mConfig?.let {
                        // Example: stored cleanVersion "1" and fetched "2" trigger a full clean;
                        // if either side is null or empty, nothing is cleaned.
                        val b1 = (!it.cleanVersion.isNullOrEmpty()) and (!config.cleanVersion.isNullOrEmpty()) and (!TextUtils.equals(it.cleanVersion, config.cleanVersion))
                        if (b1) {
                            QzCustomConfig.cleanCache()
                        }
                        val b2 = ((it.httpCache != null) and (config.httpCache != null)) and (!TextUtils.equals(it.httpCache?.version, config.httpCache?.version))
                        // HTTP cache is cleared when both sides have httpCache with differing
                        // versions, or whenever the fetched httpCache has enable false.
                        if (b2 || (config.httpCache != null && config.httpCache?.enable == false)) {
                            // 清除http缓存
                            CacheConfig.RefreshCacheManager.cleanHttpCache()
                        }
                    }
                    // Saved after any cleaning, so the new cleanVersion becomes the baseline for
                    // the next fetch.
                    QzCustomConfig.saveConfig(config)
                    callback?.onResult(config)
                }
            } catch (e: Exception) {
                // 配置解析失败时忽略
            }
        }
    }

    /**
     * 内部自定义业务配置模型
     */
    @Keep
    data class CustomConfig(
            var cleanVersion: String? = null,
            var envCheck: EnvCheckBean? = null,
            var httpCache: HttpCacheBean? = null,
            var theme: EnvThemeBean? = null
    )

    /**
     * 环境主题枚举
     */
    enum class EnvThemeEnum(var v: Int) {

        /** 正常主题 */
        Normal(0),

        /** 黑白主题 */
        BlackWhite(1)
    }

    /**
     * 环境主题结构
     */
    @Keep
    data class EnvThemeBean(
            var type: Int? = EnvThemeEnum.Normal.v
    )

    /**
     * 环境检测结构
     */
    @Keep
    data class EnvCheckBean(
            var autoKill: Boolean? = false,
            var enable: Boolean? = false,
            var minSdkVersion: Int? = 0,
            var targetSdkVersion: Int? = 0
    )

    @Keep
    data class HttpCacheBean(
            var enable: Boolean? = false, //开启
            var enable_launch: Boolean? = false, //启动生效
            var time: Int? = 0,
            var force_time: Int? = 0,
            var version: String? = null
    )
}
