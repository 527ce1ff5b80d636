package com.ralmefen.eip.ui.pager

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.helper.PageRouter
import app.helper.UserSession
import app.model.TabEntity
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util2.ScreenUtils
import bus.RxBus
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaAsk2Activity
import com.ralmefen.eip.ui.activity.middle.EipQaMatchActivity
import com.ralmefen.eip.ui.adapter.setting.ViewPagerAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.trello.rxlifecycle.ActivityEvent

class QaFragment : LazyLoadFragment() {
    /**
     * Tab order must match Pager ordinals; index 2 is the follow tab that showDot(2) and
     * hideMsg(2) target.
     */
    private val tabTitles = arrayOf("最新", "最热", "关注")
    private val tabEntities = ArrayList<CustomTabEntity>()
    private var fragments: List<Fragment>? = null

    var adapter: ViewPagerAdapter? = null

    override fun getLayoutResId(): Int = R.layout.pager_qa

    override fun initListener() {
        super.initListener()
        // Event 51 returns the pager to the first tab. The subscription ends when the host
        // activity is destroyed.
        mSubscription0 = RxBus.with(this).setEvent(51).setEndEvent(ActivityEvent.DESTROY).onNext { events: Events<*>? ->
                if (requireView().findViewById<ViewPager2>(R.id.viewpager) != null) requireView().findViewById<ViewPager2>(R.id.viewpager)?.setCurrentItem(0)
            }.onError { throwable: Throwable -> ignoreFirstError(throwable) }.create()
        // Event 53 re-evaluates the unread dot on the follow tab.
        mSubscription1 = RxBus.with(this).setEvent(53).setEndEvent(ActivityEvent.DESTROY).onNext {
            updateFollowDot()
        }.onError { throwable: Throwable -> ignoreSecondError(throwable) }.create()
        setOnClick(
            requireView().findViewById<TextView>(R.id.item_search),
            requireView().findViewById<TextView>(R.id.item_ask)
        )
    }

    override fun initView(view: View?) {
        mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        startProgressBar()
        ViewUtils2.setLeftImg(requireView().findViewById<TextView>(R.id.item_search), R.drawable.icon_search_q, 12, 12)
        val statusBarHeight: Int = ScreenUtils.getStatusBarH()
        // Mask covers the status bar plus 50 dp. With a 60 px status bar and dip2px(50) returning
        // 150, the mask is 210 px.
        val topMaskHeight: Int = statusBarHeight + ViewUtils2.dip2px(50)
        // Keeps the search box 10 dp below the status bar, inside the mask.
        val topItemMarginTop: Int = statusBarHeight + ViewUtils2.dip2px(10)
        ViewUtils.setViewHeight(requireView().findViewById<View>(R.id.fill_top), topMaskHeight, true)
        ViewUtils.setMargin(requireView().findViewById<TextView>(R.id.item_search), ViewUtils2.dip2px(16), topItemMarginTop, ViewUtils2.dip2px(16), 0)
    }

    override fun initData() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.item_search -> {
                PageRouter.startActivity(EipQaMatchActivity::class.java)
            }
            R.id.item_ask -> {
                // Only logged-in users reach the ask screen; otherwise nothing is started here.
                if (UserSession.isLogin(baseActivity)) {
                    PageRouter.startActivity(EipCommentQaAsk2Activity::class.java)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When logged out, the dot is left as it was.
        if (UserSession.isLogin()) {
            if (UserSession.getUser().follow_unread_count > 0) {
                if (requireView().findViewById<CommonTabLayout>(R.id.tab) != null) requireView().findViewById<CommonTabLayout>(R.id.tab)?.showDot(2)
            } else {
                if (requireView().findViewById<CommonTabLayout>(R.id.tab) != null) requireView().findViewById<CommonTabLayout>(R.id.tab)?.hideMsg(2)
            }
        }
    }

    /**
     * The pager is built here because setupPager needs requireView().
     */
    override fun onViewCreated(view: View, BundleOrNull: Bundle?) {
        super.onViewCreated(view, BundleOrNull)
        setupPager()
    }

    private fun setupPager() {
        // The cast throws if the fragment is not attached to a FragmentActivity.
        requireView().findViewById<ViewPager2?>(R.id.viewpager)?.adapter = CustomQaAdapterFragmentPager(activity as FragmentActivity)
        // -1 is ViewPager2's default limit, so no extra pages are kept alive beyond normal
        // RecyclerView caching.
        requireView().findViewById<ViewPager2?>(R.id.viewpager)?.offscreenPageLimit = -1
        requireView().findViewById<ViewPager2?>(R.id.viewpager)?.isUserInputEnabled = true
        // This callback and the tab listener keep the tabs and pager in sync both ways.
        requireView().findViewById<ViewPager2?>(R.id.viewpager)?.registerOnPageChangeCallback(createPageChangeCallback())
        // Cleared so that repeated setup does not append duplicate tabs.
        tabEntities.clear()
        for (tabTitle in tabTitles) {
            tabEntities.add(TabEntity(tabTitle, 0, 0))
        }
        if (requireView().findViewById<CommonTabLayout?>(R.id.tab) != null) {
            // Any exception from the tab layout is swallowed, so pager setup still completes.
            try {
                requireView().findViewById<CommonTabLayout?>(R.id.tab)?.setTabData(tabEntities)
                requireView().findViewById<CommonTabLayout?>(R.id.tab)?.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        requireView().findViewById<ViewPager2?>(R.id.viewpager)?.setCurrentItem(position)
                    }

                    override fun onTabReselect(position: Int) {
                    }
                })
                // Bolds only the tab selected at setup time; later selections do not change
                // boldness.
                requireView().findViewById<CommonTabLayout?>(R.id.tab)?.let { it.getTitleView(it.getCurrentTab()).paint.isFakeBoldText = true }
            } catch (unused: Exception) {
            }
        }
    }

    private fun updateFollowDot() {
        val commonTabLayout = requireView().findViewById<CommonTabLayout?>(R.id.tab)
        if (commonTabLayout != null && CollectionUtil.getSize(fragments) > 2) {
            if (UserSession.getUser().follow_unread_count > 0) {
                commonTabLayout.showDot(2)
            } else {
                commonTabLayout.hideMsg(2)
            }
        }
    }

    private fun createPageChangeCallback(): ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            try {
                if (requireView().findViewById<CommonTabLayout?>(R.id.tab) != null) requireView().findViewById<CommonTabLayout?>(R.id.tab)?.setCurrentTab(position)
            } catch (unused: Exception) {
            }
        }
    }

    fun showQa() {
        // NEW.ordinal is 0, the first tab.
        requireView().findViewById<ViewPager2?>(R.id.viewpager)?.setCurrentItem(Pager.NEW.ordinal)
    }

    private fun ignoreFirstError(throwable: Throwable) {
    }

    private fun ignoreSecondError(throwable: Throwable) {
    }

    /**
     * Order must match tabTitles.
     */
    enum class Pager {
        NEW, HOT, FOLLOW
    }

    companion object {
        /**
         * Arguments are an empty bundle.
         */
        fun newInstance(): QaFragment {
            val bundle = Bundle()
            val fragment = QaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
