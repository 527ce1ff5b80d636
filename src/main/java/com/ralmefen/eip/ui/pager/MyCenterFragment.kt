package com.ralmefen.eip.ui.pager

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bus.RxBus

import com.ralmefen.eip.R
import com.ralmefen.eip.app.ext.setOnClick
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.qz.QzH5Manger
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.discovery.EipGroupMainActivity
import com.ralmefen.eip.ui.activity.setting.MyCompanyActivity
import com.ralmefen.eip.ui.activity.setting.MyDataActivity
import com.ralmefen.eip.ui.activity.setting.MyFxBusinessActivity
import com.ralmefen.eip.ui.activity.setting.MyNewsCenterActivity
import com.ralmefen.eip.ui.activity.setting.MyNoteActivity
import com.ralmefen.eip.ui.activity.setting.MyOrderedActivity
import com.ralmefen.eip.ui.activity.setting.MyQaActivity
import com.ralmefen.eip.ui.activity.setting.MyRecordActivity
import com.ralmefen.eip.ui.activity.setting.MyTicketActivity
import com.ralmefen.eip.ui.activity.setting.MyTieZiActivity
import com.ralmefen.eip.ui.activity.setting.OtherSettingActivity
import com.ralmefen.eip.ui.activity.setting.PushHistoryActivity
import com.ralmefen.eip.ui.activity.setting.SignActivity
import com.ralmefen.eip.ui.activity.setting.VDetailActivity
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.VipTagView
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.media.UMImage

import app.core.AppManager

import app.util2.GlideImageLoader
import app.util2.IntentHelper
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.service.AppApi
import app.service.CacheConfig.RefreshCacheManager

import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.helper.NumberFormatHelper
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import app.helper.H5UrlBuilder

import app.model.AppConfig
import app.model.SignedRequest
import app.model.UserInfo

import app.config2.AppConstants
import app.config2.AppState

import app.json.JsonUtil

import app.util3.SpUtils

class MyCenterFragment : LazyLoadFragment(), View.OnClickListener {
    //用户信息
    private var userInfo: UserInfo? = null
    /**
     * Set from each user-state reply. The gift item opens the gift page only when this is true and
     * the user is VIP; otherwise it shows the open-VIP dialog.
     */
    private var canShareToFriend = false

    //签到信息
    private var isSignIn = false//是否签到
    /**
     * Passed to SignActivity as extras. Both are reset to 0 and false by updateSignState when
     * logged out.
     */
    private var nextSignInPoints = 0//明日签到积分

    /**
     * One runnable per tip view. It is kept so a second tap on the same tag can cancel the
     * auto-hide posted 3 s earlier.
     */
    private var mHideVipTipRunnable: Runnable? = null
    private var mHideVipDataTipRunnable: Runnable? = null
    private var mHideVipTeamTipRunnable: Runnable? = null
    override fun getLayoutResId(): Int {
        return R.layout.pager_my
    }

