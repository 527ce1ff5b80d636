/*
 * Holds search conditions for well-known companies, with option, user name and user id filled from
 * app helpers when each instance is built; isNotFilter checks the five query filters and strToList
 * splits a pipe-joined value.
 */
package com.ralmefen.eip.data.bean.dao

import android.text.TextUtils
import androidx.annotation.Keep
import app.helper.UserSession
import com.ralmefen.eip.app.util.qz.QzTypeUtil

/**
 * 知名企业搜索条件
 */
@Keep
data class GdDesQuery(
    var option: Int = QzTypeUtil.getAppType(), //  系统信息
    var u_name : String? = UserSession.getUname(),  //  用户名
    var u_id : String? = UserSession.getUid(), //  用户id
    var oc_code : String? = null, //  机构代码
    var name : String? = null, //  客户名称
    var query_office : String? = null, //  所属网点搜索
    var query_area : String? = null, //  所在地
    var query_state : String? = null, //  州
    var query_capital : String? = null,  //  资产总额
    var query_industry : String? = null, //  所属行业
    var query_know_name_company_count : Int = 0

) {

    /**
     * True only when office, area, state, capital and industry are all null or empty; oc_code,
     * name and the count are ignored.
     */
    fun isNotFilter(): Boolean =
        TextUtils.isEmpty(query_office) &&
                TextUtils.isEmpty(query_area) &&
                TextUtils.isEmpty(query_state) &&
                TextUtils.isEmpty(query_capital) &&
                TextUtils.isEmpty(query_industry)

    fun strToList(v: String?): List<String>{

        // Splits on "|", so "a|b" gives [a, b]; null gives an empty list.
        return v?.split("|") ?: ArrayList<String>()
    }
}
