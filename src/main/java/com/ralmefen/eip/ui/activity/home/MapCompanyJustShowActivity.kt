/*
 * Shows one company, read from the "json" intent extra, on a static map centred on its
 * coordinates, with a header card and a count of companies within a search radius around it.
 * onCreate binds the map first and then loads the intent data. Loading fills the card, adds a
 * centre marker and sends one nearby search. The search posts requestBean and turns the reply's
 * count into a coloured hint. Location results, from the permission-gated request or from RxBus
 * event 15, only refresh the "distance from me" line. originLatitude/originLongitude, searchRadius
 * and requestBean are shared between the card, the search and the click handlers.
 */
package com.ralmefen.eip.ui.activity.home

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzFaRenUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.discovery.MapTipsAdapter
import com.ralmefen.eip.ui.adapter.home.LocationSearchHistoryAdapter
import com.ralmefen.eip.ui.adapter.home.PoiEipAdapter
import com.ralmefen.eip.ui.view.DropdownFilterDistanceView
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.EipItemTagView
import com.ralmefen.eip.ui.view.MoreFilterView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.belrenix.baselib.util.base.PermissionUtils
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

import app.util2.ApiUrls
import app.util2.TextImageUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.helper.CommonUtil
import app.helper.CompanyDataHelper
import app.helper.EipTextFormatter
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.UserSession

import app.json.JsonUtil
import app.util3.StringUtils
import app.util3.ToastUtils
import app.model.FilterParams
import app.distance.DistanceRadiusHelper
import net.jalvovia.JsonCallback
import bus.RxBus
import permission.PermissionCallback

/**
 * 查看某一家公司周边的企业
 */
open class MapCompanyJustShowActivity : BaseClickActivity() {

    private var loadingHelper: FilterParams? = null
    private var poiAdapter: PoiEipAdapter? = null
    private var layoutManager: FastScrollLinearLayoutManager? = null
    /**
     * Raw count from the last search reply; unlike the displayed text it is never capped, and it
     * is passed to the export screen.
     */
    private var totalCount: Long = 0
    private var aMap: AMap? = null

    /**
     * When set, the next searchCompany call is swallowed and the flag is cleared, so one search is
     * skipped per set.
     */
    private var skipNextSearch = false

    private var selectedMarker: Marker? = null
    private var inputTips: Inputtips? = null
    private var inputTipsQuery: InputtipsQuery? = null
    private var tipList: MutableList<Tip>? = null
    private var mapTipsAdapter: MapTipsAdapter? = null

    //公司的经纬度，用于计算距离
    private var originLatitude: String? = null
    private var originLongitude: String? = null
    private var searchHistoryAdapter: LocationSearchHistoryAdapter? = null
    private var filterList: List<FilterBean>? = null

    //当前中心点标记
    private var currentMarkerOptions: MarkerOptions? = null
    private var moreFilterView: MoreFilterView? = null

    private var dropdownFilterView: DropdownFilterView? = null
    private var distanceFilterView: DropdownFilterDistanceView? = null
    private var typeFilterView: DropdownFilterView? = null


    private var city = ""// gps 所在城市
    /**
     * Starts at the helper's default and is replaced by DistanceRadiusHelper.justShowRadius in
     * loadIntentData; it sets the camera zoom and the radius label in the count hint.
     */
    private var searchRadius: String? = DistanceRadiusHelper.getDefaultRadius()
    private var historyKeywords: MutableList<String> = mutableListOf()


    private val distanceFilters: MutableList<FilterBean> = mutableListOf()
    private val typeFilters: MutableList<FilterBean> = mutableListOf()
    private val moreFilters: MutableList<FilterBean> = mutableListOf()
    private var selectedTags: MutableList<String> = mutableListOf()
    private val filterViews: MutableList<View> = mutableListOf()

     /**
      * Sent through setSh_searchType on every request and forwarded as "SEARCH_TYPE" on export.
      */
     private var searchType = 2

    /**
     * Reused for every search and for export; nullable so fillRequestParams can recreate it if it
     * has been cleared.
     */
    private var requestBean: OrgCompanyBeanP? = OrgCompanyBeanP()

