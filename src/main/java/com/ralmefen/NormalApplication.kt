/*
 * Serves as the process-wide Application. At construction it configures the share platforms, and
 * before the base context is attached it installs MultiDex and sets a debug flag. In onCreate it
 * initialises storage, analytics, URLs, the activity manager, lifecycle callbacks and Koin, and it
 * initialises further SDKs once the first-user tip no longer applies. One
 * ActivityLifecycleCallbacks object keeps the AppManager list and the shared
 * AppState.mActivityStartedCount current, greys new windows, drives the one-login page and
 * forwards save and destroy events to UMShareAPI. The class also acts as MMKV's handler for
 * redirected logs, outer-process change notices and recovery decisions.
 */
package com.ralmefen

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.multidex.MultiDex

import app.boot.AppInitializer
import app.core.AppManager
import app.config2.AppConstants
import app.config2.AppState
import app.config2.LoginConfig
import app.util3.AppKeys
import app.util3.Logger2
import app.util3.SpUtils
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.apilog.DaoProvider
import app.helper.UserSession
import net.jalvovia.ShareAuthListener

import com.bumptech.glide.Glide
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.ChannelUtil
import com.ralmefen.eip.app.util.QzCustomConfig
import com.ralmefen.eip.app.util.SdkUtil
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import com.ralmefen.eip.koin.claimModule
import com.ralmefen.eip.koin.companyMapModule
import com.ralmefen.eip.koin.companyMapSearchModule
import com.ralmefen.eip.koin.vBuyModule
import com.ralmefen.eip.koin.webPagerModule
import com.ralmefen.m_common.base.TouchBackActivity
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.activity.OneLoginActivity
import com.geetest.onelogin.view.VisualAidsCheckbox
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVContentChangeNotification
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI

import org.koin.core.context.startKoin

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level

/**
 * 应用入口 Application。
 *
 * 注册分享平台、MMKV（日志重定向、跨进程变更通知、恢复策略）、Koin 与各 SDK，
 * 并通过 Activity 生命周期回调处理 Activity 栈、一键登录页、灰度主题与前后台切换。
 */
class NormalApplication : Application(), MMKVHandler, MMKVContentChangeNotification {

    // ─── 进程辅助件 ───────────────────────────────────────────────────

    companion object {
        /** 主进程识别。 */
        private fun isMainProcess(context: Context): Boolean {
            // Application.onCreate runs once in every process the app starts, so this check is
            // what limits work to the main process. It relies entirely on UMUtils.isMainProgress.
            return UMUtils.isMainProgress(context)
        }
    }

    /**
     * UMeng 分享平台注册。
     */
    init {
        // The init block runs when the system constructs the Application, before attachBaseContext
        // and onCreate, so these platform settings exist before any activity opens a share flow.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setSinaWeibo(
            "YOUR_SINA_APP_KEY",
            "YOUR_SINA_APP_SECRET",
            "http://sns.whalecloud.com"
        )
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")

