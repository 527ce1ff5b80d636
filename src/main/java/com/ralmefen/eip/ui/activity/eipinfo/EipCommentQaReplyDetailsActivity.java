/*
 * Shows a single reply with its answers listed beneath it. The reply is loaded by the id passed in
 * the intent. initView binds the views, and initData reads the "cr_id" and "type" extras and
 * builds the list adapter. Every onResume, pull-to-refresh or bus event 49 or 59 runs dealRefresh,
 * which resets to page 1 and requests the details. The callback then parses the JSON into
 * detailResponse, and bindReplyDetails fills the header, the like count and the answer list.
 * Clicks route to a user profile or to the reply screen, which needs otherId from a loaded reply.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bus.RxBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.listener.BaseAppBarStateChangeListener;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaStyleAdapter;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.trello.rxlifecycle.ActivityEvent;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.service.CacheConfig;
import app.service.QaItemClickHelper;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.PageRouter;

import app.model.LikeParams;
import app.model.QuestionInfo;

import app.json.JsonUtil;

import app.util3.StringUtils;

/**
 * 回复详情
 */
public class EipCommentQaReplyDetailsActivity extends BaseRightBackHomeActivity {

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.item_img)
    public ImageView mItemImg;
    @BindView(R.id.item_name)
    public TextView mItemName;
    @BindView(R.id.item_content)
    public TextView mItemContent;
    @BindView(R.id.item_time)
    public TextView mItemTime;
    @BindView(R.id.item_comment)
    public TextView mItemComment;
    @BindView(R.id.item_zan)
    public TextView mItemZan;
    @BindView(R.id.item_reply)
    public TextView mItemReply;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.group_recycler)
    public LinearLayout mGroupRecycler;
    @BindView(R.id.refresh)
    public LeftRightTouchRefreshLayout mRefresh;
    @BindView(R.id.shadow_bottom_reply)
    public View mShadowBottomReply;
    @BindView(R.id.group_bottom_reply)
    public FrameLayout mGroupBottomReply;
    @BindView(R.id.tag_reply)
    public TextView mTagReply;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    /**
     * Read from the "type" extra and passed unchanged to every reply-screen navigation.
     */
    private QzTypeUtil.ReplyType replyType;
    /**
     * Comes from the server on each bind and is set true locally on a tap, so further taps are
     * ignored until a refresh reloads it.
     */
    private boolean liked;

    /**
     * 评论详情
     */
    private QuestionInfo detailResponse;
    private EipCommentQaStyleAdapter adapter;
    /**
     * Holds cr_othid of the loaded reply and stays 0 until the first successful bind, so both
     * reply-navigation handlers do nothing before data arrives.
     */
    private int otherId;

    /**
     * Taken from the "cr_id" extra, defaulting to 0; with 0, initDataFromNet closes the screen
     * instead of requesting.
     */
    private int replyId;

    /**
     * One list instance shared with the adapter and the click helper; it is cleared and refilled
     * in place, never reassigned, so they all keep the same reference.
     */
    private final List<QuestionInfo.Answer> replyList = new ArrayList<>();
    /**
     * Created once and reused; each request overwrites only cr_id, page_index and page_size.
     */
    private LikeParams replyRequest;
    /**
     * The like count from the last bind; an optimistic tap displays likeCount + 1 without storing
     * it here.
     */
    private int likeCount;

    @Override
    public void dealRefresh() {
        super.dealRefresh();
        mPageNum = 1;
        CacheConfig.RefreshCacheManager.setRefreshCache(true);
        initDataFromNet();
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        replyId = getIntent().getIntExtra("cr_id", 0); // 回复ID
        replyType = (QzTypeUtil.ReplyType) getIntent().getSerializableExtra("type"); // 回复类别

        // initAdapter uses mRecycler, so it needs initView to have bound the views before initData
        // runs.
        initAdapter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both subscriptions end at DESTROY and only call dealRefresh, so each event reloads page
        // 1 with the same request.
        mSubscription0 = RxBus.with(this).setEvent(49)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onLoginRefreshEvent)
                .onError(e -> {})
                .create();

        mSubscription1 = RxBus.with(this).setEvent(59)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onReplyChangedEvent)
                .onError(e -> {})
                .create();
        // 监听 展开/折叠
        mAppbar.addOnOffsetChangedListener(new BaseAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Pull-to-refresh is enabled only while the app bar is fully expanded, so a
                // downward drag on the collapsed header scrolls it open instead of refreshing.
                mRefreshView.setEnabled(state == State.EXPANDED);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_eip_commeent_qa_reply_details);
        mUnbinder = ButterKnife.bind(this);
        // Hands the bound back button and refresh layout to the base class fields, which the app
        // bar listener above also relies on.
        mBackBt = mImgbtnLeftBack;
        mRefreshView = mRefresh;

        mTxtTitle.setText("回复详情");

        ViewUtils2.setLeftImg(mItemReply, R.drawable.icon_tiezi_send_gray, 16, 16);
        ViewUtils2.setLeftImg(mItemComment, R.drawable.icon_comment, 14, 14);
        QaItemClickHelper.zanOrCarEipComment(mItemZan, false);

        ViewUtils.setViewAble(false, mBottomLine);
        mItemContent.setMaxLines(99);

    }

    /**
     * 初始化 回复 列表
     */
    private void initAdapter() {
        adapter = new EipCommentQaStyleAdapter(R.layout.item_eip_comment_qa_reply, replyList, true, 99);
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        // 回复empty item
        adapter.setEmptyView(EipViewFactory.getEmptyViewOfQaToReply("分享你的见解\n让更多的职场新人获得帮助",
                "添加回复", -50, this::onEmptyViewAddClick));

        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the reply screen reloads
        // page 1 with any new answer.
        dealRefresh();
    }

    private void initDataFromNet() {
        // A missing "cr_id" extra leaves the screen with nothing to load, so it closes.
        if (replyId == 0) {
            finish();
            return;
        }

        if (replyRequest == null) {
            replyRequest = new LikeParams();
        }
        replyRequest.cr_id = replyId;
        replyRequest.page_index = mPageNum;
        replyRequest.page_size = 500;
        QaItemClickHelper
                .getQaReplyDetails(replyRequest, this::onDetailsLoaded);
    }

    private void onDetailsLoaded(final String s) {
        // If parsing yields null, bindReplyDetails returns at once and the views keep whatever
        // they showed before.
        detailResponse = JsonUtil.parseObject(s, QuestionInfo.class);
        bindReplyDetails();
    }

    //    ============================= 监听刷新事件 ===================================
    private void onLoginRefreshEvent(Events events) {
        dealRefresh();
    }

    private void onReplyChangedEvent(Events events) {
        dealRefresh();
    }

    //    ============================= 绑定数据源 ===================================
    private void bindReplyDetails() {
        if (detailResponse == null || detailResponse.reply == null) {
            return;
        }

        // Text fields use "--" as the fallback value passed to getFirstStr.
        mItemName.setText(StringUtils.getFirstStr(detailResponse.reply.cr_uname, "--"));
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), mItemImg, detailResponse.reply.u_head);

        mItemContent.setText(StringUtils.getFirstStr(detailResponse.reply.cr_content, "--"));
        mItemTime.setText(StringUtils.getFirstStr(detailResponse.reply.time, "--"));

        // 点赞
        liked = detailResponse.reply.up_down_flag;
        likeCount = detailResponse.reply.qc_like_count;
        mItemZan.setText(likeCount + "");
        QaItemClickHelper.zanOrCarEipComment(mItemZan, liked);

        mItemComment.setText(detailResponse.reply.qc_answer_count + "");

        // The id that the reply screen needs alongside replyId; both must be non-zero before
        // navigating.
        otherId = detailResponse.reply.cr_othid;

        if (detailResponse.list_dtl != null) {
            // Page 1 replaces the list and later pages append; notifyAdapter receives both the
            // full list and the newly fetched page.
            if (mPageNum == 1) {
                replyList.clear();
            }
            replyList.addAll(detailResponse.list_dtl);
            CommonUtil.notifyAdapter(adapter, replyList, detailResponse.list_dtl, mPageNum);
        }

        // The bottom reply bar, its shadow and its tag show only when at least one answer exists;
        // with none, the empty view's add button takes their place.
        ViewUtils.setViewAble(!CollectionUtil.isEmpty(replyList), mGroupBottomReply, mShadowBottomReply, mTagReply);
    }

    //    ============================= item child click ===================================
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int vId = view.getId();

        // Taps on the whole item row are ignored here, and every other child view is handled by
        // the shared helper.
        if (vId == R.id.item_group) {
            return;
        }
        QaItemClickHelper.dealCommentQaReplyItemClick(getBaseActivity(), adapter, view, position, mRecycler, replyList);
    }

    private void onEmptyViewAddClick(View view) {
        if (replyId != 0 && otherId != 0) {
            PageRouter.toEipReply(otherId, replyId, false, replyType);
        }
    }


    @OnClick({R.id.item_img, R.id.item_name, R.id.item_zan, R.id.group_bottom_reply})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.item_img || vId == R.id.item_name) {
            // 头像
            if (isReplyUserVisible()) {
                PageRouter.toUserInfoPager(detailResponse.reply.cr_uid);
            }
        } else if (vId == R.id.item_zan) {
            // 点赞
            if (liked) {
                return;
            }
            // Updates optimistically before the request: with likeCount 4 the label shows 5 while
            // likeCount stays 4 until the next refresh sets both from the server.
            liked = true;
            mItemZan.setText((likeCount + 1) + "");
            QaItemClickHelper.zanOrCarEipComment(mItemZan, true);
            LikeParams likeParams = new LikeParams();
            likeParams.cr_id = replyId;
            QaItemClickHelper.doZan(getBaseActivity(), likeParams, null);
        } else if (vId == R.id.group_bottom_reply) {
            // 底部回复
            if (replyId != 0 && otherId != 0) {
                PageRouter.toEipReply(otherId, replyId, false, replyType);
            }
        }
    }

    //    ============================= private method ===================================

    /**
     * 判断回复人昵称是否适用
     */
    private boolean isReplyUserVisible() {
        // Returns false when no reply is loaded, when the reply is anonymous, or when the uid is
        // the string "0".
        return !(detailResponse == null || detailResponse.reply == null
                || detailResponse.reply.cr_anonymous == true || TextUtils.equals("0", detailResponse.reply.cr_uid));
    }

}
