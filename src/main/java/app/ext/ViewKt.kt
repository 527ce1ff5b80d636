/*
 * Extension shortcuts that pass a view, an edit field or a vararg list of views to the ViewUtils
 * and StringUtils helpers.
 */
package app.ext

import android.view.View
import android.widget.EditText
import app.util2.ViewUtils
import app.util3.StringUtils

fun View.showView() = ViewUtils.showView(this)

fun View.hideView() = ViewUtils.hideView(this)

fun View.setViewAble(show: Boolean) = ViewUtils.setViewAble(show, this)

fun setViewAble(show: Boolean, vararg views: View?) = ViewUtils.setViewAble(show, *views)

fun EditText.trimStr(): String = StringUtils.trimStr(this)
