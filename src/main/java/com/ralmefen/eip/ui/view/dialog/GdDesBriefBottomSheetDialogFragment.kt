/*
 * Shows a bottom sheet with a name, a one-character avatar made from it, and a brief text. The
 * name, brief and color key travel through the arguments and are read in onCreate before
 * initCustomView uses them. The close icon dismisses the sheet.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralmefen.eip.R
import app.util2.TextImageUtils
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment

class GdDesBriefBottomSheetDialogFragment : CommonBottomSheetDialogFragment() {

    companion object {
        /**
         * The three values are stored under the same keys that onCreate reads.
         */
        fun newInstance(name: String?, brief: String?, bossIconColorKey: String?): GdDesBriefBottomSheetDialogFragment {
            val args = Bundle()
            args.putString("name", name)
            args.putString("brief", brief)
            args.putString("bossIconColorKey", bossIconColorKey)
            val fragment = GdDesBriefBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var name: String? = null
    private var brief: String? = null
    /**
     * This key picks the avatar color and falls back to the name when no key was given.
     */
    private var iconColorKey:String? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_gd_des_brief
    }

    override fun initCustomView(inflate: View, params: ViewGroup.LayoutParams) {
        (inflate.findViewById<View>(R.id.item_name) as? TextView)?.text = name
        // first character of the name, or a placeholder character when empty
        val firstNameTemp = if (!TextUtils.isEmpty(name)) {
            // substring(0,1) takes the first UTF-16 char, so for example "张三" gives "张".
            name?.substring(0,1)
        }else{
            "某"
        }
        (inflate.findViewById<View>(R.id.item_icon) as? EipHeadImageView3)?.let { imageView->
            imageView.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
            imageView.setMaxCount(1)
            imageView.setTextSize(16f)
            imageView.load("",firstNameTemp,iconColorKey)
        }
        inflate.findViewById<TextView>(R.id.tv_detail)?.text = brief
        inflate.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            name = it.getString("name","")
            // A missing or null brief shows "--", while a missing name becomes "".
            brief = it.getString("brief", "--")
            // This line depends on name having been assigned on the line above; otherwise the
            // fallback color key would be null.
            iconColorKey = it.getString("bossIconColorKey",name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
