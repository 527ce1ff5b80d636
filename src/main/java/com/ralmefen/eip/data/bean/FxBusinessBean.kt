/*
 * Defines the request and response shapes for a salesperson lookup. Query carries the user, a
 * type, an optional phone list for batch lookups, a search keyword and paging. Result returns the
 * matching Item rows plus share links, titles, text and flags. The type field holds a String, so a
 * QueryType value is not stored in it directly.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.helper.CommonUtil
import java.util.ArrayList

class FxBusinessBean {
    /**
     * Paging starts at page 1, and pageSize is read from CommonUtil.getPageSize() each time a
     * Query is built without one.
     */
    @Keep
    data class Query(
        /**
         * 用户ID
         */
        var u_id: String? = null,
        /**
         * 调用接口的类型
         */
        var type: String? = null,
        /**
         * 批量查的时候，上传需要需要查询的手机号列表
         */
        var mobile_list: ArrayList<Phone>? = null,
        /**
         *  搜索框输入内容
         */
        var keyword: String? = null,
        /**
         * 页码
         */
        var page: Int = 1,
        var pageSize: Int = CommonUtil.getPageSize(),
    )

    @Keep
    data class Phone(
        var name: String? = null,
        var mobile: String? = null,
    )

    @Keep
    data class Result(
        var list: ArrayList<Item>? = null,

        /*二维码*/
        var shareUnderUrl: String? = null,
        var shareUnderTitle: String? = null,
        var shareUnderTxt: String? = null,
        var shareSellUrl: String? = null,
        var shareSellTitle: String? = null,
        var shareSellTxt: String? = null,
        var allow: Boolean = true,
        var status: Boolean = false,
        var remark: String? = null,
    )

    /**
     * apsml_from defaults to 0, so an item that never sets it reads as the registration tag.
     */
    @Keep
    data class Item(
        /**
         * 业务员名字
         */
        var apsml_u_name: String? = null,
        /**
         * 用户备注
         */
        var apsml_mark: String? = null,
        /**
         * 业务员手机号码
         */
        var apsml_u_mobile: String? = null,
        /**
         * 业务员头像
         */
        var apsml_u_face: String? = null,
        /**
         * 标签 0:注册  1：登录  2：申请
         */
        var apsml_from: Int = 0,
        var apsml_is_reg: Boolean = false,
        var apsml_is_under: Boolean = false,
        var apsml_is_login_under: Boolean = false,
    )

    /**
     * ZERO is declared first, so its ordinal is 0 and each real query type after it starts at 1.
     */
    enum class QueryType {
        ZERO,
        CHANGE, // 旧接口
        ALL_LIST, // 获取所有数据（校验是否注册、是否人身）
        REG_UN, // 上传手机
        REG, // 通过接口，判断是否注册
        PRIVACY, // 获取人身接口列表
        PRIVACY_STATUS, // 获取人身接口开关
    }
}
