/*
 * Tests the company page's own-info tab and the claim flows built on it. Helpers build on each
 * other: ownTab opens the logged-in page on tab 1 and returns the NewEipCommitFragment's view;
 * askAndList and reviewAndList post from that view and open the matching list; replied and
 * replyAndThread extend askAndList. claimByMail claims the company with an e-mail code and returns
 * the intent for MyCompanyActivity, and myCompanies, managePage, editButton and editSection are
 * built on that. pickPhoto answers a gallery request with a small JPEG written to the cache
 * directory. Most assertions read the last request body or request count that the test server
 * recorded.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.helper.UserSession
import app.model.ClaimInfo
import app.model.NameCard
import app.util2.ApiUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.NewClaimActivity
import com.ralmefen.eip.ui.activity.community.ChooseCompanyByClaimActivity
import com.ralmefen.eip.ui.activity.community.TieZiSendActivity
import com.ralmefen.eip.ui.activity.home.ClaimContactAddActivity
import com.ralmefen.eip.ui.activity.home.ClaimDetailActivity2
import com.ralmefen.eip.ui.activity.setting.EditMyNameCardActivity
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.activity.setting.MyCompanyActivity
import com.ralmefen.eip.ui.activity.setting.MyQaActivity
import com.ralmefen.eip.ui.activity.setting.MyQybActivity
import com.ralmefen.eip.ui.activity.setting.NameCardAddActivity
import com.ralmefen.eip.ui.activity.setting.UserInfoActivity
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.fragment.eipinfo.EipSpaceFragment
import com.ralmefen.eip.ui.fragment.eipinfo.NewEipCommitFragment
import com.ralmefen.eip.ui.pager.MyCenterFragment
import com.ralmefen.eip.ui.view.EipSpaceNameCardItemView
import com.ralmefen.eip.ui.view.dialog.QybSendBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.claim.ClaimFillBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.claim.ClaimShowFirstDialogFragment
import com.ralmefen.eip.ui.view.dialog.claim.ClaimStateTipDialogFragment
import com.ralmefen.eip.ui.view.dialog.claim.ClaimYyzzDemoDialogFragment
import com.ralmefen.eip.ui.view.other.CountEditTextView
import com.ralmefen.eip.ui.view.other.MyWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import net.jalvovia.JsonCallback
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The company page's own-info tab and its actions: reviews, questions, name cards, claiming and managing a claimed company. */
class CompanySpaceTest : CompanyTest() {

    /** The company page, logged in, on its own-info tab ("自主信息"). */
    private fun ownTab(): View {
        val page = openCompany()
        login()
        // Switches to tab 1, the own-info tab; the fragment's view can come later, hence the await
        // below.
        page.setCurrTab(1)
        await { page.supportFragmentManager.fragments.any { it is NewEipCommitFragment && it.view != null } }
        // requireView would throw if the view were missing, and the await above keeps that from
        // happening.
        return page.supportFragmentManager.fragments.first { it is NewEipCommitFragment }.requireView()
    }

    private fun type(input: CountEditTextView, text: String) {
        input.editText.setText(text)
        // Waits until the widget's etValue reports the same text, so a submit that follows reads
        // the typed value.
        await { input.etValue == text }
    }

    /** Asks the question on the tab's ask page, filed under a hot topic, then opens the company's question list. */
    private fun askAndList(tab: View): EipCommentQaListActivity {
        tab.findViewById<View>(R.id.item_question_qa).performClick()
        val ask = opened(EipCommentQaAsk2Activity::class.java)
        // The hot topic is picked by its label; the id it maps to is checked in the ask request.
        tapRow(ask.findViewById(R.id.recycler_hot), "薪资待遇")
        type(ask.findViewById(R.id.item_input), "这家公司的发展前景怎么样？")
        // The title bar's right button sends the question, and the page closes once it has been
        // sent.
        ask.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { ask.isFinishing }
        // The question list is opened from the tab only after the ask page has closed.
        tab.findViewById<View>(R.id.item_more_qa).performClick()
        return opened(EipCommentQaListActivity::class.java)
    }

    @Test
    fun aQuestionAskedAboutTheCompanyIsListed() {
        val list = askAndList(ownTab())
        // The question is filed under this company's code.
        assertEquals(code, server.lastBody(ApiUrls.EIP_QA_ASK_COMPANY).getString("qc_code"))
        assertEquals("102", server.lastBody(ApiUrls.EIP_QA_ASK_COMPANY).getString("qc_hottopic"))
        await { shows(list.window.decorView, "这家公司的发展前景怎么样？") }
    }

