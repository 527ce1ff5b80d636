/*
 * Manages the app's advertising media. It fetches one ad configuration from the server, stores
 * each ad list in JsonCache for 360 days, prefetches remote media files, and serves date-filtered
 * lists for the launch screen, banners and activities. The launch screen rotates through its list
 * using an index kept in SpUtils, and it moves to the next item only after a time-limited marker
 * expires. Video plays only from a downloaded local file; otherwise a bundled image is shown.
 * Clicks on launch ads, banners and the home dialog all end in dealBannerItemClick, which routes
 * by trans_code, or in a web page for a real URL.
 */
package com.ralmefen.eip.app.util.qz

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import app.core.AppManager
import com.afollestad.materialdialogs.DialogAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import com.ralmefen.eip.ui.activity.home.TaxSearchActivity
import com.ralmefen.eip.ui.activity.setting.MyFxBusinessActivity
import com.ralmefen.eip.ui.activity.setting.MyTicketActivity
import com.ralmefen.eip.ui.activity.setting.SignActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import java.io.File
import com.google.android.exoplayer2.ExoPlayer
import app.helper.CommonUtil
import app.helper.CustomDataManager
import app.helper.PageRouter
import app.helper.TopicActionHelper
import app.helper.UserRequests
import app.helper.UserSession
import app.model.AdConfig
import app.model.MateTransfer
import app.model.UserDetail
import net.jalvovia.ResultCallback
import app.json.DateUtils
import app.json.JsonUtil
import app.json.Md5Utils
import app.json.WeakRefUtil
import app.dialog.HomeAdDialog
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.DownloadCallback
import net.jalvovia.JsonCallback

/**
 * Holds no fields of its own; all persistent state lives in SpUtils and JsonCache under fixed
 * keys, so calls from different screens see the same rotation index and cached lists.
 */
object QzAdImgUtil {
    /**
     * 多张启动动图的为表的下一条显示索引
     */
    private const val LAUNCH_POSITION: String = "LAUNCH_POSITION"

    /**
     * Returns true only when the time-limited welcome marker is absent and the limit config does
     * not hide the welcome dialog. cacheNextLaunchAdShowInterval sets that marker, so after it
     * runs this stays false for limit_time_welcome.
     */
    fun canShowLaunchDialogAd(): Boolean {
        //限制一个时间内只显示一次
        val isCacheEmpty = TextUtils.isEmpty(SpUtils.getSpLimit("KEY_HOME_DIALOG_WELCOME_CACHE2", ""))
        return isCacheEmpty && !JsonCache.getLimitConfig().hide_welcome
    }

    /**
     * 缓存下次启动弹窗不显示的时间间隔
     */
    fun cacheNextLaunchAdShowInterval() {
        // Writes the key that canShowLaunchDialogAd reads; the stored value is only checked for
        // emptiness, so its text does not matter.
        SpUtils.putSpLimit(
            "KEY_HOME_DIALOG_WELCOME_CACHE2", "cacheNextLaunchAdShowInterval",
            JsonCache.getLimitConfig().limit_time_welcome
        )
    }

    /**
     * Defaults to -1 when nothing is stored, so the first rotation step in loadLaunch, (-1 + 1) %
     * size, lands on index 0.
     */
    fun getLaunchCurrPosition(): Int {
        return SpUtils.getSp(LAUNCH_POSITION, -1)
    }

    fun putLaunchCurrPosition(positon: Int) {
        SpUtils.putSp(LAUNCH_POSITION, positon)
    }

    private val currentLaunchItem: MateTransfer
        /**
         * 根据广告展示顺序，从启动动图列表中获取图片或者视频类型
         *
         * @return 视频或者图片
         */
        get() {
            // Reads the stored index against the cached, date-filtered launch list, not against a
            // list passed to loadLaunch. An out-of-range index or a null element yields an empty
            // MateTransfer, so callers can read its fields without null checks.
            val launchList: List<MateTransfer?>? = launchList
            if (CollectionUtil.checkListPosition(launchList, getLaunchCurrPosition())) {
                return CollectionUtil.getElementAt(launchList, getLaunchCurrPosition()) ?: MateTransfer()
            }
            return MateTransfer()
        }

