/*
 * Renders order export records as list rows, with labels chosen by whether the record is a credit
 * report export or a search export. convert gathers its texts from the private helpers, and each
 * helper branches on isReportExport. The download label checks whether a local file exists, using
 * the name built by getExportFileName. The row group and the send, share and download buttons are
 * registered as child clicks for the host to act on, and whether the export succeeded decides
 * which parts show and which buttons respond.
 */
package com.ralmefen.eip.ui.adapter.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.EipTextFormatter
import app.helper.NumberFormatHelper
import app.model.OrderListResult
import app.util3.FileStorage
import app.util3.StringUtils

class VipExportAdapter(layoutResId: Int, data: List<OrderListResult.OrderDetail>?, type: Int) :
    BaseQuickAdapter<OrderListResult.OrderDetail, BaseViewHolder>(layoutResId, data) {

    public override fun convert(baseViewHolder: BaseViewHolder, bean: OrderListResult.OrderDetail) {
        // The count row is hidden for search exports, so getCountText only shows up on report
        // exports.
        baseViewHolder.setText(R.id.item_title, getTypeText(bean))
            .setText(R.id.item_date, getGenerateTimeText(bean))
            .setText(R.id.item_keyword_tag, getKeywordLabel(bean))
            .setText(R.id.item_keyword, getKeywordValue(bean))
            .setText(R.id.item_count, getCountText(bean))
            .setText(R.id.item_download, getDownloadStateText(getExportFileName(bean), bean))
            .addOnClickListener(R.id.item_group)
            .addOnClickListener(R.id.item_send, R.id.item_share)
            .addOnClickListener(R.id.item_download)
            .setGone(R.id.item_count, !bean.isReportExport())
        // The state label appears only while the export has not succeeded, coloured by the
        // record's own state colour.
        baseViewHolder.setText(R.id.item_state, bean.exportStateText).setTextColor(R.id.item_state, bean.exportStateColor)
            .setGone(R.id.item_state, !bean.isExportSucceed())

        baseViewHolder.setGone(R.id.group_menu, bean.isExportSucceed())
        baseViewHolder.setTextColor(R.id.item_send, bean.exportBtColor).setTextColor(R.id.item_share, bean.exportBtColor)
            .setTextColor(R.id.item_download, bean.exportBtColor)
        baseViewHolder.setBackgroundRes(R.id.item_send, bean.exportBtBg).setBackgroundRes(R.id.item_share, bean.exportBtBg)
            .setBackgroundRes(R.id.item_download, bean.exportBtBg)
        // All three buttons take their colour and background from the record, but they accept taps
        // only once the export has succeeded.
        baseViewHolder.setEnabled(R.id.item_send, bean.isExportSucceed()).setEnabled(R.id.item_share, bean.isExportSucceed())
            .setEnabled(R.id.item_download, bean.isExportSucceed())
    }

    /**
     * 获取导出类型文本
     */
    private fun getTypeText(bean: OrderListResult.OrderDetail): String {
        return if (bean.isReportExport()) ("信用报告") else (bean.show_type)
    }

    /**
     * 获取生成时间文本
     */
    private fun getGenerateTimeText(bean: OrderListResult.OrderDetail): String {
        // show_datetime is preferred, and the formatted cr_date_s is the fallback passed to
        // getFirstStr.
        return "生成时间：${StringUtils.getFirstStr(bean.show_datetime, NumberFormatHelper.formatData(bean.cr_date_s))}"
    }

    /**
     * 获取检索条件标签文本
     */
    private fun getKeywordLabel(bean: OrderListResult.OrderDetail): String {
        return if (bean.isReportExport()) ("公司名称：") else ("搜索条件：")
    }

    /**
     * 获取检索条件文本
     */
    private fun getKeywordValue(bean: OrderListResult.OrderDetail): String {
        return if (bean.isReportExport()) (StringUtils.getFirstStr(bean.cr_oc_name, "--")) else (StringUtils.getFirstStr(bean.ecl_searchkeywords, "--"))
    }

    /**
     * 获取导出数量文本
     */
    private fun getCountText(bean: OrderListResult.OrderDetail): String {
        // A row_count of zero or less shows "--". For example, 0 gives "导出数量：--" and 25 gives
        // "导出数量：25".
        return "导出数量：${if (bean.row_count > 0) (bean.row_count.toString()) else ("--")}"
    }

    private fun getDownloadStateText(filePath: String, bean: OrderListResult.OrderDetail): String {
        val isFileExist = FileStorage.isFileExist(filePath)
        val stateStr: String
        // Checks run in order. An existing file, or an active download at 100, reads as
        // downloaded. An active download with progress 40 reads "下载中 40%", and one at 0 reads
        // "下载中". A record that is not downloading and has no file always reads "下载数据", whatever
        // its progress.
        stateStr = if (isFileExist || (bean.is_downing && bean.downing_progress == 100)) ("已下载") else if (bean.is_downing && bean.downing_progress > 0) {
            //未下载，正在下载，有下载百分比，显示下载百分比
            "下载中 " + bean.downing_progress + "%"
        } else if (bean.is_downing) {
            // 正在下载，没有下载百分比
            "下载中"
        } else {
            "下载数据"
        }
        return stateStr
    }

    /**
     * 获取导出文件名
     */
    private fun getExportFileName(bean: OrderListResult.OrderDetail): String {
        val exportFileName: String
        // Report and search exports use different naming helpers, so the existence check looks for
        // the file under the scheme that matches the record.
        exportFileName = if (bean.isReportExport()) {
            EipTextFormatter.getReportEx_port_FileName(bean)
        } else {
            EipTextFormatter.getV_i_p_Ex_portFileName(bean)
        }
        return exportFileName
    }

    /**
     * 重置item边距
     */
    private fun setItemMargin(helper: BaseViewHolder) {
        // The first row gets a 10dp top margin and later rows get none. All rows keep 8dp on the
        // left, right and bottom.
        if (helper.layoutPosition == 0) {
            ViewUtils.setMargin(
                helper.getView(R.id.item_group), ViewUtils2.dip2px(8), ViewUtils2.dip2px(10), ViewUtils2.dip2px(8),
                ViewUtils2.dip2px(8)
            )
        } else {
            ViewUtils.setMargin(
                helper.getView(R.id.item_group), ViewUtils2.dip2px(8), 0, ViewUtils2.dip2px(8), ViewUtils2.dip2px(8)
            )
        }
    }
}
