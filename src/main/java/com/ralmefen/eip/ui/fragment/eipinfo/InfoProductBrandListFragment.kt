/*
 * Shows a company's product brands in a list taken straight from the DetailSuss passed in the
 * arguments, with no request of its own for the rows. onCreate copies the bundle values into
 * fields, and initData then replaces name, code and area with those from DetailSuss, builds and
 * attaches the adapter, and fills it. A tap on a brand row stamps the chosen brand onto the same
 * DetailSuss object and opens the detail pager with it.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoProductBrandAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import app.helper.PageRouter
import app.util2.CollectionUtil

/**
 * 品牌企业之间的显示列表
 */
class InfoProductBrandListFragment: LazyLoadFragment() {

    /**
     * Stays null until initData runs with a non-null detailSuss, and every use goes through ?. so
     * clicks and reloads do nothing before then.
     */
    private var brandAdapter: InfoProductBrandAdapter? = null
    private var detailSuss: DetailSuss? = null

    /// 列表点击事件
    private fun onBrandChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // 检测position 之类的正确性 是否到了底部 无数据等等...
        if (!CollectionUtil.checkListPosition(brandAdapter?.data, i))
            return
        // The lookup also returns early when the adapter or its data is null, so the routing below
        // always has an item to work with.
        val clickBean = brandAdapter?.data?.get(i) ?: return
        val viewId = view.id
        if (viewId == R.id.cl_brand_container) {
            if (clickBean is DetailSuss.Brand){
                // The shared detailSuss instance is changed in place, so the brand's oc_brandmd5
                // reaches the detail pager through localNbYear and also stays set on this
                // fragment's copy afterwards.
                detailSuss?.localNbYear = clickBean.oc_brandmd5
                PageRouter.toEipInfoDetailsPager(-1, "产品品牌", ocname, occode, ocarea,detailSuss)
            }
        }
    }

    /// 设置/加载刷新 列表数据
    private fun reloadBrands() {
        // Clearing first makes this a full replace: with three brands shown and list_brand holding
        // two, the list ends with two rows, not five. When list_brand is null the list is simply
        // left empty.
        brandAdapter?.data?.clear()
        detailSuss?.list_brand?.let {
            brandAdapter?.addData(it)
            return
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_brand
    }

    override fun initData() {
        detailSuss?.let {
            ocname = it.oc_name
            occode = it.oc_code
            ocarea = it.oc_area
            getView()!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
                this.layoutManager = LinearLayoutManager(baseActivity)
            }
            brandAdapter = InfoProductBrandAdapter(null, occode)
            getView()!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
                this.adapter = brandAdapter
            }
            // Rows are loaded only after the adapter is attached to the RecyclerView and built
            // with the occode just taken from detailSuss.
            reloadBrands()
            brandAdapter?.setOnItemChildClickListener { adapter, view, position ->
                onBrandChildClick(adapter, view, position)
            }
        }
        initDataFromNet()
    }

    override fun initView(view: View?) {
        mScreenContentView = getView()!!.findViewById<RecyclerView>(R.id.recycler)
    }

    /**
     * Arguments are read before super.onCreate, so whatever the base class does in onCreate
     * already sees ocname, occode, ocarea and detailSuss.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            ocname = getString("ocname")
            occode = getString("occode")
            ocarea = getString("ocarea")
            detailSuss = (getSerializable("detailsuss") as? DetailSuss)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {

        /// 初始化传值参数
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoProductBrandListFragment {
            // These keys must match the ones read back in onCreate, or the fields stay null.
            val bundle = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
            return InfoProductBrandListFragment().apply { arguments = bundle }
        }
    }
}
