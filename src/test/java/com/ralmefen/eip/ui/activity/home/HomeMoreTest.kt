package com.ralmefen.eip.ui.activity.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.model.ShareholderChangeData
import app.service.AppApi
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.base.LaunchDialogActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.activity.eipinfo.Info_detail_Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The other pages of the home tab: the change search, the relation chooser, star and change details, the hot tags, the old graph. */
class HomeMoreTest : HomeTestBase() {

    @Test
    fun changeSearchFindsTheCompanyThatChangedAndOpensIt() {
        login()
        moreMenu("新上市")
        val changes = opened(SearchExchangeActivity::class.java)
        val list = changes.findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { (list.adapter as BaseQuickAdapter<*, *>).data.size > 1 } // the screen opens on all recent changes
        changes.findViewById<EditText>(R.id.edittext_all).setText("注册资本") // typing searches after a pause: one search, so no answers overlap
        await { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as ShareholderChangeData.ChangeGroup).oc_name } == listOf("杭州青禾科技有限公司") }
        tapFirstRow(list, R.id.item_des)
        assertEquals("913301MA016305", started(InfoActivity::class.java).getStringExtra("oc_code"))
    }

    @Test
    fun aChangesEarlierRecordsListTheCompanysChanges() {
        val rows = companysChanges()
        await { row(rows, "2023-05-10")?.let { shows(it, "注册资本") } == true }
    }

    @Test
    fun aPickInTheChangeFilterNarrowsTheCompanysChanges() {
        val rows = companysChanges()
        val page = rows.parent.parent.parent as View // the 变更信息 page: its count, its rows and its 变更筛选
        await { shows(page, "共 3 条变更记录") }
        touch(view(page, "变更筛选")!!)
        touch(view(page.findViewById(R.id.mf_type), "住所")!!) // a 变更项目
        tap(page.findViewById(R.id.commit)) // 确定, after the choices
        await { shows(page, "共 1 条变更记录") && row(rows, "2021-09-15") != null && row(rows, "2023-05-10") == null }
    }

    /** The 变更信息 page's rows of the company that the change search for 注册资本 finds, by its 查看更早的变更记录. */
    private fun companysChanges(): RecyclerView {
        login()
        moreMenu("新上市")
        val changes = opened(SearchExchangeActivity::class.java)
        changes.findViewById<EditText>(R.id.edittext_all).setText("注册资本")
        val list = changes.findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as ShareholderChangeData.ChangeGroup).oc_name } == listOf("杭州青禾科技有限公司") }
        tapFirstRow(list, R.id.item_more) // 查看更早的变更记录
        return opened(Info_detail_Activity::class.java).findViewById<View>(R.id.refresh).findViewById(R.id.recycler)
    }

    @Test
    fun aNonVipUsersChangeListStopsAtTheCapAndOffersVip() {
        login()
        AppApi.initLimitConfig(null) // the server's limits (the My tab fetches them), here before the search, so no answer moves the cap during it
        await { JsonCache.getLimitConfig().limit_count_unvip == 20 }
        moreMenu("新上市")
        val changes = opened(SearchExchangeActivity::class.java)
        changes.findViewById<EditText>(R.id.edittext_all).setText("经营范围") // typing searches after a pause: one search (a tap on search besides would send a second, whose answer may clear the list later)
        val list = changes.findViewById<RecyclerView>(R.id.pull_refresh_list)
        val cap = JsonCache.getLimitConfig().limit_count_unvip // 22 companies match
        await { (list.adapter as BaseQuickAdapter<*, *>).data.size == cap }
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the user scrolls to its end
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == VipDialogNewPagerActivity::class.java.name }
        assertEquals(1, server.lastBody("enterprise.svc/company/ci").getIntValue("pg_index")) // no next page was asked for
        assertEquals(cap, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun twoChosenCompaniesAreLinkedByTheirCommonPerson() {
        login()
        menu("关系找人")
        opened(RelationFindActivity::class.java).findViewById<View>(R.id.relation_add).performClick()
        val choose = opened(RelationChooseActivity::class.java)
        val list = choose.findViewById<RecyclerView>(R.id.pull_refresh_list)
        for (name in listOf("北京木石科技有限公司", "上海澄海科技有限公司")) {
            choose.findViewById<EditText>(R.id.edittext_all).apply { setText(name) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            await { shows(list, name) }
            tapFirstRow(list, R.id.item_title_img_group)
        }
        tap(choose.findViewById(R.id.relation_commit))
        val relation = opened(RelationFindActivity::class.java)
        val frame = relation.findViewById<ViewGroup>(R.id.webview_frame)
        await { frame.childCount > 0 }
        assertEquals("上海澄海科技有限公司", server.lastBody("enterprise.svc/company/find_relation").getString("cname1"))
        assertTrue(shadowOf(frame.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data.contains("徐晓华"))
    }

    @Test
    fun starDetailListsTheCompaniesHeLeadsAndOpensOne() {
        login()
        moreMenu("明星查询")
        val stars = opened(StarListActivity::class.java)
        await { (stars.findViewById<RecyclerView>(R.id.pull_refresh_list)?.adapter as? BaseQuickAdapter<*, *>)?.data?.size == 2 }
        stars.findViewById<RecyclerView>(R.id.pull_refresh_list).scrollToPosition(1) // he is the second star
        tapRow(stars.findViewById(R.id.pull_refresh_list), "吴芳然")
        val star = opened(StarDetailsActivity::class.java)
        await { star.findViewById<RecyclerView>(R.id.pull_refresh_list)?.let { shows(it, "深圳川流医疗器械有限公司") } == true }
        tapFirstRow(star.findViewById(R.id.pull_refresh_list), R.id.item_group)
        assertEquals("914403MA092846", started(InfoActivity::class.java).getStringExtra("oc_code"))
    }

    @Test
    fun changeDetailShowsBeforeAndAfterAndOpensTheCompany() {
        login()
        moreMenu("名企变更")
        tapRow(opened(CompanyMonitorListActivity::class.java).findViewById(R.id.pull_refresh_list), "北京木石科技有限公司")
        val detail = opened(CompanyMonitorDetailsActivity::class.java)
        await { detail.findViewById<TextView>(R.id.item_gsxx_change_after_value).text.toString() == "吴芳然、徐雪、徐晓华" }
        assertEquals("吴芳然", detail.findViewById<TextView>(R.id.item_gsxx_change_before_value).text.toString())
        tapFirstRow(detail.findViewById(R.id.recycler), R.id.item_group)
        assertEquals("911101MA225013", started(InfoActivity::class.java).getStringExtra("oc_code"))
    }

    @Test
    fun aHotTagOpensItsCompany() {
        val tags = main.findViewById<ViewGroup>(R.id.flow_layout)
        await { tags.childCount > 0 }
        val tag = tags.getChildAt(0).findViewById<TextView>(R.id.item_txt)
        tag.performClick()
        assertTrue(started(InfoActivity::class.java).getStringExtra("oc_name")!!.contains(tag.text))
    }

    @Test
    fun oldGraphShowsTheSampleCompany() {
        login()
        moreMenu("企业图谱")
        opened(WWWNewActivity::class.java).findViewById<View>(R.id.menu_item_old).performClick()
        val graph = opened(WWWActivity::class.java)
        val frame = graph.findViewById<ViewGroup>(R.id.news_detail_wv)
        await { frame.childCount > 0 }
        assertTrue(shadowOf(frame.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data.contains("示例数据科技集团"))
        assertEquals("图谱节点数目:1", graph.findViewById<TextView>(R.id.textView17).text.toString())
    }

    @Test
    fun aBannerFetchedAtOneStartIsShownAtTheNextAndOpensWhatItAdvertises() {
        QzAdImgUtil.getLaunchAndBannerAd(null) // what LaunchActivity fetches at each start, kept for the home tab
        await { QzAdImgUtil.homeBannerList.isNotEmpty() } // the answer kept, not only asked for: the home tab reads it once, a second after it opens
        val banner = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<BGABanner>(R.id.banner)
        await { banner.itemCount > 0 && banner.getItemView<View>(0).hasOnClickListeners() }
        banner.getItemView<View>(0).performClick()
        started(CompanyNewsMapActivity::class.java) // the data set's banner advertises the news map
    }

    @Test
    fun theWelcomeAdShowsWhenTheAppComesBackAndItsTapOpensItsPageAndCountsIt() {
        QzAdImgUtil.getLaunchAndBannerAd(null) // what LaunchActivity fetches at each start, kept for the welcome ad
        AppApi.initLimitConfig(null) // the server's limits (the My tab fetches them): they let the welcome ad show
        await { QzAdImgUtil.launchList.isNotEmpty() && !JsonCache.getLimitConfig().hide_welcome } // both answers kept, not only asked for
        main.mIsAppReview = true // the app comes back to the foreground
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        tap(opened(LaunchDialogActivity::class.java).findViewById(R.id.tag_click))
        assertEquals(server.url() + "h5/summit2024.html", started(WebPagerActivity::class.java).getStringExtra("url")!!.substringBefore('?'))
        await { server.count("user.svc/user/generalize_stats") == 1 }
        assertEquals("0", server.lastBody("user.svc/user/generalize_stats").getString("ac_type")) // a launch ad's click
    }
}
