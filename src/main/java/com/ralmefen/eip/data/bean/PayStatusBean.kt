/*
 * Holds a payment outcome flag, false by default, with an optional remark.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

@Keep
data class PayStatusBean(
    var status: Boolean = false,
    var remark: String? = null
)
