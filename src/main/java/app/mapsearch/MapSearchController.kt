/*
 * Runs a paged news search: it builds a MapRequest from the keyword, time filter, hot filter and
 * page index, sends it through MapApi.searchMap, and appends each page to a MapNewsAdapter list
 * while refreshing the two dropdown menus from the response's aggregations. onCreate must run
 * first, since it wires the history view, creates the dropdown filter views and attaches the
 * adapter. pageIndex is shared state: filter clicks reset it to 1, each NewsResponse increments
 * it, and page 1 clears the list and shows loading. forceRefresh is set by recordKeyword and
 * cleared after every response.
 */
package app.mapsearch

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.MapBean.HotType
import com.ralmefen.eip.data.bean.MapBean.MapRequest
import com.ralmefen.eip.data.bean.MapBean.NewsItem
import com.ralmefen.eip.data.bean.MapBean.NewsResponse
import com.ralmefen.eip.koin.CompanyMapSearchVm
import com.ralmefen.eip.ui.activity.eipinfo.MapNewsDetailsActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.eipinfo.MapNewsAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.SearchHistoryView
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.json.JsonUtil
import app.service.MapApi
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils

class MapSearchController(var mViewModel: CompanyMapSearchVm) : DropdownFilterView.ClickResultListener {

    private var timeFilterView: DropdownFilterView? = null
    private var hotFilterView: DropdownFilterView? = null
    private var adapter: MapNewsAdapter? = null
    private var searchParams: MapRequest? = null
    private var hotFilter: String? = null
    private var timeFilter: String? = null
    private var keyWord: String? = null

    private var forceRefresh = false
    private val timeFilters: MutableList<FilterBean> = ArrayList()
    private val hotFilters: MutableList<FilterBean> = ArrayList()
    private val newsItems = ArrayList<NewsItem>()
    private var pageIndex = 1

    /**
     * Loading is hidden and forceRefresh cleared before the type check, so a non-NewsResponse
     * result still stops the spinner but changes nothing else.
     */
    private fun onSearchResult(o: Any?) {
        mViewModel.showLoading.value = false
        recordKeyword(false)
        val resultBean = o as? NewsResponse ?: return
        if (pageIndex == 1) {
            newsItems.clear()
        }
        newsItems.addAll(resultBean.list_news)
        // Receives the full list, the just-loaded page and the pageIndex that was used for this
        // request.
        CommonUtil.notifyAdapter(adapter, newsItems, resultBean.list_news, pageIndex)
        if (pageIndex == 1) {
            mViewModel.recyclerView.value?.smoothScrollToPosition(0)
        }
        // Advanced only after a NewsResponse, so the next load-more asks for the following page; a
        // failed cast leaves it unchanged.
        pageIndex++
        val aggs = resultBean.aggs ?: return
        if (!CollectionUtil.isEmpty(resultBean.aggs.hot)) {
            this.hotFilters.clear()
            for (bean in resultBean.aggs.hot) {
                // Icons are chosen by comparing each HotType ordinal, as a string, with the
                // entry's value; entries matching none keep their existing imgRes.
                if (HotType.HOTTEST.ordinal.toString() == bean.value) {
                    bean.imgRes = R.drawable.ic_icon_map_hot1_2
                } else if (HotType.HOT.ordinal.toString() == bean.value) {
                    bean.imgRes = R.drawable.ic_icon_map_hot2_2
                } else if (HotType.COMMON.ordinal.toString() == bean.value) {
                    bean.imgRes = R.drawable.ic_icon_map_hot3_2
                }
            }
            hotFilters.addAll(resultBean.aggs.hot)
            // The menu is rebuilt and its selection restored from the response's hot_filter.
            hotFilterView?.notifyList(hotFilters, "")?.selected(resultBean.hot_filter)
        }

        // Time filters refresh independently of hot filters, only when the response carries a
        // non-empty list.
        if (!CollectionUtil.isEmpty(aggs.time)) {
            this.timeFilters.clear()
            timeFilters.addAll(resultBean.aggs.time)
            timeFilterView?.notifyList(timeFilters, "")?.selected(resultBean.time_filter)
        }
    }

    private fun initDropdownMenu() {
        initFilterData()
        createTimeFilterView()
        createHotFilterView()

        // View order must match the title list passed below: time first, then hot.
        val list = ArrayList<View?>()
        list.add(timeFilterView)
        list.add(hotFilterView)
        mViewModel.dropDownView.value?.setDropDownMenu(listOf("近三天", "热度"), list, ViewUtils.getEmptyView())
    }

    private fun initFilterData() {
        // Seeds the menus before any response arrives; time values run "0" to "-7" and hot values
        // are "" plus "3", "2", "1".
        timeFilters.add(FilterBean("今天", "0"))
        timeFilters.add(FilterBean("昨天", "-1"))
        timeFilters.add(FilterBean("前天", "-2"))
        timeFilters.add(FilterBean("近三天", "-3"))
        timeFilters.add(FilterBean("近七天", "-7"))

        hotFilters.add(FilterBean("全部", "", R.drawable.transparent))
        hotFilters.add(FilterBean("最热", "3", R.drawable.ic_icon_map_hot1_2))
        hotFilters.add(FilterBean("次热", "2", R.drawable.ic_icon_map_hot2_2))
        hotFilters.add(FilterBean("普通", "1", R.drawable.ic_icon_map_hot3_2))
    }

