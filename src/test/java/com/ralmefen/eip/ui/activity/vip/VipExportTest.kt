/*
 * Follows a paid export from a job search: the test searches the job list for a keyword, taps its
 * export button, and checks that the export order page hands off to the web export page with that
 * keyword. The order page finishes at once, and the web page is started only after a user-token
 * request reaches the server, so the test waits on that count before taking the started intent.
 */
package com.ralmefen.eip.ui.activity.vip

import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.json.JsonUtil
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.ReqDataOrderBean
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.home.HomeTestBase
import com.ralmefen.eip.ui.activity.home.JobListActivity
import com.ralmefen.eip.ui.activity.home.V_i_p_ExportOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The paid data export: a result list's export button leads through the export order to the export page. */
class VipExportTest : HomeTestBase() {

    @Test
    fun exportingAJobSearchOpensTheExportPageForItsResults() {
        login()
        menu("招聘情况")
        val jobs = opened(JobListActivity::class.java)
        // Setting the text and sending the search IME action runs the search as the keyboard
        // would.
        jobs.findViewById<EditText>(R.id.edittext_all).apply { setText("Java") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { (jobs.findViewById<RecyclerView>(R.id.pull_refresh_list).adapter?.itemCount ?: 0) > 0 }
        jobs.findViewById<View>(R.id.export_vip).performClick()
        val order = opened(V_i_p_ExportOrderActivity::class.java)
        assertTrue(order.isFinishing)
        await { server.count("user.svc/user/GetAppApiUserToken") > 0 }
        val page = started(WebPagerActivity::class.java)
        // The hash-route marker is removed so that Uri.parse treats the query string as the URL's
        // query.
        val url = Uri.parse(page.getStringExtra("url")!!.replace("#/", ""))
        assertTrue(url.toString().startsWith(server.url() + "h5/export/index"))
        assertEquals("Java", url.getQueryParameter("ex_key"))
        // The keyword also travels as the order bean's hy_keyword, serialised to JSON in an extra.
        assertEquals("Java", JsonUtil.parseObject(page.getStringExtra("exportBeanJson"), ReqDataOrderBean::class.java)!!.hy_keyword)
    }
}
