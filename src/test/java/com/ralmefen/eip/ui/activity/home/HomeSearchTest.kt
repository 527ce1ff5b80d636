/*
 * Drives the home tab's search as a user would, using the helpers HomeTestBase provides. A tap on
 * the search group opens BaseEipSearchActivity. A typed word and a tap on search then send a
 * company query to the test server. A result's row, its address, the list's end or the export
 * button each lead on to another page. Each test checks two things: what the app started, caught
 * by started or opened, and what it sent, read back with server.lastBody or server.count for one
 * endpoint path. The screen steps therefore have to finish before either check is made.
 */
package com.ralmefen.eip.ui.activity.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.json.JsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.activity.WebLocalHtmlActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.activity.eipinfo.Info_detail_Activity
import com.ralmefen.eip.ui.activity.setting.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeSearchTest : HomeTestBase() {

    @Test
    fun searchBoxFindsCompaniesAndOpensOne() {
        main.findViewById<View>(R.id.group_home_search).performClick()
        // opened waits for the Intent that the click started and builds the page from it, so the
        // search page's views exist only once this call returns.
        val search = opened(BaseEipSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("青禾")
        search.findViewById<View>(R.id.search).performClick()
        // tapFirstRow waits until adapter position 0 holds an item_group view, which means the
        // answer's rows are listed and the empty view is gone; a tap before that would find no
        // holder.
        tapFirstRow(search.findViewById<RecyclerView>(R.id.pull_refresh_list), R.id.item_group)
        // The row can only be tapped after results arrived, so the last company query is the one
        // that carried the typed word as oc_name.
        assertEquals("青禾", server.lastBody("Enterprise.svc/company/query").getString("oc_name"))
        assertEquals("913301MA016305", started(InfoActivity::class.java).getStringExtra("oc_code"))
    }

    @Test
    fun touchingScanAndChangeOpensTheScannerAndAsksForOtherHotWords() {
        // The three permissions are granted before the touch, since the scanner page is expected
        // to start straight after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        touch(main, "扫一扫")
        started(CaptureActivity::class.java)
        val hot = main.findViewById<ViewGroup>(R.id.flow_layout)
        await { hot.childCount == 3 } // the hot words the home tab asked for as it opened
        val shown = (0 until hot.childCount).map { hot.getChildAt(it) }
        assertTrue(shown.all { it.right <= hot.width }) // the three words side by side within the screen
        // This count is the baseline. The wait below needs a further query_hot call, a full set of
        // three words again and none of the earlier word views still attached, so a refresh that
        // kept the old words would never end the wait.
        val asked = server.count("enterprise.svc/company/query_hot")
        touch(main, "换一换")
        await { server.count("enterprise.svc/company/query_hot") > asked && hot.childCount == 3 && shown.none { it.parent == hot } }
    }

    @Test
    fun addressOfAResultOpensItsMapWithTheCompaniesAround() {
        // The address test logs in first, and the search page is opened from the main page only
        // after the login has turned back to the home tab.
        login()
        main.findViewById<View>(R.id.group_home_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("青禾")
        search.findViewById<View>(R.id.search).performClick()
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_addr)
        val map = opened(MapCompanyJustShowActivity::class.java)
        // The wait ends only once the map page has filled its tip from an answer: the fixed
        // opening text, some place text, then a count of companies.
        await { map.findViewById<TextView>(R.id.group_to_company_map_tip).text.matches(Regex("查看附近.+\\d+家企业")) }
        // The map's nearby search goes to the same company query endpoint, so the last body there
        // is the map's, and it carries the tapped result's latitude.
        assertEquals("30.25147", server.lastBody("Enterprise.svc/company/query").getString("latitude"))
    }

    @Test
    fun scrollingToTheEndOfTheResultsLoadsTheNextPage() {
        main.findViewById<View>(R.id.group_home_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("有限公司")
        search.findViewById<View>(R.id.search).performClick()
        val list = search.findViewById<RecyclerView>(R.id.pull_refresh_list)
        // This is a lambda so that each call re-reads the adapter's data size instead of keeping
        // the first count.
        val rows = { (list.adapter as BaseQuickAdapter<*, *>).data.size }
        // 20 rows is the first page of the answer.
        await { rows() == 20 }
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the user scrolls to the end of the list
        await { rows() == 30 } // the data set's 30 companies, the second page appended to the first
        // pg_index "2" in the last query shows that the extra ten rows came from a request for the
        // second page, not from the first page loaded again.
        assertEquals("2", server.lastBody("Enterprise.svc/company/query").getString("pg_index"))
    }

    @Test
    fun exportOfTheResultsAsksForALoginThenOpensTheExportOrderOfThisSearch() {
        main.findViewById<View>(R.id.group_home_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        assertEquals("请输入公司、人名等", search.findViewById<EditText>(R.id.edittext_all).hint.toString()) // the home box passes no hint: the layout's stands
        search.findViewById<EditText>(R.id.edittext_all).setText("有限公司")
        search.findViewById<View>(R.id.search).performClick()
        // Export is touched only once the first 20 rows are listed, so the search has its total
        // count by then.
        await { (search.findViewById<RecyclerView>(R.id.pull_refresh_list).adapter as BaseQuickAdapter<*, *>).data.size == 20 }
        // With no session, the first touch starts LoginActivity; started takes that Intent off the
        // queue, so the later wait sees only what follows the login.
        touch(search, "会员导出")
        started(LoginActivity::class.java)
        login()
        touch(search, "会员导出")
        val order = started(V_i_p_ExportOrderActivity::class.java)
        assertEquals("30", order.getStringExtra("TYPE_EXPORT_COUNT")) // all the results, not the page shown
        // The search's criteria travel as JSON in TYPE_EXPORT_EIP; parsing them back into
        // OrgCompanyBeanP shows the typed word kept as oc_name.
        assertEquals("有限公司", JsonUtil.parseObject(order.getStringExtra("TYPE_EXPORT_EIP"), OrgCompanyBeanP::class.java)!!.oc_name)
    }

    @Test
    fun aCompanysNewsItemOpensWithItsText() {
        login()
        main.findViewById<View>(R.id.group_home_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("远航医疗")
        search.findViewById<View>(R.id.search).performClick()
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_group)
        val info = opened(InfoActivity::class.java)
        await { server.count("Enterprise.svc/company/detail") > 0 } // the company's sections, counted by the server
        // later lets the detail's section list settle and lets the double-tap guard pass before
        // the row is tapped.
        later()
        tapRow(info.findViewById(R.id.recycler_manage), "新闻动态")
        val news = opened(Info_detail_Activity::class.java).window.decorView
        await { row(news, "远航医疗器械完成新一轮融资") != null }
        // tap, not a bare performClick: the guard counts from the earlier tap on the info page's
        // list, so the pause is needed.
        tap(row(news, "远航医疗器械完成新一轮融资")!!.findViewById(R.id.cv_news_container))
        val page = started(WebLocalHtmlActivity::class.java)
        assertEquals("远航医疗器械完成新一轮融资", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("content")!!.contains("苏州远航医疗器械有限公司（江苏省苏州市，专用设备制造业）"))
    }
}
