/*
 * Abstract base for the app's screens that ties RxJava 1 streams and coroutines to the activity
 * lifecycle, reads company extras from the launching intent and reacts to app-wide RxBus events.
 * onCreate subscribes to the bus, and onDestroy cancels coroutine children, emits DESTROY into the
 * shared lifecycle subject and hands every mSubscription field to CommonUtil.destroySubscription.
 * Server header beans arrive from AppState or bus event 39 and are handled on the UI thread. Each
 * one ends as a relogin, an image dialog, a message dialog or the startOpen_V_i_p_Activity page,
 * with AppState.isDealTipDialoging allowing one prompt at a time. onResume also runs one-shot
 * invite-code and launch-ad checks while mIsAppReview is set, and a debug floating button opens a
 * popup of test actions.
 */
package com.ralmefen.eip.app.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.ApiResult as HttpHeadBean
import bus.RxBus
import butterknife.Unbinder
import rx.subjects.BehaviorSubject
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.TestUtil
import com.ralmefen.eip.app.util.qz.AutoLoginUtil
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuRecentlyUtil
import com.ralmefen.eip.app.util.qz.QzJsIntent
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.base.GuideUIActivity
import com.ralmefen.eip.ui.activity.base.ImageShowActivity
import com.ralmefen.eip.ui.activity.base.LaunchDialogActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.community.TieZiSendActivity
import com.ralmefen.eip.ui.activity.discovery.BindInviteCodeActivity
import com.ralmefen.eip.ui.activity.eipinfo.CompanyCommentSendActivity
import com.ralmefen.eip.ui.activity.eipinfo.FavoriteActivity
import com.ralmefen.eip.ui.activity.home.BaseEipSearchActivity
import com.ralmefen.eip.ui.activity.home.BaseWdActivity
import com.ralmefen.eip.ui.activity.home.EditMenuActivity
import com.ralmefen.eip.ui.activity.home.FindBossActivity
import com.ralmefen.eip.ui.activity.home.MapCompanyActivity
import com.ralmefen.eip.ui.activity.home.RelationFindActivity
import com.ralmefen.eip.ui.activity.home.TaxSearchActivity
import com.ralmefen.eip.ui.activity.home.WWWActivity
import com.ralmefen.eip.ui.activity.home.WWWNewActivity
import com.ralmefen.eip.ui.activity.setting.InvoiceListActivity
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.activity.setting.MyNewsCenterActivity
import com.ralmefen.eip.ui.activity.setting.MyRecordActivity
import com.ralmefen.eip.ui.activity.video.VideoPlayerActivity
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.dialog.LoadingDialog
import com.imuxuan.floatingview.FloatingMagnetView
import com.belrenix.baselib.util.base.PermissionUtils
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.RxLifecycle
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import app.core.AppManager
import app.core.TestRouter
import repository.VideoRepository
import display.DensityUtils
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.EipConstants
import app.helper.NoteDialogs
import app.helper.InviteCodeHelper
import app.helper.PageRouter
import app.helper.UserSession
import app.helper.TopicActionHelper
import app.helper.ShareHelper
import app.helper.UpdateManager
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import app.distance.DistanceRadiusHelper
import rx.Subscription
import popup.ListPopup
import app.service.AppApi
import com.imuxuan.floatingview.MagnetViewListener
import rx.Observable
import app.config2.AppState
import app.json.ClipboardHelper
import app.json.SoftKeyboardHelper
import app.util3.SoftKeyBoardObserver
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.toast.ToastUtil
import app.util2.ApiUrls
import app.util2.IntentHelper
import app.util2.ScreenUtils
import app.util2.CityFilterCache
import app.util2.TradeFilterCache
import app.util2.ViewUtils2
import app.util2.ViewUtils

/**
 * Implements ActivityLifecycleProvider itself over lifecycleSubject, and CoroutineScope over a
 * SupervisorJob on the main dispatcher; onLocationChanged has an empty body here.
 */
abstract class BaseActivity : BaseLifecyActivity(), com.trello.rxlifecycle.ActivityLifecycleProvider, AMapLocationListener, CoroutineScope{
    /**
     * Private, and fed only in onDestroy with DESTROY, so transformers built from it see no other
     * lifecycle event from this class; as a BehaviorSubject it replays the latest event to late
     * subscribers.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    /**
     * Completes the wrapped stream when the subject emits the given event; DESTROY is the only
     * event this class pushes.
     */
    override fun <T : Any?> bindUntilEvent(event: ActivityEvent): Observable.Transformer<T, T> {
        return RxLifecycle.bindUntilActivityEvent(this.lifecycleSubject, event)
    }

    /**
     * RxLifecycle picks the end event that matches the subject's latest event.
     */
    override fun <T : Any?> bindToLifecycle(): Observable.Transformer<T, T> {
        return RxLifecycle.bindActivity(this.lifecycleSubject)
    }

    override fun lifecycle(): Observable<ActivityEvent> {
        return this.lifecycleSubject.asObservable()
    }

