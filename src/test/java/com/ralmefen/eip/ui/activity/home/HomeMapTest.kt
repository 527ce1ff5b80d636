/*
 * Robolectric tests of the app's map pages: the company map, the news map with its list, markers
 * and search, navigation through installed map apps, and an event's location map. Each test logs
 * in or builds an activity directly, then drives the UI by clicks, typed text and dispatched touch
 * events. Because server answers arrive asynchronously, every check on shown content waits with
 * await first. Assertions read either the views of the page reached or the request bodies recorded
 * by server.lastBody.
 */
package com.ralmefen.eip.ui.activity.home

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ApiUrls
import com.amap.api.maps.MapView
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
import com.ralmefen.eip.ui.view.dialog.MapNewsBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.OpenMapBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The company news map of the home menu: its news list, a news item with the companies it names, and its search. */
class HomeMapTest : HomeTestBase() {

    /**
     * Every test that uses this helper starts from login, then opens the news map through the
     * "企业舆情" entry of the more menu.
     */
    private fun newsMap(): CompanyNewsMapActivity {
        login()
        moreMenu("企业舆情")
        return opened(CompanyNewsMapActivity::class.java)
    }

    @Test
    fun theCompanyMapShowsTheCompaniesAroundTheUsersPlace() {
        // Location permissions are granted before login, so the map page can read the device's
        // place without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        login()
        moreMenu("企业地图")
        val map = opened(MapCompanyActivity::class.java)
        await { text(map, R.id.group_to_company_map_tip).isNotEmpty() } // located, then the companies around counted
        assertEquals("30.27415", server.lastBody(ApiUrls.COM_SEARCH).getString("latitude")) // the device's place
    }

    @Test
    fun newsOfTheMapOpenWithTheCompaniesTheyName() {
        // Rows load asynchronously, so the wait for a known title must come before tapping the
        // first row.
        val list = newsMap().findViewById<RecyclerView>(R.id.recycler)
        await { shows(list, "青禾科技完成新一轮融资，加码企业数据服务") }
        tapFirstRow(list, R.id.group_content) // the newest news first
        val news = opened(MapNewsDetailsActivity::class.java)
        tapRow(news.findViewById(R.id.recycler), "北京木石科技有限公司")
        assertEquals("911101MA225013", started(InfoActivity::class.java).getStringExtra("oc_code"))
        // The detail request must carry the tapped news item's ochn_md5, "s-001".
        assertEquals("s-001", server.lastBody("enterprise.svc/company/sentiments_detail").getString("ochn_md5"))
    }

    /** The user's touch on the map: down at the first point, moves through the others, up at the last. */
    private fun MapView.touch(vararg at: Pair<Float, Float>) {
        // All events share one time t as both down time and event time, and use metaState 0.
        val t = SystemClock.uptimeMillis()
        // The first point always sends ACTION_DOWN, even when it is also the last, so a single
        // point gives no UP. Two points give DOWN then UP, which is a tap. Three points give DOWN,
        // MOVE, UP.
        at.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == at.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
    }

    @Test
    fun aNewsMarkerTappedOnTheMapShowsTheNewsOfItsCompany() {
        val page = newsMap()
        await { shows(page.findViewById(R.id.recycler), "青禾科技完成新一轮融资，加码企业数据服务") } // the first answer is in
        page.findViewById<View>(R.id.imgbtn_right_txt2).performClick() // from the list to the map
        val view = page.findViewById<MapView>(R.id.mapView)
        // The map view must be shown and laid out with a height before touches, because the
        // coordinates are computed from its width and height.
        await { view.isShown && view.height > 0 }
        // The drag starts at the centre and moves 40 px right. The last point repeats the move's
        // point, so UP lands where the drag ended.
        view.touch(view.width / 2f to view.height / 2f, view.width / 2f + 40 to view.height / 2f, view.width / 2f + 40 to view.height / 2f) // a small drag
        val reSearch = page.findViewById<View>(R.id.reSearch)
        await { reSearch.isShown }
        reSearch.performClick() // the news around the map's centre, as markers
        // The marker is matched by exact double equality with the longitude the server answers
        // with.
        await { view.map.mapScreenMarkers.any { it.position.longitude == 114.07023 } }
        val marker = view.map.mapScreenMarkers.first { it.position.longitude == 114.07023 } // 深圳星澜物流's
        // Dividing 111320 by scalePerPixel gives one factor that is used for both axes. For
        // example, if scalePerPixel were 1.1132, ppd would be 100000, and a marker 0.0004° east of
        // the camera target would land 40 px right of centre.
        val ppd = 111320 / view.map.scalePerPixel // pixels per degree
        val target = view.map.cameraPosition.target
        val x = (view.width / 2f + (marker.position.longitude - target.longitude) * ppd).toFloat()
        // Screen y grows downward while latitude grows northward, hence the minus sign. The extra
        // −2 px places the tap just above the marker's point, on its icon.
        val y = (view.height / 2f - (marker.position.latitude - target.latitude) * ppd).toFloat() - 2
        view.touch(x to y, x to y) // a tap on its icon, just above its point
        await { page.supportFragmentManager.fragments.any { it is MapNewsBottomSheetDialogFragment } }
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<MapNewsBottomSheetDialogFragment>().first().requireDialog()
        assertEquals("深圳星澜物流有限公司", sheet.findViewById<TextView>(R.id.tv_name).text.toString())
        await { shows(sheet.findViewById(R.id.recycler_view), "星澜物流开通华南冷链专线") }
        // The sheet's detail request names the tapped marker's company by its ochn_code.
        assertEquals("914403MA033478", server.lastBody("enterprise.svc/company/sentiments_detail").getString("ochn_code"))
    }

