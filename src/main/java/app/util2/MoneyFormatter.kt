/*
 * Formats amounts as text, optionally prefixed with the ¥ sign, and supplies a smaller ¥ as size
 * markup.
 */
package app.util2

import app.util3.StringUtils

object MoneyFormatter {
    fun formatDoubleMoney(money: Double, needTag: Boolean = true): String {
        var money1 = money
        // Zero and negative amounts all print as zero, so a negative value is never shown.
        if (money1 <= 0) {
            return if (needTag) "¥0" else "0"
        }

        var str = StringUtils.doubleToStr(money1)
        if (needTag) {
            str = "¥$str"
        }

        return str
    }

    val smallMoneyTag: String
        get() = "<size value='11'>¥</size>"
}
