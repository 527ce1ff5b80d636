/*
 * Runs the app's five-tab main screen: a ViewPager2 with swiping turned off holds one fragment per
 * tab, and taps on HomeTabBottomView go through selectPage, which updates currentPage, refreshes
 * the chosen fragment, logs a click event and re-checks the coupon popup. initData checks the
 * network, builds the pager, then handles a pending push message or a launch-ad click.
 * initListener subscribes to RxBus events, registers the USB/SIM receivers and starts a periodic
 * run-environment check, and onDestroy tears all of these down. currentPage is the shared state
 * that coupon, debug-URL, save/restore and resume logic read, and the back key uses a
 * companion-level flag for double-press exit.
 */
package com.ralmefen.eip.ui.activity.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import bus.RxBus
import com.afollestad.materialdialogs.DialogAction
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.listener.sim.SimStateReceiver
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.app.util.qz.MainTaskUtil
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuRecentlyUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import com.ralmefen.eip.ui.pager.FindBossFragment
import com.ralmefen.eip.ui.pager.HomeFragment
import com.ralmefen.eip.ui.pager.MiddleFragment
import com.ralmefen.eip.ui.pager.MyCenterFragment
import com.ralmefen.eip.ui.pager.XqdyFragment
import com.ralmefen.eip.ui.view.HomeTabBottomView
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import app.util2.ScreenshotMonitor
import app.util2.ViewUtils2
import app.util2.IntentHelper
import app.util2.PushManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import app.helper.CommonUtil
import app.helper.UserSession
import app.helper.HtmlUtils
import app.helper.UserRequests
import app.helper.PageRouter
import app.helper.UpdateManager
import app.helper.LoginManager
import app.detection.DetectionLists
import app.model.Coupon
import app.model.UserRegistration
import app.model.JobSearchParams
import app.json.NetworkUtils
import app.config2.AppState
import app.dialog.ImageTipDialog
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.ToastUtils

class MainActivity : BaseClickActivity() {
    /**
     * Set true when checkNetwork finds no connection; onResume then retries checkNetwork once the
     * device is connected again.
     */
    private var waitingForNetwork = false
    /**
     * After one coupon dialog has been shown, checkCoupon requests again only while the user's
     * coupon_isread is false.
     */
    private var couponShown = false
    private var couponDialog: ImageTipDialog? = null
    private var usbReceiver: MainReceiver? = null
    private var simStateReceiver: SimStateReceiver? = null
    /**
     * Non-null means the interval check is running; startEnvCheck uses this to avoid a second
     * subscription.
     */
    private var envCheckDisposable: Disposable? = null
    /**
     * Index into the pager, matching the Type ordinals 0 to 4; the default 0 is the home tab.
     */
    private var currentPage = 0

    /**
     * Returns an empty string unless the community tab is current, and also when that page is not
     * an XqdyFragment or its URL is null.
     */
    fun getDebugH5Url(): String {
        return if (Type.PAGE_COMMUNITY.ordinal != currentPage) {
            ""
        } else {
            (getFragmentAt(Type.PAGE_COMMUNITY.ordinal) as? XqdyFragment)?.getDebugH5Url() ?: ""
        }
    }

    public override fun initData() {
        super.initData()
        handleOfflinePush()
        MainTaskUtil.delayLoadMainPagerData()
        UserSession.putNeedShowFirstUserTip(false)
        SpUtils.initMMKV(ViewUtils2.getContext())
    }

    /**
     * The network check and pager setup run here, before any push is handled. The push JSON comes
     * from the intent's EXTRA_BUNDLE, falling back to PushManager's stored message.
     */
    private fun handleOfflinePush() {
        checkNetwork()
        setupPager()
        val extraBundle = intent.getBundleExtra("EXTRA_BUNDLE")
        Logger2.d("友盟", "已经在MainActivity，检查离线的推送消息 EXTRA_BUNDLE：$extraBundle")
        val pushManager = PushManager
        Logger2.d("友盟", "已经在MainActivity，检查离线的推送消息 UmPushManager.mMessageBodyJson：${pushManager.mTempMessageBodyJson}")
        if (extraBundle != null || !TextUtils.isEmpty(pushManager.mTempMessageBodyJson)) {
            // If the bundle exists but has no JSON_PUSH_DATA, the stored temp JSON is used; if
            // both are null, nothing is dispatched and the ad branch is also skipped, because the
            // first branch was already taken.
            val jsonPushData = (extraBundle?.getString("JSON_PUSH_DATA") ?: pushManager.mTempMessageBodyJson)
            if (jsonPushData != null) {
                Logger2.d("友盟", "已经在MainActivity，处理离线的推送消息：$jsonPushData")
                PushManager.getInstance()?.dealNotifyPush(ViewUtils2.getContext(), true, jsonPushData)
                // Clears the stored message so a later pass does not dispatch the same push again.
                pushManager.mTempMessageBodyJson = null
            }
        } else if (intent.getBooleanExtra("clickAd", false)) {
            // A launch-ad click is handled only when there is no push to process.
            QzAdImgUtil.dealLaunchAdClick(this)
        }
    }

