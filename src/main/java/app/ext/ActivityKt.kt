/*
 * Adds a check that an activity is not in the middle of finishing.
 */
package app.ext

import android.app.Activity

fun Activity.isOk() = !isFinishing
