/*
 * Groups a list or single HdbItemBean with FilterBean categories, remark, status flag and row
 * count.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

@Keep
data class HdbBean(
    var list: List<HdbItemBean>? = listOf(),
    var item: HdbItemBean? = null,
    var dicCate: List<FilterBean>? = null,
    var remark: String? = "",
    var status: Boolean? = false,
    var rowCount: Int? = 0
)
