package com.ralmefen.eip.ui.activity.middle

import android.view.View
import android.widget.EditText
import app.util2.ApiUrls
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.community.TopicDetailQyb
import com.ralmefen.eip.ui.fragment.community.HdbFragment
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.pager.MiddleFragment
import com.ralmefen.eip.ui.view.HdbItemInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MiddleTest : OthersTest() {

    private fun middleTab(): MiddleFragment {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_qyb).performClick()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MiddleFragment>().first()
    }

    private inline fun <reified T : Fragment> MiddleFragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().first()

    @Test
    fun theMiddleTabListsPublishedEventsAndAnEventOpensItsDetail() {
        val events = middleTab().page<HdbFragment>().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        // the first event of the list is shown in the header, the others as rows
        await { rows(events) == 1 }
        assertEquals("苏州医疗器械产业交流会", rowText(events, 1, R.id.tv_title))
        events.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val detail = opened(HdbDetailActivity::class.java)
        await { text(detail, R.id.tv_title) == "苏州医疗器械产业交流会" }
        assertTrue(text(detail, R.id.tv_location).contains("苏州"))
    }

    @Test
    fun theMiddleTabListsCompanyBroadcastsThatOpenWithTheirComments() {
        val middle = middleTab()
        (middle.requireView().findViewById<CommonTabLayout>(R.id.tab).getTitleView(1).parent as View).performClick()
        val qyb = middle.page<QybFragment>().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { rows(qyb) == 2 }
        assertEquals("北辰食品年货礼盒上新，企业团购有优惠", rowText(qyb, 1, R.id.item_content))
        qyb.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_content).performClick()
        val detail = opened(TopicDetailQyb::class.java)
        await { server.count("community.svc/community/CompanyPlay_Detail") == 1 }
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
        assertEquals("回复演示用户：已私信", server.lastBody(ApiUrls.COMPANY_PLAY_ADD_REPLY).getString("reply_content"))
    }

    @Test
    fun theEventTabsSendButtonOpensTheComposerWhichTakesItsTagsAndAsksForACover() {
        middleTab().page<HdbFragment>().requireView().findViewById<View>(R.id.item_send).performClick()
        val post = opened(HdbPostActivity::class.java)
        post.findViewById<View>(R.id.item_biaoqian).performClick()
        val tags = opened(HdbTagActivity::class.java)
        tags.findViewById<EditText>(R.id.et_tag0).setText("数字经济")
        tags.findViewById<EditText>(R.id.et_tag2).setText("峰会")
        tags.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        assertTrue(tags.isFinishing)
        await { post.findViewById<HdbItemInputView>(R.id.item_biaoqian).getValue() == "数字经济;峰会" }
        post.findViewById<View>(R.id.tv_submit).performClick()
        assertToast("请上传封面图")
    }
}
