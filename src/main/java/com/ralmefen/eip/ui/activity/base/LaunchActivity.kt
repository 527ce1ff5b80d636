/*
 * Runs the launch screen from first open until it hands off to the next page. onCreate either
 * passes control to the error-environment handler or shows the welcome layout. If the first-user
 * consent dialog is still pending, nothing else starts until the user agrees; declining closes the
 * app. Once consent exists, init schedules startLaunchFlow on a pool thread. That flow either
 * closes the page at once or starts a countdown, an ad-data fetch and click handlers. A finished
 * countdown, a skip tap or an ad tap each reach jumpToNextPage, which opens the next page and
 * finishes this one. The initReady and initStarted flags gate that flow.
 */
package com.ralmefen.eip.ui.activity.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.SpConstants
import app.config2.AppConstants
import app.config2.AppState
import app.helper.CommonUtil
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import app.json.StatusBarHelper
import com.ralmefen.eip.app.util.SdkUtil
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.app.util.qz.QzJsIntent
import com.ralmefen.eip.app.util.qz.QzStatusBarUtil
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import app.util2.AppUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.ThreadPools
import app.util3.ToastUtils
import com.ralmefen.eip.ui.view.dialog.FirstUserTipDialogFragment
import com.ralmefen.eip.ui.view.other.CircleTextProgressbar
import com.jakewharton.rxbinding.view.RxView
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import java.util.concurrent.TimeUnit

class LaunchActivity : AppCompatActivity() {
    
    /**
     * Set by init right after it schedules the flow; init is reachable from onCreate, onResume and
     * the consent button, and this guard turns later calls into no-ops.
     */
    private var initStarted = false
    private var waitDialog: WaitCommitDialogFragment? = null
    // True once no first-user tip is pending, so init may run
    private var initReady = false

    /**
     * Both lookups are nullable, so a missing view simply gets no handler; runOnUiThread is needed
     * because startLaunchFlow calls this from a pool thread. throttleFirst passes only the first
     * ad tap in each 1000 ms window, and that tap navigates only when
     * QzAdImgUtil.canClickLaunchAd() allows it.
     */
    private fun bindClicksOnUiThread() {
        runOnUiThread {
            findViewById<FrameLayout?>(R.id.tag_click)
                ?.let { RxView.clicks(it) }
                ?.throttleFirst(1000, TimeUnit.MILLISECONDS)
                ?.subscribe {
                    if (QzAdImgUtil.canClickLaunchAd()) jumpToNextPage(true)
                }

            findViewById<CircleTextProgressbar?>(R.id.time_skip)
                ?.setOnClickListener {
                    // The skip tap records an analytics event before leaving; unlike the ad tap,
                    // it is not throttled.
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Welcome_Skip")
                    jumpToNextPage()
                }
        }
    }

    private fun exitApp() {
        ToastUtils.shortToast(ViewUtils2.getContext(), "即将退出APP，欢迎您再次使用～")
        // The finish is delayed 2000 ms so the toast can be read; with a null window nothing is
        // posted and the page stays open.
        window?.decorView?.postDelayed({ finish() }, 2000)
    }

