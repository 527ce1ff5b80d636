/*
 * Shows a vertical list of ChangeDimItem entries fetched page by page through
 * CompanyMonitorApi.company_monitor_list, in two modes picked by isHome. Home mode uses pages of
 * 10, no pull refresh or load-more, resets the page after each load and adds a footer opening
 * CompanyMonitorListActivity, while the full mode loads the next page at the list end. query sets
 * an optional filter and restarts from page 1; buildRequest copies the filter and the shared
 * mPageNum into a reused ChangeQuery. onDataLoaded rebuilds or extends items and, when hosted in
 * CompanyMonitorListActivity, passes the result's category filters to that activity's popup.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.ui.activity.home.CompanyMonitorDetailsActivity;
import com.ralmefen.eip.ui.activity.home.CompanyMonitorListActivity;
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager;
import com.ralmefen.eip.ui.adapter.home.HomeCompanyMonitorListAdapter;
import com.ralmefen.eip.ui.fragment.LazyLoadFragment;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

import app.util2.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import app.service.CompanyMonitorApi;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.UserSession;
import app.helper.PageRouter;

import app.model.ProfileBeans.ChangeDimItem;
import app.model.ProfileBeans.ChangeListResult;
import app.model.ProfileBeans.ChangeQuery;

import scroll.ScrollToTopCapable;

import app.util3.StringUtils;

/**
 * 首页-企业监控列表
 */
public class CompanyMonitorListFragment extends LazyLoadFragment implements ScrollToTopCapable {
  @BindView( R.id.pull_refresh_list)
  public RecyclerView mPullRefreshList;

  @BindView(R.id.refresh)
  public ForwardPullRefreshLayout mRefresh;

  @BindView(R.id.progressBar)
  public ProgressBar progressBar;

  private HomeCompanyMonitorListAdapter adapter;

  private boolean isHome;

  private ChangeQuery request;

  /**
   * Keeps the value last given to query and is sent with every request; starts as null.
   */
  private String filter;

  private List<ChangeDimItem> items = new ArrayList<>();//列表所有数据，用于更新数据列表

