/*
 * writeNoteAndOpenMyNotes builds the shared starting point. It logs in, opens a company page
 * through PageRouter and writes a note in the MaterialDialog that the note button opens. It waits
 * until the server has received favoritenote_add, then opens MyNoteActivity from the my tab and
 * returns once the note's text is shown. The single export is checked in the WebView's loaded
 * HTML. The batch export first opens the VIP page for a plain user; after the server marks an
 * order paid and the user state is reloaded, it shows the e-mail dialog and sends the typed
 * address.
 */
package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.VipRoutes

/** A note written on a company page, exported on its own from "my notes", and all notes sent by e-mail (a VIP right). */
class MyNotesTest : AccountTestBase() {

    private fun writeNoteAndOpenMyNotes(text: String): MyNoteActivity {
        login()
        // The arguments are the company name, its code and its area, the same values the QR test
        // reads back as oc_code and oc_area.
        PageRouter.toInfoPager("杭州青禾科技有限公司", "913301MA016305", "330100")
        val company = opened(InfoActivity::class.java)
        await { shows(company.window.decorView, "杭州青禾科技有限公司") }
        tap(company.window.decorView, R.id.note)
        // The note button opens a MaterialDialog, taken as the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        (dialog.findViewById(R.id.note_content) as EditText).setText(text)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // Waits for the save to reach the server before the notes list is opened.
        await { server.count("user.svc/user/favoritenote_add") == 1 }
        later()
        tap(myTab(), R.id.item_my_note)
        val notes = opened(MyNoteActivity::class.java)
        // The page is returned only once the note text appears in it.
        await { shows(notes.window.decorView, text) }
        return notes
    }

    @Test
    fun aNoteIsExportedOnItsOwnAsAPage() {
        val notes = writeNoteAndOpenMyNotes("法人变更后再跟进合作")
        val list = notes.findViewById<RecyclerView>(R.id.recycler)
        (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, "法人变更后再跟进合作") }
            .findViewById<View>(R.id.item_note_rimg3).performClick()
        val export = opened(NoteExportActivity::class.java)
        val page = export.findViewById<WebView>(R.id.webview)
        // The export page loads its HTML with loadDataWithBaseURL; the wait covers building it,
        // and then the company name must be in it too.
        await { shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("法人变更后再跟进合作") == true }
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("杭州青禾科技有限公司"))
    }

    @Test
    fun allNotesAreSentByEmailOnlyToAVip() {
        val notes = writeNoteAndOpenMyNotes("关注其招投标动态")
        tap(notes.window.decorView, R.id.imgbtn_right_txt) // "批量导出"
        // For a non-VIP user, the button opens the VIP page and no send dialog is added.
        started(VipDialogNewPagerActivity::class.java)
        assertTrue(notes.supportFragmentManager.fragments.none { it is DataSendDialogFragment })

        VipRoutes.paid(server, "VO202612010001")
        // The server now reports the order as paid; initUserState reloads the session, and the
        // wait sees isVip turn true.
        UserRequests.initUserState(null)
        await { UserSession.isVip() }
        later()
        tap(notes.window.decorView, R.id.imgbtn_right_txt)
        var send: View? = null
        await {
            send = notes.supportFragmentManager.fragments.filterIsInstance<DataSendDialogFragment>().firstOrNull()?.dialog?.window?.decorView
            send?.findViewById<View>(R.id.commit) != null
        }
        send!!.findViewById<EditText>(R.id.content).setText("wang@qinghe")
        tap(send!!, R.id.commit)
        // wang@qinghe is refused with this toast; the next address passes and is sent as email.
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast())
        send!!.findViewById<EditText>(R.id.content).setText("wang@qinghe.example")
        tap(send!!, R.id.commit)
        await { server.count("user.svc/user/favorite_note_export") == 1 }
        assertEquals("wang@qinghe.example", server.lastBody("user.svc/user/favorite_note_export").getString("email"))
    }
}
