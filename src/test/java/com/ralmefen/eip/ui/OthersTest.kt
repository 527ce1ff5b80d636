package com.ralmefen.eip.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.helper.UserSession
import app.json.JsonUtil
import app.model.UserInfo
import app.model.UserRequest
import app.util2.ApiUrls
import app.util3.SpUtils
import com.ralmefen.eip.app.util.RxHttp
import net.jalvovia.JsonCallback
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
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The stand-in server, a signed-in user and the way the app starts screens, for the tests of the "others" screens. */
@RunWith(RobolectricTestRunner::class)
abstract class OthersTest {

    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        SpUtils.putSp("BASE_URL_REPLACE", server.url())
        SpUtils.putSp("REPORT_URL_REPLACE", server.url())
        ApiUrls.initDebugBaseUrl()
        UserSession.putNeedShowFirstUserTip(false)
    }

    @After
    fun stopServer() {
        server.stop()
        UserSession.putUser(null)
        AppManager.getAppManager().killAll()
        SpUtils.cleanAllSp()
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for the app's own threads and the server, idling the main looper meanwhile. */
    fun await(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** Signs in as the data set's user through the login endpoint, as the login page does. */
    fun login() {
        Robolectric.buildActivity(Activity::class.java).setup()
        var user: UserInfo? = null
        RxHttp.req(RuntimeEnvironment.getApplication(), UserRequest("13800138000", "123456"), ApiUrls.LOGIN, RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    user = JsonUtil.parseObject(json, UserInfo::class.java)
                }
            })
        await { user != null }
        UserSession.putUser(user)
    }

    /** Opens the screen the app has just started (as PageRouter or an Intent did), with that intent. */
    fun <T : Activity> started(cls: Class<T>): T {
        repeat(250) {
            idle()
            var intent: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (intent != null && intent.component?.className != cls.name) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }
            if (intent != null) return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
            Thread.sleep(20)
        }
        throw AssertionError(cls.simpleName + " was not started")
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: String): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        for (i in 0 until extras.size / 2) intent.putExtra(extras[2 * i], extras[2 * i + 1])
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The texts that a list row shows, once the list has laid it out. */
    fun rowText(list: RecyclerView, position: Int, id: Int): String = row(list, position).findViewById<TextView>(id).text.toString()

    /** A list row, once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position")
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun assertToast(text: String) = assertEquals(text, ShadowToast.getTextOfLatestToast())
}
