/*
 * Drives app self-update using server data kept in shared preferences: target version, download
 * URL, need-update flag, release notes and release time. checkAppUpdate is the entry point. It
 * shows an update dialog through dealAppUpdate, or hands off to startPreDownload when only a newer
 * version exists. The dialog's choices lead either to toUpdate, which installs or downloads with a
 * progress notification, or to a deferral plus an optional Wi-Fi pre-download. Every APK sits at a
 * per-version path and is installed only after checkApkState confirms it carries this app's
 * package name and signatures. mDowning is shared across calls so toUpdate does not start a second
 * download.
 */
package app.helper

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import bus.RxBus
import app.config2.AppConstants
import app.core.AppManager
import app.dialog.UpdateVersionDialog
import app.json.JsonUtil
import app.json.NetworkUtils
import app.json.NotificationHelper
import app.model.UserDetail
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.AppUtil
import app.util2.IntentHelper
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.ToastUtils
import com.afollestad.materialdialogs.DialogAction
import com.ralmefen.eip.R
import com.ralmefen.eip.app.listener.NotifyService
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.base.MainActivity
import java.io.File
import net.jalvovia.DownloadCallback
import net.jalvovia.JsonCallback

object UpdateManager {

    /**
     * Set to true when toUpdate starts a download, and reset by onSuccess or onFinished. Progress
     * ticks also read it.
     */
    var mDowning: Boolean = false

    /**
     * 版本更新弹窗
     */
    private fun showUpdateDialog(topActivity: Activity, isAutoCheck: Boolean) {
        // The dialog is built on the current top activity, while the listeners get the activity
        // passed in. Through dealAppUpdate both are the same top activity.
        UpdateVersionDialog(
            AppManager.getAppManager().topActivity,
            getAppVersionOrigin(),
            getUpdateTime(),
            getUpdateContentText())
            .setOnCommitListener { dialog, action ->
                onUpdateCommit(topActivity, dialog, action)
            }
            .setOnCancelListener { dialog, action ->
                onUpdateCancel(topActivity, isAutoCheck, dialog, action)
            }
            .show()
    }

    /**
     * 版本更新提示框点击了"立即更新"
     */
    private fun onUpdateCommit(topActivity: Activity, dialog: UpdateVersionDialog, action: DialogAction) {
        // If toUpdate throws, the fallback below starts a silent download and installs the file
        // once it verifies. It does this only when an update is required, no valid APK is present
        // and MainActivity is alive.
        try {
            toUpdate(topActivity)
        } catch (e: Exception) {
            Logger2.e(e)
            ToastUtils.shortToast(ViewUtils2.getContext(), "正在后台下载更新，请稍后…")
            if (isNeedToUpdate() && !checkApkState() &&
                AppManager.getAppManager().activityClassIsLive(MainActivity::class.java)) {
                //app端apk的下载和保存实现方式
                RxHttp.downLoadFile(
                    getAppDownUrl(),
                    appUpdateFilePath(),
                    object : DownloadCallback() {
                        override fun onSuccess(result: File) {
                            super.onSuccess(result)
                            if (checkApkState()) {
                                Logger2.d("预下载apk文件成功，且文件有效")
                                Logger2.d("下载完成，进行自动更新")
                                IntentHelper.installApk(topActivity, File(appUpdateFilePath()))
                            }
                        }
                    })
            }
        }
    }

    /**
     * 更新提示框点击了"以后再说"
     */
    private fun onUpdateCancel(
        topActivity: Activity,
        isAutoCheck: Boolean,
        dialog: UpdateVersionDialog,
        action: DialogAction
    ) {

        // Pre-download runs only on Wi-Fi. Declining on mobile data downloads nothing.
        if (NetworkUtils.isWiFi(ViewUtils2.getContext())) {
            //WiFi网络环境下预下载更新apk文件
            Logger2.i("wifi环境下进行预下载apk文件")
            startPreDownload(topActivity)
        } else {
            Logger2.i("非wifi环境下取消预下载apk文件")
        }
        // Manual checks never store a deferral, so the next manual check shows the dialog again.
        if (isAutoCheck) {
            delayUpdateCheck()  //2小时后再检测更新
        }
    }

