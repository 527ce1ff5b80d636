/*
 * Fills a FlowLayout with one small TextView per label bean, each styled from the bean's fields.
 * setLabelItem removes the old children first, so each call replaces all labels, and a null list
 * leaves the layout empty. The click listener is looked up when a label is tapped, not when it is
 * built, so it can be set before or after the labels.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.ViewUtils2
import com.ralmefen.eip.data.bean.DetailEipLabelBean
import com.ralmefen.eip.ui.view.other.FlowLayout

/**
 * 企业标签流式布局：每个 DetailEipLabelBean 一个文字标签，点击回调该标签
 */
class MyFlowLayout(context: Context, attrs: AttributeSet?) : FlowLayout(context, attrs) {
    private var onItemClick: ((DetailEipLabelBean) -> Unit)? = null

    fun setOnItemClickListener(listener: (DetailEipLabelBean) -> Unit) {
        onItemClick = listener
    }

    fun setLabelItem(labels: List<DetailEipLabelBean>?) {
        removeAllViews()
        labels?.forEach { addView(createLabel(it)) }
    }

    private fun createLabel(bean: DetailEipLabelBean): TextView {
        return TextView(context).apply {
            // The 6 dp margin goes only on the right and bottom, and it separates neighbouring
            // labels in both directions.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(0, 0, ViewUtils2.dip2px(6), ViewUtils2.dip2px(6)) }
            setPadding(ViewUtils2.dip2px(5), ViewUtils2.dip2px(1), ViewUtils2.dip2px(5), ViewUtils2.dip2px(1))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            text = bean.label
            // A zero in textColor, backgroundResource or drawableId means unset, and the TextView
            // default is kept.
            if (bean.textColor != 0) setTextColor(bean.textColor)
            if (bean.backgroundResource != 0) setBackgroundResource(bean.backgroundResource)
            if (bean.bold) typeface = Typeface.DEFAULT_BOLD
            if (bean.drawableId != 0) {
                // The icon is a drawableSize dp square. setCompoundDrawables draws with the bounds
                // the drawable already has, which is why they are set here.
                val size = ViewUtils2.dip2px(bean.drawableSize)
                val drawable = ContextCompat.getDrawable(context, bean.drawableId)?.apply { setBounds(0, 0, size, size) }
                // Any direction other than left, top or bottom puts the icon on the right.
                when (bean.drawableDirection) {
                    DetailEipLabelBean.DRAWABLE_DIRECTION_LEFT -> setCompoundDrawables(drawable, null, null, null)
                    DetailEipLabelBean.DRAWABLE_DIRECTION_TOP -> setCompoundDrawables(null, drawable, null, null)
                    DetailEipLabelBean.DRAWABLE_DIRECTION_BOTTOM -> setCompoundDrawables(null, null, null, drawable)
                    else -> setCompoundDrawables(null, null, drawable, null)
                }
                compoundDrawablePadding = ViewUtils2.dip2px(bean.drawablePadding)
            }
            setOnClickListener { onItemClick?.invoke(bean) }
        }
    }
}
