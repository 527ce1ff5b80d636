/*
 * Shows one company-review question: its author, title, company, date and follow state at the top,
 * a three-column grid of hot topics, and a list of replies below. initView binds the views.
 * initData reads the question id and the company-click flag from the intent, builds both adapters,
 * then loads. Every load goes through initDataFromNet; its string response is parsed into qaDetail
 * and drawn by bindQaDetail. Pull-to-refresh and RxBus event 49 both reset mPageNum to 1 first, so
 * the reply list is rebuilt from the first page. A follow tap flips the local state, broadcasts
 * RxBus event 52 and calls QaItemClickHelper.followQa.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bus.RxBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaHotAdapter;
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaStyleAdapter;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;
import com.trello.rxlifecycle.ActivityEvent;

import app.util2.CollectionUtil;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.PageRouter;

import app.model.HotTopic;
import app.model.LikeParams;
import app.model.QuestionInfo;

import app.json.JsonUtil;

import app.service.CacheConfig;
import app.service.QaItemClickHelper;

import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*企业点评问答详情*/
public class EipCommentQaDetailsActivity extends BaseRightBackHomeActivity {
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_txt2)
    public TextView mImgbtnRightTxt2;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.item_img)
    public ImageView mItemImg;
    @BindView(R.id.item_name)
    public TextView mItemName;
    @BindView(R.id.tag_img_q)
    public TextView mTagImgQ;
    @BindView(R.id.item_qa_title)
    public TextView mItemQaTitle;
    @BindView(R.id.tag_link)
    public TextView mTagLink;
    @BindView(R.id.item_link)
    public TextView mItemLink;
    @BindView(R.id.item_date)
    public TextView mItemDate;
    @BindView(R.id.item_follow)
    public ImageView mItemFollow;
    @BindView(R.id.group_top_qa)
    public RelativeLayout mGroupTopQa;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.refresh)
    public LeftRightTouchRefreshLayout mRefresh;
    @BindView(R.id.item_reply)
    public TextView mItemReply;
    @BindView(R.id.group_bottom_reply)
    public FrameLayout mGroupBottomReply;
    @BindView(R.id.shadow_bottom_reply)
    public View mShadowBottomReply;
    @BindView(R.id.tag_reply)
    public TextView mTagReply;


    @BindView(R.id.recycler_hot)
    public RecyclerView mRecyclerHot;


    private int qcId;//问答详情id
    private LikeParams request;//详情请求参数
    private QuestionInfo qaDetail; //问答项为实体的详情
    private Boolean canClickCompany;//是否可以点击评论问答的企业名称(昵称 )

    private EipCommentQaStyleAdapter replyAdapter;
    /**
     * Only cleared and refilled, never reassigned, since replyAdapter is built over this list once
     * in initReplyList.
     */
    private final List<QuestionInfo.Answer> replyList = new ArrayList<>();


    private EipCommentQaHotAdapter hotAdapter;
    /**
     * Like replyList, only cleared and refilled; hotAdapter is built over it once in initHotList.
     */
    private final List<HotTopic> hotList = new ArrayList<>();

    /**
     * 刷新页面
     */
    @Override
    public void dealRefresh() {
        super.dealRefresh();
        // Starting again from page 1 makes bindQaDetail clear replyList instead of appending to
        // it.
        mPageNum = 1;
        initDataFromNet();
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        // A missing extra gives 0, which initDataFromNet treats as no question and closes the
        // page.
        qcId = getIntent().getIntExtra("qc_id", 0);
        // Boolean.valueOf(String) is true only for "true" in any letter case; a missing extra
        // (null) or any other text gives false, so the company name stays unclickable.
        canClickCompany = Boolean.valueOf(getIntent().getStringExtra("canClickCompany"));
        // Both adapters are created before the first load because bindQaDetail calls
        // hotAdapter.notifyDataSetChanged and fills replyList.
        initReplyList();
        initHotList();
        initDataFromNet();
    }




    /*监听刷新事件*/
    @Override
    public void initListener() {
        super.initListener();
        // Event 49 sent anywhere on the bus reloads this page through onRefreshEvent; the
        // subscription ends at DESTROY, and the error handler does nothing.
        mSubscription0 = RxBus.with(this).setEvent(49).setEndEvent(ActivityEvent.DESTROY).onNext(this::onRefreshEvent).onError(throwable -> {
        }).create();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_eip_commeent_qa_details);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set; mBackBt and mRefreshView hand the bound back button and refresh layout to the base
        // class.
        mUnbinder = ButterKnife.bind(this);
        mBackBt = mImgbtnLeftBack;
        mRefreshView = mRefresh;
        mTxtTitle.setText("企业点评详情");

        ViewUtils2.setLeftImg(mItemReply, R.drawable.icon_tiezi_send_gray, 16, 16);
        mImgbtnRightMenu.setImageResource(R.drawable.icon_share_qa);

    }






    private void initHotList() {
        hotAdapter = new EipCommentQaHotAdapter(R.layout.item_eip_comment_qa_hot, hotList);
        // Three columns stacked vertically for the hot topics.
        mRecyclerHot.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerHot.setAdapter(hotAdapter);

    }

    private void initReplyList() {
        replyAdapter = new EipCommentQaStyleAdapter(R.layout.item_eip_comment_qa_reply, replyList);
        // A single-span grid that refuses vertical scrolling, so the reply list does not scroll by
        // itself.
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        replyAdapter.setOnItemChildClickListener(this::onReplyChildClick);
        // Shown while replyList is empty; its button opens the same reply page as the bottom reply
        // bar.
        replyAdapter.setEmptyView(EipViewFactory.getEmptyViewOfQaToReply("分享你的见解\n让更多的职场新人获得帮助", "我来回复", 150, this::onReplyEmptyClick));
        mRecycler.setAdapter(replyAdapter);

    }

    private void onReplyEmptyClick(View v) {
        // Guards against qcId 0, the value used when the intent carried no id.
        if (qcId != 0) {
            PageRouter.toEipReply(qcId, 0, false);
        }
    }

    private void onReplyChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The helper is given the adapter, the tapped child view and its position, the
        // RecyclerView and replyList.
        QaItemClickHelper.dealCommentQaReplyItemClick(getBaseActivity(), adapter, view, position, mRecycler, replyList);
    }

    private void initDataFromNet() {
        // Without an id nothing can be requested, so the page closes instead of loading.
        if (qcId == 0) {
            finish();
            return;
        }
        // The same LikeParams object is reused across loads; only its id, page and size are
        // rewritten each time.
        if (request == null) {
            request = new LikeParams();
        }
        request.qc_id = qcId;
        request.page_index = mPageNum;
        // Each page asks for up to 500 replies.
        request.page_size = 500;
        QaItemClickHelper.getQaDetails(request, this::onQaDetailLoaded);
    }

    /*解析qa详情*/
    private void onQaDetailLoaded(String response) {
        // qaDetail is replaced on every load, so the click handlers read the latest response.
        qaDetail = JsonUtil.parseObject(response, QuestionInfo.class);
        bindQaDetail();
    }

    /*绑定qa结果*/
    private void bindQaDetail() {
        // A response without a question leaves every view as it was, and mPageNum is not advanced.
        if (qaDetail == null || qaDetail.question == null) {
            return;
        }
        mItemName.setText(StringUtils.getFirstStr(qaDetail.question.qc_uname, "--"));
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), mItemImg, qaDetail.question.u_head);
        mItemQaTitle.setText(StringUtils.getFirstStr(qaDetail.question.qc_title, "--"));
        mItemDate.setText(StringUtils.getFirstStr(qaDetail.question.time, "--"));
        mItemLink.setText(StringUtils.getFirstStr(qaDetail.question.qc_cname, "--"));
        updateFollowIcon(qaDetail.question.is_follow);

        // With hot topics the grid is filled and the company row gets no bottom padding; without
        // them the grid gets false and bottom padding of 16 on the company name and 18 on its tag
        // is added instead.
        if (!CollectionUtil.isEmpty(qaDetail.question.arr_hot)) {
            ViewUtils.setViewAble(true, mRecyclerHot);
            hotList.clear();
            hotList.addAll(qaDetail.question.arr_hot);
            hotAdapter.notifyDataSetChanged();
            ViewUtils.setPadding(mItemLink, 0,10,0,0);
            ViewUtils.setPadding(mTagLink, 0,8,0,0);
        } else {
            ViewUtils.setViewAble(false, mRecyclerHot);
            ViewUtils.setPadding(mItemLink, 0,10,0,16);
            ViewUtils.setPadding(mTagLink, 0,8,0,18);
        }

        // A null reply list leaves replyList and mPageNum untouched; otherwise page 1 replaces the
        // list and later pages append. Example: after a refresh mPageNum is 1, five replies
        // arrive, the list holds those five and mPageNum becomes 2.
        if (qaDetail.list_reply != null) {
            if (mPageNum == 1) {
                replyList.clear();
            }
            replyList.addAll(qaDetail.list_reply);
            CommonUtil.notifyAdapter(replyAdapter, replyList, qaDetail.list_reply, mPageNum);
            mPageNum++;
        }

        // The bottom reply bar, its shadow and its tag get true only when at least one reply is
        // held; the refresh layout and share button get true once any question has loaded.
        ViewUtils.setViewAble(!CollectionUtil.isEmpty(replyList), mGroupBottomReply, mShadowBottomReply, mTagReply);
        ViewUtils.setViewAble(true, mRefresh, mImgbtnRightMenu);


    }

    /*更新关注状态*/
    private void updateFollowIcon(boolean is_follow) {
        if (is_follow) {
            mItemFollow.setImageResource(R.drawable.icon_eip_qa_followed);
        } else {
            mItemFollow.setImageResource(R.drawable.icon_eip_qa_follow);
        }
    }

    /*刷新*/
    private void onRefreshEvent(Events event) {
        mPageNum = 1;
        // Unlike a pull refresh, an event-driven reload also sets the shared refresh-cache flag
        // before loading.
        CacheConfig.RefreshCacheManager.setRefreshCache(true);
        initDataFromNet();
    }

    @OnClick({R.id.item_img, R.id.item_name, R.id.item_link, R.id.item_reply, R.id.group_bottom_reply, R.id.imgbtn_right_menu, R.id.item_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_img:
            case R.id.item_name://点击头像和名字到其主页
                // qaDetail is null until the first response, so taps before loading do nothing.
                QuestionInfo questionInfo = qaDetail == null ? null : qaDetail.question;
                if (questionInfo != null && !qaDetail.qc_anonymous && !"0".equals(questionInfo.qc_uid)) {
                    PageRouter.toUserInfoPager(qaDetail.question.qc_uid);
                }
                break;
            case R.id.item_link:
                // Company taps work only when the intent passed "true" for canClickCompany.
                if (canClickCompany) {
                    QuestionInfo link = qaDetail == null ? null : qaDetail.question;
                    if (link != null) {
                        PageRouter.toInfoPager(link.qc_cname, link.qc_code, link.qc_area);
                    }
                }
                break;
            case R.id.item_reply:
            case R.id.group_bottom_reply:
                if (qcId != 0) {
                    PageRouter.toEipReply(qcId, 0, false);
                }
                break;
            case R.id.imgbtn_right_menu:
                if (qaDetail == null || qaDetail.question == null) {
                    return;
                }
                if (!TextUtils.isEmpty(qaDetail.question.link_url)) {
                    // The share text is the title, a line break, then "@" and the company name;
                    // title T and company C give "T\n@C".
                    checkPermissionAndShare(qaDetail.question.link_url, qaDetail.question.qc_title + "\n@" + qaDetail.question.qc_cname, "示例宝-企业点评", CommonUtil.getDefaultShareIcon());
                }
                break;
            case R.id.item_follow:
                if (qaDetail == null || qaDetail.question == null) {
                    return;
                }
                // is_follow keeps the state before the tap; the icon and qaDetail show the new
                // state at once, while followQa is given the old state and its result callback
                // does nothing.
                boolean is_follow = qaDetail.question.is_follow;
                qaDetail.question.is_follow = !is_follow;
                updateFollowIcon(qaDetail.question.is_follow);
                // newQuestion is a copy of qaDetail.question, so the assignments below change only
                // what event 52 carries; this page keeps the question's own author, uid, head and
                // time for a later item_name click.
                QuestionInfo newQuestion = JsonUtil.parseObject(JsonUtil.toJSONString(qaDetail.question), QuestionInfo.class);
                // With at least one reply, the broadcast copy shows the first reply's text,
                // author, uid, head and time (with the 更新于 prefix) in place of the asker's.
                if (!CollectionUtil.isEmpty(replyList)) {
                    newQuestion.qc_answer = replyList.get(0).cr_content;
                    newQuestion.qc_uname = replyList.get(0).cr_uname;
                    newQuestion.qc_uid = replyList.get(0).cr_uid;
                    newQuestion.u_head = replyList.get(0).u_head;
                    newQuestion.time = "更新于" + replyList.get(0).time;
                }
                // Event 52 carries the toggled copy to bus listeners before the follow request is
                // made.
                RxBus.getInstance().send(52, newQuestion);
                QaItemClickHelper.followQa(getBaseActivity(), qaDetail.question.qc_id, is_follow, isSuccess -> {
                });

                break;
            default:
                break;
        }
    }
}
