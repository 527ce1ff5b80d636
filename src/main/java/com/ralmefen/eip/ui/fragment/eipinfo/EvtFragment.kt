/*
 * Shows a company's change records as a paged list with a single drop-down filter tab. The data
 * path runs like this: onCreate reads the company arguments, initView binds the list and builds
 * the filter menu, initData builds the adapter and then asks for the first page. handleResponse
 * merges each POST response into mList, which the adapter shares. It then refreshes the count
 * label, marks same-day neighbours and advances mPageNum. A filter result or a delayed reload on
 * resume resets mPageNum to 1 and requests again.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.home.ExchangeEipInfoAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.MoreFilterViewEvt
import com.ralmefen.eip.ui.view.other.DropDownMenu
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.helper.UserSession
import app.json.JsonUtil
import app.model.CompanyQueryParams
import app.model.FilterParams
import app.model.ShareholderChangeData
import net.jalvovia.JsonCallback

/**
 * 变更记录
 */

class EvtFragment : LazyLoadFragment() {

    /**
     * Built in initAdapter and also handed to the base class as mAllAdapter; onResume rebuilds it
     * if it is still null.
     */
    private var adapter: ExchangeEipInfoAdapter? = null
    /**
     * Gates the delayed reload in onResume, and is cleared only when that reload actually starts.
     */
    private var needsInit = false

    override fun getLayoutResId(): Int = R.layout.fragment_exchange

    /**
     * The adapter has to exist before the request, because handleResponse notifies it.
     */
    override fun initData() {
        super.mIsLoadMore = true
        super.showLoadingDialog()
        initAdapter()
        initDataFromNet()
    }

    override fun initView(v: View?) {
        super.mScreenContentView = this.requireView().findViewById<RecyclerView>(R.id.recycler)
        this.mRefreshView = this.requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        initDropDownMenu()
    }

