/*
 * Shows a paged list of questions from the question-match endpoint, using the QA match type and
 * the current keyword, ten per page. initData builds the adapter, and both initDataFromNet and
 * load-more call initQaListFromNet. The bus events work as in the company list: event 49 restarts
 * at page one and event 52 replaces one row. A reply is treated as stale when mPageNum has changed
 * since the request was sent, rather than by a generation counter. Both subscriptions end when the
 * fragment is destroyed.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseFragment;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.activity.middle.EipQaMatchActivity;
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaAdapter;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.trello.rxlifecycle.FragmentEvent;

import app.util2.CollectionUtil;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;

import bus.RxBus;

import java.util.ArrayList;
import java.util.List;

import app.service.CacheConfig;
import app.service.QaItemClickHelper;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;

import app.model.QuestionInfo;
import app.model.QuestionSearchParams;

import net.jalvovia.JsonCallback;

import app.json.JsonUtil;

/**
 * 问题列表
 */
public class QaMatchListFragment extends BaseFragment {
    @BindView(R.id.pull_refresh_list)
    public RecyclerView mPullRefreshList;//recycleview绑定
    @BindView(R.id.refresh)
    public ForwardPullRefreshLayout mRefresh;
    private EipCommentQaAdapter adapter;
    /**
     * The adapter's backing data; it is mutated in place and followed by notify calls.
     */
    private final List<QuestionInfo> questions = new ArrayList<>();
    private boolean noMoreData;//是否已加载完成数据
    private String keyword;

    //--------------------------------------------------------------------------------//
    //--                            分页Adapter绑定                      --//
    //--------------------------------------------------------------------------------//

    public static QaMatchListFragment newInstance() {
        Bundle args = new Bundle();
        QaMatchListFragment fragment = new QaMatchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses mPullRefreshList without a null check, so the views must already be bound by initView.
     * It reruns on a page-one reply after the last page to reset load-more state.
     */
    private void setupAdapter() {
        adapter = new EipCommentQaAdapter(R.layout.item_eip_comment_qa_pager_style, questions, showFollow());
        mPullRefreshList.setBackgroundResource(R.color.app_bg_all);
        mPullRefreshList.setLayoutManager(new FastScrollLinearLayoutManager(1, LinearLayoutManager.VERTICAL));
        adapter.setOnItemChildClickListener((ad, view, position) -> onItemChildClick(ad, view, position));
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> loadMore(), mPullRefreshList);
        mPullRefreshList.setAdapter(adapter);
    }

    private void loadMore() {
        initQaListFromNet();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        QaItemClickHelper.dealEipCommentQaItemClick(getBaseActivity(), adapter, view, pos, mPullRefreshList, questions, true);
    }

    //----------------------------------------------------------------------------------------------------------------------
    //                                                 响应rxBus
    //----------------------------------------------------------------------------------------------------------------------
    private void onRefreshEvent(Events events) {
        // Resetting mPageNum makes replies still in flight for later pages fail the page check and
        // be dropped.
        mPageNum = 1;
        CacheConfig.RefreshCacheManager.setRefreshCache(true);
        initQaListFromNet();
    }

