/*
 * Lists received comments, prefixing each comment's content with a bracketed tag chosen from its
 * topic type and showing the commenter's name, time and avatar. An unread marker follows the
 * item's count.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.TieZiListBean;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

/**
 * 我的 - 通知 - 收到的评论
 */
public class NoticeReplyAdapter extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {

    public NoticeReplyAdapter(int layoutResId, @Nullable List<TieZiListBean.TopicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TieZiListBean.TopicListBean item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(),12);
        String topic_cont;
        // Types map to tags: 1 to post reply, 0 to company comment, and both 2 and 6 to the same
        // enterprise-broadcast tag. Any other type, such as 3, shows the bare content; type 6 with
        // content "ok" gives "[企业播评论]ok".
        if (item.getTopic_type() == 1) {
            topic_cont = "[帖子回复]" + item.getTopic_content();
        } else if (item.getTopic_type() == 0) {
            topic_cont = "[公司评论]" + item.getTopic_content();
        } else if (item.getTopic_type() == 2 || item.getTopic_type() == 6) {
            topic_cont = "[企业播评论]" + item.getTopic_content();
        } else topic_cont = item.getTopic_content();

        // The marker is visible when getCount() is above zero and INVISIBLE otherwise, so a count
        // of 0 or less hides it.
        helper.setText(R.id.item_name, topic_cont)
                .setText(R.id.msm_name, item.getU_name())
                .setText(R.id.msm_data, item.getTopic_gentle_time())
                .setVisible(R.id.msm_img, true)
                .setVisible(R.id.isviewed, item.getCount() > 0)
        ;
        // Unlike the message adapters, the avatar here is the commenter's own face URL.
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) helper.getView(R.id.msm_img),
                item.getU_face());
    }

}
