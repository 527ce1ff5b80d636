/*
 * Lets the user pick an event address on an AMap map, or only shows a stored one, depending on the
 * "showOnly" intent extra. In pick mode, a finished camera move reverse-geocodes the map centre
 * into mAMapLocation, and that triggers searchByInput. An empty search box runs a nearby POI
 * search and typed text runs keyword input tips; either result refills poiList and the list
 * adapter. The POI path also selects its first result and animates the camera to it, and
 * isSamePoint then sees that centre as currItem, which ends the camera–geocode–search cycle.
 * Confirming reverse-geocodes currItem, posts it on RxBus with code 89 and closes; show-only mode
 * reads the item from "currPoiItemJson", fills two text views and draws one fixed marker with no
 * map listeners.
 */
package com.ralmefen.eip.ui.activity.middle

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import bus.RxBus

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.data.bean.HdbMapItem
import com.ralmefen.eip.ui.adapter.middle.HdbMapPoiItemAdapter
import com.belrenix.baselib.util.base.PermissionUtils
import com.trello.rxlifecycle.ActivityEvent

import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.core.AppManager
import app.distance.DistanceRadiusHelper
import app.helper.UserSession
import app.config2.AppState
import app.json.JsonUtil
import app.json.StatusBarHelper
import app.util3.StringUtils
import app.util3.Logger2
import app.util3.ToastUtils

import net.jalvovia.SimpleTextWatcher

import permission.PermissionCallback
import net.jalvovia.ResultCallback

import java.util.Locale

/**活动地址地图界面：选择或展示活动地址*/
class HdbMapActivity : BaseClickActivity() {
    /**
     * Set once in initMap from the MapView; stays null if the view or its map is missing, and
     * every use goes through ?. so map calls are then skipped.
     */
    private var aMap: AMap? = null
    /**
     * Working location that supplies the city and coordinates of every search; created empty in
     * initData, replaced whole by RxBus event 15, and partly overwritten by updateLocation.
     */
    private lateinit var mAMapLocation: AMapLocation

    private var inputtips: Inputtips? = null
    private var inputtipsQuery: InputtipsQuery? = null

    /**
     * Backing list of the adapter built in initAdapter; both search listeners clear and refill
     * this same instance and then notify the adapter, and restoreCurrPoi seeds it with the
     * restored item. It stays null in show-only mode, where initAdapter never runs.
     */
    private var poiList: ArrayList<HdbMapItem>? = null
    private var adapter: HdbMapPoiItemAdapter? = null
    private var geocodeSearch: GeocodeSearch? = null
    private var regeocodeQuery: RegeocodeQuery? = null
    /**
     * Latest nearby-search query, kept so dealPoiSearchData can drop results that belong to an
     * earlier query.
     */
    private var poiQuery: PoiSearchV2.Query? = null
    /**
     * Selected point: set by restoring, by tapping a row or by taking the first POI result; read
     * by isSamePoint, confirmLocation and onResume.
     */
    private var currItem: HdbMapItem? = null

    /**
     * Passed to DistanceRadiusHelper.getMapZoomByRadius to get the zoom level for every camera
     * move.
     */
    private var searchRadius: String = "500"

