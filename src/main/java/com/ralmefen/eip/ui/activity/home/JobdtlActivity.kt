/*
 * Shows one job posting's details. initData reads intent extras to choose the endpoint and get the
 * job ID, the fallback pay and address, and the company name, code and area. It then shows a
 * loading dialog and starts the request. On success the JSON is parsed into a JobInfo that fills
 * the text views, a one-line summary from getOtherData, and the WebView description. Tapping the
 * company name logs an analytics event and opens the company page when a name was passed in.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.model.JobInfo
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import com.umeng.analytics.MobclickAgent
import net.jalvovia.JsonCallback

class JobdtlActivity : BaseRightBackHomeActivity() {

    /**职位ID*/
    private var ciId: String? = null

    /**
     * Both start as intent extras and are replaced by the server value only when the response
     * supplies a non-empty one.
     */
    private var money:String? = null
    private var address:String? = null

    /**
     * Base endpoint that the job ID is appended to; initData switches it to JOB_DETAILS when the
     * screen is opened from the home job list.
     */
    private var apiUrl: String = ApiUrls.OC_JOBDTL

    /**
     * Sends a GET to apiUrl + ciId; all view updates happen in onSucceed, and only when the JSON
     * parses into a JobInfo.
     */
    private fun initDataFromNet() {
        // 从网络获取数据
        RxHttp.req(ViewUtils2.getContext(), null,
                apiUrl + ciId, RxHttp.HttpMethod.GET, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val bean = JsonUtil.parseObject<JobInfo>(json, JobInfo::class.java)
                // An unparseable response leaves every view as the layout defined it.
                if (bean == null) return

                address = if (TextUtils.isEmpty(bean.ep_Addr)) address else bean.ep_Addr
                money = if (TextUtils.isEmpty(bean.ep_PriceTxt)) money else bean.ep_PriceTxt

                findViewById<TextView>(R.id.ep_name)?.text = bean.ep_Name
                findViewById<TextView>(R.id.ep_money)?.text = money
                findViewById<TextView>(R.id.epCompanyName)?.text = bean.ep_CompanyName
                findViewById<TextView>(R.id.ep_other)?.text = getOtherData(bean)
                findViewById<TextView>(R.id.ep_date)?.text = bean.ep_Date

                // An empty description is replaced by a placeholder meaning no job description, so
                // the WebView never loads an empty body.
                var htmlStr: String? = bean.ep_Des
                if (TextUtils.isEmpty(htmlStr)) {
                    htmlStr = "<br><br>暂无职位描述"
                }
                // HtmlUtils.getJobHtml wraps the fragment into a page, which is loaded with an
                // about:blank base URL as UTF-8 text/html.
                findViewById<WebView>(R.id.jud_web)?.loadDataWithBaseURL(
                        "about:blank", HtmlUtils.getJobHtml(htmlStr),
                        "text/html", "utf-8", null)
            }

        })
    }

    //内部拼接数据
    fun getOtherData(bean: JobInfo): String {
        // A count of 0 means unspecified and shows "若干人" ("several people"); a count of 3 gives
        // "3人".
        var peoplenum = "若干人"
        if (bean.ep_Count != 0) peoplenum = bean.ep_Count.toString() + "人"

        val sb = StringBuilder()
        if (!TextUtils.isEmpty(bean.ep_City))
            sb.append(bean.ep_City + "　｜　")
        if (!TextUtils.isEmpty(bean.ep_YearsReq))
            sb.append(bean.ep_YearsReq + "　｜　")
        if (!TextUtils.isEmpty(bean.ep_EduReq))
            sb.append(bean.ep_EduReq + "　｜　")
        // peoplenum is never empty, so the headcount segment is always added.
        if (!TextUtils.isEmpty(peoplenum))
            sb.append(peoplenum + "　｜　")
        if (!TextUtils.isEmpty(bean.ep_Property))
            sb.append(bean.ep_Property + "　｜　")
        if (!TextUtils.isEmpty(bean.ep_Type))
            // The type comes last and gets no trailing separator.
            sb.append("" + bean.ep_Type)

        return sb.toString().trim { it <= ' ' }
    }

    override fun initData() {
        super.initData()
        // 从其他界面获取数据
        val inputType = intent.getStringExtra("INPUT_TYPE")
        // Only the exact value TYPE_HOME_JOB_LIST changes the endpoint; any other value keeps
        // OC_JOBDTL.
        if (!TextUtils.isEmpty(inputType)) {
            if ("TYPE_HOME_JOB_LIST" == inputType) {
                apiUrl = ApiUrls.JOB_DETAILS
            }
        }
        ciId = intent.getStringExtra("mCiId")
        money = intent.getStringExtra("money")
        address = intent.getStringExtra("address")

        // These three extras are read back in singleClick to open the company page.
        ocname = intent.getStringExtra("oc_name")
        occode = intent.getStringExtra("oc_code")
        ocarea = intent.getStringExtra("oc_area")

        showLoadingDialog()
        initDataFromNet()
    }

    override fun initListener() {
        super.initListener()
        // Non-null lookup; it throws unless the layout from initView is already set.
        findViewById<TextView>(R.id.epCompanyName).setOnClickListener(this)
    }


    override fun initView() {
        super.initView()

        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        setContentView(R.layout.activity_jobdtl)


        findViewById<TextView>(R.id.txt_title)?.text = "招聘信息"
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val vid = v?.id
        when (vid) {
            // The event is logged on every tap, but navigation happens only when a company name
            // was passed in.
            R.id.epCompanyName -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Employ_ComName")
                if (!TextUtils.isEmpty(ocname)) {
                    PageRouter.toInfoPager(ocname, occode, ocarea)
                }
            }

        }
    }

}
