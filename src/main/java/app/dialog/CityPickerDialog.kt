/*
 * A dialog anchored to the bottom of the screen. It hosts a DropdownFilterView for picking a
 * province and a city, and reports the pick to an OnCityPickedListener. Callers chain the setters
 * before the dialog is shown. onCreate then inflates the layout, configures the filter view with
 * the province list, pushes the data, binds the buttons and restores the starting positions once.
 * Clicks inside the filter view arrive through onClickResult, which stores the result and commits
 * at once for some result types. The commit button goes through the same commitSelection path,
 * which calls the callback and then dismisses.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util2.CityFilterCache
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.view.DropdownFilterView

//选择城市对话框
class CityPickerDialog : Dialog, DropdownFilterView.ClickResultListener {

    /**
     * A fun interface, so callers can pass a lambda. The positions come from the filter view's
     * left and middle columns, and result is null when nothing was selected.
     */
    fun interface OnCityPickedListener {
        fun onClick(
            dialog: CityPickerDialog?, label: String?,
            value: String?, provincePos: Int, cityPos: Int, result: DropdownFilterView.FilterResult?
        )
    }

    /**
     * A null context fails here with a NullPointerException, because of the non-null assertion.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId)

    private var filterView: DropdownFilterView? = null
    private var data: List<FilterBean>? = null
    private var radiusList: List<FilterBean>? = null
    private var cancelView: TextView? = null
    private var commitView: TextView? = null
    private var selectedItem: DropdownFilterView.FilterResult? = null
    private var commitCallback: OnCityPickedListener? = null
    /**
     * Ensures the starting positions are applied only on the first onCreate, so recreating the
     * dialog does not overwrite what the user has since picked.
     */
    private var reviewed = false
    private var provincePosition = 0
    private var cityPosition = 0
    /**
     * When true, commitSelection only passes on values that are exactly four characters long.
     */
    private var pushHistory = false
    private val defaultTitle = "不限区域"
    private var searchNearby = true


    constructor(context: Context?) : this(context, R.style.TouchOutsideStyle) {
        val wl = window?.attributes
        wl?.gravity = Gravity.BOTTOM
    }

    constructor(context: Activity?, provincePosition: Int, cityPosition: Int,  pushHistory: Boolean= false): this(context){
        this.provincePosition = provincePosition
        this.cityPosition = cityPosition
        this.pushHistory = pushHistory
    }

    /**刷新数据集*/
    private fun notifyCurrentData() {
        notifyData(data)
    }

    /**从原有值中刷新数据集*/
    fun notifyData(data: List<FilterBean>?) {
        // The nearby flag is read only here, so calling setSearchNearby after onCreate takes
        // effect at the next notifyData.
        filterView?.notifyAreaList(data, defaultTitle,searchNearby)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker)
        initView()
        // initView must run first: filterView is null until then, and these calls would silently
        // do nothing.
        notifyCurrentData()
        bindClickListeners()
        if (!reviewed) {
            review(provincePosition, cityPosition)
            reviewed = true
        }
    }

    /**手动设置区域坐标*/
    fun review(provincePos: Int, cityPos: Int) {
        filterView?.review(provincePos, cityPos)
    }

    fun setCommitCallBack(callback: OnCityPickedListener): CityPickerDialog {
        commitCallback = callback
        return this
    }

    fun setData(data: List<FilterBean>?): CityPickerDialog {
        this.data = data
        return this
    }

    fun setRadiusList(data: List<FilterBean>?): CityPickerDialog {
        this.radiusList = data
        // Before onCreate, filterView is null, so the list is only stored and is applied later in
        // initView's chain.
        filterView?.setRadiusList(data)
        return this
    }

    fun setSearchNearby(value:Boolean): CityPickerDialog {
        this.searchNearby = value
        return this
    }

    override fun show() {
        super.show()
        val window = this.window
        val wl = window?.attributes
        wl?.gravity = Gravity.BOTTOM
        // Full width and content height at the bottom, with the decor padding removed, so the
        // sheet spans the screen edge to edge.
        wl?.width = FrameLayout.LayoutParams.MATCH_PARENT
        wl?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setAttributes(wl)
    }

    private fun initView() {
        cancelView = findViewById<View>(R.id.item_cancle) as? TextView
        commitView = findViewById<View>(R.id.item_commit) as? TextView
        filterView = findViewById<View>(R.id.filter_view) as? DropdownFilterView
        (findViewById<View>(R.id.tv_title) as? TextView)?.setText("选择所在地区")

        // The adapter receives the province list along with filter types 13 and 14, and this
        // dialog registers as the click result listener.
        filterView?.gravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
            ?.defaultMenuTitle(defaultTitle)
            ?.setAdapter(buildProvinceList(),
                PROVINCE_FILTER_TYPE, CITY_FILTER_TYPE)
            ?.showFillView(false)
            ?.allowParentData(true)
            ?.setItemClickResultListener(this)
            ?.setRadiusList(radiusList)
            ?.initCurrCity()
    }


    override fun onClickResult(bean: DropdownFilterView.FilterResult) {
        selectedItem = bean

        //如果直接点击了遍历的item，那么就直接返回所有已经选中的结果
        if (CITY_FILTER_TYPE == bean.filterType || 48 == bean.filterType
            || (bean.label ?: "").contains(CITY_UNLIMIT)) {
            commitSelection()
        }
    }

    /**
     * 按用户点击事件计算选中的值返回
     */
    private fun commitSelection() {
        selectedItem?.let {
            val value = it.value ?: ""
            var label = ""
            // The label is kept only when the value is non-empty, so picking the default entry,
            // whose value is "", reports an empty label.
            if (value != "") {
                label = it.label ?: ""
            }
            // For example, with pushHistory true and the value "" or a six-character code, a toast
            // is shown and the callback is skipped, but the dialog still dismisses below.
            if (pushHistory && value.length != 4) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请选择一个目标城市")
            } else {
                commitCallback?.onClick(
                    this, label, value, filterView?.currPositionLeft ?: 0, filterView?.currPositionMiddle ?: 0,
                    it
                )
            }
        }
        //未选择时返回不限地区
        if (selectedItem == null) {
            commitCallback?.onClick(
                this, "不限地区", "",
                0, 0, null
            )
        }
        dismiss()
    }

    private fun bindClickListeners() {
        cancelView?.setOnClickListener { dismiss() }
        commitView?.setOnClickListener { commitSelection() }
    }

    private fun buildProvinceList(): List<FilterBean> {
        // Non-empty caller data is used as is. Null or empty data falls back to the cached
        // province list.
        data?.let {
            if (it.isNotEmpty()) {
                return it
            }
        }
        val cacheData = CityFilterCache.getProvinceList()
        // Copies each bean's a_code into its value, then inserts the default entry with an empty
        // value at index 0, so the list is never empty.
        return  (cacheData ?:mutableListOf()).apply {
            forEach { it.value = it.a_code }
            add(0, FilterBean(defaultTitle, ""))
        }
    }


    companion object {
        private const val CITY_FILTER_TYPE = 14
        private const val PROVINCE_FILTER_TYPE = 13
        private const val CITY_UNLIMIT = "不限"
    }
}
