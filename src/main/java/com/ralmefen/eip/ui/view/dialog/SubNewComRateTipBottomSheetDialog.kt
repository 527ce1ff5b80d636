/*
 * Shows a bottom sheet with a title and body text passed in through its arguments, and closes it
 * from its close icon. newInstance stores both strings, onCreate reads them back, and
 * initCustomView puts them on the views.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralmefen.eip.R
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment

class SubNewComRateTipBottomSheetDialog : CommonBottomSheetDialogFragment() {
    private var title: String? = null
    private var content: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_sub_new_com_rate_tip
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString returns the default when the key is missing or holds null, so a
            // null title becomes empty and null content becomes "--".
            title = it.getString("title", "")
            content = it.getString("content", "--")
        }
    }

    /**
     * Any of the three views that is not found is skipped.
     */
    override fun initCustomView(v: View, layoutParams: ViewGroup.LayoutParams) {
        (v.findViewById<View>(R.id.tv_title) as? TextView)?.let {
            it.text = title
        }
        v.findViewById<TextView>(R.id.tv_content)?.let {
            it.text = content
        }
        v.findViewById<ImageView>(R.id.iv_close)?.let {
            it.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(title: String?, content: String?): SubNewComRateTipBottomSheetDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            val fragment = SubNewComRateTipBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
