/*
 * Copies the banner's selected page index into DatapackHeaderView.currentPage, which decides
 * whether the header blocks its parent's touch interception; scroll callbacks do nothing.
 */
package com.ralmefen.eip.ui.view

import androidx.viewpager.widget.ViewPager
import app.util3.Logger2

/**
 * 数据包banner 翻页回调
 */
class DatapackPageChangeListener(private val view: DatapackHeaderView) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        Logger2.i("当前数据包展示页面为：$position")
        view.currentPage = position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }
}
