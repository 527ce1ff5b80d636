/*
 * Wraps any content set on the dialog in a full-screen layout that adds a tap-outside area and an
 * optional close button. Tapping outside, tapping the close button and pressing Back all check the
 * same three conditions: mCancelable, isShowing and the close-on-outside setting. That setting is
 * read once from the theme and cached, or set directly by setCanceledOnTouchOutside. All three
 * setContentView overloads go through wrapInBottomSheet, and onCreate stretches the window to fill
 * the screen so the outside area covers it.
 */
package com.belrenix.baselib.view.dialog.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.belrenix.baselib.R
import app.json.KeyboardUtils

/**
 * 封装的通用Dialog,继承[AppCompatDialog]
 */
class CommonInputDialog constructor(
    context: Context, theme: Int = 0,
    var mShowDel: Boolean = true,
    var mCancelable: Boolean = true) : AppCompatDialog(context, resolveTheme(theme)) {

    /**
     * Cached close-on-outside value, only meaningful once closeOnTouchOutsideResolved is true.
     */
    private var closeOnTouchOutsideCached: Boolean = true

    private var closeOnTouchOutsideResolved: Boolean = false

    init {
        // The feature has to be requested before any content is added, which is why it is done in
        // init.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    companion object {
        // 未指定主题时使用默认样式
        private fun resolveTheme(theme: Int): Int {
            // A theme of 0 (the constructor default) falls back to the library style.
            return if (theme == 0) R.style.custom_dialog2 else theme
        }
    }

    @android.annotation.TargetApi(8)
    private fun shouldWindowCloseOnTouchOutside(): Boolean {
        // Resolved lazily on the first check and cached after that; if setCanceledOnTouchOutside
        // runs first, the theme attribute is never read.
        if (!closeOnTouchOutsideResolved) {
            if (Build.VERSION.SDK_INT < 11) {
                closeOnTouchOutsideCached = true
            } else {
                val windowCloseOnTouchOutside = context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                )
                // Defaults to true when the theme does not define the attribute.
                closeOnTouchOutsideCached = windowCloseOnTouchOutside.getBoolean(0, true)
                windowCloseOnTouchOutside.recycle()
            }
            closeOnTouchOutsideResolved = true
        }
        return closeOnTouchOutsideCached
    }

    // 将内容放入带外部点击区域和关闭按钮的布局中
    private fun wrapInBottomSheet(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        val container = View.inflate(context, R.layout.dialog_custom_input_view, null)
        val flCustom = container.findViewById<ViewGroup>(R.id.view_custom)
        if (flCustom != null) {
            // The layout id is used only when no view is given; the view overloads pass 0.
            if (layoutResId != 0 && view == null) {
                flCustom.addView(layoutInflater.inflate(layoutResId, flCustom, false))
            } else {
                flCustom.addView(view)
            }
        }

        // Tapping outside also hides the soft keyboard before cancelling.
        container.findViewById<View>(R.id.touch_outside).setOnClickListener {
            if (mCancelable && isShowing && shouldWindowCloseOnTouchOutside()) {
                KeyboardUtils.closeKeybord(container.context, container)
                cancel()
            }
        }

        // The close button is looked up as nullable, so layouts without it still work.
        container.findViewById<View?>(R.id.iv_close)?.let {
            it.setOnClickListener {
                if (mCancelable && isShowing && shouldWindowCloseOnTouchOutside()) {
                    cancel()
                }
            }
            // mShowDel only hides the button; the listener is attached either way.
            it.visibility = if (mShowDel) View.VISIBLE else View.GONE
        }
        return container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let {
            // On API 21 and up, the window draws the status bar background itself instead of
            // staying translucent.
            if (Build.VERSION.SDK_INT >= 21) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            // Full size so the touch_outside area can catch taps anywhere around the content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes to the default handling only when the same conditions as the outside tap hold;
        // otherwise false is returned and the key is not tracked, so the dialog stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (mCancelable && isShowing && shouldWindowCloseOnTouchOutside()) {
                super.onKeyDown(keyCode, event)
            } else {
                false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setCancelable(flag: Boolean) {
        // The custom listeners read mCancelable instead of the platform state, so it is kept in
        // step here.
        super.setCancelable(flag)
        mCancelable = flag
    }

    @android.annotation.TargetApi(11)
    override fun setCanceledOnTouchOutside(flag: Boolean) {
        super.setCanceledOnTouchOutside(flag)
        // Turning outside-close on also makes the dialog cancelable, as the platform dialog does.
        if (flag && !mCancelable) {
            mCancelable = true
        }
        // An explicit value replaces the theme lookup and marks it resolved.
        closeOnTouchOutsideCached = flag
        closeOnTouchOutsideResolved = true
    }

    override fun setContentView(@LayoutRes layoutResId: Int) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapInBottomSheet(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrapInBottomSheet(0, view, params))
    }

}
