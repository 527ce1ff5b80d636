/*
 * Keeps a list of recently used menu items in memory, stores it as JSON in shared preferences
 * under one key, and syncs it with a server endpoint. addRecentlyMenus moves an item to the front
 * and trims the list. checkAndSaveRecentlyMenus compares the memory list with the stored copy,
 * saves it, and posts its positions when a user is logged in. mergeRemoteRecentlyMenus queries the
 * server, and MenuMergeCallback adds the returned items back through addRecentlyMenus.
 */
package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import androidx.annotation.Keep
import net.jalvovia.ResultCallback
import com.ralmefen.eip.app.util.RxHttp
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.helper.UserSession
import app.json.JsonUtil
import app.model.MenuItem
import app.util3.SpUtils

object QzHomeMenuRecentlyUtil {

    const val RECENTLY_MENU_SP_KEY = "MENU_LIST_RECENTLY"
    const val MAX_RECENTLY_MENUS = 8

    /**
     * Loaded from preferences when the object is first used; an empty or unparsable stored value
     * gives an empty list.
     */
    private var recentlyMenus: MutableList<MenuItem?> = getLocalRecentlyMenus()

    var currRecentlyMenus
        get() = recentlyMenus
        set(value) {
            recentlyMenus = value
        }

    private fun resetRecentlyMenus() {
        recentlyMenus = ArrayList()
        saveLocalRecentlyMenus()
    }

    /**
     * Joins positions and skips null items. For example, 3, 5, 7 build "3,", then "3,,5", then
     * "3,,5,7", and the replace turns that into "3,5,7". A single item 3 stays as "3,".
     */
    private fun buildPositionsString(): String {
        var arf_ids = ""
        for (item in recentlyMenus) {
            if (item != null) {
                val position = item.position
                if (TextUtils.isEmpty(arf_ids)) arf_ids = "$position,"
                else arf_ids += ",$position"
            }
        }
        arf_ids = arf_ids.replace(",,", ",")
        return arf_ids
    }

    /**
     * 保存之前，先查询已保存的，判断与当前列表是否一致，不一致时，需覆盖保存
     */
    fun checkAndSaveRecentlyMenus(clearAfter: Boolean = false, callback: ResultCallback<Any?>? = null) {
        // The positions of the in-memory and stored lists are compared in order, so any change in
        // entries or their order is stored and sent.
        if (recentlyMenus.map { it?.position } != getLocalRecentlyMenus().map { it?.position }) {
            saveLocalRecentlyMenus()
            // The local save has already happened, so a logged-out user still keeps the list on
            // the device.
            if (!UserSession.isLogin()) {
                callback?.onResult("")
                return
            }
            val bean = QueryBean().apply {
                op_type = OpType.UPDATE.value
                arf_ids = buildPositionsString()
            }
            RxHttp.req(
                ViewUtils2.getContext(),
                bean,
                ApiUrls.RECENT_MENU,
                RxHttp.HttpMethod.POST,
                MenuSaveCallback(callback)
            )
        } else {
            callback?.onResult("")
        }
        // The bean was built before this reset, so the request carries the old positions while
        // memory and preferences become empty.
        if (clearAfter) resetRecentlyMenus()
    }

    fun addRecentlyMenus(menuItem: MenuItem?) {
        if (menuItem != null) {
            // Position 9999 is never kept in the recent list
            if (menuItem.position == 9999) return

            // Removing an entry with the same position keeps each position once, so reopening a
            // menu moves it to the front.
            for (item in recentlyMenus) {
                if (item != null && menuItem.position == item.position) {
                    recentlyMenus.remove(item)
                    break
                }
            }
            recentlyMenus.add(0, menuItem)

            // 支持最大数，大于时，删除旧的列表值
            if (recentlyMenus.size >= MAX_RECENTLY_MENUS) {
                for (i in 0 until recentlyMenus.size) {
                    if (i >= MAX_RECENTLY_MENUS) {
                        try {
                            recentlyMenus.removeAt(i)
                        } catch (e: Exception) {
                            // the index may run past the end after earlier removals
                        }
                    }
                }
            }
        }
    }

    /**
     * Any parse failure, including a missing value, yields an empty mutable list.
     */
    fun getLocalRecentlyMenus(): MutableList<MenuItem?> {
        return try {
            JsonUtil.parseArray(
                SpUtils.getSp(
                    RECENTLY_MENU_SP_KEY, ""
                ), MenuItem::class.java
            ).toMutableList<MenuItem?>()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun mergeRemoteRecentlyMenus() {
        if (!UserSession.isLogin()) {
            return
        }
        val bean = QueryBean().apply {
            op_type = OpType.QUERY.value
        }
        RxHttp.req(
            ViewUtils2.getContext(),
            bean,
            ApiUrls.RECENT_MENU,
            RxHttp.HttpMethod.POST,
            MenuMergeCallback()
        )
    }

    /**
     * Overwrites the stored JSON with the current memory list.
     */
    fun saveLocalRecentlyMenus() {
        SpUtils.putSp(RECENTLY_MENU_SP_KEY, CollectionUtil.toJSONString(recentlyMenus))
    }

    enum class OpType(var v: Int) {
        ADD(1),
        DEL(2),
        UPDATE(3),
        QUERY(4);

        val value get() = v
    }

    @Keep
    data class QueryBean(
        var op_type: Int = 0,
        var u_id: String = UserSession.getUid(),
        var arf_ids: String? = null,
        var arf_mark: String? = null
    )

    @Keep
    data class ResultBean(
        var list: MutableList<MenuItem?>? = null
    )
}
