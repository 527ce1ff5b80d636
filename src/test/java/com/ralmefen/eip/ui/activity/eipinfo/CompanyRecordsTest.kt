/*
 * Drives the company page's record sections end to end under Robolectric. Each test opens the
 * company through the CompanyTest helpers, taps a section row in one of the page's recyclers
 * (risk, intellectual property, management or base), follows the opened list into a record's page,
 * and checks the text that page shows. Where the record page sends its own request, the test also
 * reads the last body the test server recorded for that endpoint, which ties the screen to the key
 * the list handed on. The class keeps no fields of its own. The steps inside each test must stay
 * in order, because each activity is only looked up after the tap that starts it.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.Manifest
import android.content.ContextWrapper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LongScreenshotDialog
import app.helper.PageRouter
import app.model.ShareholderChangeData
import app.util2.ApiUrls
import bus.RxBus
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.home.BaseWdActivity
import com.ralmefen.eip.ui.activity.home.ExhibitDesListActivity
import com.ralmefen.eip.ui.activity.home.JobdtlActivity
import com.ralmefen.eip.ui.activity.setting.MyDataActivity
import com.ralmefen.eip.ui.activity.setting.OpSucceedActivity
import com.ralmefen.eip.ui.fragment.eipinfo.InfoProductTeamsFragment
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.ralmefen.eip.ui.view.other.NormalItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.VipRoutes
import java.time.LocalDate

/** The detail screens behind the company page's record lists, each filled from the server's detail. */
class CompanyRecordsTest : CompanyTest() {

    @Test
    fun aCourtNoticeOpensWithTheServersText() {
        val page = openCompany()
        // The section is chosen by its visible label, so a renamed label fails the test before any
        // record page is reached.
        tapRow(page.findViewById(R.id.recycler_risk)!!, "法院公告")
        val records = opened(Info_detail_Activity::class.java)
        // The court is written with its province in brackets in front of it, so this bracketed
        // form is part of what the check expects.
        await { shows(records.window.decorView, "[浙江]杭州市西湖区人民法院") } // the notice's court with its province
        // The notice is picked from the list by its date, which is the text that sets this row
        // apart.
        tapRow(records.window.decorView, "2018-10-07")
        val notice = opened(CourtDesActivity::class.java)
        await { shows(notice.window.decorView, "现依法向你方送达起诉状副本及开庭传票") }
        // desTv is the value side of the accused party's NormalItemView, and it is compared with
        // the company name that CompanyTest supplies.
        val accused = notice.findViewById<NormalItemView>(R.id.item_accused).desTv
        assertEquals(name, accused.text.toString())
        assertTrue(accused.isShown) // the 被告 row shows the name, not only holds it
    }

