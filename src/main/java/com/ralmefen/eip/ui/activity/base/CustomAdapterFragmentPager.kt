/*
 * ViewPager2 adapter that serves fragments from a fixed list, indexed by position.
 */
package com.ralmefen.eip.ui.activity.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomAdapterFragmentPager(
    fragmentActivity: FragmentActivity,
    private val mFragmentList: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {


    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    /***
     * 返回fragment
     * @param position
     */
    fun getFragment(position: Int): Fragment {
        // Returns the listed instance itself rather than creating one; position must fall within
        // the list.
        return mFragmentList[position]
    }

    /**
     * The page count does not depend on the list size, so the list needs at least five fragments
     * for createFragment to index safely.
     */
    override fun getItemCount(): Int {
        // Show 5 total pages
        return 5
    }
}
