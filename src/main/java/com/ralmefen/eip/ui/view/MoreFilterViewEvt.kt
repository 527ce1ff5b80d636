/*
 * A filter panel view builds its layout from a resource and holds two selectable lists, one for
 * change time and one for change type, plus reset and commit buttons. The setters return the view
 * so calls can be chained. Each list reports changes into one shared changed flag. Commit, or a
 * tap on the full-screen group, joins each list's selected strings and passes them to the
 * callback, but only when something changed, and then asks the callback to dismiss. Reset clears
 * both lists and marks the panel as changed.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Keep

import com.ralmefen.eip.R

import app.model.FilterParams
import app.util2.ViewUtils
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.ToastUtils

class MoreFilterViewEvt : FrameLayout, View.OnClickListener,
    MoreFliterListViewEvt.ChangeListener {
    enum class Type {
        EVT_TIME,
        EVT_TYPE
    }

    /**
     * Holds an ordinal of Type rather than the enum, so callers pass values such as
     * Type.EVT_TYPE.ordinal, which is 1.
     */
    private var inputType: Int = Type.EVT_TIME.ordinal
    private var filters: FilterParams? = null
    private var callback: FilterCallback? = null

    constructor(context: Context) : super(context) {
        initInflate(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        initInflate(context)
    }

    /**
     * The view itself is the inflation root. If the service lookup gives no LayoutInflater, init
     * never runs and every view field stays null, which the null-safe calls below tolerate.
     */
    fun initInflate(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.apply {
            inflate(R.layout.view_filter_evt, this@MoreFilterViewEvt)
            init()
        }
    }

    fun setCallback(callback: FilterCallback): MoreFilterViewEvt {
        this.callback = callback
        return this@MoreFilterViewEvt
    }

    fun setInputType(inputType: Int): MoreFilterViewEvt {
        this.inputType = inputType
        return this@MoreFilterViewEvt
    }

    /**
     * Only stores the value, so the lists are not refreshed; notifyData pushes new filters to
     * them.
     */
    fun setFilters(filters: FilterParams?): MoreFilterViewEvt {
        this.filters = filters
        return this@MoreFilterViewEvt
    }

    fun init() {
        findViews()
        bindAdapters()
        bindListeners()
    }

    /**
     * Replaces the filters and hands days_new to the time list and types_new to the type list; the
     * changed flag is left untouched.
     */
    fun notifyData(filters: FilterParams?) {
        this@MoreFilterViewEvt.filters = filters
        this@MoreFilterViewEvt.timeList?.notifyData(this@MoreFilterViewEvt.filters?.days_new)
        this@MoreFilterViewEvt.typeList?.notifyData(this@MoreFilterViewEvt.filters?.types_new)
    }

    private var itemGroupView: RelativeLayout? = null
    private var timeList: MoreFliterListViewEvt? = null
    private var typeList: MoreFliterListViewEvt? = null

    private var resetButton: TextView? = null
    private var commitButton: TextView? = null

    /**
     * Set by list reports and by reset, and cleared once a result has been emitted.
     */
    private var changed = false

    private fun findViews() {
        itemGroupView = findViewById<View>(R.id.item_group) as? RelativeLayout
        timeList = findViewById<View>(R.id.mf_time) as? MoreFliterListViewEvt
        typeList = findViewById<View>(R.id.mf_type) as? MoreFliterListViewEvt
        resetButton = findViewById<View>(R.id.reset) as? TextView
        commitButton = findViewById<View>(R.id.commit) as? TextView
        // Sizes the group to the whole screen, so a tap anywhere outside the inner controls
        // reaches item_group and commits.
        ViewUtils.setViewSize(itemGroupView, ScreenUtils.getScreenW(), ScreenUtils.getScreenH())
    }

    private val isTimeMode: Boolean
        get() {
            return inputType == Type.EVT_TIME.ordinal
        }

    private val isTypeMode: Boolean
        get() {
            return inputType == Type.EVT_TYPE.ordinal
        }

    @Keep
    data class Result(
        var ci_days: String? = null,
        var ci_days_tag: String? = null,
        var ci_types: String? = null,
        var ci_types_tag: String? = null,
    )

    interface FilterCallback {
        fun onResult(bean: Result)
        fun dismiss() {}
    }

    private fun bindAdapters() {
        timeList?.apply {
            title("变更时间")
            setCustomItemViewId(R.layout.item_morefilter_evt)
            // When this runs from a constructor, no setter has run yet, so filters is still null
            // here.
            adapter(this@MoreFilterViewEvt.filters?.days_new, 0, true)
            onChangeListener(this@MoreFilterViewEvt)
        }
        typeList?.apply {
            title("变更项目")
            setCustomItemViewId(R.layout.item_morefilter_evt)
            adapter(this@MoreFilterViewEvt.filters?.types_new, 0, true)
            onChangeListener(this@MoreFilterViewEvt)
        }
    }

    private fun bindListeners() {
        itemGroupView?.setOnClickListener(this@MoreFilterViewEvt)
        commitButton?.setOnClickListener(this@MoreFilterViewEvt)
        resetButton?.setOnClickListener(this@MoreFilterViewEvt)
        typeList?.onChangeListener(this@MoreFilterViewEvt)
        timeList?.onChangeListener(this@MoreFilterViewEvt)
    }

    /**
     * ["7","30"] gives "7|30", ["7"] gives "7", and null or empty gives null. An empty first entry
     * leaves the builder empty, so the next entry is added without a separator.
     */
    private fun joinSelected(strings: List<String>?): String? {
        if (strings.isNullOrEmpty()) return null
        return buildString {
            for (s in strings) {
                if (isEmpty()) append(s)
                else append("|$s")
            }
        }
    }

    private fun emitResult() {
        // With no callback, nothing is emitted and the changed flag stays set for a later call.
        if (callback == null) return
        if (changed) {
            val result = Result()
            result.ci_days = joinSelected(timeList?.resultList)
            // A tag is sent only when that list has a joined selection.
            result.ci_days_tag = if (result.ci_days != null) timeList?.tagStr else null
            result.ci_types = joinSelected(typeList?.resultList)
            result.ci_types_tag = if (result.ci_types != null) typeList?.tagStr else null
            callback?.onResult(result)
            // Clearing the flag means a second commit with no new change emits nothing.
            changed = false // 回调后重置状态
        }
    }

    /**
     * The callback's dismiss is called whether or not a result was emitted.
     */
    fun dismissWithCommit() {
        emitResult()
        callback?.dismiss()
    }

    override fun onChangeListener(title: String?, hasChange: Boolean) {
        // Each list reports here. A report of no change from one list keeps a change reported by
        // the other.
        changed = changed || hasChange
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_group -> dismissWithCommit()
            R.id.commit -> dismissWithCommit()
            R.id.reset -> {
                ToastUtils.shortToast(ViewUtils2.getContext(), "正在重置…")
                resetMoreFilter()
            }
        }
    }

    /**
     * The flag is set even when the lists were already clear, so the next commit always emits a
     * result.
     */
    fun resetMoreFilter() {
        typeList?.reset()
        timeList?.reset()
        changed = true
    }
}
