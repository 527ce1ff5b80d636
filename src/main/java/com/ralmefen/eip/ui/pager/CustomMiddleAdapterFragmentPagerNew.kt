/*
 * Gives a ViewPager2 two pages, building a new fragment on each createFragment call: position 0 is
 * HdbFragment and position 1 is the ALL-type QybFragment list.
 */
package com.ralmefen.eip.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.fragment.community.HdbFragment
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.fragment.community.XxqFragment
import app.helper.TieZiItemActions

class CustomMiddleAdapterFragmentPagerNew(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Positions other than 0 and 1 fall to XxqFragment.
     */
    override fun createFragment(position: Int): Fragment {
        // 返回对应的Fragment实例
        return when (position) {
            0 -> HdbFragment.newInstance()  //互动帮
            1 -> {
                QybFragment.newInstance(
                    TieZiItemActions.typeCompanyPlay,
                    null,
                    null,
                    QzTypeUtil.QybType.ALL.value
                )
            }
            else -> XxqFragment.newInstance() //信息泉
        }
    }
    /**
     * The count must stay in step with the when branches; raising it would add XxqFragment pages.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
