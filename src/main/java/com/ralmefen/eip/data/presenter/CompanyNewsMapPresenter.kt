/*
 * Runs a company-news screen that shows results either as AMap markers or as a paged list, using
 * the map, dropdown, RecyclerView and activity held in CompanyMapVm. onCreate must run first: it
 * either calls initialize or downloads the native map library and restarts the activity. Filter
 * picks, the first camera settle, circle searches and load-more all go through initDataFromNet,
 * which fills requestParams from the shared centre, radius, filters and pageIndex. Each response
 * is routed by handleResult to the list adapter or to the markers, and the filter menus are
 * refreshed. Marker options are built on a worker thread and applied on the main thread, and
 * markerOptionsList keeps the current set so addCircle can redraw it after clearing the map.
 */
package com.ralmefen.eip.data.presenter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.MapBean.CompanyResult
import com.ralmefen.eip.data.bean.MapBean.HotType
import com.ralmefen.eip.data.bean.MapBean.MapRequest
import com.ralmefen.eip.data.bean.MapBean.NewsItem
import com.ralmefen.eip.data.bean.MapBean.NewsResponse
import com.ralmefen.eip.data.bean.dao.CacheBean
import com.ralmefen.eip.koin.CompanyMapVm
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import com.ralmefen.eip.ui.activity.eipinfo.MapNewsDetailsActivity
import com.ralmefen.eip.ui.adapter.eipinfo.MapNewsAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.dialog.MapNewsBottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import net.jalvovia.DownloadCallback
import repository.VideoRepository
import app.service.MapApi
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.NativeSoManager
import app.json.JsonUtil
import app.util3.Logger2
import app.util3.ToastUtils
import java.io.File

/**
 * Both dropdown views report picks back to onClickResult through this listener; mViewModel is a
 * var so onCreate can replace it.
 */
