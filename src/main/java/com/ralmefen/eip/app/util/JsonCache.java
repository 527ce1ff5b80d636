/*
 * Stores objects as JSON strings through SpUtils, keyed by a tag and given an expiry value, and
 * reads them back as a bean, a list or a FilterBean's trades. Readers return null or an empty list
 * when nothing is stored or parsing throws, so callers never see a parse error. Clearing writes an
 * empty string with time 0 for each CacheEnum name, and the readers treat that empty string as
 * absent.
 */
package com.ralmefen.eip.app.util;

import android.text.TextUtils;

import com.ralmefen.eip.data.bean.FilterBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.json.DateUtils;
import app.json.JsonUtil;

import app.model.AppConfig;

import app.util3.SpUtils;

public class JsonCache {

    /**
     * Loops over every CacheEnum constant and blanks all of them except JSON_LIST_QYB_ALL_1 and
     * JSON_LIST_QA_NEW, which keep their stored data.
     */
    public static void cleanAllJsonCacheWithIgnore() {
        for (CacheEnum cacheEnum : CacheEnum.values()) {
            boolean isIgnore =
                            CacheEnum.JSON_LIST_QYB_ALL_1 == cacheEnum
                            || CacheEnum.JSON_LIST_QA_NEW == cacheEnum
            ;
            if (!isIgnore) {
                SpUtils.putSpLimit(cacheEnum.name(), "", 0);
            }
        }
    }

    public static void cleanAlljsoncache() {
        for (CacheEnum cacheEnum : CacheEnum.values()) {
            SpUtils.putSpLimit(cacheEnum.name(), "", 0);
        }
    }

    /**
     * Returns null when the key holds an empty string or parsing throws, so callers must check for
     * null.
     */
    public static <T> T getCacheBean(String TAG, Class<T> clazz) {
        String cache = SpUtils.getSpLimit(TAG, "");
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        T t = null;
        try {
            t = JsonUtil.parseObject(SpUtils.getSpLimit(TAG, ""), clazz);
        } catch (Exception e) {
        }
        return t;
    }

    /**
     * Only the trades field of the cached FilterBean is returned; a null parse throws on the field
     * access, is caught, and becomes an empty list.
     */
    public static List<FilterBean> getCacheJobFilterTrades() {
        String cache = SpUtils.getSpLimit(CacheEnum.JSON_JOB_FILTER.name(), "");
        if (TextUtils.isEmpty(cache)) {
            return new ArrayList<>();
        }
        try {
            return JsonUtil.parseObject(cache, FilterBean.class).trades;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static <T> List<T> getCacheList(String TAG, Class<T> clazz) {
        String cache = SpUtils.getSpLimit(TAG, "");
        if (TextUtils.isEmpty(cache)) {
            return new ArrayList<>();
        }
        try {
            List<T> ts = JsonUtil.parseArray(SpUtils.getSpLimit(TAG, ""), clazz);
            if (null == ts) {
                ts = new ArrayList<>();
            }
            return ts;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Never returns null: a missing or unparsable JSON_BEAN_LIMIT entry yields a fresh AppConfig.
     */
    @NonNull
    public static AppConfig getLimitConfig() {
        try {
            AppConfig cacheBean = JsonCache.getCacheBean(CacheEnum.JSON_BEAN_LIMIT.name(), AppConfig.class);
            if (null == cacheBean) {
                cacheBean = new AppConfig();
            }
            return cacheBean;
        } catch (Exception e) {
            return new AppConfig();
        }
    }

    public static void putJsonCache(String TAG, Object object) {
        // The default expiry is the value of DateUtils.getTodayEndTime() divided by 1000 and cast
        // to int.
        putJsonCache(TAG, object, (int) (DateUtils.getTodayEndTime() / 1000));
    }

    public static void putJsonCache(String TAG, Object object, int time) {
        // A String is stored as is, any other object as JSON, and null as "", which the readers
        // treat as no entry.
        SpUtils.putSpLimit(TAG, null != object ? (("String".equals(object.getClass().getSimpleName())) ? String.valueOf(object) : JsonUtil.toJSONString(object)) : "", time);
    }


    /**
     * Each constant's name() is the storage key, so renaming a constant leaves data stored under
     * the old name unreachable.
     */
    public enum CacheEnum {
        JSON_LIST_QYB_ALL_1,
        JSON_JOB_FILTER,
        JSON_BEAN_LIMIT,
        JSON_LIST_QA_NEW,
        JSON_LIST_PHONE,
        ERROR_ENV_INFO_LIST,
        JSON_ADVANCED_AGGS,
        JSON_MY_CLAIM2,
        //定位搜索搜索历史
        JSON_LOCATION_SEARCH_HISTORY
        ;
    }

}
