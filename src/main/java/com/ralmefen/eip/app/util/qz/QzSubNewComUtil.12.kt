package com.ralmefen.eip.app.util.qz

import androidx.annotation.Keep

/**
 * 数据订阅
 */
class QzSubNewComUtil {
    @Keep
    data class SubExportHistoryBean(
        var list: ArrayList<SubExportHistoryBean>? = null,
        var remark: String? = null,
        var rowCount: Int = 0,
        var status: Boolean?,
        var se_bus_id: String? = null,
        var se_bus_info: String? = null,
        var se_email: String? = null,
        var se_file_path: String? = null,
        var se_id: String? = null,
        var se_is_pay: String? = null,
        var se_mark: String? = null,
        var se_request_json: String? = null,
        var se_status: String? = null,
        var se_system_type: Int = 0,
        var se_title: String? = null,
        var se_create_time: String? = null,
        var se_update_time: String? = null,
        var cbk_name: String? = null,
        var se_export_company_count: String? = null,
        var se_type: Int = 0,
        var u_id: String? = null,
        var u_mobile: String? = null,
        var u_name: String? = null
    ){
        fun getTitle():String{
            // Only MANUAL (2) gets the manual-export title; AUTO, the default 0 and any unknown
            // se_type fall through to the email-push title.
            if(se_type==SubExType.MANUAL.v){
                return  "数据订阅-手动导出企业数据"
            }else{
                return  "邮件订阅-推送企业数据"
            }
        }
    }

    /**
     * v is the code that se_type is compared against.
     */
    enum class SubExType(var v: Int) {
        AUTO(1),
        MANUAL(2);
    }

}
