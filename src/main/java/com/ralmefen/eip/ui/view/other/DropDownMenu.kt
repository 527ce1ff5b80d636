/*
 * Builds a filter bar from a horizontal row of text tabs, a zero-height underline, and a frame
 * that stacks the caller's content view, a dimming mask and a container holding one popup panel
 * per tab. The constructor reads styled attributes and builds the row and the frame, and
 * setDropDownMenu must then be called to add the tabs and panels. A tap on a tab goes through
 * onTabItemClick, updateTabs and selectTab, which open, switch or close panels, and a tap on the
 * mask calls closeMenu. selectedIndex holds the open tab's child index in the row, or -1 when the
 * menu is closed. Opens and closes are reported to callback as a MenuCallbackBean, except when
 * closeMenuWithoutCallback or removeAllTab is used.
 */
package com.ralmefen.eip.ui.view.other

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import net.jalvovia.ResultCallback
import com.ralmefen.eip.R
import app.util3.Logger2
import app.util3.StringUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 顶部下拉菜单控件
 */
class DropDownMenu : LinearLayout {

    /**
     * Receives close = false when a panel opens, and close = true when the open tab is closed or
     * left for another tab; it is set through onTabClickLister.
     */
    private var callback: ResultCallback<MenuCallbackBean>? = null

    /**
     * 是否设置文本内容为加粗风格
     * */
    private var boldText: Boolean = false

    /**
     * 是否有更多的筛选
     * */
    private var hasMoreFilter: Boolean = false

    fun onTabClickLister(callback: ResultCallback<MenuCallbackBean>?) {
        this.callback = callback
    }

    /**
     * Told the tapped tab's child index on every tab tap, before the open state changes, including
     * taps that close the menu.
     */
    private var tabClickListener: OnTabClickListener? = null

    private var tabLayout: LinearLayout? = null
    private var contentLayout: FrameLayout? = null
    private var popupContainer: FrameLayout? = null
    private var maskView: View? = null
    /**
     * Holds the open tab's child index in tabLayout, not its ordinal: tabs sit at even indexes
     * with dividers between them, so the third tab is 4.
     */
    private var selectedIndex = -1

    private var dividerColor = 0xeeeeee
    private var selectedTextColor = -0x76f37b
    private var unselectedTextColor = -0xeeeeef
    private var maskColor = 0x35000000

    /**
     * Read from attributes in pixels; without the attribute, the default 12 is used as 12 px,
     * because addTab sets the text size in COMPLEX_UNIT_PX.
     */
    private var menuTextSize = 12
    private var selectedIcon = R.drawable.ic_filter_up
    private var unselectedIcon = R.drawable.ic_filter_down
    private var menuHeightPercent = 0.5f
    private var tabHeight = 0
    private var tabMarginLeft = 0
    private var tabMarginRight = 0

    /**
     * The context must not be null, since the !! throws NullPointerException before the main
     * constructor runs.
     */
    constructor(context: Context?) : this(context!!, null)

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL

