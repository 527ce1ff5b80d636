/*
 * Paging query defaulting to index 0 and 10 per page, with optional name and uid filters.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

@Keep
data class HdbQueryBean(
    var pg_index: Int = 0,
    var pg_size: Int = 10,
    var s_name: String? = null,
    var s_uid: String? = null
)
