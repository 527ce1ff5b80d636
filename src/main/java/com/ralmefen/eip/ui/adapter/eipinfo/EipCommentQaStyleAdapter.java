/*
 * Binds each QuestionInfo.Answer to an answer row showing author, clipped answer text, like count,
 * reply count, time and avatar. The constructors chain: the two-argument form leaves unShowComment
 * false and maxLines at 3, and the four-argument form calls the three-argument form and then
 * overrides maxLines. During a bind, convert caps the content lines, fills the texts, adds the
 * comment icon, loads the avatar and lets QaItemClickHelper style the like view from up_down_flag.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.service.QaItemClickHelper;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;
import app.model.QuestionInfo;
import app.util3.StringUtils;

import java.util.List;

public class EipCommentQaStyleAdapter extends BaseQuickAdapter<QuestionInfo.Answer, BaseViewHolder> {
    /**
     * When true, the reply-count view item_comment is set to gone; it defaults to false, so the
     * count is shown.
     */
    private boolean unShowComment;
    // 答案默认的显示行数
    private int maxLines = 3;

    public EipCommentQaStyleAdapter(int layoutResId, List<QuestionInfo.Answer> data) {
        super(layoutResId, data);
    }

    public EipCommentQaStyleAdapter(int layoutResId, List<QuestionInfo.Answer> data, boolean unShowComment) {
        super(layoutResId, data);
        this.unShowComment = unShowComment;
    }

    public EipCommentQaStyleAdapter(int layoutResId, List<QuestionInfo.Answer> data, boolean unShowComment, int maxLines) {
        this(layoutResId, data, unShowComment);
        this.maxLines = maxLines;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionInfo.Answer item) {
        // item_content is null-checked so the adapter also works with a layout that lacks it. The
        // cap is set on every bind so that recycled views always pick up maxLines.
        final TextView textView = helper.getView(R.id.item_content);
        if (textView != null) {
            textView.setMaxLines(maxLines);
        }

        // A positive count is shown as a number, so 5 becomes "5"; zero or a negative value shows
        // the word "回复" instead.
        String qc_answer_count = (item.qc_answer_count > 0 ? String.valueOf(item.qc_answer_count) : "回复");
        // setGone here takes a visible flag, so item_comment is shown exactly when unShowComment
        // is false.
        helper.setText(R.id.item_name, item.cr_uname)
                .setText(R.id.item_content, StringUtils.getFirstStr(item.qc_answer, "--"))
                .setText(R.id.item_zan, "" + item.qc_like_count)
                .setText(R.id.item_comment, qc_answer_count)
                .setText(R.id.item_time, StringUtils.getFirstStr(item.time, "--"))
                .setGone(R.id.item_comment, unShowComment == false)
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.item_img)
                .addOnClickListener(R.id.item_name)
                .addOnClickListener(R.id.item_zan);

        // The 12 by 12 comment icon is applied again on every bind as item_comment's left
        // drawable.
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_comment), R.drawable.icon_comment, 12, 12);

        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), helper.getView(R.id.item_img), item.u_head);

        // The like view's appearance follows item.up_down_flag through QaItemClickHelper.
        QaItemClickHelper.zanOrCarEipComment((TextView) helper.getView(R.id.item_zan), item.up_down_flag);
    }
}
