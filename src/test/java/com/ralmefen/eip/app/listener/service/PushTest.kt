/*
 * Drives push handling end to end. Payloads given to PushManager.dealNotifyPush, or to the push
 * SDK's message handler, become notifications. The tests unwrap each notification's content intent
 * through Robolectric shadows and launch it as an activity, then check the page and its server
 * traffic. Most payloads are built by custom, which wraps a JSON string in a go_custom message.
 * Its type field selects the page: 12 for new-company subscriptions, 5 for a system notice, 9 for
 * push history and 8 for a reply on a company say. Most tests set up MainActivity first, while one
 * kills every page to cover the relaunch through LaunchActivity.
 */
package com.ralmefen.eip.app.listener.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.dialog.CityPickerDialog
import app.helper.PushTagUtils
import app.helper.UserSession
import app.json.JsonUtil
import app.model.PushHistoryBean
import app.util2.CityFilterCache
import app.util2.PushManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.NewsContent
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.base.LaunchActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.discovery.DetailsActivity
import com.ralmefen.eip.ui.activity.middle.MiddleSayDetailsWithCommentActivity
import com.ralmefen.eip.ui.activity.setting.NoticeSystemDesActivity
import com.ralmefen.eip.ui.activity.setting.PushHistoryActivity
import com.ralmefen.eip.ui.activity.subscribe.SubNewComActivity
import com.ralmefen.eip.ui.pager.MyCenterFragment
import com.ralmefen.eip.ui.view.dialog.FirstUserTipDialogFragment
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : OthersTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the outer message with after_open go_custom, a fixed title and text, and the given
     * string under custom. The contentText assertion below relies on that fixed text.
     */
    private fun custom(json: String) =
        JsonUtil.toJSONString(mapOf("after_open" to "go_custom", "title" to "新企订阅", "text" to "已推送3家新企业", "custom" to json))

    /**
     * Reads the most recent notification posted to the shadow NotificationManager. last() throws
     * when nothing was posted, which fails the test.
     */
    private fun lastNotification(): Notification =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()

    /** The page that tapping the last notification opens. */
    private fun <T : android.app.Activity> tapNotification(cls: Class<T>): T {
        // Takes the intent saved in the notification's PendingIntent and checks its target class.
        // The activity is then built from that same intent, so the page receives the extras the
        // notification carried.
        val intent = shadowOf(lastNotification().contentIntent).savedIntent
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun aSubscriptionPushShowsANotificationThatOpensTheSubscriptionsPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        PushManager.getInstance()!!.dealNotifyPush(app, false, custom("""{"type":12}"""))
        // The shown text comes from the outer message's text field, while the target page comes
        // from type 12 in the inner JSON.
        assertEquals("已推送3家新企业", shadowOf(lastNotification()).contentText)
        assertEquals(SubNewComActivity::class.java.name, shadowOf(lastNotification().contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aNotificationOpensTheLinkOrThePageThatThePushNames() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        PushManager.getInstance()!!.dealNotifyPush(app, false, """{"display_type":"notification","body":{"after_open":"go_url","title":"通知","text":"新功能","url":"https://app.example/news"}}""")
        // Notifications are looked up by id. The go_url push sits under 13 and the go_activity
        // push below under 12, so the second does not replace the first.
        val web = shadowOf(notifications.getNotification(13).contentIntent).savedIntent
        assertEquals(WebPagerActivity::class.java.name, web.component!!.className)
        assertEquals("https://app.example/news", web.getStringExtra("url"))

        // a page named under the app's former package still opens
        PushManager.getInstance()!!.dealNotifyPush(app, false, """{"after_open":"go_activity","title":"订阅","text":"新企业","activity":"com.ralmefen.eip.mvp.ui.activity.subscribe.SubNewComActivity"}""")
        // The class-name check proves that the page named under the old mvp package path was
        // resolved to the current SubNewComActivity.
        assertEquals(SubNewComActivity::class.java.name, shadowOf(notifications.getNotification(12).contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aNotificationThatThePushServiceHandsOnShowsAndOpensItsLink() {
        UserSession.putNeedShowFirstUserTip(true) // a first start: the push service starts once the user agrees
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Polls until the tip dialog fragment exists, then clicks its commit view. The message
        // handler is fetched from PushAgent only after that click.
        await { launch.supportFragmentManager.fragments.any { it is FirstUserTipDialogFragment } }
        launch.supportFragmentManager.fragments.filterIsInstance<FirstUserTipDialogFragment>().first().requireDialog().findViewById<View>(R.id.commit).performClick()
        val message = UMessage().apply { after_open = "go_url"; title = "通知"; text = "新功能"; url = "https://app.example/news" }
        // Hands the message straight to the SDK's registered handler instead of PushManager. The
        // resulting notification is expected under id 13, like the go_url push above.
        PushAgent.getInstance(app).messageHandler.dealWithNotificationMessage(app, message)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals("新功能", shadowOf(notifications.getNotification(13)).contentText)
        assertEquals("https://app.example/news", shadowOf(notifications.getNotification(13).contentIntent).savedIntent.getStringExtra("url"))
    }

    @Test
    fun aVendorChannelClickOpensTheNamedNewsDirectly() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val body = custom(JsonUtil.toJSONString(mapOf("type" to 11, "n_gid" to "N2001", "vl_cateId" to "1")))
        // Type 11 with an n_gid. The click page must finish itself and open DetailsActivity, whose
        // json extra parses back to a NewsContent with that same id.
        val click = Robolectric.buildActivity(ChannelPushActivity::class.java, Intent().putExtra("body", body)).setup().get()
        assertTrue(click.isFinishing)
        val news = opened(DetailsActivity::class.java)
        assertEquals("N2001", JsonUtil.parseObject(news.intent.getStringExtra("json"), NewsContent::class.java)!!.n_gid)
    }

    @Test
    fun aVendorChannelClickWithoutABodyClosesItsPage() {
        // With no body extra there is nothing to route, and the page must still finish.
        val click = Robolectric.buildActivity(ChannelPushActivity::class.java, Intent()).setup().get()
        assertTrue(click.isFinishing)
    }

    @Test
    fun aPushWhileTheAppIsNotRunningRelaunchesItAndThenOpensThePushedPage() {
        AppManager.getAppManager().killAll() // no page of the app is open any more
        while (shadowOf(app).nextStartedActivity != null);
        // A payload of plain text rather than JSON must start no activity.
        PushManager.getInstance()!!.dealNotifyPush(app, false, "新企订阅")
        assertNull(shadowOf(app).nextStartedActivity)

        val payload = custom("""{"type":12}""")
        PushManager.getInstance()!!.dealNotifyPush(app, false, payload)
        // With no page open, the push restarts LaunchActivity. It carries the raw payload in the
        // EXTRA_BUNDLE bundle under JSON_PUSH_DATA, compared here character for character.
        val relaunch = started(LaunchActivity::class.java)
        assertEquals(payload, relaunch.getBundleExtra("EXTRA_BUNDLE")!!.getString("JSON_PUSH_DATA"))
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, relaunch).setup().get()
        // The skip view gets its listener only after start-up work finishes, so the test waits for
        // it. Clicking it must then open MainActivity and the pushed SubNewComActivity.
        await { launch.findViewById<View>(R.id.time_skip).hasOnClickListeners() }
        launch.findViewById<View>(R.id.time_skip).performClick()
        opened(MainActivity::class.java)
        opened(SubNewComActivity::class.java)
    }

    @Test
    fun aSystemMessagePushOpensTheNoticeThatTheServerDescribes() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Type 5 carries an s_id in msg_system. The notice page's title and web content are
        // compared with the server's answer, not with the title inside the push.
        PushManager.getInstance()!!.dealNotifyPush(app, false, custom("""{"type":5,"msg_system":{"s_id":7,"title":"系统消息"}}"""))
        val notice = tapNotification(NoticeSystemDesActivity::class.java)
        await { text(notice, R.id.news_title) == "系统升级通知" }
        assertTrue(shadowOf(notice.findViewById<WebView>(R.id.jud_web)).lastLoadDataWithBaseURL.data.contains("升级维护"))
    }

    @Test
    fun aPushHistoryPushOpensTheLatestPushesForTheUsersArea() {
        // The saved area code must reach the Recent_Push request body as area_code. Exactly one
        // such request is expected, and its answer fills two rows.
        PushTagUtils.savePushAreaCode("310000")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        PushManager.getInstance()!!.dealNotifyPush(app, false, custom("""{"type":9}"""))
        val history = tapNotification(PushHistoryActivity::class.java)
        await { server.count("user.svc/user/Recent_Push") == 1 }
        assertEquals("310000", server.lastBody("user.svc/user/Recent_Push").getString("area_code"))
        // The history page's first fragment holds the list filled from that request.
        val list = history.mFragments[0]!!.requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        assertEquals("今日全国新增企业1280家", ((list.adapter as BaseQuickAdapter<*, *>).data[0] as PushHistoryBean.Item).ous_sendContent)
    }

    @Test
    fun aCityPickedInThePushHistoryListsThatCitysPushes() {
        login()
        await { !CityFilterCache.getProvinceList().isNullOrEmpty() } // the areas, fetched once as the app starts
        // The route goes through the bottom tab and MyCenterFragment's push-history item, so the
        // fragment must have a view before the item can be looked up.
        main.findViewById<View>(R.id.tv_my).performClick()
        await { main.supportFragmentManager.fragments.any { it is MyCenterFragment && it.view != null } }
        tap(main.supportFragmentManager.fragments.first { it is MyCenterFragment }.requireView().findViewById(R.id.item_my_push_history))
        val history = opened(PushHistoryActivity::class.java)
        touch(history, "地区更新")
        // The city picker sits on the second fragment. After a province and then a district are
        // picked, the next Recent_Push request must carry area_code 3101, and the list must show a
        // single row.
        tap(history.mFragments[1]!!.requireView().findViewById(R.id.change_city))
        val picker = dialog { it is CityPickerDialog }
        tapRow(picker.window!!.decorView, "上海市")
        tapRow(picker.window!!.decorView, "浦东新区")
        await { server.lastBody("user.svc/user/Recent_Push")?.getString("area_code") == "3101" }
        val list = history.mFragments[1]!!.requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        assertEquals("今日上海新增企业86家", ((list.adapter as BaseQuickAdapter<*, *>).data[0] as PushHistoryBean.Item).ous_sendContent)
    }

    @Test
    fun aReplyPushOnACompanySayOpensThatSay() {
        login()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Type 8 with qc_id 41. The reply notification opens the say detail page, which must
        // request say_dtl with that id sent as a string.
        PushManager.getInstance()!!.dealNotifyPush(app, false, custom("""{"type":8,"qc_id":41}"""))
        val say = tapNotification(MiddleSayDetailsWithCommentActivity::class.java)
        await { text(say, R.id.item_auth_type) == "杭州青禾科技有限公司" }
        assertEquals("41", server.lastBody("enterprise.svc/company/say_dtl").getString("qc_id"))
    }
}
