/*
 * Keeps a local copy of the H5 web pages and maps each page type to a local file URL or a remote
 * URL. getSysZipConfig asks the site config API for a JSON label holding routers and a zip URL.
 * handleSiteConfigResponse saves the routers encrypted in shared preferences, then hands the zip
 * to checkAndDownH5 and downloadH5, which download it, unzip it and record the unzip path with
 * setLocalH5Fx. getH5Url reads those saved routers and that path. Two flags keep config fetches
 * and downloads from overlapping, and the H5 version is saved only after an unzip succeeds.
 */
package com.ralmefen.eip.app.util.qz

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import net.jalvovia.ResultCallback
import com.ralmefen.eip.app.config.SpConstants
import com.ralmefen.eip.app.util.QzCustomConfig
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.ConfigType
import com.ralmefen.eip.data.bean.H5ZipBean
import com.ralmefen.eip.data.bean.SiteConfigBean
import com.ralmefen.eip.data.bean.SiteConfigQueryBean
import com.ralmefen.eip.data.bean.SystemType
import app.config2.AppConstants
import app.config2.AppState
import app.core.AppManager
import app.ext.appendUrlParam
import net.jalvovia.DownloadCallback
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.json.ZipUtils
import app.service.AppApi
import app.service.CacheConfig.RefreshCacheManager
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.SpUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object QzH5Manger {
    const val TAG = "H5"
    private const val LOCAL_ROUTER_KEY = "H5_LOCAL_ROUTER_1"
    private const val LOCAL_PATH_KEY = "H5_ZIP_LOAD_PATH"

    /**
     * Set just before a download starts. It is cleared on download error, in onFinished when no
     * unzip was started, or when the unzip coroutine completes.
     */
    private var isDownloadingH5 = false // 是否正在下载h5，防止重复下载导致错乱
    /**
     * Set when a config request starts and cleared in its onFinished. While it is true,
     * needsH5Update returns false, so version checks are skipped.
     */
    private var isFetchingZipConfig = false // 是否正在获取h5的zip包信息

    private fun saveVersion(version: String?) { SpUtils.putSp(SpConstants.Key.VERSION_H5.name, version) }

    private fun getSavedVersion(): String { return SpUtils.getSp(SpConstants.Key.VERSION_H5.name, "") }

    /**
     * Deletes the download and unzip folders and clears the stored path and version, but keeps the
     * cached routers. The saved version is now "", so the next checkAndUpdateH5 with any other
     * value downloads again.
     */
    fun cleanLocalH5(context: Context) {
        Logger2.i(TAG, "cleanLocalH5")
        FileStorage.deleteDir(FileStorage.getDirH5Down(context))
        FileStorage.deleteDir(FileStorage.getDirH5Load(context))
        setLocalH5Fx("")
        saveVersion("")
    }

    /**
     * Each v is matched against router.key in getH5Url and picks the debug path there.
     */
    enum class Type(var v: String) {
        FX("agency-personal"), // 分销海报
        FX_AGENT("agency"), // 分销商
        DATE_EXPORT("export"), // 数据导出

        BOOK_INDEX("book_index"), // 预约订制
        BOOK_PAY("book_pay"), // 预约订制-支付页面
        BOOK_CONFIRM("book_confirm"), // 预约定制管理系统（成单后，用户提交信息界面）

        CUSTOM_DATA_INDEX("custom_data_index"), // 定制数据
        CUSTOM_DATA_CONFIRM("custom_data_confirm"), // 定制数据-整合界面

        VIP_TEMP("team"), // 开通会员（原页面）
        VIP_CENTER("member") // 开通会员（会员中心）
    }

    /**
     * The result is ignored; reaching here means download and unzip both succeeded.
     */
    private fun onVersionUpdateDone(version: String?, result: Any?) {
        saveVersion(version)
        Logger2.i(TAG, "h5的版本不一致，下载更新完毕")
    }

    /**
     * 检测是否需要更新H5
     */
    fun checkAndUpdateH5(version: String?) {
        // A server version of "2" against a saved "1" triggers an update; equal values do nothing.
        // No update starts while a config fetch is still in flight.
        if (needsH5Update(version)) {
            Logger2.i(TAG, "h5的版本不一致，需要重新下载h5的zip包")
            // The version is saved only through the zip callback. A false status, a missing zip
            // URL or a failed download or unzip leaves the old version, so a later check retries.
            getSysZipConfig({ o -> onVersionUpdateDone(version, o) }) // H5的zip包可能是远程的，通过url下载
            // These refreshes run whether or not the zip download succeeds.
            QzCustomConfig.queryCustomConfig(null) // 同时刷新定制配置
            RefreshCacheManager.setRefreshCache1(true) // 同时强制刷新配置控制
            AppApi.initLimitConfig { o -> } // 同时强制刷新用户权限控制
        }
    }

    private fun needsH5Update(version: String?): Boolean {
        return !isFetchingZipConfig && !TextUtils.equals(version, getSavedVersion())
    }

    fun checkAndInitH5() {
        // Fetches config only when the router preference is empty, which is the case on first
        // launch.
        if (TextUtils.isEmpty(SpUtils.getSpDecrypt(LOCAL_ROUTER_KEY, ""))) getSysZipConfig(null)
    }

    /**
     * configCallback gets the parsed item before any download; zipCallback gets it only after the
     * zip is unzipped.
     */
    fun getSysZipConfig(zipCallback: ResultCallback<Any?>?, configCallback: ResultCallback<Any?>? = null) {
        isFetchingZipConfig = true

        Logger2.i(TAG, "获取h5的zip包信息")

        // Asks for the app system, base config type entry named h5_router_json.
        val model = SiteConfigQueryBean(null, 0, SystemType.APP.v, ConfigType.BASE.v, "h5_router_json")

        RxHttp.req(ViewUtils2.getContext(), model, ApiUrls.SITE_CONFIG, RxHttp.HttpMethod.POST, object: JsonCallback() {
            override fun onFinished() {
                super.onFinished()
                isFetchingZipConfig = false
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                handleSiteConfigResponse(json, zipCallback, configCallback)
            }
        })
    }

    private fun handleSiteConfigResponse(json: String, zipCallback: ResultCallback<Any?>?, configCallback: ResultCallback<Any?>?) {
        try {
            val siteConfigBean = JsonUtil.parseObject(json, SiteConfigBean::class.java)
            // Only the first list entry is read. An empty list makes get(0) throw, which the catch
            // below logs, and then neither callback runs.
            var onSucceed: String? = siteConfigBean?.list?.get(0)?.sc_label

            // Any missing level falls back to "{}" so the item parse below still runs.
            if (siteConfigBean == null || siteConfigBean.list == null || siteConfigBean.list?.get(0) == null || onSucceed == null) onSucceed = "{}"
            Logger2.i(TAG, "onSucceed： $onSucceed")

            val item = JsonUtil.parseObject(onSucceed, H5ZipBean.Item::class.java)
            // Items without a true status are ignored. Routers are saved even when no zip URL
            // follows.
            if (item != null && item.status) {
                val router = item.router
                if (router != null) setLocalH5Router(router)
                configCallback?.onResult(item)
                if (item.aps_url_zip.isNullOrEmpty()) return

                // The top activity is used only as a non-null gate in checkAndDownH5.
                checkAndDownH5(AppManager.getAppManager().topActivity, item.aps_url_zip!!, object : DownloadCallback() {
                    override fun onSuccess(result: File?) {
                        super.onSuccess(result)
                        zipCallback?.onResult(item)
                    }
                })
            }
        } catch (e: Exception) {
            Logger2.e(TAG, e)
        }

    }

    fun checkAndDownH5(activity: Activity?, h5Url: String, downloadCallback: DownloadCallback) {
        Logger2.i(TAG, "检查权限并下载h5")
        // An activity of null, an empty URL or a URL not starting with "http" returns silently, so
        // the callback never fires. "https" URLs pass this check.
        if (activity == null || TextUtils.isEmpty(h5Url) || !h5Url.startsWith("http")) return
        downloadH5(h5Url, downloadCallback)
    }

    private fun downloadH5(url: String, downloadCallback: DownloadCallback?) {
        // A second call during a download returns without calling its callback.
        if (isDownloadingH5) {
            Logger2.i(TAG, "当前有h5包正在下载中，跳过 downloadH5")
            return
        }

        // The file name is fixed, so each download writes over the same zip.
        val h5ZipSavePath = "${FileStorage.getDirH5Down(ViewUtils2.getContext())}/h5.zip"
        Logger2.i(TAG, "正在下载H5，下载路径=$url\n保存路径=$h5ZipSavePath")

        isDownloadingH5 = true

        RxHttp.downLoadFile(url, h5ZipSavePath, object : DownloadCallback() {
            // Stops onFinished from clearing isDownloadingH5 while the unzip coroutine owns it.
            // invokeOnCompletion clears it instead.
            private var unzipStarted = false

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                if (downloadCallback != null) downloadCallback.onError(ex, isOnCallback)
                Logger2.e(TAG, "H5下载失败，ex=$ex")
                isDownloadingH5 = false
            }

            override fun onFinished() {
                super.onFinished()
                // Clears the flag only when no unzip was handed to the coroutine.
                if (!unzipStarted) isDownloadingH5 = false
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                super.onLoading(total, current, isDownloading)
                if (downloadCallback != null) downloadCallback.onLoading(total, current, isDownloading)
                // Whole-number percent, for example 500 of 2000 bytes logs 25%.
                Logger2.i(TAG, "正在下载H5:${current * 100 / total}%")
            }

            override fun onSuccess(result: File) {
                super.onSuccess(result)

                Logger2.i(TAG, "H5已保存在$h5ZipSavePath")
                unzipStarted = true
                try {
                    // File work runs on Dispatchers.IO; the result is handled and the callbacks
                    // are called on Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        // 异步在IO线程中执行耗时操作
                        val outPath: String = withContext(Dispatchers.IO) {
                            // 删除旧解压目录
                            val localH5Path = getLocalH5Path()
                            // The old unzip folder is deleted before unzipping. If the unzip then
                            // fails, the stored path points at a missing folder and getH5Url falls
                            // back to remote URLs.
                            if (!TextUtils.isEmpty(localH5Path) && File(localH5Path).exists()) {
                                Logger2.i(TAG, "h5解压目录已存在，先删除，删除状态：${FileStorage.deleteDir(localH5Path)}")
                            }

                            // 开始解压
                            return@withContext try {
                                // On failure "" is returned, and the check below treats that as a
                                // failure.
                                val outPathR = ZipUtils.unZipFolder(result.absolutePath, FileStorage.getDirH5Load(ViewUtils2.getContext()))
                                Logger2.i(TAG, "成功解压下载的H5包：$outPathR")
                                outPathR
                            } catch (e: Exception) {
                                Logger2.e(TAG, "解压下载的H5包失败，即将清除错误压缩文件（${result.absolutePath}）并重新下载：unZipFolder => $e")
                                ""
                            }
                        }

                        // Success needs a non-empty output path that exists. Only then is the path
                        // stored and the caller's onSuccess given the zip file.
                        if (!TextUtils.isEmpty(outPath) && File(outPath).exists()) {
                            setLocalH5Fx(outPath)
                            if (downloadCallback != null) downloadCallback.onSuccess(result)
                        } else {
                            // Deleting the bad zip means the next download starts clean. The
                            // caller gets onError with isOnCallback set to true.
                            FileStorage.deleteFile(h5ZipSavePath) // 删除错误zip文件
                            if (downloadCallback != null) downloadCallback.onError(Exception("unZipFolder => outPath not find!"), true)
                        }

                        // invokeOnCompletion runs on both normal completion and cancellation, so
                        // the download flag is reset either way.
                        this.cancel() // 取消协程

                    }.invokeOnCompletion { isDownloadingH5 = false }
                } catch (e: Exception) {
                    // Only reached if launching the coroutine throws; errors inside the coroutine
                    // are handled above.
                    Logger2.e(TAG, e)
                    FileStorage.deleteFile(h5ZipSavePath) // 删除错误zip文件
                    if (downloadCallback != null) downloadCallback.onError(e, true)
                    isDownloadingH5 = false
                }
            }
        })
    }

    fun setLocalH5Fx(path: String?) {
        // Stored encrypted; passing "" clears the path.
        SpUtils.putSpEncrypt(LOCAL_PATH_KEY, path)
    }

    fun getLocalH5Path(): String? {
        return SpUtils.getSpDecrypt(LOCAL_PATH_KEY, "")
    }

    private fun getLocalRouters(): List<H5ZipBean.Router> {
        // A missing preference reads as "[]" and a null parse becomes an empty list, so callers
        // always get a list.
        return JsonUtil.parseArray(SpUtils.getSpDecrypt(LOCAL_ROUTER_KEY, "[]"), H5ZipBean.Router::class.java) ?: ArrayList()
    }

    fun setLocalH5Router(list: List<H5ZipBean.Router>) {
        Logger2.i(TAG, "缓存本地的h5的 路由")
        SpUtils.putSpEncrypt(LOCAL_ROUTER_KEY, JsonUtil.toJSONString(list))
    }

    private fun hasLocalH5File(): Boolean {
        val localPath = getLocalH5Path()
        return localPath != null && localPath.isNotEmpty() && File(localPath).exists()
    }

    fun getH5Url(type: Type): String? {
        // Debug override: the page path is added to the local or test base URL. An unlisted type
        // gets the base URL with "" added.
        if (AppConstants.DEBUG_MODE && (AppState.testUseLocalLink || AppState.testUseWycLink)) {
            val url = if (type.v == Type.FX.v) {
                "#/agency/agency-personal"  // 分销海报
            } else if (type.v == Type.FX_AGENT.v) {
                "#/agency/agency"  // 分销商
            } else if (type.v == Type.DATE_EXPORT.v) {
                "#/export/index"  // 数据导出
            } else if (type.v == Type.BOOK_INDEX.v) {
                "#/enterprise-subscribe/index"  // 预约定制
            } else if (type.v == Type.BOOK_PAY.v) {
                "#/enterprise-subscribe/recharge"  // 预约定制付费页面
            } else if (type.v == Type.BOOK_CONFIRM.v) {
                "#/enterprise-subscribe/initialize"  // 预约定制管理系统
            } else if (type.v == Type.CUSTOM_DATA_INDEX.v) {
                "#/data-custom/index" // 定制数据
            } else if (type.v == Type.CUSTOM_DATA_CONFIRM.v) {
                "#/data-custom/initialize" // 定制数据-整合界面
            } else if (type.v == Type.VIP_TEMP.v) {
                "#/team/index" // 开通vip-原
            } else if (type.v == Type.VIP_CENTER.v) {
                "#/member/index" // 开通vip-会员中心
            } else { "" }

            if (AppState.testUseLocalLink) return ApiUrls.BASE_URL_LOCATION + url
            if (AppState.testUseWycLink) return ApiUrls.BASE_URL_TEST + url
        }

        // The first router whose key equals type.v decides the result; later duplicates are never
        // reached.
        for (router in getLocalRouters()) {
            if (!TextUtils.equals(type.v, router.key)) continue

            if (AppConstants.DEBUG_MODE && AppState.testUseRemoteLink) {
                Logger2.i(TAG, "当前测试环境，配置为使用远程url")
                // In this debug mode the remote URL is returned without looking at local files.
                return router.url_remote
            }

            val url: String?

            if (hasLocalH5File() && !TextUtils.isEmpty(router.url_local)) {
                val localPath = getLocalH5Path()
                val exists: Boolean
                // For "index.html#/member/index" only File(localPath, "index.html") is checked,
                // because the part after # is a route, not a file.
                if (router.url_local.contains("#")) {
                    val path = router.url_local.split("#")[0]
                    exists = File(localPath, path).exists()
                } else {
                    // Without "#", only the bundle folder is checked, which hasLocalH5File has
                    // already confirmed.
                    exists = localPath != null && localPath.isNotEmpty() && File(localPath).exists()
                }

                val file = File(localPath, router.url_local)
                if (exists) {
                    Logger2.i(TAG, "本地文件存在，使用本地的h5文件：${file.absolutePath}")
                    url = "file://" + file.absolutePath
                } else {
                    Logger2.i(TAG, "本地文件不存在（${file.absolutePath}），使用远程url：${router.url_remote}")
                    url = router.url_remote
                }
            } else {
                Logger2.i(TAG, "没有命中本地h5，使用远程url")
                url = router.url_remote
            }

            return url
        }

        // When no router matches, a config fetch starts in the background and null is returned, so
        // a later call can succeed once routers are cached.
        getSysZipConfig(null)
        return null
    }

    fun getOpenVipUrl(dialogStyle: Boolean = false, giftFriend: Boolean = false): String? {
        val url = getH5Url(Type.VIP_CENTER)
        // A null or empty page URL gives null, so callers must handle the case where no VIP page
        // is known.
        if (url == null || url.isEmpty()) return null

        val urlBuilder = StringBuilder(url)
        // With both flags set, popup=1 and gf=1 are both added through appendUrlParam.
        if (dialogStyle) urlBuilder.appendUrlParam("popup", "1") // popup 是否弹窗模式
        if (giftFriend) urlBuilder.appendUrlParam("gf", "1") // gf 是否赠送好友模式
        return urlBuilder.toString()
    }
}
