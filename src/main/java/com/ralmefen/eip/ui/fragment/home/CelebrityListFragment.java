/*
 * Shows a vertical list of CompanyProfile entries fetched page by page through
 * ListApi.get_famouse_list, in one of two modes picked by the isHome argument. Home mode uses
 * pages of 10, turns off pull refresh and load-more, resets the page number after each load and
 * adds a footer that opens CelebrityListActivity; otherwise reaching the list end fetches the next
 * page. buildRequest copies the shared mPageNum into one reused request, and onDataLoaded replaces
 * or appends items and advances that number. Tapping a row opens StarDetailsActivity with the
 * entry as JSON and marks it read.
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
import com.ralmefen.eip.ui.activity.home.CelebrityListActivity;
import com.ralmefen.eip.ui.activity.home.StarDetailsActivity;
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

import app.json.JsonUtil;

import app.util3.Logger2;

/**
 * 名人
 */
public class CelebrityListFragment extends LazyLoadFragment implements ScrollToTopCapable {

  @BindView( R.id.pull_refresh_list)
  public RecyclerView mPullRefreshList;

  @BindView(R.id.refresh)
  public ForwardPullRefreshLayout mRefresh;

  @BindView(R.id.progressBar)
  public ProgressBar progressBar;

  private StarListAdapter adapter;

  private boolean isHome;

  /**
   * Replaced in onCreate once isHome is known: 10 in home mode, CommonUtil.getPageSize()
   * otherwise.
   */
  private int pageSize = CommonUtil.getPageSize();

  private KeywordSearchRequest request;

  private List<CompanyProfile> items = new ArrayList<>();//列表所有数据，用于更新数据列表

  private final String keyword = "";// 搜索内容

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_tablayout;
  }

  public static CelebrityListFragment newInstance(boolean isHome) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isHome", isHome);
    CelebrityListFragment fragment = new CelebrityListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (!CollectionUtil.checkListPosition(items, position)) {
      return;
    }
    CompanyProfile item = items.get(position);
    if (item != null) {
      PageRouter.startActivity(StarDetailsActivity.class, "json", JsonUtil.toJSONString(item));
      //标注已读
      this.adapter.addHasReadValue(item.name);
      // Read marks are keyed by the entry's name; the row is rebound so it can draw its read
      // state.
      this.adapter.notifyItemChanged(position);
    }
  }

  @Override
  public void initView(View view) {
    // In home mode with the refresh layout bound, pull refresh is disabled and not handed on;
    // otherwise the layout is assigned to the inherited mRefreshView.
    if (isHome && CelebrityListFragment.this.mRefresh != null) {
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

  // 上滑加载视图
  private void onLoadMore() {
    loadData();
  }

  /**
   * 构建请求
   */
  private KeywordSearchRequest buildRequest() {
    // One request object is created lazily and refilled on each call, so its fields reflect the
    // session and page number at call time.
    if (request == null) {
      request = new KeywordSearchRequest();
    }
    request.u_id = UserSession.getUid();
    request.u_name = UserSession.getUname();
    request.pg_index = mPageNum;
    request.pg_size = pageSize;
    request.keyword = keyword;
    return request;
  }

  private void loadData() {
    // Without a token a delayed retry is scheduled only while retryCount is positive, and the
    // counter drops on every such call: starting from 3, the calls at counts 3, 2 and 1 each
    // schedule a retry 2000 ms later, and the fourth returns with none.
    if (TextUtils.isEmpty(UserSession.getToken())) {
      // token 为空时延迟重试
      if (retryCount > 0 && mRefresh != null)
        mRefresh.postDelayed(new Runnable() {
          @Override
          public void run() {
            retryLoad(CelebrityListFragment.this);
          }
        }, 2000);
      retryCount--;
      stopProgressBar();
      return;
    }
    ListApi.get_famouse_list(buildRequest(), isHome, result -> onDataLoaded(result));
  }

  public static void retryLoad(CelebrityListFragment fragment) {
    fragment.loadData();
  }

  /**
   * Read by loadData; set to 3 when the fragment is constructed.
   */
  private int retryCount = 3;

  private void setupList() {
    adapter = new StarListAdapter(R.layout.item_home_star_invest, items, true);
    adapter.setDefaultMarginTop(isHome ? 10 : 20);
    mPullRefreshList.setLayoutManager(new FastScrollLinearLayoutManager(1, LinearLayoutManager.VERTICAL));
    adapter.setEmptyView(EipViewFactory.getEmptyView("空空如也", R.drawable.icon_empty_export, 0, 130, false));
    adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    // The footer is added only when items already holds data and no footer exists yet; in home
    // mode load-more is turned off either way.
    if (isHome) {
      if (adapter.getFooterLayoutCount() == 0 && !CollectionUtil.isEmpty(items)) {
        if (adapter.getFooterLayoutCount() > 0) {
          adapter.removeAllFooterView();
        }
        adapter.loadMoreEnd(true);
        adapter.addFooterView(EipViewFactory.getFooterViewOfHomeMore(getBaseActivity(),
            view -> PageRouter.startActivity(CelebrityListActivity.class)));
      }
      adapter.setEnableLoadMore(false);
    } else {
      adapter.setEnableLoadMore(true);
      adapter.setOnLoadMoreListener(() -> onLoadMore(), mPullRefreshList);
    }
    this.mPullRefreshList.setAdapter(adapter);
  }

  /**
   * Example outside home mode: 20 entries arrive for page 1, so items is cleared, the 20 are
   * added, the list scrolls to the top and mPageNum becomes 2; the next load-more sends pg_index 2
   * and its reply is appended.
   */
  private void onDataLoaded(Object o) {
    this.stopProgressBar();
    try {
      List<CompanyProfile> tmp = (List<CompanyProfile>) o;
      // A null or empty page ends load-more and leaves mPageNum unchanged; a result that is not a
      // List makes the cast throw, and the catch below logs it.
      if (tmp == null || CollectionUtil.isEmpty(tmp)) {
        adapter.loadMoreEnd();
        return;
      }

      if (request != null && request.pg_index == 1) {
        // 第一页数据，刷新列表
        items.clear();
      }
      items.addAll(tmp);
      CommonUtil.notifyAdapter(adapter, items, tmp, mPageNum);
      if (mPageNum == 1 && mPullRefreshList != null) {
        mPullRefreshList.smoothScrollToPosition(0);
      }
      mPageNum++;
      if (isHome) {
        // Home mode always shows the first page, so the counter goes back to 1 and the next load
        // replaces the list.
        mPageNum = 1;
        // 显示【查看更多】
        if (adapter != null && adapter.getFooterLayoutCount() == 0 && !CollectionUtil.isEmpty(items)) {
          if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeAllFooterView();
          }
          adapter.loadMoreEnd(true);
          adapter.addFooterView(EipViewFactory.getFooterViewOfHomeMore(getBaseActivity(),
              view -> PageRouter.startActivity(CelebrityListActivity.class)));
        }
      }
    } catch (Exception e) {
      Logger2.e(e);
    }
  }

  /**
   * 滚动列表视图到顶部
   */
  @Override
  public void scrollToTop() {
    // The jump to position 0 has no animation; a touch-type nested scroll is then started and
    // stopped with no scrolling between, giving nested-scrolling parents a start and stop call.
    if (mPullRefreshList != null) {
      mPullRefreshList.scrollToPosition(0);
      // 发起并立即结束一次嵌套滚动
      mPullRefreshList.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH);
      mPullRefreshList.stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }
  }
}
