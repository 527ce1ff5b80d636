/*
 * Shows the details of a report passed in the intent under "report". The header, prices, delivery,
 * image and summary are filled straight from that object, and a POST to the report-catalog
 * endpoint is parsed into a ReportCatalog. The chart and catalog adapters are bound to chartlist
 * and cataloglist, which start empty. Each toggle handler fills or clears its list from the parsed
 * catalog and then notifies the adapter. Toggles do nothing until the request has succeeded and
 * created the adapters. The remaining buttons start a phone call, an online chat page or the order
 * screen.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.NewsContent
import com.ralmefen.eip.data.bean.ReportsBean
import com.ralmefen.eip.ui.activity.setting.ChatOnlineActivity
import com.ralmefen.eip.ui.adapter.other.BaseMMAdapter
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_show_report.*

import app.util2.ViewUtils
import app.util2.ReportUrls
import app.util2.ScreenUtils
import app.util2.GlideImageLoader
import app.util2.ViewUtils2
import app.util2.IntentHelper

import app.helper.CommonUtil
import app.helper.UserSession
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.AppStateFlags

import app.model.ReportCatalog

import app.json.JsonUtil
import app.json.DeviceUtil

import app.util3.StringUtils
import app.util3.Logger2

import net.jalvovia.BaseCallback

class ShowReportActivity : BaseActivity() {

    /**
     * Read from the intent in onCreate. Every view-filling method dereferences it with !!, so they
     * run only after the null check there.
     */
    var report: ReportsBean.Report? = null
    /**
     * Null until initData's request succeeds and parses, and the chart and catalog toggles return
     * early while it is null.
     */
    var reportsbean: ReportCatalog? = null


    /**
     * Each adapter is created only when its part of the parsed catalog is non-empty. While it is
     * null, the matching toggle does nothing.
     */
    var chartad: ChartAdapter? = null
    var catalogad: CatalogAdapter? = null

    /**
     * Both lists start collapsed, which matches their empty backing lists.
     */
    var opencatalog = false
    var openchart = false

    /**
     * These instances are handed to the adapters by reference. The toggles change these lists and
     * not the adapters' copies, so they must stay the same objects.
     */
    var chartlist: MutableList<ReportCatalog.ChartItem> = ArrayList()
    var cataloglist: MutableList<ReportCatalog.ReportItem> = ArrayList()

    /**
     * Starts true because initView fills summary_text at once.
     */
    var opensummary = true

    var openAll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_report)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // This dialog is dismissed in initData's success callback.
        showLoadingDialog()
        ViewUtils2.setLeftImg(report_consult, R.drawable.icon_report_help, 18, 18)
        // The safe cast yields null when the extra is missing or of another type. initView and
        // initData are then skipped, and only the title bar is set up.
        report = intent.getSerializableExtra("report") as? ReportsBean.Report
        title()
        if (report != null) {
            initView()
            initData()
        }
        // The seven views take the opposite enabled setting from tip_jjxr, and the flag read
        // decides which side is on.
        ViewUtils.setViewAble(!AppStateFlags.is_in_h__w_verify(), report_price,
                report_sendWay,
                textView2,
                phone1,
                phone2,
                report_LinearLayout1,
                shadow_bottom)
        ViewUtils.setViewAble(AppStateFlags.is_in_h__w_verify(), tip_jjxr)

    }

    /**
     * Sets the fixed header text and wires the back button to close the activity.
     */
    fun title() {
        txt_title?.text = "报告详情"
        imgbtn_left_back?.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    /**
     * The request carries the report's gid, type "report" and the device brand and model. When a
     * user is logged in it also carries their id and name, and otherwise empty strings. Paging
     * fields are sent empty.
     */
    private fun initData() {
        val c = NewsContent()
        c.n_gid = report!!.r_gid
        c.vl_cateId = ""
        c.vl_type = "report"
        if (UserSession.isLogin()) {
            c.vl_userId = UserSession.getUid()   // 用户ID
            c.vl_userName = UserSession.getUname()
        } else {
            c.vl_userId = ""
            c.vl_userName = ""

        }
        c.vl_screenSize = DeviceUtil.getDeviceBrandAndModel()
        c.page = ""
        c.pagesize = ""
        RxHttp.reqNor(this, c, ReportUrls.REPORTS_CATALOG, RxHttp.HttpMethod.POST, object : BaseCallback<String?>(false, true) {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                Logger2.i(result)
                // If parsing gives null, the handler returns before creating either adapter.
                reportsbean = JsonUtil.parseObject(result, ReportCatalog::class.java)
                if (reportsbean == null) return
                val size = if (reportsbean != null) reportsbean!!.chartCatalog.size else 0
                if (size != 0) {
                    // The adapter is bound to a still-empty list, so no rows appear until the
                    // chart toggle fills it.
                    chartad = ChartAdapter(chartlist, baseActivity)
                    listView_chart!!.adapter = chartad
                }
                if (reportsbean!!.reportCatalog.size != 0) {
                    catalogad = CatalogAdapter(cataloglist, baseActivity)
                    listView_catalog!!.adapter = catalogad
                }
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Shows the picture at r_description, the same value Glide loads into report_show_Image, and
     * does nothing when it is empty.
     */
    private fun onImageClick(v: View?) {
        if (!TextUtils.isEmpty(report!!.r_description)) {
            CommonUtil.showImg(report!!.r_description)
        }
    }

    private fun initView() {
        report_titile?.text = report!!.r_title
        report_time?.text = "最新修订：" + report!!.r_publishDate
        // Each price string is parsed to Float and truncated to Int, so "1999.50" shows as 1999. A
        // non-numeric value throws NumberFormatException here.
        report_price?.text = "中文版全价：" + report!!.r_price.toFloat().toInt() + "  电子版："+report!!.r_eprice.toFloat().toInt() + "  印刷版："+report!!.r_printPrice.toFloat().toInt()
        report_sendWay?.text = "寄送方式：" + report!!.r_sendWay
        phone1!!.setOnClickListener(::onPhone1Click)
        phone2!!.setOnClickListener(::onPhone2Click)
        group_report_consult!!.setOnClickListener(::onConsultClick)
        report_buy!!.setOnClickListener(::onBuyClick)
        GlideImageLoader.load(baseActivity, report_show_Image, report?.r_description)
        // Both width and height are set to the screen width, giving a square image.
        ViewUtils.setViewSize(report_show_Image, ScreenUtils.getScreenW(), ScreenUtils.getScreenW())

        report_show_Image!!.setOnClickListener(::onImageClick)
        report_relativelayout1!!.setOnClickListener(::onCatalogToggleClick)
        report_relativelayout2!!.setOnClickListener(::onChartToggleClick)
        // A null summary falls back to "" before HTML parsing.
        summary_text?.text = HtmlUtils.fromHtml(StringUtils.getFirstStr(report!!.r_summary, ""))
        report_relativelayout3!!.setOnClickListener(::onSummaryToggleClick)

    }

    /**
     * Collapsing clears the text and disables the view. Expanding renders the summary again from
     * report and scrolls to the bottom. An analytics event is sent in both cases.
     */
    private fun onSummaryToggleClick(v: View?) {
        if (report == null)
            return
        if (opensummary) {
            summary_text?.text = ""
            open_summary?.text = "+ 展开内容摘要"
            opensummary = false
            ViewUtils.setViewAble(false, summary_text)
        } else {
            summary_text?.text = HtmlUtils.fromHtml(StringUtils.getFirstStr(report!!.r_summary, ""))
            open_summary?.text = "- 收起内容摘要"
            opensummary = true
            scrollView_c?.fullScroll(View.FOCUS_DOWN)
            ViewUtils.setViewAble(true, summary_text)
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ReportDes_ShowOrHide_ZhaiYao")

    }

    /**
     * Expanding appends every chart item to chartlist, and collapsing clears it. Because the two
     * states alternate, items are never appended twice.
     */
    private fun onChartToggleClick(v: View?) {
        if (chartad == null || reportsbean == null)
            return
        if (openchart) {
            chartlist.clear()
            open_chart?.text = "+ 展开图表"
            openchart = false
            ViewUtils.setViewAble(false, listView_chart)
        } else {
            chartlist.addAll(reportsbean!!.chartCatalog)
            open_chart?.text = "- 收起图表"
            openchart = true
            ViewUtils.setViewAble(true, listView_chart)
        }
        // The adapter reads the shared list, so this refresh is what makes the rows appear or
        // vanish.
        chartad!!.notifyDataSetChanged()
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ReportDes_ShowOrHide_TuBiao")
    }


    /**
     * Works like the chart toggle, using the report catalog, cataloglist and catalogad.
     */
    private fun onCatalogToggleClick(v: View?) {
        if (catalogad == null || reportsbean == null)
            return
        if (opencatalog) {
            cataloglist.clear()
            open_catalog?.text = "+ 展开目录"
            opencatalog = false
            ViewUtils.setViewAble(false, listView_catalog)
        } else {
            cataloglist.addAll(reportsbean!!.reportCatalog)
            open_catalog?.text = "- 收起目录"
            opencatalog = true
            ViewUtils.setViewAble(true, listView_catalog)
        }
        catalogad!!.notifyDataSetChanged()
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ReportDes_ShowOrHide_Dir")

    }

    /**
     * Dials the trimmed text currently shown in the phone1 view.
     */
    private fun onPhone1Click(v: View?) {
        IntentHelper.callPhone(baseActivity, StringUtils.trimStr(phone1))
    }

    private fun onPhone2Click(v: View?) {
        IntentHelper.callPhone(baseActivity, StringUtils.trimStr(phone2))
    }

    private fun onConsultClick(v: View?) {
        // The array is spread as key and value arguments, so the chat activity receives the
        // address under "url".
        val s = arrayOf("url", "http://www6.53kf.com/webCompany.php?arg=YOUR_53KF_COMPANY_ID&style=1")
        PageRouter.startActivity(ChatOnlineActivity::class.java, *s)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ReportDes_ZiXun")
    }

    /**
     * Passes the same Report to OrderActivity under the "report" key.
     */
    private fun onBuyClick(v: View?) {
        val i = Intent()
        i.setClass(this, OrderActivity::class.java)
        i.putExtra("report", report)
        startActivity(i)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ReportDes_Buy")

    }


    /**
     * Each row inflates chart_item once and caches its TextView in a ViewHolder kept on the row's
     * tag for later reuse.
     */
    inner class ChartAdapter(list: List<*>?, context: Context?) : BaseMMAdapter<List<*>?>(list as MutableList<List<*>?>, context) {


        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val viewHolder: ViewHolder
            val view: View

            if (convertView == null) {
                viewHolder = ViewHolder()
                view = View.inflate(context, R.layout.chart_item, null)
                viewHolder.chart_item = view.findViewById<View>(R.id.chart_text) as TextView


                view.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ViewHolder
                view = convertView

            }
            // Items are cast to ChartItem, so a list holding another type throws
            // ClassCastException here.
            val chartItem = list[position] as ReportCatalog.ChartItem

            // The trim removes leading and trailing characters up to and including space, which
            // covers control characters as well as spaces.
            viewHolder.chart_item?.text = chartItem.title.trim { it <= ' ' }

            ViewUtils.setTextSize(viewHolder.chart_item, 14f)
            return view
        }
    }

    inner class ViewHolder {
        var chart_item: TextView? = null

    }

    /**
     * Builds each row at runtime. text_1 holds the first-level title. For each second-level entry,
     * text_2 holds an inflated report_cata_item row followed by plain TextViews for its
     * third-level titles.
     */
    inner class CatalogAdapter(list: List<*>?, context: Context?) : BaseMMAdapter<List<*>?>(list as MutableList<List<*>?>, context) {

        private var textView3: TextView? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val viewholder: CatalogViewHolder
            val view: View
            if (convertView == null) {
                viewholder = CatalogViewHolder()
                view = View.inflate(context, R.layout.reportscatalog, null)
                viewholder.text_1 = view.findViewById<View>(R.id.text_1) as LinearLayout
                viewholder.text_2 = view.findViewById<View>(R.id.text_2) as LinearLayout
                view.tag = viewholder
            } else {
                viewholder = convertView.tag as CatalogViewHolder
                // A recycled row still holds the views of its previous position. Clearing both
                // containers stops them from piling up.
                viewholder.text_1!!.removeAllViews()
                viewholder.text_2!!.removeAllViews()
                view = convertView
            }
            val reportItem = list[position] as ReportCatalog.ReportItem
            // An item with an empty title leaves both containers empty, even when it has children.
            if (!TextUtils.isEmpty(reportItem.title)) {
                val textView = TextView(this@ShowReportActivity)
                ViewUtils.setTextSize(textView, 14f)
                ViewUtils.setTextBold(textView, true)
                ViewUtils.setPadding(textView, 0, 5, 0, 12)
                textView.text = reportItem.title//一级标题
                viewholder.text_1!!.addView(textView)
                if (reportItem.content != null && reportItem.content.size != 0) {
                    for (i in 0 until reportItem.content.size) {
                        val view1 = View.inflate(context, R.layout.report_cata_item, null) //存2级标题
                        val textview1 = view1.findViewById<View>(R.id.text_op) as TextView
                        // The click listener captures this variable by reference. It therefore
                        // sees the last third-level TextView assigned to it in the inner loop, or
                        // null when the entry has no third-level items.
                        var ownTextView3: TextView? = null
                        textview1.setOnClickListener {
                            ownTextView3?.visibility = View.VISIBLE
                        }
                        val textView2 = view1.findViewById<View>(R.id.text_txt) as TextView
                        textView2.text = reportItem.content[i].title // 二级标题
                        ViewUtils.setTextSize(textView2, 14f)
                        ViewUtils.setTextBold(textView2, true)
                        ViewUtils.setPadding(textView2, 0, 0, 0, 5)
                        viewholder.text_2!!.addView(view1)//存二级标题
                        // Second-level entries with no children keep only their own row.
                        if (reportItem.content[i].content == null || reportItem.content[i].content.size == 0) {
                            continue
                        }
                        for (j in 0 until reportItem.content[i].content.size) {
                            // textView3 is one adapter field that is overwritten for every
                            // third-level title, across all rows.
                            textView3 = TextView(this@ShowReportActivity)
                            ViewUtils.setTextSize(textView3, 14f)
                            // Indented by 32 on the left so third-level titles sit under their
                            // second-level heading.
                            ViewUtils.setPadding(textView3, 32, 0, 0, 5)
                            textView3?.text = reportItem.content[i].content[j].title
                            viewholder.text_2!!.addView(textView3)
                            ownTextView3 = textView3

                        }

                    }

                }


            }
            return view
        }


    }

    inner class CatalogViewHolder {
        var text_1: LinearLayout? = null
        var text_2: LinearLayout? = null
    }


}
