/*
 * Detects whether the app runs in an abnormal environment, reports it to the server and shuts the
 * app down. checkEnv refreshes the shared code and flag on a background pool. parseErrorEnv later
 * compares that code with the last successfully uploaded one. A report is first persisted under
 * ERROR_ENV_INFO_KEY and cleared only by the success callback, so checkErrorEnvInfoUploadTask can
 * resend a report that failed. Exit paths either kill the process or, in debug mode, open a test
 * screen instead.
 */
package com.ralmefen.eip.app.util.security.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.config2.AppConstants
import app.core.AppManager
import app.core.TestRouter
import app.detect.EnvironmentChecker
import app.detection.DetectionLists
import app.helper.CommonUtil
import app.json.JsonUtil
import app.json.NetworkUtils
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.ThreadPools
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.security.ErrorEnvBean
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.jalvovia.JsonCallback

object ErrorEnvUtil {
    const val TAG="ErrorEnvUtil"

    /**是否连接usb*/
    var mIsConnectUsb = false

    /**当前是否是异常环境*/
    var mIsErrorEvn = false

    /**异常环境编码*/
    var mErrorEnvCode = 0
    /**最后一次上次的异常环境编码*/
    private var lastUploadedErrorEnvCode = 0

    private const val ERROR_ENV_INFO_LIST = "ERROR_ENV_INFO_LIST"
    private const val ERROR_ENV_INFO_KEY = "ERROR_ENV_INFO"

    /**
     * 检测异常环境
     */
    fun checkEnv(context: Context) {
        // Skips detection entirely when DetectionLists disables it, leaving the code and flag at
        // their previous values.
        if (!DetectionLists.enable()) return
        // Runs asynchronously, so code that reads mErrorEnvCode right after this call may still
        // see the old value.
        ThreadPools.executeCachePool {
            refreshErrorEnvState(context)
        }
    }

    /***
     * 刷新异常环境状态
     * */
    private fun refreshErrorEnvState (context: Context) {
        // Inside apply, getErrorEnvInfo and isErrorEnv are resolved against EnvironmentChecker.
        EnvironmentChecker.apply {
            val bean = getErrorEnvInfo(context)
            mErrorEnvCode = bean.ad_error_code
            mIsErrorEvn = isErrorEnv(bean)
        }
    }

    /**
     * 检测异常环境信息提交任务
     */
    fun checkErrorEnvInfoUploadTask() {
        // A non-empty value is a report whose upload has not yet succeeded; the success callback
        // resets it to an empty string.
        val errorEnvJson = SpUtils.getSp(ERROR_ENV_INFO_KEY, "")
        if (!TextUtils.isEmpty(errorEnvJson)) {
            val errorEnvBean = JsonUtil.parseObject(errorEnvJson, ErrorEnvBean::class.java)
            uploadErrorEnvInfo(errorEnvBean)
        }
    }

    /**
     * 处理异常
     */
    fun parseErrorEnv(context: Context) {
        DetectionLists.saveCheckRunEnvDelay(true)
        //运行环境异常
        if (lastUploadedErrorEnvCode != mErrorEnvCode) {
            uploadErrorEnvInfo(EnvironmentChecker.getErrorEnvInfo(context))

            val isDebug = AppConstants.DEBUG_MODE
            logErrorEnvMessages(context)

            // Only an offline device is forced to exit here; when online the app keeps running.
            if (!NetworkUtils.isConnected(context)) {
                ToastUtils.longToast(ViewUtils2.getContext(), "您当前运行环境异常，请处理后重启APP")
                exitAppWithDelay(2)
            }

        }
    }

