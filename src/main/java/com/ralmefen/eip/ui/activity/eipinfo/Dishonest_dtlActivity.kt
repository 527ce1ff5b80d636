/*
 * Shows the detail of one dishonest-debtor record, filling its rows from either of two sources and
 * then adding more fields from a server query. initView inflates the layout, reads the "REPORT"
 * extra into report and enables either the name row or the company group according to
 * isFromEipInfo. initData depends on report already being set by initView. It reads from report,
 * or from a "json" extra when report is null, and sets queryParams' u_id and i_id before initBean
 * posts them. The callback fills the remaining rows and, off the EIP-info path, can turn the name
 * row into a company link.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.UserSession
import app.json.DateUtils2
import app.json.JsonUtil
import app.model.EnforcementRecord
import app.model.ProfileBeans
import app.model.TrademarkRecord
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.view.other.NormalItemView
import com.umeng.analytics.MobclickAgent
import net.jalvovia.JsonCallback

class Dishonest_dtlActivity : BaseScreenAndBackHomeActivity() {
    /**
     * Request body for the detail query. It is created fresh in each initData run, so when neither
     * source gives a record its ids stay unset.
     */
    private var queryParams: TrademarkRecord? = null
    /**
     * Assigned only in initView through a safe cast. It stays null when the extra is missing or of
     * another type, and that null routes initData to the "json" path.
     */
    private var report: WdBean.DocsBean.DocBean? = null
    override fun initData() {
        queryParams = TrademarkRecord()
        if (report != null) {
            // The first non-empty of sx_cname, sx_pname and sx_oc_name is used, else "--". For
            // example, an empty sx_cname with sx_pname "X" gives "X".
            val companyName = if ((!TextUtils.isEmpty(report!!.sx_cname))) {
                report!!.sx_cname
            } else if (!TextUtils.isEmpty(report!!.sx_pname)) {
                report!!.sx_pname
            } else if (!TextUtils.isEmpty(report!!.sx_oc_name)) {
                report!!.sx_oc_name
            } else
                "--"
            // The same name fills both the name row and the company header, each rendered through
            // HtmlUtils.fromHtml.
            findViewById<NormalItemView>(R.id.name)?.setDes(HtmlUtils.fromHtml(companyName))

            findViewById<TextView>(R.id.item_company)?.text = HtmlUtils.fromHtml(companyName)

            // On the EIP-info path, when a legal representative exists, the person row is retitled
            // and opens that person with sx_cardnum. Otherwise it shows the party below.
            if (isFromEipInfo && !TextUtils.isEmpty(report!!.oc_art_person)) {
                findViewById<NormalItemView>(R.id.person)?.setTitle("法定代表人")
                findViewById<NormalItemView>(R.id.person)?.setDes(
                        HtmlUtils.fromHtml(report!!.oc_art_person))
                findViewById<NormalItemView>(R.id.person)?.groupView?.setOnClickListener { v ->
                    PageRouter.toPersonDesPager(baseActivity,
                            report!!.oc_art_person, report!!.sx_cardnum)
                }
            } else {
                //被执行人
                val personName = if ((!TextUtils.isEmpty(report!!.sx_pname))) {
                    // The first non-empty of sx_pname and sx_entity is used, else "--". The click
                    // handler passes this same text on.
                    report!!.sx_pname
                } else if (!TextUtils.isEmpty(report!!.sx_entity)) {
                    report!!.sx_entity
                } else "--"

                findViewById<NormalItemView>(R.id.person)?.setDes(HtmlUtils.fromHtml(personName))
                findViewById<NormalItemView>(R.id.person)?.groupView?.setOnClickListener { v ->
                    PageRouter.toPersonDesPager(baseActivity,
                            personName, report!!.sx_cardnum)
                }
            }
            //履行情况
            findViewById<NormalItemView>(R.id.status)?.setDes(report!!.sx_performance)
            //案号
            findViewById<NormalItemView>(R.id.num)?.setDes(report!!.sx_casecode)
            //执行法院
            findViewById<NormalItemView>(R.id.court)?.setDes(report!!.sx_court)
            //创建时间
            findViewById<NormalItemView>(R.id.data_creat)?.setDes(
                    DateUtils2.isTtime(report!!.sx_regdate))

            // Both ids are needed by initBean's request. i_id is sx_id turned into text.
            queryParams?.u_id = UserSession.getUid()
            queryParams?.i_id = report!!.sx_id.toString() + ""

        } else {
            // Fallback source when no report came in. An empty or missing extra skips the filling,
            // yet initBean still runs with ids unset.
            val json: String? = intent.getStringExtra("json")
            if (!TextUtils.isEmpty(json)) {
                val pr = JsonUtil.parseObject(json, ProfileBeans.DishonestRecord::class.java)
                // An unparseable record returns before initBean, so no request is sent.
                if (pr == null) return
                // The business entity name, passed to getFirstStr with "--", fills both the name
                // row and the person row.
                val person = StringUtils.getFirstStr(pr.sx_businessEntity, "--")
                findViewById<NormalItemView>(R.id.name)?.setDes(HtmlUtils.fromHtml(person))
                findViewById<NormalItemView>(R.id.person)?.setDes(HtmlUtils.fromHtml(person))
                findViewById<NormalItemView>(R.id.person)?.groupView?.setOnClickListener { v ->
                    PageRouter.toPersonDesPager(baseActivity,
                            person, StringUtils.getFirstStr(pr.sx_cardNum, report?.sx_cardnum ?: ""))
                }
                //履行情况
                findViewById<NormalItemView>(R.id.status)?.setDes(
                        StringUtils.getFirstStr(pr.sx_performance, "--"))
                //案号
                findViewById<NormalItemView>(R.id.num)?.setDes(
                        StringUtils.getFirstStr(pr.sx_caseCode, "--"))
                //执行法院
                findViewById<NormalItemView>(R.id.court)?.setDes(
                        StringUtils.getFirstStr(pr.sx_courtName, pr.sx_gistUnit, "--"))
                //创建时间
                findViewById<NormalItemView>(R.id.data_creat)?.setDes(
                        StringUtils.getFirstStr(pr.sx_regDate, "--"))


                queryParams?.u_id = UserSession.getUid()
                queryParams?.i_id = pr.sx_id.toString() + ""
            }
        }
        // Reached by the report path and by the empty-json path, but not when parsing the json
        // fails.
        initBean()
    }

    private fun initBean() {
        // POSTs queryParams to the detail endpoint. Only onSucceed is overridden here.
        RxHttp.req(ViewUtils2.getContext(), queryParams, ApiUrls.QUERY_dishonest_dtl,
                RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        val temp = JsonUtil.parseObject(json, EnforcementRecord::class.java)
                        // A null parse leaves the server-filled rows as laid out.
                        if (temp == null) return
                        findViewById<NormalItemView>(R.id.code)?.setDes(temp.getCode())
                        findViewById<NormalItemView>(R.id.duty)?.setDes(temp.getDuty())
                        findViewById<NormalItemView>(R.id.disrupt)?.setDes(temp.getDisrupt())
                        findViewById<NormalItemView>(R.id.province)?.setDes(temp.getProvince())
                        findViewById<NormalItemView>(R.id.exe_no)?.setDes(temp.getExe_no())
                        findViewById<NormalItemView>(R.id.approvel_unit)?.setDes(temp.getApprovel_unit())
                        // The publish date goes through the same DateUtils2.isTtime formatting as
                        // sx_regdate.
                        findViewById<NormalItemView>(R.id.publish_date)?.setDes(DateUtils2.isTtime(
                                temp.getPublish_date()))

                        // The link is added only off the EIP-info path, where initView enabled the
                        // name row, and only for an oc_code that CommonUtil.isOcCodeEffective
                        // accepts.
                        if (!isFromEipInfo && CommonUtil.isOcCodeEffective(temp.oc_code)) {
                            // The block runs only when the name row and its desTv both exist. It
                            // colours the text green and opens the company page on click.
                            findViewById<NormalItemView>(R.id.name)?.desTv?.let {
                                findViewById<NormalItemView>(R.id.name)?.desTv
                                        ?.setTextColor(ViewUtils2.getColor(R.color.green_text))
                                findViewById<NormalItemView>(R.id.name)?.groupView?.setOnClickListener { v ->
                                    PageRouter.toInfoPager(temp.oc_name, temp.oc_code,
                                            temp.oc_area)
                                    // Each click also records an analytics event.
                                    MobclickAgent.onEvent(ViewUtils2.getContext(),
                                            "ID_Click_ShiXin_Company")
                                }
                            }
                        }
                    }
                })
    }

    /**
     * False when report or its fromEipInfo is null.
     */
    private val isFromEipInfo: Boolean
        get() {
            // Read again on every access, so it reflects report at that moment and is false before
            // initView assigns it.
            return report?.fromEipInfo == true
        }

    override fun initView() {
        super.initView()
        // The layout must be set before any findViewById here. mBackBt and mScreenContentView come
        // from the base screen class.
        setContentView(R.layout.activity_dishonest_new)
        findViewById<TextView>(R.id.txt_title)?.text = "失信详情"
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mScreenContentView = findViewById<NestedScrollView>(R.id.scrollView)

        findViewById<View>(R.id.bottom_line)?.visibility = View.GONE

        report = intent.getSerializableExtra("REPORT") as? WdBean.DocsBean.DocBean
        // The two calls are complementary. The name row is enabled only off the EIP-info path, and
        // the company group only on it.
        ViewUtils.setViewAble((!isFromEipInfo),
                findViewById<NormalItemView>(R.id.name))

        ViewUtils.setViewAble((isFromEipInfo),
                findViewById<LinearLayout>(R.id.group_company))
    }
}
