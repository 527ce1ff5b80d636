/*
 * Shows a tip with an icon and HTML text. newInstance stores both in the arguments, onCreate reads
 * them back into fields, and initCustomView applies them to the inflated views. Tapping or
 * long-pressing the text copies it. A listener set by chaining setDismissListener is told on every
 * dismiss.
 */
package com.belrenix.baselib.view.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.belrenix.baselib.R
import net.jalvovia.ResultCallback
import app.util3.StringUtils
import app.json.UiUtils

class TipDialogFragment : CommonDialogFragment() {

    private var iconView: ImageView? = null
    private var contentView: TextView? = null

    /**
     * 0 keeps whatever icon the layout defines.
     */
    @DrawableRes
    private var iconResId: Int = 0
    private var content: String? = null
    private var contentGravity = 0
    private var dismissListener: ResultCallback<Any?>? = null

    companion object {
        /**
         * Without arguments this gives a default success message with the green tip icon.
         */
        fun newInstance(content: String? = "操作成功", @DrawableRes icon: Int = R.drawable.icon_tag_tip_green): TipDialogFragment {
            val args = Bundle()
            args.putInt("icon", icon)
            args.putString("content", content)
            val fragment = TipDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_tip
    }

    override fun initCustomView(inflate: View, params: ViewGroup.LayoutParams) {
        iconView = inflate.findViewById(R.id.img_top)
        contentView = inflate.findViewById(R.id.tv_content)

        iconResId.let {
            if (it != 0) {
                iconView?.setImageResource(it)
            }
        }

        // Null or empty content hides the text view entirely.
        if (TextUtils.isEmpty(content)) {
            contentView?.visibility = View.GONE
        } else {
            contentView?.text = UiUtils.fromHtml(content)
            contentView?.visibility = View.VISIBLE
            contentView?.gravity = contentGravity

            contentView?.setOnLongClickListener {
                UiUtils.copy(context, content)
                false
            }
            contentView?.setOnClickListener { UiUtils.copy(context, content) }

            // The measured length decides the final alignment and replaces contentGravity: a
            // length of 12 is centred, and a length of 40 is left-aligned.
            if (StringUtils.getLength(content) < 30) {
                contentView?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            } else {
                contentView?.gravity = Gravity.LEFT
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            iconResId = it.getInt("icon", 0)
            // newInstance never stores "contentGravty", so unless the arguments are filled
            // elsewhere, this is Gravity.LEFT.
            content = it.getString("content", "")
            contentGravity = it.getInt("contentGravty", Gravity.LEFT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener always gets an empty string as its result.
        dismissListener?.onResult("")
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setDismissListener(dismissListener: ResultCallback<Any?>?): TipDialogFragment {
        this.dismissListener = dismissListener
        return this
    }
}
