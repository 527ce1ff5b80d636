/*
 * Shows the core member list of one entity in a vertical RecyclerView, loaded by one POST request.
 * onCreate copies ocname, occode, ocarea and detailsuss out of the arguments. initData then lets
 * detailsuss replace the three strings, builds the adapter and its click handling, and starts the
 * request. A successful reply is parsed into teamInfo, and refreshMemberList replaces the adapter
 * contents with its list_member. Tapping a member's core container opens that person's page
 * together with this fragment's occode.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.PageRouter
import app.json.JsonUtil
import app.model.BrandSearchRequest
import app.model.CompanyProfileSections
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.InfoProductBrandAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import net.jalvovia.JsonCallback

/**
 * 核心成员
 */
class InfoProductTeamsFragment : LazyLoadFragment() {
    /**
     * Created in initData with the occode in force at that point, so it already sees any value
     * overridden by detailsuss.
     */
    private var brandAdapter: InfoProductBrandAdapter? = null
    private var teamInfo: CompanyProfileSections? = null
    private fun refreshMemberList() {
        // Clearing first means a repeated load replaces rows instead of appending. If teamInfo is
        // null, the list is simply left empty.
        brandAdapter?.data?.clear()
        teamInfo?.let { info ->
            brandAdapter?.addData(info.list_member)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_brand
    }

    override fun initData() {
        // Values carried by detailsuss override the ocname/occode/ocarea read from the arguments.
        // Without detailsuss, those from the arguments are kept.
        if (detailsuss != null) {
            ocname = detailsuss!!.oc_name
            occode = detailsuss!!.oc_code
            ocarea = detailsuss!!.oc_area
        }

        requireView().findViewById<RecyclerView>(R.id.recycler)?.let { mRv ->
            mRv.layoutManager = LinearLayoutManager(baseActivity)
        }
        brandAdapter = InfoProductBrandAdapter(null, occode)
        requireView().findViewById<RecyclerView>(R.id.recycler)?.adapter = brandAdapter
        brandAdapter?.run {
            setOnItemChildClickListener { adapter, view, position ->
                brandAdapter?.run {
                    // Ignores a position past the end of the data; for example, position 3 with 3
                    // items returns without doing anything.
                    if (CollectionUtil.getSize(data) <= position) return@setOnItemChildClickListener
                    when (val data1 = data[position]) {
                        is CompanyProfileSections.MemberItem -> {
                            // Only taps on the core container navigate, and only for MemberItem
                            // rows whose oc_name is not empty.
                            if (view.id == R.id.ll_core_container) {
                                if (!data1.oc_name.isNullOrEmpty()) {
                                    PageRouter.toPersonDesPager(
                                        baseActivity,
                                        data1.oc_name,
                                        occode
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // Posts a BrandSearchRequest built from occode and ocname to BRAND_DETAIL. The list
        // changes only in onSucceed, so a failed call leaves the current rows as they were.
        RxHttp.req(
            ViewUtils2.getContext(),
            BrandSearchRequest(
                occode, ocname, "", "mb"
            ),
            ApiUrls.BRAND_DETAIL,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // A null parse result still reaches refreshMemberList, which then empties the
                    // list.
                    teamInfo = JsonUtil.parseObject(json, CompanyProfileSections::class.java)
                    refreshMemberList()
                }
            })
    }

    override fun initView(view: View?) {
        mScreenContentView = requireView().findViewById<RecyclerView>(R.id.recycler)
    }

    /**
     * Filled from the arguments in onCreate and read in initData. It is null when the argument is
     * missing or is not a DetailSuss.
     */
    var detailsuss: DetailSuss? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so the fields are already set when the base
        // class runs its own onCreate.
        arguments?.run {
            ocname = getString("ocname")
            occode = getString("occode")
            ocarea = getString("ocarea")
            val getSerializable = getSerializable("detailsuss")
            detailsuss = if (getSerializable is DetailSuss) {
                getSerializable
            } else {
                null
            }
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoProductTeamsFragment {
            // The values travel in the arguments Bundle, which Android keeps when it recreates the
            // fragment.
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = InfoProductTeamsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