    private val companyList: MutableList<OrgCompanyBean.OcListBean> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AMap's MapView must receive the activity lifecycle calls. This forwards onCreate, and
        // the overrides below forward pause, resume, save and destroy; the safe call does nothing
        // if the layout holding mapView is not set yet.
        findViewById<MapView>(R.id.mapView)?.onCreate(savedInstanceState)
        // initMap must run before loadIntentData, because loadIntentData moves the camera and adds
        // a marker through aMap.
        initMap()
        loadIntentData()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_map_company_just_show)

        mBackBt = findViewById(R.id.imgbtn_left_back)
        mProgressBar = findViewById(R.id.progressBar)
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setVisibility(View.GONE)

    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.group_to_company_map)?.setOnClickListener(this)
        findViewById<TextView>(R.id.item_distance_poi)?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        tipList = mutableListOf<Tip>()
        initRxBus()
        // Location is asked for only after data init; the company card itself comes from the
        // intent and does not wait for it.
        requestLocation()
    }


    private fun requestLocation() {
        // The callback runs only when the location permissions are granted; on refusal nothing
        // here updates the distance line.
        PermissionUtils.checkAndGetPrmission(baseActivity,
                PermissionUtils.locationPermissions, object : PermissionCallback() {
            override fun onSucceed() {
                initLocation(false) { aMapLocation ->
                    DistanceRadiusHelper.parseAMapLocationListener(aMapLocation, false)
                    // In AMap location, errorCode 0 means a successful fix; failed fixes are still
                    // passed to the helper but never update the UI.
                    if (0 == aMapLocation.errorCode) {
                        updateDistance(aMapLocation)
                        onLocationChanged(aMapLocation)
                    }
                }
            }

        }, false, PermissionUtils.locationPermissionTip)
    }

    private fun updateDistance(aMapLocation: AMapLocation) {
        // gps 所在城市
        city = aMapLocation.city

        // The distance is shown only when both stored user coordinates are above zero and the
        // company coordinates are non-empty, so a missing location, stored as 0, leaves the
        // existing text alone.
        if (UserSession.getLatitude() > 0 && UserSession.getLongitude() > 0 && !TextUtils.isEmpty(originLatitude)
                && !TextUtils.isEmpty(originLongitude)) {
            val meLatLng = LatLng(UserSession.getLatitude(), UserSession.getLongitude())
            val destLatLng = LatLng(originLatitude?.toDouble() ?: 0.0, originLongitude?.toDouble() ?: 0.0)
            // Rebuilds the whole distance line as HTML with the measured distance in green,
            // replacing any permission hint set in loadIntentData.
            findViewById<TextView>(R.id.item_distance_poi)?.text = HtmlUtils.fromHtml("距离：离我的位置约 <font color=\"${ViewUtils2.getColor(R.color.green_text)}\">${DistanceRadiusHelper.measureDistanceStr(meLatLng, destLatLng)}</font>")
        }
    }


    private fun initRxBus() {
        // Listens for event 15 until the activity is destroyed; each event with a location
        // refreshes the distance, and any event closes the loading dialog 2000 ms later.
        mSubscription0 = RxBus.with(baseActivity)
            .setEvent(15)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events ->
                val aMapLocation = events.content as AMapLocation?
                if (null != aMapLocation) {
                    updateDistance(aMapLocation)
                }
                mProgressBar?.postDelayed({ dismissLoadingDialog() }, 2000)
            }.create()
    }

    private fun buildInfoWindow(marker: Marker?): View {
        // The centre marker has no attached object, so it gets an invisible TextView and shows no
        // info window.
        if (null == marker || marker.getObject() == null) {
            val infoWindow = TextView(ViewUtils2.getContext())
            infoWindow.visibility = View.GONE
            return infoWindow
        }
        val view = layoutInflater.inflate(R.layout.custom_info_marker, null)
        dealMarkerView(marker, view)
        return view
    }


    /**
     * 数据填充
     */
    private fun dealMarkerView(marker: Marker, markerView: View) {
        val `object` = marker.`object`
        val group = if (`object` is OrgCompanyBean.OcListBean) `object` else null
        // When the object is not a company or lacks a name or address, the inflated layout is
        // returned with its default content and no click handlers.
        if (group == null || group.oc_name.isNullOrEmpty() || group.oc_addr.isNullOrEmpty())
            return
        val item_logo = markerView.findViewById<EipHeadImageView3>(R.id.item_logo)
        val item_name = markerView.findViewById<TextView>(R.id.item_name)
        val item_des = markerView.findViewById<TextView>(R.id.item_des)
        val item_addr = markerView.findViewById<TextView>(R.id.item_addr)
        val item_navigation = markerView.findViewById<TextView>(R.id.item_navigation)
        val item_detail = markerView.findViewById<TextView>(R.id.item_detail)
        item_logo?.setTextSize(10f)?.load(group.logo_url, StringUtils.getFirstStr(group.oc_name_less, group.oc_name), TextImageUtils.getTextImgKey(group.oc_code))
        // The name is wrapped in <b> so HtmlUtils.fromHtml renders it bold.
        val name = "<b>${CompanyDataHelper.getHitStr(group, "oc_name", group.oc_name)}</b>"
        val addr = "地址：" + CompanyDataHelper.getHitStr(group, "oc_address", group.oc_addr)
        item_name?.text = HtmlUtils.fromHtml(name)
        item_des?.text = HtmlUtils.fromHtml("法人：" + EipTextFormatter.getEipListDesTxtForCompanyMap(group))
        item_addr?.text = HtmlUtils.fromHtml(addr)
        // Navigation uses the tapped marker's position and title, not the centre company.
        item_navigation?.setOnClickListener { startNavigation(marker, it) }
        item_detail?.setOnClickListener { openCompanyDetail(group, it) }
    }

    private fun openCompanyDetail(group: OrgCompanyBean.OcListBean, it: View) {
        PageRouter.toInfoPager(group.oc_name, group.oc_code, group.oc_area, null, null, CommonUtil.getEipDetailSussJson(group))
    }

    private fun startNavigation(marker: Marker, it: View) {
        PageRouter.startMapPlan(baseActivity, marker.position.latitude.toString(), marker.position.longitude.toString(), marker.title);
    }

    /**
     * 当期中心点周边企业
     */
    private fun searchCompany(radius: String?, p: MarkerOptions?) {
        if (skipNextSearch) {
            skipNextSearch = false
            return
        }
        // If p or its position is null, these become the string "null" through Kotlin's toString
        // on a nullable value.
        val latitude = p?.position?.latitude.toString()
        val longitude = p?.position?.longitude.toString()
        currentMarkerOptions = p
        // Filling first lets the coordinates fall back to the company's origin, but the lines
        // below overwrite them with the marker position when requestBean is not null.
        fillRequestParams()
        val params = requestBean
        if (params != null) {
            params.radius = radius
            params.latitude = latitude
            params.longitude = longitude
            params.u_latitude = UserSession.getLatitude().toString()
            params.u_longitude = UserSession.getLongitude().toString()
            // These request fields are fixed for this screen and are set again on every search.
            params.ismap = false
            params.q_type = 2
            params.fun_type = QzHomeMenuUtil.MenuType.COMPANY_MAP.v.toString()
        }
        // The whole requestBean is serialised and posted. The loading dialog is closed in
        // onFinished, and only onSucceed updates the count.
        RxHttp.req(ViewUtils2.getContext(), requestBean, ApiUrls.COM_SEARCH, RxHttp.HttpMethod.POST
            , object : JsonCallback(false, false) {
            override fun onFinished() {
                super.onFinished()
                dismissLoadingDialog()
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                showCompanyCount(json)
            }
        })
    }

    /**
     * 对地图页面周边企业数量提示
     */
    private fun showCompanyCount(json: String?) {
        val beanTemp = JsonUtil.parseObject(json, OrgCompanyBean::class.java)
        totalCount = beanTemp?.count ?: 0
        // Counts above 10000 display as "10000+" and a missing count as an empty string. For
        // example, 12345 gives "10000+" and 820 gives 820.
        val count: Any = beanTemp?.count?.let { if (it > 10000) "10000+" else beanTemp.count } ?: ""
        // Uses searchRadius rather than the radius argument. The two are equal for the only call
        // shown, from loadIntentData.
        val showStr = "查看附近${formatDistance(searchRadius)}${count}家企业"
        // Colours only the count substring of the hint in #FF6F4D.
        ViewUtils2.setKeyWordColor(findViewById<TextView>(R.id.group_to_company_map_tip)
                , showStr, "$count", ViewUtils2.getColor("#FF6F4D"))

    }

    private fun formatDistance(radius: String?): String {
        val list = filterList ?: mutableListOf()
        for (filterBean in list) {
            // A labelled filter entry whose value equals the radius string wins over numeric
            // formatting.
            if (TextUtils.equals(radius, filterBean.value) && !TextUtils.isEmpty(filterBean.label)) {
                return filterBean.label
            }
        }
        val distance = radius?.toFloat() ?: 0f
        // Below 1000 it shows metres, otherwise kilometres, and ".0" is stripped. For example,
        // "500" becomes 500.0, then "500.0米", then "500米", and "3000" becomes 3.0, then "3千米".
        return if (distance < 1000) "${distance}米".replace(".0", "") else "${distance / 1000}千米".replace(".0", "")
    }


    /**
     * 填充请求参数
     */
    private fun fillRequestParams() {
        // Recreates the bean if it was nulled, so the search always has an object to fill.
        if (requestBean == null)
            requestBean = OrgCompanyBeanP()
        requestBean?.apply {
            oc_sort = 0
            // The page number comes from the base activity's mPageNum, and the range tag from
            // mInputType.
            page = mPageNum.toString()
            setSh_searchType(searchType)
            range_tag = QzTypeUtil.getSearchRangeTag(mInputType)
            //用户信息
            u_id = UserSession.getUid()
            u_name = UserSession.getUname()
            // Coordinates default to the company origin only when empty, so a position set by an
            // earlier search is kept.
            if (TextUtils.isEmpty(requestBean?.latitude)) {
                requestBean?.latitude = originLatitude
            }
            if (TextUtils.isEmpty(requestBean?.longitude)) {
                requestBean?.longitude = originLongitude
            }
        }
    }


    protected fun loadIntentData() {
        val json = intent.getStringExtra("json")
        // A missing extra is parsed as an empty string; if parsing yields null, the card stays
        // unfilled and no search is sent.
        val companyJust = JsonUtil.parseObject(json ?: "", OrgCompanyBean.OcListBean::class.java)
        if (companyJust != null) {
            // Replaces the default radius before the camera zoom and the search use it.
            searchRadius = DistanceRadiusHelper.justShowRadius
            originLatitude = companyJust.latitude
            originLongitude = companyJust.longitude
            val nameTemp = companyJust.oc_addr ?: ""
            val length = nameTemp.length
            var name = nameTemp
            // Addresses longer than 11 characters keep the first 5 and last 5 around an ellipsis.
            // For example, a 15-character address shows as 11 characters.
            if (length > 11) {
                val headStr = nameTemp.substring(0, 5)
                val tailStr = nameTemp.substring(length - 5, length)
                name = headStr + "…" + tailStr
            }
            findViewById<TextView>(R.id.txt_title)?.text = name
            ViewUtils2.setLeftImg(findViewById<TextView>(R.id.txt_title), R.drawable.icon_location_top_white, 17, 20)
            ViewUtils.setTextSize(findViewById<TextView>(R.id.txt_title), 17f)
            findViewById<EipHeadImageView3>(R.id.item_logo)?.setTextSize(10f)?.load(companyJust.logo_url, StringUtils.getFirstStr(companyJust.oc_name_less, companyJust.oc_name), companyJust.oc_code)
            val styleName = "<b>${CompanyDataHelper.getHitStr(companyJust, "oc_name", companyJust.oc_name)}</b>"
            val address = CompanyDataHelper.getHitStr(companyJust, "oc_address", companyJust.oc_addr)
            findViewById<TextView>(R.id.item_name)?.text = HtmlUtils.fromHtml(styleName)
            findViewById<TextView>(R.id.item_addr)?.text = HtmlUtils.fromHtml(address)
            findViewById<EipItemTagView>(R.id.item_eip_tag)?.parseTags(companyJust)

            var hintText = ""
            // A missing location permission takes precedence over GPS being off; only one hint is
            // appended to the distance line.
            if (!PermissionUtils.checkPermissionLocal(ViewUtils2.getContext())) {
                hintText = "<font color=\"" + ViewUtils2.getColor(R.color.gray_6) + "\">" + "（请先开启位置权限）" + "</font>"
            } else if (!DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext())) {
                hintText = "<font color=\"" + ViewUtils2.getColor(R.color.gray_6) + "\">" + "（请先开启定位服务）" + "</font>"
            }
            if (UserSession.getLatitude() > 0 && UserSession.getLongitude() > 0 && !TextUtils.isEmpty(originLatitude) && !TextUtils.isEmpty(originLongitude)) {
                // A distance supplied with the company is preferred; otherwise it is measured from
                // the stored user position, and without coordinates the line asks the user to use
                // navigation.
                if (!TextUtils.isEmpty(companyJust.distance)) {
                    findViewById<TextView>(R.id.item_distance_poi)?.text = HtmlUtils.fromHtml("距离：离我的位置约 <font color=\"${ViewUtils2.getColor(R.color.green_text)}\">${companyJust.distance}</font>" + hintText)
                } else {
                    val meLatLng = LatLng(UserSession.getLatitude(), UserSession.getLongitude())
                    val destLatLng = LatLng(originLatitude?.toDouble() ?: 0.0, originLongitude?.toDouble() ?: 0.0)
                    findViewById<TextView>(R.id.item_distance_poi)?.text = HtmlUtils.fromHtml("距离：离我的位置约 <font color=\"${ViewUtils2.getColor(R.color.green_text)}\">${DistanceRadiusHelper.measureDistanceStr(meLatLng, destLatLng)}</font>" + hintText)
                }
            } else {
                findViewById<TextView>(R.id.item_distance_poi)?.text = HtmlUtils.fromHtml("距离：点击导航查看路径规划" + hintText)
            }
            QzFaRenUtil.setEipListDesTxt(findViewById<QMUISpanTouchFixTextView>(R.id.item_des), companyJust, true)
            // 导航
            val item_daohang = R.id.item_daohang
            ViewUtils2.setLeftImg(findViewById<TextView>(item_daohang), R.drawable.icon_locatin_navigation_left, 14, 14)
            findViewById<TextView>(item_daohang)?.setOnClickListener { startNavigationToCompany(companyJust, it) }
            val currCenterMarkerOption = MarkerOptions() // 当前中心坐标点
            val latLng = LatLng(originLatitude?.toDoubleOrNull() ?: 0.0, originLongitude?.toDoubleOrNull() ?: 0.0)
            currCenterMarkerOption.position(latLng)
                .icon(ViewUtils.getMarkerIcon(false))
                .title(companyJust.oc_name)
                .snippet(companyJust.oc_addr)
            // On the main thread runOnUiThread runs at once, so the camera and marker are set
            // before the search starts.
            runOnUiThread { moveCameraToCenter(latLng, currCenterMarkerOption) }
            // The centre marker options become currentMarkerOptions inside searchCompany; their
            // title and snippet are later passed to MapCompanyActivity.
            searchCompany(searchRadius, currCenterMarkerOption)
        }
    }

    private fun startNavigationToCompany(companyJust: OrgCompanyBean.OcListBean, it: View) {
        // Navigates to the company's origin coordinates from the intent, not to a marker position.
        PageRouter.startMapPlan(baseActivity, originLatitude, originLongitude, companyJust.oc_name)
    }

    /**
     * Keeps added markers so they can be passed to StringUtils.destroyList in onDestroy.
     */
    private var markerList: MutableList<Marker> = mutableListOf()
    private fun moveCameraToCenter(latLng: LatLng, currCenterMarkerOption: MarkerOptions) {
        // The zoom is derived from searchRadius, with tilt and bearing at 0 for a flat, north-up
        // view.
        val position = CameraPosition(latLng, DistanceRadiusHelper.getMapZoomByRadius(searchRadius), 0f, 0f)
        aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        val marker: Marker? = aMap?.addMarker(currCenterMarkerOption)
        if (marker != null) {
            marker.isClickable = false//不可点击
            // A null object makes buildInfoWindow return a hidden view for this marker.
            marker.`object` = null//不保存对象
            markerList.add(marker)
            marker.hideInfoWindow()
        }
    }

    private fun initMap() {
        val nMap: AMap? = findViewById<MapView>(R.id.mapView)?.map
        if (null != nMap) {
            // Because getInfoWindow returns null, the SDK uses its default window frame and fills
            // it with the view from getInfoContents.
            nMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                override fun getInfoContents(marker: Marker?): View? {
                    return buildInfoWindow(marker)
                }

                override fun getInfoWindow(marker: Marker?): View? {
                    return null
                }
            })
            val mapSettings = nMap.uiSettings
            if (null != mapSettings) {
                mapSettings.isZoomControlsEnabled = false
                mapSettings.isMyLocationButtonEnabled = false
                // With all gestures off, the map cannot be panned or zoomed by the user, so it
                // works only as a display.
                mapSettings.setAllGesturesEnabled(false)
                mapSettings.isScaleControlsEnabled = false
                mapSettings.isCompassEnabled = false
            }
        }
        // Assigned even when the map view is missing; every later use goes through a safe call.
        aMap = nMap
    }


    /**
     * Called after updateDistance on each successful fix; it adds no further behaviour here.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
    }

    override fun onTouchRightBackListener() {
    }

    private fun close() {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity, and false is returned for every key, so the event is not
        // marked consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) close()
        return false
    }

    override fun onDestroy() {
        // The MapView is destroyed before the base class, and the map is then cleared and its
        // references handed to the StringUtils helpers.
        findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroy()
        aMap?.clear()
        moreFilterView?.dismiss()
        StringUtils.destroyObject(layoutManager, poiAdapter, requestBean, loadingHelper, moreFilterView
                , dropdownFilterView, distanceFilterView, typeFilterView, selectedMarker, currentMarkerOptions, inputTips, inputTipsQuery, mapTipsAdapter, aMap, searchHistoryAdapter, moreFilterView)

        StringUtils.destroyList(companyList, filterViews, distanceFilters, moreFilters, typeFilters, mImgList, selectedTags, markerList, filterList, tipList, historyKeywords)
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView)?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.item_distance_poi -> {
                // A tap on the distance line re-requests location only when GPS is on; otherwise a
                // toast asks the user to turn it on.
                if (DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext())) {
                    requestLocation()
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "请先下拉任务栏打开GPS开关")
                }
            }
            R.id.group_to_company_map -> {
                // Opening the full company map requires login. It carries the centre marker's name
                // and address and the origin coordinates.
                if (UserSession.isLogin(this)) {
                    PageRouter.startActivity(MapCompanyActivity::class.java, "oc_name", currentMarkerOptions?.title, "oc_addr", currentMarkerOptions?.snippet, "latitude", originLatitude, "longitude", originLongitude)
                }
            }
            R.id.tv_refresh_location -> {//刷新位置
                // Clears the company info, shows a loading dialog and starts a fresh location
                // request. The dialog is closed by the RxBus handler when a location event
                // arrives.
                resetEipInfo()
                showLoadingDialog("获取位置…")
                initLocation(true)
            }
            R.id.tv_range -> {//周边范围
            }
            R.id.group_bottom -> {
            }
            R.id.imgbtn_right_txt -> {
            }
            R.id.tv_bottom_export, R.id.export_vip -> {//导出
                // The analytics event is sent before the login check, so it is logged even when
                // the user is not logged in.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SearchList_Export")

                if (UserSession.isLogin(this)) {
                    // Export receives the raw totalCount and the current requestBean as JSON, so
                    // it reflects the parameters of the last search.
                    PageRouter.startActivity(V_i_p_ExportOrderActivity::class.java
                            , "TYPE_EXPORT_COUNT", totalCount.toString(),
                            "TYPE_EXPORT_EIP", JsonUtil.toJSONString(requestBean),
                            "TYPE_EXPORT_HY_KEYWORD", intent?.getStringExtra("EIP_SEARCH_TRANDE_WORD") ?: "",
                            "TYPE_EXPORT_TAG_FILTER", QzTypeUtil.getTagFilter(requestBean),
                            "INPUT_TYPE", mInputType,
                            "SEARCH_TYPE", searchType.toString())
                }
            }
        }
    }

}
