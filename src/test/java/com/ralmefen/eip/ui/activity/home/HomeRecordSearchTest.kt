/*
 * Checks the home menu's record searches against the fake server: a test logs in, opens a search
 * page from the grid or more menu, types a query, and then either taps a result to start its
 * record page or asserts on the request body and the rows shown. Most pages are `BaseWdActivity`,
 * which `search` drives, and `list` returns that page's results list. Some tests check limits
 * instead, such as the VIP offer at the end of the first page or before an export, by counting how
 * many requests reached an endpoint.
 */
package com.ralmefen.eip.ui.activity.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ExhibitSearchResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.eipinfo.AbnormalOperationDesActivity
import com.ralmefen.eip.ui.activity.eipinfo.BrandInfoActivity
import com.ralmefen.eip.ui.activity.eipinfo.CopyrightDesActivity
import com.ralmefen.eip.ui.activity.eipinfo.Dishonest_dtlActivity
import com.ralmefen.eip.ui.activity.eipinfo.ExecutedtlActivity
import com.ralmefen.eip.ui.view.other.LeftTvImgView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The record searches of the home menu (brands, court notices, dishonest and executed debtors, abnormal operations, copyrights, exhibitions, business scope): each finds what the server holds and opens its record. */
class HomeRecordSearchTest : HomeTestBase() {



    /**
     * Takes the search page the menu just opened, types the query and fires the search action. It
     * returns the page so a test can chain `.list()`.
     */
    private fun search(text: String): BaseWdActivity {
        val wd = opened(BaseWdActivity::class.java)
        wd.findViewById<EditText>(R.id.edittext_all).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return wd
    }

    private fun BaseWdActivity.list() = findViewById<RecyclerView>(R.id.pull_refresh_list)