    /**
     * A SupervisorJob, so one failing child coroutine does not cancel its siblings; onDestroy
     * cancels only the children and leaves this job itself active.
     */
    private val job = SupervisorJob()
    /**
     * Rebuilt on each access but always over the same job, so every coroutine launched on this
     * scope shares one parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    @JvmField var mKeyBordStateUtil: SoftKeyBoardObserver? = null
    @JvmField var mBackBt: ImageButton? = null
    var mWeakActivity: WeakReference<BaseActivity>? = null

    /**
     * onCreate sets mWeakActivity to this same instance, and before that (or if the reference is
     * cleared) the getter falls back to this, so the result is this activity.
     */
    @get:JvmName("baseActivityProp")
    val baseActivity: BaseActivity
        get() {
            return mWeakActivity?.get() ?:this
        }

    fun getBaseActivity(): BaseActivity = baseActivity

    @JvmField var mMapHelper: DistanceRadiusHelper? = null

    /**
     * When true, the next onResume runs the invite-code and launch-ad checks once and then clears
     * it.
     */
    var mIsAppReview = false
    @JvmField var mProgressBar: ProgressBar? = null
    @JvmField var mRecyclerView: RecyclerView? = null
    @JvmField var mRecyclerView2: RecyclerView? = null
    @JvmField var mRecyclerView3: RecyclerView? = null
    /**
     * At most one loading dialog is tracked; showLoadingDialog dismisses the old one before
     * creating a new one.
     */
    private var mLodingDialog: LoadingDialog? = null
    /**
     * Current header message dialog; its dismiss listener sets it back to null, and its actCode is
     * compared in showMessageDialog to drop a repeated relogin notice.
     */
    private var mMessageDialog: WaitCommitDialogFragment? = null
    private var mInviteDialog: WaitCommitDialogFragment? = null
    /**
     * Used only when it is a ForwardPullRefreshLayout; any other ViewGroup is ignored by
     * startRefreshView and stopRefreshView.
     */
    @JvmField var mRefreshView: ViewGroup? = null
    /**
     * All thirteen subscription fields are passed to CommonUtil.destroySubscription in onDestroy;
     * _baseRxBus fills mSubscription0, 5 and 10 to 14, and the others are not set in this class.
     */
    @JvmField var mSubscription: Subscription? = null
    @JvmField var mSubscription0: Subscription? = null
    @JvmField var mSubscription1: Subscription? = null
    @JvmField var mSubscription2: Subscription? = null
    @JvmField var mSubscription3: Subscription? = null
    @JvmField var mSubscription4: Subscription? = null
    @JvmField var mSubscription5: Subscription? = null
    @JvmField var mSubscription10: Subscription? = null
    @JvmField var mSubscription11: Subscription? = null
    @JvmField var mSubscription12: Subscription? = null
    @JvmField var mSubscription13: Subscription? = null
    @JvmField var mSubscription14: Subscription? = null
    @JvmField var mSubscription15: Subscription? = null

    /**
     * Filled from the oc_name, oc_code and oc_area intent extras, so they are null when an extra
     * is absent; resetEipInfo sets them to empty strings.
     */
    @JvmField var ocname: String? = null
    @JvmField var occode: String? = null
    @JvmField var ocarea: String? = null

    /**
     * loadMoreFail is called on it whenever bus event 39 or 45 arrives.
     */
    @JvmField var mAllAdapter: BaseQuickAdapter<*, *>? = null

    @JvmField var mEcoType = 0

    @JvmField var mUnbinder: Unbinder? = null

    @JvmField var mScreenContentView: ViewGroup? = null

    @JvmField var mPageNum = 1
    @JvmField var mCanLoadMore = false

    @JvmField var images = ArrayList<String>()

    @JvmField var mInputType:String? = null

    private var mListPopup: ListPopup? = null


