/*
 * Builds custom toast content: each constructor inflates view_custom_toast into this frame and
 * wires its text view, whose taps go to an optional click listener. The setters then style that
 * text.
 */
package com.ralmefen.eip.ui.view.toast

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmefen.eip.R

/**
 * 自定义toast布局
 * */
class ToastView : FrameLayout {
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initViews(context)
    }

    /**
     * Any inflation failure is printed and swallowed, which leaves contentText null, so the
     * setters below silently do nothing.
     */
    private fun initViews(context: Context) {
        try {
            addView(View.inflate(context, R.layout.view_custom_toast, null))
            contentText = findViewById(R.id.tv_content)
            contentGroup = findViewById(R.id.group_content)
            contentText?.setOnClickListener {
                if (null != clickListener) clickListener?.onClick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    fun setText(text: String) {
        contentText?.text = text
    }

    fun setTextColor(color: Int) {
        contentText?.setTextColor(color)
    }

    /**
     * The value goes to TextView's float setter, which treats it as scaled pixels (sp).
     */
    fun setTextSize(size: Int) {
        contentText?.textSize = size.toFloat()
    }

    /**
     * Declared after the constructors but still holds the assigned values: secondary constructor
     * bodies run after property initializers, so these nulls never overwrite what initViews
     * assigned.
     */
    private var clickListener: View.OnClickListener? = null

    private var contentText: TextView? = null
    private var contentGroup: LinearLayout? = null
}