    /**
     * Returns true when consent is still needed, after loading the default launch image behind the
     * dialog. setAutoDismiss(false) keeps the dialog up until a button acts. Agree stores the flag
     * as false, initialises the SDK and calls init directly. initReady stays false, so onResume
     * does not start init a second time. Decline goes to exitApp.
     */
    private fun showFirstUserTipIfNeeded(): Boolean {
        val isFirstUser = UserSession.needShowFirstUserTip()
        if (isFirstUser) {
            QzAdImgUtil.loadDefaultLaunch(findViewById<ImageView?>(R.id.img_ad))
            val appName = AppConstants.APP_NAME
            FirstUserTipDialogFragment.newInstance(
                "隐私政策与服务条款概要",
                buildString {
                    append("欢迎使用")
                    append(appName)
                    append("！在您使用")
                    append(appName)
                    append("前，请认真阅读并了解我们的《隐私政策》与《服务条款》（隐私政策详情跟服务条款详情需要您的设备连接网络查看）。为提供企业信息查询、企业信息推送、查看附近企业、一键登录等服务，我们可能会获取和使用您的设备信息、位置信息等。\n")
                    append("同时，在您使用相关功能或服务时，需要您开启特定的访问权限，以保证相关功能服务可以正常使用，包括:\n")
                    append("1、在您开启网络权限后，您可实现使用网络浏览")
                    append(appName)
                    append("内容;\n")
                    append("2、在您开启系统通知权限后，您允许我们向您发送推送通知，“通知”可能包括提醒、声音和图标标记;\n")
                    append("3、在您开启位置权限后，您可以查询附近企业信息;\n")
                    append("4、在您开启相册权限后，您可以在发表帖子或进行认证时上传图片或保存图片；\n")
                    append("5、在您开启电话权限后，您可以直接通过APP联系目标企业客户；\n")
                    append("6、在您开启通讯录权限后，您可以将APP中的企业电话保存到手机通讯录中；\n")
                    append("7、在您开启相机权限后，您允许我方访问相机，以便您在发布帖子/上传头像时可以拍摄上传照片。\n")
                    append("8、在您开启设备状态后，您允许我方获取手机信息，方便您使用手机号码进行一键登录操作。\n")
                    append("9、在您开启录音权限后，您可以使用语音识别进行企业查询。\n")
                    append("\n")
                    append("上述权限均不会默认开启，我们会在相关的应用场景中向您申请，只有经过您明确授权才会开启，且只有在实现相关功能或服务时才会使用，不会在功能或服务不需要时而通过您授予的权限收集信息。\n")
                    append("\n")
                    append("您也可以在\"我的->右上角设置按钮->关于我们\"页面查看完整版的协议内容。\n")
                    append("如需注销账号，可通过\"我的->右上角设置按钮->账号管理\"进行账号注销操作。\n")
                    append("在您同意并接受后用户协议后，将可以使用")
                    append(appName)
                    append("为您提供企业查询功能与服务。\n")
                },
                "不同意并退出",
                "已读并同意",
                { _: View ->
                    UserSession.putNeedShowFirstUserTip(false)
                    SdkUtil.initSdkAfterAgree(AppState.context)
                    init()
                },
                { _: View -> exitApp() }
            )
                .setAutoDismiss(false)
                .show(this)
        }
        return isFirstUser
    }

    private fun stopCountdown() {
        findViewById<CircleTextProgressbar?>(R.id.time_skip)?.stop()
    }

    /**
     * Called from onCreate and onResume; it does nothing until onCreate has found no pending
     * consent.
     */
    private fun initIfReady() {
        if (initReady) {
            init()
        }
    }

    /**
     * Runs off the UI thread. It loads the cached launch ad, fills AppState with device values,
     * persists the device id and handles any incoming link before choosing a branch.
     */
    private fun startLaunchFlow() {
        QzAdImgUtil.loadLaunch(findViewById<ImageView?>(R.id.img_ad), findViewById(R.id.media_player_view), null, false)
        AppState.deviceId = CommonUtil.getDeviceOnlyId()
        AppState.allowHuaWeiPay = AppUtil.isHWeiUnite()
        AppState.mStatusBarHeightDp = ViewUtils2.px2dip(ScreenUtils.getStatusBarH())
        AppState.mKeyBoardHeight = SpUtils.getSp("JPHEIGHT", 0)
        SpUtils.putSp(SpConstants.Key.DEVICE_ID.name, AppState.deviceId)
        QzJsIntent.dealJmLinkAndInit(this)

        // App is already open: just close the launch page.
        if (0 != intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT ||
                AppUtil.isActivityRunning(MainActivity::class.java)) {
            // Kotlin's infix "and" binds tighter than "!=", so this tests the brought-to-front
            // bit. Any flags with that bit set give a non-zero result, and the page closes without
            // a countdown; it also closes if MainActivity is already running.
            doFinish()
        } else {
            // On a fresh start, the countdown, data fetch and click binding all begin together.
            showCountdownSkip()
            initData()
            bindClicksOnUiThread()
            QzAdImgUtil.cacheNextLaunchAdShowInterval()
        }
    }

    private fun init() {
        // The flag is set on the calling thread right after scheduling, so a second main-thread
        // call returns here.
        if (initStarted) return
        waitDialog?.dismiss()
        waitDialog = null
        ThreadPools.executeCachePool { startLaunchFlow() }
        initStarted = true
    }

