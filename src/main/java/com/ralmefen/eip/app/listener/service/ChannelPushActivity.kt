/*
 * Handles a tapped push notification by taking the JSON text from the intent's "body" extra,
 * storing it on PushManager, checking that it parses as a push-news bean and handing it to
 * PushManager to act on. If any step throws, the main screen opens instead. The activity finishes
 * on every path.
 */
package com.ralmefen.eip.app.listener.service

import android.content.Intent
import app.json.JsonUtil
import app.util2.PushManager
import app.util3.Logger2
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.lib.bean.UmengPushBean

class ChannelPushActivity : UmengNotifyClickActivity() {
    override
    fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val bundle = intent.extras
        bundle?.let {
            Logger2.d("友盟", "ChannelPushActivity bundle: $it")
        }
        // A missing "body" extra gives null, which skips all of the processing below.
        val messageBody = intent.getStringExtra("body") // push
        Logger2.d("友盟", "ChannelPushActivity onReceiveMessageData === $messageBody")
        messageBody?.let {
            try {
                // 暂存消息体
                PushManager.mTempMessageBodyJson = it

                // 校验消息体格式，解析失败时回到主界面
                JsonUtil.parseObject(it, UmengPushBean.PushNews::class.java)
                // If getInstance() returns null, the safe call skips delivery without an error,
                // and the activity still finishes.
                PushManager.getInstance()?.dealNotifyPush(this, true,it)
            } catch (e: Exception) {
                Logger2.e("友盟", "ChannelPushActivity $it \n\n $e")
                startActivity(Intent(this, MainActivity::class.java))
            } finally {
                // Runs on success and on failure so this activity closes; a null body skips the
                // whole block and finishes below.
                finish()
            }
        }
        if (messageBody == null) finish()
    }
}
