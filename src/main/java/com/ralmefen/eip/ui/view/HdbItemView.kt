/*
 * Shows a read-only label and value row with an optional divider line. setData sets the label,
 * then the value, then the line, and each setter returns this so calls can be chained. A null
 * label or value is shown as "--".
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.ViewUtils
import com.ralmefen.eip.R

/**
 * 展示活动宝内容的列表页
 */
class HdbItemView : LinearLayout {

    var tv_label: TextView? = null

    var tv_value: TextView? = null

    var v_line: View? = null

    constructor(context: Context?) : super(context!!) {
        init(context)
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        init(context)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context!!, attributeSet, defStyleAttr) {
        init(context)
    }

    private fun init(ctx: Context?) {
        ctx?.run {
            // attachToRoot is true, so findViewById on this view finds the inflated label, value
            // and line.
            LayoutInflater.from(ctx).inflate(R.layout.view_hdb_show_item, this@HdbItemView, true)
            tv_label = findViewById(R.id.tv_label)
            tv_value = findViewById(R.id.tv_value)
            v_line = findViewById(R.id.v_line)
        }
    }

    //设置内容
    fun setData(label: String, value: String?, showLine: Boolean = true): HdbItemView {
        setLabel(label)
        setValue(value)
        setLine(showLine)
        return this
    }

    fun setLabel(value: String?): HdbItemView {
        tv_label?.text = value ?: "--"
        return this
    }

    fun setValue(value: String?): HdbItemView {
        tv_value?.text = value ?: "--"
        return this
    }

    fun setLine(value: Boolean): HdbItemView {
        // The divider is toggled through ViewUtils.setViewAble with the given flag.
        ViewUtils.setViewAble(v_line, value)
        return this
    }

}
