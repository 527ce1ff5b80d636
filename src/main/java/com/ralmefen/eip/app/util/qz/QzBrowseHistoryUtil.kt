/*
 * Keeps a per-user history of browsed boss and company entries, both in a local JSON cache and on
 * the server at ApiUrls.USER_LOOK. queryBrowse serves page one from the local cache when that list
 * is non-empty. Otherwise it posts a QUERY Bean, filters the reply through filterAndDeliver and
 * writes page one back to the cache. putCacheBean puts one entry at the front and drops later
 * entries with the same name, while cleanBrowse posts DEL and empties the local list only when the
 * request succeeds.
 */
package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import androidx.annotation.Keep
import app.helper.UserSession
import app.json.DateUtils
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

object QzBrowseHistoryUtil {

    /**
     * The value is sent as aul_type, is part of the cache key and becomes the adapter item type.
     */
    enum class BrowseType(var value: Int) {
        BOSS(9001),
        COMPANY(9002),
    }

    /**
     * The value goes into Bean.op_type.
     */
    enum class OpType(var value: Int) {
        ADD(1),// - 录入
        DEL(2),// - 删除
        UPDATE(3),// - 更新
        QUERY(4);// - 查询
    }

    /**
     * 搜索 历史浏览
     */
    @Keep
    internal data class Bean(
            var u_id: String? = UserSession.getUid(),
            var aul_type: Int = 0,
            var aul_name: String? = null,
            var aul_code: String? = null,
            var aul_area: String? = null,
            var aul_recent_flag: Int = 1,
            /*
            - 录入
            - 删除
            - 更新
            - 查询
             */
            var op_type: Int = 0,
            var page_index: Int = 1,
            var page_size: Int = 10,
    )

    /**
     * Serves as one history entry and also as the wrapper that queryBrowse parses from the server
     * reply, where list holds the entries.
     */
    @Keep
    class NewBrowBean(
            var aul_name: String? = null,
    ) : MultiItemEntity {
        var aul_area: String? = null
        var aul_code: String? = null
        var logo_url: String? = null
        var aul_update_time: String? = null
        var aul_mark: String? = null
        var u_id: String? = null
        var list: ArrayList<NewBrowBean>? = null

        /*
         9001 - 老板
         9002 - oc
         */
        var aul_type: Int = 0

        /*企业短名*/
        var oc_name_less: String? = null

        val name get() = aul_name ?: ""
        val code get() = aul_code ?: ""
        /**
         * Passes aul_mark first and the formatted aul_update_time second to
         * StringUtils.getFirstStr; any exception from either call yields an empty string.
         */
        val browDate: String
            get() = try {
                StringUtils.getFirstStr(aul_mark, DateUtils.formatFriendlyForHistory(aul_update_time))
            } catch (e: Exception) {
                ""
            }

        /**
         * "--" counts as an empty name, the same test that filterAndDeliver applies.
         */
        fun isEmptyName() = TextUtils.isEmpty(aul_name) || TextUtils.equals("--", aul_name)

        /**
         * Boss entries need a name and a code, and every other type also needs aul_area. A company
         * entry with a name and a code but a null area returns false.
         */
        fun isBrowInfoOk(): Boolean {
            return when (aul_type) {
                BrowseType.BOSS.value -> {
                    !isEmptyName() && !TextUtils.isEmpty(aul_code)
                }
                else -> {
                    !isEmptyName() && !TextUtils.isEmpty(aul_code) && !TextUtils.isEmpty(aul_area)
                }
            }
        }

        /**
         * Fills an entry for putCacheBean and stamps the current time and uid on it.
         */
        fun createBossCache(aul_name: String?,
                            aul_code: String?, ) {
            aul_type = BrowseType.BOSS.value
            this.aul_name = aul_name
            this.aul_code = aul_code
            aul_update_time = DateUtils.getSWAHDate()
            // aul_mark is left empty, so browDate derives the label from aul_update_time when
            // shown.
            aul_mark = null
            u_id = UserSession.getUid()
        }

        fun createCompanyCache(aul_name: String?,
                               aul_code: String?,
                               aul_area: String?,
                               logo_url: String?,
                               oc_name_less: String?,
        ) {
            aul_type = BrowseType.COMPANY.value
            this.aul_name = aul_name
            this.aul_code = aul_code
            this.aul_area = aul_area
            this.logo_url = logo_url
            this.oc_name_less = oc_name_less
            aul_update_time = DateUtils.getSWAHDate()
            // As in createBossCache, browDate then falls back to aul_update_time.
            aul_mark = null
            u_id = UserSession.getUid()
        }

        /**
         * Entries built here return 9001 or 9002.
         */
        override fun getItemType() = aul_type
    }

    //  用户搜索浏览记录
    private fun buildCacheKey(type: BrowseType?): String {
        // A null type produces a key ending in "_null", which is a separate list.
        return "cache_history_browse_${UserSession.getUid()}_${type?.value}"
    }

