/*
 * Gives a ViewPager2 five pages, building a new fragment on each createFragment call. Positions 0
 * to 2 are QybFragment lists of the same company-play type, differing only in QybType (ALL,
 * PRODUCT, HONOR). Position 3 is MiddleNewsListFragment, and every other position falls through to
 * XxqFragment.
 */
package com.ralmefen.eip.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.fragment.community.XxqFragment
import com.ralmefen.eip.ui.fragment.home.MiddleNewsListFragment
import app.helper.TieZiItemActions

class CustomMiddleAdapterFragmentPager(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * The setter is private and nothing in this class changes it, so PAGE_HOME stays 0.
     */
    var PAGE_HOME = 0
        private set
    val PAGE_FIND = 1
    val PAGE_INDICATOR = 2
    val PAGE_OTHERS = 3 //更多

    override fun createFragment(position: Int): Fragment {
        // 返回对应的Fragment实例
        return if (position == PAGE_HOME) {
            QybFragment.newInstance(TieZiItemActions.typeCompanyPlay,
                null,
                null,
                QzTypeUtil.QybType.ALL.value
            )
        } else if (position == PAGE_FIND) {
            // 发现
            QybFragment.newInstance(TieZiItemActions.typeCompanyPlay,
                null,
                null,
                QzTypeUtil.QybType.PRODUCT.value
            )
        } else if (position == PAGE_INDICATOR) {
            // 相关指标
            QybFragment.newInstance(TieZiItemActions.typeCompanyPlay,
                null,
                null,
                QzTypeUtil.QybType.HONOR.value
            )
        } else if (position == PAGE_OTHERS) {
            // 更多
            MiddleNewsListFragment.newInstance()
        } else XxqFragment.newInstance()
    }

    /**
     * The count of 5 includes position 4, which has no named constant and gets the XxqFragment
     * fallback.
     */
    override fun getItemCount(): Int {
        return 5
    }
}
