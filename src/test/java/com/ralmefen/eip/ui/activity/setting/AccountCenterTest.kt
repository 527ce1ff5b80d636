/*
 * Robolectric tests of the "my" tab and the pages it opens: settings, update, account closing,
 * user info, sign-in, the news centre's three tabs, records, invoices, feedback, logout and VIP
 * purchase. Each test drives the real activities through taps and typing, then checks what the
 * screen shows and what the test server received, through its request counts and last request
 * bodies. Private helpers open the news centre, the records page, a company page and the invoice
 * search on a chosen tab, so tests share one route to each page. Waits on server counts come
 * before taps wherever an earlier or later answer could overwrite the state being checked.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Dialog
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.dialog.CommitInputDialog
import app.dialog.EditDialogBuilder
import app.dialog.SignSucceedDialog2
import app.dialog.UpdateVersionDialog
import app.config2.ServiceLinks
import app.helper.LoginManager
import androidx.fragment.app.DialogFragment
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.helper.PageRouter
import app.helper.UserSession
import app.helper.UpdateManager
import app.json.JsonUtil
import app.json.NotificationHelper
import app.util3.SpUtils
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import com.ralmefen.eip.data.bean.NoticeSystemBean
import com.ralmefen.eip.ui.fragment.setting.HistoryBrowseFragment
import com.ralmefen.eip.ui.fragment.setting.HistorySearchFragment
import com.ralmefen.eip.ui.fragment.setting.NoticeSystemFragment
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.listener.NotifyService
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.ui.activity.VBuyActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.activity.home.BaseEipSearchActivity
import com.ralmefen.eip.ui.activity.home.BaseWdActivity
import com.ralmefen.eip.ui.activity.home.TaxSearchActivity
import com.ralmefen.eip.ui.view.dialog.ContactQqDialogFragment
import com.ralmefen.eip.ui.view.dialog.LogoutDialogFragment
import com.ralmefen.eip.ui.view.other.SettingItemView
import net.jalvovia.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import listener.EditCallback

/** The jobs of the "my" tab and the settings screens it opens. */
class AccountCenterTest : AccountTestBase() {

