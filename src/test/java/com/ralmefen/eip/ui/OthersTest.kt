package com.ralmefen.eip.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.ui.activity.home.HomeTestBase
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app started against the stand-in server, and the way it starts screens, for the tests of the "others" screens. */
abstract class OthersTest : HomeTestBase() {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> open(cls: Class<T>, vararg extras: String): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        for (i in 0 until extras.size / 2) intent.putExtra(extras[2 * i], extras[2 * i + 1])
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The rows that a list's adapter holds. */
    fun rows(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    /** The texts that a list row shows, once the list has laid it out. */
    fun rowText(list: RecyclerView, position: Int, id: Int): String = row(list, position).findViewById<TextView>(id).text.toString()

    /** A list row, once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position")
    }

    fun assertToast(text: String) = assertEquals(text, ShadowToast.getTextOfLatestToast())
}
