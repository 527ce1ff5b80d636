package app.helper

import android.content.Intent
import android.os.Looper
import android.view.View
import app.distance.DistanceRadiusHelper
import app.model.PagedSearchRequest
import app.model.UserInfo
import app.util2.ApiUrls
import com.amap.api.location.AMapLocation
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.home.HomeTestBase
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import net.jalvovia.JsonCallback
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login and VIP gates that every member-only action of the app passes through. */
class SessionGatesTest : HomeTestBase() {

    @Before
    fun drainStarted() {
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null);
    }

    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun loggedOutUserIsSentToLoginAndTheLoginIsKept() {
        assertFalse(UserSession.isLogin(main))
        started(LoginActivity::class.java)

        login()
        assertEquals("10001", UserSession.getUid())
        UserSession.currentUser = UserInfo()
        assertEquals("13800138000", UserSession.getPhone())
    }

    @Test
    fun aLocationFixAfterARestartKeepsTheLogin() {
        login()
        UserSession.currentUser = UserInfo() // the app starts again, the stored user not read yet
        DistanceRadiusHelper.parseAMapLocationListener(AMapLocation("gps").apply { latitude = 30.25; longitude = 120.16 }, false)
        assertEquals("10001", UserSession.getUid())
    }

    @Test
    fun aSessionTheServerNoLongerKnowsIsSentToLogin() {
        login()
        UserSession.putToken("expired")
        RxHttp.req(main, PagedSearchRequest(), ApiUrls.INFO_GET, RxHttp.HttpMethod.POST, object : JsonCallback() {})
        started(LoginActivity::class.java)
    }

    @Test
    fun aMemberWhoHasNotSignedInTodayGetsTheRedDotOnTheMyTab() {
        val dot = main.findViewById<View>(R.id.tag_red_my)
        assertEquals(View.GONE, dot.visibility)
        login()
        await { server.count(ApiUrls.OPERATECID) > 0 } // the login ends by reloading the My tab, if it was made, whose answer hides the dot (no unanswered questions): let it pass first
        later()
        UserRequests.initUserState(null)
        await { dot.visibility == View.VISIBLE }
    }

    @Test
    fun vipGateOpensTheVipOfferForMembersWithoutVipAndLetsVipsThrough() {
        assertFalse(PageRouter.startOpen_V_i_p_Activity(main))
        started(LoginActivity::class.java)

        login()
        assertFalse(UserSession.isVip())
        assertFalse(PageRouter.startOpen_V_i_p_Activity(main))
        assertTrue(started(VipDialogNewPagerActivity::class.java).getStringExtra("url")!!.contains("10001"))

        UserSession.putIsVip(true)
        assertTrue(PageRouter.startOpen_V_i_p_Activity(main))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { started() }.none { it.component?.className == VipDialogNewPagerActivity::class.java.name })
    }
}
