/*
 * Validates a start and end date typed by the user, accepting text such as "2020-01-05" or
 * "2020/01/05 10:00". It shows a toast and returns false when only one side is filled in or when
 * the start comes after the end. Two empty dates pass.
 */
package app.helper

import android.text.TextUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils

object DateRangeValidator {
    fun isDateOk(
        startDate: String,
        endDate: String,
        tipStart: String = "最小注册时间",
        tipEnd: String = "最大注册时间",
    ): Boolean {
        // The tip labels default to the registration-time wording, so callers checking other
        // ranges should pass their own labels.
        if (TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "$tipStart" + "不能为空")
            return false
        }
        if (!TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "$tipEnd" + "不能为空")
            return false
        }

        // An empty date becomes 0. When both dates are empty, 0 > 0 is false and the method
        // returns true.
        val s_registered: Long = if (TextUtils.isEmpty(startDate)) {
            0
        } else {
            // Separators and spaces are stripped, so "2020-01-05" becomes 20200105. The numeric
            // comparison matches date order only when both strings share the same field layout.
            StringUtils.strToLong(startDate.replace("/".toRegex(), "").replace("-".toRegex(), "").replace(":".toRegex(), "").replace(" ".toRegex(), ""))
        }
        val e_registered: Long = if (TextUtils.isEmpty(endDate)) {
            0
        } else {
            StringUtils.strToLong(endDate.replace("/".toRegex(), "").replace("-".toRegex(), "").replace(":".toRegex(), "").replace(" ".toRegex(), ""))
        }
        if (s_registered > e_registered) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "输入的时间范围有误")
            return false
        } else {
            return true
        }
    }
}