    private fun createHotFilterView() {
        // Registered as filter type 42, which onClickResult routes to hotFilter.
        hotFilterView = DropdownFilterView(mViewModel.activity.value as Context)
            .width(ScreenUtils.getScreenW() / 2, true)
            .defaultMenuTitle("热度")
            .setAdapter(hotFilters, 42)
            .setItemClickResultListener(this)
    }

    /**
     * One MapRequest is reused and overwritten from current fields on every call, so each request
     * reflects the latest keyword, filters, page and force flag.
     */
    private fun buildSearchParams() {
        if (searchParams == null) {
            searchParams = MapRequest()
        }
        searchParams?.apply {
            is_map = false
            hot_filter = hotFilter
            time_filter = timeFilter
            pg_index = pageIndex
            pg_size = CommonUtil.getPageSize()
            key_word = keyWord
            force = forceRefresh
        }
    }

    private fun initNewsList() {
        mViewModel.recyclerView.value?.apply {
            layoutManager = FastScrollLinearLayoutManager(1, 1)
        }
        adapter = MapNewsAdapter(R.layout.item_map_news, newsItems, true)
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关数据", R.drawable.icon_empty, 0, ScreenUtils.getScreenH() / 2, false))
        adapter?.setOnItemChildClickListener { quickAdapter, view, i ->
            onNewsChildClick(quickAdapter, view, i)
        }
        adapter?.enableLoadMoreEndClick(true)
        // Load-more reuses the normal request path with the already advanced pageIndex.
        adapter?.setOnLoadMoreListener({ this.onLoadMore() })
        mViewModel.recyclerView.value?.adapter = adapter
    }

    private fun onNewsChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        // The adapter position indexes newsItems directly, which holds because the adapter was
        // built over this same list.
        val newsItem: NewsItem? = newsItems[i]
        when (view.id) {
            R.id.group_content,
            R.id.group_link_tag -> {
                run {
                    newsItem?.key_word = keyWord
                    // The current keyword is attached before the item is serialized and passed
                    // under the "json" extra.
                    PageRouter.startActivity(MapNewsDetailsActivity::class.java, "json", JsonUtil.toJSONString(newsItem))
                }
            }
        }
    }

    private fun onLoadMore() {
        initDataFromNet()
    }

    private fun createTimeFilterView() {
        // Registered as filter type 18 and preselected on "-3" to match the default title, though
        // timeFilter itself stays null until a click.
        timeFilterView = DropdownFilterView(mViewModel.activity.value as Context)
            .width(ScreenUtils.getScreenW() / 2)
            .defaultMenuTitle("近三天")
            .setAdapter(timeFilters, 18)
            .selected("-3")
            .setItemClickResultListener(this)
    }

    fun initDataFromNet() {
        // Only the first page shows the full loading indicator; later pages rely on the adapter's
        // load-more footer.
        if (pageIndex == 1) {
            mViewModel.showLoading.value = true
        }
        mViewModel.showHistoryView.value = false
        buildSearchParams()
        MapApi.searchMap(searchParams) {
            onSearchResult(it)
        }
    }

    fun initHistory() {
        mViewModel.historyView.value?.apply {
            isWd(true)
            setInputType("TYPE_SEARCH_GSYQ")
            setItemClickResultListener(object : SearchHistoryView.ItemClickResultListener {
                override fun onClickResult(item: SearchHistoryView.OcInfo?) {
                    if (item != null) {
                        // Picking a history entry only fills the input key; the search is started
                        // elsewhere.
                        mViewModel.inputKey.value = item.ocname
                    }
                }
            })
            init()
        }
        mViewModel.showHistoryView.value = true
    }

    override fun onClickResult(bean: DropdownFilterView.FilterResult) {
        // The tab shows the picked title, and the filter type decides which field receives the
        // value.
        mViewModel.dropDownView.value?.setTabText(bean.menuTitle)
        when (bean.filterType) {
            18 -> timeFilter = bean.value
            42 -> hotFilter = bean.value
        }
        if (bean.closeMenu) {
            if (mViewModel.dropDownView.value?.isShowing == true) {
                mViewModel.dropDownView.value?.closeMenu()
            }
        }
        // Any filter change restarts from page 1 so the response replaces the list and scrolls to
        // the top.
        pageIndex = 1
        if (bean.closeMenu) {
            mViewModel.dropDownView.value?.closeMenu()
        }
        initDataFromNet()
    }

    /**
     * Order matters: the dropdown views must exist before results arrive, and the adapter must be
     * attached before the first search.
     */
    fun onCreate(viewModel: CompanyMapSearchVm) {
        this.mViewModel = viewModel
        initHistory()
        initDropdownMenu()
        initNewsList()
    }

    /**
     * The flag is read by the next buildSearchParams and cleared again in onSearchResult.
     */
    fun recordKeyword(recordKeywoek: Boolean) {
        this.forceRefresh = recordKeywoek
    }

    fun setKeyWork(keyWork: String?) {
        keyWord = keyWork
    }

    /**
     * Lets a caller reset paging, for example to 1 before a new keyword search, so the next
     * response replaces the list.
     */
    fun setPager(pager: Int) {
        pageIndex = pager
    }
}
