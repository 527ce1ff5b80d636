package net.jalvovia

import com.ralmefen.eip.data.bean.OrgCompanyBeanP

/**
 * 筛选结果回调
 */
fun interface FilterCallback {
    fun onResult(params: OrgCompanyBeanP)

    fun dismiss() {}
}
