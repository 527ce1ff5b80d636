/*
 * Shows a titled, non-scrolling grid of FunctionConfig items that the user can tap, drag to
 * reorder, or select all at once. Each item's selection lives in its own status field, where 1
 * means selected, and the view tracks a summary state (all, none, or partial) that drives the
 * check-all icon. Callers chain the builder methods, calling adapter() before adapterCheckUI() or
 * review(), since both need the adapter it creates. Afterwards they read the chosen fun_code
 * values through getResultList(), getSingleValue() or getTagStr().
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.adapter.home.MoreFilterForUserinfoAdapter
import com.umeng.analytics.MobclickAgent
import app.model.UserProfile.FunctionConfig
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import net.jalvovia.ItemDragListener

class MoreFliterListForUserinfoView : FrameLayout {

    //标题
    private var titleGroup: RelativeLayout? = null
    private var titleText: TextView? = null
    private var checkAllView: TextView? = null

    //内容
    private var recyclerView: RecyclerView? = null
    private var adapter: MoreFilterForUserinfoAdapter? = null

    //内容选中状态变化监听
    private var changeListener: OnChangeListener? = null

    /**
     * When true, tapping an item clears every other item, so at most one stays selected.
     */
    private var single = false
    /**
     * Summary text for the current choice: set by getResultList(), by review() as the first value
     * plus "...", and emptied by reset().
     */
    private var tagStr: String? = null
    /**
     * Holds a SelectMode constant; these are all negative, so applySelection() can take a
     * non-negative item index through the same parameter without confusion.
     */
    private var selectState = -2
    private val dataList: MutableList<FunctionConfig>? = ArrayList()
    /**
     * Keeps the item touch listener from being registered again when adapter() is called more than
     * once.
     */
    private var itemClickAdded = false
    private var selectedList: MutableList<String>? = ArrayList()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.let {
            it.inflate(R.layout.view_more_filter_list, this)
            titleGroup = findViewById<View>(R.id.group_title) as? RelativeLayout
            titleText = findViewById<View>(R.id.tv_title) as? TextView
            checkAllView = findViewById<View>(R.id.check_all) as? TextView
            recyclerView = findViewById<View>(R.id.recycler) as? RecyclerView

            // The toggle only flips between ALL and None, so a partial selection (Normal, -1) goes
            // to ALL on the first tap.
            checkAllView?.setOnClickListener {
                if (selectState == SelectMode.ALL) selectState = SelectMode.None
                else selectState = SelectMode.ALL
                applySelection(adapter, dataList, selectState)
                updateCheckAllIcon()
                changeListener?.onChangeListener(true)
            }
        }
    }

    private fun updateCheckAllIcon() {
        ViewUtils2.setLeftImg(checkAllView!!, if (selectState == SelectMode.ALL) R.drawable.icon_select else R.drawable.icon_unselect, 13, 13)
    }

    /**
     * A selectMode of 0 or more is the index of a tapped item; a negative value sets every item at
     * once. Only the index path refreshes the check-all icon, so callers of the negative path call
     * updateCheckAllIcon() themselves.
     */
    private fun applySelection(adapter: MoreFilterForUserinfoAdapter?, list: List<FunctionConfig>?, selectMode: Int) {
        if (list.isNullOrEmpty() || adapter == null)
            return

        if (selectMode >= 0) {//改变某一item选中状态
            if (single) {
                list.forEachIndexed { index, config ->
                    if (selectMode == index) {
                        config.reverse()
                    } else {
                        config.status = 0
                    }
                }
                selectState = SelectMode.Normal
            } else {
                list.forEachIndexed { index, config ->
                    if (selectMode == index) {
                        config.reverse()
                    }
                }
                // The summary is recounted after every tap. For example, with 3 items, 0 selected
                // gives None, 3 gives ALL, and 1 or 2 gives Normal.
                val selectedCount = list.count { it.status == 1 }
                selectState = when {
                    selectedCount == 0 -> SelectMode.None
                    selectedCount == list.size -> SelectMode.ALL
                    else -> SelectMode.Normal
                }
            }
            updateCheckAllIcon()
        } else {//改变全部item选中状态
            list.forEach {
                it.status = if (selectMode == SelectMode.ALL) 1 else 0
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun adapter(list: List<FunctionConfig>?, spanCount: Int): MoreFliterListForUserinfoView {
        // An empty or null list only hides the title and grid; the previous data and adapter are
        // kept.
        if ((list == null) || (list.size == 0)) {
            visibility(false)
            return this
        }
        // The list is copied, but the FunctionConfig objects are shared, so status changes here
        // are visible to the caller's items.
        dataList?.clear()
        dataList?.addAll(list)

        adapter = MoreFilterForUserinfoAdapter(R.layout.item_morefilter, dataList, true)
        val mItemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(adapter))
        mItemTouchHelper.attachToRecyclerView(recyclerView)
        adapter?.enableDragItem(mItemTouchHelper, R.id.item_group, true)
        adapter?.setOnItemDragListener(object : ItemDragListener() {
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                super.onItemDragEnd(viewHolder, pos)
                // A finished drag counts as a change, because the order of dataList, and so of
                // later results, may have moved.
                changeListener?.onChangeListener(true)
            }
        })
        // Orientation 1 is vertical, and vertical scrolling is turned off so the grid does not
        // scroll on its own.
        recyclerView?.layoutManager = object : StaggeredGridLayoutManager(spanCount, 1) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        if (!itemClickAdded) recyclerView?.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // The listener reads the dataList field rather than a captured list, so it stays
                // correct when adapter() is called again with new data.
                applySelection(adapter as? MoreFilterForUserinfoAdapter, dataList, position)
                changeListener?.onChangeListener(true)
            }
        })
        itemClickAdded = true
        recyclerView?.adapter = adapter
        updateCheckAllIcon()
        return this
    }

    /**
     * Does nothing unless adapter() has already created the adapter.
     */
    fun adapterCheckUI(bgDrawable: Int, textColor: Int): MoreFliterListForUserinfoView {
        adapter?.let {
            it.setCheckBgDrawable(bgDrawable)//背景
            it.setCheckTextColor(textColor)//文字
        }
        return this
    }


    /**
     * 获取数据
     */
    val getList: List<FunctionConfig>?
        get() = dataList


    /**
     * 获取最新结果
     */
    fun getResultList(): List<String> {
        // A fresh list is built on each call, so lists returned earlier are not changed by later
        // calls.
        selectedList = ArrayList()
        dataList!!.forEach {
            if (it.status == 1) {
                // Codes are collected in the current grid order, and one analytics event is sent
                // per selected item.
                selectedList?.add(it.fun_code)
                //埋点
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Fillte_Scope")
            }
        }
        tagStr = StringUtils.listToStringLine(selectedList)
        return selectedList!!
    }

    var mResultList: MutableList<String>?
        get() = selectedList
        set(value) {
            selectedList = value
        }

    /**
     * Uses the stored tag first, then the given default, and returns an empty string when both are
     * empty.
     */
    fun getTagStr(defaultValue: String?): String {
        return if (!TextUtils.isEmpty(tagStr)) {
            tagStr.toString()
        } else if (!TextUtils.isEmpty(defaultValue)) {
            defaultValue.toString()
        } else {
            ""
        }
    }

    fun getTagStr(): String {
        return getTagStr("不限")
    }

    fun getSingleValue(): String? {
        // The first code is returned only in the Normal state. In multi mode with 1 of 3 items
        // selected, that code comes back; with all 3 selected the state is ALL, so the result is
        // "".
        getResultList()
        return if (selectedList != null && selectedList!!.size > 0 && selectState == SelectMode.Normal) selectedList!![0] else ""
    }

    /**
     * 设置是否是单选模式
     */
    fun isSingle(isSingle: Boolean): MoreFliterListForUserinfoView {
        single = isSingle
        return this
    }

    fun onChangeListener(changeListener: OnChangeListener?): MoreFliterListForUserinfoView {
        this.changeListener = changeListener
        return this
    }

    /**
     * 重置
     */
    fun reset() {
        try {
            StringUtils.cleanList(selectedList)
            selectState = SelectMode.ALL
            applySelection(adapter, dataList, SelectMode.ALL)
            updateCheckAllIcon()
            tagStr = ""
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * 回显结果
     */
    fun review(list: List<FunctionConfig>?, selectedList: List<String>?) {
        try {
            // Needs adapter() to have run first. Only matching items are set to 1; others keep
            // their current status, and selectState and the icon are not recomputed.
            if (adapter == null || CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(selectedList)) return
            this.tagStr = selectedList!![0] + "..."

            for (i in 0 until list!!.size) {
                val config = list[i]
                for (value in selectedList) {
                    if (config.fun_code == value) {
                        config.status = 1
                        break
                    }
                }
            }

            // The redraw shows these changes only where the given list shares FunctionConfig
            // objects with dataList.
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger2.e(e)
        }

    }

    fun title(title: String?): MoreFliterListForUserinfoView {
        titleText?.text = title//标题
        return this
    }

    /**
     * Affects only the title row and the grid.
     */
    fun visibility(isShow: Boolean): MoreFliterListForUserinfoView {
        titleGroup?.visibility = if (isShow) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    fun visibilityAllCheck(isShow: Boolean): MoreFliterListForUserinfoView {
        checkAllView?.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    interface OnChangeListener {
        fun onChangeListener(hasChange: Boolean)
    }

    interface SelectMode {
        companion object {
            const val ALL = -3
            const val None = -2
            const val Normal = -1
        }
    }
}
