/*
 * Each call sends a new POST through RxHttp with the app context; the view and the callback are
 * both optional.
 */
package app.helper

import android.widget.ImageView
import app.json.BitmapCodec
import app.json.JsonUtil
import app.model.ImageCaptcha
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.app.util.RxHttp
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

/**
 * 图形验证码：请求新的验证码图片显示在 imageView 上，并把 ImageCaptcha（含 image_key）交给回调
 */
object VCodeManager {
    fun refreshVCode(imageView: ImageView?, callback: ResultCallback<Any?>?) {
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.VERIFY_CODE_IMG, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                // The base handler runs first.
                super.onSucceed(json)
                // Unparseable JSON returns quietly: neither the image nor the callback is touched.
                val captcha = JsonUtil.parseObject(json, ImageCaptcha::class.java) ?: return
                // A null view is skipped, and the captcha still reaches the callback.
                imageView?.setImageBitmap(BitmapCodec.stringtoBitmap(captcha.image_data))
                callback?.onResult(captcha)
            }
        })
    }
}
