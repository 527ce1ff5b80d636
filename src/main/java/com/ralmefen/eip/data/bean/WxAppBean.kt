/*
 * Holds an appid, path, image URL and remark, all nullable, plus a status defaulting to false.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

@Keep
data class WxAppBean(
    var appid: String? = null,
    var path: String? = null,
    var image_url: String? = null,
    var status: Boolean = false,
    var remark: String? = null,
)
