/*
 * Shows the receipt screen for a finished order, filled from a JSON order string and company name
 * and logo passed in the intent. initView sets the layout and title, and initListener wires the
 * back button. initData parses the order into the orderInfo field and copies its eco_type into
 * mEcoType. If the order has an export remark, initData calls bindExportInfo, which parses that
 * remark as a second JSON object, and then it always calls bindOrderDetail. Both bind methods read
 * orderInfo, and bindExportInfo reads mEcoType, so both must be set first.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.ExportUtil
import com.ralmefen.eip.data.bean.ReqDataOrderBean
import app.util2.ViewUtils
import app.util2.AppUtil
import app.util2.GlideImageLoader
import app.helper.CommonUtil
import app.helper.NumberFormatHelper
import app.helper.HtmlUtils
import app.model.OrderListResult
import app.config2.AppConstants
import app.json.JsonUtil
import app.util3.StringUtils

class OrderSuccessActivity : BaseClickActivity() {

    /**
     * Null until initData runs, and still null if the intent JSON fails to parse; in that case
     * only the logo and the company name get bound.
     */
    private var orderInfo: OrderListResult.OrderDetail? = null
    private var exportBean: ReqDataOrderBean? = null

    override fun initListener() {
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener(this)
        super.initListener()
    }

    override fun initData() {
        super.initData()
        val orderInfoStr = intent.getStringExtra("orderInfo")
        var companyName = intent.getStringExtra("companyName")
        val companyLogo = intent.getStringExtra("companyLogo")

        GlideImageLoader.loadCircle(baseActivity, findViewById(R.id.order_success_logo), companyLogo)

        if (TextUtils.isEmpty(companyName)) {
            // Fallback title used when no company name is passed. bindOrderDetail overwrites this
            // same view whenever the order parses, so it stays visible only for an unparsed order.
            companyName = if (AppUtil.isCatApp()) "示例甲集团" else "示例乙集团"
        }
        findViewById<TextView>(R.id.order_success_goods_title)?.text = companyName

        val orderInfo = JsonUtil.parseObject(orderInfoStr, OrderListResult.OrderDetail::class.java)
        // Stored before bindExportInfo runs, because that method reads the money, email and mobile
        // from this field.
        this.orderInfo = orderInfo
        if (null != orderInfo) {
            // Set before bindExportInfo, which uses it to pick the filter block and the send
            // content.
            mEcoType = orderInfo.eco_type
            if (!TextUtils.isEmpty(orderInfo.eco_remark)) {
                findViewById<TextView>(R.id.spilt_line1)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.data_order_group)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.data_order_tag)?.text = "数据导出信息"
                bindExportInfo(orderInfo.eco_remark)
            } else {
                findViewById<LinearLayout>(R.id.data_order_group)?.visibility = View.GONE
                findViewById<TextView>(R.id.spilt_line2)?.visibility = View.GONE
            }
            bindOrderDetail()
        }
    }

    private fun bindOrderDetail() {
        val order = orderInfo
        order?.let {
            ViewUtils.setViewAble(!TextUtils.isEmpty(order.mo_gftel), findViewById(R.id.group_friend_phone), findViewById(R.id.group_order_type))
            findViewById<TextView>(R.id.item_friend_phone)?.text = StringUtils.getFirstStr(order.mo_gftel, "--")
            // The order type label depends only on whether a friend phone is present.
            findViewById<TextView>(R.id.item_order_type)?.text = if (!TextUtils.isEmpty(order.mo_gftel)) "赠送好友" else "自费购买"

            // A non-empty membership order name marks a member purchase; otherwise the title gets
            // the export prefix.
            var moName = if (!TextUtils.isEmpty(order.mo_ordername)) "购买${AppConstants.APP_NAME}会员-" else "数据导出-"
            // Each membership (mo_) value is passed before its export (eco_) counterpart, so one
            // screen serves both kinds of order.
            val moMoney = NumberFormatHelper.trimMoney(StringUtils.getFirstDouble(order.mo_money,order.eco_money))
            findViewById<TextView>(R.id.order_success_money)?.text = "- ¥ $moMoney"
            findViewById<TextView>(R.id.order_success_pay_way)?.text = StringUtils.getFirstStr(order.mo_payType,order.eco_payType)
            findViewById<TextView>(R.id.order_success_goods_title)?.text = moName + StringUtils.getFirstStr(order.mo_ordername,order.eco_ordername,)
            var mo_payTime = StringUtils.getFirstStr(order.mo_payTime,order.eco_payTime)
            // A timestamp of 20 or more characters, such as "yyyy-MM-ddTHH:mm:ss.SSS", has its T
            // replaced by a space and is cut to 19 characters, giving "yyyy-MM-dd HH:mm:ss". A
            // shorter value, even one of exactly 19 characters, is shown unchanged and keeps its
            // T.
            if(mo_payTime.length>=20){
                findViewById<TextView>(R.id.order_success_pay_time)?.text = mo_payTime.replace("T"," ").substring(0,19);
            }else{
                findViewById<TextView>(R.id.order_success_pay_time)?.text = mo_payTime
            }
            findViewById<TextView>(R.id.order_success_oid)?.text = StringUtils.getFirstStr(order.mo_orderid,order.eco_orderid,)
            CommonUtil.copy(findViewById(R.id.order_success_oid))
            // The trade number row appears only when either trade number field is non-empty.
            if (!TextUtils.isEmpty(StringUtils.getFirstStr(order.mo_tradeNo,order.eco_tradeNo,))) {
                findViewById<RelativeLayout>(R.id.order_success_tradeNo_group)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.order_success_tradeNo)?.text = StringUtils.getFirstStr(order.mo_tradeNo,order.eco_tradeNo,)
                CommonUtil.copy(findViewById(R.id.order_success_tradeNo))
            } else {
                findViewById<RelativeLayout>(R.id.order_success_tradeNo_group)?.visibility = View.GONE
            }
            // The coupon row shows only for a positive deduction; a zero or negative deduction
            // hides it.
            if (order.substract_money > 0) {
                findViewById<RelativeLayout>(R.id.order_success_ticket)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.order_success_ticketvalue)?.text = "-¥ " + NumberFormatHelper.trimMoney(order.substract_money)
            } else {
                findViewById<RelativeLayout>(R.id.order_success_ticket)?.visibility = View.GONE
            }
        }
    }

    private fun bindExportInfo(orderStr:String) {
        exportBean = JsonUtil.parseObject(orderStr, ReqDataOrderBean::class.java)
        exportBean?.let {
            // The order's eco_money replaces the amount parsed from the remark whenever orderInfo
            // exists, which is always the case when this runs from initData.
            it.money = if (orderInfo != null) orderInfo!!.eco_money else it.money
            // Pay type "v" shows the free label in place of the amount.
            val pay_type = if ("v" == it.pay_type) "免费" else "¥ " + NumberFormatHelper.trimMoney(it.money) + "元"

            // Turns a null or empty name into "", so later reads see a non-null value.
            it.oc_name = if (TextUtils.isEmpty(it.oc_name)) "" else it.oc_name
            // The key shown is the first non-empty value of name, business, stockholder, industry
            // keyword or query string, and "无" if all of them are empty.
            val oc_name = if (!TextUtils.isEmpty(it.oc_name)) it.oc_name else if (!TextUtils.isEmpty(it.oc_business)) it.oc_business
            else if (!TextUtils.isEmpty(it.oc_stock_holder)) it.oc_stock_holder else if (!TextUtils.isEmpty(it.hy_keyword)) it.hy_keyword
            else if (!TextUtils.isEmpty(it.query_str)) it.query_str else "无"
            // A non-zero count is kept. Otherwise an inclusive range is used, so start 1 and end
            // 500 give 500. When start is 0, end itself is the count, so end 200 gives 200.
            it.count = if (it.count != 0L) it.count else if (it.start != 0L) it.end - it.start + 1 else it.end
            findViewById<TextView>(R.id.data_order_key)?.text = oc_name
            findViewById<TextView>(R.id.data_order_fanwei)?.text = HtmlUtils.fromHtml("搜索范围：<font color=\"#949494\">${it.range_tag}</font>")
            findViewById<TextView>(R.id.data_order_count)?.text = HtmlUtils.fromHtml("导出数量：<font color=\"#949494\">本次共导出</font><font color=\"#FFB98B\">${it.count}</font><font color=\"#949494\">条查询结果</font>")
            findViewById<TextView>(R.id.data_order_money)?.text = HtmlUtils.fromHtml("支付金额：<font color=\"#FFB98B\">$pay_type</font>")
            findViewById<TextView>(R.id.data_order_format)?.text = HtmlUtils.fromHtml("发送格式：<font color=\"#949494\">Excel</font>")
            findViewById<TextView>(R.id.data_order_email1)?.text = HtmlUtils.fromHtml("收件邮箱：<font color=\"#949494\">${orderInfo?.eco_email}</font>")
            findViewById<TextView>(R.id.data_order_phone1)?.text = HtmlUtils.fromHtml("手机号码：<font color=\"#949494\">${if (orderInfo != null) orderInfo?.eco_mobile else null}</font>")
            // The filter summary lines appear only for export type 1.
            if (1 == mEcoType) {
                findViewById<RelativeLayout>(R.id.data_order_filter_group)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.data_order_filter)?.text = "经营状态：" + it.oc_status_tag + "\n注册资本：" + it.oc_regm_tag + "\n企业类型：" + it.oc_type_tag + "\n区　　域：" + it.oc_area_tag + "\n行　　业：" + it.oc_trade_tag + "\n排　　序：" + it.oc_sort_tag
            } else {
                findViewById<RelativeLayout>(R.id.data_order_filter_group)?.visibility = View.GONE
            }
            // The send content text comes from the export type alone; the false argument is passed
            // as it stands.
            val sendcontent = ExportUtil.getSendContent(mEcoType, false)
            findViewById<TextView>(R.id.data_order_fsnr)?.text = sendcontent
            "v" == it.pay_type
        }
    }


    /**
     * Sets the layout and the page title.
     */
    override fun initView() {
        setContentView(R.layout.activity_order_success)
        findViewById<TextView>(R.id.txt_title)?.text = "账单详情"
    }

    /**
     * Only the back button is handled here. It closes the screen, and every click is passed to
     * super first.
     */
    override fun singleClick(v: View?) {
        super.singleClick(v)
        v?.let {
            if (it.id == R.id.imgbtn_left_back) {
                finish()
            }
        }
    }

}
