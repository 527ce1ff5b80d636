/*
 * Keys for SpUtils storage: fixed enum keys, plus string keys built from a prefix, some ending in
 * the current user's uid so each account keeps separate read state.
 */
package com.ralmefen.eip.app.config;

import app.helper.UserSession;

/**
 * SpUtils 存储用的键
 */
public class SpConstants {

    public enum Key {
        DEVICE_ID,
        NEED_SHOW_FIRST_USER_TIP,
        PUSH_HISTORY_AREA,
        PUSH_HISTORY_AREA_BY_USER,
        SEND_QYB,
        STATE_H__W_VERIFY,
        VERSION_H5,
        VERSION_SECRET
    }

    /**
     * 首页名人列表已读项，按用户区分
     */
    public static String getStarItemReadStateKey() {
        return "STAR_ITEM_READ_STATE_" + UserSession.getUid();
    }

    /**
     * 首页企业监控列表已读项，按用户区分
     */
    public static String getCompanyMonitorItemReadStateKey() {
        return "COMPANY_MONITOR_ITEM_READ_STATE_" + UserSession.getUid();
    }

    /**
     * 企业头像文字背景色
     */
    public static String getEipCacheBgKey(String cacheKey) {
        // Not per user: the key is only the prefix plus cacheKey, e.g. "EIP_CACHE_BG_" + "abc".
        return "EIP_CACHE_BG_" + cacheKey;
    }
}
