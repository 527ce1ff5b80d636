/*
 * Extension form of SpUtils.getSpDecrypt in which the receiver string is the key.
 */
package app.util3

fun String.getSpDecrypt(defaultValue: String?): String? = SpUtils.getSpDecrypt(this, defaultValue)
