/*
 * Gives a ViewPager2 three list pages, building a new fragment on each createFragment call.
 */
package com.ralmefen.eip.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralmefen.eip.ui.fragment.home.QaFollowListFragment
import com.ralmefen.eip.ui.fragment.home.QaHotListFragment
import com.ralmefen.eip.ui.fragment.home.QaNewListFragment

class CustomQaAdapterFragmentPager(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    var PAGE_HOME = 0
        private set
    val PAGE_FIND = 1
    val PAGE_INDICATOR = 2
    val PAGE_OTHERS = 3 //更多

    /**
     * Only positions 0 and 1 are matched by the constants. Position 2, and any higher index, gets
     * QaFollowListFragment, so PAGE_INDICATOR and PAGE_OTHERS are never read.
     */
    override fun createFragment(position: Int): Fragment {
        // 返回对应的Fragment实例
        return if (position == PAGE_HOME) {
            QaNewListFragment.newInstance()
        } else if (position == PAGE_FIND) {
            // 发现
            QaHotListFragment.newInstance()
        } else {
            // 相关指标
            QaFollowListFragment.newInstance()
        }
    }

    /**
     * Three pages match the three branches; a larger count would add more QaFollowListFragment
     * pages.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
