/*
 * UI tests for company groups: followed companies, the groups that hold them, notes, and a group's
 * export. Each test first puts its data on the test server through `post`, which calls RxHttp
 * directly and waits for the reply, so the screens opened afterwards load that state. The tests
 * then go from the group list (EipGroupMainActivity) to a group's detail, adding, notes or export.
 * They check the rows shown and the bodies the server received.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.helper.PageRouter
import app.model.FavoriteGroup
import app.model.FollowGroup
import app.model.ShareholderRecord
import app.util2.ApiUrls
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.eipinfo.EipNoteActivity
import com.ralmefen.eip.ui.activity.setting.OpSucceedActivity
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import net.jalvovia.JsonCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.VipRoutes

class EipGroupTest : OthersTest() {

    /** What the company page's follow button and a made group leave on the server. */
    private fun post(body: Any, path: String) {
        // done is set only when the call ends, and the await below keeps the test from moving on
        // before the server holds the data.
        var done = false
        RxHttp.req(RuntimeEnvironment.getApplication(), body, path, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onFinished() {
                // The parent's onFinished still runs before the flag is set.
                super.onFinished()
                done = true
            }
        })
        await { done }
    }

    @Test
    fun followedCompaniesShowInTheDefaultGroupAndANewGroupIsMade() {
        login()
        post(FavoriteGroup("杭州青禾科技有限公司", "913301MA016305", "330100"), ApiUrls.FAVORITE_ADD)
        val main = open(EipGroupMainActivity::class.java)
        val groups = main.findViewById<RecyclerView>(R.id.recycler)
        // With one followed company and no groups made, only the default group is listed.
        await { rows(groups) == 1 }
        // The default group's label carries its member count in parentheses, one here.
        assertEquals("默认分组 ( 1 )", rowText(groups, 0, R.id.item_name))

        // The right-hand title button opens the group management screen.
        main.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        val manage = opened(EipGroupManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.recycler)
        await { rows(list) == 1 }
        rowText(list, 0, R.id.item_name)
        // Tapping the row opens a dialog for a new group's name, which the next line takes as the
        // latest dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_edit).setText("客户")
        dialog.findViewById<View>(R.id.bt_ok).performClick()
        // Both the management list and the main list must show the new group, which shows the main
        // page refreshed as well.
        await { rows(list) == 2 && rows(groups) == 2 }
        assertEquals("客户", rowText(list, 1, R.id.item_name))
    }

    @Test
    fun aFollowedCompanyIsAddedIntoAGroupFromItsPage() {
        login()
        post(FavoriteGroup("苏州远航医疗器械有限公司", "913205MA026737", "320500"), ApiUrls.FAVORITE_ADD)
        // This follows a company and makes a group named 客户 before any screen opens.
        post(FollowGroup("客户"), ApiUrls.FAVORITES_GROUP_INSERT)
        PageRouter.startActivityAndCheckLogin(open(android.app.Activity::class.java), EipGroupMainActivity::class.java)
        val groups = opened(EipGroupMainActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        await { rows(groups) == 2 }
        // The first row is the group made above, not the default group, as the title check that
        // follows confirms.
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val des = opened(EipGroupDesActivity::class.java)
        assertEquals("客户", text(des, R.id.txt_title))

        des.findViewById<View>(R.id.add_eip).performClick()
        val add = opened(EipGroupAddActivity::class.java)
        val candidates = add.findViewById<RecyclerView>(R.id.recycler)
        // The one followed company is offered as a candidate for the group.
        await { rows(candidates) == 1 }
        assertEquals("苏州远航医疗器械有限公司", rowText(candidates, 0, R.id.item_name))
        candidates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Going back from the add screen is what brings the change to the detail screen.
        add.findViewById<View>(R.id.imgbtn_left_back).performClick()
        val members = des.findViewById<RecyclerView>(R.id.recycler)
        // The add screen must have finished and the detail's member list must have reloaded with
        // the added company.
        await { add.isFinishing && rows(members) == 1 }
        assertEquals("苏州远航医疗器械有限公司", rowText(members, 0, R.id.item_name))
    }

    @Test
    fun aGroupsCompanyShowsItsNotesAndTheGroupsExportWaitsForVip() {
        login()
        post(FollowGroup("客户"), ApiUrls.FAVORITES_GROUP_INSERT) // the server numbers it 101
        // g_id 101 puts the followed company into the group made just above.
        post(FavoriteGroup("苏州远航医疗器械有限公司", "913205MA026737", "320500").apply { g_id = 101 }, ApiUrls.FAVORITE_ADD)
        // The note has the same oc_code as the followed company, so the group's row for it counts
        // the note.
        post(ShareholderRecord().apply { oc_code = "913205MA026737"; oc_name = "苏州远航医疗器械有限公司"; oc_area = "320500"; note = "下周约见徐总" }, ApiUrls.EIP_NOTE_ADD)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() // it loads the addresses of the app's H5 pages
        PageRouter.startActivityAndCheckLogin(main, EipGroupMainActivity::class.java) // as the My tab's followed companies do
        val groups = opened(EipGroupMainActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        await { rows(groups) == 2 }
        row(groups, 0).findViewById<View>(R.id.item_group).performClick()
        val des = opened(EipGroupDesActivity::class.java)
        val members = des.findViewById<RecyclerView>(R.id.recycler)
        await { rows(members) == 1 }
        // The member row's item_time field shows its note count, "1条笔记".
        assertEquals("1条笔记", rowText(members, 0, R.id.item_time))

        // textView3 in the member row opens that company's notes.
        row(members, 0).findViewById<View>(R.id.textView3).performClick()
        val notes = opened(EipNoteActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        await { rows(notes) == 1 }
        assertEquals("下周约见徐总", rowText(notes, 0, R.id.item_note_des))

        Thread.sleep(500) // the app drops a second tap within 500 ms
        // The export button on the group detail is what needs VIP.
        des.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        // A user without VIP is sent to the VIP page instead of exporting.
        opened(VipDialogNewPagerActivity::class.java)
        // No export request reaches the server for that user.
        assertEquals(0, server.count(ApiUrls.FAVORITE_EXPORT))
    }

    @Test
    fun aVipExportsAGroupToTheEmailGivenAndSeesItSent() {
        VipRoutes.paid(server, "VO202612010001") // the payment provider's notice, before the user logs in
        login()
        post(FollowGroup("客户"), ApiUrls.FAVORITES_GROUP_INSERT) // the server numbers it 101
        post(FavoriteGroup("苏州远航医疗器械有限公司", "913205MA026737", "320500").apply { g_id = 101 }, ApiUrls.FAVORITE_ADD)
        PageRouter.startActivityAndCheckLogin(main, EipGroupMainActivity::class.java)
        val groups = opened(EipGroupMainActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        await { rows(groups) == 2 }
        row(groups, 0).findViewById<View>(R.id.item_group).performClick()
        val des = opened(EipGroupDesActivity::class.java)
        // The group must show its one member before export is tried.
        await { rows(des.findViewById(R.id.recycler)) == 1 }

        tap(des.findViewById(R.id.imgbtn_right_txt))
        var send: View? = null
        // The send dialog is a DialogFragment whose window appears later, so its decor view is
        // read again on each check until the commit button can be found.
        await {
            send = des.supportFragmentManager.fragments.filterIsInstance<DataSendDialogFragment>().firstOrNull()?.dialog?.window?.decorView
            send?.findViewById<View>(R.id.commit) != null
        }
        send!!.findViewById<EditText>(R.id.content).setText("wang@qinghe.example")
        tap(send!!.findViewById(R.id.commit))
        await { server.count(ApiUrls.FAVORITE_EXPORT) == 1 }
        // The server receives the group's id as the string "101".
        assertEquals("101", server.lastBody(ApiUrls.FAVORITE_EXPORT).getString("g_id"))
        assertEquals("wang@qinghe.example", server.lastBody(ApiUrls.FAVORITE_EXPORT).getString("email"))
        // A successful export opens OpSucceedActivity, whose content names the email the file went
        // to.
        val done = opened(OpSucceedActivity::class.java)
        assertEquals("导出成功", text(done, R.id.tv_title))
        assertTrue(text(done, R.id.tv_content).contains("wang@qinghe.example"))
    }
}
