/*
 * A full-screen top notice dialog that builds its content from its own layout. Every
 * setContentView variant, and setContentText, replaces the content with a fresh inflation of
 * dialog_sub_new_com_top_view. The layout id, view and params passed in are ignored, and only
 * setContentText fills the text. Tapping the content group opens the subscription management home,
 * and each inflation cancels the dialog three seconds later if it is still showing. The close
 * icon, the background container and the back key cancel the dialog only while mCancelable is
 * true.
 */
package com.ralmefen.eip.ui.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.util2.ViewUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil

class SubNewComTopDialog(context: Context, theme: Int = 0, mShowDel: Boolean = true, mCancelable: Boolean = true) : AppCompatDialog(context, resolveTheme(theme)) {

    /**
     * mCancelable is read at tap or key time, so a change after showing applies at once. mShowDel
     * is read only when content is inflated.
     */
    var mShowDel: Boolean = mShowDel
    var mCancelable: Boolean = mCancelable

    init {
        // The window feature has to be requested before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(createContentView(layoutResId, null, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(createContentView(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(createContentView(0, view, params))
    }

    /**
     * pos, view and params are accepted but not used. Only name reaches the layout, and it is null
     * unless the call comes from setContentText.
     */
    private fun createContentView(pos: Int, view: View?, params: ViewGroup.LayoutParams?, name: String? = null): View {
        val dialogView = View.inflate(context, R.layout.dialog_sub_new_com_top_view, null)
        dialogView.findViewById<View>(R.id.tv_content)?.let {
            (it as TextView).text = name
        }
        dialogView.findViewById<View>(R.id.group_content)?.let {
            ViewUtils.setMargin(it, ViewUtils2.dip2px(16),
                    ViewUtils2.dip2px(6), ViewUtils2.dip2px(16), 0)
            it.setOnClickListener { QzSubNewComUtil.toSubManageHome() }
            // The delay starts at inflation, not when the dialog is shown. The isShowing check
            // makes it do nothing if the dialog was already closed.
            it.postDelayed({ if (isShowing) cancel() }, 3000)
        }
        dialogView.findViewById<View>(R.id.iv_close)?.let {
            it.setOnClickListener {
                if (mCancelable && isShowing) {
                    cancel()
                }
            }
            ViewUtils.setViewAble(mShowDel, it)
        }
        dialogView.findViewById<View>(R.id.container)?.let {
            it.setOnClickListener {
                if (mCancelable && isShowing) {
                    cancel()
                }
            }
        }
        return dialogView

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the dialog is not cancelable, back returns false and skips the superclass
            // handling that would otherwise close the dialog.
            if (mCancelable && isShowing) super.onKeyDown(keyCode, event) else false
        } else super.onKeyDown(keyCode, event)
    }

    fun setContentText(content: String?) {
        // This rebuilds the whole content and schedules another three-second auto-cancel for the
        // new view.
        super.setContentView(createContentView(0, null, null, content))
    }

    companion object {
        // theme 为 0 时使用默认样式
        private fun resolveTheme(theme: Int): Int {
            return if (theme == 0) R.style.subNewComTopTipDialog else theme
        }
    }
}
