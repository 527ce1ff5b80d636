/*
 * Checks sign-in buttons whose services give no answer here, so each test ends on a toast with
 * UserSession still logged out. loginPage opens LoginActivity and waits for its one-key fragment.
 * codePage goes on to the code fragment and ticks its statement, so the statement is agreed before
 * that page's sign-in buttons are tapped.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.widget.CheckBox
import app.helper.PageRouter
import app.helper.UserSession
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.HwLoginActivity
import com.ralmefen.eip.ui.fragment.setting.LoginAutoFragment
import com.ralmefen.eip.ui.fragment.setting.LoginVCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sign-ins that go through outside services (one-key, Huawei, WeChat), which answer "not available" here. */
class AccountSignInTest : AccountTestBase() {

    private fun loginPage(): LoginActivity {
        PageRouter.toLoginPager(0)
        val login = opened(LoginActivity::class.java)
        await { fragment(login, R.id.fragment) is LoginAutoFragment }
        return login
    }

    private fun codePage(): LoginActivity {
        val login = loginPage()
        tap(fragment(login, R.id.fragment)!!.requireView(), R.id.tv_other_login)
        await { fragment(login, R.id.fragment) is LoginVCodeFragment }
        fragment(login, R.id.fragment)!!.requireView().findViewById<CheckBox>(R.id.check_statement).isChecked = true
        return login
    }

    @Test
    fun oneKeyLoginNeedsTheAgreementAndFallsBackToTheSmsCodePage() {
        val login = loginPage()
        val v = fragment(login, R.id.fragment)!!.requireView()
        tap(v, R.id.tv_login)
        // Without the agreement, the tap only shows this toast and the fragment stays as it is.
        assertEquals("请先阅读并同意《服务条款》、《隐私政策》", ShadowToast.getTextOfLatestToast())
        v.findViewById<CheckBox>(R.id.check_statement).isChecked = true
        tap(v, R.id.tv_login)
        // With the agreement, one-key login fails here and the page falls back to the code
        // fragment, showing the timeout toast.
        await { fragment(login, R.id.fragment) is LoginVCodeFragment }
        assertEquals("一键登录超时，当前移动网络信号弱或本应用已被禁止使用移动数据网络", ShadowToast.getTextOfLatestToast())
        assertFalse(UserSession.isLogin())
    }

    @Test
    fun huaweiSignInThatFailsSaysSoAndCloses() {
        val login = codePage()
        tap(login.window.decorView, R.id.login_by_huawei)
        val hw = opened(HwLoginActivity::class.java)
        // HwLoginActivity starts the sign-in for result with request code 1002; a cancelled result
        // with no data gives the failure toast and closes the page.
        val signIn = shadowOf(hw).nextStartedActivityForResult
        assertEquals(1002, signIn.requestCode)
        shadowOf(hw).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        assertEquals("获取认证失败", ShadowToast.getTextOfLatestToast())
        assertTrue(hw.isFinishing)
        assertFalse(UserSession.isLogin())
    }

    @Test
    fun weChatLoginWithoutWeChatSaysItIsMissing() {
        val login = codePage()
        tap(login.window.decorView, R.id.login_by_wechat)
        // The toast is the only outcome checked; the session stays logged out.
        assertEquals("您未安装微信或当前微信版本过低", ShadowToast.getTextOfLatestToast())
        assertFalse(UserSession.isLogin())
    }
}
