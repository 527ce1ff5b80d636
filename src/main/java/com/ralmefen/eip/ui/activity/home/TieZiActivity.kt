/*
 * Sets up a one-page tab screen: a single MyTieZiFragment is added to the inherited fragment list
 * and bound to the pager through the sliding tab strip. The strip is then hidden and the pager's
 * margins are cleared, so only that page shows.
 */
package com.ralmefen.eip.ui.activity.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.community.MyTieZiFragment
import com.ralmefen.eip.ui.view.CustomViewPager
import app.helper.TieZiItemActions
import app.util2.ViewUtils

class TieZiActivity : BaseTabLayoutActivity() {

    override fun init() {
        showLoadingDialog()
        findViewById<TextView>(R.id.txt_title)?.setText("广场帖子")
        mFragments.add(MyTieZiFragment.newInstance(TieZiItemActions.typeCommentQuestion))
        // The one title in this array matches the one fragment added above.
        findViewById<SlidingTabLayout>(R.id.indicator)?.setViewPager(findViewById<CustomViewPager>(
            R.id.pager), arrayOf("广场帖子"), this, mFragments as? ArrayList<Fragment>)
        // Hiding the strip only after binding leaves the pager and its fragment in place.
        findViewById<SlidingTabLayout>(R.id.indicator)?.visibility = View.GONE
        ViewUtils.setMargin(findViewById<CustomViewPager>(
            R.id.pager), 0, 0, 0, 0)
    }
}
