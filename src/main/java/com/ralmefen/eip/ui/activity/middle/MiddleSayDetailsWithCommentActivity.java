/*
 * Shows one "say" post in a collapsing header, with its replies in a list below and like, reply
 * and share actions. initData reads the post id from the intent and binds any post passed as JSON,
 * so the header fills at once. It then sets up the list and requests details, which
 * onDetailsLoaded parses and bindDetails uses to rebind the header and fill comments. currentSay,
 * sayId and comments are the shared state: the actions read currentSay, the fetch reads sayId, and
 * the adapter renders comments in place. RxBus events trigger a refresh, an answer-count bump or
 * clearing of the share view, and likes are applied locally before the server call.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.listener.BaseAppBarStateChangeListener;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.data.bean.ShareBean;
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaReplyDetailsActivity;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaStyleAdapter;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;
import com.ralmefen.eip.ui.view.ShowMoreTextQysView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import rx.schedulers.Schedulers;

import app.util2.BitmapUtil;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.service.CacheConfig;
import app.service.AppApi;
import app.service.QaItemClickHelper;
import app.service.EipApi;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.PageRouter;
import app.helper.ShareHelper;

import app.model.QuestionInfo;
import app.model.QuestionDetailWrapper;
import app.model.LikeParams;
import app.model.FeedResponse;

import bus.RxBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import app.json.JsonUtil;

import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MiddleSayDetailsWithCommentActivity extends BaseClickActivity {

    @BindView(R.id.activity_coor_tool_bar)
    public CoordinatorLayout mActivityCoorToolBar;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.collapsing_tool_bar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.img_btn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.img_btn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.img_btn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.left_imgGroup)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.group_top_content)
    public LinearLayout mGroupTopContent;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.item_group)
    public QMUIRelativeLayout mItemGroup;
    @BindView(R.id.item_auth_type)
    public TextView mItemAuthType;
    @BindView(R.id.item_name)
    public TextView mItemName;
    @BindView(R.id.item_des)
    public ShowMoreTextQysView mItemDes;
    @BindView(R.id.item_des_tag)
    public TextView mItemDesTag;
    @BindView(R.id.group_des_tag)
    public LinearLayout mGroupDesTag;
    @BindView(R.id.item_photo)
    public ImageView mItemPhoto;
    @BindView(R.id.group_des)
    public LinearLayout mGroupDes;
    @BindView(R.id.item_img)
    public ImageView mItemImg;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.item_zan)
    public TextView mItemZan;
    @BindView(R.id.item_comment)
    public TextView mItemComment;
    @BindView(R.id.item_reply)
    public TextView mItemReply;
    @BindView(R.id.item_share)
    public ImageView mItemShare;
    @BindView(R.id.item_share_view)
    public LinearLayout mItemShareView;
    @BindView(R.id.group_content_share)
    public RelativeLayout mGroupContentShare;
    @BindView(R.id.group_bottom_reply)
    public FrameLayout mGroupBottomReply;
    @BindView(R.id.shadow_bottom_reply)
    public View mShadowBottomReply;
    @BindView(R.id.refresh)
    public LeftRightTouchRefreshLayout mRefresh;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    /**
     * 传递的说qc_id
     */
    private int sayId;

    /**
     * Last parsed detail response; bindDetails does nothing until it is set.
     */
    private QuestionDetailWrapper.QuestionDetail sayData;

    private String shareFileName;

    /**
     * Built in initRecycler over the comments list, so changes to that list show once the adapter
     * is notified.
     */
    private EipCommentQaStyleAdapter adapter;


    /**
     * Post currently shown in the header; like, reply, share and the auth-type link all read it
     * and do nothing while it is null.
     */
    private FeedResponse.FeedPost currentSay;


    /**
     * Reused for every detail fetch; qc_id, page_index and page_size are rewritten each time.
     */
    private LikeParams request;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place and never replaced,
     * so the adapter keeps the same reference.
     */
    private final List<QuestionInfo.Answer> comments = new ArrayList<>();
    /**
     * Photo width is the screen width minus 56; a 1080 wide screen gives 1024.
     */
    private final int contentWidth = ScreenUtils.getScreenW() - 36 - 20;

    @Override
    public void initData() {
        super.initData();

        //初始化参数
        sayId = getIntent().getIntExtra("qc_id", 0);
        // Runs after sayId is read because bindMiddleSay overwrites sayId with the post's says_id.
        loadSayFromIntent();

        showLoadingDialog();
        //初始化RecyclerView
        initRecycler();
        initDataFromNet();
    }

    private void onRefreshEvent(Events sb) {
        dealRefresh();
    }

    /**
     * Handler for event 59: bumps the local answer count, redraws the counters, broadcasts the
     * updated post on event 60 and reloads the replies; ignored before a post is bound.
     */
    private void onAnswerAdded(Events sb) {
        if (currentSay != null) {
            currentSay.answer_count++;
            bindLikeAndCommentCount(currentSay);
            RxBus.getInstance().send(60, currentSay);
            dealRefresh();
        }
    }


    /**
     * Handler for event 36; passing null clears and hides the share view.
     */
    private void resetShareView(Events sb) {
        buildShareView(null);
    }


    @Override
    public void dealRefresh() {
        super.dealRefresh();
        // Back to the first page so bindDetails clears comments before adding the new replies
        // instead of appending duplicates.
        mPageNum = 1;
        CacheConfig.RefreshCacheManager.setRefreshCache(true);
        initDataFromNet();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Each subscription is kept in a field and ends at the given lifecycle event; errors reach
        // an empty handler and are dropped.
        mSubscription0 = RxBus.with(this).setEvent(49).setEndEvent(ActivityEvent.DESTROY).onNext(this::onRefreshEvent
        ).onError(e -> {
        }).create();

        mSubscription1 = RxBus.with(this).setEvent(59).setEndEvent(FragmentEvent.DESTROY).onNext(this::onAnswerAdded
        ).onError(e -> {
        }).create();
        /**
         * 清空share_view
         */
        mSubscription2 = RxBus.with(this).setEvent(36).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext(this::resetShareView).create();

        // Shows the "详情" title only when the header is fully collapsed, and allows pull-to-refresh
        // only when it is fully expanded, so the refresh gesture cannot start while the header is
        // part-scrolled.
        mAppbar.addOnOffsetChangedListener(new BaseAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String title = "";
                if (state == State.COLLAPSED) {
                    title = "详情";
                } else {
                    title = "";
                }
                mTxtTitle.setText(title);
                mRefreshView.setEnabled(state == State.EXPANDED);
            }
        });

    }

    private void initDataFromNet() {
        // Zero means neither intent extra gave a post id; the screen closes instead of sending a
        // request.
        if (sayId == 0) {
            finish();
            return;
        }
        if (request == null) {
            request = new LikeParams();
        }
        request.qc_id = sayId;
        request.page_index = mPageNum;
        // With one page of up to 500 replies and mPageNum reset to 1 on refresh, a refresh
        // replaces the whole list.
        request.page_size = 500;

        // The result comes back as a JSON string to onDetailsLoaded.
        QaItemClickHelper.getSayDetails(request, this::onDetailsLoaded);
    }


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_middle_say_details_with_comment);
        mUnbinder = ButterKnife.bind(this);

        // Hands the back button and refresh layout to the base class; the app-bar listener then
        // toggles refresh through mRefreshView.
        mBackBt = mImgbtnLeftBack;
        mRefreshView = mRefresh;
        mTxtTitle.setText("");

        ViewUtils2.setLeftImg(mItemReply, R.drawable.icon_tiezi_send_gray, 16, 16);
        ViewUtils.setViewAble(false, mBottomLine);
        ViewUtils.setDefaultListItemMargin(mItemGroup, 0);
    }

    private void initRecycler() {

        adapter = new EipCommentQaStyleAdapter(R.layout.item_eip_comment_qa_reply, comments);

        // A one-column staggered grid, which lays the replies out as a plain vertical list.
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        //为每个View 注册相应的事件
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onCommentItemChildClick(quickAdapter, view, position));
        //点击空白也可以进入回复页面
        adapter.setEmptyView(EipViewFactory.getEmptyViewOfQaToReply("分享你的见解\n让更多人听到你的声音", "我说两句", v -> onEmptyViewClick(v)));

        mRecycler.setAdapter(adapter);
    }

    private void loadSayFromIntent() {
        final String json = getIntent().getStringExtra("json");

        if (!TextUtils.isEmpty(json)) {
            FeedResponse.FeedPost bean = JsonUtil.parseObject(json, FeedResponse.FeedPost.class);
            bindMiddleSay(currentSay = bean);
        }
    }

    private void onEmptyViewClick(View v) {
        replyToSay();
    }

    private void onCommentItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_group) {

            // Guards against a stale position after the list was cleared or refreshed.
            if (!CollectionUtil.checkListPosition(comments, position)) {
                return;
            }

            Intent intent = new Intent(ViewUtils2.getContext(), EipCommentQaReplyDetailsActivity.class);
            // The context comes from ViewUtils2, so the new-task flag lets the start work when
            // that context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("cr_id", comments.get(position).cr_id);
            intent.putExtra("type", QzTypeUtil.ReplyType.SAY);
            ViewUtils2.getContext().startActivity(intent);
        } else {
            // Every other child view is handled by the shared helper over the same list and
            // recycler.
            QaItemClickHelper.dealCommentQaReplyItemClick(getBaseActivity(), adapter, view, position, mRecycler, comments);
        }
    }


    private void bindDetails() {
        if (sayData == null) {
            return;
        }
        //设置 "说"
        if (!CollectionUtil.isEmpty(sayData.list_show) && sayData.list_show.get(0) != null && sayData.list_show.get(0).says_id != 0) {
            bindMiddleSay(currentSay = sayData.list_show.get(0));
        }

        //设置回复列表
        if (sayData.list_reply != null) {
            // Page 1 replaces the list; later pages append to it.
            if (mPageNum == 1) {
                comments.clear();
            }
            comments.addAll(sayData.list_reply);
            CommonUtil.notifyAdapter(adapter, comments, sayData.list_reply, mPageNum);
        }

        // The refresh layout is shown only once a detail response has been bound.
        ViewUtils.setViewAble(true, mRefresh);
    }

    private void bindMiddleSay(FeedResponse.FeedPost mMiddleSay) {
        if (mMiddleSay == null) {
            return;
        }
        // Keeps sayId in step with the bound post so later refreshes fetch that post.
        this.sayId = mMiddleSay.says_id;

        // a_type arrives as a string; it is converted and compared with the company value to
        // choose the company or person icon.
        if (StringUtils.strToInt(mMiddleSay.a_type) == QzTypeUtil.MiddleSayAuthType.COMPANY.getValue()) {
            ViewUtils2.setLeftImg(mItemAuthType, R.drawable.icon_middle_say_company, 18, 18);
        } else {
            ViewUtils2.setLeftImg(mItemAuthType, R.drawable.icon_middle_say_person, 18, 18);
        }

        shareFileName = "企业说_" + mMiddleSay.es_indentiId + ".jpg";

        // The organisation name doubles as the auth-type label, and the name, code and area are
        // also stored in inherited fields.
        String authTypeName = ocname = mMiddleSay.oc_name;
        occode = mMiddleSay.oc_code;
        ocarea = mMiddleSay.oc_area;
        mItemAuthType.setText(authTypeName);
        mItemName.setText(mMiddleSay.es_createUser);

        mItemDes.setContent(StringUtils.getFirstStr(mMiddleSay.es_content, "--"), 1, o -> {
        });
        //标签
        if (!TextUtils.isEmpty(mMiddleSay.es_tags)) {
            // Only one leading newline is removed, and the post object itself is changed, so a
            // later rebind sees the trimmed tags.
            if (mMiddleSay.es_tags.startsWith("\n")) {
                mMiddleSay.es_tags = mMiddleSay.es_tags.substring(1);
            }
            mItemDesTag.setText(mMiddleSay.es_tags);
            // Tags are never cut to a line limit.
            mItemDesTag.setMaxLines(Integer.MAX_VALUE);
            ViewUtils.setViewAble(true, mGroupDesTag);
        } else {
            ViewUtils.setViewAble(false, mGroupDesTag);
        }

        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), mItemImg, mMiddleSay.u_head);

        //照片
        if (!CollectionUtil.isEmpty(mMiddleSay.pic_list)) {
            // Only the first picture is shown, cropped into a 3:2 box; with contentWidth 1024 the
            // height is (int)(1024 / 1.5) = 682.
            GlideImageLoader.loadCenterCrop(ViewUtils2.getContext(), mItemPhoto, mMiddleSay.pic_list.get(0));
            ViewUtils.setViewSize(mItemPhoto, contentWidth, (int) (contentWidth / 1.5), true);
            ViewUtils.setViewAble(true, mItemPhoto);
        } else {
            ViewUtils.setViewAble(false, mItemPhoto);
        }

        //底部:赞/评论
        bindLikeAndCommentCount(mMiddleSay);
    }


    /**
     * Redraws the like and comment counters from the post: a count of zero shows no number, a
     * liked post gets the filled icon and green text, and the comment counter always uses the gray
     * icon.
     */
    private void bindLikeAndCommentCount(FeedResponse.FeedPost mMiddleSay) {
        int likeCount = mMiddleSay.like_count;
        //有赞,无赞
        String likeStr = (likeCount == 0 ? "" : String.valueOf(likeCount));
        int hasLiked = R.drawable.icon_middle_say_zan1;
        int hasLiked2 = R.drawable.icon_middle_say_zan_un1;
        hasLiked = mMiddleSay.has_liked ? hasLiked : hasLiked2;
        int color = R.color.grayba;
        int color2 = R.color.green_text;

        color = mMiddleSay.has_liked ? color2 : color;
        ViewUtils2.setLeftImg(mItemZan, hasLiked, 14, 14);
        mItemZan.setText(likeStr);
        mItemZan.setTextColor(ViewUtils2.getColor(color));

        int commentCount = mMiddleSay.answer_count;
        String commentStr = (commentCount == 0 ? "" : String.valueOf(commentCount));

        hasLiked = R.drawable.icon_middle_say_comment_un;
        color = R.color.grayba;

        ViewUtils2.setLeftImg(mItemComment, hasLiked, 14, 14);
        mItemComment.setText(commentStr);
        mItemComment.setTextColor(ViewUtils2.getColor(color));
    }

    /**
     * Callback from getSayDetails; parses the body and binds it.
     */
    private void onDetailsLoaded(String json) {
        sayData = JsonUtil.parseObject(json, QuestionDetailWrapper.QuestionDetail.class);
        bindDetails();
    }

    /**
     * 回复说
     */
    private void replyToSay() {
        // Nothing happens until a post is bound, and that holds for the empty-view tap too.
        if (currentSay != null) {
            int source_type = 0;
            PageRouter.toEipReply(currentSay.says_id, source_type, false, QzTypeUtil.ReplyType.SAY);
        }
    }

    @OnClick({R.id.item_auth_type, R.id.item_zan, R.id.item_comment, R.id.item_share, R.id.group_bottom_reply})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_auth_type) {
            if (currentSay != null) {
                PageRouter.toInfoPager(currentSay.oc_name, currentSay.oc_code, currentSay.oc_area);
            }
        }//点赞
        else if (id == R.id.item_zan) {
            // A like is applied only once: there is no unlike path, and a tap on an already-liked
            // post is ignored.
            if (currentSay != null && !currentSay.has_liked) {
                // Counters change locally before the request, so the UI does not wait on the
                // server.
                currentSay.like_count++;
                currentSay.has_liked = true;
                bindLikeAndCommentCount(currentSay);

                /**
                 * 发送服务器
                 */
                LikeParams request = new LikeParams();
                // The post id goes in cr_id, and the like is marked with category "say".
                request.cr_id = currentSay.says_id;
                request.like_category = "say";

                EipApi.doZan(getBaseActivity(), request, null);
                /**
                 * 通知正在查看的页面更新点赞
                 */
                RxBus.getInstance().send(60, currentSay);
            }
        }
        //回复说
        else if (id == R.id.item_comment || id == R.id.group_bottom_reply) {
            replyToSay();
        }
        else if (id == R.id.item_share) {
            shareSay(currentSay);
        }
    }

    private void shareSay(final FeedResponse.FeedPost bean) {
        if (bean == null) {
            return;
        }

        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Card_Qys_Share");

        // buildShareView runs at once on the calling thread because just() takes a ready value, so
        // the view is built on the main thread. Only the share-count upload in doOnSubscribe moves
        // to the io scheduler, since subscribeOn is applied after it.
        mSubscription3 = Observable.just(buildShareView(bean)).doOnSubscribe(() -> {
            //上报分享次数
            try {
                final ShareBean.ShareObject request = new ShareBean.ShareObject(String.valueOf(bean.says_id), ShareBean.ShareType.QYS_PIC.getValue());
                AppApi.INSTANCE.uploadShareCount(request, o -> {
                });
                // Waits 50 ms on the io thread before the view is delivered; the empty catch
                // ignores interruption.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(v -> showShareWindow(v));
    }

    /**
     * 显示分享dialog
     */
    private void showShareWindow(ViewGroup v) {
        // Renders the already attached share view to a bitmap and opens the share window with it.
        ShareHelper.showShareWindowWithCheckPrmission(getBaseActivity(), BitmapUtil.getQysBitmap(v));
    }

    /**
     * 加载分享View
     */
    private ViewGroup buildShareView(final FeedResponse.FeedPost bean) {
        // A non-null post replaces any old share view with a fresh one and shows it; null clears
        // and hides it and returns null.
        if (bean != null) {
            mItemShareView.removeAllViews();//先清空
            ViewGroup otherView = (RelativeLayout) EipViewFactory.getQysShareView(bean);
            mItemShareView.addView(otherView);
            ViewUtils.setViewAble(true, mItemShareView);//显示分享View
            return otherView;
        } else {
            mItemShareView.removeAllViews();
            ViewUtils.setViewAble(false, mItemShareView);//隐藏分享View
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share SDK so it can complete its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