    /**
     * The fragment order must match the Type enum, because selectPage and getFragmentAt index
     * pages by those ordinals.
     */
    private fun setupPager() {
        findViewById<ViewPager2>(R.id.main_viewpager)?.also { pager ->
            pager.adapter = CustomAdapterFragmentPager(this, arrayListOf<Fragment>(
                HomeFragment.newInstance(),
                FindBossFragment.newInstance(),
                MiddleFragment.newInstance(),
                XqdyFragment.newInstance(),
                MyCenterFragment.newInstance()
            ))
        }
        // From the home tab, pages 1 to 3 stay within the offscreen limit but page 4 does not.
        findViewById<ViewPager2>(R.id.main_viewpager)?.offscreenPageLimit = 3
        // With swiping off, pages change only through tab selection or the setCurrentItem calls in
        // this class.
        findViewById<ViewPager2>(R.id.main_viewpager)?.isUserInputEnabled = false
        findViewById<HomeTabBottomView>(R.id.tabLayout)?.onTabSelectedListener(object : HomeTabBottomView.TabSelectedListener {
            override fun onTabSelectedListener(position: Int) {
                selectPage(position)
            }
        })
    }

    private fun selectPage(position: Int) {
        currentPage = position
        when (position) {
            Type.PAGE_HOME.ordinal -> (getFragmentAt(Type.PAGE_HOME.ordinal) as? HomeFragment)?.checkAndRefreshHomeMenu()
            Type.PAGE_DISCOVERY.ordinal -> (getFragmentAt(Type.PAGE_DISCOVERY.ordinal) as? FindBossFragment)?.checkEmpty()
            // The middle tab is not called directly; RxBus event 85 is sent with no payload
            // instead.
            Type.PAGE_MIDDLE.ordinal -> RxBus.getInstance().send(85, null)
            Type.PAGE_COMMUNITY.ordinal -> (getFragmentAt(Type.PAGE_COMMUNITY.ordinal) as? XqdyFragment)?.fixUiShowOnOppoR11()
            Type.PAGE_MY.ordinal -> (getFragmentAt(Type.PAGE_MY.ordinal) as? MyCenterFragment)?.also { fragment ->
                fragment.refreshUserState()
                fragment.initH5Params()
            }
        }
        // A position outside 0 to 4 logs an empty event id.
        MobclickAgent.onEvent(ViewUtils2.getContext(), when (position) {
            Type.PAGE_HOME.ordinal -> "ID_Click_home"
            Type.PAGE_DISCOVERY.ordinal -> "ID_Click_discovery"
            Type.PAGE_MIDDLE.ordinal -> "ID_Click_middle"
            Type.PAGE_COMMUNITY.ordinal -> "ID_Click_community"
            Type.PAGE_MY.ordinal -> "ID_Click_my"
            else -> ""
        })
        // Runs after currentPage has been updated, so a coupon can only pop up when the target
        // page is home.
        checkCoupon()
        // Switches without animation and updates the tab view as well, so both stay in sync when
        // called from restore, showHdb or showQyb.
        findViewById<ViewPager2>(R.id.main_viewpager)?.setCurrentItem(position, false)
        findViewById<HomeTabBottomView>(R.id.tabLayout)?.setCurrentTab(position)
    }

