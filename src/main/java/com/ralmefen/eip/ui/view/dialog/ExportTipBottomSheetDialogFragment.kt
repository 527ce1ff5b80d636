/*
 * Shows a bottom sheet describing an export: the keyword, filter text and export-field summary all
 * come from an Intent passed in through the fragment arguments. onCreate copies that Intent into a
 * field, and initCustomView later reads its string extras. The input type and search type are
 * given to ExportUtil, which produces the field summary text. The close icon only dismisses the
 * sheet.
 */
package com.ralmefen.eip.ui.view.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.ExportUtil
import app.util3.StringUtils
import com.belrenix.baselib.view.dialog.base.AutoBottomSheetDialogFragment

class ExportTipBottomSheetDialogFragment : AutoBottomSheetDialogFragment() {

    companion object {
        /**
         * The Intent is stored as a Parcelable in the arguments Bundle under "intent", which is
         * the same key onCreate reads it back from.
         */
        fun newInstance(intent: Intent): ExportTipBottomSheetDialogFragment {
            val args = Bundle()
            args.putParcelable("intent", intent)
            val fragment = ExportTipBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This stays null until onCreate runs, and stays null if there are no arguments; when it is
     * null, every extra read below is null too.
     */
    private var intent: Intent? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_export_tip
    }

    override fun initCustomView(inflate: View, params: ViewGroup.LayoutParams) {
        val filter: String? = intent?.getStringExtra("TYPE_EXPORT_TAG_FILTER")
        val keyword = intent?.getStringExtra("TYPE_EXPORT_HY_KEYWORD")
        val inputType = intent?.getStringExtra("INPUT_TYPE")
        // The search type arrives as a string extra and is turned into an Int before being passed
        // to ExportUtil.
        val searchType = StringUtils.strToInt(intent?.getStringExtra("SEARCH_TYPE"))
        val exportUtil = ExportUtil
        // The count type is built from the input type and search type, and ExportUtil then turns
        // it into the text listing the exported fields.
        val exportFieldContent = exportUtil.getSendContent(exportUtil.getExportCountType(inputType, searchType), true)
        inflate.findViewById<TextView>(R.id.tv_keyword)?.let {
            // TextUtils.isEmpty is true for both null and "", so a missing keyword shows "--"; for
            // example, a keyword of "abc" is shown as "abc".
            val productKeyword = if (TextUtils.isEmpty(keyword)) {
                "--"
            } else {
                keyword
            }
            it.text = productKeyword
        }
        // The filter text is set as is, so a null filter leaves the view with empty text.
        inflate.findViewById<TextView>(R.id.tv_sxtj)?.text = filter
        inflate.findViewById<TextView>(R.id.tv_export_field)?.text = exportFieldContent
        inflate.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This restores the Intent stored by newInstance so that initCustomView can read it.
        intent = arguments?.getParcelable("intent")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
