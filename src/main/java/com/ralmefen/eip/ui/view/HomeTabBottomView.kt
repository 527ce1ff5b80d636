/*
 * Bottom tab bar with five tabs, positions 0 to 4 from tv_home to tv_my. A click calls
 * setCurrentTab with isClick true, which repaints every tab gray, hides that tab's red dot, paints
 * the chosen tab green and then notifies mTabSelectedListener. Red dots exist only for positions
 * 1, 3 and 4, and other positions are ignored by showRedDot and hideRedDot. Construction selects
 * tab 0 without notifying anyone.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.other.RatioLayout

class HomeTabBottomView : RatioLayout {

    interface TabSelectedListener {
        fun onTabSelectedListener(position: Int)
    }

    var mTabSelectedListener: TabSelectedListener? = null

    /**
     * In edit mode no click listeners are set and no tab is preselected.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context == null) {
            return
        }

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_home_tab_bottom, this
        )
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HomeTab)
        if (!isInEditMode) {
            initTabListeners(ta)
        }

    }

    /**
     * 选中指定底部Tab
     */
    private fun selectTab(pos: Int) {
        setCurrentTab(pos, true)
    }

    /**
     * Click mapping: home 0, findboss group 1, qyb 2, qa 3, my 4.
     */
    private fun initTabListeners(ta: TypedArray) {
        findViewById<TextView>(R.id.tv_home)?.setOnClickListener { v ->
            onHomeTabClick(v)
        }

        findViewById<RelativeLayout>(R.id.group_findboss)?.setOnClickListener { v ->
            onFindBossTabClick(v)
        }

        findViewById<TextView>(R.id.tv_qyb)?.setOnClickListener { v ->
            onQybTabClick(v)
        }

        findViewById<TextView>(R.id.tv_qa)?.setOnClickListener { v ->
            onQaTabClick(v)
        }

        findViewById<TextView>(R.id.tv_my)?.setOnClickListener { v ->
            onMyTabClick(v)
        }
        // isClick defaults to false here, so the listener is not fired for the initial selection.
        setCurrentTab(0)
        try {
            ta.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onHomeTabClick(view: View?) {
        selectTab(0)
    }

    private fun onFindBossTabClick(view: View?) {
        selectTab(1)
    }

    private fun onQybTabClick(view: View?) {
        selectTab(2)
    }

    private fun onQaTabClick(view: View?) {
        selectTab(3)
    }

    private fun onMyTabClick(view: View?) {
        selectTab(4)
    }

    /**
     * Each tab's width and height passed to setTopImg match the selected call for that tab, so
     * swapping icons keeps the size (qyb is 34x34).
     */
    private fun applyUnselectedIcons() {
        findViewById<TextView>(R.id.tv_home)?.run {
            setTabIconAndColor(this, R.drawable.icon_home_un3, R.color.gray555, 20, 20)
        }

        // The findboss tab draws its icon in a separate ImageView, so only its text color goes
        // through the TextView.
        findViewById<ImageView>(R.id.iv_findboss)?.run {
            setImageResource(R.drawable.icon_findboss_un3)
        }
        findViewById<TextView>(R.id.tv_findboss)?.run {
            setTextColor(ViewUtils2.getColor(R.color.gray555))
        }

        findViewById<TextView>(R.id.tv_qyb)?.run {
            setTabIconAndColor(this, R.drawable.icon_home_qyb_un3, R.color.gray555, 34, 34)
        }

        findViewById<TextView>(R.id.tv_qa)?.run {
            setTabIconAndColor(this, R.drawable.icon_xqdy_un3, R.color.gray555, 19, 20)
        }

        findViewById<TextView>(R.id.tv_my)?.run {
            setTabIconAndColor(this, R.drawable.icon_my_un3, R.color.gray555, 18, 20)
        }
    }

    /**
     * 设置tab icon + text颜色
     */
    private fun setTabIconAndColor(
        tv: TextView?, iconId: Int, textColorId: Int, iconWidth: Int, iconHeight: Int
    ) {
        if (tv != null) {
            ViewUtils2.setTopImg(tv, iconId, iconWidth, iconHeight)
            tv.setTextColor(ViewUtils2.getColor(textColorId))
        }
    }

    /**
     * 隐藏 小红点
     */
    fun hideRedDot(position: Int) {
        // Positions 0 and 2 have no red dot and fall through untouched.
        when (position) {
            4 -> {
                findViewById<View>(R.id.tag_red_my)?.visibility = View.GONE
            }

            3 -> {
                findViewById<View>(R.id.tag_red_qa)?.visibility = View.GONE
            }

            1 -> {
                findViewById<View>(R.id.tag_red_boss)?.visibility = View.GONE
            }
        }
    }

    /**
     * 设置监听事件，接收Tab变化
     */
    fun onTabSelectedListener(ls: TabSelectedListener) {
        // Only one listener is held; a new call replaces the previous one.
        mTabSelectedListener = ls
    }

    /**
     * 解析小红点
     */
    fun parseRedDot(position: Int, isShow: Boolean) {
        if (isShow) {
            showRedDot(position)
        } else {
            hideRedDot(position)
        }
    }

    fun setCurrentTab(position: Int, isClick: Boolean = false) {
        applyUnselectedIcons()
        // Selecting a tab clears its red dot. Only positions 1, 3 and 4 have red dots to clear.
        hideRedDot(position)
        // An unknown position such as 7 leaves every tab gray, yet the listener still receives 7
        // when isClick is true.
        when (position) {
            0 -> {
                findViewById<TextView>(R.id.tv_home)?.run {
                    setTabIconAndColor(this, R.drawable.icon_home3, R.color.green_text, 20, 20)
                }
            }

            1 -> {
                findViewById<ImageView>(R.id.iv_findboss)?.run {
                    setImageResource(R.drawable.icon_findboss3)
                }
                findViewById<TextView>(R.id.tv_findboss)?.run {
                    // Icon id 0 is passed because this tab's icon was already swapped on
                    // iv_findboss above.
                    setTabIconAndColor(this, 0, R.color.green_text, 20, 20)
                }
            }

            2 -> {
                findViewById<TextView>(R.id.tv_qyb)?.run {
                    setTabIconAndColor(this, R.drawable.icon_home_qyb3, R.color.green_text, 34, 34)
                }
            }

            3 -> {
                findViewById<TextView>(R.id.tv_qa)?.run {
                    setTabIconAndColor(this, R.drawable.icon_xqdy3, R.color.green_text, 19, 20)
                }
            }

            4 -> {
                findViewById<TextView>(R.id.tv_my)?.run {
                    setTabIconAndColor(this, R.drawable.icon_my3, R.color.green_text, 18, 20)
                }
            }

            else -> {}
        }
        if (isClick) {
            mTabSelectedListener?.onTabSelectedListener(position)
        }
    }

    fun showRedDot(position: Int) {
        when (position) {
            4 -> {
                findViewById<View>(R.id.tag_red_my)?.visibility = View.VISIBLE
            }

            3 -> {
                findViewById<View>(R.id.tag_red_qa)?.visibility = View.VISIBLE
            }

            1 -> {
                findViewById<View>(R.id.tag_red_boss)?.visibility = View.VISIBLE
            }
        }
    }
}
