/*
 * Handles the result of the push registration that PushManager.initPush starts. On success, it
 * stores the device token in PushManager.mUmDeviceToken, then tags the device through PushTagUtils
 * with channel, user, manufacturer, model, build-mode, VIP and version values. A tagging error is
 * logged and leaves the stored token in place. On failure, it only logs the code and description.
 */
package app.util2

import android.os.Build
import app.config2.AppConstants
import app.helper.PushTagUtils
import app.helper.UserSession
import app.util3.Logger2
import com.ralmefen.eip.app.util.ChannelUtil
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

class PushRegisterCallback(private val agent: PushAgent) : UPushRegisterCallback {
    override fun onSuccess(deviceToken: String) {
        PushManager.mUmDeviceToken = deviceToken
        Logger2.i(PushManager.TAG, "PushAgent注册成功：deviceToken：--------> $deviceToken")
        try {
            val debug = if (AppConstants.DEBUG_MODE) "Test" else ""
            val vip = if (UserSession.isVip()) "VIP" else ""
            PushTagUtils.addUmengTag(
                agent,
                ChannelUtil.getChannelValue(),
                ChannelUtil.getChannelName(),
                UserSession.getUid(),
                UserSession.getUname(),
                Build.MANUFACTURER,
                Build.MODEL,
                debug,
                vip,
                AppUtil.getAppVersionName()
            )
        } catch (e: Exception) {
            Logger2.e(PushManager.TAG, e)
        }
    }

    override fun onFailure(errCode: String, errDesc: String) {
        Logger2.e(PushManager.TAG, "PushAgent注册失败：--------> code:$errCode, desc:$errDesc")
    }
}