    fun canClickLaunchAd(): Boolean {
        // Returns false at once when ads are disabled, whatever the current item holds; the rest
        // mirrors the routing decision in dealLaunchAdClick.
        var canClickLaunchAd = CommonUtil.isCanShowAd()
        if (!canClickLaunchAd) {
            return false
        }

        val item: MateTransfer = QzAdImgUtil.currentLaunchItem
        // Any trans_code above 0, or a non-empty trans_url, makes the launch ad clickable.
        canClickLaunchAd = item.trans_code > 0 || !TextUtils.isEmpty(item.trans_url)

        return canClickLaunchAd
    }

    /**
     * 加载启动页广告（图片或视频），没有可用广告时展示默认图
     */
    fun loadLaunch(
        imgAd: ImageView?, videoPlayer: PlayerView?, adImgBean: AdConfig? = null,
        saveIndex: Boolean = true
    ) {
        // With no view to show into, no index is changed and no marker is written.
        if (null == imgAd && null == videoPlayer) {
            return
        }
        val list: List<MateTransfer>
        // Source priority is the passed config's big-screen list on huge screens, then its normal
        // list, then the cached launch list. Each is date-filtered, so an all-expired list counts
        // as empty and leads to the default image.
        if (adImgBean != null && CommonUtil.isHugeScreen() && !CollectionUtil.isEmpty(adImgBean.launch_big_list)) {
            list = filterAvailable(adImgBean.launch_big_list)
        } else if (adImgBean != null && !CollectionUtil.isEmpty(adImgBean.launch_normal_list)) {
            list = filterAvailable(adImgBean.launch_normal_list)
        } else {
            list = launchList
        }
        Logger2.i("QzCommonUtil.isCanShowAd()=" + CommonUtil.isCanShowAd() + " list=" + list)
        if (CommonUtil.isCanShowAd() && !CollectionUtil.isEmpty(list)) {
            var position = getLaunchCurrPosition()
            // The index advances only once the marker from markLaunchShown has expired, so the
            // same ad stays for limit_time_launch. The modulo also pulls an index stored against a
            // longer list back into range; for example, a stored 2 with size 3 gives (2 + 1) % 3 =
            // 0.
            if (isNextLaunchCacheEmpty) {
                position++
                position %= list.size
            }
            // With saveIndex false, the advanced index is used for this display but not stored, so
            // the next call computes from the old value again.
            if (saveIndex) {
                //这里记录了当前显示的是第几页，并在下次取之前自增
                putLaunchCurrPosition(position)
            }

            // The position is checked here because, while the marker is still live, the stored
            // index is used without the modulo and may not fit the current list.
            if (!isItemAvailable(list, position)) {
                loadDefaultLaunch(imgAd)
                return
            }

            val item = list.get(position)
            val isVideo = TextUtils.equals(item?.mate_type, "video")
            // loadLaunchVideo returns true only when no local file exists and it has already shown
            // the default image; the marker is then skipped, so the next launch advances.
            // Otherwise control falls through, showLaunchImage is skipped for video, and the
            // marker is set.
            if (isVideo && loadLaunchVideo(imgAd, videoPlayer, item)) {
                return
            }
            if (!isVideo) {
                showLaunchImage(imgAd, videoPlayer, item)
            }

            markLaunchShown()
        } else {
            loadDefaultLaunch(imgAd)
        }
    }

    /**
     * True when idx is a valid position and that item passes isAdValid.
     */
    private fun isItemAvailable(list: List<MateTransfer>, idx: Int): Boolean {
        if (!CollectionUtil.checkListPosition(list, idx)) {
            return false
        }

        return isAdValid(list.get(idx))
    }

    /**
     * 标记启动图已展示，限定时间内不切换到下一张
     */
    private fun markLaunchShown() {
        SpUtils.putSpLimit(
            "KEY_HOME_LAUNCH_NEXT_CACHE", "anything",
            JsonCache.getLimitConfig().limit_time_launch
        )
    }

    /**
     * The view is re-fetched through WeakRefUtil, and nothing loads when the top activity is
     * missing, finishing or destroyed. The Glide work is then posted to that activity's UI thread.
     */
    private fun showLaunchImage(
        imgAd: ImageView?,
        videoPlayer: PlayerView?,
        item: MateTransfer?
    ) {
        Logger2.i("展示图片" + JsonUtil.toJSONString(item))
        if (imgAd != null) {
            val options: RequestOptions = RequestOptions()
                .transform(CenterCrop())
            val matePath: String? = getMatePath(item?.mate_url)
            val weekImg: ImageView? = WeakRefUtil.getImageView(imgAd)
            if (null == weekImg) {
                return
            }
            val appManager = AppManager.getAppManager()
            val topActivity = appManager.topActivity
            if (null == topActivity || topActivity.isFinishing || topActivity.isDestroyed) {
                return
            }
            topActivity.runOnUiThread(Runnable {
                showImageOrGif(videoPlayer, imgAd, matePath, weekImg, options)
            })
        }
    }

