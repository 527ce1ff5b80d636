/*
 * Lists the topics of the company identified by occode in a paged, pull-to-refresh list and opens
 * the comment page from the top-right button. initView sets the layout and binds the views,
 * initData builds the adapter and fetches the first page, and initListener subscribes to two bus
 * events: one stores text that is later passed to the comment page, the other resets paging and
 * reloads. loadTopicList is the single fetch path shared by first load, pull-to-refresh, load-more
 * and the refresh event. mPageNum, advanced after every non-empty page, decides whether a response
 * replaces or extends topicList, which the adapter displays.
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
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentAdapter;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import app.util2.CollectionUtil;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;

import app.json.JsonUtil;
import app.model.JobSearchParams;
import app.service.CacheConfig;
import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.UserSession;
import app.helper.PageRouter;
import app.helper.TieZiItemActions;
import net.jalvovia.JsonCallback;
import bus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class EipCommentListActivity extends BaseClickActivity {


    /**
     * Bound fields must stay non-private because the binding class in this package assigns them
     * directly.
     */
    @BindView(5465)
    public ImageButton mImgbtnLeftBack;
    @BindView(7301)
    public TextView mTxtTitle;
    @BindView(5469)
    public TextView mImgbtnRightTxt;
    @BindView(6443)
    public RecyclerView mRecycler;
    @BindView(6490)
    public ForwardPullRefreshLayout mRefresh;
    @BindView(4682)
    public View mBottomLine;
    private EipCommentAdapter adapter;
    /**
     * Latest content from the event subscribed in initListener; null until that event arrives, and
     * forwarded unchanged to the comment page.
     */
    private String commentContent;
    /**
     * Backing list shared with the adapter and with item-click handling; loadTopicList mutates it
     * in place, so it must never be reassigned.
     */
    private final List<TieZiListBean.TopicListBean> topicList = new ArrayList<>();


    /**
     * Restarts at page 1 so the next successful response replaces the list instead of appending to
     * it.
     */
    @Override
    public void dealRefresh() {
        super.dealRefresh();
        mPageNum = 1;
        loadTopicList();
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();

        // The adapter must exist before the first fetch, because the success callback notifies it
        // and an empty result calls adapter.loadMoreEnd.
        initAdapter();
        loadTopicList();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Stores each event's content for the top-right button; errors are swallowed, so a failed
        // event leaves the previous value in place.
        mSubscription0 = RxBus.with(getBaseActivity()).setEvent(46).setEndEvent(ActivityEvent.DESTROY)
                .onNext(events -> setCommentContent(events))
                .onError(e -> {

                }).create();
        // A refresh event reloads from page 1, the same way pull-to-refresh does.
        mSubscription1 = RxBus.with(this).setEvent(43).setEndEvent(FragmentEvent.DESTROY).onNext(this::onRefreshEvent).onError(e -> {

        }).create();

    }

    @Override
    public void initView() {
        super.initView();
        // setContentView must come before ButterKnife.bind, which searches the window for the
        // views; the base-class fields assigned next must follow bind, or they would receive null.
        setContentView(R.layout.activity_list_eip_comment);
        mUnbinder = ButterKnife.bind(this);
        mBackBt = mImgbtnLeftBack;
        mRefreshView = mRefresh;


        mBottomLine.setVisibility(View.GONE);

        mTxtTitle.setText("\u4f01\u4e1a\u8bc4\u5206");

        EipViewFactory.setEipCommetListTopRightText(mImgbtnRightTxt);

        mImgbtnRightTxt.setText("\u6211\u8981\u8bc4\u5206");
    }

    private void initAdapter() {
        adapter = new EipCommentAdapter(R.layout.item_eip_comment, topicList);
        adapter.showCompanyName(false);
        // A staggered grid with one vertical span lays items out as a single-column list.
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        adapter.setEnableLoadMore(true);
        // Load-more reuses the same fetch; the previous success already advanced mPageNum, so this
        // requests the following page.
        adapter.setOnLoadMoreListener(() -> loadMore(), mRecycler);
        mRecycler.setAdapter(adapter);
    }

    private void setCommentContent(Events events) {
        commentContent = (String) events.getContent();
    }

    private void onRefreshEvent(Events events) {
        mPageNum = 1;
        // Sets the refresh-cache flag before reloading page 1, which pull-to-refresh does not do.
        CacheConfig.RefreshCacheManager.setRefreshCache(true);
        loadTopicList();
    }

    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int i) {
        // All child-view clicks are delegated with the shared topicList, so positions refer to
        // that list.
        TieZiItemActions.dealTieZiItemClick(getBaseActivity(), mRecycler, view, topicList, adapter1, i, TieZiItemActions.typeCompany, false);
    }

    private void loadMore() {
        loadTopicList();
    }

    private void loadTopicList() {
        // The request is built from the current mPageNum and a fixed 10. Example: the first call
        // sends page 1; a non-empty reply raises mPageNum to 2, so load-more sends page 2.
        JobSearchParams jobparam = new JobSearchParams(mPageNum, 10);
        jobparam.setOp_type(0);
        jobparam.setOc_code(occode);
        RxHttp.req(ViewUtils2.getContext(), jobparam, ApiUrls.INSTANCE.getCOMPANY_TOPIC_LIST(), RxHttp.HttpMethod.POST,
                new JsonCallback(false, false) {
                    @Override
                    public void onSucceed(String json) {
                        super.onSucceed(json);
                        TieZiListBean tieZiListBean = JsonUtil.parseObject(json, TieZiListBean.class);
                        // A null parse or an empty page counts as the end: nothing is cleared or
                        // appended, and load-more is turned off through loadMoreEnd.
                        if (tieZiListBean != null && !CollectionUtil.isEmpty(tieZiListBean.topic_list)) {
                            // Page 1 replaces the contents so a refresh does not duplicate items
                            // already shown.
                            if (mPageNum == 1) {
                                topicList.clear();
                            }
                            topicList.addAll(tieZiListBean.topic_list);
                            CommonUtil.notifyAdapter(adapter, topicList, tieZiListBean.topic_list, mPageNum);

                            // Advanced only after a non-empty page, so an empty response leaves
                            // the page number unchanged.
                            mPageNum++;
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @OnClick(5469)
    public void onViewClicked() {
        // Navigation and the analytics event happen only for a logged-in user with a non-empty
        // company code; otherwise the click does nothing here.
        if (UserSession.isLogin(getBaseActivity())) {
            if (!TextUtils.isEmpty(occode)) {
                // commentContent is passed even when it is still null because no event has
                // arrived.
                PageRouter.toCompanyCommentPage(ocname, occode, ocarea, commentContent);
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CommentDes_ToCompanyPager");
            }
        }

    }
}