    @Test
    fun newsSearchFindsTheNewsOfACompany() {
        newsMap().findViewById<View>(R.id.imgbtn_right_txt).performClick()
        val search = opened(CompanyMapSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("远航") // typing searches after a pause: one search (the keyboard's search besides would send a second, whose answer may be appended as a next page)
        val list = search.findViewById<RecyclerView>(R.id.recycler)
        await { shows(list, "远航医疗新品获批上市") }
        // Exactly one row shows that only one search's answer reached the adapter.
        assertEquals(1, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun navigationToACompanyOffersTheInstalledMapApps() {
        // Registering both packages makes the package manager report them as installed, so the
        // navigation sheet is expected to list both map apps.
        for (app in listOf("com.autonavi.minimap", "com.baidu.BaiduMap")) {
            shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = app; applicationInfo = ApplicationInfo().apply { packageName = app } })
        }
        login()
        main.findViewById<View>(R.id.group_home_search).performClick()
        val search = opened(BaseEipSearchActivity::class.java)
        search.findViewById<EditText>(R.id.edittext_all).setText("青禾")
        search.findViewById<View>(R.id.search).performClick()
        // Tapping the first result's address opens that company on the map page.
        tapFirstRow(search.findViewById(R.id.pull_refresh_list), R.id.item_addr)
        val map = opened(MapCompanyJustShowActivity::class.java)
        // The tip text appears only after the page has finished loading, so the navigation tap
        // waits for it.
        await { map.findViewById<TextView>(R.id.group_to_company_map_tip).text.isNotEmpty() }
        map.findViewById<View>(R.id.item_daohang).performClick()
        await { map.supportFragmentManager.fragments.any { it is OpenMapBottomSheetDialogFragment } }
        val apps = map.supportFragmentManager.fragments.filterIsInstance<OpenMapBottomSheetDialogFragment>().first().requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        await { shows(apps, "百度地图") && shows(apps, "高德地图") }
        (0 until apps.childCount).map { apps.getChildAt(it) }.first { shows(it, "百度地图") }.findViewById<View>(R.id.tv_item).performClick()
        // nextStartedActivity takes the intent recorded for the started activity, whose data must
        // use the baidumap scheme.
        assertEquals("baidumap", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data?.scheme)
    }

    /**
     * The activity is built directly with a json extra that has coordinates but no address field,
     * without logging in.
     */
    @Test
    fun aCompanyWithoutAnAddressOpensOnTheMap() {
        val company = """{"oc_code":"913301MA016305","oc_name":"杭州青禾科技有限公司","latitude":"30.25147","longitude":"120.10859"}"""
        val map = Robolectric.buildActivity(MapCompanyJustShowActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MapCompanyJustShowActivity::class.java).putExtra("json", company)).setup().get()
        // Without an address field, item_addr must fall back to "--".
        assertEquals("--", text(map, R.id.item_addr)) // the page opens, with no address to show
    }

    @Test
    fun anEventsAddressShowsOnTheMap() {
        login()
        // A fresh MainActivity is built after login, rather than reusing main.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tv_qyb).performClick() // the middle tab, whose first event heads its list
        // The middle tab's HdbFragment is attached through MiddleFragment's child fragment
        // manager, and that may happen later, so the test waits for it to exist before reading its
        // list.
        await { home.supportFragmentManager.fragments.filterIsInstance<MiddleFragment>().firstOrNull()?.childFragmentManager?.fragments?.any { it is HdbFragment } == true }
        val events = home.supportFragmentManager.fragments.filterIsInstance<MiddleFragment>().first().childFragmentManager.fragments
            .filterIsInstance<HdbFragment>().first().requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        await { shows(events, "2024长三角数字经济峰会") }
        (0 until events.childCount).map { events.getChildAt(it) }.first { shows(it, "2024长三角数字经济峰会") }.findViewById<View>(R.id.item_group).performClick()
        val event = opened(HdbDetailActivity::class.java)
        await { event.findViewById<TextView>(R.id.tv_location).text.contains("杭州国际博览中心") }
        event.findViewById<View>(R.id.tv_location).performClick()
        val map = opened(HdbMapActivity::class.java)
        // The map page must show the same place that the event's detail page showed.
        assertEquals("杭州国际博览中心", map.findViewById<TextView>(R.id.tv_location).text.toString())
    }
}
