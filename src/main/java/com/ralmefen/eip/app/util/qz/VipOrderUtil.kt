/*
 * Groups order types, each carrying the integer code in v.
 */
package com.ralmefen.eip.app.util.qz

object VipOrderUtil {

    enum class Type(var v: Int) {
        VIP(0),
        DATA(1001),
        FX(1002),
    }

}
