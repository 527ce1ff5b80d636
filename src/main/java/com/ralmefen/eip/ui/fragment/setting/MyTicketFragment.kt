/*
 * Shows the signed-in user's coupons in a paged list, filtered by the state, use type and coupon
 * type passed in its arguments. initData creates the shared list, the request and the adapter,
 * then fetches the first page. Each fetch copies the filters into the reused request, clears the
 * list on page 1, appends the parsed coupons and advances mPageNum; load-more and bus event 21
 * both go through the same fetch, and the event restarts at page 1. With inputType
 * "TYPE_OPEN_VIP", only coupons whose package type contains the requested filter are kept, and a
 * tap sends the coupon back on bus event 11 and closes the host activity; otherwise a tap on a
 * VIP-type coupon opens the VIP page with its code.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.adapter.setting.MyTicketAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import app.json.JsonUtil
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.model.Coupon
import app.model.CouponWrapper
import app.model.JobSearchParams
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.SpUtils
import net.jalvovia.JsonCallback

class MyTicketFragment : LazyLoadFragment() {
    private var ticketAdapter: MyTicketAdapter? = null
    private var ticketRequest: JobSearchParams? = null
    private var couponUseType: String? = null

    private var couponType: String? = null
    /**
     * Stays "0" only when the fragment has no arguments; with arguments, a missing key becomes an
     * empty string.
     */
    private var couponState = "0"

    /**
     * Matched as a substring of each coupon's package type in VIP mode, so an empty filter keeps
     * every coupon whose package type is non-empty.
     */
    private var packageTypeFilter: String? = null

    /**
     * The adapter is built on this same list instance, so the fetch code must mutate it in place
     * and never reassign it once initRecycler has run.
     */
    private var tickets: MutableList<Coupon?>? = ArrayList()
    override fun getLayoutResId(): Int {
        return R.layout.fragment_tablayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bd = arguments
        if (bd != null) {
            couponState = bd.getString("coupon_state") ?: ""
            couponUseType = bd.getString("coupon_usetype") ?: ""
            // Unlike the other arguments, this one has no empty-string fallback and can stay null.
            couponType = bd.getString("coupon_type")
            mInputType = bd.getString("inputType") ?: ""
            packageTypeFilter = bd.getString("coupon_packagetype") ?: ""
        }
    }

    override fun initData() {
        tickets = ArrayList()
        // Page size is 10; the same request object is reused for every page, with its fields
        // overwritten before each call.
        ticketRequest = JobSearchParams(mPageNum, 10)
        initRecycler()
        // Writes an empty value under the home-dialog coupon cache key each time the data is
        // initialised.
        SpUtils.putSpLimit("KEY_HOME_DIALOG_COUPON_CACHE", "", 1)
        initDataFromNet()
    }

    private fun initRecycler() {
        ticketAdapter =
            MyTicketAdapter(R.layout.item_myticket_new, tickets)
        ticketAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val element = CollectionUtil.getElementAt(tickets, position)
            if (element != null) {
                // Coupons for which ok() returns false ignore the tap entirely.
                if (!element.ok()) return@setOnItemChildClickListener
                val coupon_value = element.coupon_value.toString()
                val coupon_code = element.coupon_code
                val coupon_type = element.coupon_type
                val coupon_packagetype = element.coupon_packagetype
                // When opened for a VIP purchase, hand the chosen coupon back over the bus and close
                if (!TextUtils.isEmpty(mInputType) && "TYPE_OPEN_VIP" == mInputType) {
                    if (element.typeForBugVip()) {
                        // The payload joins four fields with "##", e.g. value 20, code "A1", type
                        // "3", package type "2" gives "20##A1##3##2".
                        RxBus.getInstance()
                            .send(11, "$coupon_value##$coupon_code##$coupon_type##$coupon_packagetype")
                    }
                    // The activity closes even when the tapped coupon is not a VIP type, so
                    // nothing is sent in that case.
                    getBaseActivity()?.finish()
                    return@setOnItemChildClickListener
                }
                if (element.typeForBugVip()) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MyTicket_VipType")
                    PageRouter.toOpenV_i_p(false, coupon_code)
                }
            }
        }
        ticketAdapter?.setEnableLoadMore(true)
        // Load-more reuses the normal fetch, which requests whatever page mPageNum has already
        // advanced to.
        ticketAdapter?.setOnLoadMoreListener({ initDataFromNet() }, requireView().findViewById(R.id.pull_refresh_list))
        mAllAdapter = ticketAdapter
        val recyclerView = requireView().findViewById<RecyclerView?>(R.id.pull_refresh_list)
        recyclerView?.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        recyclerView?.adapter = ticketAdapter
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        // All the filters are copied again on every call, so a refresh that resets mPageNum needs
        // no other setup.
        ticketRequest?.pg_index = mPageNum
        ticketRequest?.u_id = UserSession.getUid()
        ticketRequest?.setCoupon_usetype(couponUseType)
        ticketRequest?.coupon_state = couponState
        ticketRequest?.coupon_type = couponType
        RxHttp.req(ViewUtils2.getContext(), ticketRequest, ApiUrls.MY_TICKET, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val ticketBack = JsonUtil.parseObject(json, CouponWrapper::class.java)
                // If parsing fails or coupons is null, the list and mPageNum are both left
                // unchanged.
                if (ticketBack?.coupons != null) {
                    // Page 1 replaces the list contents, so a refresh does not duplicate rows.
                    if (mPageNum == 1) tickets?.clear()
                    if ("TYPE_OPEN_VIP" == mInputType) {
                        // Keep only coupons that apply to the requested package type
                        ticketBack.coupons.forEach { c: Coupon ->
                            if (!TextUtils.isEmpty(c.coupon_packagetype)) {
                                val couponPackageType = c.coupon_packagetype
                                // For example, filter "1" keeps package types "1,2" and "11",
                                // because the test is a plain substring check.
                                if (couponPackageType.contains(packageTypeFilter.toString())) {
                                    tickets?.add(c)
                                }
                            }
                        }
                    } else {
                        tickets?.addAll(ticketBack.coupons)
                    }
                    // Receives the full server page rather than only the coupons kept by the VIP
                    // filter.
                    CommonUtil.notifyAdapter(ticketAdapter, tickets, ticketBack.coupons, mPageNum)
                    // The page number advances only after a non-null coupon list has arrived.
                    mPageNum++
                }
            }

            override fun onFinished() {
                super.onFinished()
                // The empty view is set again after every request finishes, whether it succeeded
                // or not.
                ticketAdapter?.setEmptyView(
                    EipViewFactory.getEmptyView(
                        "暂无优惠券", R.drawable.icon_empty_ticket,
                        0, 130, false
                    )
                )
            }
        })
    }

    override fun initRxBus() {
        super.initRxBus()
        // Event 21 reloads the list from page 1; the subscription ends when the host activity is
        // destroyed, and errors are ignored.
        mSubscription0 = RxBus.with(this)
            .setEvent(21)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { event: Events<*>? ->
                mPageNum = 1
                initDataFromNet()
            }
            .onError { obj: Throwable? -> }
            .create()
    }

    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    companion object {
        /**
         * Only coupon_state has no default; the other filters default to empty strings, which the
         * fragment stores as they are.
         */
        fun newInstance(
            coupon_state: String?,
            coupon_usetype: String? = "",
            coupon_type: String? = "",
            inputType: String? = "",
            coupon_packagetype: String? = ""
        ): MyTicketFragment {
            val bundle = Bundle()
            bundle.putString("coupon_state", coupon_state)
            bundle.putString("coupon_usetype", coupon_usetype)
            bundle.putString("coupon_type", coupon_type)
            bundle.putString("inputType", inputType)
            bundle.putString("coupon_packagetype", coupon_packagetype)
            val fragment = MyTicketFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