class CompanyNewsMapPresenter(var mViewModel: CompanyMapVm) :
        DropdownFilterView.ClickResultListener {
    /**
     * Created by initTimeFilterView and initHotFilterView; updateFilters dereferences both with
     * !!, so they must exist before any response is handled.
     */
    private var timeFilterView: DropdownFilterView? = null
    private var hotFilterView: DropdownFilterView? = null
    private var newsAdapter: MapNewsAdapter? = null
    /**
     * Point of the last map tap, which MarkerBuildThread passes to addCircle when it redraws the
     * circle.
     */
    private var centerPoint: LatLng? = null
    /**
     * Metres, set on each map tap from scalePerPixel * screen width / 6; also shown in the info
     * window text.
     */
    private var circleRadius = 0f
    /**
     * Created lazily by fillRequestParams and reused, with every field rewritten before each
     * request.
     */
    private var requestParams: MapRequest? = null
    /**
     * Both stay null until the user picks from a menu; onClickResult stores the picked value.
     */
    private var hotFilter: String? = null
    private var timeFilter: String? = null
    private var newsSheet: MapNewsBottomSheetDialogFragment? = null
    private var aMap //地图对象
            : AMap? = null
    private var uiSettings: UiSettings? = null
    /**
     * Set by the info window's click and cleared after one circle redraw in MarkerBuildThread.
     */
    private var shouldAddCircle = false
    /**
     * True until the first network response. While true, the request radius is Int.MAX_VALUE,
     * camera settles trigger fetches and responses are written to the cache.
     */
    var mIsFristSearch = true
    private val timeFilters = mutableListOf<FilterBean>()
    private val hotFilters = mutableListOf<FilterBean>()
    /**
     * Last camera zoom. Starts at 3, the same zoom as the initial camera move in initMap.
     */
    private var zoomLevel = 3f
    /**
     * Starts at 1. updateNewsAdapter increments it after each list page; onClickResult and
     * reShowMarker(point, distance) reset it to 1. Only page 1 shows the loading indicator and
     * clears the list.
     */
    private var pageIndex = 1
    /**
     * Backing data of newsAdapter, and the reference set that mergeNews checks for duplicates.
     */
    private val newsList = ArrayList<NewsItem?>()
    /**
     * Items from the last map-mode response; handleMarkerClick matches markers against these by
     * coordinates.
     */
    private val markerNewsList = ArrayList<NewsItem?>()
    /**
     * Written only inside the main-thread post of MarkerBuildThread and read by showMarker.
     */
    private val markerOptionsList: MutableList<MarkerOptions> = mutableListOf()
    /**
     * Sent as lat and lng strings; replaced on each camera settle and on each circle search.
     */
    private var centerLng: String? = "117.83289469363017"
    private var centerLat: String? = "32.74274218315275"

    /**以米为单位 */
    private var searchRadius = 1770000.0

    /**
     * The map key stores the first live response whatever the mode; the list key stores it only
     * when that response was handled as list data.
     */
    private val mapCacheKey = "CACHA_KEY_MAP_COMPANY"
    private val listCacheKey = "CACHA_KEY_LIST_COMPANY"

    /**
     * initialize ends with changeMode, so after start-up the screen is in LIST mode.
     */
    private var mode = Mode.MAP

    /**
     * 更新筛选栏的数据统计
     */
    private fun updateFilters(bean: NewsResponse) {
        // Each filter group is replaced only when the response carries non-empty aggregates for
        // it; otherwise the defaults from initFilterData stay.
        bean.aggs?.let {
            if (!CollectionUtil.isEmpty(it.hot)) {
                hotFilters.clear()
                //自己再绘制一次星数标识
                bean.aggs.hot.forEach {
                    // The enum ordinal, as a string, is compared with the aggregate's value; a
                    // value that matches no HotType keeps its existing imgRes.
                    when {
                        HotType.HOTTEST.ordinal.toString() == it.value -> {
                            it.imgRes = R.drawable.ic_icon_map_hot1_2
                        }
                        HotType.HOT.ordinal.toString() == it.value -> {
                            it.imgRes = R.drawable.ic_icon_map_hot2_2
                        }
                        HotType.COMMON.ordinal.toString() == it.value -> {
                            it.imgRes = R.drawable.ic_icon_map_hot3_2
                        }
                    }
                }

                hotFilters.addAll(it.hot)
                hotFilterView!!.notifyList(hotFilters, "").selected(bean.hot_filter)
            }

            if (!CollectionUtil.isEmpty(bean.aggs.time)) {
                timeFilters.clear()
                timeFilters.addAll(it.time)
                timeFilterView!!.notifyList(timeFilters, "").selected(bean.time_filter)
            }
        }
    }

    /**
     * 处理地图标记点的点击逻辑
     * @param marker Marker
     * @return Boolean
     */
    private fun handleMarkerClick(marker: Marker): Boolean {
        // A marker that matches no news item, such as the circle centre, leaves the map as it is.
        if (markerNewsList.none { isItemAtMarker(it, marker) }) {
            return true
        }
        // Loading is cleared in showCompanyNewsSheet when the click request returns.
        mViewModel.showLoading.value = true
        aMap?.run {
            // Clearing removes every overlay; reShowMarker below rebuilds the markers
            // asynchronously from markerNewsList.
            clear()
            // Deselect all first so that only the clicked item is drawn with the selected icon.
            markerNewsList.forEach {
                it?.selected = false
            }

            for (item in markerNewsList) {
                if (isItemAtMarker(item, marker)) {
                    // isItemAtMarker has already confirmed a non-empty company list with a
                    // non-null first entry. Only the first matching item is used, because of the
                    // break.
                    val company = item!!.list_company[0]
                    item.selected = true

                    val request = MapRequest().apply {
                        ochn_code = company.ochn_code
                    }
                    MapApi.getMapCLick(request) {
                        showCompanyNewsSheet(it)
                    }
                    break
                }
            }

            reShowMarker(markerNewsList)
            // Centres on the clicked marker and keeps the current zoom.
            moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, zoomLevel))
        }

        // Returns true in every case, so the map's own marker-click handling does not run.
        return true
    }

    private fun isItemAtMarker(item: NewsItem?, marker: Marker): Boolean {
        if (null == item || CollectionUtil.isEmpty(item.list_company)) {
            return false
        }
        val company = item.list_company[0] ?: return false
        // Exact double comparison works because each marker's position is built from these same
        // company coordinates in MarkerBuildThread.
        return company.ochn_latitude == marker.position.latitude &&
                company.ochn_longitude == marker.position.longitude
    }

    /**
     * 展示公司的新闻
     * @param result Any?
     */
    private fun showCompanyNewsSheet(result: Any?) {
        // Loading is hidden even when the result is not a CompanyResult and no sheet is shown.
        mViewModel.showLoading.value = false
        val bean = result as? CompanyResult
        bean?.comapny?.let {
            // Keeps at most one sheet on screen by dismissing the previous one first.
            newsSheet?.run {
                dismiss()
                newsSheet = null
            }

            //刷新新闻数据
            val news = it.list_news as? ArrayList<NewsItem>
            newsSheet = MapNewsBottomSheetDialogFragment.newInstance(news,
                    it.ochn_companyName, it.ochn_code, it.ochn_area, CollectionUtil.getSize(it.list_news))
            // Requires the activity in the view model to be set and to be a FragmentActivity.
            newsSheet?.show(mViewModel.activity.value!! as FragmentActivity)
        }
    }

    /**
     * 统一更新适配器
     * @param bean NewsResponse
     */
    private fun updateNewsAdapter(bean: NewsResponse) {
        // Page 1 replaces the list; later pages append.
        if (pageIndex == 1) {
            newsList.clear()
        }
        //逐条移除重复的新闻
        bean.list_news = mergeNews(newsList, bean.list_news as? ArrayList<NewsItem?>)
        CommonUtil.notifyAdapter(newsAdapter, newsList, bean.list_news, pageIndex)
        newsAdapter?.emptyView = EipViewFactory.getEmptyView("暂无相关数据",
                R.drawable.icon_empty,
                0, ScreenUtils.getScreenH() / 2, false)
        // Only list-mode responses advance the page, so map-mode responses never move pagination.
        pageIndex++
    }

    /**
     * 更新新闻地图的标记点
     * @param bean NewsResponse
     * @param isCached 数据来自缓存时不提示无数据
     */
    private fun updateMapMarkers(bean: NewsResponse, isCached: Boolean) {
        // Cached data never triggers the empty-result toast.
        if (CollectionUtil.isEmpty(bean.list_news) && !isCached) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "该地区当前条件下暂无数据")
        }

        // A null list leaves the current markers as they are; an empty list clears them once the
        // marker thread runs.
        bean.list_news?.run {
            markerNewsList.clear()
            markerNewsList.addAll(this)
            reShowMarker(markerNewsList)
        }

    }

    /**
     * 网络数据加载后的逻辑处理
     * @param bean NewsResponse?
     */
    private fun handleResult(isShowingDialog: Boolean, bean: NewsResponse?, isCached: Boolean) {
        // A missing cache or a failed cast arrives here as null, and neither the list nor the
        // filters change.
        if (null == bean) {
            return
        }

        // The mode is read when the response is handled, not when it was requested. The filters
        // are updated on both routes.
        if (isShowListNow() || isShowingDialog) {
            updateNewsAdapter(bean)
        } else {
            updateMapMarkers(bean, isCached)
        }

        updateFilters(bean)
    }

    /**
     * 合并多次请求的新闻，带有去重处理，防止新闻重复
     * @param sourceList ArrayList<NewsItem?>
     * @param toList ArrayList<NewsItem?>?
     * @return ArrayList<NewsItem?>?
     */
    private fun mergeNews(sourceList: ArrayList<NewsItem?>,
                          toList: ArrayList<NewsItem?>?): ArrayList<NewsItem?>? {
        try {
            // Null or empty input returns a new empty list, so the caller's list_news becomes
            // empty rather than null.
            if (CollectionUtil.isEmpty(toList)) {
                return ArrayList()
            }

            // i advances only when an item is kept, because removeAt shifts the next item into
            // slot i. Example: source [a], input [a,b,b]: a is removed; the first b is kept and
            // added to the source; the second b now matches the source and is removed; the result
            // is [b].
            var i = 0
            while (i < CollectionUtil.getSize(toList)) {
                var duplicated = false
                for (old in sourceList) {
                    if (toList!![i]!!.ochn_md5 == old!!.ochn_md5) {
                        toList.removeAt(i)
                        duplicated = true
                        break
                    }
                }

                if (!duplicated) {
                    sourceList.add(toList!![i])
                    i++
                }
            }
        } catch (e: Exception) {
        }
        // If an exception occurs, the loop stops and toList is returned as far as it had been
        // processed.
        return toList
    }

    /**
     * 格式化距离的显示
     * @param distance Double
     * @return String
     */
    private fun formatDistance(distance: Double): String {
        // Example: 1500.0 gives "1.5公里", 800.0 gives "800.0米", and exactly 1000.0 stays in metres.
        return if (distance > 1000) {
            "${distance / 1000}公里"
        } else {
            "${distance}米"
        }
    }

    /**
     * 初始化各个组件
     */
    private fun initialize() {
        // The order matters. The map must exist before cached markers are drawn, and the filter
        // views before updateFilters runs. The cached map data is handled while mode is still MAP,
        // so it becomes markers. The first request is also built in MAP mode, but the following
        // changeMode switches to LIST.
        initMap()
        initDropdownMenu()
        initRecycler()

        val cache = VideoRepository.getCache(mapCacheKey, NewsResponse::class.java)
        handleResult(false, cache, true)
        initDataFromNet()
        changeMode()
    }

    /**
     * The loading indicator is hidden whatever the result is.
     */
    private fun onNetDataLoaded(isShowingDialog: Boolean, result: Any?) {
        mViewModel.showLoading.value = false
        handleResult(isShowingDialog, result as? NewsResponse, false)
        if(mIsFristSearch){
            // Caches the raw result as JSON so the next start can show it before the network
            // answers.
            VideoRepository.insertCache(CacheBean(mapCacheKey, JsonUtil.toJSONString(result)))
        }
        if (mIsFristSearch && (isShowListNow() || isShowingDialog)) {
            VideoRepository.insertCache(CacheBean(listCacheKey, JsonUtil.toJSONString(result)))
        }
        // From here on, requests use searchRadius and camera settles no longer fetch by
        // themselves.
        mIsFristSearch = false
    }

    /**
     * 初始化下拉筛选菜单
     */
    private fun initDropdownMenu() {
        // The filter lists must be filled before the views are built, since setAdapter receives
        // them.
        initFilterData()
        initTimeFilterView()
        initHotFilterView()
        val list = mutableListOf<View?>()
        list.add(timeFilterView)
        list.add(hotFilterView)
        mViewModel.dropDownView.value?.run {
            // Titles pair by position with the views list, and each title matches that view's
            // defaultMenuTitle.
            setDropDownMenu(listOf("近三天", "热度"), list, ViewUtils.getEmptyView())
        }
    }

    /**
     * 初始化筛选数据
     */
    private fun initFilterData() {
        // Values are sent unchanged as time_filter; "-3" is the one preselected by
        // initTimeFilterView.
        timeFilters.add(FilterBean("今天", "0"))
        timeFilters.add(FilterBean("昨天", "-1"))
        timeFilters.add(FilterBean("前天", "-2"))
        timeFilters.add(FilterBean("近三天", "-3"))
        timeFilters.add(FilterBean("近七天", "-7"))

        // The "全部" entry has an empty value, which is sent as hot_filter when picked.
        hotFilters.add(FilterBean("全部", "", R.drawable.transparent))
        hotFilters.add(FilterBean("最热", "3", R.drawable.ic_icon_map_hot1_2))
        hotFilters.add(FilterBean("次热", "2", R.drawable.ic_icon_map_hot2_2))
        hotFilters.add(FilterBean("普通", "1", R.drawable.ic_icon_map_hot3_2))
    }

    /**
     * 初始化热度筛选组件
     */
    private fun initHotFilterView() {
        // 42 is echoed back as FilterResult.filterType and matched in onClickResult.
        hotFilterView = DropdownFilterView(mViewModel.activity.value!!)
                .width(ScreenUtils.getScreenW() / 2, true)
                .defaultMenuTitle("热度")
                .setAdapter(hotFilters, 42)
                .setItemClickResultListener(this)
    }

    /**
     * 初始化地图组件
     */
    private fun initMap() {
        // If the map view or its map is null, no listener is set and aMap stays null.
        mViewModel.map.value?.map?.run {
            aMap = this

            val uiSettings = aMap!!.uiSettings
            this@CompanyNewsMapPresenter.uiSettings = uiSettings

            setOnMapClickListener {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_DiBiao_ClickMap")
                // scalePerPixel is metres per pixel, so the circle spans one sixth of the screen
                // width. Example: 10 m/px on a 1080 px screen gives 1800 m.
                circleRadius = this.scalePerPixel * ScreenUtils.getScreenW() / 6
                addCircle(it, circleRadius.toDouble())
                centerPoint = it
            }

            //标记点的单击事件
            setOnMarkerClickListener {
                return@setOnMarkerClickListener handleMarkerClick(it)
            }

            //标注底部弹框
            setInfoWindowAdapter(object : AMap.InfoWindowAdapter {

                // addCircle opens this window on the centre marker; its text shows the current
                // circleRadius.
                override fun getInfoWindow(marker: Marker): View {
                    //加载信息窗口的布局
                    val infoWindow = (mViewModel.activity.value!!)
                            .layoutInflater
                            .inflate(R.layout.custom_info_window_map_news, null)
                    val textView = infoWindow.findViewById<TextView>(R.id.poi_search)
                    textView.text =
                            "查看此地点附近 ${formatDistance(circleRadius.toDouble())} 的公司舆情 >"
                    textView.setOnClickListener {
                        // The search below clears the map when markers are rebuilt. This flag
                        // makes the marker rebuild draw the circle again once, after the results
                        // arrive.
                        shouldAddCircle = true
                        reShowMarker(marker.position, circleRadius.toDouble())
                        // Zooms 1.5 levels beyond the last recorded zoom.
                        this@run.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, zoomLevel + 1.5f))
                    }
                    return infoWindow
                }

                // Returning null here means the full view from getInfoWindow is used.
                override fun getInfoContents(marker: Marker): View? {
                    return null
                }
            })

            //camera
            setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChangeFinish(camera: CameraPosition) {
                    zoomLevel = camera.zoom
                    // Half the screen width in metres. Example: 500 m/px on a 1080 px screen gives
                    // 270000 m, sent later as "270.0".
                    val radius = this@run.scalePerPixel * ScreenUtils.getScreenW() / 2
                    centerLng = camera.target.longitude.toString()
                    centerLat = camera.target.latitude.toString();
                    searchRadius = radius.toDouble()

                    if(mIsFristSearch) {
                        initDataFromNet()
                    }

                    // Once the first search has finished and the map is showing, the view model is
                    // told that a re-search is possible.
                    mViewModel.reSearch.value = !(mIsFristSearch || isShowListNow())
                }

                override fun onCameraChange(camera: CameraPosition) {

                }
            })

            //设置控件获取及初始化
            uiSettings?.run {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
                setAllGesturesEnabled(true)
                isScaleControlsEnabled = true
                isCompassEnabled = true
            }

            //地图边界的西南角和东北角：南部湾和乌苏里斯克，该边界目前未被应用到地图上
            val sw = LatLng(1.147313, 71.819209)
            val ne = LatLng(56.162311, 136.717936)
            val bounds = LatLngBounds(sw, ne)
            // Zoom 3 matches the initial zoomLevel.
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(28.540501, 121.686396), 3f));
        }
    }

    /**
     * 填充请求参数
     * @param isShowingDialog Boolean
     */
    private fun fillRequestParams(isShowingDialog: Boolean) {
        if (requestParams == null) {
            requestParams = MapRequest()
        }

        requestParams?.run {
            // is_map is false when the list is shown or the caller asked for list data.
            is_map = !(isShowListNow() || isShowingDialog)
            hot_filter = hotFilter
            time_filter = timeFilter
            pg_index = pageIndex
            pg_size = CommonUtil.getPageSize()
            lat = centerLat
            lng = centerLng
            // r is in kilometres as a string; the first search sends Int.MAX_VALUE so that the
            // radius does not limit it.
            r = if (mIsFristSearch) {
                Int.MAX_VALUE.toString()
            } else {
                (searchRadius / 1000).toString()
            }
        }
    }

    private fun initRecycler() {
        // A single-span staggered grid lays the items out as a one-column vertical list.
        mViewModel.recyclerView.value?.layoutManager = StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL)
        newsAdapter = MapNewsAdapter(R.layout.item_map_news, newsList, true)
        newsAdapter?.run {
            setOnItemChildClickListener { _, view, position ->
                val data = newsList[position]
                when (view.id) {
                    R.id.group_content, R.id.group_link_tag -> {
                        // The detail screen receives the whole item serialized as JSON under the
                        // key "json".
                        PageRouter.startActivity(MapNewsDetailsActivity::class.java,
                                "json", JsonUtil.toJSONString(data))
                    }
                }
            }

            enableLoadMoreEndClick(true)
            setOnLoadMoreListener {
                // The default showList is false, but fillRequestParams still checks isShowListNow,
                // so in list mode the request is still for list data.
                initDataFromNet()
            }
        }
        mViewModel.recyclerView.value?.adapter = newsAdapter

        //初始化列表缓存
        val cache = VideoRepository.getCache(listCacheKey, NewsResponse::class.java)
        // Cached items fill the list without advancing pageIndex, so the first live list response
        // on page 1 replaces them.
        cache?.list_news?.run {
            newsList.addAll(this)
            CommonUtil.notifyAdapter(newsAdapter, newsList, this, pageIndex)
        }
    }

    /**
     * 初始化时间筛选组件
     */
    private fun initTimeFilterView() {
        // 18 is echoed back as FilterResult.filterType; "-3" preselects the item matching the
        // default title.
        timeFilterView = DropdownFilterView(mViewModel.activity.value!!)
                .width(ScreenUtils.getScreenW() / 2)
                .defaultMenuTitle("近三天")
                .setAdapter(timeFilters, 18)
                .selected("-3")
                .setItemClickResultListener(this)
    }

    /**
     * 地图上添加圆形区域
     *
     * @param latLng Center point of the circular region.
     * @param radius Radius in meters of the circular region.
     */
    fun addCircle(latLng: LatLng?, radius: Double) {
        // A null centre, for example before any tap, draws nothing.
        if (latLng == null) {
            return
        }
        aMap?.run {
            // clear removes all markers too, so showMarker re-adds the saved marker options before
            // the centre marker is added.
            clear()
            val circleOption = CircleOptions()
            circleOption.center(latLng)
            circleOption.radius(radius)
            circleOption.strokeWidth(1f)
            circleOption.strokeColor(ViewUtils2.getColor(R.color.tms_blue))
            circleOption.fillColor(ViewUtils2.getColor(R.color.poi))
            addCircle(circleOption)

            showMarker()

            val markerOption = MarkerOptions().position(latLng).icon(
                    ViewUtils.getMarkerIcon(false))
            // Opening the info window here shows the search prompt built in initMap.
            addMarker(markerOption).showInfoWindow()
        }
    }

    /**
     * 切换地图和列表模式
     */
    fun changeMode() {
        // Only toggles the mode and publishes it; no data is reloaded here.
        if (mode == Mode.MAP) {
            mode = Mode.LIST
            mViewModel.isListMode.value = true
        } else {
            mode = Mode.MAP
            mViewModel.isListMode.value = false
        }
    }

    /**
     * 从网络请求解析新闻地图数据
     * @param showList Boolean
     */
    fun initDataFromNet(showList: Boolean = false) {
        // The loading indicator is shown for page 1 only, and onNetDataLoaded hides it.
        if (pageIndex == 1) {
            mViewModel.showLoading.value = true
        }
        // showList travels on as isShowingDialog, both for the request's is_map and for routing
        // the response.
        fillRequestParams(showList)

        MapApi.getMap(requestParams) {
            onNetDataLoaded(showList, it)
        }
    }

    fun isShowListNow(): Boolean {
        return mode == Mode.LIST
    }

    fun isShowMapNow(): Boolean {
        return mode == Mode.MAP
    }

    override fun onClickResult(bean: DropdownFilterView.FilterResult) {
        mViewModel.dropDownView.value?.run {
            this.setTabText(bean.menuTitle)
        }

        //处理筛选条件
        when (bean.filterType) {
            // These type numbers match those given to setAdapter; any other type changes no filter
            // but still triggers a reload.
            18 -> {
                timeFilter = bean.value
            }

            42 -> {
                hotFilter = bean.value
            }
        }

        //处理筛选菜单的关闭
        if (bean.closeMenu && mViewModel.dropDownView.value?.isShowing == true) {
            mViewModel.dropDownView.value?.closeMenu()
        }

        //重置页码索引并请求新数据
        pageIndex = 1

        if (bean.closeMenu) {
            mViewModel.dropDownView.value?.closeMenu()
        }
        initDataFromNet()
    }

    fun onCreate(viewModel: CompanyMapVm) {
        mViewModel = viewModel
        // When the map library is missing, it is downloaded; on success the activity is closed and
        // started again, and initialize runs on that new start.
        if (!NativeSoManager.getInstance(ViewUtils2.getContext()).loadMapSoFile()) {
            NativeSoManager.getInstance(ViewUtils2.getContext())
                    .checkAndDowmSo(mViewModel.activity.value, object : DownloadCallback() {
                        override fun onSuccess(result: File) {
                            super.onSuccess(result)
                            mViewModel.killMyself.value = true
                            PageRouter.startActivity(
                                    CompanyNewsMapActivity::class.java)
                        }

                        override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                            super.onError(ex, isOnCallback)
                            ToastUtils.longToast(ViewUtils2.getContext(), "初始化失败，请稍后重试")
                            mViewModel.killMyself.value = true
                        }

                        override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                            super.onLoading(total, current, isDownloading)
                            // onLoading runs for each progress report, so the indicator and toast
                            // are set every time.
                            mViewModel.showLoading.value = true
                            ToastUtils.longToast(ViewUtils2.getContext(),
                                    "正在初始化…")
                        }
                    })
        } else {
            initialize()
        }
    }

    fun reShowMarker(list_news: List<NewsItem?>) {
        // Marker options are built off the main thread; MarkerBuildThread applies them to the map
        // later.
        MarkerBuildThread(list_news, this).start()
    }

    fun setMode(mode: Mode) {
        // Unlike changeMode, this does not update isListMode in the view model.
        this.mode = mode
    }

    /**
     * The value becomes the page sent on the next request and is also used by updateNewsAdapter to
     * decide between replacing and appending.
     */
    fun setPager(pager: Int) {
        pageIndex = pager
    }

    fun showMarker() {
        for (item in markerOptionsList) {
            // Requires aMap to be set; it re-adds the options last stored by MarkerBuildThread.
            aMap!!.addMarker(item)
        }
    }

    /**
     * Circle search. distance is in metres, and the search restarts from page 1 at the given
     * centre.
     */
    fun reShowMarker(point: LatLng, distance: Double) {
        centerLng = point.longitude.toString()
        centerLat = point.latitude.toString()
        this.searchRadius = distance
        pageIndex = 1
        initDataFromNet()
    }

    /**
     * Turns news items into marker options, then swaps them onto the map in a main-thread post.
     */
    class MarkerBuildThread(private val list: List<NewsItem?>,
                            private val presenter: CompanyNewsMapPresenter) : Thread() {
        override fun run() {
            val aList = mutableListOf<MarkerOptions>()
            var markerOption: MarkerOptions? = null
            try {
                for (newsItem in list) {
                    // Items without a first company cannot be placed and are skipped.
                    if (null == newsItem || CollectionUtil.isEmpty(newsItem.list_company) || null == newsItem.list_company[0]) {
                        continue
                    }
                    // Only one selected option is kept; if several items are selected, the last
                    // one wins. It is added after the others.
                    if (newsItem.selected) {
                        markerOption = MarkerOptions().position(LatLng(newsItem.list_company[0].ochn_latitude, newsItem.list_company[0].ochn_longitude)).icon(ViewUtils.getCompanyNewsMarkerIcon(newsItem.ochn_hotRank, newsItem.selected))
                    } else {
                        aList.add(MarkerOptions().position(LatLng(newsItem.list_company[0].ochn_latitude, newsItem.list_company[0].ochn_longitude)).icon(ViewUtils.getCompanyNewsMarkerIcon(newsItem.ochn_hotRank, newsItem.selected)))
                    }
                }
            } catch (e: Exception) {
                // After an exception, the options built so far are still applied.
                Logger2.e(e)
            }
            // Existing markers are replaced on the main thread. markerOptionsList is the set that
            // showMarker re-adds. The circle is then redrawn once using centerPoint from the last
            // map tap.
            val selectedOption = markerOption
            Handler(Looper.getMainLooper()).post {
                // If aMap is not set, nothing is drawn.
                val map = presenter.aMap ?: return@post
                map.clear()
                presenter.markerOptionsList.clear()
                for (item in aList) {
                    map.addMarker(item)
                    presenter.markerOptionsList.add(item)
                }
                if (selectedOption != null) {
                    map.addMarker(selectedOption)
                    presenter.markerOptionsList.add(selectedOption)
                }
                // Drawing the circle once after the markers keeps it on the map after the clear
                // above.
                if (presenter.shouldAddCircle) {
                    presenter.addCircle(presenter.centerPoint, presenter.circleRadius.toDouble())
                    presenter.shouldAddCircle = false
                }
            }
        }
    }

    /**
     * MAP draws responses as markers; LIST sends them to the paged list.
     */
    enum class Mode {
        MAP, LIST
    }
}
