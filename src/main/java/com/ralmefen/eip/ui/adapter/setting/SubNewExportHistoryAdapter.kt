/*
 * Binds each export history record to one row: the title, plus export time, subscription name and
 * exported count, each passed through StringUtils.getFirstStr with "--" as the fallback.
 */
package com.ralmefen.eip.ui.adapter.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import app.util3.StringUtils

/**
 * 导出历史列表适配器
 */
class SubNewExportHistoryAdapter(layoutResId: Int, data: List<QzSubNewComUtil.SubExportHistoryBean>?, var type: Int = 0) :
    BaseQuickAdapter<QzSubNewComUtil.SubExportHistoryBean, BaseViewHolder>(layoutResId, data) {

    public override fun convert(baseViewHolder: BaseViewHolder, bean: QzSubNewComUtil.SubExportHistoryBean) {
        // The export button is only registered as a child click, so the host screen handles it
        // through the adapter's child-click listener rather than here.
        baseViewHolder.setText(R.id.item_title, bean.getTitle())
            .setText(R.id.item_date, "导出时间：${StringUtils.getFirstStr(bean.se_create_time, "--")}")
            .setText(R.id.item_name, "订阅名称：${StringUtils.getFirstStr(bean.cbk_name, "--")}")
            .setText(R.id.item_count, "导出数量：${StringUtils.getFirstStr(bean.se_export_company_count, "--")}")
            .addOnClickListener(R.id.item_export)
    }

}
