package com.ralmefen.eip.ui.activity.home

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.CompanyMapSearchActivity
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.activity.eipinfo.MapNewsDetailsActivity
import com.ralmefen.eip.ui.activity.middle.HdbDetailActivity
import com.ralmefen.eip.ui.activity.middle.HdbMapActivity
import com.ralmefen.eip.ui.fragment.community.HdbFragment
import com.ralmefen.eip.ui.pager.MiddleFragment
import com.ralmefen.eip.ui.view.dialog.OpenMapBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The company news map of the home menu: its news list, a news item with the companies it names, and its search. */
class HomeMapTest : HomeTestBase() {

    private fun newsMap(): CompanyNewsMapActivity {
        login()
        tapRow(main.findViewById(R.id.recycler_moudle), "更多功能")
        tapRow(opened(EditMenuActivity::class.java).findViewById(R.id.recyclerAll), "企业舆情")
        return opened(CompanyNewsMapActivity::class.java)
    }

    @Test
    fun newsOfTheMapOpenWithTheCompaniesTheyName() {
        val list = newsMap().findViewById<RecyclerView>(R.id.recycler)
        await { shows(list, "青禾科技完成新一轮融资，加码企业数据服务") }
        tapFirstRow(list, R.id.group_content) // the newest news first
        val news = opened(MapNewsDetailsActivity::class.java)
        tapRow(news.findViewById(R.id.recycler), "北京木石科技有限公司")
        assertEquals("911101MA225013", started(InfoActivity::class.java).getStringExtra("oc_code"))
        assertEquals("s-001", server.lastBody("enterprise.svc/company/sentiments_detail").getString("ochn_md5"))
    }

    @Test
    fun newsSearchFindsTheNewsOfACompany() {
        newsMap().findViewById<View>(R.id.imgbtn_right_txt).performClick()
        val search = opened(CompanyMapSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).apply { setText("远航") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.findViewById<RecyclerView>(R.id.recycler)
        await { shows(list, "远航医疗新品获批上市") }
        assertEquals(1, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun navigationToACompanyOffersTheInstalledMapApps() {
        for (app in listOf("com.autonavi.minimap", "com.baidu.BaiduMap")) {
            shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = app; applicationInfo = ApplicationInfo().apply { packageName = app } })
        }
        login()
        main.findViewById<View>(R.id.group_home_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("青禾")
        search.findViewById<View>(R.id.search).performClick()
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_addr)
        val map = opened(MapCompanyJustShowActivity::class.java)
        await { map.findViewById<TextView>(R.id.group_to_company_map_tip).text.isNotEmpty() }
        map.findViewById<View>(R.id.item_daohang).performClick()
        await { map.supportFragmentManager.fragments.any { it is OpenMapBottomSheetDialogFragment } }
        val apps = map.supportFragmentManager.fragments.filterIsInstance<OpenMapBottomSheetDialogFragment>().first().requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        await { shows(apps, "百度地图") && shows(apps, "高德地图") }
        (0 until apps.childCount).map { apps.getChildAt(it) }.first { shows(it, "百度地图") }.findViewById<View>(R.id.tv_item).performClick()
        assertEquals("baidumap", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data?.scheme)
    }

    @Test
    fun anEventsAddressShowsOnTheMap() {
        login()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tv_qyb).performClick() // the middle tab, whose first event heads its list
        await { home.supportFragmentManager.fragments.filterIsInstance<MiddleFragment>().firstOrNull()?.childFragmentManager?.fragments?.any { it is HdbFragment } == true }
        val events = home.supportFragmentManager.fragments.filterIsInstance<MiddleFragment>().first().childFragmentManager.fragments
            .filterIsInstance<HdbFragment>().first().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { shows(events, "2024长三角数字经济峰会") }
        (0 until events.childCount).map { events.getChildAt(it) }.first { shows(it, "2024长三角数字经济峰会") }.findViewById<View>(R.id.item_group).performClick()
        val event = opened(HdbDetailActivity::class.java)
        await { event.findViewById<TextView>(R.id.tv_location).text.contains("杭州国际博览中心") }
        event.findViewById<View>(R.id.tv_location).performClick()
        val map = opened(HdbMapActivity::class.java)
        assertEquals("杭州国际博览中心", map.findViewById<TextView>(R.id.tv_location).text.toString())
    }
}
