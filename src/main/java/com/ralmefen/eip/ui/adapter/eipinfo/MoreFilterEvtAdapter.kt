/*
 * Draws filter-option chips whose colours, backgrounds, line limit, alignment and size come from
 * per-adapter settings fixed by constructors and setters. convert picks a display name, strips
 * brackets with NumberFormatHelper, and then uses the bean's isChecked flag to choose checked or
 * unchecked colours and backgrounds. Sizing follows one of two paths: a positive itemWidth fixes
 * the group width, and otherwise the padding depends on name length. The setters only store
 * values, so changes show on the next bind.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.NumberFormatHelper

/**
 * 筛选条件Item  多事件
 */
class MoreFilterEvtAdapter(layoutResId: Int, data: List<FilterBean>?) : BaseQuickAdapter<FilterBean, BaseViewHolder>(layoutResId, data) {

    private var itemWidth = 0//设置item View 的宽度
    private var maxLines = 2//文本最大行数
    private var gravity = 0//文本对齐方向
    /**
     * When no custom unchecked background is set, this decides which default unchecked background
     * is used.
     */
    private var moreFilter = false//颜色区别有些发生改变
    /**
     * A value of 0 or below means no custom unchecked background, and convert then falls back to a
     * default picked by moreFilter.
     */
    private var unClickBgRes: Int = 0//未点击的背景
    private var checkBgDrawable = R.drawable.bg_morefilter//点击时的背景
    /**
     * This is resolved once, when the adapter is created; setCheckTextColor can replace it later.
     */
    private var checkTextColor = ViewUtils2.getColor(R.color.white); //点击时的色值

    constructor(layoutResId: Int, data: List<FilterBean>?, isMoreFilter: Boolean) : this(layoutResId, data) {
        this.moreFilter = isMoreFilter
    }

    /**
     * This constructor chains through the isMoreFilter constructor, so it sets both moreFilter and
     * maxLines.
     */
    constructor(layoutResId: Int, data: List<FilterBean>?, isMoreFilter: Boolean, maxLines: Int) : this(layoutResId, data, isMoreFilter) {
        this.maxLines = maxLines
    }

    /**
     * A gravity of 0 keeps the alignment defined in the layout, because convert only applies
     * non-zero values.
     */
    constructor(layoutResId: Int, data: List<FilterBean>?, mGravity: Int) : this(layoutResId, data) {
        this.gravity = mGravity
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun setCheckBgDrawable(checkBgDrawable: Int) {
        this.checkBgDrawable = checkBgDrawable
    }

    fun setCheckTextColor(checkTextColor: Int) {
        this.checkTextColor = checkTextColor
    }

    /**
     * 设置点击背景、非点击背景
     */
    fun setCustomClickBgRes(customClickBgRes: Int, customUnClickBgRes: Int) {
        this.checkBgDrawable = customClickBgRes
        this.unClickBgRes = customUnClickBgRes
    }

    override fun convert(baseViewHolder: BaseViewHolder, bean: FilterBean) {
        // The name is taken from label if it is non-empty, then from a_name, and otherwise from
        // value.
        var itemName = "--"
        if (!TextUtils.isEmpty(bean.label)) {
            itemName = bean.label
        } else if (!TextUtils.isEmpty(bean.a_name)) {
            itemName = bean.a_name
        } else {
            itemName = bean.value
        }
        var textColor = ViewUtils2.getColor(R.color.gray555)
        //重新计算颜色
        if (bean.isChecked) {
            textColor = checkTextColor//实例化时初始化了点击的颜色
        }
        var bgRes = unClickBgRes
        // Checked items ignore this value and use checkBgDrawable instead.
        if (bgRes <= 0) {
            if (moreFilter) {
                bgRes = R.drawable.bg_morefilter_un

            } else {
                bgRes = R.drawable.info_itemse_layout
            }
        }

        // Brackets are stripped before the name is shown, and the stripped length is what decides
        // the padding below.
        itemName = NumberFormatHelper.trimStrRemoveBrackets(itemName)
        baseViewHolder.setTextColor(R.id.textView30, textColor).setText(R.id.textView30, itemName)
                .setBackgroundRes(R.id.textView30, if (bean.isChecked) checkBgDrawable else bgRes)
        ViewUtils.setTextViewMaxLines(baseViewHolder.getView<TextView>(R.id.textView30), maxLines)
        if (gravity != 0) {//设置文字对齐
            baseViewHolder.getView<TextView>(R.id.textView30).gravity = gravity
        }
        if (itemWidth > 0) {
            // -2 is the Android WRAP_CONTENT value, so the width is fixed and the height follows
            // the content.
            ViewUtils.setViewSize(baseViewHolder.getView<View>(R.id.item_group), itemWidth, -2)
        } else if (itemName.length > 1) {
            // A name of two or more characters gets 6 and 3 padding, while a single-character name
            // such as "A" gets 20 horizontal padding.
            ViewUtils.setPadding(baseViewHolder.getView<View>(R.id.textView30), 6, 3, 6, 3)
        } else {
            ViewUtils.setPadding(baseViewHolder.getView<View>(R.id.textView30), 20, 3, 20, 3)
        }
    }

}
