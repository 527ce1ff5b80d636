/*
 * Base fragment that runs a fixed setup sequence when its view is created: the subclass builds the
 * view, then loads data, builds the request, fetches from the network and registers listeners.
 * Pull-to-refresh and reaching the bottom of a NestedScrollView both re-run initRequestBean then
 * initDataFromNet: refresh first resets paging to page 1, and bottom-of-scroll calls
 * onPagerLoadMore instead. RxBus subscriptions for events 5, 14 and 45 drive the loading dialog,
 * refresh view, progress bar and adapter, and end at DESTROY_VIEW. The host activity is held
 * weakly, set in onAttach and onCreate and cleared in onDetach and onDestroy.
 */
package com.ralmefen.eip.app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.layout.TypedLoadMoreView
import app.service.CacheConfig.RefreshCacheManager
import app.helper.ShareHelper
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import bus.RxBus
import butterknife.Unbinder
import rx.subjects.BehaviorSubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.dialog.LoadingDialog
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.components.support.RxFragment
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import com.trello.rxlifecycle.FragmentLifecycleProvider
import rx.Subscription
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator

/**
 * initView or initData must assign mRefreshView, mScreenContentView, mProgressBar and mAllAdapter,
 * because onCreateView only checks them after those calls, in initListener and when setting the
 * load-more view.
 */
abstract class BaseFragment : RxFragment(), FragmentLifecycleProvider {
    /**
     * Each lifecycle override pushes its FragmentEvent here, and the subject keeps the latest one
     * for new subscribers.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    var mIsLoadMore: Boolean = false
    var mLodingDialog: LoadingDialog? = null

    @JvmField
    var mCanLoadMore: Boolean = false
    /**
     * Refresh sets this back to 1; the scroll-to-bottom path leaves it unchanged and calls
     * onPagerLoadMore instead.
     */
    @JvmField
    var mPageNum: Int = 1
    /**
     * Subscription slots 0 to 12, thirteen in all, are released together in onDestroy.
     */
    @JvmField
    var mSubscription0: Subscription? = null
    @JvmField
    var mSubscription1: Subscription? = null
    @JvmField
    var mSubscription2: Subscription? = null
    @JvmField
    var mSubscription3: Subscription? = null
    @JvmField
    var mSubscription4: Subscription? = null
    @JvmField
    var mSubscription5: Subscription? = null
    @JvmField
    var mUnbinder: Unbinder? = null
    /**
     * Released in onDestroy through CommonUtil.destroyBroadcastReceiver.
     */
    @JvmField
    var mReceiver0: BroadcastReceiver? = null
    /**
     * onCreateView gives it a TypedLoadMoreView, and event 45 calls loadMoreFail on it.
     */
    @JvmField
    var mAllAdapter: BaseQuickAdapter<*, *>? = null
    var mInputType: String = ""
    var mView: View? = null
    var mSubscription6: Subscription? = null
    var mSubscription7: Subscription? = null
    var mSubscription8: Subscription? = null
    var mSubscription9: Subscription? = null
    var mSubscription10: Subscription? = null
    var mSubscription11: Subscription? = null
    var mSubscription12: Subscription? = null
    /**
     * A weak reference, so the fragment never holds the activity strongly; getBaseActivity reads
     * it first.
     */
    var mWeakActivity: WeakReference<BaseActivity>? = null

    //注解为了和java通信而引入
    @JvmField
    var mProgressBar: ProgressBar? = null
    /**
     * Pull listener, startRefresh and finishRefresh only act when this is a
     * ForwardPullRefreshLayout; any other ViewGroup is ignored by them.
     */
    @JvmField
    var mRefreshView: ViewGroup? = null
    /**
     * Target of the long screenshot; when it is a NestedScrollView it also gets the
     * bottom-of-scroll listener.
     */
    var mScreenContentView: ViewGroup? = null
    @JvmField
    var ocarea: String? = null
    @JvmField
    var occode: String? = null
    @JvmField
    var ocname: String? = null


    /**
     * Runs before every initDataFromNet call (first load, refresh and load more), so the request
     * can use the current mPageNum.
     */
    open fun initRequestBean() {}

    abstract fun initView(inflater: LayoutInflater?, container: ViewGroup?,
                          savedInstanceState: Bundle?): View?

    abstract fun initData()

    /**
     * Tries the weak reference first, then the fragment's activity if it is a BaseActivity;
     * returns null for other host types or after detach.
     */
    fun getBaseActivity(): BaseActivity?{
        val weakActivity1 = mWeakActivity
        if (weakActivity1?.get() != null) {
            return weakActivity1.get()
        }
        val activity = activity
        if (activity is BaseActivity) {
            return activity
        }
        return null
    }

