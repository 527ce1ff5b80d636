package com.ralmefen.eip.ui.activity.eipinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.helper.PageRouter
import com.ralmefen.eip.ui.activity.home.HomeTestBase

/** The app started against the stand-in server, as a user reaches the company pages from the main screen. */
abstract class CompanyTest : HomeTestBase() {
    val name = "杭州青禾科技有限公司"
    val code = "913301MA016305"
    val area = "330100"

    /** A search result's tap: the company page, once the server's detail is shown. */
    fun openCompany(): InfoActivity {
        PageRouter.toInfoPager(name, code, area)
        val page = opened(InfoActivity::class.java)
        await { shows(page.window.decorView, "法定代表人：徐晓") }
        return page
    }

    /** The company pages show their values within longer texts ("法定代表人：" and the name). */
    override fun shows(v: View, text: String): Boolean =
        v is TextView && v.text.toString().contains(text) || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }
}
