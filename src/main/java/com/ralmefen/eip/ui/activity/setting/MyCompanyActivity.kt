/*
 * Builds a three-tab company screen on a base tab activity: init hides the right menu button, sets
 * the title, fills mFragments with three fragments and binds them to the pager through the sliding
 * tab layout. It then opens the tab given by the "index" extra, or tab 0 when the extra is absent.
 */
package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.helper.TieZiItemActions
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.community.HdbFragment
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.fragment.setting.MyClaimFragment
import com.ralmefen.eip.ui.view.CustomViewPager

/**
 * 我的企业：认领管理、活动播、企业播
 */
class MyCompanyActivity : BaseTabLayoutActivity() {

    override fun init() {
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.visibility = View.GONE
        findViewById<TextView>(R.id.txt_title)?.text = "我的企业"

        // The order of these adds fixes each fragment's position, and it must match the title
        // array below.
        mFragments.add( MyClaimFragment.newInstance(null))
        mFragments.add(HdbFragment.newInstance(true))
        mFragments.add(QybFragment.newInstance(TieZiItemActions.typeCompanyPlayReply,null))

        // 设置可以滚动到的页数
        findViewById<ViewPager>(R.id.pager)?.offscreenPageLimit = 0

        // 设置导航条的页卡
        findViewById<SlidingTabLayout>(R.id.indicator)?.let {
            // Titles pair with fragments by index, so the three titles must stay in the same order
            // as the three fragments.
            it.setViewPager(findViewById<CustomViewPager>(R.id.pager), arrayOf( "认领管理", "活动播", "企业播"),
                    this, mFragments as? ArrayList<Fragment>)
        }

        //显示tab
        findViewById<SlidingTabLayout>(R.id.indicator)?.setCurrentTab(intent.getIntExtra("index",0), false)
    }

}