    companion object {
        fun newInstance(): MyCenterFragment {
            val args = Bundle()
            val fragment = MyCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets the refresh-cache flag, then reloads. The same pair runs on RxBus event 69.
     */
    private fun resetCacheAndRefresh() {
        RefreshCacheManager.setRefreshCache1(true)
        refreshUserState()
    }

    /**
     * The token is fetched only when none is stored. A reply that is not a SignedRequest stores
     * nothing, so the next call asks again.
     */
    fun initH5Params() {
        if (AppState.fxBean == null) {
            AppApi.getAppApiUserToken { o -> storeFxBean(o) }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
        scrollToTop()
        val groupMyFx = requireView().findViewById<RelativeLayout>(R.id.group_my_fx)
        groupMyFx?.setOnClick(this)
        val groupMyFxAgent = requireView().findViewById<RelativeLayout>(R.id.group_my_fx_agent)
        groupMyFxAgent?.setOnClick(this)
        val ivJoinAgent = requireView().findViewById<ImageView>(R.id.iv_join_agent)
        ivJoinAgent?.setOnClick(this)
        val groupMyFxBusiness = requireView().findViewById<RelativeLayout>(R.id.group_my_fx_business)
        groupMyFxBusiness?.setOnClick(this)
        val ivOpenVip = requireView().findViewById<ImageView>(R.id.iv_open_vip)
        ivOpenVip?.setOnClick(this)
        val tvVipState = requireView().findViewById<TextView>(R.id.tv_vip_state)
        tvVipState?.setOnClick(this)
        val itemMyPt = requireView().findViewById<RelativeLayout>(R.id.item_my_pt)
        itemMyPt?.setOnClick(this)
        val itemMyGiftVip = requireView().findViewById<RelativeLayout>(R.id.item_my_gift_vip)
        itemMyGiftVip?.setOnClick(this)
        val itemMyGiftVipWithBuy = requireView().findViewById<RelativeLayout>(R.id.item_my_gift_vip_with_buy)
        itemMyGiftVipWithBuy?.setOnClick(this)
        val groupUserInfo = requireView().findViewById<FrameLayout>(R.id.group_user_info)
        groupUserInfo?.setOnClick(this)
        val itemMyTeam = requireView().findViewById<RelativeLayout>(R.id.item_my_team)
        itemMyTeam?.setOnClick(this)
        val itemVipIntroduce = requireView().findViewById<TextView>(R.id.item_vip_introduce)
        itemVipIntroduce?.setOnClick(this)
        val itemMyData = requireView().findViewById<TextView>(R.id.item_my_data)
        itemMyData?.setOnClick(this)
        val itemOrderNumber = requireView().findViewById<TextView>(R.id.item_order_number)
        itemOrderNumber?.setOnClick(this)
        val groupMyTicket = requireView().findViewById<ConstraintLayout>(R.id.group_my_ticket)
        groupMyTicket?.setOnClick(this)
        val groupAccumulatePoints = requireView().findViewById<ConstraintLayout>(R.id.group_accumulate_points)
        groupAccumulatePoints?.setOnClick(this)
        val itemNews = requireView().findViewById<ImageView>(R.id.item_news)
        itemNews?.setOnClick(this)
        val itemQa = requireView().findViewById<TextView>(R.id.item_qa)
        itemQa?.setOnClick(this)
        val itemMyDaily = requireView().findViewById<TextView>(R.id.item_my_daily)
        itemMyDaily?.setOnClick(this)
        val itemFollowOfCompany =
            requireView().findViewById<TextView>(R.id.item_follow_of_company)
        itemFollowOfCompany?.setOnClick(this)
        val itemMyNote = requireView().findViewById<TextView>(R.id.item_my_note)
        itemMyNote?.setOnClick(this)
        val itemSearchHistory = requireView().findViewById<TextView>(R.id.item_search_history)
        itemSearchHistory?.setOnClick(this)
        val itemMyPushHistory = requireView().findViewById<TextView>(R.id.item_my_push_history)
        itemMyPushHistory?.setOnClick(this)
        val itemMyCompany = requireView().findViewById<TextView>(R.id.item_my_company)
        itemMyCompany?.setOnClick(this)
        val itemSuggest = requireView().findViewById<TextView>(R.id.item_suggest)
        itemSuggest?.setOnClick(this)
        val itemSetting = requireView().findViewById<ImageView>(R.id.item_setting)
        itemSetting?.setOnClick(this)
        val itemShare = requireView().findViewById<TextView>(R.id.item_share)
        itemShare?.setOnClick(this)
        val itemXqdy = requireView().findViewById<TextView>(R.id.item_xqdy)
        itemXqdy?.setOnClick(this)
        val itemDyss = requireView().findViewById<TextView>(R.id.item_dyss)
        itemDyss?.setOnClick(this)
        val itemMyTeams = requireView().findViewById<TextView>(R.id.item_my_teams)
        itemMyTeams?.setOnClick(this)
        val itemVipCenter = requireView().findViewById<TextView>(R.id.item_vip_center)
        itemVipCenter?.setOnClick(this)
        // Both subscriptions end on FragmentEvent.DESTROY; errors are ignored.
        mSubscription0 = RxBus.with(this)
            .setEvent(81)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext {o ->
                updateSubNewCount()
            }
            .onError { throwable: Throwable? -> }
            .create()
        mSubscription1 = RxBus.with(this)
            .setEvent(69)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext { o: Any? ->
                RefreshCacheManager.setRefreshCache1(true)
                refreshUserState()
            }
            .onError { throwable: Throwable? -> }
            .create()
    }


    override fun initView(view: View?) {
        // Assigned before startProgressBar, which runs next.
        mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        startProgressBar()
        setupMenuItems()
        // Status bar height is added to the top margins so the settings icon and header sit below
        // it. A 24 px bar gives the header 24 + dip2px(30) on top.
        val h = ScreenUtils.getStatusBarH()
        ViewUtils.setMargin(
            requireView().findViewById(R.id.item_setting),
            0,
            h,
            ViewUtils2.dip2px(4),
            0
        )
        ViewUtils.setMargin(
            requireView().findViewById(R.id.group_user_logo_name),
            ViewUtils2.dip2px(16),
            h + ViewUtils2.dip2px(30),
            0, ViewUtils2.dip2px(30)
        )

        // 设置 SwipeRefreshLayout 的刷新监听器
        val swipeRefreshLayout : SwipeRefreshLayout? = requireView().findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeResources(R.color.green_main_new)

        swipeRefreshLayout?.setOnRefreshListener { // 在这里加载新的内容
            resetCacheAndRefresh()
        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial load when the view is created. initView has already built the menu by this
        // point.
        refreshUserState()

        //导航栏滚动监听
        val groupTitleMaxHeight = ViewUtils2.dip2px(120)
        val scrollView = requireView().findViewById<NestedScrollView>(R.id.scroll)
        scrollView?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            updateGroupTitleVisibility(
                groupTitleMaxHeight,
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserState() {
        // Not created yet (the tab was tapped before its page was laid out): onViewCreated loads it.
        if (view == null) return
        // Fallback stop. The spinner is cleared after 3 s even if the user-state request never
        // returns. onUserStateLoaded clears it earlier when a reply arrives.
        val swipeRefreshLayout : SwipeRefreshLayout? = view?.findViewById(R.id.swipeRefreshLayout)

        // The local is typed as View only to call postDelayed. If the layout has no swipe view, no
        // fallback is posted.
        val view: View? = swipeRefreshLayout
        view?.postDelayed({ stopRefreshing() }, 3000)

        updateSubNewCount()
        // Draws cached session data at once. onUserStateLoaded draws again once the server
        // replies.
        updateUserInfoOnTopActivity()
        AppApi.initLimitConfig {
            o: Any? -> onLimitConfigLoaded(o) }
        UserRequests.initUserState {
            s: String? -> onUserStateLoaded(s) }
    }

    override fun onClick(v: View?) {
        // Clicks without a view are ignored.
        val id = v?.id ?: return

        //企业代理
        if (id == R.id.group_my_fx) {
            PageRouter.toFxPager(baseActivity, false)
        } else if (id == R.id.group_my_fx_agent) {
            PageRouter.toFxPager(baseActivity, true)
        } else if (id == R.id.iv_join_agent) {
            PageRouter.toFxPager(baseActivity, true)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_AgentTip")
        } else if (id == R.id.group_my_fx_business) {
            // Login is checked before opening, but the event is recorded either way.
            if (UserSession.isLogin(baseActivity)) {
                PageRouter.startActivity(MyFxBusinessActivity::class.java)
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_FJXYH")
        } else if (id == R.id.item_my_pt) {
            //拼团购买
            PageRouter.toP_tPager(baseActivity)
        } else if (id == R.id.item_my_gift_vip) {
            //赠送好友
            if (UserSession.isLogin(baseActivity)) {
                if (UserSession.isVip() && canShareToFriend) {
                    PageRouter.toGiftV_i_p_Pager(baseActivity)
                } else {
                    WaitCommitDialogFragment.newInstance(
                        "温馨提示",
                        "成为付费VIP用户，即可免费赠送好友VIP体验会员",
                        null,
                        "开通VIP"
                    ) { view ->
                        openVipDialog(
                            view
                        )
                    }
                        .show(this)
                }
            }
        } else if (id == R.id.item_my_gift_vip_with_buy) {
            if (UserSession.isLogin(baseActivity)) {
                PageRouter.toOpenV_i_p(true)
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_GiftVip")
        } else if (id == R.id.iv_open_vip || id == R.id.tv_vip_state) {
            //续费VIP
            PageRouter.toOpenV_i_p(false)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_OpenVip")
        } else if (id == R.id.group_user_info || id == R.id.group_title) {
            if (UserSession.isLogin(baseActivity)) {
                PageRouter.toUserInfoPager(UserSession.getUid())
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_SetBt")
        } else if (id == R.id.item_my_team) {
            PageRouter.toZ_dPager(baseActivity)
        } else if (id == R.id.item_vip_introduce) {
            //VIP说明
            if (UserSession.isLogin(baseActivity)) {
                PageRouter.startActivity(VDetailActivity::class.java)
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_VIP_Des")
        } else if (id == R.id.item_my_data) {
            //我的资料
            PageRouter.startActivityAndCheckLogin(baseActivity, MyDataActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_Data")
        } else if (id == R.id.item_order_number) {
            //我的订单
            PageRouter.startActivityAndCheckLogin(baseActivity, MyOrderedActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MyOrder")
        } else if (id == R.id.group_my_ticket) {
            //我的优惠券
            PageRouter.startActivityAndCheckLogin(baseActivity, MyTicketActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_Ticket")
        } else if (id == R.id.group_accumulate_points) {
            //我的积分
            val signIntent = Intent()
            // setClass needs a non-null activity. The extras carry the values from the last
            // user-state reply, 0 and false before any reply.
            if (baseActivity != null) {
                if (UserSession.isLogin(baseActivity)) {
                    signIntent.putExtra("NextSignInPoints", nextSignInPoints)
                    signIntent.putExtra("IsSignIn", isSignIn)
                    signIntent.setClass(baseActivity!!, SignActivity::class.java)

                    baseActivity?.startActivity(signIntent)
                }
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_Points")
        } else if (id == R.id.item_news) {
            //消息中心
            PageRouter.startActivityAndCheckLogin(baseActivity, MyNewsCenterActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Discovery_notice")
        } else if (id == R.id.item_qa) {
            //待回复
            PageRouter.startActivityAndCheckLogin(baseActivity, MyQaActivity::class.java)
            // Decrements the cached count so the badge can update before the next server reply.
            // The badge shows only while the stored count is above 0.
            run {
                val uB = UserSession.getUser()
                uB.new_msg_count -= 1
                UserSession.putUser(uB)
            }
            ViewUtils.setViewAble(
                UserSession.getUser().new_msg_count > 0,
                requireView().findViewById(R.id.item_qa_count)
            )
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_DP")
        } else if (id == R.id.item_my_daily) {
            //我的评论
            PageRouter.startActivityAndCheckLogin(baseActivity, MyTieZiActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MyComment")
        } else if (id == R.id.item_follow_of_company) {
            //关注的企业
            PageRouter.startActivityAndCheckLogin(baseActivity, EipGroupMainActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_FocusEIP")
        } else if (id == R.id.item_my_note) {
            //我的笔记
            PageRouter.startActivityAndCheckLogin(baseActivity, MyNoteActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MyNote")
        } else if (id == R.id.item_search_history) {
            //搜索记录
            PageRouter.startActivityAndCheckLogin(baseActivity, MyRecordActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MySearchHistory")
        } else if (id == R.id.item_my_push_history) {
            // 推送历史
            PageRouter.startActivity(PushHistoryActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_PushHistoryActivity")
        } else if (id == R.id.item_my_company) {
            //我的企业
            PageRouter.startActivityAndCheckLogin(baseActivity, MyCompanyActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_Company")
        } else if (id == R.id.item_suggest) {
            //意见反馈
            PageRouter.toWebPagerByApp("https://help.example/app-help2.html", "帮助与反馈")
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_FeedBack")
        } else if (id == R.id.item_setting) {
            //设置
            PageRouter.startActivity(OtherSettingActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_Setting")
        } else if (id == R.id.item_share) {
            //推荐新朋友
            val shareIcon: UMImage? = CommonUtil.getDefaultShareIcon()

            baseActivity?.checkPermissionAndShare(
                AppConstants.APP_URL,
                AppConstants.APP_SHARE_CONTENT,
                AppConstants.APP_NAME,
                shareIcon
            )

            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_My_Share")
        } else if (id == R.id.item_xqdy) {
            //我的订阅
            ViewUtils.setViewAble(
                false,
                requireView().findViewById(R.id.item_xqdy_count)
            )
            QzSubNewComUtil.toSubManageHome()
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_Mine")
        } else if (id == R.id.item_dyss) {
            //订阅筛选
            QzSubNewComUtil.toSubFilter()
        } else if (id == R.id.item_my_teams) {
            // Not logged in: return before requesting a token.
            if (!UserSession.isLogin(baseActivity)) return
            // A token is requested on each tap rather than read from AppState.
            AppApi.getAppApiUserToken { o: Any? ->
                openTeamPage(
                    o
                )
            }
        } else if (id == R.id.item_vip_center) {
            AppApi.getAppApiUserToken { o: Any? ->
                openMemberCenterPage(
                    o
                )
            }
        }

    }




    private fun stopRefreshing() {
        val swipeRefreshLayout : SwipeRefreshLayout? = view?.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.isRefreshing = false
    }



    private fun onLimitConfigLoaded(o: Any?) {
        val config = o as? AppConfig
        applyLimitConfig(config)
    }

    private fun onUserStateLoaded(s: String?) {
        val swipeRefreshLayout : SwipeRefreshLayout? = view?.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.isRefreshing = false

        // userInfo is replaced even when parsing yields null. VIP tips read from it then fall back
        // to 0 days.
        val t = JsonUtil.parseObject(s, UserInfo::class.java)
        userInfo = t

        // Redrawn before the login check, so a logged-out user still gets the guest header and
        // hidden badges.
        updateUserInfoOnTopActivity()


        // Logged out: the badges stay as updateUserInfoViews left them, hidden.
        if (!UserSession.isLogin()) return

        if (t != null) {

            updateSignState(t.total_points, t.is_signIn, t.next_signIn_points)

            val itemMyTicketState = requireView().findViewById<TextView>(R.id.item_my_ticket_state)
            ViewUtils.setViewAble(itemMyTicketState, !t.coupon_isread)

            val itemNewsCount = requireView().findViewById<TextView>(R.id.item_news_count)
            itemNewsCount?.text = NumberFormatHelper.getCount99NoBrackets(t.msg_count.toLong())
            itemNewsCount?.let { ViewUtils.setViewAble(t.msg_count > 0, it) }

            // A positive day count is shown in both labels, so 7 gives "赠送好友7天VIP". Zero or less
            // uses the generic wording.
            if (t.give_friend_vip_days > 0) {
                val giftVip = requireView().findViewById<TextView>(R.id.tv_my_gift_vip)
                giftVip?.text = "赠送好友" + t.give_friend_vip_days + "天VIP"
                val giftVipTag = requireView().findViewById<TextView>(R.id.tv_my_gift_vip_tag)
                giftVipTag?.text = HtmlUtils.fromHtml(
                    "免费赠新用户 <font color=\"#CCA352\">"
                            + t.give_friend_vip_days + "</font> 天VIP"
                )
            } else {
                val giftVip = requireView().findViewById<TextView>(R.id.tv_my_gift_vip)
                giftVip?.text = "赠送好友VIP"

                val giftVipTag = requireView().findViewById<TextView>(R.id.tv_my_gift_vip_tag)
                giftVipTag?.text = HtmlUtils.fromHtml("<font color=\"#CCA352\">免费</font>赠新用户体验VIP")
            }

            canShareToFriend = t.is_can_share_to_friend
            //待回复
            ViewUtils.setViewAble(
                t.new_msg_count > 0,
                requireView().findViewById(R.id.item_qa_count)
            )
            // Tells other components whether there are unanswered messages, the same condition as
            // the badge.
            IntentHelper.sendTabMyStatusBroadcast(t.new_msg_count > 0)

            // Only a MainActivity host gets the community red point. In any other host the
            // unread-follow sync below is skipped as well.
            val activity: MainActivity? = baseActivity as? MainActivity
            if (activity != null) {
                activity.showCommunityRedPoint(t.follow_unread_count > 0)
                //更新用户信息
                if (UserSession.getUser().follow_unread_count != t.follow_unread_count) {
                    val uB = UserSession.getUser()
                    uB.follow_unread_count = t.follow_unread_count
                    UserSession.putUser(uB)

                    RxBus.getInstance().send(49, null)
                    RxBus.getInstance().send(53, null)
                }
            }

            // msg_arr is positional. Index 0, 1 and 2 are stored under the REPLY, NOTICE and SIXIN
            // keys. An array shorter than 3 is ignored and the earlier stored values stay.
            val news: List<Int>? = t.msg_arr
            if (news != null) {
                if (news.size >= 3) {
                    SpUtils.putSp(
                        "UN_READ_NEWS_COUNT_REPLY", news[0]
                    )
                    SpUtils.putSp(
                        "UN_READ_NEWS_COUNT_NOTICE", news[1]
                    )
                    SpUtils.putSp(
                        "UN_READ_NEWS_COUNTS_SIXIN", news[2]
                    )
                }
            }
            setTeamButtonVisible(t.is_can_show_team_btn)
        }
    }

    /**
     * INVISIBLE, not GONE, so the row keeps its space. A null flag counts as hidden.
     */
    private fun setTeamButtonVisible(isCanShowTeamPage: Boolean?) {
        val teamText2 = requireView().findViewById<TextView>(R.id.item_my_teams)
        teamText2?.visibility =
            if (isCanShowTeamPage == true) View.VISIBLE else View.INVISIBLE
        val teamGroup = requireView().findViewById<LinearLayout>(R.id.group_3)
        teamGroup?.visibility =
            if (isCanShowTeamPage == true) View.VISIBLE else View.INVISIBLE
    }


    //更新用户信息
    private fun updateUserInfoOnTopActivity() {
        // runOnUiThread runs the block at once on the UI thread and posts it otherwise. If there
        // is no top activity, nothing is redrawn.
        val topActivity = AppManager.getAppManager().topActivity
        topActivity?.runOnUiThread { updateUserInfoViews() }
    }

    private fun storeFxBean(o: Any?) {
        val bean = o as? SignedRequest
        if (bean != null) {
            AppState.fxBean = bean
        }
    }


    private fun updateUserInfoViews() {
        val uFace = UserSession.getUFace()
        loadHeadImage(uFace)
        val uName = UserSession.getUname()
        updateUserName(uName)
        updateVipState()
        updateVipTips()
        if (!UserSession.isLogin()) {
            ViewUtils.hideView(
                requireView().findViewById(R.id.item_news_count),
                requireView().findViewById(R.id.item_qa_count),
                requireView().findViewById(R.id.item_my_ticket_state),
                requireView().findViewById(R.id.group_vip_time)
            )
            ViewUtils.showView(requireView().findViewById(R.id.item_vip_introduce))
            val itemVipIntroduce = requireView().findViewById<TextView>(R.id.item_vip_introduce)
            itemVipIntroduce?.text = "登录享更多权限"
            // Clears the points and sign-in state so SignActivity gets 0 and false while logged
            // out.
            updateSignState(0, false, 0)
        } else {
            ViewUtils.setViewAble(
                !UserSession.isVip(),
                requireView().findViewById(R.id.item_vip_introduce)
            )
            val item_vip_introduce = requireView().findViewById<TextView>(R.id.item_vip_introduce)
            item_vip_introduce?.text = "领取VIP，享会员专属服务"
        }
        //没登录时隐藏团队会员
        if (!UserSession.isLogin()) {
            // Hidden here as well, since a logged-out reply returns before setTeamButtonVisible
            // runs.
            setTeamButtonVisible(false)
        }
    }

    private fun updateSignState(accumulatePoints: Int, isSignActive: Boolean, nextSignActiveBonus: Int) {
        //签到成功
        isSignIn = isSignActive
        this.nextSignInPoints = nextSignActiveBonus

        val accumulatePointsView = requireView().findViewById<TextView>(R.id.item_accumulate_points)
        // Zero or negative points show the plain label instead of a number.
        accumulatePointsView?.text = if (accumulatePoints <= 0) "我的积分" else accumulatePoints.toString() + "分"


        //是否签到
        val accumulatePointsStateTv = requireView().findViewById<TextView>(R.id.item_accumulate_points_state)
        accumulatePointsStateTv?.let {
            if (isSignIn) {
                it.text = "已签到"
                it.setBackgroundResource(R.drawable.bg_sign_un_yellow);
            } else {
                it.text = "签到"
                it.setBackgroundResource(R.drawable.bg_sign_yellow);
            }
        }
    }

    private fun loadHeadImage(uFace: String?) {
        // Null or empty face falls back to the default drawable. The !! is reached only after that
        // check.
        var imgValue: Any = if (TextUtils.isEmpty(uFace)) R.drawable.icon_default_head else uFace!!
        activity?.runOnUiThread {
            showHeadImage(imgValue)
        }
    }

    private fun showHeadImage(imgValue: Any) {
        GlideImageLoader.loadHeadImg(
            ViewUtils2.getContext(),
            requireView().findViewById(R.id.item_img),
            imgValue
        )
    }

    private fun updateUserName(uName: String?) {
        val userName = uName
        // Null or empty name shows the login prompt.
        val user = if (TextUtils.isEmpty(userName)) "点击登录/注册" else (userName ?: "--")
        val itemName = requireView().findViewById<TextView>(R.id.item_name)
        itemName?.text = user
        val itemTitle = requireView().findViewById<TextView>(R.id.item_title)
        itemTitle?.text = user
        itemTitle?.let {
            // Non-VIP gets a 1×1 transparent drawable, which replaces a tag drawn earlier.
            if (UserSession.isVip()) ViewUtils2.setRightImg(
                it, R.drawable.icon_vip_tag_my, 24, 12
            ) else ViewUtils2.setRightImg(
                it, R.drawable.transparent, 1, 1
            )
        }

    }

    private fun updateVipState() {
        val vipState = requireView().findViewById<TextView>(R.id.tv_vip_state)
        vipState?.text = if (UserSession.isVip()) "续费VIP" else "成为VIP"
    }

    private fun updateVipTips() {
        if (UserSession.isVip()) {
            // 检查 VIP、数据 VIP 和团队 VIP 的剩余天数
            val hasNewVip = (userInfo?.new_vip_less_days ?: 0) > 0
            val hasDataVip = (userInfo?.data_vip_less_days ?: 0) > 0
            val hasTeamVip = (userInfo?.team_less_days ?: 0) > 0

            // 设置 VIP 相关提示信息
            requireView().findViewById<TextView>(R.id.tv_tip_vip)?.text = if (hasNewVip) {
                "${userInfo?.new_vip_vaildate.orEmpty()}到期"
            } else {
                ""
            }

            requireView().findViewById<TextView>(R.id.tv_tip_vip_data)?.text = if (hasDataVip) {
                "${userInfo?.data_vip_vaildate.orEmpty()}到期"
            } else {
                ""
            }

            requireView().findViewById<TextView>(R.id.tv_tip_vip_team)?.text = if (hasTeamVip) {
                "${userInfo?.team_vaildate.orEmpty()}到期"
            } else {
                ""
            }

            // 判断是否所有 VIP 都存在
            val hideTip = !(hasNewVip && hasDataVip && hasTeamVip)

            // 设置提示 TextView 的边距
            val vipMargin = getVipTipMargin(hasNewVip, hasDataVip, hasTeamVip, VipTipType.VIP)
            val vipDataMargin = getVipTipMargin(hasNewVip, hasDataVip, hasTeamVip, VipTipType.VIP_DATA)
            val vipTeamMargin = getVipTipMargin(hasNewVip, hasDataVip, hasTeamVip, VipTipType.VIP_TEAM)

            requireView().findViewById<TextView>(R.id.tv_tip_vip)?.let {
                ViewUtils.setMargin(it, vipMargin, ViewUtils2.dip2px(37), 0, 0)
            }
            requireView().findViewById<TextView>(R.id.tv_tip_vip_data)?.let {
                ViewUtils.setMargin(it, vipDataMargin, ViewUtils2.dip2px(37), 0, 0)
            }
            requireView().findViewById<TextView>(R.id.tv_tip_vip_team)?.let {
                ViewUtils.setMargin(it, vipTeamMargin, ViewUtils2.dip2px(37), 0, 0)
            }

            // 更新 VIP 标签视图
            ViewUtils.setViewAble(hasNewVip, requireView().findViewById(R.id.item_vip))
            requireView().findViewById<VipTagView>(R.id.item_vip)?.apply {
                setData("VIP会员", userInfo?.new_vip_less_days ?: 0, hideTip)
                setIcon(R.drawable.icon_vip_tag_new, 13, 13)
                setOnClickListener { onVipClick(it) }
            }

            ViewUtils.setViewAble(hasDataVip, requireView().findViewById(R.id.item_vip_data))
            requireView().findViewById<VipTagView>(R.id.item_vip_data)?.apply {
                setData("数据会员", userInfo?.data_vip_less_days ?: 0, hideTip)
                setIcon(R.drawable.icon_vip_tag_data, 13, 13)
                setOnClickListener { onVipDataClick(it) }
            }

            ViewUtils.setViewAble(hasTeamVip, requireView().findViewById(R.id.item_vip_team))
            requireView().findViewById<VipTagView>(R.id.item_vip_team)?.apply {
                setData("团队会员", userInfo?.team_less_days ?: 0, hideTip)
                setIcon(R.drawable.icon_vip_tag_team, 13, 13)
                setOnClickListener { onVipTeamClick(it) }
            }
        }

        // 控制 VIP 时间组的可见性
        ViewUtils.setViewAble(UserSession.isVip(), requireView().findViewById(R.id.group_vip_time))
    }

    /** VIP 提示类型 */
    enum class VipTipType(var v: Int) {
        VIP(1), VIP_DATA(2), VIP_TEAM(3)
    }

    /**
     * vip被点击
     */
    private fun onVipClick(view: View) {
        //隐藏其他两个
        ViewUtils.hideView(
            requireView().findViewById(R.id.tv_tip_vip_team),
            requireView().findViewById(R.id.tv_tip_vip_data)
        )
        // Both flags false selects the plain VIP runnable.
        toggleTipView(requireView().findViewById(R.id.tv_tip_vip), false, false)
    }

    /**
     * vipData被点击
     */
    private fun onVipDataClick(view: View) {
        //隐藏其他两个
        ViewUtils.hideView(
            requireView().findViewById(R.id.tv_tip_vip),
            requireView().findViewById(R.id.tv_tip_vip_team)
        )

        toggleTipView(requireView().findViewById(R.id.tv_tip_vip_data), true, false)
    }

    /**
     * VipTeam被点击
     */
    private fun onVipTeamClick(view: View) {
        //隐藏其他两个
        ViewUtils.hideView(
            requireView().findViewById(R.id.tv_tip_vip),
            requireView().findViewById(R.id.tv_tip_vip_data)
        )

        //切换当前
        toggleTipView(requireView().findViewById(R.id.tv_tip_vip_team), false, true)
    }

    /**
     * Empty tip text, meaning no expiry date was set, only hides the tip. Otherwise a tap toggles
     * it. Showing it posts a 3 s auto-hide and stores that runnable in the field for this tip.
     * Hiding it cancels that runnable, so an old post cannot cut short a later show. isData is
     * checked before isTeay, so passing both true is treated as the data tip.
     */
    private fun toggleTipView(
        tvTipVip: TextView?,
        isData: Boolean,
        isTeay: Boolean
    ) {
        if (tvTipVip?.text.isNullOrEmpty()) {
            ViewUtils.hideView(tvTipVip)
            return
        }
        tvTipVip?.let {
            if (it.visibility == View.VISIBLE) {
                ViewUtils.hideView(it)
                if (isData) {
                    it.removeCallbacks(mHideVipDataTipRunnable)
                } else if (isTeay) {
                    it.removeCallbacks(mHideVipTeamTipRunnable)
                } else {
                    it.removeCallbacks(mHideVipTipRunnable)
                }
            } else {
                ViewUtils.showView(it)
                if (isData) {
                    mHideVipDataTipRunnable = Runnable { hideVipTipLater(it) }
                    it.postDelayed(mHideVipDataTipRunnable, 3000)
                } else if (isTeay) {
                    mHideVipTeamTipRunnable = Runnable { hideVipDataTipLater(it) }
                    it.postDelayed(mHideVipTeamTipRunnable, 3000)
                } else {
                    mHideVipTipRunnable = Runnable { hideVipTeamTipLater(it) }
                    it.postDelayed(mHideVipTipRunnable, 3000)
                }
            }
        }
    }

    /**
     * 获取VIP提示Margin
     */
    private fun getVipTipMargin(
        hasVip: Boolean,
        hasData: Boolean,
        hasTeam: Boolean,
        type: VipTipType
    ): Int {
        // Values are in dp before conversion. With all three memberships the tips sit at 102, 170
        // and 245. With only VIP and team, VIP is at 102 and team at 220, because hasVip is true.
        // With only team, the team tip is at 102. The VIP tip is always at 102.
        val isAll = hasVip && hasData && hasTeam
        return ViewUtils2.dip2px(
            when (type) {
                VipTipType.VIP -> 102
                VipTipType.VIP_DATA -> {
                    if (isAll) 170
                    else if (!hasVip) 102
                    else 220
                }
                VipTipType.VIP_TEAM -> {
                    if (isAll) 245
                    else if (!(hasVip || hasData)) 102
                    else 220
                }
            }
        )
    }

    /**
     * The three hide helpers do the same thing, so which runnable calls which one does not change
     * the result.
     */
    private fun hideVipTipLater(it: TextView) {
        ViewUtils.hideView(it)
    }

    private fun hideVipDataTipLater(it: TextView) {
        ViewUtils.hideView(it)
    }

    private fun hideVipTeamTipLater(it: TextView) {
        ViewUtils.hideView(it)
    }



    private fun setupMenuItems() {
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_my_data), R.drawable.icon_my_data_3, 25, 25
        )

        //我的订单
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_order_number),
            R.drawable.icon_my_order_number_3, 25, 25
        )

        val itemMyFx = requireView().findViewById<TextView>(R.id.item_my_fx)
        // The \n forces a two-line label.
        itemMyFx?.text = "个人代\n理系统"

        val itemMyFxAgent = requireView().findViewById<TextView>(R.id.item_my_fx_agent)
        itemMyFxAgent?.text = "代理商\n系统"

        val itemMyFxBusiness = requireView().findViewById<TextView>(R.id.item_my_fx_business)
        itemMyFxBusiness?.text = "发掘新\n用户"

        //拼团购买
        val itemMyPt = requireView().findViewById<TextView>(R.id.tv_my_pt_tag)
        itemMyPt?.text = HtmlUtils.fromHtml(
            "年会员低至 <font color=\"" + "#CCA352" + "\">9</font> 折"
        )

        //赠送好友
        val itemMyGiftVipWithBuy = requireView().findViewById<TextView>(R.id.tv_my_gift_vip_with_buy_tag)
        itemMyGiftVipWithBuy?.text = HtmlUtils.fromHtml(
            "立即为<font color=\"" + "#CCA352" + "\">TA</font>买单"
        )

        val itemMyTeam = requireView().findViewById<TextView>(R.id.tv_my_team_tag)
        itemMyTeam?.text = HtmlUtils.fromHtml(
            "每周<font color=\"" + "#CCA352" + "\">免费</font>抽会员"
        )

        //我的企业
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_my_company),
            R.drawable.icon_my_company, 25, 25
        )

        //我的问答
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_qa),
            R.drawable.icon_my_qa2, 25, 25
        )

        //我的评论
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_my_daily),
            R.drawable.icon_my_diary2, 25, 25
        )

        //关注的企业
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_follow_of_company),
            R.drawable.icon_my_follow_company2, 25, 25
        )

        //我的笔记
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_my_note),
            R.drawable.icon_my_note2, 25, 25
        )

        //搜索记录
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_search_history),
            R.drawable.icon_search_history2, 25, 25
        )

        //推送历史
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_my_push_history),
            R.drawable.icon_push_history2, 25, 25
        )


        //意见反馈
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_suggest),
            R.drawable.icon_suggest2, 25, 25
        )

        //推荐新朋友
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_share),
            R.drawable.icon_my_share2, 25, 25
        )

        //我的订阅
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_xqdy),
            R.drawable.icon_my_sub_new_com, 25, 25
        )

        //订阅筛选
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_dyss),
            R.drawable.icon_my_sub_new_com_search, 25, 25
        )

        //我的团队
        ViewUtils2.setTopImg(
            requireView().findViewById(R.id.item_my_teams),
            R.drawable.icon_my_team, 25, 25
        )

    }

    private fun openTeamPage(o: Any?) {
        val reqPara: SignedRequest = o as? SignedRequest ?: return

        val url: String = H5UrlBuilder.appendUrl(
            QzH5Manger.getH5Url(QzH5Manger.Type.VIP_TEMP),
            reqPara,
            true
        )
        PageRouter.toWebPagerByApp(url, "我的团队")
    }

    private fun openMemberCenterPage(o: Any?) {
        val reqPara: SignedRequest = o as? SignedRequest ?: return
        val h5Url = H5UrlBuilder.appendUrl(
            QzH5Manger.getOpenVipUrl(),
            reqPara,
            true
        )
        PageRouter.toWebPagerByApp(h5Url, "会员中心")
    }

    private fun openVipDialog(view: View) {
        PageRouter.openVipDialogActivity(baseActivity)
    }

    /**
     * 滚动监听事件
     */
    private fun updateGroupTitleVisibility(
        groupTitleMaxHeight: Int,
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Visibility is compared before writing, so repeated scroll steps do not reset it.
        if (scrollY < groupTitleMaxHeight) {
            if (requireView().findViewById<LinearLayout>(R.id.group_title)?.visibility != View.INVISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.group_title)?.visibility =
                    View.INVISIBLE
            }
        } else {
            if (requireView().findViewById<LinearLayout>(R.id.group_title)?.visibility != View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.group_title)?.visibility =
                    View.VISIBLE
            }
        }
    }

    private fun scrollToTop() {
        // Returns without scrolling when the layout has no scroll view.
        val scrollView = requireView().findViewById<NestedScrollView>(R.id.scroll)
            ?: return
        scrollView.smoothScrollTo(0, 0)
    }


    //限制功能
    private fun applyLimitConfig(o: AppConfig?) {
        // A null config, from a failed or wrong-type reply, falls back to the cached limit config.
        val appConfig = o ?: JsonCache.getLimitConfig()
        val appConfig1 = appConfig

        ViewUtils.setViewAble(!appConfig1.isHideAllSales, requireView().findViewById(R.id.group_sales))

        //拼团购买
        ViewUtils.setViewAble(!appConfig1.hide_pt, requireView().findViewById(
            R.id.item_my_pt))

        // group_fx is written twice here, and the later isHideAllFx call decides its final
        // visibility.
        ViewUtils.setViewAble(!appConfig1.hide_zd, requireView().findViewById(
            R.id.item_my_team))

        //企业代理
        ViewUtils.setViewAble(!appConfig1.hide_sell, requireView().findViewById(
            R.id.group_fx))

        //企业代理
        ViewUtils.setViewAble(!appConfig1.isHideAllFx, requireView().findViewById(
            R.id.group_fx))

        //赠送VIP
        ViewUtils.setViewAble(
            !(appConfig1.hide_gift_vip || appConfig1.hide_invite),
            requireView().findViewById(R.id.item_my_gift_vip),
            requireView().findViewById(R.id.item_my_gift_vip_with_buy)
        )
    }

    //更新订阅数量
    private fun updateSubNewCount() {
        // The count is a string; null or empty hides the badge.
        if (!TextUtils.isEmpty(QzSubNewComUtil.mSubNewPushCount)) {
            val itemXqdyCount = requireView().findViewById<TextView>(R.id.item_xqdy_count)
            itemXqdyCount?.text = QzSubNewComUtil.mSubNewPushCount

            ViewUtils.setViewAble(true, itemXqdyCount)
        } else {
            val itemXqdyCount = requireView().findViewById<TextView>(R.id.item_xqdy_count)
            ViewUtils.setViewAble(false, itemXqdyCount)

        }
    }


}
