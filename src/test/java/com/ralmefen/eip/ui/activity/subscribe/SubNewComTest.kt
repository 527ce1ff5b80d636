/*
 * Drives the new-company subscription flow end to end under Robolectric. Each test first commits a
 * subscription the way the H5 confirm page would: it seeds the filter conditions in
 * QzSubNewComUtil's static fields, then sends a subCommit action through JsBridge. It then walks
 * the list, manage, history, batch and export pages, checking both what they show and the request
 * bodies the server recorded. The private helpers hold the waits that the asynchronous loads need,
 * and reopened reads a saved change back from the server's copy.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util2.ApiUrls
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.view.dialog.SubNewComRateBottomSheetDialog
import com.ralmefen.eip.ui.view.dialog.SubNewComRateTipBottomSheetDialog
import net.jalvovia.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SubNewComTest : OthersTest() {

    /** The filter page keeps the conditions, the H5 confirm page commits them through the JS bridge. */
    private fun subscribe(name: String, keyword: String) {
        login()
        // The filter bean and tag are static state that the commit reads, so they are set before
        // the bridge call; the keyword doubles as the company-name condition, which is why the
        // first test finds it again as cbk_request.
        QzSubNewComUtil.mSubFilterBean = OrgCompanyBeanP().apply { oc_name = keyword }
        QzSubNewComUtil.mSubFilterTag = keyword
        // A bare Activity is enough to host the bridge, since only the callApp JSON matters here,
        // not a loaded web page.
        val web = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Rate code 1 is what the manage page later shows as 每天, and the mail address is the one
        // the export test expects on its export request.
        JsBridge(web).callApp("""{"action":"subCommit","subInfo":{"s_name":"$name","s_email":"me@corp.example","s_rate":"1"}}""")
        // Holding until QzSubNewComUtil has a company book means every test starts with the
        // subscription already committed.
        await { QzSubNewComUtil.hasCompanyBook() }
    }

    /** Waits for [list] to show its end: the query of its next page (a request of the same path as the test's later ones) is answered. */
    private fun awaitEnd(list: RecyclerView) = await { rows(list) > 0 && view(row(list, rows(list)), "没有更多数据", true) != null }

    /**
     * Waits for the subscriptions page's [list] to show its rows. The app's push-message check (run some seconds after an app start,
     * an earlier test's too) reloads that list at any time: a reload during its first load lists the subscription twice.
     */
    private fun awaitListed(list: RecyclerView) = await { rows(list) > 0 }

    /**
     * The subscription's manage page opened again from [list]'s row, once it shows the server's copy (the rates come with it alone).
     * A saving is checked there, not on the last request of its path: the list page's reloads (see [awaitListed]) query that path too.
     */
    private fun reopened(list: RecyclerView): SubNewComManageActivity {
        // Row 0 is the only subscription that each test commits.
        row(list, 0).findViewById<View>(R.id.tv_manage).performClick()
        // tv_rate reads "--" until the detail request is answered, so any other text means the
        // page has bound the server's copy.
        return opened(SubNewComManageActivity::class.java).also { page -> await { text(page, R.id.tv_rate) != "--" } }
    }

    @Test
    fun committedSubscriptionShowsOnTheManagePageWithItsPushAndBalance() {
        // The keyword becomes the filter bean's oc_name, so the commit's request carries it as
        // cbk_request.
        subscribe("杭州科技", "科技")
        assertEquals("科技", server.lastBody(ApiUrls.COMPANY_BOOK).getString("cbk_request"))
        // The page is reached through the utility's entry point and then taken from what it
        // started, hence opened rather than open.
        QzSubNewComUtil.toSubManageHome()
        val page = opened(SubNewComActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        awaitListed(list)
        assertEquals("杭州科技", rowText(list, 0, R.id.tv_title))
        assertTrue(rowText(list, 0, R.id.tv_push).endsWith("已推送"))
        // The balance has its own load, so it is awaited separately from the list rows.
        await { text(page, R.id.tv_money).isNotEmpty() }
        // The currency sign is stripped and the rest parsed: a balance of ¥12.50 gives 12.5, below
        // the 100 allowed. Text that isn't a number throws here.
        assertTrue(text(page, R.id.tv_money).removePrefix("¥").toDouble() < 100.0)
    }

    @Test
    fun pausingASubscriptionOnItsManagePageIsSaved() {
        subscribe("苏州医疗", "医疗")
        val page = open(SubNewComActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        awaitListed(list)
        row(list, 0).findViewById<android.view.View>(R.id.tv_manage).performClick()
        val manage = opened(SubNewComManageActivity::class.java)
        await { text(manage, R.id.tv_title) == "苏州医疗" && text(manage, R.id.tv_rate) == "每天" } // the detail is in (it binds the page again)
        // A newly committed subscription starts in the 已启动 state.
        assertEquals("已启动", text(manage, R.id.tv_state))
        // The state tap and the new address are sent only with the commit below; the toast
        // confirms the save.
        manage.findViewById<android.view.View>(R.id.tv_state).performClick()
        manage.findViewById<EditText>(R.id.et_email).setText("boss@corp.example")
        manage.findViewById<android.view.View>(R.id.tv_commit).performClick()
        await { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Reading from a reopened page checks the server's copy, not the fields still on screen.
        val saved = reopened(list)
        assertEquals("已暂停", text(saved, R.id.tv_state))
        assertEquals("boss@corp.example", text(saved, R.id.et_email))
    }

    @Test
    fun aPushOfTheSubscriptionListsItsCompaniesAndIsMailedFromItsPage() {
        // The filter keyword reappears on the push page as its filter text.
        subscribe("杭州科技", "青禾科技")
        val home = open(SubNewComActivity::class.java)
        val subs = home.findViewById<RecyclerView>(R.id.recycler)
        awaitListed(subs)
        // group_history on a row opens that subscription's push history.
        row(subs, 0).findViewById<android.view.View>(R.id.group_history).performClick()
        val history = opened(SubNewComHistoryActivity::class.java)
        val pushes = history.findViewById<RecyclerView>(R.id.recycler)
        await { rows(pushes) == 1 }
        assertTrue(rowText(pushes, 0, R.id.tv_push).startsWith("推送新企业"))
        // Letting the next-page query finish first keeps it from being recorded after the export
        // request that lastBody reads below.
        awaitEnd(pushes)

        // Row 0 is laid out by now; a holder for a row that isn't laid out would be null and fail
        // on the !!.
        pushes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_more).performClick()
        val push = opened(SubNewComHistoryDesActivity::class.java)
        val companies = push.findViewById<RecyclerView>(R.id.recycler)
        await { rows(companies) == 1 }
        assertEquals("杭州青禾科技有限公司", rowText(companies, 0, R.id.item_name))
        assertEquals("青禾科技", text(push, R.id.tv_filter)) // the subscription's filter
        push.findViewById<android.view.View>(R.id.tv_down).performClick()
        // The wait is on op_type because the history queries use the same path; only the export
        // carries the EXPORT code.
        await { server.lastBody(ApiUrls.COMPANY_BOOK_PUSH).getIntValue("op_type") == QzSubNewComUtil.OpType.EXPORT.v }
        // The export goes to the address given at commit time in subscribe.
        assertEquals("me@corp.example", server.lastBody(ApiUrls.COMPANY_BOOK_PUSH).getString("cbk_email"))

        QzSubNewComUtil.toExportHistory()
        val exports = opened(SubNewExportHistoryActivity::class.java)
        // The list view is looked up again on each check; while it is missing, the let yields null
        // and the wait goes on.
        await { exports.findViewById<RecyclerView>(R.id.pull_refresh_list)?.let { rows(it) } == 1 }
        assertEquals("订阅名称：杭州科技", rowText(exports.findViewById(R.id.pull_refresh_list), 0, R.id.item_name))
        // One company was pushed, so the export counts one.
        assertEquals("导出数量：1", rowText(exports.findViewById(R.id.pull_refresh_list), 0, R.id.item_count))
    }

    @Test
    fun theConsumptionRecordsShowThePushAndABatchPauseIsSaved() {
        subscribe("苏州医疗", "医疗")
        val home = open(SubNewComActivity::class.java)
        // tv_history on the home page opens the consumption records.
        home.findViewById<android.view.View>(R.id.tv_history).performClick()
        val pay = opened(SubNewComHistoryPayActivity::class.java)
        await { rows(pay.findViewById(R.id.recycler)) == 1 }

        // The home page stays alive behind the records page, so its batch button can still be
        // clicked.
        home.findViewById<android.view.View>(R.id.tv_manage).performClick()
        val batch = opened(SubNewComManageBatchActivity::class.java)
        await { rows(batch.findViewById(R.id.recycler)) == 1 }
        batch.findViewById<android.view.View>(R.id.tv_stop).performClick()
        // With nothing picked, the page refuses with a toast instead of asking to confirm.
        assertToast("请先选择一个需要处理的订阅")
        // tv_all selects every row, here the one subscription.
        batch.findViewById<android.view.View>(R.id.tv_all).performClick()
        batch.findViewById<android.view.View>(R.id.tv_stop).performClick()
        // The confirm dialog is recognised by its commit button among the showing dialogs, since
        // others may be open too.
        await { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.commit) != null } }
        ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<android.view.View>(R.id.commit) != null }.findViewById<android.view.View>(R.id.commit).performClick()
        await { ShadowToast.getTextOfLatestToast() == "暂停成功" }
        // Reopening from the home list reads the paused state back from the server.
        assertEquals("已暂停", text(reopened(home.findViewById(R.id.recycler)), R.id.tv_state))
    }

    @Test
    fun theFilterPagePreviewsTheCompaniesItsConditionsFind() {
        login()
        // subFilter opens the filter page; no filter state is seeded for this test.
        JsBridge(Robolectric.buildActivity(Activity::class.java).setup().get()).callApp("""{"action":"subFilter"}""")
        val filter = opened(SubNewComFilterActivity::class.java)
        // Runs 100 ms of main-looper time so the filter page's start-up work is done before
        // typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        filter.findViewById<EditText>(R.id.et_keyword).setText("青禾科技")
        touch(filter.findViewById<android.view.View>(R.id.tv_pre)) // under the filter rows: the filter scrolls to it
        val preview = opened(SubNewComFilterPreActivity::class.java)
        await { rows(preview.findViewById(R.id.recycler)) == 1 }
        // The typed keyword is sent as oc_name in the company search that fills the preview.
        assertEquals("青禾科技", server.lastBody(ApiUrls.COM_SEARCH).getString("oc_name"))
    }

    @Test
    fun theManagePageExplainsThePushRatesAndSavesThePickedOne() {
        subscribe("苏州医疗", "医疗")
        QzSubNewComUtil.toSubManageHome()
        val subs = opened(SubNewComActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        awaitListed(subs)
        row(subs, 0).findViewById<View>(R.id.tv_manage).performClick()
        val manage = opened(SubNewComManageActivity::class.java)
        // 每天 is how rate code 1 from the commit is shown once the detail has loaded.
        await { text(manage, R.id.tv_rate) == "每天" }
        manage.findViewById<View>(R.id.tv_rate_tag).performClick()
        // The tip is a bottom-sheet fragment, so it is found among the page's fragments, not among
        // the shown dialogs.
        await { manage.supportFragmentManager.fragments.any { it is SubNewComRateTipBottomSheetDialog } }
        val tip = manage.supportFragmentManager.fragments.filterIsInstance<SubNewComRateTipBottomSheetDialog>().first()
        assertTrue(tip.requireDialog().findViewById<TextView>(R.id.tv_content).text.contains("每周一推送上周新增企业"))

        manage.findViewById<View>(R.id.tv_rate).performClick()
        // Lets the rate sheet's fragment transaction run before the sheet is looked up.
        idle()
        val sheet = manage.supportFragmentManager.fragments.filterIsInstance<SubNewComRateBottomSheetDialog>().first()
        // Row 1 of the sheet is the weekly option; picking it updates tv_rate at once, before any
        // save, as the next line checks.
        row(sheet.requireDialog().findViewById(R.id.recycler_view), 1).findViewById<View>(R.id.tv_item).performClick()
        assertEquals("每周", text(manage, R.id.tv_rate))
        manage.findViewById<View>(R.id.tv_commit).performClick()
        await { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // The reopened page shows the rate the server saved.
        assertEquals("每周", text(reopened(subs), R.id.tv_rate))
    }

    @Test
    fun pushesPickedOnTheBatchPageAreMailedTogether() {
        subscribe("杭州科技", "青禾科技")
        QzSubNewComUtil.toSubManageHome()
        val subs = opened(SubNewComActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        awaitListed(subs)
        row(subs, 0).findViewById<View>(R.id.group_history).performClick()
        val history = opened(SubNewComHistoryActivity::class.java)
        // The title showing the subscription name means the history page has bound its data.
        await { text(history, R.id.tv_title) == "订阅名称：杭州科技" }
        history.findViewById<View>(R.id.tv_down_batch).performClick()
        val batch = opened(SubNewComHistoryBatchActivity::class.java)
        val pushes = batch.findViewById<RecyclerView>(R.id.recycler)
        await { rows(pushes) == 1 }
        // Tapping item_group picks that push for the batch mail.
        row(pushes, 0).findViewById<View>(R.id.item_group).performClick()
        batch.findViewById<View>(R.id.tv_down_batch).performClick()
        // once mailed, the page reloads its pushes and the server has marked the picked one downloaded
        val states = { (pushes.adapter as BaseQuickAdapter<*, *>).data.map { (it as QzSubNewComUtil.SubHistoryBean).cbp_status } }
        // Only one push exists, so the list must be exactly the one YES state.
        await { states() == listOf(QzSubNewComUtil.SubDownStateType.YES.v) }
    }
}
