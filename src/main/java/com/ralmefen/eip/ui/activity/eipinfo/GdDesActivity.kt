/*
 * Shows a person's detail screen for the name and code passed in the intent, with related
 * companies, people they may know, chart entry points and a brief. initData builds the shared
 * query and header, then loadData runs on a background pool: it wires both filter views, renders
 * any cached detail bean, builds four list adapters and sends a POST whose response also goes
 * through renderDetail. Filter callbacks write criteria into the same mQuery, set filtered and
 * request again, after which renderDetail only refreshes the company list. Because loading runs
 * off the main thread, every view change is posted with runOnUiThread.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.QzMap
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import com.ralmefen.eip.data.bean.EipBean
import com.ralmefen.eip.data.bean.dao.GdDesCom
import com.ralmefen.eip.data.bean.dao.GdDesKnownsV2
import com.ralmefen.eip.data.bean.dao.GdDesQuery
import com.ralmefen.eip.data.bean.dao.GdDetailsNewBean
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.activity.home.FindBossActivity
import com.ralmefen.eip.ui.adapter.eipinfo.GdDesCompanyAdapter
import com.ralmefen.eip.ui.adapter.home.EipGdDesMapAdapter
import com.ralmefen.eip.ui.adapter.home.GdDesKnowsAdapter
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.MoreFilterViewGdDes
import com.ralmefen.eip.ui.view.MoreFilterViewGdDes2
import com.ralmefen.eip.ui.view.dialog.GdDesBriefBottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent

import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.helper.PageRouter
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.core.AppManager
import app.model.FilterParams
import app.util3.Logger2
import app.util3.ThreadPools
import app.util2.ApiUrls
import app.util2.MapNavigator
import app.util2.TextImageUtils
import app.util2.CollectionUtil.checkListPosition
import app.util2.ViewUtils2.getContext
import app.ext.hideView
import app.util2.ScreenUtils
import app.util2.ViewUtils2.setRightImg
import app.ext.setViewAble
import app.ext.showView

class GdDesActivity : BaseScreenAndBackHomeActivity() {

    /**
     * Read from the "gd_name" extra; used for the header, the query name, the cache key and the
     * extras of every page opened from here.
     */
    private var bossName: String? = null
    /**
     * Derived from occode and bossName, and shared by the avatar, the knows adapter and the brief
     * dialog so they use the same colour key.
     */
    private var imgKey: String? = null

    private var knowsAdapter: GdDesKnowsAdapter? = null
    private var mapAdapter: EipGdDesMapAdapter? = null
    private var mapAdapter2: EipGdDesMapAdapter? = null
    private var companyAdapter: GdDesCompanyAdapter? = null

    private var mapItems: MutableList<EipBean>? = null
    private var mapItems2: MutableList<EipBean>? = null
    /**
     * Filter options from the first full response; set only while null, so later responses never
     * replace the choices shown in the filter views.
     */
    private var filterAgg: FilterParams? = null


    /**
     * Assigned in initData before the background load starts; calling getQuery earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mQuery: GdDesQuery

    /**
     * Backing list of knowsAdapter; cleared and refilled in place so the adapter keeps the same
     * list reference.
     */
    private val knowns: MutableList<GdDesKnownsV2> = mutableListOf()
    /**
     * Backing list of companyAdapter, refilled in place by renderDetail or filterCompanies.
     */
    private val companies: MutableList<GdDesCom> = mutableListOf()
    /**
     * Source list for local filtering; filterCompanies returns at once while it is empty.
     */
    private val allCompanies: MutableList<GdDesCom> = mutableListOf()

    /**
     * total_count from the last response that carried coms; shown in the company header and the
     * filter title.
     */
    private var companyTotal = 0;

    /**
     * Set by either filter callback and never reset here, so once a filter has been applied every
     * later response only updates the company list.
     */
    private var filtered = false;

    override fun onTouchRightBackListener() {
    }


    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_gd_des_new)
        // Sets the title, the screen content view and the arrow icons on the three "more" labels.
        runOnUiThread {
            findViewById<TextView>(R.id.txt_title)?.text = "人员详情";
            mScreenContentView = findViewById<CoordinatorLayout>(R.id.coordinatorLayout);
            setRightImg(findViewById(R.id.item_more), R.drawable.icon_right, 8, 8);
            setRightImg(findViewById(R.id.tv_knows_more), R.drawable.icon_right_green, 8, 8)
            setRightImg(findViewById(R.id.tag_map2_more), R.drawable.icon_right_green, 8, 8)
        };

    }

    /**
     * Small progress bar shown while a filtered request is running; hideLoading hides it after the
     * filtered render.
     */
    public fun showLoading2() {
        findViewById<ProgressBar>(R.id.progressBar).showView()
    }

    private fun hideLoading() {
        findViewById<ProgressBar>(R.id.progressBar).hideView()
    }

    override fun initData() {
        super.initData()
        // Full-load progress bar, hidden at the end of a complete render.
        findViewById<ProgressBar>(R.id.progressBarFindBoss).showView()

        // Writes the inherited occode field, which the adapters and navigation read later.
        occode = intent.getStringExtra("oc_code")
        bossName = intent.getStringExtra("gd_name")
        imgKey = TextImageUtils.getTextImgKey(occode, bossName)

        // The "same name" entry is enabled only when the extra equals "true" ignoring case; a
        // missing extra gives null and leaves it disabled.
        findViewById<TextView>(R.id.item_more).setViewAble(intent.getStringExtra("showMoreSameName")?.toBoolean() == true)

        val q = GdDesQuery();
        q.oc_code = occode;
        q.name = bossName

        mQuery = q;

        val name = findViewById<TextView>(R.id.item_name);
        name?.text = bossName;

        // The avatar text is the first character of the name; a null or empty name uses a
        // placeholder character instead.
        val one = if (!TextUtils.isEmpty(bossName)) bossName?.substring(0, 1) else "某";
        val icon = findViewById<EipHeadImageView3>(R.id.item_icon)
        icon?.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
        icon?.setMaxCount(1)
        icon?.setTextSize(16f)
        icon?.load("", one, imgKey);

        // loadData runs on a cached thread pool; each of its UI steps is posted back to the main
        // thread.
        ThreadPools.executeCachePool {
            loadData()
        }

    }

    /**
     * Order matters: filter callbacks exist before any request can be made, the cached bean gives
     * an immediate display, and adapters are built before the network response arrives.
     */
    private fun loadData() {

        initFilter()

        val bean = JsonCache.getCacheBean(cacheKey(), GdDetailsNewBean::class.java)

        if (bean != null) {
            renderDetail(bean)
        }

        initKnowsAdapter()
        initMapAdapter()
        initMap2Adapter()
        initCompanyRecycler()
        initDataFromNet()
    }

    /**
     * Both filter views are wired here; each callback copies its choices into mQuery and calls
     * synchro on the other view so both show the same selection.
     */
    private fun initFilter() {
        runOnUiThread {
            findViewById<MoreFilterViewGdDes>(R.id.item_more_filter)?.let {

                it.setTitle(bossName, companyTotal)
                it.setOcCode(occode);
                it.setBossName(bossName)
                it.setFilters(filterAgg)
                it.setCallback(object : MoreFilterViewGdDes.FilterCallback {

                    override fun onResult(bean: MoreFilterViewGdDes.Result) {

                        // Set before the request so that its response takes the early-return
                        // branch in renderDetail.
                        filtered = true
                        showLoading2()
                        Logger2.json(JsonUtil.toJSONString(bean))
                        findViewById<MoreFilterViewGdDes2>(R.id.item_more_filter_patch)?.let {
                            it.synchro(bean.aggs)
                        }
                        val que = getQuery();
                        que.query_office = bean.office;
                        que.query_area = bean.area;
                        que.query_state = bean.state;
                        que.query_capital = bean.money;
                        que.query_industry = bean.trade;

                        initDataFromNet();
                    }

                    override fun dismiss() {
                        // Only the first filter view hides itself on dismiss; the second view's
                        // dismiss only calls super.
                        super.dismiss()
                        findViewById<MoreFilterViewGdDes>(R.id.item_more_filter).hideView();
                    }
                })
                it.init()
            }

            findViewById<MoreFilterViewGdDes2>(R.id.item_more_filter_patch)?.let {
                it.setFilters(filterAgg)
                it.setCallback(object : MoreFilterViewGdDes2.FilterCallback {
                    override fun onResult(bean: MoreFilterViewGdDes2.Result) {
                        filtered = true

                        showLoading2()

                        Logger2.json(JsonUtil.toJSONString(bean))

                        findViewById<MoreFilterViewGdDes>(R.id.item_more_filter)?.let {
                            it.synchro(bean.aggs)
                        }

                        // The second view sets only office and area, so state, capital and
                        // industry keep whatever the first view last wrote.
                        val que = getQuery();
                        que.query_office = bean.office;
                        que.query_area = bean.area;

                        initDataFromNet()
                    }

                    override fun dismiss() {
                        super.dismiss()
                    }
                })
                it.init();
            }


        }

    }

    /**
     * Plain concatenation: name "Li" and code "123" give "Li123"; a null part becomes the text
     * "null" under Kotlin string concatenation.
     */
    private fun cacheKey(): String {
        return bossName + occode;
    }

    fun getQuery(): GdDesQuery {
        return mQuery;
    }

    /**
     * Sends the whole query object; a response that parses to null is ignored. Callable from any
     * thread because renderDetail posts its work to the UI thread.
     */
    fun initDataFromNet() {
        RxHttp.req(getContext(), getQuery(), ApiUrls.GD_DETAILS_NEW, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val bean = JsonUtil.parseObject(json, GdDetailsNewBean::class.java);
                bean?.let {
                    renderDetail(bean)
                }
            }
        });
    }

    private fun renderDetail(bean: GdDetailsNewBean) {

        runOnUiThread {
            // The company list and total change only when coms is non-null; the list scrolls back
            // to the top so filtered results start at the first item.
            bean.coms?.let {
                companyTotal = bean.total_count;
                companies.clear();
                companies.addAll(it)
                companyAdapter?.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.recycler_company)?.apply {
                    layoutManager?.scrollToPosition(0)
                }
            }

            // Filtered responses stop here, leaving the header, brief, knowns, filter options and
            // cache untouched, so the cached bean always holds an unfiltered response.
            if (filtered) {
                Logger2.i("公司过滤筛选，不再处理其他字段");
                hideLoading()
                return@runOnUiThread
            }

            // Hides the company group and its divider when coms is null or empty.
            setViewAble((bean.coms?.size ?: 0) > 0, findViewById<RelativeLayout>(R.id.group_company), findViewById<View>(R.id.split_line_company))

            findViewById<TextView>(R.id.tv_company)?.text = "关联企业 ${companyTotal}";
            //初始化简介
            val brief = bean.brief ?: "--"
            // A brief longer than 38 characters is cut to its first 38 plus "..." and a coloured
            // "more" link; e.g. a 50-character brief shows 38 of them. The click opens the full
            // text in a bottom sheet.
            val briefShort = if (brief.length > 38) {
                brief.subSequence(0, 38).toString() + "...<font color=\"" + app.util2.ViewUtils2.getColor(R.color.green_text) + "\">更多</font>"
            } else brief
            val briefHtml = "<font color=\"" + app.util2.ViewUtils2.getColor(R.color.gray999) + "\">简介：</font>" + briefShort;
            findViewById<TextView>(R.id.item_brief)?.text = HtmlUtils.fromHtml(briefHtml)
            findViewById<TextView>(R.id.item_brief)?.setOnClickListener({
                MobclickAgent.onEvent(getContext(), "ID_FindBoss_Des_MoreBrief")
                GdDesBriefBottomSheetDialogFragment.newInstance(bossName, brief, imgKey).show(this);
            })

            // A positive same-name count is shown highlighted; zero or less shows a fixed label.
            if (bean.same_pname_count > 0) {
                findViewById<TextView>(R.id.item_more)?.text = HtmlUtils.fromHtml("共 <font color=\"" + app.util2.ViewUtils2.getColor(R.color.green_text) + "\">" + bean.same_pname_count + "</font> 位同名人物");
            } else {
                findViewById<TextView>(R.id.item_more)?.text = "查看同名人物";
            }

            //可能认识
            bean.knowns_v2?.let {
                // Replaced only when knowns_v2 is non-null; the group's visibility is decided by
                // its size further down.
                knowns.clear()
                knowns.addAll(it)
                knowsAdapter?.setBossIconColorKey(imgKey);
                knowsAdapter?.notifyDataSetChanged()

                findViewById<TextView>(R.id.tv_knows)?.text = "可能认识的人 ${knowns.size}";
            }

            //是否显示可能认识的人
            findViewById<LinearLayout>(R.id.group_knows).setViewAble((bean.knowns_v2?.size ?: 0) > 0);
            //初始化过滤条件
            if (filterAgg == null) {
                // First full render only: the aggregation is handed to both filter views, and the
                // first view's title is refreshed with the new company total.
                filterAgg = bean.agg;
                findViewById<MoreFilterViewGdDes>(R.id.item_more_filter)?.let {
                    it.setTitle(bossName, companyTotal)
                    it.notifyData(filterAgg)
                }
                findViewById<MoreFilterViewGdDes2>(R.id.item_more_filter_patch)?.let {
                    it.notifyData(filterAgg)
                }
            }
            // Both chart adapters receive the current filter options as JSON on every full render.
            mapAdapter?.setAggJson(JsonUtil.toJSONString(filterAgg))
            mapAdapter2?.setAggJson(JsonUtil.toJSONString(filterAgg))
            // Stores the raw response under cacheKey, so the next visit with the same name and
            // code renders it before the network reply.
            JsonCache.putJsonCache(cacheKey(), JsonUtil.toJSONString(bean));

            //缓存到查看历史
            val browseBean = QzBrowseHistoryUtil.NewBrowBean();
            // Every full render records a browse-history entry for this person.
            browseBean.createBossCache(bossName, occode);
            QzBrowseHistoryUtil.putCacheBean(QzBrowseHistoryUtil.BrowseType.BOSS, browseBean);

            // Ends both the loading dialog and the initial progress bar once the full screen is
            // filled.
            dismissLoadingDialog()
            findViewById<ProgressBar>(R.id.progressBarFindBoss).hideView()
        }
    }

    /**
     * Filters allCompanies locally against mQuery; each criterion applies only when non-empty, and
     * a company passes when its own value is a substring of the criterion text. An empty company
     * value is contained in any string, so it passes that criterion.
     */
    private fun filterCompanies() {
        if (allCompanies.isEmpty()) return;
        val result = mutableListOf<GdDesCom>()

        val filter = getQuery();
        val notFilter = filter.isNotFilter();
        if (!notFilter) {
            allCompanies.forEach {
                val area = it?.provinceCode ?: ""
                // Role chosen in priority order: is_faren first, then is_shara, then is_member,
                // else empty.
                val faren = if (it?.is_faren == true) "法定代表人"
                else if (it?.is_shara == true) "股东"
                else if (it?.is_member == true) "高管"
                else ""

                if (!TextUtils.isEmpty(filter.query_office)) {
                    if (!(filter.query_office ?: "").contains(faren)) {
                        return@forEach;
                    }
                }
                if (!TextUtils.isEmpty(filter.query_area)) {
                    // E.g. query_area "11,31" and provinceCode "31" passes, while provinceCode
                    // "44" is skipped.
                    if (!(filter.query_area ?: "").contains(area)) {
                        return@forEach;
                    }
                }
                if (!TextUtils.isEmpty(filter.query_state)) {
                    val state = it?.od_ext ?: "";
                    if (!(filter.query_state ?: "").contains(state)) {
                        return@forEach;
                    }
                }
                if (!TextUtils.isEmpty(filter.query_industry)) {
                    val industry = it?.gb_trade ?: "";
                    if (!(filter?.query_industry ?: "").contains(industry)) {
                        return@forEach;
                    }
                }
                if (!TextUtils.isEmpty(filter.query_capital)) {
                    var flag = false;
                    // A company passes when any listed range matches. "X万以上" needs od_regm
                    // strictly above X; "A-B万元" is inclusive, so "100-500万元" accepts 100 and 500.
                    // A missing od_regm counts as 0.0.
                    filter.strToList(filter.query_capital).forEach { range ->
                        try {
                            //资金区间形如 "X万以上" 或 "A-B万元"
                            if (range.contains("万以上")) {
                                if (range.replace("万以上", "").toDouble() < (it?.od_regm ?: 0.0)) {
                                    flag = true;
                                }
                            } else {
                                val list = range.replace("万元", "").split("-");
                                val low = list[0].toDouble()
                                val high = list[1].toDouble()
                                val regm = it?.od_regm ?: 0.0
                                if (low <= regm && regm <= high) {
                                    flag = true;
                                }
                            }
                        } catch (e: Exception) {
                            // A range that fails to parse is logged and skipped; the remaining
                            // ranges are still tried.
                            Logger2.e("人物详情的公司筛选-资金, 过滤出错: e=" + e)
                        }
                    }

                    // No range matched, so the company is left out.
                    if (!flag) return@forEach
                }

                result.add(it);
            }
            //去重结果未被使用，列表仍取 result
            result.distinctBy { listOf(it?.oc_code ?: "") }

            companies.clear()
            companies.addAll(result)
            companyAdapter?.notifyDataSetChanged();
        } else {
            // With no filter active, all companies are shown unchanged.
            companies.clear();
            companies.addAll(allCompanies);
            companyAdapter?.notifyDataSetChanged();
        }

        hideLoading();
    }

    private fun initCompanyRecycler() {
        companyAdapter = GdDesCompanyAdapter(R.layout.item_gd_des_company, companies);
        // Shown by the adapter when companies is empty; its height is a third of the screen.
        companyAdapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关结果", R.drawable.icon_empty, 0, ScreenUtils.getScreenH() / 3, true))
        runOnUiThread {
            findViewById<RecyclerView>(R.id.recycler_company)?.apply {
                // One vertical span, with vertical scrolling always allowed.
                layoutManager = object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }

                adapter = companyAdapter
            }
        }
    }

    private fun initKnowsAdapter() {
        knowsAdapter = GdDesKnowsAdapter(R.layout.item_gd_des_knows, knowns).apply {
            setOnItemClickListener { adapter, view, i ->
                MobclickAgent.onEvent(getContext(), "ID_FindBoss_Des_Knows")
                // Guards the index before reading knowns, since the list can be replaced between
                // the click and this lookup.
                if (checkListPosition(knowns, i)) {
                    knowns[i]?.apply {
                        PageRouter.toPersonDesPager(baseActivity, know_name, oc_code);
                    }
                }
            }
        };


        runOnUiThread {
            findViewById<RecyclerView>(R.id.recycler_knows)?.apply {
                layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
                adapter = knowsAdapter;
            }
        }
    }

    private fun initMapAdapter() {
        mapItems = mutableListOf();
        // Two fixed chart entries; the adapter also receives the inherited ocname, occode and
        // ocarea values plus bossName.
        mapItems?.add(EipBean(90000, "关系图谱", -1));
        mapItems?.add(EipBean(90001, "股权穿透", -1));
        mapAdapter = EipGdDesMapAdapter(R.layout.item_gd_des_map, mapItems, ocname, occode, ocarea, bossName);

        runOnUiThread {
            findViewById<RecyclerView>(R.id.recycler_map)?.apply {
                layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
                adapter = mapAdapter;
            }
        }
    }

    private fun initMap2Adapter() {
        mapItems2 = mutableListOf()
        // Three fixed chart entries for the second row, built the same way as the first.
        mapItems2?.add(EipBean(90002, "任职信息", -1));
        mapItems2?.add(EipBean(90003, "地区分布", -1));
        mapItems2?.add(EipBean(90004, "行业分布", -1));
        mapAdapter2 = EipGdDesMapAdapter(R.layout.item_gd_des_map, mapItems2, ocname, occode, ocarea, bossName);

        runOnUiThread {
            findViewById<RecyclerView>(R.id.recycler_map2)?.apply {
                layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
                adapter = mapAdapter2;
            }
        }
    }

    private fun closeActivity() {
        this.finish();
    }

    override fun initListener() {
        super.initListener()
        // All listed views route their clicks through singleClick.
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener(this);
        findViewById<TextView>(R.id.item_more)?.setOnClickListener(this);
        findViewById<TextView>(R.id.tv_knows_more)?.setOnClickListener(this);
        findViewById<TextView>(R.id.tag_map2_more)?.setOnClickListener(this);
        findViewById<ImageView>(R.id.iv_company_more)?.setOnClickListener(this);
        findViewById<ImageView>(R.id.iv_more_filter_2)?.setOnClickListener(this);
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity directly; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
        }
        return false;
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.imgbtn_left_back -> closeActivity();
            R.id.item_more -> {
                MobclickAgent.onEvent(getContext(), "ID_FindBoss_Des_SameName")
                PageRouter.startActivity(FindBossActivity::class.java, *arrayOf("SEARCH_KEY_WORD", bossName))
            }
            R.id.tv_knows_more -> {
                MobclickAgent.onEvent(getContext(), "ID_FindBoss_Des_Knows_More")
                // Passes the current knowns list to the next screen as a JSON extra along with the
                // name and code.
                PageRouter.startActivity(GdDesKnowsActivity::class.java, *arrayOf("gd_name", bossName, "oc_code", occode, "json", JsonUtil.toJSONString(knowns)))
            }
            R.id.tag_map2_more -> {
                MobclickAgent.onEvent(getContext(), "ID_FindBoss_Des_Map_Other_More")
                // Opens the chart page from the top activity, passing the current filter options
                // as JSON.
                MapNavigator.startBossMapPager(AppManager.getAppManager().topActivity, "企业分析图表", QzMap.bossOther, occode, bossName, JsonUtil.toJSONString(filterAgg), "")
            }
            R.id.iv_company_more -> {
                MobclickAgent.onEvent(getContext(), "ID_FindBoss_Des_Company_All_Filter")
                // Both the company "more" icon and the second filter icon open the same first
                // filter panel.
                findViewById<MoreFilterViewGdDes>(R.id.item_more_filter).showView()
            }
            R.id.iv_more_filter_2 -> {
                MobclickAgent.onEvent(getContext(), "ID_FindBoss_Des_Company_More_Filter")
                findViewById<MoreFilterViewGdDes>(R.id.item_more_filter).showView()
            }
        }
    }


}
