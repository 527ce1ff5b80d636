/*
 * Binds community topic beans to rows of the home-feed list. convert fills the text, tags, status
 * badge, video cover and a nested horizontal image strip for each row. It also registers child
 * click ids, so the hosting screen's item-child listener receives taps. The mode setters (my-list
 * mode, user-info origin, show-more, margins) are only read inside convert, so they take effect on
 * the next bind or refresh. The picture edge size is fixed once in the constructor and handed to
 * every nested TieZiImgAdapter.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.ralmefen.eip.data.bean.VideoBean;
import com.ralmefen.eip.ui.activity.video.VideoPlayerActivity;

import app.service.QaItemClickHelper;
import app.helper.CommonUtil;
import app.helper.HtmlUtils;
import app.helper.PageRouter;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.Logger2;
import app.util3.StringUtils;

import java.util.List;

public class QybHomeAdapter extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {
    public static final String TAG = "QybHomeAdapter";
    private final Context context;
    private boolean detailMode;
    private boolean myQybMode;
    private final int viewType = 1;

    /**
     * Badge backgrounds chosen by att_status: 1 takes the succeeded one, 2 the failed one, and any
     * other value the in-progress one.
     */
    private final int stateSucceedRes = R.drawable.bg_claim_state_succeed2;
    private final int stateIngRes = R.drawable.bg_claim_state_ing2;
    private final int stateFailRes= R.drawable.bg_claim_state_fail2;
    private boolean showMore;
    /**
     * Margins passed to ViewUtils.setDefaultListItemMargin on every bind; setDefaultMarginTop and
     * setDefaultMarginBottom replace them.
     */
    private int defaultMarginTop = 20;
    private int defaultMarginBottom = 10;
    private boolean fromUserinfo;
    private final String firstColor = "#ffffff";
    private final String secondColor = "#ffffff";
    private final String thirdColor = "#ffffff";
    /**
     * Edge length of each nested picture; the constructor replaces the default 75 before any bind.
     */
    private int imageSize = 75;


    @Override
    public void convert(final BaseViewHolder baseViewHolder, final TieZiListBean.TopicListBean bean) {
        try {
            // Rows are recycled, so the group is shown again here in case the catch block below
            // hid it during an earlier bind. In BaseQuickAdapter, setGone(id, true) makes the view
            // visible and false removes it from the layout.
            baseViewHolder.setGone(R.id.item_group, true);
            ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group),
                    baseViewHolder.getLayoutPosition(), defaultMarginTop, 0, defaultMarginBottom);

            // Both helpers skip absent data, and convert later hides the cover and the strip when
            // their data is missing.
            loadVideoCover(baseViewHolder.getView(R.id.videoview_pic), bean.video, baseViewHolder.getLayoutPosition());
            setupImageList(baseViewHolder.getView(R.id.item_recycler), bean.getPic_list());

            String oc_name = "";
            // Prefers the highlighted name over the plain one. The name stays empty when both are
            // empty, which later hides item_company.
            if (!TextUtils.isEmpty(bean.oc_name_high)) {
                oc_name = String.format("%s", bean.oc_name_high);
            } else if (!TextUtils.isEmpty(bean.oc_name)) {
                oc_name = String.format("%s", bean.oc_name);
            }
            String replyCount;
            // A count of zero or below shows the fixed label 回复 instead of a number.
            if (bean.getReply_count() > 0) {
                replyCount = String.valueOf(bean.getReply_count());
            } else {
                replyCount = "回复";
            }

            LinearLayout tag_layout = baseViewHolder.getView(R.id.item_company_tag);

            // A recycled row still holds the tags of its previous bean, so the container is
            // cleared before the pin tag and topic tags are added.
            tag_layout.removeAllViews();

            // A pinned topic gets its tag first, ahead of the topic tags.
            if (bean.is_top()) {
                View view = View.inflate(context, R.layout.taglayout_qyb_home_vip, null);
                ((LinearLayout) baseViewHolder.getView(R.id.item_company_tag)).addView(view);
            }

            if (!CollectionUtil.isEmpty(bean.fwd_tag)) {
                int tagSize = bean.fwd_tag.size();
                // At most four tags are taken before blanks are skipped, so blanks still use up
                // slots. With six tags where the second is empty, only three appear.
                int maxTag = Math.min(tagSize, 4);
                List<String> tagList = bean.fwd_tag.subList(0, maxTag);
                for (String tag : tagList) {
                    if (TextUtils.isEmpty(tag)) {
                        continue;
                    }
                    // A failure inflating one tag is logged, and the remaining tags are still
                    // tried.
                    try {
                        View view = View.inflate(context, R.layout.taglayout_qyb_home, null);
                        ((TextView) view.findViewById(R.id.tag_text)).setText(tag);
                        ((LinearLayout) baseViewHolder.getView(R.id.item_company_tag)).addView(view);
                    } catch (Exception e) {
                        Logger2.e(e);
                    }
                }
            }

            //触动、拒绝、认领显示颜色
            int statusColor;
            // Same status split as the badge below: 1, 2 and every other value each read their own
            // color field.
            if (bean.att_status == 1) {//触动、拒绝、认领显示颜色
                statusColor = Color.parseColor(firstColor);
            } else if (bean.att_status == 2) {//触动、拒绝、认领显示颜色
                statusColor = Color.parseColor(secondColor);
            } else {//触动、拒绝、认领显示颜色
                statusColor = Color.parseColor(thirdColor);
            }

            //触动，拒绝、认领状态显示背景
            int qzStateRes = stateIngRes;
            if (bean.att_status == 1) {
                qzStateRes = stateSucceedRes;
            } else if (bean.att_status == 2) {
                qzStateRes = stateFailRes;
            }

            // The pin prompt group shows on every row in my-list mode, and otherwise only at
            // layout positions 0 to 2; the prompt text also differs by mode.
            boolean showTopGroup = myQybMode || baseViewHolder.getLayoutPosition() < 3;
            String topTip = myQybMode ? "立即置顶" : "我要置顶";

            // Company, time, video cover and image strip appear only when their data is present.
            // setVisible on img_more keeps the view's space when it is hidden. Ids registered with
            // addOnClickListener reach the adapter's item-child click listener, while the video
            // cover gets its own listener.
            baseViewHolder
                    .setText(R.id.item_zan, "" + bean.getUp_count())
                    .setText(R.id.item_comment, replyCount)
                    .setText(R.id.item_time, bean.getTopic_date())
                    .setText(R.id.item_content, HtmlUtils.fromHtml(StringUtils.getFirstStr(bean.topic_content_high, bean.topic_content)))
                    .setText(R.id.item_company, HtmlUtils.fromHtml(oc_name))
                    .setText(R.id.item_state, bean.att_status_mark)
                    .setTextColor(R.id.item_state, statusColor)
                    .setGone(R.id.item_state, myQybMode && !fromUserinfo)
                    .addOnClickListener(R.id.item_state)
                    .setBackgroundRes(R.id.item_state, qzStateRes)
                    .setVisible(R.id.img_more, showMore)
                    .setGone(R.id.item_company, !TextUtils.isEmpty(oc_name))
                    .setGone(R.id.item_time, !TextUtils.isEmpty(bean.getTopic_date()))
                    .setGone(R.id.videoview_pic, bean.video != null && !TextUtils.isEmpty(bean.video.video))
                    .setGone(R.id.videoview_pic_top, bean.video != null && !TextUtils.isEmpty(bean.video.video))
                    .setGone(R.id.item_recycler, bean.getPic_list() != null && bean.getPic_list().size() > 0)
                    .setText(R.id.tv_top, topTip)
                    .setGone(R.id.group_top, showTopGroup)
                    .addOnClickListener(R.id.item_group)
                    .addOnClickListener(R.id.item_content)
                    .addOnClickListener(R.id.item_company)
                    .addOnClickListener(R.id.item_img)// 图片
                    .addOnClickListener(R.id.item_zan)
                    .addOnClickListener(R.id.tv_top)
                    .addOnClickListener(R.id.img_top)
                    .addOnClickListener(R.id.img_more)
                    .setOnClickListener(R.id.videoview_pic, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the player with the topic's video path and a start time of 0.
                            // The cover is only visible when that path is non-empty.
                            PageRouter.startActivity(VideoPlayerActivity.class, "path", bean.video.video, "time", 0);
                        }
                    });

            ViewUtils2.setLeftImg((TextView) baseViewHolder.getView(R.id.item_comment), R.drawable.icon_comment, 12, 12);

            ViewUtils.setTextViewMaxLines((TextView) baseViewHolder.getView(R.id.item_content), 2);
            CommonUtil.copy(((TextView) baseViewHolder.getView(R.id.item_content)));

            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(),
                    (ImageView) baseViewHolder.getView(R.id.item_img), bean.getU_face());

            // Passes true only when up_down_flag is 1; any other value shows the count unmarked.
            QaItemClickHelper.zanOrCarEipCommentWithSize((TextView) baseViewHolder.getView(R.id.item_zan), 12, bean.up_down_flag == 1);
        }catch (Exception e) {
            // A failure anywhere in the bind is logged and the whole row is hidden instead of
            // being shown half filled. A failure while hiding it is only logged.
            Logger2.e(e);
            try {
                baseViewHolder.setGone(R.id.item_group, false);
            } catch (Exception e1) {
                Logger2.e(e1);
            }
        }
    }

    /**
     * 为视频加载封面
     *
     * @param position 索引位置
     */
    private void loadVideoCover(ImageView videoview, final VideoBean video, int position) {
        // Loads the rounded screenshot only when a video path exists; otherwise the view is left
        // untouched, and convert hides it.
        if (video == null || TextUtils.isEmpty(video.video)) {
        } else {
            //封面加载
            GlideImageLoader.loadRound(context, videoview, video.screen_shot);
        }
    }

    /**
     * 初始化图片列表
     *
     * @param pic_list 图片到列表
     */
    private void setupImageList(RecyclerView recyclerView, final List<String> pic_list) {
        // With no list, the recycled strip keeps its previous adapter, but convert hides the strip
        // in that case.
        if (recyclerView == null || pic_list == null) {
            return;
        }
        // A single horizontal span gives one scrolling row of pictures. A fresh layout manager and
        // adapter are built on every bind, each using imageSize as the picture edge.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(new TieZiImgAdapter(R.layout.item_tiezi_img, pic_list, 0,imageSize));
    }

    public QybHomeAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Four pictures across, plus a small extra. If the screen is 1080 px wide, dip2px(62)
        // returns 186 and dip2px(5) returns 15: (1080 - 186) / 4 = 223 by integer division, and
        // adding 15 gives 238.
        imageSize = (ScreenUtils.getScreenW()-ViewUtils2.dip2px(62))/4+ViewUtils2.dip2px(5);
    }

    /**
     * With this set, rows never show the state badge, even in my-list mode.
     */
    public void isFromUserinfo(boolean fromUserinfo) {
        this.fromUserinfo = fromUserinfo;
    }

    public void setDefaultMarginBottom(int defaultMarginBottom) {
        this.defaultMarginBottom = defaultMarginBottom;
    }

    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    public void setIsDetail(boolean isDetail) {
        detailMode = isDetail;
    }

    /**
     * My-list mode shows the state badge (unless the rows come from user info) and shows the pin
     * group on every row with the 立即置顶 prompt.
     */
    public void setIsMyQyb(boolean myQybMode) {
        this.myQybMode = myQybMode;
    }

    /**
     * Switches img_more between visible and invisible; takes effect on the next bind.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
