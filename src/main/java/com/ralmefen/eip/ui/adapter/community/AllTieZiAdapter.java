/*
 * Binds each topic post into a list row. One convert call per row sets the margin, the video
 * cover, an image grid, the content text with a clickable @company prefix, the author and counts,
 * the topic tags and the like state. cmtType and isDetail are fixed by the constructors: cmtType
 * decides whether tags are drawn, and isDetail picks 50 or 4 content lines. Most child taps are
 * only registered, so the hosting screen handles them through the adapter's child-click listener.
 * The video cover and the @company span navigate directly through PageRouter.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.content.Context;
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
import com.umeng.analytics.MobclickAgent;

import app.helper.CommonUtil;
import app.helper.KeywordSpanHelper;
import app.helper.PageRouter;
import app.helper.TieZiItemActions;
import app.service.QaItemClickHelper;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.video.VideoUtils;

import net.jalvovia.ResultCallback;

import java.util.Arrays;
import java.util.List;

import static com.ralmefen.eip.R.id.*;

public class AllTieZiAdapter extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {
    public static final String TAG = "AllTieZiAdapter";
    private final Context context;
    private boolean isDetail;//是否是 详情页  在详情页 公司介绍 和话题介绍 需要展开 就默认最多显示 50 行
    /**
     * Defaults to typeCommentQuestion, and in that mode addTopicTags leaves the tag row alone.
     */
    private int cmtType= TieZiItemActions.typeCommentQuestion;
    /**
     * Passed with the row's layout position to setDefaultListItemMargin on every bind, so
     * setDefaultMarginTop only affects rows bound after the call.
     */
    private int defaultMarginTop = 20;
    private final int columnCount =1;
    private int playPosition; // 正在播放的位置
    public AllTieZiAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }
    /**
     * The occode argument is not kept; this overload behaves exactly like the cmtType one.
     */
    public AllTieZiAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data,Context context,int cmtType,String occode) {
        this(layoutResId, data,context,cmtType);
    }
    public AllTieZiAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data,Context context,int cmtType) {
        this(layoutResId, data,context);
        this.cmtType=cmtType;

    }
    /**
     *
     * @param isDetail 是否是详情页
     */
    public AllTieZiAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data,Context context,boolean isDetail,int cmtType) {
        // Chains to the base constructor first and then sets both flags, so isDetail stays false
        // in every other overload.
        this(layoutResId, data,context);
        this.cmtType=cmtType;
        this.isDetail=isDetail;
    }

    /**
     * 加载封面
     */
    private void loadVideoCover(final ImageView videoview, final VideoBean video, int position) {
        // Loads nothing unless a video URL exists, and convert hides the cover view in that case.
        // The server's screen_shot is preferred; otherwise the picture comes from
        // VideoUtils.getVideoPic applied to the video URL.
        if (video!=null&&!TextUtils.isEmpty(video.video)) {
            if (!TextUtils.isEmpty(video.screen_shot)){
                GlideImageLoader.loadRound(context,videoview,video.screen_shot);
            }else{
                GlideImageLoader.loadRound(context,videoview,VideoUtils.getVideoPic(video.video));
            }

        }

    }
    private void setupPicList(RecyclerView recyclerView, final List<String> list){
        if (recyclerView==null||list==null){
            return;
        }
        int columnCount = 1;
        // A single picture gets one full-width column and two or more get three, so 4 pictures
        // give 3 columns over two rows. An empty list also gets one column, but convert hides the
        // grid. A new layout manager and TieZiImgAdapter are built on every bind.
        if (list.size() > 1) {
            columnCount = 3;
        }
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(new TieZiImgAdapter(R.layout.item_tiezi_img,list,columnCount));
    }

    private void addTopicTags(BaseViewHolder baseViewHolder, List<String> topic_arr){
        // removeAllViews runs first because a recycled row still holds the previous post's tags.
        // Empty titles are skipped, and a null list leaves the row empty.
        if (cmtType!= TieZiItemActions.typeCommentQuestion){
            LinearLayout linearLayout = baseViewHolder.getView(item_company_tag);
            linearLayout.removeAllViews();
            if (topic_arr!=null) for (String title:topic_arr){
                    if (!TextUtils.isEmpty(title)){
                        View view = View.inflate(context, R.layout.taglayout, null);
                        ((TextView) view.findViewById(tag_text)).setText(title);
                        linearLayout.addView(view);
                    }
            }
        }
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

        setupPicList(baseViewHolder.getView(item_recycler),item.getPic_list());

        // The prefix is "@" plus oc_name, or empty when there is no company. It is joined to
        // topic_content and passed as the keyword to highlight. For example, oc_name "Foo" and
        // content "hi" give "@Foohi", with "@Foo" coloured and clickable.
        String  headInfo;
        if (TextUtils.isEmpty(item.oc_name)){
            headInfo="";
        }else {
            headInfo=String.format("@%s", item.oc_name);
        }
        KeywordSpanHelper.setTextHightColor(baseViewHolder.getView(item_content),
                String.format("%s%s",headInfo,item.topic_content), Arrays.asList(headInfo),
                new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        // Tapping the highlighted prefix opens the company info page from name,
                        // code and area, and logs an analytics event.
                        if (item!=null){
                            PageRouter.toInfoPager(item.oc_name,item.oc_code,item.oc_area);
                            MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_Into_TieZi_Company");
                        }
                    }
                });
        // Counts are turned into text by string concatenation, so zero shows "0". item_more text
        // is cleared so that only its right drawable shows. Location uses setVisible, which keeps
        // its space when hidden, while setGone collapses time, grid and video when they are empty.
        baseViewHolder.setText(item_name, item.getU_name())
                .setText(item_zan, item.getUp_count() + "")
                .setText(item_comment, item.getReply_count()+ "")
                .setText(item_more, "")
                .setText(item_location, item.location)
                .setText( item_time,item.topic_gentle_time)
                .setVisible(item_location, !TextUtils.isEmpty(item.location))
                .setGone(item_time,!TextUtils.isEmpty(item.topic_gentle_time))
                .setGone(item_recycler,item.getPic_list()!=null&&item.getPic_list().size()>0)
                .setGone(videoview_pic,item.video!=null&&!TextUtils.isEmpty(item.video.video))
                .setGone(videoview_pic_top,item.video!=null&&!TextUtils.isEmpty(item.video.video))
                .setOnClickListener(videoview_pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the player with the video URL as "path" and a start time of 0.
                        PageRouter.startActivity(VideoPlayerActivity.class,"path",item.video.video, "time",0);
                    }
                }).addOnClickListener(item_group)
                .addOnClickListener(item_content)
                .addOnClickListener(item_company)
                .addOnClickListener(item_img)
                .addOnClickListener(item_name)
                .addOnClickListener(item_zan)
                .addOnClickListener(group_more);

        ViewUtils2.setLeftImg((TextView) baseViewHolder.getView(item_comment),
                R.drawable.icon_comment,13, 13);
        ViewUtils2.setRightImg((TextView) baseViewHolder.getView(item_more),
                R.drawable.icon_tiezi_more,2, 11);
        ViewUtils2.setLeftImg((TextView) baseViewHolder.getView(item_location),
                R.drawable.icon_tiezi_location,9, 12);
        //话题是否要展开全部，默认最多显示 前面的4行
        ViewUtils.setTextViewMaxLines(baseViewHolder.getView(item_content), isDetail?50:4);
        CommonUtil.copy(baseViewHolder.getView(item_content));

        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(),baseViewHolder.getView(item_img),item.getU_face());
        addTopicTags(baseViewHolder,item.topic_arr);
        // The like icon shows the liked state only when up_down_flag equals 1, drawn at size 13.
        QaItemClickHelper.zanOrCarEipCommentWithSize(baseViewHolder.getView(item_zan),13,
                item.up_down_flag==1);

    }

}