    /**
     * The callbacks are nested so the launch ad is reloaded only after index info and ad data have
     * both arrived. The final load is posted back to the UI thread.
     */
    private fun initData() {
        UserRequests.getIndexInfo {
            QzAdImgUtil.getLaunchAndBannerAd {
                runOnUiThread { showLaunchAd() }
            }
        }
    }

    private fun showLaunchAd() {
        QzAdImgUtil.loadLaunch(
            findViewById<ImageView?>(R.id.img_ad), findViewById(R.id.media_player_view)
        )
    }

    private fun showCountdownSkip() {
        runOnUiThread {
            findViewById<CircleTextProgressbar?>(R.id.time_skip)?.run {
                visibility = View.VISIBLE
                setProgressType(CircleTextProgressbar.ProgressType.COUNT)
                setOutLineColor(Color.TRANSPARENT)
                setInCircleColor(ViewUtils2.getColor(R.color.half_touming_bg))
                setProgressColor(ViewUtils2.getColor(R.color.redFF))
                // The callback checks for the same 1 passed at registration and navigates once
                // progress reaches 100.
                setCountdownProgressListener(1) { what, progress ->
                    if (what == 1 && progress >= 100) {
                        jumpToNextPage()
                    }
                }
                // Starts the countdown after all styling and the listener are in place.
                reStart()
            }
        }
    }

    /**
     * A non-null EXTRA_BUNDLE, logged as an offline push message, or the stored IS_OPEN_MAIN_PAGER
     * flag sends the user to MainActivity with the bundle and clickAd. Otherwise the user goes to
     * GuideUIActivity. For example, a first run with no bundle and the flag false opens
     * GuideUIActivity. The countdown is stopped before finishing in every case.
     */
    fun jumpToNextPage(clickAd: Boolean = false) {
        val bundle = intent.getBundleExtra("EXTRA_BUNDLE")
        Logger2.d("友盟", "已经在启动页，检查离线的推送消息：$bundle")
        val isOpenMainPager = SpUtils.getSp("IS_OPEN_MAIN_PAGER", false) || bundle != null
        if (isOpenMainPager) {
            val it = Intent(this, MainActivity::class.java).apply {
                putExtra("EXTRA_BUNDLE", bundle)
                putExtra("clickAd", clickAd)
            }
            Logger2.d("友盟", "已经在启动页，将离线的推送消息带到主页：${it.extras}")
            startActivity(it)
        } else {
            Logger2.d("友盟", "去GuideUIActivity, 因为isOpenMainPager = $isOpenMainPager")
            PageRouter.startActivity(GuideUIActivity::class.java)
        }
        stopCountdown()
        doFinish()
    }

    fun doFinish() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is styled before super.onCreate.
        QzStatusBarUtil.setStatusBar(this)
        StatusBarHelper.setColor(this, ViewUtils2.getColor(R.color.transparent), 0)
        super.onCreate(savedInstanceState)
        window?.run {
            setBackgroundDrawableResource(R.color.white)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // In an error environment, no layout or launch flow is set up; only the keyboard is
        // closed.
        if (ErrorEnvUtil.mIsErrorEvn) {
            ErrorEnvUtil.parseErrorEnv(this)
        } else {
            setContentView(R.layout.include_welcome)
            // On a first run the dialog is shown, true comes back, initReady becomes false, and
            // initIfReady does nothing; only the agree button can start init.
            initReady = !showFirstUserTipIfNeeded()
            initIfReady()
            // The flag is read again, so push start-up is skipped while consent is pending.
            if (!UserSession.needShowFirstUserTip()) {
                PushAgent.getInstance(this).onAppStart()
            }
        }
        ViewUtils2.closeKeybord(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launch video view after the activity is torn down.
        QzAdImgUtil.clearVideo(findViewById(R.id.media_player_view))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent's link is handled only after consent.
        if (!UserSession.needShowFirstUserTip()) QzJsIntent.dealJmLinkAndInit(this)
    }

    override fun onResume() {
        super.onResume()
        if (!ErrorEnvUtil.mIsErrorEvn) {
            // Resuming retries init; the guards make this harmless once init has run or while
            // consent is pending.
            initIfReady()
        }
    }
}
