/*
 * Bundles export settings with signing fields copied from an existing SignedRequest via init.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.model.SignedRequest

@Keep
data class ExportToH5(
        var ex_type: Int = 0,          //导出的数据类型
        var ex_count: Long = 0,
        var ex_email: String? = "",
        var ex_key: String? = "",
        var ex_filter: String? = "",   //导出过滤字串
        var ex_field: String? = ""     //导出字段名
) : SignedRequest() {

    /**
     * A null request leaves the inherited fields untouched; either way this is returned, so it
     * chains after construction.
     */
    fun init(request: SignedRequest?): ExportToH5 {
        if (request != null) {
            hash_id = request.hash_id
            token = request.token
            parms = request.parms
        }
        return this
    }
}
