/*
 * Shows the signed-in user's coupons as a paged list that loads more as the user scrolls. initData
 * resets the list, builds the request parameters and the adapter, then asks for the first page.
 * Each successful POST reply is parsed into a CouponWrapper and merged into ticketList, the same
 * list the adapter displays. Only then is the shared page counter mPageNum advanced. Tapping an
 * item child opens the detail screen, with the coupon passed as JSON, but only when its
 * coupon_state is 0.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.Coupon
import app.model.CouponWrapper
import app.model.JobSearchParams
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.setting.GifDetailActivity
import com.ralmefen.eip.ui.adapter.setting.GifTicketAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import net.jalvovia.JsonCallback

/**
 * 礼券
 */
class GifTicketFragment : LazyLoadFragment() {
    /**
     * Built in initRecycler and also stored in mAllAdapter, so both names refer to one adapter.
     */
    private var ticketAdapter: GifTicketAdapter? = null
    private var spanCount: Int = 0
    /**
     * Created once in initData; pg_index and u_id are overwritten before every request, so the
     * same object serves all pages.
     */
    private var requestParams: JobSearchParams? = null
    /**
     * The adapter keeps this very list, so the network callback only has to mutate it and then
     * notify.
     */
    private var ticketList: MutableList<Coupon>? = ArrayList()
    companion object {
        // Creates the fragment with an empty arguments bundle; it needs no input.
        fun newInstance(): GifTicketFragment {
            val args = Bundle()
            val fragment = GifTicketFragment()
            fragment.setArguments(args)
            return fragment
        }

    }
    /**
     * Uses a one-column vertical staggered grid, which lays items out as a plain vertical list.
     */
    private fun initRecycler() {
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            )
        }
        // The adapter must receive the list instance that initData just created, or callbacks
        // would fill a list it never shows.
        ticketAdapter = GifTicketAdapter(R.layout.item_ticket_gif, ticketList)
        mAllAdapter = ticketAdapter
        ticketAdapter?.setEmptyView(EipViewFactory.getEmptyView("暂无礼券", R.drawable.icon_empty_ticket, 0,
           130, false))
        // Only coupons with coupon_state 0 open the detail screen; a tap on a coupon with any
        // other state does nothing.
        ticketAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (ticketList!![position]!==null){
                val coupon = ticketList!![position]
                if (coupon.coupon_state ==0) {
                    PageRouter.startActivity(
                        GifDetailActivity::class.java,
                        "json",
                        JsonUtil.toJSONString(ticketList!![position])
                    )
                }
            }

        }
        //设置上拉加载
        ticketAdapter?.setEnableLoadMore(true)
        // Load-more requests page mPageNum, which the previous successful reply already advanced.
        ticketAdapter?.setOnLoadMoreListener({
            initDataFromNet()
        }, requireView().findViewById(R.id.pull_refresh_list))
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(ticketAdapter)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = getArguments()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    /**
     * Order matters: the list and params must exist before initRecycler hands them out, and the
     * adapter must exist before the first reply tries to notify it.
     */
    override fun initData() {
        ticketList = ArrayList()
        // The second argument is fixed at 10.
        requestParams = JobSearchParams(mPageNum, 10)
        initRecycler()
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // Refreshed on each call so that load-more asks for the current page and the current
        // user's id.
        requestParams?.pg_index = mPageNum
        requestParams?.u_id = UserSession.getUid()
        RxHttp.req(
            ViewUtils2.getContext(), requestParams,
            ApiUrls.GIF_TICKET,
            RxHttp.HttpMethod.POST, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val couponWrapper = JsonUtil.parseObject(
                        json,
                        CouponWrapper::class.java
                    )
                    // If parsing fails or coupons is null, nothing changes and mPageNum stays put,
                    // so the next load-more asks for the same page again.
                    if (couponWrapper != null && couponWrapper.coupons != null) {
                        // Page 1 means a fresh load, so old items are dropped first. Example: page
                        // 1 returns 10 coupons, giving a list of 10; page 2 returns 4, giving 14,
                        // and mPageNum becomes 3.
                        if (mPageNum == 1) {
                            if (ticketList!=null){
                                ticketList!!.clear()
                            }

                        }
                        if (ticketList!=null){
                            ticketList!!.addAll(couponWrapper.coupons)
                        }
                        CommonUtil.notifyAdapter(
                            ticketAdapter, ticketList,
                            couponWrapper.coupons, mPageNum
                        )
                        // Advanced only after a usable reply has been merged.
                        mPageNum++
                    }
                }
            })
    }
}
