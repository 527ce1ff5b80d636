/*
 * Searches people by name with an optional area filter and shows the results as a paged list, with
 * a search-history view shown in place of the list while there is nothing to show. Typed or spoken
 * input sets keyword and calls search, which builds a JobSearchParams from mPageNum, keyword and
 * areaCode and hands it to executeTask. executeTask cancels running Tasks and starts a new one
 * wrapping a BossRequest, whose callbacks feed parseResult. parseResult replaces or extends
 * bossList, fills the area filter once, hides the history view and advances mPageNum. keyword,
 * areaCode, mPageNum, mIsRefresh and the tasks list are shared across these steps.
 */
package com.ralmefen.eip.ui.activity.home

import android.os.AsyncTask
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import com.ralmefen.eip.app.util.qz.QzSearchHistoryUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.ui.activity.base.BaseSpeakActivity
import com.ralmefen.eip.ui.adapter.eipinfo.BossListAdapter
import com.ralmefen.eip.ui.view.DropdownFilterView
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.ralmefen.eip.ui.view.other.DropDownMenu
import com.umeng.analytics.MobclickAgent

import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.core.AppManager
import app.model.EnterpriseSearchResult
import app.model.EnterpriseSearchResult.EntPartedGroup
import app.model.JobSearchParams
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

import request.BossRequest

/**
 * 老板页面
 */
class FindBossActivity : BaseSpeakActivity()  {

    /**
     * Only assigned from non-empty input, so emptying the field leaves the previous keyword in
     * place.
     */
    private var keyword: String? = null
    private val bossList: MutableList<EntPartedGroup> = mutableListOf()
    private var adapter: BossListAdapter? = null
    /**
     * Holds the first area list received; once it is non-null, later responses never refill the
     * filter.
     */
    private var areaCounts: List<FilterBean>? = null
    private val filterList: MutableList<FilterBean> = mutableListOf()
    private var filterView: DropdownFilterView? = null
    /**
     * Null until an area is picked and an empty string after resetFilter; each search copies it
     * into oc_area.
     */
    private var areaCode: String? = null
    /**
     * Replaced on every search call with a new instance, so resetFilter's change to it matters
     * only until the next search.
     */
    private var searchRequest: JobSearchParams? = null

    /**
     * Tasks still running. Each one is removed in removeTask, either after its data arrives or
     * when it is cancelled.
     */
    private val tasks: MutableList<Task>? = mutableListOf()

    /**
     * Empty input clears the list and count and shows history without reloading it. Non-empty
     * input stores the keyword and starts a page-1 search that also closes the dropdown.
     */
    override fun onInputTextChange(keyword: String, isClick: Boolean) {
        if (TextUtils.isEmpty(keyword)) {
            showSearchCount(0)
            bossList.clear()
            adapter?.notifyDataSetChanged()
            showHistory(false)
        } else {
            this.keyword = keyword
            showProgress()
            search(true)
        }
    }

    override fun onTouchRightBackListener() {
    }

    override fun onSpeakListener(result: String) {
        val edittext = findViewById<ContextEditText>(R.id.edittext_all)
        edittext?.setText(result)
        ViewUtils2.openKeybord(edittext)
        showSpeakOnlyButton()
    }

    /**
     * Pull-to-refresh. It does nothing while the history view covers the list. Setting mIsRefresh
     * first keeps showProgress from showing the centre bar next to the refresh indicator.
     */
    override fun dealRefresh() {
        super.dealRefresh()
        if(ViewUtils.isAllViewShowing(getHistoryView())) {
            return
        }
        mPageNum = 1
        mIsRefresh = true
        search(false)
    }

    /**
     * With isRefresh, every running task is asked to cancel without interrupting its thread.
     * Task.isCancelled exposes that flag to BossRequest. search always passes true, so a load-more
     * also cancels earlier tasks.
     */
    private fun executeTask(url: String?, request: JobSearchParams?, isRefresh: Boolean) {
        if(isRefresh) {
            for (task in tasks.orEmpty()) {
                task.cancel(false)
            }
        }
        if (request != null) {
            // Only first-page requests show the progress bar; later pages show none here.
            if (request.pg_index == 1) {
                showProgress()
            }
            val task = Task(BossRequest(url, request))
            tasks?.add(task)
            task.execute()
        }
    }

