/*
 * Returns the device model name, or an empty string when it is null.
 */
package app.helper

import android.os.Build

object DeviceInfo2 {

    fun getDeviceName(): String {
        return Build.MODEL ?: ""
    }
}
