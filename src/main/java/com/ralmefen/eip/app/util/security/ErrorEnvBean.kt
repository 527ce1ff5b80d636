/*
 * Holds one environment report: an error code, device and app strings, user identity fields,
 * boolean flags and a check counter. Default arguments are evaluated at each construction, so the
 * user id, name, phone, device id and app type come from UserSession, CommonUtil and QzTypeUtil at
 * that moment.
 */
package com.ralmefen.eip.app.util.security

import androidx.annotation.Keep
import app.helper.CommonUtil
import app.helper.UserSession
import com.ralmefen.eip.app.util.qz.QzTypeUtil

@Keep
data class ErrorEnvBean(
        var ad_error_code: Int = 0,  //错误码
        var ad_device_info: String? = null,
        var ad_package: String? = null,
        var ad_running_app_list: String? = null,
        var ad_u_id: String? = UserSession.getUid(),
        var ad_u_name: String? = UserSession.getUname(),
        var ad_u_mobile: String? = UserSession.getPhone(),
        var ad_imei: String? = CommonUtil.getDeviceOnlyId(),
        var ad_mobile_type: String? = null,
        var ad_app_version: String? = null,
        var ad_channel: String? = null,
        var ad_root: Boolean = false,  //是否是root设备
        var ad_simulator: Boolean = false,
        var ad_usb: Boolean = false,  //usb状态
        var ad_fri: Boolean = false,
        var ad_sign_check_fail: Boolean = false,  //签名校验失败
        var ad_xp: Boolean = false,
        var ad_agent: Boolean = false,
        var ad_position: String? = null,
        var ad_mark: String? = null,
        var ad_date: String? = null,
        var ad_option: Int = QzTypeUtil.getAppType(),
        var ad_check_count: Long = 0,
        var ad_tracer: Boolean = false
)
