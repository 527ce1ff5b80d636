/*
 * Hosts the VIP purchase page. In initData the injected VBuyPayPage presenter receives the VBuyVm
 * view model, and initView hands that model this activity and the webview_parent container.
 * LiveData from the view model then drives the page: killMyself or showLoadErrorView closes it,
 * title sets the header text, and showLoading toggles the progress bar. Payment results arrive as
 * RxBus events with code 21 and go to the presenter's paySucceed. Back presses and pause, resume
 * and destroy are forwarded to the presenter as well.
 */
package com.ralmefen.eip.ui.activity

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.koin.VBuyVm
import com.ralmefen.eip.ui.activity.setting.VDetailActivity
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_vip_buy.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapsearch.VBuyPayPage
import app.helper.PageRouter
import bus.RxBus
import org.koin.androidx.scope.lifecycleScope
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * Vip购买详情页
 */
class VBuyActivity : BaseClickActivity() {

    val mVM: VBuyVm by viewModel()

    var mPresenter: VBuyPayPage = lifecycleScope.get()

    override fun initData() {
        super.initData()
        mPresenter.onCreate(mVM)
    }

    override fun initListener() {
        super.initListener()
        // The subscription ends on ActivityEvent.DESTROY. If the event content is not a String,
        // the safe cast passes null to paySucceed.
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

        // Hides the progress bar 2000 ms after setup, whether or not showLoading has emitted
        // false, so an early spinner does not wait on the view model.
        imgbtn_right_txt?.postDelayed({
            hideLoading()
        }, 2000)

        imgbtn_right_txt?.setOnClickListener {
            PageRouter.startActivity(VDetailActivity::class.java)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Viprights")
        }
        progressBar?.indeterminateDrawable = ViewUtils2.getDrawable(R.anim.update_loading_progressbar_anim)

        mVM.killMyself.observe(this) {
            if (it) {
                finish()
            }
        }

        mVM.title.observe(this) {
            setTitle(it)
        }

        mVM.showLoadErrorView.observe(this) { show: Boolean ->
            if (show) {
                closeActivity()
            }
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

    private fun closeActivity() {
        finish()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_vip_buy)
        // These assignments must follow setContentView, because the synthetic webview_parent is
        // looked up in the inflated layout.
        mVM.activity.value = this
        mVM.parentView.value = webview_parent
        mBackBt = imgbtn_left_back
        imgbtn_right_txt?.text = "VIP特权"
        ViewUtils.setTextSize(imgbtn_right_txt, 13f)
        ViewUtils.setViewAble(true, imgbtn_right_txt)
        ViewUtils.setViewAble(false, bottom_line)
    }

    override fun onBackPressed() {
        // While the progress bar shows, back only hides it. Otherwise the presenter decides what
        // happens, and super.onBackPressed is never called here.
        if (ViewUtils.isAllViewShowing(progressBar)) {
            hideLoading()
            return
        }
        mPresenter.back()
    }

    override fun onDestroy() {
        // The presenter is notified in each lifecycle callback before the base class runs its own
        // handling.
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

    fun setTitle(title: String?) {
        txt_title?.text = title
    }
}
