/*
 * Shows a paged list of research reports, with a category filter panel and text or voice search
 * fed by BaseSpeakActivity. An empty search box loads the selected category through a POST built
 * by getQueryBean; a non-empty box runs a GET keyword search that ignores the category.
 * dealRefresh resets to page 1 and increments requestSeq so responses to earlier requests are
 * dropped. Load-more reuses the same path with the current page. dealResult clears or appends rows
 * and advances mPageNum.
 */
package com.ralmefen.eip.ui.activity.discovery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.data.bean.NewsContent;
import com.ralmefen.eip.data.bean.ReportsBean;
import com.ralmefen.eip.ui.activity.base.BaseSpeakActivity;
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager;
import com.ralmefen.eip.ui.adapter.discovery.ReportQzAdapter;
import com.ralmefen.eip.ui.adapter.home.FilterAdapter;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.ralmefen.eip.ui.view.SearchHistoryView;
import com.ralmefen.eip.ui.view.other.ContextEditText;
import com.umeng.analytics.MobclickAgent;

import app.util3.StringUtils;
import app.helper.CommonUtil;
import app.helper.EipAssetCache;
import app.helper.EipViewFactory;
import app.helper.HtmlUtils;
import app.helper.UserSession;
import net.jalvovia.BaseCallback;
import app.json.JsonUtil;
import app.util2.CollectionUtil;
import app.util2.ReportUrls;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

public class ReportsActivity extends BaseSpeakActivity  {

    @BindView(R.id.export_vip)
    public TextView mExportVip;

    @BindView(R.id.filter)
    public TextView mFilter;

    @BindView(R.id.edittext_all)
    public ContextEditText mEdittextAll;
    @BindView(R.id.search_del)
    public ImageView mSearchDel;
    @BindView(R.id.search)
    public TextView mSearch;
    @BindView(6577)
    public ImageView mSearchMap;

