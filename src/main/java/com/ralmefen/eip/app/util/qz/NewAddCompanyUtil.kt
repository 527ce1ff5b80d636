/*
 * Loads and caches per-user area-search data from the server, and stores a flag in shared
 * preferences that controls whether a search-result tip is shown. Cache keys begin with the
 * current user's id, so each account has its own entries, and entries expire at the end of the
 * day. Request beans are posted through RxHttp and the parsed replies go to a ResultCallback.
 * ResultBean holds today's query quota, and CityBean turns province or city fields into one code
 * and one name for list items.
 */
package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import androidx.annotation.Keep
import app.helper.UserSession
import app.json.DateUtils
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util3.SpUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback
import java.util.ArrayList

object NewAddCompanyUtil {
    /**
     * Adding the uid keeps one account from reading another account's cached search state. The
     * city-list keys are built on top of this key.
     */
    private fun buildCacheKey(): String {
        return "CACHE_KEY_NEW_ADD_COM_" + UserSession.getUid()
    }

    fun getCache(): ResultBean? {
        return JsonCache.getCacheBean(buildCacheKey(), ResultBean::class.java)
    }

    /**
     * query does not call this, so whoever receives a fresh ResultBean has to store it here.
     */
    fun putCache(bean: ResultBean) {
        // cache expires at the end of the current day
        val exptime = (DateUtils.getTodayEndTime() / 1000).toInt()
        JsonCache.putJsonCache(buildCacheKey(), bean, exptime)
    }

    /**
     * The callback runs only when the reply parses into a non-null ResultBean. If parsing fails,
     * this code never calls the callback.
     */
    fun query(callback: ResultCallback<Any?>) {
        val queryBean = QueryBean()
        RxHttp.req(
            ViewUtils2.getContext(),
            queryBean,
            ApiUrls.AREA_SEARCH,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val bean = JsonUtil.parseObject(json, ResultBean::class.java)
                    bean?.run {
                        callback.onResult(bean)
                    }
                }
            })
    }

    private const val searchTipSpKey = "SpCanShowSearchResultTip"

    /**
     * Returns true until banSearchResultTip stores false, so a fresh install shows the tip.
     */
    fun canShowSearchResultTip(): Boolean {
        return SpUtils.getSp(searchTipSpKey, true)
    }

    fun resetSearchResultTip() {
        SpUtils.putSp(searchTipSpKey, true)
    }

    fun banSearchResultTip() {
        SpUtils.putSp(searchTipSpKey, false)
    }

    @Keep
    data class QueryBean(
        var u_id: String? = UserSession.getUid(),
        var op_type: Int = 4,
        var oc_area: String? = null,
    )

    @Keep
    data class ResultBean(
        var histroy_list: ArrayList<String>?,
        var histroy_list_count: Int,
        var today_list: ArrayList<String>?,
        var today_list_count: Int,
        var day_max_count: Int,
        var hot_city_list: ArrayList<CityBean?>?,
        var province_group_list: ArrayList<CityGroupBean?>?,
        var status: Boolean,
        var remark: String?,
    ) {
        /**
         * A code already in today's list is always allowed, even with the quota used up. A new
         * code is allowed only while quota is left. For example, with a max of 5 and 5 used, a
         * listed code returns true and an unlisted one returns false. Empty or null codes are
         * rejected first.
         */
        fun checkCodeWithCount(code: String?): Boolean {
            if (TextUtils.isEmpty(code)) {
                return false
            }
            today_list?.run {
                if (contains(code)) {
                    return true
                }
            }
            return today_list_count < day_max_count
        }

        fun getOverCountTip(): String {
            return "每天可查询${day_max_count}个不同地区，今天查询额度已用完。请继续使用其他功能或者明天再来。"
        }

        fun getTip(): String {
            val leftCount = day_max_count - today_list_count
            // The tip shows the queries left today. With a max of 5: 0 used gives "5/5个", 5 used
            // gives "0/5个", and 2 used gives "3/5个".
            if (leftCount == 0) {
                return "0/${day_max_count}个"
            }
            return "${leftCount}/${day_max_count}个"
        }
    }

    @Keep
    data class CityGroupBean(
        var group_name: String?,
        var group_id: Int,
        var province_item_list: ArrayList<CityBean?>?,
    )

    @Keep
    data class CityBean(
        var city_name: String? = null,
        var city_code: String? = null,
        var province_name: String? = null,
        var province_code: String? = null,
        var group_name: String? = null,
    ) : MultiItemEntity {
        /**
         * Province values win over city values, so an entry with both fields set reports the
         * province.
         */
        val code: String?
            get() = province_code ?: city_code

        val name: String?
            get() = province_name ?: city_name

        /**
         * A non-empty group_name gives type 1, and anything else gives type 0.
         */
        override fun getItemType(): Int =
            if (!TextUtils.isEmpty(group_name)) 1 else 0

        /**
         * An entry counts as a city only when its resolved name is non-empty and its resolved code
         * is exactly four characters long.
         */
        fun isCity(): Boolean {
            return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(code) && (code?.length ?: 0) == 4
        }
    }

    @Keep
    data class CityListResult(
        var total: Int,
        var total_str: String?,
        var city_list: ArrayList<FilterBean?>?,
    )

    /**
     * Kotlin string concatenation turns a null areaCode into the text "null", so every null area
     * shares one cache entry.
     */
    private fun buildCityCacheKey(areaCode: String?): String {
        return buildCacheKey() + "_" + areaCode
    }

    private fun getCachedCityList(areaCode: String?): CityListResult? {
        return JsonCache.getCacheBean(buildCityCacheKey(areaCode), CityListResult::class.java)
    }

    private fun cacheCityList(areaCode: String?, result: CityListResult?) {
        val exptime = (DateUtils.getTodayEndTime() / 1000).toInt()
        JsonCache.putJsonCache(buildCityCacheKey(areaCode), result, exptime)
    }

    /**
     * The callback can fire twice: first at once with any cached list, then again with the
     * server's list. The fresh list is handed to the callback before it is written to the cache,
     * and a reply that fails to parse leaves the old cache unchanged.
     */
    fun getProvinceCityStats(areaCode: String?, callback: ResultCallback<Any?>) {
        getCachedCityList(areaCode)?.run {
            callback.onResult(this)
        }
        // The user id comes from the QueryBean default. Only op_type and the area differ from the
        // request that query sends.
        val queryBean = QueryBean(op_type = 0, oc_area = areaCode)
        RxHttp.req(
            ViewUtils2.getContext(),
            queryBean,
            ApiUrls.GET_PROVINCE_CITY_STATS,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val bean = JsonUtil.parseObject(json, CityListResult::class.java)
                    bean?.run {
                        callback.onResult(this)
                        cacheCityList(areaCode, this)
                    }
                }
            })
    }
}
