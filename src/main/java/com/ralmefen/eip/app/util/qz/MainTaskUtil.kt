/*
 * Runs the background work that follows app launch. delayLoadMainPagerData waits until the calling
 * thread's message queue is idle. It then starts an IO-dispatcher coroutine that calls the private
 * helpers in a fixed order, pausing 10, 3 and 2 seconds between groups. delayLoadGuidePagerData
 * separately fetches ad data and the home search lists. Several helpers keep flags and counters in
 * SpUtils preferences. Helpers that touch the UI move back to the main thread through
 * runOnUiThread or a view post, because they are reached from the coroutine.
 */
package com.ralmefen.eip.app.util.qz

import android.app.Activity
import android.os.Looper
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import app.config2.AppConstants
import app.core.AppManager
import app.helper.UpdateManager
import app.helper.CommonUtil
import app.helper.DialogTipManager
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.PushTagUtils
import app.helper.UserRequests
import app.helper.UserSession
import app.json.JsonUtil
import app.model.ClaimInfo
import app.model.JobSearchParams
import app.model.QuestionSearchParams
import app.model.UserDetail
import app.service.AppApi
import app.service.ChannelActApi
import app.service.ListApi
import app.util2.ViewUtils2
import app.util2.AppUtil
import app.util2.CacheKeys
import app.util2.CityFilterCache
import app.util2.TradeFilterCache
import app.util3.Logger2
import app.util3.SpUtils

import com.ralmefen.eip.app.util.ChannelUtil
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import com.ralmefen.eip.data.bean.ChannelBean
import com.ralmefen.eip.ui.activity.ad.ChannelAdActivity
import com.iflytek.cloud.SpeechUtility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import speech.SpeechInitListener

/**
 * 启动页之后要做的事情
 */

object MainTaskUtil {


    /**
     * 初始化关于用户的推送消息设置
     */
    private fun initPushSettings() {
        // If the user chose the push area themselves, their setting is left untouched. Otherwise
        // the old tag is removed before it is re-added for the current city.
        val isPushAreaByUser = PushTagUtils.isPushAreaCodeByUser()
        if (isPushAreaByUser) {
            return
        }
        PushTagUtils.delNewEipPushTag()
        val area_code = CommonUtil.getCityCode()

        // The city code is saved only when it is non-empty. The tag is re-added in either case,
        // using the stored switch, which defaults to true.
        if (!TextUtils.isEmpty(area_code)) {
            PushTagUtils.savePushAreaCode(area_code)
        }
        PushTagUtils.addNewEipPushTag(SpUtils.getSp("IS_OPEN_PUSH_EIP", true))
    }

    /**
     * 频道活动信息
     */
    private fun loadChannelActivityInfo() {
        ChannelActApi.getChannelActInfo {
            /**
             * 这里是还是监测页面，是否需要展示活动弹出框页面
             */
            showChannelActivityDialog(it)//展示活动弹出框页面
        }
    }

    /**
     * 展示活动弹出框页面
     */
    private fun showChannelActivityDialog(result: Any?) {
        // The same untyped result is later serialised to JSON and handed to ChannelAdActivity as
        // its "json" extra.
        var saleInfo = result as ChannelBean.SaleInfo
        // In debug mode, with the test preference set, the page opens every time, regardless of
        // the activity code or is_have.
        val showDialogTimesFlag = AppConstants.DEBUG_MODE && SpUtils.getSp("TESTSPCHANNELSHOWDIALOGALLTIME", false)
        //是否展示弹框activity页面(活动弹出框)
        val isShowActivityPager = (ChannelUtil.isCanShowActivityPagerInHome(saleInfo.activitycode) && saleInfo.is_have)
        if (showDialogTimesFlag || isShowActivityPager) {
            PageRouter.startActivity(ChannelAdActivity::class.java, "json", JsonUtil.toJSONString(result))//展示活动弹出框页面
        }
    }

