/*
 * Radio-style picker over three pay rows inflated into this layout. rows pairs each PayType with
 * its row, and check is the one place that sets all three boxes, so exactly one type is ticked at
 * a time. At startup the default pay type is selected if it matches a row, and WeChat otherwise.
 * The setters return the view so calls can be chained.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.databinding.IncludePayCheckBinding

/**
 * 支付方式单选：微信、支付宝、华为，选中后以 PayType 的值回调
 */
class PayCheckView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = IncludePayCheckBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds a single listener, so a later addOnCheckListener replaces the earlier one. It receives
     * type.value, not the enum.
     */
    private var listener: ((Any?) -> Unit)? = null
    private val rows = listOf(
        QzTypeUtil.PayType.WECHAT to binding.wechatLayout,
        QzTypeUtil.PayType.A_L_I to binding.alipayLayout,
        QzTypeUtil.PayType.HUA_WEI to binding.huaweiLayout
    )

    init {
        orientation = VERTICAL
        rows.forEach { (type, row) -> row.setOnClickListener { check(type) } }
        // This runs before a listener can be attached, so the initial choice is never reported. A
        // listener added later hears only later changes.
        check(rows.firstOrNull { it.first.value == QzTypeUtil.getDefaultPayType() }?.first ?: QzTypeUtil.PayType.WECHAT)
    }

    private fun check(type: QzTypeUtil.PayType) {
        binding.wechatCheckBox.isChecked = type == QzTypeUtil.PayType.WECHAT
        binding.alipayCheckBox.isChecked = type == QzTypeUtil.PayType.A_L_I
        binding.huaweiCheckBox.isChecked = type == QzTypeUtil.PayType.HUA_WEI
        listener?.invoke(type.value)
    }

    fun addOnCheckListener(listener: (Any?) -> Unit): PayCheckView {
        this.listener = listener
        return this
    }

    fun setLeftRightPadding(padding: Int): PayCheckView {
        setPadding(padding, paddingTop, padding, paddingBottom)
        return this
    }

    /**
     * 不允许华为支付时隐藏该项，已选中则改选微信
     */
    fun allowHuaWeiPay(allow: Boolean): PayCheckView {
        binding.huaweiLayout.visibility = if (allow) View.VISIBLE else View.GONE
        // Moving to WeChat when Huawei was ticked keeps a visible option selected, and the
        // listener hears the change.
        if (!allow && binding.huaweiCheckBox.isChecked) check(QzTypeUtil.PayType.WECHAT)
        return this
    }

    /**
     * 只显示并选中一种支付方式
     */
    fun onlyShow(type: QzTypeUtil.PayType) {
        // Hides every other row, including any that allowHuaWeiPay had shown.
        rows.forEach { (t, row) -> row.visibility = if (t == type) View.VISIBLE else View.GONE }
        check(type)
    }
}
