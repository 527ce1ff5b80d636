/*
 * Base activity for screens with a sliding tab strip above a pager of fragments. initView sets the
 * shared layout and styles the header. initListener routes the two right-side header buttons to
 * this activity's click handling, and singleClick passes each one to an overridable hook. initData
 * stores the support FragmentManager before calling init, so subclasses can build mFragments and
 * mPagerAdapter from it there.
 */
package com.ralmefen.eip.ui.activity.base

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.adapter.setting.ViewPagerAdapter
import app.util2.ViewUtils2
import app.util2.ViewUtils

/**
 * <pre>
 *   desc   :公用的有头部tab的activity，下边是viewpager+fragment
 * </pre>
 */
abstract class BaseTabLayoutActivity : BaseClickActivity() {

    /**
     * Called at the end of initData, after mFragmentManager has been set.
     */
    abstract fun init()

    var mPagerAdapter: ViewPagerAdapter? = null
    var mFragmentManager: FragmentManager? = null
    var position = 0
    /**
     * Fragment list that subclasses fill in init; entries are allowed to be null.
     */
    var mFragments: MutableList<Fragment?> = ArrayList<Fragment?>()

    override fun initData() {
        super.initData()
        mFragmentManager = supportFragmentManager
        init()
    }

    override fun initListener() {
        super.initListener()
        // Non-null casts are used here, so both right-side buttons must already be in the view
        // hierarchy, or this throws.
        val mImgbtn_right_txt =
            findViewById(R.id.imgbtn_right_txt) as TextView
        mImgbtn_right_txt.setOnClickListener(this)
        val mImgbtn_right_menu =
            findViewById(R.id.imgbtn_right_menu) as ImageButton
        mImgbtn_right_menu.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_base_tablayout)
        mBackBt = findViewById(R.id.imgbtn_left_back) as ImageButton
        val mBottomLine: View? = findViewById(R.id.bottom_line)
        ViewUtils.setViewAble(false, mBottomLine)
        val mImgbtn_right_menu: ImageButton? =
            findViewById(R.id.imgbtn_right_menu)
        mImgbtn_right_menu?.setImageDrawable(ViewUtils2.getDrawable(R.drawable.ic_delete_white))
        val mTabList: SlidingTabLayout? = findViewById(R.id.indicator)
        mTabList?.setBackgroundColor(ViewUtils2.getColor(R.color.white))
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val i = v?.id
        // When v is null, i is null and neither branch runs.
        if (i == R.id.imgbtn_right_txt) {
            onRightTopTextClick()
        } else if (i == R.id.imgbtn_right_menu) {
            onRightTopMenuClick()
        }
    }

    /**
     * Both hooks do nothing by default; subclasses override only the buttons they use.
     */
    open fun onRightTopTextClick() {}
    open fun onRightTopMenuClick() {}

    override fun canCancelLoading(): Boolean {
        return false;
    }

    override fun onTouchRightBackListener() {

    }
}
