/*
 * UI tests for a company's page (InfoActivity) and the screens it leads to. They use CompanyTest's
 * openCompany together with the company's name, code and area. They check the detail the server
 * returns and that the page lays out on screen. They also check a deep link into the app, the risk
 * records, following, notes, corrections, the legal person's pages and the old graph's company
 * card. Where a test needs login, it opens the page first and logs in afterwards, so the page has
 * to react to the login while open.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.helper.PageRouter
import app.util2.ApiUrls
import com.afollestad.materialdialogs.DialogAction
import com.github.clans.fab.FloatingActionMenu
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.LaunchActivity
import com.ralmefen.eip.ui.activity.home.EditMenuActivity
import com.ralmefen.eip.ui.activity.home.WWWActivity
import com.ralmefen.eip.ui.activity.home.WWWNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class CompanyPageTest : CompanyTest() {

    @Test
    fun aSearchResultOpensTheCompanyPageWithTheServersDetail() {
        val page = openCompany()
        assertEquals(name, text(page, R.id.item_name))
        assertEquals("注册资本：2000万人民币", text(page, R.id.item_monery))
        // The detail request names the company by its oc_code.
        assertEquals(code, server.lastBody(ApiUrls.DETAIL).getString("oc_code"))
    }

    @Test
    fun aCompanyOpenedAtItsSecondPageShowsThatPage() {
        // toInfoPagerSpace opens the company page at a chosen pager position, which must come out
        // as index 1.
        PageRouter.toInfoPagerSpace(name, code, area)
        val page = opened(InfoActivity::class.java)
        assertEquals(1, page.findViewById<ViewPager2>(R.id.viewpager).currentItem)
    }

    @Test
    fun theCompanysSectionsShowWithinTheScreen() {
        val page = openCompany()
        val screen = page.window.decorView
        val legal = textView(screen, "法定代表人：徐晓")!!
        val seen = Rect()
        assertTrue(legal.getGlobalVisibleRect(seen)) // not clipped away by a pager of no height
        // "$seen" prints the visible rectangle if the check fails. It must be non-empty and lie
        // inside the screen's bounds.
        assertTrue("$seen", seen.width() > 0 && seen.height() > 0 && Rect(0, 0, screen.width, screen.height).contains(seen))
    }

    /**
     * This is a depth-first search in child order that returns the first TextView whose text
     * contains the given text, or null if there is none. For example, a TextView reading
     * "法定代表人：徐晓" matches "徐晓".
     */
    private fun textView(v: View, text: String): TextView? =
        if (v is TextView && v.text.contains(text)) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) } else null

    @Test
    fun aCompanyLinkOpensTheAppOnTheCompanysPage() {
        // The link uses the app's qzqcm scheme and carries the company's name, code and area as
        // query parameters. BROWSABLE is the category a link opened from a browser has.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("qzqcm://open?key=k6&ocname=$name&occode=$code&ocarea=$area"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = main.packageManager.resolveActivity(link, 0)!!.activityInfo // the system finds the app for the link
        assertEquals(LaunchActivity::class.java.name, handler.name)
        // setClassName aims the link at the handler that was resolved, so the launch runs through
        // LaunchActivity as the system would run it.
        Robolectric.buildActivity(LaunchActivity::class.java, link.setClassName(handler.packageName, handler.name)).setup()
        // LaunchActivity must go on to start the company page with the link's code as oc_code.
        assertEquals(code, started(InfoActivity::class.java).getStringExtra("oc_code"))
    }

    @Test
    fun aRiskItemListsTheCompanysRecordsAndARecordOpensItsDetail() {
        val page = openCompany()
        // tapRow taps the risk list's row that shows the given text, opening that kind of record
        // for the company.
        tapRow(page.findViewById(R.id.recycler_risk)!!, "被执行人")
        val records = opened(Info_detail_Activity::class.java)
        tapRow(records.window.decorView, "(2020)330115执8487号")
        val detail = opened(ExecutedtlActivity::class.java)
        // The detail is awaited by a figure from its body, because it loads after the screen
        // opens.
        await { shows(detail.window.decorView, "112000") }
        assertEquals("被执行人详情", text(detail, R.id.txt_title))
    }

    @Test
    fun followingWaitsForLoginThenTellsTheServer() {
        val page = openCompany()
        login()
        // Once the page reflects the login, the follow label starts with 关注.
        await { text(page, R.id.concern).startsWith("关注") }
        page.findViewById<View>(R.id.concern)!!.performClick()
        await { server.count(ApiUrls.FAVORITE_ADD) == 1 }
        // After following, the label shows a count of one in parentheses.
        assertEquals("关注(1)", text(page, R.id.concern))
    }

    @Test
    fun aNoteWrittenOnTheCompanyPageIsSavedAndCounted() {
        val page = openCompany()
        login()
        // The note button opens a MaterialDialog, which the next line takes as the latest dialog.
        page.findViewById<View>(R.id.note)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.view.findViewById<EditText>(R.id.note_content).setText("下周约见徐总")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // The saved note raises the count in the button's label to one.
        await { text(page, R.id.note) == "写笔记(1)" }
        assertEquals("下周约见徐总", server.lastBody(ApiUrls.EIP_NOTE_ADD).getString("note"))
    }

    @Test
    fun aCorrectionSentFromTheCompanyPageReachesTheServer() {
        val page = openCompany()
        login()
        // jiucuo opens the correction form, FavoriteActivity.
        page.findViewById<View>(R.id.jiucuo)!!.performClick()
        val form = opened(FavoriteActivity::class.java)
        form.findViewById<EditText>(R.id.feedback_phone).setText("13800138000")
        form.findViewById<EditText>(R.id.feedback_explain).setText("电话已停用")
        form.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { server.count(ApiUrls.ORG_CORRECT) == 1 }
        // The correction is sent for the page's company code.
        assertEquals(code, server.lastBody(ApiUrls.ORG_CORRECT).getString("oc_code"))
    }

    @Test
    fun theLegalPersonOpensTheirPageWithTheirCompanies() {
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_legal)!!.performClick()
        val person = opened(GdDesActivity::class.java)
        await { shows(person.window.decorView, name) }
        // The person page asks the server for its detail by the legal person's name.
        assertEquals("徐晓", server.lastBody(ApiUrls.GD_DETAILS_NEW).getString("name"))
    }

    @Test
    fun thePeopleTheLegalPersonMayKnowAreListed() {
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_legal)!!.performClick()
        val person = opened(GdDesActivity::class.java)
        // The page's count of people the person may know is awaited as one.
        await { shows(person.window.decorView, "可能认识的人 1") }
        // tv_knows_more opens the full list of those people.
        tap(person.findViewById(R.id.tv_knows_more))
        val knows = opened(GdDesKnowsActivity::class.java)
        await { shows(knows.window.decorView, "王伟然") }
    }

    @Test
    fun aCompanyTappedOnTheOldGraphShowsItsCardFromTheServer() {
        login()
        moreMenu("企业图谱")
        val map = opened(WWWNewActivity::class.java)
        touch(map.findViewById<FloatingActionMenu>(R.id.menu).menuIconView) // opens the menu, all of its items on the screen
        touch(map, "旧版图谱")
        val graph = opened(WWWActivity::class.java)
        // what the graph page's script hands the app for a tapped company
        graph.JavascriptInterface(graph).nodeClickJsCallBack("""{"item":{"type":1,"code":"$code","area":"$area","longName":"$name"}}""")
        // The popup is awaited both shown and filled, since its card comes from a
        // COMPANY_DTL_SIMPLE request.
        await { graph.popupWindow?.isShowing == true && shows(graph.popupWindow!!.contentView, "企业法人：徐晓") }
        assertEquals(code, server.lastBody(ApiUrls.COMPANY_DTL_SIMPLE).getString("oc_code"))
    }
}
