/*
 * Logs the reply to a recent-menu save, and once the request finishes it calls the optional
 * callback with an empty result.
 */
package com.ralmefen.eip.app.util.qz

import net.jalvovia.ResultCallback
import net.jalvovia.JsonCallback
import app.util3.Logger2

class MenuSaveCallback(private val callback: ResultCallback<Any?>?) : JsonCallback() {

    override fun onFinished() {
        super.onFinished()
        if (callback != null) callback.onResult("")
    }

    override fun onSucceed(json: String) {
        super.onSucceed(json)
        Logger2.json(json)
    }
}
