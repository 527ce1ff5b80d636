/*
 * Handles third-party login authorization events from the UMeng social SDK by logging each stage
 * by platform name. Error and cancel also show a short toast and send RxBus event 5, the same
 * event BaseCallback sends on cancel and finish. Start and complete only log, so subclasses add
 * their own handling there.
 */
package net.jalvovia

import bus.RxBus
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.ToastUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 第三方登录授权回调
 *
 */
open class ShareAuthListener : UMAuthListener {
    override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
        Logger2.d("进行第三方登录-onComplete " + share_media.name)
    }

    override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
        Logger2.d("进行第三方登录-onError " + share_media.name + " " + throwable)
        ToastUtils.shortToast(ViewUtils2.getContext(), "授权失败")
        RxBus.getInstance().send(5, null)
    }

    override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
        Logger2.d("进行第三方登录-onCancel " + share_media.name)
        ToastUtils.shortToast(ViewUtils2.getContext(), "取消授权")
        RxBus.getInstance().send(5, null)
    }

    override fun onStart(share_media: SHARE_MEDIA) {
        Logger2.d("进行第三方登录-onStart " + share_media.name)
    }
}
