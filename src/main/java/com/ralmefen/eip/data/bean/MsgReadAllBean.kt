/*
 * Pairs a notice type with the user id read at construction.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.helper.UserSession

@Keep
data class MsgReadAllBean(
    var u_id: String? = UserSession.getUid(),
    var system_notice_type: Int = 0
)
