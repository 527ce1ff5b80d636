package com.ralmefen.eip.app.util.qz

import androidx.annotation.Keep
import app.helper.UserSession

object QzSubNewComUtil {

    @Keep
    data class QueryBean(
        var u_id: String? = UserSession.uid,    //用户id
        var op_type: Int = 0,//操作类型
        var spm_type: Int = 0,//分类类型
        var page_index: Int = 1,
        var page_size: Int = 20,
        //客户邮箱
        var cbk_email: String? = null,
        //商品id
        var cbp_id: String? = null,
        //商品ids
        var cbp_ids: ArrayList<String>? = null,
        //客户id
        var cbk_id: String? = null,
        //客户ids
        var cbk_ids: ArrayList<String>? = null,
        //跟进状态
        var cbk_status: Int = 0,
        var cbc_id: String? = null,
        var cbc_ids: ArrayList<String>? = null,
        //搜索的类型
        var se_type: Int = 0,
        //搜索词
        var se_id: String? = null,
    )


}
