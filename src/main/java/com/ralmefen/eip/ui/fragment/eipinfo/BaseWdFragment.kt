/*
 * Loads search results page by page over POST and shows them in a single-column list, leaving the
 * URL, adapter, click handling and result parsing to subclasses. initData shows the loading
 * dialog, builds the list, fills the shared request bean and then sends it. A successful
 * response's JSON goes to onRequestSucceed, which can call dealNormalSearchSucceed to store the
 * total, add the docs and advance mPageNum. Load-more repeats the fill-then-send pair, so each
 * request carries the current page index. The stored total is reset to 0 when the view is
 * destroyed.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.json.JsonUtil
import app.model.SearchFilter
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.SpUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import net.jalvovia.JsonCallback

abstract class BaseWdFragment : LazyLoadFragment() {

    var mRequestBean: SearchFilter? = null

    @ColorRes
    open fun getBgColor(): Int = R.color.app_bg_all

    var mList: MutableList<Any> = ArrayList()

    var detailsuss: DetailSuss? = null

    override fun getLayoutResId(): Int = R.layout.fz_lay

    override fun initData() {
        showLoadingDialog()
        mInputType = setInputType()
        // The adapter must exist before any response arrives, and the bean must be filled before
        // the request that sends it.
        initRecycler()
        initRequestBean()
        initDataFromNet()
    }

    override fun initDataFromNet() {
        super.initDataFromNet()
        val url = setRequestUrl()
        // With an empty or null URL no request is sent at all.
        if (!TextUtils.isEmpty(url)) {
            val context = ViewUtils2.getContext()
            RxHttp.req(context, mRequestBean, url!!, RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        Logger2.i(json)
                        onRequestSucceed(json)
                    }
                })
        }
    }


    /**
     * 查询成功回调
     *
     * @param json
     */
    abstract fun onRequestSucceed(json: String?)

    /**
     * 详情的导出数量
     *
     * @param json
     */
    fun dealNormalSearchSucceed(json: String?) {
        // Unparseable JSON leaves the list and page number unchanged.
        val entity = JsonUtil.parseObject(json, WdBean::class.java) ?: return
        // The total is saved before the null-docs check, so it is stored even when a page has no
        // docs.
        SpUtils.putSp("EIP_DETAILS_EXPORT_SIZE", entity.getTotal())
        if (entity.docs == null) return
        // Page 1 replaces the list and later pages append: after page 1, mPageNum is 2, so the
        // next load-more sends pg_index 2 and its docs are added after the first ones.
        if (mPageNum == 1) mList.clear()
        val docs = entity.getDocs()
        mList.addAll(docs)
        CommonUtil.notifyAdapter(mAllAdapter, mList, entity.docs, mPageNum)
        // Advances only after docs arrive, so a failed or empty response repeats the same page
        // next time.
        mPageNum += 1
    }

    fun initRecycler() {
        val recyclerView =
            requireView().findViewById<RecyclerView>(R.id.pull_refresh_list)
        recyclerView?.layoutManager = setLayoutManager()
        mAllAdapter = initAdapter()
        mAllAdapter?.setEmptyView(setEmptyView())
        mAllAdapter?.setOnItemClickListener { adapter, view, position ->
            onAdapterItemClick(
                adapter,
                view,
                position
            )
        }
        if (setAdapterLoadMoreEnable()) {
            mAllAdapter?.setEnableLoadMore(true)
            // Refills the bean first so that pg_index picks up the page number advanced by the
            // last success.
            mAllAdapter?.setOnLoadMoreListener({
                initRequestBean()
                initDataFromNet()
            }, requireView().findViewById(R.id.pull_refresh_list))
        } else mAllAdapter?.setEnableLoadMore(false)
        // mAllAdapter 就是 baseAdapter，初始化的时候赋值过了
        recyclerView?.adapter = mAllAdapter
    }


    /**
     * 赋值过去数据
     */
    override fun initRequestBean() {
        super.initRequestBean()
        // The bean is created once and reused; every call overwrites the org fields and page index
        // on the same object.
        if (null == mRequestBean) mRequestBean = SearchFilter()
        mRequestBean?.let {
            it.oc_code = occode
            it.oc_name = ocname
            it.oc_area = ocarea
            it.pg_index = mPageNum
            // Only these two subclasses set the page size; other subclasses leave pg_size as it
            // is.
            if (this is InfoBranchFragment || this is InfoInvestmentFragment) it.pg_size = 20
        }
    }

    fun setLayoutManager(): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun initView(view: View?) {
        mScreenContentView = requireView().findViewById(R.id.pull_refresh_list)
        // mRefreshView is assigned only when pull-to-refresh is enabled; otherwise the layout is
        // just disabled.
        if (setRefreshViewEnabled()) {
            requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)?.isEnabled = true
            mRefreshView = requireView().findViewById(R.id.refresh)
        } else requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)?.isEnabled = false
        // <微调所有页面样式>
        requireView().findViewById<LinearLayout>(R.id.group_parent)
            ?.setBackgroundResource(getBgColor())
    }

    /**
     * @return 下拉刷新是否启用
     */
    abstract fun setRefreshViewEnabled(): Boolean

    abstract fun setRequestUrl(): String?

    /**
     * 根据父布局设置长截屏
     */
    override val isLongScreenByChildren: Boolean get() {
        // Returning false keeps the long screenshot from being built from child views.
        return false
    }

    override fun onLongScreen() {
        doLongScreen()
    }

    fun setEmptyView(): View {
        // The empty view is sized to the full screen height.
        val emptyView = EipViewFactory.getEmptyView(
            "暂无数据",
            R.drawable.icon_empty, 0,
            ScreenUtils.getScreenH(), true
        )
        return emptyView
    }

    /**
     * 是否启用自带的加载更多功能
     */
    abstract fun setAdapterLoadMoreEnable(): Boolean

    /**
     * @return 输入类型
     */
    abstract fun setInputType(): String

    /**
     * 条目点击回调
     */
    abstract fun onAdapterItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    )

    /**
     * @return 初始化设置 adapter
     */
    abstract fun initAdapter(): BaseQuickAdapter<*, *>

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the total saved by dealNormalSearchSucceed so it does not outlive this view.
        SpUtils.putSp("EIP_DETAILS_EXPORT_SIZE", 0)
    }


}
