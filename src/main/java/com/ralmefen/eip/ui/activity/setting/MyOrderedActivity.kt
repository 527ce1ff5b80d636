/*
 * Shows a paged list of the user's orders, filtered by order type through a dropdown menu under
 * the title. After initView sets the layout, initData builds the filter menu and the list, then
 * loads the first page. loadOrders posts the query, and the parsed MyOrderData comes back through
 * the query callback into bindOrders. bindOrders replaces the rows on page 1 and appends them on
 * later pages. currentType holds the active filter so that a pull-to-refresh reloads that same
 * type, and tapping the title shows or hides the filter panel.
 */
package com.ralmefen.eip.ui.activity.setting

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.MyOrderData
import com.ralmefen.eip.data.bean.MyOrderQuery
import com.ralmefen.eip.data.bean.OrderType
import com.ralmefen.eip.ui.adapter.setting.MyOrderAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.json.JsonUtil
import app.json.StatusBarHelper
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

/**
 * 我的订单
 */
class MyOrderedActivity : BaseClickActivity() {

    /**
     * Backing list shared by reference with the adapter; bindOrders changes it in place instead of
     * reassigning it, so the adapter keeps seeing the same list.
     */
    private var orderList: MutableList<MyOrderData> = ArrayList()
    private var adapter: MyOrderAdapter? = null

    /**
     * Starts at ALL to match the "全部订单" title set in initView.
     */
    private var currentType: String = OrderType.ALL.v.toString()
    private val filterList: MutableList<FilterBean> = ArrayList()

    private fun loadOrders(type: String?) {
        // The progress bar is shown only for the first page, and only when the refresh view exists
        // and is not on screen; if mRefreshView is null, takeIf yields null and nothing is shown.
        if (this.mPageNum == 1) {
            this.mRefreshView?.takeIf { !it.isShown }?.let {
                ViewUtils.showView(this.findViewById(R.id.progressBar))
            }
        }
        // The result arrives asynchronously through query's callback, which runs only when the
        // response parses into MyOrderData.
        query(type) { result -> onQueryResult(result) }
    }

    private fun onQueryResult(result: Any?) {
        // Any other result type is dropped silently.
        val data = result as? MyOrderData ?: return
        bindOrders(data)
    }

    private fun onTitleClick(v: View?) {
        // Toggles the panel: it is hidden if it is currently visible, and shown otherwise.
        setFilterVisible(findViewById<LinearLayout>(R.id.group_recycler_order).visibility != View.VISIBLE)
    }

    private fun initRecycler() {
        adapter = MyOrderAdapter(R.layout.item_my_order, orderList)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            // A staggered grid with one span lays the items out as a plain vertical list.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            // The label is needed because inside apply, a bare `adapter` would refer to the
            // RecyclerView's own property.
            adapter = this@MyOrderedActivity.adapter
        }
    }

    private fun onFillViewClick(v: View?) {
        setFilterVisible(false)
    }

    private fun initFilterMenu() {
        filterList.apply {
            add(FilterBean("全部订单", OrderType.ALL.v.toString()))
            add(FilterBean("VIP会员订单", OrderType.VIP.v.toString()))
            add(FilterBean("数据会员订单", OrderType.DATA_VIP.v.toString()))
            add(FilterBean("分销订单", OrderType.AGENT.v.toString()))
            add(FilterBean("数据定制订单", OrderType.DATA_CUSTOM.v.toString()))
        }

        findViewById<DropdownFilterView>(R.id.view_order).apply {
            defaultMenuTitle("全部订单")
            showItemSplitLine(true)
            gravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
            setAdapter(filterList, 9)
            setItemClickResultListener { c1 -> onFilterItemSelected(c1) }
            showFillView(false)
        }
    }

    private fun onFilterItemSelected(c1: DropdownFilterView.FilterResult) {
        ViewUtils.showView(this.findViewById(R.id.progressBar))
        // Stored before loading so that later refreshes keep this filter.
        currentType = c1.value
        loadOrders(c1.value)
        findViewById<TextView>(R.id.txt_title)?.text = c1.label
        setFilterVisible(false)
    }

    private fun setFilterVisible(show: Boolean) {
        ViewUtils.setViewAble(show, findViewById<View>(R.id.group_recycler_order))
    }

    /**
     * A null outlist changes nothing. For example, page 1 with 10 rows leaves 10 rows, and page 2
     * with 10 more makes 20.
     */
    private fun bindOrders(data: MyOrderData) {
        data.outlist?.let { list ->
            if (this.mPageNum == 1) {
                orderList.clear()
            }
            orderList.addAll(list)
            // Both the full list and the new batch are passed along with the page number, so the
            // helper can tell a first load from an append.
            CommonUtil.notifyAdapter(adapter, orderList, list, this.mPageNum)
            if (this.mPageNum == 1) {
                // After the rows are replaced, the list jumps back to the top instead of keeping
                // the old scroll offset.
                findViewById<RecyclerView>(R.id.recycler)?.scrollToPosition(0)
            }
        }
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // The page number is reset before loading so bindOrders treats the response as page 1 and
        // clears the old rows.
        this.mPageNum = 1
        loadOrders(currentType)
    }

    override fun initData() {
        super.initData()
        // The menu and the adapter must exist before the first load, because bindOrders and
        // query's onFinished use the adapter.
        initFilterMenu()
        initRecycler()
        loadOrders(currentType)
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.txt_title)?.setOnClickListener { view -> onTitleClick(view) }
        findViewById<View>(R.id.fill_view_recycler_order)?.setOnClickListener { view -> onFillViewClick(view) }
    }

    override fun initView() {
        super.initView()
        // The layout must be set first, since every findViewById below and in initData and
        // initListener depends on it.
        setContentView(R.layout.activity_my_order)
        StatusBarHelper.setLightMode(this)
        this.mBackBt = this.findViewById(R.id.imgbtn_left_back)
        this.mRefreshView = this.findViewById(R.id.refresh)
        this.mProgressBar = this.findViewById(R.id.progressBar)
        this.findViewById<TextView>(R.id.txt_title)?.text = "全部订单"
        ViewUtils2.setRightImg(this.findViewById(R.id.txt_title), R.drawable.icon_filter_down, 8, 5)
    }

    /**
     * 订单列表
     */
    fun query(orderType: String?, callback: ResultCallback<Any?>) {
        // A null type falls back to ALL, so the request always carries a type.
        RxHttp.req(ViewUtils2.getContext(), MyOrderQuery(null, orderType ?: OrderType.ALL.v.toString()), ApiUrls.ORDERS_NEW, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onFinished() {
                super.onFinished()
                // Runs on every finished request, so an empty result shows the "暂无订单" placeholder.
                adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无订单", R.drawable.icon_empty))
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val resp = JsonUtil.parseObject(json, MyOrderData::class.java)
                // If parsing returns null, the callback is not called and the list stays as it
                // was.
                resp?.let { callback.onResult(it) }
            }
        })
    }
}
