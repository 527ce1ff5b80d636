package com.ralmefen.eip.app.util.qz

import androidx.annotation.Keep
import app.util2.MoneyFormatter
import java.util.ArrayList

object QzSubNewComUtil {
    // Payment history data holder; derives the money and push-tip texts.
    @Keep
    data class SubHistoryPayBean(
        var cbc_id: String? = null,
        var cbc_amount: Double = 0.0,
        var cbc_create_time: String? = null,
        var cbc_update_time: String? = null,
        var cbc_mark: String? = null,
        var list: ArrayList<SubHistoryPayBean>? = null,
        var cbc_status: String? = null,
        var cbk_id: String? = null,
        var cbk_name: String? = null,
        var cbk_request: String? = null,
        var cbp_id: String? = null,
        var cbp_company_count: Int = 0,
        var cbp_company_free_count: Int = 0,
        var u_id: String? = null,
        var u_mobile: String? = null,
        var u_name: String? = null
    ) {
        /**
         * Derived on every read and declared outside the constructor, so it stays out of equals,
         * hashCode, copy and toString.
         */
        val `money`: String
            get() = MoneyFormatter.formatDoubleMoney(cbc_amount)

        val `pushTip`: String
            get() {
                // The free-count clause is added only when cbp_company_free_count is above zero,
                // so zero or negative gives the shorter text; e.g. 5 and 2 end with "5
                // 条新增企业，其中2条不扣费".
                return if (cbp_company_free_count > 0) {
                    "推送到“${cbk_name}” $cbp_company_count 条新增企业，其中${cbp_company_free_count}条不扣费"
                } else {
                    "推送到“${cbk_name}” $cbp_company_count 条新增企业"
                }
            }

    }

}
