/*
 * Base activity that applies shared page chrome and analytics to every page that extends it,
 * driven by its lifecycle callbacks. onCreate starts push handling and styles the status bar.
 * onStart adjusts the app bar outline and adds a top-right logo or screenshot button, depending on
 * which base class the page extends. onResume and onPause report page start and end to the
 * analytics agent, and onResume also forces portrait unless the page is on an exempt list. Each
 * override calls super first and then returns early unless the instance is a TouchBackActivity,
 * which holds for every instance because the class extends it.
 */
package com.ralmefen.eip.app.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import bus.RxBus

import com.ralmefen.eip.R
import com.ralmefen.eip.app.ext.setOnClick
import com.ralmefen.eip.app.util.qz.QzStatusBarUtil
import com.ralmefen.eip.ui.activity.VBuyDialogActivity
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.ad.ChannelAdActivity
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.activity.base.GuideUIActivity
import com.ralmefen.eip.ui.activity.base.ImageShowActivity
import com.ralmefen.eip.ui.activity.base.LaunchDialogActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.eipinfo.CompanyCommentSendActivity
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDialogActivity
import com.ralmefen.eip.ui.activity.eipinfo.Info_detail_Activity
import com.ralmefen.eip.ui.activity.home.EditMenuActivity
import com.ralmefen.eip.ui.activity.home.WWWNewActivity
import com.ralmefen.eip.ui.activity.setting.ChatOnlineActivity
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.activity.setting.MyDataActivity
import com.ralmefen.eip.ui.activity.setting.RegisteredActivity
import com.ralmefen.eip.ui.activity.setting.ResetPassWordActivity
import com.ralmefen.eip.ui.activity.setting.UserInfoActivity
import com.ralmefen.eip.ui.activity.setting.VOpenDialogActivity
import com.ralmefen.eip.ui.activity.video.VideoPlayerActivity
import com.ralmefen.m_common.base.TouchBackActivity
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent

import app.helper.UserSession
import app.helper.PageRouter
import app.util3.Logger2
import app.core.AppManager
import app.json.StatusBarHelper
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 页面生命周期的入口
 */
open class BaseLifecyActivity : TouchBackActivity() {
    /**
     * 添加右上角的logo
     */
    private fun Activity.setupTopRightLogo() {
        // Only subclasses of BaseRightBackHomeActivity get the logo; the safe cast leaves the page
        // untouched when the id is missing or the view is not an ImageView.
        if (this is BaseRightBackHomeActivity) {
            val logoBtn = findViewById<View>(R.id.item_right_top_logo)
            val item_right_top_logo = logoBtn as? ImageView
            if (item_right_top_logo != null) {
                item_right_top_logo.visibility = View.VISIBLE
                item_right_top_logo.alpha = 0.85f
                // Tapping the logo ignores the view and routes to the home page through
                // PageRouter.
                item_right_top_logo.setOnClickListener { view -> goHome(view) }
            }
        }
    }

    private fun goHome(view: View) {
        PageRouter.toHome()
    }

    /**
     * 屏幕截图
     */
    private fun Activity.setupScreenButton() {
        // Only subclasses of BaseScreenAndBackHomeActivity get the screenshot button; ?.apply
        // skips the whole setup when the layout has no imgbtn_right_menu.
        if (this !is BaseScreenAndBackHomeActivity) return
        val screenShotBtn = findViewById<ImageView>(R.id.imgbtn_right_menu)
        screenShotBtn?.apply {
            setImageResource(R.drawable.icon_eip_screen)
            alpha = 0.85f
            visibility = View.VISIBLE
            ViewUtils.setViewSize(this, 20, 21, false)
            // The right margin of 8dp and bottom margin of 1dp are converted to pixels, while the
            // left and top margins stay 0.
            ViewUtils.setMargin(this, 0, 0, ViewUtils2.dip2px(8), ViewUtils2.dip2px(1))
            //添加屏幕截图事件
            setOnClick({ view -> onScreenButtonClick(this@BaseLifecyActivity, view) }, 1000)
        }
    }

    /**
     * The listener passes the enclosing activity in, so the click ends in that activity's
     * sendScreenshotEvent.
     */
    private fun onScreenButtonClick(activity: BaseLifecyActivity, view: View) {
        Logger2.i("screen", "-------------------------点击-------------------------------")
        activity.sendScreenshotEvent()
    }