    /**
     * Expects the event content to be a QuestionInfo. Only the first row with the same qc_id is
     * replaced and redrawn.
     */
    private void onQuestionUpdated(Events events) {
        QuestionInfo qa = (QuestionInfo) events.getContent();
        if (!CollectionUtil.isEmpty(questions)) {
            for (int i = 0; i < questions.size(); i++) {
                if (CollectionUtil.checkListPosition(questions, i) && questions.get(i).qc_id == qa.qc_id) {
                    questions.set(i, qa);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyWord(String keyword) {
        // Mapping null to "" keeps equals safe and the stored keyword non-null. Example: stored
        // null, then setKeyWord(null) gives "" versus null, so paging restarts at page 1.
        if (keyword == null) {
            keyword = "";
        }
        if (!keyword.equals(this.keyword))
            mPageNum = 1;
        this.keyword = keyword;
    }

    /**
     * Returns false before the fragment is attached; otherwise it casts the host to
     * EipQaMatchActivity.
     */
    public boolean showFollow() {
        if (getBaseActivity() == null) {
            return false;
        }
        return ((EipQaMatchActivity) getBaseActivity()).showFollow();
    }


    @Override
    public void initData() {
        showLoadingDialog();
        setupAdapter();
    }

    @Override
    public void initDataFromNet() {
        super.initDataFromNet();
        initQaListFromNet();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Event 49 triggers a refresh and event 52 patches a row; the empty error handlers discard
        // failures.
        mSubscription0 = RxBus.with(this)
                .setEvent(49)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext(events -> onRefreshEvent(events))
                .onError(e -> {
                }).create();

        mSubscription1 = RxBus.with(this)
                .setEvent(52)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext(events -> onQuestionUpdated(events))
                .onError(e -> {
                }).create();
    }

    public void initQaListFromNet() {
        // Captured page number used both in the request and for the stale check.
        final int reqPage = mPageNum;
        QuestionSearchParams searchParams = new QuestionSearchParams(reqPage, 10);
        searchParams.match_type = QzTypeUtil.QaMatchType.MATCH_QA.getValue();
        searchParams.keyword = keyword;
        RxHttp.req(ViewUtils2.getContext(), searchParams, ApiUrls.INSTANCE.getEIP_QA_MATCH_QUESTION(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                // A reply is dropped if mPageNum moved since it was sent. Example: page 3 is
                // requested, then a refresh sets 1, so the reply for 3 is ignored. A reply for
                // page 1 sent before a refresh still matches and is applied.
                if (reqPage != mPageNum) {
                    return;
                }
                QuestionInfo questionInfo = JsonUtil.parseObject(json, QuestionInfo.class);
                if (questionInfo != null && questionInfo.list_question != null) {
                    // Page one replaces the list; if a tip footer exists, the adapter is rebuilt
                    // so load-more works again.
                    if (mPageNum == 1) {
                        questions.clear();
                        if (adapter != null && adapter.getFooterLayoutCount() != 0) {
                            setupAdapter();
                            adapter.removeAllFooterView();//移除所有Footer
                        }
                    }
                    questions.addAll(questionInfo.list_question);
                    CommonUtil.notifyAdapter(adapter, questions, questionInfo.list_question, mPageNum);
                    if (mPageNum == 1 && mPullRefreshList != null) {//刷新回滚至顶端
                        mPullRefreshList.smoothScrollToPosition(0);
                    }
                    // Fewer than 10 items is the last page. The page is not advanced, and the tip
                    // footer is added only while no footer exists, with its label chosen by
                    // whether any questions were loaded.
                    if (CollectionUtil.getSize(questionInfo.list_question) < 10) {//最后一页
                        noMoreData = true;
                        if (adapter != null && adapter.getFooterLayoutCount() == 0) {//在已经加载完所有数据的情况下
                            adapter.loadMoreEnd(true);//true表示隐藏整个加载更多视图
                            String tipLabel = CollectionUtil.isEmpty(questions)
                                    ? "\u6ca1\u6709\u627e\u5230\u60f3\u8981\u7684\uff1f\u6211\u8981\u70b9\u8bc4"
                                    : "\u6211\u60f3\u8981\u77e5\u9053\u66f4\u591a";
                            adapter.addFooterView(EipViewFactory.getFooterViewOfQa(tipLabel));
                        }
                    } else {
                        noMoreData = false;
                        // Only a full page of 10 moves on, so the next load-more asks for the
                        // following page.
                        mPageNum++;//翻页
                    }
                } else {
                    // A reply that fails to parse, or has no list, ends load-more and leaves the
                    // page unchanged.
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getBaseActivity(), R.layout.fragment_tablayout, null);
        mUnbinder = ButterKnife.bind(this, view);
        // Exposes the refresh layout to the base class.
        mRefreshView = mRefresh;
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
}
