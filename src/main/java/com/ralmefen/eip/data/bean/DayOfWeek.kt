/*
 * Maps numeric day indexes to Chinese day names.
 */
package com.ralmefen.eip.data.bean

enum class DayOfWeek(val chineseName: String) {
    UNKNOWN_DAY(""),
    SUNDAY("周日"),
    MONDAY("周一"),
    TUESDAY("周二"),
    WEDNESDAY("周三"),
    THURSDAY("周四"),
    FRIDAY("周五"),
    SATURDAY("周六");

    companion object DayOfWeekLookup {
        fun getName(index: Int): String {
            // Matches by ordinal: 1 gives 周日 and 7 gives 周六, while an index with no matching
            // ordinal returns an empty string.
            return values().firstOrNull { (it.ordinal == index) }?.chineseName ?: ""
        }
    }
}
