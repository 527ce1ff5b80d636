package com.ralmefen.eip.app.util.qz

import androidx.annotation.Keep
import com.ralmefen.eip.data.bean.OrgCompanyBean
import app.util2.MoneyFormatter

object QzSubNewComUtil {
    @Keep
    data class SubPreBean(
        var s_remark: String? = null,
        var s_coms: ArrayList<OrgCompanyBean.OcListBean>? = null,
    )

    @Keep
    data class SubUserBean(
        var cb_id: String? = null,
        var u_id: String? = null,
        var u_name: String? = null,
        var u_mobile: String? = null,

        var cb_total_amount: Double = 0.0,//企业总余额
        var cb_use_amount: Double = 0.0,//已使用多少钱
        var cb_try_use: Double = 0.0,//测试使用

        var cb_total_book_count: Int = 0,//企业累计购买数量
        var cb_work_book_count: Int = 0,//累计使用数量

        var cb_pay_count: Int = 0,//企业累计充值次数
        var cb_last_pay_time: String? = null,//最后一次充值时间

        var cb_alert_amount: Double = 0.0,//阈值
        var cb_last_alert_time: String? = null,//最后一次超过阈值的时间
        var cb_alert_count: Int = 0,//超过阈值提示次数
        var cb_status: String? = null,//审核企业状态

        var cb_mark: String? = null,//备注

        var list: ArrayList<SubUserBean>? = null,

        var rowCount: Int = 0,
        var remark: String? = null,
        var status: Boolean,//是否选中此多选框
    ) {
        /**
         * 剩余预约= 账户总余额 - 账户已使用汇总，最低为0
         */
        val balance: Double
            get() {
                // Overuse is clamped, e.g. total 100.0 and used 120.0 give 0.0, not -20.0.
                val ba = this.cb_total_amount - this.cb_use_amount
                return if (ba <= 0.0) 0.0 else ba
            }
        val money: String
            get() = MoneyFormatter.formatDoubleMoney(balance)
        /**
         * Tips show only when at least one book was bought and the balance is used up, so accounts
         * with no purchases never get one.
         */
        fun canShowAlertTip(): Boolean {
            if (cb_total_book_count <= 0) return false
            return balance <= 0.0
        }

        /**
         * Returns an empty string, never null, when no tip applies.
         */
        fun getAlertTip(): String {
            if (!canShowAlertTip()) return ""
            var sss = ""
            val ba = balance
            if (ba <= 0.0) {
                sss = "账户余额为0，已暂停所有推送，充值后恢复服务"
            } else if (ba < this.cb_alert_amount) {
                sss = "账户余额不足" + this.cb_alert_amount + "，请及时充值，以免影响推送服务"
            }
            return sss
        }

        /**
         * Same condition as getAlertTip, but signals "no tip" with null instead of an empty
         * string.
         */
        fun getAlertTipForDialog(): String? {
            if (!canShowAlertTip()) return null
            return "账户余额不足，已暂停订阅推送，充值成功后，继续为您提供数据推送服务"
        }
    }
}
