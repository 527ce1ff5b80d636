/*
 * Binds selectable filter labels, one TextView (textView30) per row, styled by each bean's
 * isChecked flag. The constructors and setters set the style options: which label field to use,
 * the checked and unchecked backgrounds, the checked text color, the maximum line count and the
 * gravity. convert works out the label text, applies the checked or unchecked color and
 * background, then sets the line limit, an optional gravity and padding that depends on label
 * length. Changing an option affects only rows bound afterwards.
 */
package com.ralmefen.eip.ui.adapter.home

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import app.helper.NumberFormatHelper
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 首页头部过滤列表
 */
class MoreFilterAdapter : BaseQuickAdapter<FilterBean, BaseViewHolder> {

    /**
     * These values choose which FilterBean field becomes the label text. Any other value falls
     * back to the trimmed plain label.
     */
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_SHOW_COUNT = 1
        const val TYPE_SHOW_COUNT_2 = 2
    }

    /**
     * 区分是否为 更多筛选  因为样式不一样
     */
    private var isMoreFilter = false


    //选中背景
    private var checkBgDrawable = R.drawable.bg_morefilter

    //选中文字颜色
    private var checkTextColor = ViewUtils2.getColor(R.color.white)

    /**
     * A value of 0 keeps the gravity from the layout.
     */
    private var gravity = 0

    /**
     * 自定义未点击背景
     */
    private var unCheckBgDrawable = 0

    /**
     * 标签类型 0 内容 1 带数量
     */
    private var labelType = TYPE_NORMAL

    /**
     * 标签最大行数 默认为2
     */
    private var maxLines = 2

    constructor(layoutResId: Int, data: List<FilterBean>?) : super(layoutResId, data)

    /**
     * The constructors chain, so this one and the maxLines one both go through the base
     * constructor first.
     */
    constructor(layoutResId: Int, data: List<FilterBean>?, isMoreFilter: Boolean)
            : this(layoutResId, data) {
        this.isMoreFilter = isMoreFilter
    }

    constructor(layoutResId: Int, data: List<FilterBean>?, isMoreFilter: Boolean, maxLines: Int)
            : this(layoutResId, data, isMoreFilter) {
        this.maxLines = maxLines
    }

    /**
     * This constructor sets only gravity, so isMoreFilter stays false and maxLines stays 2.
     */
    constructor(layoutResId: Int, data: List<FilterBean>?, gravity: Int)
            : this(layoutResId, data) {
        this.gravity = gravity
    }

    fun setCheckBgDrawable(checkBgDrawable: Int) {
        this.checkBgDrawable = checkBgDrawable
    }

    fun setCheckTextColor(checkTextColor: Int) {
        this.checkTextColor = checkTextColor
    }


    /**
     * This replaces the checked background as well, overriding any earlier setCheckBgDrawable
     * call.
     */
    fun setCustomClickBgRes(customClickBgRes: Int, customUnClickBgRes: Int) {
        this.checkBgDrawable = customClickBgRes
        this.unCheckBgDrawable = customUnClickBgRes
    }

    fun setLabelType(type: Int) {
        this.labelType = type
    }

    override fun convert(baseViewHolder: BaseViewHolder?, bean: FilterBean?) {
        // A null bean or a null chosen field yields an empty label, so the later length check
        // never sees null.
        val label = when (labelType) {
            TYPE_SHOW_COUNT -> bean?.labelWithCount
            TYPE_SHOW_COUNT_2 -> bean?.labelWithCount2
            else -> NumberFormatHelper.trimStrRemoveBrackets(bean?.label)
        } ?: ""



        baseViewHolder?.setText(R.id.textView30, label)

        // A null bean counts as unchecked.
        if (bean?.isChecked == true) {
            baseViewHolder?.setTextColor(R.id.textView30, checkTextColor)
            baseViewHolder?.setBackgroundRes(R.id.textView30, checkBgDrawable)
        } else {
            baseViewHolder?.setTextColor(R.id.textView30, ViewUtils2.getColor(R.color.gray_7))
            // The background is chosen in priority order: a custom unchecked drawable when it is
            // above 0, then the more-filter style, then the default.
            var bgRes = if (unCheckBgDrawable > 0) {
                unCheckBgDrawable
            } else {
                if (isMoreFilter) {
                    R.drawable.bg_morefilter_un
                } else {
                    R.drawable.info_itemse_layout
                }
            }

            baseViewHolder?.setBackgroundRes(R.id.textView30, bgRes)
        }

        ViewUtils.setTextViewMaxLines(baseViewHolder?.getView(R.id.textView30), maxLines)

        if (gravity != 0) {
            val textView30 = baseViewHolder?.getView<View>(R.id.textView30) as TextView

            textView30.gravity = gravity
        }

        // Single-character labels get wider horizontal padding. For example, a one-character label
        // is padded 20, 3, 20, 3, while a two-character label is padded 6, 3, 6, 3.
        if (label.length > 1) {
            //  paddingLeft ;paddingTop ;paddingRight ;paddingBottom
            ViewUtils.setPadding(baseViewHolder?.getView(R.id.textView30), 6, 3, 6, 3)
        } else {
            ViewUtils.setPadding(baseViewHolder?.getView(R.id.textView30), 20, 3, 20, 3)
        }

    }


}
