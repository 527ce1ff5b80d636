/*
 * Shows one company's product-brand profile in a single RecyclerView: a header row built from the
 * DetailSuss passed in, then sections loaded from the BRAND_DETAIL endpoint. newInstance packs the
 * arguments, onCreate reads them back, and initData sets up the adapter before calling
 * initDataFromNet. That request's success callback stores the parsed CompanyProfileSections and
 * calls rebuildList. rebuildList regenerates the whole list from detailsuss, brandDetail and four
 * expand flags, so every change to those must be followed by a call to it. Child-view taps go
 * through onItemChildClick, which opens other pages or toggles a section.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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

class InfoProductBrandFragment : LazyLoadFragment() {
    /**
     * Supplies the header row and the company identifiers. The brand-row click also overwrites its
     * localNbYear before passing it on.
     */
    var detailsuss: DetailSuss? = null
    private var adapter: InfoProductBrandAdapter? = null

    /**
     * Stays null until the first successful response, so until then rebuildList adds only the
     * header row.
     */
    private var brandDetail: CompanyProfileSections? = null

    // 各分组展开状态：核心人员、融资历程、相关新闻、本公司其他产品品牌
    private var expandMember = false
    private var expandInvf = false
    private var expandNews = false
    private var expandBrandRef = false

    override fun getLayoutResId(): Int = R.layout.fragment_product_brand

    /**
     * Copies the identifiers out of detailsuss, replacing the values read from the bundle in
     * onCreate. It attaches the adapter only when detailsuss exists.
     */
    override fun initData() {
        if (detailsuss != null) {
            ocname = detailsuss!!.oc_name
            occode = detailsuss!!.oc_code
            ocarea = detailsuss!!.oc_area

            view!!.findViewById<RecyclerView>(R.id.recycler)
                ?.layoutManager = LinearLayoutManager(baseActivity)
            // Starts with null data. The rows are added later by rebuildList.
            adapter = InfoProductBrandAdapter(null, occode)
            view!!.findViewById<RecyclerView>(R.id.recycler)
                ?.setAdapter(adapter)
            adapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                onItemChildClick(baseQuickAdapter, view, i)
            }
        }

        // Runs even when detailsuss is null. In that case adapter stays null, so every adapter?.
        // call in rebuildList does nothing.
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // The third field comes from localNbYear, which the brand-row click may have replaced with
        // a brand's oc_brandmd5.
        val req = BrandSearchRequest(occode, ocname, detailsuss?.localNbYear)
        RxHttp.req(
            ViewUtils2.getContext(),
            req,
            ApiUrls.BRAND_DETAIL,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // Replaces any earlier result, so a refetch discards the previous sections.
                    brandDetail =
                        JsonUtil.parseObject(json, CompanyProfileSections::class.java)
                    brandDetail?.let { detail ->
                        if (!CollectionUtil.isEmpty(detail.list_brand)) {
                            // Only the first entry of list_brand is used, for both the intro text
                            // and the brand name given to the adapter.
                            val brand = detail.list_brand[0]
                            val intro = brand?.oc_intro
                            adapter?.setmIntro(intro)
                            adapter?.setBrand(detail.list_brand[0].oc_name)
                        }
                    }
                    // Called even if parsing yields null, in which case the list shows just the
                    // header.
                    rebuildList()
                }
            }
        )
    }

    override fun initView(view: View?) {
        // Stores the RecyclerView as the base class's mScreenContentView.
        mScreenContentView = (
            this.view!!.findViewById<RecyclerView>(R.id.recycler)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments

        // The fields are filled in before super.onCreate runs, so the base class sees them already
        // set. When arguments are absent, all four stay as they were.
        if (bundle != null) {
            ocname = bundle.getString("ocname")
            occode = bundle.getString("occode")
            ocarea = bundle.getString("ocarea")
            detailsuss =
                bundle.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    private fun onItemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Ignores taps whose position is at or past the current data size, for example an index
        // that became stale after rebuildList shrank the list.
        if (CollectionUtil.getSize(
                adapter?.data
            ) <= i
        ) {
            return
        }

        val item = adapter?.data?.get(i)
        when (view.id) {
            R.id.tv_intro_business -> {
                PageRouter.toEipInfoDetailsPager(
                    3,
                    "工商信息", ocname,
                    occode,
                    ocarea, detailsuss
                )
            }

            R.id.tv_intro_company_name2 -> {
                PageRouter.toInfoPager(ocname, occode, ocarea)
            }

            R.id.tv_intro_net -> {
                // Uses only the first domain in oc_domain_name_list. An empty list falls back to
                // an empty string, which the next check rejects.
                val net: String? = if (CollectionUtil.getSize(detailsuss?.oc_domain_name_list) > 0) {
                    detailsuss?.oc_domain_name_list?.get(0)
                } else {
                    ""
                }
                // Opens a page only for a non-empty value other than the literal "--".
                if (!TextUtils.isEmpty(net) && net != "--") {
                    PageRouter.toWebPagerByApp(net)
                }
            }

            R.id.tv_intro_legal_person -> {
                PageRouter.toPersonDesPager(
                    baseActivity,
                    detailsuss!!.oc_art_person, occode
                )
            }

            // 点击跳转人物介绍
            R.id.ll_core_container -> {
                if (item is CompanyProfileSections.MemberItem) {
                    if (!TextUtils.isEmpty(item.oc_name)) {
                        PageRouter
                            .toPersonDesPager(
                                baseActivity,
                                item.oc_name, occode
                            )
                    }
                }

            }

            // "展开"按钮
            R.id.cl_more_container -> {
                // The MoreItem type selects the section: 1 members, 2 financing, 3 news, 4 other
                // brands. The field-level flag is the one rebuildList reads; item.expand is set
                // only on the row about to be discarded.
                if (item is CompanyProfileSections.MoreItem) {
                    when (item.type) {
                        1 -> {
                            expandMember = !expandMember
                            item.expand = expandMember
                        }

                        2 -> {
                            expandInvf = !expandInvf
                            item.expand = expandInvf
                        }

                        3 -> {
                            expandNews = !expandNews
                            item.expand = expandNews
                        }

                        4 -> {
                            expandBrandRef = !expandBrandRef
                            item.expand = expandBrandRef
                        }
                    }
                    rebuildList()
                }
            }

            // 点击跳转详情
            R.id.cv_news_container -> {
                if (item is CompanyProfileSections.NewsItem) {
                    // oc_link 0 treats oc_content as HTML to render locally with oc_title. Any
                    // other value treats oc_content as a web address.
                    if (item.oc_link == 0) {
                        PageRouter.toLocalHtmlByApp(item.oc_content, item.oc_title)
                    } else {
                        PageRouter.toWebPagerByApp(item.oc_content)
                    }
                }
            }

            // 品牌详情
            R.id.cl_brand_container -> {
                if (item is DetailSuss.Brand) {
                    // Storing the brand key in the shared detailsuss makes the next
                    // BrandSearchRequest built from that object carry this brand's key.
                    detailsuss?.localNbYear = item.oc_brandmd5
                    PageRouter.toEipInfoDetailsPager(
                        -1,
                        "产品品牌详情",
                        ocname,
                        occode, ocarea, detailsuss
                    )
                }
            }
        }
    }

    /**
     * Rebuilds from scratch: the header first, then up to four sections in a fixed order. A
     * section appears only when its list is non-empty, and each one starts with a
     * SectionTitleItem.
     */
    private fun rebuildList() {
        // Clearing and notifying first stops rows from a previous build from lingering before
        // addData appends the new ones.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()

        // 1. 顶部信息
        detailsuss?.let { adapter?.addData(it) }

        brandDetail?.let { detail ->
            if (!CollectionUtil.isEmpty(detail.list_member)) {
                adapter?.addData(CompanyProfileSections.SectionTitleItem("核心人员"))
                // Only sections longer than PAGE_SIZE get a MoreItem. For example, 12 members show
                // 8 rows plus MoreItem(1, false) when collapsed, or all 12 plus MoreItem(1, true)
                // when expanded. Exactly 8 members show all 8 rows with no toggle.
                if (CollectionUtil.getSize(detail.list_member) > PAGE_SIZE) {
                    if (expandMember) {
                        adapter?.addData(detail.list_member)
                    } else {
                        adapter?.addData(detail.list_member.subList(0, PAGE_SIZE))
                    }
                    adapter?.addData(
                        CompanyProfileSections.MoreItem(
                            1,
                            expandMember
                        )
                    )
                } else {
                    adapter?.addData(detail.list_member)
                }
            }

            if (!CollectionUtil.isEmpty(detail.list_invf)) {
                adapter?.addData(CompanyProfileSections.SectionTitleItem("融资历程"))
                if (CollectionUtil.getSize(detail.list_invf) > PAGE_SIZE) {
                    if (expandInvf) {
                        adapter?.addData(detail.list_invf)
                    } else {
                        adapter?.addData(detail.list_invf.subList(0, PAGE_SIZE))
                    }
                    // Type 2 matches the financing branch in onItemChildClick.
                    adapter?.addData(CompanyProfileSections.MoreItem(2, expandInvf))
                } else {
                    adapter?.addData(detail.list_invf)
                }
            }
            if (!CollectionUtil.isEmpty(detail.list_news)) {
                adapter?.addData(CompanyProfileSections.SectionTitleItem("相关新闻"))
                if (CollectionUtil.getSize(detail.list_news) > PAGE_SIZE) {
                    if (expandNews) {
                        adapter?.addData(detail.list_news)
                    } else {
                        adapter?.addData(detail.list_news.subList(0, PAGE_SIZE))
                    }
                    // Type 3 matches the news branch in onItemChildClick.
                    adapter?.addData(CompanyProfileSections.MoreItem(3, expandNews))
                } else {
                    adapter?.addData(detail.list_news)
                }
            }
            if (!CollectionUtil.isEmpty(detail.list_brand_ref)) {
                adapter?.addData(CompanyProfileSections.SectionTitleItem("本公司其他产品品牌"))
                if (CollectionUtil.getSize(detail.list_brand_ref) > PAGE_SIZE) {
                    if (expandBrandRef) {
                        adapter?.addData(detail.list_brand_ref)
                    } else {
                        adapter?.addData(detail.list_brand_ref.subList(0, PAGE_SIZE))
                    }
                    // Type 4 matches the other-brands branch in onItemChildClick.
                    adapter?.addData(CompanyProfileSections.MoreItem(4, expandBrandRef))
                } else {
                    adapter?.addData(detail.list_brand_ref)
                }
            }
        }
    }

    companion object {
        /**
         * This is the number of rows a collapsed section shows. It is also the length that must be
         * exceeded before a MoreItem appears.
         */
        private const val PAGE_SIZE = 8

        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoProductBrandFragment {
            // The keys must match the ones onCreate reads. detailsuss travels as a Serializable
            // and is read back with a safe cast, so a value of another type becomes null.
            val bundle = Bundle()
            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)

            val fragment = InfoProductBrandFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
