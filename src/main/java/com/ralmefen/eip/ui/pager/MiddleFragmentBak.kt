/*
 * Shows five tabbed pages in a ViewPager2 under a CommonTabLayout and keeps the two in step: a
 * swipe updates the tab, and a tab tap moves the pager. Both paths write the shared currentPage,
 * which the search entry passes on and which decides whether the exposure group is enabled.
 * Tapping that group loads the user's claims and, depending on their state, opens a fill-in sheet,
 * shows a notice that they were already exposed, or goes to the claim page. initView sizes the
 * header from the status bar height, and onViewCreated builds the pager and tabs.
 */
package com.ralmefen.eip.ui.pager

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.ui.activity.middle.HomeMiddleMatchActivity
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.dialog.claim.ClaimExposureDialogFragment
import com.ralmefen.eip.ui.view.dialog.claim.ClaimFillBottomSheetDialogFragment
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.PageRouter
import app.helper.UserSession
import app.model.ClaimInfo
import app.model.JobSearchParams
import app.model.TabEntity
import app.util3.Logger2

class MiddleFragmentBak : LazyLoadFragment() {
    companion object {
        /**
         * Creates the fragment with an empty argument Bundle; nothing in this class reads from it.
         */
        fun newInstance(): MiddleFragmentBak {
            val args = Bundle()
            val fragment = MiddleFragmentBak()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Ordinals double as pager positions and tab indexes, so this order must match tabTitles; QYB
     * is 0 and XXQ is 4.
     */
    enum class Pager { QYB, CP, ZZ, SAY, XXQ }

    /**
     * Last selected position, written by both the page callback and the tab listener; it starts at
     * 0, the QYB page.
     */
    private var currentPage = Pager.QYB.ordinal

    override fun getLayoutResId(): Int = R.layout.pager_middle_bak

    override fun initListener() {
        super.initListener()
        val clickViews = arrayOf(
            requireView().findViewById<RelativeLayout>(R.id.group_exposure),
            requireView().findViewById<TextView>(R.id.item_search)
        )
        setOnClick(*clickViews)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.group_exposure -> requestClaimList()
            // Passes currentPage as the extra "position", for example 4 while the XXQ page is
            // selected.
            R.id.item_search -> PageRouter.startActivity(HomeMiddleMatchActivity::class.java, "position", currentPage)
        }
    }

    override fun initView(view: View?) {
        mProgressBar = requireView().findViewById(R.id.progressBar)
        startProgressBar()
        ViewUtils2.setLeftImg(requireView().findViewById(R.id.item_search), R.drawable.icon_search_q, 12, 12)
        requireView().findViewById<ProgressBar>(R.id.progressBar_exposure)?.indeterminateDrawable = ViewUtils2.getDrawable(R.anim.update_loading_progressbar_anim)

        // 添加padding
        val statusBarH = ScreenUtils.getStatusBarH()
        // Header height is the status bar height plus dip2px(50), and the search box sits
        // dip2px(10) below the status bar with dip2px(16) on each side; a 60 px status bar with
        // dip2px(50) giving 150 makes fill_top 210 px tall.
        val h = statusBarH + ViewUtils2.dip2px(50)
        val topMargin = statusBarH + ViewUtils2.dip2px(10)
        ViewUtils.setViewHeight(requireView().findViewById(R.id.fill_top), h, true)
        ViewUtils.setMargin(requireView().findViewById(R.id.item_search), ViewUtils2.dip2px(16), topMargin, ViewUtils2.dip2px(16), 0)
    }

    /**
     * Returns at once when not logged in. Otherwise it shows the small spinner, requests claims
     * with the uid and the arguments 1 and 500, and chooses exactly one outcome.
     */
    private fun requestClaimList() {
        // 未登录不处理
        if (!UserSession.isLogin(baseActivity)) return
        // 认领列表
        requireView().findViewById<ProgressBar>(R.id.progressBar_exposure).visibility = View.VISIBLE
        QzHttpClaim.getMyClaimList(JobSearchParams(UserSession.getUid(), 1, 500)) { result: Any? ->
            if (view == null) return@getMyClaimList
            if (result == null) {
                requireView().findViewById<ProgressBar>(R.id.progressBar_exposure).visibility = View.GONE
                return@getMyClaimList
            }

            // Only claims that succeeded and carry a non-empty cccc_oc_code count; those with
            // perfect_data_bool false go to canDoClaimList, and the rest go to
            // canExposureClaimList.
            val lists = result as List<ClaimInfo>
            val canDoClaimList = ArrayList<ClaimInfo>()
            val canExposureClaimList = ArrayList<ClaimInfo>()
            for (item in lists) {
                if (!item.isClaimSucceed) continue
                if (TextUtils.isEmpty(item.cccc_oc_code)) continue
                if (!item.perfect_data_bool) {
                    canDoClaimList.add(item)
                } else { // 不需要重新提交数据
                    canExposureClaimList.add(item)
                }
            }

            // canDoClaimList takes priority: if any claim still needs data, the fill sheet opens
            // even when others are ready, and the notice appears only when none need data.
            if (CollectionUtil.getSize(canDoClaimList) > 0) {
                // 直接在弹出窗中填写完信息后曝光
                ClaimFillBottomSheetDialogFragment.newInstance(baseActivity, canDoClaimList).show(this)
            } else if (CollectionUtil.getSize(canExposureClaimList) > 0) {
                // 提示：您认领审核通过的【xx】已上过墙。
                val builder = StringBuilder()
                builder.append("您认领审核通过的")

                // Names are joined with 和 only between entries, so claims A and B give
                // 您认领审核通过的【A】和【B】已上过墙。 and a single claim gets no separator.
                for (i in 0 until CollectionUtil.getSize(canExposureClaimList)) {
                    builder.append("【")
                    builder.append(canExposureClaimList[i].cc_oc_name)
                    builder.append("】")
                    if (i != CollectionUtil.getSize(canExposureClaimList) - 1)
                        builder.append("和")
                }
                builder.append("已上过墙。")
                ClaimExposureDialogFragment.newInstance(builder.toString()).show(this)
            } else { // 没有可曝光的认领，跳转认领页
                PageRouter.toClaimPager()
            }

            requireView().findViewById<ProgressBar>(R.id.progressBar_exposure).visibility = View.GONE
        }
    }

    /**
     * Moves the pager by enum ordinal; if the page changes, the page callback then updates the tab
     * and currentPage.
     */
    fun showQyb() {
        requireView().findViewById<ViewPager2>(R.id.viewpager)?.setCurrentItem(Pager.QYB.ordinal)
    }

    fun showXxq() {
        requireView().findViewById<ViewPager2>(R.id.viewpager)?.setCurrentItem(Pager.XXQ.ordinal)
    }
    override fun initData() {
    }

    private val tabTitles: Array<String> = arrayOf("企业播", "产品", "资质", "头条", "形象墙")
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
    }

