/*
 * Drives the home tab's menus end to end under Robolectric: a test usually logs in, taps a grid or
 * more-menu entry by its label, takes the page that opens, and then checks both the screen and the
 * JSON body the fake server last received. `menu`, `opened`, `started`, `await`, `tapRow` and
 * `server` come from `HomeTestBase`, so each test only sets the order of its steps. The order
 * matters: log in before a menu that needs it, and wait for a server answer or a list's rows
 * before any tap or assert that depends on it. Some tests read or reset app-wide state between
 * steps, such as cached filters, saved menus, the HTTP cache and the recent-menu list.
 */
package com.ralmefen.eip.ui.activity.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import app.helper.UserRequests
import app.helper.UserSession
import app.service.CacheConfig
import app.util2.TradeFilterCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.app.util.JsonCache
import app.util3.SpUtils
import com.ralmefen.eip.app.util.qz.QzHomeMenuRecentlyUtil
import com.ralmefen.eip.ui.activity.NewClaimActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.adapter.home.MenuEditDropAdapter
import com.ralmefen.eip.ui.activity.discovery.ActListActivity
import com.ralmefen.eip.ui.activity.discovery.ReportsActivity
import com.ralmefen.eip.ui.activity.setting.InvoiceListActivity
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import com.ralmefen.eip.ui.activity.setting.OtherSettingActivity
import com.ralmefen.eip.ui.view.DropdownFilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab: each menu of its grid opens its search, which shows what the server finds; its news open the news list. */
class HomeMenuTest : HomeTestBase() {


