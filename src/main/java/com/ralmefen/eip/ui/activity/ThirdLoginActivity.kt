/*
 * Opens a third-party login through the Umeng share API and closes itself once the flow is over.
 * onCreate restores any pending auth result and then reads the platform extra: SINA, QQ or WEIXIN
 * in any letter case starts the login through LoginManager, and anything else, including a missing
 * extra, finishes at once. The screen closes 500 ms after an activity result, or on any resume
 * after the first, which happens when the user returns from the external app. UMShareAPI also
 * receives the save-state and release calls.
 */
package com.ralmefen.eip.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import app.helper.LoginManager
import app.util3.Logger2
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.jalvovia.ShareAuthListener

class ThirdLoginActivity : Activity() {
    /**
     * The first onResume follows onCreate directly, so only later resumes count as returning from
     * the login app.
     */
    private var hasResumed = false

    /**
     * Each call starts a new IO scope that waits 500 ms, posts finish to the UI thread and then
     * cancels itself. Two triggers can therefore both call finish.
     */
    private fun finishAfterDelay() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            runOnUiThread {
                finish()
            }
            cancel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is passed to Umeng before the delayed close, so the SDK can deliver the auth
        // callback first.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        finishAfterDelay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Passes the saved state so an auth result can still be delivered if the Activity was
        // recreated during the external login.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, ShareAuthListener())


        intent.getStringExtra("platform").orEmpty().let { platform ->
            Logger2.i("platform = " + platform)
            // Matching is case-insensitive: an extra of "QQ" or "qq" both lower to the lower-cased
            // QQ enum name. A missing extra becomes an empty string and takes the else branch.
            when (platform.toLowerCase()) {
                SHARE_MEDIA.SINA.name.toLowerCase() -> {
                    LoginManager.getInstance().deaThirdLogin(SHARE_MEDIA.SINA)
                }
                SHARE_MEDIA.QQ.name.toLowerCase() -> {
                    LoginManager.getInstance().deaThirdLogin(SHARE_MEDIA.QQ)
                }
                SHARE_MEDIA.WEIXIN.name.toLowerCase() -> {
                    LoginManager.getInstance().deaThirdLogin(SHARE_MEDIA.WEIXIN)
                }
                else -> finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Umeng instance tied to this Activity.
        UMShareAPI.get(this).release()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            finishAfterDelay()
        } else {
            hasResumed = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }
}
