/*
 * Holds a flat, mutable record whose properties all have non-null defaults, so an empty instance
 * can be built and then filled in one field at a time.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

/**
 * Keep stops the code shrinker from removing or renaming the class and its properties; s_uid
 * defaults to a bare Any object rather than null.
 */
@Keep
data class HdbSaveBean(
    var s_addr: String? ="",
    var s_chengban: String? ="",
    var s_city: String? ="",
    var s_class: String? ="",
    var s_comboId: String? ="",
    var s_district: String? ="",
    var s_endTime: String? ="",
    var s_level: Int? =0,
    var s_logo: String? ="",
    var s_name: String? ="",
    var s_point: String? ="",
    var s_province: String? ="",
    var s_renshu: Int? =0,
    var s_startTime: String? ="",
    var s_summary: String? ="",
    var s_tags: String? ="",
    var s_uid: Any? = Any(),
    var s_visits: Int? =0,
    var s_zans: Int? =0,
    var s_zhuban: String? ="",
    var sc_body: String? =""
)
