/*
 * Shows a company's comments and questions as a paged list with pull-to-refresh and load-more.
 * initData builds the adapter and requests the first page. Refresh, RxBus event 49 and load-more
 * all call loadQuestions, which uses the base-class mPageNum as a shared page cursor and advances
 * it only after a non-empty page. The top-right button opens the ask screen for a logged-in user
 * when a company code is known.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaAdapter;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.trello.rxlifecycle.ActivityEvent;

import app.util2.ApiUrls;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.service.CacheConfig;
import app.service.QaItemClickHelper;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.UserSession;
import app.helper.PageRouter;

import app.model.QuestionInfo;
import app.model.QuestionSearchParams;

import net.jalvovia.JsonCallback;

import app.json.JsonUtil;

import bus.RxBus;

/**
 * 公司的问答列表
 */
public class EipCommentQaListActivity extends BaseClickActivity {

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.refresh)
    public ForwardPullRefreshLayout mRefresh;
    @BindView(R.id.bottom_line)
    public View mBottomLine;

    /**
     * Final list shared with the adapter; pages are appended to it, or it is cleared, in place.
     */
    private final List<QuestionInfo> dataList = new ArrayList<>();
    private EipCommentQaAdapter adapter;
    /**
     * Passed through unchanged to the ask screen.
     */
    private String ocLogo;

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        initAdapter();
        loadQuestions();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each event 49 reloads from page 1 until the activity is destroyed; errors are swallowed.
        mSubscription0 = RxBus.with(this).setEvent(49)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(events -> onRefreshEvent(events))
                .onError(throwable -> {
                })
                .create();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_list_eip_comment);
        mUnbinder = ButterKnife.bind(this);
        // Hands the bound views to base-class fields used for back navigation and refresh
        // handling.
        mBackBt = mImgbtnLeftBack;
        mRefreshView = mRefresh;
        mBottomLine.setVisibility(View.GONE);
        mTxtTitle.setText("企业点评");
        EipViewFactory.setEipCommetListTopRightText(mImgbtnRightTxt);
        mImgbtnRightTxt.setText("我要点评");
        // The logo is read before any click can forward it.
        ocLogo = getIntent().getStringExtra("oc_logo");
    }

    @OnClick({R.id.imgbtn_right_txt})
    public void onViewClicked() {
        if (UserSession.isLogin(getBaseActivity())) {
            // Nothing happens when the user is not logged in or when the company code is empty.
            if (!TextUtils.isEmpty(occode)) {
                PageRouter.startActivity(EipCommentQaAsk2Activity.class,
                        new String[]{"oc_name", ocname, "oc_code", occode, "oc_area", ocarea, "oc_logo", ocLogo});
            }
        }
    }

    @Override
    public void dealRefresh() {
        super.dealRefresh();
        // Refresh restarts paging from the first page.
        mPageNum = 1;
        loadQuestions();
    }

    //region --------------------- net ---------------------
    private void loadQuestions() {
        // Without a token, no request is made and the list stays as it is.
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }
        // The page number is captured so a stale response is dropped: if page 3 is in flight and a
        // refresh resets mPageNum to 1, the page 3 reply is ignored.
        final int requestPage = mPageNum;
        // Pages are requested ten items at a time.
        QuestionSearchParams params = new QuestionSearchParams(mPageNum, 10);
        params.oc_code = occode;
        params.oc_name = ocname;
        RxHttp.req(ViewUtils2.getContext(), params, ApiUrls.INSTANCE.getEIP_QA_ASK_COMPANY_LIST(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String response) {
                super.onSucceed(response);
                if (requestPage != mPageNum) {
                    return;
                }
                QuestionInfo result = JsonUtil.parseObject(response, QuestionInfo.class);
                // An empty page on page 1 clears the list, but only when the response parsed;
                // load-more is then marked finished. A null parse result leaves the list
                // unchanged.
                if (result == null || CollectionUtil.isEmpty(result.list_question)) {
                    if (result != null && mPageNum == 1) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.loadMoreEnd();
                } else {
                    if (mPageNum == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(result.list_question);
                    // The adapter update receives both the full list and the new page, plus the
                    // page number.
                    CommonUtil.notifyAdapter(adapter, dataList, result.list_question, mPageNum);
                    // The cursor advances only after data arrives, so an empty reply leaves it
                    // where it was.
                    mPageNum += 1;
                }
            }
        });
    }
    //endregion

    //region --------------------- private method ---------------------
    private void initAdapter() {
        adapter = new EipCommentQaAdapter(R.layout.item_eip_comment_qa_pager_style, dataList);
        // A single-column staggered grid behaves as a vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        adapter.setEnableLoadMore(true);
        // Scrolling to the end triggers loadQuestions with the current mPageNum.
        adapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, mRecycler);
        mRecycler.setAdapter(adapter);
    }

    private void onRefreshEvent(Events events) {
        mPageNum = 1;
        // Sets the shared refresh-cache flag before reloading the first page.
        CacheConfig.RefreshCacheManager.setRefreshCache(true);
        loadQuestions();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        QaItemClickHelper.dealEipCommentQaItemClick(getBaseActivity(), adapter, view, position, mRecycler, dataList, false);
    }

    private void onLoadMore() {
        loadQuestions();
    }
    //endregion
}
