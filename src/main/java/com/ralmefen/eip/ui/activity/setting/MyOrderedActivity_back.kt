/*
 * Tabbed order screen with two modes chosen by the "state" intent extra. STATE_OUT_TIME shows a
 * single tab of expired orders; any other value shows four tabs: unpaid, paid, distribution and
 * data orders. setupTabs builds the titles and fragments and connects the ViewPager and the
 * CommonTabLayout through two listeners. A page swipe moves the tab, and a tab tap moves the page.
 * The right-hand text opens a new instance of this same activity in expired mode.
 */
package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.VipOrderUtil
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter
import com.ralmefen.eip.ui.fragment.setting.VipOrderFragment
import com.ralmefen.eip.ui.view.CustomViewPager
import app.util2.ViewUtils
import app.helper.PageRouter
import app.model.TabEntity

/**
 * 我的订单
 */
class MyOrderedActivity_back : BaseClickActivity() {

    /**
     * Cleared and refilled from tabTitles in each setupTabs call, so tabs are not duplicated.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    private var fragments: MutableList<Fragment>? = null
    private var tabTitles: Array<String>? = null

    private fun onRightTextClick(v: View?) {
        // The new instance reads this extra through isExpiredMode and shows only the expired tab.
        PageRouter.startActivity(MyOrderedActivity_back::class.java, "state", STATE_OUT_TIME)
    }

    private fun setupTabs() {
        // The titles must line up by index with the fragments added below, because a tab index is
        // used directly as a page index.
        tabTitles = if (isExpiredMode()) arrayOf("失效订单") else arrayOf("待支付", "已支付", "分销订单", "数据订单")
        fragments?.clear()
        fragments = ArrayList()
        if (isExpiredMode()) {
            (fragments as ArrayList<Fragment>).add(VipOrderFragment.newInstance(STATE_OUT_TIME, VipOrderUtil.Type.VIP))
        } else {
            (fragments as ArrayList<Fragment>).apply {
                add(VipOrderFragment.newInstance(STATE_PAY_UN, VipOrderUtil.Type.VIP))
                add(VipOrderFragment.newInstance(STATE_PAY_SUCCEED, VipOrderUtil.Type.VIP))
                add(VipOrderFragment.newInstance(STATE_PAY_SUCCEED, VipOrderUtil.Type.FX))
                add(VipOrderFragment.newInstance(STATE_PAY_SUCCEED, VipOrderUtil.Type.DATA))
            }
        }
        tabEntities.clear()
        // tabTitles is assigned just above, so the !! always holds here.
        tabTitles!!.forEach { tabEntities.add(TabEntity(it, 0, 0)) }
        val pagerAdapter = MainHomePagerAdapter(supportFragmentManager, fragments)
        pagerAdapter.remove()
        findViewById<CustomViewPager>(R.id.viewpager)?.apply {
            offscreenPageLimit = 0
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Keeps the tab bar in step with swipes; any exception from the tab layout is
                // swallowed.
                override fun onPageSelected(position: Int) {
                    try {
                        this@MyOrderedActivity_back.findViewById<CommonTabLayout>(R.id.tab)?.currentTab = position
                    } catch (e: Exception) {
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        findViewById<CommonTabLayout>(R.id.tab)?.apply {
            setTabData(tabEntities)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Moves the pager to the tapped tab.
                    this@MyOrderedActivity_back.findViewById<CustomViewPager>(R.id.viewpager)?.currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })
            try {
                // Only the tab that is current at setup is bolded; later selections are not bolded
                // here.
                getTitleView(currentTab).paint.isFakeBoldText = true
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A missing extra reads as 0, which is not STATE_OUT_TIME, so the screen opens in normal mode.
     */
    private fun isExpiredMode(): Boolean =
        intent.getIntExtra("state", 0) == STATE_OUT_TIME

    override fun initData() {
        super.initData()
        setupTabs()
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener { view -> onRightTextClick(view) }
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_order_tablayout_back)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        ViewUtils.setViewAble(false, findViewById<View>(R.id.bottom_line))
        findViewById<TextView>(R.id.txt_title)?.text = if (isExpiredMode()) "失效订单" else "订单管理"
        // In expired mode the right-hand text is empty, and the next line also hides it along with
        // the tab bar.
        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = if (isExpiredMode()) "" else "失效订单"
        ViewUtils.setViewAble(!isExpiredMode(), findViewById<TextView>(R.id.imgbtn_right_txt), findViewById<CommonTabLayout>(R.id.tab))
    }

    /**
     * Empty override, so the base class's handling of this call does not run for this screen.
     */
    override fun onTouchRightBackListener() {}

    companion object {
        /**
         * These values go both to VipOrderFragment.newInstance and into the "state" extra; only 4
         * switches the screen into expired mode.
         */
        const val STATE_PAY_UN = 1 // 待支付
        const val STATE_PAY_SUCCEED = 2 // 已支付
        const val STATE_OUT_TIME = 4 // 过期
    }
}
