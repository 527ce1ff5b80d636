/*
 * Builds a labelled form row that works in one of two modes chosen by arrow. In arrow mode it
 * shows a read-only TextView value and an arrow icon, and the value is set through setValue after
 * a tap. In input mode the user types into an EditText. init reads the XML attributes and feeds
 * them to setData, which applies the label, the value or hint, the mode, the divider, the number
 * input type and the max length in that order. Every setter returns this, so calls can be chained.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R

/**
 * 活动宝输入内容的显示View
 */
class HdbItemInputView : LinearLayout {

    var tv_label: TextView? = null

    var tv_value: TextView? = null

    var et_value: EditText? = null

    var item_group: ViewGroup? = null

    var iv_arrow: ImageView? = null

    var v_line: View? = null

    /**
     * init fills hint and arrow from the XML attributes, and setValue reuses both.
     */
    var hint: String? = null

    var arrow = false

    constructor(context: Context?) : super(context!!) {
        init(context, null)
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context!!, attributeSet, defStyleAttr) {
        init(context, attributeSet)
    }

    private fun init(ctx: Context?, attributeSet: AttributeSet?) {
        ctx?.run {
            LayoutInflater.from(ctx).inflate(R.layout.view_hdb_input_item, this@HdbItemInputView, true)
            tv_label = findViewById(R.id.tv_label)
            tv_value = findViewById(R.id.tv_value)
            et_value = findViewById(R.id.et_value)
            item_group = findViewById(R.id.item_group)
            iv_arrow = findViewById(R.id.iv_arrow)
            v_line = findViewById(R.id.v_line)
            val typedArray = obtainStyledAttributes(attributeSet, R.styleable.HdbItemInputView)
            // A missing label attribute shows "--".
            val label = typedArray.getString(R.styleable.HdbItemInputView_label) ?: "--"
            hint = typedArray.getString(R.styleable.HdbItemInputView_hint)
            val required = typedArray.getBoolean(R.styleable.HdbItemInputView_required, false)
            arrow = typedArray.getBoolean(R.styleable.HdbItemInputView_arrow, false)
            val line = typedArray.getBoolean(R.styleable.HdbItemInputView_line, true)
            val isNumber = typedArray.getBoolean(R.styleable.HdbItemInputView_isNumber, false)
            // The default of 0 means no length limit, because setMaxLength ignores values that are
            // not positive.
            val maxLength = typedArray.getInt(R.styleable.HdbItemInputView_maxLength, 0)
            // All attribute values are read before the TypedArray is recycled.
            typedArray.recycle()
            // The value passed is null, so arrow mode starts with the hint in gray and input mode
            // starts with an empty EditText that shows its hint.
            setData(label, required, hint, null, arrow, line, isNumber, maxLength)
        }
    }

    //获取输入的内容
    fun getValue(): String =
            StringUtils.getFirstStr("${et_value?.text}", tv_value?.text)


    //<editor-fold desc="设置内容">
    fun setData(label: String, required: Boolean = false, hint: String? = null, value: String? = null,
                arrow: Boolean = false, line: Boolean = true, isNumber: Boolean = false, maxLength: Int = 0): HdbItemInputView {
        // setValueWithHint and showArrow both take the same arrow flag, so the view that receives
        // the value is also the one made visible.
        setLabel(label, required)
        setValueWithHint(hint, value, arrow)
        showArrow(arrow)
        setLine(line)
        setIsNumber(isNumber)
        setMaxLength(maxLength)
        return this
    }

    fun setIsNumber(value: Boolean): HdbItemInputView {
        // false leaves the current input type as it is; it doesn't undo an earlier number setting.
        if (value) {
            et_value?.inputType = InputType.TYPE_CLASS_NUMBER
        }
        return this
    }

    fun setLabel(value: String, required: Boolean): HdbItemInputView {
        if (required) {
            // A required label is shown as "*label" with only the star colored red_6. An optional
            // label gets a leading space instead of the star.
            ViewUtils2.setKeyWordColor(
                    tv_label, "*$value", "*",
                    ViewUtils2.getColor(R.color.red_6)
            )
        } else {
            tv_label?.text = " $value"
        }
        return this
    }

    fun setLine(value: Boolean): HdbItemInputView {
        ViewUtils.setViewAble(v_line, value)
        return this
    }

    fun setMaxLength(value: Int): HdbItemInputView {
        // A positive value replaces all of the EditText's filters with one length filter; 0 or
        // less leaves the existing filters in place.
        if (value > 0) {
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
            et_value?.filters = filters
        }
        return this
    }

    /**
     * The listener goes on both the row group and tv_value, so a tap on the value text also
     * triggers it.
     */
    fun setOnInputClickListener(itemListener: OnClickListener): HdbItemInputView {
        item_group?.setOnClickListener(itemListener)
        tv_value?.setOnClickListener(itemListener)
        return this
    }

    fun setValue(value: String?): HdbItemInputView {
        setValueWithHint(hint, value, arrow)
        return this
    }

    /*
     * 判断是属于 tv_value 或者 et_value
     */
    fun setValueWithHint(hint: String?, value: String?, arrow: Boolean): HdbItemInputView {
        // In arrow mode, a null or empty value shows the hint, or "--" when there is no hint, in
        // gray_6. A real value is shown in gray_8.
        if (arrow) {// tv_value
            if (value == null || value.isEmpty()) {
                tv_value?.text = hint ?: "--"
                tv_value?.setTextColor(ViewUtils2.getColor(R.color.gray_6))
            } else {
                tv_value?.text = value ?: "--"
                tv_value?.setTextColor(ViewUtils2.getColor(R.color.gray_8))
            }
        } else {
            et_value?.setHint(hint ?: "--")
            // In input mode, a null value leaves the EditText empty so that only the hint shows.
            et_value?.setText(value ?: "")
        }
        return this
    }

    fun showArrow(arrow: Boolean): HdbItemInputView {
        // tv_value and et_value get opposite flags, so only the view that matches the mode is
        // active.
        ViewUtils.setViewAble(iv_arrow, arrow)
        ViewUtils.setViewAble(tv_value, arrow)
        ViewUtils.setViewAble(et_value, arrow.not())
        return this
    }

    //</editor-fold desc="设置内容">
}