    /**
     * The item needs a non-empty mate_url and a current time inside [begin, end): begin is
     * inclusive and end exclusive. For example, begin 0 and end 1000 make time 999 valid and time
     * 1000 invalid.
     */
    private fun isAdValid(item: MateTransfer?): Boolean {
        if (null == item || TextUtils.isEmpty(item.mate_url)) {
            return false
        }

        val currentTime = DateUtils.currentDateParserLong()
        val startTime = DateUtils.stringParserLong(item.begin_date)
        val endTime = DateUtils.stringParserLong(item.end_date)

        //时间为0表示不限制
        val started = startTime == 0L || currentTime >= startTime
        val notEnded = endTime == 0L || currentTime < endTime
        val timeOk = started && notEnded

        Logger2.i(
            String.format(
                "广告图时间信息：\n生效时间：%s\n当前时间：%s\n结束时间：%s\ntimeOk=%s\nJSON=%s",
                item.begin_date,
                DateUtils.getCurrentDate(),
                item.end_date,
                timeOk,
                JsonUtil.toJSONString(item)
            )
        )

        return timeOk

    }

    private fun showImageOrGif(
        videoPlayer: PlayerView?,
        imgAd: ImageView?,
        matePath: String?,
        weekImg: ImageView,
        options: RequestOptions
    ) {
        try {
            // The player is hidden before the image is shown so a previous video does not cover
            // it; any exception from Glide is swallowed, leaving the views as they were.
            ViewUtils.hideView(videoPlayer)
            ViewUtils.showView(imgAd)

            // Only a path ending exactly in ".gif" goes through asGif. Other images get a center
            // crop and a thumbnail at 65% of the target size while the full image loads.
            if (matePath != null && matePath.endsWith(".gif")) {
                Glide.with(ViewUtils2.getContext()).asGif().load(matePath).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(weekImg)
            } else {
                Glide.with(ViewUtils2.getContext()).load(matePath).apply(options).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.65f)
                    .into(weekImg)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 加载默认图片（无可用广告时兜底）
     */
    fun loadDefaultLaunch(imgAd: ImageView?) {
        // Needs a top activity to post to; with none, nothing is shown.
        if (null != imgAd) {
            val appManager = AppManager.getAppManager()
            val topActivity = appManager.topActivity
            if (null != topActivity) {
                topActivity.runOnUiThread(Runnable {
                    showDefaultLaunchImage(
                        imgAd
                    )
                })
            }
        }
    }

    private fun showDefaultLaunchImage(imgAd: ImageView) {
        imgAd.setImageDrawable(ViewUtils2.getDrawable(R.drawable.lanc_welcome3))
        ViewUtils.showView(imgAd)
    }

    /**
     * 限定时间的缓存过期后，才切换到下一张启动图
     */
    private val isNextLaunchCacheEmpty: Boolean
        get() {
            // Empty means the marker from markLaunchShown is absent or expired, which lets
            // loadLaunch move to the next item.
            val cache: String = SpUtils.getSpLimit("KEY_HOME_LAUNCH_NEXT_CACHE", "")
            return TextUtils.isEmpty(cache)
        }

    /**
     * 加载"启动动图"视频
     *
     * @return true表示已处理
     */
    private fun loadLaunchVideo(
        imgAd: ImageView?,
        videoPlayer: PlayerView?,
        item: MateTransfer?
    ): Boolean {
        // With no player view, the method returns false, and loadLaunch still sets the marker
        // without showing anything for this video item.
        if (null != videoPlayer) {
            val videoPath = getMatePath(item?.mate_url)

            // getMatePath returns null for a remote .mp4 that is not yet downloaded and starts the
            // download, so a video ad shows only on a later launch once the file exists.
            if (TextUtils.isEmpty(videoPath)) {
                //本地没有可用的视频文件，立即展示默认图片
                loadDefaultLaunch(imgAd)
                return true
            }

            val handledPath = if (videoPath!!.startsWith("http")) {
                videoPath
            } else "file://$videoPath"
            val topActivity = AppManager.getAppManager().topActivity
            if (topActivity != null) {
                topActivity.runOnUiThread(Runnable {
                    ViewUtils.hideView(imgAd)
                    ViewUtils.showView(videoPlayer)

                    val factory = DefaultMediaSourceFactory(topActivity)
                    val source = factory.createMediaSource(MediaItem.fromUri(Uri.parse(handledPath)))

                    if (videoPlayer != null) {
                        val exoPlayerView = videoPlayer
                        // Each call builds a new ExoPlayer that is muted, repeats all, and starts
                        // as soon as it is prepared; clearVideo stops and releases the player
                        // attached to the view.
                        val exoPlayer = ExoPlayer.Builder(topActivity).build()
                        exoPlayer.setVolume(0f)
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                        exoPlayer.setMediaSource(source, true)
                        exoPlayer.prepare()
                        exoPlayer.setPlayWhenReady(true)
                        exoPlayerView.player = exoPlayer
                    }
                })
            }
        }

        return false
    }

    /**
     * Stops and releases whatever player the view holds; call it when leaving the launch screen so
     * the looping player started by loadLaunchVideo stops.
     */
    fun clearVideo(videoPlayer: PlayerView?) {
        if (videoPlayer != null) {
            val exoPlayer = videoPlayer.player
            exoPlayer?.stop()
            exoPlayer?.release()
        }
    }

    /**
     * Stores empty lists for every cached ad type and resets the index to 0. With the marker
     * expired, the next rotation over a non-empty list starts at (0 + 1) % size, e.g. index 1 of 3
     * items.
     */
    fun cleanCache() {
        cacheAdList(
            Type.BANNER_HOME_NEW,
            null
        )
        cacheAdList(
            Type.BANNER_EXPORT,
            null
        )
        cacheAdList(
            Type.BANNER_DISCOVER,
            null
        )
        cacheAdList(Type.LAUNCH, null)
        cacheAdList(Type.ACT, null)
        putLaunchCurrPosition(0)
    }

    /**
     * 获取export广告banner列表
     *
     * @return
     */
    val exportBannerList: MutableList<MateTransfer>
        get() {
            try {
                // Filtered on every read, so an item whose end_date passes drops out without a new
                // request; any failure reading the cache yields an empty list.
                val cacheList = getCachedList(Type.BANNER_EXPORT)
                return filterAvailable(cacheList)
            } catch (ignore: Exception) {
                Logger2.e(ignore)
            }
            return ArrayList<MateTransfer>()
        }

    /**
     * 获取首页banner列表
     *
     * @return
     */
    val homeBannerList: MutableList<MateTransfer>
        get() {
            try {
                // Follows the same read-and-filter path as exportBannerList, under the
                // BANNER_HOME_NEW key.
                val cacheList = getCachedList(Type.BANNER_HOME_NEW)
                return filterAvailable(cacheList)
            } catch (ignore: Exception) {
                Logger2.e(ignore)
            }

            return ArrayList<MateTransfer>()
        }

    /**
     * 获取发现页banner列表
     *
     * @return
     */
    val discoveryBannerList: MutableList<MateTransfer>
        get() {
            try {
                val cacheList = getCachedList(Type.BANNER_DISCOVER)

                return filterAvailable(cacheList)
            } catch (ignore: Exception) {
                Logger2.e(ignore)
            }

            return ArrayList<MateTransfer>()
        }

    /**
     * 获取启动页动图或视频列表,默认是图片
     * 返回的内容已过滤失效项
     *
     * @return
     */
    val launchList: MutableList<MateTransfer>
        get() {
            try {
                // This list also feeds currentLaunchItem, and loadLaunch uses it when no config is
                // passed.
                val cacheList = getCachedList(Type.LAUNCH)

                return filterAvailable(cacheList)
            } catch (ignore: Exception) {
                Logger2.e(ignore)
            }

            return ArrayList<MateTransfer>()
        }

    /**
     *  {@link #getOpSucceedAd} 和 {@link #getExportdAd} 与启动图使用同一接口
     *  如果返回结果解析为null，则不会替换原缓存内的数据
     */
    fun getOpSucceedAd(b: ResultCallback<Any?>?) {
        getLaunchAndBannerAd(b, "success_ad")
    }

    fun getExportdAd(b: ResultCallback<Any?>?) {
        getLaunchAndBannerAd(b, "export_ad")
    }

    fun getActList(): MutableList<MateTransfer> {
        try {
            // Activity ads, cached from acivity_list in getLaunchAndBannerAd, are read and
            // filtered like the banner lists.
            val cacheList = getCachedList(Type.ACT)

            return filterAvailable(cacheList)
        } catch (ignore: Exception) {
            Logger2.e(ignore)
        }

        return ArrayList<MateTransfer>()
    }

    /**
     * 过滤当前列表中的无效项
     *
     * @param list
     * @return
     */
    private fun filterAvailable(list: List<MateTransfer>): MutableList<MateTransfer> {
        // An input that CollectionUtil.isEmpty treats as empty becomes an empty list. The result
        // is always a new list, so callers may add or remove entries without changing the input
        // list.
        val res: MutableList<MateTransfer> = ArrayList<MateTransfer>()

        val listSafe: List<MateTransfer> =
            if (CollectionUtil.isEmpty(list)) ArrayList<MateTransfer>() else list

        for (mateTransfer in listSafe) {
            if (isAdValid(mateTransfer)) {
                res.add(mateTransfer)
            }
        }

        return res
    }

    private fun onHomeDialogDismiss(item: UserDetail, dialog: DialogInterface) {
        val showTimes: Int = SpUtils.getSp("HOME_DIALOG_SHOW_TIMES", 0 /*默认值*/)
        // Only compares the stored show count with pop_total_day. When the count is reached, the
        // dialog is blocked by a CAN_SHOW_HOME_DIALOG limit entry written with nextTs as its
        // duration.
        if (showTimes >= item.pop_total_day) {
            //关了弹窗，在次点开应用能弹窗的时间为今天结束时刻（即24:00）
            val next24hm = DateUtils.getTodayEndTime()
            val nextTs = (next24hm / 1000).toInt()

            //相差小时
            val hours = nextTs / 3600
            //相差分钟
            val minute = nextTs % 3600 / 60
            val second = nextTs % 3600 % 60

            Logger2.i("首页弹窗 每天展示次数已超，设置在24:00之后才能再次弹窗 : " + hours + "小时" + minute + "分钟" + second + "秒")
            SpUtils.putSpLimit("CAN_SHOW_HOME_DIALOG", true, nextTs)
        }
    }

    private fun onBannerDialogClick(
        item: UserDetail,
        activity: Activity?,
        mHomeAdDialog: HomeAdDialog,
        action: DialogAction?
    ) {
        //判断当前是否需要登录后跳转
        if (StringUtils.strToInt(item.link) > 0) {
            // A numeric link above 0 means an in-app target. Without a logged-in user, the method
            // returns without navigating or dismissing the dialog.
            if (!UserSession.isLogin(activity)) {
                return
            }
        }

        // Wraps the dialog's link as a one-item list so it goes through the same trans_code
        // routing as banner clicks. The dialog is then dismissed here because auto-dismiss is off.
        val localTransfer: MateTransfer =
            MateTransfer(StringUtils.strToInt(item.link), item.img_url, item.link_url)

        val transfers: MutableList<MateTransfer?> = ArrayList<MateTransfer?>()
        transfers.add(localTransfer)
        QzAdImgUtil.dealBannerItemClick(activity, transfers, 0)
        mHomeAdDialog.dismiss()
    }

    /**
     * 请求启动页及banner广告，并缓存到本地
     *
     * @param b
     * @param position 广告类型，为空时请求默认广告
     */
    fun getLaunchAndBannerAd(b: ResultCallback<Any?>?, position: String?) {
        try {
            val mContext: Context = ViewUtils2.getContext()
            // Posts the request to LAUNCH_LIST; position selects the ad slot and is null for the
            // default set used by the launch screen.
            RxHttp.req(
                mContext,
                AdConfig.AdConfigRequest(position),
                ApiUrls.LAUNCH_LIST,
                RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                        super.onError(ex, isOnCallback)
                        // Errors still call back, with an empty AdConfig, and leave every cache
                        // unchanged.
                        b?.onResult(AdConfig())
                    }

                    override fun onSucceed(json: String) {
                        super.onSucceed(json)

                        // An empty body or a failed parse returns without calling b, so callers
                        // waiting on the result get no call in that case.
                        if (TextUtils.isEmpty(json)) {
                            return
                        }

                        val ad = JsonUtil.parseObject(
                            json,
                            AdConfig::class.java
                        ) ?: return
                        // Each list replaces its cache entry. cacheAdList stores an empty list for
                        // a missing one, so a slot absent from the response is cleared.
                        cacheAdList(
                            Type.BANNER_HOME_NEW,
                            ad.first_page_banner_new_list
                        )
                        cacheAdList(Type.BANNER_DISCOVER, ad.discover_banner_list)
                        cacheAdList(
                            Type.BANNER_EXPORT,
                            ad.export_ad_list
                        )
                        // On huge screens the launch cache is replaced even by an empty big list.
                        // On other screens, an empty normal list leaves the previous launch cache
                        // in place.
                        if (CommonUtil.isHugeScreen()) {
                            cacheAdList(Type.LAUNCH, ad.launch_big_list)
                        } else {
                            if (!CollectionUtil.isEmpty(ad.launch_normal_list)) {
                                cacheAdList(Type.LAUNCH, ad.launch_normal_list)
                            }
                        }
                        cacheAdList(Type.ACT, ad.acivity_list)
                        b?.onResult(ad)
                    }
                }
            )
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    @JvmStatic
    fun getLaunchAndBannerAd(b: ResultCallback<Any?>?) {
        getLaunchAndBannerAd(b, null)
    }

    private fun showFadeImage(imgAd: ImageView?, drawable: Drawable?) {
        if (null == imgAd) {
            return
        }

        imgAd.setImageDrawable(drawable)

        //设置淡入动画
        imgAd.clearAnimation()
        val alpha = AlphaAnimation(0f, 1f)
        alpha.duration = 300
        imgAd.startAnimation(alpha)
    }

    //获取banner传递到界面层（banner点击和启动页图片点击复用此逻辑）

    /**
     * 界面Banner点击处理
     *
     * @param activity
     * @param adList
     * @param pos
     */
    fun dealBannerItemClick(
        activity: Activity?,
        adList: List<MateTransfer?>?, pos: Int
    ) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_Banner")
        // The click event is logged before validation, so clicks on invalid positions are still
        // counted. Only a valid position and a live activity proceed.
        if (!CollectionUtil.isListOk(adList, pos)) {
            return
        }
        if (null != activity && activity.isDestroyed) {
            return
        }

        if (adList != null) {
            Logger2.d("onBannerItemClick--==" + JsonUtil.toJSONString(adList.get(pos)))
            // Routes by trans_code. Codes 1, 5, 6, 16 and 17 open without a login check, and most
            // other listed codes do nothing without a logged-in user. Any unlisted code opens
            // trans_url only when it is a real URL; otherwise it shows an upgrade toast.
            when (adList[pos]!!.trans_code) {
                1 ->
                    PageRouter.toOpenV_i_p(false)

                2 ->
                    //邀请有礼
                    if (UserSession.isLogin(activity)) {
                        PageRouter.toNewInvitePager(activity)
                    }

                3 -> {
                    if (!UserSession.isLogin(activity)) {
                        return
                    }

                    UserRequests.tongJi(3)
                    // Code 3 records statistics. For users without SixOneEight_Flag it opens
                    // trans_url in the web pager; flagged users go to MyTicketActivity, with the
                    // two strings passed along.
                    if (!UserSession.getUser().SixOneEight_Flag) {
                        PageRouter.toWebPagerByApp(adList.get(pos)!!.trans_url)
                    } else {
                        PageRouter.startActivity(
                            MyTicketActivity::class.java,
                            *arrayOf<String?>("INPUT_TYPE", "TYPE_OPEN_GIFTICKET")
                        )
                    }
                }

                4 -> {  //税号查询
                    if (!UserSession.isLogin(activity)) {
                        return
                    }
                    PageRouter.startActivity(TaxSearchActivity::class.java)
                }

                5 ->  //认领企业福利
                    PageRouter.toWebPagerByApp(
                        ViewUtils2.getString(R.string.url_official) + "/cert_why_for_app.html",
                        "认领企业的好处"
                    )

                6 ->
                    PageRouter.startActivity(CompanyNewsMapActivity::class.java)

                7 ->
                    if (UserSession.isLogin(activity)) {
                        PageRouter.toNewInvitePager(activity)
                    }

                8 ->
                    if (UserSession.isLogin(activity)) {
                        PageRouter.toK_jPager(activity)
                    }

                9 ->
                    if (UserSession.isLogin(activity)) {
                        PageRouter.toP_tPager(activity)
                    }

                10 ->
                    if (UserSession.isLogin(activity)) {
                        PageRouter.toZ_dPager(activity)
                    }

                11 ->  //签到打卡
                {
                    if (UserSession.isLogin(activity)) {
                        PageRouter.startActivity(SignActivity::class.java)
                    }
                    // The sign-in event is logged even when the user is not logged in.
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ToSignPager")
                }

                12 ->
                    if (UserSession.isLogin(activity) && CommonUtil.isLaunchActivity(activity)) {
                        TopicActionHelper.checkAndShowSendDialog()
                    }

                13 ->
                    if (UserSession.isLogin(activity)) {
                        PageRouter.toFxPager(activity, true)
                    }

                14 ->
                    if (UserSession.isLogin(activity)) {
                        PageRouter.toFxPager(activity, false)
                    }

                15 ->
                    if (UserSession.isLogin(activity)) {
                        PageRouter.startActivity(MyFxBusinessActivity::class.java)
                    }

                16 ->
                    QzSubNewComUtil.toSubH5Home(true)

                17 ->
                    CustomDataManager.toSubH5Home(false)
                else -> {
                    if (StringUtils.isRealUrl(adList[pos]?.trans_url)) {
                        PageRouter.toWebPagerByApp(adList[pos]?.trans_url)
                    } else {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "请升级到最新版本使用")
                        Logger2.d("链接无效，url==" + adList[pos]?.trans_url)
                    }
                }
            }
        }
    }

