/*
 * Starts third-party services once the user has agreed to the app's terms: push registration runs
 * first, then notifications, logging, a global RxJava error handler and the crash handler, all
 * tied to the given Application.
 */
package com.ralmefen.eip.app.util

import android.app.Application
import app.helper.CommonUtil
import app.json.NotificationHelper
import app.util2.CrashHandler
import app.util2.PushManager
import app.util3.Logger2
import com.umeng.commonsdk.utils.UMUtils
import io.reactivex.plugins.RxJavaPlugins

object SdkUtil {

    private fun initOtherSdk(application: Application) {
        NotificationHelper.initNotify(application)
        //初始化Logger
        CommonUtil.initLog()
        //全局处理RxJava未捕获的异常
        RxJavaPlugins.setErrorHandler { t -> Logger2.e(t) }
        CrashHandler.getInstance().init()
    }

    private fun initUmengSdk(application: Application) {
        if (UMUtils.isMainProgress(application)) {
            PushManager.getInstance()?.initUM(application)
        } else {
            PushManager.getInstance()?.initUM(application)
        }
    }


    /**
     * app同意协议后初始化sdk
     */
    fun initSdkAfterAgree(context: Application) {
        initUmengSdk(context)
        initOtherSdk(context)
    }

    fun fixFocusedViewLeak(context: Application) {
    }


}
