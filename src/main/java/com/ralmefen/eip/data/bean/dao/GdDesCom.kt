/*
 * Holds one company's registration and membership details as mostly nullable fields, and derives
 * two read-only values from them: whether the legal-representative name, founding time and
 * registered capital are all empty, and a province code cut from the area string.
 */
package com.ralmefen.eip.data.bean.dao

import android.text.TextUtils
import androidx.annotation.Keep

/**
 * 法人企业
 */
@Keep
data class GdDesCom(
    /**
     * 所属行业
     */
    var gb_trade: String?,
    /**
     * 本人是否为法人
     */
    var is_faren: Boolean,
    var is_member: Boolean,
    var is_shara: Boolean,
    /**
     * 企业地址
     */
    var oc_addr: String?,
    /**
     * 企业区域
     */
    var oc_area: String?,
    /**
     * 信用代码
     */
    var oc_code: String?,
    /**
     * 法人成立时间
     */
    var oc_issuetime: String?,
    /**
     * 企业名称（完整的）
     */
    var oc_name: String?,
    /**
     * 经营范围
     */
    var od_bussiness: String?,
    /**
     * 法人扩展信息
     */
    var od_ext: String?,
    /**
     * 法人姓名
     */
    var od_faren: String?,
    /**
     * 注册资金
     */
    var od_regmoney: String?,
    /**
     * 注册资金份数
     */
    var od_regm: Double,
    /**
     * 职位
     */
    var position: String?,
    /**
     * 角色标记
     */
    var role_mark: String?,
    /**
     * 股份比例
     */
    var stock_radio: String?,
    /**
     * logo 地址
     */
    var logo_url: String?,
    /**
     * 简写的企业名称
     */
    var oc_name_less: String?,
) {

    /**
     * 法人信息都为空
     */
    val isAllFaRenInfoEmpty: Boolean
        get() = TextUtils.isEmpty(od_faren)
                &&
                TextUtils.isEmpty(oc_issuetime)
                &&
                TextUtils.isEmpty(od_regmoney)

    /**
     * Computed on every read from the current oc_area, so it follows later changes to that field.
     */
    val provinceCode: String
        get() {
            // The length check keeps subSequence(0, 2) in range; for example, "440305" passes and
            // yields "44".
            if (!TextUtils.isEmpty(oc_area) && (oc_area?.length ?: 0) >= 2) {
                return oc_area?.subSequence(0, 2).toString() + ""
            }
            // Areas shorter than two characters come back unchanged, so "4" returns "4", and a
            // null area returns an empty string.
            return oc_area ?: ""
        }

}
