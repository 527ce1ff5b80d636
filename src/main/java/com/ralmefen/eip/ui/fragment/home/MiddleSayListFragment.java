/*
 * Shows a paged, pull-to-refresh list of feed posts found by keyword search, and keeps that list
 * in step with events from the app's RxBus. refreshList resets to page 1 and bumps a request
 * counter. getList sends the query built by getQueryBean, and onQueryResult appends the page and
 * advances mPageNum; the adapter's load-more hook calls getList again for the next page. The posts
 * live in sayList, which the adapter reads directly, so each handler edits that list and then
 * updates the adapter or a row view.
 */
package com.ralmefen.eip.ui.fragment.home;

import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.data.bean.ShareBean;
import com.ralmefen.eip.ui.activity.middle.MiddleSayDetailsWithCommentActivity;
import com.ralmefen.eip.ui.adapter.middle.MiddleSayAdapter;
import com.ralmefen.eip.ui.fragment.LazyLoadFragment;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.trello.rxlifecycle.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.BitmapUtil;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.service.AppApi;
import app.service.EipApi;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.PageRouter;
import app.helper.ShareHelper;
import app.helper.UserSession;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import app.model.LikeParams;
import app.model.FeedResponse;

import app.json.JsonUtil;

import bus.RxBus;

public class MiddleSayListFragment extends LazyLoadFragment {

