package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import net.jalvovia.ResultCallback
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.HistoryBean
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.helper.UserSession
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.JobSearchParams
import app.model.SearchQuery
import app.model.SearchRequest2
import app.model.UserDetail

/*搜索历史操作*/
object QzSearchHistoryUtil {

    /**
     * Each constant's value is used as the type code in cacheKey; cleanAllCache walks every
     * constant here, so a type code not listed is never cleared by it.
     */
    enum class SearchType(var value: Int) {
        BRAND(1),

        PATENTS(2),

        JUDGES(5),

        DISHONESTS(6),

        TRADE(30),

        EXHIBIT(31),
        TAX(35),
        BOSS(36),
        COURT(37),
        EXECTOR(38),
        COPYRIGHT(39),
        OPERATION(40),
        GSYQ(41)
    }

    /**
     * Page size sent with both history requests; also the cap on how many entries deliverLimited
     * passes on when limit is set.
     */
    private const val PAGE_SIZE = 10

    /**
     * The key is scoped by both user and type, so users on one device keep separate histories; for
     * example, uid 42 and type 5 give "cache_history_search_42_5".
     */
    private fun cacheKey(type: Int): String {
        return "cache_history_search_" +
                UserSession.getUid() + "_" + type;
    }

    /**
     * Clears by writing an empty list under each enum type's key, for the current user only.
     */
    fun cleanAllCache() {
        val searchTypes = SearchType.values()
        for (st in searchTypes) {
            putCacheList(st.value, arrayListOf());
        }
    }

    /*当参数limit 为true时，仅限前十条数据。*/
    fun queryHistoryList(isExt: Boolean, type: Int, useCache: Boolean = true, pgIndex: Int = 1,
                         limit: Boolean = false, callback: ResultCallback<Any?>? = null) {
        // The cache holds only first-page data, so later pages always go to the network, and an
        // empty cached list also falls through to a request.
        if (useCache && pgIndex == 1) {
            val list = getCacheList(type);
            if (!CollectionUtil.isEmpty(list)) {
                deliverLimited(list, limit, callback);
                return;
            }
        }
        when {
            // isExt picks the endpoint and also how parseHistoryResponse reads the response, so
            // the same flag must reach both.
            isExt -> {
                requestExtQueries(isExt, type, pgIndex, limit, callback);
            }
            else -> {
                requestSearchHistory(isExt, type, pgIndex, limit, callback);
            }
        }
    }