    @Test
    fun theQaSearchFindsTheQuestionByItsWordsAndByItsCompany() {
        askAndList(ownTab())
        app.helper.PageRouter.startActivity(com.ralmefen.eip.ui.activity.middle.EipQaMatchActivity::class.java)
        val search = opened(com.ralmefen.eip.ui.activity.middle.EipQaMatchActivity::class.java)
        // Searching by the question's words must list it on the first tab.
        search.mItemSearch.setText("发展前景")
        // Looks up the fragment of the given class each time it is called, so the view belongs to
        // the current page of the pager.
        fun tab(page: Class<*>) = search.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView()
        await { row(tab(com.ralmefen.eip.ui.fragment.home.QaMatchListFragment::class.java), "这家公司的发展前景怎么样？") != null }
        search.mItemSearch.setText("青禾科技")
        search.mViewpager.currentItem = 1 // 匹配企业, which searches the text typed: its one search (typed after the switch, the text would reach it twice, and the first answer might come last)
        await { row(tab(com.ralmefen.eip.ui.fragment.home.QaMatchCompanyListFragment::class.java), "这家公司的发展前景怎么样？") != null }
    }

    @Test
    fun theQaPagesAskTakesTheCompanyPickedAmongTheTypedWordsMatches() {
        login()
        app.helper.PageRouter.startActivity(com.ralmefen.eip.ui.activity.middle.EipQaMatchActivity::class.java)
        opened(com.ralmefen.eip.ui.activity.middle.EipQaMatchActivity::class.java).findViewById<View>(R.id.item_ask).performClick()
        val ask = opened(EipCommentQaAsk2Activity::class.java)
        // Typing part of the name into the link field brings up matching companies in
        // mRecyclerTips.
        ask.mItemLink.setText("青禾")
        await { row(ask.mRecyclerTips, name) != null }
        assertEquals(2, ask.mRecyclerTips.adapter!!.itemCount) // it and 杭州青禾文化传媒有限公司
        tapRow(ask.mRecyclerTips, name)
        type(ask.mItemInput, "这家公司的发展前景怎么样？")
        // Tapping a match replaces the typed fragment with the picked company's full name.
        assertEquals(name, ask.mItemLink.text.toString())
        // With a company linked and a question typed, the send button must be enabled.
        assertTrue(ask.mImgbtnRightTxt.isEnabled)
    }

    /** Sends the review from the tab's review page, then opens the company's review list. */
    private fun reviewAndList(tab: View): EipCommentListActivity {
        tab.findViewById<View>(R.id.item_comment).performClick()
        val send = opened(CompanyCommentSendActivity::class.java)
        // The review text is typed through CountEditTextView, and type waits until the widget
        // holds it.
        type(send.findViewById(R.id.item_input), "服务周到，交付准时")
        send.findViewById<View>(R.id.item_commit).performClick()
        // The send page must close, which is the sign the review was sent, before the list is
        // opened.
        await { send.isFinishing }
        tab.findViewById<View>(R.id.item_more_comment).performClick()
        return opened(EipCommentListActivity::class.java)
    }

    @Test
    fun aReviewSentAboutTheCompanyIsListed() {
        val list = reviewAndList(ownTab())
        await { shows(list.window.decorView, "服务周到，交付准时") }
    }

    @Test
    fun aReviewAndAQuestionPostedAreListedOnTheOwnInfoTab() {
        val tab = ownTab()
        reviewAndList(tab)
        askAndList(tab)
        // The tab's own review and Q&A lists must pick up both posts without reopening the tab.
        await { row(tab.findViewById(R.id.recycler_comment), "服务周到，交付准时") != null && row(tab.findViewById(R.id.recycler_qa), "这家公司的发展前景怎么样？") != null }
    }

    @Test
    fun aReviewOpensItsPostWhereACommentIsAdded() {
        val list = reviewAndList(ownTab())
        await { row(list.window.decorView, "服务周到，交付准时") != null }
        // The click goes to item_content inside the row, which is the view that opens the review's
        // post.
        row(list.window.decorView, "服务周到，交付准时")!!.findViewById<View>(R.id.item_content).performClick()
        val post = opened(TopicDetailCompany::class.java)
        post.findViewById<EditText>(R.id.tiezi_et_comment).setText("同感，售后也及时")
        tap(post.findViewById(R.id.commit))
        await { row(post.findViewById(R.id.recycler), "同感，售后也及时") != null }
        // The reply request must carry the typed comment as reply_content.
        assertEquals("同感，售后也及时", server.lastBody(ApiUrls.COMPANY_TOPIC_REPLY).getString("reply_content"))
    }

