package net.jalvovia

import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享回调：提示分享结果，结束（成功、失败或取消）时调用 onFinsh
 */
open class ShareListenerAdapter : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA) {
        Logger2.d("分享-onStart " + platform.name)
    }

    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtils.shortToast(ViewUtils2.getContext(), "分享成功")
        onFinsh(platform, null)
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        Logger2.d("分享-onError " + platform.name + " " + t)
        ToastUtils.shortToast(ViewUtils2.getContext(), "分享失败")
        onFinsh(platform, t)
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtils.shortToast(ViewUtils2.getContext(), "取消分享")
        onFinsh(platform, null)
    }

    open fun onFinsh(platform: SHARE_MEDIA?, t: Throwable?) {
    }
}
