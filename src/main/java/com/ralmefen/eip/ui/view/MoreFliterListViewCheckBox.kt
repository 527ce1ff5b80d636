/*
 * Shows a titled group of checkable FilterBean rows in a RecyclerView, with a check-all toggle and
 * show-all/hide toggles that fold long lists. Callers chain the setters, then call adapter(list),
 * which builds MoreFilterCheckBoxAdapter over dataList and picks the layout manager. Row clicks
 * and check-all go through checkItems, which flips isChecked flags, recomputes checkState, redraws
 * the icon and notifies the adapter. When folding is on, originalList holds every bean and
 * dataList only the visible rows. resultList reads checked values from whichever list is complete
 * and stores their labels in resultTag for appendTag and tagStr.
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

import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.adapter.AutoLineFeedLayoutManager
import com.ralmefen.eip.ui.adapter.home.MoreFilterCheckBoxAdapter
import com.umeng.analytics.MobclickAgent

import app.util3.Logger2
import app.util3.StringUtils
import app.core.AppManager
import app.json.TimeCountUtil
import app.helper.UserSession
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

class MoreFliterListViewCheckBox : FrameLayout {
    private val stateShow = 0
    private val stateHide = 1
    /**
     * Starts hidden, so the first folded adapter() or notifyData call collapses rather than
     * expands.
     */
    private var recyclerState = stateHide
    /**
     * Holds one of the FilterMode codes; all are negative so they never collide with a row index
     * passed to checkItems.
     */
    private var checkState: Int = FilterMode.None
    //adapter data
    private var dataList: MutableList<FilterBean>? = ArrayList()
    /**
     * Filled only while folding is on; expandList and collapseList refill dataList from it.
     */
    private var originalList: MutableList<FilterBean>? = ArrayList()
    /**
     * Replaced with a new list on every read of resultList.
     */
    var mResultList: MutableList<String>? = ArrayList()

    private var limitCount = false //需要折叠
    /**
     * collapseList shows originalList entries 0 to limitSize-1, so the first 8 rows.
     */
    private var limitSize = 8 /// 最多显示
    var itemGroup: LinearLayout? = null
        private set
    private var groupTitle: RelativeLayout? = null
    private var titleView: TextView? = null
    private var checkAllView: TextView? = null
    private var showAllView: TextView? = null
    private var hideView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: MoreFilterCheckBoxAdapter? = null
    private var changeListener: ChangeListener? = null
    private var single = false
    private var scrollToPosition = false
    private var needVip = false

    /**
     * Read only when adapter() constructs the adapter, so setCustomItemViewId must run before
     * adapter().
     */
    var customItemViewId = R.layout.item_morefilter_checkbox
        private set

    interface ChangeListener {
        /**
         * Every call in this class passes true for hasChange, and the title view's text as title.
         */
        fun onChangeListener(title: String?, hasChange: Boolean)
    }


    constructor(c: Context) : super(c) {
        initView(c)
    }

    constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
        initView(c)
    }

    /** ***************************************init**********************************************  */

    private fun initView(c: Context) {
        // The start time is paired with printTotalTime below to log how long inflation and view
        // lookup took.
        val currTime = TimeCountUtil.currTime
        val layoutInflater = c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        layoutInflater?.let {
            // Inflating with this as root attaches the layout into this FrameLayout, so the ids
            // below are looked up inside it.
            val view = layoutInflater.inflate(R.layout.view_more_filter_list_checkbox, this)
            itemGroup = view.findViewById<View>(R.id.item_group) as? LinearLayout
            groupTitle = view.findViewById<View>(R.id.group_title) as? RelativeLayout
            titleView = view.findViewById<View>(R.id.tv_title) as? TextView
            checkAllView = view.findViewById<View>(R.id.check_all) as? TextView //全选
            recyclerView = view.findViewById<View>(R.id.recycler) as? RecyclerView
            checkAllView?.setOnClickListener { v -> onCheckAllClick(v) }
            showAllView = view.findViewById<View>(R.id.tv_show_all) as? TextView
            hideView = view.findViewById<View>(R.id.tv_hide) as? TextView
            ViewUtils2.setRightImg(showAllView, R.drawable.icon_more_filter_down, 6, 3)
            ViewUtils2.setRightImg(hideView, R.drawable.icon_more_filter_up, 6, 3)
            ViewUtils.setViewAble(false, showAllView, hideView)
            showAllView?.setOnClickListener { v -> onShowAllClick(v) }
            hideView?.setOnClickListener { v -> onHideClick(v) }
        }
        TimeCountUtil.printTotalTime(currTime, "======================【AdvancedQueryActivity】 private fun initView(context: Context) { all")
    }

    /** ***************************************listener**********************************************  */
    //to check all
    private fun onCheckAllClick(v: View) {
        //check 全部
        checkState = if (checkState == FilterMode.ALL) FilterMode.None else FilterMode.ALL
        checkItems(adapter, dataList, checkState)
        // With folding on, rows hidden from dataList live only in originalList, so they are set
        // here too.
        if (limitCount) originalList?.forEach { it.isChecked = checkState == FilterMode.ALL }
        // The bulk branch of checkItems does not redraw the icon, so it is done here.
        updateCheckAllIcon()
        changeListener?.onChangeListener(titleView?.text?.toString(), true);
    }

    //to expand
    private fun onShowAllClick(v: View) {
        expandList()
    }

    //to fold
    private fun onHideClick(v: View) {
        collapseList()
    }

    /** ***************************************method**********************************************  */
    //to update check all icon
    private fun updateCheckAllIcon() {
        // The non-null assertion throws if the inflater was missing or the layout has no check_all
        // view.
        ViewUtils2.setLeftImg(checkAllView!!, if (checkState == FilterMode.ALL) R.drawable.icon_select else R.drawable.icon_unselect, 13, 13);
    }

    //to update data
    private fun checkItems(adapter: MoreFilterCheckBoxAdapter?, list: MutableList<FilterBean>?, position: Int) {
        if (null != list && !list.isEmpty() && null != adapter) {
            if (position >= 0) {
                // Single mode toggles the clicked row and clears the rest, so tapping the checked
                // row again leaves nothing checked, yet checkState is still set to Normal.
                if (single) {
                    for (i in list.indices) {
                        if (position == i) {
                            list[i].isChecked = !list[i].isChecked
                        } else {
                            list[i].isChecked = false
                        }
                    }
                    checkState = FilterMode.Normal
                } else {
                    for (i in list.indices) {
                        if (position == i) {
                            list[i].isChecked = !list[i].isChecked
                        }
                    }

                    // Counts only dataList, so while collapsed ALL means every visible row is
                    // checked, for example all 8 of 12.
                    var checkCount = 0
                    for (i in list.indices) {
                        if (list[i].isChecked) {
                            checkCount++
                        }
                    }
                    if (checkCount == 0) {
                        checkState = FilterMode.None;
                    } else if (checkCount == list.size) {
                        checkState = FilterMode.ALL;
                    } else {
                        checkState = FilterMode.Normal;
                    }
                }
                updateCheckAllIcon()

            } else {
                for (i in list.indices) {
                    list[i].isChecked = position == FilterMode.ALL
                }
            }
            // One notify covers both branches.
            adapter.notifyDataSetChanged()
        }
    }

    //to hide data
    private fun collapseList() {
        if (null != originalList) {
            try {
                // Writes each visible row's flag back to originalList at the same index before
                // dataList is refilled; the visible rows are the leading entries of originalList,
                // so indexes line up.
                dataList?.forEachIndexed { index, o ->
                    val filterBean = o
                    if (CollectionUtil.checkListPosition(originalList!!, index)) {
                        CollectionUtil.getElementAt(originalList!!, index)?.run { isChecked = filterBean.isChecked }
                    }
                }

                dataList?.clear()
                // subList not include toIndex
                dataList?.addAll(originalList!!.subList(0, limitSize))

            } catch (e: Exception) {
            }
        }
        adapter?.notifyDataSetChanged()
        // The toggle buttons swap so that only show-all is offered while folded.
        recyclerState = stateHide
        ViewUtils.hideView(hideView)
        ViewUtils.showView(showAllView)
    }

    //to show all data
    private fun expandList() {
        if (null != originalList) {
            try {
                // Same index-wise write-back as collapseList, so checks made in the folded view
                // carry over.
                dataList?.forEachIndexed { index, o ->
                    val filterBean = o
                    if (CollectionUtil.checkListPosition(originalList!!, index)) {
                        CollectionUtil.getElementAt(originalList!!, index)?.run { isChecked = filterBean.isChecked }
                    }
                }
                dataList?.clear()
                // After this dataList holds every entry, so resultList reads it directly while
                // expanded.
                dataList?.addAll(originalList!!)

            } catch (e: Exception) {
            }
        }

        adapter?.notifyDataSetChanged()
        recyclerState = stateShow
        ViewUtils.hideView(showAllView)
        ViewUtils.showView(hideView)
    }

    /**
     * Rebuilds the adapter on each call. spanCount above zero selects a staggered grid with the
     * given orientation; otherwise AutoLineFeedLayoutManager is used and orientation is ignored.
     */
    fun adapter(list: List<FilterBean>?, spanCount: Int = 0, needLimitCount: Boolean = false, orientation: Int = StaggeredGridLayoutManager.VERTICAL): MoreFliterListViewCheckBox {
        if (list == null || list.size == 0)
            // An empty or null list hides the group but the method still goes on to build an empty
            // adapter.
            visibility(false)

        if (dataList != null) {
            dataList!!.clear()
        }
        if (list != null) {
            dataList?.addAll(list)
            // originalList is refilled if limitCount was already true before this call, for
            // example from needLimitCount(), or if the needLimitCount argument is true. The
            // argument is applied to limitCount after this point.
            if (limitCount || needLimitCount) {
                if (originalList != null) {
                    originalList!!.clear()
                }
                if (originalList != null) {
                    originalList!!.addAll(list)
                }
            }
        }
        // The argument overwrites limitCount, so a prior needLimitCount(true) is turned off unless
        // needLimitCount is also passed as true here.
        limitCount = needLimitCount
        val listSize = list?.size ?: 0
        // Folding needs more rows than limitSize: 12 rows collapse to 8 on a first call, while 8
        // rows are left unfolded.
        if (limitCount && listSize > limitSize) {
            if (recyclerState == stateShow) {
                expandList()
            } else {
                collapseList()
            }
        }
        // The adapter wraps dataList itself, so later changes to that list appear after a notify.
        adapter = MoreFilterCheckBoxAdapter(customItemViewId, dataList, true, 1)
        adapter?.setOnItemClickListener { adapter, view, i ->

            val mg = this@MoreFliterListViewCheckBox

            // When needVip is set and the user of the top activity is not a VIP, the click is
            // ignored.
            if (needVip && !UserSession.isVip(AppManager.getAppManager().getTopActivity())) {

            } else {
                val m = mg.adapter
                val p = mg.dataList ?: null

                mg.checkItems(m, p, i)
                mg.changeListener?.onChangeListener(mg.titleView?.text?.toString(), true)

                if (scrollToPosition) {
                    // Scrolls to the clicked index within dataList.
                    mg.recyclerView?.smoothScrollToPosition(i)
                }
            }
        }

        val rv = recyclerView
        val mV = MoreFliterListViewCheckBox@ this
        rv?.run {
            val manager = if (0 < spanCount) {
                StaggeredGridLayoutManager(spanCount, orientation)
            } else {
                AutoLineFeedLayoutManager()
            }

            layoutManager = manager
            // Inside run, a bare adapter would be the RecyclerView's own property, hence the
            // explicit reference to this view's adapter.
            adapter = mV.adapter
        }

        updateCheckAllIcon()
        return this
    }

    /**
     * Acts on the adapter built by adapter(), so calls made before it have no effect.
     */
    fun adapterCheckUI(checkBgDrawable: Int, checkTextColor: Int): MoreFliterListViewCheckBox {
        adapter?.run {
            setCheckBgDrawable(checkBgDrawable)
            setCheckTextColor(checkTextColor)
        }
        return this
    }

    /**
     * resultTag is refreshed by resultList, review and reset. A non-empty tag gets endTag
     * appended; otherwise defaultValue is returned, or an empty string when that is empty too.
     */
    fun appendTag(defaultValue: String? = null, endTag: String? = ""): String {
        resultTag = resultTag?.trim()
        return if (!TextUtils.isEmpty(resultTag)) "${resultTag}${endTag}" else if (!TextUtils.isEmpty(defaultValue)) {
            defaultValue!!
        } else {
            ""
        }
    }

    val RECYCLER_STATE_SHOW: Int
        get() = stateShow

    val RECYCLER_STATE_HIDE: Int
        get() = stateHide

    /**
     * Reading this has side effects: it replaces mResultList, overwrites resultTag and logs one
     * analytics event per checked item. While folded and collapsed, dataList lacks the hidden
     * rows, so originalList is read instead.
     */
    val resultList: List<String> get() {
        val labels = ArrayList<String>()
        mResultList = ArrayList()
        val list: MutableList<FilterBean> = ArrayList()
        if (limitCount && recyclerState != stateShow) {
            originalList?.let { list.addAll(it) }
        } else {
            dataList?.let { list.addAll(it) }
        }

        list.forEach {
            if (it?.isChecked == true) {
                mResultList?.add(it.value)
                labels.add(StringUtils.getFirstStr(it.label, it.name, it.a_name))
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Fillte_Scope")
            }
        }

        resultTag = StringUtils.listToStringLine(labels)

        list.clear()
        return mResultList!!
    }

    /**
     * Reads resultList only to refresh mResultList. The first value is returned only when
     * checkState is Normal, so a multi-select with every row checked (ALL) yields an empty string.
     */
    fun getSingleValue(): String? {
        resultList
        return if (mResultList?.size ?: 0 > 0 && checkState == FilterMode.Normal) mResultList!![0] else ""
    }

    /**
     * Falls back to the fixed default text when nothing has been selected.
     */
    val tagStr: String get() {
         return appendTag("不限")
    }

    fun isSingle(q: Boolean): MoreFliterListViewCheckBox {
        single = q
        return this
    }

    /**
     * Only stores the flag; adapter() overwrites it with its own argument, while notifyData and
     * reset read it.
     */
    fun needLimitCount(v: Boolean): MoreFliterListViewCheckBox {
        limitCount = v
        return this
    }

    fun needScrollToPosition(v: Boolean): MoreFliterListViewCheckBox {
        scrollToPosition = v
        return this
    }

    fun needVip(v: Boolean): MoreFliterListViewCheckBox {
        needVip = v
        return this
    }

    /**
     * Refills the existing lists without creating an adapter, so adapter() must have been called
     * for the rows to show.
     */
    fun notifyData(lst: MutableList<FilterBean>?) {
        if (lst == null || lst.isEmpty())
            visibility(false)
        else
            visibility(true)

        if (lst != null) {
            dataList?.clear()
            dataList?.addAll(lst)
            if (limitCount) {
                if (originalList != null) {
                    originalList!!.clear()
                }
                if (originalList != null) {
                    originalList!!.addAll(lst)
                }
            }

            // Same fold rule as adapter(), keeping the current expanded or collapsed state.
            if (limitCount && lst.size > limitSize) {
                if (recyclerState == stateShow) {
                    expandList()
                } else {
                    collapseList()
                }
            } else {
                adapter?.notifyDataSetChanged()
            }

            visibility(true)
        }
    }

    fun onChangeListener(onChangeListener: ChangeListener?): MoreFliterListViewCheckBox {
        changeListener = onChangeListener
        return this
    }

    /**
     * Hidden rows are cleared in originalList first, then the None code makes checkItems uncheck
     * every row in dataList and notify.
     */
    fun reset() {
        StringUtils.cleanList(mResultList)
        checkState = FilterMode.None;

        if (limitCount && originalList != null) {
            for (f in originalList!!) {
                if (f == null) continue;
                f.isChecked = false;
            }
        }
        checkItems(adapter, dataList, checkState);
        // An empty tag makes tagStr fall back to its default text.
        resultTag = ""
    }

    /**
     * Only checks beans whose value appears in selectedList, never unchecks others, and leaves
     * checkState unchanged. The tag is the first selected value followed by an ellipsis, whatever
     * the count. Does nothing before adapter() has run.
     */
    fun review(list: List<FilterBean>?, selectedList: List<String>?) {
        try {
            if (adapter == null || CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(selectedList)) return
            resultTag = "${selectedList!![0]}..."

            list!!.forEach { outer ->
                selectedList.forEach { inner ->
                    if (outer?.value == inner) {
                        outer?.setIsChecked(true);
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    fun selectAll(v: Boolean): MoreFliterListViewCheckBox {
        // Applies only when no row in dataList is checked; rows whose label contains either of the
        // two fixed substrings are left unchanged.
        if (!hasChecked()) {
            dataList?.forEach { f ->
                if (!(f?.label?.contains("地址") == true ||
                                (f?.label?.contains("法人") == true))) {
                    f?.isChecked = v;
                }
            }
            adapter?.notifyDataSetChanged();
        }
        return this
    }

    fun setCustomItemViewId(layoutResId: Int): MoreFliterListViewCheckBox {
        // Zero or negative ids are ignored and the previous layout is kept.
        if (layoutResId > 0) {
            this.customItemViewId = layoutResId
        }
        return this
    }

    fun setLabelType(type: Int): MoreFliterListViewCheckBox {
        adapter?.run {
            setLabelType(type)
            notifyDataSetChanged()
        }
        return this
    }

    /**
     * An empty title hides the view; a non-empty title does not make it visible again.
     */
    fun title(title: String?): MoreFliterListViewCheckBox {
        titleView?.setText(title)
        if (TextUtils.isEmpty(title)) {
            titleView?.visibility = View.GONE
        }
        return this
    }

    fun titleSize(w: Int, h: Int): MoreFliterListViewCheckBox {
        ViewUtils.setViewSize(titleView, w, h, true)
        return this
    }

    //show or hide the whole item group
    fun visibility(z: Boolean): MoreFliterListViewCheckBox {
        itemGroup?.visibility = if (z) View.VISIBLE else View.GONE
        return this
    }

    fun visibilityAllCheck(z: Boolean): MoreFliterListViewCheckBox {
        checkAllView?.visibility = if (z) View.VISIBLE else View.GONE
        return this
    }

    /** ***************************************inner**********************************************  */
    interface FilterMode {
        companion object {
            const val None = -2
            const val Normal = -1
            const val ALL = -3
        }
    }

    /**
     * Stays null until resultList, reset or review sets it; appendTag treats null as empty.
     */
    private var resultTag: String? = null
    /**
     * Scans only dataList, so while collapsed any checked hidden rows in originalList are not
     * seen.
     */
    private fun hasChecked(): Boolean {
        for (f in (dataList ?: ArrayList<FilterBean>())) {
            if (f?.isChecked == true) return true;
        }
        return false;
    }
}
