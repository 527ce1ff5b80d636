/*
 * UI tests for the community screens, run on OthersTest's helpers against its test server. Most
 * start from a bare Activity handed to QzHomeMenuUtil with the TOPIC menu value, then follow the
 * screens it opens through `opened`. They cover the square list (TieZiActivity), a post's replies,
 * the composer, its company picker, the more sheet and the report form. Each test checks what the
 * screens show and, through server.lastBody, the fields the app posted. Tests tap with
 * performClick, `tap` or `touch`, depending on how each view takes its taps.
 */
package com.ralmefen.eip.ui.activity.community

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SharePopupDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.util2.ApiUrls
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.pager.XqdyFragment
import com.ralmefen.eip.ui.activity.home.TieZiActivity
import com.ralmefen.eip.ui.activity.setting.PointRulesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CommunityTest : OthersTest() {

    /** A finger's tap on a row, for lists that take their taps from touches. */
    private fun touch(list: RecyclerView, position: Int) {
        // Coordinates come from the row's left and top, which are relative to the list, so the
        // event lands on the row's centre in the list's own space. For example, a row at left 0
        // with width 1080 is touched at x 540.
        val v = row(list, position)
        // One timestamp serves as both down time and event time for the DOWN and the UP, so the
        // pair arrives as an instant tap with no movement.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        }
    }

    @Test
    fun squarePostsFromTheTopicMenuOpenWithTheirRepliesAndTakeANewOne() {
        login()
        // The bare Activity only serves as the context that starts the menu's target screen, which
        // `opened` then returns.
        QzHomeMenuUtil.dealHomeMenusJump(open(android.app.Activity::class.java), QzHomeMenuUtil.MenuType.TOPIC.v)
        val square = opened(TieZiActivity::class.java)
        val posts = square.findViewById<RecyclerView>(R.id.pull_refresh_list)
        // The square starts with the server's two posts, and the first must be the one about
        // invoicing.
        await { rows(posts) == 2 }
        assertTrue(rowText(posts, 0, R.id.item_content).contains("新公司注册后多久可以开票"))

        // The click goes to item_group inside the row, which is the view that opens the post, not
        // the row itself.
        posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val detail = opened(TopicDetailTieZi::class.java)
        val replies = detail.findViewById<RecyclerView>(R.id.recycler)
        // The post has one reply on the server, so the detail list starts at one row.
        await { rows(replies) == 1 }
        assertEquals("小林", rowText(replies, 0, R.id.item_name))

        detail.findViewById<EditText>(R.id.tiezi_et_comment).setText("谢谢分享")
        detail.findViewById<View>(R.id.commit).performClick()
        // A second row shows that the list took in the new reply after the server accepted it.
        await { rows(replies) == 2 }
        assertEquals("谢谢分享", server.lastBody(ApiUrls.TEIZI_APP_REPLY).getString("reply_content"))
        assertToast("评论成功")
    }

    @Test
    fun aCommentOnThePostAfterTappingAReplyGoesToThePost() {
        login()
        QzHomeMenuUtil.dealHomeMenusJump(open(android.app.Activity::class.java), QzHomeMenuUtil.MenuType.TOPIC.v)
        val posts = opened(TieZiActivity::class.java).findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { rows(posts) == 2 }
        // These are the same steps as the test above, repeated up to the point where the detail
        // shows its one reply.
        posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val detail = opened(TopicDetailTieZi::class.java)
        val replies = detail.findViewById<RecyclerView>(R.id.recycler)
        await { rows(replies) == 1 }
        tap(row(replies, 0).findViewById<View>(R.id.item_group)) // a reply to 小林 begins
        tap(row(detail.findViewById(R.id.head_recycler), 0).findViewById<View>(R.id.item_group)) // then the post itself is chosen
        detail.findViewById<EditText>(R.id.tiezi_et_comment).setText("谢谢分享")
        detail.findViewById<View>(R.id.commit).performClick()
        // Awaiting a count of exactly 1 shows the comment went out once, after both taps had set
        // its target.
        await { server.count(ApiUrls.TEIZI_APP_REPLY) == 1 }
        assertEquals("谢谢分享", server.lastBody(ApiUrls.TEIZI_APP_REPLY).getString("reply_content"))
    }

    @Test
    fun aPostIsSentFromTheComposer() {
        login()
        val composer = open(TieZiSendActivity::class.java)
        // Submitting with no text must give the empty-content toast before any request is made.
        composer.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        assertToast("内容不能为空")
        Thread.sleep(500) // the app drops a second tap within 500 ms
        composer.findViewById<EditText>(R.id.user_comment).setText("有人用过青禾的数据中台吗？")
        composer.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        // The composer finishing is the sign that the server accepted the post.
        await { composer.isFinishing }
        assertEquals("有人用过青禾的数据中台吗？", server.lastBody(ApiUrls.TEIZI_APP_ADD).getString("topic_content"))
        assertToast("发布成功")
    }

    /** The second user has no points (the server's data): the post is refused and its dialog leads to the point rules. */
    @Test
    fun aSquarePostRefusedForLackOfPointsLeadsToThePointRules() {
        // These are the second user's credentials, whose account has no points.
        login("13900139000", "654321")
        moreMenu("共创帖子")
        opened(TieZiActivity::class.java).findViewById<View>(R.id.fab).performClick()
        // `dialog` returns the open dialog that matches the predicate. Its item_send_pic choice
        // leads to the composer.
        dialog { it is SharePopupDialog }.findViewById<View>(R.id.item_send_pic).performClick()
        val composer = opened(TieZiSendActivity::class.java)
        composer.findViewById<EditText>(R.id.user_comment).setText("哪里能查到企业年报？")
        tap(composer.findViewById(R.id.imgbtn_right_txt))
        (dialog { (it as? MaterialDialog)?.titleView?.text == "积分不足" } as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val rules = opened(PointRulesActivity::class.java)
        // The rules text is awaited because it is filled after the page opens.
        await { text(rules, R.id.point_use).contains("在广场发帖每帖消耗10积分") }
    }

    @Test
    fun aSquarePostsMoreSheetLeadsToItsReportAtATouch() {
        login()
        QzHomeMenuUtil.dealHomeMenusJump(open(android.app.Activity::class.java), QzHomeMenuUtil.MenuType.TOPIC.v)
        // `touch` here finds the view showing the given text on the screen and touches it, opening
        // the first post's more sheet.
        touch(opened(TieZiActivity::class.java), "更多")
        // The bottom sheet is searched through its window's decor view, because the sheet is a
        // dialog and not part of the square's layout.
        touch(dialog { it is QMUIBottomSheet }.window!!.decorView, "举报")
        // The report form names the author of the first post, passed in the accused_uname extra.
        assertEquals("老周", opened(CmttipofActivity::class.java).intent.getStringExtra("accused_uname"))
    }

    @Test
    fun aSquarePostShieldedFromItsMoreSheetLeavesTheList() {
        login()
        QzHomeMenuUtil.dealHomeMenusJump(open(android.app.Activity::class.java), QzHomeMenuUtil.MenuType.TOPIC.v)
        val square = opened(TieZiActivity::class.java)
        touch(square, "更多")
        touch(dialog { it is QMUIBottomSheet }.window!!.decorView, "屏蔽")
        val posts = square.findViewById<RecyclerView>(R.id.pull_refresh_list)
        // Shielding takes the post out of the list, so two rows drop to one.
        await { rows(posts) == 1 }
        assertTrue(rowText(posts, 0, R.id.item_content).contains("远航医疗器械最近在招产品经理"))
    }

    @Test
    fun aPostIsReportedWithTheChosenReason() {
        login()
        // `open` takes the extras as name and value pairs, here the name and uid of the person
        // being reported.
        val report = open(CmttipofActivity::class.java, "accused_uname", "老周", "accused_uid", "10002")
        report.findViewById<RadioGroup>(R.id.radioGroup1).check(R.id.radio0)
        report.findViewById<EditText>(R.id.editText1).setText("发广告")
        report.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { report.isFinishing }
        // to_des joins the chosen reason in brackets with the typed text, for example radio0's
        // "【垃圾广告】" followed by "发广告".
        assertEquals("【垃圾广告】发广告", server.lastBody(ApiUrls.CMT_TIPOFF).getString("to_des"))
        assertToast("举报成功，我们会尽快处理")
    }

    @Test
    fun theCommunityTabOpensTheSubscriptionPageInItsWebView() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_qa).performClick()
        // idle lets the tab switch run so the fragment is attached before it is looked up.
        idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<XqdyFragment>().first()
        val parent = page.requireView().findViewById<ViewGroup>(R.id.webviewParent)
        // The WebView is added to webviewParent later, so the test waits for a first child.
        await { parent.childCount > 0 }
        // The WebView sits one level down: webviewParent's first child is a ViewGroup whose first
        // child is the WebView.
        val web = (parent.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        // The shadow records the URL last passed to the WebView, and it must carry the homeTab=1
        // parameter.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("homeTab=1"))
    }

    @Test
    fun aSquarePostNamesTheCompanyPickedFromTheCompanySearch() {
        login()
        QzHomeMenuUtil.dealHomeMenusJump(open(android.app.Activity::class.java), QzHomeMenuUtil.MenuType.TOPIC.v)
        touch(opened(TieZiActivity::class.java), "发帖")
        dialog { it is SharePopupDialog }.findViewById<View>(R.id.item_send_pic).performClick()
        val composer = opened(TieZiSendActivity::class.java)
        composer.findViewById<View>(R.id.seleter_company).performClick()
        val choose = opened(ChooseCompanyActivity::class.java)
        choose.findViewById<EditText>(R.id.edit).setText("青禾科技")
        val tips = choose.findViewById<RecyclerView>(R.id.recycler)
        // The search text gives exactly one suggestion from the server.
        await { rows(tips) == 1 }
        // The suggestion list takes its taps from touches, so it gets a touch event pair instead
        // of performClick.
        touch(tips, 0)
        // Picking a company finishes the picker at once, with no waiting.
        assertTrue(choose.isFinishing)
        // The composer shows the picked company's full name behind an "@ " prefix.
        assertEquals("@ 杭州青禾科技有限公司", text(composer, R.id.company))

        composer.findViewById<EditText>(R.id.user_comment).setText("青禾的数据中台怎么样？")
        Thread.sleep(500) // the app drops a second tap within 500 ms
        composer.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        await { composer.isFinishing }
        // The post carries the picked company's oc_code, not just its name.
        assertEquals("913301MA016305", server.lastBody(ApiUrls.TEIZI_APP_ADD).getString("oc_code"))
    }
}
