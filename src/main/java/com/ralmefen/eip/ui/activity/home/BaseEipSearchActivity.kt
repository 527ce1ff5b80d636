/*
 * Runs a paged company search, sending the criteria held in searchParams to an endpoint chosen by
 * the INPUT_TYPE extra and listing the results. onCreate wires the input box, search button,
 * history view, export button and load-more paging, then parses the json extra off the main thread
 * and may start the first search. search posts the current page. Task parses and preprocesses each
 * response on an IO thread and hands it to showSearchResult, which updates the shared companies
 * list, total and mPageNum. searchParams is null until that parse finishes, and search does
 * nothing before then.
 */
package com.ralmefen.eip.ui.activity.home

import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.CommonUtil
import app.helper.CompanyItemHandler
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.adapter.home.AllNewEipAdapter
import com.ralmefen.eip.ui.view.SearchHistoryView
import net.jalvovia.JsonCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionCallback
import app.util2.ViewUtils

open class BaseEipSearchActivity : BaseActivity() {
    /** 搜索条件 */
    var searchParams: OrgCompanyBeanP? = null
    /**
     * The backing list is shared with adapter; showSearchResult mutates it in place, and item
     * clicks index into it.
     */
    private val companies = mutableListOf<OrgCompanyBean.OcListBean>()
    private val adapter = AllNewEipAdapter(R.layout.item_eip_list_new, companies)
    /** 搜索结果总数 */
    private var total = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eip_list_new)
        // Chooses, through getFirstStr, between the INPUT_TYPE extra and TYPE_SEARCH_DEFAULT; the
        // result picks the request URL, the history type and the export type.
        mInputType = StringUtils.getFirstStr(intent.getStringExtra("INPUT_TYPE"), "TYPE_SEARCH_DEFAULT")
        mBackBt = findViewById(R.id.imgbtn_left_back)
        mBackBt?.setOnClickListener { finish() }
        mProgressBar = findViewById(R.id.progressBar)
        val input = findViewById<EditText>(R.id.edittext_all)
        intent.getStringExtra("EIP_SEARCH_HINT")?.let { input.hint = it }
        // Returns true, consuming the event, only for the IME search action, which starts a fresh
        // first-page search; other actions are left to default handling.
        input.setOnEditorActionListener { _, id, _ -> (id == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(true) } }
        findViewById<View>(R.id.search)?.setOnClickListener { search(true) }
        // 会员导出 needs a login, and exports this search's count and parameters as the company-name search does.
        findViewById<View>(R.id.export_vip)?.setOnClickListener {
            if (UserSession.isLogin(this)) PageRouter.startActivity(V_i_p_ExportOrderActivity::class.java, "TYPE_EXPORT_COUNT", total.toString(),
                "TYPE_EXPORT_EIP", JsonUtil.toJSONString(searchParams), "TYPE_EXPORT_TAG_FILTER", QzTypeUtil.getTagFilter(searchParams),
                "INPUT_TYPE", mInputType, "fun_type", intent.getStringExtra("fun_type"))
        }
        findViewById<SearchHistoryView>(R.id.view_history)?.apply {
            // Only the exact string "true" hides the history; any other value, or no extra at all,
            // shows it.
            visibility = if (intent.getStringExtra("TAG_DONT_SHOW_HISTORY") == "true") View.GONE else View.VISIBLE
            setInputType(mInputType).setItemClickResultListener(object : SearchHistoryView.ItemClickResultListener {
                override fun onClickResult(info: SearchHistoryView.OcInfo?) {
                    input.setText(info?.ocname)
                    search(true)
                }
            }).init()
        }
        mRecyclerView = findViewById<RecyclerView>(R.id.pull_refresh_list)?.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // Reaching the end of the list requests the next page without re-reading the input
            // box.
            adapter.setOnLoadMoreListener({ search(false) }, it)
        }
        adapter.setOnItemChildClickListener { _, view, i ->
            CompanyItemHandler.parseDefaultCompanyItemClick(view.id, companies[i], searchParams?.oc_name)
        }
        val json = intent.getStringExtra("json")
        val keyword = intent.getStringExtra("SEARCH_KEY_WORD")
        launch {
            // A missing json extra or a failed parse yields a fresh OrgCompanyBeanP, so search
            // always has criteria; fun_type always comes from this intent and overrides any value
            // in the JSON.
            searchParams = (json?.let { parseSearchParams(it) } ?: OrgCompanyBeanP()).also { it.fun_type = intent.getStringExtra("fun_type") }
            if (keyword != null) input.setText(keyword)
            // With a keyword, the search restarts at page 1 using the filled input. With only
            // json, it runs as a next-page call: it keeps the JSON's oc_name, uses the current
            // mPageNum and shows no loading dialog. With neither, nothing is searched until the
            // user acts.
            if (json != null || keyword != null) search(keyword != null)
        }
    }

    /** 第一页用输入框的关键字重新查询，否则取下一页 */
    fun search(first: Boolean) {
        // Returns silently until onCreate's coroutine has set the criteria.
        val params = searchParams ?: return
        if (first) {
            mPageNum = 1
            params.oc_name = StringUtils.trimStr(findViewById<EditText>(R.id.edittext_all))
            showLoadingDialog()
        }
        // pg_index carries the page in both cases. showSearchResult advances mPageNum after each
        // response, so once page 1 is shown, the next load-more asks for "2".
        params.pg_index = mPageNum.toString()
        RxHttp.req(this, params, QzTypeUtil.getRequestUrl(mInputType), RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                Task().onData(json)
            }

            // Dismisses the dialog after every request, including load-more requests that never
            // showed it.
            override fun onFinished() {
                super.onFinished()
                dismissLoadingDialog()
            }
        })
    }

    /**
     * When the permission is granted, shows mProgressBar and starts initLocation(true).
     */
    fun getPoiEmptyView(): PermissionCallback = object : PermissionCallback() {

        override fun onSucceed() {
            ViewUtils.showView(mProgressBar)
            initLocation(true)
        }

    }

    /** 显示解析后的搜索结果 */
    open fun showSearchResult(result: OrgCompanyBean?) {
        // Page 1 replaces the list and later pages append to it; total falls back to 0 when the
        // response or its count is null.
        if (mPageNum == 1) companies.clear()
        total = result?.count ?: 0
        result?.oc_list?.let { companies.addAll(it) }
        // Switches the history view off through setViewAble as soon as any result arrives.
        ViewUtils.setViewAble(false, findViewById<View>(R.id.view_history))
        // notifyAdapter receives the full list, only this page's items and the page number.
        CommonUtil.notifyAdapter(adapter, companies, result?.oc_list, mPageNum)
        // Increments even when the page was empty or failed to parse.
        mPageNum++
    }

    inner class Task {

        fun onData(json: String) {
            // Each response gets its own main-thread scope, so showSearchResult runs on the main
            // thread; cancel() ends that scope once the result is shown.
            MainScope().launch {
                // 在 IO 线程解析并预处理结果
                val result = withContext(Dispatchers.IO) {
                    JsonUtil.parseObject(json, OrgCompanyBean::class.java)
                        ?.also {
                            it.oc_list?.forEach {
                                // Preprocessing every item here keeps that work off the main
                                // thread before showSearchResult runs.
                                it.parsePretreatmentInfo()
                            }
                        }
                }
                showSearchResult(result)
                cancel()
            }
        }

    }

    /**
     * Yields null when JsonUtil.parseObject does; onCreate then substitutes an empty
     * OrgCompanyBeanP.
     */
    protected suspend fun parseSearchParams(json: String): OrgCompanyBeanP? = withContext(Dispatchers.IO) {
        return@withContext JsonUtil.parseObject(json, OrgCompanyBeanP::class.java)
    }

    /**
     * Serializes the current criteria on the IO dispatcher; subclasses may override it.
     */
    open suspend fun singleClickResult(): String = withContext(Dispatchers.IO) {
        return@withContext JsonUtil.toJSONString(searchParams)
    }

}