    private fun requestSearchHistory(isExt: Boolean, type: Int, pgIndex: Int = 1,
                                     limit: Boolean = false, callback: ResultCallback<Any?>? = null) {
        // The type is not sent here; q_type is fixed at 0 and type only chooses the cache key the
        // first page is stored under.
        var request = JobSearchParams(pgIndex, PAGE_SIZE);
        request.q_type = 0;
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.HISTORY_SEARCH, RxHttp.HttpMethod.POST,
            object : JsonCallback(true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json);
                    parseHistoryResponse(json, isExt, type, pgIndex, limit, callback);
                }
            });
    }

    private fun requestExtQueries(isExt: Boolean, type: Int, pgIndex: Int = 1,
                                  limit: Boolean = false, callback: ResultCallback<Any?>? = null) {
        // The request is built for page 1, then pg_index is overwritten with pgIndex, so the
        // requested page is what is sent.
        var request = JobSearchParams(1, PAGE_SIZE);
        request.q_type = type;
        request.pg_index = pgIndex;
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.EXT_QUERIES,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json);
                    parseHistoryResponse(json, isExt, type, pgIndex, limit, callback);
                }
            });
    }

    private fun parseHistoryResponse(json: String?, isExt: Boolean, type: Int, pgIndex: Int = 1,
                                     limit: Boolean = false, callback: ResultCallback<Any?>? = null) {
        // Ext responses carry plain strings in query_list, each wrapped in a HistoryBean; a
        // missing object or list yields an empty list, not an error.
        var list: ArrayList<HistoryBean>? = arrayListOf();
        if (isExt) {
            val extBean = JsonUtil.parseObject(json, SearchQuery::class.java)
            var qlist = extBean?.query_list;
            val beans = arrayListOf<HistoryBean>();
            for (txt in qlist ?: emptyList()) {
                beans.add(HistoryBean(txt));
            }
            list = beans;
        } else {
            val beans = JsonUtil.parseArray(json, HistoryBean::class.java);
            // Only an ArrayList result is delivered and cached
            list = (beans ?: arrayListOf<HistoryBean>()) as? java.util.ArrayList<HistoryBean>;
        }
        // list is null only when the parsed array is not an ArrayList; then the callback is never
        // called and the cache is untouched.
        if (list != null) {
            deliverLimited(list, limit, callback);
            // Only page 1 is written back, which keeps the cache in step with the page-1-only read
            // in queryHistoryList.
            if (pgIndex == 1) {
                putCacheList(type, list);
            }
        }
    }

    /**
     * With limit set and 15 entries, a new list of the first 10 is delivered; with 10 or fewer, or
     * without limit, the same list instance is passed on uncapped.
     */
    private fun deliverLimited(list: ArrayList<HistoryBean>, limit: Boolean = false,
                               callback: ResultCallback<Any?>?) {
        when {
            limit && list.size > PAGE_SIZE -> {
                var clist = arrayListOf<HistoryBean>();
                for (hb in list) {
                    if (clist.size == PAGE_SIZE) {
                        break
                    }
                    clist.add(hb);
                }
                callback?.onResult(clist);
            }
            else -> callback?.onResult(list);
        }
    }


    fun cleanHistory(isExt: Boolean, type: Int, callback: ResultCallback<Any?>? = null) {
        // The local cache is emptied before the request, so it stays empty even if the server call
        // fails.
        putCacheList(type, arrayListOf());
        when {
            isExt -> RxHttp.req(ViewUtils2.getContext(), SearchRequest2(type),
                ApiUrls.EXTQUERY_DROP, RxHttp.HttpMethod.POST, object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json);
                        val userDetail = JsonUtil.parseObject(json, UserDetail::class.java);
                        if (userDetail != null) {
                            callback?.onResult(userDetail);
                        }
                    }
                });
            else -> {
                // The delete request sends fixed arguments regardless of type; type only selects
                // which local cache is cleared.
                RxHttp.req(ViewUtils2.getContext(), SearchRequest2(0, "", 1),
                    ApiUrls.HISTORY_DELETE_USER, RxHttp.HttpMethod.POST,
                    object : JsonCallback() {
                        override fun onSucceed(json: String) {
                            super.onSucceed(json);

                            val userDetail = JsonUtil.parseObject(json, UserDetail::class.java);
                            if (userDetail != null) {
                                callback?.onResult(userDetail);
                                // Cleared again after success, so the cache is empty even if a
                                // write landed between the first clear and the response.
                                putCacheList(type, arrayListOf());
                            }
                        }
                    });
            }
        }
    }

    fun getCacheList(type: Int): java.util.ArrayList<HistoryBean> {
        // The cached value is cast to ArrayList, which the mutating callers such as putCacheBean
        // rely on.
        return JsonCache.getCacheList(cacheKey(type), HistoryBean::class.java) as java.util.ArrayList<HistoryBean>;
    }

    /**
     * Blank input is ignored; otherwise the entry goes to the front and duplicates are dropped by
     * oc_name, keeping the first, so the newest entry wins over older ones.
     */
    fun putCacheBean(type: Int, v: String?) {
        if (TextUtils.isEmpty(v))
            return;
        val node: HistoryBean = HistoryBean(v);
        val list = getCacheList(type);
        list.add(0, node);
        val set = HashSet<List<String>>();
        val dd = ArrayList<HistoryBean>();
        for (d in list) {
            // A null oc_name counts as "", so all entries without a name collapse into one.
            val key = d.oc_name ?: "";
            val cool = set.add(listOf(key))
            if (cool) {
                dd.add(d);
            }
        }

        putCacheList(type, dd);
    }


    /**
     * Replaces the whole stored list for the type; passing an empty list is how every clear in
     * this object works.
     */
    fun putCacheList(type: Int, v: java.util.ArrayList<HistoryBean>) {
        JsonCache.putJsonCache(cacheKey(type), v);
    }


}
