/*
 * Shows a launch ad with a circular countdown that closes the screen when it reaches zero, plus a
 * skip button and a tappable ad area. onCreate sets the window background and hides the soft
 * keyboard. It then calls init, which inflates the layout, starts the countdown, loads the ad into
 * the image and media views and wires both click handlers. Last, it caches the interval before the
 * next launch ad. Key presses are not passed on to the default handling.
 */
package com.ralmefen.eip.ui.activity.base

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.ui.view.other.CircleTextProgressbar
import com.jakewharton.rxbinding.view.RxView
import com.umeng.analytics.MobclickAgent
import app.util2.ViewUtils2
import java.util.concurrent.TimeUnit

/**
 * 启动界面显示的Activity
 */
class LaunchDialogActivity : BaseActivity() {
    /**
     * 取消启动界面
     */
    private fun dismissSplash() {
        // Stops the countdown view before finishing; the nullable lookup still lets the screen
        // close if the view is absent.
        findViewById<CircleTextProgressbar?>(R.id.time_skip)?.stop()
        finish()
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        findViewById<CircleTextProgressbar>(R.id.time_skip)?.apply {
            visibility = View.VISIBLE
            setOutLineColor(0)
            setInCircleColor(ViewUtils2.getColor(R.color.half_touming_bg))
            setProgressColor(Color.parseColor("#FF0000"))
            // The listener is registered with id 1, so only a callback with what == 1 and progress
            // at or below zero, meaning the countdown has run out, closes the screen.
            setCountdownProgressListener(1) { what, progress ->
                if (what == 1 && progress <= 0) {
                    finish()
                }
            }
            start()
        }
    }

    /**
     * 设置各种点击事件
     */
    private fun initClickListeners() {
        // 启动界面广告点击
        findViewById<FrameLayout>(R.id.tag_click)?.run {
            // 防抖动
            RxView.clicks(this).throttleFirst(1000, TimeUnit.MILLISECONDS).run {
                // throttleFirst drops any tap within 1000 ms of the last accepted one, so a double
                // tap handles the ad click only once before the screen closes.
                subscribe {
                    QzAdImgUtil.dealLaunchAdClick(getBaseActivity())
                    dismissSplash()
                    finish()
                }
            }
        }

        //  跳过按钮点击
        findViewById<CircleTextProgressbar>(R.id.time_skip)?.setOnClickListener { v ->
            // 埋点
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Welcome_Skip")
            dismissSplash()
        }
    }

    /**
     * 初始化方法
     */
    private fun init() {
        setContentView(R.layout.include_welcome)
        // Runs after setContentView so that time_skip exists; onCreate is already on the UI
        // thread, so this runs at once.
        runOnUiThread { startCountdown() }
        initView()
        initClickListeners()
    }

    /**
     * 初始化启动界面广告
     */
    private fun initView() {
        QzAdImgUtil.loadLaunch(
                findViewById(R.id.img_ad),
                findViewById(R.id.media_player_view))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绘制启动界面背景
        window.setBackgroundDrawableResource(R.color.white)
        // 软键盘默认隐藏
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Must follow super.onCreate, since init inflates the layout and looks up views.
        init()

        // 获取下一个闪屏显示的间隔，并缓存到本地
        QzAdImgUtil.cacheNextLaunchAdShowInterval()
    }

    // 不处理任何按键，返回键也不会关闭启动界面
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns false without calling super, so Activity's own onKeyDown handling is skipped.
        return false
    }
}
