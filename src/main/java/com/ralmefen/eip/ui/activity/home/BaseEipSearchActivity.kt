package com.ralmefen.eip.ui.activity.home

import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import json.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionCallback
import app.util2.ViewUtils

abstract class BaseEipSearchActivity : BaseActivity() {
    /** 搜索条件 */
    var searchParams: OrgCompanyBeanP? = null

    fun getPoiEmptyView(): PermissionCallback = object : PermissionCallback() {

        override fun onSucceed() {
            ViewUtils.showView(mProgressBar)
            initLocation(true)
        }

    }

    /** 显示解析后的搜索结果 */
    abstract fun showSearchResult(result: OrgCompanyBean?)

    inner class Task {

        fun onData(json: String) {
            // A new scope for each call. The cancel() below ends it once the result is shown, so
            // nothing outlives one response.
            MainScope().launch {
                // 在 IO 线程解析并预处理结果
                val result = withContext(Dispatchers.IO) {
                    JsonUtil.parseObject(json, OrgCompanyBean::class.java)
                        ?.also {
                            it.oc_list?.forEach {
                                it.parsePretreatmentInfo()
                            }
                        }
                }
                showSearchResult(result)
                cancel()
            }
        }

    }

    protected suspend fun parseSearchParams(json: String): OrgCompanyBeanP? = withContext(Dispatchers.IO) {
        return@withContext JsonUtil.parseObject(json, OrgCompanyBeanP::class.java)
    }

    open suspend fun singleClickResult(): String = withContext(Dispatchers.IO) {
        return@withContext JsonUtil.toJSONString(searchParams)
    }

}
