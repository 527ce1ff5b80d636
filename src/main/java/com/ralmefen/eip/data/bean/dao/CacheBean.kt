package com.ralmefen.eip.data.bean.dao

import androidx.annotation.Keep

/**
 * 本地缓存的一条：键与值（多为 JSON）
 */
@Keep
data class CacheBean(
    var key: String = "",
    var value: String? = null
)
