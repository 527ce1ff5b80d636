/*
 * Exercises the VIP, coupon, data and order pages, and checks what each one shows and the request
 * bodies the server recorded. Pages that the app opens from a notification are built here from the
 * notification's own content intent, so the push's extras reach them the way they would on a
 * device. Purchase attempts end in a failure toast; the paid case is driven by marking the order
 * paid on the server and then delivering a system-message push. Most checks wait on server request
 * counts or on shown text first, because the pages load asynchronously.
 */
package com.ralmefen.eip.ui.activity.vip

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.ImageTipDialog
import app.helper.UserSession
import app.json.JsonUtil
import app.service.CacheConfig
import app.util2.PushManager
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.VBuyDialogActivity
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.base.LaunchActivity
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.activity.setting.AccountTestBase
import com.ralmefen.eip.ui.activity.setting.GifDetailActivity
import com.ralmefen.eip.ui.activity.setting.MyDataActivity
import com.ralmefen.eip.ui.activity.setting.MyOrderedActivity
import com.ralmefen.eip.ui.activity.setting.MyOrderedActivity_back
import com.ralmefen.eip.ui.activity.setting.MyTicketActivity
import com.ralmefen.eip.ui.activity.setting.VDetailActivity
import com.ralmefen.eip.ui.activity.setting.VOpenActivity
import com.ralmefen.eip.ui.activity.setting.VOpenDialogActivity
import com.ralmefen.eip.ui.fragment.setting.VipExportFragment
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.VipRoutes
import java.util.zip.ZipInputStream

/** The VIP and purchase screens, reached from the "my" tab, a VIP gate or a push, against the stand-in server. */
class VipTest : AccountTestBase() {

    /** The page that a "go_activity" push names, opened from its notification (the way the app reaches VOpenActivity). */
    private fun <T : Activity> pushed(page: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        // The go_activity payload names the page class that the notification should open.
        PushManager.getInstance()!!.dealNotifyPush(app, false, """{"after_open":"go_activity","title":"会员","text":"开通VIP","activity":"${page.name}"}""")
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification posted under id 12 is read back, and its pending intent's saved intent
        // builds the page, so the page starts with what the push put in it.
        return Robolectric.buildActivity(page, shadowOf(shadowOf(nm).getNotification(12).contentIntent).savedIntent).setup().get()
    }