    private fun createPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Called when a new page becomes selected
            override fun onPageSelected(position: Int) {
                currentPage = position
                // The exposure group is usable only on the XXQ page and is disabled on the other
                // four.
                ViewUtils.setViewAble(position == Pager.XXQ.ordinal, requireView().findViewById<RelativeLayout>(R.id.group_exposure))

                try {
                    requireView().findViewById<CommonTabLayout>(R.id.tab)?.currentTab = position
                } catch (e: Exception) {
                }
            }
        }
        return pageChangeCallback
    }

    private fun setupViewPager() {
        // 设置ViewPager
        requireView().findViewById<ViewPager2>(R.id.viewpager)?.adapter = CustomMiddleAdapterFragmentPager(requireActivity())
        requireView().findViewById<ViewPager2>(R.id.viewpager)?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        requireView().findViewById<ViewPager2>(R.id.viewpager)?.isUserInputEnabled = true
        // 页面切换监听器
        requireView().findViewById<ViewPager2>(R.id.viewpager)?.registerOnPageChangeCallback(createPageChangeCallback())


        // Cleared first so that building the view a second time does not append a second set of
        // five tabs.
        tabEntities.clear()
        for (title in tabTitles) {
            tabEntities.add(TabEntity(title, 0, 0))
        }
        val tabLayout = requireView().findViewById<CommonTabLayout>(R.id.tab)
        if (tabLayout != null) {
            try {
                tabLayout.setTabData(tabEntities)
                tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        // Sets currentPage directly as well as moving the pager; the pager's
                        // callback then writes the same position back to the tab.
                        currentPage = position
                        requireView().findViewById<ViewPager2>(R.id.viewpager)?.currentItem = position
                    }

                    override fun onTabReselect(position: Int) {
                    }
                })
                // Bolds only the title that is current right after setTabData; later tab changes
                // here do not move the bold.
                val currentTabView = tabLayout.getTitleView(tabLayout.getCurrentTab())
                currentTabView.paint.isFakeBoldText = true
            } catch (e: Exception) {
                Logger2.e(e)
            }
        }
    }
}
