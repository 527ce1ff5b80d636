/*
 * Shows a company's detail screen as two pages in a ViewPager2, an info fragment and a commit
 * fragment, kept in step with a CommonTabLayout, plus a bottom bar for notes, following, report
 * email, long screenshots, sharing and a "more" popup. The company keys come from intent extras in
 * initData, are saved and restored across recreation, and are passed into both fragments when the
 * adapter is built. currentPage is the shared page index: tab taps, the page-change callback and
 * setCurrTab all write it, while screenshot and detailSuss routing read it. Follow state and
 * counts come from an EVALUATE_DETAIL request fired 800 ms after initData, after RxBus event 35
 * with content 39321, and on destroy if the follow button was clicked. dealFavorite changes the
 * local state first and then posts to the add or remove endpoint.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.GroupItemBean
import com.ralmefen.eip.data.bean.WxAppBean
import com.ralmefen.eip.ui.activity.setting.InvoiceListActivity
import com.ralmefen.eip.ui.fragment.eipinfo.NewEipCommitFragment
import com.ralmefen.eip.ui.fragment.eipinfo.NewEipInfoFragment
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.ralmefen.eip.ui.view.dialog.EipGroupBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.MyQMUIListPopup
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import app.util2.ApiUrls
import app.util2.AppUtil
import app.util2.BitmapUtil
import app.util2.ViewUtils2
import app.config2.AppConstants
import display.DensityUtils
import app.helper.NoteDialogs
import app.helper.NumberFormatHelper
import app.helper.PageRouter
import app.helper.CommonUtil
import app.helper.UserRequests
import app.helper.UserSession
import net.jalvovia.JsonCallback
import net.jalvovia.ShareListenerAdapter
import app.json.JsonUtil
import app.service.CacheConfig.RefreshCacheManager
import app.service.AppApi
import model.EvaluateRequest
import app.model.FavoriteGroup
import app.model.InteractionCounts
import app.model.PagedSearchRequest
import app.model.SelectableItem
import app.model.TabEntity
import app.model.UserDetail
import bus.RxBus
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ThreadPools
import app.util3.ToastUtils

/**
 * initView, initData and initListener override BaseClickActivity hooks, and clicks on the views
 * handed to setOnClick arrive in singleClick.
 */
class InfoActivity : BaseClickActivity() {
    /**
     * Titles for the two tabs. This lateinit field is assigned only inside initViewpager's UI
     * block, so a read before that block runs throws.
     */
    private lateinit var mTabEntities: ArrayList<CustomTabEntity>
    /**
     * Index of the visible page, matching the Type ordinals: 0 for the info page and 1 for the
     * commit page.
     */
    internal var currentPage = 0 // 当前页码
    /**
     * True when the isDirect extra is any non-empty string; it is forwarded to NewEipInfoFragment.
     */
    private var isDirect = false
    /**
     * Analytics event id for the current click. It is reset at the start of singleClick and sent
     * at its end only if it is non-empty.
     */
    private var clickTag: String? = null
    /**
     * Counts from the last EVALUATE_DETAIL response. dealFavorite only updates the counter and
     * sends its request while this is non-null.
     */
    private var detailBean: InteractionCounts? = null
    /**
     * Taken from the KEY_WORD extra and passed only to the info fragment.
     */
    private var keyWord: String? = null
    private var latitude: String? = null // 经纬度
    private var longitude: String? = null
    /**
     * Current follow flag: set from the server in initBottomStateFromNet and flipped locally by
     * dealFavorite.
     */
    private var isFavorite = false
    /**
     * Set on any follow-button click, so that onDestroy requests the state again with the cache
     * refresh flag.
     */
    private var needRefreshState = false // 退出页面时刷新关注状态

    override fun canCancelLoading(): Boolean = false

