/*
 * Hosts three text tabs (company, boss, dishonest) inflated from view_home_tab and keeps one of
 * them styled as selected. Taps on any tab and the initial selection all go through
 * updateTabState. That method bolds the chosen TextView, gives it the tag bottom image, clears the
 * other two and then reports the menu type to the registered OnTabSelectedListener. Type values
 * come from QzHomeMenuUtil.MenuType through the companion getters.
 */
package com.ralmefen.eip.ui.view.other

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.util2.ViewUtils2
import app.util2.ViewUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil

/**
 * 首页tab布局
 * */
class HomeTabView : RatioLayout {
    /**
     * Tab text views stay null until initTabs runs, and initTabs is skipped in edit mode, so every
     * use goes through safe calls.
     */
    var tv_clb: TextView? = null
    var tv_cqy: TextView? = null
    var tv_csx: TextView? = null
    /**
     * Set through onTabSelectedListener; while null, a selection only restyles the tabs.
     */
    var mTabSelectedListener: OnTabSelectedListener? = null

    companion object {
        /**
         * These getters supply the values that updateTabState compares against and then passes to
         * the listener.
         */
        fun getTYPE_QY(): Int {
            return typeCompany
        }

        fun getTYPE_LB(): Int {
            return typeBoss
        }

        fun getTYPE_SX(): Int {
            return typeDishonest
        }

        private val typeCompany = QzHomeMenuUtil.MenuType.COMPANY_NORMAL.v// 企业
        private val typeBoss = QzHomeMenuUtil.MenuType.FIND_BOSS.v// 老板
        private val typeDishonest = QzHomeMenuUtil.MenuType.DISHONESTS.v// 失信
    }

    /**
     * A null context skips inflation entirely; the styled array is read only so initTabs can
     * recycle it.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let {
            (it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_home_tab, this)
            val array = it.obtainStyledAttributes(attrs, R.styleable.HomeTab)
            if (!isInEditMode) {// 只有在实际运行中才会走到这里,在布局编辑模式下不走这里
                initTabs(array)
            }
        }
    }

    /**
     * 初始化tab
     */
    private fun initTabs(array: TypedArray) {
        tv_cqy = findViewById(R.id.tv_cqy)
        tv_clb = findViewById(R.id.tv_clb)
        tv_csx = findViewById(R.id.tv_csx)

        tv_cqy?.setOnClickListener {
            onCompanyTabClick(it)
        }
        tv_clb?.setOnClickListener {
            onBossTabClick(it)
        }
        tv_csx?.setOnClickListener {
            onDishonestTabClick(it)
        }

        // Selects the company tab at start. This runs inside the constructor, before any listener
        // can be registered, so this first selection is never reported and callers should treat
        // the company type as the initial one.
        onCompanyTabClick(tv_cqy)
        try {
            array.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onTabSelectedListener(ls: OnTabSelectedListener) {
        mTabSelectedListener = ls
    }

    /**
     * Restyles and reports on every call, even when the type is already selected. A type matching
     * none of the three leaves the styling unchanged but is still passed to the listener.
     */
    private fun updateTabState(type: Int) {
        if (type == getTYPE_QY()) {
            ViewUtils.setTextBold(tv_cqy, true)
            ViewUtils.setTextBold(tv_clb, false)
            ViewUtils.setTextBold(tv_csx, false)
            ViewUtils2.setBottomImg(tv_cqy, R.drawable.icon_home_tab_tag, 23, 5)
            ViewUtils2.setBottomImg(tv_clb, R.drawable.transparent, 23, 5)
            ViewUtils2.setBottomImg(tv_csx, R.drawable.transparent, 23, 5)
        } else if (type == getTYPE_LB()) {
            ViewUtils.setTextBold(tv_cqy, false)
            ViewUtils.setTextBold(tv_clb, true)
            ViewUtils.setTextBold(tv_csx, false)
            ViewUtils2.setBottomImg(tv_cqy, R.drawable.transparent, 23, 5)
            ViewUtils2.setBottomImg(tv_clb, R.drawable.icon_home_tab_tag, 23, 5)
            ViewUtils2.setBottomImg(tv_csx, R.drawable.transparent, 23, 5)
        } else if (type == getTYPE_SX()) {
            ViewUtils.setTextBold(tv_cqy, false)
            ViewUtils.setTextBold(tv_clb, false)
            ViewUtils.setTextBold(tv_csx, true)
            ViewUtils2.setBottomImg(tv_cqy, R.drawable.transparent, 23, 5)
            ViewUtils2.setBottomImg(tv_clb, R.drawable.transparent, 23, 5)
            ViewUtils2.setBottomImg(tv_csx, R.drawable.icon_home_tab_tag, 23, 5)
        }
        mTabSelectedListener?.onTabSelectedListener(type)
    }

    private fun onCompanyTabClick(view: View?) {
        updateTabState(getTYPE_QY())
    }

    private fun onBossTabClick(view: View?) {
        updateTabState(getTYPE_LB())
    }

    private fun onDishonestTabClick(view: View?) {
        updateTabState(getTYPE_SX())
    }

    interface OnTabSelectedListener {
        fun onTabSelectedListener(type: Int)
    }
}
