/*
 * Shows the same VIP purchase flow as a centred, dialog-style activity. It uses the same presenter
 * and view model wiring as the full-page version: the presenter gets VBuyVm in initData, and the
 * view model receives the activity and webview_parent. LiveData drives closing, the loading state
 * and a minimum height for the content group. Before any content is set, the window is made full
 * width, wrap-content high and centred, with system UI flags that are reapplied whenever
 * visibility changes. The close icon finishes the activity directly, while back actions go through
 * the loading check and then the presenter.
 */
package com.ralmefen.eip.ui.activity

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.koin.VBuyVm
import com.trello.rxlifecycle.ActivityEvent
import kotlinx.android.synthetic.main.activity_vip_buy_dialog.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapsearch.VBuyPayPage
import bus.RxBus
import org.koin.androidx.scope.lifecycleScope
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * Vip购买详情页
 */
class VBuyDialogActivity : BaseClickActivity() {

    val mVM: VBuyVm by viewModel()

    var mPresenter: VBuyPayPage = lifecycleScope.get()

    override fun initData() {
        super.initData()
        mPresenter.onCreate(mVM)
    }

    override fun initListener() {
        super.initListener()
        // Events with code 21 reach paySucceed until DESTROY. Content that is not a String becomes
        // null.
        mSubscription = RxBus.with(this)
                .setEvent(21)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext {
                    mPresenter.paySucceed(this, it.content as? String)
                }
                .onError {
                    // errors are ignored
                }
                .create()
        iv_close?.setOnClickListener {
            finish()
        }
        mVM.killMyself.observe(this) {
            if (it) {
                finish()
            }
        }

        mVM.showLoadErrorView.observe(this) { show ->
            if (show) {
                closeDialog()
            }
        }

        mVM.dialogMiniHeight.observe(this) {
            applyMinHeight(it)
        }

        mVM.showLoading.observe(this) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun showLoading() {
        ViewUtils.showView(progressBar)
    }

    private fun hideLoading() {
        ViewUtils.hideProgressBar(progressBar)
    }

    private fun closeDialog() {
        finish()
    }

    override fun initView() {
        // Window attributes and system UI flags are applied before super.initView and
        // setContentView run.
        setupWindow()
        super.initView()
        setContentView(R.layout.activity_vip_buy_dialog)
        mVM.activity.value = this
        mVM.parentView.value = webview_parent
        ViewUtils.setRadiusAndShadow(webview_parent)
        // Clears the progress bar 2000 ms after view setup, regardless of the view model's loading
        // state.
        group_parent?.postDelayed({
            hideLoading()
        }, 2000)
        progressBar?.run {
            indeterminateDrawable = ViewUtils2.getDrawable(R.anim.update_loading_progressbar_anim)
        }
    }

    override fun onTouchRightBackListener() {
        // Routes this base-class callback through onBackPressed so it gets the same loading check.
        onBackPressed()
    }

    override fun onBackPressed() {
        // While loading shows, back only hides the progress bar. Otherwise the presenter handles
        // it, and super.onBackPressed is not called.
        if (ViewUtils.isAllViewShowing(progressBar)) {
            hideLoading()
            return
        }
        mPresenter.back()
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        mPresenter.onResume()
        super.onResume()
    }

    private fun setupWindow() {
        val window = window
        window.decorView.setPadding(0, 0, 0, 0)
        applySystemUi(window)
        // Reapplies the flags whenever the system changes UI visibility, so they are restored
        // after the system clears them.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            applySystemUi(window)
        }
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    private fun applySystemUi(window: Window) {
        // Below API 19 the low-profile flag is added. From 19 on, only the layout-fullscreen and
        // immersive-sticky flags are set.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT < 19) {
            View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    private fun applyMinHeight(height: Int) {
        // The value comes from the view model's dialogMiniHeight. If group_parent is null, nothing
        // happens.
        group_parent?.minHeight = height
    }

}
