/*
 * Two-tab screen with the user's reviews and replies, built on BaseTabLayoutActivity. init fills
 * mFragments, binds the SlidingTabLayout to the pager with matching titles, then opens the page
 * given by the "position" extra.
 */
package com.ralmefen.eip.ui.activity.setting

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.setting.MyQaFragment
import com.ralmefen.eip.ui.fragment.setting.MyQaReplyFragment
import com.ralmefen.eip.ui.view.CustomViewPager

/**
 * 我的回复、点评
 */
class MyQaActivity : BaseTabLayoutActivity() {

    override fun init() {
        findViewById<TextView>(R.id.txt_title)?.text = "我的点评"
        mFragments.add(MyQaFragment.newInstance())
        mFragments.add(MyQaReplyFragment.newInstance())

        val indicator = findViewById<SlidingTabLayout>(R.id.indicator)
        val pager = findViewById<CustomViewPager>(R.id.pager)
        val titles = arrayOf("我的点评", "我的回复")
        // The titles pair with mFragments by index, and if mFragments is not an ArrayList the cast
        // yields null.
        indicator?.setViewPager(pager, titles, this, mFragments as? ArrayList<Fragment>)

        // If the extra is missing, the first tab, reviews, is selected.
        val temp = intent.getIntExtra("position",  0)
        if (findViewById<CustomViewPager>(R.id.pager)!=null) findViewById<CustomViewPager>(R.id.pager)?.currentItem = temp
    }
}
