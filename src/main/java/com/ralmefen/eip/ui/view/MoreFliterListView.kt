/*
 * Shows a titled group of filter items in a non-scrolling staggered grid with an optional
 * check-all toggle, and tracks which FilterBean items are checked. The host sets it up through
 * chained calls that each return this, with adapter supplying the items. Item clicks and the
 * check-all toggle both go through checkItems, which flips isChecked on the shared dataList,
 * recomputes checkState and refreshes the adapter. getResultList and getSingleValue read the
 * checked values back and rebuild tagValue for getTagStr, while reset and review clear or restore
 * a selection.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.adapter.home.MoreFilterAdapter
import com.umeng.analytics.MobclickAgent
import app.util2.ViewUtils2
import app.util2.CollectionUtil
import app.util3.Logger2
import app.util3.StringUtils

/**
 * 筛选列表view
 */
class MoreFliterListView : FrameLayout {

    private var groupTitleLayout:RelativeLayout? = null

    private var titleView: TextView? = null
    private var checkAllView: TextView? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: MoreFilterAdapter? = null
    private var listener: ChangeListener? = null


    private var single:Boolean = false //是否单选
    private var tagValue:String? = null
    /**
     * Holds one of the FilterState constants: ALL when every item is checked, None when none is,
     * Normal for a partial multi-select or after any single-mode click.
     */
    private var checkState: Int = FilterState.None
    /**
     * The adapter is built over this same list, so toggling isChecked here is what it draws after
     * notifyDataSetChanged.
     */
    private val dataList: MutableList<FilterBean?>? = ArrayList()
    private var resultList: MutableList<String>? = ArrayList()

    /**
     * The values are negative so checkItems can tell them apart from item positions, which are 0
     * or more.
     */
    interface FilterState { //过滤状态
        companion object {
            const val ALL = -3
            const val None = -2
            const val Normal = -1
        }
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context ) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

