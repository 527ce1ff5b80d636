/*
 * Pairs an order type with the user id read at construction.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.helper.UserSession

@Keep
data class MyOrderQuery(
    var u_id: String? = UserSession.getUid(),
    var type:String? = null
)
