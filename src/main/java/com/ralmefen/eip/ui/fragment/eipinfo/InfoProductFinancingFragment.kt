/*
 * Shows brands together with their financing and acquisition entries, fetched from the server
 * rather than taken from the argument data. initView opens a loading dialog, and initData sets up
 * the RecyclerView and an empty adapter when detailsuss is present before starting the request.
 * initDataFromNet posts a brand-detail request whose success callback parses
 * CompanyProfileSections, rebuilds the rows and closes the dialog. Tag headers and investment
 * items share one adapter.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoProductBrandAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import app.model.BrandSearchRequest
import app.model.CompanyProfileSections
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import net.jalvovia.JsonCallback

/**
 * 产品品牌 融资并购Fragment
 */
class InfoProductFinancingFragment : LazyLoadFragment() {
    /**
     * Set from the "detailsuss" argument in onCreate; when it is null initData creates no adapter,
     * so a fetched response is parsed but nothing is displayed.
     */
    var detailsuss: DetailSuss? = null
    private var financingAdapter: InfoProductBrandAdapter? = null
    /**
     * Holds the last parsed server response and is replaced wholesale by each successful request.
     */
    private var brandDetail: CompanyProfileSections? = null

    /// 列表点击事件
    private fun onFinancingChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Taps at or past the row count are ignored; with 4 rows, position 4 returns here.
        if (CollectionUtil.getSize(financingAdapter?.data) <= i) return
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_brand
    }

    override fun initData() {
        detailsuss?.let {
            ocname = it.oc_name
            occode = it.oc_code
            ocarea = it.oc_area
            getView()!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
                this.layoutManager = LinearLayoutManager(baseActivity)
            }
            financingAdapter = InfoProductBrandAdapter(null, occode)
            getView()!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
                this.adapter = financingAdapter
            }
            financingAdapter?.setOnItemChildClickListener { adapter, view, position ->
                onFinancingChildClick(adapter, view, position)
            }
        }
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // initData runs before this, so the request carries the occode and ocname it may have
        // taken from detailsuss rather than the raw bundle values.
        RxHttp.req(
            ViewUtils2.getContext(),
            BrandSearchRequest(occode, ocname, "", "getinfs_news"),
            ApiUrls.BRAND_DETAIL,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // If parsing yields null, reloadFinancing below only clears the list.
                    brandDetail =
                        JsonUtil.parseObject(json, CompanyProfileSections::class.java)
                    reloadFinancing()
                    dismissLoadingDialog()
                }
            })
    }

    //刷新数据
    private fun reloadFinancing() {
        // Each brand becomes a TagItem header with its oc_name, followed by its list_invf entries.
        // Two brands, the first with two investments and the second with none, give four rows:
        // header, item, item, header. A brand with an empty list_invf still gets its header.
        financingAdapter?.data?.clear()
        brandDetail?.list_brand?.let {
            if (!CollectionUtil.isEmpty(it)) {
                for (brand in it) {
                    financingAdapter?.addData(CompanyProfileSections.TagItem(brand.oc_name))
                    if (!CollectionUtil.isEmpty(brand.list_invf)) {
                        financingAdapter?.addData(brand.list_invf)
                    }
                }
            }
        }
    }

    override fun initView(view: View?) {
        // The dialog opened here is closed by the success callback in initDataFromNet.
        showLoadingDialog()
        mScreenContentView = getView()!!.findViewById<RecyclerView>(R.id.recycler)
    }

    /**
     * Arguments are copied before super.onCreate, so the base class's onCreate already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            ocname = getString("ocname")
            occode = getString("occode")
            ocarea = getString("ocarea")
            detailsuss = (getSerializable("detailsuss") as? DetailSuss)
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
        ): InfoProductFinancingFragment {
            // These keys must match the ones read back in onCreate.
            val bundle = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
            return InfoProductFinancingFragment().apply { arguments = bundle }
        }
    }
}