    /**
     * 打印异常信息
     */
    private fun logErrorEnvMessages(context: Context) {
        try {
            val log = "您当前运行环境异常，如果需要定制数据，请联系微信客服：示例客服(微信号：example_support，请备注：行业+地区)"
            val packageName = context.packageName
            val objStr = "{\"hi_guy\": \"$log\"}"
            // 0..499 is inclusive, so 500 rounds of nine calls write 4500 log entries; any
            // exception ends the loop silently.
            for (i in 0..499) {
                Log.i(packageName, log)
                Log.d(packageName, log)
                Log.e(packageName, log)
                Log.w(packageName, log)
                Log.wtf(packageName, log)
                Logger2.i(packageName, log)
                Logger2.d(packageName, log)
                Logger2.e(packageName, log)
                Logger2.json(objStr)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 提交异常环境信息
     *
     * @param errorEnvBean 异常环境实体
     */
    fun uploadErrorEnvInfo(errorEnvBean: ErrorEnvBean?) : Boolean{
        // A null bean returns false without storing or sending anything.
        errorEnvBean?.let {
            Logger2.i(TAG, JsonUtil.toJSONString(errorEnvBean))
            // Persisted before the request so that a failed request can be resent by
            // checkErrorEnvInfoUploadTask.
            SpUtils.putSp(ERROR_ENV_INFO_KEY, JsonUtil.toJSONString(errorEnvBean))
            cacheErrorEnvBean(errorEnvBean)
            RxHttp.uploadError(errorEnvBean, ApiUrls.UPLOAD_ERROR_ENV_INFO, RxHttp.HttpMethod.POST, ErrorEnvUploadCallback())
            // True means the request was issued, not that it succeeded.
            return true
        }
        return false
    }

    private class ErrorEnvUploadCallback : JsonCallback(false, false) {
        override fun onSucceed(json: String) {
            Logger2.i(TAG, "上传异常环境信息onSucceed :$json")
            SpUtils.putSp(ERROR_ENV_INFO_KEY, "")
            // Stores the value mErrorEnvCode holds when the callback runs, which parseErrorEnv
            // compares on its next call.
            lastUploadedErrorEnvCode = mErrorEnvCode
        }
    }

    fun getRecordLog(): ArrayList<ErrorEnvBean>? {
        val arrayList = JsonCache.getCacheList(ERROR_ENV_INFO_LIST, ErrorEnvBean::class.java)
        // Returns null when the cached value is missing or is not an ArrayList.
        return arrayList as? ArrayList<ErrorEnvBean>
    }

    /**
     * 缓存每次异常的情况记录，测试用
     *
     * @param bean 记录
     */
    private fun cacheErrorEnvBean(bean: ErrorEnvBean?) {
        // Only debug builds keep this history.
        if (AppConstants.DEBUG_MODE && bean != null) {
            try {
                var list = getRecordLog()
                if (list == null) {
                    list = ArrayList<ErrorEnvBean>()
                }
                // Newest record goes first at index 0.
                list.add(0, bean)
                // The enum's name matches ERROR_ENV_INFO_LIST, so getRecordLog reads back the same
                // entry.
                JsonCache.putJsonCache(JsonCache.CacheEnum.ERROR_ENV_INFO_LIST.name, list)
            } catch (e: Exception) {
                Logger2.e(TAG, e)
            }
        }
    }

    /**
     * 退出APP，按测试、正式版本退出不同
     *
     * @param activity 提供context，推出到无界面场景使用
     */
    private fun exitOnError(activity: Activity?) {
        // Debug builds open the test error screen instead of exiting.
        if (AppConstants.DEBUG_MODE) {
            TestRouter.toTestErrorEnv(ViewUtils2.getContext())
        } else {
            CommonUtil.exitApp(activity)
        }
    }

    /**
     * 延迟退出APP
     *
     * @param delaySecond 时长
     */
    fun exitAppWithDelay(delaySecond: Long) {
        var ds = delaySecond
        // A negative delay is clamped to 0, which means an immediate exit on the io scheduler.
        if (ds < 0) {
            ds = 0
        }
        Observable.just("quit")
            .delay(ds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe { killApp() }
    }

    /**
     * 异常环境提示弹层
     *
     * @param activity 支持FragmentActivity
     */
    fun showErrorEnvTipDialog(activity: Activity?) {
        mIsErrorEvn = true
        val msg = ViewUtils2.getString(R.string.tip_evn_error)
        if (activity != null && !activity.isFinishing) {
            // Only a FragmentActivity can host the dialog; any other activity gets a toast.
            if (activity is androidx.fragment.app.FragmentActivity) {
                TitleAndContentDialogFragment.newInstance("", msg)
                    .setDismissListener { exitOnError(activity) }
                    .show(activity)
            } else {
                ToastUtils.longToast(ViewUtils2.getContext(), msg)
            }
        }
        // This timer fires regardless of the dialog, so exitOnError can run both here and from the
        // dismiss listener; a null activity still reaches it.
        rx.Observable.just("quit")
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe { exitOnError(activity) }
    }

    /**
     * 杀死APP
     */
    private fun killApp() {
        try {
            // Finishes every tracked activity and skips null entries before ending the process.
            for (activity in AppManager.getAppManager().activityList) {
                activity?.finish()
            }
            System.exit(0)
            // Reached only if System.exit returns; the catch below swallows it.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } catch (ignored: Exception) {
        }
    }
}
