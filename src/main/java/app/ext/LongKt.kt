/*
 * Formats epoch millis as hour and minute in the device's default time zone.
 */
package app.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.toHourMinute() : String{
    val dateFormat = SimpleDateFormat("HH时mm分", Locale.CHINA)
    return dateFormat.format(Date(this))
}
