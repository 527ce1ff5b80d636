/*
 * Full-screen step for an abnormal phone environment. start() launches it from ViewUtils2's
 * context, and onCreate passes its own class to AppManager.killAll before showing ErrorEnvUtil's
 * tip dialog.
 */
package com.ralmefen.eip.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import app.core.AppManager
import app.util2.ViewUtils2

/**
 * 功能描述：手机环境异常时弹出该界面
 */
class ErrorEnvTipActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppManager.getAppManager().killAll(ErrorEnvTipActivity::class.java)
        ErrorEnvUtil.showErrorEnvTipDialog(this)
    }

    companion object {
        /**
         * 启动此过渡Activity
         */
        fun start() {
            val intent = Intent()
            intent.setClass(ViewUtils2.getContext(), ErrorEnvTipActivity::class.java)
            // start() may run from a context that is not an activity, and Android requires
            // NEW_TASK for such launches.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            ViewUtils2.getContext().startActivity(intent)
        }
    }
}