    @Test
    fun settingsScreensOpenFromTheMyTab() {
        login()
        tap(myTab(), R.id.item_setting)
        val settings = opened(OtherSettingActivity::class.java)
        tap(settings.window.decorView, R.id.aboutours)
        val about = opened(AboutActivity::class.java)
        await { text(about, R.id.app_des).startsWith("公司资料库") } // the server's text for the app's kind
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words measured as the start command draws them, so the controls lie where the user sees them
    fun aNewerVersionIsDownloadedFromTheUpdateDialogWithItsNotification() {
        await { !UserSession.getToken().isNullOrEmpty() } // the start has stored the server's version answer
        tap(myTab(), R.id.item_setting)
        val settings = opened(OtherSettingActivity::class.java)
        // as that answer stores a newer version that the server holds (stored this late: the start asks for it once per request sent before its token, and each answer stores it again)
        SpUtils.putSp("APP_VERSION_ORIGIN", "9.0.0")
        // Together with the newer version, these mark an update as needed and point its download
        // at a route the test server answers.
        SpUtils.putSp("IS_NEED_UPDATA", true)
        SpUtils.putSp("APP_DOWN_URL", server.url() + "static/v9.0.0.apk")
        // The route's body is the plain text "apk", which is enough for the download to complete
        // and be counted.
        server.route("static/v9.0.0.apk") { "apk" }
        tap(settings.window.decorView, R.id.item_check_update)
        touch(dialog { it is UpdateVersionDialog }.findViewById<View>(R.id.view_commint)) // 立即更新
        // Both conditions are needed: the request being counted does not mean the download has
        // ended, and the notification below is read only once mDowning is false.
        await { server.count("static/v9.0.0.apk") == 1 && !UpdateManager.mDowning }
        val shown = NotificationHelper.notifyBuilder!!.build() // the download's notification, as it showed while the file came
        assertEquals("正在下载v9.0.0版本……", shadowOf(shown).contentText)
        // The notification's pending intent names NotifyService as its component.
        assertEquals(NotifyService::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        later() // the file is no apk of the app: its notification is gone
        assertNull(shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(99))
    }

    @Test
    fun myTabItemsOpenTheirPages() {
        login()
        val my = myTab()
        // Each pair is an item id of the my tab and the activity its tap must open; all taps run
        // in order on the same tab.
        for ((item, page) in listOf(R.id.item_my_note to MyNoteActivity::class.java, R.id.item_qa to MyQaActivity::class.java,
                R.id.item_my_daily to MyTieZiActivity::class.java, R.id.item_my_company to MyCompanyActivity::class.java)) {
            tap(my, item)
            opened(page)
        }
    }

    @Test
    fun eachItemOfTheMyTabShowsItsWordWithinThePage() {
        val my = myTab()
        val scroll = my.findViewById<NestedScrollView>(R.id.scroll)
        // the sales and agent cards and the team item are hidden by the server's limits and the user's state
        for (word in listOf("消息", "设置", "VIP会员", "我的资料", "我的订单", "我的优惠券", "我的积分", "会员中心", "关注的企业", "我的企业",
                "我的订阅", "订阅筛选", "我的笔记", "我的评论", "我的问答", "搜索记录", "推送历史", "推荐新朋友", "帮助与反馈")) {
            // An item counts as laid out only once its TextView is shown with a non-zero size;
            // before that, its location cannot be relied on.
            await { textView(scroll, word)?.let { it.width > 0 && it.height > 0 } == true }
            val view = textView(scroll, word)!!
            val at = IntArray(2)
            val page = IntArray(2).also { scroll.getLocationInWindow(it) }
            view.getLocationInWindow(at)
            // Example: scroll top at 100, word at 900 and scroll height 600 give scrollBy(0, 900 -
            // 100 - 300 = 500), which brings the word to 400, the page's middle. Near either end
            // the scroll stops short, and the assertion below still passes as long as the word
            // lies inside the page.
            scroll.scrollBy(0, at[1] - page[1] - scroll.height / 2) // as far as the page scrolls, the word comes to its middle
            view.getLocationInWindow(at)
            // Passes when the word's top and bottom both lie within the scroll view's bounds in
            // the window; the word names the failing item.
            assertTrue(word, at[1] >= page[1] && at[1] + view.height <= page[1] + scroll.height)
        }
    }

    /**
     * Depth-first over the view tree: returns the first shown TextView whose whole text equals
     * word, or null when none does.
     */
    private fun textView(v: View, word: String): TextView? =
        v.takeIf { it is TextView && it.text.toString() == word && it.isShown } as TextView?
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), word) } }

    @Test
    fun theServiceQqOnASearchPageIsCopiedFromItsCard() {
        login()
        menu("商标查询")
        val search = opened(BaseWdActivity::class.java)
        tap(search.findViewById(R.id.ad_apply))
        // The contact card is a DialogFragment; the wait holds until its dialog is actually
        // showing, not merely until the fragment has been added.
        await { search.supportFragmentManager.fragments.any { it is ContactQqDialogFragment && it.dialog?.isShowing == true } }
        val card = (search.supportFragmentManager.fragments.first { it is ContactQqDialogFragment } as DialogFragment).dialog!!.window!!.decorView
        // A long press on the contact row copies it; the clipboard's first item must equal the
        // ServiceLinks constant.
        card.findViewById<View>(R.id.view_qq).performLongClick()
        val clip = (search.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(ServiceLinks.QQ_CUSTOM_SERVICE_FU, clip.getItemAt(0).text.toString())
    }

    @Test
    fun closingTheAccountNeedsTheSmsCodeAndEndsIt() {
        login()
        val manage = accountManagement()
        later()
        tap(manage.window.decorView, R.id.del_account)
        var dialog: View? = null
        await {
            // The dialog fragment is looked up again on every check because it appears only after
            // the tap has been handled.
            val page = manage.supportFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().firstOrNull()
            dialog = page?.dialog?.window?.decorView
            dialog?.findViewById<View>(R.id.commit) != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)) // the page makes the user wait before "继续"
        tap(dialog!!, R.id.commit)
        // The first commit has the server issue a code for the account phone, and that code is
        // read back from the test server.
        await { server.smsCode("13800138000") != null }
        type(dialog!!, R.id.code, server.smsCode("13800138000"))
        tap(dialog!!, R.id.commit)
        opened(LoginActivity::class.java)
        await { !UserSession.isLogin() && !UserSession.getToken().isNullOrEmpty() } // the app logs in only with a token
        // Logging in again with the closed account's phone and password reaches the server as the
        // second login request, yet leaves the user logged out.
        LoginManager.getInstance().loginByPhone(main, "13800138000", "123456")
        await { server.count("User.svc/user/login") == 2 }
        assertFalse(UserSession.isLogin())
    }

    @Test
    fun userNameEditSavesThroughTheServer() {
        login()
        tap(myTab(), R.id.group_user_info)
        val info = opened(UserInfoActivity::class.java)
        // The name item shows the server's name before the edit, so the assertion below sees a
        // change.
        await { info.findViewById<TextView>(R.id.item_name).text.toString() == "演示用户" }
        tap(info.window.decorView, R.id.item_name)
        // The name editor is a CommitInputDialog, found as the latest dialog Robolectric recorded.
        val dialog = ShadowDialog.getLatestDialog() as CommitInputDialog
        dialog.findViewById<EditText>(R.id.content).setText("青禾小王")
        dialog.findViewById<View>(R.id.commit).performClick()
        await { UserSession.getUname() == "青禾小王" }
        assertEquals("青禾小王", info.findViewById<TextView>(R.id.item_name).text.toString())
        // The new name reaches the server as the value field of info_set, and is also stored in
        // the session and shown on the page.
        assertEquals("青禾小王", server.lastBody("user.svc/user/info_set").getString("value"))
    }

    @Test
    fun anEditDialogsCloseIconCancelsAndClosesIt() {
        var cancelled = false
        // Built on its own, without a page: the close icon must both call onCancel and dismiss the
        // dialog.
        val dialog = EditDialogBuilder().init(main, R.layout.view_dialog_homeshow).callBack(object : EditCallback {
            override fun onCommit(dialog: Dialog, value: String) {}
            override fun onCancel(dialog: Dialog) { cancelled = true }
        }).show()!!
        dialog.findViewById(R.id.dialog_close).performClick()
        assertTrue(cancelled)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signInShowsItsRewardAndTheIntegralRecord() {
        login()
        val my = myTab()
        // The my tab's user state has been fetched at least once before the points item is tapped.
        await { server.count("user.svc/user/Mine") > 0 }
        tap(my, R.id.group_accumulate_points)
        val sign = opened(SignActivity::class.java)
        await { sign.findViewById<TextView>(R.id.point_get).text.isNotEmpty() } // the sign-in detail is shown (a later answer of it would put back the old points)
        later()
        tap(sign.window.decorView, R.id.sign_group)
        dialog { it is SignSucceedDialog2 }
        await { sign.findViewById<TextView>(R.id.point_count).text.toString() == "105" } // the user's 100 points and the first day's 5
        later()
        tap(sign.window.decorView, R.id.imgbtn_right_txt)
        val integral = opened(MyIntegralActivity::class.java)
        // The integral record lists the sign-in as a "每日签到" entry.
        await { shows(integral.window.decorView, "每日签到") }
    }

    @Test
    fun newsCenterListsTheSystemNoticesWhichOpenWithATapAndGoWithALongPress() {
        login()
        tap(myTab(), R.id.item_news)
        val news = opened(MyNewsCenterActivity::class.java)
        val list = news.supportFragmentManager.fragments.filterIsInstance<NoticeSystemFragment>()
            .first().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        // Searches only the rows attached to the list, so a row scrolled out of view would read as
        // absent.
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
        await { row("欢迎使用企业查询") != null }
        row("欢迎使用企业查询")!!.performClick()
        val notice = opened(NoticeSystemDesActivity::class.java)
        // The tapped notice is passed to its page as json; its s_id of 3 is the id the delete
        // later sends.
        assertEquals(3, JsonUtil.parseObject(notice.intent.getStringExtra("json"), NoticeSystemBean::class.java)!!.s_id)
        // The notice body goes into the WebView through loadDataWithBaseURL, and the data recorded
        // there must hold the notice text.
        await { shadowOf(notice.findViewById<WebView>(R.id.jud_web)).lastLoadDataWithBaseURL?.data?.contains("查企业、看风险") == true }
        row("欢迎使用企业查询")!!.performLongClick()
        // A long press asks for confirmation before deleting; confirm accepts it on the news page.
        confirm(news)
        // Only the pressed notice goes while the other stays, which shows a single delete rather
        // than a clear-all.
        await { row("欢迎使用企业查询") == null && row("会员权益升级说明") != null }
        assertEquals("3", server.lastBody("user.svc/user/notice/sysnotice_singledel").getString("s_id"))
    }


    @Test
    fun allSystemNoticesAreDeletedFromTheNewsCentre() {
        login()
        val news = newsCentre(0)
        await { row(news.window.decorView, "欢迎使用企业查询") != null }
        // The right menu deletes every notice of the current tab after confirmation.
        tap(news.findViewById<View>(R.id.imgbtn_right_menu))
        confirm(news)
        await { row(news.window.decorView, "会员权益升级说明") == null }
        news.finish()
        // The count taken before reopening lets the test wait for a fresh list request, so the
        // empty list it checks is the server's answer and not the old page.
        val asked = server.count("user.svc/user/notice/sysnotices")
        val again = newsCentre(0)
        await { server.count("user.svc/user/notice/sysnotices") > asked }
        later()
        assertTrue(row(again.window.decorView, "欢迎使用企业查询") == null)
    }

    @Test
    fun thePasswordResetOfTheAccountPageOpensWithTheAccountsPhone() {
        login()
        val manage = accountManagement()
        val account = manage.findViewById<SettingItemView>(R.id.account)
        // The phone shows once the account data has loaded; the reset page is opened only after
        // that, so it receives the phone.
        await { account.content == "13800138000" }
        later()
        tap(manage.window.decorView, R.id.bind_pw)
        val reset = opened(ResetPassWordActivity::class.java)
        assertEquals("13800138000", reset.findViewById<EditText>(R.id.lr_phone).text.toString())
    }

    @Test
    fun theMyTabCountsTheUnreadNoticesBesideItsNews() {
        login()
        val count = myTab().findViewById<TextView>(R.id.item_news_count)
        await { count.isShown && count.text.toString() == "9" } // 4 system notices, 2 private messages, 3 replies
    }

    /** The news centre on its tab [tab] (0 notices, 1 private messages, 2 replies), once the user's unread counts have come. */
    private fun newsCentre(tab: Int): MyNewsCenterActivity {
        val my = myTab()
        await { SpUtils.getSp("UN_READ_NEWS_COUNTS_SIXIN", 0) > 0 }
        tap(my, R.id.item_news)
        // The pager's tab is set directly rather than by tapping the indicator.
        return opened(MyNewsCenterActivity::class.java).also { it.findViewById<ViewPager>(R.id.pager).currentItem = tab }
    }

    @Test
    fun aCompanyUpdateIsToldInThePrivateMessagesWhichAreReadOnLeavingTheirTab() {
        login()
        // Tapping the update time asks the server to refresh the company's data; the toast
        // confirms the request, and the result arrives as a private message.
        tap(viewCompany("杭州青禾科技有限公司", "913301MA016305", "330100").findViewById<View>(R.id.item_update_time))
        await { ShadowToast.getTextOfLatestToast() == "数据更新完成，会在【我的消息】通知您噢~" }
        val news = newsCentre(1)
        await { row(news.window.decorView, "企业数据已更新：杭州青禾科技有限公司") != null }
        assertTrue(row(news.window.decorView, "周远：您好，想了解贵公司的数据中台") != null)
        // Leaving the private messages for tab 2 sends readAll with system_notice_type 2, which
        // marks them read.
        news.findViewById<ViewPager>(R.id.pager).currentItem = 2
        await { server.lastBody("user.svc/user/readAll")?.getIntValue("system_notice_type") == 2 }
    }

    @Test
    fun replyNoticesAreDeletedOneByOneAndAll() {
        login()
        val news = newsCentre(2)
        val job = "[帖子回复]远航医疗器械最近在招产品经理，待遇怎么样？"
        await { row(news.window.decorView, job) != null }
        row(news.window.decorView, job)!!.performLongClick()
        confirm(news)
        await { row(news.window.decorView, job) == null }
        // The single delete sends this reply's topic_id, 12, to topic_remove.
        assertEquals(12, server.lastBody("user.svc/user/notice/topic_remove").getIntValue("topic_id"))
        val play = "[企业播评论]青禾科技数据中台2.0发布，欢迎咨询试用"
        assertTrue(row(news.window.decorView, play) != null)
        // Deleting all goes through topic_drop once and removes the remaining reply.
        tap(news.findViewById<View>(R.id.imgbtn_right_menu))
        confirm(news)
        await { server.count("user.svc/user/notice/topic_drop") == 1 && row(news.window.decorView, play) == null }
    }

    @Test
    fun myRepliesListTheRepliesTheUserWrote() {
        login()
        tap(myTab(), R.id.item_my_daily)
        val page = opened(MyTieZiActivity::class.java)
        page.findViewById<ViewPager>(R.id.pager).currentItem = 1 // "我的回复"
        await { shows(page.window.decorView, "听说团队氛围不错，可以投简历试试") }
        assertTrue(shows(page.window.decorView, "演示用户"))
    }

    /** The company's page, opened as from a list, once it asked the server for the company (the server's browse history lists the companies asked for). */
    private fun viewCompany(name: String, code: String, area: String): InfoActivity {
        PageRouter.toInfoPager(name, code, area)
        // The page showing the name is not enough: the detail request for this code is what puts
        // the company in the server's browse history.
        return opened(InfoActivity::class.java).also { company -> await { shows(company.window.decorView, name) && server.lastBody("enterprise.svc/company/detail")?.getString("oc_code") == code } }
    }

    /** The records page of the my tab on its tab [tab]: 0 the pages viewed, 1 the searches. */
    private fun records(tab: Int): MyRecordActivity {
        tap(myTab(), R.id.item_search_history)
        return opened(MyRecordActivity::class.java).also { it.findViewById<ViewPager>(R.id.pager).currentItem = tab }
    }

    /** The user's pull to refresh the list of the records page's tab [tab] (the app keeps its last answer a while). */
    private fun pullToRefresh(records: MyRecordActivity, tab: Int) {
        // Tab 0 maps to HistoryBrowseFragment, and any other value maps to HistorySearchFragment.
        val page = records.supportFragmentManager.fragments.first { if (tab == 0) it is HistoryBrowseFragment else it is HistorySearchFragment }
        // Starting the refresh directly makes the list ask the server again instead of showing the
        // answer it kept.
        page.requireView().findViewById<QMUIPullRefreshLayout>(R.id.refresh).setToRefreshDirectly()
    }

    /** Deletes all records of the records page's tab. */
    private fun deleteRecords(records: MyRecordActivity) {
        // The right text button deletes all records of the current tab, after confirmation.
        tap(records.findViewById<View>(R.id.imgbtn_right_txt))
        confirm(records)
    }

    @Test
    fun recordsListTheCompanyJustViewed() {
        login()
        viewCompany("杭州青禾科技有限公司", "913301MA016305", "330100")
        await { shows(records(0).window.decorView, "杭州青禾科技有限公司") }
    }

    @Test
    fun theServerKeepsTheBrowseHistoryUntilItIsDeleted() {
        login()
        viewCompany("杭州青禾科技有限公司", "913301MA016305", "330100")
        QzBrowseHistoryUtil.cleanAllCache() // as on another phone: the history is the server's
        val records = records(0)
        await { row(records.window.decorView, "杭州青禾科技有限公司") != null }
        deleteRecords(records)
        // The delete is a user_look request whose op_type equals the value of OpType.DEL.
        await { server.lastBody("user.svc/user/user_look")?.getIntValue("op_type") == QzBrowseHistoryUtil.OpType.DEL.value }
        viewCompany("苏州远航医疗器械有限公司", "913205MA026737", "320500")
        QzBrowseHistoryUtil.cleanAllCache()
        val again = records(0)
        // Without this pull, the page could show the list it kept from before the delete.
        pullToRefresh(again, 0)
        await { row(again.window.decorView, "苏州远航医疗器械有限公司") != null }
        // The deleted company stays gone even though the server now lists the newly viewed one.
        assertTrue(row(again.window.decorView, "杭州青禾科技有限公司") == null)
    }

    /** A search for [word] on the search page. */
    private fun searchCompanies(search: BaseEipSearchActivity, word: String) {
        search.findViewById<EditText>(R.id.edittext_all).setText(word)
        tap(search.findViewById<View>(R.id.search))
        // Returns once the query request carries this word as oc_name, which means the search has
        // reached the server.
        await { server.lastBody("Enterprise.svc/company/query")?.getString("oc_name") == word }
    }

    @Test
    fun theSearchHistoryListsTheSearchesUntilItIsDeleted() {
        login()
        // The home search box opens the search page, which stays open and is reused for the second
        // search.
        main.findViewById<View>(R.id.group_home_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        searchCompanies(search, "青禾")
        val records = records(1)
        pullToRefresh(records, 1)
        await { row(records.window.decorView, "青禾") != null }
        deleteRecords(records)
        // Deleting the search history sends one query_drop.
        await { server.count("user.svc/user/query_drop") == 1 }
        searchCompanies(search, "医疗")
        val again = records(1)
        pullToRefresh(again, 1)
        await { row(again.window.decorView, "医疗") != null }
        assertTrue(row(again.window.decorView, "青禾") == null)
    }


    @Test
    fun theRecommendationSwitchOfTheSettingsIsKeptByTheServer() {
        login()
        tap(myTab(), R.id.item_setting)
        val switch = opened(OtherSettingActivity::class.java).findViewById<ImageView>(R.id.recommend_state)
        // Waits for the switch's state to be fetched and for the on icon to show, so the tap
        // toggles from a known on state.
        await { server.count("user.svc/user/AppPartSellerMobileList") > 0 && shadowOf(switch.drawable).createdFromResId == R.drawable.icon_push_on }
        touch(switch) // below the fold: the page scrolls to it
        await { shadowOf(switch.drawable).createdFromResId == R.drawable.icon_push_off }
        // Switching off posts type "5" to the same endpoint.
        assertEquals("5", server.lastBody("user.svc/user/AppPartSellerMobileList").getString("type"))
    }

    @Test
    fun thePointRulesPageShowsTheSignInScores() {
        PageRouter.startActivity(PointRulesActivity::class.java)
        val rules = opened(PointRulesActivity::class.java)
        // Opened without logging in; the rules text lists the seventh day's score.
        await { text(rules, R.id.point_get).contains("第7天20分") }
    }


    @Test
    fun invoiceTitleSavedFromTaxSearchIsListed() {
        login()
        val (invoices, list) = searchTaxFromInvoices()
        // Saving the title sends the company's code in tax_operate, and the title then shows on
        // the invoice list.
        row(list, "杭州青禾科技有限公司")!!.findViewById<View>(R.id.group_mid).performClick() // "存入常用"
        await { shows(invoices.window.decorView, "杭州青禾科技有限公司") }
        assertEquals("913301MA016305", server.lastBody("user.svc/user/tax_operate").getString("oc_code"))
    }

    @Test
    fun taxDetailsAreSavedAndThenEditedFromTheInvoiceList() {
        login()
        val (invoices, list) = searchTaxFromInvoices()
        row(list, "杭州青禾科技有限公司")!!.findViewById<View>(R.id.group_right).performClick() // "详情"
        val details = opened(InvoiceEditActivity::class.java)
        // The details page has loaded once the tax number shows.
        await { text(details, R.id.item_tax_number) == "91330100MA0000000A" }
        tap(details.findViewById<View>(R.id.save)) // "存入常用列表"
        await { row(invoices.window.decorView, "杭州青禾科技有限公司") != null }
        tap(row(invoices.window.decorView, "杭州青禾科技有限公司")!!.findViewById<View>(R.id.item_right)) // "编辑"
        val edit = opened(InvoiceEditActivity::class.java)
        await { text(edit, R.id.item_company) == "杭州青禾科技有限公司" }
        type(edit.window.decorView, R.id.item_bank, "杭州银行科技支行")
        type(edit.window.decorView, R.id.item_bank_account, "3301040160001234")
        tap(edit.findViewById<View>(R.id.commit))
        // There are two tax_operate requests, the save from details and the edit's commit; the
        // last body carries the new bank account.
        await { server.count("user.svc/user/tax_operate") == 2 }
        assertEquals("3301040160001234", server.lastBody("user.svc/user/tax_operate").getString("bank_account"))
    }

    @Test
    fun aTaxSearchWithNoKeywordLeavesNoLoadingDialog() {
        PageRouter.startActivity(TaxSearchActivity::class.java)
        val search = opened(TaxSearchActivity::class.java)
        later()
        tap(search.window.decorView, R.id.search)
        await { ShadowToast.getTextOfLatestToast() == "关键字不能为空" }
        // The empty keyword is rejected with a toast, and the page must not be left loading.
        assertFalse(search.isLoading())
    }

    /** The invoice list, opened from the home menu "电子发票", and its tax search's answer for 青禾. */
    private fun searchTaxFromInvoices(): Pair<InvoiceListActivity, RecyclerView> {
        // Opens the invoice list through the home menu dispatcher with the INVOICE menu type.
        QzHomeMenuUtil.dealHomeMenusJump(main, QzHomeMenuUtil.MenuType.INVOICE.v)
        val invoices = opened(InvoiceListActivity::class.java)
        tap(invoices.window.decorView, R.id.search)
        val search = opened(TaxSearchActivity::class.java)
        type(search.window.decorView, R.id.edittext_all, "青禾")
        later()
        tap(search.window.decorView, R.id.search)
        val list = search.findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { row(list, "杭州青禾科技有限公司") != null }
        // The invoice list is returned to check saved titles, and the result list to act on its
        // rows.
        return invoices to list
    }

    @Test
    fun suggestionIsSentFromTheHelpPage() {
        login()
        // The help url with jump_feedback is routed to the suggestion page.
        PageRouter.jumpAppPageByUrl(main, "https://help.example/app-help2.html?jump_feedback")
        val page = opened(SuggestionActivity::class.java)
        type(page.window.decorView, R.id.editText1, "搜索结果里希望能按成立日期排序")
        tap(page.window.decorView, R.id.feedback)
        await { server.count("user.svc/user/suggestion_add") == 1 }
        assertEquals("搜索结果里希望能按成立日期排序", server.lastBody("user.svc/user/suggestion_add").getString("crect_content"))
        // The feedback sends the account phone as u_tel, alongside the text as crect_content.
        assertEquals("13800138000", server.lastBody("user.svc/user/suggestion_add").getString("u_tel"))
    }

    @Test
    fun logoutFromSettingsEndsTheSession() {
        login()
        val my = myTab()
        // the login's follow-up (the push id bound, then the user's state asked again) is answered first: that answer, come after the logout, would log the user in again
        await { server.count("user.svc/user/Mine") >= 2 }
        later()
        tap(my, R.id.item_setting)
        val settings = opened(OtherSettingActivity::class.java)
        tap(settings.window.decorView, R.id.app_exit)
        // Exit finishes the settings page at once; the session is checked for its end only
        // afterwards.
        assertTrue(settings.isFinishing)
        opened(LoginActivity::class.java)
        await { !UserSession.isLogin() }
    }

    /**
     * Depth-first search for the first WebView in the tree, or null when there is none.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun vipPurchaseAnsweredUnpaidLeavesVipOff() {
        login()
        tap(myTab(), R.id.item_my_gift_vip_with_buy)
        val buy = opened(VBuyActivity::class.java)
        await { webView(buy.window.decorView) != null }
        // The bridge the WebView registered under forwardAndroidBridge is taken, so the test can
        // call the app as the page would.
        val page = shadowOf(webView(buy.window.decorView)).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        // A createOrder action whose payment is answered unpaid: the app must show the failure
        // toast, keep VIP off and stay on the purchase page.
        page.callApp("""{"action":"createOrder","value":"alipay://biz_content=vip_year"}""")
        await { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(UserSession.isVip())
        assertFalse(buy.isFinishing)
    }

    @Test
    fun aSystemNoticeOpenedTwiceLowersItsTabsUnreadCountOnce() {
        login()
        val news = newsCentre(0)
        // The tab's unread badge is the second child of the view group that holds the "通知" title.
        val badge = (view(news.findViewById(R.id.indicator), "通知")!!.parent as ViewGroup).getChildAt(1) as TextView // beside the tab's title
        await { row(news.window.decorView, "欢迎使用企业查询") != null && badge.text.toString() == "4" }
        // Opening the same notice twice must lower the count from 4 to 3, so the second open finds
        // the notice already read.
        repeat(2) {
            tap(row(news.window.decorView, "欢迎使用企业查询")!!)
            started(NoticeSystemDesActivity::class.java)
        }
        assertEquals("3", badge.text.toString())
    }
}
