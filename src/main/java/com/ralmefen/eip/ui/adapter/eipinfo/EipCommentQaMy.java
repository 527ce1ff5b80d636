/*
 * Binds each QuestionInfo to a list row showing the asker's avatar, a status line, the title, an
 * "@" company link and the comment date. The BaseQuickAdapter base calls convert for every row it
 * binds. The row's top margin comes from defaultMarginTop, which is read at bind time, so a change
 * through setDefaultMarginTop only affects rows bound afterwards. Taps on the row and on the link
 * go to the adapter's item child click listener.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.helper.HtmlUtils;
import app.helper.UserSession;
import app.model.QuestionInfo;
import app.util3.StringUtils;

import java.util.List;

public class EipCommentQaMy extends BaseQuickAdapter<QuestionInfo, BaseViewHolder> {
    /**
     * Top margin handed to ViewUtils.setDefaultListItemMargin together with the row position; 12
     * unless setDefaultMarginTop changes it.
     */
    private int defaultMarginTop = 12;

    public EipCommentQaMy(int layoutResId, List<QuestionInfo> questionInfoList) {
        super(layoutResId, questionInfoList);
    }

    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionInfo item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), defaultMarginTop);

        // For anonymous questions ask_u_head is used as is; otherwise StringUtils.getFirstStr
        // chooses between ask_u_head and the current session user's face.
        String headImg = item.qc_anonymous ? item.ask_u_head : StringUtils.getFirstStr(item.ask_u_head, UserSession.getUFace());
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), helper.getView(R.id.item_headimg), headImg);

        // A non-empty tips_info takes priority over the answer count and is drawn in the star
        // colour.
        if (!TextUtils.isEmpty(item.tips_info)) {
            helper.setTextColor(R.id.item_count, ViewUtils2.getColor(R.color.star)).setText(R.id.item_count, item.tips_info);
        } else {
            // Both branches set the colour again because views are recycled, and a row that
            // earlier showed tips would otherwise keep the star colour. A count of 0 shows a fixed
            // label, and any other count renders qc_answer_count_str as HTML.
            if (item.qc_answer_count == 0)
                helper.setText(R.id.item_count, "暂无回复").setTextColor(R.id.item_count, ViewUtils2.getColor(R.color.gray242333));
            else
                helper.setTextColor(R.id.item_count, ViewUtils2.getColor(R.color.gray242333))
                        .setText(R.id.item_count, HtmlUtils.fromHtml(item.qc_answer_count_str));
        }
        // Missing title, company name or time show as "--", so a missing company name appears as
        // "@--".
        helper.setText(R.id.item_title, StringUtils.getFirstStr(item.qc_title, "--"))
                .setText(R.id.item_link, String.format("@%s", StringUtils.getFirstStr(item.qc_cname, "--")))
                .setText(R.id.item_date, "点评于" + StringUtils.getFirstStr(item.time, "--"))
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.item_link);
    }
}
