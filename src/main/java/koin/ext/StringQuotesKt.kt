/*
 * Strips every double-quote character: "a"b" becomes ab.
 */
package koin.ext

fun String.quoted(): String {
    return replace("\"", "")
}
