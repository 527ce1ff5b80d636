/*
 * Formats an amount to two half-up decimals and shows negatives as 0.00.
 */
package app.ext

import java.math.BigDecimal

fun BigDecimal.formatEcoPrice(): String {
    if (this >= BigDecimal.ZERO) return setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    return BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
}