    /** Waits until the app starts [page] (pages it starts meanwhile are passed over). */
    private fun awaitStarted(page: Class<*>) =
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == page.name }

    @Test
    fun brandSearchOpensTheTrademark() {
        login()
        menu("商标查询")
        tapRow(search("星澜").list(), "星澜智造")
        // The record page receives the tapped row as a serializable `DocBean` under `REPORT`, and
        // its `ob_regno` must match the trademark's number.
        assertEquals("37811771", started(BrandInfoActivity::class.java).getSerializableExtra("REPORT").let { (it as WdBean.DocsBean.DocBean).ob_regno })
    }

    @Test
    fun dishonestSearchOpensTheRecord() {
        login()
        menu("失信查询")
        tapRow(search("青禾").list(), "杭州青禾科技有限公司")
        started(Dishonest_dtlActivity::class.java)
        // The dishonest search sends the typed words as `query_str`, checked after the detail has
        // opened.
        assertEquals("青禾", server.lastBody("enterprise.svc/company/new_dishonests").getString("query_str"))
    }

    @Test
    fun executorSearchOpensTheCase() {
        login()
        moreMenu("被执行人")
        tapRow(search("青禾").list(), "杭州青禾科技有限公司")
        // The case's id reaches the detail page as the `mCiId` string extra.
        assertEquals("100", started(ExecutedtlActivity::class.java).getStringExtra("mCiId"))
    }

    @Test
    fun abnormalOperationSearchOpensTheRecord() {
        login()
        moreMenu("经营异常")
        tapRow(search("青禾").list(), "杭州青禾科技有限公司")
        val record = opened(AbnormalOperationDesActivity::class.java)
        // The record page shows the listed reason for the abnormal operation.
        assertTrue(shows(record.window.decorView, "通过登记的住所或者经营场所无法联系"))
        assertEquals("青禾", server.lastBody("enterprise.svc/company/abnormal").getString("query_str"))
    }

    @Test
    fun copyrightSearchOpensTheCopyright() {
        login()
        moreMenu("著作权")
        tapRow(search("青禾").list(), "青禾数据分析平台V1.0")
        started(CopyrightDesActivity::class.java)
    }

    @Test
    fun aGuestSeesOnlyTheFirstCourtNoticesAndIsOfferedVip() {
        login()
        moreMenu("开庭公告")
        val list = search("法院").list()
        // At least one full page of 20 notices must be shown before the scroll to its end.
        await { list.adapter!!.itemCount >= 20 && shows(list, "杭州青禾科技有限公司") }
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the user scrolls to the end of the first page
        awaitStarted(VipDialogNewPagerActivity::class.java)
        // A single `cact` request shows that reaching the end offered VIP instead of fetching a
        // next page.
        assertEquals(1, server.count("enterprise.svc/company/cact"))
    }

    @Test
    fun businessScopeSearchFindsCompaniesByWhatTheyDo() {
        login()
        moreMenu("经营范围")
        val search = opened(BaseEipSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("医疗设备租赁")
        // This page searches on its search button, so the text is set and the button is clicked.
        search.findViewById<View>(R.id.search).performClick()
        val list = search.findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { shows(list, "苏州远航医疗器械有限公司") }
        assertTrue(shows(list, "经营范围：第二类医疗器械销售；医疗设备租赁"))
        // A company whose scope lacks the phrase must not appear in the results.
        assertFalse(shows(list, "杭州青禾科技有限公司"))
    }

    @Test
    fun exhibitionListsItsCompaniesAndItsExportNeedsVip() {
        login()
        moreMenu("展会查询")
        tapRow(search("软件").list(), "2023中国国际软件博览会")
        val exhibitors = opened(ExhibitDesListActivity::class.java)
        await { shows(exhibitors.findViewById(R.id.recycler), "杭州青禾科技有限公司") }
        exhibitors.findViewById<View>(R.id.exportvip).performClick()
        // The export asks for an e-mail address in a dialog, which is found by its content field.
        val dialog = dialog { it.findViewById<EditText>(R.id.content) != null } // the e-mail dialog
        dialog.findViewById<EditText>(R.id.content).setText("me@example.com")
        dialog.findViewById<TextView>(R.id.commit).performClick()
        awaitStarted(VipDialogNewPagerActivity::class.java)
        // No export request is sent. The VIP page is started instead.
        assertEquals(0, server.count("enterprise.svc/company/exhibit_export"))
    }

    @Test
    fun aCompanyTitleShowsTheLeftIconItsLayoutSets() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title_size, "16sp")
            .addAttribute(R.attr.left_title_drawble, "@drawable/icon_eip_list_default").addAttribute(R.attr.cancel_title_drawble, "false").build()
        // `compoundDrawables[0]` is the left drawable. It must be set from `left_title_drawble`
        // when `cancel_title_drawble` is false.
        assertNotNull(LeftTvImgView(RuntimeEnvironment.getApplication(), attrs).titleView.compoundDrawables[0])
    }

    @Test
    fun exhibitionsSortedOldestFirstWhenTheUserAsks() {
        login()
        moreMenu("展会查询")
        val wd = search("国际")
        val list = wd.list()
        await { shows(list, "2023中国国际软件博览会") }
        val menu = wd.findViewById<ViewGroup>(R.id.dropDownMenu)
        (menu.text("默认排序").parent as View).performClick() // its tab
        // Choosing 按时间升序 resends the search with `q_sort` 1. The first exhibit then becomes the
        // oldest, the 2022 one.
        tapRow(menu, "按时间升序")
        await { (list.adapter as BaseQuickAdapter<*, *>).data.firstOrNull()?.let { (it as ExhibitSearchResult.Exhibit).e_name } == "2022国际医疗器械展览会" }
        assertEquals(1, server.lastBody("enterprise.svc/company/search_exhibit").getIntValue("q_sort"))
    }

    /**
     * Finds the `TextView` whose whole text equals `text`. It descends into the first child whose
     * subtree `shows` the text and returns this view on an exact match. A leaf that is not a match
     * fails its cast to `ViewGroup`, and a group with no matching child makes `first` throw.
     */
    private fun View.text(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (0 until (this as ViewGroup).childCount).map { getChildAt(it) }.first { shows(it, text) }.text(text)

    @Test
    fun theLawsuitSearchOffersItsHotCompaniesAndAFeatureAdThatOpensTheNewsMap() {
        login()
        menu("诉讼查询")
        val wd = opened(BaseWdActivity::class.java)
        val ad = wd.findViewById<TextView>(R.id.item_ad)
        await { ad.text.toString() == "企业舆情地图：看看涉诉企业的最新动态→" }
        ad.performClick()
        started(CompanyNewsMapActivity::class.java)
        val hot = wd.findViewById<ViewGroup>(R.id.flow_hot)
        await { hot.childCount == 5 } // the five hottest companies with judgements
        // The chip's text is read before its tap, so the search it sends can be compared with it.
        val word = (hot.getChildAt(0) as TextView).text.toString()
        hot.getChildAt(0).performClick()
        // Tapping a hot company searches judgements with its name as `query_str`.
        await { server.lastBody("enterprise.svc/company/new_judges")?.getString("query_str") == word }
    }
}
