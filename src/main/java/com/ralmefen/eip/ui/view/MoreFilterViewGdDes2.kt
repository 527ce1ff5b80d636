/*
 * A filter panel that inflates its layout and holds two list views, one for office and one for
 * area, then reports what the user picked to a FilterCallback. Each constructor inflates the
 * layout and calls init(), which finds the two lists and configures them. Any change reported by
 * either list commits at once: the picks from both lists are joined and sent as one Result, and
 * then the callback is asked to dismiss. The filters field is sent back as the aggs of each
 * Result.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import app.model.FilterParams
import app.util2.ViewUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.R

/**
 * 更多筛选项
 */

class MoreFilterViewGdDes2 : FrameLayout, View.OnClickListener,
    MoreFliterListView2.TitleChangeListener {

    private var inputType: Int = 0
    /**
     * Stays null until setFilters or notifyData is called, so the lists are first set up with null
     * data.
     */
    private var filters: FilterParams? = null

    constructor(context: Context) : super(context) {
        initInflate(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initInflate(context)
    }


    private var officeView: MoreFliterListView2? = null

    private var areaView: MoreFliterListView2? = null


    private var callback: FilterCallback? = null
    private var hasChanged = false


    private fun findViews() {
        officeView = findViewById<View>(R.id.mf_office) as? MoreFliterListView2
        areaView = findViewById<View>(R.id.mf_area) as? MoreFliterListView2
    }

    private fun bindListeners() {
        officeView?.onChangeListener(this@MoreFilterViewGdDes2)
        areaView?.onChangeListener(this@MoreFilterViewGdDes2)
    }

    private fun initLists() {
        officeView?.run {
            title("任职信息")
            needScrollToPosition(true)
            titleSize(ViewUtils2.dip2px(64), ViewGroup.LayoutParams.WRAP_CONTENT)
            // This reads filters, which is still null when called from the constructor; data
            // arrives later through notifyData or synchro.
            adapter(filters?.office, 1, false, 0)
            // 加个间距
            ViewUtils.setMargin(
                itemGroup,
                ViewUtils2.dip2px(16), 0,
                ViewUtils2.dip2px(16), 0
            )
            setLabelType(1)
            onChangeListener(this@MoreFilterViewGdDes2)
        }

        areaView?.run {
            title("地区分布")
            needScrollToPosition(true)
            titleSize(ViewUtils2.dip2px(64), ViewGroup.LayoutParams.WRAP_CONTENT)
            adapter(filters?.area, 1, false, 0)

            // 加个间距
            ViewUtils.setMargin(
                itemGroup,
                ViewUtils2.dip2px(16), 0,
                ViewUtils2.dip2px(16), 0
            )

            setLabelType(1)
            onChangeListener(this@MoreFilterViewGdDes2)
        }
    }

    fun init() {
        findViews()
        initLists()
        bindListeners()
    }

    /**
     * Refreshes only the lists whose data is non-null and does not store filters, unlike
     * notifyData, so aggs in later results is unchanged.
     */
    fun synchro(filters: FilterParams?) {
        filters?.office?.let {
            officeView?.notifyData(it)
        }
        filters?.area?.let {
            areaView?.notifyData(it)
        }
    }


    /**
     * If the inflater service is not a LayoutInflater, nothing is inflated and init() is skipped,
     * leaving both lists null.
     */
    fun initInflate(context: Context) {
        (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as? LayoutInflater)?.let { inflater ->
            inflater.inflate(
                R.layout.view_filter_gd_des2,
                this
            )
            init()
        }
    }

    override fun onClick(v: View?) {
    }


    /**
     * 用 "|" 拼接列表，列表为空时返回 null
     */
    private fun joinList(list: List<String>?): String? {
        if (list.isNullOrEmpty()) {
            return null
        }
        val buff = StringBuilder()
        // A separator is added only once the buffer holds text, so ["a","b"] gives "a|b", while
        // ["", "b"] gives "b".
        list.forEach {
            if (buff.isNotEmpty())
                buff.append("|")

            buff.append(
                it
            )
        }
        return buff.toString()
    }

    /**
     * 分发结果
     */
    private fun dispatchResult() {
        // A Result is sent only once per change, because the flag is cleared after sending.
        if (callback != null && hasChanged) {

            val result = Result()
            result.office = joinList(officeView?.resultList)
            // The tag is set only when at least one office item was picked; otherwise it stays
            // null.
            result.office_tag = result.office?.let {
                officeView?.tagStr
            }

            result.area = joinList(areaView?.resultList)

            result.area_tag = result.area?.let {
                areaView?.tagStr
            }

            result.aggs = filters
            callback?.apply {
                onResult(result)
            }
            hasChanged = false
        }
    }

    fun notifyData(filters: FilterParams?) {
        this.filters = filters
        officeView?.notifyData(filters?.office)
        areaView?.notifyData(this.filters?.area)
    }

    /**
     * Every change from either list commits and dismisses the panel at once; the incoming flag
     * replaces any earlier value, including one set by resetMoreFilter.
     */
    override fun onChangeListener(title: String?, hasChange: Boolean) {
        hasChanged = hasChange
        dismissWithCommit()
    }

    fun resetMoreFilter() {
        officeView?.reset()
        areaView?.reset()
        // Sets the flag so the next dismissWithCommit sends the cleared picks; resetting does not
        // send anything by itself.
        hasChanged = true
    }

    fun dismissWithCommit() {
        dispatchResult()
        // dismiss is called even when no Result was sent.
        callback?.dismiss()
    }

    fun setCallback(filterCallback: FilterCallback) = apply {
        this.callback = filterCallback
    }

    /**
     * Keeps the class and its property names intact under code shrinking.
     */
    @Keep
    data class Result(
        var office: String? = null,
        var office_tag: String? = null,

        var area: String? = null,
        var area_tag: String? = null,

        var aggs: FilterParams? = null
    )


    interface FilterCallback {
        fun onResult(bean: Result)

        /**
         * Has a default empty body, so implementers only need to provide onResult.
         */
        fun dismiss() {}
    }

    /**
     * Only stores the value for later results; the lists are not refreshed.
     */
    fun setFilters(filters: FilterParams?) = apply {
        this.filters = filters
    }

    fun setInputType(inputType: Int) = apply {
        this.inputType = inputType
    }

}
