/*
 * Sets TextView content off the main thread: text parsed from HTML, a status text color and
 * background chosen from a state string, and a left or right compound drawable sized in dp. Every
 * function returns at once on a null view. The two drawable setters differ only in which slot they
 * fill.
 */
package com.ralmefen.eip.app.util.qz

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralmefen.eip.R
import app.helper.CommonUtil
import app.helper.HtmlUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.ViewUtils2

/**
 * Each call does its work on the IO dispatcher, applies the result on the main thread
 * and then cancels its own scope.
 */
object QzHtmlForKotlinUtil {

    fun fromHtml(tv: TextView?, v: String) {
        if (tv == null) return
        CoroutineScope(Dispatchers.Main).launch {
            val html = withContext(Dispatchers.IO) {
                HtmlUtils.fromHtml(v)
            }
            tv.text = html
            this.cancel()
        }
    }

    fun setEipState(tv: TextView?, v: String) {
        if (tv == null) {
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val data = withContext(Dispatchers.IO) {
                // A revoke-company state gets orange text on an orange fill, and any other value
                // gets green. The color is resolved to an int here, while the background stays a
                // resource id that is applied on the main thread.
                if (CommonUtil.isRevokeCompanyState(v)) {
                    Pair(
                        ContextCompat.getColor(ViewUtils2.getContext(), R.color.eip_list_orange),
                        R.drawable.bg_eip_fill_orange
                    )
                } else {
                    Pair(
                        ContextCompat.getColor(ViewUtils2.getContext(), R.color.green_text),
                        R.drawable.bg_eip_fill_green
                    )
                }
            }
            tv.setTextColor(data.first)
            tv.setBackgroundResource(data.second)
            this.cancel()
        }
    }

    fun setLeftImg(tv: TextView?, id: Int, width: Int, height: Int) {
        if (tv == null) return
        // An id of 0 skips the coroutine and clears all four compound drawables at once, not only
        // the left one.
        if (id == 0) {
            tv.setCompoundDrawables(null, null, null, null)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val drawable = withContext(Dispatchers.IO) {
                ViewUtils2.getDrawable(id).apply {
                    // Bounds must be set because setCompoundDrawables draws with the drawable's
                    // current bounds. Width and height are in dp and are converted to pixels by
                    // dip2px.
                    setBounds(0, 0, ViewUtils2.dip2px(width), ViewUtils2.dip2px(height))
                }
            }
            tv.setCompoundDrawables(drawable, null, null, null)
            this.cancel()
        }
    }

    fun setRightImg(tv: TextView?, id: Int, width: Int, height: Int) {
        if (tv == null) return
        if (id == 0) {
            tv.setCompoundDrawables(null, null, null, null)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val drawable = withContext(Dispatchers.IO) {
                ViewUtils2.getDrawable(id).apply {
                    setBounds(0, 0, ViewUtils2.dip2px(width), ViewUtils2.dip2px(height))
                }
            }
            // The third argument is the right slot, so the left, top and bottom drawables are all
            // cleared.
            tv.setCompoundDrawables(null, null, drawable, null)
            this.cancel()
        }
    }
}