    //----------------------------------------生命周期--------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // mWeakActivity is set before the bus subscriptions are made, so baseActivity inside their
        // callbacks already refers to this instance.
        super.onCreate(savedInstanceState)
        mWeakActivity = WeakReference(this)
        AppState.checkStatusBarHeightDp()
        // Runs inside super.onCreate from a subclass's view, so ocname, occode and ocarea are
        // ready for the rest of a subclass's onCreate.
        readIntentExtras()
        _baseRxBus()
        // Push start is skipped while the first-user tip still needs showing.
        if (!UserSession.needShowFirstUserTip()) {
            //开启umeng推送
            PushAgent.getInstance(this).onAppStart()
        }
    }

    private fun readIntentExtras() {
        //读取传入的企业参数：oc_name   oc_code   oc_area
        ocname = intent.getStringExtra("oc_name")
        occode = intent.getStringExtra("oc_code")
        ocarea = intent.getStringExtra("oc_area")
    }

    override fun onResume() {
        super.onResume()
        // One-shot pass: invite-code dialog, then launch ad, then the flag is cleared so later
        // resumes skip both.
        if (mIsAppReview) {
            checkInviteCode()
            checkLaunchDialogAd()
            mIsAppReview = false
            onReviewResumeHook()
        }
        // Runs on every resume; checkJm itself skips the launch screen and the login page.
        checkJm()
        // A bean parked in AppState, either on a launch screen or before a relogin, is replayed
        // when this screen resumes; handleHttpHead clears it once it is handled.
        val httpHeadBean = AppState.httpHeadBean
        if (httpHeadBean != null) {
            dispatchHttpHeadOnUi(httpHeadBean)
        }
        // loopCheckSub runs only while QzSubNewComUtil's flag asks for it.
        if (QzSubNewComUtil.mNeedOnceLoopCheckSub) {
            QzSubNewComUtil.loopCheckSub()
        }
        showFloatWindow()
    }

    override fun onDestroy() {
        // super.onDestroy is wrapped so an exception from it does not skip the cleanup below.
        try {
            super.onDestroy()
        } catch (e: Exception) {
        }

        try {
            // Coroutines are cancelled first, then DESTROY goes into lifecycleSubject so streams
            // bound through bindToLifecycle or bindUntilEvent(DESTROY) complete.
            coroutineContext.cancelChildren()
            lifecycleSubject.onNext(ActivityEvent.DESTROY)
            CommonUtil.destroySubscription(mSubscription, mSubscription0, mSubscription1, mSubscription2, mSubscription3,
                    mSubscription4, mSubscription5, mSubscription10, mSubscription11, mSubscription12, mSubscription13, mSubscription14, mSubscription15)
            // onDestroy runs on the main thread, so the runOnUiThread blocks in
            // dismissLoadingDialog and stopRefreshView run at once, before mRefreshView is set to
            // null below.
            dismissLoadingDialog()
            stopLocation()
            stopRefreshView()
            mRefreshView = null
            mKeyBordStateUtil?.removeOnKeyBordStateListener()
            // The SCREEN_HEAD_DES and SCREEN_HEAD_TITLE prefs are blanked only when this screen
            // had set mScreenContentView.
            if (mScreenContentView != null) {
                SpUtils.putSp("SCREEN_HEAD_DES", "")
                SpUtils.putSp("SCREEN_HEAD_TITLE", "")
                mScreenContentView = null
            }
            mUnbinder?.unbind()
            // Trade and city filter temp data are cleared whenever any BaseActivity is destroyed,
            // not only the screen that filled them.
            TradeFilterCache.clearTempData()
            CityFilterCache.clearTempData()
            try {
                mMessageDialog?.dismiss()
            } catch (e: Exception) {
            }
            hideFloatWindow()
        } catch (e: Exception) {
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes the loading dialog, and the key still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissLoadingDialog()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**只处理返回标题的这一类
     */
    override fun onTouchRightBackListener() {
        // For each listed type nothing happens here; every other subclass is finished.
        if (this is MainActivity || this is FavoriteActivity || this is WWWActivity || this is WWWNewActivity
                || this is GuideUIActivity || this is MapCompanyActivity) {
            //非首页的主页,首页的收藏夹,首页的搜索页,隐私政策和用户协议
            //地图找企业界面
        }else if(this is MyNewsCenterActivity){
        }else if(this is MyRecordActivity){
        }else if(this is RelationFindActivity){
        }else if(this is ImageShowActivity){
        }else if (this is EditMenuActivity){
        }else if(this is InvoiceListActivity){
        }else if(this is VideoPlayerActivity){
        }else if (this is TaxSearchActivity){
        }else if(this is CompanyCommentSendActivity){
        }else if(this is BaseWdActivity){
        }else if(this is BaseEipSearchActivity){
        }else if(this is FindBossActivity){
        }else{
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShareAPI receives every result first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // 35225 and 35224 only log analytics events when the user is logged in by now; 8883
        // installs the downloaded update file; 556 opens the startOpen_V_i_p_Activity page after
        // login; 8887 with a non-null "path" extra opens TieZiSendActivity in
        // TYPE_SEND_VIDEO_LOCATION mode.
        if (UserSession.isLogin() && requestCode == 35225) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_SearchTips_Succeed")
        } else if (UserSession.isLogin() && requestCode == 35224) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_HomeTips_Succeed")
        } else if (8883 == requestCode) {
            IntentHelper.installApk(baseActivity, File(UpdateManager.appUpdateFilePath()))
        } else if (556 == requestCode) {
            if (UserSession.isLogin()) {
                PageRouter.startOpen_V_i_p_Activity(baseActivity)
            }
        } else if (8887 == requestCode && data != null) {
            val filePath = data.getStringExtra("path")
            if (filePath != null) {
                PageRouter.startActivity(TieZiSendActivity::class.java, "INPUT_TYPE",
                        "TYPE_SEND_VIDEO_LOCATION", "KEY_VIDEO_URI", filePath)
            }
        }
    }

    private fun onReviewResumeHook() {}

    //----------------------------------------生命周期--------------------------------------------

    /**检测JM
     */
    fun checkJm(){
        try {
            // Skipped on the launch screen and the login page; elsewhere QzJsIntent.jmData is
            // parsed 1000 ms later from the decor view's queue, so each resume schedules a new
            // parse.
            if(CommonUtil.isLaunchActivity(this) || PageRouter.isLoginPager(this)){
            }else{
                window.decorView.postDelayed({
                    QzJsIntent.parseJmBean(QzJsIntent.jmData)
                },1000)
            }
        }catch (e:Exception){
            Logger2.e(e)
        }
    }

    /**针对长屏需要处理的
     */
    open fun isLongScreenChildren():Boolean{
        // Subclasses returning true get onLongScreen for bus event 23 instead of ShareHelper's
        // long-screen layout.
        return false
    }

    fun onLongScreen(){

    }

    private fun showLongScreenLayout(){
        // Passes mScreenContentView as the content; a screen that sets it also has its
        // SCREEN_HEAD_* prefs blanked in onDestroy.
        ShareHelper.dealLongScreen(baseActivity,mScreenContentView)
    }

    open fun canCancelLoading(): Boolean {
        return true
    }

    /**
     * Called from the keyboard observer set up in initJPListener when the keyboard hides.
     */
    open fun dealCLoneJP(){
        //关闭
    }

    /**
     * Called when the keyboard shows, after the height has been stored in AppState.mKeyBoardHeight
     * and the JPHEIGHT pref.
     */
    open fun dealOpenJP(height:Int){
        //打开
    }

    fun checkPermissionAndShare(uRLString: String?,  text: String?,  title: String?,  image: UMImage?){
        // Shares from whichever activity is on top of AppManager's stack, which may not be this
        // one; nothing happens when there is no top activity.
        AppManager.getAppManager().topActivity?.let {
            ShareHelper.showShareWindowWithCheckPrmission(it,uRLString,text,title,image)
        }
    }

    /**
     * 处理可能的包含成功字段的信息
     * @param json 需要判断的信息
     */
    fun dealSucceedInfo(json:String?,vararg values:String):Boolean{
        // Delegates to CommonUtil with this activity and false as fixed arguments, spreading
        // values through.
        return CommonUtil.dealSucceedInfo(baseActivity,json,false,*values)
    }

    private fun handleTestFloatAction(actionTitle:String){
        // Matches the tapped title against string resources, so a popup title must use the same
        // resource as its branch here; a title with no branch does nothing.
        when(actionTitle){
            getString(R.string.test_float_window_setting)->{//调试面板
                TestRouter.toTestFloat(ViewUtils2.getContext())
            }
            getString(R.string.test_float_window_backhome)->{
                AppManager.getAppManager().killAll(MainActivity::class.java)
            }
            getString(R.string.test_float_window_debug_setting)->{
                TestRouter.toTestMain(ViewUtils2.getContext())
            }
            getString(R.string.test_float_window_debug_setting_new)->{
                TestRouter.toTestNew(ViewUtils2.getContext())
            }
            getString(R.string.test_float_window_debug_dialog_vip)->{
                PageRouter.testStartOpen_V_i_p_Activity(baseActivity)
            }
            getString(R.string.test_float_window_debug_local_send)->{
                TestRouter.toTesLocalLog(ViewUtils2.getContext())
            }
            getString(R.string.test_float_window_debug_local_url_on)->{
                // Only sets the flag; as the toast says, an H5 page must be reloaded to pick it
                // up.
                AppState.testUseLocalLink = true
                ToastUtil.shortToast(ViewUtils2.getContext(),"已启动张总本地链接，重载H5生效")
            }
            getString(R.string.test_float_window_debug_local_url_off)->{
                AppState.testUseLocalLink = false
                ToastUtil.shortToast(ViewUtils2.getContext(),"已取消张总本地链接，重载H5生效")
            }
            getString(R.string.test_float_window_debug_rich_text)->{
                openRichTextEditor()
            }
            getString(R.string.test_float_window_debug_test_amap)->{
                TestRouter.toTestAmap(ViewUtils2.getContext())
            }
            getString(R.string.test_float_window_debug_curr_h5_url)->{
                try {
                    // Only WebPagerActivity and MainActivity expose getDebugH5Url; any other top
                    // screen, an empty URL or a failed cast to FragmentActivity ends in the same
                    // toast.
                    val topActivity = AppManager.getAppManager().topActivity
                    var url: String? = ""
                    if(topActivity is WebPagerActivity){
                        url = topActivity.getDebugH5Url()
                    }else if(topActivity is MainActivity){
                        url = topActivity.getDebugH5Url()
                    }
                    if(url.isNullOrEmpty()){
                        ToastUtil.shortToast(ViewUtils2.getContext(),"当前页面不是H5页面 / 暂未配置H5链接读取")
                    }else{
                        // The URL is copied to the clipboard and also shown in a dialog on the top
                        // activity.
                        CommonUtil.copy(url)
                        TitleAndContentDialogFragment.newInstance("首次加载的H5页面链接",url)
                            .show(topActivity as FragmentActivity)
                    }
                }catch (e:Exception){
                    ToastUtil.shortToast(ViewUtils2.getContext(),"当前页面不是H5页面 / 暂未配置H5链接读取")
                }
            }
            getString(R.string.test_float_window_export_qys)->{
                RxBus.getInstance().send(58, null)
            }
            getString(R.string.test_float_window_export_star)->{//收藏夹
                RxBus.getInstance().send(61, null)
            }
            getString(R.string.test_float_window_log_clear_all)->{//清除接口日志
                try {
                    VideoRepository.cleanApiLog()
                    ToastUtil.shortToast(ViewUtils2.getContext(),"清除成功")
                }catch (e:Exception){}
            }
            getString(R.string.test_float_window_reset_qyb_top)->{//重置企业宝置顶
                // On doTopWithNet's callback, bus event 44 is sent with no payload.
                TopicActionHelper.doTopWithNet(2021,{
                    RxBus.getInstance().send(44, null)
                },"2021")
            }
            getString(R.string.test_float_window_ban_cache)->{//开启缓存拦截
                AppState.testBanCache = true
                ToastUtil.shortToast(ViewUtils2.getContext(),"已禁用详情页缓存")
            }
            getString(R.string.test_float_window_use_cache)->{//取消缓存拦截
                AppState.testBanCache = false
                ToastUtil.shortToast(ViewUtils2.getContext(),"已启用详情页缓存")
            }
            getString(R.string.test_float_window_clean_login_cache)->{//清空一键登录缓存
                // Clears the keyboard height both in memory and in the JPHEIGHT pref, the same
                // values keyBoardShow writes, together with the auto-login cache.
                AppState.mKeyBoardHeight = 0
                SpUtils.putSp("JPHEIGHT", 0)
                AutoLoginUtil.cleanCache(ViewUtils2.getContext())
                ToastUtil.shortToast(ViewUtils2.getContext(),"已清除一键登录缓存")
            }
            getString(R.string.test_float_window_fake_login)->{//开启虚假手机号登录
                // Keeps the cached login type, or 1 when there is no cache, and stores a masked
                // placeholder number with it.
                val info = AutoLoginUtil.getCache(ViewUtils2.getContext())
                var loginType = 1
                info?.let {
                    loginType = it.type
                }
                val number = "199****9999"
                AutoLoginUtil.saveCache(ViewUtils2.getContext(),number,loginType)
                ToastUtil.shortToast(ViewUtils2.getContext(),"已使用虚假号码：$number")
            }
            getString(R.string.test_float_window_h5_export)->{
                // A hash route appended to BASE_URL_LOCATION.
                val url = ApiUrls.BASE_URL_LOCATION + "#/export/index"
                PageRouter.toWebPagerByApp(url,"数据导出",true,false,true)
            }
        }
    }

    private fun openRichTextEditor() {
        PageRouter.toWebPagerByApp(EipConstants.getRichTextEditUrl(),EipConstants.RICH_TXT_EDIT_TITLE)
    }

    private fun showMessageDialog(bean: HttpHeadBean) {
        // When a message dialog is already showing and the bean asks for relogin for that dialog's
        // actCode (0 if it has none), the new notice is dropped instead of stacking a second
        // dialog.
        val isShowing = (mMessageDialog?.dialog != null && mMessageDialog?.dialog?.isShowing!!)
        if (isShowing && bean.isNeedReLogin((mMessageDialog?.actCode) ?: 0)) {
            return
        }
        // Shown on the top activity, which may differ from this one; nothing is shown when the top
        // is not a FragmentActivity.
        val currActivity = AppManager.getAppManager().topActivity as? FragmentActivity
        if (currActivity != null) {
            var negativeText = ""
            // The 联系客服 button appears only when bean.isLoginDevicesOutsize; otherwise the negative
            // text stays empty.
            if(bean.isLoginDevicesOutsize){
                negativeText = "联系客服"
            }
            var titleStr = ""
            if(!TextUtils.isEmpty(bean.act_title)){
                titleStr = bean.act_title
            }else{
                titleStr = "温馨提示"
            }
            val content = bean.txt
            // Called on the UI thread here, so dismissDialog's runOnUiThread block runs at once
            // and closes any image or message dialog before mMessageDialog is replaced.
            dismissDialog()
            mMessageDialog = WaitCommitDialogFragment.newInstance(titleStr, content, "好的", negativeText, bean.act,
                { view -> openQqFromDialog(currActivity,bean,view) },{ view -> openHttpHeadAction(currActivity,bean,view) })
            mMessageDialog?.let {
                // The listener resets the shared flag so the next header notice may show; the flag
                // is set just before show.
                it.setOnDismissListener {
                    mMessageDialog = null
                    AppState.isDealTipDialoging = false
                }
                AppState.isDealTipDialoging = true
                it.show(currActivity)
                // Not cancelable, so it closes only through its buttons or from code.
                it.setCancelable(false)
                ViewUtils2.closeKeybord(currActivity)
            }
        }
    }

    private fun openQqFromDialog(currActivity: FragmentActivity, bean: HttpHeadBean, view: View) {
        // Only in the isLoginDevicesOutsize case, the digits that StringUtils.getNumberFromStr
        // pulls from the notice text are passed to IntentHelper.openQQ.
        val url = bean.txt
        if(bean.isLoginDevicesOutsize){
            IntentHelper.openQQ(currActivity, StringUtils.getNumberFromStr(url))
        }
    }

    private fun openHttpHeadAction(currActivity: FragmentActivity, bean: HttpHeadBean, view: View) {
        // NoteDialogs decides what the click does from the bean's act and act_pager_url.
        NoteDialogs.dealHttpHeadActionClick(currActivity,bean.act,bean.act_pager_url,null)
    }

    private fun showHttpHeadImageDialog(bean: HttpHeadBean){
        val currActivity = AppManager.getAppManager().topActivity as? FragmentActivity
        if (currActivity != null) {
            dismissDialog()
            // Built from act, act_img_url and act_pager_url; its dismiss listener clears the field
            // and the shared flag in the same way as the message dialog.
            mImageDialog = NoteDialogs.getHttpHeadImageDialog(currActivity,bean.act,bean.act_img_url,bean.act_pager_url)
            mImageDialog?.let {
                it.setOnDismissListener {
                    mImageDialog = null
                    AppState.isDealTipDialoging = false
                }
                AppState.isDealTipDialoging = true
                it.show()
            }
            ViewUtils2.closeKeybord(currActivity)
        }
    }

    private fun dispatchHttpHeadOnUi(httpHeadBean: HttpHeadBean){
        // Bus callbacks and onResume both pass through here so dialogs are created and shown on
        // the UI thread.
        runOnUiThread {
            handleHttpHeadBean(httpHeadBean)
        }
    }

    private fun handleHttpHeadBean(httpHeadBean: HttpHeadBean){
        // On the launch screen or LaunchDialogActivity the bean is only parked in AppState, to be
        // replayed by the next onResume of a regular screen.
        val isLaunchActivity = CommonUtil.isLaunchActivity(this) || this is LaunchDialogActivity
        if(isLaunchActivity){
            AppState.httpHeadBean = httpHeadBean
        }else{
            // The text is toasted before any dialog, so a message dialog built later from the same
            // bean shows that text again.
            if(!TextUtils.isEmpty(httpHeadBean.txt)){
                ToastUtil.longToast(ViewUtils2.getContext(),httpHeadBean.txt)
            }
            // For relogin the bean is parked and the flag cleared before
            // exitAndToLoginPager(false); LoginActivity skips this branch, so on its resume the
            // replayed bean goes to handleHttpHead.
            if(httpHeadBean.needReLogin() && this !is LoginActivity){
                AppState.apply {
                    this.httpHeadBean = httpHeadBean
                    isDealTipDialoging = false
                }
                UserSession.exitAndToLoginPager(false)
            }else{
                handleHttpHead(httpHeadBean)
            }
        }
    }
    /**
     * Current header image dialog; dismissDialog closes it, and its dismiss listener sets it back
     * to null.
     */
    private var mImageDialog: Dialog? = null
    private fun handleHttpHead(bean: HttpHeadBean){
        // Cleared first, so the next onResume does not replay the bean even when the notice is
        // dropped below.
        AppState.httpHeadBean = null
        if(AppState.isDealTipDialoging){
            //已有提示弹窗时放弃本次弹窗
        }else{
            // Priority: an image URL wins, then a text dialog, then the startOpen_V_i_p_Activity
            // page with PERSON_DETAILS; a bean matching none of them gets only the earlier toast.
            if(!TextUtils.isEmpty(bean.act_img_url)){
                showHttpHeadImageDialog(bean)
            }else if(bean.showDialogTip()){
                showMessageDialog(bean)
            }else if(bean.needShowOpenVipDialog()){
                PageRouter.startOpen_V_i_p_Activity(AppManager.getAppManager().topActivity,"INPUT_TYPE",QzTypeUtil.V_i_p_DialogDemoType.PERSON_DETAILS.value)
            }
        }
    }

    fun initLocation(isShowTips:Boolean, l: AMapLocationListener? = null) {
        // Without location permission nothing happens at all.
        if (PermissionUtils.checkPermissionLocal(ViewUtils2.getContext())) {
            if (!DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext())) {
                // With GPS off, a tips request posts a bean on bus event 39, which comes back
                // through handleHttpHeadBean and has its text toasted; a silent call just returns.
                if (isShowTips) {//需要提示，否则静默
                    val bean = HttpHeadBean()
                    bean.txt = "请先下拉任务栏打开GPS开关"
                    RxBus.getInstance().send(39, bean)
                }
                return
            }
            // The progress bar shown here is hidden again by dismissLoadingDialog.
            ViewUtils.setViewAble(true, mProgressBar)
            initMapHelper()
            mMapHelper?.setCanShowDialog(isShowTips)
            mMapHelper?.startLoaction(l)
        }
    }

    fun initMapHelper() {
        // Fetched once and cached; stopLocation calls recycle but keeps the reference, so a later
        // initLocation reuses it.
        if (mMapHelper == null) {
            mMapHelper = DistanceRadiusHelper.getInstance()
        }
    }

    fun stopLocation() {
        mMapHelper?.recycle()
    }

    fun startRefreshView() {
        runOnUiThread {
            // Silently does nothing when mRefreshView is null or not a ForwardPullRefreshLayout.
            val layout = mRefreshView as? ForwardPullRefreshLayout
            layout?.startRefresh()
        }
    }

    fun stopRefreshView() {
        runOnUiThread {
            val layout = mRefreshView as? ForwardPullRefreshLayout
            layout?.finishRefresh()
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
    }



    private fun _baseRxBus() {
        // Every subscription is built inside one try, so an exception while creating one skips
        // those after it.
        try {
            mSubscription0 = RxBus.with(baseActivity).setEvent(39)
                    .setEndEvent(ActivityEvent.DESTROY)
                    .onNext {
                        // Event 39 first clears loading, refresh and load-more state, then handles
                        // the bean if the payload is one.
                        loadMoreFailOnUiThread()
                        val bean = it.content as? HttpHeadBean
                        bean?.let {
                            dispatchHttpHeadOnUi(bean)
                        }
                    }.onError { }.create()

            mSubscription5 = RxBus.with(this).setEvent(48)
                .setEndEvent(ActivityEvent.DESTROY).onNext {
                    val activity = this
                    // Event 48 finishes every screen except MainActivity.
                    if(activity !is MainActivity){
                        activity.finish()
                    }
                }
                .onError {    }.create()
            mSubscription10 = RxBus.with(this).setEvent(12)
                    .setEndEvent(ActivityEvent.DESTROY).onNext {
                        val bundle = it.content
                        // A String payload becomes the dialog text; a null, non-String or empty
                        // payload gives 正在加载.
                        val msg = if (TextUtils.isEmpty(bundle as? String)) "正在加载" else bundle as? String
                        this.showLoadingDialog(msg?:"")
                    }
                    .onError {    }.create()
            mSubscription11 = RxBus.with(this).setEvent(23)
                    .setEndEvent(ActivityEvent.DESTROY).onNext {
                        if(isLongScreenChildren()){
                            onLongScreen()
                        }else{
                            // Compares simple class names, so another instance of the same class
                            // on top also passes.
                            val isNeedShowLongScreenWindow = !baseActivity.isFinishing && AppManager.getAppManager().topActivity?.javaClass?.simpleName == baseActivity.javaClass.simpleName
                            if(isNeedShowLongScreenWindow){
                                showLongScreenLayout()
                            }
                        }
                    }
                    .onError {    }.create()
            mSubscription12 = RxBus.with(this).setEvent(5)
                    .setEndEvent(ActivityEvent.DESTROY).onNext {
                        // Event 5 ends loading and refresh without marking load-more as failed,
                        // unlike events 39 and 45.
                        runOnUiThread {
                            dismissLoadingDialog()
                            stopRefreshView()
                        }
                    }
                    .onError {    }.create()
            mSubscription13 = RxBus.with(this).setEvent(45)
                    .setEndEvent(ActivityEvent.DESTROY).onNext {
                        loadMoreFailOnUiThread()
                    }
                    .onError {    }.create()
            mSubscription14 = RxBus.with(this).setEvent(50)
                    .setEndEvent(ActivityEvent.DESTROY).onNext {
                        // Event 50 closes the soft keyboard.
                        ViewUtils2.closeKeybord(baseActivity)
                    }
                    .onError {    }.create()
        }catch (e:Exception){
        }
    }

    private fun loadMoreFailOnUiThread() {
        // Used for events 39 and 45: ends loading and refresh, and marks the adapter's load-more
        // as failed.
        runOnUiThread {
            dismissLoadingDialog()
            stopRefreshView()
            mAllAdapter?.loadMoreFail()
        }
    }

    fun resetEipInfo() {
        // Sets empty strings rather than null.
        occode = ""
        ocarea = ""
        ocname = ""
    }

    //------------------------------------邀请码---------------------------------------------

    /**检测邀请码
     */
    private fun checkInviteCode(){
        try {
            if(CommonUtil.isLaunchActivity(this)) return
            // A null paste turns into the string "null" through toString before the code is
            // extracted.
            val clipData = CommonUtil.paste(ViewUtils2.getContext())
            val code = InviteCodeHelper.getCodeFromStr(clipData.toString())
            // The clipboard is cleared after the dialog shows, so the same code is not offered
            // again on the next review resume.
            if(InviteCodeHelper.canShowDialog(code)){
                //能够弹窗才处理
                mInviteDialog = WaitCommitDialogFragment.newInstance("检测到邀请码", code, null, "立即使用",false,{ view -> onInviteClick(code,view) })
                mInviteDialog?.show(baseActivity)
                ClipboardHelper.getInstance(ViewUtils2.getContext()).clearClip()
            }
        }catch (e:Exception){
        }
    }

    private fun onInviteClick(code:String?, view: View) {
        // Logged-in users get a single BindInviteCodeActivity: any open one is killed first and a
        // new one starts with the code; otherwise the dialog stays open.
        if(UserSession.isLogin(baseActivity)){
            PageRouter.killAll(BindInviteCodeActivity::class.java)
            PageRouter.startActivity(BindInviteCodeActivity::class.java, "invite_code", code)
            try {
                mInviteDialog?.dismiss()
            }catch (e:Exception){
            }
            mInviteDialog = null
        }
        // Logged whether or not the user is logged in.
        MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Invite_Word_Use")
    }

    /**检测启动弹窗广告
     */
    private fun checkLaunchDialogAd() {
        // Skipped when LaunchDialogActivity is already on top; otherwise it opens when QzAdImgUtil
        // allows, and AppApi.bindPushId(null) is called together with it.
        if (AppManager.getAppManager().topActivity !is LaunchDialogActivity) {
            if (QzAdImgUtil.canShowLaunchDialogAd()) {
                startActivity(Intent(this, LaunchDialogActivity::class.java))
                AppApi.bindPushId(null)
                Logger2.e("跳转到LaunchDialogActivity页面")
            }
        } else {
            Logger2.e("LaunchDialogActivity页面已存在，跳过")
        }
    }
    //------------------------------------其他---------------------------------------------

    /**
     * 打开界面执行初始化的监听
     */
    fun initJPListener() {
        // Created once per activity; onDestroy removes its listener.
        if(mKeyBordStateUtil == null) {
            mKeyBordStateUtil = SoftKeyBoardObserver(this)
            mKeyBordStateUtil?.setOnSoftKeyBoardChangeListener(object : SoftKeyboardHelper.OnSoftKeyBoardChangeListener{
                override fun keyBoardHide(height: Int) {
                    dealCLoneJP()
                }

                override fun keyBoardShow(height: Int) {
                    AppState.mKeyBoardHeight = height
                    SpUtils.putSp("JPHEIGHT", height)
                    dealOpenJP(height)
                }
            })
        }
    }

    fun showLoadingDialog(vararg values:String) {
        // isFinishing is checked before posting and again before show, since the activity may
        // start finishing in between.
        if(baseActivity.isFinishing) return
        runOnUiThread {
            // The first argument is the message, and "正在加载..." is used when none is given.
            val msg = (if (values.isNotEmpty())
                values[0]
            else
                "正在加载...")
            dismissLoadingDialog()
            mLodingDialog = EipViewFactory.getLodingDialog(baseActivity, msg)
            mLodingDialog?.apply {
                setContentView(0)
                setTitle(msg)
            }
            if (!baseActivity.isFinishing) {
                mLodingDialog?.show()
            }
        }

    }

    fun isLoading():Boolean{
        // Reflects only the dialog tracked here, which showLoadingDialog replaces.
        return mLodingDialog != null && mLodingDialog!!.isShowing
    }

    fun dismissLoadingDialog() {
        runOnUiThread  {
            // Also hides mProgressBar, which initLocation makes visible.
            mProgressBar?.let { ViewUtils.setViewAble(false, it) }
            dismissDialogSafely(mLodingDialog)
        }
    }

    private fun dismissDialogSafely(mLodingDialog:Dialog?){
        // The parameter shadows the field of the same name; exceptions from dismiss are ignored.
        try {
            mLodingDialog?.let {
                if(it.isShowing){
                    it.dismiss()
                }
            }
        }catch (e:Exception){
        }
    }

    /**网络弹窗在其他弹窗时使用
     */
    fun dismissDialog(){
        // The image dialog goes through dismissDialogSafely and the message dialog is dismissed
        // directly; each one's dismiss listener then clears its field and
        // AppState.isDealTipDialoging.
        runOnUiThread {
            try {
                dismissDialogSafely(mImageDialog)
                mMessageDialog?.dismiss()
            }catch (e:Exception){
            }
        }
    }

    fun showFloatWindow() {
        // Only when TestUtil allows; the button sits bottom-right with a bottom margin of half the
        // screen height, e.g. 1200 px on a 2400 px screen.
        if(!TestUtil.canShowFloatWindow()) return
        runOnUiThread {
            com.imuxuan.floatingview.FloatingView.get()
                .attach(this as BaseActivity)
                .add(object : MagnetViewListener {
                    override fun onClick(magnetView: FloatingMagnetView) {
                        showPopupWin()
                    }

                    override fun onRemove(magnetView: FloatingMagnetView) {
                    }

                })
                .icon(R.drawable.icon_laun6)
                .layoutParams(FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.RIGHT
                    setMargins(0,0,0,ScreenUtils.getScreenH()/2)
                })
                .attach(this)
        }
    }

    fun hideFloatWindow(){
        try {
            // Uses the same TestUtil check as showFloatWindow, so it detaches only when that may
            // have attached.
            if(!TestUtil.canShowFloatWindow()) return
            runOnUiThread {
                com.imuxuan.floatingview.FloatingView.get().detach(this as BaseActivity)
            }
        }catch (e:Exception){
        }
    }

    private fun showPopupWin(){
        // Built once per activity and reused; its width and height are 140 dp and 400 dp,
        // converted to pixels.
        if(mListPopup == null) {
            val titles = listOf(
                getString(R.string.test_float_window_debug_setting),
                getString(R.string.test_float_window_debug_setting_new),
                getString(R.string.test_float_window_debug_local_send),
                getString(R.string.test_float_window_debug_curr_h5_url),
                getString(R.string.test_float_window_debug_local_url_on),
                getString(R.string.test_float_window_debug_local_url_off),
                getString(R.string.test_float_window_debug_rich_text),
                getString(R.string.test_float_window_debug_test_amap),
                getString(R.string.test_float_window_clean_login_cache),
                getString(R.string.test_float_window_fake_login)
            )
            val adapter =
                ArrayAdapter(baseActivity, R.layout.item_middle_say_operate, titles)
            mListPopup = ListPopup(
                baseActivity, 1, adapter
            )
            mListPopup?.apply {
                create(
                    DensityUtils.dp2px(ViewUtils2.getContext(),140),
                    DensityUtils.dp2px(ViewUtils2.getContext(),400)
                ) { adapterView, view1, i, l -> onTestPopupItemClick(titles,this,adapterView,view1,i,l) }
                setOnDismissListener {
                    onPopupDismissed()
                }
                setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(20))
                setAnimStyle(3)
                setPreferredDirection(1)
            }
        }
        // Anchored on the floating button's view; nothing shows when that view is null.
        com.imuxuan.floatingview.FloatingView.get()?.view?.let {
            mListPopup?.show(it)
        }

    }

    private fun onPopupDismissed(){
    }

    private fun onTestPopupItemClick(
        titles: List<String>,
        popup:ListPopup,
        adapterView: AdapterView<*>,
        view: View,
        i: Int,
        l: Long
    ) {
        // The index maps straight into titles because the adapter was built from the same list.
        val actionTitle = titles[i]
        handleTestFloatAction(actionTitle)
        popup.dismiss()
    }

    fun checkAndSaveRecentlyMenus(){
        QzHomeMenuRecentlyUtil.checkAndSaveRecentlyMenus()
    }
}