    /**
     * JvmName keeps this getter from clashing with getBaseActivity() in Java.
     */
    val baseActivity: BaseActivity? @JvmName("baseActivityProp") get() = getBaseActivity()

    private fun setFragmentVisible(fragment: Fragment?, visible: Boolean) {
    }

    /**
     * Dismisses on the host's UI thread; with no BaseActivity nothing is dismissed, and the dialog
     * field stays assigned after dismissal.
     */
    fun dismissLoadingDialog() {
        val activity = getBaseActivity()
        activity?.runOnUiThread {
            if (mLodingDialog != null) {
                mLodingDialog!!.dismiss()
            }
        }

    }

    fun doLongScreen() {
        Logger2.i("screen", "-------------------------doLongScreen-------------------------------")
        ShareHelper.dealLongScreen(getBaseActivity(), mScreenContentView)
    }

    /**
     * Event 5 goes out before the activity finishes, so subscribers stop their loading dialogs,
     * refresh views and progress bars.
     */
    fun finish() {
        RxBus.getInstance().send(5, null)
        val activity = getBaseActivity()
        if (activity != null) {
            activity.finish()
        }
    }

    open fun initDataFromNet() {}

    /**
     * An override that skips super leaves the RxBus subscriptions, pull listener, scroll listener
     * and progress drawable unset.
     */
    open fun initListener() {
        initRxBus()
        if (mRefreshView is ForwardPullRefreshLayout) {
            val mSPullRefreshLayout = mRefreshView as ForwardPullRefreshLayout
            mSPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
            mSPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                // Sets the cache flag, resets to page 1, lets the subclass react, then rebuilds
                // the request and reloads in that order.
                override fun onRefresh() {
                    Logger2.i("RxHttp", this.javaClass.simpleName + ":onRefresh()，需要设置HttpClientUtil.refreshCache=true")
                    RefreshCacheManager.setRefreshCache1(true)
                    this@BaseFragment.mPageNum = 1
                    this@BaseFragment.onPagerRefresh()
                    this@BaseFragment.initRequestBean()
                    this@BaseFragment.initDataFromNet()
                }

                override fun onMoveRefreshView(offset: Int) {
                }

                override fun onMoveTarget(offset: Int) {
                }
            })
        }

        if (mScreenContentView is NestedScrollView) {
            val scrollView = this.mScreenContentView as NestedScrollView?
            scrollView!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                this@BaseFragment.onScrollChangeListener(v, scrollX, scrollY, oldScrollX, oldScrollY)
                // 滚动到底部时加载下一页
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // Fires when scrollY equals child height minus viewport height, e.g. a 3000 px
                    // child in a 1200 px viewport triggers at scrollY 1800.
                    this@BaseFragment.onPagerLoadMore()
                    this@BaseFragment.initRequestBean()
                    this@BaseFragment.initDataFromNet()
                }
            })
        }
        // The animated drawable is only applied when initView or initData supplied a progress bar.
        if (mProgressBar != null) {
            mProgressBar!!.indeterminateDrawable = ViewUtils2.getDrawable(R.anim.update_loading_progressbar_anim)
        }
    }

    /**
     * 这个方法里面注册RxBus
     */
    open fun initRxBus() {
        // 事件5：结束加载框、刷新和进度条
        mSubscription10 = RxBus.with(this)
                .setEvent(5)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext {
                    // With no activity (e.g. after detach) the block is skipped.
                    activity?.runOnUiThread {
                        dismissLoadingDialog()
                        stopRefreshView()
                        stopProgressBar()
                    }
                }
                .create()
        // 事件14：长截图
        mSubscription11 = RxBus.with(this)
                .setEvent(14)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext {
                    Logger2.i("screen", "-------------------------接收到rxbus事件：Events.SCREEN_LONG_PHOTO-------------------------------")

                    // A subclass that overrides isLongScreenByChildren to true handles the capture
                    // in onLongScreen; otherwise ShareHelper captures mScreenContentView.
                    if (isLongScreenByChildren) {
                        onLongScreen()
                    } else {
                        doLongScreen()
                    }
                }

                .create()
        // 事件45：结束加载并标记加载更多失败
        mSubscription12 = RxBus.with(this)
                .setEvent(45)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext {
                    // Unlike event 5, the progress bar is left alone here.
                    activity?.runOnUiThread {
                        dismissLoadingDialog()
                        stopRefreshView()
                        // Skipped when no adapter was assigned.
                        mAllAdapter?.loadMoreFail()
                    }
                }
                .onError { throwable -> }
                .create()
    }

    open val isLongScreenByChildren: Boolean
        get() = false

    open fun onLongScreen() {}

    /**
     * ----------------------生命周期-------------------
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // as? gives a reference to null when the host is not a BaseActivity, so getBaseActivity
        // falls back to activity.
        mWeakActivity = WeakReference<BaseActivity>(activity as? BaseActivity)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
        mWeakActivity = WeakReference<BaseActivity>(activity as? BaseActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // initView runs first so the fields it assigns exist before data loading and listener
        // setup use them.
        val view = initView(inflater, container, savedInstanceState)
        this.mView = view
        initData()
        initRequestBean()
        initDataFromNet()
        initListener()
        // Passes whether a content view exists to ViewUtils.setViewAble.
        ViewUtils.setViewAble(mScreenContentView, null != mScreenContentView)
        // Runs after all init steps, so an adapter assigned in any of them gets the load-more
        // view.
        if (mAllAdapter != null)
            mAllAdapter!!.setLoadMoreView(TypedLoadMoreView())
        return mView
    }

    /**
     * Releases every subscription slot, the receiver, the dialog, the weak activity and the
     * ButterKnife unbinder.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        CommonUtil.destroySubscription(mSubscription0, mSubscription1, mSubscription2, mSubscription3,
                mSubscription4, mSubscription5, mSubscription6, mSubscription7, mSubscription8, mSubscription9,
                mSubscription10, mSubscription11,

                mSubscription12)
        CommonUtil.destroyBroadcastReceiver(mReceiver0)
        dismissLoadingDialog()
        if (mWeakActivity != null) {
            mWeakActivity!!.clear()
            mWeakActivity = null
        }
        if (mUnbinder != null)
            mUnbinder!!.unbind()
    }

    override fun onDestroyView() {
        // The event is pushed before super so subscribers ending at DESTROY_VIEW stop while the
        // view still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        if (mWeakActivity != null) {
            mWeakActivity!!.clear()
            mWeakActivity = null
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        // The dialog is dismissed whenever the fragment pauses.
        dismissLoadingDialog()
        setFragmentVisible(this, false)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
        setFragmentVisible(this, true)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    open fun onPagerRefresh() {}

    open fun onPagerLoadMore() {}

    fun onScrollChangeListener(v: NestedScrollView?, scrollX: Int,
                               scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

    @JvmOverloads
    fun showLoadingDialog(vararg values: String) {
        // Returns early only when the activity exists and is finishing; a missing activity does
        // not stop the rest.
        val activity = getBaseActivity()
        if (activity != null && activity.isFinishing) {
            return
        }
        // Default text, replaced by the first argument when one is given; further arguments are
        // ignored.
        var str = "正在加载..."
        if (values.isNotEmpty()) {
            str = values[0]
        }
        // Any earlier dialog is dismissed before the field is replaced.
        dismissLoadingDialog()
        mLodingDialog = EipViewFactory.getLodingDialog(getBaseActivity(), str)
        if (mLodingDialog != null) {
            mLodingDialog!!.setContentView(0)
            mLodingDialog!!.setTitle(str)
        }
        val currentActivity = getBaseActivity()
        // Shown on the UI thread only while the activity is present and not finishing.
        if (currentActivity != null && !currentActivity.isFinishing) {
            getBaseActivity()?.runOnUiThread { mLodingDialog?.show() }
        }
    }

    fun startProgressBar() {
        ViewUtils.showView(mProgressBar)
    }

    fun startRefreshView() {
        if (mRefreshView is ForwardPullRefreshLayout) {
            val mSPullRefreshLayout = mRefreshView as ForwardPullRefreshLayout
            mSPullRefreshLayout.startRefresh()
        }
    }

    fun stopProgressBar() {
        ViewUtils.hideProgressBar(mProgressBar)
    }

    fun stopRefreshView() {
        // Finishes 1500 ms after the call; the type check happens when the delayed block runs, and
        // nothing is posted when mRefreshView is null.
        mRefreshView?.postDelayed({
            if (mRefreshView is ForwardPullRefreshLayout) {
                val mSPullRefreshLayout = mRefreshView as ForwardPullRefreshLayout
                mSPullRefreshLayout.finishRefresh()
            }
        }, 1500)
    }


}
