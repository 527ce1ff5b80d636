package com.ralmefen.eip.ui.activity.eipinfo

import android.view.View
import android.widget.EditText
import app.util2.ApiUrls
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.NewClaimActivity
import com.ralmefen.eip.ui.activity.setting.MyCompanyActivity
import com.ralmefen.eip.ui.fragment.eipinfo.NewEipCommitFragment
import com.ralmefen.eip.ui.view.other.CountEditTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The company page's own-info tab and its actions: reviews, questions, claiming. */
class CompanySpaceTest : CompanyTest() {

    /** The company page, logged in, on its own-info tab ("自主信息"). */
    private fun ownTab(): View {
        val page = openCompany()
        login()
        page.setCurrTab(1)
        await { page.supportFragmentManager.fragments.any { it is NewEipCommitFragment && it.view != null } }
        return page.supportFragmentManager.fragments.first { it is NewEipCommitFragment }.requireView()
    }

    private fun type(input: CountEditTextView, text: String) {
        input.editText.setText(text)
        await { input.etValue == text }
    }

    @Test
    fun aQuestionAskedAboutTheCompanyIsListed() {
        val tab = ownTab()
        tab.findViewById<View>(R.id.item_question_qa).performClick()
        val ask = opened(EipCommentQaAsk2Activity::class.java)
        type(ask.findViewById(R.id.item_input), "这家公司的发展前景怎么样？")
        ask.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { ask.isFinishing }
        assertEquals(code, server.lastBody(ApiUrls.EIP_QA_ASK_COMPANY).getString("qc_code"))
        tab.findViewById<View>(R.id.item_more_qa).performClick()
        val list = opened(EipCommentQaListActivity::class.java)
        await { shows(list.window.decorView, "这家公司的发展前景怎么样？") }
    }

    @Test
    fun aReviewSentAboutTheCompanyIsListed() {
        val tab = ownTab()
        tab.findViewById<View>(R.id.item_comment).performClick()
        val send = opened(CompanyCommentSendActivity::class.java)
        type(send.findViewById(R.id.item_input), "服务周到，交付准时")
        send.findViewById<View>(R.id.item_commit).performClick()
        await { send.isFinishing }
        tab.findViewById<View>(R.id.item_more_comment).performClick()
        val list = opened(EipCommentListActivity::class.java)
        await { shows(list.window.decorView, "服务周到，交付准时") }
    }

    @Test
    fun claimingAsksForTheBusinessLicenceFirst() {
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_claim_state)!!.performClick()
        val claim = opened(NewClaimActivity::class.java)
        assertEquals(name, text(claim, R.id.edit_company))
        claim.findViewById<View>(R.id.commit).performClick()
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.count(ApiUrls.CLAIM_QCM))
    }

    @Test
    fun aCompanyIsClaimedWithTheCodeSentToItsEmail() {
        val mail = "contact01@corp01.example"
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_claim_state)!!.performClick()
        val claim = opened(NewClaimActivity::class.java)
        // the ways to claim, once the company's contacts have come: by its e-mail
        await {
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            if (popup?.isShowing != true) tap(claim.findViewById(R.id.group_other))
            else row(popup.contentView, "公司邮箱+验证码")?.findViewById<View>(R.id.tv_item)?.performClick()
            text(claim, R.id.tv_phone_or_email) == mail
        }
        tap(claim.findViewById(R.id.get_verify_code))
        await { server.smsCode(mail) != null }
        claim.findViewById<EditText>(R.id.edit_verify_code).setText(server.smsCode(mail))
        tap(claim.findViewById(R.id.commit))
        await { claim.isFinishing }
        assertEquals("认领成功", ShadowToast.getTextOfLatestToast())
        started(MyCompanyActivity::class.java)
    }
}