    override fun getHistoryView(): SearchHistoryView? {
        return findViewById(R.id.view_history)
    }

    override fun getInputView(): EditText? {
        return findViewById(R.id.edittext_all)
    }

    override fun getSpeakView(): ViewGroup? {
        return findViewById(R.id.speak_group)
    }

    override fun isCanInputListener(): Boolean {
        return true
    }

    /**
     * Back is routed to handleBackPress. The method does not call super and always returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handleBackPress()
            }
        }
        return false
    }

    /**
     * A logged-out user always leaves the page. A logged-in user leaves if history is already
     * visible or the input type is one of the three listed. Otherwise the results give way to
     * refreshed history: with results showing and mInputType "TYPE_SEARCH_BOSS", back calls
     * showHistory(true) instead of finish.
     */
    private fun handleBackPress() {
        if(UserSession.isLogin()) {
            if(getHistoryView()?.visibility == View.VISIBLE || "TYPE_SEARCH_TRADE" == mInputType || "TYPE_SEARCH_NEW_ADD_COM" == mInputType || "TYPE_SEARCH_ADVANCED" == mInputType) {
                finish()
                return
            }
        } else {
            finish()
            return
        }
        showHistory(true)
    }

    override fun isEnableInputEmpty(): Boolean {
        return false
    }

    /**
     * initDropDownMenu must run after initRecycler and before initHistoryView only in that it
     * creates filterView. The SEARCH_KEY_WORD extra, if present, is written into the search field.
     */
    override fun initData() {
        super.initData()
        initRecycler()
        initDropDownMenu()
        initHistoryView()
        val key = intent.getStringExtra("SEARCH_KEY_WORD")
        if(!TextUtils.isEmpty(key)) {
            val edittext = findViewById<ContextEditText>(R.id.edittext_all)
            edittext?.setText(key)
            ViewUtils2.setEtCursor(edittext)
        }
    }

    /**
     * Reloads history data each time the page returns while history is visible.
     */
    override fun onResume() {
        super.onResume()
        if(getHistoryView()?.visibility == View.VISIBLE) {
            showHistory(true)
        }
    }

    override fun initListener() {
        super.initListener()
        // Clearing the text also drops the area filter and restores the tab title.
        findViewById<android.widget.ImageView>(R.id.search_del)?.setOnClickListener {
            findViewById<ContextEditText>(R.id.edittext_all)?.setText("")
            resetFilter()
        }
        findViewById<ContextEditText>(R.id.edittext_all)?.postDelayed({
            ViewUtils2.openKeybord(findViewById<EditText>(R.id.edittext_all))
        },200)
    }

    /**
     * Uses an empty string rather than null for "no area", then resets the filter view and the tab
     * title to "不限区域".
     */
    private fun resetFilter() {
        areaCode = ""
        searchRequest?.oc_area = areaCode
        filterView?.reviewFilter()
        findViewById<DropDownMenu>(R.id.dropDownMenu)?.setTabText(listOf("不限区域"))
    }

