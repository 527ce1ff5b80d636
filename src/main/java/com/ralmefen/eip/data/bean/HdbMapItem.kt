/*
 * Describes one map point by text labels, region names and codes, POI id and coordinates.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

/**
 * Coordinates default to 0.0, so an unset point looks like one at 0,0.
 */
@Keep
data class HdbMapItem(
    var title: String? = null,
    var snippet: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var adName: String? = null,
    var adCode: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var typeCode: String? = null,
    var poiId: String? = null
)
