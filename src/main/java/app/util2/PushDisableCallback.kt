/*
 * Writes a debug log line under PushManager's tag on success or failure; failure arguments are
 * ignored.
 */
package app.util2

import app.util3.Logger2
import com.umeng.message.IUmengCallback

class PushDisableCallback : IUmengCallback {
    override fun onSuccess() {
        Logger2.d(PushManager.TAG, "关闭推送成功")
    }

    override fun onFailure(s: String, s1: String) {
        Logger2.d(PushManager.TAG, "关闭推送失败")
    }
}
