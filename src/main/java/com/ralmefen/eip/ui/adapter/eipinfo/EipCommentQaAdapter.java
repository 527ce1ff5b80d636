/*
 * Binds question items in one of two layouts. With no answer, the row shows an invitation tip, the
 * inviter's name and the asker's avatar. With an answer, it shows the answer text, the answerer's
 * name and avatar, a like count and a summary line. Several flags, set through the constructors
 * and setters, control the top and bottom lines, the company link and the follow button. Any
 * exception in the main binding is logged and ends the bind; the follow button is bound in its own
 * block, where failures are ignored.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.HtmlUtils;

import app.model.QuestionInfo;

import app.util3.StringUtils;
import app.util3.Logger2;

/**
 * 问答列表适配器
 */
public class EipCommentQaAdapter extends BaseQuickAdapter<QuestionInfo, BaseViewHolder> {

	private int defaultMarginTop = 10;
	private boolean showMarginTop = true;
	/**
	 * The bottom line is shown for every row while this is true.
	 */
	private boolean showMarginBottom = true;
	private boolean showCompany = true;
	/**
	 * When true, the reply button is made INVISIBLE and the follow icon is shown.
	 */
	private boolean showFollow;
	private boolean isMyQa;

	public EipCommentQaAdapter(int layoutResId, List<QuestionInfo> data) {
		super(layoutResId, data);
	}

	public EipCommentQaAdapter(int layoutResId, List<QuestionInfo> data, boolean showFollow) {
		this(layoutResId, data);
		this.showFollow = showFollow;
	}

	public EipCommentQaAdapter(int layoutResId, List<QuestionInfo> data, boolean showFollow, boolean isMyQa) {
		this(layoutResId, data, showFollow);
		this.isMyQa = isMyQa;
	}

	public void setDefaultMarginTop(int marginTop){
		this.defaultMarginTop = marginTop;
	}

	public void showCompanyName(boolean show){
		showCompany = show;
	}

	public void showDefaultMarginBottom(boolean show){
		this.showMarginBottom = show;
	}

	public void showDefaultMarginTop(boolean show){
		this.showMarginTop = show;
	}

	@Override
	public void convert(final BaseViewHolder holder, final QuestionInfo item) {
		try {
			// Title falls back through qc_titleh, qc_title and "--", and the result is rendered as
			// HTML. The top line appears only on the first row while showMarginTop is set.
			holder.setText(R.id.item_title, HtmlUtils.fromHtml(StringUtils.getFirstStr(item.qc_titleh, item.qc_title, "--")))
					.addOnClickListener(R.id.item_group)
					.setGone(R.id.tag_line_top, showMarginTop && holder.getLayoutPosition() == 0)
					.setGone(R.id.tag_line_bottom, showMarginBottom)
					.setGone(R.id.item_link, showCompany)
					.setGone(R.id.tag_link, showCompany);

			TextView tvReply = (TextView) holder.getView(R.id.item_reply);
			// Reply arrow is attached as an 8 by 8 right-hand image on every bind.
			ViewUtils2.setRightImg(tvReply, R.drawable.icon_qa_right_green, 8, 8);

			// An empty answer selects the unanswered layout.
			if (TextUtils.isEmpty(item.qc_answer)) {

				holder.setText(R.id.item_content_tip, "分享你的见解，让更多的职场新人获得帮助")
						.setText(R.id.item_date, StringUtils.getFirstStr(item.time, "--"))
						.setText(R.id.item_link, StringUtils.getFirstStr(item.qc_cname, "--"))
						.setText(R.id.item_nickname, String.format("%s 邀请您来点评", StringUtils.getFirstStr(item.qc_uname, "--")))
						.setGone(R.id.item_count, false)
						.setGone(R.id.item_content, false)
						.setGone(R.id.item_content_tip, true)
						.setVisible(R.id.item_reply, !showFollow)
						.addOnClickListener(R.id.item_reply)
						.addOnClickListener(R.id.item_link);

				GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) holder.getView(R.id.item_headimg), item.u_head);

			} else {

				holder.setText(R.id.item_content, item.qc_answer)
						.setText(R.id.item_date, StringUtils.getFirstStr(item.time, "--"))
						.setText(R.id.item_link, StringUtils.getFirstStr(item.qc_cname, "--"))
						.setText(R.id.item_zan, "" + item.qc_like_count)
						.setText(R.id.item_nickname, StringUtils.getFirstStr(item.qc_answer_uname, "--"))
						.setGone(R.id.item_count, true)
						.setGone(R.id.item_content, true)
						.setGone(R.id.item_content_tip, false)
						.setVisible(R.id.item_reply, !showFollow)
						.addOnClickListener(R.id.item_zan)
						.addOnClickListener(R.id.item_link)
						.addOnClickListener(R.id.item_reply);

				// The avatar comes from the answerer here, not from the asker used in the
				// unanswered layout.
				GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) holder.getView(R.id.item_headimg), item.qc_answer_u_head);

				// When tips_info is present it replaces the comment count and is colored orange.
				if (!TextUtils.isEmpty(item.tips_info)) {
					holder.setText(R.id.item_count, item.tips_info)
							.setTextColor(R.id.item_count, ViewUtils2.getColor(R.color.eip_list_orange));

				}else {
					// A count of 7 gives "共7条评论", shown in gray.
					holder.setText(R.id.item_count, String.format("共%s条评论", item.qc_answer_count))
							.setTextColor(R.id.item_count, ViewUtils2.getColor(R.color.grayba));
				}
			}
		}catch (Exception e){
			// The error is logged and the follow button is left unbound for this row.
			Logger2.e(e);
			return;
		}

		/**
		 * 关注按钮
		 */
		try {
			// The icon reflects is_follow, but the view is visible only while showFollow is true.
			int imgRes = item.is_follow ? R.drawable.icon_qa_follow : R.drawable.icon_qa_follow_un;
			holder.setImageResource(R.id.item_follow_img, imgRes)
					.addOnClickListener(R.id.item_follow_img)
					.setGone(R.id.item_follow_img, showFollow);
		}catch (Exception e){
		}
	}
}
