/*
 * Drives the middle tab's events and company broadcasts through helpers inherited from OthersTest,
 * such as await, opened, row, rows, rowText and server. middleTab logs in, builds a MainActivity
 * and switches to the tab. broadcasts then waits for the pending loads to end and moves to the
 * tab's second page. The tests open an event's detail, and comment on, reply to, shield or search
 * for broadcasts. One test composes an event through date pickers, a category sheet, a photo
 * chooser's result, a tag page and a map page. Each test checks both the screens and the request
 * bodies the server received.
 */
package com.ralmefen.eip.ui.activity.middle

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.service.CacheConfig
import app.util2.ApiUrls
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.flyco.tablayout.CommonTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.community.TopicDetailQyb
import com.ralmefen.eip.ui.activity.setting.MyCompanyActivity
import com.ralmefen.eip.ui.fragment.community.HdbFragment
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.pager.MiddleFragment
import com.ralmefen.eip.ui.view.HdbItemInputView
import com.ralmefen.eip.ui.view.HdbItemView
import com.ralmefen.eip.ui.view.dialog.HdbTagBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

class MiddleTest : OthersTest() {

    /**
     * A MainActivity is built here after the login, then its tv_qyb tab is clicked and the looper
     * idled so the MiddleFragment is attached; first() throws if it is not there yet.
     */
    private fun middleTab(): MiddleFragment {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_qyb).performClick()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MiddleFragment>().first()
    }

    /**
     * Finds one of the tab's pages by type among its child fragments; first() fails if that page
     * has not been created yet.
     */
    private inline fun <reified T : Fragment> MiddleFragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().first()

    @Test
    fun theMiddleTabListsPublishedEventsAndAnEventOpensItsDetail() {
        val events = middleTab().page<HdbFragment>().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        // the first event of the list is shown in the header, the others as rows
        await { rows(events) == 1 }
        // Adapter position 0 is the header, so the one listed row sits at position 1.
        assertEquals("苏州医疗器械产业交流会", rowText(events, 1, R.id.tv_title))
        // the header's state sits on its picture's top-right corner, and its name, date and place follow the picture
        val header = row(events, 0)
        fun at(id: Int) = header.findViewById<View>(id)
        // Comparing top and right as one pair checks that the state tip is pinned exactly to the
        // picture's top-right corner.
        assertEquals(listOf(at(R.id.iv_img).top, at(R.id.iv_img).right), listOf(at(R.id.tv_tip).top, at(R.id.tv_tip).right))
        // The ids are sorted by their views' top and must come out as title, date, location, which
        // checks the vertical order whatever order the ids start in.
        assertEquals(listOf(R.id.tv_title, R.id.tv_date, R.id.tv_location), listOf(R.id.tv_date, R.id.tv_title, R.id.tv_location).sortedBy { at(it).top })
        // The check uses the bottom of the picture's parent, not of the picture itself, so the
        // whole frame ends above the title.
        assertTrue((at(R.id.iv_img).parent as View).bottom <= at(R.id.tv_title).top)
        events.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val detail = opened(HdbDetailActivity::class.java)
        await { text(detail, R.id.tv_title) == "苏州医疗器械产业交流会" }
        assertTrue(text(detail, R.id.tv_location).contains("苏州"))
        assertEquals("已结束", text(detail, R.id.tv_status_tip)) // held 2023-09-08
        // The organiser's value is read from HdbItemView's own value field rather than through a
        // view lookup.
        assertEquals("苏州工业园区会议中心", detail.findViewById<HdbItemView>(R.id.tv_chengban).tv_value!!.text)
    }

    /** The middle tab's company broadcasts, once the server's two are listed. */
    private fun broadcasts(): RecyclerView {
        val middle = middleTab()
        await { CacheConfig.RefreshCacheManager.getClient(false).dispatcher.runningCallsCount() == 0 } // the broadcasts' own load, which the middle tab starts, answered: one still on its way when the tab's loads go out is added to their rows
        idle()
        (middle.requireView().findViewById<CommonTabLayout>(R.id.tab).getTitleView(1).parent as View).performClick()
        val qyb = middle.page<QybFragment>().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { rows(qyb) == 2 }
        return qyb
    }

    @Test
    fun theMiddleTabListsCompanyBroadcastsThatOpenWithTheirComments() {
        val qyb = broadcasts()
        assertEquals("北辰食品年货礼盒上新，企业团购有优惠", rowText(qyb, 1, R.id.item_content))
        qyb.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_content).performClick()
        val detail = opened(TopicDetailQyb::class.java)
        await { server.count("community.svc/community/CompanyPlay_Detail") == 1 }
        // The detail request names the tapped row's topic through topic_id.
        assertEquals("13", server.lastBody("community.svc/community/CompanyPlay_Detail").getString("topic_id"))
        assertTrue(detail.findViewById<RecyclerView>(R.id.head_recycler).adapter!!.itemCount > 0)

        val comments = detail.findViewById<RecyclerView>(R.id.recycler)
        detail.findViewById<EditText>(R.id.tiezi_et_comment).setText("团购怎么联系？")
        detail.findViewById<View>(R.id.commit).performClick()
        await { rows(comments) == 1 }
        assertEquals("演示用户", rowText(comments, 0, R.id.item_name))
        row(comments, 0).findViewById<View>(R.id.item_group).performClick() // a reply to that comment
        detail.findViewById<EditText>(R.id.tiezi_et_comment).setText("已私信")
        detail.findViewById<View>(R.id.commit).performClick()
        await { rows(comments) == 2 }
        // A reply goes to its own endpoint, and its text carries the replied comment's author name
        // in front of the typed words.
        assertEquals("回复演示用户：已私信", server.lastBody(ApiUrls.COMPANY_PLAY_ADD_REPLY).getString("reply_content"))
    }

    @Test
    fun aShieldedBroadcastLeavesTheUsersList() {
        val qyb = broadcasts()
        row(qyb, 0).findViewById<View>(R.id.img_more).performClick()
        val shield = row(inDialog { it is RecyclerView } as RecyclerView, 0) // the sheet's first item
        assertTrue(shows(shield, "屏蔽"))
        shield.performClick()
        // After the shield, only the other broadcast is left at row 0.
        await { rows(qyb) == 1 }
        assertEquals("北辰食品年货礼盒上新，企业团购有优惠", rowText(qyb, 0, R.id.item_content))
    }

    /** The first view that [matches] in the latest shown dialog (a date picker, a sheet) that has one (the home ad may show over them). */
    private fun inDialog(matches: (View) -> Boolean): View {
        // Searches depth-first, checking the view before its children and returning the first
        // match.
        fun find(v: View): View? = if (matches(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Dialogs are searched newest first and only while showing, so an ad shown over them is
        // passed over if it holds no match; firstNotNullOf throws if no dialog has one.
        return ShadowDialog.getShownDialogs().asReversed().filter { it.isShowing }.firstNotNullOf { find(it.window!!.decorView) }
    }

    private fun pickerButton(label: String) = inDialog { it is TextView && it.text.toString() == label }

    /** A finger's tap on a row, for lists that take their taps from touches. */
    private fun touch(list: RecyclerView, position: Int) {
        val v = row(list, position)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The coordinates are taken from the row's left and top, which are relative to the
            // list, because the events are sent to the list and not to the window.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.left + v.width / 2f, v.top + v.height / 2f, 0))
        }
    }

    @Test
    fun anEventComposedWithItsDatesCategoryCoverAndAPlacePickedOnTheMapIsPostedAndListedAsTheUsers() {
        middleTab().page<HdbFragment>().requireView().findViewById<View>(R.id.item_send).performClick()
        val post = opened(HdbPostActivity::class.java)
        post.findViewById<View>(R.id.tv_submit).performClick()
        // An empty submit is refused with the cover toast, so the cover is checked before any
        // field.
        assertToast("请上传封面图")

        fun item(id: Int) = post.findViewById<HdbItemInputView>(id)
        // The labels are trimmed and joined in layout order; the asterisk marks a required field,
        // so the last two are optional.
        assertEquals("*活动名称 *活动地点 *开始时间 *结束时间 *活动简介 *所属行业 *活动标签 *主办单位 承办单位 活动人数",
            listOf(R.id.item_name, R.id.item_location, R.id.item_start_date, R.id.item_end_date, R.id.item_summary, R.id.item_hy,
                R.id.item_biaoqian, R.id.item_zhuban, R.id.item_chengban, R.id.item_renshu).joinToString(" ") { item(it).tv_label!!.text.trim() })
        item(R.id.item_name).et_value!!.setText("杭州企业服务沙龙")
        item(R.id.item_summary).et_value!!.setText("企业数据服务交流")
        item(R.id.item_zhuban).et_value!!.setText("杭州青禾科技有限公司")
        // tap waits out the double-tap guard; confirming at once keeps the picker's default date.
        tap(item(R.id.item_start_date))
        pickerButton("确定").performClick()
        tap(item(R.id.item_end_date))
        (inDialog { it is WheelView } as WheelView).apply { currentItem += 1 } // a year later
        pickerButton("确定").performClick()
        val thisYear = LocalDate.now().year
        // The start keeps the picker's default year, so it must match the current year and the
        // minute-precision format.
        assertTrue(Regex("$thisYear-\\d\\d-\\d\\d \\d\\d:\\d\\d").matches(item(R.id.item_start_date).getValue()))
        assertTrue(item(R.id.item_end_date).getValue().startsWith("${thisYear + 1}-"))

        await { !post.findViewById<View>(R.id.group_top_tip).isShown } // the categories are in (the page hides its copy tip, the answer naming no web address): the sheet lists them
        tap(item(R.id.item_hy))
        await { post.supportFragmentManager.fragments.any { it is HdbTagBottomSheetDialogFragment } }
        val sheet = post.supportFragmentManager.fragments.filterIsInstance<HdbTagBottomSheetDialogFragment>().first()
        tapRow(sheet.requireDialog().findViewById(R.id.recycler_view), "制造业")
        assertEquals("制造业", item(R.id.item_hy).getValue())

        shadowOf(post.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(post.findViewById(R.id.iv_img))
        var pick: ShadowActivity.IntentForResult? = null
        // await keeps taking started-for-result intents until it meets the content chooser that
        // the cover tap asked for.
        await { pick = shadowOf(post).nextStartedActivityForResult; pick?.intent?.action == Intent.ACTION_GET_CONTENT }
        val photo = File(post.cacheDir, "cover.jpg")
        // A 60 by 40 JPEG written to the cache folder is the chosen photo; receiveResult hands its
        // file Uri back as the chooser's answer.
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(post).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picked photo is sent to the upload endpoint once, before the cover is set.
        await { server.count("user.svc/user/image_upload") == 1 }
        later() // the upload's answer sets the cover

        tap(item(R.id.item_biaoqian))
        val tags = opened(HdbTagActivity::class.java)
        // Tags are typed into slots 0 and 2 with slot 1 left empty; the value below shows that
        // empty slots are dropped and the rest are joined with a semicolon.
        tags.findViewById<EditText>(R.id.et_tag0).setText("数字经济")
        tags.findViewById<EditText>(R.id.et_tag2).setText("峰会")
        tags.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        assertTrue(tags.isFinishing)
        await { item(R.id.item_biaoqian).getValue() == "数字经济;峰会" }
        tap(post.findViewById(R.id.tv_submit))
        // With the tags in, the submit now stops at the missing place.
        assertToast("请选择活动地点")

        tap(item(R.id.item_location))
        val map = opened(HdbMapActivity::class.java)
        map.findViewById<EditText>(R.id.et_input).setText("青禾")
        val places = map.findViewById<RecyclerView>(R.id.recycler_poi)
        await { rows(places) == 1 }
        // The place list takes its taps from touches, hence the private touch rather than
        // performClick.
        touch(places, 0)
        tap(map.findViewById(R.id.imgbtn_right_txt))
        await { map.isFinishing }
        // The map page's confirm fills the location as the address, a space, then the place name.
        assertEquals("浙江省杭州市西湖区科技园路299号 杭州青禾科技有限公司", item(R.id.item_location).getValue())

        tap(post.findViewById(R.id.tv_submit))
        await { server.count("community.svc/community/Summit_Save") == 1 }
        server.lastBody("community.svc/community/Summit_Save").apply {
            // s_point carries longitude first, then latitude; the district is sent as a separate
            // field.
            assertEquals("120.10859,30.25147", getString("s_point"))
            assertEquals("西湖区", getString("s_district"))
        }
        var done: View? = null
        // The wait ends only once the WaitCommitDialogFragment's dialog is up and its commit
        // button shows 我知道了.
        await {
            done = post.supportFragmentManager.fragments.filterIsInstance<WaitCommitDialogFragment>().firstOrNull()?.dialog?.window?.decorView
            done?.findViewById<TextView>(R.id.commit)?.text?.toString() == "我知道了"
        }
        tap(done!!.findViewById(R.id.commit))
        // Closing that dialog also finishes the post page.
        assertTrue(post.isFinishing)
        // The user's own company page lists the new event through its own HdbFragment.
        val mine = opened(MyCompanyActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HdbFragment>().first()
        val list = mine.requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { rows(list) == 1 }
        assertEquals("杭州企业服务沙龙", rowText(list, 0, R.id.tv_title))
    }

    @Test
    fun aReplyToABroadcastFoundBySearchLeavesTheMiddleTabsRowsAsTheyWere() {
        val qyb = broadcasts()
        val search = open(HomeMiddleMatchActivity::class.java)
        await { search.supportFragmentManager.fragments.any { it is QybFragment && it.view != null } }
        val found = search.supportFragmentManager.fragments.filterIsInstance<QybFragment>().first().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        // Before any search word, the search page lists both of the server's broadcasts.
        await { rows(found) == 2 }
        search.itemSearch.setText("年货")
        // Typing the word narrows the list to the one broadcast containing it.
        await { rows(found) == 1 }
        row(found, 0).findViewById<View>(R.id.item_content).performClick()
        val detail = opened(TopicDetailQyb::class.java)
        detail.findViewById<EditText>(R.id.tiezi_et_comment).setText("团购怎么联系？")
        detail.findViewById<View>(R.id.commit).performClick()
        await { rows(detail.findViewById(R.id.recycler)) == 1 }
        // The middle tab's first row is still the other broadcast, so the reply made from the
        // search page neither added to nor reordered the tab's list.
        assertEquals("青禾科技数据中台2.0发布，欢迎咨询试用", rowText(qyb, 0, R.id.item_content))
    }
}
