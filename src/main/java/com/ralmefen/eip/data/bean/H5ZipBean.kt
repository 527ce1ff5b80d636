/*
 * Holds an Item, which carries a zip URL, a remark, a status flag and Router entries.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

class H5ZipBean {
    @Keep
    data class Item(
        var aps_url_zip: String? = "",
        var remark: String? = "",
        var router: List<Router>? = emptyList(),
        var status: Boolean = false
    )

    /**
     * Each Router pairs a key with local and remote URLs, and all three default to empty strings,
     * not null.
     */
    @Keep
    data class Router(
        var key: String = "",
        var url_local: String = "",
        var url_remote: String = ""
    )
}
