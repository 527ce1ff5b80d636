/*
 * Lists four statuses, and each one carries its Chinese display label in v.
 */
package com.ralmefen.eip.data.bean

enum class HdbAcStatus(val v: String) {
    UNKNOWN("未知"),
    UN_START("待开始"),
    IN_PROGRESS("进行中"),
    OVER("已结束");
}
