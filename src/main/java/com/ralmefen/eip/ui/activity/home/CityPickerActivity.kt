/*
 * Lets a logged-in user pick a region and opens the new-company search for it. initData creates
 * three lists (today's regions, hot cities, more regions), each with its own adapter, and fills
 * them from the cached result. onResume then queries again, and the fresh result replaces both the
 * cache and the lists. A location fix arrives as RxBus event 15 and becomes the current city
 * through onLocationChanged. Every pick goes through searchCity, which resolves the code and
 * checks the daily limit against cityResult before routing to the search page.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.json.JsonUtil
import app.util3.StringUtils
import bus.RxBus
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.qz.NewAddCompanyUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.adapter.AutoLineFeedLayoutManager
import com.ralmefen.eip.ui.adapter.home.NewAddComCityAdapter
import com.belrenix.baselib.util.base.PermissionUtils
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.CityFilterCache
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.UserSession
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.PushTagUtils
import permission.PermissionCallback

class CityPickerActivity : BaseClickActivity(), View.OnClickListener {

    /**
     * Assigned in initData and onLocationChanged. Reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrCityName: String
    private var currCityCode: String? = null
    /**
     * Last result shown by showResult. It feeds checkAndWarnLimit and is passed as JSON to
     * CityPickerListActivity.
     */
    private var cityResult: NewAddCompanyUtil.ResultBean? = null
    private var todayAdapter: NewAddComCityAdapter? = null
    /** 热门城市  */
    private var hotAdapter: NewAddComCityAdapter? = null
    /** 更多城市  */
    private var moreAdapter: NewAddComCityAdapter? = null
    /**
     * Shown when no city is known. searchCity refuses it as a keyword, so tapping it never starts
     * a search.
     */
    private val defaultCityTip = "点击更新位置"
    /**
     * Five items per row: the screen width in dp, minus 85 dp of fixed spacing (16+32+36+1),
     * divided by 5. A 360 dp screen gives (360 − 85) / 5 = 55.
     */
    private val itemWidth = (ViewUtils2.px2dip(ScreenUtils.getScreenW()) - 16 - 32 - 36 - 1) / 5
    /**
     * Region table that maps codes to names in showResult and names to codes in
     * findCityCodeByName.
     */
    private var allCities = arrayListOf<FilterBean>()
    private val todayItems = arrayListOf<MultiItemEntity>()
    private val hotItems = arrayListOf<MultiItemEntity>()
    private val moreItems = arrayListOf<MultiItemEntity>()

    override fun initView() {
        super.initView()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(R.layout.activity_city_list)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        setTitle()
        ViewUtils2.setLeftImg(findViewById(R.id.tv_curr_city), R.drawable.icon_new_add_com_location, 12, 13)
    }

    private fun setTitle(cityName: String? = null) {
        val txtTitle: TextView? = findViewById(R.id.txt_title)
        val cityNameStr = cityName ?: ""
        txtTitle?.text = (cityNameStr + "新增企业")
    }


    private fun initTodayAdapter() {
        val rvTodayItem: RecyclerView? = findViewById(R.id.recyclerToday)
        // Today's list uses a fixed width of 60 instead of itemWidth.
        todayAdapter = NewAddComCityAdapter(todayItems, 60)
        todayAdapter?.setOnItemClickListener { _, _, position ->
            if (!CollectionUtil.checkListPosition(todayItems, position)) {return@setOnItemClickListener}
            val item = todayItems[position]
            if (item is NewAddCompanyUtil.CityBean) {
                searchCity(item.name, item.code)
            }
        }
        rvTodayItem?.layoutManager = AutoLineFeedLayoutManager()
        rvTodayItem?.adapter = todayAdapter
    }

    private fun initHotAdapter() {
        hotAdapter = NewAddComCityAdapter(hotItems, itemWidth)
        hotAdapter?.setOnItemClickListener { _, _, position ->
            if (!CollectionUtil.checkListPosition(hotItems, position)) { return@setOnItemClickListener }
            // The safe cast skips any entry that is not a CityBean, leaving the click without
            // effect.
            val item = hotItems[position] as? NewAddCompanyUtil.CityBean
            if (item != null) {
                searchCity(item.name, item.code)
            }
        }
        val rvHotAdapter :RecyclerView? = findViewById(R.id.recyclerHot)
        rvHotAdapter?.layoutManager = AutoLineFeedLayoutManager()
        rvHotAdapter?.adapter = hotAdapter
    }

    private fun initMoreAdapter() {
        moreAdapter = NewAddComCityAdapter(moreItems, itemWidth)
        moreAdapter?.setOnItemClickListener { _, _, position->
            if (!CollectionUtil.checkListPosition(moreItems, position)) {return@setOnItemClickListener}
            val item = moreItems[position] as? NewAddCompanyUtil.CityBean
            if (item != null) {
                // When not logged in, the click does nothing. The limit check runs before both
                // branches.
                if (UserSession.isLogin(AppManager.getAppManager().getTopActivity())) {
                    if (checkAndWarnLimit(item.code)) return@setOnItemClickListener
                    // A city goes straight to search. Any other entry opens CityPickerListActivity
                    // with its code and the full cityResult, so the next level can be chosen
                    // there.
                    if (item.isCity()) {
                        searchCity(item.name, item.code)
                    } else {
                        PageRouter.startActivity(CityPickerListActivity::class.java,
                                "name", item.name,
                                "code", item.code,
                                "json", JsonUtil.toJSONString(cityResult),
                                "fun_type", intent.getStringExtra("fun_type"))
                    }
                }
            }
        }
        val rvMoreContent: RecyclerView? = findViewById(R.id.recyclerMore)
        rvMoreContent?.layoutManager = AutoLineFeedLayoutManager()
        rvMoreContent?.adapter = moreAdapter
    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        // The adapters must exist before showResult, which notifies them.
        initTodayAdapter()
        initHotAdapter()
        initMoreAdapter()
        // Loaded before the cached result is shown, because showResult uses allCities to turn
        // today's codes into names.
        allCities = CityFilterCache.getAllCityList() as ArrayList<FilterBean>
        val content = NewAddCompanyUtil.getCache()
        if (content != null) {
            showResult(content)
        }
        // Runs asynchronously. The fix comes back through the RxBus subscription set up in
        // initListener.
        requestLocation(refresh = true)
        val cityName = intent.getStringExtra("CITY")
        // Candidates in order: the "CITY" extra, the stored city name, then defaultCityTip.
        mCurrCityName = StringUtils.getFirstStr(cityName, CommonUtil.getCityName(), defaultCityTip)
        val cityCode = intent.getStringExtra("ADCODE")
        currCityCode = StringUtils.getFirstStr(cityCode, CommonUtil.getCityCode(), "")
        showCurrCityName()
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Xzqy")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so counts and today's list reflect searches made
        // on other pages.
        queryCityResult()
    }

    private fun queryCityResult() {
        NewAddCompanyUtil.query { o ->
            if (o is NewAddCompanyUtil.ResultBean) {
                showResult(o)
                NewAddCompanyUtil.putCache(o)
            }
        }
    }

    /**
     * 展示新增企业配置
     */
    private fun showResult(b: NewAddCompanyUtil.ResultBean) {
        dismissLoadingDialog()
        cityResult = b
        findViewById<TextView>(R.id.tv_today_count)?.text = b.getTip()
        //今日查询城市
        val todays = arrayListOf<NewAddCompanyUtil.CityBean>()
        // Each code in today_list is matched against allCities by a_code with a linear scan. A
        // code found there, such as "3301", becomes a CityBean named after its a_name; unmatched
        // codes are dropped.
        for (item in b.today_list ?: arrayListOf()){
            for (cityItem in allCities){
                if (TextUtils.equals(item, cityItem.a_code)) {
                    todays.add(NewAddCompanyUtil.CityBean(cityItem.a_name, item))
                    break
                }
            }
        }

        // When nothing matched, the old todayItems stay in the adapter, but the list is hidden and
        // the daily-quota tip is shown instead.
        if (!CollectionUtil.isEmpty(todays)) {
            todayItems.clear()
            todayItems.addAll(todays)
            todayAdapter?.notifyDataSetChanged()
            ViewUtils.hideView(findViewById(R.id.tv_today_tip))
            ViewUtils.showView(findViewById(R.id.tv_today_count))
            ViewUtils.showView(findViewById(R.id.recyclerToday))
        } else {
            ViewUtils.showView(findViewById(R.id.tv_today_tip))
            ViewUtils.hideView(findViewById(R.id.tv_today_count))
            ViewUtils.hideView(findViewById(R.id.recyclerToday))
            findViewById<TextView>(R.id.tv_today_tip)?.text =
                    HtmlUtils.fromHtml("每天可查询 <font color=\"${ViewUtils2.getColor(R.color.orange_6)}\">${b.day_max_count}</font> 个不同地区")
        }
        //热门城市
        if (CollectionUtil.isEmpty(hotItems)) {
            b.hot_city_list?.let {
                hotItems.addAll(it.filterNotNull())
                hotAdapter?.notifyDataSetChanged()
            }
        }

        if (CollectionUtil.isEmpty(moreItems))  {
            b.province_group_list?.let {
                for (group in it) {
                    if(group != null) {
                        val list = group.province_item_list
                        if (list != null) {
                            // A header entry that carries only group_name goes before the group's
                            // items. Groups with a null item list get no header.
                            moreItems.add(NewAddCompanyUtil.CityBean(group_name = group.group_name))
                            moreItems.addAll(list.filterNotNull())
                        }
                    }
                    moreAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns silently when the user is not logged in, when the keyword is empty or the
     * placeholder, when no code can be resolved, or when the daily limit blocks the region.
     */
    private fun searchCity(keyWords: String?, adCode: String? = null ) {
        if (!UserSession.isLogin(AppManager.getAppManager().getTopActivity())) return
        if (TextUtils.isEmpty(keyWords) || defaultCityTip == keyWords) return
        // Without an explicit code, the code is looked up by name.
        val targetCode = adCode ?: findCityCodeByName(keyWords ?: "")
        if (TextUtils.isEmpty(targetCode)) return
        if (checkAndWarnLimit(targetCode)) return
        showLoadingDialog()
        val queryContent = OrgCompanyBeanP(keyWords, targetCode, 2)
        // The JSON query carries the raw code, while "a_code" is passed through normalizeCityCode.
        PageRouter.toBaseEipSearchPager("INPUT_TYPE", "TYPE_SEARCH_NEW_ADD_COM", "json",
                JsonUtil.toJSONString(queryContent), "a_name", keyWords, "a_code", normalizeCityCode(targetCode),
                "fun_type", intent.getStringExtra("fun_type"))
    }

    /**
     * Returns the code of the first entry in allCities order whose name equals, contains or is
     * contained in the given name, so "杭州" matches "杭州市". An entry whose a_name is null or empty
     * matches every name. Returns "" when nothing matches.
     */
    private fun findCityCodeByName(name: String): String {
        for (item in allCities) {
            val itemName = item.a_name ?:""
            if (TextUtils.equals(name, itemName)
                    || itemName.contains(name)
                    || name.contains(itemName))
                return item.a_code
        }
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // mAllAdapter is inherited from the base activity.
        StringUtils.destroyList(allCities, todayItems, hotItems, moreItems)
        StringUtils.destroyObject(cityResult, mAllAdapter, todayAdapter, hotAdapter, moreAdapter, mCurrCityName, currCityCode)
    }

    private fun requestLocation(refresh: Boolean){
        // initLocation runs only in onSucceed. If permission is refused, nothing happens.
        PermissionUtils.checkAndGetPrmission(baseActivity, PermissionUtils.locationPermissions, object : PermissionCallback() {
            override fun onSucceed() {
                initLocation(refresh)
            }
        }, false, PermissionUtils.locationPermissionTip)
    }

    override fun initListener() {
        super.initListener()
        findViewById<RelativeLayout>(R.id.group_tip)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Xzqy_Ad_Xqdy")
            QzSubNewComUtil.toSubH5Home()
        }
        findViewById<TextView>(R.id.tv_curr_city)?.setOnClickListener {
            // With both a name and a code known, the current city is searched. Otherwise location
            // is requested again.
            if (!TextUtils.isEmpty(mCurrCityName) && !TextUtils.isEmpty(currCityCode)) {
                searchCity(mCurrCityName, currCityCode)
            } else {
                requestLocation(true)
            }
        }
        // Subscription to event 15, which ends on ActivityEvent.DESTROY. Each event dismisses the
        // loading dialog and carries an AMapLocation.
        mSubscription0 = RxBus.with(baseActivity)
                .setEvent(15)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext { o: Events<*> ->
                    dismissLoadingDialog()
                    onLocationChanged(o.getContent<AMapLocation>() as AMapLocation)
                }.create()
    }

    override fun onLocationChanged(map: AMapLocation) {
        // errorCode 0 marks a successful fix. A failed fix keeps the previous city and code.
        if (map.errorCode == 0) {
            mCurrCityName = StringUtils.getFirstStr(map.city, defaultCityTip)
            // The normalized code is stored as the city code and also saved as the push area code.
            currCityCode = normalizeCityCode(map.adCode)
            CommonUtil.setCityName(mCurrCityName)
            CommonUtil.setCityCode(currCityCode)
            PushTagUtils.savePushAreaCode(currCityCode)
            showCurrCityName()
        }
    }

    /**
     * Trims or pads a region code to four characters. "330106" becomes "3301", "3301" stays the
     * same, and "11" becomes "1101". Codes of length 0, 1 or 3 are returned unchanged.
     */
    private fun normalizeCityCode(adCode: String): String {
        return if (adCode.length == 4) {
            adCode
        } else if (adCode.length > 4) {
            adCode.subSequence(0, 4).toString()
        } else if (adCode.length == 2) {
            "${adCode}01"
        } else {
            adCode
        }
    }

    private fun showCurrCityName(){
        findViewById<TextView>(R.id.tv_curr_city)?.text = mCurrCityName
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog shown by searchCity once the search page covers this one.
        dismissLoadingDialog()
    }

    /**
     * Returns true, after showing the over-count dialog, only when a result exists and
     * checkCodeWithCount rejects the code. With no cityResult, the comparison with false fails, so
     * nothing is blocked.
     */
    private fun checkAndWarnLimit(cityCode: String?): Boolean {
        if (cityResult?.checkCodeWithCount(cityCode) == false) {
            WaitCommitDialogFragment.newInstance("提示", cityResult?.getOverCountTip(), null, "我知道了") {}.show(this)
            return true
        }
        return false
    }
}
