/*
 * Extension functions for TextView and View that build styled or clickable text, place or tint
 * compound drawables, and throttle click handling. Most span helpers follow one path: return on
 * null content, wrap the content in a SpannableString, locate each target substring with indexOf,
 * attach spans over the range from its start to start plus its length, and then assign the result
 * to text once. The clickable variants on QMUISpanTouchFixTextView call setMovementMethodDefault
 * before building spans. Their callbacks receive either the tapped widget or the matched
 * substring.
 */
package com.ralmefen.eip.app.ext

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.jakewharton.rxbinding.view.RxView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import span.ClickableColorSpan
import java.util.concurrent.TimeUnit

/**
 * A null text yields "" rather than null, and whitespace is trimmed from both ends, so callers can
 * compare or check emptiness directly.
 */
val TextView.trimText: String
    get() = text?.toString()?.trim()?.toString() ?: ""
/**
 * 设置spannable
 * @receiver QMUISpanTouchFixTextView
 * @param content String?
 * @param span String?
 * @param click [@kotlin.ExtensionFunctionType] Function1<View?, Unit>
 * @param isNeedUnderline Boolean
 * @param color Int
 */
fun QMUISpanTouchFixTextView.setClickSpan(content: String?,
                                     span: String?,
                                     click: View?.() -> Unit,
                                     isNeedUnderline: Boolean = false,
                                     color: Int = ViewUtils2.getColor(R.color.green_main_new)) {
    // A null content leaves the current text untouched, whereas a null span replaces it with the
    // plain content.
    if (null == content) {
        return
    }
    if (null == span) {
        this.text = content
        return
    }
    // The movement method is set before the spans are built, so the clickable span below can
    // receive touches once the text is assigned.
    this.setMovementMethodDefault()
    val s = SpannableString(content)
    // Only the first occurrence is marked. For example, with content "read terms, terms" and span
    // "terms", startIndex is 5 and endIndex is 10, so the second "terms" stays plain. If the span
    // is not found, the unstyled SpannableString is still assigned at the end.
    val startIndex = content.indexOf(span)
    if (startIndex > -1) {
        val endIndex = startIndex + span.length
        //设置部分文字点击事件
        val ss = object : ClickableColorSpan(color, color, 0, 0) {

            // The tapped widget becomes the receiver of click, so the lambda can use it as this.
            override fun onSpanClick(widget: View) {
                click.invoke(widget)
            }
        }
        ss.setIsNeedUnderline(isNeedUnderline)
        // The span covers the range from start inclusive to end exclusive, which is exactly the
        // matched substring.
        s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    this.text = s
}
/**
 * @param content String?
 * @param span1 String?
 * @param span2 String?
 * @param click1 [@kotlin.ExtensionFunctionType] Function1<View?, Unit>
 * @param click2 [@kotlin.ExtensionFunctionType] Function1<View?, Unit>
 * @param isNeedUnderline Boolean
 */
fun QMUISpanTouchFixTextView.setClickSpan(content: String?,
                                          span1: String?,
                                          span2: String?,
                                          click1: View?.() -> Unit,
                                          click2: View?.() -> Unit,
                                          isNeedUnderline: Boolean = false) {
    if (null == content) {
        return
    }
    // Both span strings must be non-null to get any span. Either one being null falls back to
    // plain content, and neither click is attached.
    if (null == span1) {
        this.text = content
        return
    }
    if (null == span2) {
        this.text = content
        return
    }
    // Unlike the single-span version, this overload takes no color parameter, so both spans always
    // use the green_main_new resource.
    this.setMovementMethodDefault()
    val s = SpannableString(content)
    var startIndex = content.indexOf(span1)
    if (startIndex > -1) {
        val endIndex = startIndex + span1.length
        //设置部分文字点击事件
        val ss = object : ClickableColorSpan(ViewUtils2.getColor(R.color.green_main_new),
                ViewUtils2.getColor(R.color.green_main_new), 0, 0) {

            override fun onSpanClick(widget: View) {
                click1.invoke(widget)
            }
        }
        ss.setIsNeedUnderline(isNeedUnderline)
        s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // The search restarts from index 0 and is independent of the first match. If span2 equals
    // span1, both spans land on the same range.
    startIndex = content.indexOf(span2)
    if (startIndex > -1) {
        val endIndex = startIndex + span2.length
        //设置部分文字点击事件
        val ss = object : ClickableColorSpan(ViewUtils2.getColor(R.color.green_main_new),
                ViewUtils2.getColor(R.color.green_main_new), 0, 0) {

            override fun onSpanClick(widget: View) {
                click2.invoke(widget)
            }
        }
        ss.setIsNeedUnderline(isNeedUnderline)
        s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    this.text = s
}
/**
 * @param content String?
 * @param span1 String?
 * @param span2 String?
 * @param span3 String?
 * @param click1 [@kotlin.ExtensionFunctionType] Function1<View?, Unit>
 * @param click2 [@kotlin.ExtensionFunctionType] Function1<View?, Unit>
 * @param click3 [@kotlin.ExtensionFunctionType] Function1<View?, Unit>
 * @param isNeedUnderline Boolean
 */
fun QMUISpanTouchFixTextView.setClickSpan(content: String?,
                                          span1: String?,
                                          span2: String?,
                                          span3: String?,
                                          click1: View?.() -> Unit,
                                          click2: View?.() -> Unit,
                                          click3: View?.() -> Unit,
                                          isNeedUnderline: Boolean = false) {
    // Three-span variant of the same rules: each of span1, span2 and span3 must be non-null.
    // Otherwise the content is shown plain with no click handling.
    if (null == content) {
        return
    }
    if (null == span1) {
        this.text = content
        return
    }
    if (null == span2) {
        this.text = content
        return
    }
    if (null == span3) {
        this.text = content
        return
    }
    this.setMovementMethodDefault()
    val s = SpannableString(content)
    var startIndex = content.indexOf(span1)
    if (startIndex > -1) {
        val endIndex = startIndex + span1.length
        //设置部分文字点击事件
        val ss = object : ClickableColorSpan(ViewUtils2.getColor(R.color.green_main_new),
                ViewUtils2.getColor(R.color.green_main_new), 0, 0) {

            override fun onSpanClick(widget: View) {
                click1.invoke(widget)
            }
        }
        ss.setIsNeedUnderline(isNeedUnderline)
        s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // Each later search runs over the whole content, so the order of span1, span2 and span3 does
    // not affect where they are found.
    startIndex = content.indexOf(span2)
    if (startIndex > -1) {
        val endIndex = startIndex + span2.length
        //设置部分文字点击事件
        val ss = object : ClickableColorSpan(ViewUtils2.getColor(R.color.green_main_new),
                ViewUtils2.getColor(R.color.green_main_new), 0, 0) {

            override fun onSpanClick(widget: View) {
                click2.invoke(widget)
            }
        }
        ss.setIsNeedUnderline(isNeedUnderline)
        s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    startIndex = content.indexOf(span3)
    if (startIndex > -1) {
        val endIndex = startIndex + span3.length
        //设置部分文字点击事件
        val ss = object : ClickableColorSpan(ViewUtils2.getColor(R.color.green_main_new),
                ViewUtils2.getColor(R.color.green_main_new), 0, 0) {

            override fun onSpanClick(widget: View) {
                click3.invoke(widget)
            }
        }
        ss.setIsNeedUnderline(isNeedUnderline)
        s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    this.text = s
}
/**
 * 设置字体色和大小
 * @receiver TextView
 * @param content String?
 * @param span String?
 * @param color Int
 * @param spSize Float
 */
fun TextView.setColorSizeSpan(content: String?, span: String?, @ColorInt color: Int, spSize: Float = 0f) {
    // This helper sets no movement method and adds no click handling. It only styles the first
    // match of span.
    if (null == content) {
        return
    }
    if (null == span) {
        this.text = content
        return
    }
    val s = SpannableString(content)
    val startIndex = content.indexOf(span)
    if (startIndex > -1) {
        // Size and bold are applied together and only when spSize is positive. With the default
        // 0f, the match keeps its normal size and weight and may only be recolored.
        if (spSize > 0) {
            // spSize is truncated to Int before conversion, so 14.5f is treated as 14.
            val size = ViewUtils2.dip2px(spSize.toInt())
            // RelativeSizeSpan takes a ratio, so the target pixel size is divided by the view's
            // current textSize in pixels. For example, 42 px over 28 px gives 1.5.
            s.setSpan(RelativeSizeSpan(size / textSize), startIndex, startIndex + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)  //设置字体大小
            s.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//设置字体加粗
        }
        // A color of 0 means "no color change", so a fully transparent color cannot be applied
        // through this parameter.
        if (0 != color) {
            s.setSpan(ForegroundColorSpan(color), startIndex, startIndex + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)   //设置字体颜色
        }
    }
    this.text = s
}

fun TextView.setCompoundDrawablesColor(@ColorInt color: Int) {
    // Null slots among the four compound drawables are skipped by the safe call.
    compoundDrawables.forEach {
        // mutate() gives each drawable its own state, so the filter does not tint other views
        // sharing the same resource. SRC_IN keeps the drawable's alpha shape and replaces its
        // color.
        it?.mutate()
                ?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * 设置drawable 为相应的位置
 * @receiver TextView
 * @param drawableRes Int
 * @param gravity Int
 * @param width Int
 * @param height Int
 */
fun TextView.setDrawables(@DrawableRes drawableRes: Int, gravity: Int = Gravity.LEFT, width: Int = 0, height: Int = 0) {
    // A resource id of 0 clears all four compound drawables instead of loading anything.
    if (drawableRes == 0) {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        return
    }
    val res = ContextCompat.getDrawable(context, drawableRes)
    // Each dimension falls back independently to the intrinsic size, or to 0 if the drawable
    // failed to load. For example, width 40 with height 0 gives 40 by the intrinsic height, with
    // no aspect-ratio correction.
    val drawableWidth = when {
        width > 0 -> width
        else -> res?.intrinsicWidth ?: 0
    }
    val drawableHeight = when {
        height > 0 -> height
        else -> res?.intrinsicHeight ?: 0
    }
    // setCompoundDrawables uses the drawable's existing bounds, so they must be set here. Without
    // this, the drawable would be drawn at its prior bounds.
    res?.setBounds(0, 0, drawableWidth, drawableHeight)

    // Each side is chosen by a bit test against gravity. A combined value such as Gravity.LEFT or
    // Gravity.RIGHT places the same drawable instance on both sides. Gravity.CENTER_HORIZONTAL
    // matches neither side.
    this.setCompoundDrawables(if ((gravity and Gravity.LEFT) == Gravity.LEFT) res else null,
            if ((gravity and Gravity.TOP) == Gravity.TOP) res else null,
            if ((gravity and Gravity.RIGHT) == Gravity.RIGHT) res else null,
            if ((gravity and Gravity.BOTTOM) == Gravity.BOTTOM) res else null)
}
/**
 * eip服务列表描述，点击支持控制。当前只支持/
 * @param content
 * @param spans
 * @param click
 * @param isNeedUnderline
 * @param color
 * @param color_split
 */
fun QMUISpanTouchFixTextView.setEipListDesTxtAndClick(content: String?,
                                        spans: Array<String>,
                                        click: (String) -> Unit,
                                        isNeedUnderline: Boolean = false,
                                        color: Int = ViewUtils2.getColor(R.color.green_main_new),
                                        color_split: Int = ViewUtils2.getColor(R.color.grayCCC)) {
    // Only content is null-checked. Array entries are non-null strings, and empty ones are
    // filtered below.
    if (null == content) {
        return
    }
    this.setMovementMethodDefault()
    val s = SpannableString(content)
    spans.forEach { span ->
        if (!span.isNullOrEmpty()) {
            val startIndex = content.indexOf(span)
            if (startIndex > -1) {
                val endIndex = startIndex + span.length
                //设置部分文字点击事件
                val fontColor = if (TextUtils.equals("/", span))
                    color_split
                else
                    color
                val ss = object : ClickableColorSpan(fontColor, fontColor, 0, 0) {

                    override fun onSpanClick(widget: View) {
                        // The callback receives the matched string rather than the view, so one
                        // handler can tell the entries apart.
                        click.invoke(span)
                    }
                }
                ss.setIsNeedUnderline(isNeedUnderline)
                s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    this.text = s
}

/**
 * throttleFirst 防止抖动
 *  * rx.Observable对象的throttleFirst操作符(Throttle First，简单翻译之：节流阀，第一次)，定期发射这个时间段里源Observable发射的第一个数据
 * @param listener View.OnClickListener?
 * @param milliseconds Long
 */
@SuppressLint("CheckResult")
fun View.setOnClick(listener: View.OnClickListener?, milliseconds: Long = 500L) {
    // The subscription result is discarded, and the lint warning for that is suppressed.
    // throttleFirst passes the first click in each window and drops the rest, so with the default
    // 500 ms a double tap runs the listener once. A null listener makes the click do nothing.
    RxView.clicks(this).throttleFirst(milliseconds, TimeUnit.MILLISECONDS).subscribe {
        listener?.onClick(this)
    }
}

/**
 * Behaves the same as setOnClick, including the default window and the null-listener case. The
 * receiver view is what gets passed to onClick.
 */
@SuppressLint("CheckResult")
fun View.setOnThrottleClickListener(listener: View.OnClickListener?, milliseconds: Long = 500L) {
    RxView.clicks(this).throttleFirst(milliseconds, TimeUnit.MILLISECONDS).subscribe {
        listener?.onClick(this)
    }
}

/**
 * @receiver QMUISpanTouchFixTextView
 * @param content String?
 * @param strList List<String>
 * @param click Function1<String, Unit>
 * @param isNeedUnderline Boolean
 * @param color Int
 * @param bold Boolean
 */
fun QMUISpanTouchFixTextView.setSpanAndClick(content: String?,
                                           strList: List<String>,
                                           click: (String) -> Unit,
                                           isNeedUnderline: Boolean = false,
                                           color: Int = ViewUtils2.getColor(R.color.green_main_new),
                                           bold: Boolean = false) {
    if (null == content) {
        return
    }
    // Same span-building rules as setEipListDesTxtAndClick, but every entry uses the single color,
    // and "/" gets no special treatment.
    this.setMovementMethodDefault()
    val s = SpannableString(content)
    strList.forEach { span ->
        if (!span.isNullOrEmpty()) {
            val startIndex = content.indexOf(span)
            if (startIndex > -1) {
                val endIndex = startIndex + span.length
                //设置部分文字点击事件
                val ss = object : ClickableColorSpan(color, color, 0, 0) {

                    override fun onSpanClick(widget: View) {
                        click.invoke(span)
                    }
                }
                ss.setIsNeedUnderline(isNeedUnderline)
                s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Bold is added as a separate StyleSpan over the same range, so the click handling
                // and color are unaffected.
                if (bold) {
                    s.setSpan(StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + span.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//设置字体加粗
                }
            }
        }
    }
    this.text = s
}

/**
 * @receiver QMUISpanTouchFixTextView
 * @param content String?
 * @param spans Array<String>
 * @param click Function1<String, Unit>
 * @param isNeedUnderline Boolean
 * @param color Int
 */
fun QMUISpanTouchFixTextView.setSpanAndClick(content: String?,
                                           spans: Array<String>,
                                           click: (String) -> Unit,
                                           isNeedUnderline: Boolean = false,
                                           color: Int = ViewUtils2.getColor(R.color.green_main_new)) {
    // Array counterpart of the List overload above, without the bold option. Empty entries are
    // skipped, and only each entry's first occurrence becomes clickable.
    if (null == content) {
        return
    }
    this.setMovementMethodDefault()
    val s = SpannableString(content)
    spans.forEach { span ->
        if (!span.isNullOrEmpty()) {
            val startIndex = content.indexOf(span)
            if (startIndex > -1) {
                val endIndex = startIndex + span.length
                //设置部分文字点击事件
                val ss = object : ClickableColorSpan(color, color, 0, 0) {

                    override fun onSpanClick(widget: View) {
                        click.invoke(span)
                    }
                }
                ss.setIsNeedUnderline(isNeedUnderline)
                s.setSpan(ss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    this.text = s
}
