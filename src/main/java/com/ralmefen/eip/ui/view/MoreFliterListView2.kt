/*
 * A filter panel made of a title, a check-all toggle, show-all and hide toggles, and a
 * RecyclerView of FilterBean chips. Callers chain the builder-style setters, call adapter() to
 * bind a list, and later call notifyData() to replace its contents. Item taps and the check-all
 * toggle both go through updateCheckState, which flips isChecked on the beans and sets checkState
 * to Normal, None or ALL. With needLimitCount, orginDataList keeps the full list while m_DataList
 * holds either its first items or all of them, and checked flags are copied back by position
 * before each swap. resultList and tagStr then read the checked beans back as values and a joined
 * name string.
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
import com.ralmefen.eip.ui.adapter.home.MoreFilterAdapter
import com.umeng.analytics.MobclickAgent

import app.util3.Logger2
import app.util3.StringUtils
import app.core.AppManager
import app.helper.UserSession
import app.json.TimeCountUtil
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

class MoreFliterListView2 : FrameLayout {
    private var layout: LinearLayout? = null
    private var groupTitleLayout: RelativeLayout? = null
    private var titleView: TextView? = null
    private var checkAllView: TextView? = null
    private var showAllView: TextView? = null
    private var hideView: TextView? = null
    private var m_RecyclerView: RecyclerView? = null
    private var m_Adapter: MoreFilterAdapter? = null
    private var titleChangeListener: TitleChangeListener? = null
    /**
     * Replaced by a fresh list on every read of resultList and emptied by reset(), so callers
     * should not keep a reference to it across those calls.
     */
    var mResultList: MutableList<String>? = mutableListOf()
    val RECYCLER_STATE_SHOW: Int = 0
    val RECYCLER_STATE_HIDE: Int = 1
    /**
     * Starts collapsed. It decides whether adapter() and notifyData() restore the full or the
     * truncated list, and whether resultList reads orginDataList or m_DataList.
     */
    private var recyclerState = RECYCLER_STATE_HIDE
    /**
     * Never reassigned in this class. The defaultShowCount parameters of adapter() and
     * notifyData() shadow it, but onHideClick still collapses to this value.
     */
    private var defaultShowCount = 8
    /**
     * Holds one of the FilterMode constants, never an item position.
     */
    private var checkState = FilterMode.None
    private var isSimpleSelect = false
    private var mTagStr: String? = null
    private var needLimitCount = false
    /**
     * The list the adapter is bound to. It is mutated in place rather than reassigned, so the
     * adapter always sees the current contents.
     */
    private val m_DataList: MutableList<FilterBean>? = mutableListOf()
    /**
     * Filled only when needLimitCount is true at the time of adapter() or notifyData(). It holds
     * the same bean objects as m_DataList.
     */
    private val orginDataList: MutableList<FilterBean>? = mutableListOf()
    private var customItemViewId: Int = R.layout.item_morefilter2
    private var needScrollToPosition: Boolean = false
    private var isNeedVip: Boolean = false

    /**
     * The constants are negative so updateCheckState can tell a mode apart from a tapped item
     * position, which is always 0 or more.
     */
    interface FilterMode {
        companion object {
            // -1 单选  -2 不限  -3 全选
            const val Normal = -1
            const val None = -2
            const val ALL = -3
        }
    }

    interface TitleChangeListener {
        fun onChangeListener(title: String?, hasChange: Boolean)
    }

    fun getCustomItemViewId(): Int {
        return customItemViewId;
    }

    constructor(context: Context) : super(context) {
        initView2(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context, attrs
    ) {
        initView2(context)
    }

    /**
     * If no LayoutInflater is returned, every view field stays null and all later view calls
     * become no-ops through the safe calls.
     */
    private fun initView2(context: Context) {

        val startTime = TimeCountUtil.currTime

        val inflater: LayoutInflater? = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as? LayoutInflater

        if (inflater != null) {
            inflater.inflate(
                com.ralmefen.eip.R.layout.view_more_filter_list2, this
            )
            layout = findViewById<View>(R.id.item_group) as? LinearLayout
            groupTitleLayout = findViewById<View>(R.id.group_title) as? RelativeLayout
            titleView = findViewById<View>(R.id.tv_title) as? TextView
            m_RecyclerView = findViewById<View>(R.id.recycler) as? RecyclerView
            checkAllView = findViewById<View>(R.id.check_all) as? TextView
            checkAllView?.setOnClickListener {
                onCheckAllClick(it)
            }

            showAllView = findViewById<View>(R.id.tv_show_all) as? TextView
            hideView = findViewById<View>(R.id.tv_hide) as? TextView

            ViewUtils2.setRightImg(
                showAllView,
                R.drawable.icon_more_filter_down,
                6,
                3
            )
            ViewUtils2.setRightImg(hideView, R.drawable.icon_more_filter_up, 6, 3)

            ViewUtils.setViewAble(false, showAllView, hideView)
            showAllView?.setOnClickListener {
                onShowAllClick(it)
            }

            hideView?.setOnClickListener {
                onHideClick(it)
            }
        }

        TimeCountUtil.printTotalTime(
            startTime,
            "======================【${"AdvancedQueryActivity"}】 ${"initView(context: Context)"}"
        )
    }

    fun visibilityAllCheck(isVisibility: Boolean): MoreFliterListView2 {
        return this
    }


    /**
     * Checks each bean in list whose value equals one of the selected strings and never unchecks
     * any. It does nothing until adapter() has created the adapter and both lists are non-empty.
     * The marks show only if these beans are the objects bound to the adapter. The tag becomes the
     * first selected string plus "...", e.g. ["A","B"] gives "A...".
     */
    fun review(list: List<FilterBean>?, selectedList: List<String>?) {
        try {
            if (this.m_Adapter == null || CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(selectedList)) {
                return
            }
            this.mTagStr = selectedList!![0] + "..."
            val size: Int = list!!.size
            for (i in 0 until size) {
                val dBean: FilterBean? = list[i]
                for (label in selectedList) {
                    if (dBean?.value == label) {
                        dBean?.setIsChecked(true)
                        break
                    }
                }
            }
            this.m_Adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * Call this after adapter(), which creates a new MoreFilterAdapter and sets its own check text
     * color; before that, m_Adapter is null or about to be replaced.
     */
    fun adapterCheckUI(bgDrawable: Int, textColor: Int): MoreFliterListView2 {
        m_Adapter?.setCheckBgDrawable(bgDrawable)
        m_Adapter?.setCheckTextColor(textColor)
        return this
    }

    /**
     * Steps run in order: copy the list, apply the limit, then create the adapter over m_DataList.
     * Example: 12 items with needLimitCount true, a count of 8, and the state collapsed;
     * showLimitedList(8) trims m_DataList to the first 8, so the new adapter is bound to 8 rows.
     */
    fun adapter(
        list: List<FilterBean>?,
        spanCount: Int = 0,
        needLimitCount: Boolean = false,
        orientation: Int = RecyclerView.VERTICAL,
        defaultShowCount: Int = this.defaultShowCount
    ): MoreFliterListView2 {

        // Only hides. A later non-empty list does not show the group again here, whereas
        // notifyData() does.
        if (list.isNullOrEmpty()) {
            visibility(false)
        }
        m_DataList?.clear()
        list?.let {
            m_DataList?.addAll(list)

            if (needLimitCount) {
                orginDataList?.clear()
                orginDataList?.addAll(list)
            }
        }
        // The parameter defaults to false, so calling adapter() without it undoes an earlier
        // needLimitCount(true) builder call.
        this.needLimitCount = needLimitCount

        val mSize = list?.size ?: 0

        if (this.needLimitCount && mSize > defaultShowCount)
            if (recyclerState == RECYCLER_STATE_SHOW)
                showAll()
            else
                showLimitedList(defaultShowCount)


        // Built on every call from customItemViewId, so setCustomItemViewId must be called before
        // adapter() to take effect.
        m_Adapter = MoreFilterAdapter(customItemViewId, m_DataList, true, 1)
        m_Adapter?.let {
            it.setCheckTextColor(ViewUtils2.getColor(R.color.green_text))
            it.setCustomClickBgRes(R.drawable.bg_morefilter_new, R.drawable.bg_morefilter_un_new)
        }
        m_Adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }

        m_RecyclerView?.apply {
            // A positive spanCount gives a staggered grid using orientation. Otherwise
            // AutoLineFeedLayoutManager is used and orientation is ignored.
            layoutManager =
                if (spanCount > 0)
                    StaggeredGridLayoutManager(spanCount, orientation)
                else
                    AutoLineFeedLayoutManager()
            adapter = m_Adapter
        }
        // 刷新全选状态
        refreshState()


        return this
    }

    /**
     * A null list only hides the group and leaves the current data as is. Example: with a limit of
     * 8, a 5-item list is copied in and simply redrawn, with no truncation.
     */
    fun notifyData(lst: List<FilterBean>?, defaultShowCount: Int = this.defaultShowCount) {
        if (lst.isNullOrEmpty()) {
            visibility(false)
        } else {
            visibility(true)
        }
        if (lst != null) {
            m_DataList?.clear()
            m_DataList?.addAll(lst)

            if (needLimitCount) {
                orginDataList?.clear()
                orginDataList?.addAll(lst)
            }

            if (needLimitCount && lst.size > defaultShowCount) {
                if (recyclerState == RECYCLER_STATE_SHOW)
                    showAll()
                else
                    showLimitedList(defaultShowCount)
            } else {
                m_Adapter?.notifyDataSetChanged()
            }
            visibility(true)
        }
    }

    fun needLimitCount(needLimitCount: Boolean): MoreFliterListView2 {
        this.needLimitCount = needLimitCount
        return this
    }


    /**
     * Ids of 0 or less are ignored, so the previous layout is kept.
     */
    fun setCustomItemViewId(layoutResId: Int): MoreFliterListView2 {
        if (layoutResId > 0)
            customItemViewId = layoutResId
        return this
    }

    val itemGroup: LinearLayout? get() {
        return layout
    }

    fun needScrollToPosition(needScrollToPosition: Boolean): MoreFliterListView2 {
        this.needScrollToPosition = needScrollToPosition
        return this
    }

    // false 多选 ，默认 false
    fun isSingle(isSingle: Boolean): MoreFliterListView2 {
        this.isSimpleSelect = isSingle
        return this
    }

    /**
     * orginDataList is cleared separately because, while collapsed, it holds beans that are not in
     * m_DataList. The None mode passed on unchecks every bean in m_DataList, and the empty tag
     * makes tagStr fall back to its default.
     */
    fun reset() {
        StringUtils.cleanList(mResultList)
        checkState = FilterMode.None

        if (needLimitCount) {
            orginDataList?.forEach {
                it.isChecked = false
            }
        }

        updateCheckState(m_Adapter, m_DataList, FilterMode.None)
        mTagStr = ""
    }

    /**
     * Reads resultList first only to rebuild mResultList. In multi-select mode, Normal also means
     * a partial selection, so the first checked value is returned there too; in every other mode
     * the result is "".
     */
    fun getSingleValue(): String? {
        resultList
        if (mResultList?.size ?: 0 > 0 && checkState == FilterMode.Normal) {
            return mResultList?.get(0)
        }
        return ""
    }

    private fun refreshState() {
    }


    /**
     * Toggles between ALL and None; a partial selection (Normal) goes to ALL. The listener is told
     * of a change even when the list is empty.
     */
    private fun onCheckAllClick(v: View) {
        val index = checkState
        checkState =
            if (index == FilterMode.ALL) FilterMode.None else FilterMode.ALL
        if (needLimitCount) {
            orginDataList?.forEach {
                it.isChecked = checkState == FilterMode.ALL
            }
        }
        updateCheckState(m_Adapter, m_DataList, checkState)
        // 刷新全选状态
        refreshState()

        titleChangeListener?.onChangeListener(this.titleView?.text?.toString(), true)
    }

    private fun onShowAllClick(v: View) {
        showAll()
    }

    private fun onHideClick(v: View) {
        showLimitedList()
    }

    /**
     * A non-negative index is a tapped position; a negative one is a FilterMode. In single mode,
     * with row 0 checked and index 1 tapped, row 0 is cleared and row 1 is checked. Tapping an
     * already checked row unchecks it, yet checkState stays Normal. In multi mode the checked
     * count decides the state: with 3 rows, 0 checked gives None, 3 gives ALL and 2 gives Normal.
     * While collapsed, that count covers only the visible rows.
     */
    private fun updateCheckState(
        adapter: MoreFilterAdapter?,
        list: MutableList<FilterBean>?,
        index: Int
    ) {
        if (adapter == null) {
            return
        }

        if (list.isNullOrEmpty()) {
            adapter.notifyDataSetChanged()
            return
        }

        if (index >= 0) {
            // 如果为true 就是单选
            if (this.isSimpleSelect == true) {
                for (i in list.indices) {
                    if (index == i) {
                        list[i].isChecked = !list[i].isChecked
                        continue
                    } else {
                        list[i].isChecked = false
                    }
                }

                checkState = FilterMode.Normal
            } else {
                list.forEachIndexed { position, item ->
                    if (index == position) {
                        list[position].isChecked = !list[position].isChecked
                    }
                }

                // 判断是否多选，多选则更新选中数量和全选按钮的状态
                val checkAll = list.filter { it.isChecked }.size
                checkState = when (checkAll) {
                    0 -> {
                        FilterMode.None
                    }
                    list.size -> {
                        FilterMode.ALL
                    }
                    else -> {
                        FilterMode.Normal
                    }
                }
            }

            // 刷新全选状态
            refreshState()

            // With a display limit, the whole list is rebound. Otherwise only the tapped row is
            // redrawn, and in single mode every row, as another one may have been unchecked.
            if (needLimitCount)
                adapter.notifyDataSetChanged()
            else if (isSimpleSelect)
                adapter.notifyItemRangeChanged(0, list.size)
            else
                adapter.notifyItemChanged(index)
        } else {
            // ALL checks every bean and any other mode, such as None, clears them all.
            list.forEach {
                it.isChecked = index == FilterMode.ALL
            }

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示部分
     */
    private fun showLimitedList(newCount: Int = defaultShowCount) {

        // 设置选中状态
        orginDataList?.let { orginList ->

            try {
                m_DataList?.forEachIndexed { index, FilterBeanFBean ->
                    if (CollectionUtil.checkListPosition(orginList, index)) {
                        CollectionUtil.getElementAt(orginList, index)?.isChecked =
                            FilterBeanFBean?.isChecked
                    }
                }
                m_DataList?.clear()
                m_DataList?.addAll(orginList.subList(0, minOf(newCount, orginList.size)))
            } catch (ex: Exception) {
            }

        }

        m_Adapter?.notifyDataSetChanged()

        recyclerState = RECYCLER_STATE_HIDE
        ViewUtils.hideView(hideView)
        ViewUtils.showView(showAllView)
    }

    /**
     * 展示全部
     */
    private fun showAll() {

        // 设置选中状态
        orginDataList?.let { orginList ->

            try {
                m_DataList?.forEachIndexed { index, FilterBeanFBean ->
                    if (CollectionUtil.checkListPosition(orginList, index)) {
                        CollectionUtil.getElementAt(orginList, index)?.isChecked =
                            FilterBeanFBean?.isChecked
                    }
                }
                m_DataList?.clear()
                m_DataList?.addAll(orginList)
            } catch (ex: Exception) {
            }

        }

        m_Adapter?.notifyDataSetChanged()
        recyclerState = RECYCLER_STATE_SHOW
        ViewUtils.hideView(showAllView)
        ViewUtils.showView(hideView)
    }

    fun onChangeListener(titleChangeListener: TitleChangeListener?): MoreFliterListView2 {
        this.titleChangeListener = titleChangeListener
        return this
    }

    /**
     * Has no effect before adapter() has created the adapter.
     */
    fun setLabelType(labelType: Int): MoreFliterListView2 {
        m_Adapter?.let {
            it.setLabelType(labelType)
            it.notifyDataSetChanged()
        }
        return this
    }

    /**
     * An empty title hides the view, but a later non-empty title does not make it visible again.
     */
    fun title(title: String?): MoreFliterListView2 {
        titleView?.text = title

        if (TextUtils.isEmpty(title)) {
            titleView?.visibility = View.GONE
        }
        return this
    }

    fun titleSize(w: Int, h: Int): MoreFliterListView2 {
        ViewUtils.setViewSize(titleView, w, h, true)
        return this
    }

    /**
     * Toggles the inner item_group layout, not this FrameLayout itself.
     */
    fun visibility(isVisibility: Boolean): MoreFliterListView2 {
        if (isVisibility)
            layout?.visibility = View.VISIBLE
        else
            layout?.visibility = View.GONE

        return this
    }

    /**
     * The getter has side effects: it replaces mResultList, rebuilds mTagStr and sends one
     * analytics event for each checked bean. While collapsed with a limit, it reads orginDataList,
     * because m_DataList then holds only the first items.
     */
    val resultList: MutableList<String> get() {
        val nameList = mutableListOf<String?>()
        mResultList = mutableListOf()


        val nameList2 = mutableListOf<FilterBean>()

        if (needLimitCount && recyclerState != RECYCLER_STATE_SHOW) {
            nameList2?.addAll(orginDataList ?: mutableListOf())
        } else {
            nameList2?.addAll(m_DataList ?: mutableListOf())
        }

        // 遍历找选中值
        nameList2?.forEach { bean ->
            bean?.let {
                if (bean.isChecked) {

                    mResultList?.add(bean.value)
                    // Adds one display name per checked bean, chosen by StringUtils.getFirstStr
                    // from label, name and a_name.
                    nameList?.add(StringUtils.getFirstStr(bean?.label, bean?.name, bean?.a_name))

                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Fillte_Scope")
                }
            }
        }


        mTagStr = StringUtils.listToStringLine(nameList)
        nameList2.clear()
        return mResultList!!
    }

    fun needVip(isNeedVip: Boolean): MoreFliterListView2 {
        this.isNeedVip = isNeedVip
        return this
    }

    /**
     * When needVip is set and UserSession reports the top activity's user as not a VIP, the tap is
     * dropped, with no state change and no listener call.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

        if (isNeedVip && !UserSession.isVip(AppManager.getAppManager().getTopActivity())) {

            return
        }

        // The adapter position is used as the index into m_DataList, which is the list the adapter
        // shows.
        this.updateCheckState(m_Adapter, m_DataList, position)

        titleChangeListener?.onChangeListener(this.titleView?.text?.toString(), true)

        if (needScrollToPosition) {
            m_RecyclerView?.smoothScrollToPosition(position)
        }
    }

    /**
     * Shows "不限" when no tag has been built, e.g. after reset().
     */
    val tagStr: String get() {
        return appendTag("不限")
    }

    /**
     * mTagStr comes from the last resultList read, review() or reset(). Example: a tag of "  "
     * trims to empty, so defaultValue is returned, or "" if defaultValue is null or empty.
     */
    fun appendTag(defaultValue: String? = null, title: String? = ""): String {
        // tagStr is trimmed in place. The result is the tag plus title, then defaultValue, then
        // an empty string.
        mTagStr = mTagStr?.trim()
        return when {
            !TextUtils.isEmpty(mTagStr) -> {
                StringBuilder().apply {
                    append(mTagStr)
                    append(title)
                }.toString()
            }

            !TextUtils.isEmpty(defaultValue) -> {
                defaultValue!!
            }

            else -> {
                ""
            }
        }
    }
}
