/*
 * Carries team-share request fields and defaults the sharer uid to the current session's uid.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import app.helper.UserSession

/**
 * The uid default is evaluated at construction whenever no uid is passed.
 */
@Keep
data class ShareDataToTeamBean(
    var op_type:Int = 1,// 数据库操作参数类型枚举
    var tsd_sharer_uid:String? =  UserSession.getUid(),//分享人uid
    var tsd_sharedfile_log_id: Int = 0,// 分享id
)
