package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import androidx.annotation.Keep
import com.ralmefen.eip.data.bean.FilterBean
import app.model.FilterParams

class QzSubNewComUtil {

    @Keep
    data class SubBean constructor(
        var op_type: Int = 0,
        var cbk_id: String? = null,
        var cbk_name: String? = null, // 接口返回
        var cbk_request: String? = null,// 编辑时接口返回的查询字段
        var cbk_request_json: String? = null,// 编辑时点击编辑之后接口返回的查询字段
        var cbk_create_time: String? = null, // 接口返回
        var s_push: String? = null, // 列表
        var cbk_email: String? = null,
        var cbk_status: Int = 1,
        var s_is_check: Boolean = false,
        var cbk_push_count: Int = 0,
        var cbk_update_company_count: Int = 0, // 编辑前接口返回的最近更新
        var cbk_company_count: Int = 0, // 编辑前接口返回的全量
        var cbk_not_download_company_count: Int = 0,
        var cbk_is_pop: Int = 0, // 是否是独霸
        var cbk_last_push_time: String? = null, // 上次手动推送时间
        var cbk_update_time: String? = null,
        var cbk_mark: String? = null, // 编辑时的订阅内容
        var u_id: String? = null,
        var u_name: String? = null,
        var u_mobile: String? = null,

        var cbk_push_rate: String? = null,//推送频率
        var s_rate_remark: String? = null,
        var s_rates: ArrayList<FilterBean>? = null,
    ) {

        // Takes the rate options and checks the one matching cbk_push_rate
        fun setRates(f1: FilterParams?) {
            (f1?.to_push_select_options as? ArrayList<FilterBean>)?.let {
                // The list is shared, not copied, so the isChecked flags set below also change
                // f1's options. A null f1 or non-ArrayList options leaves s_rates unchanged.
                s_rates = it
                s_rates?.forEach {
                    // Every option is reset. TextUtils.equals counts two nulls as equal, so a null
                    // cbk_push_rate checks null-valued options, and every duplicate match is
                    // checked.
                    it.isChecked =
                        TextUtils.equals(cbk_push_rate, it.value)
                }
            }
        }
    }


}
