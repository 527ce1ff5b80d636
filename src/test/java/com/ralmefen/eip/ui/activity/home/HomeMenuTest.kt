package com.ralmefen.eip.ui.activity.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home tab: each menu of its grid opens its search, which shows what the server finds; its news open the news list. */
class HomeMenuTest : HomeTestBase() {

    private fun menu(name: String) = tapRow(main.findViewById(R.id.recycler_moudle), name)

    private fun EditText.search(text: String) {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun patentSearchAsksForLoginThenFindsPatents() {
        menu("专利查询")
        started(LoginActivity::class.java)
        login()
        menu("专利查询")
        val wd = opened(BaseWdActivity::class.java)
        wd.findViewById<EditText>(R.id.edittext_all).search("智能监控")
        val list = wd.findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { shows(list, "一种智能监控系统") }
        assertEquals("智能监控", server.lastBody("enterprise.svc/company/new_patents").getString("query_str"))
    }

    @Test
    fun tradeSearchPicksAnIndustryAndListsItsCompanies() {
        login()
        menu("行业查询")
        val trade = opened(BeforceTradeSearchActivity::class.java)
        trade.findViewById<EditText>(R.id.edittext_all).setText("软件")
        await { shows(trade.findViewById(R.id.recycler_gb), "软件和信息技术服务业") }
        trade.findViewById<View>(R.id.menu_checkall).performClick()
        Thread.sleep(600) // past the page's double-tap guard, which counts wall-clock time
        trade.findViewById<View>(R.id.menu_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        await { server.count("enterprise.svc/company/trade_usearch") > 0 }
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_group)
        assertEquals("[\"软件和信息技术服务业\"]", server.lastBody("enterprise.svc/company/trade_usearch").getString("gb_names"))
    }

    @Test
    fun jobSearchOpensTheJobDetail() {
        login()
        menu("招聘情况")
        val jobs = opened(JobListActivity::class.java)
        jobs.findViewById<EditText>(R.id.edittext_all).search("Java")
        tapFirstRow(jobs.findViewById(R.id.pull_refresh_list), R.id.item_group)
        val job = opened(JobdtlActivity::class.java)
        await { job.findViewById<TextView>(R.id.ep_name).text.toString() == "Java开发工程师" }
        assertEquals("杭州青禾科技有限公司", job.findViewById<TextView>(R.id.epCompanyName).text.toString())
    }

    @Test
    fun bossSearchListsThePeopleAndTheirCompanies() {
        login()
        menu("找老总")
        val boss = opened(FindBossActivity::class.java)
        boss.findViewById<EditText>(R.id.edittext_all).search("徐晓华")
        await { shows(boss.findViewById(R.id.pull_refresh_list), "徐晓华") }
        assertEquals("徐晓华", server.lastBody("enterprise.svc/company/find_Boss_new").getString("name"))
    }

    @Test
    fun relationFinderShowsWhoLinksTheDemoCompanies() {
        login()
        menu("关系找人")
        val relation = opened(RelationFindActivity::class.java)
        relation.findViewById<View>(R.id.relation_demo).performClick()
        val frame = relation.findViewById<ViewGroup>(R.id.webview_frame)
        await { frame.childCount > 0 }
        assertEquals("上海澄海科技有限公司", server.lastBody("enterprise.svc/company/find_relation").getString("cname1"))
        assertTrue(shadowOf(frame.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data.contains("徐晓华"))
    }

    @Test
    fun editMenuTakesAMenuOffTheHomeGridAndSavesIt() {
        login()
        menu("更多功能")
        val edit = opened(EditMenuActivity::class.java)
        edit.findViewById<View>(R.id.tv_manage).performClick()
        tapRow(edit.findViewById(R.id.recyclerHome), "企业名称")
        edit.findViewById<View>(R.id.tv_manage).performClick()
        await { server.count("user.svc/user/user_menu_config") == 1 }
        assertFalse(server.lastBody("user.svc/user/user_menu_config").getJSONArray("positions").contains(1))
        await { !shows(main.findViewById(R.id.recycler_moudle), "企业名称") }
    }

    @Test
    fun newCompaniesOfAPickedCity() {
        login()
        menu("更多功能")
        tapRow(opened(EditMenuActivity::class.java).findViewById(R.id.recyclerAll), "新增企业")
        val cities = opened(CityPickerActivity::class.java)
        tapRow(cities.findViewById(R.id.recyclerHot), "杭州市")
        val search = opened(BaseEipSearchActivity::class.java)
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_group)
        assertEquals("3301", server.lastBody("Enterprise.svc/company/query").getString("oc_area"))
    }

    @Test
    fun companyGraphShowsTheSampleCompany() {
        login()
        menu("更多功能")
        tapRow(opened(EditMenuActivity::class.java).findViewById(R.id.recyclerAll), "企业图谱")
        val graph = opened(WWWNewActivity::class.java)
        val frame = graph.findViewById<ViewGroup>(R.id.news_detail_wv)
        await { frame.childCount > 0 }
        val page = shadowOf(frame.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("示例数据科技集团"))
    }

    @Test
    fun advancedQueryAsksAGuestToLogIn() {
        menu("高级查询")
        opened(AdvancedQueryActivity::class.java).findViewById<View>(R.id.v_no_login).performClick()
        started(LoginActivity::class.java)
    }

    @Test
    fun starAndCelebrityListsShowThePeopleOfTheDataSet() {
        login()
        menu("更多功能")
        val all = opened(EditMenuActivity::class.java).findViewById<View>(R.id.recyclerAll)
        tapRow(all, "明星查询")
        val stars = opened(StarListActivity::class.java).findViewById<View>(R.id.pull_refresh_list)
        await { shows(stars, "徐晓华") }
        tapRow(all, "名人查询")
        val celebrities = opened(CelebrityListActivity::class.java).findViewById<View>(R.id.pull_refresh_list)
        await { shows(celebrities, "林明宇") }
    }

    @Test
    fun companyMonitorListsTheLatestChangeFirst() {
        login()
        menu("更多功能")
        tapRow(opened(EditMenuActivity::class.java).findViewById(R.id.recyclerAll), "名企变更")
        val list = opened(CompanyMonitorListActivity::class.java).findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.item_company) != null }
        assertEquals("北京木石科技有限公司", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_company).text.toString())
    }

    @Test
    fun aProvinceListsItsCitiesForTheNewCompanies() {
        login()
        menu("更多功能")
        tapRow(opened(EditMenuActivity::class.java).findViewById(R.id.recyclerAll), "新增企业")
        tapRow(opened(CityPickerActivity::class.java).findViewById(R.id.recyclerMore), "浙江省")
        val cities = opened(CityPickerListActivity::class.java).findViewById<View>(R.id.recyclerCity)
        await { shows(cities, "5家") }
        tapRow(cities, "杭州市")
        assertEquals("3301", started(BaseEipSearchActivity::class.java).getStringExtra("a_code"))
    }

    @Test
    fun homeNewsOpenTheNewsList() {
        main.findViewById<View>(R.id.item_more_news).performClick()
        val news = opened(NewsListActivity::class.java)
        await { shows(news.window.decorView, "杭州出台新政支持中小企业数字化转型") }
    }
}
