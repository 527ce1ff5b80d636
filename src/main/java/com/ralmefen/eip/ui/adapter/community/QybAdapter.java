/*
 * Binds topic posts into rows that can carry a review-status badge, a video cover, an image grid
 * and server-highlighted text. Content and company name prefer their _high variants and are
 * rendered through HtmlUtils.fromHtml, so markup in them appears styled. The status badge appears
 * only when the adapter was built with typeCompanyPlayReply and isFromUserinfo(true) was not
 * called. Most child taps are registered for the host's child-click listener, while the video
 * cover opens the player directly.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.ralmefen.eip.data.bean.VideoBean;
import com.ralmefen.eip.ui.activity.video.VideoPlayerActivity;

import app.helper.CommonUtil;
import app.helper.HtmlUtils;
import app.helper.PageRouter;
import app.helper.TieZiItemActions;
import app.service.QaItemClickHelper;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;
import app.video.VideoUtils;

import java.util.List;

import static com.ralmefen.eip.R.id.*;

/**
 * 企业榜样
 */
public class QybAdapter extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {
    public static final String TAG = "QybAdapter";
    private final Context context;
    private boolean isDetail;//是否是 详情页  在详情页 公司介绍 和话题介绍 需要展开 就默认最多显示 50 行

    private int defaultMarginTop = 20;
    private final int itemType;
    /**
     * Set only by the five-argument constructor, and true exactly when cmtType is
     * typeCompanyPlayReply.
     */
    private boolean isHot;
    private boolean fromUserinfo = false;
    private int playPosition;

    /**
     * Passing true hides the status badge even for rows built with typeCompanyPlayReply.
     */
    public void isFromUserinfo(boolean fromUserinfo) {
        this.fromUserinfo = fromUserinfo;
    }

    public QybAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data, Context context) {
        super(layoutResId, data);
        itemType = 1;
        this.context = context;
    }

    /**
     * 加载封面
     */
    private void loadVideoCover(final ImageView videoview, final VideoBean video, int position) {
        // Loads nothing unless a video URL exists. screen_shot is preferred; otherwise the picture
        // comes from VideoUtils.getVideoPic applied to the video URL.
        if (video != null && !TextUtils.isEmpty(video.video)) {
            if (!TextUtils.isEmpty(video.screen_shot)) {
                GlideImageLoader.loadRound(context, videoview, video.screen_shot);
            } else {
                GlideImageLoader.loadRound(context, videoview, VideoUtils.getVideoPic(video.video));
            }

        }

    }

    private void setupPicList(RecyclerView recyclerView, final List<String> list) {
        if (recyclerView == null || list == null) {
            return;
        }
        int columnCount = 1;
        // One picture gets one column and two or more get three, so 5 pictures give 3 columns over
        // two rows.
        if (list.size() > 1) {
            columnCount = 3;
        }
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(new TieZiImgAdapter(R.layout.item_tiezi_img, list, columnCount));
    }

    /**
     * @param isDetail    是否是详情页
     */
    public QybAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data, Context context, boolean isDetail) {
        this(layoutResId, data, context);
        this.isDetail = isDetail;
    }

    /**
     * Chains to the base constructor first, so in the other overloads isHot stays false and the
     * badge never shows.
     */
    public QybAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data, Context context, boolean isDetail, int cmtType) {
        this(layoutResId, data, context);
        this.isDetail = isDetail;
        this.isHot = cmtType == TieZiItemActions.typeCompanyPlayReply;
    }

    public void setDefaultMarginTop(int margin) {
        this.defaultMarginTop = margin;
    }

    public void setPlayPosition(int position) {
        this.playPosition = position;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final TieZiListBean.TopicListBean item) {
        ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(item_group), baseViewHolder.getLayoutPosition(), defaultMarginTop);
        loadVideoCover(baseViewHolder.getView(videoview_pic), item.video, baseViewHolder.getLayoutPosition());

        setupPicList(baseViewHolder.getView(item_recycler), item.getPic_list());

        String companyInfo;
        // The highlighted name wins, then the plain name. An empty result collapses item_company
        // further down.
        if (!TextUtils.isEmpty(item.oc_name_high)) {
            companyInfo = String.format("%s", item.oc_name_high);
        } else if (!TextUtils.isEmpty(item.oc_name)) {
            companyInfo = String.format("%s", item.oc_name);
        } else {
            companyInfo = "";
        }
        String replyText;
        // A positive count shows the number, and zero or below shows the fixed reply label
        // instead.
        if (item.getReply_count() > 0) {
            replyText = item.getReply_count() + "";
        } else {
            replyText = "回复";
        }
        //审核状态
        int statusTV = (item.att_status == 1) ? R.drawable.bg_qyb_state_succeed : R.drawable.bg_qyb_state;
        // att_status 1 picks the succeeded background and any other value picks the default one.
        // The badge text always comes from att_status_mark.
        baseViewHolder.setText(item_name, item.getU_name())
                .setText(item_zan, item.getUp_count() + "")
                .setText(item_comment, replyText)
                .setText(item_more, "")
                .setText(item_time, item.topic_gentle_time)

                .setText(item_content, HtmlUtils.fromHtml(StringUtils.getFirstStr(item.topic_content_high, item.topic_content)))
                .setText(item_company, HtmlUtils.fromHtml(companyInfo))
                .setText(item_state, item.att_status_mark)
                .setBackgroundRes(item_state, statusTV)
                .setGone(item_state, isHot && !fromUserinfo)
                .setGone(item_company, !TextUtils.isEmpty(companyInfo))
                .setGone(item_time, !TextUtils.isEmpty(item.topic_gentle_time))
                .setGone(videoview_pic, item.video != null && !TextUtils.isEmpty(item.video.video))
                .setGone(videoview_pic_top, item.video != null && !TextUtils.isEmpty(item.video.video))
                .setGone(item_recycler, item.getPic_list() != null && item.getPic_list().size() > 0)
                .addOnClickListener(item_group)
                .addOnClickListener(item_content)
                .addOnClickListener(item_company)
                .addOnClickListener(item_img)
                .addOnClickListener(item_zan)
                .addOnClickListener(group_more)
                .addOnClickListener(item_state)
                .addOnClickListener(group_frame)
                .setOnClickListener(videoview_pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the player with the video URL as "path" and a start time of 0.
                        PageRouter.startActivity(VideoPlayerActivity.class, "path", item.video.video, "time", 0);
                    }
                });

        ViewUtils2.setLeftImg((TextView) baseViewHolder.getView(item_comment),
                R.drawable.icon_comment, 12, 12);
        ViewUtils2.setRightImg((TextView) baseViewHolder.getView(item_more),
                R.drawable.icon_tiezi_more, 2, 11);

        //话题是否要展开全部，默认最多显示 前面的4行
        ViewUtils.setTextViewMaxLines(baseViewHolder.getView(item_content), isDetail ? 50 : 4);
        CommonUtil.copy(baseViewHolder.getView(item_content));

        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), baseViewHolder.getView(item_img), item.getU_face());
        // The like icon here is drawn at size 12, and it shows liked only when up_down_flag equals
        // 1.
        QaItemClickHelper.zanOrCarEipCommentWithSize(baseViewHolder.getView(item_zan), 12,
                item.up_down_flag == 1);

    }
}
