/*
 * Shows a web page inside a lazily loaded fragment. It builds the page address from
 * QzSubNewComUtil.getSubUrlIntroduce() plus a homeTab=1 parameter and passes it to
 * WebPagerPresenter. The presenter's view model gets the activity and the webviewParent layout to
 * host the web view. If the address is blank or holds only query parameters, the page loads after
 * the QzH5Manger config callback rebuilds it. RxBus events 21 and 70 pass payment results to the
 * presenter until the fragment is destroyed.
 */
package com.ralmefen.eip.ui.pager

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.json.NetworkUtils
import app.config2.AppConstants
import app.ext.appendUrlParam
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.ToastUtils
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.qz.QzH5Manger
import com.ralmefen.eip.app.util.qz.QzStatusBarUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.presenter.WebPagerPresenter
import com.ralmefen.eip.koin.WebPagerVm
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class XqdyFragment : LazyLoadFragment() {
    private val viewModel: WebPagerVm by lazy(LazyThreadSafetyMode.NONE) { getViewModel<WebPagerVm>() }
    private val presenter: WebPagerPresenter = lifecycleScope.get()
    private var url: String? = null

    override fun getLayoutResId(): Int = R.layout.fragment_xqdy

    override fun initData() {
        updateCustomUrl()
        presenter.onCreate(viewModel)
        // On a first start the H5 address list has not come yet: the page opens once it has.
        if (isUrlIncomplete()) reloadAfterConfig()
        if (shouldShowReload()) {
            ViewUtils.showView(requireView().findViewById(R.id.reload))
        }
    }

    override fun initView(view: View?) {
        viewModel.activity.value = getActivity()
        viewModel.parentView.value = requireView().findViewById<LinearLayout>(R.id.webviewParent)
    }

    override fun initListener() {
        super.initListener()
        // The debug reload button is enabled only when AppConstants.DEBUG_MODE is set.
        ViewUtils.setViewAble(requireView().findViewById(R.id.debug_reload), AppConstants.DEBUG_MODE)
        requireView().findViewById<Button?>(R.id.debug_reload)?.setOnClickListener {
            val debugUrl = StringBuilder(QzSubNewComUtil.getSubUrlIntroduce()).appendUrlParam("homeTab", "1").toString()
            presenter.reload(debugUrl)
            ToastUtils.shortToast(ViewUtils2.getContext(), "操作完成")
        }
        requireView().findViewById<Button?>(R.id.reload)?.setOnClickListener {
            if (NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
                // A still-incomplete address goes through the config fetch instead of loading a
                // query-only address.
                if (isUrlIncomplete()) {
                    reloadAfterConfig()
                } else {
                    // The button is hidden right away only on this branch; on the config branch it
                    // is hidden only for http or file addresses.
                    url?.let { presenter.reload(it) }
                    ViewUtils.hideView(requireView().findViewById(R.id.reload))
                }
            }
        }
        // Event 21 counts as a success only when its content is a non-empty String; null or
        // non-String content goes to payFail.
        mSubscription0 = RxBus.with(this).setEvent(21).setEndEvent(FragmentEvent.DESTROY).onNext { events: Events<*> ->
                if (!TextUtils.isEmpty(events.content as? String)) {
                    presenter.paySucceed(getActivity(), null)
                } else {
                    presenter.payFail(getActivity(), null)
                }
            }.onError { throwable: Throwable -> ignoreRxError(throwable) }.create()
        // Event 70 always counts as a success and passes the content along when it is a String,
        // otherwise null.
        mSubscription0 = RxBus.with(this).setEvent(70).setEndEvent(FragmentEvent.DESTROY).onNext { events: Events<*> ->
                presenter.paySucceed(getActivity(), events.content as? String)
            }.onError { throwable: Throwable -> ignorePayError(throwable) }.create()
        QzStatusBarUtil.setStatusBar(getActivity(), true)
    }

    override fun onClick(view: View?) {
    }

    fun doRefresh() {
        presenter.refresh()
    }

    fun checkEmpty() {
    }

    private fun updateCustomUrl() {
        url = QzSubNewComUtil.getSubUrlIntroduce()
        val customUrl = StringBuilder(url).appendUrlParam("homeTab", "1").toString()
        // The url field takes the form with the parameter, so isUrlIncomplete and the reload
        // button check the same address the presenter received.
        url = customUrl
        presenter.setCustomUrl(customUrl)
    }

    private fun reloadAfterConfig() {
        // The callback rebuilds the address only after the config call returns, then reloads with
        // the new value.
        QzH5Manger.getSysZipConfig(null) {
            updateCustomUrl()
            url?.let { resolvedUrl ->
                presenter.reload(resolvedUrl)
                // For any other scheme the reload button stays visible so the user can retry.
                if (resolvedUrl.startsWith("http") || resolvedUrl.startsWith("file")) {
                    ViewUtils.hideView(requireView().findViewById(R.id.reload))
                }
            }
        }
    }

    // True when the url is missing or only holds query parameters.
    private fun isUrlIncomplete(): Boolean {
        val resolvedUrl = url
        return resolvedUrl.isNullOrBlank() || resolvedUrl.startsWith("?") || resolvedUrl.startsWith("&")
    }

    private fun shouldShowReload(): Boolean {
        val resolvedUrl = url
        // It is never true while connected. When offline, an address such as "?homeTab=1" or one
        // starting with http gives true, but a file address gives false.
        return (isUrlIncomplete() || (resolvedUrl != null && resolvedUrl.startsWith("http"))) &&
            !NetworkUtils.isConnected(ViewUtils2.getContext())
    }

    private fun showProgressBar() {
        ViewUtils.showView(requireView().findViewById<ProgressBar>(R.id.progressBar))
    }

    private fun finishLoading() {
        ViewUtils.hideView(requireView().findViewById<ProgressBar>(R.id.progressBar))
        requireView().findViewById<ForwardPullRefreshLayout?>(R.id.refresh)?.finishRefresh()
    }

    fun fixUiShowOnOppoR11() {
        // Each link of the chain is checked before the web view is asked to lay itself out again.
        if (presenter.mAgentWeb != null && presenter.mAgentWeb?.webCreator != null && presenter.mAgentWeb?.webCreator?.webView != null) {
            presenter.mAgentWeb?.webCreator?.webView?.requestLayout()
        }
    }

    fun getDebugH5Url(): String = presenter.debugH5Url

    private fun ignoreRxError(throwable: Throwable) {
    }

    private fun ignorePayError(throwable: Throwable) {
    }

    companion object {
        fun newInstance(): XqdyFragment {
            val fragment = XqdyFragment()
            // An empty Bundle is set so that arguments is not null when the fragment reads it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
