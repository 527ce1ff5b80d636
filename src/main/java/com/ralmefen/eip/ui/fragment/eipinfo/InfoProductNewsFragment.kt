/*
 * Shows a company's news articles fetched from the brand-detail endpoint and opens each one either
 * as local HTML or as a web page. onCreate reads the arguments, and initData paints the list
 * white, takes name, code and area from DetailSuss when present, and stops if no code remains.
 * Otherwise it attaches an adapter and starts the request, whose success callback parses
 * CompanyProfileSections and replaces the rows with its list_news.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoProductBrandAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.BrandSearchRequest
import app.model.CompanyProfileSections
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import net.jalvovia.JsonCallback

/**
 * 产品品牌 企业资讯Fragment
 */
class InfoProductNewsFragment : LazyLoadFragment() {


    /**
     * Created only when occode is non-empty, so clicks and reloads do nothing otherwise.
     */
    private var newsAdapter: InfoProductBrandAdapter? = null

    /**
     * Latest parsed response; each successful request overwrites it.
     */
    private var newsData: CompanyProfileSections? = null
    private var detailSuss: DetailSuss? = null

    /// 列表点击事件
    private fun onNewsChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // With 5 rows, any position of 5 or more is dropped here, before the unchecked index and
        // cast below.
        if (CollectionUtil.getSize(newsAdapter?.data) <= i) return

        val clickBean = newsAdapter!!.data[i] as MultiItemEntity
        val viewId = view.id
        // Only taps on the card container of a NewsItem row lead anywhere; other child views or
        // row types do nothing.
        if (viewId == R.id.cv_news_container) {
            if (clickBean is CompanyProfileSections.NewsItem) {
                val d = clickBean as CompanyProfileSections.NewsItem?
                if (d!!.oc_link == 0) {
                    PageRouter.toLocalHtmlByApp(
                        d.oc_content,
                        d.oc_title
                    )
                } else {
                    PageRouter.toWebPagerByApp(d.oc_content)
                }
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_brand
    }

    override fun initData() {
        val recycler = getView()!!.findViewById<RecyclerView>(R.id.recycler)
        if (recycler != null) {
            recycler.setBackgroundColor(ViewUtils2.getColor(R.color.white))
        }
        // Values from DetailSuss replace those from the bundle, but only when DetailSuss is
        // present.
        detailSuss?.let {
            ocname = it.oc_name
            occode = it.oc_code
            ocarea = it.oc_area
        }
        // Without a company code no adapter is built and no request is made, so the list stays
        // empty.
        if (TextUtils.isEmpty(occode)) return
        getView()!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
            this.layoutManager = LinearLayoutManager(baseActivity)
        }
        newsAdapter = InfoProductBrandAdapter(null, occode)
        getView()!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
            this.adapter = newsAdapter
        }

        newsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onNewsChildClick(adapter, view, position)
        }
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // The request carries occode and ocname as initData left them, with the same arguments the
        // financing fragment sends.
        RxHttp.req(
            ViewUtils2.getContext(), BrandSearchRequest(
                occode,
                ocname, "", "getinfs_news"
            ), ApiUrls.BRAND_DETAIL, RxHttp.HttpMethod.POST, object : JsonCallback() {

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    newsData = JsonUtil.parseObject<CompanyProfileSections>(
                        json,
                        CompanyProfileSections::class.java
                    )
                    reloadNews()
                }
            }
        )
    }

    //刷新数据
    private fun reloadNews() {
        // Clearing then adding replaces all rows; if parsing gave null, the list stays empty.
        newsAdapter?.data?.clear()
        newsData?.let {
            newsAdapter?.addData(it.list_news)
        }
    }

    override fun initView(view: View?) {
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
        ): InfoProductNewsFragment {
            // These keys must match the ones read back in onCreate.
            val bundle = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putSerializable("detailsuss", detailsuss)
            }
            return InfoProductNewsFragment().apply { arguments = bundle }
        }
    }
}