    @Test
    fun aDishonestRecordOpensWithTheServersDetail() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "失信信息")
        val records = opened(Info_detail_Activity::class.java)
        tapRow(records.window.decorView, "全部未履行")
        val detail = opened(Dishonest_dtlActivity::class.java)
        await { shows(detail.window.decorView, "有履行能力而拒不履行生效法律文书确定义务") }
        // The record page sends its own detail request, and its i_id must be the listed record's
        // id. It is read with getString, so the numeric JSON value is compared as the text "100".
        assertEquals("100", server.lastBody(ApiUrls.QUERY_dishonest_dtl).getString("i_id"))
    }

    @Test
    fun aDishonestRecordOpensFromItsJsonAlone() {
        // Starts the page with nothing but a JSON extra holding sx_id, the company name and the
        // case code, with no list in front of it. The case code that the await expects exists only
        // in this extra.
        PageRouter.startActivity(Dishonest_dtlActivity::class.java, "json", """{"sx_id":100,"sx_businessEntity":"$name","sx_caseCode":"(2020)330143执7453号"}""")
        val detail = opened(Dishonest_dtlActivity::class.java)
        await { shows(detail.window.decorView, "(2020)330143执7453号") }
    }

    @Test
    fun aJudgementIsShownUnpackedFromTheServersContent() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "裁判文书")
        // The judgements list opens in BaseWdActivity rather than Info_detail_Activity, so opened
        // must be given that class to find it.
        val list = opened(BaseWdActivity::class.java)
        tapRow(list.window.decorView, "劳动争议")
        val judgement = opened(Judge_dtlActivity::class.java)
        // Passes only once the page has unpacked the server's content into text holding the
        // defendant line with the company name.
        await { shows(judgement.window.decorView, "被告：$name") }
    }

    @Test
    fun aPatentOpensWithTheServersDetail() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_intell)!!, "专利信息")
        val list = opened(BaseWdActivity::class.java)
        tapRow(list.window.decorView, "一种智能监控系统")
        val patent = opened(Patent_dtlActivity::class.java)
        // Requiring exactly one patent-detail request in the same condition as the status text
        // keeps a second request from going unnoticed.
        await { server.count(ApiUrls.QUERY_patent_dtl) == 1 && shows(patent.window.decorView, "授权") }
        // The p_no sent must be the listed patent's number, so the page asks for the row that was
        // tapped.
        assertEquals("CN201517655194", server.lastBody(ApiUrls.QUERY_patent_dtl).getString("p_no"))
    }

    @Test
    fun aTrademarkOpensWithItsApplicantsAddressFromTheServer() {
        // Opens a different company's page directly, with its name, credit code and area code,
        // instead of going through openCompany.
        PageRouter.toInfoPager("深圳星澜物流有限公司", "914403MA033478", "440300")
        val page = opened(InfoActivity::class.java)
        tapRow(page.findViewById(R.id.recycler_intell)!!, "商标信息")
        val list = opened(BaseWdActivity::class.java)
        tapRow(list.window.decorView, "星澜智造")
        val brand = opened(BrandInfoActivity::class.java)
        // The applicant's address arrives only with the trademark detail's answer, so its province
        // and city text proves that answer was shown.
        await { shows(brand.window.decorView, "广东省深圳市") }
        // reg_no in the detail request must be the tapped trademark's registration number.
        assertEquals("37811771", server.lastBody(ApiUrls.QUERY_brand_dtl).getString("reg_no"))
    }

    @Test
    fun theBrandBlockOpensTheProductBrandWithItsPeopleAndFinancing() {
        val page = openCompany()
        // The brand name in the page's brand block opens Info_detail_Activity, the same class the
        // record lists use; the title assertion below tells the two apart.
        touch(page.findViewById<View>(R.id.tv_product_brand_name)!!)
        val brand = opened(Info_detail_Activity::class.java)
        await { shows(brand.window.decorView, "青禾云监控") } // the brand's header
        val list = brand.findViewById<RecyclerView>(R.id.recycler)
        // The scroll sits inside the awaited block, so it runs again on each check. Rows bound
        // later are brought into view, and shows can only find text in rows that have been bound.
        await { list.scrollToPosition(2); shows(list, "执行董事兼总经理") } // its core people, below the header
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); shows(list, "数百万人民币") && shows(list, "青禾数据通") } // its first round (the rounds are newest first), then the company's other brand
        assertEquals("产品品牌详情", text(brand, R.id.txt_title))
    }

    @Test
    fun theCoreTeamPageGivenTheCompanyWithoutItsDetailListsItsPeople() {
        // A bare FragmentActivity hosts the fragment, so the team list can come only from what the
        // fragment loads itself.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The last argument, the company's detail, is null. commitNow adds the fragment at once,
        // so its view exists before the await starts checking.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InfoProductTeamsFragment.newInstance(name, code, area, null)).commitNow()
        await { shows(host.window.decorView, "执行董事兼总经理") }
    }

    @Test
    fun theFinancingItemListsEachBrandsRounds() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_manage)!!, "融资历程")
        val list = opened(Info_detail_Activity::class.java).findViewById<RecyclerView>(R.id.recycler)
        // The first screen must show both a brand and one round's investors, joined into a single
        // line.
        await { shows(list, "青禾云监控") && shows(list, "浙江远山资本、杭州湖畔创投") }
        // Scrolling to the last item reaches the earliest round, whose investor must show for the
        // list to be complete.
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); shows(list, "西湖种子基金") }
    }

    @Test
    fun aCertificateOpensWithTheServersDetailPage() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_manage)!!, "企业证书")
        val list = opened(Info_detail_Activity::class.java)
        tapRow(list.window.decorView, "质量管理体系认证")
        val certificate = opened(CertificatedtlActivity::class.java)
        val web = certificate.findViewById<WebView>(R.id.jud_web)
        // The certificate page puts HTML into a WebView, and Robolectric's shadow records the last
        // loadDataWithBaseURL call. The check therefore searches that call's data string for the
        // certificate number instead of rendered text.
        await { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("证书编号：00119Q31234R0M") == true }
    }

    @Test
    fun aProductOpensWithTheServersDetail() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_manage)!!, "产品信息")
        val list = opened(Info_detail_Activity::class.java)
        tapRow(list.window.decorView, "青禾智能监控终端")
        val product = opened(InvdtlActivity::class.java)
        // Both the model and the category come from the product detail, so each must be shown.
        await { shows(product.window.decorView, "QH-200") && shows(product.window.decorView, "安防监控设备") }
    }

    /** A hearing's page shows the row that the list hands it, with no request of its own (as the other such record pages). */
    @Test
    fun aHearingOpensWithTheListedRecord() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "开庭公告")
        val list = opened(Info_detail_Activity::class.java)
        tapRow(list.window.decorView, "买卖合同纠纷")
        val hearing = opened(KtggActivity::class.java)
        // The page is checked only for a party named in the listed row; this test makes no request
        // check.
        await { shows(hearing.window.decorView, "张明") }
    }

    @Test
    fun aMarketRegulatorsPenaltyOpensWithTheListedRecord() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "行政处罚")
        val list = opened(Info_detail_Activity::class.java)
        tapRow(list.window.decorView, "杭西市监处罚〔2021〕128号")
        val penalty = opened(XzcfActivity::class.java)
        // The penalty's decision text comes from the row the list handed to XzcfActivity.
        await { shows(penalty.window.decorView, "责令停止违法行为，罚款人民币二万元") }
    }

    /** The penalties page's second tab lists those that Credit China publishes. */
    @Test
    fun aCreditChinaPenaltyOpensWithTheListedRecord() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "行政处罚")
        val list = opened(Info_detail_Activity::class.java)
        (list.findViewById<CommonTabLayout>(R.id.tab).getTitleView(1).parent as View).performClick()
        // The tab switch just above clicks the parent of tab 1's title view, which is the view
        // that carries the tab layout's click handling. This row therefore comes from the second
        // tab's list.
        tapRow(list.window.decorView, "杭西税简罚〔2022〕56号")
        val penalty = opened(XzcfXyzgActivity::class.java)
        // The legal basis shown on XzcfXyzgActivity is taken from the listed record.
        await { shows(penalty.window.decorView, "《中华人民共和国税收征收管理法》第六十二条") }
    }

    @Test
    fun theSeriousViolationsAndSpotChecksSectionsListTheCompanysRecords() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "严重违法")
        val violations = opened(Info_detail_Activity::class.java)
        await { shows(violations.window.decorView, "两年内受到三次以上行政处罚") }
        // Checked straight after the await, without waiting again, so the removal date must
        // already be shown once the reason is.
        assertTrue(shows(violations.window.decorView, "2024-11-26")) // the day it was taken off the list
        // Leaving through the back button closes the violations page before the next section is
        // opened from the company page.
        tap(violations.findViewById(R.id.imgbtn_left_back))
        await { violations.isFinishing }
        // The wait for finishing plus later() keep the next opened call for Info_detail_Activity
        // from landing on the page that is closing.
        later()
        tapRow(page.findViewById(R.id.recycler_manage)!!, "抽查检查")
        val checks = opened(Info_detail_Activity::class.java)
        // row finds the row holding the date, and shows then looks only inside that row. The
        // result is therefore tied to that check and not to another row's.
        await { row(checks.window.decorView, "2023-09-08")?.let { shows(it, "未发现问题") } == true } // the latest check with its result
    }

    @Test
    fun anEquityPledgeOpensWithTheListedRecord() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "股权出质")
        val list = opened(Info_detail_Activity::class.java)
        tapRow(list.window.decorView, "杭州银行股份有限公司科技支行")
        val pledge = opened(GqczActivity::class.java)
        await { shows(pledge.window.decorView, "500万元") }
    }

    /** The company's list shows each record whole; its rows open nothing (the record's own page opens from the home menu's search). */
    @Test
    fun theAbnormalOperationsListShowsWhenTheCompanyWasListedAndRemoved() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_risk)!!, "经营异常")
        val list = opened(Info_detail_Activity::class.java)
        await { shows(list.window.decorView, "通过登记的住所或者经营场所无法联系") }
        // Checked without a further wait, right after the first record text has shown.
        assertTrue(shows(list.window.decorView, "已办理住所变更登记"))
    }

    @Test
    fun aSoftwareCopyrightOpensWithTheListedRecord() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_intell)!!, "软件著作权")
        val list = opened(Info_detail_Activity::class.java)
        tapRow(list.window.decorView, "青禾数据分析平台V1.0")
        val copyright = opened(CopyrightDesActivity::class.java)
        await { shows(copyright.window.decorView, "2021SR0351207") }
        assertEquals(name, text(copyright, R.id.person))
    }

    /** The report's page has the stacked title bar of the placeholder layouts above it: a taller screen leaves it room. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun anAnnualReportOpensWithTheYearsFiledDetails() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_base)!!, "企业年报")
        val reports = opened(Info_detail_Activity::class.java)
        // Last year is worked out from today's date (for example 2025 gives 2024). The same value
        // is used to pick the row and to check the request's year.
        val year = LocalDate.now().year - 1
        tapRow(reports.window.decorView, "$year 年度报告")
        val report = opened(Info_detail_Activity::class.java)
        await { shows(report.window.decorView, "91330100MA0000000A") }
        assertEquals("注册号", text(report, R.id.tv_base_registration_code_title)) // the value's row is named
        // The year that the report page sends must be the one in the tapped row's label.
        assertEquals("$year", server.lastBody(ApiUrls.BROWSELOG_NB_DETAIL).getString("year"))
    }

    /** A long screenshot of the annual reports' list is taken once: one preview of it. */
    @Test
    fun aLongScreenshotOfTheAnnualReportsShowsOnePreview() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_base)!!, "企业年报")
        val reports = opened(Info_detail_Activity::class.java)
        // Waits until last year's report row exists, so the list has content before the screenshot
        // is asked for.
        await { row(reports.window.decorView, "${LocalDate.now().year - 1} 年度报告") != null }
        // Both storage permissions are granted on the shadow application before the request is
        // sent.
        shadowOf(reports.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        RxBus.getInstance().send(14, null) // the page's long-screenshot request
        // Counts only LongScreenshotDialog instances whose context, unwrapped from its
        // ContextWrapper, is this reports page; dialogs shown by other pages are not counted.
        fun previews() = ShadowDialog.getShownDialogs().count { it is LongScreenshotDialog && (it.context as ContextWrapper).baseContext == reports }
        await { previews() > 0 }
        // later() gives a second, duplicate preview time to appear after the first one has shown.
        later()
        // Exactly one preview must exist, so a second handler reacting to the same bus event would
        // fail this test.
        assertEquals(1, previews())
    }

    @Test
    fun theBranchesSectionListsTheCompanysBranchesAndOneOpensItsPage() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_base)!!, "分支机构")
        val branches = opened(Info_detail_Activity::class.java)
        tapRow(branches.window.decorView, "杭州青禾科技有限公司上海分公司")
        val branch = opened(InfoActivity::class.java)
        // The branch's page must be started with the listed branch's own oc_code.
        assertEquals("913101MA3Q0A01", branch.intent.getStringExtra("oc_code"))
        await { shows(branch.window.decorView, "法定代表人：王伟然") }
        // item_name must show the branch's full name, not the parent company's.
        assertEquals("杭州青禾科技有限公司上海分公司", text(branch, R.id.item_name))
    }

    @Test
    fun theBusinessInfoPageCountsTheBranches() {
        val page = openCompany()
        tap(page.findViewById(R.id.tag_more_gsxx))
        val tabs = opened(Info_detail_Activity::class.java).findViewById<RecyclerView>(R.id.recyclerTab)
        // Position 4 is the last tab of the strip, and its label carries the branch count after
        // the section name.
        await { tabs.scrollToPosition(4); shows(tabs, "分支机构 2") } // the last tab of the strip
    }

    /** The business info page's change section lists the company's own changes (the server answers its oc_code). */
    @Test
    fun theBusinessInfoPageListsTheCompanysChanges() {
        val page = openCompany()
        tap(page.findViewById(R.id.tag_more_gsxx))
        val list = opened(Info_detail_Activity::class.java).findViewById<RecyclerView>(R.id.recycler)
        // Kept as a lambda so each call reads the adapter's current data, which changes as
        // sections load.
        val data = { (list.adapter as BaseQuickAdapter<*, *>).data }
        // The change section's rows are ChangeItem entries, so the test waits for one before
        // scrolling to it.
        await { data().any { it is ShareholderChangeData.ChangeGroup.ChangeItem } }
        // Scrolls to the first change item's index, so its row is bound before row looks for it.
        list.scrollToPosition(data().indexOfFirst { it is ShareholderChangeData.ChangeGroup.ChangeItem })
        // The row with the change date must hold both the changed field and its new value.
        await { row(list, "2023-05-10")?.let { shows(it, "注册资本") && shows(it, "2000万人民币") } == true } // its registered capital's change
        // The change request must carry this company's oc_code, which ties the list to the company
        // and not to another one.
        assertEquals(code, server.lastBody(ApiUrls.SEARCH_EXCHANGE).getString("oc_code"))
    }

    @Test
    fun theInvestmentsSectionListsTheCompaniesInvestedInWithTheShareAndOneOpensItsPage() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_base)!!, "对外投资")
        val list = opened(Info_detail_Activity::class.java)
        // The invested company's row must hold the invested amount itself, not just show it
        // somewhere on the page.
        await { row(list.window.decorView, "杭州青禾文化传媒有限公司")?.let { shows(it, "400万人民币") } == true }
        tapRow(list.window.decorView, "杭州青禾文化传媒有限公司")
        // Only the started intent's oc_code is checked here; the company page it would open is
        // not.
        assertEquals("913301MA195704", started(InfoActivity::class.java).getStringExtra("oc_code"))
    }

    @Test
    fun theSiteFilingsSectionListsTheCompanysFilings() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_intell)!!, "网站备案")
        val list = opened(Info_detail_Activity::class.java)
        // The filing number comes from the site filings answer for this company.
        await { shows(list.window.decorView, "浙ICP备10023456号-1") }
    }

    @Test
    fun theBarcodeSectionListsTheCompanysRegistrations() {
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_manage)!!, "厂商信息")
        val list = opened(Info_detail_Activity::class.java)
        await { shows(list.window.decorView, "6901234") }
        // The row text and all three column headings must be shown.
        assertTrue(listOf("厂商识别代码", "企业名称", "状态").all { shows(list.window.decorView, it) })
    }

    @Test
    fun aJobOfTheRecruitmentRowOpensWithTheServersDetail() {
        val page = openCompany()
        // The recruitment row's count text arrives from the server, so the tap waits until it
        // shows two open jobs.
        await { text(page, R.id.item_employ).contains("2 个岗位在招") }
        tap(page.findViewById(R.id.item_employ))
        val jobs = opened(Info_detail_Activity::class.java)
        tapRow(jobs.window.decorView, "Java开发工程师")
        val job = opened(JobdtlActivity::class.java)
        // The company name on the job page is filled from the job's detail answer, so matching it
        // shows that answer was shown.
        await { text(job, R.id.epCompanyName) == name }
        assertEquals("Java开发工程师", text(job, R.id.ep_name))
    }

    @Test
    fun aJobOfTheRecruitmentRowReadsItsPlace() {
        val page = openCompany()
        tap(page.findViewById(R.id.item_employ))
        val jobs = opened(Info_detail_Activity::class.java)
        // The place is shown with its label prefix inside the job's own row.
        await { row(jobs.window.decorView, "Java开发工程师")?.let { shows(it, "工作地点：杭州西湖区") } == true }
    }

    /** The exhibitions page recommends those of the company's trade; a VIP user's export of an exhibition's companies is kept in the export history. */
    @Test
    fun theExhibitionsRowListsTheCompanysExhibitionsWhoseCompaniesAVipExports() {
        // Registers a paid order on the test server before the page opens, so the login below
        // gives a VIP user.
        VipRoutes.paid(server, "VO202612010001")
        val page = openCompany()
        login()
        // The count text must match exactly, including its spaces, before the row is tapped.
        await { text(page, R.id.item_exhibition_info) == "参加过 1 场展会活动" }
        tap(page.findViewById(R.id.item_exhibition_info))
        val list = opened(Info_detail_Activity::class.java)
        // The exhibition must appear among the recommendations in flow_layout.
        await { shows(list.findViewById(R.id.flow_layout), "2023中国国际软件博览会") }
        // The row is then tapped in pull_refresh_list, the list below the recommendations.
        tapRow(list.findViewById(R.id.pull_refresh_list), "2023中国国际软件博览会")
        val exhibitors = opened(ExhibitDesListActivity::class.java)
        await { row(exhibitors.findViewById(R.id.recycler), name) != null }

        // The VIP export button opens a DataSendDialogFragment on the exhibitors page.
        tap(exhibitors.findViewById(R.id.exportvip))
        var send: View? = null
        // The dialog fragment and its decor view are looked up again on each pass and kept in
        // send, so they can be reused after the wait.
        await {
            send = exhibitors.supportFragmentManager.fragments.filterIsInstance<DataSendDialogFragment>().firstOrNull()?.dialog?.window?.decorView
            send?.findViewById<View>(R.id.commit) != null
        }
        // The address that the export goes to is typed into the dialog's content field before
        // commit.
        send!!.findViewById<EditText>(R.id.content).setText("wang@qinghe.example")
        tap(send!!.findViewById(R.id.commit))
        // The export's success page must open before the history is checked.
        opened(OpSucceedActivity::class.java)
        // The export history is reached from the main screen: the "my" tab, then its data item.
        main.findViewById<View>(R.id.tv_my)!!.performClick()
        await { main.findViewById<View>(R.id.item_my_data) != null }
        tap(main.findViewById(R.id.item_my_data))
        val history = opened(MyDataActivity::class.java)
        // The history row for the exhibition-companies export must show the number of companies
        // exported.
        await { row(history.window.decorView, "展会企业导出")?.let { shows(it, "导出数量：3") } == true }
    }

    @Test
    fun aSiteFilingWithoutItsCheckTimeIsListed() {
        // Overrides the site filings route before the page opens, with one entry holding only a
        // name and a number. The list must then show "--" for the missing check time.
        server.route("Enterprise.svc/company/icpl") { JSONObject().fluentPut("icpl_list", listOf(mapOf("icpl_name" to "青禾科技官网", "icpl_number" to "浙ICP备10023456号-1"))) }
        val page = openCompany()
        tapRow(page.findViewById(R.id.recycler_intell)!!, "网站备案")
        val list = opened(Info_detail_Activity::class.java)
        await { row(list.window.decorView, "浙ICP备10023456号-1")?.let { shows(it, "审核时间：--") } == true }
    }
}