    private fun checkCoupon() {
        // Example: logged in and on home, with couponShown true and coupon_isread true, no request
        // is made; if either flag allows it, the coupon state is fetched.
        if (UserSession.isLogin() && currentPage == Type.PAGE_HOME.ordinal && (!couponShown || !UserSession.getUser().coupon_isread)) {
            UserRequests.initCouponState { result ->
                if (!baseActivity.isFinishing && result != null) {
                    val ticketBean = result as Coupon
                    HtmlUtils.getNewTicketValueHtml(ticketBean.coupon_value, ticketBean.coupon_type, ViewUtils2.getColor(R.color.color_coupon_new_moner)).also { value ->
                        couponDialog?.dismiss()
                        couponDialog = ImageTipDialog(baseActivity)
                            .load(R.drawable.bg_red_packet_coupon1)
                            .loadMoney(value)
                            .loadType(ticketBean.coupon_type)
                            .setAutoDismiss(false)
                            .setOnImageClicker { dialog, which -> onCouponOpenClick(ticketBean, this, dialog, which) }
                            .setOnCancelClicker { dialog, which -> onCouponCancelClick(this, ticketBean, dialog, which) }
                        couponDialog?.show()
                        couponShown = true
                    }
                }
            }
        }
    }
    
    /**
     * Opens the page for the coupon code, reports the coupon state, then dismisses the dialog and
     * drops the reference so checkCoupon does not dismiss a stale one.
     */
    private fun onCouponOpenClick(ticketBean: Coupon, activity: MainActivity, dialog: ImageTipDialog?,
                                  which: DialogAction?) {
        PageRouter.toOpenV_i_p(false, ticketBean.coupon_code, null)
        UserRequests.notifyCouponState(ticketBean.coupon_code, null)
        if (dialog != null) {
            dialog.dismiss()
            activity.couponDialog = null
        }
    }

    /**
     * Only reports the coupon state; this handler neither dismisses nor clears the dialog.
     */
    private fun onCouponCancelClick(activity: MainActivity, ticketBean: Coupon, dialog: ImageTipDialog?,
                                    which: DialogAction?) {
        UserRequests.notifyCouponState(ticketBean.coupon_code, null)
    }

    private fun onUsbAttached() {
        Logger2.i("ErrorEnvUtil", "插入USB设备")
        // Stores the USB state in a shared ErrorEnvUtil flag instead of keeping it in this
        // activity.
        ErrorEnvUtil.mIsConnectUsb = true
    }

    private fun onUsbDetached() {
        Logger2.i("ErrorEnvUtil", "拔出USB设备")
        ErrorEnvUtil.mIsConnectUsb = false
    }

    /**
     * One MainReceiver handles USB attach/detach, USB_STATE and the red-dot action, and a separate
     * SimStateReceiver handles SIM changes; both references are kept so unregisterReceivers can
     * remove them.
     */
    private fun registerReceivers() {
        MainReceiver().also {
            val filter = IntentFilter()
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            filter.addAction("SHOW_HOME_TAB_MY_RED_POINT")
            filter.addAction("android.hardware.usb.action.USB_STATE")
            registerReceiver(it, filter)
        }.also { usbReceiver = it }
        SimStateReceiver().also {
            IntentFilter().also { filter ->
                filter.addAction("android.intent.action.SIM_STATE_CHANGED")
                registerReceiver(it, filter)
            }
        }.also { simStateReceiver = it }
    }

