/*
 * Shows browse history and search history as two pager pages with swiping disabled, so pages
 * change only through the tab strip. The top-right "删除全部" text opens a confirmation dialog, and
 * the delete action clears only the history of the page shown at that moment. Each page switch
 * logs its own analytics event.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.setting.HistoryBrowseFragment
import com.ralmefen.eip.ui.fragment.setting.HistorySearchFragment
import com.ralmefen.eip.ui.view.CustomViewPager
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent

import app.util2.ViewUtils2

class MyRecordActivity : BaseTabLayoutActivity() {

    override fun init() {
        findViewById<TextView>(R.id.txt_title)?.text = "浏览历史"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.apply {
            text = "删除全部"
            visibility = View.VISIBLE
        }

        val type = intent.getStringExtra("INPUT_TYPE")
        // In "浏览日志" mode the tab strip is hidden, and with swiping off the pager stays on page 0,
        // the browse list.
        if (!TextUtils.isEmpty(type) && "浏览日志" == type) {
            findViewById<TextView>(R.id.txt_title)?.text = "浏览日志"
            findViewById<HorizontalScrollView>(R.id.indicator)?.visibility = View.GONE
        }

        findViewById<CustomViewPager>(R.id.pager)?.setSlideStop(true)//禁止滑动
        // The order matters: index 0 is browse and index 1 is search. This matches the tab titles
        // below and the indices that deleteAllHistory uses.
        mFragments.add(HistoryBrowseFragment.newInstance())
        mFragments.add(HistorySearchFragment.newInstance())

        findViewById<CustomViewPager>(R.id.pager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Positions other than 0 and 1 log nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MyBrowseHistory")//点击我的浏览历史
                    1 -> MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MySearchHistory")//点击我的搜索历史
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        findViewById<SlidingTabLayout>(R.id.indicator)?.apply {
            setViewPager(
                this@MyRecordActivity.findViewById<CustomViewPager>(R.id.pager),
                arrayOf("浏览记录", "搜索记录"),
                this@MyRecordActivity,
                mFragments as? ArrayList<Fragment>
            )
        }
    }

    override fun onRightTopTextClick() {
        super.onRightTopTextClick()
        // The lambda hands the delete step to the dialog, so showing the dialog removes nothing by
        // itself.
        WaitCommitDialogFragment.newInstance(
            "删除提醒", "确定删除所有记录？", "取消", "删除", { deleteAllHistory() }
        )?.show(baseActivity)
    }

    private fun deleteAllHistory() {
        // A missing pager counts as page 0. Example: on the search tab currentItem is 1, so only
        // HistorySearchFragment clears its records. A fragment of an unexpected type is skipped by
        // the safe cast.
        when (findViewById<CustomViewPager>(R.id.pager)?.currentItem ?: 0) {
            0 -> (mFragments[0] as? HistoryBrowseFragment)?.delAllHistory()
            1 -> (mFragments[1] as? HistorySearchFragment)?.delAllHistory()
        }
    }
}
