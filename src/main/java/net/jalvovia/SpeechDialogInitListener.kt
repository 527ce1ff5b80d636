package net.jalvovia

import app.util3.Logger2
import com.iflytek.cloud.InitListener

/**
 * 语音识别初始化回调，失败时记录错误码
 */
class SpeechDialogInitListener : InitListener {
    override fun onInit(code: Int) {
        if (code != 0) {
            Logger2.e("语音识别初始化失败，错误码：$code")
        }
    }
}