    /**
     * Every call is a POST with the page number pg_index_ci = mPageNum. For example, the first
     * call sends 1 and the next load-more sends 2. Without occode no request is sent and the
     * loading dialog is closed here.
     */
    override fun initDataFromNet() {
        super.initDataFromNet()
        if (occode.isNullOrEmpty()) {
            super.dismissLoadingDialog()
            return
        }
        // Skipped if requestParams is null; the filter callback recreates it before it is used.
        requestParams?.apply {
            pg_index = 1
            pg_size = 1
            pg_index_ci = mPageNum
            pg_size_ci = 1000
            oc_code = occode
        }

        RxHttp.req(ViewUtils2.getContext(), requestParams, ApiUrls.SEARCH_EXCHANGE, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                handleResponse(json)
            }
        })
    }

    private fun handleResponse(json: String) {
        // A parse failure or a missing list stops here with mPageNum unchanged, so the next
        // load-more asks for the same page again.
        val parseObject = JsonUtil.parseObject<ShareholderChangeData>(json, ShareholderChangeData::class.java)?: run { dismissLoadingDialog(); return }
        val list = parseObject.list ?: run { dismissLoadingDialog(); return }
        // Page 1 (first load, a filter change or a resume reload) replaces the list; later pages
        // append to it.
        if (mPageNum == 1) {
            mList.clear()
        }
        mList.addAll(list)
        // The server text cotstr is preferred; if it is empty, the number is used instead, e.g.
        // count 37 shows "37".
        val subCount = if (TextUtils.isEmpty(parseObject.cotstr)) {
            parseObject.count.toString()
        } else {
            parseObject.cotstr
        }
        view?.findViewById<TextView?>(R.id.tv_count)?.let {
            it.text = HtmlUtils.fromHtml(
                "共 <font color=\"" + ViewUtils2.getColor(R.color.green_text) + "\">" + subCount + "</font> 条变更记录"
            )
        }
        // Walks the whole list, not just the new page, so the first item of a new page is compared
        // with the last item of the previous one. Index 0 never gets isSameDay set.
        val groupCount: Int = CollectionUtil.getSize(mList)
        for (j in 0 until groupCount) {
            val item: ShareholderChangeData.ChangeGroup.ChangeItem? = mList[j]
            if (item != null) {
                item.oc_code = occode
                if (j > 0) {
                    item.isSameDay = item.checkIsSameDay(mList[j - 1])
                }
            }
        }

        CommonUtil.notifyAdapter(this.adapter, mList, list, mPageNum)
        // Filter options come only from the first response, so later filtered responses do not
        // narrow the choices.
        if (mPageNum == 1 && filterAggs == null) {
            filterAggs = parseObject.aggs
            filterView?.notifyData(filterAggs)
        }

        if (mPageNum == 1) {
            view?.findViewById<RecyclerView?>(R.id.recycler)?.scrollToPosition(0)
        }

        // Advanced only after a response has been handled successfully.
        mPageNum += 1
        super.dismissLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // 延迟后按需初始化列表并重新加载
        try {
            // requireView throws if the view is gone, hence the try. For a non-VIP user needsInit
            // stays true, so the next resume tries again after 800 ms.
            requireView().findViewById<RecyclerView>(R.id.recycler)?.postDelayed({
                if (needsInit) {
                    if (adapter == null) initAdapter()
                    if (UserSession.isVip()) {
                        needsInit = false
                        super@EvtFragment.mPageNum = 1
                        initDataFromNet()
                    }
                }
            }, 800)
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView?>(R.id.recycler)?.let { rv ->
            val lm = FastScrollLinearLayoutManager(RecyclerView.VERTICAL, 1)
            rv.layoutManager = lm
            val newAdapter: ExchangeEipInfoAdapter = ExchangeEipInfoAdapter(R.layout.item_eip_evt, mList, lm)
            super.mAllAdapter = newAdapter
            newAdapter.emptyView = EipViewFactory.getEmptyView("暂无相关结果", R.drawable.icon_empty, 0, 120, false)
            newAdapter.setPreLoadNumber(3)
            newAdapter.setEnableLoadMore(true)
            // Load-more calls initDataFromNet, which sends the current mPageNum and so fetches the
            // next page.
            newAdapter.setOnLoadMoreListener({ this@EvtFragment.initDataFromNet() }, requireView().findViewById<RecyclerView?>(R.id.recycler))
            rv.adapter = newAdapter
            adapter = newAdapter
        }
    }

    /**
     * The adapter is built on this same list instance, so clear and addAll in handleResponse
     * change its data in place.
     */
    var mList: MutableList<ShareholderChangeData.ChangeGroup.ChangeItem> = mutableListOf()

    override val isLongScreenByChildren: Boolean
        get() = true

    override fun onLongScreen() {
        doLongScreen()
    }

    private var filterView: MoreFilterViewEvt? = null
    private var filterAggs: FilterParams? = null

    /**
     * Filter fields persist across requests, while the page fields are overwritten on every
     * request.
     */
    private var requestParams: CompanyQueryParams? = CompanyQueryParams()

    private var exchangeDetail: DetailSuss? = null

    /**
     * Headers and views pair up by position: tab 0 "变更筛选" opens filterView, and a click on it logs
     * an analytics event.
     */
    private fun initDropDownMenu() {
        initFilterView()
        val headers = mutableListOf<String>("变更筛选")
        val views = mutableListOf<View?>(filterView)
        requireView().findViewById<DropDownMenu>(R.id.dropDownMenu)?.setDropDownMenu(headers, views, ViewUtils.getEmptyView())
        requireView().findViewById<DropDownMenu>(R.id.dropDownMenu)?.setOnTabClickListener(object : DropDownMenu.OnTabClickListener {
            override fun click(position: Int) {
                if (position == 0) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Change_Filter")
                }
            }
        })
    }

    private fun initFilterView() {
        // Without a host activity no filter view is made, and filterView stays null.
        val hostActivity = activity ?: return
        this.filterView = MoreFilterViewEvt(hostActivity)
        filterView?.setFilters(filterAggs)
        filterView?.setCallback(object : MoreFilterViewEvt.FilterCallback {
            override fun onResult(bean: MoreFilterViewEvt.Result) {
                if (requestParams == null) {
                    requestParams = CompanyQueryParams()
                }
                requestParams?.apply {
                    this.ci_days = bean.ci_days
                    this.tag_date = bean.ci_days_tag
                    this.ci_types = bean.ci_types
                    this.tag_type = bean.ci_types_tag
                }

                // Resetting to page 1 makes handleResponse clear the old results and scroll back
                // to the top.
                mPageNum = 1
                showLoadingDialog()
                initDataFromNet()
            }

            // Closes the drop-down menu as well when the filter view is dismissed while the menu
            // is open.
            override fun dismiss() {
                super.dismiss()
                if (requireView().findViewById<DropDownMenu?>(R.id.dropDownMenu)?.isShowing == true) {
                    requireView().findViewById<DropDownMenu?>(R.id.dropDownMenu)?.closeMenu()
                }
            }
        })

        filterView?.init()
    }

    /**
     * Arguments are read before super.onCreate, so these values are already set for the base class
     * during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            ocname = getString("ocname")
            occode = getString("occode")
            ocarea = getString("ocarea")
            exchangeDetail = getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * The keys must match the ones read in onCreate; any argument may be null.
         */
        fun newInstance(ocname:String?, occode:String?, ocarea:String?, detailsuss: DetailSuss?): EvtFragment {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)
            val fragment = EvtFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