    @BindView(R.id.pull_refresh_list)
    public RecyclerView mPullRefreshList;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.refresh)
    public ForwardPullRefreshLayout mRefresh;

    @BindView(R.id.view_group)
    public FrameLayout mViewGroup;

    @BindView(R.id.item_share_view)
    public LinearLayout mItemShareView;

    /**
     * Reused for every request; getQueryBean creates it on first use and rewrites its fields each
     * time.
     */
    private FeedResponse.SearchParams queryBean;

    private MiddleSayAdapter sayAdapter;

    /**
     * The adapter was built with this same list instance, so the list must be changed in place and
     * never replaced.
     */
    private final List<FeedResponse.FeedPost> sayList = new ArrayList<>();

    // Position of the item whose comment count is refreshed after a reply
    private int pendingReplyPosition = -1;

    private String keyword;

    // Bumped on every refresh so that results of requests sent before it are dropped
    private int listRequestSeq;

    /**
     * A null result changes nothing, not even the page number. Page 1 replaces the list and later
     * pages append. The empty-state group shows only while the list is empty, and mPageNum then
     * moves on, e.g. from 2 to 3 once page 2 arrives.
     */
    private void onQueryResult(Object object) {
        if (object != null) {
            if (mPageNum == 1) {
                sayList.clear();
            }
            List<FeedResponse.FeedPost> list = (List<FeedResponse.FeedPost>) object;
            sayList.addAll(list);
            CommonUtil.notifyAdapter(sayAdapter, sayList, list, mPageNum);
            ViewUtils.setViewAble(CollectionUtil.isEmpty(sayList), mViewGroup);
            mPageNum++;
        }
    }

    private void onRefreshRequested(Events events) {
        refreshList();
    }

    /**
     * Compares the event's content with each post's says_id as text, and removes only the first
     * match.
     */
    private void onSayRemoved(Events events) {
        for (int i = 0; i < CollectionUtil.getSize(sayList); i++) {
            if (!CollectionUtil.checkListPosition(sayList, i)) {
                continue;
            }
            if (String.valueOf(sayList.get(i).says_id).equals(events.content)) {
                sayList.remove(i);
                sayAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void onShareViewReset(Events events) {
        buildShareView(null);
    }

    /**
     * Builds one text for all loaded posts: each has its 1-based number and a dashed line, then
     * "user:content" on the next line. Nothing is shared when the list is empty.
     */
    private void onShareSaysRequested(Events events) {
        if (!CollectionUtil.isEmpty(sayList)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < CollectionUtil.getSize(sayList); i++) {
                if (CollectionUtil.checkListPosition(sayList, i)) {
                    sb.append(i + 1).append("-----------------------------------------\n");
                    sb.append(sayList.get(i).es_createUser).append(":").append(sayList.get(i).es_content).append("\n");
                }
            }
            ShareHelper.shareTextInfo(getBaseActivity(), String.valueOf(sb));
        }
    }

    /**
     * Adds one reply to the post remembered by openReply and writes the new count straight into
     * its visible row without rebinding the adapter. The remembered position is cleared only after
     * that row's comment view is found.
     */
    private void onCommentCountChanged(Events events) {
        if (pendingReplyPosition >= 0 && CollectionUtil.getSize(sayList) > pendingReplyPosition) {
            FeedResponse.FeedPost bean = sayList.get(pendingReplyPosition);
            if (bean != null) {
                bean.answer_count++;
            }
            sayList.set(pendingReplyPosition, bean);
            if (sayAdapter != null) {
                TextView tv = (TextView) sayAdapter.getViewByPosition(pendingReplyPosition, R.id.item_comment);
                if (tv != null) {
                    tv.setText(String.valueOf(bean.answer_count));
                    pendingReplyPosition = -1;
                }
            }
        }
    }

    /**
     * Replaces the post at every position whose says_id matches, so duplicates of the same post
     * are all updated.
     */
    private void onSayChanged(Events events) {
        FeedResponse.FeedPost feedPost = (FeedResponse.FeedPost) events.getContent();
        int size = CollectionUtil.getSize(sayList);
        if (feedPost == null || size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            if (CollectionUtil.checkListPosition(sayList, i)) {
                if (feedPost.says_id == sayList.get(i).says_id) {
                    sayList.set(i, feedPost);
                    sayAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Ignores taps whose position is outside the list or holds null. The group view and the
     * comment view both open the detail screen, with the post passed as JSON.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (!CollectionUtil.checkListPosition(sayList, position)) {
            return;
        }

        FeedResponse.FeedPost bean = sayList.get(position);
        if (bean == null) {
            return;
        }
        final int id = view.getId();
        if (id == R.id.item_group) {
            PageRouter.startActivity(MiddleSayDetailsWithCommentActivity.class, "json", JsonUtil.toJSONString(bean));
        } else if (id == R.id.item_comment) {
            PageRouter.startActivity(MiddleSayDetailsWithCommentActivity.class, "json", JsonUtil.toJSONString(bean));
        } else if (id == R.id.item_auth_type) {
            PageRouter.toInfoPager(bean.oc_name, bean.oc_code, bean.oc_area);
        } else if (id == R.id.item_zan) {
            likeSay(position, bean);
        } else if (id == R.id.item_share) {
            shareSay(bean);
        }
    }

    private void loadNextPage() {
        getList();
    }

    /**
     * A staggered grid with one span lays the rows out as a single vertical column. The adapter is
     * also handed to the base class as mAllAdapter. Reaching the end of the list calls
     * loadNextPage, which fetches the mPageNum left by the last result.
     */
    private void initRecycler() {
        mPullRefreshList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        sayAdapter = new MiddleSayAdapter(R.layout.item_middle_say, sayList);
        mAllAdapter = sayAdapter;
        sayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        sayAdapter.setEnableLoadMore(true);
        sayAdapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, mPullRefreshList);
        mPullRefreshList.setAdapter(sayAdapter);
    }

    /**
     * The arguments bundle is empty, and nothing is read back from it here.
     */
    public static MiddleSayListFragment newInstance() {
        Bundle args = new Bundle();
        MiddleSayListFragment fragment = new MiddleSayListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Remembers the row so that a later comment-count event can bump that row. A post whose
     * says_id is 0 opens no reply screen.
     */
    private void openReply(int pos, FeedResponse.FeedPost dataBean) {
        if (dataBean == null) {
            return;
        }
        int id = dataBean.says_id;
        if (id != 0) {
            pendingReplyPosition = pos;
            PageRouter.toEipReply(id, 0, false, QzTypeUtil.ReplyType.SAY);
        }
    }

    /**
     * buildShareView runs at once on the calling thread, because Observable.just takes a value
     * that is already computed. At subscribe, the share-count upload and a short pause run on the
     * io scheduler. The card is then turned into a bitmap back on the main thread.
     */
    private void shareSay(FeedResponse.FeedPost bean) {
        if (bean == null) {
            return;
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Card_Qys_Share");
        mSubscription3 = Observable.just(buildShareView(bean))
                .doOnSubscribe(() -> {
                    try {
                        AppApi.INSTANCE.uploadShareCount(new ShareBean.ShareObject(String.valueOf(bean.says_id), ShareBean.ShareType.QYS_PIC.getValue()), res -> {

                        });
                        // Give the share view time to lay out before it is drawn to a bitmap
                        Thread.sleep(50);
                    } catch (InterruptedException e) {

                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(viewGroup -> {
                    showShareWindow(viewGroup);
                });
    }

    /**
     * The analytics event is recorded before the login check, so taps by logged-out users are
     * counted too. The like is sent without a callback. The post is marked liked and counted up at
     * once, so a second tap on it does nothing. The row's like view is restyled directly.
     */
    private void likeSay(int pos, FeedResponse.FeedPost bean) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Card_Qys_Zan");
        if (!UserSession.isLogin(getBaseActivity())) {
            return;
        }
        if (bean.has_liked) {
            return;
        }
        LikeParams cr = new LikeParams();
        cr.cr_id = bean.says_id;
        cr.like_category = "say";
        EipApi.doZan(getBaseActivity(), cr, null);
        bean.has_liked = true;
        bean.like_count++;
        sayList.set(pos, bean);
        TextView zan = (TextView) sayAdapter.getViewByPosition(pos, R.id.item_zan);
        ViewUtils2.setLeftImg(zan, R.drawable.icon_middle_say_zan1, 20, 20);
        zan.setTextColor(ViewUtils2.getColor(R.color.green_text));
        zan.setText(String.valueOf(bean.like_count));
    }

    /**
     * With a post, this replaces the share container's content with a new card for that post,
     * shows the container and returns the card for drawing. With null, it empties and hides the
     * container and returns null.
     */
    private ViewGroup buildShareView(FeedResponse.FeedPost bean) {
        if (bean != null) {
            mItemShareView.removeAllViews();
            RelativeLayout view = (RelativeLayout) EipViewFactory.getQysShareView(bean);
            mItemShareView.addView(view);
            ViewUtils.setViewAble(true, mItemShareView);
            return view;
        } else {
            mItemShareView.removeAllViews();
            ViewUtils.setViewAble(false, mItemShareView);
            return null;
        }
    }

    private void showShareWindow(ViewGroup viewGroup) {
        ShareHelper.showShareWindowWithCheckPrmission(getActivity(), BitmapUtil.getQysBitmap(viewGroup));
    }


    /**
     * Never returns null; an unset keyword reads as empty.
     */
    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_middle_say;
    }

    /**
     * The page and request counter are captured when the request is sent, and the result is used
     * only if neither has changed. For example, a page 2 request sent with counter 3 is dropped if
     * refreshList has since bumped the counter to 4. A second answer for a page already applied is
     * dropped because mPageNum has moved on. The progress bar starts only for the first page.
     */
    public void getList() {
        if (mPageNum == 1) {
            startProgressBar();
        }

        final int page = mPageNum;
        final int seq = listRequestSeq;
        EipApi.matchMiddleList(getQueryBean(), res -> {
            if (seq == listRequestSeq && page == mPageNum) {
                onQueryResult(res);
            }
        });
    }

    /**
     * Refreshes user, search type, page and keyword on every call, so mPageNum must already hold
     * the wanted page before this runs.
     */
    public FeedResponse.SearchParams getQueryBean() {
        if (queryBean == null) {
            queryBean = new FeedResponse.SearchParams();
        }
        queryBean.u_id = UserSession.getUid();
        queryBean.u_name = UserSession.getUname();
        queryBean.search_type = 1;
        queryBean.page_index = mPageNum;
        queryBean.keyword = keyword;
        return queryBean;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initDataFromNet() {
        super.initDataFromNet();
        getList();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Event 54 reloads from page 1 and event 55 removes a post. Both stay subscribed until the
        // fragment is destroyed, and both swallow errors.
        mSubscription0 = RxBus.with(this)
                .setEvent(54)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext(this::onRefreshRequested)
                .onError(throwable -> {
                })
                .create();

        mSubscription1 = RxBus.with(this)
                .setEvent(55)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext(this::onSayRemoved)
                .onError(throwable -> {
                })
                .create();

        // These two subscriptions end with the view.
        mSubscription2 = RxBus.with(this)
                .setEvent(36)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext(this::onShareViewReset)
                .create();

        mSubscription3 = RxBus.with(this)
                .setEvent(58)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext(this::onShareSaysRequested)
                .create();

        // Events 59 and 60 update comment counts and whole posts until the fragment is destroyed.
        mSubscription4 = RxBus.with(this)
                .setEvent(59)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext(this::onCommentCountChanged)
                .onError(throwable -> {
                })
                .create();

        mSubscription5 = RxBus.with(this)
                .setEvent(60)
                .setEndEvent(FragmentEvent.DESTROY)
                .onNext(this::onSayChanged)
                .onError(throwable -> {
                })
                .create();
    }

    /**
     * Hands the refresh layout and progress bar to the base class fields before showing progress.
     */
    @Override
    public void initView(View view) {
        mRefreshView = mRefresh;
        mProgressBar = progressBar;
        startProgressBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    /**
     * The adapter must exist before refreshList runs, because the result handler notifies it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
        refreshList();
    }

    /**
     * Posts event 56 with no content. It then bumps the counter, so any answer still pending for
     * the old list is discarded, and loads page 1.
     */
    public void refreshList() {
        RxBus.getInstance().send(56, null);
        listRequestSeq++;
        mPageNum = 1;
        getList();
    }

    /**
     * Null is stored as empty. Only a changed keyword resets paging to page 1, e.g. "tax" to
     * "loan". No fetch happens here, so the caller must start the load.
     */
    public void setKeyWord(String key) {
        if (key == null) {
            key = "";
        }
        if (!key.equals(keyword)) {
            mPageNum = 1;
        }
        this.keyword = key;
    }

    /**
     * Both the floating button and the empty-state prompt open the compose screen with empty text.
     */
    @OnClick({R.id.fab, R.id.view_to_say})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fab) {
            PageRouter.toSendMiddleSay(getBaseActivity(), "");
        } else if (id == R.id.view_to_say) {
            PageRouter.toSendMiddleSay(getBaseActivity(), "");
        }
    }
}
