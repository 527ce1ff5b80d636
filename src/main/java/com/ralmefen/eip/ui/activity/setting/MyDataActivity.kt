/*
 * Shows a two-tab screen whose CommonTabLayout and ViewPager keep each other in step: swiping to a
 * page selects the matching tab, and clicking a tab moves the pager. initView inflates the layout
 * and keeps the back button, and initData then runs setupTabs, which depends on that layout
 * because each findViewById block is skipped when the view is missing.
 */
package com.ralmefen.eip.ui.activity.setting

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.json.StatusBarHelper
import app.model.TabEntity
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter
import com.ralmefen.eip.ui.fragment.setting.ReportExportFragment
import com.ralmefen.eip.ui.fragment.setting.VipExportFragment
import com.ralmefen.eip.ui.view.CustomViewPager

/**
 * 我的数据
 */
class MyDataActivity : BaseClickActivity() {

    /**
     * tabLayout 的标题
     */
    private var titles: Array<String>? = null

    /**
     * fragment 集合，用于对应tabLayout 的标签
     */
    private var fragments: MutableList<Fragment>? = null

    /**
     * tabLayout 数据集合
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    private fun setupTabs() {
        titles = arrayOf("我的数据", "信用报告")
        fragments?.clear()
        fragments = ArrayList<Fragment>().apply {
            add(VipExportFragment.newInstance())
            add(ReportExportFragment.newInstance())
        }

        tabEntities.clear()
        // One entity per title, with zero icon ids; titles and fragments must keep the same length
        // and order.
        titles!!.forEach { title ->
            tabEntities.add(TabEntity(title, 0, 0))
        }


        val adapter = MainHomePagerAdapter(supportFragmentManager, fragments)
        adapter.remove()
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept in memory.
        findViewById<ViewPager>(R.id.viewpager)?.let { pager: ViewPager -> //viewPager管理 tab内容的对应
            pager.offscreenPageLimit = 0
            pager.adapter = adapter
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Swiping to page 1 sets tab.currentTab to 1; any error raised here is ignored.
                override fun onPageSelected(position: Int) {
                    try {
                        findViewById<CommonTabLayout>(R.id.tab)?.let { tab: CommonTabLayout ->
                            tab.currentTab = position
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        }

        findViewById<CommonTabLayout>(R.id.tab)?.let { tab: CommonTabLayout ->
            tab.setTabData(tabEntities)
            // Tapping tab 1 sets the pager's currentItem to 1, which in turn fires onPageSelected
            // above.
            tab.setOnTabSelectListener(object : OnTabSelectListener { //监听tab 的点击事件
                override fun onTabSelect(position: Int) {
                    findViewById<CustomViewPager>(R.id.viewpager)?.let {
                        it.currentItem = position
                    }
                }
                override fun onTabReselect(position: Int) {}
            })
            try {
                // Only the tab that is current at this moment, index 0 on first setup, is made
                // bold; later tab changes do not update the bold title here.
                val title = tab.getTitleView(tab.currentTab) //获取选中的 tabView 的标题 由此将所选项加粗显示
                title.paint.isFakeBoldText = true
            } catch (e: Exception) {
            }
        }
    }

    override fun initData() {
        super.initData()
        setupTabs()
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onTouchRightBackListener() {
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.setLightMode(this)
        setContentView(R.layout.activity_mydata_tablayout)
        // This must follow setContentView, or findViewById finds nothing.
        mBackBt = findViewById(R.id.imgbtn_left_back)
    }

}
