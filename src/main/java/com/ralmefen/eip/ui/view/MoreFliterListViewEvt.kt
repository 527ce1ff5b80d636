/*
 * Renders one titled group of FilterBean options as a tappable list, with an optional select-all
 * toggle and, when limiting is on, a collapsed view of the first sixteen items that can be
 * expanded. A caller configures it through the chained setters, then calls adapter(). That call
 * fills dataList, which the RecyclerView shows, and with limiting also fills originalList, the
 * full set. notifyData() later swaps the data without building a new adapter. Taps go through
 * applyCheckState, which flips the beans' isChecked flags, recomputes checkState and redraws;
 * expanding or collapsing first copies flags from dataList back into originalList by position.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.adapter.AutoLineFeedLayoutManager
import com.ralmefen.eip.ui.adapter.eipinfo.MoreFilterEvtAdapter
import com.umeng.analytics.MobclickAgent

import app.core.AppManager
import app.helper.UserSession
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils

class MoreFliterListViewEvt : FrameLayout {
    private var itemGroup: LinearLayout? = null
    private var groupTitle: RelativeLayout? = null
    private var titleView: TextView? = null
    private var checkAllView: TextView? = null
    private var showAllView: TextView? = null
    private var hideView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: MoreFilterEvtAdapter? = null
    private var changeListener: ChangeListener? = null
    /**
     * Value of currentState while the full list is shown; it is 0 and recyclerStateHide is 1, so a
     * new view starts collapsed.
     */
    private var recyclerStateShow = 0
    private var single = false
    private var tagText: String? = null
    /**
     * When true, originalList keeps the full list and dataList may hold only its first limitCount
     * beans, so select-all, reset and resultList also touch originalList.
     */
    private var needLimitCountFlag = false
    private var needVipFlag = false

    /**
     * The modes are negative so applyCheckState can tell a mode from an item position, which is
     * always 0 or more.
     */
    interface FilterMode {
        companion object {
            /** 全选模式 */
            const val ALL = -3

            /** 无选择模式（默认） */
            const val None = -2

            /** 普通选择模式 */
            const val Normal = -1
        }
    }

    private val recyclerStateHide = 1
    private var currentState = recyclerStateHide

    /** 全选/全不选，代表数据列表当前实际处于什么显示状态。 */
    private var checkState = FilterMode.None
    /**
     * Mutated in place and handed to the adapter; each change to it here is followed by
     * notifyDataSetChanged.
     */
    private val dataList: MutableList<FilterBean?>? = ArrayList()
    private val originalList: MutableList<FilterBean?>? = ArrayList()
    private var mResultList: MutableList<String>? = ArrayList()

    interface ChangeListener {
        fun onChangeListener(title: String?, hasChange: Boolean)
    }

    /** 过滤项限制显示的最大数目，R.id.tv_show_all 提供全部展开的功能。 */
    private val limitCount = 16
    /**
     * Read only when adapter() builds the adapter, so setCustomItemViewId must be called before
     * adapter().
     */
    private var itemLayoutId = R.layout.item_morefilter_evt

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // getSystemService returns an untyped object, so inflation and every view lookup happen
        // only when it is a LayoutInflater; a view missing from the layout leaves its field null.
        val inf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        if (inf is LayoutInflater) {
            inf.inflate(R.layout.view_more_filter_evt, this)
            itemGroup = findViewById<View>(R.id.item_group) as? LinearLayout
            groupTitle = findViewById<View>(R.id.group_title) as? RelativeLayout
            titleView = findViewById<View>(R.id.tv_title) as? TextView
            checkAllView = findViewById<View>(R.id.check_all) as? TextView
            recyclerView = findViewById<View>(R.id.recycler) as? RecyclerView

            checkAllView?.setOnClickListener { this.onCheckAllClick(it) }

            showAllView = findViewById<View>(R.id.tv_show_all) as? TextView
            hideView = findViewById<View>(R.id.tv_hide) as? TextView

            ViewUtils2.setRightImg(showAllView, R.drawable.icon_more_filter_down, 6, 3)
            ViewUtils2.setRightImg(hideView, R.drawable.icon_more_filter_up, 6, 3)
            ViewUtils.setViewAble(false, showAllView, hideView)
            showAllView?.setOnClickListener { this.onShowAllClick(it) }
            hideView?.setOnClickListener { this.onHideClick(it) }
        }
    }

    private fun onCheckAllClick(view: View) {
        // Any state other than ALL goes to ALL, so a partial (Normal) selection becomes fully
        // checked on the first tap, and a second tap clears everything.
        this.checkState = if (checkState == FilterMode.ALL) FilterMode.None else FilterMode.ALL
        applyCheckState(adapter, dataList, checkState)
        if (needLimitCountFlag) {
            // The collapsed dataList holds the same bean objects as the start of originalList, so
            // this also reaches items hidden beyond the first sixteen.
            applyCheckState(adapter, originalList, checkState)
        }
        updateCheckAllIcon()
        if (changeListener != null) {
            // The listener always receives true and the current title text, whatever changed.
            changeListener!!.onChangeListener(titleView?.text?.toString(), true)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        // Without VIP status the tap is dropped: no flag changes and the listener is not called.
        if (needVipFlag) {
            if (!UserSession.isVip(
                    AppManager
                        .getAppManager().topActivity
                )
            ) return
        }
        // Uses the view's own adapter rather than the one passed in by the click callback; i is a
        // position in dataList.
        applyCheckState(this.adapter, dataList, i)

        if (changeListener != null) {
            changeListener!!.onChangeListener(titleView?.text?.toString(), true)
        }
    }

    private fun onShowAllClick(view: View) {
        this.expandList()
    }

    private fun onHideClick(view: View) {
        this.collapseList()
    }

    private fun updateCheckAllIcon() {
        ViewUtils2.setLeftImg(
            this.checkAllView!!,
            if (checkState == FilterMode.ALL) R.drawable.icon_select else R.drawable.icon_unselect,
            13,
            13
        )
    }

    /**
     * @param checkedItemIndex 不小于0时切换该位置选项的选中状态；小于0时按其值（ALL 或 None）直接更新所有选项状态。
     */
    private fun applyCheckState(
        adapter: MoreFilterEvtAdapter?,
        list: MutableList<FilterBean?>?,
        checkedItemIndex: Int
    ) {
        // Does nothing for a null or empty list, or before adapter() has built an adapter.
        if (list != null && list.isNotEmpty() && adapter != null) {
            if (checkedItemIndex >= 0) {
                // In single mode the tapped bean toggles and every other bean is cleared. For
                // example, with a checked and b unchecked, tapping b leaves only b checked, and
                // tapping b again leaves none checked.
                if (single) {
                    for (i in list.indices) {
                        if (checkedItemIndex == i) {
                            list[i]!!.isChecked = !list[i]!!.isChecked
                        } else {
                            list[i]!!.isChecked = false
                        }
                    }
                    // Set to Normal even when the tap cleared the only checked bean.
                    checkState = FilterMode.Normal
                } else {
                    for (i in list.indices) {
                        if (checkedItemIndex == i) {
                            list[i]!!.isChecked = !list[i]!!.isChecked
                        }
                    }
                    // 根据选中数目设置 checkState：全未选为 None，全选为 ALL，否则为 Normal。
                    var selectedCount = 0
                    for (bean in list) {
                        if (bean!!.isChecked) {
                            selectedCount++
                        }
                    }
                    // Counts over the list passed in. For example, with three beans, one checked
                    // gives Normal and all three give ALL, which also switches the select-all icon
                    // on.
                    if (selectedCount == 0) {
                        checkState = FilterMode.None
                    } else if (selectedCount == list.size) {
                        checkState = FilterMode.ALL
                    } else {
                        checkState = FilterMode.Normal
                    }
                }
                // Runs only for item taps; the mode branch below leaves the icon as it is, so
                // onCheckAllClick updates it itself.
                updateCheckAllIcon()
            } else {
                // Only ALL checks everything; None and Normal both clear every bean.
                val isAllCheck = checkedItemIndex == FilterMode.ALL
                for (bean in list) {
                    bean!!.isChecked = isAllCheck
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun collapseList() {
        // Requires originalList to be at least as long as dataList, because flags are copied back
        // by position. For example, if item 18 was checked while expanded, originalList[18] keeps
        // that flag after dataList shrinks.
        if (originalList != null) {
            if (dataList != null) {
                val maxCount: Int = dataList.size
                for (index in 0..<maxCount) {
                    val orig: FilterBean? = originalList[index]
                    if (orig != null) {
                        orig.isChecked = dataList[index]?.isChecked == true
                    }
                }
            }
            dataList?.clear()
            // subList needs at least limitCount beans in originalList; adapter() and notifyData()
            // only collapse when the list is longer than limitCount.
            dataList?.addAll(ArrayList(originalList.subList(0, limitCount)))
            adapter?.notifyDataSetChanged()
            this.currentState = this.recyclerStateHide
            ViewUtils.hideView(hideView)
            ViewUtils.showView(showAllView)
        }
    }

    private fun expandList() {
        if (originalList != null) {
            if (dataList != null) {
                val maxCount: Int = dataList.size
                for (index in 0..<maxCount) {
                    val orig: FilterBean? = originalList[index]
                    if (orig != null) {
                        orig.isChecked = dataList[index]?.isChecked == true
                    }
                }
            }
            dataList?.clear()
            dataList?.addAll(originalList)
            adapter?.notifyDataSetChanged()
            this.currentState = this.recyclerStateShow
            ViewUtils.hideView(showAllView)
            ViewUtils.showView(hideView)
        }
    }

    fun adapter(
        list: MutableList<FilterBean?>?,
        spanCount: Int = 0,
        needLimitCount: Boolean = false
    ): MoreFliterListViewEvt {
        // Each call replaces the data and builds a new adapter and layout manager, so setters that
        // act on the adapter, such as adapterCheckUI, must come after it.
        dataList?.clear()
        if (list != null) {
            dataList?.addAll(list)
            // originalList is refilled whenever this call asks for the limit.
            if (needLimitCount) {
                originalList?.clear()
                originalList?.addAll(list)
            }
        }
        // Replaces any value set earlier through needLimitCount().
        this.needLimitCountFlag = needLimitCount

        val count = if (list != null) list.size else 0
        // A list of limitCount items or fewer is shown whole, without touching currentState or the
        // show/hide controls.
        if (needLimitCountFlag && count > limitCount) {
            if (currentState == recyclerStateShow) {
                expandList()
            } else {
                collapseList()
            }
        }
        adapter = MoreFilterEvtAdapter(getCustomItemViewId(), dataList as List<FilterBean>?, true, 1)
        adapter!!.setCheckTextColor(ViewUtils2.getColor(R.color.green_text))
        adapter!!.setCustomClickBgRes(R.drawable.bg_morefilter_new, R.drawable.bg_morefilter_un_new)
        adapter!!.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            this.onItemClick(adapter1, view, i)
        }
        if (this.recyclerView != null) {
            val layoutManager: RecyclerView.LayoutManager
            // A positive spanCount gives a vertical staggered grid with that many columns; 0 or
            // less uses AutoLineFeedLayoutManager.
            if (spanCount > 0) {
                layoutManager =
                    StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            } else {
                layoutManager = AutoLineFeedLayoutManager()
            }
            recyclerView!!.setLayoutManager(layoutManager)
            recyclerView!!.setAdapter(adapter)
        }
        updateCheckAllIcon()
        return this
    }

    fun adapterCheckUI(
        bgDrawable: Int, textColor: Int
    ): MoreFliterListViewEvt {
        // Has no effect before adapter() has created the adapter.
        if (adapter != null) {
            adapter!!.setCheckBgDrawable(bgDrawable)
            adapter!!.setCheckTextColor(textColor)
        }
        return this
    }

    fun getCustomItemViewId(): Int {
        return this.itemLayoutId
    }

    fun getMResultList(): MutableList<String>? {
        return mResultList
    }

    fun getRECYCLER_STATE_HIDE(): Int {
        return recyclerStateHide
    }

    fun getRECYCLER_STATE_SHOW(): Int {
        return recyclerStateShow
    }

    val resultList: MutableList<String>
        get() {
            val resultName: MutableList<String?> = ArrayList()
            mResultList = ArrayList()
            val output: MutableList<FilterBean?> = ArrayList()
            // While collapsed, dataList lacks the hidden beans, so originalList is read to include
            // them; expanded or unlimited views read dataList, which then holds every bean.
            if (needLimitCountFlag && currentState != recyclerStateShow) {
                output.addAll(
                    if (originalList != null) originalList else ArrayList()
                )
            } else {
                output.addAll(if (dataList != null) dataList else ArrayList())
            }

            for (bean in output) {
                if (bean != null && bean.isChecked) {
                    // Values and display names are gathered in list order; the names are joined
                    // into tagText, which getTagStr returns later.
                    mResultList?.add(bean.value)
                    resultName.add(
                        StringUtils.getFirstStr(
                            bean.label,
                            bean.name,
                            bean.a_name
                        )
                    )
                    // Sends one analytics event for each checked bean on every read of this
                    // property.
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Fillte_Scope")
                }
            }
            tagText = StringUtils.listToStringLine(resultName)

            output.clear()
            return mResultList!!
        }

    fun getSingleValue(): String? {
        // Read only for its side effect of rebuilding mResultList and tagText.
        this.resultList
        // Returns the first checked value only while checkState is Normal; with ALL, None or no
        // checked bean it returns an empty string.
        return if (mResultList != null && mResultList!!.size > 0 && checkState == FilterMode.Normal) mResultList!!.get(
            0
        ) else ""
    }

    val tagStr: String
        get() = this.getTagStr("不限")

    fun getTagStr(defaultValue: String?): String {
        // Fallback order: tagText, then defaultValue, then an empty string. Null and "" both count
        // as empty.
        return if (!TextUtils.isEmpty(tagText))
            tagText!!
        else
            (if (!TextUtils.isEmpty(defaultValue))
                defaultValue!!
            else
                "")
    }

    fun isSingle(single: Boolean): MoreFliterListViewEvt {
        this.single = single
        return this
    }

    fun needLimitCount(needLimitCount: Boolean): MoreFliterListViewEvt {
        this.needLimitCountFlag = needLimitCount
        return this
    }

    fun needVip(needVip: Boolean): MoreFliterListViewEvt {
        this.needVipFlag = needVip
        return this
    }

    fun notifyData(lst: List<FilterBean?>?) {
        // Null or empty input only hides the group; the beans loaded earlier stay in dataList.
        if (lst == null || lst.isEmpty()) {
            visibility(false)
            return
        }
        dataList?.clear()
        dataList?.addAll(lst)
        // As in adapter(), originalList is refilled only while limiting is on, so in that mode it
        // holds the latest full list.
        if (needLimitCountFlag) {
            originalList?.clear()
            originalList?.addAll(lst)
        }
        if (needLimitCountFlag && lst.size > limitCount) {
            if (currentState == recyclerStateShow) {
                expandList()
            } else {
                collapseList()
            }
        } else {
            // A short or unlimited list reuses the existing adapter, which is absent until
            // adapter() has run.
            adapter?.notifyDataSetChanged()
        }
        visibility(true)
    }

    fun onChangeListener(listener: ChangeListener?): MoreFliterListViewEvt {
        this.changeListener = listener
        return this
    }

    fun reset() {
        StringUtils.cleanList(mResultList)
        this.checkState = FilterMode.None
        // Hidden beans beyond the collapsed prefix are cleared here, because applyCheckState below
        // walks only dataList.
        if (needLimitCountFlag) {
            if (originalList != null) {
                for (bean in originalList) {
                    if (bean == null) {
                        continue
                    }
                    bean.isChecked = false
                }
            }
        }
        // None is negative, so this clears every visible bean instead of toggling a position.
        applyCheckState(adapter, dataList, checkState)
        tagText = ""
    }

    fun review(list: List<FilterBean?>?, selectedList: List<String?>?) {
        try {
            // Returns early, changing nothing, when there is no adapter or either list is null or
            // empty.
            if (adapter == null || CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(selectedList)) {
                return
            }
            // The tag shows the first selected value followed by an ellipsis, not the display
            // names that resultList would produce.
            tagText = selectedList!![0] + "..."
            // Only sets flags to true: beans not in selectedList keep their state, and checkState
            // is not recomputed.
            for (bean in list!!) {
                for (s in selectedList) {
                    if (bean?.value == s) {
                        bean?.setIsChecked(true)
                        break
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    fun setCustomItemViewId(layoutResId: Int): MoreFliterListViewEvt {
        // Zero or negative ids are ignored, and the current layout is kept.
        if (layoutResId > 0) {
            itemLayoutId = layoutResId
        }
        return this
    }

    fun setMResultList(mResultList: MutableList<String>?) {
        this.mResultList = mResultList
    }

    fun title(title: String?): MoreFliterListViewEvt {
        titleView?.text = title
        // An empty or null title hides the title view; a later non-empty title sets the text but
        // leaves the visibility unchanged.
        if (TextUtils.isEmpty(title)) {
            titleView?.visibility = GONE
        }
        return this
    }

    fun visibility(visibility: Boolean): MoreFliterListViewEvt {
        // Toggles itemGroup, the same container that notifyData hides when it receives no data.
        itemGroup?.visibility = if (visibility) VISIBLE else GONE
        return this
    }

    /** 按需显示全选项 */
    fun visibilityAllCheck(visibility: Boolean): MoreFliterListViewEvt {
        checkAllView?.visibility = if (visibility) VISIBLE else GONE
        return this
    }
}
