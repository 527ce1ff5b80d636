/*
 * Binds the current user's posts or replies into list rows. itemType is fixed at construction and
 * selects the row shape: typeTieZi and typeCompany show date, like and reply counts, while
 * typeQuestion shows the reply text and date and hides both counts. Every row then gets the same
 * content text with a clickable @company prefix and registers child taps for the host. bindInfoRow
 * is the shared helper that fills one text-plus-icon field or hides it when its text is empty.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.umeng.analytics.MobclickAgent;

import app.helper.KeywordSpanHelper;
import app.helper.PageRouter;
import app.helper.TieZiItemActions;
import app.service.QaItemClickHelper;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import net.jalvovia.ResultCallback;

import java.util.Arrays;
import java.util.List;

import static com.ralmefen.eip.R.id.*;

public class MySelfTieZiAdapter extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {
    public static final String TAG = "MySelfTieZiAdapter";
    private final Context context;
    private int defaultMarginTop = 12;

    /**
     * Compared against the TieZiItemActions constants in convert. A value that matches none of
     * them binds only the margin, the content and the click registrations.
     */
    private int itemType = 1;

    private final int viewType = 1; //话题 typeTieZi,typeQuestion回复 typeCompany 公司话题

    public MySelfTieZiAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public MySelfTieZiAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data, Context context, int itemType) {
        this(layoutResId, data, context);
        this.itemType = itemType;
    }

    /**
     * The occode argument is not kept; this overload behaves like the itemType one.
     */
    public MySelfTieZiAdapter(int layoutResId, List<TieZiListBean.TopicListBean> data,
                              Context context, int itemType,String occode) {
        this(layoutResId, data, context,itemType);
    }

    /**
     * 绑定话题 信息
     */
    private void bindTopicItem(BaseViewHolder baseViewHolder,
                               TieZiListBean.TopicListBean item) {
        // "--" is passed to StringUtils.getFirstStr as the fallback when topic_gentle_time is
        // empty.
        bindInfoRow(baseViewHolder, item_date,
                StringUtils.getFirstStr(item.topic_gentle_time, "--")
                , R.drawable.icon_time_history1);
        // The counts are concatenated into strings that are never empty, so a zero still shows "0"
        // and the row stays visible.
        bindInfoRow(baseViewHolder, item_zan, item.up_count + "",
                R.drawable.icon_zan);
        bindInfoRow(baseViewHolder, item_count, item.reply_count + "",
                R.drawable.icon_comment);
        // The reply text view is collapsed for topic rows, because only bindReplyItem fills it.
        baseViewHolder.setText(item_name, item.getU_name())
                .setGone(item_comment, false);
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), baseViewHolder.getView(item_img), item.u_face);

    }


    /**
     * 绑定 回复 信息
     */
    private void bindReplyItem(BaseViewHolder baseViewHolder,
                               TieZiListBean.TopicListBean item) {
        // An empty reply time hides the date row through bindInfoRow.
        bindInfoRow(baseViewHolder, item_date, item.reply_gentle_time, R.drawable.icon_qys_time);
        // Reply rows show the reply content and collapse the like and count views that topic rows
        // use.
        baseViewHolder
                .setText(item_name, item.getU_name())
                .setText(item_comment, item.reply_content)
                .setGone(item_comment, true)
                .setGone(item_zan, false)
                .setGone(item_count, false);
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), baseViewHolder.getView(item_img), item.u_face);
    }

    private void bindInfoRow(BaseViewHolder baseViewHolder, int viewId,
                             String label, int resDrawable) {
        // A non-empty label also forces the view visible, because a recycled view may have been
        // hidden by an earlier row. An empty or null label makes it invisible, which keeps its
        // layout space. A drawable of 0 means text without an icon, and icons are 12 by 12.
        if (!TextUtils.isEmpty(label)) {
            baseViewHolder.setText(viewId, label)
                    .setVisible(viewId, true);
            if (resDrawable != 0) {
                ViewUtils2.setLeftImg((TextView) baseViewHolder.getView(viewId),
                        resDrawable, 12, 12);
            }
        } else {
            baseViewHolder.setVisible(viewId, false);
        }
    }

    public void setDefaultMarginTop(int margin) {
        this.defaultMarginTop = margin;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final TieZiListBean.TopicListBean item) {
        ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(item_group), baseViewHolder.getLayoutPosition(), defaultMarginTop);
        // typeTieZi and typeCompany share the topic layout, and typeQuestion uses the reply
        // layout.
        if (itemType == TieZiItemActions.typeTieZi) {
            bindTopicItem(baseViewHolder, item);
        } else if (itemType == TieZiItemActions.typeQuestion) {
            bindReplyItem(baseViewHolder, item);
        }else if (itemType == TieZiItemActions.typeCompany) {
            bindTopicItem(baseViewHolder, item);
        }
        // The prefix is "@" plus oc_name, or empty. It is highlighted as the keyword, and tapping
        // it opens the company info page and logs an analytics event.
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
                        if (item!=null){
                            PageRouter.toInfoPager(item.oc_name,item.oc_code,item.oc_area);
                            MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_Into_TieZi_Company");
                        }
                    }
                });
        // These ids are only registered here, and the host resolves the tapped row through the
        // adapter's child-click listener.
        baseViewHolder.addOnClickListener(item_group)
                .addOnClickListener(item_img)
                .addOnClickListener(item_name)
                .addOnClickListener(item_zan)
                .addOnClickListener(item_company);
        QaItemClickHelper.zanOrCarEipCommentWithSize(baseViewHolder.getView(item_zan),13,
                item.up_down_flag==1);
    }

}