        // All three platforms get the same FileProvider authority from AppKeys.
        PlatformConfig.setWXFileProvider(AppKeys.fileProviderAuthority)
        PlatformConfig.setSinaFileProvider(AppKeys.fileProviderAuthority)
        PlatformConfig.setQQFileProvider(AppKeys.fileProviderAuthority)
    }

    // ─── Activity 生命周期回调 ─────────────────────────────────────

    /** 应用回到前台时标记 [BaseActivity] 的 app review 状态。 */
    private fun enableAppReview(activity: Activity) {
        // Only BaseActivity subclasses carry the flag. If another activity type is the first to
        // start, nothing is set.
        if (activity is BaseActivity) {
            activity.mIsAppReview = true
        }
    }

    /** 需要转发 UMShareAPI 生命周期调用的 activity。 */
    private fun needsShareApiForwarding(activity: Activity): Boolean {
        // The same predicate gates the create, save-state and destroy forwarding, so an activity
        // that gets UMShareAPI's bundle restore also gets its state save and release.
        return isOneLoginActivity(activity) ||
            activity is TouchBackActivity
    }

    /**
     * 灰度主题滤镜 —— 对 decorView 设置饱和度为 0 的颜色滤镜。
     */
    private fun applyBlackWhiteTheme(activity: Activity) {
        // The config is read each time an activity is created, so a change only greys activities
        // created afterwards.
        if (!QzCustomConfig.isBlackWhiteTheme()) {
            return
        }
        try {
            val decorView = activity.window.decorView
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            val mPaint = Paint()
            mPaint.colorFilter = ColorMatrixColorFilter(cm)
            // Saturation 0 maps every colour to its grey value. Drawing the decor view through a
            // software layer with this paint applies the filter to the whole window. Failures are
            // logged, and the activity keeps its colours.
            decorView.setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /** 取 `android.R.id.content` 的第 0 个子 view（若为 ViewGroup）。 */
    private fun findContentViewGroup(activity: Activity): ViewGroup? {
        return try {
            // Returns null when the content frame is missing or not a ViewGroup, when its first
            // child is absent or a plain View, or when the lookup throws. Callers treat null as
            // nothing to hide, scan or clean.
            val contentParent = activity.findViewById<View>(android.R.id.content) as? ViewGroup
            contentParent?.getChildAt(0) as? ViewGroup
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 注册 Activity 生命周期回调：维护 Activity 栈与可见计数、处理一键登录页、转发 UMShareAPI 生命周期。
     */
    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                applyBlackWhiteTheme(activity)
                // An activity is kept out of the AppManager list only when its intent carries
                // is_not_add_activity_list set to true. A missing intent or extra counts as false,
                // so the activity is added.
                val isNotAdd = activity.intent != null &&
                    activity.intent.getBooleanExtra("is_not_add_activity_list", false)
                if (!isNotAdd) {
                    AppManager.getAppManager().addActivity(activity)
                }
                Logger2.d("registerActivityLifecycleCallbacks onActivityCreated -- ${activity.localClassName}")
                // This callback keeps running after finish(), so the share forwarding below still
                // applies to the finishing page.
                if (isOneLoginActivity(activity) && !LoginConfig.canShowOneKeyLogin) {
                    Logger2.d(String.format("registerActivityLifecycleCallbacks 用户已经取消一键登录操作，禁止%s页弹出", activity.localClassName))
                    activity.finish()
                }
                if (needsShareApiForwarding(activity)) {
                    // Passing savedInstanceState lets UMShareAPI pick up an auth result kept
                    // across recreation. The matching save is in onActivitySaveInstanceState.
                    UMShareAPI.get(activity).fetchAuthResultWithBundle(activity, savedInstanceState, ShareAuthListener())
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // First visible activity: the app came to the foreground.
                if (AppState.mActivityStartedCount == 0) {
                    enableAppReview(activity)
                }
                // Example: A starts (0 to 1, and A's review flag is set). B opens over A (1 to 2).
                // A stops (2 to 1). Pressing Home stops B (1 to 0), and B is handed to
                // onAppBackground.
                AppState.mActivityStartedCount++
            }

            override fun onActivityResumed(activity: Activity) {
                // One-key-login page: cache the number, then auto-submit or close it.
                if (isOneLoginActivity(activity)) {
                    // This runs on every resume of the page. Because performAutoLogin clears the
                    // auto-login flag after clicking, a later resume finishes the page instead of
                    // clicking again.
                    performAutoLogin(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // The decrement comes before the zero test, mirroring the increment after the zero
                // test in onActivityStarted. As a result, the count equals the number of
                // activities started but not yet stopped.
                AppState.mActivityStartedCount--
                if (AppState.mActivityStartedCount == 0) {
                    // The last visible activity just backgrounded.
                    onAppBackground(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (needsShareApiForwarding(activity)) {
                    UMShareAPI.get(activity).onSaveInstanceState(outState)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (needsShareApiForwarding(activity)) {
                    UMShareAPI.get(activity).release()
                }
                // Removal runs for every destroyed activity, including those kept off the list by
                // the intent extra.
                AppManager.getAppManager().removeActivity(activity)
                // Cleanup only reaches the first child of the content frame and its descendants.
                findContentViewGroup(activity)?.let {
                    clearViewResources(it)
                }
            }
        })
    }

    /** 是否为一键登录 SDK 的页面。 */
    private fun isOneLoginActivity(activity: Activity?): Boolean {
        return activity != null && activity is OneLoginActivity
    }

    /**
     * 一键登录页：隐藏内容、缓存号码与运营商类型；需要自动登录时勾选协议并点击登录，否则关闭页面。
     */
    private fun performAutoLogin(activity: Activity) {
        // INVISIBLE keeps the views laid out and findable by id, so the reads and performClick
        // below still work while nothing is drawn.
        val content = findContentViewGroup(activity)
        content?.visibility = View.INVISIBLE
        val needPerformClickLogin = AutoLoginUtil.needPerformClickLogin
        // Both texts are read and cached before branching, so the number and carrier type are
        // stored whether the page is submitted or closed.
        val number = activity.findViewById<TextView>(R.id.gt_one_login_number_tv)?.text.toString()
        val brand = activity.findViewById<TextView>(R.id.gt_one_login_login_tv)?.text.toString()
        val brandType = AutoLoginUtil.getBrandTypeByTip(brand)
        AutoLoginUtil.saveCache(ViewUtils2.getContext(), number, brandType)

        if (needPerformClickLogin) {
            // Tick the checkbox and trigger fast login programmatically.
            activity.findViewById<VisualAidsCheckbox>(R.id.gt_one_login_check)?.let {
                it.isChecked = true
            }
            // The SDK's protocol state is set as well as the checkbox, so both agree before the
            // submit layout is clicked.
            OneLoginHelper.with().setProtocolCheckState(true)
            activity.findViewById<View>(R.id.gt_one_login_submit_layout)?.performClick()
            // Resetting the flag means the next resume of a one-login page takes the finish
            // branch.
            AutoLoginUtil.needPerformClickLogin = false
        } else {
            activity.finish()
        }
    }

    /**
     * 最后一个可见 activity 停止时调用：清除 app review 标记、保存最近菜单并同步 SpUtils 数据。
     */
    private fun onAppBackground(activity: Activity) {
        (activity as? BaseActivity)?.mIsAppReview = false
        (activity as? BaseActivity)?.checkAndSaveRecentlyMenus()
        // The sync runs for every backgrounding activity, BaseActivity or not, after the
        // BaseActivity cleanup above.
        SpUtils.syncData()
    }

    /** 隐藏一键登录页内容，先勾选 CheckBox，再点击一键登录文字的父 view。 */
    private fun prepareOneLoginView(activity: Activity) {
        // The tick pass must finish before the click pass, so every checkbox in the tree is
        // checked before the login text's parent is clicked.
        val content = findContentViewGroup(activity)
        content?.visibility = View.INVISIBLE
        // First pass: tick the checkboxes.
        checkViewTree(content, clickParent = false, checkBoxChecked = true)
        // Second pass: click the parent of the one-key-login text.
        checkViewTree(content, clickParent = true, checkBoxChecked = false)
    }

    /**
     * 记录命中的 View 类型与值；[checkBoxChecked] 时勾选 CheckBox，[clickParent] 时点击
     * 含「本机号码一键登录」文字的 TextView 的父 view。
     */
    private fun checkOneKeyLoginView(view: View, clickParent: Boolean = false, checkBoxChecked: Boolean = false) {
        // CheckBox extends TextView, so the CheckBox branch has to come first. Otherwise
        // checkboxes would be treated as text and never ticked.
        when (view) {
            is CheckBox -> {
                if (checkBoxChecked) {
                    view.isChecked = true
                }
                Logger2.i("login", "CheckBox isChecked： ${view.isChecked}")
            }
            is TextView -> {
                val tips = view.text.toString()
                Logger2.i("login", "TextView ： $tips")
                // The match is a substring test, so any text containing the phrase triggers a
                // click on its parent. A parent that is not a View is skipped.
                if (clickParent && tips.contains("本机号码一键登录")) {
                    (view.parent as? View)?.performClick()
                }
            }
            else -> {
                Logger2.i("login", "其他view： $view")
            }
        }
    }

    /** 递归遍历 View 树，对每个叶子 view 调用 [checkOneKeyLoginView]。 */
    private fun checkViewTree(root: ViewGroup?, clickParent: Boolean = false, checkBoxChecked: Boolean = false) {
        // A null root ends the scan at once. ViewGroups are only descended into and never passed
        // to checkOneKeyLoginView, so a clickable layout is reached only through its TextView
        // child.
        val vg = root ?: return
        for (i in 0 until vg.childCount) {
            val childView = vg.getChildAt(i)
            if (childView is ViewGroup) {
                checkViewTree(childView, clickParent, checkBoxChecked)
            } else {
                checkOneKeyLoginView(childView, clickParent, checkBoxChecked)
            }
        }
    }

    /**
     * Activity 销毁时递归清除 View 树的背景、图片与输入状态，释放引用。
     */
    private fun clearViewResources(parent: ViewGroup) {
        val count = parent.childCount
        for (i in 0 until count) {
            // Nested groups lose their background before their children are visited. Leaves also
            // lose their background, ImageViews lose their drawable, and EditTexts lose their
            // animation, composing text and focus.
            when (val child = parent.getChildAt(i)) {
                is ViewGroup -> {
                    child.background = null
                    clearViewResources(child)
                }
                else -> {
                    child?.background = null
                    when (child) {
                        is ImageView -> {
                            child.setImageDrawable(null)
                        }
                        is EditText -> {
                            child.clearAnimation()
                            child.clearComposingText()
                            child.clearFocus()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // ─── attachBaseContext ─────────────────────────────────────────

    override fun attachBaseContext(base: Context) {
        // MultiDex is installed on the base context first, because classes in secondary dex files
        // cannot load until it is.
        MultiDex.install(base)
        // The infix and binds tighter than !=, so this reads as (flags and FLAG_DEBUGGABLE) != 0,
        // which is true only for a debuggable build.
        AppKeys.debugEnabled = base.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        super.attachBaseContext(base)
    }

    // ─── MMKVHandler 日志重定向 ────────────────────────────────────

    override fun wantLogRedirecting(): Boolean {
        // Returning true makes MMKV route its log lines to mmkvLog.
        return true
    }

    override fun mmkvLog(level: MMKVLogLevel?, file: String, line: Int, func: String, message: String) {
        val log = "<$file:$line::$func> $message"

        // LevelNone is logged as info, and warnings go out without the SPUtils tag. A null level
        // falls to else and is dropped.
        when (level) {
            MMKVLogLevel.LevelNone, MMKVLogLevel.LevelInfo -> Logger2.i("SPUtils", "redirect logging MMKV $log")
            MMKVLogLevel.LevelDebug -> Logger2.d("SPUtils", "redirect logging MMKV $log")
            MMKVLogLevel.LevelWarning -> Logger2.w("redirect logging MMKV $log")
            MMKVLogLevel.LevelError -> Logger2.e("SPUtils", "redirect logging MMKV $log")
            else -> {}
        }
    }

    override fun onContentChangedByOuterProcess(mmapID: String) {
        // Only the changed ID is logged, and nothing else reacts to the change.
        Logger2.i("SPUtils", "other process has changed content of : $mmapID")
    }

    // ─── onCreate ──────────────────────────────────────────────────

    override fun onCreate() {
        super.onCreate()

        // Set before any other initialiser in this method runs.
        AppState.context = this
        SpUtils.initMMKV(this)
        // 跨进程变更回调（onContentChangedByOuterProcess）。
        MMKV.registerContentChangeNotify(this)

        ApiUrls.initDebugBaseUrl()

        // preInit runs on every launch with the analytics ID and release channel. The fuller SDK
        // setup below waits for the first-user tip check.
        UMConfigure.preInit(this, AppKeys.analyticsAppId, ChannelUtil.getChannelValueRelease(this))
        AppInitializer.init(this)
        AppManager.getAppManager().init(this)

        // Registered before any activity of this process is created, so the first activity is
        // already counted and listed.
        registerLifecycleCallbacks()

        // startKoin may run only once per process. The logger is added only in debug mode, at
        // ERROR level, and androidFileProperties loads Koin properties from the app's assets.
        startKoin {
            if (AppConstants.DEBUG_MODE) {
                androidLogger(Level.ERROR)
            }
            androidContext(this@NormalApplication)
            androidFileProperties()
            modules(
                listOf(
                    companyMapModule,
                    companyMapSearchModule,
                    claimModule,
                    webPagerModule,
                    vBuyModule,
                )
            )
        }

        // While the first-user tip is still needed, the SDK init and main-process work below are
        // skipped for the whole launch.
        if (!UserSession.needShowFirstUserTip()) {
            SdkUtil.initSdkAfterAgree(this)

            // Main-process-only initialisation.
            if (isMainProcess(this)) {
                DaoProvider.appDatabase()
                ErrorEnvUtil.checkEnv(this)
            }
        }
    }

    // ─── MMKV Recovery 钩子 ────────────────────────────────────────

    override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
        // OnErrorRecover asks MMKV to keep what it can read from a file with a bad length instead
        // of discarding it.
        return MMKVRecoverStrategic.OnErrorRecover
    }

    /**
     * The same recovery choice is made when a file fails its CRC check.
     */
    override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
        return MMKVRecoverStrategic.OnErrorRecover
    }

    override fun onTerminate() {
        // The system calls onTerminate only in emulated processes. Exceptions from MMKV.onExit are
        // swallowed so that super.onTerminate still runs.
        try {
            MMKV.onExit()
        } catch (e: Exception) {
        }

        super.onTerminate()
    }

    // ─── onTrimMemory ──────────────────────────────────────────────

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        try {
            Logger2.i(javaClass.simpleName + " : onTrimMemory")

            // When the UI is hidden, Glide's memory cache is cleared entirely. trimMemory below
            // then receives every level, including this one.
            if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                Glide.get(this).clearMemory()
            }

            Glide.get(this).trimMemory(level)
        } catch (e: Exception) {
            // Failures are only logged, so this callback never throws.
            Logger2.e(e.toString() + " : onTrimMemory")
        }
    }

    private fun emptyInit() {
    }
}
