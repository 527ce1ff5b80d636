package com.ralmefen.eip.ui.activity.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import app.core.AppManager
import app.helper.LoginManager
import app.helper.UserSession
import app.util2.ApiUrls
import app.util3.SpUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.time.Duration

/** The app started against the stand-in server, as a user finds it on its main screen: the base of the tests of its screens. */
@RunWith(RobolectricTestRunner::class)
abstract class HomeTestBase {
    lateinit var server: StandInServer
    lateinit var main: MainActivity

    @Before
    fun startApp() {
        server = StandInServer().start()
        SpUtils.putSp("BASE_URL_REPLACE", server.url())
        SpUtils.putSp("REPORT_URL_REPLACE", server.url())
        ApiUrls.initDebugBaseUrl()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopApp() {
        later() // the login page's clean-up steps run on a background scope, 100 ms apart: let them end in this test
        // the pages end as Android ends them, so their fragments' bus subscriptions end too (else each later test of the class answers them all)
        AppManager.getAppManager().activityList.toList().asReversed().forEach { runCatching { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) } }
        AppManager.getAppManager().killAll()
        server.stop()
        UserSession.cleanCacheSP()
        SpUtils.cleanAllSp()
        stopKoin()
    }

    /** Waits for [done], the app's clock running with the wall clock (its delayed posts fall due). */
    fun await(done: () -> Boolean) {
        repeat(1500) { // up to a minute: a loaded machine answers slowly
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("no answer")
    }

    /** The shown dialog that [pick] takes, once it shows: the latest may be another, as the app may show its home ad over any page meanwhile (a main page, this test's or an earlier one's, asks for it some 15 s after it starts). */
    fun dialog(pick: (Dialog) -> Boolean): Dialog {
        await { ShadowDialog.getShownDialogs().any { it.isShowing && pick(it) } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && pick(it) }
    }

    /** Lets the pages' shared double-tap guard (500 ms of wall time since the last tap on any page) pass, and 500 ms of the app's clock, which ends its moves (a list's settling, a refresh's close) however slow the machine. */
    fun later() {
        val since = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        await { System.currentTimeMillis() - since > 500 }
    }

    /** A user's tap, made after the pause that the double-tap guard waits for. */
    fun tap(v: View) {
        later()
        v.performClick()
    }

    fun login(phone: String = "13800138000", password: String = "123456") {
        await { !UserSession.getToken().isNullOrEmpty() } // the app logs in only once its start has fetched a token
        LoginManager.getInstance().loginByPhone(main, phone, password)
        await { UserSession.isLogin() }
        await { main.findViewById<ViewPager2>(R.id.main_viewpager).currentItem == MainActivity.Type.PAGE_MY.ordinal } // a login turns the main page to 我的, 530 ms after it
        tap(main.findViewById(R.id.tv_home)) // and the user goes back to the home tab
        await { main.findViewById<View>(R.id.recycler_moudle) != null }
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
    fun <T : Activity> opened(page: Class<T>): T =
        Robolectric.buildActivity(page, started(page)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Taps the home tab's menu item [name]. */
    fun menu(name: String) = tapRow(main.findViewById(R.id.recycler_moudle), name)

    /** Taps [name] among all the menus, behind the home tab's 更多功能. */
    fun moreMenu(name: String) {
        menu("更多功能")
        tapRow(opened(EditMenuActivity::class.java).findViewById(R.id.recyclerAll), name)
    }

    /** Waits for a list row under [root] that shows [text], then taps it. */
    fun tapRow(root: View, text: String) {
        await { row(root, text) != null }
        row(root, text)!!.performClick()
    }

    fun row(v: View, text: String): View? {
        if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { shows(it, text) }?.let { return it }
        return if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { row(v.getChildAt(it), text) } else null
    }

    open fun shows(v: View, text: String): Boolean =
        v is TextView && v.text.toString() == text || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }

    /** The view under [root] that shows [text] (one that is shown, if [shown]). */
    fun view(root: View, text: String, shown: Boolean = false): View? = if (root is TextView && root.text.toString() == text && (!shown || root.isShown)) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it), text, shown) } }

    /** A finger's tap on [word] where [page]'s screen shows it: down and up at the word's middle, through the page's window. */
    fun touch(page: Activity, word: String) = touch(page.window.decorView, word)

    /** The same tap through another window, such as a dialog's or a sheet's, whose [decor] view is given. */
    fun touch(decor: View, word: String) {
        val at = IntArray(2)
        fun onScreen() = view(decor, word, true)?.also { it.getLocationInWindow(at) }?.takeIf { at[1] >= 0 && at[1] + it.height <= decor.height }
        await { onScreen() != null }
        later() // the page may move meanwhile (its answers fill it): the word is found again where it is now
        val v = onScreen()!!
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
    }

    /** A finger's tap on [v] (in a page's or a sheet's window), once its page is scrolled to show it: down and up at its middle. */
    fun touch(v: View) {
        await { v.isShown && v.height > 0 }
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        later()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        assertTrue(at[1] >= 0 && at[1] + v.height <= v.rootView.height)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle() // the click that the lift posts
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id)!!.text.toString()

    fun text(page: Activity, id: Int): String = text(page.window.decorView, id)

    /** Waits for the list to show its first row (not the empty view), then taps the given child view of that row. */
    fun tapFirstRow(list: RecyclerView, childId: Int) {
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(childId) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(childId).performClick()
    }
}
