package app.helper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.core.AppManager
import app.model.PagedSearchRequest
import app.model.UserInfo
import app.util2.ApiUrls
import app.util3.SpUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import net.jalvovia.JsonCallback
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The login and VIP gates that every member-only action of the app passes through. */
@RunWith(RobolectricTestRunner::class)
class SessionGatesTest {
    private lateinit var server: StandInServer
    private lateinit var main: Activity

    @Before
    fun startApp() {
        server = StandInServer().start()
        SpUtils.putSp("BASE_URL_REPLACE", server.url())
        ApiUrls.initDebugBaseUrl()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        drainStarted()
    }

    @After
    fun stop() {
        AppManager.getAppManager().killAll()
        server.stop()
        UserSession.cleanCacheSP()
        SpUtils.cleanAllSp()
        stopKoin()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("no answer")
    }

    private fun drainStarted() {
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null);
        while (shadowOf(main).nextStartedActivity != null);
    }

    private fun started(): Intent? =
        shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The next start of [page] among the pages started meanwhile (the app may start others, e.g. a channel ad). */
    private fun awaitStarted(page: Class<*>): Intent {
        var intent: Intent? = null
        await { intent = generateSequence { started() }.firstOrNull { it.component?.className == page.name }; intent != null }
        return intent!!
    }

    private fun login() {
        await { !UserSession.getToken().isNullOrEmpty() } // the app logs in only once its start has fetched a token
        LoginManager.getInstance().loginByPhone(main, "13800138000", "123456")
        await { UserSession.isLogin() }
        drainStarted()
    }

    @Test
    fun loggedOutUserIsSentToLoginAndTheLoginIsKept() {
        assertFalse(UserSession.isLogin(main))
        awaitStarted(LoginActivity::class.java)

        login()
        assertEquals("10001", UserSession.getUid())
        UserSession.currentUser = UserInfo()
        assertEquals("13800138000", UserSession.getPhone())
    }

    @Test
    fun aSessionTheServerNoLongerKnowsIsSentToLogin() {
        login()
        UserSession.putToken("expired")
        RxHttp.req(main, PagedSearchRequest(), ApiUrls.INFO_GET, RxHttp.HttpMethod.POST, object : JsonCallback() {})
        awaitStarted(LoginActivity::class.java)
    }

    @Test
    fun aMemberWhoHasNotSignedInTodayGetsTheRedDotOnTheMyTab() {
        val dot = main.findViewById<View>(R.id.tag_red_my)
        assertEquals(View.GONE, dot.visibility)
        login()
        UserRequests.initUserState(null)
        await { dot.visibility == View.VISIBLE }
    }

    @Test
    fun vipGateOpensTheVipOfferForMembersWithoutVipAndLetsVipsThrough() {
        assertFalse(PageRouter.startOpen_V_i_p_Activity(main))
        awaitStarted(LoginActivity::class.java)

        login()
        assertFalse(UserSession.isVip())
        assertFalse(PageRouter.startOpen_V_i_p_Activity(main))
        assertTrue(awaitStarted(VipDialogNewPagerActivity::class.java).getStringExtra("url")!!.contains("10001"))

        UserSession.putIsVip(true)
        assertTrue(PageRouter.startOpen_V_i_p_Activity(main))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { started() }.none { it.component?.className == VipDialogNewPagerActivity::class.java.name })
    }
}
