/*
 * Shows a bottom-anchored dialog where the user picks an industry from a DropdownFilterView and
 * reports the pick through OnCommitListener. Callers chain setData and setCommitCallBack before
 * showing, because onCreate, which runs when the dialog is first shown, builds the list from the
 * stored filters. Picks arrive in onClickResult, which stores them and may commit at once;
 * otherwise the commit button calls commitSelection, which invokes the callback and then
 * dismisses.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.view.DropdownFilterView
import app.util2.TradeFilterCache

class IndustryPickerDialog : Dialog, DropdownFilterView.ClickResultListener {

    private var cancelView: TextView? = null
    private var commitView: TextView? = null
    private var filterView: DropdownFilterView? = null
    private var selectedResult: DropdownFilterView.FilterResult? = null
    private var commitCallback: OnCommitListener? = null
    private var filters: List<FilterBean>? = null
    private var provincePosition = 0
    private var cityPosition = 0
    private val allIndustriesLabel: String = "不限行业"

    /**
     * Delegates to the themed constructor, whose context!! throws on a null context; bottom
     * gravity is set here and again in show().
     */
    constructor(context: Context?) : this(context, R.style.TouchOutsideStyle) {
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    constructor(activity: Activity?, provincePosition: Int, cityPosition: Int) : this(activity) {
        this.provincePosition = provincePosition
        this.cityPosition = cityPosition
    }

    /** Extracts label/value from the selected result and hands off to [commitCallback]. */
    private fun commitSelection() {
        val selected = selectedResult
        if (selected != null) {
            // A null or empty value also blanks the label, so picking the prepended entry whose
            // value is empty sends label "" and value "".
            val value = selected.value ?: ""
            val label = if (value == "") "" else (selected.label ?: "")
            val view = filterView
            commitCallback?.onClick(
                this, label, value,
                view?.currPositionLeft ?: 0,
                view?.getCurrPositionMiddle() ?: 0
            )
        }
        // Runs only when nothing was picked, so exactly one callback fires: the all-industries
        // label, an empty value and zero positions.
        if (selectedResult == null) {
            commitCallback?.onClick(this, allIndustriesLabel, "", 0, 0)
        }
        dismiss()
    }

    /** Returns the supplied filters, or the full trade list with an "all industries" entry prepended. */
    private fun buildIndustryList(): List<FilterBean> {
        // Non-empty supplied filters are returned as is, with no prepended entry and no value
        // remapping.
        this.filters?.let { if (it.isNotEmpty()) return it }
        val industries = TradeFilterCache.getAllTradeList() ?: ArrayList()
        // This mutates the list obtained from the cache.
        industries.add(0, FilterBean(allIndustriesLabel, ""))
        // Each value, including the prepended entry's, is overwritten with its code.
        for (bean in industries) {
            bean.value = bean.code
        }
        return industries
    }

    /** Wires button click listeners. */
    private fun bindListeners() {
        cancelView?.setOnClickListener { onCancelClick(it) }
        commitView?.setOnClickListener { onCommitClick(it) }
    }

    /** Cancel button handler. */
    private fun onCancelClick(v: View) {
        dismiss()
    }

    /** Commit button click handler. */
    private fun onCommitClick(v: View) {
        commitSelection()
    }

    /** Configures the industry filter view with layout, adapter, and listener. */
    private fun setupFilterView() {
        // Filter types 16 and 17 are registered here; 17 is the type onClickResult treats as a
        // final pick.
        filterView?.gravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
            ?.defaultMenuTitle(allIndustriesLabel)
            ?.setAdapter(buildIndustryList(), 16, 17)
            ?.showFillView(false)
            ?.allowParentData(true)
            ?.setItemClickResultListener(this)
    }

    private fun setupDefaults() {
    }

    /** References the dialog's layout views by their resource ids. */
    private fun bindViews() {
        cancelView = findViewById<View>(R.id.item_cancle) as? TextView
        commitView = findViewById<View>(R.id.item_commit) as? TextView
        filterView = findViewById<View>(R.id.filter_view) as? DropdownFilterView
        val titleView = findViewById<View>(R.id.tv_title) as? TextView
        titleView?.text = "选择所在行业"
    }

    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId)

    /**
     * Has no effect before onCreate, since filterView is still null until bindViews runs.
     */
    fun notifyData(filters: List<FilterBean>?) {
        filterView?.notifyList(filters, allIndustriesLabel)
    }

    /** Stores the selection and auto-commits when an industry is picked or "not limited" is chosen. */
    override fun onClickResult(bean: DropdownFilterView.FilterResult) {
        this.selectedResult = bean
        // Type 17 commits at once; other types commit only when the label contains "不限", otherwise
        // the selection waits for the commit button.
        if (17 != bean.filterType) {
            val label = bean.label
            if (label == null || !label.contains("不限")) return
        }
        commitSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker)
        // bindViews must precede setupFilterView, or the null-safe chain there would silently
        // configure nothing.
        bindViews()
        setupFilterView()
        setupDefaults()
        bindListeners()
    }

    fun review(provincePosition: Int, cityPosition: Int) {
        filterView?.review(provincePosition, cityPosition)
    }

    fun setCommitCallBack(callback: OnCommitListener): IndustryPickerDialog {
        this.commitCallback = callback
        return this
    }

    fun setData(filters: List<FilterBean>?): IndustryPickerDialog {
        this.filters = filters
        return this
    }

    /**
     * Window attributes are applied after super.show(), giving a full-width, content-height panel
     * with no decor padding.
     */
    override fun show() {
        super.show()
        val attr = window?.attributes
        attr?.gravity = Gravity.BOTTOM
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialogWindow = window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = attr
    }

    fun interface OnCommitListener {
        fun onClick(dialog: IndustryPickerDialog?, label: String?, value: String?, provincePosition: Int, cityPosition: Int)
    }
}