    /**
     * 检查更新
     */
    @JvmStatic
    fun checkAppUpdate(isAutoCheck: Boolean) {
        // A required update goes to the dialog, which is still subject to the deferral for
        // automatic checks. A newer but not required version never shows a dialog and goes to
        // startPreDownload instead.
        if (isNeedToUpdate()) {
            dealAppUpdate(isAutoCheck)
        } else if (isCanCheckUpdate()) {
            val topActivity = AppManager.getAppManager().topActivity
            if (topActivity != null) {
                startPreDownload(topActivity)
            }
        }
    }


    /**
     * 获取更新内容
     */
    private fun getUpdateContentText(): String {
        // Empty stored notes fall back to a generic message. The non-Wi-Fi warning is appended at
        // display time, so it reflects the network at that moment.
        var content = SpUtils.getSp(
            "UPDATE_CONTENT",
            "").ifEmpty { "发现新版本" }
        if (!NetworkUtils.isWiFi(ViewUtils2.getContext())) content += "\n（注意：您现在处于非WIFI网络环境）"
        return content
    }

    /**
     * 获取更新时间
     * @return
     */
    fun getUpdateTime(): String {
        // An empty stored time still returns the label prefix on its own.
        return "更新时间：" + SpUtils.getSp(
            "UPDATE_TIME", "")
    }

    /**
     *
     * 验证apk文件是否有效
     */
    private fun isApkArchiveValid(context: Context, s: String?): Boolean {
        // Any exception, including one from the !! on a null path, ends in false through the
        // catch.
        try {
            val manager = context.packageManager
            Logger2.i("archiveFilePath", s)
            @Suppress("DEPRECATION")
            val info = manager.getPackageArchiveInfo(
                s!!, PackageManager.GET_ACTIVITIES or PackageManager.GET_SIGNATURES) ?: return false
            // Rejects an archive built for another package even if it parses.
            if (info.packageName != context.packageName) {
                return false
            }
            @Suppress("DEPRECATION")
            val installed = manager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            return hasSameSignatures(info.signatures, installed.signatures)

        } catch (e: Exception) {
            return false
        }
    }

    private fun hasSameSignatures(archive: Array<Signature>?, installed: Array<Signature>?): Boolean {
        // Missing or empty signature arrays on either side count as a mismatch.
        if (archive == null || installed == null || archive.isEmpty() || installed.isEmpty()) {
            return false
        }
        // The arrays are compared as sets, so order and duplicates do not matter: [A, B] matches
        // [B, A].
        return archive.toSet() == installed.toSet()
    }

    /**
     * 判断当前时间是否超过延迟版本更新的时间
     */
    private fun isDelayExpired(): Boolean {
        // With no stored deferral, the default of 0 makes this true at once. After
        // delayUpdateCheck it stays false for two hours.
        return System.currentTimeMillis() >=
                SpUtils.getSp("DELAY_UPDATA_TIME", 0L)
    }

    /**
     * 静默预下载apk文件
     */
    private fun preDownloadApk() {
        //app端apk的下载和保存实现方式
        if (isNeedToUpdate() && !checkApkState() &&
            AppManager.getAppManager().activityClassIsLive(MainActivity::class.java)) {
            // Unlike the fallback in onUpdateCommit, a file that verifies here is only logged and
            // not installed.
            RxHttp.downLoadFile(
                getAppDownUrl(),
                appUpdateFilePath(),
                object : DownloadCallback() {
                    override fun onSuccess(result: File) {
                        super.onSuccess(result)
                        if (checkApkState()) {
                            Logger2.d("预下载apk文件成功，且文件有效")
                        }
                    }
                })
        }
    }