    /**
     * The text goes in first, and then the keyboard's search action is fired on the field, so the
     * page searches as it would for a user's search key.
     */
    private fun EditText.search(text: String) {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun patentSearchAsksForLoginThenFindsPatents() {
        // A guest's tap only starts the login page. The same label tapped again after `login()`
        // reaches the search, so the two taps check login-then-search in that order.
        menu("专利查询")
        started(LoginActivity::class.java)
        login()
        menu("专利查询")
        val wd = opened(BaseWdActivity::class.java)
        wd.findViewById<EditText>(R.id.edittext_all).search("智能监控")
        val list = wd.findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { shows(list, "一种智能监控系统") }
        // This is read only after the list shows the patent, so the request has surely been sent:
        // `query_str` carries the typed words unchanged.
        assertEquals("智能监控", server.lastBody("enterprise.svc/company/new_patents").getString("query_str"))
    }

    @Test
    fun tradeSearchPicksAnIndustryAndListsItsCompanies() {
        login()
        menu("行业查询")
        val trade = opened(BeforceTradeSearchActivity::class.java)
        // Only the text is set, with no search action. The industry lookup runs from typing alone,
        // and the await below waits for its answer.
        trade.findViewById<EditText>(R.id.edittext_all).setText("软件")
        await { shows(trade.findViewById(R.id.recycler_gb), "软件和信息技术服务业") }
        // Checks every industry the lookup found; here that is the single match, so `gb_names`
        // below holds one name.
        trade.findViewById<View>(R.id.menu_checkall).performClick()
        Thread.sleep(600) // past the page's double-tap guard, which counts wall-clock time
        trade.findViewById<View>(R.id.menu_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        // `tapFirstRow` needs a filled list, so the test waits for the company search request
        // before tapping.
        await { server.count("enterprise.svc/company/trade_usearch") > 0 }
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_group)
        // `gb_names` is sent as a JSON array text of the checked industry names, for example
        // `["软件和信息技术服务业"]` for the one checked here.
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
        // The detail fills its fields from its own fetch, so the job title is polled. The company
        // name is then read directly, as it arrives in the same answer.
        await { job.findViewById<TextView>(R.id.ep_name).text.toString() == "Java开发工程师" }
        assertEquals("杭州青禾科技有限公司", job.findViewById<TextView>(R.id.epCompanyName).text.toString())
    }

    @Test
    fun theJobsTradeFilterOffersTheServersTradesAndNarrowsTheJobs() {
        // The test skips the app's start, so it calls the job-filter fetch itself. The await below
        // makes sure the trades are cached before the page builds its filter from them.
        UserRequests.getJobFilterFromNet() // what the app fetches after its start, kept for the jobs page
        await { JsonCache.getCacheJobFilterTrades().isNotEmpty() }
        login()
        menu("招聘情况")
        val jobs = opened(JobListActivity::class.java)
        // the page asks twice as it opens (its empty text's typing search the second time): both answers land before the filter's, as a user looks first
        await { text(jobs, R.id.item_search_count).replace(" ", "") == "为您找到55条招聘信息" && server.count("enterprise.svc/company/employes") >= 2 && !jobs.findViewById<View>(R.id.progressBar).isShown } // the second shows its progress until its answer
        later()
        (view(jobs.window.decorView, "不限行业")!!.parent as View).performClick()
        // Picks the 制造业 section on the left. Its trades then load into the right-hand list found
        // next.
        tapRow(jobs.window.decorView, "制造业")
        // Walks up the parents from the section's row to the enclosing `DropdownFilterView`, then
        // takes that dropdown's right-hand list. If no ancestor is a `DropdownFilterView`, `first`
        // throws.
        val trades = generateSequence(view(jobs.window.decorView, "制造业")) { it.parent as? View }.first { it is DropdownFilterView }.findViewById<RecyclerView>(R.id.arigh_irc)
        await { trades.visibility == View.VISIBLE && trades.adapter!!.itemCount == 3 } // 全部, 食品制造业, 专用设备制造业
        // the trades' list sits below the sections in the dropdown, which leaves it no height here: it is laid out as on a phone
        trades.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // The list is laid out at its measured height so its rows get bounds and `row` can find
        // and click `食品制造业`.
        trades.layout(0, 0, 1080, trades.measuredHeight)
        row(trades, "食品制造业")!!.performClick()
        val list = jobs.findViewById<RecyclerView>(R.id.pull_refresh_list)
        // Both the request's `e_trade` and the list must settle. The filtered answer holds 7 jobs,
        // down from the 55 the count showed before the filter.
        await { server.lastBody("enterprise.svc/company/employes")?.getString("e_trade") == "食品制造业" && (list.adapter as BaseQuickAdapter<*, *>).data.size == 7 }
    }

    @Test
    fun bossSearchListsThePeopleAndTheirCompanies() {
        login()
        menu("找老总")
        val boss = opened(FindBossActivity::class.java)
        boss.findViewById<EditText>(R.id.edittext_all).search("徐晓华")
        await { shows(boss.findViewById(R.id.pull_refresh_list), "徐晓华") }
        // The boss search sends the typed name unchanged as `name`.
        assertEquals("徐晓华", server.lastBody("enterprise.svc/company/find_Boss_new").getString("name"))
    }

    @Test
    fun relationFinderShowsWhoLinksTheDemoCompanies() {
        login()
        menu("关系找人")
        val relation = opened(RelationFindActivity::class.java)
        // The demo button fills in a sample pair of companies and sends the relation search
        // without any choosing.
        relation.findViewById<View>(R.id.relation_demo).performClick()
        val frame = relation.findViewById<ViewGroup>(R.id.webview_frame)
        // The page adds its WebView to the frame only once the answer arrives, so the frame stays
        // empty until then.
        await { frame.childCount > 0 }
        assertEquals("上海澄海科技有限公司", server.lastBody("enterprise.svc/company/find_relation").getString("cname1"))
        // The linking person must appear in the HTML the WebView was given.
        assertTrue(shadowOf(frame.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data.contains("徐晓华"))
    }

    @Test
    fun editMenuTakesAMenuOffTheHomeGridAndSavesIt() {
        login()
        await { server.lastBody("user.svc/user/user_menu_new")?.getString("u_id") == "10001" } // the menus fetched at the login
        later() // and the home page's own fetch, sent 500 ms after its start: each answer reloads the edit page's lists, dropping an edit made before it
        // Waits until the refresh client has no call running, so no late menu answer reloads the
        // lists after the edit below.
        await { CacheConfig.RefreshCacheManager.getClient(false).dispatcher.runningCallsCount() == 0 }
        menu("更多功能")
        val edit = opened(EditMenuActivity::class.java)
        await { shows(edit.findViewById(R.id.recyclerAll), "电子发票") } // and their answer shown (a menu only the server lists) before the edit: a later answer reloads the lists and drops it
        // The first tap on `tv_manage` enters edit mode. The second, after the removal, leaves it
        // and saves, which sends exactly one `user_menu_config` request.
        edit.findViewById<View>(R.id.tv_manage).performClick()
        tapRow(edit.findViewById(R.id.recyclerHome), "企业名称")
        edit.findViewById<View>(R.id.tv_manage).performClick()
        await { server.count("user.svc/user/user_menu_config") == 1 }
        // The saved `positions` array must leave out 1.
        assertFalse(server.lastBody("user.svc/user/user_menu_config").getJSONArray("positions").contains(1))
        // The main grid reflects the edit without a restart.
        await { !shows(main.findViewById(R.id.recycler_moudle), "企业名称") }
        SpUtils.putSp("MENU_LIST", "") // a new install: neither the app's copy nor its cached answers; its start lists the server's
        CacheConfig.RefreshCacheManager.cleanHttpCache()
        // The request count before the restart, so the await passes only on a request sent by the
        // new start.
        val asked = server.count("user.svc/user/user_menu_new")
        // A second `MainActivity` built from scratch stands for the next start. With the saved
        // list and cache cleared, its grid can only come from the server's saved configuration.
        val grid = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.recycler_moudle)
        await { server.count("user.svc/user/user_menu_new") > asked && shows(grid, "股东查询") && !shows(grid, "企业名称") }
    }

    @Test
    fun aMenuDraggedAfterAPinnedRowIsDrawnStartsTheEdit() {
        login()
        menu("更多功能")
        val edit = opened(EditMenuActivity::class.java)
        val home = edit.findViewById<RecyclerView>(R.id.recyclerHome)
        await { shows(home, "股东查询") }
        val adapter = home.adapter as MenuEditDropAdapter
        adapter.data[0].is_top = true // the first menu pinned, and its row drawn again (as when the list scrolls back to it)
        // Rebinds row 0 so its view is drawn with the pin applied. The long press below then lands
        // on a row drawn after a pinned one.
        adapter.bindViewHolder(home.findViewHolderForAdapterPosition(0) as BaseViewHolder, 0)
        row(home, "股东查询")!!.performLongClick()
        // `完成` on the manage button shows that the long press switched the page into editing.
        assertEquals("完成", text(edit, R.id.tv_manage))
    }

    @Test
    fun theMenusOnlyTheServerListsOpenTheirPages() {
        login()
        menu("更多功能")
        val all = opened(EditMenuActivity::class.java).findViewById<View>(R.id.recyclerAll)
        // Each label is paired with the page its tap must start. These are the entries in the edit
        // page's full list that the checks here rely on.
        for ((name, page) in listOf("电子发票" to InvoiceListActivity::class.java, "行业报告" to ReportsActivity::class.java,
                "认领企业" to NewClaimActivity::class.java, "共创帖子" to TieZiActivity::class.java, "活动列表" to ActListActivity::class.java)) {
            // `later()` runs before every tap, as the loop taps the same list once per pair.
            later()
            tapRow(all, name)
            started(page)
        }
    }

    @Test
    fun recentlyUsedMenusComeBackAtTheNextLogin() {
        login()
        menu("专利查询")
        opened(BaseWdActivity::class.java)
        // Switches to the My tab. Its setting row can be found only after the switch, hence the
        // await.
        main.findViewById<View>(R.id.tv_my).performClick()
        await { main.findViewById<View>(R.id.item_setting) != null }
        tap(main.findViewById(R.id.item_setting))
        tap(opened(OtherSettingActivity::class.java).findViewById(R.id.app_exit)) // logging out saves the recent menus and clears them here
        opened(LoginActivity::class.java)
        // Logout must both end the session and empty the in-memory recent menus, so the menu seen
        // after the next login can only come from the server.
        await { !UserSession.isLogin() && QzHomeMenuRecentlyUtil.currRecentlyMenus.isEmpty() }
        login()
        await { QzHomeMenuRecentlyUtil.currRecentlyMenus.isNotEmpty() } // the server's list, merged at the login
        // Back on the home tab, the grid is awaited before `menu` looks for its label.
        main.findViewById<View>(R.id.tv_home).performClick()
        await { main.findViewById<View>(R.id.recycler_moudle) != null }
        menu("更多功能")
        val recent = opened(EditMenuActivity::class.java).findViewById<View>(R.id.recyclerRecently)
        await { shows(recent, "专利查询") }
    }

    @Test
    fun newCompaniesOfAPickedCity() {
        login()
        moreMenu("新增企业")
        val cities = opened(CityPickerActivity::class.java)
        // A hot city's tap goes straight to the company search with that city's area code.
        tapRow(cities.findViewById(R.id.recyclerHot), "杭州市")
        val search = opened(BaseEipSearchActivity::class.java)
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_group)
        // 杭州市 is sent as `oc_area` `3301`, the same code the province path passes as `a_code`.
        assertEquals("3301", server.lastBody("Enterprise.svc/company/query").getString("oc_area"))
    }

