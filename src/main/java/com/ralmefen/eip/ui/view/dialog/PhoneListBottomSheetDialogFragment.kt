/*
 * A bottom sheet that lists the extra contacts of either a DetailSuss or an
 * OrgCompanyBean.OcListBean. Each newInstance overload stores its bean as JSON under its own
 * argument key, and onCreate parses both keys. initCustomView uses detailSuss when it is present,
 * otherwise ocListBean, and dismisses when neither exists. It then sizes the sheet from the number
 * of contacts. The chosen bean is passed to MorePhoneAdapter along with the contact list.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.json.JsonUtil
import app.json.UiUtils
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.ExContactBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.ui.adapter.eipinfo.MorePhoneAdapter
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment2

/**
 * description：更多联系方式列表
 */
class PhoneListBottomSheetDialogFragment : CommonBottomSheetDialogFragment2(){

    private var detailSuss: DetailSuss? = null
    private var ocListBean: OrgCompanyBean.OcListBean? = null
    override fun getLayoutResId(): Int = R.layout.dialog_eip_phone_detail
    override fun initCustomView(view: View, params: ViewGroup.LayoutParams) {
        val closeIv = view.findViewById<View>(R.id.iv_close)
        var size = 0
        closeIv?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener { dismiss() }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        detailSuss?.let {
            size = it.ex_contacts.size
            setupList(view, recyclerView, it.ex_contacts, it)
        } ?: run {
            ocListBean?.let {
                size = it.ex_contacts.size
                setupList(view, recyclerView, it.ex_contacts, bean = it)
            } ?: run { dismiss() }
        }
        // Each contact is estimated at 50 dp, plus 72 dp for the header. Example: 4 contacts give
        // 272 dp in px. The result is raised to 50% of the screen height if smaller, capped at
        // 70%, and set to WRAP_CONTENT when in between.
        var totalH = size * ViewUtils2.dip2px(50)
        totalH +=  ViewUtils2.dip2px(72)
        val screenH = (UiUtils.getScreenH(getContext()) * 0.5).toInt()
        val maxH = (UiUtils.getScreenH(getContext()) * 0.7).toInt()
        val height = if (totalH < screenH) {
            screenH
        } else {
            if (totalH > maxH) {
                maxH
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        params.height = height
    }

    private fun setupList(view: View, recyclerView: RecyclerView, list: List<ExContactBean>,
                          suss:DetailSuss?=null,bean:OrgCompanyBean.OcListBean?=null) {
        val size = CollectionUtil.getSize(list)
        // The count is written into the title only for a non-empty list, so an empty list keeps
        // the layout's own title text.
        if (size>0){
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle?.text = "更多联系方式（${size}）"
        }
        recyclerView.apply {
            layoutManager = GridLayoutManager(this@PhoneListBottomSheetDialogFragment.context, 2)
            layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            // Whichever bean is non-null goes to MorePhoneAdapter. initCustomView passes suss on
            // the DetailSuss path and bean on the OcListBean path.
            setAdapter(if (suss!=null) MorePhoneAdapter(R.layout.item_more_phone, list,activity,suss) else MorePhoneAdapter(R.layout.item_more_phone, list,activity,bean))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle->
            detailSuss = JsonUtil.parseObject(bundle.getString("detailBean"), DetailSuss::class.java)
            ocListBean = JsonUtil.parseObject(bundle.getString("listBean"), OrgCompanyBean.OcListBean::class.java)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(bean: DetailSuss?):PhoneListBottomSheetDialogFragment{
            val dialog = PhoneListBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putString("detailBean", JsonUtil.toJSONString(bean))
            dialog.arguments = bundle
            return dialog
        }

        @JvmStatic
        fun newInstance(bean: OrgCompanyBean.OcListBean?): PhoneListBottomSheetDialogFragment {
            val dialog = PhoneListBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putString("listBean", JsonUtil.toJSONString(bean))
            dialog.arguments = bundle
            return dialog
        }
    }


}
