/*
 * Runs a Huawei account sign-in on its own and reports the account to the rest of the app over
 * RxBus. onCreate builds auth parameters that request an ID token and starts the sign-in intent
 * with request code 1002. onActivityResult parses that result and, on success, sends a
 * UserRegistration built from the account with event code 80, or logs the error and shows a toast
 * on failure. The Activity finishes after any result.
 */
package com.ralmefen.eip.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import app.util2.ViewUtils2
import app.model.UserRegistration
import app.util3.Logger2
import app.util3.ToastUtils
import bus.RxBus
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.hwid.HuaweiIdAuthManager
import com.huawei.hms.support.hwid.result.AuthHuaweiId
import java.lang.ref.WeakReference

class HwLoginActivity : Activity() {
    private var accountAuthParams: AccountAuthParams? = null
    private var accountAuthService: AccountAuthService? = null

    /**
     * Copies avatar, display name, open ID and the Huawei login type. Gender is set only when it
     * is 0 or 1, so any other value leaves us_gender at its default.
     */
    private fun sendLoginInfo(authAccount: AuthHuaweiId) {
        UserRegistration().apply {
            us_headImg = authAccount.avatarUri.toString()
            us_nick = authAccount.displayName
            us_type = QzTypeUtil.LoginType.Hua_wei.value.toString()
            us_uid = authAccount.openId
            if (authAccount.gender == 0 || authAccount.gender == 1) {
                us_gender = authAccount.gender.toString()
            }
        }.let {
            RxBus.getInstance().send(80, it);
        }
    }

    private fun onAuthFailed(e: Exception) {
        Logger2.e(e)
        ToastUtils.shortToast(ViewUtils2.getContext(), "获取认证失败")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Parsing happens only for 1002; any other request code falls through to finish.
        when (requestCode) {
            1002 -> {
                val authAccountTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data)
                authAccountTask.addOnSuccessListener { sendLoginInfo(it) }
                authAccountTask.addOnFailureListener { onAuthFailed(it) }
            }
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val weakSelf = WeakReference(this)
        accountAuthParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .createParams()
        // The service is created against this Activity through the weak reference and kept in a
        // field until onDestroy clears it.
        accountAuthService = AccountAuthManager.getService(weakSelf.get(), accountAuthParams)
        weakSelf.get()?.startActivityForResult(accountAuthService?.signInIntent, 1002)
    }

    override fun onDestroy() {
        super.onDestroy()

        accountAuthParams = null
        accountAuthService = null
    }
}
