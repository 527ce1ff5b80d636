/*
 * Shows a titled bottom-sheet list of filter options parsed from JSON and reports the tapped
 * option back. newInstance puts the JSON and an optional title in the arguments, onCreate parses
 * them into filterItems, and initCustomView binds that list to a one-column RecyclerView through
 * MyAdapter. A child click on an item's text is bounds-checked, passed to the listener set through
 * setOnClickListener, and closes the sheet. Each FilterBean's checked state only drives its icon
 * and colour; the sheet never changes it.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.json.JsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment2

class SubNewComRateBottomSheetDialog : CommonBottomSheetDialogFragment2() {
    private var clickListener: ItemClickListener? = null
    private var filterItems: ArrayList<FilterBean>? = null
    private var title: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_sub_new_com_rate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null parse result falls back to an empty list, so when arguments exist the adapter
            // always gets a list.
            filterItems = JsonUtil.parseArray(it.getString("items_json"), FilterBean::class.java) as ArrayList<FilterBean>? ?: arrayListOf()
            title = it.getString("title")
        }
    }

    override fun initCustomView(v: View, layoutParams: ViewGroup.LayoutParams) {
        (v.findViewById<View>(R.id.recycler_view) as? RecyclerView)?.let { recyclerView: RecyclerView ->
            recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            MyAdapter(filterItems).apply {
                // Fires for the tv_item child registered in convert. A position outside
                // filterItems returns early, without calling the listener or dismissing.
                setOnItemChildClickListener { _, _, position ->
                    if (!CollectionUtil.checkListPosition(filterItems, position)) {
                        return@setOnItemChildClickListener
                    }
                    filterItems?.get(position)?.let {
                        clickListener?.onClick(it)
                    }
                    // The sheet closes after every valid tap, even when no listener was set.
                    dismiss()
                }
                recyclerView.adapter = this
            }
        }
        (v.findViewById<View>(R.id.tv_title) as? TextView)?.let { tv_title: TextView ->
            (title ?: "").let {
                var title = it
                val len = title.length
                // A title longer than 20 characters keeps its first 12 and last 7 characters with
                // an ellipsis between them. For example, a 30-character title shows characters 0
                // to 11, then the ellipsis, then characters 23 to 29, which is 20 characters in
                // all.
                if (len > 20) {
                    val prefix = title.substring(0, 12)
                    val suffix = title.substring(len - 7, len)
                    title = "$prefix…$suffix"
                }
                tv_title.text = title
            }
            // This tests the title field, not the shortened local copy; a null or empty field
            // hides the view.
            tv_title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        v.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When isChecked is set, a row shows the label with a check icon and green text; otherwise it
     * gets a transparent icon and grey text.
     */
    class MyAdapter(data: ArrayList<FilterBean>?) : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.item_sub_new_com_rate, data) {
        override fun convert(helper: BaseViewHolder, item: FilterBean) {
            val tv_item = R.id.tv_item
            helper.setText(tv_item, item.label)
            ViewUtils2.setRightImg(helper.getView<TextView>(tv_item), if (item.isChecked) R.drawable.icon_filter_selected else R.drawable.transparent, 12, 11)
            helper.setTextColor(tv_item, ViewUtils2.getColor(if (item.isChecked) R.color.green_text else R.color.gray_text))
            helper.addOnClickListener(tv_item)
        }
    }

    /**
     * Returns this so the call can be chained after newInstance. The listener is kept only in this
     * field, not in the arguments.
     */
    fun setOnClickListener(c: ItemClickListener?): SubNewComRateBottomSheetDialog {
        clickListener = c
        return this
    }

    companion object {
        fun newInstance(items_json: String, title: String? = null): SubNewComRateBottomSheetDialog {
            val args = Bundle()
            args.putString("items_json", items_json)
            args.putString("title", title)
            val fragment = SubNewComRateBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    interface ItemClickListener {
        fun onClick(v: FilterBean)
    }
}