    @Test
    fun claimingAsksForTheBusinessLicenceFirst() {
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_claim_state)!!.performClick()
        val claim = opened(NewClaimActivity::class.java)
        // The claim page opens with the company's name already filled in.
        assertEquals(name, text(claim, R.id.edit_company))
        touch(claim.findViewById<View>(R.id.commit))
        // Without an uploaded licence, commit only shows this toast.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast())
        // No claim request may have been sent.
        assertEquals(0, server.count(ApiUrls.CLAIM_QCM))
    }

    @Test
    fun theClaimPagesWebViewRunsAScriptItIsGiven() {
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_claim_state)!!.performClick()
        val web = opened(NewClaimActivity::class.java).findViewById<MyWebView>(R.id.webView)
        // Robolectric's WebView shadow records the last script evaluated, so equality shows the
        // script was passed on unchanged.
        web.stringByEvaluatingJavaScriptFromString("document.title")
        assertEquals("document.title", shadowOf(web).lastEvaluatedJavascript)
    }

    /** What the name-card editor leaves on the server once the user has saved a card. */
    private fun savedCard() {
        var done = false
        // Saves a card straight through RxHttp to the name-card endpoint, as the card editor
        // would.
        RxHttp.req(RuntimeEnvironment.getApplication(), NameCard("李明", "13800138000", "liming@corp02.example", "苏州远航医疗器械有限公司",
            "采购经理", "医疗器械", "913205MA026737"), ApiUrls.USER_NAMECARD_SET, RxHttp.HttpMethod.POST, object : JsonCallback() {
            // The flag set in onFinished lets the await below end once the call has completed.
            override fun onFinished() {
                super.onFinished()
                done = true
            }
        })
        await { done }
    }

    /** The send-card page opened from the tab, once it has the user's card from the server. */
    private fun sendCardPage(tab: View): NameCardASendctivity {
        tap(tab.findViewById(R.id.item_sead_contact))
        val send = opened(NameCardASendctivity::class.java)
        // The edit label shows once the user's card has come from the server.
        await { text(send, R.id.item_edit) == "编辑" }
        return send
    }

    @Test
    fun sendingANameCardAsksForOneFirst() {
        val send = sendCardPage(ownTab())
        tap(send.findViewById(R.id.commit))
        // With no saved card, sending stops at this toast.
        assertEquals("请先完善个人名片", ShadowToast.getTextOfLatestToast())
        // No card request may reach the server.
        assertEquals(0, server.count(ApiUrls.USER_NAMECARD_SET))
    }

    @Test
    fun myNameCardIsSentToTheCompanyOnceADay() {
        val tab = ownTab()
        savedCard()
        val send = sendCardPage(tab)
        tap(send.findViewById(R.id.commit))
        // The tip dialog names the company whose e-mail the card went to.
        await { tip(send)?.let { shows(it.dialog!!.window!!.decorView, "名片已发送至${name}的邮箱") } == true }
        tip(send)!!.dismiss()
        // Dismissing the tip closes the send page, and the test waits for that before opening it
        // again.
        await { send.isFinishing }
        tap(sendCardPage(tab).findViewById(R.id.commit))
        // A second send to the same company on the same day is refused with this toast.
        await { ShadowToast.getTextOfLatestToast() == "今天已向该企业发送过名片" }
    }

    @Test
    fun theSendCardPagesEditOpensTheCardEditor() {
        val tab = ownTab()
        savedCard()
        touch(sendCardPage(tab).findViewById<View>(R.id.item_edit)) // under the page's buttons: the page scrolls to it
        // Only the start of the card editor is checked.
        started(EditMyNameCardActivity::class.java)
    }

    private fun tip(page: NameCardASendctivity) =
        page.supportFragmentManager.fragments.firstOrNull { it is TitleAndContentDialogFragment && it.dialog?.isShowing == true } as TitleAndContentDialogFragment?

    /** Replies to the asked question: its page, the reply listed. */
    private fun replied(): EipCommentQaDetailsActivity {
        val list = askAndList(ownTab())
        tapRow(list.window.decorView, "这家公司的发展前景怎么样？")
        val question = opened(EipCommentQaDetailsActivity::class.java)
        // The reply button opens EipCommentQaDialogActivity over the question's page.
        tap(question.findViewById(R.id.item_reply))
        val reply = opened(EipCommentQaDialogActivity::class.java)
        type(reply.findViewById(R.id.item_input), "订单饱满，正在扩招")
        reply.findViewById<View>(R.id.item_commit).performClick()
        await { reply.isFinishing }
        // The reply must show in the question's own list after the reply page has closed.
        await { row(question.findViewById(R.id.recycler), "订单饱满，正在扩招") != null }
        return question
    }

    /** Replies to the asked question, then opens the reply's thread from the question's page. */
    private fun replyAndThread(): EipCommentQaReplyDetailsActivity {
        val question = replied()
        // item_group inside the reply's row opens the reply's thread.
        row(question.findViewById(R.id.recycler), "订单饱满，正在扩招")!!.findViewById<View>(R.id.item_group).performClick()
        val thread = opened(EipCommentQaReplyDetailsActivity::class.java)
        await { shows(thread.window.decorView, "订单饱满，正在扩招") }
        return thread
    }

    /** The question's page has the stacked title bar of the placeholder layouts above its replies: a taller screen leaves them room. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun aReplyToAQuestionIsShownOnItsPageAndItsThreadTakesALike() {
        val thread = replyAndThread()
        tap(thread.findViewById(R.id.item_zan))
        // One like sends exactly one like request.
        await { server.count(ApiUrls.EIP_QA_REPLY_ZAN) == 1 }
        // The like count shown on the thread becomes "1".
        assertEquals("1", text(thread, R.id.item_zan))
    }

    /** Following a question that another user answered keeps its asker: the asker's name still opens the asker's page. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun aFollowedQuestionsNameStillOpensItsAskersPage() {
        val list = askAndList(ownTab())
        tapRow(list.window.decorView, "这家公司的发展前景怎么样？")
        val question = opened(EipCommentQaDetailsActivity::class.java)
        // A second user logs in, and then that user replies and follows, while the question stays
        // the first user's.
        login("13900139000", "654321")
        tap(question.findViewById(R.id.item_reply))
        val reply = opened(EipCommentQaDialogActivity::class.java)
        type(reply.findViewById(R.id.item_input), "订单饱满，正在扩招")
        reply.findViewById<View>(R.id.item_commit).performClick()
        await { row(question.findViewById(R.id.recycler), "订单饱满，正在扩招") != null }
        tap(question.findViewById(R.id.item_follow))
        tap(question.findViewById(R.id.item_name))
        // The name tap must start the user page with the asker's ID, not the follower's.
        assertEquals("10001", started(UserInfoActivity::class.java).getStringExtra("ID"))
    }

    /** A like after the logout is sent to login, and the count stays. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun aLikeOnAReplyAfterTheLogoutIsNotCounted() {
        val question = replied()
        // Clears the cached session, so the page no longer has a logged-in user.
        UserSession.cleanCacheSP()
        tap(row(question.findViewById(R.id.recycler), "订单饱满，正在扩招")!!.findViewById(R.id.item_zan))
        // The like is sent to the login page instead of being counted.
        started(LoginActivity::class.java)
        // The count in the row stays "0".
        assertEquals("0", text(row(question.findViewById(R.id.recycler), "订单饱满，正在扩招")!!, R.id.item_zan))
    }

    /** A reply to an answer joins its thread; the user's replies (the "my" tab's Q&A) list both. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun aReplyToAnAnswerJoinsItsThreadAndTheUsersReplies() {
        val thread = replyAndThread()
        tap(thread.findViewById(R.id.view_group)) // the empty thread's "添加回复"
        val reply = opened(EipCommentQaDialogActivity::class.java)
        type(reply.findViewById(R.id.item_input), "哪些岗位在招？")
        reply.findViewById<View>(R.id.item_commit).performClick()
        await { reply.isFinishing }
        await { row(thread.findViewById(R.id.recycler), "哪些岗位在招？") != null }
        // The reply request's cr_id must match the cr_id extra that the thread was opened with.
        assertEquals(thread.intent.getIntExtra("cr_id", 0), server.lastBody(ApiUrls.EIP_QA_REPLY_COMPANY).getIntValue("cr_id"))

        main.findViewById<View>(R.id.tv_my)!!.performClick()
        await { main.findViewById<View>(R.id.item_qa) != null }
        tap(main.findViewById(R.id.item_qa))
        val mine = opened(MyQaActivity::class.java)
        // Page 1 of the pager lists the user's replies.
        mine.findViewById<ViewPager>(R.id.pager).currentItem = 1
        // Both the answer and the reply to it must be listed.
        await { row(mine.window.decorView, "哪些岗位在招？") != null && row(mine.window.decorView, "订单饱满，正在扩招") != null }
    }

    /** Claims the company with the code sent to its e-mail; answers the page the app goes on to. */
    private fun claimByMail(): Intent {
        val mail = "contact01@corp01.example"
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_claim_state)!!.performClick()
        val claim = opened(NewClaimActivity::class.java)
        // the ways to claim, once the company's contacts have come: by its e-mail
        await {
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            if (popup?.isShowing != true) touch(claim.findViewById<View>(R.id.group_other))
            else row(popup.contentView, "公司邮箱+验证码")?.findViewById<View>(R.id.tv_item)?.performClick()
            text(claim, R.id.tv_phone_or_email) == mail
        }
        tap(claim.findViewById(R.id.get_verify_code))
        await { ShadowToast.getTextOfLatestToast() == "验证码已发送" } // the code's answer: the page checks the typed code against the one it brings
        // server.smsCode gives the code the test server issued for that address.
        claim.findViewById<EditText>(R.id.edit_verify_code).setText(server.smsCode(mail))
        tap(claim.findViewById(R.id.commit))
        await { claim.isFinishing }
        // The claim succeeds, the page closes, and the success toast shows.
        assertEquals("认领成功", ShadowToast.getTextOfLatestToast())
        // The intent returned is for MyCompanyActivity, which the app starts next.
        return started(MyCompanyActivity::class.java)
    }

    @Test
    fun aCompanyIsClaimedWithTheCodeSentToItsEmail() {
        claimByMail()
    }

    /** The user's companies, opened as the app opens them after the claim. */
    private fun myCompanies(): MyCompanyActivity = Robolectric.buildActivity(MyCompanyActivity::class.java, claimByMail()).setup().get()

    /** The claimed company's manage page, opened from the user's companies. */
    private fun managePage(): ClaimDetailActivity2 {
        val mine = myCompanies()
        // The click is retried inside the await until the row and its edit view exist.
        await { row(mine.window.decorView, name)?.findViewById<View>(R.id.item_edit)?.performClick() == true }
        return opened(ClaimDetailActivity2::class.java)
    }

    /** The dialog of that kind that [page] shows, once it shows. */
    private fun <T : DialogFragment> shown(page: FragmentActivity, kind: Class<T>): View {
        // Waits until a fragment of that class is added and its dialog is showing.
        await { page.supportFragmentManager.fragments.any { kind.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } }
        return (page.supportFragmentManager.fragments.first { kind.isInstance(it) } as DialogFragment).dialog!!.window!!.decorView
    }

    @Test
    fun theClaimPageShowsASampleLicence() {
        val page = openCompany()
        login()
        page.findViewById<View>(R.id.item_claim_state)!!.performClick()
        val claim = opened(NewClaimActivity::class.java)
        tap(claim.findViewById(R.id.yyzz_demo))
        // Showing the sample licence dialog is the whole check.
        shown(claim, ClaimYyzzDemoDialogFragment::class.java)
    }

    /** The sheet asking to fill in a claimed company's data comes back when Android rebuilds its page from the saved state (as after the app's process ended in the background). */
    @Test
    fun theClaimFillSheetComesBackWhenItsPageIsRebuilt() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The ClaimInfo carries only the company name and code, and the sheet is shown on the new
        // activity.
        ClaimFillBottomSheetDialogFragment.newInstance(page.get(), arrayListOf(ClaimInfo().apply { cc_oc_name = name; cccc_oc_code = code })).show(page.get())
        shown(page.get(), ClaimFillBottomSheetDialogFragment::class.java)
        // pause and stop run before saveInstanceState, as Android does before saving a page.
        val saved = Bundle().also { page.pause().stop().saveInstanceState(it) }
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) } // the system keeps the state as a parcel
        // The bundle is read back with the test's class loader and handed to a new activity's
        // setup, as a restore would.
        val again = Robolectric.buildActivity(FragmentActivity::class.java).setup(parcel.readBundle(javaClass.classLoader))
        // The restored sheet must show again, with the company name as its title.
        assertEquals(name, text(shown(again.get(), ClaimFillBottomSheetDialogFragment::class.java), R.id.tv_title))
    }

    @Test
    fun anApprovedClaimsStateTipOffersNoNewClaim() {
        val mine = myCompanies()
        // The state view shows only once the list has the claim.
        await { row(mine.window.decorView, name)?.findViewById<View>(R.id.item_state)?.isShown == true }
        tap(row(mine.window.decorView, name)!!.findViewById(R.id.item_state))
        val tip = shown(mine, ClaimStateTipDialogFragment::class.java)
        assertEquals("认领成功", text(tip, R.id.content))
        // For an approved claim, the tip's commit button must not be visible.
        assertNotEquals(View.VISIBLE, tip.findViewById<View>(R.id.commit).visibility)
    }

    /** The second user's companies (one claim, in the server's data), opened from the My tab. */
    private fun secondUsersCompanies(): MyCompanyActivity {
        login("13900139000", "654321")
        main.findViewById<View>(R.id.tv_my)!!.performClick()
        // The click is retried until MyCenterFragment's view has the my-company item.
        await { main.supportFragmentManager.fragments.any { it is MyCenterFragment && it.view?.findViewById<View>(R.id.item_my_company)?.performClick() == true } }
        return opened(MyCompanyActivity::class.java)
    }

    /** A claim that its reviewers turned down (the second user's, in the server's data): its state tip offers to claim again. */
    @Test
    fun aRejectedClaimsStateTipOffersANewClaim() {
        val mine = secondUsersCompanies()
        await { row(mine.window.decorView, "苏州远航医疗器械有限公司")?.findViewById<View>(R.id.item_state)?.isShown == true }
        // The address row shows the label prefix before the address.
        assertEquals("地址：江苏省苏州市文一路32号", text(row(mine.window.decorView, "苏州远航医疗器械有限公司")!!, R.id.item_addr))
        tap(row(mine.window.decorView, "苏州远航医疗器械有限公司")!!.findViewById(R.id.item_state))
        val tip = shown(mine, ClaimStateTipDialogFragment::class.java)
        assertEquals("营业执照照片不清晰，请重新上传", text(tip, R.id.content))
        // The tip's commit button offers to claim again.
        tap(tip.findViewById(R.id.commit))
        // The new claim page is started with the rejected company's oc_code.
        assertEquals("913205MA026737", started(NewClaimActivity::class.java).getStringExtra("oc_code"))
    }

    @Test
    fun myCompaniesAreListedOnceEachAfterALoadMore() {
        val list = secondUsersCompanies().findViewById<RecyclerView>(R.id.pull_refresh_list)
        // scrolled to its end, the list asks for its next page, and ends when that page is empty
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); ArrayList<View>().also { list.findViewsWithText(it, "没有更多数据", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        // Exactly one entry after the load more: the empty next page added nothing and did not
        // repeat the first page.
        assertEquals(listOf("苏州远航医疗器械有限公司"), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as ClaimInfo).cc_oc_name })
    }

    @Test
    fun theFirstPhoneOfAClaimedCompanyTellsWhyItComesFirst() {
        val manage = managePage()
        val phones = manage.findViewById<ViewGroup>(R.id.ll_add_phone)
        // The phones come from the server, so the test waits for the first row.
        await { phones.childCount > 0 }
        tap(phones.getChildAt(0).findViewById(R.id.tv_show_first))
        // The tip text is matched exactly, including its line break and the two spaces after it.
        assertEquals("【优先展示】的电话默认优先展示，更多电话\n  默认折叠", text(shown(manage, ClaimShowFirstDialogFragment::class.java), R.id.tv_tip))
    }

    /** The edit button of a section of the claimed company's space (on its manage page), once the space has come. */
    private fun editButton(section: Int): View {
        val manage = managePage()
        // Page 1 of the manage page's pager holds the company's space (EipSpaceFragment).
        manage.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        await { manage.supportFragmentManager.fragments.any { it is EipSpaceFragment && it.view != null } }
        // The edit button is the tag_claim TextView inside the given section's view.
        val button = manage.supportFragmentManager.fragments.first { it is EipSpaceFragment }.requireView().findViewById<View>(section).findViewById<TextView>(R.id.tag_claim)
        await { button.text.toString() == "\u3000\u3000" } // its edit icon; until the space has come, the button offers to claim the company
        return button
    }

    /** A section of the claimed company's space (on its manage page) opened for editing: the page it starts. */
    private fun <T : Activity> editSection(section: Int, page: Class<T>): T {
        // Camera and storage permissions are granted first, so picking a photo goes straight to
        // the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(editButton(section))
        return opened(page)
    }

    /** Answers the gallery that [page] opens with a photo file. */
    private fun pickPhoto(page: Activity, name: String = "photo.jpg", width: Int = 40) {
        var pick: ShadowActivity.IntentForResult? = null
        // Takes each for-result start in turn, skipping them, until it finds the gallery request
        // (ACTION_GET_CONTENT).
        await { pick = shadowOf(page).nextStartedActivityForResult; pick?.intent?.action == Intent.ACTION_GET_CONTENT }
        val photo = File(page.cacheDir, name)
        // Writes a JPEG of the given width and 30 pixels high at quality 80, so pictures of
        // different widths give different files.
        photo.outputStream().use { Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // Answers the gallery request with RESULT_OK and the file's URI, as a gallery app would.
        shadowOf(page).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Adds a photo with its title on a photo section's manage page; answers the page once it lists the photo. */
    private fun addPhoto(page: Activity, title: String): Activity {
        // The right title button starts adding a photo.
        tap(page.findViewById(R.id.imgbtn_right_txt))
        pickPhoto(page)
        val input = page.findViewById<View>(R.id.item_input)
        // The title input shows once the picked photo has been taken.
        await { input.isShown }
        input.findViewById<EditText>(R.id.input).setText(title)
        input.findViewById<View>(R.id.input_commit).performClick()
        // The photo's title must show in the page's list.
        await { row(page.findViewById(R.id.recycler), title) != null }
        return page
    }

    @Test
    fun anHonourAddedWithItsPhotoIsListed() {
        addPhoto(editSection(R.id.item_rongyu, EipClaimManageRongYuActivity::class.java), "高新技术企业证书")
        // The honour request carries the typed title.
        assertEquals("高新技术企业证书", server.lastBody("user.svc/user/ComHonorOperate").getString("title"))
        // The honour request carries one image.
        assertEquals(1, server.lastBody("user.svc/user/ComHonorOperate").getJSONArray("images").size)
    }

    @Test
    fun aCompanyPhotoAddedWithItsTitleIsListed() {
        addPhoto(editSection(R.id.item_fengcai, EipClaimManageFengCaiActivity::class.java), "研发中心办公区")
        // The photo album request carries this company's oc_code.
        assertEquals(code, server.lastBody("user.svc/user/album_operate").getString("oc_code"))
    }

    /** A new staff card's page, opened from the staff section, with a photo picked for it. */
    private fun newStaffCardWithPhoto(): Pair<EipClaimManageYuanGongActivity, NameCardAddActivity> {
        val staff = editSection(R.id.item_yuangong, EipClaimManageYuanGongActivity::class.java)
        tap(staff.findViewById(R.id.imgbtn_right_txt))
        var card: Intent? = null
        // The staff page starts NameCardAddActivity for a result, which Robolectric does not open
        // by itself.
        await { card = shadowOf(staff).nextStartedActivityForResult?.intent; card?.component?.className == NameCardAddActivity::class.java.name }
        // The card page is therefore built by hand from the started intent.
        val add = Robolectric.buildActivity(NameCardAddActivity::class.java, card).setup().get()
        // view_img inside item_headimg opens the gallery for the card's photo.
        add.findViewById<View>(R.id.item_headimg).findViewById<View>(R.id.view_img).performClick()
        pickPhoto(add)
        return staff to add
    }

    @Test
    fun aStaffCardAddedWithItsPhotoIsListed() {
        val (staff, add) = newStaffCardWithPhoto()
        add.findViewById<EipSpaceNameCardItemView>(R.id.item_name).setText("陈静")
        add.findViewById<EipSpaceNameCardItemView>(R.id.item_position).setText("销售总监")
        add.findViewById<EipSpaceNameCardItemView>(R.id.item_phone).setText("13912345678")
        await { server.count("user.svc/user/image_upload") == 1 && !add.isLoading() } // the photo's upload has answered (its loading dialog closed): the card is saved with its address
        tap(add.findViewById(R.id.imgbtn_right_txt))
        await { add.isFinishing }
        // The new card must show in the staff list.
        await { row(staff.findViewById(R.id.recycler), "陈静") != null }
        // The contact request carries this company's oc_code.
        assertEquals(code, server.lastBody("user.svc/user/contact_operate").getString("oc_code"))
    }

    @Test
    fun aStaffCardsPhotoPickedAgainIsTheOneUploaded() {
        val (_, add) = newStaffCardWithPhoto()
        await { server.count("user.svc/user/image_upload") == 1 && !add.isLoading() }
        // Keeps the first upload's image value to compare with the second.
        val first = server.lastBody("user.svc/user/image_upload").getString("image")
        add.findViewById<View>(R.id.item_headimg).findViewById<View>(R.id.view_img).performClick()
        // A new file name and a 60-pixel width give a different picture from the first one.
        pickPhoto(add, "photo2.jpg", 60) // the user changes their mind
        await { server.count("user.svc/user/image_upload") == 2 && !add.isLoading() }
        // The second upload must send a different image from the first.
        assertNotEquals(first, server.lastBody("user.svc/user/image_upload").getString("image"))
    }

    @Test
    fun theClaimedCompanysPlaysOpenFromItsSpace() {
        val plays = editSection(R.id.item_qyb, MyQybActivity::class.java)
        // The section opens MyQybActivity titled as the company's plays page.
        assertEquals("企业播", text(plays, R.id.txt_title))
        await { row(plays.window.decorView, "青禾科技数据中台2.0发布") != null }
    }

    @Test
    fun aBusinessTagAddedOnTheCompanySpaceIsSavedWhenItsPageCloses() {
        tap(editButton(R.id.item_business_tag))
        // Keeps the activity controller, so the test can drive the page's pause, stop and destroy
        // itself.
        val page = Robolectric.buildActivity(EipClaimManageBusinessTagActivity::class.java, started(EipClaimManageBusinessTagActivity::class.java)).setup()
        page.get().findViewById<View>(R.id.imgbtn_right_txt).performClick()
        page.get().findViewById<EditText>(R.id.input).setText("软件外包")
        // The tag is added through the input's commit button.
        page.get().findViewById<View>(R.id.input_commit).performClick()
        page.get().findViewById<View>(R.id.imgbtn_left_back).performClick()
        page.pause().stop().destroy()
        // The tag request must come only once the page closes, and exactly once.
        await { server.count(ApiUrls.BUS_TAGS_OPERATE) == 1 }
        // The request's busTags is the tag that was added.
        assertEquals("软件外包", server.lastBody(ApiUrls.BUS_TAGS_OPERATE).getString("busTags"))
    }

    /** 编辑联系电话's 新增 gives a blank row under the company's phone; saved, the new phone is listed beside the first. */
    @Test
    fun aClaimedCompanysNewPhoneIsSavedFromItsManagePageBesideTheFirst() {
        val manage = managePage()
        await { manage.findViewById<ViewGroup>(R.id.ll_add_phone).childCount > 0 } // the company's phones have come: 编辑联系电话 hands them on
        touch(manage.findViewById<View>(R.id.iv_edit_phone)) // 编辑联系电话
        val add = opened(ClaimContactAddActivity::class.java)
        val phones = add.findViewById<ViewGroup>(R.id.ll_contact)
        // The right title button adds one blank row under the existing phone.
        tap(add.findViewById(R.id.imgbtn_right_txt))
        // Two rows: the company's phone, then the blank one.
        assertEquals(2, phones.childCount)
        phones.getChildAt(1).findViewById<EditText>(R.id.et_value).setText("0755-86001234")
        // Saving is enabled once the new row has a value.
        await { add.findViewById<View>(R.id.imgbtn_right_txt).isEnabled }
        tap(add.findViewById(R.id.imgbtn_right_txt))
        await { server.count(ApiUrls.CLAIM_EIP_UPDATE_PHONE) == 1 }
        // The phone update request is sent with type 0.
        assertEquals(0, server.lastBody(ApiUrls.CLAIM_EIP_UPDATE_PHONE).getIntValue("type"))
        // After saving, the page keeps both phones, the first one first.
        await { phones.childCount == 2 && (0..1).map { phones.getChildAt(it).findViewById<EditText>(R.id.et_value).text.toString() } == listOf("017-77026717", "0755-86001234") }
    }

    @Test
    fun aPlayIsLinkedToACompanyPickedFromTheUsersClaims() {
        val plays = editSection(R.id.item_qyb, MyQybActivity::class.java)
        await { plays.supportFragmentManager.fragments.any { it is QybFragment && it.view != null } }
        // item_send in QybFragment opens the send sheet, and the picture option there opens
        // TieZiSendActivity.
        tap(plays.supportFragmentManager.fragments.first { it is QybFragment }.requireView().findViewById(R.id.item_send))
        touch(shown(plays, QybSendBottomSheetDialogFragment::class.java).findViewById<View>(R.id.tv_send_pic))
        val send = opened(TieZiSendActivity::class.java)
        // The company selector opens the list of the user's claimed companies.
        tap(send.findViewById(R.id.seleter_company))
        val choose = opened(ChooseCompanyByClaimActivity::class.java)
        val list = choose.findViewById<RecyclerView>(R.id.recycler)
        await { row(list, name) != null }
        // The row's left and top are measured within the list, so the point at the row's centre is
        // in the list's own coordinates.
        val v = row(list, name)!!
        val t = SystemClock.uptimeMillis()
        // A down and an up event with the same start time t are dispatched to the RecyclerView as
        // a tap at the row's centre.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        }
        // Picking a company closes the chooser.
        await { choose.isFinishing }
        // The send page then shows the picked company after "@ ".
        await { text(send, R.id.company) == "@ $name" }
    }
}
