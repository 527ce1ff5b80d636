/*
 * UI tests for the discovery screens: reports and their ordering, a news item's comments, the
 * FindBoss tab and the activity list. They run against OthersTest's test server. Each follows the
 * screens that taps open through `opened` and checks both what they show and the bodies the app
 * posted. bossTab is shared by the FindBoss tests and leaves the main page on that tab with its
 * list filled.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.json.JsonUtil
import app.model.CommentList
import app.util2.ApiUrls
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.data.bean.NewsContent
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.home.FindBossActivity
import com.ralmefen.eip.ui.pager.FindBossFragment
import com.ralmefen.eip.ui.activity.setting.ChatOnlineActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DiscoveryTest : OthersTest() {

    @Test
    fun reportsFromTheHomeMenuShowTheirDetailAndTakeAnOrder() {
        login()
        // The REPORT menu value makes QzHomeMenuUtil start ReportsActivity from the bare Activity.
        QzHomeMenuUtil.dealHomeMenusJump(open(android.app.Activity::class.java), QzHomeMenuUtil.MenuType.REPORT.v)
        val reports = opened(ReportsActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the list loads once the search box has been still for 300 ms
        val list = reports.findViewById<RecyclerView>(R.id.recycler)
        // The list holds the server's two reports, and the first row is checked by its title.
        await { rows(list) == 2 }
        assertEquals("2024年中国软件和信息技术服务业发展报告", rowText(list, 0, R.id.item_title))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val detail = opened(ShowReportActivity::class.java)
        // The detail shows the title it was given at once. Its catalog is fetched afterwards,
        // hence the wait that follows.
        assertEquals("2024年中国软件和信息技术服务业发展报告", text(detail, R.id.report_titile))
        await { server.count("IOSNews.svc/reports/catalog2") == 1 }

        detail.findViewById<View>(R.id.report_buy).performClick()
        val order = opened(OrderActivity::class.java)
        // Both conditions are needed: the gift request must have been made and its label shown
        // before the form is filled.
        await { server.count("IOSNews.svc/reports/order/gift") == 1 && text(order, R.id.checkBoxgift1) == "赠送行业数据光盘" }
        // The invoice title, address, contact and phone are filled in one loop of view id and text
        // pairs.
        for ((id, value) in listOf(R.id.buy_invoiceTitle to "杭州青禾科技有限公司", R.id.buy_address to "杭州市科技园路299号",
                R.id.user to "徐晓", R.id.buy_phone to "13800138000")) {
            order.findViewById<EditText>(id).setText(value)
        }
        order.findViewById<View>(R.id.order_post).performClick()
        // The order screen finishing is the sign that the server took the order.
        await { order.isFinishing }
        // gid in the order body is the report's id, R1001 in the server's data.
        assertEquals("R1001", server.lastBody("IOSNews.svc/reports/order").getString("gid"))
        // After ordering, a chat screen opens whose url points at the order's detail page.
        assertTrue(opened(ChatOnlineActivity::class.java).intent.getStringExtra("url")!!.contains("reports/order/detail/"))
    }

    @Test
    fun aNewsItemShowsItsCommentsAndTakesANewOne() {
        login()
        // DetailsActivity reads its item from the "json" extra as a serialized NewsContent, and
        // n_gid is what later goes out as srcid.
        val news = open(DetailsActivity::class.java, "json", JsonUtil.toJSONString(NewsContent().apply { n_gid = "N2001"; vl_cateId = "1" }))
        val comments = news.findViewById<RecyclerView>(R.id.recycler_comment)
        await { rows(comments) == 1 }
        // The header button shows the comment count, one on the server at first.
        assertEquals("1条评论", text(news, R.id.imgbtn_right_txt))
        assertEquals("补贴怎么申请？", rowText(comments, 0, R.id.usercontent))

        // The spaces around the text check that the app trims it: "  已转给财务  " must reach the
        // server as "已转给财务".
        news.findViewById<EditText>(R.id.user_comment).setText("  已转给财务  ")
        news.findViewById<View>(R.id.comment_button).performClick()
        // The new comment is added to the list, making two rows.
        await { rows(comments) == 2 }
        assertEquals("已转给财务", server.lastBody(ApiUrls.COMMENT_ADD).getString("content"))
        assertEquals("N2001", server.lastBody(ApiUrls.COMMENT_ADD).getString("srcid"))
        assertToast("评论成功")
    }

    /** The FindBoss tab of a logged-in user, once it lists the people. */
    private fun bossTab(): View {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // group_findboss switches the main page to the FindBoss tab, and idle runs that switch so
        // the fragment exists.
        main.findViewById<View>(R.id.group_findboss).performClick()
        idle()
        // The fragment's root view is returned so callers can reach the tab's list and search box.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<FindBossFragment>().first().requireView()
        await { rows(tab.findViewById(R.id.pull_refresh_list)) > 0 }
        return tab
    }

    @Test
    fun theDiscoveryTabListsBossesAndItsSearchBoxOpensTheBossSearch() {
        val tab = bossTab()
        // Exactly one FIND_BOSS_NEW request by this point shows the tab loaded its list once.
        assertEquals(1, server.count(ApiUrls.FIND_BOSS_NEW))
        tab.findViewById<View>(R.id.tv_input).performClick()
        opened(FindBossActivity::class.java)
    }

    @Test
    fun aBossCardCountsThePersonsCompaniesByProvince() {
        val card = row(bossTab().findViewById<RecyclerView>(R.id.pull_refresh_list), 0) // 林明宇, of a company in Hangzhou and one in Chengdu
        // The card groups the person's companies by province with a count per province, and it
        // lists the company under its province.
        assertTrue(shows(card, "四川省（共 1 家）") && shows(card, "成都鸿远文化传媒有限公司"))
    }

    @Test
    fun theActivityListFromTheHomeMenuShowsTheServersActivitiesAndOpensOne() {
        // This test needs no login to open the activity list.
        QzHomeMenuUtil.dealHomeMenusJump(open(android.app.Activity::class.java), QzHomeMenuUtil.MenuType.ACTIVITY_LIST.v)
        val list = opened(ActListActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        await { rows(list) == 2 }
        row(list, 1).performClick()
        // The query string the app appends is dropped with substringBefore('?'), so
        // ".../h5/summit2024.html?x=1" compares as ".../h5/summit2024.html".
        assertEquals(server.url() + "h5/summit2024.html", opened(WebPagerActivity::class.java).intent.getStringExtra("url")!!.substringBefore('?'))
    }

    @Test
    fun aThreadWithNoCommentsLeavesTheOtherCommentsShown() {
        login()
        val news = open(DetailsActivity::class.java, "json", JsonUtil.toJSONString(NewsContent().apply { n_gid = "N2001"; vl_cateId = "1" }))
        val comments = news.findViewById<RecyclerView>(R.id.recycler_comment)
        await { rows(comments) == 1 }
        @Suppress("UNCHECKED_CAST")
        (comments.adapter as BaseQuickAdapter<List<CommentList.Comment>, *>).addData(listOf(emptyList<CommentList.Comment>()))
        // Adding the empty thread must leave the first row's comment text in place.
        assertEquals("补贴怎么申请？", rowText(comments, 0, R.id.usercontent))
    }
}
