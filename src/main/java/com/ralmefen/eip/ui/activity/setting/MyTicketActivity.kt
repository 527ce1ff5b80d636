/*
 * Builds a tabbed coupon screen whose layout depends on the INPUT_TYPE extra. In records mode it
 * shows one MyTicketFragment and disables the indicator and the right text. In selection mode it
 * shows one filtered fragment under a hidden indicator. Every other value, TYPE_OPEN_GIFTICKET
 * included, gets a coupon tab and a gift-card tab. The right text reopens this activity in records
 * mode, and closing the screen refreshes user state.
 */
package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.helper.CommonUtil
import app.helper.PageRouter
import app.util2.ViewUtils
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.setting.GifTicketFragment
import com.ralmefen.eip.ui.fragment.setting.MyTicketFragment
import com.ralmefen.eip.ui.view.CustomViewPager

class MyTicketActivity : BaseTabLayoutActivity() {
    override fun init() {
        // These extras may be null; state and couponPackageType are forwarded only in selection
        // mode.
        val state = intent.getStringExtra("coupon_state")
        val useType = intent.getStringExtra("coupon_usetype")
        val type = intent.getStringExtra("coupon_type")
        val couponPackageType = intent.getStringExtra("coupon_packagetype")
        mInputType = intent.getStringExtra("INPUT_TYPE")
        if ("TYPE_TICKET_OUT_TIME" == mInputType) {//卡券记录
            // Disabling the right text here means records mode cannot launch yet another records
            // page.
            ViewUtils.setViewAble(false, findViewById<View>(R.id.indicator), findViewById<TextView>(R.id.imgbtn_right_txt))
            val txt_title = findViewById<TextView>(R.id.txt_title)
            txt_title?.text = "卡券记录"
            // Records mode passes "2" as the first argument, while the default branch passes "0".
            mFragments.add(MyTicketFragment.newInstance("2"))
            // Each branch passes exactly as many titles as fragments it added: one here, two in
            // the default branch.
            findViewById<SlidingTabLayout>(R.id.indicator)?.setViewPager(findViewById<CustomViewPager>(R.id.pager), arrayOf("卡券记录"), this, mFragments as? ArrayList<Fragment>)
        } else if ("TYPE_OPEN_VIP" == mInputType) {//选择卡劵
            findViewById<SlidingTabLayout>(R.id.indicator)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_title)?.text = "选择优惠券"
            mFragments.add(MyTicketFragment.newInstance(state, useType, type, mInputType, couponPackageType))
            findViewById<SlidingTabLayout>(R.id.indicator)?.setViewPager(findViewById<CustomViewPager>(R.id.pager), arrayOf("选择优惠券"), this, mFragments as? ArrayList<Fragment>)
        } else {
            findViewById<TextView>(R.id.txt_title)?.text = "我的卡券"
            findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.VISIBLE
            findViewById<SlidingTabLayout>(R.id.indicator)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "卡券记录"
            mFragments.add(MyTicketFragment.newInstance("0", useType, type, mInputType))
            mFragments.add(GifTicketFragment.newInstance())
            findViewById<SlidingTabLayout>(R.id.indicator)?.setViewPager(findViewById<CustomViewPager>(R.id.pager), arrayOf("优惠券", "礼品卡"), this, mFragments as? ArrayList<Fragment>)
        }
        // TYPE_OPEN_GIFTICKET matches neither branch above, so it falls into the default branch;
        // index 1 is then GifTicketFragment. This must run after setViewPager so that page exists.
        if ("TYPE_OPEN_GIFTICKET" == mInputType) {//礼品卡
            findViewById<CustomViewPager>(R.id.pager)?.currentItem = 1
        }
    }

    override fun onRightTopTextClick() {
        super.onRightTopTextClick()
        PageRouter.startActivity(MyTicketActivity::class.java, *arrayOf("INPUT_TYPE", "TYPE_TICKET_OUT_TIME"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every close, whatever the mode.
        CommonUtil.refreshUserState()
    }
}
