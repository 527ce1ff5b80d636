/*
 * Holds one order record, with sub-orders of the same type in outlist, and derives display strings
 * from it. mo_state drives status: the three flags at the end map 0 and 1 to unpaid, 2 to
 * succeeded and 4 to closed, and getOrderStateTip and orderStateColor read those flags. Money
 * strings wrap formatted amounts in HTML font tags, so callers must render them as HTML.
 */
package com.ralmefen.eip.data.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.ralmefen.eip.R
import app.util2.MoneyFormatter
import app.util2.ViewUtils2

@Keep
data class MyOrderData(
    var mo_ordername: String? = null,
    var mo_orderid: String? = null,
    var mo_payTime: String? = null,
    var substract_money: Double = 0.0,
    var mo_payType: String? = null,
    var mo_money: Double = 0.0,
    var mo_state: Int = 0,
    var outlist: ArrayList<MyOrderData>? = null,
    var coupon: String? = null,
    var coupon_code: String? = null,
    var coupon_name_X: String? = null,
    var cutid: String? = null,
    var groupid: String? = null,
    var max_point: Int = 0,
    var mkt_despt: String? = null,
    var mo_createTime: String? = null,
    var mo_gftel: String? = null,
    var mo_id: String? = null,
    var mo_ip: String? = null,
    var mo_joinAgent: Int = 0,
    var mo_mobile: String? = null,
    var mo_ordercount: Int = 0,
    var mo_payInfo: String? = null,
    var mo_paySuccess: Boolean = false,
    var mo_platformType: Int = 0,
    var mo_ra_time: Long = 0,
    var mo_remark: String? = null,
    var mo_teamMemberLimit: Int = 0,
    var mo_tradeNo: String? = null,
    var mo_userName: String? = null,
    var mo_userid: Int = 0,
    var original_money: Double = 0.0,
    var show_createTime: String? = null,
) {

    //    获取一个用于显示的订単信息
    val orderTitle: String?
        get() = if (!TextUtils.isEmpty(mo_gftel)) {
            //            这里表示为赠送订単
            mo_ordername + "-送给好友" + mo_gftel
        } else mo_ordername ?: "--"

    fun getMoneyAll(): String {
        // The color int is interpolated straight into the font tag's color attribute.
        val priceColor = ViewUtils2.getColor(R.color.red_e6)
        return "总价：<font color=\"$priceColor\">${MoneyFormatter.smallMoneyTag}" +
                MoneyFormatter.formatDoubleMoney(mo_money, false) + "</font>"
    }

    /**
     * Checks run in this order, and any state outside 0, 1, 2 and 4 (for example 3) falls through
     * to "支付中".
     */
    fun getOrderStateTip(): String? = when {
        isUnPayOrder -> {
            "去支付"
        }
        isSucceedOrder -> {
            "已完成"
        }
        isInvalidOrder -> {
            "已关闭"
        }
        else -> {
            "支付中"
        }
    }

    /**
     * Only state 2 is green, so unpaid and closed orders share the gray color.
     */
    val orderStateColor: Int
        get() = if (isSucceedOrder) {
            ViewUtils2.getColor(R.color.green_6)
        } else {
            ViewUtils2.getColor(R.color.gray_8)
        }
    /**
     * A zero or negative reduction gives plain "无减免" with no HTML, so the result is not always
     * markup.
     */
    val substractInfo: String
        get() = if (substract_money <= 0) {
            "无减免"
        } else {
            val priceColor = ViewUtils2.getColor(R.color.red_e6)
            "<font color='$priceColor'>减免${MoneyFormatter.smallMoneyTag}" +
                    MoneyFormatter.formatDoubleMoney(substract_money, false) +
                    "</font>"
        }

    /**
     * Both 0 and 1 count as unpaid, so either one shows "去支付".
     */
    val isUnPayOrder: Boolean
        get() = mo_state == 0 || mo_state == 1
    val isInvalidOrder: Boolean
        get() = mo_state == 4
    val isSucceedOrder: Boolean
        get() = mo_state == 2
}
