/*
 * Shows one company's details as a single expandable list of five titled sections, with a
 * horizontal tab strip above it that stays in step with the list. onCreate reads the company
 * identity and a DetailSuss from the arguments. initData builds the section headers from
 * DetailSuss and attaches the adapter, then initDataFromNet sends three POST requests whose
 * callbacks fill their sections through updateSection. A tab click scrolls the list to that
 * section's header and raises isTabScrolling, so the scroll listener does not move the selection
 * back. Scrolling the list picks a tab from the last visible item.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.BranchBean
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.eipinfo.BusinessDetailAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipTopTabAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import app.json.JsonUtil
import app.model.SearchFilter
import app.model.SectionItem
import app.model.CompanyQueryParams
import app.model.ShareholderChangeData
import app.model.ShareholderResult
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.CollectionUtil
import app.util3.Logger2
import net.jalvovia.JsonCallback

class GsxxFragment4 : LazyLoadFragment() {

    companion object {
        /**
         * Packs the four values into the arguments Bundle under the same keys that onCreate reads
         * back.
         */
        fun newInstance(ocname: String?, occode: String?, ocarea: String?, detailsuss: DetailSuss?): GsxxFragment4 {
            val args = Bundle()
            args.putString("ocname", ocname)
            args.putString("occode", occode)
            args.putString("ocarea", ocarea)
            args.putSerializable("detailsuss", detailsuss)

            val fragment = GsxxFragment4()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the tab labels. updateTabTitle rewrites them to the form "title count", so lookups
     * match with contains or split on the space rather than using equality.
     */
    private lateinit var mTabList: ArrayList<String>
    private lateinit var mTabAdapter: EipTopTabAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    var mAdapter: BusinessDetailAdapter? = null
    /**
     * Set to true on a tab click and cleared 20 ms after the jump is posted. While it is true,
     * onScrolled returns early, so the programmatic scroll cannot reselect another tab.
     */
    private var isTabScrolling = false // 菜单_滑动标志

    var detailsuss: DetailSuss? = null
    /**
     * Holds the top-level SectionItem headers in the same order as the tabs. Each request callback
     * finds its header by exact title.
     */
    var dataList: MutableList<MultiItemEntity> = ArrayList()

    /**
     * Finds the first header whose title is exactly equal and expands it without animation. Does
     * nothing if no header matches.
     */
    private fun expandGroupByTitle(title: String) {
        val listSize = CollectionUtil.getSize(dataList)
        for (i in 0 until listSize) {
            if (CollectionUtil.checkListPosition(dataList, i)) {
                val entity = dataList[i] as? SectionItem<*>
                val receiveTitle = entity?.title
                if (TextUtils.equals(receiveTitle, title)) {
                    mAdapter?.expand(i, false)
                    break
                }
            }
        }
    }

    /**
     * Replaces a header's children only when the new size differs from the current one. For
     * example, an incoming list of 3 over 3 existing children is skipped, while 5 over 0 is
     * applied. The tab count is updated either way.
     */
    private fun updateSection(list: List<*>?, title: String) {
        // 找到对应的表头
        val listSize = CollectionUtil.getSize(dataList)
        for (i in 0 until listSize) {
            val entity = dataList[i]
            if (entity is SectionItem<*>) {
                val receiveTitle = entity.title

                if (TextUtils.equals(receiveTitle, title)
                    && CollectionUtil.getSize(list) != CollectionUtil.getSize(entity.getSubItems())) {
                    @Suppress("UNCHECKED_CAST")
                    (entity as SectionItem<Any?>).setSubItems(list)
                    entity.count = CollectionUtil.getSize(list)
                    // Refreshes the whole list, then re-expands header i so the new children are
                    // shown.
                    mAdapter?.notifyDataSetChanged()
                    mAdapter?.expand(i, false)
                    break
                }
            }
        }
        // Runs even when no header matched, for example when initData built no sections because
        // detailsuss was null.
        updateTabTitle(title, CollectionUtil.getSize(list))
    }

    /**
     * 更新标题
     */
    private fun updateTabTitle(title: String, count: Int) {
        // Reads the lateinit mTabList and mTabAdapter, so initTabs must have run first. The label
        // is rebuilt from the bare title, so the old count is replaced rather than appended: "股东信息
        // 3" becomes "股东信息 5".
        val listSize = CollectionUtil.getSize(mTabList)
        for (i in 0 until listSize) {
            val tabTitle = mTabList[i]
            if (tabTitle.contains(title)) {
                mTabList[i] = title + " " + count
                mTabAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    private fun selectTab(tabPosition: Int) {
        // Ignores negative positions, such as the -1 produced by syncTabWithScroll for unmapped
        // item types.
        if (tabPosition >= 0) {
            mTabAdapter.setCurrPos(tabPosition)
            mTabAdapter.notifyDataSetChanged()
            val recyclerTab = requireView().findViewById<RecyclerView>(R.id.recyclerTab)
            recyclerTab?.scrollToPosition(tabPosition)
        }
    }

    /**
     * 菜单栏滚动
     */
    private fun syncTabWithScroll(itemViewType: Int, title: String?) {
        // Positive item types 3 to 7 map to tabs 0 to 4, so type 5 selects tab 2. Any other
        // positive type gives -1 and leaves the selection alone. Non-positive types fall back to
        // matching the header title.
        if (itemViewType > 0) {
            val switchTabTitle = when (itemViewType) {
                3 -> 0
                4 -> 1
                5 -> 2
                6 -> 3
                7 -> 4
                else -> -1
            }
            Logger2.i("switchTabTitle type: $itemViewType , position: $switchTabTitle")
            selectTab(switchTabTitle)
        } else if (!TextUtils.isEmpty(title)) {
            val listSize = CollectionUtil.getSize(mTabList)
            // Has no break, so selectTab runs for every label that contains the title, and the
            // last match wins.
            for (i in 0 until listSize) {
                val tabTitle = mTabList[i]
                if (tabTitle.contains(title.toString())) {
                    selectTab(i)
                }
            }
        }
    }

    /**
     * Requests page mPageNum with 20 rows per page.
     */
    private fun requestBranchList() {
        val search = SearchFilter()
        search.oc_code = occode
        search.oc_name = ocname
        search.oc_area = ocarea
        search.pg_index = mPageNum
        search.pg_size = 20
        RxHttp.req(ViewUtils2.getContext(), search, ApiUrls.BRANCH_SELECT, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(response: String) {
                super.onSucceed(response)
                val bean = JsonUtil.parseObject(response, BranchBean::class.java)
                if (bean != null) {
                    val list = bean.branch_list
                    if (list != null) {
                        var listSize = CollectionUtil.getSize(list)
                        // Converts the size to the last index. An empty list gives -1, so nothing
                        // is marked, and updateSection still sets the tab count to 0.
                        listSize--
                        if (listSize >= 0) {
                            // Only the last branch carries the "show more" flag, which is set when
                            // the total count exceeds 10. It also carries the parent company's
                            // identity.
                            list[listSize].show_more = bean.count > 10
                            list[listSize].oc_name_father = ocname
                            list[listSize].oc_code_father = occode
                            list[listSize].oc_area_father = ocarea
                        }
                        updateSection(list, "分支机构")
                    }
                }
            }
        })
    }

    // 获取变更记录
    private fun requestExchangeRecords() {
        // Shareholder paging is fixed at page 1 with size 1, while change records use page
        // mPageNum with up to 1000 rows.
        val param = CompanyQueryParams()
        param.pg_index = 1
        param.pg_size = 1
        param.pg_index_ci = mPageNum
        param.pg_size_ci = 1000
        param.oc_code = occode
        RxHttp.req(ViewUtils2.getContext(), param, ApiUrls.SEARCH_EXCHANGE, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(response: String) {
                super.onSucceed(response)
                val bean = JsonUtil.parseObject(response, ShareholderChangeData::class.java)
                if (bean != null) {
                    val list = bean.list
                    if (list != null) {
                        val listSize: Int = CollectionUtil.getSize(list)
                        for (i in 0 until listSize) {
                            val item = list[i]
                            if (item != null) {
                                item.oc_code = occode
                                if (i > 0) {
                                    // Each record after the first is compared with the previous
                                    // one, so the result depends on the order the server returns.
                                    item.isSameDay = item.checkIsSameDay(list[i - 1])
                                }
                                item.isfirstItem = i == 0
                                item.isLastItem = i == listSize - 1
                            }
                        }
                        updateSection(list, "变更记录")
                    }
                }
            }
        })
    }

    // 获取股东信息
    private fun requestShareholders() {
        // Requests the first 100 shareholders on page 1.
        val param = SearchFilter(ocname, occode, ocarea, 1, 100)
        RxHttp.req(ViewUtils2.getContext(), param, ApiUrls.GD_DETAIL, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(response: String) {
                super.onSucceed(response)
                val bean = JsonUtil.parseObject(response, ShareholderResult::class.java)
                if (bean != null) {
                    val list = bean.sh_list
                    if (list != null) {
                        val listSize: Int = CollectionUtil.getSize(list)
                        for (i in 0 until listSize) {
                            val item = list[i]
                            if (item != null) {
                                // Only the final shareholder gets isLastItem set to true.
                                item.isLastItem = i == listSize - 1
                            }
                        }

                        updateSection(list, "股东信息")
                    }
                }
            }
        })
    }

    /**
     * Returns the index of the first header whose title is exactly equal, or -1 if none matches.
     */
    private fun findGroupPosition(title: String): Int {
        val listSize = CollectionUtil.getSize(dataList)
        for (i in 0 until listSize) {
            if (CollectionUtil.checkListPosition(dataList, i)) {
                val entity = dataList[i] as? SectionItem<*>
                val receiveTitle = entity?.title
                if (TextUtils.equals(receiveTitle, title)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 菜单
     */
    private fun initTabs() {
        // These labels must equal the section titles used in initData and in the request
        // callbacks, or the title lookups fail.
        mTabList =
                arrayListOf("登记信息", "股东信息", "主要人员", "变更记录", "分支机构")

        val recyclerTab = requireView().findViewById<RecyclerView>(R.id.recyclerTab)
        // Uses one horizontal row, so the tabs scroll sideways.
        recyclerTab?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        mTabAdapter = EipTopTabAdapter(R.layout.item_eip_top_tab, mTabList)
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            // 停止list滚动
            val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
            recycler?.stopScroll()
            // 标志点击，防止滚动监听影响
            isTabScrolling = true
            selectTab(position)
            var title = mTabList[position]
            // Strips the count suffix, turning "变更记录 12" into "变更记录" before looking up the header.
            if (title.contains(" ")) {
                title = title.split(" ")[0]
            }

            // 点击跳转到相应内容
            val groupPosition = findGroupPosition(title)
            if (groupPosition >= 0) {
                val recycler1 = requireView().findViewById<RecyclerView>(R.id.recycler);
                (recycler1?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(groupPosition, 0);

                expandGroupByTitle(title)

                // If no header is found, this branch is skipped and isTabScrolling is not cleared
                // here.
                recycler1?.postDelayed({
                    isTabScrolling = false
                }, 20)
            }
        }

        val recyclerTab1 = requireView().findViewById<RecyclerView>(R.id.recyclerTab)
        recyclerTab1?.adapter = mTabAdapter
    }

    override fun getLayoutResId() = R.layout.detail_jb_new3

    /**
     * Reads the arguments before super.onCreate, so the identity fields are set before the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            this.ocname = it.getString("ocname")
            this.occode = it.getString("occode")
            this.ocarea = it.getString("ocarea")
            this.detailsuss = it.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View?) {

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        // Passes the list and the refresh layout to the base class through its mScreenContentView
        // and mRefreshView fields.
        mScreenContentView = recycler
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)

        initTabs()
    }

    override fun initListener() {
        super.initListener()

        val ivScroll = requireView().findViewById<ImageView>(R.id.fab_scroll_top)
        ivScroll?.setOnClickListener {
            // Hides the scroll-to-top button, jumps the list to item 0, and selects the first tab.
            requireView().findViewById<ImageView>(R.id.fab_scroll_top)?.visibility = View.INVISIBLE
            val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
            recycler?.scrollToPosition(0)
            selectTab(0)
        }

        val mScreenListView = requireView().findViewById<RecyclerView>(R.id.recycler)
        mScreenListView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isTabScrolling) { // tab点击不处理
                    return
                }
                try {
                    //最后一个显示的itemposition
                    val lastItemPosition = mLayoutManager.findLastVisibleItemPosition()
                    if (lastItemPosition >= 0 && lastItemPosition < CollectionUtil.getSize(dataList)) {
                        val entity: MultiItemEntity? = dataList[lastItemPosition]
                        if (entity != null) {
                            val itemViewType: Int = entity.itemType
                            val sectionItem: SectionItem<*>? = (entity as? SectionItem<*>)
                            syncTabWithScroll(itemViewType, sectionItem?.title)
                        }
                    }
                } catch (e: Exception) {
                    Logger2.e("onScrolled e=$e")
                }
            }
        })
    }

    override fun initData() {
        // Without detailsuss, no headers or adapter are built, but the network requests are still
        // sent below.
        if (detailsuss != null) {
            ocname = detailsuss?.oc_name
            occode = detailsuss?.oc_code
            ocarea = detailsuss?.oc_area

            // 第一步：dataList初始化
            dataList.clear()

            // 第二步：数据加入dataList
            val baseInfo: SectionItem<Any?> = SectionItem<Any?>("登记信息", -1)
            baseInfo.addSubItem(detailsuss)
            dataList.add(baseInfo)
            dataList.add(SectionItem<Any?>("股东信息", 0))

            var managerInfo: SectionItem<Any?>
            // The member count comes from the list before any cast. It feeds both the header count
            // and the tab label.
            val listSize: Int = CollectionUtil.getSize(detailsuss?.oc_member_list)
            managerInfo = SectionItem<Any?>("主要人员", 0)
            (detailsuss?.oc_member_list as? MutableList<DetailSuss.OcMemberListBean?>)?.let {
                val yearListSize: Int = CollectionUtil.getSize(it)
                for (i in 0 until yearListSize) {
                    val item = it[i]
                    // Marks only the final member as the last item.
                    item?.isLastItem = i == yearListSize - 1
                }
                managerInfo.setSubItems((it as? ArrayList<DetailSuss.OcMemberListBean?>) as List<Any?>?)
                managerInfo.count = listSize
            }
            // Needs mTabList to have been filled by initTabs before this point.
            updateTabTitle("主要人员", listSize)
            dataList.add(managerInfo)

            dataList.add(SectionItem<Any?>("变更记录", 0))

            dataList.add(SectionItem<Any?>("分支机构", 0))

            // 第四步：adpter初始化
            mLayoutManager = LinearLayoutManager(baseActivity)
            // The adapter receives dataList itself along with the company code and the layout
            // manager.
            mAdapter = BusinessDetailAdapter(dataList, detailsuss?.oc_code, mLayoutManager)

            // 第五步：adpter,layS设置
            val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
            recycler?.layoutManager = mLayoutManager
            val recycler2 = requireView().findViewById<RecyclerView>(R.id.recycler)
            recycler2?.adapter = mAdapter

            // Registration and key personnel start expanded. The other three headers start empty
            // until their requests return.
            expandGroupByTitle("登记信息")
            expandGroupByTitle("主要人员")
        }
        initDataFromNet()

    }

    /**
     * Sends three requests at once, and their callbacks may arrive in any order. Each callback
     * changes only its own section, which it finds by title, plus the matching tab label.
     */
    override fun initDataFromNet() {
        super.initDataFromNet()

        requestShareholders()
        requestExchangeRecords()
        // 分支机构网络数据（列表数据）
        requestBranchList()

    }
}
