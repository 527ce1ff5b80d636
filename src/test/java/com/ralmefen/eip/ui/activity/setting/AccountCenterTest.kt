package com.ralmefen.eip.ui.activity.setting

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.dialog.CommitInputDialog
import app.dialog.SignSucceedDialog2
import app.config2.ServiceLinks
import app.helper.LoginManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.ralmefen.eip.data.bean.NoticeSystemBean
import com.ralmefen.eip.ui.fragment.setting.NoticeSystemFragment
import com.ralmefen.eip.ui.fragment.setting.ReportExportFragment
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.ui.activity.VBuyActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.activity.home.BaseWdActivity
import com.ralmefen.eip.ui.activity.home.TaxSearchActivity
import com.ralmefen.eip.ui.view.dialog.ContactQqDialogFragment
import com.ralmefen.eip.ui.view.dialog.LogoutDialogFragment
import net.jalvovia.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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
    fun theCreditReportsTabListsTheUsersReportsNewestFirst() {
        login()
        tap(myTab(), R.id.item_my_data)
        val data = opened(MyDataActivity::class.java)
        data.findViewById<ViewPager>(R.id.viewpager).currentItem = 1 // the credit reports tab
        val list = data.supportFragmentManager.fragments.filterIsInstance<ReportExportFragment>().first().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { list.findViewHolderForAdapterPosition(1) != null } // the demo user's two reports (another user's is not listed)
        assertEquals("苏州远航医疗器械有限公司", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.item_keyword))
        assertEquals("杭州青禾科技有限公司", text(list.findViewHolderForAdapterPosition(1)!!.itemView, R.id.item_keyword))
    }

    @Test
    fun myTabItemsOpenTheirPages() {
        login()
        val my = myTab()
        for ((item, page) in listOf(R.id.item_my_note to MyNoteActivity::class.java, R.id.item_qa to MyQaActivity::class.java,
                R.id.item_my_daily to MyTieZiActivity::class.java, R.id.item_my_company to MyCompanyActivity::class.java)) {
            tap(my, item)
            opened(page)
        }
    }

    @Test
    fun theServiceQqOnASearchPageIsCopiedFromItsCard() {
        login()
        tapRow(main.findViewById(R.id.recycler_moudle), "商标查询")
        val search = opened(BaseWdActivity::class.java)
        tap(search.findViewById(R.id.ad_apply))
        await { search.supportFragmentManager.fragments.any { it is ContactQqDialogFragment && it.dialog?.isShowing == true } }
        val card = (search.supportFragmentManager.fragments.first { it is ContactQqDialogFragment } as DialogFragment).dialog!!.window!!.decorView
        card.findViewById<View>(R.id.view_qq).performLongClick()
        val clip = (search.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(ServiceLinks.QQ_CUSTOM_SERVICE_FU, clip.getItemAt(0).text.toString())
    }

    @Test
    fun closingTheAccountNeedsTheSmsCodeAndEndsIt() {
        login()
        tap(myTab(), R.id.item_setting)
        tap(opened(OtherSettingActivity::class.java).window.decorView, R.id.item_manage)
        val manage = opened(AccountManageActivity::class.java)
        later()
        tap(manage.window.decorView, R.id.del_account)
        var dialog: View? = null
        await {
            val page = manage.supportFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().firstOrNull()
            dialog = page?.dialog?.window?.decorView
            dialog?.findViewById<View>(R.id.commit) != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)) // the page makes the user wait before "继续"
        tap(dialog!!, R.id.commit)
        await { server.smsCode("13800138000") != null }
        type(dialog!!, R.id.code, server.smsCode("13800138000"))
        tap(dialog!!, R.id.commit)
        opened(LoginActivity::class.java)
        await { !UserSession.isLogin() }
        LoginManager.getInstance().loginByPhone(main, "13800138000", "123456")
        await { server.count("User.svc/user/login") == 2 }
        assertFalse(UserSession.isLogin())
    }

    @Test
    fun userNameEditSavesThroughTheServer() {
        login()
        tap(myTab(), R.id.group_user_info)
        val info = opened(UserInfoActivity::class.java)
        await { info.findViewById<TextView>(R.id.item_name).text.toString() == "演示用户" }
        tap(info.window.decorView, R.id.item_name)
        val dialog = ShadowDialog.getLatestDialog() as CommitInputDialog
        dialog.findViewById<EditText>(R.id.content).setText("青禾小王")
        dialog.findViewById<View>(R.id.commit).performClick()
        await { UserSession.getUname() == "青禾小王" }
        assertEquals("青禾小王", info.findViewById<TextView>(R.id.item_name).text.toString())
        assertEquals("青禾小王", server.lastBody("user.svc/user/info_set").getString("value"))
    }

    @Test
    fun signInShowsItsRewardAndTheIntegralRecord() {
        login()
        val my = myTab()
        await { server.count("user.svc/user/Mine") > 0 }
        tap(my, R.id.group_accumulate_points)
        val sign = opened(SignActivity::class.java)
        await { server.count("user.svc/user/signin_dtl") > 0 }
        later()
        tap(sign.window.decorView, R.id.sign_group)
        await { ShadowDialog.getLatestDialog() is SignSucceedDialog2 }
        await { sign.findViewById<TextView>(R.id.point_count).text.toString() == "5" }
        later()
        tap(sign.window.decorView, R.id.imgbtn_right_txt)
        val integral = opened(MyIntegralActivity::class.java)
        await { shows(integral.window.decorView, "每日签到") }
    }

    @Test
    fun newsCenterListsTheSystemNoticesWhichOpenWithATapAndGoWithALongPress() {
        login()
        tap(myTab(), R.id.item_news)
        val news = opened(MyNewsCenterActivity::class.java)
        val list = news.supportFragmentManager.fragments.filterIsInstance<NoticeSystemFragment>()
            .first().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
        await { row("欢迎使用企业查询") != null }
        row("欢迎使用企业查询")!!.performClick()
        val notice = opened(NoticeSystemDesActivity::class.java)
        assertEquals(3, JsonUtil.parseObject(notice.intent.getStringExtra("json"), NoticeSystemBean::class.java)!!.s_id)
        await { shadowOf(notice.findViewById<WebView>(R.id.jud_web)).lastLoadDataWithBaseURL?.data?.contains("查企业、看风险") == true }
        row("欢迎使用企业查询")!!.performLongClick()
        var dialog: View? = null
        await {
            dialog = news.supportFragmentManager.fragments.filterIsInstance<WaitCommitDialogFragment>().firstOrNull()?.dialog?.window?.decorView
            dialog?.findViewById<View>(R.id.commit) != null
        }
        tap(dialog!!, R.id.commit)
        await { row("欢迎使用企业查询") == null && row("会员权益升级说明") != null }
        assertEquals("3", server.lastBody("user.svc/user/notice/sysnotice_singledel").getString("s_id"))
    }

    @Test
    fun recordsListTheCompanyJustViewed() {
        login()
        PageRouter.toInfoPager("杭州青禾科技有限公司", "913301MA016305", "330100")
        val company = opened(InfoActivity::class.java)
        await { shows(company.window.decorView, "杭州青禾科技有限公司") }
        tap(myTab(), R.id.item_search_history)
        val records = opened(MyRecordActivity::class.java)
        await { shows(records.window.decorView, "杭州青禾科技有限公司") }
    }

    @Test
    fun invoiceTitleSavedFromTaxSearchIsListed() {
        login()
        val (invoices, list) = searchTaxFromInvoices()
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
        await { text(details, R.id.item_tax_number) == "91330100MA0000000A" }
        tap(details.findViewById<View>(R.id.save)) // "存入常用列表"
        await { row(invoices.window.decorView, "杭州青禾科技有限公司") != null }
        tap(row(invoices.window.decorView, "杭州青禾科技有限公司")!!.findViewById<View>(R.id.item_right)) // "编辑"
        val edit = opened(InvoiceEditActivity::class.java)
        await { text(edit, R.id.item_company) == "杭州青禾科技有限公司" }
        type(edit.window.decorView, R.id.item_bank, "杭州银行科技支行")
        type(edit.window.decorView, R.id.item_bank_account, "3301040160001234")
        tap(edit.findViewById<View>(R.id.commit))
        await { server.count("user.svc/user/tax_operate") == 2 }
        assertEquals("3301040160001234", server.lastBody("user.svc/user/tax_operate").getString("bank_account"))
    }

    /** The invoice list, opened from the home menu "电子发票", and its tax search's answer for 青禾. */
    private fun searchTaxFromInvoices(): Pair<InvoiceListActivity, RecyclerView> {
        QzHomeMenuUtil.dealHomeMenusJump(main, QzHomeMenuUtil.MenuType.INVOICE.v)
        val invoices = opened(InvoiceListActivity::class.java)
        tap(invoices.window.decorView, R.id.search)
        val search = opened(TaxSearchActivity::class.java)
        type(search.window.decorView, R.id.edittext_all, "青禾")
        later()
        tap(search.window.decorView, R.id.search)
        val list = search.findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { row(list, "杭州青禾科技有限公司") != null }
        return invoices to list
    }

    @Test
    fun suggestionIsSentFromTheHelpPage() {
        login()
        PageRouter.jumpAppPageByUrl(main, "https://help.example/app-help2.html?jump_feedback")
        val page = opened(SuggestionActivity::class.java)
        type(page.window.decorView, R.id.editText1, "搜索结果里希望能按成立日期排序")
        tap(page.window.decorView, R.id.feedback)
        await { server.count("user.svc/user/suggestion_add") == 1 }
        assertEquals("搜索结果里希望能按成立日期排序", server.lastBody("user.svc/user/suggestion_add").getString("crect_content"))
        assertEquals("13800138000", server.lastBody("user.svc/user/suggestion_add").getString("u_tel"))
    }

    @Test
    fun logoutFromSettingsEndsTheSession() {
        login()
        tap(myTab(), R.id.item_setting)
        val settings = opened(OtherSettingActivity::class.java)
        tap(settings.window.decorView, R.id.app_exit)
        assertTrue(settings.isFinishing)
        opened(LoginActivity::class.java)
        await { !UserSession.isLogin() }
    }

    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun vipPurchaseAnsweredUnpaidLeavesVipOff() {
        login()
        tap(myTab(), R.id.item_my_gift_vip_with_buy)
        val buy = opened(VBuyActivity::class.java)
        await { webView(buy.window.decorView) != null }
        val page = shadowOf(webView(buy.window.decorView)).getJavascriptInterface("forwardAndroidBridge") as JsBridge
        page.callApp("""{"action":"createOrder","value":"alipay://biz_content=vip_year"}""")
        await { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(UserSession.isVip())
        assertFalse(buy.isFinishing)
    }
}
