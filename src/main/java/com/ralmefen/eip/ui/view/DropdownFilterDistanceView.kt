/*
 * Maps the left thumb of a RangeSeekBar to indices into a FilterBean list. A FilterResult goes to
 * a DropdownFilterView.ClickResultListener whenever the thumb rests on an item whose non-empty
 * value differs from the last committed radius. Changes while dragging are reported with closeMenu
 * false. The release reports with closeMenu true and commits that value as selectedRadius.
 * notifyList resizes the bar's range to the list, and selected moves the thumb from outside.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.jaygoo.widget.RangeSeekBar
import app.distance.DistanceRadiusHelper
import app.json.JsonUtil
import com.jaygoo.widget.OnRangeChangedListener
import app.util3.Logger2
import app.util2.ViewUtils2

/**
 * 距离选择视图
 */
class DropdownFilterDistanceView : FrameLayout {
    private var seekBar: RangeSeekBar? = null

    var currPositionLeft: Int = 0
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context?) {
        if (context == null) return
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        li.inflate(R.layout.view_filter_distance, this)

        seekBar = findViewById<View>(R.id.seekbar) as? RangeSeekBar
        // initView runs from the constructors before filterList is assigned, so listSize stays 1
        // here and the bar spans 0..1 until notifyList supplies the real list.
        var listSize = 1
        filterList?.apply {
            listSize = size
        }
        seekBar?.apply {
            setSeekBarMode(1)
            // The third argument is 1f only when there is more than one item. Example: 5 filters
            // give range 0..4 with 4 steps.
            val maxIndex = if (listSize > 1) listSize - 1 else 1
            setRange(0f, maxIndex.toFloat(), if (listSize > 1) 1f else 0f)
            setProgress(0f)
            setGravity(2)
            // Making the step count equal to the last index gives one tick per gap between items.
            // With auto bonding turned on, the thumb snaps onto those ticks.
            steps = maxIndex
            setStepsColor(ViewUtils2.getColor(R.color.green_text))
            setStepsAutoBonding(true)
            setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    Logger2.i("onRangeChanged leftValue=$leftValue  rightValue=$rightValue  isFromUser=$isFromUser")
                    // Each change during a drag is reported without closing the menu.
                    notifyResult(false)
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    Logger2.i("onStartTrackingTouch isLeft=$isLeft")
                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    // Releasing the thumb reports again, this time asking for the menu to close.
                    notifyResult(true)
                }
            })
        }
    }

    // region display data......
    private var filterList: List<FilterBean>? = null
    private var defaultTitle = "不限" // 没有筛选的条件默认显示的
    fun defaultMenuTitle(title: String?): DropdownFilterDistanceView {
        // A null or empty title falls back to the same "不限" default.
        defaultTitle = if (TextUtils.isEmpty(title)) "不限" else title!!
        return this
    }

    fun notifyList(list: List<FilterBean>?, defaultTitle: String?): DropdownFilterDistanceView {
        filterList = list
        var listSize = 1
        filterList?.apply {
            listSize = size
        }
        // The range is recomputed the same way as in initView; the thumb's current progress is
        // left unchanged.
        seekBar?.apply {
            val maxIndex = if (listSize > 1) listSize - 1 else 1
            setRange(0f, maxIndex.toFloat(), if (listSize > 1) 1f else 0f)
            steps = maxIndex
        }
        return this
    }

    private var itemClickListener: DropdownFilterView.ClickResultListener? = null

    fun setItemClickResultListener(listener: DropdownFilterView.ClickResultListener?): DropdownFilterDistanceView {
        this.itemClickListener = listener
        return this
    }

    /**
     * Holds the last committed value; it changes only when a result is sent with closeMenu true.
     */
    private var selectedRadius = DistanceRadiusHelper.defaultRadius
    private fun notifyResult(closeMenu: Boolean) {
        // Left thumb progress is truncated to an index, so 2.7 becomes 2. The range ends at the
        // last index, so with 4 items a progress of 3 yields the last item.
        val currPosition = seekBar?.leftSeekBar?.progress?.toInt() ?: 0
        // An index past the end of the list is ignored, and so is any index for a null or empty
        // list, whose size counts as 0.
        if ((filterList?.size ?: 0) <= currPosition)
            return
        val currDistrict = filterList?.get(currPosition)
        Logger2.i("currPosition=$currPosition currDistrict=${JsonUtil.toJSONString(currDistrict)}")
        val selectRadius = currDistrict?.value
        // Nothing is sent for an empty value or for the committed value. For example, with "5"
        // committed, dragging onto "10" reports with closeMenu false. Because "5" is still
        // committed, releasing on "10" reports again with closeMenu true and then commits "10".
        if (selectRadius.isNullOrEmpty().not()
            && TextUtils.equals(selectRadius, selectedRadius).not()
        ) {
            if (closeMenu) {
                selectedRadius = selectRadius ?: DistanceRadiusHelper.FALLBACK_RADIUS
            }
            val result = DropdownFilterView.FilterResult()
            currDistrict?.let {
                result.value = currDistrict.value
                result.label = currDistrict.label
                result.filterType = 36
                result.closeMenu = closeMenu
            }
            itemClickListener?.onClickResult(result)
        }
    }
    // endregion

    // 选中滑动到第几个
    fun selected(progress: Float): DropdownFilterDistanceView {
        // The progress is an index position, so 2f puts the thumb on the third item.
        seekBar?.setProgress(progress)
        return this
    }
}
