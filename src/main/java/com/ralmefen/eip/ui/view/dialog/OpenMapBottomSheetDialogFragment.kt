/*
 * A bottom sheet that shows a list of strings, one per row, with an optional shortened title and a
 * cancel button. Tapping a row passes that string to ClickListener and dismisses the sheet. Both
 * newInstance overloads put the items and the title into arguments, and onCreate reads them back.
 * Because list is lateinit, onCreate must assign it from arguments before initCustomView builds
 * the adapter. The listener is attached afterwards through the chainable setOnClickListener.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment2

/**
 * description：打开地图
 */
class OpenMapBottomSheetDialogFragment : CommonBottomSheetDialogFragment2() {

    /**
     * Assigned only inside the arguments block of onCreate, so the fragment needs arguments, as
     * both newInstance overloads provide.
     */
    private lateinit var list: Array<String>
    private var title: String? = null
    private var listener: ClickListener? = null


    override fun getLayoutResId(): Int = R.layout.dialog_open_map
    override fun initCustomView(view: View, params: ViewGroup.LayoutParams) {
        val recyclerView = view.findViewById<View>(R.id.recycler_view)
        var rv = if (recyclerView is RecyclerView) {
            recyclerView
        } else {
            null
        }

        rv?.apply {
            layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            val adapter = MyAdapter(listOf(*list))
            // Fires only for R.id.tv_item, which MyAdapter registers as a child click view. The
            // position indexes straight into list, since the adapter holds the same items in the
            // same order.
            adapter.setOnItemChildClickListener { _, _, position ->
                listener?.onClick(list[position])
                dismiss()
            }
            setAdapter(adapter)
        }
        val tvTitle = view.findViewById<View>(R.id.tv_title)
        val tvTitleTv = if (tvTitle is TextView) {
            tvTitle
        } else null
        tvTitleTv?.apply {
            var value = title ?: ""
            val len = value.length
            // 标题过长时保留首尾，中间用省略号
            if (len > 20) {
                // Keeps the first 12 and the last 7 characters around an ellipsis, so the result
                // is 20 characters. Example: a 30-character title keeps characters 0–11 and 23–29.
                val v1 = value.substring(0, 12)
                val v2 = value.substring(len - 7, len)
                value = "${v1}…${v2}"
            }
            text = value
            // Visibility is decided by the raw title, so a null or empty title hides the view even
            // though text was set to "".
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }


        val cancelView = view.findViewById<View>(R.id.tv_cancel)
        cancelView?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getStringArray("items")?.let {
                list = it
            } ?: run {
                list = arrayOf("默认选项")
            }
            title = it.getString("title")
        }
    }

    /**
     * Returns this so it can be chained onto newInstance; a null argument clears the listener.
     */
    fun setOnClickListener(listener: ClickListener?): OpenMapBottomSheetDialogFragment {
        this.listener = listener
        return this
    }


    interface ClickListener {
        fun onClick(v: String)
    }


    companion object {

        fun newInstance(items: Array<String>, title: String? = null): OpenMapBottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putStringArray("items", items)
            bundle.putString("title", title)
            return OpenMapBottomSheetDialogFragment().also { it.arguments = bundle }
        }

        fun newInstance(items: ArrayList<String>, title: String? = null): OpenMapBottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putStringArray("items", items.toTypedArray())
            bundle.putString("title", title)
            return OpenMapBottomSheetDialogFragment().also { it.arguments = bundle }
        }
    }

    class MyAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_open_map, data) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_item, item)
                .addOnClickListener(R.id.tv_item)
        }
    }
}
