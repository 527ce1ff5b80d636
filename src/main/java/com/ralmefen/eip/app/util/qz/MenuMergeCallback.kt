/*
 * Handles the server's reply to the recent-menu query. It parses the JSON into a ResultBean and
 * feeds each returned item into the shared recent list in QzHomeMenuRecentlyUtil.
 */
package com.ralmefen.eip.app.util.qz

import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.MenuItem
import app.util3.Logger2

class MenuMergeCallback : JsonCallback() {

    override fun onSucceed(json: String) {
        super.onSucceed(json)
        Logger2.json(json)
        val bean =
            JsonUtil.parseObject(json, QzHomeMenuRecentlyUtil.ResultBean::class.java)
        if (bean != null) {
            val remoteRecentlyMenus =
                if (bean.list != null) bean.list!!.reversed() else ArrayList<MenuItem?>()
            for (item in remoteRecentlyMenus) {
                QzHomeMenuRecentlyUtil.addRecentlyMenus(item)
            }
        }
    }
}
