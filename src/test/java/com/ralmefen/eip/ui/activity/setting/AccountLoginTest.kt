/*
 * Drives the login pages through their views against the test server, then checks what UserSession
 * and the server recorded. It covers SMS-code login, password login, registration, password reset,
 * unbinding a social account and the tab shown after login. Most tests start with vcodeLogin,
 * which opens LoginActivity on its one-key fragment and switches it to the code fragment.
 * askSmsCode must come after it, since it reads the fragment in R.id.fragment and waits for the
 * captcha key that page loads. The server hands back the captcha and SMS codes it issued, so tests
 * type real codes, and closed lets the delayed finish run before checking it.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.helper.LoginManager
import app.helper.PageRouter
import app.helper.UserSession
import app.util3.SpUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.fragment.setting.LoginAutoFragment
import com.ralmefen.eip.ui.fragment.setting.LoginPwFragment
import com.ralmefen.eip.ui.fragment.setting.LoginVCodeFragment
import com.ralmefen.eip.ui.view.other.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

class AccountLoginTest : AccountTestBase() {

    /** The code drawn in the captcha image that [page] shows. */
    private fun imageCode(page: Any): String {
        // Reads the page's private imageKey by reflection; it stays null until the captcha has
        // loaded, so the wait comes before the lookup, and the server maps that key to the code it
        // drew.
        val key = page.javaClass.getDeclaredField("imageKey").apply { isAccessible = true }
        await { key.get(page) != null }
        return server.imageCode(key.get(page) as String)
    }

    /** The login page as PageRouter opens it, switched from one-key login to the code page. */
    private fun vcodeLogin(): LoginActivity {
        // Opens the login page the way app code does; the next lines expect the one-key fragment
        // to be shown first.
        PageRouter.toLoginPager(0)
        val login = opened(LoginActivity::class.java)
        await { fragment(login, R.id.fragment) is LoginAutoFragment }
        // tv_other_login on the one-key fragment leads to the code fragment; the wait covers the
        // fragment transaction.
        tap(fragment(login, R.id.fragment)!!.requireView(), R.id.tv_other_login)
        await { fragment(login, R.id.fragment) is LoginVCodeFragment }
        return login
    }

    /** Types the phone and the image code on the code page, asks for the SMS code and ticks the statement; returns the page's view. */
    private fun askSmsCode(login: LoginActivity, phone: String): View {
        val page = fragment(login, R.id.fragment)!!
        val v = page.requireView()
        type(v, R.id.lr_phone, phone)
        type(v, R.id.lr_yzm, imageCode(page))
        tap(v, R.id.lr_get_code)
        await { !v.findViewById<View>(R.id.lr_get_code).isEnabled } // its answer is shown (the countdown runs): a debug build fills the code box from it (empty here), which would wipe a code typed before
        v.findViewById<CheckBox>(R.id.check_statement)!!.isChecked = true
        return v
    }

    /** The login pages close 500 ms after success. */
    private fun closed(login: LoginActivity): Boolean {
        // Advances the main looper's clock by 500 ms so the delayed finish runs before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return login.isFinishing
    }

    @Test
    fun aLoginShowsTheMyPage() {
        val pages = mutableListOf<Int>()
        // Registered before login, so each page the pager selects during it is recorded in order.
        main.findViewById<ViewPager2>(R.id.main_viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) { pages += position }
        })
        login() // which then goes back to the home tab
        assertEquals(listOf(4, 0), pages) // the "my" page first
    }

    @Test
    fun smsCodeLoginRefusesAWrongCode() {
        val login = vcodeLogin()
        val v = askSmsCode(login, "13900001111")
        // A wrong code first: the server must have received exactly one login_extend request
        // before the session is checked, so assertFalse reads the outcome of that request, not the
        // state before it.
        type(v, R.id.lr_code, "000000")
        tap(v, R.id.tv_login)
        await { server.count("user.svc/user/login_extend") == 1 }
        assertFalse(UserSession.isLogin())
        // The same page then takes the code the server issued for this phone and logs in, so a
        // refusal leaves the page usable.
        type(v, R.id.lr_code, server.smsCode("13900001111"))
        tap(v, R.id.tv_login)
        await { UserSession.isLogin() }
        assertEquals("13900001111", UserSession.getPhone())
        assertTrue(closed(login))
    }

    /** A finger's tap on [input], then the user's typing of [text] into the input that the tap focused. */
    private fun touchAndType(page: Activity, input: View, text: String) {
        // touch, unlike performClick, goes through the view's touch handling and moves focus; the
        // focused view is then cast to EditText, which throws if the tap focused something else.
        touch(input)
        (page.window.decorView.findFocus() as EditText).setText(text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words measured as the start command draws them, so the controls lie where the user sees them
    fun passwordLoginChecksThePassword() {
        val login = vcodeLogin()
        // Touches the words as drawn on screen, which is why this test needs native graphics for
        // their position.
        touch(login, "密码登录")
        await { fragment(login, R.id.fragment) is LoginPwFragment }
        val v = fragment(login, R.id.fragment)!!.requireView()
        touchAndType(login, v.findViewById(R.id.username), "13800138000")
        touchAndType(login, v.findViewById(R.id.lr_password), "654321")
        // A touch toggles the box, so it ends up checked only because it started unchecked.
        touch(v.findViewById(R.id.check_statement))
        touch(login, "登录")
        // 654321 is refused: one request on User.svc/user/login and the user is still logged out;
        // the retype then replaces the text in the same field.
        await { server.count("User.svc/user/login") == 1 }
        assertFalse(UserSession.isLogin())
        touchAndType(login, v.findViewById(R.id.lr_password), "123456")
        touch(login, "登录")
        await { UserSession.isLogin() }
        // The user name comes from the server's answer for this account.
        assertEquals("演示用户", UserSession.getUname())
        assertTrue(closed(login))
    }

    @Test
    fun aPasswordLoginKeepsNoPlainPassword() {
        val login = vcodeLogin()
        tap(fragment(login, R.id.fragment)!!.requireView(), R.id.tv_login_by_pw)
        await { fragment(login, R.id.fragment) is LoginPwFragment }
        val v = fragment(login, R.id.fragment)!!.requireView()
        type(v, R.id.username, "13800138000")
        type(v, R.id.lr_password, "123456")
        v.findViewById<CheckBox>(R.id.check_statement)!!.isChecked = true
        tap(v, R.id.tv_login)
        await { UserSession.isLogin() }
        // Reading "PW" gives back the default "", so no password text is left under that key after
        // a successful login.
        assertEquals("", SpUtils.getSp("PW", ""))
    }

    @Test
    fun registerWithTheSmsCodeLogsIn() {
        val login = vcodeLogin()
        tap(fragment(login, R.id.fragment)!!.requireView(), R.id.tv_login_by_pw)
        await { fragment(login, R.id.fragment) is LoginPwFragment }
        // tv_register is looked up from the window's root, not from the fragment's view.
        tap(login.window.decorView, R.id.tv_register)
        val reg = opened(RegisteredActivity::class.java)
        val v = reg.window.decorView
        type(v, R.id.lr_phone, "13900002222")
        type(v, R.id.lr_yzm, imageCode(reg))
        tap(v, R.id.lr_get_code)
        // smsCode returns null until the server has sent a code for that phone, so this wait
        // stands for the request having arrived.
        await { server.smsCode("13900002222") != null }
        type(v, R.id.lr_code, server.smsCode("13900002222"))
        type(v, R.id.lr_password, "abc12345")
        v.findViewById<CheckBox>(R.id.lr_check_statement)!!.isChecked = true
        later()
        tap(v, R.id.lr_commit)
        await { UserSession.isLogin() }
        assertEquals("13900002222", UserSession.getPhone())
        // Registration ends in a login whose u_pwd is the password exactly as typed.
        assertEquals("abc12345", server.lastBody("User.svc/user/login").getString("u_pwd"))
        assertTrue(reg.isFinishing)
    }

    @Test
    fun resetPasswordWithTheSmsCodeSetsTheNewOne() {
        val login = vcodeLogin()
        tap(fragment(login, R.id.fragment)!!.requireView(), R.id.tv_login_by_pw)
        await { fragment(login, R.id.fragment) is LoginPwFragment }
        // The phone is typed only here: the reset page is given no phone, yet the code is sent to
        // 13800138000, so it comes from this field.
        type(fragment(login, R.id.fragment)!!.requireView(), R.id.username, "13800138000")
        tap(fragment(login, R.id.fragment)!!.requireView(), R.id.lr_wanjimima)
        val reset = opened(ResetPassWordActivity::class.java)
        val v = reset.window.decorView
        type(v, R.id.lr_yzm, imageCode(reset))
        tap(v, R.id.lr_get_code)
        await { server.smsCode("13800138000") != null }
        type(v, R.id.lr_code, server.smsCode("13800138000"))
        type(v, R.id.lr_password, "qinghe2026")
        type(v, R.id.lr_password_re, "qinghe2026")
        v.findViewById<CheckBox>(R.id.lr_check_statement)!!.isChecked = true
        later()
        tap(v, R.id.lr_commit)
        await { server.count("user.svc/user/pwd_reset") == 1 }
        // The new password is proven by a login through LoginManager from the main page, after the
        // server has taken one pwd_reset request.
        LoginManager.getInstance().loginByPhone(main, "13800138000", "qinghe2026")
        await { UserSession.isLogin() }
    }

    @Test
    fun aBoundWechatIsUnboundFromAccountManagement() {
        login()
        val manage = accountManagement()
        val rows = listOf(R.id.account, R.id.bind_pw, R.id.bind_wechat, R.id.bind_qq, R.id.bind_sina, R.id.bind_huawei)
        // Row labels in their on-screen order.
        assertEquals(listOf("账号", "密码", "微信", "QQ", "微博", "华为"), rows.map { manage.findViewById<SettingItemView>(it).text })
        val wechat = manage.findViewById<SettingItemView>(R.id.bind_wechat)
        // The bind state arrives from the server, so the row reads 已绑定 only after that answer.
        await { wechat.content == "已绑定" }
        tap(wechat)
        confirm(manage)
        await { wechat.content == "未绑定" }
        // The WeChat row's unbind request carries us_type 2.
        assertEquals(2, server.lastBody("user.svc/user/openlogin_unbind").getIntValue("us_type"))
    }

    @Test
    fun smsCodeLoginTakesAPhoneTypedWithSpaces() {
        // Spaces inside and after the number are removed: the code is fetched and the login is
        // stored for 13900001111.
        val v = askSmsCode(vcodeLogin(), "139 0000 1111 ")
        type(v, R.id.lr_code, server.smsCode("13900001111"))
        tap(v, R.id.tv_login)
        await { UserSession.isLogin() }
        assertEquals("13900001111", UserSession.getPhone())
    }
}
