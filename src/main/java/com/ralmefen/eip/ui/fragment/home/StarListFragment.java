/*
 * Loads company profiles page by page through ListApi.starinv_search and shows them. It works
 * either as a short home-page block with a footer linking to the full list, or as a full list with
 * load-more paging. onCreate reads the home flag and picks the page size. onViewCreated builds the
 * recycler and fires the first request. onDataLoaded appends each page, advances mPageNum and, in
 * home mode, adds the footer. All requests reuse one KeywordSearchRequest, whose pg_index
 * onDataLoaded reads back to tell a first page from a later one.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.home.StarDetailsActivity;
import com.ralmefen.eip.ui.activity.home.StarListActivity;
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager;
import com.ralmefen.eip.ui.adapter.home.StarListAdapter;
import com.ralmefen.eip.ui.fragment.LazyLoadFragment;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

import app.util2.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import app.service.ListApi;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.UserSession;
import app.helper.PageRouter;

import app.model.CompanySearch.CompanyProfile;
import app.model.CompanySearch.KeywordSearchRequest;

import scroll.ScrollToTopCapable;

import app.config2.AppConstants;

import app.json.JsonUtil;

public class StarListFragment extends LazyLoadFragment implements ScrollToTopCapable {


    @BindView(R.id.pull_refresh_list)
    public RecyclerView mPullRefreshList;
    @BindView(R.id.refresh)
    public ForwardPullRefreshLayout mRefresh;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;



    /**
     * Read from the isHome argument in onCreate. It selects the page size, the top margin, whether
     * refresh is enabled, and whether paging or the footer link is used.
     */
    private boolean homeMode;//首页模式
    private StarListAdapter adapter;
    /**
     * Built once by buildRequest and then reused. onDataLoaded reads its pg_index, so it holds the
     * values of the last request sent.
     */
    private KeywordSearchRequest request;

    //每页请求多少条
    private int pageSize = CommonUtil.getPageSize();

    /**
     * Backing list shared with the adapter; it is cleared when page 1 arrives and appended to for
     * later pages.
     */
    private List<CompanyProfile> items = new ArrayList<>();

    //搜索关键字
    private final String keyword = "";


    /**
     * Text log of each loaded page and its item names, appended only when AppConstants.DEBUG_MODE
     * is on. It is replaced with an empty builder whenever page 1 arrives.
     */
    public StringBuilder debugLog = new StringBuilder();

    /**
     * 点击事件
     * @param adapter  adapter
     * @param view 点击的view
     * @param position 位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        if (!CollectionUtil.checkListPosition(items, position)) {
            return;
        }
        CompanyProfile item = items.get(position);

        // Opens the details screen with the item serialized to JSON under the json key. The item's
        // name is then marked as read and only that row is redrawn.
        if (item != null) {
            //跳转详情
            PageRouter.startActivity(StarDetailsActivity.class, new String[]{"json", JsonUtil.toJSONString(item)});
            this.adapter.addHasReadValue(item.name);
            this.adapter.notifyItemChanged(position);
        }
    }


    /**
     * Load-more requests mPageNum, which onDataLoaded has already moved past the last page
     * received.
     */
    private void onLoadMore() {
        requestData();
    }

    public static StarListFragment newInstance(boolean homeMode) {
        Bundle args = new Bundle();
        args.putBoolean("isHome", homeMode);
        StarListFragment fragment = new StarListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Remaining delayed retries while no session token is available; it is decremented on each
     * tokenless request.
     */
    private int retryCount = 3;
    /**
     * Static entry that the delayed retry runnable uses to call requestData on the given fragment.
     */
    public static void retryRequest(StarListFragment fragment) {
        fragment.requestData();
    }


    /**
     * 请求参数
     * @return KeywordSearchRequest
     */
    private KeywordSearchRequest buildRequest() {

        // The request object is created on first use and reused after that, so each call
        // overwrites the same fields.
        if (this.request == null) {
            this.request = new KeywordSearchRequest();
        }

        // User id and name are refreshed from UserSession on every build, and pg_index copies the
        // current mPageNum.
        this.request.u_id = UserSession.getUid();
        this.request.u_name = UserSession.getUname();

        this.request.pg_index = mPageNum;
        this.request.pg_size = pageSize;


        this.request.keyword = keyword;
        return this.request;
    }


    /**
     * 请求网络数据
     */
    private void requestData() {

        //用户信息为空时延迟重试
        if (TextUtils.isEmpty(UserSession.getToken())) {

            // Trace: at retryCount 3, 2 and 1 a retry is scheduled 2000 ms later through
            // mRefresh.postDelayed, and the count drops to 2, 1 and 0. At 0 nothing is scheduled,
            // so at most three retries follow the first tokenless request. No retry is scheduled
            // when mRefresh is null.
            if (retryCount > 0) {
                if (mRefresh != null) {
                    mRefresh.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retryRequest(StarListFragment.this);
                        }
                    }, 2000);
                }
            }
            retryCount--;
            // The progress bar is stopped even when a retry has been scheduled.
            stopProgressBar();
            return;
        }

        // The result comes back through the callback as an untyped Object, and onDataLoaded
        // handles it.
        ListApi.starinv_search(buildRequest(), false, o -> StarListFragment.this.onDataLoaded(o));

    }

    private void setupRecycler() {


        adapter = new StarListAdapter(R.layout.item_home_star_invest, items);
        // Home mode uses a top margin of 10 and the full list uses 20.
        adapter.setDefaultMarginTop(homeMode?10:20);
        mPullRefreshList.setLayoutManager(new FastScrollLinearLayoutManager(1, RecyclerView.VERTICAL));
        adapter.setEmptyView(EipViewFactory.getEmptyView("空空如也", R.drawable.icon_empty_export, 0,130, false));
        adapter.setOnItemClickListener((adapter, view, position) -> StarListFragment.this.onItemClick(adapter, view, position));
        if (homeMode) {
            // The footer linking to StarListActivity is added here only if items already holds
            // data. Otherwise onDataLoaded adds it after the first page.
            if (adapter.getFooterLayoutCount() == 0 && !CollectionUtil.isEmpty(items)) {
                if (adapter.getFooterLayoutCount()>0) {
                    adapter.removeAllFooterView();
                }
                adapter.loadMoreEnd(true);
                adapter.addFooterView(EipViewFactory.getFooterViewOfHomeMore(getBaseActivity(), v -> PageRouter.startActivity(StarListActivity.class)));
            }
            adapter.setEnableLoadMore(false);
        } else {
            // Only the full list pages, and each load-more call runs onLoadMore.
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(StarListFragment.this::onLoadMore, mPullRefreshList);
        }
        mPullRefreshList.setAdapter(adapter);

    }

    private void onDataLoaded(Object body) {


        //停止进度条
        stopProgressBar();

        // A null result ends load-more and leaves items untouched.
        if (body == null) {
            adapter.loadMoreEnd();
            return;
        }

        // Page 1 replaces the contents: items and the debug log are cleared before the new rows
        // are appended.
        if (this.request != null && this.request.pg_index == 1) {
            debugLog = new StringBuilder();
            //清空数据
            items.clear();
        }

        if (AppConstants.DEBUG_MODE) {
            debugLog.append("********************" + "第").append(this.request.pg_index).append("页************************").append("\n\n");
            for (int i = 0; i < CollectionUtil.getSize((List) body); i++) {
                if (CollectionUtil.checkListPosition((List) body, i)) {
                    debugLog.append("------------------------").append(i + 1).append(((CompanyProfile) ((List) body).get(i)).name).append("-------------------\n")
                            .append(((CompanyProfile) ((List) body).get(i)).name).append("\n");
                }

            }
        }

        // The body is cast to a list of CompanyProfile. CommonUtil.notifyAdapter then receives the
        // full list, the new page and the page index.
        items.addAll((List<CompanyProfile>) body);
        CommonUtil.notifyAdapter(adapter, items, (List) body, request.pg_index);
        if (request.pg_index == 1 && mPullRefreshList != null) {
            //移动到指定位置
            mPullRefreshList.smoothScrollToPosition(0);
        }
        // Example: after page 2 arrives, mPageNum becomes 3, so the next load-more asks for page
        // 3. Home mode resets it to 1, so any later request fetches the first page again.
        mPageNum = request.pg_index + 1;
        if (homeMode) {
            mPageNum = 1;
            if (adapter != null) {

                // The footer goes in only when none exists yet and items is non-empty, and
                // load-more is marked as ended before it is added.
                if (adapter.getFooterLayoutCount() == 0 && !CollectionUtil.isEmpty(items)) {
                    if (adapter.getFooterLayoutCount()>0) {
                        adapter.removeAllFooterView();
                    }
                    adapter.loadMoreEnd(true);
                    adapter.addFooterView(EipViewFactory.getFooterViewOfHomeMore(getBaseActivity(), v -> PageRouter.startActivity(StarListActivity.class)));
                }

            }
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tablayout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(View rootView) {

        // Home mode disables pull-to-refresh. Otherwise the refresh layout is handed to the base
        // class as mRefreshView.
        if (homeMode && mRefresh != null) {
            mRefresh.setEnabled(false);
        } else {
            mRefreshView = mRefresh;
        }
        mProgressBar = progressBar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            homeMode = getArguments().getBoolean("isHome");
        }
        // Home mode always asks for 10 rows; the full list uses CommonUtil.getPageSize().
        pageSize = homeMode?10: CommonUtil.getPageSize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // setupRecycler runs before requestData because onDataLoaded calls into the adapter.
        // mPageNum is set to 1 so the first request fetches page 1.
        setupRecycler();

        mPageNum = 1;

        startProgressBar();

        /*
         * 请求数据
         */
        requestData();


    }



    @Override
    public void scrollToTop() {

        if (mPullRefreshList != null) {
            mPullRefreshList.scrollToPosition(0);
            mPullRefreshList.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH);
            mPullRefreshList.stopNestedScroll(ViewCompat.TYPE_TOUCH);
        }
    }
}
