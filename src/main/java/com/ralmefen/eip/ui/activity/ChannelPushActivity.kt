/*
 * Handles a tap on a Umeng push notification by reading the raw JSON from the intent's "body"
 * extra and passing it to PushManager. If parsing or handling throws, it opens MainActivity
 * instead, and it closes itself after either outcome.
 */
package com.ralmefen.eip.ui.activity

import android.content.Intent
import android.os.Bundle
import app.json.JsonUtil
import app.util2.PushManager
import app.util3.Logger2
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.lib.bean.UmengPushBean

/**
 * 点击通知打开的activity
 */
class ChannelPushActivity : UmengNotifyClickActivity() {
    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val bundle: Bundle? = intent.extras
        if(bundle != null) Logger2.d("友盟","ChannelPushActivity bundle: ${bundle}")
        //获取消息原始json
        val messageBody: String? = intent.getStringExtra("body")
        Logger2.d("友盟","ChannelPushActivity onReceiveMessageData === ${messageBody}")
        // Only a non-null body is handled.
        messageBody?.let {
            try {
                // The body is stored before parsing, so PushManager keeps it even when parsing
                // then fails.
                PushManager.mTempMessageBodyJson = it
                // The parsed object is discarded, so in effect this is a format check: a body that
                // fails to parse skips dealNotifyPush and goes to the catch branch.
                JsonUtil.parseObject(
                    it,
                    UmengPushBean.PushNews::class.java
                )
                PushManager.instance?.dealNotifyPush(
                    baseActivity = this,
                    isPushMessage = true,
                    it
                )
            }catch (e:Exception){
                Logger2.e("友盟","ChannelPushActivity ${it} \n\n ${e}")
                startActivity(Intent(this, MainActivity::class.java))
            }finally {
                // This runs on success and on failure, so the activity always finishes once a body
                // was present.
                this.finish()
            }
        }
    }

}