    /**
     * 启动页点击事件处理
     *
     * @param activity
     */
    fun dealLaunchAdClick(activity: Activity?) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Welcome_ImgLink")
        Logger2.i(String.format("启动页点击 dealWelcomeAdClick"))
        // Uses the same gate as canClickLaunchAd, so a click does nothing while ads are disabled.
        if (!CommonUtil.isCanShowAd()) {
            return
        }
        if (null != activity && activity.isDestroyed) return

        val item: MateTransfer = QzAdImgUtil.currentLaunchItem
        val loadLink = item.trans_url
        val inset = item.trans_code
        val log = String.format("启动页点击 inset==%s,,loadLink=%s", inset, loadLink)
        Logger2.i(log)
        // A positive trans_code is routed like a banner click at position 0 of a one-item list.
        // Otherwise only a real trans_url opens, after statistics are recorded with 0.
        if (inset > 0) {
            val adList: MutableList<MateTransfer?> =
                ArrayList<MateTransfer?>()

            // trans_code and trans_url are copied, so the banner handler sees the item's link.
            val bannerItem = MateTransfer()
            bannerItem.trans_code = item.trans_code
            bannerItem.trans_url = item.trans_url
            adList.add(bannerItem)

            QzAdImgUtil.dealBannerItemClick(activity, adList, 0)
        } else {
            if (StringUtils.isRealUrl(loadLink)) {
                UserRequests.tongJi(0)
                PageRouter.toWebPagerByApp(loadLink)
            }
        }
    }

    fun checkAndShowHomePushDialog(activity: Activity?, item: UserDetail?) {
        Logger2.i("检查并显示首页广告弹窗")
        // Returns on a null item or a destroyed activity before building the dialog.
        if (null == item) {
            return
        }
        if (null != activity && activity.isDestroyed) {
            return
        }

        // The image path goes through getMatePath, so a cached local file is used when present.
        // With auto-dismiss off, the dismiss listener runs the daily limit check whenever the
        // dialog closes by any route.
        val mHomeAdDialog: HomeAdDialog = HomeAdDialog(activity!!)
            .load(getMatePath(item.img_url)) // 加载图片路径
            .setAutoDismiss(false)
            .setOnImageClicker { dialog, action ->
                onBannerDialogClick(
                    item,
                    activity,
                    dialog,
                    action
                )
            }
        mHomeAdDialog.setOnDismissListener(
            DialogInterface.OnDismissListener { dialog ->
                onHomeDialogDismiss(
                    item,
                    dialog
                )
            }
        )
        mHomeAdDialog.show()
        ViewUtils2.closeKeybord(activity)
    }

    /**
     * 获取媒体文件
     */
    @JvmStatic
    fun getMatePath(videoFile: String?): String? {
        // Returns null for null or empty input, the input itself for a non-http (local) path, and
        // the cached file path when its SpUtils entry points to an existing file.
        if (null == videoFile || videoFile.isEmpty()) {
            return null
        }

        if (!videoFile.startsWith("http")) {
            //返回本地路径
            return videoFile
        }

        val key = toCacheKey(videoFile)
        val filePath: String? = SpUtils.getSp(key, "")
        if (!TextUtils.isEmpty(filePath) && File(filePath).exists()) {
            //加载本地文件
            return filePath
        }
        // Otherwise a download starts on every call until one succeeds and records its path.
        // Meanwhile, non-.mp4 URLs are loaded from the network, and .mp4 yields null.
        downloadCacheFile(videoFile)
        //加载网络路径,视频无法网络加载，只能加载本地文件
        return if (videoFile.endsWith(".mp4")) null else videoFile
    }

    /**
     * 下载文件到本地缓存目录，并记录缓存路径
     *
     * @param localPath
     */
    private fun downloadCacheFile(localPath: String) {
        if (!localPath.startsWith("http")) {
            return
        }
        Logger2.i("缓存文件不存在，缓存:" + localPath)

        // The file is named by the URL's MD5 plus its extension under the picture cache directory.
        // The same MD5 keys the SpUtils entry, which is written only in onSuccess.
        val cacheKey = toCacheKey(localPath)
        //文件路径
        val cachePath = String.format(
            "%s/%s.%s",
            FileStorage.cachePicPath(ViewUtils2.getContext()),
            cacheKey,
            getFileExtension(localPath)
        )

        RxHttp.downLoadFile(
            localPath,
            cachePath,
            object : DownloadCallback() {
                // Failures are only logged, so the next getMatePath call for this URL starts
                // another download.
                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Logger2.e(
                        "缓存文件 下载 " + localPath + " 出现错误，onError,,ex==" + ex
                    )
                }

                override fun onSuccess(result: File) {
                    super.onSuccess(result)
                    SpUtils.putSp(cacheKey, result.absolutePath)
                }
            }
        )
    }

    /**
     * 返回最后一个"."之后的内容，空字符串返回空字符串
     *
     * @param str
     * @return
     */
    private fun getFileExtension(str: String?): String {
        if (null == str || str.isEmpty()) {
            return ""
        }

        // Splits on every dot and returns the last piece. For example, "a/b/c.mp4" gives "mp4",
        // and a string without a dot comes back whole.
        val split = str.split(".").toTypedArray()
        try {
            return split[split.size - 1]
        } catch (e: Exception) {
            Logger2.e(e)
        }
        return "mp4"
    }

    private fun getCachedList(type: Type): List<MateTransfer> {
        val cacheList: List<MateTransfer> = JsonCache.getCacheList(type.name, MateTransfer::class.java)
        return cacheList
    }

    /**
     * 将广告缓存到本地
     *
     * @param type
     * @param list
     */
    private fun cacheAdList(type: Type, list: List<MateTransfer>?) {
        if (CollectionUtil.isEmpty(list)) {
            // 31104000 seconds is 360 × 86400. An empty or null list is stored as an empty list
            // rather than removing the entry.
            JsonCache.putJsonCache(type.name, ArrayList<Any?>(), 31104000 /*360天缓存*/)
        } else {
            JsonCache.putJsonCache(type.name, list, 31104000 /*360天缓存*/)

            // Calling getMatePath for each item starts downloads for remote media not yet cached,
            // so files can be on disk before they are displayed.
            for (adImgItemBean in list!!) {
                //触发下载缓存
                getMatePath(adImgItemBean.mate_url)
            }
        }
    }

    /**
     * 将URL转换为MD5，防止SP的key过长
     *
     * @param url
     * @return
     */
    private fun toCacheKey(url: String): String {
        return Md5Utils.md5(url)
    }

    /**
     * Entry names serve as JsonCache keys through type.name, so renaming an entry orphans its
     * cached list.
     */
    enum class Type {
        LAUNCH,
        LAUNCH_POSITION,
        BANNER_HOME_NEW,
        BANNER_EXPORT,
        BANNER_DISCOVER,
        ACT
    }

    enum class MateType {
        image,
        video
    }
}
