/*
 * Opens a company page and checks that its QR dialog names the company. It then feeds the dialog's
 * qrUrl argument to PageRouter.dealQrResult and checks that the InfoActivity it starts carries the
 * same company code and area.
 */
package com.ralmefen.eip.ui.activity.setting

import android.content.Intent
import android.widget.TextView
import app.helper.PageRouter
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.view.dialog.ShareQrDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The company page's QR code: shared as a picture, and scanning it opens that company again. */
class ShareQrTest : AccountTestBase() {

    @Test
    fun theCompanyQrCodeShowsTheCompanyAndScanningItOpensThePage() {
        login()
        PageRouter.toInfoPager("杭州青禾科技有限公司", "913301MA016305", "330100")
        val company = opened(InfoActivity::class.java)
        await { shows(company.window.decorView, "杭州青禾科技有限公司") }
        tap(company.window.decorView, R.id.img_qr)
        var qr: ShareQrDialogFragment? = null
        await { qr = company.supportFragmentManager.fragments.filterIsInstance<ShareQrDialogFragment>().firstOrNull(); qr?.dialog?.isShowing == true }
        assertEquals("杭州青禾科技有限公司", qr!!.dialog!!.findViewById<TextView>(R.id.tv_des).text.toString())
        // The URL is taken from the dialog's arguments, not read from the drawn image.
        PageRouter.dealQrResult(main, qr!!.requireArguments().getString("qrUrl")) // the code as the home page's scanner reads it
        val scanned: Intent = started(InfoActivity::class.java)
        // Must match the code and area the page was first opened with.
        assertEquals("913301MA016305", scanned.getStringExtra("oc_code"))
        assertEquals("330100", scanned.getStringExtra("oc_area"))
    }
}
