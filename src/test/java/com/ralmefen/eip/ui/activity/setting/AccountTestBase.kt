package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.helper.LoginManager
import app.helper.UserSession
import app.util2.ApiUrls
import app.util3.SpUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.pager.MyCenterFragment
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import app.core.AppManager
import java.time.Duration
import server.StandInServer

/** The app started against the stand-in server, as a user finds it on the "my" tab. */
@RunWith(RobolectricTestRunner::class)
abstract class AccountTestBase {
    lateinit var server: StandInServer
    lateinit var main: MainActivity

    @Before
    fun startApp() {
        server = StandInServer().start()
        SpUtils.putSp("BASE_URL_REPLACE", server.url())
        ApiUrls.initDebugBaseUrl()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopApp() {
        later() // the login page's clean-up steps run on a background scope, 100 ms apart: let them end in this test
        AppManager.getAppManager().killAll()
        server.stop()
        UserSession.cleanCacheSP()
        SpUtils.cleanAllSp()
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

    /** Lets the pages' shared double-tap guard (500 ms of wall time since the last tap on any page) pass. */
    fun later() {
        val since = System.currentTimeMillis()
        await { System.currentTimeMillis() - since > 500 }
    }

    fun login() {
        await { !UserSession.getToken().isNullOrEmpty() } // the start's index call hands out the token that a login needs
        LoginManager.getInstance().loginByPhone(main, "13800138000", "123456")
        await { UserSession.isLogin() }
    }

    /** The "my" tab, opened with a tap on its button. */
    fun myTab(): View {
        main.findViewById<View>(R.id.tv_my)!!.performClick()
        var page: View? = null
        await { page = main.supportFragmentManager.fragments.firstOrNull { it is MyCenterFragment && it.view != null }?.view; page != null }
        return page!!
    }

    /** The next page the app starts that is [page] (pages it starts on its own meanwhile, such as an ad, are passed over). */
    fun started(page: Class<*>): Intent {
        var intent: Intent? = null
        await {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == page.name
        }
        return intent!!
    }

    /** That page, opened as Android would open it. */
    fun <T : Activity> opened(page: Class<T>): T = Robolectric.buildActivity(page, started(page)).setup().get()

    fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id)!!.setText(text)

    fun tap(root: View, id: Int) = root.findViewById<View>(id)!!.performClick()

    fun shows(v: View, text: String): Boolean =
        v is TextView && v.text.toString() == text || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }

    fun fragment(activity: androidx.fragment.app.FragmentActivity, id: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(id)
}