    @Test
    fun noCityQueriedTodayLeavesTheWholeDailyQuota() {
        login()
        moreMenu("新增企业")
        val cities = opened(CityPickerActivity::class.java)
        // The quota text fills after a fetch, so the test waits for it before comparing.
        await { text(cities, R.id.tv_today_count).isNotEmpty() }
        // `5/5个` means all five of the day's city queries are still left.
        assertEquals("5/5个", text(cities, R.id.tv_today_count))
    }

    @Test
    fun companyGraphShowsTheSampleCompany() {
        login()
        moreMenu("企业图谱")
        val graph = opened(WWWNewActivity::class.java)
        val frame = graph.findViewById<ViewGroup>(R.id.news_detail_wv)
        await { frame.childCount > 0 }
        // The HTML handed to the graph's WebView, checked for the sample company's name.
        val page = shadowOf(frame.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("示例数据科技集团"))
    }

    @Test
    fun advancedQueryOffersTheServersStatusesAndTradesAndSearchesByThem() {
        login()
        await { !TradeFilterCache.getAllTradeList().isNullOrEmpty() } // the trades, fetched once as the app's pickers first ask for them
        menu("高级查询")
        val query = opened(AdvancedQueryActivity::class.java)
        // Picks the 注销 status in the status filter, which is sent below as a one-item array.
        tapRow(query.findViewById(R.id.mf_state), "注销")
        query.findViewById<View>(R.id.tv_trade).performClick()
        // The trade picker opens as a dialog, so it is found as the latest dialog rather than by
        // activity.
        val picker = ShadowDialog.getLatestDialog()
        tapRow(picker.window!!.decorView, "制造业")
        picker.findViewById<View>(R.id.item_commit).performClick()
        query.findViewById<View>(R.id.commit).performClick()
        opened(BaseEipSearchActivity::class.java)
        await { server.count("Enterprise.svc/company/query") > 0 }
        assertEquals("[\"注销\"]", server.lastBody("Enterprise.svc/company/query").getString("oc_status_lst"))
        // The picked trade section travels as its code `C`, not its name.
        assertEquals("C", server.lastBody("Enterprise.svc/company/query").getString("oc_trade"))
    }