    @Test
    fun anOpenVipLinkWhileSignedOutOpensOneLoginPage() {
        // A custom-scheme open link reaches the launch page while no one is signed in.
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("qzqcm://open?key=k4")).setClass(main, LaunchActivity::class.java)).setup()
        var logins = 0
        repeat(8) { // each page that the app starts opens, as Android opens it
            later()
            // generateSequence stops once nextStartedActivity returns null, so each pass drains
            // every start queued so far and builds those pages in turn.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { page ->
                if (page.component?.className == LoginActivity::class.java.name) logins++
                page.component?.let { Robolectric.buildActivity(Class.forName(it.className) as Class<Activity>, page).setup() }
            }
        }
        // Eight passes give chained starts time to happen; more than one LoginActivity among them
        // fails the test.
        assertEquals(1, logins)
    }

    @Test
    fun theGiftEntryOfANonVipOpensTheVipOffer() {
        login()
        // For a user who isn't VIP, the gift entry shows a dialog with a commit button.
        tap(myTab(), R.id.item_my_gift_vip)
        dialog { it.findViewById<View>(R.id.commit) != null }.findViewById<View>(R.id.commit).performClick()
        await { server.count("user.svc/user/GetAppApiUserToken") > 0 }
        val page = started(VipDialogNewPagerActivity::class.java)
        val url = page.getStringExtra("url")!!
        // The URL is passed as the assertion message so that a failure shows it.
        assertTrue(url, url.startsWith(server.url() + "h5/#/member/index") && url.contains("popup=1"))
        val offer = Robolectric.buildActivity(VipDialogNewPagerActivity::class.java, page).setup().get()
        // Closing the offer finishes it without a purchase, so the user stays non-VIP.
        offer.ivClose!!.performClick()
        assertTrue(offer.isFinishing)
        assertFalse(UserSession.isVip())
    }

    @Test
    fun theBuyPageShowsTheServersPricesAndAnUnpaidAttemptLeavesVipOff() {
        login()
        val buy = pushed(VOpenActivity::class.java)
        // The 248元 total appears only once the yearly package and its coupon are applied, so it is
        // awaited together with the coupon claim.
        await { server.count("user.svc/user/userclaimcoupons") > 0 && text(buy, R.id.sum_txt) == "248元" }
        assertTrue(shows(buy.window.decorView, "¥ 30")) // the packages as the server prices them, the yearly one picked with its coupon
        buy.findViewById<View>(R.id.fl_alipay).performClick()
        buy.findViewById<View>(R.id.pay_button).performClick()
        await { ShadowToast.getTextOfLatestToast() == "支付失败" }
        val order = server.lastBody("user.svc/user/viporder_submit")
        // The order sends the price before the coupon, 298.0, with the coupon code; the page
        // showed 248, which is 298 less 50.
        assertEquals("298.0", order.getString("money"))
        assertEquals("CP3050", order.getString("coupon_code"))
        assertFalse(UserSession.isVip())
        // A failed payment leaves the buy page open.
        assertFalse(buy.isFinishing)
    }

    @Test
    fun theDialogBuyPageOrdersThePickedPackageAndStaysUnpaid() {
        login()
        val buy = pushed(VOpenDialogActivity::class.java)
        // Three packages listed means the server's package list has been bound.
        await { buy.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 3 }
        buy.findViewById<View>(R.id.fl_alipay).performClick()
        buy.findViewById<View>(R.id.pay_button).performClick()
        await { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals(3, server.lastBody("user.svc/user/viporder_submit").getIntValue("type")) // the yearly package, picked first
        assertFalse(UserSession.isVip())
        buy.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(buy.isFinishing)
    }

    @Test
    fun theDialogPayPageLoadsTheServersPayPageForTheUser() {
        login()
        val pay = pushed(VBuyDialogActivity::class.java)
        // The web view is reachable only once the presenter has created mAgentWeb.
        await { pay.mPresenter.mAgentWeb != null }
        val url = shadowOf(pay.mPresenter.mAgentWeb!!.webCreator.webView).lastLoadedUrl
        // The pay page URL carries the user's id and account as query parameters.
        assertTrue(url, url.startsWith(server.url() + "Utility/pay2.html?uid=10001&acct=13800138000"))
        pay.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun anOrderThatTheTestMarksPaidShowsDoneAndMakesTheUserVip() {
        login()
        val my = myTab()
        // The page must first show the non-VIP label from its Mine load.
        await { server.count("user.svc/user/Mine") > 0 && my.findViewById<TextView>(R.id.tv_vip_state).text.toString() == "成为VIP" }
        await { CacheConfig.RefreshCacheManager.getClient(false).dispatcher.runningCallsCount() == 0 } // the page's own loads answered: one answered after the payment's would show the state before it
        // Runs the main-thread work that those answered calls posted, so the pre-payment state is
        // settled before the notice.
        shadowOf(Looper.getMainLooper()).idle()
        VipRoutes.paid(server, "VO202612010001") // the payment provider's notice
        // The custom payload nests a type 5 system message, serialised to a string inside the push
        // JSON.
        val notice = JsonUtil.toJSONString(mapOf("type" to 5, "msg_system" to mapOf("s_id" to 9, "title" to "VIP会员已开通")))
        PushManager.getInstance()!!.dealNotifyPush(RuntimeEnvironment.getApplication(), false,
            JsonUtil.toJSONString(mapOf("after_open" to "go_custom", "title" to "系统消息", "text" to "VIP会员已开通", "custom" to notice)))
        // Both the session and the my tab must reflect VIP; the tab switches to the renewal label.
        await { UserSession.isVip() && my.findViewById<TextView>(R.id.tv_vip_state).text.toString() == "续费VIP" }
        tap(my, R.id.item_order_number)
        val orders = opened(MyOrderedActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recycler)
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); row(list, "VIP季卡")?.let { shows(it, "已完成") } == true } // the oldest of all kinds, at the end
    }

    @Test
    fun theCouponListsShowTheServersCouponsAndAGiftOpensItsDetail() {
        login()
        tap(myTab(), R.id.group_my_ticket)
        val tickets = opened(MyTicketActivity::class.java)
        // The yearly coupon must show and the monthly one must stay absent, so the list follows
        // what the server returned.
        await { shows(tickets.window.decorView, "年卡立减50元") }
        assertFalse(shows(tickets.window.decorView, "月卡立减10元"))
        // Page 1 holds the gift coupons; switching to it brings their request, which is awaited by
        // count.
        tickets.findViewById<ViewPager>(R.id.pager).currentItem = 1
        await { server.count("user.svc/user/userclaimgiftcoupons") > 0 && shows(tickets.window.decorView, "知识产权礼券") }
        tapRowOf(tickets.window.decorView, "知识产权礼券")
        val gift = opened(GifDetailActivity::class.java)
        assertEquals("八戒知识产权服务8折", text(gift, R.id.ticket_des))
        assertEquals("凭券可享商标注册服务8折优惠", text(gift, R.id.ticket_content))
    }

    /** The user's data page, once it lists the server's exports. */
    private fun myData(): MyDataActivity {
        login()
        tap(myTab(), R.id.item_my_data)
        val data = opened(MyDataActivity::class.java)
        // The exports are listed once 青禾 shows, so callers get a filled page.
        await { shows(data.window.decorView, "青禾") }
        return data
    }

    @Test
    fun myDataListsTheServersExports() {
        assertTrue(shows(myData().window.decorView, "导出数量：2"))
    }

    @Test
    fun anExportIsDownloadedFromTheServerAndOpensInAnAppThatReadsIt() {
        val data = myData()
        // Granted before the download so the file can be saved.
        shadowOf(data.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapRowOf(data.window.decorView, "青禾")
        // The first tap downloads the export and toasts where it was saved.
        await { ShadowToast.getTextOfLatestToast()?.startsWith("文件已保存至") == true }
        later()
        // A second tap on the downloaded row opens the file.
        tapRowOf(data.window.decorView, "青禾")
        var open: Intent? = null
        // Each check takes one started activity, skipping others, until a VIEW intent turns up.
        await { open = shadowOf(data.application).nextStartedActivity; open?.action == Intent.ACTION_VIEW }
        // The file is shared through the app's FileProvider authority.
        assertEquals("com.ralmefen.qcat.fileprovider", open!!.data!!.authority)
        // An xlsx file is a zip: entries are skipped until the first sheet's XML, which is read
        // whole. If that entry is missing, nextEntry returns null and the loop throws.
        val sheet = ZipInputStream(data.contentResolver.openInputStream(open!!.data!!)).use { zip ->
            while (zip.nextEntry.name != "xl/worksheets/sheet1.xml") continue
            zip.reader().readText()
        }
        assertTrue(sheet.contains("杭州青禾科技有限公司") && sheet.contains("杭州青禾文化传媒有限公司")) // the export's companies
    }

    @Test
    fun myOrdersListTheKindPickedInTheFilterWithTheirPurchaseTimes() {
        login()
        tap(myTab(), R.id.item_order_number)
        val orders = opened(MyOrderedActivity::class.java)
        await { shows(orders.window.decorView, "数据定制（杭州市软件企业名录）") } // all kinds, the newest first
        // pick opens the kind filter under the title and taps the row naming that kind.
        fun pick(kind: String) {
            tap(orders.findViewById<View>(R.id.txt_title))
            tapRow(orders.findViewById(R.id.view_order), kind)
        }
        pick("分销订单")
        // After the distribution kind is picked, the referred yearly order must show with its
        // purchase time, and the data order must be gone.
        await {
            row(orders.window.decorView, "VIP年卡（推荐用户：李娜）")?.let { shows(it, "购买时间：2026-12-06 15:03:40") } == true
                && !shows(orders.window.decorView, "数据定制（杭州市软件企业名录）")
        }
        pick("VIP会员订单")
        await { row(orders.window.decorView, "VIP季卡")?.let { shows(it, "购买时间：2026-12-01 10:20:00") } == true } // not paid yet: bought when placed
    }

    @Test
    fun theOrderTabsListTheUsersOrdersOfEachStateAndKind() {
        login()
        // The older order page is also reached through a push.
        val orders = pushed(MyOrderedActivity_back::class.java)
        await { shows(orders.window.decorView, "购买项目：VIP季卡") } // unpaid, on the first tab
        orders.findViewById<ViewPager>(R.id.viewpager).currentItem = 3 // "数据订单"
        await { shows(orders.window.decorView, "购买项目：企业数据导出（青禾，2条）") }
        // A distribution order must not appear on the data-order tab.
        assertFalse(shows(orders.window.decorView, "购买项目：VIP年卡（推荐用户：李娜）"))
    }

    /** Mails the row of [page] that shows [text] to [email] through its send dialog. */
    private fun send(page: FragmentActivity, text: String, email: String) {
        await { row(page.window.decorView, text) != null }
        tap(row(page.window.decorView, text)!!.findViewById<View>(R.id.item_send))
        var dialog: View? = null
        await {
            // The send dialog is a child fragment of the page's fragments, so each child manager
            // is searched; the last one found is the newest.
            val dialogs = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DataSendDialogFragment>()
            // The decor view stays null until the dialog is shown, which keeps the wait going.
            dialog = dialogs.lastOrNull()?.dialog?.window?.decorView
            dialog?.findViewById<View>(R.id.commit) != null
        }
        // content is the dialog's address field.
        dialog!!.findViewById<EditText>(R.id.content).setText(email)
        tap(dialog!!.findViewById<View>(R.id.commit))
    }

    @Test
    fun anExportAndACreditReportAreMailedAgainAndTheExportKeepsTheAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        login()
        tap(myTab(), R.id.item_my_data)
        val data = opened(MyDataActivity::class.java)
        send(data, "导出数量：2", "wang@qinghe.example")
        // The wait needs exactly one resend; a second one would keep it from ever passing.
        await { server.count("user.svc/user/resend") == 1 }
        // The resend names the sent export row by its d_id.
        assertEquals("501", server.lastBody("user.svc/user/resend").getString("d_id"))
        data.findViewById<ViewPager>(R.id.viewpager).currentItem = 1 // the credit reports
        send(data, "杭州青禾科技有限公司", "wang@qinghe.example")
        await { server.count("Enterprise.svc/company/report_resend") == 1 }
        // The report resend names the report's company by oc_code.
        assertEquals("913301MA016305", server.lastBody("Enterprise.svc/company/report_resend").getString("oc_code"))

        // The data page is opened afresh from the my tab so it loads the server's list again.
        tap(myTab(), R.id.item_my_data)
        val again = opened(MyDataActivity::class.java).supportFragmentManager.fragments.filterIsInstance<VipExportFragment>().first()
        await { again.beans?.isNotEmpty() == true }
        // The first export now carries the address it was last mailed to.
        assertEquals("wang@qinghe.example", again.beans!![0].ecl_email)
    }

    @Test
    fun theNewCouponPopsUpOnTheHomePageAndItsCloseIsKept() {
        login()
        // Switching to the home tab brings up the new-coupon popup.
        tap(main.findViewById<View>(R.id.tv_home))
        await { ShadowDialog.getShownDialogs().any { it is ImageTipDialog } } // another dialog may open after it
        // Closing the popup is reported to the server with the coupon's code.
        ShadowDialog.getShownDialogs().first { it is ImageTipDialog }.findViewById<View>(R.id.dialog_close).performClick()
        await { server.count("user.svc/user/did_coupon") == 1 }
        assertEquals("CP3050", server.lastBody("user.svc/user/did_coupon").getString("coupon_code"))
    }

    @Test
    fun theVipIntroductionOpensTheMemberCentre() {
        login()
        tap(myTab(), R.id.item_vip_introduce)
        val intro = opened(VDetailActivity::class.java)
        assertEquals("开通VIP", text(intro, R.id.tv_openvip))
        tap(intro.window.decorView, R.id.group_openvip)
        // The member centre starts only after a user-token request has been answered.
        await { server.count("user.svc/user/GetAppApiUserToken") > 0 }
        val centre = started(WebPagerActivity::class.java)
        assertTrue(centre.getStringExtra("url")!!.startsWith(server.url() + "h5/#/member/index"))
    }

    /** Taps the list row under [root] that shows [text]. */
    private fun tapRowOf(root: View, text: String) {
        // A depth-first walk from root that returns the first item_group view whose subtree shows
        // text, since findViewById cannot match by text.
        fun row(v: View): View? = if (v.id == R.id.item_group && shows(v, text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        // If no row shows the text, the !! fails the test.
        row(root)!!.performClick()
    }
}
