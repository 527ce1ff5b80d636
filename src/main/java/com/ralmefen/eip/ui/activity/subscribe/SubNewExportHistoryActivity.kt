/*
 * Shows a screen with two tabs, each hosting a SubNewExportHistoryFragment: one for the MANUAL
 * export type and one for the AUTO type. initView sets the layout first, and initData then builds
 * the tab and page lists and wires them together. Swiping the pager moves the tab indicator, and
 * tapping a tab moves the pager, so both stay on the same index.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.json.StatusBarHelper
import app.model.TabEntity
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter
import com.ralmefen.eip.ui.view.CustomViewPager

class SubNewExportHistoryActivity : BaseClickActivity() {
    private var tabTitles
            : Array<String>? = null
    private val tabEntities = ArrayList<CustomTabEntity>()
    private var fragments: MutableList<Fragment>? = null
    override fun onTouchRightBackListener() {}
    private fun setupTabsAndPager() {
        // The titles pair with the fragments below by index: 0 goes with MANUAL and 1 with AUTO.
        // Reordering one list without the other would put the wrong title over a page.
        tabTitles = arrayOf("手动导出", "邮件推送")
        fragments?.clear()
        fragments = ArrayList()
        fragments?.add(
            SubNewExportHistoryFragment.newInstance(
                QzSubNewComUtil.SubExType.MANUAL
            )
        )
        fragments?.add(
            SubNewExportHistoryFragment.newInstance(
                QzSubNewComUtil.SubExType.AUTO
            )
        )
        // Cleared before refilling so that a repeated setup call does not append a second pair of
        // tabs to the tab data.
        tabEntities.clear()
        for (i in tabTitles!!.indices) {
            tabEntities.add(TabEntity(tabTitles!![i], 0, 0))
        }
        val viewPagerAdapter = MainHomePagerAdapter(supportFragmentManager, fragments)
        viewPagerAdapter.remove()

        // findViewById returns null if the current layout has no view with this id. In that case
        // the pager half of the tab/page syncing is skipped, and the tab half below still runs on
        // its own.
        val mViewPager = findViewById<CustomViewPager>(R.id.viewpager)
        if (mViewPager != null) {
            mViewPager!!.offscreenPageLimit = 0
            mViewPager!!.adapter = viewPagerAdapter
            mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The tab layout is looked up again on each page change instead of being captured.
                // Any exception is swallowed so that a swipe never fails over the indicator
                // update.
                override fun onPageSelected(position: Int) {
                    try {
                        val mTabLayout = findViewById<CommonTabLayout>(R.id.tab)
                        if (mTabLayout != null)
                            mTabLayout.currentTab = position
                    } catch (e: Exception) {
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        val mTabLayout = findViewById<CommonTabLayout>(R.id.tab)
        if (mTabLayout != null) {
            mTabLayout!!.setTabData(tabEntities)
            // A tab tap with index n sets the pager to page n. Tab and page indices line up
            // because both lists were built from the same two entries.
            mTabLayout!!.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    val mViewPager = findViewById<CustomViewPager>(R.id.viewpager)
                    if (mViewPager != null)
                        mViewPager!!.currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })
            // Only the tab that is current at setup time is drawn in fake bold, normally index 0.
            // Any failure is swallowed so the rest of setup is unaffected.
            try {
                val tabView = mTabLayout!!.getTitleView(mTabLayout!!.currentTab)
                tabView.paint.isFakeBoldText = true
            } catch (e: Exception) {
            }
        }
    }

    override fun initData() {
        super.initData()
        setupTabsAndPager()
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.setLightMode(this)
        // setupTabsAndPager finds the pager and tab layout inside this layout. Its view lookups
        // only succeed once this content view has been set.
        setContentView(R.layout.activity_mydata_tablayout)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
    }
}
