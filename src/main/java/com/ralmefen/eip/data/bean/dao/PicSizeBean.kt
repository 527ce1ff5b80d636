/*
 * Kept data holder for an image URL with its width and height, both 0 until set.
 */
package com.ralmefen.eip.data.bean.dao

import androidx.annotation.Keep

@Keep
data class PicSizeBean(
    var url: String? = null,
    var width: Int = 0,
    var height: Int = 0
)