    @JvmStatic
    val updateContent: Boolean
        get() {
            // The getter starts an asynchronous GET and returns true at once. The stored notes and
            // time change later, in onSucceed.
            RxHttp.req(ViewUtils2.getContext(), null,
                ApiUrls.UPDATE_CONTENT + QzTypeUtil.getUpdataContentType(),
                RxHttp.HttpMethod.GET,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        val userDetail = JsonUtil.parseObject(json, UserDetail::class.java)
                        if (null != userDetail) {
                            // A response without an upgrade section leaves the previously stored
                            // notes and time untouched.
                            val upgrade = userDetail.upgrade
                            if (null != upgrade) {
                                saveUpdateContent(upgrade.up_content)
                                saveUpdateTime(upgrade.online_date)
                            }
                        }
                    }
                })
            return true
        }

    private fun startPreDownload(activity: Activity) {
        preDownloadApk()
    }

    private fun delayUpdateCheck() {
        // Stores now plus 7,200,000 ms (two hours). isDelayExpired compares against this value
        // before an automatic check may show the dialog again.
        SpUtils.putSp(
            "DELAY_UPDATA_TIME",
            (System.currentTimeMillis() + 7200000))
    }

    private fun saveUpdateContent(s: String) {
        SpUtils.putSp("UPDATE_CONTENT", s)
    }

    private fun saveUpdateTime(s: String?) {
        // A null or empty value, or one starting with "0", is stored as an empty string, so
        // getUpdateTime shows only its prefix.
        SpUtils.putSp("UPDATE_TIME", if (TextUtils.isEmpty(s) || (s != null && s.startsWith("0"))) "" else s)
    }

    /**
     *
     * 无法解析成整形时返回0
     */
    private fun parseIntOrZero(s: String?): Int {
        // Null or non-numeric input gives 0. For example, "3b" becomes 0, so that version part
        // compares as zero.
        var result = 0
        if (s != null) {
            try {
                result = Integer.parseInt(s)
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun appUpdateFilePath(): String {
        // The file name embeds the server version: 5.2.1 gives v5.2.1.apk in the download
        // directory. A file saved for an earlier target version is therefore not found under a
        // newer one.
        return FileStorage.dirDownload(ViewUtils2.getContext()) + "/v" + getAppVersionOrigin() + ".apk"
    }

    fun checkApkState(): Boolean {
        // Besides checking, this deletes a file that exists but fails verification, so that path
        // holds no invalid APK afterwards.
        if (!File(appUpdateFilePath()).exists()) {
            return false
        }
        if (isApkArchiveValid(ViewUtils2.getContext(), appUpdateFilePath())) {
            return true
        } else {
            FileStorage.deleteFile(appUpdateFilePath())
            return false
        }
    }

    fun dealAppUpdate(isAutoCheck: Boolean) {
        val isDelayExpired = isDelayExpired()
        // Manual checks always show the dialog. Automatic checks show it only once the deferral
        // has expired.
        if (!isAutoCheck || isDelayExpired) {
            //非自动检查更新或延时已到，则显示弹窗提示用户更新app
            val topActivity = AppManager.getAppManager().topActivity
            if (topActivity != null) {
                // The dialog is shown on the activity's UI thread, whichever thread the caller is
                // on.
                topActivity.runOnUiThread {
                    showUpdateDialog(topActivity, isAutoCheck)
                }
            }
        }
    }

    fun getAppDownUrl(): String {
        return SpUtils.getSp("APP_DOWN_URL", "")
    }

    fun getAppVersionOrigin(): String {
        return SpUtils.getSp("APP_VERSION_ORIGIN", "")
    }

    /**
     *
     * 判断服务器端的app版本是否比客户端高
     */
    fun isCanCheckUpdate(): Boolean {
        // Compares major, minor and patch numerically, in that order. For example, server 5.10.0
        // against local 5.9.3 gives true because 10 > 9, although "5.10.0" sorts before "5.9.3" as
        // a string.
        val localAppVersionNo = AppUtil.getAppVersionName()
        val serverAppVersionNo = getAppVersionOrigin()
        Logger2.i("远程版本==" + serverAppVersionNo)
        // An empty server version gives false. A version with fewer than three dot-separated parts
        // throws on indexing, and the catch then returns false.
        if (!TextUtils.isEmpty(serverAppVersionNo)) {
            try {
                val arr = localAppVersionNo.split(".").toTypedArray()
                val srr = serverAppVersionNo.split(".").toTypedArray()
                //依次比较主版本号、次版本号和修订号
                return parseIntOrZero(srr[0]) > parseIntOrZero(arr[0]) ||
                        parseIntOrZero(srr[0]) == parseIntOrZero(arr[0]) && parseIntOrZero(srr[1]) > parseIntOrZero(
                    arr[1]) ||
                        parseIntOrZero(srr[0]) == parseIntOrZero(arr[0]) && parseIntOrZero(srr[1]) == parseIntOrZero(
                    arr[1]) && parseIntOrZero(srr[2]) > parseIntOrZero(arr[2])
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * 判断app是否需要更新
     */
    fun isNeedToUpdate(): Boolean {
        // Requires both the stored server flag and a strictly newer server version.
        return SpUtils.getSp("IS_NEED_UPDATA", false) && isCanCheckUpdate()
    }

    /**
     * 自动更新app
     */
    fun toUpdate(activity: Activity?) {
        // Installs at once when a verified APK is already on disk. Otherwise it starts a download
        // shown in a notification.
        if (checkApkState()) {
            Logger2.d("进行自动更新")
            val path = appUpdateFilePath()
            IntentHelper.installApk(activity, File(path))
        } else {
            ToastUtils.shortToast(ViewUtils2.getContext(), "正在后台下载")
            // A second call during a download shows the toast but returns before starting another
            // download.
            if (mDowning) {
                return
            }
            mDowning = true
            val intent = Intent(
                ViewUtils2.getContext(),
                NotifyService::class.java
            )
            val pendingIntent: PendingIntent
            //Android12
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //.S:Android12
                pendingIntent = PendingIntent.getService(ViewUtils2.getContext(), 999, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            or PendingIntent.FLAG_IMMUTABLE) //Android12+必须指定FLAG_IMMUTABLE或FLAG_MUTABLE
            } else {
                pendingIntent = PendingIntent.getService(ViewUtils2.getContext(), 999, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            }
            NotificationHelper(ViewUtils2.getContext(), 99, NotificationHelper.ID_NOTIFY_DEFAULT).setCompatBuilder(
                pendingIntent,
                R.drawable.icon_laun6,
                "正在下载",
                "更新【" + AppConstants.APP_NAME + "】",
                "正在下载v" + getAppVersionOrigin() + "版本……", false, false, false)

            //需要在上面的调用setCompatBuilder()之后才能获取builder
            val notifyBuilder = NotificationHelper.notifyBuilder
            val notifyManager = NotificationHelper.notifyManager
            RxHttp.downLoadApk(getAppDownUrl(), appUpdateFilePath(), object : DownloadCallback() {
                override fun onSuccess(result: File) {
                    super.onSuccess(result)
                    mDowning = false
                    // A file that fails verification after download is deleted by checkApkState,
                    // and its notification is cancelled without an install.
                    if (checkApkState()) {
                        // Sends 100 on the same bus code that progress ticks use, so listeners see
                        // the download as complete.
                        RxBus.getInstance().send(83, 100) //设置进度【显示完成】
                        notifyBuilder?.setContentText("下载完成，点击进行安装")?.setProgress(0, 0, false)
                        notifyManager?.notify(99, notifyBuilder?.build())
                        Logger2.d("下载完成，进行自动更新")
                        IntentHelper.installApk(activity, File(appUpdateFilePath()))
                    } else {
                        notifyManager?.cancel(99)
                    }
                }

                override fun onLoading(total: Long, current: Long, b: Boolean) {
                    super.onLoading(total, current, b)
                    val activity = AppManager.getAppManager().topActivity
                    if (activity != null) {
                        activity.runOnUiThread {
                            // A progress tick that arrives after the download has ended shows nothing.
                            if (!mDowning) return@runOnUiThread
                            notifyBuilder?.setProgress(total.toInt(), current.toInt(), false)
                            notifyManager?.notify(99, notifyBuilder?.build())
                            // Percentage of bytes received: current 2,500,000 of total 10,000,000
                            // gives 25.
                            val progress = (current * 100 / total).toInt()
                            Logger2.d("下载onLoading $progress")
                            RxBus.getInstance().send(83, progress) //设置进度
                        }
                    }
                }

                override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                    super.onError(ex, isOnCallback)
                    // On failure the notification is removed and -1 is sent on the progress code
                    // instead of a percentage.
                    notifyManager?.cancel(99)
                    RxBus.getInstance().send(83, -1)
                }

                override fun onFinished() {
                    super.onFinished()
                    // Clears the flag here as well as in onSuccess, so a later toUpdate can start
                    // a new download once this one has finished.
                    mDowning = false
                }
            })
        }
    }
}