    private fun Activity.setupStatusBar() {
        if (!this.isTouchBackActivity()) return
        QzStatusBarUtil.setStatusBar(this)
        // Transparent pages get a transparent status bar colour with alpha 0; every other page
        // gets the app-wide window background drawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isTransparentStatusBarPage()) {
                StatusBarHelper.setColor(this, ViewUtils2.getColor(R.color.transparent), 0)
            } else {
                window.setBackgroundDrawableResource(R.drawable.bg_window_app_all_bg)

            }
            // This is a substring test on the class name, so any class whose name contains
            // "SubNew" also counts as transparent in isTransparentStatusBarPage.
            if (localClassName.contains("SubNew")) {
                //SubNew页面状态栏使用亮色模式
                StatusBarHelper.setLightMode(this)
            }
        }
    }

    private fun Activity?.isTouchBackActivity() = this is TouchBackActivity

    /**
     * The is checks also match subclasses of each listed page, and the last two conditions match
     * by class-name substring rather than by type.
     */
    private fun isTransparentStatusBarPage(): Boolean {
        return (this is LoginActivity
                || this is RegisteredActivity
                || this is UserInfoActivity
                || this is ResetPassWordActivity
                || this is GuideUIActivity
                || this is VideoPlayerActivity
                || this is EditMenuActivity
                || this is ImageShowActivity
                || this is VOpenDialogActivity
                || this is VBuyDialogActivity
                || this is VipDialogNewPagerActivity
                || this is LaunchDialogActivity
                || this is MainActivity
                || this is ChatOnlineActivity
                || this is ChannelAdActivity
                || this is CompanyCommentSendActivity
                || this is EipCommentQaDialogActivity
                || this is MyDataActivity
                || localClassName.contains("SubNew")
                || localClassName.contains("VideoRecordActivity"))
    }

    private fun sendScreenshotEvent() {
        Logger2.i("screen", "-------------------------发送截图的rxbus事件-------------------------------")
        //判断是不是资讯详情页
        if (AppManager.getAppManager().topActivity is Info_detail_Activity) {
            RxBus.getInstance().send(14, null)
        } else {
            RxBus.getInstance().send(23, null)
        }
    }

    private fun Activity?.clearAppBarOutline() {
        if (this == null) {
            return
        }
        // Setting the AppBarLayout's outline provider to null removes its outline; the
        // CoordinatorLayout gets a plain bounds outline instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (this.findViewById<View>(R.id.appbar) as? AppBarLayout)
                    ?.outlineProvider = null
            (this.findViewById<View>(R.id.activity_coor_tool_bar) as? CoordinatorLayout)
                    ?.outlineProvider = ViewOutlineProvider.BOUNDS
        }
    }


    //友盟统计页面开始和结束
    private fun Activity?.trackPageState(start: Boolean) {
        // A null receiver skips both calls, so onResume and onPause report for the same page in
        // pairs.
        this?.let {
            if (start) {
                MobclickAgent.onResume(this)
            } else {
                MobclickAgent.onPause(this)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isTouchBackActivity()) return
        // When the first-user tip still has to be shown, the push agent's onAppStart is skipped
        // for this page.
        if (UserSession.needShowFirstUserTip()) {
        } else {
            PushAgent.getInstance(this).onAppStart()
        }
        setupStatusBar()
    }

    public override fun onDestroy() {
        // Exceptions from super.onDestroy are swallowed so that the intent clean-up below still
        // runs.
        try {
            super.onDestroy()
        } catch (err: Exception) {
        }
        if (!isTouchBackActivity()) return
        val mIntent = intent
        // Removing isInitToolbar from this page's intent means a later read of that extra on the
        // intent finds it absent.
        mIntent?.removeExtra("isInitToolbar")
    }

    public override fun onPause() {
        super.onPause()
        if (!isTouchBackActivity()) return
        //友盟统计页面结束
        trackPageState(false)
    }

    public override fun onResume() {
        super.onResume()
        if (!isTouchBackActivity()) return
        //友盟统计页面开始
        trackPageState(true)

        //横屏页面和以下页面不强制竖屏
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || this is VOpenDialogActivity
                || this is VBuyDialogActivity || this is CompanyCommentSendActivity || this is EipCommentQaDialogActivity ||
                this is WWWNewActivity || localClassName.contains("AuthActivity") || localClassName.contains("OneLoginActivity")) {
        } else {
            // Any exception from changing the orientation is swallowed, so onResume still finishes
            // normally.
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //强制竖屏
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Beyond super, this override and onStop only run the TouchBackActivity guard.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!isTouchBackActivity()) return
    }

    public override fun onStart() {
        super.onStart()
        if (!isTouchBackActivity()) return
        // onStart runs each time the page becomes visible, so the logo and screenshot listeners
        // are set again on every start.
        clearAppBarOutline()
        setupTopRightLogo()
        setupScreenButton()
    }

    public override fun onStop() {
        super.onStop()
        if (!isTouchBackActivity()) return
    }
}
