/*
 * Robolectric tests that tap filter views as a user would and then read back their state. group
 * builds a themed activity, fills a MoreFliterListView2 with three FilterBean entries and lays it
 * out, and tap clicks the item view bound at a position. The tests check resultList, tagStr or
 * getSingleValue after each series of taps. Two further tests check that MoreFilterView's time
 * lists keep a choice across notifyData, and that ViewUtils.startAlphaAnimation leaves a gone view
 * visible.
 */
package com.ralmefen.eip.ui.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.FilterParams
import app.util2.ViewUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.adapter.home.MoreFilterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The filter groups of the advanced query and subscription filters: what a tap selects and the tag the search shows. */
@RunWith(RobolectricTestRunner::class)
class FilterGroupTest {
    /**
     * Clears the global Koin context after each test, so a context started while one test ran does
     * not carry into the next.
     */
    @After
    fun stopApp() = stopKoin()

    private fun group(single: Boolean): MoreFliterListView2 {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val view = MoreFliterListView2(controller.setup().get()).title("企业类型").isSingle(single)
        view.adapter(listOf(FilterBean("有限公司", "1"), FilterBean("个体户", "2"), FilterBean("外资", "3")))
        // The width is exactly 1080 and a height spec of 0 means UNSPECIFIED, so the list takes
        // its full height; without this measure and layout the RecyclerView binds no holders and
        // tap's !! throws.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    private fun MoreFliterListView2.tap(position: Int) =
        findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun multiSelectKeepsEveryCheckedValue() {
        val view = group(false)
        assertEquals("不限", view.tagStr)
        view.tap(0)
        view.tap(2)
        // Values come back in tap order, and the tag joins the checked labels with a comma and a
        // space.
        assertEquals(listOf("1", "3"), view.resultList)
        assertEquals("有限公司, 外资", view.tagStr)
        // Tapping a checked item again unchecks it, which leaves only 3.
        view.tap(0)
        assertEquals(listOf("3"), view.resultList)
    }

    @Test
    fun singleSelectKeepsOnlyTheLastTap() {
        val view = group(true)
        view.tap(0)
        // In a single-select group the second tap replaces the first rather than adding to it.
        view.tap(1)
        assertEquals(listOf("2"), view.resultList)
        assertEquals("2", view.getSingleValue())
        // Tapping the one checked item clears the selection, and the tag falls back to the label
        // shown when nothing is chosen.
        view.tap(1)
        assertEquals(emptyList<String>(), view.resultList)
        assertEquals("不限", view.tagStr)
    }

    @Test
    fun aLongLimitedGroupShowsItsFirstEightAndCheckAllTakesTheHiddenOnesToo() {
        val view = group(false)
        view.adapter((1..10).map { FilterBean("类型$it", "$it") }, 0, true)
        // With ten entries and true as the third argument, the adapter holds only eight.
        assertEquals(8, view.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        // Check all selects all ten values, including the two that are not shown.
        view.findViewById<View>(R.id.check_all).performClick()
        assertEquals((1..10).map { "$it" }, view.resultList)
    }

    @Test
    fun theMoreFiltersTimeListsOfferTheSameChoicesBeforeAndAfterTheirDataArrives() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val filters = FilterParams().apply { recentdays = listOf(FilterBean("近30天", "30")) }
        // Each triple pairs an input type with the time list it fills and a label that list must
        // offer; 近30天 is the only entry of the passed filters, while 近3天 is not among them.
        for ((type, list, choice) in listOf(Triple("TYPE_SEARCH_NEW", R.id.mf_recently, "近30天"), Triple("TYPE_SEARCH_NEW_ADD_COM", R.id.mf_custom_days, "近3天"))) {
            val view = MoreFilterView(activity).setInputType(type).setFilters(filters).apply { initData() }
            fun choices() = (view.findViewById<View>(list).findViewById<RecyclerView>(R.id.recycler).adapter as MoreFilterAdapter).data.map { it.label }
            assertTrue(choices().contains(choice))
            // Passing the same filters in again must not drop the choice.
            view.notifyData(filters)
            assertTrue(choices().contains(choice))
        }
    }

    @Test
    fun aGoneLayoutFadedInShowsAtTheEnd() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val layout = FrameLayout(activity).apply { visibility = View.GONE }
        activity.setContentView(layout)
        ViewUtils.startAlphaAnimation(layout, 100, View.VISIBLE)
        // Idling the main looper for 500 ms runs the posted animation frames to their end, so the
        // check sees the visibility left after the fade and not the one at its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, layout.visibility)
    }
}
