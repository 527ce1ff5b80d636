/*
 * Turns export parameters passed in the intent into an export order and hands that order to the
 * export page. initData reads the raw extras, and parseExtras decodes the JSON filters and the
 * export count. startExport merges them into a ReqDataOrderBean whose keyword, range tag and
 * export type depend on the input type. sendExportToH5 then reads that stored order to build the
 * ExportToH5 query, routes to the export page and closes this activity.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.ExportUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.ExportToH5
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.data.bean.ReqDataOrderBean
import app.util3.StringUtils
import app.util3.ToastUtils
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.JobFilter
import app.model.SearchFilter
import app.util2.ViewUtils2

class V_i_p_ExportOrderActivity : BaseClickActivity() {
    private var orgCompanyBean: OrgCompanyBeanP? = null
    private var employBean: JobFilter? = null
    private var wdQueryBean: SearchFilter? = null
    private var dataOrderBean: ReqDataOrderBean? = null
    private var hyKeyword: String? = null
    private var exportCount: Long = 0
    /**
     * Holds 1 once a positive count is parsed and 0 otherwise, and becomes the first index of the
     * export range.
     */
    private var hasExportCount: Long = 0
    /**
     * Equals exportCount when that is positive, and is used as both the end and the count of the
     * range.
     */
    private var exportTotal: Long = 0
    private var searchType: Int = 0

    override fun initData() {
        mInputType = intent.getStringExtra("INPUT_TYPE")
        hyKeyword = intent.getStringExtra("TYPE_EXPORT_HY_KEYWORD")
        searchType = StringUtils.strToInt(intent.getStringExtra("SEARCH_TYPE"))
        parseExtras("TYPE_EXPORT_COUNT", "TYPE_EXPORT_EIP", "TYPE_EXPORT_WD_QUERY", "TYPE_EXPORT_EMPLOY")
        // parseExtras finishes the activity when there is nothing to export
        if (isFinishing) return
        // This is also reached when the count extra is missing or empty, because parseExtras skips
        // empty values; in that case start, end and count all stay 0.
        startExport()
    }

    private fun parseExtras(vararg keys: String) {
        // Keys are handled in the order they are passed. The count key comes first, so the early
        // return on a non-positive count leaves every filter unparsed.
        for (str in keys) {
            val stringExtra = intent.getStringExtra(str)
            if (!TextUtils.isEmpty(stringExtra)) {
                when (str) {
                    "TYPE_EXPORT_EIP" -> orgCompanyBean = JsonUtil.parseObject(stringExtra, OrgCompanyBeanP::class.java)
                    "TYPE_EXPORT_COUNT" -> {
                        exportCount = StringUtils.strToLong(stringExtra)
                        if (exportCount > 0) {
                            hasExportCount = 1
                            exportTotal = exportCount
                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无相关数据")
                            finish()
                            return
                        }
                    }
                    "TYPE_EXPORT_WD_QUERY" -> wdQueryBean = JsonUtil.parseObject(stringExtra, SearchFilter::class.java)
                    "TYPE_EXPORT_EMPLOY" -> employBean = JsonUtil.parseObject(stringExtra, JobFilter::class.java)
                }
            }
        }
    }

    private fun resolveCount(bean: ReqDataOrderBean): Long = when {
        bean.count != 0L -> bean.count
        bean.start != 0L -> bean.end - bean.start + 1
        else -> bean.end
    }

    /**
     * Picks the first non-empty value, with the intent's keyword ahead of the bean fields. For
     * example, an empty hyKeyword and oc_name with an oc_business of "x" yields "x", and all empty
     * yields "无".
     */
    private fun resolveKeyword(bean: ReqDataOrderBean): String? = when {
        !TextUtils.isEmpty(hyKeyword) -> hyKeyword
        !TextUtils.isEmpty(bean.oc_name) -> bean.oc_name
        !TextUtils.isEmpty(bean.oc_business) -> bean.oc_business
        !TextUtils.isEmpty(bean.oc_stock_holder) -> bean.oc_stock_holder
        !TextUtils.isEmpty(bean.hy_keyword) -> bean.hy_keyword
        !TextUtils.isEmpty(bean.query_str) -> bean.query_str
        !TextUtils.isEmpty(bean.e_name) -> bean.e_name
        else -> "无"
    }

    private fun getExportLimit(): Long = when (mInputType) {
        "TYPE_SEARCH_NEW" -> 1000L
        else -> 10000L
    }

    private fun sendExportToH5() {
        val query = ExportToH5()
        query.ex_count = exportCount
        query.ex_email = UserSession.getEmail()
        query.ex_key = StringUtils.urlCodeToU8(dataOrderBean?.hy_keyword ?: "无")
        query.ex_filter = StringUtils.urlCodeToU8(intent?.getStringExtra("TYPE_EXPORT_TAG_FILTER"))
        // ex_field and ex_type both come from the same export count type that startExport stored
        // as ecl_type.
        query.ex_field = StringUtils.urlCodeToU8(
            ExportUtil.getSendContent(
                ExportUtil.getExportCountType(mInputType, searchType), true))
        query.ex_type = dataOrderBean?.ecl_type ?: 0
        PageRouter.toExportPager(this, query, dataOrderBean)
        // Closes this activity once the export page is launched, so going back skips it.
        finish()
    }

    private fun startExport() {
        val bean = ReqDataOrderBean()
        // For a count extra of "250", this sets start 1, end 250 and count 250.
        bean.start = hasExportCount
        bean.end = exportTotal
        bean.count = exportTotal
        // The three filters, any of which may still be null, are applied in this order so the
        // keyword below is resolved from the filled fields.
        bean.setData(orgCompanyBean)
        bean.setData(wdQueryBean)
        bean.setData(employBean)
        // Ensures oc_name is never null afterwards; resolveKeyword still treats the empty value as
        // absent.
        bean.oc_name = if (TextUtils.isEmpty(bean.oc_name)) "" else bean.oc_name
        bean.hy_keyword = resolveKeyword(bean)
        bean.range_tag = QzTypeUtil.getSearchRangeTag(mInputType)
        bean.ecl_type = ExportUtil.getExportCountType(mInputType, searchType)
        bean.fun_type = intent.getStringExtra("fun_type")
        // The order is stored in the field because sendExportToH5 reads it from there rather than
        // taking it as a parameter.
        dataOrderBean = bean
        sendExportToH5()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_order_data_new)
    }
}
