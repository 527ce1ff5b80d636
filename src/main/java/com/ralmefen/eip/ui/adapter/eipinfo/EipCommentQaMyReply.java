/*
 * Binds each QuestionInfo.Answer to a row that pairs the original question (title, asker, ask
 * time) with its reply (reply time, info and content). The top margin depends on the row position
 * and on defaultMarginTop, which is read at bind time. Taps on the row, the user name and the
 * avatar are each registered as child clicks.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.model.QuestionInfo;
import app.util3.StringUtils;

import java.util.List;

public class EipCommentQaMyReply extends BaseQuickAdapter<QuestionInfo.Answer, BaseViewHolder> {
    /**
     * Top margin in the same units as the value passed to ViewUtils.setDefaultListItemMargin; 12
     * unless setDefaultMarginTop changes it.
     */
    private int defaultMarginTop = 12;

    public EipCommentQaMyReply(int layoutResId, List<QuestionInfo.Answer> data) {
        super(layoutResId, data);
    }

    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionInfo.Answer item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), defaultMarginTop);
        // The avatar comes from ask_u_head only, with no fallback image URL.
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), helper.getView(R.id.item_img), item.ask_u_head);

        // Text fields fall back to "--", except item_count, which falls back to an empty string so
        // that a missing info leaves that view blank.
        helper.setText(R.id.item_title, StringUtils.getFirstStr(item.ask_title, "--"))
                .setText(R.id.item_user, StringUtils.getFirstStr(item.ask_u_name, "--"))
                .setText(R.id.item_date, StringUtils.getFirstStr(item.ask_time, "--"))
                .setText(R.id.item_date_reply, StringUtils.getFirstStr(item.time, "--"))
                .setText(R.id.item_count, StringUtils.getFirstStr(item.info, ""))
                .setText(R.id.item_content, StringUtils.getFirstStr(item.cr_content, "--"))
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.item_user)
                .addOnClickListener(R.id.item_img);
    }
}
