package com.ralmefen.eip.ui.activity.eipinfo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.helper.LoginManager
import app.helper.PageRouter
import app.helper.UserSession
import app.util2.ApiUrls
import app.util3.SpUtils
import com.ralmefen.eip.ui.activity.base.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The app started against the stand-in server, as a user reaches the company pages from the main screen. */
@RunWith(RobolectricTestRunner::class)
abstract class CompanyTest {
    val name = "杭州青禾科技有限公司"
    val code = "913301MA016305"
    val area = "330100"
    lateinit var server: StandInServer
    lateinit var main: MainActivity

    @Before
    fun startApp() {
        server = StandInServer().start()
        SpUtils.putSp("BASE_URL_REPLACE", server.url())
        ApiUrls.initDebugBaseUrl()
        UserSession.putNeedShowFirstUserTip(false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stopApp() {
        server.stop()
        UserSession.putUser(null)
        AppManager.getAppManager().killAll()
        stopKoin()
    }

    /** Waits for [done], the app's clock running with the wall clock (its delayed posts fall due). */
    fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("no answer")
    }

    /** A search result's tap: the company page, once the server's detail is shown. */
    fun openCompany(): InfoActivity {
        PageRouter.toInfoPager(name, code, area)
        val page = opened(InfoActivity::class.java)
        await { shows(page.window.decorView, "法定代表人：徐晓") }
        return page
    }

    fun login() {
        LoginManager.getInstance().loginByPhone(main, "13800138000", "123456")
        await { UserSession.isLogin() }
    }

    /** The page the app started last, checked to be [page]. */
    fun started(page: Class<*>): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (intent != null && intent.component?.className != page.name) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(page.name, intent?.component?.className)
        return intent
    }

    /** The page the app started last, opened as Android opens it. */
    fun <T : Activity> opened(page: Class<T>): T = Robolectric.buildActivity(page, started(page)).setup().get()

    /** A user's tap, made after the pause that the screens' double-tap guard (500 ms of wall time) waits for. */
    fun tap(v: View) {
        val after = System.currentTimeMillis() + 500
        await { System.currentTimeMillis() > after }
        v.performClick()
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id)!!.text.toString()

    fun text(page: Activity, id: Int): String = text(page.window.decorView, id)

    /** Waits for a list row under [root] that shows [text], then taps it. */
    fun tapRow(root: View, text: String) {
        await { row(root, text) != null }
        row(root, text)!!.performClick()
    }

    fun row(v: View, text: String): View? {
        if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { shows(it, text) }?.let { return it }
        return if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { row(v.getChildAt(it), text) } else null
    }

    fun shows(v: View, text: String): Boolean =
        v is TextView && v.text.toString().contains(text) || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }
}
