/*
 * Extension shortcuts that forward to the Logger2 and StringUtils helpers.
 */
package app.ext

import app.util3.Logger2
import app.util3.StringUtils

fun String.logd() = Logger2.d(this)

fun MutableList<*>.destroyList() = StringUtils.destroyList(this)

fun Any?.destroyObject() = StringUtils.destroyObject(this)