    /**
     * The cap applies only when forceRestrict is true.
     */
    private const val MAX_COUNT = 10

    /**
     * 筛选
     */
    fun filterAndDeliver(list: ArrayList<NewBrowBean>,
                         /*限制最多10个*/
                         forceRestrict: Boolean = false,
                         callback: ResultCallback<Any?>? = null,
    ) {
        val newList = ArrayList<NewBrowBean>()
        list.forEach { info ->
            if (!TextUtils.isEmpty(info.aul_name) && !TextUtils.equals("--", info.aul_name)) {
                // return@forEach skips only the current element, so the loop still runs to the end
                // but adds nothing more. With 15 named entries, only the first 10 are delivered.
                if (forceRestrict && newList.size == MAX_COUNT) return@forEach // 限制只有MAX
                newList.add(info)
            }
        }
        // The callback gets the filtered copy, not the input list.
        callback?.onResult(newList)
    }

    /**
     * 清除所有 缓存
     */
    fun cleanAllCache() {
        // Writes an empty list under each type's key for the current uid and makes no server
        // request.
        BrowseType.values().forEach {
            putCacheList(it, ArrayList())
        }
    }

    /**
     * 删除 历史浏览
     */
    fun cleanBrowse(type: BrowseType?, callback: ResultCallback<Any?>? = null) {
        // A null type sends nothing, and the callback is never invoked.
        type?.apply {
            val post = Bean(aul_type = type.value,
                    op_type = OpType.DEL.value)
            RxHttp.req(ViewUtils2.getContext(), post,
                    ApiUrls.USER_LOOK,
                    RxHttp.HttpMethod.POST,
                    object : JsonCallback(false, false) {
                        override fun onSucceed(json: String) {
                            Logger2.i(json)
                            // The local list is cleared before the callback runs. A failed request
                            // leaves the local cache as it was.
                            putCacheList(type, ArrayList())
                            callback?.onResult(json)
                        }
                    })
        }
    }

    fun getCacheList(type: BrowseType?): ArrayList<NewBrowBean> {
        // The cast assumes that JsonCache returns an ArrayList.
        return JsonCache.getCacheList(buildCacheKey(type), NewBrowBean::class.java) as ArrayList<NewBrowBean>
    }

    /**
     * 缓存
     */
    fun putCacheBean(type: BrowseType?, v: NewBrowBean) {
        // The new entry goes first, so the list stays newest-first.
        val cache = getCacheList(type).apply {
            add(0, v)
        }
        // Dedupes by name and keeps the first occurrence, so the new entry wins. Adding a new A to
        // [old A, B] gives [new A, B]. A null name keys as "", so nameless entries collapse to
        // one. The length is not capped here.
        val cull = HashSet<List<String>>()
        val newList = ArrayList<NewBrowBean>()
        cache.forEach { info ->
            val key = info.aul_name ?: ""
            if (cull.add(listOf(key))) {
                // 去重
                newList.add(info)
            }
        }
        putCacheList(type, newList)
    }

    fun putCacheList(type: BrowseType?, v: ArrayList<NewBrowBean>) {
        JsonCache.putJsonCache(buildCacheKey(type), v)
    }

    /**
     * 查询缓存 历史 - 老板 | 企业
     */
    @Keep
    fun queryBrowse(type: BrowseType?,
                    isNeedCache: Boolean = true,
                    pageIndex: Int = 1,
            /*限制最多10个*/
                    forceRestrict: Boolean = false,
                    callback: ResultCallback<Any?>? = null,
    ) {
        // Only page one can come from the cache; later pages always go to the server.
        if (isNeedCache && pageIndex == 1) {
            val list = getCacheList(type)
            if (!CollectionUtil.isEmpty(list)) {
                // 使用保存本地
                filterAndDeliver(list,
                        forceRestrict,
                        callback = callback)
                return
            }
        }
        // When the cache is empty and the type is null, no request is made and the callback is
        // never invoked.
        type?.apply {
            val post = Bean(aul_type = type.value,
                    op_type = OpType.QUERY.value,
                    page_index = pageIndex)
            RxHttp.req(ViewUtils2.getContext(),
                    post,
                    ApiUrls.USER_LOOK,
                    RxHttp.HttpMethod.POST,
                    object : JsonCallback(false, false) {
                        override fun onSucceed(json: String) {
                            Logger2.i(json)
                            val obj = JsonUtil.parseObject(json, NewBrowBean::class.java)
                            // A failed parse or a missing list becomes an empty list.
                            val list = obj?.list ?: ArrayList()
                            filterAndDeliver(list,
                                    forceRestrict,
                                    callback = callback)
                            if (pageIndex == 1) {
                                // The unfiltered page one is cached after delivery, so the next
                                // cached read filters it again.
                                putCacheList(type, list)
                            }
                        }
                    })
        }
    }
}
