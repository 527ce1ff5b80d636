/*
 * Formats numbers for display: a count capped with a plus sign, and a color int as an uppercase
 * #RRGGBB string.
 */
package app.ext

import android.graphics.Color

/**
 * For example, 120 with max 99 gives 99+, while 99 stays 99.
 */
fun Int.format(max: Int): String {
    return if (this <= max) {
        "$this"
    } else {
        "$max+"
    }
}

/**
 * Alpha is dropped, so 0xFF00A0FF gives #00A0FF.
 */
fun Int.toColorToRGB(): String {
    return try {
        //转换3种颜色值
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)
        //转换为16进制
        var strRed: String? = Integer.toHexString(red)
        var strGreen: String? = Integer.toHexString(green)
        var strBlue: String? = Integer.toHexString(blue)
        //若颜色值只有1位，前面补个0，补齐两位
        if (strRed!!.length == 1) strRed = "0$strRed"
        if (strGreen!!.length == 1) strGreen = "0$strGreen"
        if (strBlue!!.length == 1) strBlue = "0$strBlue"
        "#" + strRed.uppercase() + strGreen.uppercase() + strBlue.uppercase()
    } catch (e: Exception) {
        "#000000"
    }
}
