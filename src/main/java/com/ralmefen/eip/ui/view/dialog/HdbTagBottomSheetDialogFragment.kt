/*
 * A bottom sheet that lets the user pick one activity industry from a list, hands the chosen
 * FilterBean to a ResultCallback and closes. newInstance turns the list and the current selection
 * into JSON arguments, and sets the callback directly on the fragment instance rather than in the
 * bundle. onCreate parses the arguments back and marks the entry that matches the current
 * selection. initCustomView then builds a three-column grid from that list and sizes the sheet
 * from its row count.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.json.JsonUtil
import app.json.UiUtils
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.adapter.eipinfo.HdbHyAdapter
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment2
import net.jalvovia.ResultCallback

/**
 * description：选择活动所属行业
 */
class HdbTagBottomSheetDialogFragment : CommonBottomSheetDialogFragment2(){

    /**
     * Set only through newInstance; it receives the tapped FilterBean before the sheet dismisses.
     */
    private var listener: ResultCallback<Any?>? = null

    private var adapter: HdbHyAdapter? = null
    /**
     * Filled in onCreate from the "lstJson" argument; stays null if there are no arguments, and
     * then no list is built.
     */
    private var filterList: ArrayList<FilterBean>? = null

    override fun getLayoutResId(): Int = R.layout.dialog_hdb_filter_hy

    override fun initCustomView(view: View, params: ViewGroup.LayoutParams) {
        val closeIv = view.findViewById<View>(R.id.iv_close)
        // Stays 0 when filterList is null, which makes the sheet fall back to its minimum height.
        var size = 0
        closeIv?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener { dismiss() }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        filterList?.let {
            size = it.size
            setupList(view, recyclerView, it)
        }

        // 三列一行，按行数估算内容高度
        var height = (Math.ceil(size / 3.0) * ViewUtils2.dip2px(50)).toInt()
        // The estimate is bounded by 45% and 70% of the screen height. Example: 10 items give
        // ceil(10/3.0) = 4 rows, so 4 × dip2px(50); on a 2000 px screen the floor is 900 px and
        // the cap is 1400 px.
        val screenH = (UiUtils.getScreenH(getContext()) * 0.45).toInt()
        val maxH = (UiUtils.getScreenH(getContext()) * 0.7).toInt()
        height = if (height < screenH) {
            screenH
        } else {
            if (height > maxH) {
                maxH
            } else {
                // Between the floor and the cap the sheet uses WRAP_CONTENT rather than the
                // estimated pixel height.
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        params.height = height
    }

    private fun setupList(view: View, recyclerView: RecyclerView, list: ArrayList<FilterBean>) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = "选择活动所属行业"

        adapter = HdbHyAdapter(R.layout.item_hdb_hy_item, list)
        // The position is looked up in filterList, which is the same list the adapter shows; a
        // null lookup result ignores the click.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = CollectionUtil.getElementAt(filterList, position) ?: return@setOnItemClickListener
            listener?.onResult(item)
            dismiss()
        }

        recyclerView.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        recyclerView.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val currBean: FilterBean? = JsonUtil.parseObject(bundle.getString("currBean"), FilterBean::class.java)
            // The cast assumes parseArray returns an ArrayList or null.
            filterList = JsonUtil.parseArray(bundle.getString("lstJson"), FilterBean::class.java) as ArrayList<FilterBean>?
            filterList?.forEach {
                // Compares by value. If currBean is null, then currBean?.value is null, so any
                // item whose value is null is marked as checked.
                it.isChecked = currBean?.value == it.value
            }
        }
    }

    private fun setListener(listener: ResultCallback<Any?>?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<FilterBean>?, bean: FilterBean?,
                        listener: ResultCallback<Any?>? = null): HdbTagBottomSheetDialogFragment {
            val dialog = HdbTagBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putString("lstJson", JsonUtil.toJSONString(list))
            bundle.putString("currBean", JsonUtil.toJSONString(bean))

            dialog.arguments = bundle
            dialog.setListener(listener)
            return dialog
        }
    }


}