    private val tag = "Hdb"

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_hdb_map)
        StatusBarHelper.setLightMode(this)
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener { closePage() }
        findViewById<TextView>(R.id.imgbtn_right_txt)?.apply {
            text = "完成"
            visibility = View.VISIBLE
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ViewUtils2.getColor(R.color.white))
            setBackgroundResource(R.drawable.bg_hdb_top_right_grean)
            setOnClickListener { confirmLocation() }
        }
        // The "完成" button gets a 16 dp right margin here; initData hides it again in show-only
        // mode.
        ViewUtils.setMargin(findViewById<TextView>(R.id.imgbtn_right_txt), 0, 0, ViewUtils2.dip2px(16), 0)
    }

    /**确认当前选择的位置*/
    private fun confirmLocation() {
        // Done does nothing but show a toast until some point has been selected.
        if (currItem == null) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先选择一个位置信息")
            return
        }
        currItem?.also {
            // The item's administrative fields are refreshed by reverse geocoding its own
            // coordinates before it is published, so they match the point even when the item came
            // from input tips whose names were parsed by regex.
            reverseGeocode(it.latitude, it.longitude) { result ->
                (result as? RegeocodeResult)?.apply {
                    // A null reply fails the as? cast and falls to the toast branch, leaving the
                    // page open; fields are copied through ?., so a reply without an address sets
                    // all four to null.
                    currItem?.apply {
                        provinceName = regeocodeAddress?.province
                        cityName = regeocodeAddress?.city
                        adName = regeocodeAddress?.district
                        adCode = regeocodeAddress?.adCode
                    }
                    // finish only runs after a non-null reply has been copied and sent under code
                    // 89.
                    RxBus.getInstance().send(89, currItem)
                    finish()
                } ?: ToastUtils.shortToast(ViewUtils2.getContext(), "请重新选择一个位置信息")
            }
        }
    }

    /**
     * 根据关键字查询POI
     * @param keyword String
     * @param cityName String?
     * @param latitude String?
     * @param longitude String?
     * @param listener OnPoiSearchListener?
     * @return Query
     */
    private fun searchPoi(
        keyword: String,
        cityName: String,
        latitude: String,
        longitude: String,
        listener: PoiSearchV2.OnPoiSearchListener?
    ): PoiSearchV2.Query {
        Logger2.i(
            tag,
            "poiSearchV2 $keyword $cityName $latitude $longitude "
        )
        mMapHelper?.parseMapPrivacyAgree()
        // The query uses the POI type from DistanceRadiusHelper, is limited to cityName, and
        // returns 20 results per page.
        val quyery = PoiSearchV2.Query(keyword, DistanceRadiusHelper.getPoiSearchType(), cityName)
        quyery.pageSize = 20
        try {
            val poisearch = PoiSearchV2(ViewUtils2.getContext(), quyery)
            listener?.apply { poisearch.setOnPoiSearchListener(this) }
            // The 1000 m bound is applied only when both strings are non-empty; searchByPoint
            // passes Double.toString values, which are never empty, so an unknown location still
            // yields a bound centred on 0.0, 0.0.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                val lp = LatLonPoint(
                    StringUtils.strToDouble(latitude),
                    StringUtils.strToDouble(longitude)
                )
                poisearch.bound =
                    PoiSearchV2.SearchBound(lp, 1000)  //设置周边搜索的中心点以及区域
            }
            poisearch.searchPOIAsyn() //异步搜索
        } catch (e: Exception) {
            Logger2.e(tag, e)
        }
        // Exceptions from building or starting the search are only logged, so the query is
        // returned, and stored by the caller as the latest, whether or not a search started.
        return quyery
    }

    override fun initData() {
        super.initData()
        // mAMapLocation must exist before updateLocation or any search reads it; the no-argument
        // updateLocation call leaves both coordinates at the 0.0 defaults.
        mAMapLocation = AMapLocation("")
        updateLocation()
        val isShow = isShowOnly()
        if (isShow) {
            ViewUtils.showView(findViewById<LinearLayout>(R.id.group_location))
            findViewById<TextView>(R.id.txt_title)?.setText("活动地址详情")
            ViewUtils.setMargin(
                findViewById<RelativeLayout>(R.id.group_map),
                0,
                0,
                0,
                ViewUtils2.dip2px(130)
            )
            ViewUtils.hideView(
                findViewById<TextView>(R.id.imgbtn_right_txt),
                findViewById<TextView>(R.id.tv_refresh_location)
            )
            ViewUtils2.setLeftImg(
                findViewById<TextView>(R.id.tv_location),
                R.drawable.icon_location_poi_main,
                17,
                20
            )
            // showLocationDetail returns false when the JSON extra is absent or either coordinate
            // is 0.0, and the page then closes.
            if (!showLocationDetail()) {
                finish()
            }
        } else {
            findViewById<TextView>(R.id.txt_title)?.setText("选择活动地址")
            ViewUtils.setMargin(
                findViewById<RelativeLayout>(R.id.group_map),
                0,
                0,
                0,
                ViewUtils2.dip2px(300)
            )
            // initAdapter has to run before restoreCurrPoi, which writes into poiList and the
            // adapter through ?. and would otherwise skip the restored row.
            initAdapter()
            ViewUtils.showView(findViewById<TextView>(R.id.imgbtn_right_txt))
            ViewUtils.showView(
                findViewById<LinearLayout>(R.id.group_search),
                findViewById<TextView>(R.id.tv_refresh_location)
            )
            ViewUtils2.setLeftImg(
                findViewById<TextView>(R.id.tv_refresh_location),
                R.drawable.icon_location_curr,
                20,
                20
            )
            ViewUtils2.setLeftImg(findViewById<EditText>(R.id.et_input), R.drawable.icon_search_q, 12, 12)
            findViewById<TextView>(R.id.tv_refresh_location)?.setOnClickListener {
                requestLocationPermission()
            }
            // Start point priority: the item passed in the intent, then the coordinates in
            // UserSession, then a fresh location request. In the session case the reverse geocode
            // and its search start at once while the camera move waits 1 s.
            if (!restoreCurrPoi()) {
                val lat = UserSession.getLatitude()
                val lon = UserSession.getLongitude()
                // A coordinate of exactly 0.0 counts as no stored location.
                if (lat != 0.0 && lon != 0.0) {
                    findViewById<LinearLayout>(R.id.group_search)?.postDelayed({ moveToPoint(lat, lon) }, 1000)
                    regeocodeAt(lat, lon)
                } else {
                    requestLocationPermission()
                }
            }
        }
    }

    /**是否只是展示数据不做更多操作*/
    private fun isShowOnly(): Boolean {
        // String.toBoolean ignores case: "true" or "TRUE" gives true; any other text or a missing
        // extra gives false. It is evaluated again on each call.
        return intent.getStringExtra("showOnly")?.toBoolean() ?: false
    }

    /**
     * 请求软件定位权限
     */
    private fun requestLocationPermission() {
        // With GPS switched off, only a toast appears and no permission request is made.
        if (!DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext())) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先下拉任务栏打开GPS开关")
            return
        }
        PermissionUtils.checkAndGetPrmission(
            baseActivity,
            PermissionUtils.locationPermissions,
            object :
                PermissionCallback() {

                // Only the success path is overridden: the progress bar shows and
                // initLocation(true) runs.
                override fun onSucceed() {
                    ViewUtils.showView(findViewById<ProgressBar>(R.id.progressBar))
                    initLocation(true)
                }
            },
            false,
            PermissionUtils.selectLocationFunction
        )
    }

    override fun initListener() {
        super.initListener()
        initRxBus()
        initJPListener()
        // Every text change starts a search; the IME search action or an Enter key-down starts one
        // too, searching again for the same text.
        findViewById<EditText>(R.id.et_input)?.addTextChangedListener(object :
            SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                searchByInput()
            }
        })
        findViewById<EditText>(R.id.et_input)?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                searchByInput()
                true
            } else {
                false
            }
        }
    }

    private fun initRxBus() {
        // The subscription to event 15 ends at DESTROY. Content must be an AMapLocation or null,
        // and null is ignored; otherwise the location replaces mAMapLocation whole, the camera
        // moves there and the current text is searched again.
        mSubscription0 = RxBus.with(baseActivity)
            .setEvent(15)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events: Events<*> ->
                (events.content as AMapLocation?)?.apply {
                    mAMapLocation = this
                    moveToPoint(this.latitude, this.longitude)
                    searchByInput()
                }
            }
            .create()
    }

    override fun onTouchRightBackListener() {}

    /**
     * Back goes through closePage, so the back key and the top-left button behave the same.
     */
    override fun onBackPressed() {
        closePage()
    }

    private fun closePage() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AMap's MapView needs each lifecycle call forwarded; initMap runs only after the view has
        // received onCreate.
        findViewById<MapView>(R.id.mapView)?.onCreate(savedInstanceState)
        initMap()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView)?.onResume()
        // Each resume in show-only mode centres the camera on currItem without animation and,
        // after 300 ms, adds a non-clickable marker; nothing is drawn if currItem is null or has a
        // 0.0 coordinate.
        if (isShowOnly()) {
            val lat = currItem?.latitude ?: 0.0
            val lng = currItem?.longitude ?: 0.0
            if (lat != 0.0 && lng != 0.0) {
                val currCenterMarkerOption = MarkerOptions()
                val latLng = LatLng(lat, lng)
                currCenterMarkerOption.position(latLng).icon(ViewUtils.getMarkerIcon(false)).title(currItem?.title ?: "")
                    .snippet(currItem?.snippet ?: "")
                findViewById<LinearLayout>(R.id.group_search)?.postDelayed({
                    runOnUiThread {
                        val cameraPosition =
                            CameraPosition(
                                latLng,
                                DistanceRadiusHelper.getMapZoomByRadius(searchRadius),
                                0F,
                                0F
                            )
                        aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        aMap?.addMarker(currCenterMarkerOption)?.apply {
                            isClickable = false
                            `object` = null
                            hideInfoWindow()
                        }
                        // The iv_poi_main overlay is hidden so that only the marker marks the
                        // point.
                        ViewUtils.hideView(findViewById<ImageView>(R.id.iv_poi_main))
                    }
                }, 300)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView)?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // MapView.onDestroy is forwarded before super.onDestroy, and map overlays are cleared
        // afterwards.
        findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroy()
        aMap?.clear()
        StringUtils.destroyObject(
            aMap,
            mAMapLocation,
            inputtips,
            inputtipsQuery,
            adapter,
            geocodeSearch,
            regeocodeQuery,
            poiQuery,
            currItem
        )
        StringUtils.cleanList(poiList)
    }

    private fun initMap() {
        aMap = findViewById<MapView>(R.id.mapView)?.map?.apply {
            setupMapListeners(this)

            uiSettings?.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false //设置默认定位按钮是否显示
                isAllGesturesEnabled = true // 是否允许所有手势都可用，设置true表示启用所有手势，false表示禁用所有手势。
                isScaleControlsEnabled = false //控制比例尺控件是否显示。
                isCompassEnabled = false // 控制指南针控件是否显示，设置为true表示显示，false表示隐藏。
            }
        }
    }

    private fun setupMapListeners(aMap: AMap) {
        // Show-only mode attaches no listeners, so taps and camera moves neither select nor
        // search.
        if (isShowOnly()) {
            return
        }
        //地图点击监听
        aMap.setOnMapClickListener {
            onMapPointSelected(it.latitude, it.longitude, "setOnMapClickListener")
        }

        //地图标记物点击事件
        aMap.setOnMarkerClickListener {
            onMapPointSelected(it.position.latitude, it.position.longitude, "setOnMarkerClickListener")
            // Returning true consumes the marker click, so the map's default marker handling does
            // not also run.
            return@setOnMarkerClickListener true
        }

        //标记物信息窗口点击事件
        aMap.setOnInfoWindowClickListener {
            onMapPointSelected(it.position.latitude, it.position.longitude, "setOnInfoWindowClickListener")
        }

        //点击地图兴趣点属性事件监听接口
        aMap.setOnPOIClickListener {
            onMapPointSelected(it.coordinate.latitude, it.coordinate.longitude, "setOnPOIClickListener")
        }

        //标记物拖动事件
        aMap.setOnMarkerDragListener(object : AMap.OnMarkerDragListener {
            override fun onMarkerDrag(p0: Marker?) {
                val lat = p0?.position?.latitude
                val lng = p0?.position?.longitude
                Logger2.i(tag, "onMarkerDrag $lat $lng")
            }

            override fun onMarkerDragEnd(p0: Marker?) {
                // A marker with no position is treated as dragged to 0.0, 0.0.
                val lat = p0?.position?.latitude ?: 0.0
                val lng = p0?.position?.longitude ?: 0.0
                onMapPointSelected(lat, lng, "onMarkerDragEnd")
            }

            override fun onMarkerDragStart(p0: Marker?) {
                val lat = p0?.position?.latitude
                val lng = p0?.position?.longitude
                Logger2.i(tag, "onMarkerDragStart $lat $lng")
            }
        })

        //地图状态监听
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                val lat = p0?.target?.latitude ?: 0.0
                val lng = p0?.target?.longitude ?: 0.0
                // Stops the loop in which a search selects its first result, the camera moves
                // there and the finished move would geocode and search again. Example: once
                // dealPoiSearchData makes (22.54321, 113.94321) currItem and animates there, the
                // final target rounds to the same values and the handler returns.
                if (isSamePoint(lat, lng)) {
                    return
                }
                Logger2.i(tag, "onCameraChangeFinish $lat $lng")
                // Any other target is reverse geocoded, and its callback updates mAMapLocation and
                // runs searchByInput again.
                regeocodeAt(lat, lng)
            }

            override fun onCameraChange(p0: CameraPosition?) {}
        })
    }

    private fun onMapPointSelected(lat: Double, lng: Double, action: String) {
        Logger2.i(tag, "$action $lat $lng")
        moveToPoint(lat, lng)
    }

    private fun initAdapter() {
        // The list is created only once, while the adapter is rebuilt on each call.
        if (poiList == null) {
            poiList = ArrayList()
        }
        adapter = HdbMapPoiItemAdapter(R.layout.item_hdb_map, poiList)
        findViewById<RecyclerView>(R.id.recycler_poi)?.apply {
            // A single-column staggered grid lays the rows out as a plain vertical list.
            layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            adapter = this@HdbMapActivity.adapter
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View,
                    position: Int
                ) {
                    CollectionUtil.getElementAt(poiList, position)?.also {
                        // The row becomes currItem before moveToPoint, so isSamePoint already
                        // matches the target. No spinner shows, and the finished camera move
                        // triggers no new geocode or search, so the list stays as it is.
                        currItem = it
                        val lat = it.latitude
                        val lng = it.longitude
                        // Only coordinates are passed; the name fields go to getFirstStr as null
                        // together with the current values.
                        updateLocation(lat = lat, lon = lng)
                        Logger2.i(SimpleClickListener.TAG, "处理点击 $lat  $lng")
                        this@HdbMapActivity.adapter?.apply { setCurrItem(it) }?.apply { notifyDataSetChanged() }
                        moveToPoint(it.latitude, it.longitude)
                    }
                }
            })
        }
    }

    override fun dealCLoneJP() {
        super.dealCLoneJP()
        // Hides v_fill and puts the search panel back to the 300 dp that dealOpenJP extends.
        ViewUtils.hideView(findViewById<View>(R.id.v_fill))
        ViewUtils.setViewHeight(findViewById<LinearLayout>(R.id.group_search), ViewUtils2.dip2px(300), true)
    }

    override fun dealOpenJP(height: Int) {
        super.dealOpenJP(height)
        // v_fill takes the height parameter, while the panel height is built from
        // AppState.mKeyBoardHeight plus 300 dp, not from that parameter.
        R.id.v_fill.also {
            ViewUtils.setViewHeight(findViewById<View>(it), height, true)
            ViewUtils.showView(findViewById<View>(it))
        }
        ViewUtils.setViewHeight(
            findViewById<LinearLayout>(R.id.group_search),
            AppState.mKeyBoardHeight + ViewUtils2.dip2px(300),
            true
        )
    }

    /**
     * 根据关键字查询POI信息
     * @param keyword String
     * @param cityName String
     * @param latitude Double
     * @param longitude Double
     */
    private fun searchMapByKey(
        keyword: String,
        cityName: String,
        latitude: Double,
        longitude: Double
    ) {
        Logger2.i(tag, "searchMapByKey $keyword  $cityName $latitude $longitude")
        // The current coordinates are set as the tip location, cityLimit false lets tips come from
        // outside cityName, and the reply goes to inputtipsListener.
        inputtipsQuery = InputtipsQuery(keyword, cityName).apply {
            location = LatLonPoint(latitude, longitude)
            cityLimit = false
            type =
                DistanceRadiusHelper.getPoiSearchType()
        }
        inputtips = Inputtips(baseActivity, inputtipsQuery).apply {
            setInputtipsListener(inputtipsListener)
            requestInputtipsAsyn()
        }
    }

    /**
     * 根据关键字查询POI信息
     * @param keyword String
     * @param cityName String?
     * @param latitude String
     * @param longitude String
     */
    private fun searchByPoint(keyword: String, cityName: String, latitude: String, longitude: String) {
        Logger2.i(tag, "searchPoiByPoint $keyword  $cityName $latitude $longitude")
        // initMapHelper runs before searchPoi, whose first step calls mMapHelper through ?.; the
        // returned query becomes poiQuery for the stale-result check.
        initMapHelper()
        poiQuery = searchPoi(keyword, cityName, latitude, longitude, searchMapListener)
    }

    /**
     * 根据关键字查询POI信息
     */
    private fun searchByInput() {
        if (isShowOnly()) {
            return
        }
        // The progress bar is hidden later by updatePoiList, or by isSamePoint when a move lands
        // on currItem.
        ViewUtils.showView(findViewById<ProgressBar>(R.id.progressBar))
        findViewById<EditText>(R.id.et_input)?.text.toString().also {
            // Example: with an empty box and a location at 22.5, 113.9, this calls
            // searchByPoint("", city, "22.5", "113.9"), a nearby search within 1000 m; any text
            // instead goes to input tips.
            if (StringUtils.isEmpty(it)) {
                searchByPoint(
                    it,
                    mAMapLocation.city,
                    mAMapLocation.latitude.toString(),
                    mAMapLocation.longitude.toString()
                )
            } else {
                searchMapByKey(it, mAMapLocation.city, mAMapLocation.latitude, mAMapLocation.longitude)
            }
        }
    }

    /**
     * 获取周边信息监听
     */
    private val searchMapListener = object : PoiSearchV2.OnPoiSearchListener {

        override fun onPoiSearched(poiResult: PoiResultV2, errorCode: Int) {
            Logger2.i(
                tag,
                "onPoiSearched $poiResult  $errorCode"
            )
            // Only code 1000 is passed on; other codes leave poiList unchanged.
            if (errorCode == 1000) {
                dealPoiSearchData(poiResult)
            }
        }

        // Single-item results are only logged.
        override fun onPoiItemSearched(poiItem: PoiItemV2, errorCode: Int) {
            Logger2.i(tag, "onPoiItemSearched $poiItem  $errorCode")
        }
    }

    /**处理周边搜索结果，只处理最近一次查询的结果*/
    private fun dealPoiSearchData(poiResult: PoiResultV2?) {
        // Compared with != (equals); before any query has been stored, poiQuery is null and every
        // result passes.
        if (poiQuery != null && poiResult?.query != poiQuery) {
            return
        }
        Logger2.i(tag, "onPoiSearched dealPoiSearchData ${poiResult?.pois?.size}")
        // A null POI list changes nothing.
        poiResult?.pois?.apply {
            poiList?.clear()
            forEach {
                val latitude = it.latLonPoint?.latitude ?: 0.0
                val longitude = it.latLonPoint?.longitude ?: 0.0
                // Missing coordinates become 0.0, and those points, like any point with a
                // non-positive latitude or longitude, are skipped.
                if (latitude > 0 && longitude > 0) {
                    poiList?.add(HdbMapItem().apply {
                        title = it.title
                        snippet = it.snippet
                        provinceName = it.provinceName
                        cityName = it.cityName
                        adName = it.adName
                        adCode = it.adCode
                        typeCode = it.typeCode
                        this.latitude = latitude
                        this.longitude = longitude
                        poiId = it.poiId
                    })
                }
            }
            //默认选中第一个结果
            if (CollectionUtil.getSize(poiList) > 0) {
                // The first row becomes currItem and is marked in the adapter before moveToPoint,
                // so the finished move matches isSamePoint and starts no further geocode or
                // search.
                poiList?.get(0)?.also {
                    currItem = it
                    adapter?.setCurrItem(it)
                    moveToPoint(it.latitude, it.longitude)
                }
            }
            // This runs even when every POI was filtered out, which leaves the list empty.
            updatePoiList()
        }
    }

    /**
     * 选中明确item所代表的点
     * @param lat Double
     * @param lng Double
     */
    private fun moveToPoint(lat: Double, lng: Double) {
        //同一位置时不显示加载进度
        if (!isSamePoint(lat, lng)) {
            // The spinner shows only for a new target; for the same point isSamePoint has already
            // hidden it.
            ViewUtils.showView(findViewById<ProgressBar>(R.id.progressBar))
        }

        Logger2.i(tag, "moveToPoint $lat  $lng")
        val mCenter = LatLng(lat, lng)
        val cameraPosition0 =
            CameraPosition(mCenter, DistanceRadiusHelper.getMapZoomByRadius(searchRadius), 0F, 0F)
        // In pick mode the end of this animation reaches onCameraChangeFinish.
        aMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition0))
    }

    /**判断是否与当前选中的位置相同，相同时隐藏加载进度*/
    private fun isSamePoint(lat: Double, lng: Double): Boolean {
        val lat0 = String.format(Locale.US, "%.5f", currItem?.latitude ?: 0.0).toDouble()
        val lat1 = String.format(Locale.US, "%.5f", lat).toDouble()
        val lng0 = String.format(Locale.US, "%.5f", currItem?.longitude ?: 0.0).toDouble()
        val lng1 = String.format(Locale.US, "%.5f", lng).toDouble()
        if (currItem != null && lat0 == lat1 && lng0 == lng1) {
            // Matching also hides the progress bar as a side effect.
            ViewUtils.hideView(findViewById<ProgressBar>(R.id.progressBar))
            return true
        }
        return false
    }

    private fun updatePoiList() {
        adapter?.apply {
            // The adapter receives the current input text as its keyword, which may be null if the
            // view is absent; the list then scrolls back to the top.
            findViewById<EditText>(R.id.et_input)?.text?.toString().also { setKeyword(it) }
        }?.notifyDataSetChanged()

        findViewById<RecyclerView>(R.id.recycler_poi)?.scrollToPosition(0)
        ViewUtils.hideView(findViewById<ProgressBar>(R.id.progressBar))
    }

    /**更新地区信息*/
    private fun updateLocation(
        province: String? = null,
        city: String? = null,
        cityCode: String? = null,
        district: String? = null,
        lat: Double? = 0.0,
        lon: Double? = 0.0
    ) {
        mAMapLocation.apply {
            // Each name field passes the new value first and the current one second to
            // StringUtils.getFirstStr.
            this.province = StringUtils.getFirstStr(province, mAMapLocation.province)
            this.city = StringUtils.getFirstStr(city, mAMapLocation.city)
            this.cityCode = StringUtils.getFirstStr(cityCode, mAMapLocation.cityCode)
            this.district = StringUtils.getFirstStr(district, mAMapLocation.district)
            // The coordinate defaults are 0.0, not null, so the ?: fallback applies only when null
            // is passed explicitly; a call without coordinates writes 0.0.
            this.latitude = lat ?: mAMapLocation.latitude
            this.longitude = lon ?: mAMapLocation.longitude
        }
    }

    private fun getIntentPoiJson(): String {
        // A missing extra becomes "", which both readers treat as no item.
        return intent.getStringExtra("currPoiItemJson") ?: ""
    }

    /**回复原来选择过的位置*/
    private fun restoreCurrPoi(): Boolean {
        val json = getIntentPoiJson()
        if (json.isEmpty()) {
            return false
        }
        // currItem keeps the parsed item even when false is returned because a coordinate is 0.0.
        currItem = JsonUtil.parseObject(json, HdbMapItem::class.java)
        val lat = currItem?.latitude ?: 0.0
        val lng = currItem?.longitude ?: 0.0
        if (lat != 0.0 && lng != 0.0) {
            // Because currItem equals this point, the delayed move triggers no geocode, so the
            // list holds only the restored item until the user acts.
            findViewById<LinearLayout>(R.id.group_search)
                ?.postDelayed({ moveToPoint(lat, lng) }, 1000)

            currItem?.also {
                poiList?.clear()
                poiList?.add(it)
                adapter?.setCurrItem(it)
                adapter?.notifyDataSetChanged()
            }
            return true
        }
        return false
    }

    /**显示位置详情页信息*/
    private fun showLocationDetail(): Boolean {
        val json = getIntentPoiJson()
        if (json.isEmpty()) {
            return false
        }
        currItem = JsonUtil.parseObject(json, HdbMapItem::class.java)
        val lat = currItem?.latitude ?: 0.0
        val lng = currItem?.longitude ?: 0.0
        if (lat == 0.0 || lng == 0.0) {
            return false
        }
        findViewById<TextView>(R.id.tv_location)
            ?.setText(StringUtils.getFirstStr(currItem?.title, currItem?.snippet))
        findViewById<TextView>(R.id.tv_location_detail)?.setText(
            "${currItem?.provinceName
                ?: ""}${currItem?.cityName ?: ""}${currItem?.adName ?: ""}${currItem?.snippet
                ?: ""}"
        )
        return true
    }

    /**
     * 坐标转地址，更新定位信息后重新搜索
     */
    private fun regeocodeAt(lat: Double, lng: Double) {
        // A non-null reply stores the reply's names together with the coordinates that were asked
        // for, then searches again; a null reply ends the chain.
        reverseGeocode(lat, lng) {
            (it as? RegeocodeResult)?.apply {
                val city = it.regeocodeAddress?.city
                val province = it.regeocodeAddress?.province
                val cityCode = it.regeocodeAddress?.cityCode
                val district = it.regeocodeAddress?.district
                updateLocation(
                    province = province,
                    city = city,
                    cityCode = cityCode,
                    district = district,
                    lat = lat,
                    lon = lng
                )
                searchByInput()
            }
        }
    }

    /**通过经纬度获取对应的城市*/
    private fun reverseGeocode(lat: Double, lon: Double, callback: ResultCallback<Any?>) {
        // One GeocodeSearch is reused; it is created from AppManager's top activity on first use.
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(AppManager.getAppManager().topActivity)
        }
        geocodeSearch?.apply {
            // The listener is replaced on each call, so any pending reply from an earlier request
            // reaches the newest callback.
            setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
                    Logger2.i(tag, "getInfoByLatLngWithCallback $p1 $p0")
                    // The callback receives the raw result whatever p1 is; a null result makes the
                    // callers' as? casts fail.
                    callback.onResult(p0)
                }

                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
                    Logger2.i(tag, "getInfoByLatLngWithCallback $p1} $p0}")
                }
            })

            regeocodeQuery =
                RegeocodeQuery(
                    LatLonPoint(lat, lon),
                    200f,
                    GeocodeSearch.AMAP
                )  // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            // The reverse geocode runs asynchronously within 200 m; regeocodeQuery holds the
            // latest request.
            getFromLocationAsyn(regeocodeQuery)
        }
    }

    private val inputtipsListener = Inputtips.InputtipsListener { list, p1 ->
        Logger2.i(
            tag,
            "searchMapTip mInputtipsListener $p1 ${list?.size}"
        )
        // Only code 1000 is handled, and a null list changes nothing.
        when (p1) {
            1000 -> {
                list?.apply {
                    Logger2.json(
                        JsonUtil.toJSONString(this)
                    )
                    poiList?.clear()

                    // Splits tip.district into named parts. Example: "广东省深圳市南山区" gives province
                    // "广东省", city "深圳市", district "南山区"; "北京市朝阳区" skips the optional province
                    // group and gives city "北京市", district "朝阳区".
                    val reg = "(?<province>[^省]+省|.*?自治区)?(?<city>[^市]+市|.*?地区)?(?<district>.+区|.*?县|.*?市)?".toRegex()
                    onEach {
                        val address = it.district
                        // matchEntire must cover the whole string; when it fails the result is
                        // null and all three names become "".
                        val result = reg.matchEntire(address)

                        //判断并设置市、县/区
                        val provinceName = result?.groups?.get("province")?.value ?: ""
                        val cityName = result?.groups?.get("city")?.value ?: ""
                        val adName = result?.groups?.get("district")?.value ?: ""

                        val latitude = it.point?.latitude ?: 0.0
                        val longitude = it.point?.longitude ?: 0.0
                        // Tips without a point get 0.0 and are skipped, as are non-positive
                        // coordinates.
                        if (latitude > 0 && longitude > 0) {
                            poiList?.add(HdbMapItem().apply {
                                title = it.name
                                snippet = it.address
                                this.provinceName = provinceName
                                this.cityName = cityName
                                this.adName = adName
                                adCode = it.adcode
                                typeCode = it.typeCode
                                this.latitude = latitude
                                this.longitude = longitude
                                poiId = it.poiID
                            })
                        }
                    }
                    // Unlike the POI path, no row is selected here and the camera is not moved.
                    updatePoiList()
                }
            }
        }
    }

}