    /**
     * 加载批量认领列表
     */
    private fun loadClaimList() {
        // Only logged-in users get the list. It is skipped whenever a cached ClaimInfo exists, so
        // the request for page 1, 50 items, is made only while that cache key is empty.
        if (!UserSession.isLogin()) {
            return
        }
        val message = JsonCache.getCacheBean(CacheKeys.claimSucceedImperfectKey, ClaimInfo::class.java)
        if (message == null) {
            QzHttpClaim.getMyClaimList(JobSearchParams(UserSession.getUid(), 1, 50), null)
        }
    }

    /**
     * 显示一些提示信息
     */
    private fun showTopActivityTips() {
        // A top activity that is not a FragmentActivity gives null, and then no tips are shown.
        val currentAtivity = AppManager.getAppManager().topActivity as? FragmentActivity
        if (currentAtivity != null) {
            val fragmentActivity = currentAtivity
            fragmentActivity.runOnUiThread {
                dealTips(fragmentActivity)
            }
        }
    }

    private fun dealTips(fragmentActivity: FragmentActivity) {
        if (UserSession.isLogin()) {
            DialogTipManager.getInstance().dealOtherDialogTips(fragmentActivity)
        } else {
            DialogTipManager.getInstance().dealNotLoginTips(fragmentActivity)
        }
    }

    /**
     * 加载首页搜索了数据
     */
    private fun loadHomeSearchData() {
        QzHomeMenuUtil.initSdMenusList()
        AppApi.getHomeHotSearch(null)
        //获取首页数据 企业
        ListApi.qyb_search(JobSearchParams(1, 10), true, false) { result ->
            onSearchResult(result)
        }
        //加载热门问问
        val param = QuestionSearchParams()
        param.page_size = 10
        param.qc_category = QzTypeUtil.QaSearchType.SEARCH_NEW.value
        ListApi.qa_new_search(param, true, false) { result ->
            onQaSearchResult(result)
        }
        //最新问题
        val param2 = QuestionSearchParams(1, 10)
        param2.qc_category = QzTypeUtil.QaSearchType.SEARCH_NEW.value
        ListApi.qa_new_search(param2, false, false) { result ->
            onQaNewSearchResult(result)
        }
    }

    /**
     * 判断是否需要显示首页推送弹窗
     */
    private fun showHomeDialogIfNeeded() {
        //用户设置的是否开启弹窗广告设置 并且 一天只显示一次弹窗
        val canShowHomeDialog = CommonUtil.isCanShowAd() && !SpUtils.getSpLimit("CAN_SHOW_HOME_DIALOG", false)
        Logger2.i("初始化首页弹窗,canShowHomeDialog=$canShowHomeDialog,,,times=${SpUtils.getSp("HOME_DIALOG_SHOW_TIMES", 0)}")
        // The request, and the counter update in its callback, happen only when ads are allowed
        // and the limited preference is not yet set.
        if (canShowHomeDialog) {
            UserRequests.initHomePushDialog {
                showHomePushDialog(it)
            }
        }
    }

    /**
     * 展示首页推送信息
     */
    private fun showHomePushDialog(detail: Any?) {
        //首页数据返回
        if (detail != null) {
            var times = SpUtils.getSp("HOME_DIALOG_SHOW_TIMES", 0)
            val userDetail = detail as UserDetail//最新的首页详细内容
            // The show counter cycles up to pop_total_day and then resets. With pop_total_day 3,
            // stored values go 0→1, 1→2, 2→3, then 3→0. The counter changes even when no dialog is
            // shown.
            if (times >= userDetail.pop_total_day) {
                SpUtils.putSp("HOME_DIALOG_SHOW_TIMES", 0)
            } else {
                times++
                SpUtils.putSp("HOME_DIALOG_SHOW_TIMES", times)
            }
            // The dialog is posted only if the ad image is already cached locally. It is then
            // delayed 1000 ms on the current top activity's decor view.
            if (null != QzAdImgUtil.getMatePath(userDetail.img_url)) {//广告图片已经存在
                //延迟1秒钟启动页面
                val ac = AppManager.getAppManager().topActivity
                if (ac != null) {
                    ac.window.decorView.postDelayed({
                        postHomePushDialog(ac, detail)
                    }, 1000)
                }
            }
        }
    }

