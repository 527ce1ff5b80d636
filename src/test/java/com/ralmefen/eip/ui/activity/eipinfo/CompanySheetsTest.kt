/*
 * Checks the sheets and dialogs opened from the company page. label finds a tag in fl_eip_label by
 * its exact text, and sheet waits until a DialogFragment of the given class is showing, then
 * returns its window's decor view for text checks. The phone, e-mail and site sheets are VIP-only,
 * so those tests first register a paid order with VipRoutes and then log in. Without that order,
 * the more-numbers tap starts VipDialogNewPagerActivity and adds no phone sheet. The remaining
 * tests check the invoice title's save request and the link that the share sheet copies.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.content.ClipboardManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.helper.UserSession
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.view.dialog.EmailListBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.InvoiceInfoDialogFragment
import com.ralmefen.eip.ui.view.dialog.PhoneListBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.PreviousCompanyNameDialogFragment
import com.ralmefen.eip.ui.view.dialog.UrlListBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.VipRoutes

/** The company page's sheets: more phone numbers, e-mails and sites (VIP only), former names, the invoice title, the share sheet. */
class CompanySheetsTest : CompanyTest() {

    private fun label(page: InfoActivity, text: String): View {
        val labels = page.findViewById<ViewGroup>(R.id.fl_eip_label)!!
        // first throws if no label has exactly this text, and the cast expects every child of
        // fl_eip_label to be a TextView.
        return (0 until labels.childCount).map { labels.getChildAt(it) }.first { (it as TextView).text.toString() == text }
    }

    private fun <T : DialogFragment> sheet(page: InfoActivity, kind: Class<T>): View {
        // Waits until a fragment of that class exists with its dialog showing, not merely added.
        await { page.supportFragmentManager.fragments.any { kind.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } }
        // Takes the first fragment of that kind; the !! calls fail if the dialog was dismissed
        // after the wait.
        return (page.supportFragmentManager.fragments.first { kind.isInstance(it) } as DialogFragment).dialog!!.window!!.decorView
    }

    @Test
    fun moreNumbersAskAUserWithoutVipToBuyIt() {
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_phone_more)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence takes started activities one by one until the queue is empty, so a VIP
        // purchase page anywhere in the queue counts, not only the latest one.
        await { generateSequence { app.nextStartedActivity }.any { it.component?.className == VipDialogNewPagerActivity::class.java.name } }
        // No phone sheet may have been added, so the non-VIP user sees no numbers.
        assertTrue(page.supportFragmentManager.fragments.none { it is PhoneListBottomSheetDialogFragment })
    }

    @Test
    fun aVipUserSeesTheCompanysOtherNumbers() {
        VipRoutes.paid(server, "VO202612010001") // the payment provider's notice
        val page = openCompany()
        login()
        // Confirms the paid order made the logged-in user a VIP before the tap.
        assertTrue(UserSession.isVip())
        page.findViewById<View>(R.id.item_phone_more)!!.performClick()
        val phones = sheet(page, PhoneListBottomSheetDialogFragment::class.java)
        await { shows(phones, "0571-86620012") }
        // The title must carry the count of other numbers in brackets.
        assertEquals("更多联系方式（2）", text(phones, R.id.tv_title))
    }

    @Test
    fun aVipUserSeesTheCompanysEmails() {
        VipRoutes.paid(server, "VO202612010001")
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_email_more)!!.performClick()
        val mails = sheet(page, EmailListBottomSheetDialogFragment::class.java)
        await { shows(mails, "contact01@corp01.example") }
        // The title's count counts the company's e-mails.
        assertEquals("所有邮箱(1)", text(mails, R.id.tv_title))
    }

    @Test
    fun aVipUserSeesTheCompanysSites() {
        VipRoutes.paid(server, "VO202612010001")
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_domain_more)!!.performClick()
        val sites = sheet(page, UrlListBottomSheetDialogFragment::class.java)
        await { shows(sites, "shop.qinghe-tech.example") }
        // The title's count counts the company's sites.
        assertEquals("所有网站(2)", text(sites, R.id.tv_title))
    }

    @Test
    fun theFormerNamesLabelListsThem() {
        val page = openCompany()
        label(page, "曾用名").performClick()
        await { shows(sheet(page, PreviousCompanyNameDialogFragment::class.java), "杭州青禾网络有限公司") }
    }

    @Test
    fun theInvoiceTitleShowsTheTaxNumberAndIsSavedToTheUsersTitles() {
        val page = openCompany()
        login()
        label(page, "发票抬头").performClick()
        val invoice = sheet(page, InvoiceInfoDialogFragment::class.java)
        // The tax number is checked as soon as the sheet shows, with no wait.
        assertEquals("91330100MA0000000A", text(invoice, R.id.tv_company_tax_number_value))
        invoice.findViewById<View>(R.id.tv_save).performClick()
        // Saving must send exactly one request to the tax title endpoint.
        await { server.count("user.svc/user/tax_operate") == 1 }
        // The saved title must carry this company's oc_code.
        assertEquals(code, server.lastBody("user.svc/user/tax_operate").getString("oc_code"))
    }

    @Test
    fun theShareSheetOfferedBySharingTheCompanyCopiesItsLinkAtATouch() {
        val page = openCompany()
        page.findViewById<View>(R.id.share).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) } // the bar's row scrolled to it
        // touch finds the share entry by its text.
        touch(page, "分享企业")
        // dialog picks the shown QMUIBottomSheet, and the copy entry is touched inside it.
        touch(dialog { it is QMUIBottomSheet }.window!!.decorView, "复制")
        // The toast confirms the copy before the clipboard is read.
        await { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The link is the text of the clip's first item.
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The link is also the assertion's message, so a failure shows what was copied.
        assertTrue(link, link.startsWith(server.url() + "h5/#/company/detail?oc_code=$code&from=android&ver=")) // the company's web page, on the server's host
    }
}
