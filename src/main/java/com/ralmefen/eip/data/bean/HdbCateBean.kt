/*
 * Pairs a FilterBean category list with an onekeycopysite string, remark and status flag.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

@Keep
data class HdbCateBean(
    var cates: List<FilterBean>? = listOf(),
    var onekeycopysite: String? = null,
    var remark: String? = "",
    var status: Boolean? = false
)