    private fun unregisterReceivers() {
        // Any exception during unregistering is ignored.
        try {
            usbReceiver?.also {
                it.clearAbortBroadcast()
                unregisterReceiver(it)
            }
            usbReceiver = null
            simStateReceiver?.also {
                it.clearAbortBroadcast()
                unregisterReceiver(it)
            }
            simStateReceiver = null
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * If ErrorEnvUtil reports a bad environment, parseErrorEnv handles it; otherwise every 20th
     * check saves a new delay. Example: count 40 saves it, count 41 does nothing.
     */
    fun checkRunEnv() {
        try {
            ErrorEnvUtil.checkEnv(this)
            if (ErrorEnvUtil.mIsErrorEvn) {
                ErrorEnvUtil.parseErrorEnv(this)
            } else if (DetectionLists.mCheckCount % 20 == 0L) {
                Logger2.i("ErrorEnvUtil", "间隔 20 次检查没有检测到异常环境，自动延长下次检查时间（重启APP生效）")
                DetectionLists.saveCheckRunEnvDelay(ErrorEnvUtil.mIsErrorEvn)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Starts only when detection is enabled and no check is already running. The delay is read
     * once here, so a delay saved later only affects a future subscription.
     */
    private fun startEnvCheck() {
        if (DetectionLists.enable() && envCheckDisposable == null) {
            DetectionLists.checkRunEnvDelay.also { delaySecond ->
                envCheckDisposable = Observable.interval(delaySecond, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).subscribe(Consumer {
                    // Ticks while no activity is started are skipped and do not raise the count.
                    if (AppState.mActivityStartedCount > 0) {
                        DetectionLists.mCheckCount += 1
                        Logger2.i("ErrorEnvUtil", "app在前台运行，每隔${delaySecond}秒检查一次运行环境，当前已检查了 ${DetectionLists.mCheckCount} 次")
                        checkRunEnv()
                    }
                })
            }
        }
    }

    private fun stopEnvCheck() {
        if (envCheckDisposable?.isDisposed == false) {
            envCheckDisposable?.dispose()
        }
        // Clearing the field lets startEnvCheck subscribe again later.
        envCheckDisposable = null
    }

    private fun initRxBus() {
        // All three subscriptions end at ActivityEvent.DESTROY and swallow errors where onError is
        // given.
        mSubscription0 = RxBus.with(this).setEvent(42)
        .setEndEvent(ActivityEvent.DESTROY)
        .onNext {
            // Event 42: switches to the My tab after 30 ms, bypassing selectPage, so there is no
            // fragment refresh, click event or coupon check.
            if (currentPage != Type.PAGE_MY.ordinal) {
                findViewById<ViewPager2>(R.id.main_viewpager)?.postDelayed({
                    runOnUiThread {
                        try {
                            currentPage = Type.PAGE_MY.ordinal
                            findViewById<ViewPager2>(R.id.main_viewpager)?.setCurrentItem(currentPage, false)
                            findViewById<HomeTabBottomView>(R.id.tabLayout)?.setCurrentTab(currentPage)
                        } catch (e: Exception) {
                        }
                    }
                }, 30L)
            }
            // Then refreshes login-bound data: binds the client ID, forces a menu reload, merges
            // recent menus and requests the claim list with the uid, 1 and 50.
            dismissDialog()
            LoginManager.getInstance()?.bindClientID()
            QzHomeMenuUtil.needRefreshMenu = true
            QzHomeMenuUtil.getMenuList()
            QzHomeMenuRecentlyUtil.mergeRemoteRecentlyMenus()
            QzHttpClaim.getMyClaimList(JobSearchParams(UserSession.getUid(), 1, 50), null)
        }.onError {
        }.create()
        mSubscription2 = RxBus.with(baseActivity).setEvent(7)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext {
                UpdateManager.apply {
                    // Event 7 installs the downloaded update only if no download is running and
                    // the file exists; the toast, "downloading, try again later", also appears
                    // when the file is missing.
                    if (!mDowning && File(appUpdateFilePath()).exists()) {
                        IntentHelper.installApk(this@MainActivity.baseActivity, File(appUpdateFilePath()))
                    } else {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "正在下载，请稍后再试")
                    }
                }
            }.create()
        mSubscription3 = RxBus.with(this).setEvent(80)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events ->
            ((events as? Events<*>)?.content as? UserRegistration)?.also {
                LoginManager.getInstance()?.toLoginByThird(it)
            }
        }.onError {
        }.create()
    }

    public override fun initListener() {
        super.initListener()
        // Subscriptions come first, then receivers, then the periodic environment check.
        initRxBus()
        registerReceivers()
        startEnvCheck()
    }

    public override fun initView() {
        super.initView()
        // The findViewById lookups in this class depend on this layout being set.
        setContentView(R.layout.activity_main)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A barCode extra from a successful result for request 8886 goes to dealQrResult; missing
        // data passes null.
        if (requestCode == 8886 && resultCode == Activity.RESULT_OK) {
            PageRouter.dealQrResult(baseActivity, data?.getStringExtra("barCode"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceivers()
        stopEnvCheck()
        QzSubNewComUtil.disposedLoopSubscribe()
        ScreenshotMonitor.getUtil(baseActivity).destroyMediaContentObserver()
        // Teardown ends by killing the app's own process.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    override fun canCancelLoading(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed; all other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-press exit is used while the DONT_RESTART_APP limit flag is unset; once
            // handleBackExit has set it, back just goes to the home screen.
            if (!SpUtils.getSpLimit("DONT_RESTART_APP", false)) {
                handleBackExit()
            } else {
                makeAppBackToHome(this)
            }
            return true
        }
        return false
    }

    private fun handleBackExit() {
        // The first press shows "press again to exit" and a timer thread clears the flag after
        // 3000 ms; a second press within that window saves recent menus, sets the flag with 1800,
        // saves the check delay and exits.
        if (!exitPending) {
            exitPending = true
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    exitPending = false
                }
            }, 3000)
        } else {
            QzHomeMenuRecentlyUtil.checkAndSaveRecentlyMenus()
            SpUtils.putSpLimit("DONT_RESTART_APP", true, 1800)
            DetectionLists.saveCheckRunEnvDelay(ErrorEnvUtil.mIsErrorEvn)
            CommonUtil.exitAppAndClean(baseActivity)
        }
    }

    private fun getFragmentAt(index: Int): Fragment? {
        // Returns null when the pager or its adapter is missing or of another type.
        return (findViewById<ViewPager2>(R.id.main_viewpager)?.adapter as? CustomAdapterFragmentPager)?.getFragment(index)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A negative page is saved as 0 so restore always gets a valid index.
        if (currentPage <= -1) {
            currentPage = 0
        }
        outState.putInt("currPosition", currentPage)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val position = savedInstanceState.getInt("currPosition", -1)
        if (position > -1) {
            // Restoring through selectPage also logs a click event and re-checks the coupon.
            selectPage(position)
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils2.closeKeybord(this)
        ScreenshotMonitor.getUtil(baseActivity).initMediaContentObserver()
        restoreCurrentPage()
        if (UserSession.isLogin()) {
            // The red dot follows the unread message count; showMyRedPoint checks login again.
            showMyRedPoint(UserSession.getUser().new_msg_count > 0)
        }
        checkCoupon()
        if (waitingForNetwork && NetworkUtils.isConnected(this)) {
            checkNetwork()
        }
        // Set by the event-42 handler, so the home menu reloads on the next resume.
        if (QzHomeMenuUtil.needRefreshMenu) {
            (getFragmentAt(Type.PAGE_HOME.ordinal) as? HomeFragment)?.checkAndRefreshHomeMenu()
        }
    }

    private fun restoreCurrentPage() {
        try {
            // Exceptions while restoring the page are ignored.
            if (currentPage > -1) {
                findViewById<ViewPager2>(R.id.main_viewpager)?.setCurrentItem(currentPage, false)
            }
        } catch (e: Exception) {
        }
    }

    private fun checkNetwork() {
        // On success clears the waiting flag and calls checkJm; on failure onResume retries once
        // connected.
        if (NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
            waitingForNetwork = false
            checkJm()
        } else {
            waitingForNetwork = true
        }
    }

    override fun onPause() {
        super.onPause()
        stopLocation()
    }

    fun showHdb() {
        // Switches to the middle tab first, then asks that fragment to show its section.
        selectPage(Type.PAGE_MIDDLE.ordinal)
        (getFragmentAt(Type.PAGE_MIDDLE.ordinal) as? MiddleFragment)?.showHdb()
    }

    fun showQa() {}

    fun showQyb() {
        selectPage(Type.PAGE_MIDDLE.ordinal)
        (getFragmentAt(Type.PAGE_MIDDLE.ordinal) as? MiddleFragment)?.showQyb()
    }

    fun showMyRedPoint(show: Boolean) {
        // The dot is shown only if it is requested and the user is logged in.
        findViewById<HomeTabBottomView>(R.id.tabLayout)?.parseRedDot(Type.PAGE_MY.ordinal, show && UserSession.isLogin())
    }

    fun showCommunityRedPoint(show: Boolean) {}

    /**
     * Ordinals double as pager and tab indexes, so reordering these changes which fragment each
     * index reaches.
     */
    enum class Type {
        PAGE_HOME, // 首页
        PAGE_DISCOVERY, // 发现
        PAGE_MIDDLE, // 中间
        PAGE_COMMUNITY,
        PAGE_MY // 我的
    }

    inner class MainReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.also {
                when (it) {
                    UsbManager.ACTION_USB_DEVICE_ATTACHED -> onUsbAttached()
                    UsbManager.ACTION_USB_DEVICE_DETACHED -> onUsbDetached()
                    "android.hardware.usb.action.USB_STATE" -> if (intent.extras?.getBoolean("connected") == true) {
                        onUsbAttached()
                    } else {
                        onUsbDetached()
                    }
                    "SHOW_HOME_TAB_MY_RED_POINT" -> showMyRedPoint(intent.getBooleanExtra("SHOW_HOME_TAB_MY_RED_POINT", false))
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances and is reset by the timer
         * thread.
         */
        var exitPending = false

        fun makeAppBackToHome(context: Context) {
            Intent(Intent.ACTION_MAIN).apply {
                // Assigning flags replaces any other flags; the activity stays alive while the
                // launcher comes to the front.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addCategory(Intent.CATEGORY_HOME)
            }.also { context.startActivity(it) }
        }
    }
}
