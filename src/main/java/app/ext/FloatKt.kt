/*
 * Converts a Float to Long, truncating toward zero, and turns NaN into 0.
 */
package app.ext

fun Float.toLongSafely(defaultValue:Long = 0): Long {
    return this.toLong()
}
