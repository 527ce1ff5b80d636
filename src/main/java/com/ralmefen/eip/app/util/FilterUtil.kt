/*
 * Builds the option lists and labels for an area, contact and search-type filter UI, and keeps two
 * pieces of state: a recently visited area list stored as JSON through SpUtils, and an in-memory
 * FilterParams for advanced filters. The recent list is read by getAreaLocationLatelyList, and
 * addAreaLocationLately updates it by removing the duplicate, putting the new entry first and
 * saving. The nearby list depends on fullEnableGps: without a usable location it holds only the
 * location prompt item; otherwise it holds the city item followed by one nearby item per radius.
 * The label predicates tell item kinds apart by matching the label constants inside the label
 * text.
 */
package com.ralmefen.eip.app.util

import android.text.TextUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.belrenix.baselib.util.base.PermissionUtils
import app.util2.ViewUtils2
import app.distance.DistanceRadiusHelper
import app.json.JsonUtil
import app.json.NetworkUtils
import app.model.FilterParams
import app.util3.SpUtils
import app.util3.StringUtils

object FilterUtil {

    /**筛选的 最近访问的地区，本地存储的key*/
    const val LATELY_LOCAL_LIST_KEY = "KEY_FILTER_LATELY_LOCAL_LIST"

    const val CURR_CITY_LOCATION_LABEL = "获取定位"            //未获取定位
    const val CURR_CITY_LOCATING_LABEL = "定位中"              //正在定位当前所在城市
    const val ALL_CITY_SUFFIX = "全市"
    const val NEARBY_PREFIX ="附近"

    const val LOCATE_OR_NEARBY_LABEL = "定位/搜附近" //定位/搜附近条件
    const val LATELY_VISIT_LABEL = "最近访问" //最近访问条件

    /**
     * getAreaLocationLatelyList never returns more than this many entries. addAreaLocationLately
     * prepends one entry before saving, so the saved list can hold one extra entry, which the next
     * read trims off.
     */
    private const val MAX_LATELY_COUNT = 15

    /**
     * Shared backing field for both cache properties below. Only advancedFilterCache reads from or
     * writes to JsonCache.
     */
    private var advancedCache: FilterParams? = null

    enum class OtherFilterType {
        /** "定位/搜附近" data*/
        FILTER_AREA_LOCATION_NEARBY,
        /** "最近访问" data*/
        FILTER_AREA_LATELY
    }

    /**
     * Returns the stored recent list. When mLocationBean is non-null, it first moves that area to
     * the front and saves the list. When mLocationBean is null, the list comes back unchanged and
     * nothing is written.
     */
    fun addAreaLocationLately(mLocationBean: FilterBean?): List<FilterBean> {
        return getAreaLocationLatelyList().also {
            mLocationBean?.run {
                with(it) {
                    //删除重复地址
                    with(iterator()) {
                        while (hasNext()) {
                            val next = next()
                            // An entry is a duplicate only when both a_code and value match; the
                            // label is not compared. The same area saved under another label is
                            // still replaced.
                            if (TextUtils.equals(next.a_code, a_code)
                                && TextUtils.equals(next.value, value)
                            ) remove()
                        }
                    }
                    add(
                        0, FilterBean().apply {
                            // Strips the whole-city suffix, so a city item labelled "杭州全市" is
                            // stored as "杭州".
                            this.label = this@run.label?.replace(ALL_CITY_SUFFIX, "")
                            this.value = this@run.value
                            this.a_code = this@run.a_code
                            // Clears the location icon that getCurrCityFilterItem puts on city
                            // items, so recent entries show no icon.
                            this.imgRes = 0
                        })
                    saveLatelyList(this)
                }
            }
        }
    }