    /**
     * 切到主线程展示首页推送
     */
    private fun postHomePushDialog(ac: Activity, detail: Any) {
        ac.runOnUiThread {
            showHomePushDialogNow(detail)
        }
    }

    /**
     * 立即展示首页推送
     */
    private fun showHomePushDialogNow(detail: Any) {
        // The top activity is read again here, so it can differ from the activity whose view
        // posted the task.
        QzAdImgUtil.checkAndShowHomePushDialog(AppManager.getAppManager().topActivity, item = detail as UserDetail)//展示首页弹窗
    }

    /**
     * 初始化科大讯飞
     */
    private fun initSpeechRecognizer() {
        // A failure to create the utility is only logged, and NoteDialogs initialisation still
        // runs.
        try {
            SpeechUtility.createUtility(ViewUtils2.getContext(), "appid=YOUR_APP_ID")
        } catch (e: Exception) {
            Logger2.e("初始化科大讯飞出错：e=" + e)
        }
        NoteDialogs.initSpeechRecognizer(ViewUtils2.getContext(), SpeechInitListener())
    }

    /**
     * 检查定位城市的版本
     */
    private fun checkLocationVersion() {
        try {
            val locAppVersion = SpUtils.getSp("LOCATION_APP_VERSION", "")
            if (!TextUtils.isEmpty(locAppVersion)) {
                if (!locAppVersion.endsWith(AppUtil.getAppVersionName())) {
                    SpUtils.putSp("NOT_LOGIN_COUNT", 0)
                    SpUtils.putSp("LOCATION_APP_VERSION", AppUtil.getAppVersionName())
                }
            }
            SpUtils.putSp("NOT_LOGIN_COUNT", SpUtils.getSp("NOT_LOGIN_COUNT", 0) + 1)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * 延迟加载引导页需要的数据
     */
    fun delayLoadGuidePagerData() {
        //获取广告相关的
        QzAdImgUtil.getLaunchAndBannerAd(null)
        // Ad data is requested before the home search lists, and neither waits for the other's
        // result.
        loadHomeSearchData()
    }

    /**
     * 延迟加载数据
     */
    fun delayLoadMainPagerData() {
        //消息队列空闲的时候，执行
        Looper.myQueue().addIdleHandler {
            // Each call creates a new scope that is not tied to any lifecycle, so the work
            // continues even if the screen closes.
            CoroutineScope(Dispatchers.IO).launch {
                //加载H5的风控页面
                QzH5Manger.checkAndInitH5()
                //创建休眠订阅信息
                QzSubNewComUtil.createLoopSubscribe()
                //获取频道活动信息
                loadChannelActivityInfo()
                //延迟10秒，初始化语音
                delay(10000)
                // This runs about 10 s after the channel activity request was sent.
                initSpeechRecognizer()
                AppApi.bindPushId(null)
                CityFilterCache.initFilterAreaData()
                TradeFilterCache.initFilterTradeData()
                UserRequests.initJobFilter()
                delay(3000)
                checkLocationVersion()
                // The tips run only after the filter caches and job filter were requested, and
                // after a further 3 s pause.
                showTopActivityTips()
                //加载批量认领列表
                loadClaimList()
                QzSubNewComUtil.loopCheckSub() //休眠订阅任务
                //上报环境出错相关信息
                ErrorEnvUtil.checkErrorEnvInfoUploadTask()
                delay(2000)
                // The update check runs before the home dialog and push settings, about 15 s after
                // the queue became idle.
                UpdateManager.checkAppUpdate(true)
                showHomeDialogIfNeeded()
                initPushSettings()
            }
            // Returning false removes the idle handler after its first run, so the sequence starts
            // once per call.
            return@addIdleHandler false
        }
    }

    private fun onSearchResult(result: Any?) {}

    private fun onQaSearchResult(result: Any?) {}

    private fun onQaNewSearchResult(result: Any?) {}


}
