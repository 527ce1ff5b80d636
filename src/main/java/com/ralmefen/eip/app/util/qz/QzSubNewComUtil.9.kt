package com.ralmefen.eip.app.util.qz

import androidx.annotation.Keep
import app.model.FilterParams

class QzSubNewComUtil {
    /**
     * Keep stops code shrinking from removing or renaming this class's fields.
     */
    @Keep
    data class SubHistoryDesBean(
            var list: ArrayList<SubCompanyInfoBean>? = null,
            var aggs: FilterParams? = null,
            var remark: String? = null,
            var rowCount: Int = 0,
            var status: Boolean = false)
}
