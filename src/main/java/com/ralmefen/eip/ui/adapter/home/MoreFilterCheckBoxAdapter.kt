/*
 * Binds filter labels as checkbox rows. A left icon on textView30 shows each bean's checked state,
 * while the text stays gray_7 whether checked or not. It keeps the same constructors, label types
 * and setters as MoreFilterAdapter. convert here reads only labelType, maxLines and gravity, along
 * with the bean's label fields and isChecked.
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
 * 选中时 带勾选图标
 */
class MoreFilterCheckBoxAdapter : BaseQuickAdapter<FilterBean, BaseViewHolder> {

    /**
     * These values pick the label field the same way as in MoreFilterAdapter, with the trimmed
     * plain label as the fallback.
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
     * 标签最大行数 默认为1
     */
    private var maxLines = 1

    constructor(layoutResId: Int, data: List<FilterBean>?) : super(layoutResId, data)

    constructor(layoutResId: Int, data: List<FilterBean>?, isMoreFilter: Boolean)
            : this(layoutResId, data) {
        this.isMoreFilter = isMoreFilter
    }

    constructor(layoutResId: Int, data: List<FilterBean>?, isMoreFilter: Boolean, maxLines: Int)
            : this(layoutResId, data, isMoreFilter) {
        this.maxLines = maxLines
    }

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


    fun setCustomClickBgRes(customClickBgRes: Int, customUnClickBgRes: Int) {
        this.checkBgDrawable = customClickBgRes
        this.unCheckBgDrawable = customUnClickBgRes
    }

    fun setLabelType(type: Int) {
        this.labelType = type
    }

    /**
     * Both parameters are non-null here, so this convert has no null guards, unlike
     * MoreFilterAdapter's.
     */
    override fun convert(baseViewHolder: BaseViewHolder, bean: FilterBean) {
        val label = when (labelType) {
            TYPE_SHOW_COUNT -> bean.labelWithCount
            TYPE_SHOW_COUNT_2 -> bean.labelWithCount2
            else -> NumberFormatHelper.trimStrRemoveBrackets(bean.label)
        } ?: ""

        val textColor = ViewUtils2.getColor(R.color.gray_7)

        // The checked state is shown only by this icon; background and text color stay the same.
        val leftImg = if (bean.isChecked) {
            R.drawable.icon_tag_check_green_new1
        } else {
            R.drawable.icon_tag_check_gray1
        }

        // The icon is drawn 14 by 14 to the left of the text, and it is replaced on every bind so
        // recycled rows don't keep a stale state.
        ViewUtils2.setLeftImg(baseViewHolder.getView<TextView>(R.id.textView30), leftImg, 14, 14) //图片

        baseViewHolder.setTextColor(R.id.textView30, textColor).setText(R.id.textView30, label)


        ViewUtils.setTextViewMaxLines(baseViewHolder.getView(R.id.textView30), maxLines)

        // A value of 0 leaves the layout's gravity untouched.
        if (gravity != 0) {
            val textView30 = baseViewHolder.getView<View>(R.id.textView30) as TextView
            textView30.gravity = gravity
        }
    }


}
