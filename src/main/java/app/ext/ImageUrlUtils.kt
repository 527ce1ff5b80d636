/*
 * Reads an image's width and height from its URL, first from a "size" query value split on "x",
 * then from a "_WxH." suffix in the path; numbers that fail to parse come out through toIntSafely.
 */
package app.ext

import android.net.Uri
import java.util.regex.Pattern

/**
 * 从url中获取图片的宽高.
 * @receiver 形如这种地址  http://203.0.113.10/upload/example.jpg?size=98x120
 */
fun String?.getImageWidthHeightInUrl(): Pair<Int, Int>? {
    if (this == null) return null
    Uri.parse(this).getQueryParameter("size")?.let {
        if (it.isNotEmpty()) {
            val widthHeight = it.split("x")
            // A size of 98x120 yields (98, 120), while a non-empty size without exactly two parts
            // returns null without trying the path pattern.
            if (widthHeight.size == 2) {
                return widthHeight[0].toIntSafely() to widthHeight[1].toIntSafely()
            }
            return null
        }
    }
    // e.g. http://files.example/image_1680x937.png
    Pattern.compile(".+_([0-9]+)x([0-9]+)\\.\\S+").matcher(this).apply {
        if (this.find()) {
            return group(1).toIntSafely() to group(2).toIntSafely()
        }
    }
    return null
}

/**
 * Returns the first endIndex characters, or the whole string when it is not longer than endIndex.
 */
fun String.substringPrevious(endIndex: Int): String {
    if (length <= endIndex) {
        return this
    }
    return substring(0, endIndex)
}

fun String?.toIntSafely(default: Int = 0): Int {
    return try {
        this?.toInt() ?: 0
    } catch (ex: Exception) {
        default
    }
}
