/*
 * Shows a paged list of membership orders, filtered by an order state and type read from the
 * fragment arguments. initData reads the arguments, builds the shared request and the list
 * adapter, then fetches the first page. initDataFromNet copies state, type and page into that
 * request and posts it; handleOrderResponse then fills the list and advances mPageNum, so each
 * load-more asks for the next page. A bus event with id 21 resets paging to page 1 and reloads,
 * and tapping an order opens payment, shows a toast or opens the success page depending on its
 * payment flags.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.VipOrderUtil
import com.ralmefen.eip.ui.activity.setting.OrderSuccessActivity
import com.ralmefen.eip.ui.adapter.setting.VipOrderAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.JobSearchParams
import app.model.OrderListResult
import app.util3.ToastUtils

class VipOrderFragment : LazyLoadFragment() {
    /**
     * A missing "mo_state" or "orderType" argument is read as 0 by getInt.
     */
    private var orderState = 0
    private var orderType = 0
    private var orderRequest: JobSearchParams? = null
    private var orderAdapter: VipOrderAdapter? = null
    /**
     * Taken from the latest successful response and passed to OrderSuccessActivity along with a
     * paid order.
     */
    private var companyName: String? = null
    private var companyLogo: String? = null
    /**
     * The adapter is given this same list object, so clearing or appending here changes what it
     * shows. initData replaces it before the adapter is built.
     */
    private var orderList: MutableList<OrderListResult.OrderDetail?>? = mutableListOf<OrderListResult.OrderDetail?>()

    companion object {
        // No "orderType" key is stored, so initData reads the type as 0.
        fun newInstance(mo_state: Int): VipOrderFragment {
            val args = Bundle()
            args.putInt("mo_state", mo_state)
            val fragment = VipOrderFragment()
            fragment.arguments = args
            return fragment
        }

        // Stores the enum's numeric v, which is sent as the request type and also picks the
        // endpoint in getOrderUrl.
        fun newInstance(mo_state: Int, orderType: VipOrderUtil.Type): VipOrderFragment {
            val args = Bundle()
            args.putInt("mo_state", mo_state)
            args.putInt("orderType", orderType.v)
            val fragment = VipOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_tablayout

    /**
     * initRecycler calls requireView, which throws unless the fragment's view already exists. The
     * request must also be built before initDataFromNet fills it.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            orderState = bundle.getInt("mo_state")
            orderType = bundle.getInt("orderType")
        }
        orderList = mutableListOf<OrderListResult.OrderDetail?>()
        orderRequest = JobSearchParams(mPageNum, 10).apply { mo_state = mo_state }
        initRecycler()
        initDataFromNet()
    }

    /**
     * Every fetch rewrites state, type and page on the shared request, so it always carries the
     * current mPageNum. Only onSucceed is overridden here, so the list and page change only on
     * success.
     */
    override fun initDataFromNet() {
        super.initDataFromNet()
        orderRequest?.apply {
            mo_state = this@VipOrderFragment.orderState
            pg_index = mPageNum
            pg_size = 10
            type = this@VipOrderFragment.orderType
        }

        val url: String = getOrderUrl()
        RxHttp.req(ViewUtils2.getContext(), orderRequest, url, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(result: String) {
                super.onSucceed(result)
                handleOrderResponse(result)
            }
        })
    }

    /**
     * FX and DATA both use USER_ORDERS; any other type value uses ORDERS.
     */
    private fun getOrderUrl(): String {
        return if (orderType == VipOrderUtil.Type.FX.v) {
            ApiUrls.USER_ORDERS
        } else if (orderType == VipOrderUtil.Type.DATA.v) {
            ApiUrls.USER_ORDERS
        } else {
            ApiUrls.ORDERS
        }
    }
    override fun initView(view: View?) {
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription ends at DESTROY_VIEW, so no reload runs after the view is gone. The
        // event's payload is ignored, and every event triggers a full reset.
        mSubscription0 = RxBus.with(this)
            .setEvent(21)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext {
                 resetAndReload()
            }
            .onError {  }
            .create()
    }
    /**
     * Page 1 makes handleOrderResponse clear the list instead of appending. The user state is
     * refreshed along with the list.
     */
    private fun resetAndReload() {
        mPageNum = 1
        orderRequest?.let {
            it.mo_state = it.mo_state
            it.pg_index = 1
        }
        initDataFromNet()
        CommonUtil.refreshUserState()
    }

    /**
     * Example: with mPageNum 1, the list is cleared and filled with page 1, then mPageNum and
     * pg_index become 2 for the next load-more. If parsing gives null, it returns early without
     * notifying the adapter or stopping the refresh view. On an exception the adapter gets null
     * data and mPageNum stays the same.
     */
    private fun handleOrderResponse(result: String) {
        try {
            val res: OrderListResult = JsonUtil.parseObject(result, OrderListResult::class.java) ?: return
            companyName = res.companyName
            companyLogo = res.companyLogo

            if (mPageNum == 1) {
                orderList?.clear()
            }
            orderList?.addAll(res.outlist)
            CommonUtil.notifyAdapter(orderAdapter, orderList, res.outlist, mPageNum)
            mPageNum++
            orderRequest?.pg_index = mPageNum
            stopRefreshView()
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtil.notifyAdapter(orderAdapter, orderList, null, mPageNum)
        }
    }

    private fun initRecycler() {
        val rv = requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        rv?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The cast keeps the inherited mAllAdapter and orderAdapter pointing at the same object.
        mAllAdapter = VipOrderAdapter(getBaseActivity() as? Activity, R.layout.item_viporder, orderList, 0)
        orderAdapter = mAllAdapter as VipOrderAdapter?

        val emptyView = EipViewFactory.getEmptyView(
            EipViewFactory.getEmptyView("暂无订单~", R.drawable.icon_empty_order, 0, 130, false),
            "购买会员服务"
        ) { PageRouter.toOpenV_i_p(false) }
        orderAdapter?.setEmptyView(emptyView)
        // position indexes orderList, which the adapter shares, so it matches the tapped row.
        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            //设置点击事件
            onOrderItemClick(orderList!![position], position)
        }

        // Load-more calls initDataFromNet, which uses the mPageNum already advanced by the last
        // successful response.
        orderAdapter?.setEnableLoadMore(true)
        //处理上拉加载的回调事件
        orderAdapter?.setOnLoadMoreListener(
            { initDataFromNet() },
            requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        )
        requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
            ?.adapter = orderAdapter
    }

    /**
     * Checks run in this order. State 4 is ignored. If neither paid flag is set, platform type 1
     * shows a toast, an unpaid order opens payment, and anything else does nothing. A paid order
     * opens the success page.
     */
    private fun onOrderItemClick(b1: OrderListResult.OrderDetail?, i: Int) {
        if (b1 != null) {
            if(b1.mo_state == 4){
                return
            }
            if (!b1.isEco_paySuccess && !b1.isMo_paySuccess) {
                if (b1.mo_platformType == 1) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "此订单需要在PC端处理")
                } else if (b1.isUnPayOrder) {
                    // An order counts as a combo when mo_gftel is non-empty.
                    val isComboType = !TextUtils.isEmpty(b1.mo_gftel)
                    // Joins the order id and pay type around a fixed separator, e.g. id A1 with
                    // pay type 2 gives "A1-#######-2".
                    val mo_orderid = String.format("%s%s%s", b1.mo_orderid, "-#######-", b1.mo_payType)
                    PageRouter.toOpenV_i_p(isComboType, null, mo_orderid)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_UnpayPager")
                }
            } else {
                try {
                    // orderList[i] is the same item as b1 when i is the tapped position.
                    // Exceptions from starting the page are swallowed, and the analytics event is
                    // still sent.
                    PageRouter.startActivity(
                        OrderSuccessActivity::class.java,
                        "orderInfo", JsonUtil.toJSONString(orderList!![i]),
                        "companyName", companyName,
                        "companyLogo", companyLogo
                    )
                } catch (ex: Exception) {
                }
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ToOrderSucceedPager")
            }
        }
    }

    enum class OrderType private constructor (var v: Int) {
        NORMA(0),
        FX(1),
        DATA(2);
    }
}
