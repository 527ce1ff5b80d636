package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

/**
 * 系统参数
 */
@Keep
data class SiteConfigBean(
    var u_id: String? = null,
    var op_type: Int = OpType.QUERY.v,
    var sc_system_type: Int = SystemType.APP.v,
    var sc_type: Int = ConfigType.BASE.v,
    var sc_value: String? = null,
    var sc_label: String? = null,
    var sc_bus_code: String? = null,
    var list: List<SiteConfigBean>?,
    var remark: String? = null,
    var rowCount: Int = 0,
    var status: Boolean = false,
    var id: Int = 0,
    var sc_bus_name: String? = null,
    var sc_count: Int = 0,
    var sc_create_time: String? = null,
    var sc_is_hidden: Int? = null,
    var sc_is_hot: Int = 0,
    var sc_is_new: Int = 0,
    var sc_mark: String? = null,
    var sc_rank: Int = 0,
    var sc_status: Int = 0,
    var sc_system_name: String? = null,
    var sc_update_time: String? = null
)
