/*
 * Holds two optional strings, h and b, both null by default.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

@Keep
data class PostBean (
    var h:String? = null,
    var b:String? = null
)
