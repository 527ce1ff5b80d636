/*
 * A bottom dialog that fills the screen and holds five single-choice MoreFliterListView sections:
 * salary, work years, date, education and job type. The sections are built from FilterParams, and
 * the result is reported to a listener as a JobFilter. Each section reports edits through
 * onChangeListener, which accumulates the changed flag. submitResult builds a JobFilter only when
 * the flag is set and a listener exists, then clears the flag. Every close goes through dismiss,
 * which tries to submit first, so pending changes are reported however the dialog closes. Reset
 * clears all sections and submits at once.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.model.FilterParams
import app.model.JobFilter
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.MoreFliterListView

/**
 * filterData and resultListener are only assigned inside init's window?.let, so they stay null if
 * the dialog has no window.
 */
class MoreFilterDialog (activity: Activity,themeResId: Int =  R.style.TouchOutsideStyle, filterData: FilterParams?
, resultListener: OnMoreFilterResultListener?) : Dialog(activity,themeResId),View.OnClickListener,MoreFliterListView.ChangeListener{
     interface OnMoreFilterResultListener{
        fun onResult(result:JobFilter)
    }

    /**
     * Lets callers pass the data and listener positionally without naming a theme.
     */
    constructor(activity: Activity, filterData: FilterParams?
                , resultListener: OnMoreFilterResultListener?) : this(activity, themeResId = R.style.TouchOutsideStyle,filterData,resultListener)

    private var itemGroup: RelativeLayout? = null
    private var salaryFilter: MoreFliterListView? = null
    private var workYearFilter: MoreFliterListView? = null
    private var dateFilter: MoreFliterListView? = null
    private var educationFilter: MoreFliterListView? = null
    private var propertyFilter: MoreFliterListView? = null
    private var bootomGroup: LinearLayout? = null
    private var reset: TextView? = null
    private var commit: TextView? = null
    private var filterData: FilterParams? = null
    private var resultListener:OnMoreFilterResultListener ?= null
    /**
     * Set by the section change callbacks or by a reset, and cleared after each submission. It
     * gates whether submitResult reports anything.
     */
    private var changed = false

    init {
        window?.let {
            it.attributes.gravity = Gravity.BOTTOM
            this.filterData = filterData
            this.resultListener = resultListener
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ralmefen.eip.R.layout.view_more_filter_job)
        initView()
        initData()
        bindClickListeners()
    }

    /**
     * The dialog closes even if building or delivering the result throws, but in that case the
     * result is not delivered.
     */
    override fun dismiss() {
        try{
            submitResult()
            super.dismiss()
        }catch (e:Exception){
            super.dismiss()
        }
    }

    fun resetMoreFilter() {
        salaryFilter?.reset()
        workYearFilter?.reset()
        dateFilter?.reset()
        educationFilter?.reset()
        propertyFilter?.reset()
        // Marks the state as changed even if nothing was selected before, so the next submit
        // reports the cleared filter.
        changed = true
    }

    override fun show() {
        super.show()
        val window = this.window
        if (window != null) {
            val wl = window.attributes
            wl.gravity = Gravity.BOTTOM
            wl.width = FrameLayout.LayoutParams.MATCH_PARENT
            // Unlike the width, the height is MATCH_PARENT, so the backdrop area of itemGroup can
            // catch taps that close the dialog.
            wl.height = FrameLayout.LayoutParams.MATCH_PARENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.setAttributes(wl)
        }
    }

    /**
     * The flag is accumulated, not overwritten, so a later call with false keeps an earlier
     * change.
     */
    override fun onChangeListener(title: String?, hasChange: Boolean) {
        changed = changed || hasChange
    }

    private fun initData() {
        // Each section is single-choice and shows the all-check option; the numbers 3 and 2 are
        // passed to adapter with the option list.
        salaryFilter?.title("薪资范围")?.isSingle(true)?.visibilityAllCheck(true)
            ?.adapter(filterData?.salary,3)?.onChangeListener(this)
        dateFilter?.title("发布日期")?.isSingle(true)?.visibilityAllCheck(true)
            ?.adapter(filterData?.date,3)?.onChangeListener(this)
        educationFilter?.title("学历要求")?.isSingle(true)?.visibilityAllCheck(true)
            ?.adapter(filterData?.edu,3)?.onChangeListener(this)
        propertyFilter?.title("工作类型")?.isSingle(true)?.visibilityAllCheck(true)
            ?.adapter(filterData?.prop,3)?.onChangeListener(this)
        workYearFilter?.title("工作年限")?.isSingle(true)?.visibilityAllCheck(true)
            ?.adapter(filterData?.work,2)?.onChangeListener(this)
    }

    private fun initView() {
        itemGroup = findViewById<View>(R.id.itemGroup) as? RelativeLayout
        salaryFilter = findViewById<View>(R.id.mfSalary) as? MoreFliterListView
        workYearFilter = findViewById<View>(R.id.mfWorkyear) as? MoreFliterListView
        dateFilter = findViewById<View>(R.id.mfDate) as? MoreFliterListView
        educationFilter = findViewById<View>(R.id.mfEducation) as? MoreFliterListView
        propertyFilter = findViewById<View>(R.id.mfType) as? MoreFliterListView
        bootomGroup = findViewById<View>(R.id.bootomGroup) as? LinearLayout
        reset = findViewById<View>(R.id.reset) as? TextView
        commit = findViewById<View>(R.id.commit) as? TextView
    }

    private fun bindClickListeners() {
        commit?.setOnClickListener(this)
        reset?.setOnClickListener(this)
        itemGroup?.setOnClickListener(this)
        salaryFilter?.onChangeListener(this)
        workYearFilter?.onChangeListener(this)
        dateFilter?.onChangeListener(this)
        educationFilter?.onChangeListener(this)
        propertyFilter?.onChangeListener(this)
    }

    private fun submitResult() {
        // For example, opening and closing the dialog without touching any section leaves changed
        // false, so the listener is not called.
        if(resultListener != null && changed) {
            val result = JobFilter()
            result.e_salary_i = salaryFilter?.getSingleValue()
            result.tag_salary = salaryFilter?.tagStr
            result.e_work = workYearFilter?.getSingleValue()
            result.tag_work = workYearFilter?.tagStr
            result.e_date = dateFilter?.getSingleValue()
            result.tag_date = dateFilter?.tagStr
            result.e_edu = educationFilter?.getSingleValue()
            result.tag_edu = educationFilter?.tagStr
            result.e_prop = propertyFilter?.getSingleValue()
            result.tag_prop = propertyFilter?.tagStr
            resultListener?.onResult(result)
            // Clearing the flag stops the dismiss after a reset from sending the same result again
            // unless the user changes something more.
            changed = false
        }
    }
    override fun onClick(v: View?) {
        val id = v?.id
        // The backdrop and the commit button only dismiss; the submission itself happens inside
        // dismiss.
        if (R.id.itemGroup == id || R.id.commit == id) {
             dismiss()
        } else if (R.id.reset == id) {
            // Submits at once so the listener sees the cleared filters while the dialog stays
            // open.
            resetMoreFilter()
            submitResult()
        }
    }
}