    override fun initView() {
        super.initView()
        // The layout must be set before the setTopImg calls below, because they look up views
        // inside it.
        setContentView(R.layout.activity_en_eipdetails)

        // 底部按钮图标
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.note), R.drawable.icon_eip_note, 22, 22)
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.concern), R.drawable.icon_eip_concern, 22, 22)
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.report), R.drawable.icon_eip_report, 22, 22)
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.screen), R.drawable.icon_eip_screen_gray, 22, 22)
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.share), R.drawable.icon_eip_share, 22, 22)
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.jiucuo), R.drawable.icon_eip_jiucuo, 22, 22)
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.tv_more), R.drawable.icon_eip_detail_more, 22, 22)
    }

    // 标签文字加粗或者取消加粗
    fun isBold(currTab: Int) {
        // Bolds title 0 only when currTab is 0 and title 1 only when it is 1, so any other value
        // leaves both plain. Exceptions from the lookup are logged rather than thrown.
        try {
            val tab = findViewById<CommonTabLayout>(R.id.tab)
            if (tab != null) {
                val titleView = tab.getTitleView(0)
                if (titleView != null) {
                    val paint = titleView.paint
                    paint?.isFakeBoldText = currTab == 0
                    // Fake bold changes only the paint, so postInvalidate is needed to redraw the
                    // title with it.
                    titleView.postInvalidate()
                }
            }
            val tab2 = findViewById<CommonTabLayout>(R.id.tab)
            if (tab2 != null) {
                val titleView = tab2.getTitleView(1)
                if (titleView != null) {
                    val paint = titleView.paint
                    paint?.isFakeBoldText = currTab == 1
                    titleView.postInvalidate()
                }
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    override fun initData() {
        super.initData()
        // Extras must be read before initViewpager, because the fragments are created with ocname,
        // occode, ocarea, keyWord and isDirect.
        readIntentExtras2()
        initViewpager()

        // 延迟加载关注、笔记状态
        val bottomGroup = findViewById<LinearLayout>(R.id.group_bottom)
        if (bottomGroup != null) {
            // The state request starts 800 ms after initData, from a thread of the cached pool
            // rather than the main thread. Without a group_bottom view it is not started here at
            // all.
            bottomGroup.postDelayed(Runnable {
                ThreadPools.executeCachePool(Runnable {
                    initBottomStateFromNet(false)
                })
            }, 800)
        }
    }

    override fun onTouchRightBackListener() {
    }

    override fun initListener() {
        super.initListener()
        // Every view listed here routes its click into singleClick; a view left out of this call
        // gets no handling there.
        setOnClick(findViewById<TextView>(R.id.note), findViewById<TextView>(R.id.concern),findViewById<TextView>(R.id.report), findViewById<TextView>(R.id.screen), findViewById<TextView>(R.id.share),findViewById<TextView>(R.id.jiucuo), findViewById<ImageButton>(R.id.item_back), findViewById<ImageView>(R.id.item_right_top_logo),findViewById<TextView>(R.id.tv_more))

        // All three subscriptions end at ActivityEvent.DESTROY.
        initRxBus()
        ViewUtils2.closeKeybord(this)
    }

    /**
     * Saves the company keys, the share base URL and the detail bean only when they are present,
     * so an absent value comes back as null in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!TextUtils.isEmpty(ocname)) {
            outState.putString("ocname", ocname)
        }
        if (!TextUtils.isEmpty(occode)) {
            outState.putString("occode", occode)
        }
        if (!TextUtils.isEmpty(ocarea)) {
            outState.putString("ocarea", ocarea)
        }
        if (!TextUtils.isEmpty(shareUrlBase)) {
            outState.putString("shareUrlBase", shareUrlBase)
        }
        if (detailSuss != null) {
            outState.putSerializable("detailSuss", detailSuss)
        }
    }

    /**
     * Base URL for shares, supplied from outside through setBaseShareUrl. ApiUrls.getShareUrl
     * combines it with the app version name.
     */
    private var shareUrlBase: String? = null

    fun setBaseShareUrl(shareUrlBase: String?) {
        this.shareUrlBase = shareUrlBase
    }

    /**
     * Moves the pager, the tab and the bold styling to the position together. If the pager's item
     * actually changes, its page callback repeats the tab and bold updates.
     */
    fun setCurrTab(position: Int) {
        currentPage = position
        findViewById<ViewPager2>(R.id.viewpager)?.setCurrentItem(position)
        isBold(position)
        findViewById<CommonTabLayout>(R.id.tab)?.setCurrentTab(position)
    }

    override fun singleClick(v: View?) {
        // Cleared first so that branches which set no tag, such as back or the home logo, send no
        // event.
        clickTag = null
        if (v?.id == R.id.note) {
            clickTag = "ID_Click_QyInfoDes_Note"
            NoteDialogs.showAddOrEditDialog(
                baseActivity,
                "TYPE_NOTE",
                null,
                ocname,
                occode,
                ocarea
            )
        } else if (v?.id == R.id.concern) {
            // dealFavorite sets clickTag only when the user is logged in and counts are loaded.
            // needRefreshState is set even when dealFavorite returned early.
            dealFavorite()
            needRefreshState = true
        } else if (v?.id == R.id.report) {
            clickTag = "ID_Click_QyInfoDes_Report"
            // The dialog is prefilled with the saved email. On submit it sends the report request
            // with the entered address, then stores that address via UserSession.putEmail for the
            // next prefill.
            DataSendDialogFragment.newInstance(
                "发送报告",
                "请输入您的邮箱地址",
                UserSession.getEmail(),
                100,
                { email ->
                    UserRequests.sendReport(
                        baseActivity,
                        ocname,
                        occode,
                        ocarea,
                        email.toString()
                    )
                    UserSession.putEmail(email.toString())
                }
            ).show(this)
        } else if (v?.id == R.id.screen) {
            // 长截图
            clickTag = "ID_Click_QyInfoDes_Save"
            // The screenshot goes to the fragment of the current page; if that fragment is not
            // found, nothing happens.
            if (currentPage == Type.PAGE_INFO.ordinal) {
                val infoFragment = infoFragment
                infoFragment?.onLongScreen()
            } else if (currentPage == Type.PAGE_SPACE.ordinal) {
                val commitFragment = commitFragment
                commitFragment?.onLongScreen()
            }
        } else if (v?.id == R.id.share) {
            clickTag = "ID_Click_QyInfoDes_Share"
            // Sharing needs a company name, so with an empty ocname only the analytics event is
            // sent. The share title is ocname followed by a fixed suffix that contains APP_NAME.
            if (!TextUtils.isEmpty(ocname)) {
                val version = AppUtil.getAppVersionName()
                checkPermissionAndShare(
                    ApiUrls.getShareUrl(shareUrlBase, version),
                    ocname,
                    ocname + "详情-数据来自[" + AppConstants.APP_NAME + "]",
                    CommonUtil.getDefaultShareIcon()
                )
            }
        } else if (v?.id == R.id.jiucuo) {
            clickTag = "ID_Click_QyInfoDes_JiuCuo"
            // Opens FavoriteActivity with ocname under the OCNAME key and occode under the CTT
            // key.
            PageRouter.startActivity(
                FavoriteActivity::class.java, "OCNAME", ocname, "CTT", occode
            )
        } else if (v?.id == R.id.item_back) {
            finish()
        } else if (v?.id == R.id.item_right_top_logo) {
            PageRouter.toHome()
        } else if (v?.id == R.id.tv_more) {
            clickTag = "ID_Click_QyInfoDes_More"
            showTestPopup()
        }
        // Sends whichever tag is stored in clickTag; branches that do not set it leave it
        // empty.
        if (!TextUtils.isEmpty(clickTag)) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), clickTag)
        }
    }

    /**
     * Built on the first tap, reused on later taps, and dismissed in onDestroy.
     */
    private var morePopup: MyQMUIListPopup? = null


    /**
     * 更多-弹窗
     */
    private fun showTestPopup() {
        // Three items are created, with true as the first argument for item 0. The listener reacts
        // only to positions 1 and 2, so tapping item 0 runs nothing there.
        if (morePopup == null) {
            val list: MutableList<SelectableItem?> = ArrayList()
            list.add(SelectableItem(true, "监控"))
            list.add(SelectableItem("笔记"))
            list.add(SelectableItem("纠错"))
            morePopup = MyQMUIListPopup(
                baseActivity, list
            ) { adapter, view, position ->
                if (position == 1) {
                    clickTag = "ID_Click_QyInfoDes_Note"
                    NoteDialogs.showAddOrEditDialog(baseActivity, "TYPE_NOTE", null, ocname, occode, ocarea)
                } else if (position == 2) {
                    clickTag = "ID_Click_QyInfoDes_JiuCuo"
                    PageRouter.startActivity(
                        FavoriteActivity::class.java, "OCNAME", ocname, "CTT", occode
                    )
                }
            }

            // 107 dp is converted to device pixels before create; for example, at density 3 that
            // is 321 px.
            morePopup!!.create(
                DensityUtils.dp2px(
                    ViewUtils2.getContext(), 107
                )
            )
            morePopup!!.setOnDismissListener { }
            // 靠底部显示时向上偏移
            morePopup!!.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(20))
            morePopup!!.setAnimStyle(3)
            morePopup!!.setPreferredDirection(1)
        }
        // The popup is shown anchored to the tv_more view.
        morePopup?.show(findViewById<TextView>(R.id.tv_more))
    }

    private fun initRxBus() {
        // Event 35 re-requests the counts with cache refresh and closes the loading dialog only
        // when the content is 39321. The content is cast to Number, so a non-numeric payload
        // throws inside onNext.
        mSubscription0 = RxBus.with(this@InfoActivity).setEvent(35).setEndEvent(ActivityEvent.DESTROY)
            .onNext { o: Events<*> ->
                if ((o.content as Number).toInt() == 39321) {
                    initBottomStateFromNet(true)
                    dismissLoadingDialog()
                }
            }.onError { }.create()
        // Event 26 opens InvoiceListActivity through the login-checking route.
        mSubscription1 = RxBus.with(this).setEvent(26).setEndEvent(ActivityEvent.DESTROY)
            .onNext { PageRouter.startActivityAndCheckLogin(this@InfoActivity, InvoiceListActivity::class.java) }
            .onError { }.create()
        // Event 79 triggers shareCompany.
        mSubscription2 = RxBus.with(this).setEvent(79).setEndEvent(ActivityEvent.DESTROY)
            .onNext { shareCompany() }.onError { }
            .create()
    }

    /**
     * 分享企业：小程序版分享小程序卡片，否则分享网页链接
     */
    private fun shareCompany() {
        // The request carries the three company keys for the mini-program parameter lookup.
        val bean = PagedSearchRequest()
        bean.oc_name = ocname
        bean.oc_code = occode
        bean.oc_area = ocarea
        // When isCatApp is true, the share waits for getWxAppParams. A result that is not a
        // WxAppBean shares nothing.
        if (AppUtil.isCatApp()) {
            AppApi.getWxAppParams(bean) { result ->
                val paramsBean = result as? WxAppBean
                if (paramsBean != null) {
                    val infoFragment = infoFragment
                    // The info fragment's headView is turned into a bitmap. If the fragment or the
                    // view is absent, img is null and the later fallbacks apply.
                    val img = BitmapUtil.getBitmap(infoFragment?.headView)
                    var pic: UMImage
                    // 优先使用企业头部截图，其次接口图片，最后默认图标
                    if (img != null) {
                        pic = UMImage(ViewUtils2.getContext(), img)
                        pic.compressStyle = UMImage.CompressStyle.QUALITY
                        pic.compressFormat = Bitmap.CompressFormat.JPEG
                    } else if (!TextUtils.isEmpty(paramsBean.image_url)) {
                        pic = UMImage(ViewUtils2.getContext(), paramsBean.image_url)
                    } else {
                        pic = CommonUtil.getDefaultShareIcon()
                    }
                    // shareUrlBase becomes the card's web URL, while path and appid come from the
                    // server response.
                    val web = UMMin(shareUrlBase)
                    web.setThumb(pic)
                    web.title = "示例应用（公司资料库）-$ocname"
                    web.description = ocname
                    web.setPath(paramsBean.path)
                    // 小程序原始ID
                    web.setUserName(paramsBean.appid)
                    ShareAction(this@InfoActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(ShareListenerAdapter()).share()
                }
            }
        } else {
            val version = AppUtil.getAppVersionName()
            // Builds a plain web link from shareUrlBase and the version name, with the default
            // icon as its thumbnail.
            val web = UMWeb(ApiUrls.getShareUrl(shareUrlBase, version))
            web.setThumb(CommonUtil.getDefaultShareIcon())
            web.title = ocname + "详情-数据来自[" + AppConstants.APP_NAME + "]"
            // ocname followed by "，" is replaced by "该企业" in the intro; for example, an intro
            // starting "A公司，成立" becomes "该企业成立". With no detailSuss the first argument is null,
            // and the fixed string is the second argument.
            web.description = StringUtils.getFirstStr(
                detailSuss?.oc_intro
                    ?.replace(ocname + "，", "该企业"), "点击查看企业详情"
            )
            ShareAction(this@InfoActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                .setCallback(ShareListenerAdapter()).share()
        }
    }

    // 恢复保存的企业信息
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            ocname = savedInstanceState.getString("ocname")
            occode = savedInstanceState.getString("occode")
            ocarea = savedInstanceState.getString("ocarea")
            this.shareUrlBase = savedInstanceState.getString("shareUrlBase")
            detailSuss = savedInstanceState.getSerializable("detailSuss") as? DetailSuss
            // detailSuss is pushed now only if the commit page is current; otherwise the page
            // callback pushes it when that page is selected.
            if (currentPage == Type.PAGE_SPACE.ordinal) {
                val commitFragment = commitFragment
                commitFragment?.setDetailSuss(detailSuss)
            }
        }
    }

    /**
     * Both getters resolve through getPageFragment on every access, so they follow fragments that
     * the pager has recreated.
     */
    private val infoFragment: NewEipInfoFragment?
        private get() = getPageFragment(Type.PAGE_INFO.ordinal) as? NewEipInfoFragment
    private val commitFragment: NewEipCommitFragment?
        private get() = getPageFragment(Type.PAGE_SPACE.ordinal) as? NewEipCommitFragment

    private fun readIntentExtras2() {
        // Extras are read with snake_case keys, and each missing string extra gives null.
        ocname = intent.getStringExtra("oc_name")
        occode = intent.getStringExtra("oc_code")
        ocarea = intent.getStringExtra("oc_area")
        latitude = intent.getStringExtra("latitude")
        longitude = intent.getStringExtra("longitude")
        isDirect =
            if (TextUtils.isEmpty(intent.getStringExtra("isDirect"))) false else true
        keyWord = intent.getStringExtra("KEY_WORD")
    }

    // 关注按钮的图标和文字颜色
    private fun updateConcernState(isFollow: Boolean) {
        // Following gives the green icon and text; otherwise the grey ones are used. The count
        // text is left to the callers.
        if (isFollow) {
            ViewUtils2.setTopImg(findViewById<TextView?>(R.id.concern), R.drawable.icon_eip_concern_green, 22, 22)
            findViewById<TextView?>(R.id.concern)?.setTextColor(
                ViewUtils2.getColor(R.color.green_text)
            )
        } else {
            ViewUtils2.setTopImg(findViewById<TextView?>(R.id.concern), R.drawable.icon_eip_concern, 22, 22)
            findViewById<TextView?>(R.id.concern)?.setTextColor(
                ViewUtils2.getColor(R.color.grey_bacg_text)
            )
        }
    }


    private fun dealFavorite() {
        // 关注或取消关注，未登录时不处理
        if (!UserSession.isLogin(baseActivity)) {
            return
        }
        // The flag flips even when detailBean is null; in that case nothing else happens, with no
        // UI update and no request.
        val isToConcern = !isFavorite
        isFavorite = isToConcern
        if (detailBean != null) {
            clickTag = if (isToConcern) "ID_Click_QyInfoDes_Favorite" else "ID_Click_QyInfoDes_Favorite_Cancel"
            updateConcernState(isToConcern)
            // 根据关注状态更新关注计数
            if (isToConcern) {
                // For example, a count of 5 while not following becomes 6, and the label shows 关注
                // plus getCount99(6).
                detailBean!!.favorite_count++
            } else {
                detailBean!!.favorite_count--
            }
            findViewById<TextView>(R.id.concern)?.text =
                "关注" + NumberFormatHelper.getCount99(detailBean!!.favorite_count.toLong())

            // The add or remove endpoint is chosen from the new state, and the body holds the
            // company keys.
            val path = if (isToConcern) ApiUrls.FAVORITE_ADD else ApiUrls.FAVORITE_NEWREMOVE
            RxHttp.req(
                ViewUtils2.getContext(), FavoriteGroup(ocname, occode, ocarea),
                path,
                RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    public override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        // RxBus event 31 with null content is sent on every successful response,
                        // for both follow and unfollow.
                        RxBus.getInstance().send(31, null)
                        val bean = JsonUtil.parseObject(json, UserDetail::class.java)
                        // The toast and the group sheet appear only when the response parses with
                        // status true and the action was a follow.
                        if (bean != null && bean.isStatus && isToConcern) {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "关注成功")
                            showGroupBottomSheet()
                        }
                    }
                })
        }
    }

    /**
     * Sends the company keys as JSON to EipGroupBottomSheetDialogFragment. It is skipped while the
     * activity is finishing, and any exception is swallowed.
     */
    internal fun showGroupBottomSheet() {
        try {
            val bean = GroupItemBean()
            bean.oc_name = ocname
            bean.oc_code = occode
            bean.oc_area = ocarea
            val json = JsonUtil.toJSONString(bean)
            if (isFinishing) {
                return
            }
            EipGroupBottomSheetDialogFragment.newInstance(json).show(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Detail bean supplied by setEipSucceedBean. It is saved across recreation and used for the
     * share description and for the commit fragment.
     */
    private var detailSuss: DetailSuss? = null

    /**
     * A null value is stored but not pushed to the fragment, and a non-null value reaches it now
     * only while the commit page is current.
     */
    fun setEipSucceedBean(eipSucceedBean: DetailSuss?) {
        this.detailSuss = eipSucceedBean
        if (detailSuss != null && currentPage == Type.PAGE_SPACE.ordinal) {
            val commitFragment = commitFragment
            commitFragment?.setDetailSuss(detailSuss)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // needRefreshState means the follow button was used, so the counts are requested again
        // with refreshCache true.
        if (needRefreshState) {
            initBottomStateFromNet(true)
        }
        // 清空记录的邮箱和缓存
        SpUtils.putSp("SP_EIP_EMAIL", "")
        // Both QzTypeUtil cache-key variants, for true and false, are reset to empty strings.
        SpUtils.putSp(QzTypeUtil.getCacheKey(true), "")
        SpUtils.putSp(QzTypeUtil.getCacheKey(false), "")
        if (morePopup != null) {
            morePopup!!.dismiss()
        }
        StringUtils.destroyObject(morePopup, detailSuss, detailBean)
        StringUtils.destroyList(mTabEntities)
        // Removes the callback that initViewpager registered.
        findViewById<ViewPager2>(R.id.viewpager)?.unregisterOnPageChangeCallback(
            mOnPageChangeListener
        )
    }

    /**
     * Every resume resets the two screen head entries to empty strings.
     */
    override fun onResume() {
        super.onResume()
        // 清空筛选标题和描述
        SpUtils.putSp(
            "SCREEN_HEAD_TITLE",
            ""
        )
        SpUtils.putSp("SCREEN_HEAD_DES", "")
    }

    // 读取初始页码并创建页面和标签
    private fun initViewpager() {
        // Missing "position" extra defaults to page 0; the value sets currentPage, the pager,
        // the tab and the bold tab.
        currentPage = intent.getIntExtra("position", 0)
        // On the main thread runOnUiThread runs the block at once; from any other thread it is
        // posted.
        runOnUiThread {
            val pager = findViewById<ViewPager2>(R.id.viewpager)
            // Fragments are created once, in the same order as Type: info first, commit second.
            // The json extra goes only to the info fragment.
            pager?.adapter = CustomInfoAdapterFragmentPager(
                this,
                arrayListOf<Fragment>(
                    NewEipInfoFragment.newInstance(ocname, occode, ocarea, keyWord, isDirect, intent.getStringExtra("json")),
                    NewEipCommitFragment.newInstance(ocname, occode, ocarea, detailSuss)
                )
            )
            // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT value.
            pager?.offscreenPageLimit = -1
            pager?.isUserInputEnabled = true
            pager?.registerOnPageChangeCallback(mOnPageChangeListener)

            // There are two tab entries for the two pages, matching the adapter's fixed item count
            // of 2.
            mTabEntities = ArrayList<CustomTabEntity>()
            mTabEntities.add(TabEntity("官方信息", 0, 0))
            mTabEntities.add(TabEntity("自主信息", 0, 0))
            findViewById<CommonTabLayout>(R.id.tab)?.apply {
                setTabData(mTabEntities)
                setOnTabSelectListener(object : OnTabSelectListener {
                    // A tab tap sets currentPage and the pager; the pager's callback then syncs
                    // the tab and the bold style again.
                    override fun onTabSelect(position: Int) {
                        currentPage = position
                        this@InfoActivity.findViewById<ViewPager2>(R.id.viewpager)
                            ?.setCurrentItem(position)
                        // 标签文字加粗或者取消加粗
                        isBold(position)
                    }

                    override fun onTabReselect(position: Int) {}
                })
            }
            setCurrTab(currentPage)
        }
    }


    /**
     * Returns the fragment the pager has attached, else the instance held in the adapter list.
     * An index other than 0 or 1 throws from the list; a missing adapter gives null.
     */
    private fun getPageFragment(index: Int): Fragment? {
        val pager = findViewById<ViewPager2>(R.id.viewpager)
        val adapter = pager?.getAdapter() as? CustomInfoAdapterFragmentPager
        // FragmentStateAdapter tags attached fragments with "f" plus the item id, which by default
        // equals the position, for example "f1" for the commit page.
        return supportFragmentManager.findFragmentByTag("f$index") ?: adapter?.getFragment(index)
    }

    /**
     * 请求关注数、关注状态和笔记数
     */
    fun initBottomStateFromNet(refreshCache: Boolean) {
        if (refreshCache) {
            // The cache refresh flag is set before the request is sent.
            RefreshCacheManager.setRefreshCache1(true)
        }
        val entity = EvaluateRequest(occode)
        RxHttp.req(
            ViewUtils2.getContext(), entity, ApiUrls.EVALUATE_DETAIL,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(true) {
                public override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val bean = JsonUtil.parseObject(json, InteractionCounts::class.java)
                    if (bean != null) {
                        // The label is 关注 plus getCount99(favorite_count). The note label changes
                        // only when note_count is above 0, so a count of zero keeps the layout's
                        // text.
                        findViewById<TextView>(R.id.concern)?.text = "关注" + NumberFormatHelper.getCount99(bean.favorite_count.toLong())
                        // 关注状态
                        isFavorite = bean.isFavorite_flag()
                        updateConcernState(isFavorite)
                        if (bean.note_count > 0) {
                            findViewById<TextView>(R.id.note)?.text = "写笔记" + NumberFormatHelper.getCount99(bean.note_count.toLong())
                        }
                    }
                    // Assigned even when parsing gave null, which keeps dealFavorite from touching
                    // the counter or sending its request.
                    detailBean = bean
                }
            })
    }

    // 切换页面时同步标签和认领信息
    private var mOnPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            // The share label is reset on every page change.
            findViewById<TextView>(R.id.share)?.text = "分享企业"
            if (currentPage == Type.PAGE_SPACE.ordinal) {
                if (detailSuss != null) {
                    val commitFragment = commitFragment
                    commitFragment?.setDetailSuss(detailSuss)
                }
            }
            val tab = findViewById<CommonTabLayout>(R.id.tab)
            tab?.setCurrentTab(position)
            // 标签文字加粗或者取消加粗
            isBold(position)
            if (position == Type.PAGE_SPACE.ordinal) {
                // This analytics event is sent only when the commit page is selected.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_ClaimInfo")
            }
        }
    }

    /**
     * The ordinals are the page indices: PAGE_INFO is 0 and PAGE_SPACE is 1.
     */
    enum class Type {
        PAGE_INFO, PAGE_SPACE
    }

    /**
     * createFragment hands back the prebuilt instances from the list rather than building new
     * ones. Because getItemCount is fixed at 2, the list must hold at least two fragments.
     */
    class CustomInfoAdapterFragmentPager(
        fragmentActivity: FragmentActivity,
        mFragmentList: List<Fragment>
    ) :
        FragmentStateAdapter(fragmentActivity) {
        private val fragmentList: List<Fragment>

        init {
            fragmentList = mFragmentList
        }

        override fun createFragment(position: Int): Fragment {
            return getFragment(position)
        }

        fun clean() {
            for (i in fragmentList.indices) {
                fragmentList[i].onDestroy()
            }
            StringUtils.destroyList(fragmentList)
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        fun getFragment(index: Int): Fragment {
            return fragmentList[index]
        }

        override fun getItemCount(): Int {
            return 2
        }
    }
}