    @BindView(R.id.group_count)
    public ConstraintLayout mGroupCount;
    @BindView(5825)
    public TextView mCount;

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    @BindView(R.id.recycler_filtter)
    public RecyclerView mRecyclerFiltter;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.group_filtter)
    public RelativeLayout mGroupFiltter;
    @BindView(6631)
    public ConstraintLayout mSpeakGroup;
    @BindView(R.id.tag_shadow)
    public View mTagShadow;
    @BindView(R.id.refresh)
    public ForwardPullRefreshLayout mRefresh;
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.group_input)
    public RelativeLayout mGroupInput;

    /**
     * Filter options; index 0 is the default category, so this list must not be empty when
     * initData runs.
     */
    private final List<FilterBean> reportSearchList = EipAssetCache.getReportSearchList();
    /**
     * Backing list shared with reportAdapter; dealResult changes it in place.
     */
    private final List<ReportsBean.Report> reports = new ArrayList<>();
    private ReportQzAdapter reportAdapter;

    /**
     * Last chosen filter row, restored when the search text is cleared.
     */
    private int filterPosition;
    /**
     * Becomes true after the first processed result; it decides whether the progress bar appears
     * on filter and typing changes.
     */
    private boolean hasLoaded;
    /**
     * Reused for every list request and refilled by getQueryBean each time.
     */
    private NewsContent queryBean;
    private String categoryId;
    private FilterAdapter filterAdapter;
    /**
     * Increased on every reload from page 1; responses of older requests are ignored.
     */
    private int requestSeq;

    /**
     * onInputTextChange passes -1 while a keyword search, which ignores the category, is active.
     */
    private void selectFilterItem(FilterAdapter adapter, int position) {
        if (adapter != null) {
            adapter.setClickPosition(position);
            adapter.notifyDataSetChanged();
        }
    }

    private void initDataFromNet() {
        // Keyword and category are mutually exclusive: any trimmed text selects the search
        // request.
        String temp = StringUtils.trimStr(mEdittextAll);
        if (!TextUtils.isEmpty(temp)) {
            searchReports(temp);
        } else {
            loadQueryList();
        }
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new FastScrollLinearLayoutManager(1, 1));
        reportAdapter = new ReportQzAdapter(R.layout.item_report, reports);
        // The empty view takes the screen height as one of its size arguments.
        reportAdapter.setEmptyView(
                EipViewFactory.getEmptyView("暂无相关报告",
                        R.drawable.icon_empty,
                        0, ScreenUtils.getScreenH(),
                        true));
        reportAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> onReportChildClick(adapter, view, position));

        // Load-more requests the page dealResult last advanced to; it does not bump requestSeq, so
        // its response is kept unless a refresh starts in the meantime.
        reportAdapter.setEnableLoadMore(true);
        reportAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mRecycler);

        mRecycler.setAdapter(reportAdapter);
    }

    /**
     * Showing the panel highlights the label, flips the arrow up and hides the keyboard; hiding
     * greys the label and flips the arrow down.
     */
    private void toggleFilterPanel(boolean show) {
        if (show) {
            mFilter.setTextColor(ViewUtils2.getColor(R.color.green_text));
            ViewUtils2.setRightImg(mFilter, R.drawable.icon_report_filtter_up, 12, 6);
            ViewUtils2.closeKeybord(mEdittextAll);

        } else {
            mFilter.setTextColor(ViewUtils2.getColor(R.color.gray242333));
            ViewUtils2.setRightImg(mFilter, R.drawable.icon_report_filtter_down, 12, 6);
        }
        ViewUtils.setViewAble(show, mGroupFiltter);
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        mEdittextAll.setHint("搜索报告");

        // The category starts at the first filter entry, matching filterPosition's default of 0.
        categoryId = reportSearchList.get(0).value;

        initRecycler();
        initFilterRecycler();

        // Leaves initData set to request page 1 first.
        mPageNum = 1;
    }



    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initView() {
        super.initView();

        setContentView(R.layout.activity_enterprise_list);
        mUnbinder = ButterKnife.bind(this);

        // Assigns the base-class fields to this layout's back button, progress bar, refresh layout
        // and list.
        mBackBt = mImgbtnLeftBack;
        mProgressBar = progressBar;
        mRefreshView = mRefresh;
        mRecyclerView = mRecycler;

        ViewUtils2.setRightImg(mFilter, R.drawable.icon_report_filtter_down, 12, 6);
        // Hides the search button and the speak group at start.
        ViewUtils.setViewAble(false, mSearch, mSpeakGroup);
    }

    private void loadQueryList() {
        // Snapshots the sequence number so the callback can tell whether a refresh happened after
        // this request was sent.
        final int seq = requestSeq;
        RxHttp.reqNor(this, getQueryBean(), ReportUrls.getReportsListUrl(),
                RxHttp.HttpMethod.POST, new BaseCallback<String>(false, true) {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // Example: a request sent at seq 3 whose response arrives after a filter
                        // change raised requestSeq to 4 is dropped, since 3 != 4.
                        if (seq != requestSeq) {
                            return;
                        }
                        ReportsBean result = JsonUtil.parseObject(response, ReportsBean.class);
                        dealResult(result);
                    }
                });
    }

    private void searchReports(String keyWord) {
        final int seq = requestSeq;
        // Page and keyword go in the URL, so no body is sent.
        RxHttp.reqNor(this, null, ReportUrls.geReportsSearchListUrl(mPageNum,
                keyWord), RxHttp.HttpMethod.GET,
                new BaseCallback<String>(false, true) {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        if (seq != requestSeq) {
                            return;
                        }
                        ReportsBean result = JsonUtil.parseObject(response, ReportsBean.class);
                        dealResult(result);
                    }
                });
    }

    private void initFilterRecycler() {
        mRecyclerFiltter.setLayoutManager(new FastScrollLinearLayoutManager(1, 1));
        filterAdapter = new FilterAdapter(R.layout.info_leftitem_layout2, reportSearchList,
                Gravity.CENTER);
        filterAdapter.setOnItemClickListener(
                (adapter, view, position) -> onFilterItemClick(adapter, view, position));

        mRecyclerFiltter.setAdapter(filterAdapter);
    }

    /**
     * Sets the category and label for a valid row, clears the keyword, highlights the row and
     * toggles the panel, which closes it when it is open.
     */
    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        filterPosition = position;
        // 已加载过数据时才显示进度条
        ViewUtils.setViewAble(hasLoaded, mProgressBar);
        if (CollectionUtil.checkListPosition(reportSearchList, position)) {
            categoryId = reportSearchList.get(position).value;
            mFilter.setText(reportSearchList.get(position).label);
        }
        // Emptying the keyword makes the next load use the category list rather than the search.
        mEdittextAll.setText("");

        selectFilterItem(filterAdapter, position);

        toggleFilterPanel(!ViewUtils.isAllViewShowing(mGroupFiltter));
    }

    private void onReportChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Out-of-range positions and null entries are ignored.
        if (!CollectionUtil.checkListPosition(reports, position)) {
            return;
        }
        ReportsBean.Report report = reports.get(position);
        if (report == null) {
            return;
        }
        ViewUtils2.closeKeybord(mEdittextAll);

        // The row opens ShowReportActivity and the buy button opens OrderActivity; both pass the
        // report as the "report" extra.
        switch (view.getId()) {
            case R.id.item_group:
                Intent intent = new Intent();
                intent.setClass(this, ShowReportActivity.class);
                intent.putExtra("report", report);
                startActivity(intent);
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Report_ClickItem");
                break;

            case R.id.item_buy:
                intent = new Intent();
                intent.setClass(this, OrderActivity.class);
                intent.putExtra("report", report);
                startActivity(intent);

                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ReportDes_Buy");
                break;
            default:
                break;
        }

    }

    private void loadMore() {
        initDataFromNet();
    }

    @Override
    public void dealRefresh() {
        super.dealRefresh();

        // Incremented before the page reset, so every request still in flight becomes stale.
        requestSeq++;
        mPageNum = 1;
        initDataFromNet();
    }

    public void dealResult(ReportsBean datas) {
        // A null result leaves the list and mPageNum unchanged, so the next load-more retries the
        // same page.
        if (datas == null) {
            return;
        }

        try {
            // The header shows the total from the response, inside a font tag colored with the
            // search_result_count_color value.
            mCount.setText(HtmlUtils.fromHtml("<p>共找到相关研究报告" +
                    "<font color=\"" + ViewUtils2.getColor(R.color.search_result_count_color) +
                    "\">  " + datas.getTotal() + "</p>份"));

            // Page 1 replaces the list; later pages append to it.
            if (mPageNum == 1) {
                reports.clear();
            }
            if (datas.reports != null) {
                reports.addAll(datas.reports);
            }
            CommonUtil.notifyAdapter(reportAdapter, reports, datas.reports, mPageNum);
            if (mPageNum == 1 && mRecycler != null)
                mRecycler.smoothScrollToPosition(0);

            // The page advances only after a page has been applied; for example, the first load
            // sets mPageNum to 2, so load-more then asks for page 2.
            mPageNum = mPageNum + 1;
            hasLoaded = true;
        } catch (Exception e) {

        }
    }

    @Override
    public EditText getInputView() {
        return mEdittextAll;
    }

    /**
     * Rewrites the same instance on each call with the current user, category and page, so each
     * request carries the latest values.
     */
    public NewsContent getQueryBean() {
        if (queryBean == null) {
            queryBean = new NewsContent();
        }
        queryBean.vl_userId = UserSession.getUid();
        queryBean.vl_userName = UserSession.getUname();
        queryBean.setN_gid("");
        queryBean.setVl_type("rlist");
        queryBean.setVl_cateId(categoryId);
        queryBean.page = String.valueOf(mPageNum);

        return queryBean;
    }

    @OnClick({R.id.search_del, R.id.search, R.id.export_vip, R.id.filter,
            R.id.group_filtter})
    public void onViewClicked(View view) {

        int i = view.getId();
        if (i == R.id.search_del) {
            mEdittextAll.setText("");
        } else if (i == R.id.search) {


        } else if (i == R.id.export_vip) {

        } else if (i == R.id.filter) {

            // The filter label and the panel area both toggle the panel; while it is open, tapping
            // either closes it.
            toggleFilterPanel(!ViewUtils.isAllViewShowing(mGroupFiltter));

        } else if (i == R.id.group_filtter) {

            toggleFilterPanel(!ViewUtils.isAllViewShowing(mGroupFiltter));

        }
    }

    @Override
    public SearchHistoryView getHistoryView() {
        // This screen has no search history view.
        return null;
    }

    @Override
    public boolean isEnableInputEmpty() {
        return true;
    }

    /**
     * A submit (callResult) shows progress, refreshes and hides the keyboard. Plain typing closes
     * the panel, restores the saved category when the text is cleared or drops the category
     * highlight for a keyword, then refreshes. Each change sends a request, and requestSeq keeps
     * only the latest: typing "a" then "ab" drops the "a" response.
     */
    @Override
    public void onInputTextChange(String charSequence, boolean callResult) {
        if (callResult) {
            ViewUtils.setViewAble(true, mProgressBar);
            dealRefresh();
            ViewUtils2.closeKeybord(mEdittextAll);
        } else {
            toggleFilterPanel(false);

            ViewUtils.setViewAble(hasLoaded, mProgressBar);
            if (TextUtils.isEmpty(charSequence)) {
                // Restores the category and label from the saved row when the text is cleared.
                categoryId = reportSearchList.get(filterPosition).value;
                mFilter.setText(reportSearchList.get(filterPosition).label);
                selectFilterItem(filterAdapter, filterPosition);

            } else {
                // A keyword search ignores the category, so the label shows the all-categories
                // text and no row is highlighted.
                mFilter.setText("全部");
                selectFilterItem(filterAdapter, -1);
            }

            dealRefresh();
        }
    }

    @Override
    public boolean isCanInputListener() {
        return true;
    }

    @Override
    public ViewGroup getSpeakView() {
        return mSpeakGroup;
    }

    @Override
    public void onSpeakListener(String result) {
        // Puts the recognized speech into the search box and places the cursor in the field.
        mEdittextAll.setText(result);
        ViewUtils2.setEtCursor(mEdittextAll);
    }
}