  private int pageSize = CommonUtil.getPageSize();

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_tablayout;
  }

  public static CompanyMonitorListFragment newInstance(boolean isHome) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isHome", isHome);
    CompanyMonitorListFragment companyMonitorListFragment = new CompanyMonitorListFragment();
    companyMonitorListFragment.setArguments(bundle);
    return companyMonitorListFragment;
  }

  @Override
  public void initView(View view) {
    if (isHome && CompanyMonitorListFragment.this.mRefresh != null) {
      mRefresh.setEnabled(false);
    } else {
      this.mRefreshView = this.mRefresh;
    }
    this.mProgressBar = this.progressBar;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.isHome = getArguments().getBoolean("isHome");
    }
    // Overrides the field initializer once isHome is known: 10 rows per page in home mode.
    pageSize = isHome ? 10 : CommonUtil.getPageSize();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupList();

    // 发起请求
    mPageNum = 1;
    startProgressBar();
    loadData();
  }

  @Override
  public void initListener() {
    super.initListener();
  }

  @Override
  public void initDataFromNet() {
    super.initDataFromNet();
    loadData();
  }

  @Override
  public void initData() {
  }

  /**
   * Example: with mPageNum at 3, query("x") sets it to 1, the request goes out with pg_index 1,
   * and onDataLoaded clears items before adding the reply, so filtered results replace the old
   * list.
   */
  public void query(@Nullable String filter) {
    this.filter = filter;
    mPageNum = 1;// 刷新列表，此处强制修改页码
    loadData();
  }

  /**
   * 构建请求
   */
  private ChangeQuery buildRequest() {
    if (request == null) {
      request = new ChangeQuery();
    }
    request.u_id = UserSession.getUid();
    request.u_name = UserSession.getUname();
    request.pg_index = mPageNum;
    request.pg_size = pageSize;
    request.filter = filter;
    return request;
  }

  // 上滑加载视图
  private void onLoadMore() {
    loadData();
  }

  private void loadData() {
    // Without a session token nothing is requested and no retry is scheduled; only the progress
    // bar is stopped.
    if (TextUtils.isEmpty(UserSession.getToken())) {
      stopProgressBar();

      return;
    }
    CompanyMonitorApi.company_monitor_list(buildRequest(), result -> onDataLoaded(result));
  }

  private void setupList() {
    adapter = new HomeCompanyMonitorListAdapter(R.layout.item_home_company_monitor, items);
    adapter.setDefaultMarginTop(isHome ? 10 : 20);
    adapter.setEmptyView(EipViewFactory.getEmptyView("空空如也", R.drawable.icon_empty_export, 0, 130, false));
    adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    if (isHome) {
      if (adapter.getFooterLayoutCount() == 0 && !CollectionUtil.isEmpty(items)) {
        if (adapter.getFooterLayoutCount() > 0) {
          adapter.removeAllFooterView();
        }
        adapter.loadMoreEnd(true);
        adapter.addFooterView(EipViewFactory.getFooterViewOfHomeMore(getBaseActivity(),
            view -> PageRouter.startActivity(CompanyMonitorListActivity.class)));
      }
      adapter.setEnableLoadMore(false);
    } else {
      adapter.setEnableLoadMore(true);
      adapter.setOnLoadMoreListener(() -> onLoadMore(), mPullRefreshList);
    }
    // Layout manager and adapter are attached only when the list view is bound.
    if (this.mPullRefreshList != null) {
      mPullRefreshList.setLayoutManager(new FastScrollLinearLayoutManager(1, LinearLayoutManager.VERTICAL));
      this.mPullRefreshList.setAdapter(adapter);
    }
  }

  /**
   * An empty list is not treated as the end: on page 1 it clears items, and mPageNum still
   * advances.
   */
  private void onDataLoaded(Object o) {
    this.stopProgressBar();
    ChangeListResult result = (ChangeListResult) o;
    // A null result or list ends load-more and leaves mPageNum unchanged.
    if (result == null || result.list == null) {
      adapter.loadMoreEnd();
      return;
    }
    if (mPageNum == 1) {
      // 第一页数据，刷新列表
      items.clear();
    }
    items.addAll(result.list);

    CommonUtil.notifyAdapter(adapter, items, result.list, mPageNum);
    if (mPageNum == 1 && mPullRefreshList != null) {
      mPullRefreshList.smoothScrollToPosition(0);
    }
    mPageNum++;
    if (isHome) {
      // Home mode always shows page 1, so the next load replaces the list instead of appending.
      mPageNum = 1;
      // 显示【查看更多】
      if (adapter != null && adapter.getFooterLayoutCount() == 0 && !CollectionUtil.isEmpty(items)) {
        adapter.loadMoreEnd(true);
        adapter.addFooterView(EipViewFactory.getFooterViewOfHomeMore(getBaseActivity(),
            view -> PageRouter.startActivity(CompanyMonitorListActivity.class)));
      }
    }
    // Filter categories reach the popup only when the host activity is CompanyMonitorListActivity;
    // otherwise they are dropped.
    if (result.aggs != null && result.aggs.category != null && getBaseActivity() instanceof CompanyMonitorListActivity) {
      updatePopupFilters(result.aggs.category);
    }
  }

  private void updatePopupFilters(List<FilterBean> category) {
    if (getBaseActivity() instanceof CompanyMonitorListActivity) {
      ((CompanyMonitorListActivity) getBaseActivity()).setPopupDatas(category);
    }
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (!CollectionUtil.checkListPosition(items, position)) {
      return;
    }
    ChangeDimItem item = items.get(position);
    if (item == null) {
      return;
    }
    // Every extra is passed as a string: change_dim_norm_intv becomes type, db_id becomes id,
    // change_tag becomes type_name, and the change_tag extra is built from change_dim_norm and
    // change_dim through StringUtils.getFirstStr.
    PageRouter.startActivity(CompanyMonitorDetailsActivity.class,
        "type", String.valueOf(item.change_dim_norm_intv), "id", String.valueOf(item.db_id),
        "db_uid", item.db_uid, "type_name", String.valueOf(item.change_tag), "oc_code", String.valueOf(item.oc_code),
        "change_tag", StringUtils.getFirstStr(item.change_dim_norm, item.change_dim));

    // 标注已读
    this.adapter.addHasReadValue(String.valueOf(item.db_id));
    // Read marks here are keyed by db_id as text, and the row is rebound to show it.
    this.adapter.notifyItemChanged(position);
  }

  /**
   * 滚动列表视图到顶部
   */
  @Override
  public void scrollToTop() {
    // The jump to position 0 has no animation; a touch-type nested scroll is then started and
    // stopped with nothing between, giving nested-scrolling parents a start and stop call.
    if (mPullRefreshList != null) {
      mPullRefreshList.scrollToPosition(0);
      // 发起并立即结束一次嵌套滚动
      mPullRefreshList.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH);
      mPullRefreshList.stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }
  }
}
