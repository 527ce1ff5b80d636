package com.ralmefen.eip.ui.activity.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.helper.LoginManager
import app.helper.UserSession
import app.util2.ApiUrls
import app.util3.SpUtils
import com.ralmefen.eip.ui.activity.ad.ChannelAdActivity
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
import java.time.Duration

/** The app started against the stand-in server, as a user finds it on the home tab. */
@RunWith(RobolectricTestRunner::class)
abstract class HomeTestBase {
    lateinit var server: StandInServer
    lateinit var main: MainActivity

    @Before
    fun startApp() {
        server = StandInServer().start()
        SpUtils.putSp("BASE_URL_REPLACE", server.url())
        ApiUrls.initDebugBaseUrl()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stopServer() {
        AppManager.getAppManager().killAll()
        server.stop()
        UserSession.cleanCacheSP()
        SpUtils.cleanAllSp()
        stopKoin()
    }

    fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("no answer")
    }

    fun login() {
        await { !UserSession.getToken().isNullOrEmpty() } // the app logs in only once its start has fetched a token
        LoginManager.getInstance().loginByPhone(main, "13800138000", "123456")
        await { UserSession.isLogin() }
    }

    /** The page the app started last, checked to be [page] (the campaign popup that the app shows after its start aside). */
    fun started(page: Class<*>): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (intent?.component?.className == ChannelAdActivity::class.java.name) intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(page.name, intent?.component?.className)
        return intent
    }

    /** The page the app started last, opened as Android would open it. */
    fun <T : Activity> opened(page: Class<T>): T = Robolectric.buildActivity(page, started(page)).setup().get()

    /** Waits for a list row under [root] that shows [text], then taps it. */
    fun tapRow(root: View, text: String) {
        await { row(root, text) != null }
        row(root, text)!!.performClick()
    }

    private fun row(v: View, text: String): View? {
        val rows = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) } else emptyList()
        rows.firstOrNull { shows(it, text) }?.let { return it }
        return if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { row(v.getChildAt(it), text) } else null
    }

    fun shows(v: View, text: String): Boolean =
        v is TextView && v.text.toString() == text || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }

    /** Waits for the list to show its first row (not the empty view), then taps the given child view of that row. */
    fun tapFirstRow(list: RecyclerView, childId: Int) {
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(childId) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(childId).performClick()
    }
}
