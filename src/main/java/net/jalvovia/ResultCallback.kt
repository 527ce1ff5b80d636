/*
 * Single-method callback that hands one result of type T to a lambda or object.
 */
package net.jalvovia

fun interface ResultCallback<T> {
    fun onResult(result: T)
}