        // Every attribute is read before a.recycle() at the end of the constructor; the TypedArray
        // must not be used after that call.
        val a =
            getContext().obtainStyledAttributes(attrs, R.styleable.DropDownMenu)
        val underlineColor = a.getColor(
            R.styleable.DropDownMenu_ddunderlineColor, dividerColor
        )
        dividerColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor)
        selectedTextColor = a.getColor(
            R.styleable.DropDownMenu_ddtextSelectedColor, selectedTextColor
        )
        unselectedTextColor = a.getColor(
            R.styleable.DropDownMenu_ddtextUnselectedColor, unselectedTextColor
        )
        val menuBackgroundColor = a.getColor(
            R.styleable.DropDownMenu_ddmenuBackgroundColor, -1
        )
        maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor)
        menuTextSize = a.getDimensionPixelSize(
            R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize
        )
        selectedIcon = a.getResourceId(
            R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIcon
        )
        unselectedIcon = a.getResourceId(
            R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedIcon
        )
        menuHeightPercent = a.getFloat(
            R.styleable.DropDownMenu_ddmenuMenuHeightPercent, menuHeightPercent
        )
        tabHeight = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTabHeight, tabHeight)
        tabMarginLeft = a.getDimensionPixelSize(
            R.styleable.DropDownMenu_ddmenuTabMarginLeft, tabMarginLeft
        )
        tabMarginRight = a.getDimensionPixelSize(
            R.styleable.DropDownMenu_ddmenuTabMarginRight, tabMarginRight
        )

        setBackgroundColor(ViewUtils2.getColor(R.color.translucent))

        //初始化tabMenuVIew并添加到tabMenuView
        val linearLayout = LinearLayout(getContext())
        this.tabLayout = linearLayout
        linearLayout.orientation = HORIZONTAL
        linearLayout.setBackgroundColor(menuBackgroundColor)
        linearLayout.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 增加左右的padding
        linearLayout.setPadding(ViewUtils2.dip2px(10), 0, ViewUtils2.dip2px(10), 0)
        ViewUtils.setMargin(linearLayout, tabMarginLeft, 0, tabMarginRight, 0)
        if (tabHeight > 0) {
            ViewUtils.setViewHeight(linearLayout, tabHeight, true)
        }
        // The children of this view end up in a fixed order: 0 is the tab row, 1 the underline and
        // 2 the content frame.
        addView(linearLayout, 0)

        //初始化头部下划线
        val underlineView = View(getContext())
        // dp2px(0f) gives (0 + 0.5).toInt() = 0, so the underline takes no height and its color
        // never shows.
        underlineView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(0f))
        underlineView.setBackgroundColor(underlineColor)
        addView(underlineView, 1)

        //初始化FrameLayout
        val fl = FrameLayout(getContext())
        fl.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // setDropDownMenu stacks the content, the mask and popupContainer in this frame, and later
        // children draw over earlier ones.
        contentLayout = fl
        addView(fl, 2)

        a.recycle()
    }

    /**
     * Appends one tab for menuTabs[position] to tabLayout, then a divider unless this is the last
     * tab, so n tabs give 2n - 1 children. For 3 tabs the row holds tab, divider, tab, divider,
     * tab at indexes 0 to 4.
     */
    private fun addTab(menuTabs: List<String?>, position: Int) {
        val menuTextView: TextView
        val tabMenuView = LinearLayout(getContext())
        tabMenuView.setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
        // Zero width with weight 1 splits the row's width equally among the tabs.
        val tabParams = LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        tabMenuView.layoutParams = tabParams
        // Clicks are handled on the container, whose first child is the TextView that updateTabs
        // compares by identity.
        tabMenuView.setOnClickListener { onTabItemClick(tabMenuView, this@DropDownMenu, it) }

        menuTextView = TextView(tabMenuView.context)
        menuTextView.text = menuTabs[position]
        menuTextView.gravity = Gravity.CENTER
        menuTextView.maxLines = 1
        menuTextView.ellipsize = TextUtils.TruncateAt.END
        menuTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, menuTextSize.toFloat()
        )
        menuTextView.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        menuTextView.setTextColor(unselectedTextColor)
        menuTextView.paint.isFakeBoldText = boldText
        menuTextView.setCompoundDrawablePadding(ViewUtils2.dip2px(2))

        // With hasMoreFilter set, a tab titled "更多筛选" keeps the ic_expand_more icon in every
        // state; updateTabs, selectTab and closeMenu repeat this same check.
        if (hasMoreFilter && "更多筛选" == menuTabs[position]) {
            ViewUtils2.setRightImg(menuTextView, R.drawable.ic_expand_more, 5, 4)
        } else {
            ViewUtils2.setRightImg(menuTextView, unselectedIcon, 6, 3)
        }

        // A positive tabHeight fixes the text height; otherwise 11 dp of vertical padding sets the
        // tab's height.
        if (tabHeight > 0) {
            ViewUtils.setViewSize(menuTextView, ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight)
        } else {
            menuTextView.setPadding(dp2px(10f), dp2px(11f), dp2px(10f), dp2px(11f))
        }
        tabMenuView.addView(menuTextView)

        if (tabLayout != null) {
            tabLayout!!.addView(tabMenuView)
            // 加入分割线
            if (position < menuTabs.size - 1) {
                val v = View(tabLayout!!.context)
                // The divider is sized 0 by 0 and so never shows, but it still takes an odd child
                // index, which is why every tab loop steps by 2.
                val lp = LayoutParams(0, 0)
                v.layoutParams = lp
                v.setBackgroundColor(dividerColor)
                tabLayout!!.addView(v)
            }
        }
    }

    /**
     * Only the tapped container's first child is used, and the tap is ignored if that child is not
     * a TextView.
     */
    private fun onTabItemClick(tabMenuView: LinearLayout, menu: DropDownMenu, view: View?) {
        val tempTextView = (tabMenuView.getChildAt(0) as? TextView)
        tempTextView?.let { menu.updateTabs(it) }
    }


    /**
     * Walks the even child indexes, so every tab is visited. The tapped tab goes to selectTab.
     * Each other tab is reset to the unselected color and icon, and its panel, at popup index i /
     * 2, is hidden. Because the walk runs in index order, switching from index 4 to 0 reports the
     * open of 0 before the close of 4, while switching from 0 to 4 reports the close first.
     */
    private fun updateTabs(clickTabTv: TextView) {
        //设置文字颜色
        val previousIndex = selectedIndex
        for (i in 0 until (tabLayout?.childCount ?: 0) step 2) {
            if (clickTabTv === getTabTextView(i)) {
                selectTab(i)
            } else {
                getTabTextView(i)?.setTextColor(unselectedTextColor)
                getTabTextView(i)?.run {
                    if (hasMoreFilter && "更多筛选" == StringUtils.trimStr(this)) {
                        ViewUtils2.setRightImg(this, R.drawable.ic_expand_more, 5, 4)
                    } else {
                        ViewUtils2.setRightImg(this, unselectedIcon, 6, 3)
                    }
                }
                //关闭popMenu
                popupContainer?.getChildAt(i / 2)?.visibility = GONE

                // This reports close = true only for the previously open tab, with its title.
                if (i == previousIndex) {
                    callback?.onResult(MenuCallbackBean(getTabTextView(i)?.text.toString(), true))
                }
            }
        }
    }

    /**
     * Tapping the open tab closes the menu. From the closed state, it shows the container and the
     * mask with enter animations, plus this tab's panel. From another open tab, it only shows the
     * new panel, because updateTabs hides the old one. An open is reported with close = false.
     */
    private fun selectTab(i: Int) {
        Logger2.i("当前点击的tab：$i")
        val tab = getTabTextView(i)
        tabClickListener?.click(i)

        if (selectedIndex == i) {
            //点击tab选中项时关闭menu
            closeMenu()
        } else {
            if (selectedIndex == -1) {
                //打开menu
                popupContainer?.let {
                    it.visibility = VISIBLE
                    it.animation = AnimationUtils.loadAnimation(it.context, R.anim.dd_menu_in)
                    // Panel index is the child index halved: child index 2 maps to the second
                    // panel.
                    it.getChildAt(i / 2)?.visibility = VISIBLE
                }
                maskView?.let {
                    it.visibility = VISIBLE
                    it.animation = AnimationUtils.loadAnimation(it.context, R.anim.dd_mask_in)
                }
            } else {
                //tab选中状态改变
                popupContainer?.getChildAt(i / 2)?.visibility = VISIBLE
            }
            selectedIndex = i

            tab?.let {
                it.setTextColor(selectedTextColor)
                if (hasMoreFilter && "更多筛选" == StringUtils.trimStr(it)) {
                    ViewUtils2.setRightImg(it, R.drawable.ic_expand_more, 5, 4)
                } else {
                    ViewUtils2.setRightImg(it, selectedIcon, 6, 3)
                }
            }
            callback?.onResult(MenuCallbackBean(tab?.text.toString(), false))
        }
    }

    /**
     * Restores the open tab's unselected look, reports close = true with its title, and hides the
     * container and the mask. The open panel child stays VISIBLE inside the hidden container until
     * updateTabs hides it on the next tap. Does nothing when the menu is already closed.
     */
    fun closeMenu() {
        if (selectedIndex != -1) {
            getTabTextView(selectedIndex)?.let {
                it.setTextColor(unselectedTextColor)
                if (hasMoreFilter && "更多筛选" == StringUtils.trimStr(it)) {
                    ViewUtils2.setRightImg(it, R.drawable.ic_expand_more, 5, 4)
                } else {
                    ViewUtils2.setRightImg(it, unselectedIcon, 6, 3)
                }
                callback?.onResult(MenuCallbackBean(it.text.toString(), true))
            }
            popupContainer?.let {
                it.visibility = GONE
                it.animation = AnimationUtils.loadAnimation(it.context, R.anim.dd_menu_out)
            }
            maskView?.let {
                it.visibility = GONE
                it.animation = AnimationUtils.loadAnimation(it.context, R.anim.dd_menu_out)
            }
            selectedIndex = -1
        }
    }

    // 关闭menu但不触发回调
    fun closeMenuWithoutCallback() {
        // Leaves the same state as closeMenu, including the panel child that is still VISIBLE.
        if (selectedIndex != -1) {
            getTabTextView(selectedIndex)?.let {
                it.setTextColor(unselectedTextColor)
                if (hasMoreFilter && "更多筛选" == StringUtils.trimStr(it)) {
                    ViewUtils2.setRightImg(it, R.drawable.ic_expand_more, 5, 4)
                } else {
                    ViewUtils2.setRightImg(it, unselectedIcon, 6, 3)
                }
            }

            popupContainer?.let {
                it.visibility = GONE
                it.animation = AnimationUtils.loadAnimation(it.context, R.anim.dd_menu_out)
            }
            maskView?.let {
                it.visibility = GONE
                it.animation = AnimationUtils.loadAnimation(it.context, R.anim.dd_menu_out)
            }
            selectedIndex = -1
        }
    }

    /**
     * 动态设置tab显示的内容
     *
     * @param tabTexts           tab显示的内容
     * @param popupViews         menu的contentView
     * @param contentView        内容VIew
     */
    fun setDropDownMenu(
        tabTexts: List<String?>,
        popupViews: List<View?>,
        contentView: View?,
    ) {
        // Tabs and panels are paired by position, so unequal sizes throw IllegalArgumentException
        // before anything is added.
        if (tabTexts.size != popupViews.size) {
            throw IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()")
        }
        // Tabs are appended to any already in tabLayout; removeAllTab clears them before a
        // rebuild.
        for (i in tabTexts.indices) {
            addTab(tabTexts, i)
        }
        //popupMenuViews
        val popupContainer = FrameLayout(context)
        this.popupContainer = popupContainer
        popupContainer.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        for (i in popupViews.indices) {
            // A null entry is replaced by an empty View, so panel index i / 2 still matches tab
            // child index i.
            val popupView = popupViews[i] ?: View(context)
            popupView?.let {
                // Panels match the parent's width and wrap their height, so each sits at the top
                // of the frame with the mask showing below it.
                it.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupContainer.addView(it, i)
            }
        }
        //popupMenuViews的阴影背景
        maskView = View(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(maskColor)
            setOnClickListener { onMaskClick(this@DropDownMenu, it) }
            visibility = GONE
        }

        // Everything starts hidden; selectTab later shows the container, the mask and one panel.
        popupContainer.visibility = GONE

        // Later FrameLayout children draw on top, so the order content, mask, popupContainer puts
        // the panel above the mask and the mask above the content.
        contentLayout?.run {
            contentView?.let { addView(it, 0) }
            addView(maskView, 1)
            // 防止重复添加popupContainer时，2的index已经有内容
            getChildAt(2)?.let { removeViewAt(2) }
            addView(popupContainer, 2)
        }

    }

    /**
     * Any tap on the mask closes the open tab and reports close = true.
     */
    private fun onMaskClick(menu: DropDownMenu, view: View?) {
        menu.closeMenu()
    }

    private fun getTabView(position: Int): View? {
        return try {
            tabLayout?.getChildAt(position)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the child is missing or is not a LinearLayout, such as a divider at an odd
     * index.
     */
    private fun getTabTextView(position: Int): TextView? {
        var tv: TextView? = null
        try {
            val ll = getTabView(position) as? LinearLayout
            tv = ll?.getChildAt(0) as? TextView
        } catch (e: Exception) {
        }
        return tv
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 11 dp is 30.25
     * px, plus 0.5 is 30.75, which gives 30.
     */
    fun dp2px(dp: Float): Int {
        val v = resources.displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, v)
        return (px + 0.5).toInt()
    }

    /**
     * True from the moment selectTab opens a tab until closeMenu, closeMenuWithoutCallback or
     * removeAllTab resets selectedIndex.
     */
    val isShowing: Boolean
        get() = selectedIndex != -1


    /**
     * 设置tab显示标题
     */
    fun setTabText(tab: String?) {
        // Changes only the open tab's title; nothing happens when no tab is open.
        try {
            if (selectedIndex != -1) {
                val selectedTabView = getTabTextView(selectedIndex)
                selectedTabView?.text = tab
            }
        } catch (ignore: Exception) {
        }
    }


    /**
     * 设置tab显示标题
     */
    fun setTabText(tab: String?, position: Int) {
        // selectedIndex is pointed at position only while the title is set, then restored.
        val currentIndex = selectedIndex
        selectedIndex = position
        // setTabText(tab) catches its own exceptions, so the restore below always runs. position
        // is a child index, so setTabText("A", 2) renames the second tab.
        setTabText(tab)
        selectedIndex = currentIndex
    }

    /**
     * 设置菜单字体是否可以点击
     */
    fun setTabClickable(isClickable: Boolean) {
        // Only even child indexes, which are the tab containers, are changed; dividers are
        // skipped.
        for (i in 0 until (tabLayout?.childCount ?: 0) step 2) {
            getTabView(i)?.isClickable = isClickable
        }
    }

    /**
     * 设置tab显示标题
     */
    fun setTabText(vararg text: String) {
        if (text.isEmpty()) {
            return
        }
        var j = 0
        // The j-th text goes to child index 2j. Extra texts are ignored and missing ones leave
        // later tabs unchanged: with 3 tabs and ("x", "y"), indexes 0 and 2 change and index 4
        // keeps its title.
        for (i in 0 until (tabLayout?.childCount ?: 0) step 2) {
            if (text.size > j) {
                setTabText(text[j], i)
                j++
            }
        }
    }

    fun setTabText(strList: List<String>?) {
        if (strList == null || strList.isEmpty()) {
            return
        }
        var j = 0
        // Uses the same mapping as the vararg overload; a null or empty list changes nothing.
        for (i in 0 until (tabLayout?.childCount ?: 0) step 2) {
            if (strList.size > j) {
                setTabText(strList[j], i)
                j++
            }
        }
    }

    fun setOnTabClickListener(tabClickListener: OnTabClickListener?) {
        this.tabClickListener = tabClickListener
    }

    //移除所有tab和view
    fun removeAllTab() {
        // selectedIndex is reset, and the content view and mask are removed with the
        // rest; setDropDownMenu has to rebuild them.
        selectedIndex = -1
        // No callback is reported for the tab that was open.
        tabLayout?.removeAllViews()
        popupContainer?.removeAllViews()
        contentLayout?.removeAllViews()
    }

    @Keep
    data class MenuCallbackBean(var title: String, var close: Boolean)

    /**
     * click receives the tab's child index in tabLayout, so the third tab reports 4.
     */
    interface OnTabClickListener {
        fun click(position: Int)
    }
}
