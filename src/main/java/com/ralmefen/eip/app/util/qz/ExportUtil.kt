/*
 * Maps a search page's type string and search mode to a numeric export category, and maps that
 * category back to the string resource used as the send text. ExType holds the category codes that
 * both methods compare against. ExStateType holds a separate set of codes for an export's
 * progress.
 */
package com.ralmefen.eip.app.util.qz

import app.util2.ViewUtils2
import com.ralmefen.eip.R

object ExportUtil {

    /**
     * A null or unrecognised inputType falls through to the last branch, where searchType 0 gives
     * COMPANY (1) and any other value gives ADVANCE (2). For example, (null, 3) returns 2.
     */
    fun getExportCountType(inputType: String?, searchType: Int): Int {
        return when {
            "TYPE_SEARCH_TRADE" == inputType -> ExType.TRADE.v // "口岸搜索"
            "TYPE_SEARCH_BRAND" == inputType -> ExType.BRAND.v // "品牌搜索"
            "TYPE_SEARCH_PATENTS" == inputType -> ExType.PATENT.v // "专利搜索"
            "TYPE_SEARCH_EMPLOY" == inputType -> ExType.EMPLOY.v // "外招搜索"
            "TYPE_SEARCH_NEW" == inputType || "TYPE_SEARCH_NEW_ADD_COM" == inputType -> ExType.NEW_COMPANY.v // "非实名列表"
            "TYPE_SEARCH_ADVANCED_POS" == inputType -> ExType.POI.v // 地图附近查询
            else -> if (searchType == 0) ExType.COMPANY.v else ExType.ADVANCE.v // "普通搜索" "高级搜索"
        }
    }

    fun getSendContent(exportType: Int, isExportVIP: Boolean): String? {
        return getSendContentDefault(exportType, isExportVIP)
    }

    /**
     * Brand, patent and employ categories get their own text whatever isExportVIP is. Every other
     * code, COMPANY or POI included, is chosen by the VIP flag alone. For example, (6, false)
     * gives tv_brand and (1, false) gives tv_fsnr_pay.
     */
    fun getSendContentDefault(exportType: Int, isExportVIP: Boolean): String? {
        return ViewUtils2.getString(
                when {
                    exportType == ExType.BRAND.v -> R.string.tv_brand
                    exportType == ExType.PATENT.v -> R.string.tv_patent
                    exportType == ExType.EMPLOY.v -> R.string.tv_employ
                    isExportVIP -> R.string.tv_fsnr
                    else -> R.string.tv_fsnr_pay
                })
    }

    /**
     * The codes are not contiguous, since 3 and 9 are unused. getExportCountType never returns
     * BATCH, EXPO or DATA_VIP.
     */
    enum class ExType(var v: Int) {
        COMPANY(1),//普通搜索
        ADVANCE(2),//高级搜索
        BATCH(4),//批量导出
        TRADE(5),//贸易搜索
        BRAND(6),//品牌搜索
        PATENT(7),//专利搜索
        EXPO(8),//展会
        EMPLOY(10),//外招搜索
        NEW_COMPANY(11),//企业搜索下的，未实名特点
        POI(12),
        DATA_VIP(100)//VIP下载
    }

    enum class ExStateType(var v: Int) {
        ING(110),//导出中
        FAIL(120),//失败
        SUCCEED(130)//成功
    }
}