        if (inflater != null) {
            inflater.inflate(R.layout.view_more_filter_list, this)

            groupTitleLayout = findViewById<View>(R.id.group_title) as? RelativeLayout
            titleView = findViewById<View>(R.id.tv_title) as? TextView
            checkAllView = findViewById<View>(R.id.check_all) as? TextView
            recyclerView = findViewById<View>(R.id.recycler) as? RecyclerView


            checkAllView?.setOnClickListener { view: View -> this.onCheckAllClick(view) }


        }
    }

    private fun onCheckAllClick(view: View) {
        // Normal also flips to ALL, so one tap from a partial selection checks every item.
        checkState = if (checkState == FilterState.ALL) FilterState.None else FilterState.ALL
        checkItems(adapter, dataList, checkState)
        updateCheckAllIcon()
        if (listener != null) {
            // The listener is always told hasChange is true, whether or not anything was checked.
            listener?.onChangeListener(titleView?.text?.toString(), true)
        }
    }

    private fun updateCheckAllIcon() {
        // The selected icon appears only in the ALL state, so a partial selection shows the
        // unselected icon.
        ViewUtils2.setLeftImg(checkAllView!!, if (checkState == FilterState.ALL) R.drawable.icon_select else R.drawable.icon_unselect, 13, 13)
    }

    /**
     * 处理列表
     * @param index <-2 为全选，-2取消全选，其他为选择position
     */
    private fun checkItems(adapter: MoreFilterAdapter?, itemList: List<FilterBean?>?, index: Int) {
        if (itemList == null || itemList.isEmpty() || adapter == null) {
            return
        }
        // A value of 0 or more is an item position; a negative value means check all or clear all.
        if (index >= 0) { //选中
            // In single mode, tapping the already checked item unchecks it, yet checkState is
            // still set to Normal.
            if (single) {//单选
                for (i in itemList.indices) {
                    if (index == i) {
                        itemList[i]!!.isChecked = !itemList[i]!!.isChecked
                    } else {
                        itemList[i]!!.isChecked = false
                    }
                }
                checkState = FilterState.Normal //普通选择状态
            } else {
                //多选
                //操作列表
                for (i in itemList.indices) {
                    if (index == i) {
                        itemList[i]!!.isChecked = !itemList[i]!!.isChecked
                    }
                }
                //处理全部选中
                var checkCount = 0
                for (filterCategoryBean in itemList) {
                    if (filterCategoryBean!!.isChecked) {
                        checkCount++
                    }
                }
                // For example, with 3 items, 2 checked gives Normal, 3 gives ALL and 0 gives None.
                checkState = if (checkCount == 0) FilterState.None else if (checkCount == itemList.size) FilterState.ALL else FilterState.Normal
            }
            updateCheckAllIcon()
        } else {
            //操作列表
            val checkAll = index == FilterState.ALL
            for (filterCategoryBean in itemList) {
                filterCategoryBean!!.isChecked = checkAll
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions outside dataList before checkItems indexes it.
        if (!CollectionUtil.checkListPosition(dataList, position)) return
        checkItems(this.adapter, dataList, position)
        listener?.onChangeListener(titleView?.text?.toString(), true)
    }

    fun adapter(dataList: List<FilterBean?>?, spanCount: Int): MoreFliterListView {
        // Empty input hides the title and grid, but the method still goes on to build an empty
        // adapter. A later call that has data does not make them visible again.
        if(dataList == null || dataList.size == 0) visibility(false)
        this.dataList?.clear()
        if (dataList != null) {
            this.dataList?.addAll(dataList)
        }
        adapter = MoreFilterAdapter(R.layout.item_morefilter, this.dataList as List<FilterBean>?, true)
        adapter!!.setCheckTextColor(ViewUtils2.getColor(R.color.white))
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemClick(
                adapter,
                view,
                position
            )
        }
        // canScrollVertically returns false, so the grid does not scroll vertically by itself.
        recyclerView?.layoutManager = object :
            MyStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView?.adapter = adapter
        // checkState is not reset here, so the icon reflects the state left over from the previous
        // data.
        updateCheckAllIcon()
        return this
    }

    fun adapterCheckUI(checkBgDrawable: Int, checkTextColor: Int): MoreFliterListView {
        if (adapter != null) {
            adapter!!.setCheckBgDrawable(checkBgDrawable)
            adapter!!.setCheckTextColor(checkTextColor)
        }
        return this
    }


    /**
     * Returns whatever getResultList last built or setMResultList last set, without recomputing
     * it.
     */
    val mResultList: List<String>?
        get() = resultList

    /**
     * 多选
     */
    fun getResultList(): List<String> {
        val tagResultList: MutableList<String?> = ArrayList()
        // A new list is made on each call, so a list passed in through setMResultList is replaced,
        // not filled.
        resultList = ArrayList()
        //操作列表
        for (filterCategoryBean in dataList!!) {
            if (filterCategoryBean != null && filterCategoryBean.isChecked) {
                resultList?.add(filterCategoryBean.value) //结果值
                // The tag text for each item is chosen by StringUtils.getFirstStr from label, name
                // and a_name.
                tagResultList.add(StringUtils.getFirstStr(filterCategoryBean.label, filterCategoryBean.name, filterCategoryBean.a_name)) //标签
                // Sends one analytics event for each checked item, on every call.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Fillte_Scope")
            }
        }
        tagValue = StringUtils.listToStringLine(tagResultList)
        return resultList!!
    }

    /**
     * 单选结果
     */
    fun getSingleValue():String?{
        getResultList()
        // Only the Normal state yields a value. For example, if the only item in a multi-select is
        // checked, the state is ALL and the result is "".
        return if (resultList != null && resultList!!.size > 0 && checkState == FilterState.Normal) resultList!![0] else ""
    }

    val tagStr: String
        get() = getTagStr("不限")

    fun getTagStr(defaultValue: String?): String {
        // Falls back from tagValue to defaultValue, and then to "" if both are empty.
        return if (!TextUtils.isEmpty(tagValue)) tagValue!!
        else if (!TextUtils.isEmpty(defaultValue)) defaultValue!!
        else ""
    }

    fun isSingle(single: Boolean): MoreFliterListView {
        this.single = single
        return this
    }

    fun onChangeListener(listener: ChangeListener?): MoreFliterListView {
        this.listener = listener
        return this
    }

    fun reset() {
        //重置列表
        StringUtils.cleanList(resultList)
        // Setting None and passing it to checkItems unchecks every item; updateCheckAllIcon then
        // shows the unselected icon.
        checkState = FilterState.None
        checkItems(adapter, dataList, checkState)
        updateCheckAllIcon()
        tagValue = ""
    }

    fun review(filterList: List<FilterBean?>?, mValue: List<String>?){
        try {
            if (adapter == null || CollectionUtil.isEmpty(filterList) || CollectionUtil.isEmpty(mValue)) return
            // The tag shows only the first value plus "...", however many values there are.
            tagValue = mValue!![0] + "..."

            // This checks beans in filterList, not in dataList, so the adapter shows the change
            // only if they are the same objects. Items are only ever set to checked here, and
            // checkState is left unchanged.
            for (i in filterList!!.indices) {
                var filterBean = filterList[i]
                for (it in mValue) {
                    if (filterBean?.value == it) {
                        filterBean?.setIsChecked(true)
                        break
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }catch (e:Exception){
            Logger2.e(e)
        }


    }


    /**
     * Stores the caller's list itself, which the next getResultList call replaces.
     */
    fun setMResultList(resultList: MutableList<String>?) {
        this.resultList = resultList
    }

    /**
     * 外部调用title
     */
    fun title(title: String?): MoreFliterListView {
        titleView?.text = title
        return this
    }

    /**
     * 是否显示
     */
    fun visibility(visi: Boolean): MoreFliterListView {
        // Hides or shows the title row and the grid together, while the check-all view keeps its
        // own visibility.
        groupTitleLayout?.visibility = if (visi) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (visi) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 是否显示全选
     */
    fun visibilityAllCheck(visi: Boolean): MoreFliterListView {
        checkAllView?.visibility = if (visi) View.VISIBLE else View.GONE
        return this
    }

    interface ChangeListener {
        fun onChangeListener(titleStr: String?, hasChange: Boolean)
    }
}
