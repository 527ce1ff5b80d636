/*
 * Carries the site config query parameters: u_id reads the session user id at construction, and
 * the codes default to query, app and base.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.helper.UserSession

@Keep
data class SiteConfigQueryBean(
    var u_id: String? = UserSession.getUid(),
    var op_type: Int = OpType.QUERY.v,
    var sc_system_type: Int = SystemType.APP.v,
    var sc_type: Int = ConfigType.BASE.v,
    var sc_bus_code: String? = null
)
