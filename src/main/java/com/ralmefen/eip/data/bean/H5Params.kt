/*
 * Holds four optional string fields, each null until set, with @Keep preserving their names.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

@Keep
data class H5Params(
    var cdo_request_json: String? = null,
    var cdo_request: String? = null,
    var cdo_company_count: String? = null,
    var cdo_email: String? = null
)
