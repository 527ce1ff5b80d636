/*
 * Robolectric tests of the middle "say" flow, each logging in and then checking both the screens
 * and the test server's request counts and last request bodies. One test follows the claim check
 * into identity authentication. Two type a say and check what is posted to new_topic_claim: the
 * company code, and after a template pick, the template's picture address. One posts a reply from
 * the details page and finds it in that page's list. Each step waits on a server count or on shown
 * text before acting, because the pages load asynchronously.
 */
package com.ralmefen.eip.ui.activity.middle

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.HomeAdDialog
import app.helper.PageRouter
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.OthersTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SayTest : OthersTest() {

    @Test
    fun withoutAClaimSendingASayLeadsToIdentityAuthentication() {
        login()
        PageRouter.toSendMiddleSay(open(android.app.Activity::class.java), null)
        // The dialog exists only after the claim query has been answered; its positive button
        // leads to identity authentication.
        await { server.count("user.svc/user/is_claim") == 1 }
        dialog { it is MaterialDialog }.findViewById<View>(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick()
        val auth = opened(IdentityAuthActivity::class.java)
        assertEquals("身份认证", text(auth, R.id.txt_title))
        auth.findViewById<View>(R.id.item_auth_person).performClick()
        // Choosing personal authentication opens the name-card editor with isAuth passed as the
        // string "true".
        assertEquals("true", opened(com.ralmefen.eip.ui.activity.setting.EditMyNameCardActivity::class.java).intent.getStringExtra("isAuth"))
    }

    @Test
    fun aSayIsSentUnderTheUsersCompanyAndWaitsForReview() {
        login()
        val say = open(MiddleToSayActivity::class.java)
        // The company name appearing marks the user's company as loaded; the oc_code asserted
        // below is that company's code.
        await { text(say, R.id.item_auth_type) == "杭州青禾科技有限公司" }
        say.mItemInput.editText.setText("青禾数据中台免费试用一个月")
        say.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { server.count("enterprise.svc/company/new_topic_claim") == 1 }
        val sent = server.lastBody("enterprise.svc/company/new_topic_claim")
        assertEquals("青禾数据中台免费试用一个月", sent.getString("topic_content"))
        assertEquals("913301MA016305", sent.getString("oc_code"))
        // After sending, a dialog other than HomeAdDialog must be showing.
        dialog { it !is HomeAdDialog }
    }

    @Test
    fun aTemplatePickedForASayIsSentAsItsPicture() {
        login()
        val say = open(MiddleToSayActivity::class.java)
        await { text(say, R.id.item_auth_type) == "杭州青禾科技有限公司" }
        say.findViewById<View>(R.id.item_picker_module).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) } // scrolled to, under the input
        touch(say, "选择模板")
        val pick = opened(MiddleSayTemplateActivity::class.java)
        val templates = pick.findViewById<RecyclerView>(R.id.recycler)
        await { templates.adapter!!.itemCount == 2 }
        assertFalse(pick.findViewById<View>(R.id.imgbtn_right_txt).isEnabled) // nothing picked yet
        // Row 1 is the second of the two templates, which matches say_template_2.png asserted at
        // the end.
        row(templates, 1).performClick()
        pick.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // result code and intent are delivered to the say page here.
        shadowOf(say).receiveResult(pick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("修改模板", text(say, R.id.item_picker_module))
        idle() // the app takes one tap a frame

        say.mItemInput.editText.setText("青禾数据中台免费试用一个月")
        say.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { server.count("enterprise.svc/company/new_topic_claim") == 1 }
        // The picture is sent as a full address built on the test server's base url, first in
        // pic_list.
        assertEquals(server.url() + "static/say_template_2.png", server.lastBody("enterprise.svc/company/new_topic_claim").getJSONArray("pic_list")[0])
    }

    @Test
    fun aReplyToASayIsListedUnderThatSay() {
        login()
        // The details page reads its say from the json extra; says_id 42 is the say the server
        // answers for.
        val say = open(MiddleSayDetailsWithCommentActivity::class.java, "json", """{"says_id":42}""")
        await { text(say, R.id.item_auth_type) == "苏州远航医疗器械有限公司" }
        tap(say.findViewById(R.id.group_bottom_reply))
        val reply = opened(com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDialogActivity::class.java)
        reply.findViewById<com.ralmefen.eip.ui.view.other.CountEditTextView>(R.id.item_input).editText.setText("恭喜通过复审")
        reply.findViewById<View>(R.id.item_commit).performClick()
        // The new reply row is looked for only after the reply page has finished.
        await { reply.isFinishing }
        await { row(say.findViewById<View>(R.id.recycler), "恭喜通过复审") != null }
        assertToast("回复成功")
    }
}