    @Test
    fun advancedQueryAsksAGuestToLogIn() {
        menu("高级查询")
        // A guest sees the no-login cover, and its tap must start the login page.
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
        // `all` still belongs to the edit page, so the second menu is tapped from the same list
        // after the star list opened.
        tapRow(all, "名人查询")
        val celebrities = opened(CelebrityListActivity::class.java).findViewById<View>(R.id.pull_refresh_list)
        await { shows(celebrities, "林明宇") }
    }

    @Test
    fun companyMonitorListsTheLatestChangeFirst() {
        login()
        moreMenu("名企变更")
        val list = opened(CompanyMonitorListActivity::class.java).findViewById<RecyclerView>(R.id.pull_refresh_list)
        // Waits for the first row to be bound, since its view holder is absent until then.
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.item_company) != null }
        // The first row is the newest change, which must be this company.
        assertEquals("北京木石科技有限公司", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_company).text.toString())
    }

    @Test
    fun aProvinceListsItsCitiesForTheNewCompanies() {
        login()
        moreMenu("新增企业")
        // Provinces sit in the more list. A tap opens that province's city list instead of the
        // search.
        tapRow(opened(CityPickerActivity::class.java).findViewById(R.id.recyclerMore), "浙江省")
        val cities = opened(CityPickerListActivity::class.java).findViewById<View>(R.id.recyclerCity)
        // Each city row shows its count of new companies, for example `5家`.
        await { shows(cities, "5家") }
        tapRow(cities, "杭州市")
        // The city's area code goes to the search as the `a_code` extra.
        assertEquals("3301", started(BaseEipSearchActivity::class.java).getStringExtra("a_code"))
    }

    @Test
    fun homeNewsShowHowLongAgoTheyCameOutAndOpenTheNewsList() {
        await { main.findViewById<TextView>(R.id.tv_pub_date)?.text?.endsWith("前") == true } // the server's DistanceNow, not "--"
        // The more-news row opens the full news list, which must show the same data set's
        // headline.
        main.findViewById<View>(R.id.item_more_news).performClick()
        val news = opened(NewsListActivity::class.java)
        await { shows(news.window.decorView, "杭州出台新政支持中小企业数字化转型") }
    }
}
