/*
 * Decrypts Base64 response text with AesCipher, and turns a parsed response head into an ApiResult
 * that is posted on RxBus when the page must react.
 */
package app.crypto

import android.text.TextUtils
import android.util.Base64
import bus.RxBus
import app.helper.UserSession
import app.json.JsonUtil
import app.model.ApiResult

/**
 * 响应头与响应体的解密，算法见[AesCipher]
 */
object ResponseCipher {

    fun decodeResult(v: String?): String? {
        if (TextUtils.isEmpty(v)) return null
        // A null or empty current key falls back to DEFAULT_KEY.
        val key = if (TextUtils.isEmpty(AesCipher.currentKey)) AesCipher.DEFAULT_KEY else AesCipher.currentKey!!
        val bytes = synchronized(AesCipher) {
            AesCipher.decode(key.toByteArray(Charsets.UTF_8), Base64.decode(v, Base64.DEFAULT))
        }
        // A null result from decode yields null.
        return bytes?.let { String(it, Charsets.UTF_8) }
    }

    /**
     * 解析响应头，有提示、弹窗或需重新登录时交给页面处理；无法解析时返回null
     */
    fun parseHeadInfo(head: String?): ApiResult? {
        // An unparseable head returns null before any side effect.
        val bean = JsonUtil.parseObject(head, ApiResult::class.java) ?: return null
        UserSession.checkNeedShowFirstUserTip(bean.secret_version)
        if (bean.needReLogin() || !TextUtils.isEmpty(bean.txt) || !TextUtils.isEmpty(bean.act_img_url)) {
            RxBus.getInstance().send(39, bean)
        }
        return bean
    }
}