    private fun initHistoryView() {
        // mInputType is set here and later read by handleBackPress and by the item click that
        // stores search history.
        mInputType = "TYPE_SEARCH_BOSS"
        findViewById<SearchHistoryView>(R.id.view_history)?.run {
            isWd(true)
            setInputType(mInputType)
            setBrowseType(QzBrowseHistoryUtil.BrowseType.BOSS)
            showHistoryCleanView()
            setItemClickResultListener(object : SearchHistoryView.ItemClickResultListener{
                // A history pick writes the name into the search field, moves the cursor and
                // closes the keyboard.
                override fun onClickResult(ocInfo: SearchHistoryView.OcInfo?) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_History_Query")
                    ocInfo?.ocname?.let {
                        this@FindBossActivity.findViewById<ContextEditText>(R.id.edittext_all)?.setText(it)
                        ViewUtils2.setEtCursor(this@FindBossActivity.findViewById(R.id.edittext_all))
                        ViewUtils2.closeKeybord(baseActivity)
                    }
                }
            })
            init()
        }
    }

    /**
     * Only ever shows the view; parseResult is what hides it again.
     */
    private fun showHistory(isRefresh: Boolean = false) {
        findViewById<SearchHistoryView>(R.id.view_history)?.visibility = View.VISIBLE
        if(isRefresh) {
            findViewById<SearchHistoryView>(R.id.view_history)?.refreshData()
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        adapter = BossListAdapter(R.layout.item_boss_list, bossList).apply {
            setShowMoreSameName(false)
            setEmptyView(EipViewFactory.getEmptyView("暂无相关记录", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))
            setEnableLoadMore(true)
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                // Load-more calls search without closing the menu, so it requests whatever
                // mPageNum parseResult last advanced to.
                search()
            }, findViewById(R.id.pull_refresh_list))
            onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { _, _, position ->
                        if(!CollectionUtil.checkListPosition(bossList, position)) {
                            return@OnItemClickListener
                        }
                        val bean: EntPartedGroup? = bossList[position]
                        if(bean != null) {
                            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_FindBoss_Des")
                            PageRouter.toPersonDesPager(AppManager.getAppManager().topActivity, bean.pname, bean.pcode, false)
                            // Opening a result stores the current field text in search history
                            // under the type derived from mInputType.
                            QzSearchHistoryUtil.putCacheBean(QzTypeUtil.getHistorySearchType(mInputType), findViewById<ContextEditText?>(R.id.edittext_all)?.text?.toString())
                        }
                    }
        }
        // Shares the adapter with the base class through mAllAdapter.
        mAllAdapter = adapter
        findViewById<RecyclerView>(R.id.pull_refresh_list)?.run {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@FindBossActivity.adapter
        }
    }

    /**
     * 筛选
     */
    private fun initDropDownMenu() {
        initFilterView()
        val popupViews: MutableList<View?> = mutableListOf(filterView)
        findViewById<DropDownMenu>(R.id.dropDownMenu)?.setDropDownMenu(listOf("不限区域"), popupViews, ViewUtils.getEmptyView())
        findViewById<DropDownMenu>(R.id.dropDownMenu)?.setOnTabClickListener(object : DropDownMenu.OnTabClickListener {
            override fun click(position: Int) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_List_Filter_Area")
            }
        })
    }

    /**
     * Disables the history view while searching. With isCleanMenu the dropdown closes and paging
     * restarts at 1; otherwise the current mPageNum is kept.
     */
    private fun search(isCleanMenu: Boolean = false) {
        ViewUtils.setViewAble(false, findViewById<SearchHistoryView>(R.id.view_history))
        if(isCleanMenu) {
            findViewById<DropDownMenu>(R.id.dropDownMenu)?.closeMenu()
            mPageNum = 1
            showProgress()
        }
        // Page size 10. parseResult compares the returned count with this same 10 to decide
        // whether more pages exist.
        searchRequest = JobSearchParams(mPageNum, 10)
        searchRequest!!.name = keyword
        searchRequest!!.oc_area = areaCode
        executeTask(ApiUrls.FIND_BOSS_NEW, searchRequest, true)
    }

    /**
     * 筛选条目
     */
    private fun initFilterView() {
        val view = DropdownFilterView(baseActivity)
        view.gravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
        // 13 and 14 are the area filter types of this page
        view.setAdapter(filterList, 13, 14)
        // Area types 13 and 14 update areaCode and the tab title. Every click searches, and
        // closeMenu decides whether paging restarts.
        view.setItemClickResultListener{ ocInfo ->
            if(ocInfo.filterType == 13 || ocInfo.filterType == 14) {
                areaCode = ocInfo.value
                findViewById<DropDownMenu?>(R.id.dropDownMenu)?.setTabText(ocInfo.menuTitle)
            }
            search(ocInfo.closeMenu)
        }
        filterView = view
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.fragment_find_boss)
        findViewById<ContextEditText>(R.id.edittext_all)?.hint = "请输入老板/股东/高管姓名"
        mBackBt = findViewById(R.id.imgbtn_left_back)
        mDropDownMenu = findViewById(R.id.dropDownMenu)
        mRecyclerView = findViewById(R.id.pull_refresh_list)
        mRefreshView = findViewById(R.id.refresh)
        // The right-side group in the layout is disabled on this page.
        ViewUtils.setViewAble(false, findViewById<LinearLayout>(R.id.right_group))
    }

    private fun showSearchCount(totalCount: Int) {
        // Renders the total in bold red, for example "搜索到 25 位相关人员".
        findViewById<TextView>(R.id.item_search_count)?.text = HtmlUtils.fromHtml("搜索到<font color=\"#FF4949\"><b> $totalCount </b></font> 位相关人员　")
    }

    /**
     * Clearing mIsRefresh here lets later first-page searches show the centre progress bar again.
     */
    private fun hideLoading() {
        ViewUtils.hideView(findViewById<ProgressBar>(R.id.progressBarForBoss))
        findViewById<ForwardPullRefreshLayout>(R.id.refresh)?.finishRefresh()
        mIsRefresh = false
    }

    private fun removeTask(task: Task) {
        tasks?.remove(task)
        hideLoading()
    }

    private fun showProgress() {
        if(!mIsRefresh) {
            ViewUtils.showView(findViewById<ProgressBar>(R.id.progressBarForBoss))
        }
    }


    fun parseResult(model: EnterpriseSearchResult) {
        findViewById<SearchHistoryView>(R.id.view_history)?.visibility = View.GONE
        showSearchCount(model.TotalCount)
        // Only a full page of 10 allows load-more, and a null list counts as 0. Page 1 returning
        // 10 items gives true; a next page of 4 gives false.
        mCanLoadMore = (model.EntPartedGroupList?.size ?: 0) == 10
        // Page 1 replaces the list; later pages append to it.
        if(mPageNum == 1) {
            bossList.clear()
        }
        model.EntPartedGroupList?.let { bossList.addAll(it) }
        // Passes both the whole list and the new page, along with the page number, to
        // CommonUtil.notifyAdapter.
        CommonUtil.notifyAdapter(adapter, bossList, model.EntPartedGroupList, mPageNum)
        // The area filter and dropdown are set up only from a page-1 response that carries
        // AreaCounts, and only once per activity. Later keywords keep the first area list.
        if(this.areaCounts == null) {
            if(mPageNum == 1) {
                model.AreaCounts?.let {
                    this.areaCounts = it
                    ViewUtils.showView(findViewById<DropDownMenu>(R.id.dropDownMenu))
                    filterView?.notifyList(it, "不限区域")
                }
            }
        }
        if(mPageNum == 1) {
            findViewById<RecyclerView>(R.id.pull_refresh_list)?.scrollToPosition(0)
        }
        // Advanced after every response: page 1 arriving sets mPageNum to 2, so the next load-more
        // asks for page 2.
        mPageNum++
    }

    /**
     * Wraps one BossRequest. doInBackground runs the request, and the request reports back through
     * ResultCallback. onData parses the JSON and calls parseResult, onCancelled and onData both
     * remove the task, and onFinished hides loading.
     */
    inner class Task(task: BossRequest) :
        AsyncTask<Void?, Any?, Void?>(), BossRequest.ResultCallback {
        private val request: BossRequest?

        override fun isCancelled(request: BossRequest?): Boolean {
            return isCancelled
        }

        override fun onData(request: BossRequest?, json: String?) {
            // If parsing yields null, parseResult is skipped but the task is still removed.
            JsonUtil.parseObject(json, EnterpriseSearchResult::class.java)?.let { parseResult(it) }
            removeTask(this)
        }

        override fun doInBackground(vararg params: Void?): Void? {
            request?.run()
            return null
        }

        override fun onCancelled() {
            removeTask(this)
        }

        override fun onFinished() {
            hideLoading()
        }

        init {
            // The callback is registered at construction, before execute can run the request.
            task.setResultCallback(this)
            request = task
        }
    }
}
