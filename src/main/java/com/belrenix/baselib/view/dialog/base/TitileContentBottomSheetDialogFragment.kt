/*
 * Bottom sheet that shows a title and HTML content. newInstance puts both strings into the
 * arguments, onCreate restores them into fields, and initCustomView writes them into the layout's
 * two text views. Null values pass straight through.
 */
package com.belrenix.baselib.view.dialog.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrenix.baselib.R
import app.json.UiUtils

class TitileContentBottomSheetDialogFragment : CommonBottomSheetDialogFragment() {

    private var title: String? = null
    private var content: String? = null

    companion object {

        /**
         * Either argument may be null and is stored as given.
         */
        fun newInstance(title: String?, content: String?): TitileContentBottomSheetDialogFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            val fragment = TitileContentBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_title_and_content_normal
    }

    override fun initCustomView(inflate: View, params: ViewGroup.LayoutParams) {
        val titleView = inflate.findViewById<TextView>(R.id.tv_title)
        // A null title leaves the view empty, and the safe call skips layouts that lack tv_title.
        titleView?.text = title

        val contentView = inflate.findViewById<TextView>(R.id.tv_content)
        // Content is rendered as HTML, not as plain text.
        contentView?.text = UiUtils.fromHtml(content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // A missing key gives null, the same as passing null to newInstance.
            title = args.getString("title")
            content = args.getString("content")
        }
    }
}