    fun fullEnableGps(): Boolean {
        // Location counts as usable only when GPS is enabled and the location permission is
        // granted. Every location-dependent label below depends on this.
        return DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext()) && PermissionUtils.checkPermissionLocal(ViewUtils2.getContext())
    }

    fun getAreaLocationLatelyList(): MutableList<FilterBean> {
        // A missing key reads as "[]", so the list is empty on first use.
        return JsonUtil.parseArray(
            SpUtils.getSp(LATELY_LOCAL_LIST_KEY, "[]"),
            FilterBean::class.java
        ).let { if (it.size > MAX_LATELY_COUNT) it.subList(0, MAX_LATELY_COUNT) else it }
    }

    fun getAreaLocationNearbyList(
        currCityName: String,
        currCityCode: String,
        radiusList: List<FilterBean>?
    ): List<FilterBean> = ArrayList<FilterBean>()
        .apply {
            // Without usable GPS, the label is always the location prompt. With GPS, the label
            // comes from currCityName, with the prompt passed as the fallback.
            val currLocationTmp = if (fullEnableGps()) StringUtils.getFirstStr(
                currCityName,
                CURR_CITY_LOCATION_LABEL
            ) else CURR_CITY_LOCATION_LABEL
            // A label still holding the prompt means there is no city yet. The item then keeps the
            // bare prompt and no radius items are added. Otherwise a city such as "杭州" becomes
            // "杭州全市", followed by items like "附近" plus each radius label.
            val needRefreshGps = needRefreshGps(currLocationTmp)
            add(
                getCurrCityFilterItem(
                    if (needRefreshGps) currLocationTmp else currLocationTmp + ALL_CITY_SUFFIX,
                    currCityCode
                )
            )

            if (!needRefreshGps && radiusList != null) {
                //过滤掉 "不限"
                for (i in radiusList) {
                    if (!i.label.contains("不限"))
                        add(FilterBean(NEARBY_PREFIX + i.label, i.value))
                }
            }
        }

    fun getCurrCityFilterItem(currCityName: String?, currCityCode: String) =
        FilterBean(currCityName, currCityCode)
            .apply { imgRes = R.drawable.icon_location_item }

    /**未获取定位时的当前城市项*/
    fun getCurrCityLocationItem(): FilterBean = getCurrCityFilterItem(CURR_CITY_LOCATION_LABEL, "")

    fun getCurrCityLocationingItem(): FilterBean =
        getCurrCityFilterItem(CURR_CITY_LOCATING_LABEL, "")

    /**搜索类型，取第一个值，为空时返回0*/
    fun getOcTelSearchType(resultList: List<String?>?) =
        if (resultList.isNullOrEmpty()) 0 else resultList[0]?.toInt()
            ?: 0

    /**
     * @param needDefault 是否包含 不限
     */
    fun getPhoneFilters(needDefault: Boolean = false): List<FilterBean> = ArrayList<FilterBean>().apply {
        if (needDefault) add(FilterBean("不限", "0"))
        add(FilterBean("有手机号", "1"))
        add(FilterBean("有座机号", "2"))
        add(FilterBean("手机+座机", "3"))
        add(FilterBean("无联系方式", "4"))
    }

    /**搜索方式筛选*/
    fun getSearchTypeFilters(withDefault: Boolean = true): List<FilterBean> = ArrayList<FilterBean>().apply {
        if (withDefault) add(FilterBean("默认搜索", "0"))
        add(FilterBean("仅包含关键字", "1"))
        add(FilterBean("以关键字开头", "2"))
    }

    /**
     * A "locating" item counts as in progress only while GPS is still fully usable.
     */
    fun isCurrCityLocationing(bean: FilterBean) =
        bean.label?.contains(CURR_CITY_LOCATING_LABEL) == true && fullEnableGps()

    fun isCurrCityUninitialized(bean: FilterBean) =
        bean.label?.contains(CURR_CITY_LOCATION_LABEL) == true

    /**
     * A null or empty label is treated the same as the recent-visits label.
     */
    fun isFilterLatelyItem(label: String?): Boolean =
        label.isNullOrEmpty() || TextUtils.equals(LATELY_VISIT_LABEL, label)

    fun isNearByFilterItem(bean: FilterBean): Boolean {
        return bean.label?.startsWith(NEARBY_PREFIX) == true
    }

    /**
     * Flattens the lists in argument order and skips null or empty ones. Duplicates are kept.
     */
    fun mergeList(vararg args: List<String>?): List<String> {
        val result = ArrayList<String>()
        args.forEach {
            if (!it.isNullOrEmpty()) it.forEach { s -> result.add(s) }
        }
        return result
    }

    /**
     * Joins the non-empty values other than "不限" with "/". For example, ("A", null, "不限", "B")
     * gives "A/B", and a call with no usable value gives "不限".
     */
    fun mergeTag(vararg args: String?): String {
        var result: String? = null
        args.forEach {
            if (!it.isNullOrEmpty() && "不限" != it) {
                result = if (result == null) it else "$result/$it"
            }
        }
        return result ?: "不限"
    }

    fun needRefreshGps(locationLabel: String?) =
        locationLabel?.contains(CURR_CITY_LOCATION_LABEL) == true

    private fun saveLatelyList(result: List<FilterBean?>?) {
        // A null list is saved as an empty JSON array.
        SpUtils.putSp(LATELY_LOCAL_LIST_KEY, JsonUtil.toJSONString(result ?: ArrayList<FilterBean>()))
    }

    /**
     * Reads and writes memory only. Setting it does not persist the value to JsonCache.
     */
    var mAdvancedFilterCache: FilterParams?
        get() = advancedCache
        set(value) {
            advancedCache = value
        }

    var advancedFilterCache: FilterParams?
        get() {
            // Falls back to the JsonCache copy only when nothing is held in memory and the device
            // is offline. When online with an empty cache, the getter returns null.
            if (advancedCache == null && !NetworkUtils.isConnected(ViewUtils2.getContext())) {
                advancedCache =
                    JsonCache.getCacheBean(
                        JsonCache.CacheEnum.JSON_ADVANCED_AGGS.name,
                        FilterParams::class.java
                    )
            }
            return advancedCache
        }
        set(value) {
            advancedCache = value
            // Writes through to JsonCache on every set, null included.
            JsonCache.putJsonCache(JsonCache.CacheEnum.JSON_ADVANCED_AGGS.name, value)
        }
}
