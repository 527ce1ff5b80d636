package com.ralmefen.eip.app.util.qz

import android.text.TextUtils
import androidx.annotation.Keep
import app.helper.UserSession
import app.model.FilterParams
import util.SpUtils
import bus.RxBus

object QzSubNewComUtil {

    /**
     * 消息红点接口返回格式
     */
    @Keep
    data class MsgResultBean(
        var spm_id: String? = null,           // 消息id
        var spm_label: String? = null,        // 标题
        var spm_type: String? = null,
        var spm_value: String? = null,        // 个数
        var spm_create_time: String? = null,  // 时间
        var spm_update_time: String? = null,
        var u_id: String? = null,
        var list: ArrayList<MsgResultBean>?=null,

        var remark: String? = null,
        var rowCount:Int=0,
        var status :Boolean=false,
        var aggs :Any?=null,
    ) {
        //  是不是同一条消息
        fun isSameMsg(): Boolean {
            if (!UserSession.isLogin()) return true
            val b = TextUtils.equals(
                SpUtils.getSp("sp_spm_msg_${UserSession.getUid()}", "--"),
                spm_create_time
            )
            if (!b) {
                SpUtils.putSp("sp_spm_msg_${UserSession.getUid()}", spm_create_time)
                setSubNewPushCount(spm_value ?: "")
                RxBus.getInstance().send(81, mSubNewPushCount) // 发射消息
            }
            return b
        }
    }

    @Keep
    data class ResultBean(
        var rowCount:Int=0,
        var total_str: String?=null,
        var status :Boolean=false,
        var remark: String? = null,
        var s_money: String? = null,
        var s_msg: String? = null,
        var list: ArrayList<SubBean>?=null,
        var aggs: FilterParams?=null,
    )

    @Keep
    data class SubBean(
        var bs_money:String?=null,
        var lg_create_time:String?=null,
        var lg_info:String?=null,
    )



}
