/*
 * Shows a list of comments, each row holding a five-star rating, a grid of attached pictures, the
 * author, the text, like and reply counts, a time and an optional "@company" tag. convert runs in
 * order: stars, pictures, one chained pass of texts and visibility, then the comment icon, copy
 * support, avatar and like state. Row, content, company, avatar, like and more taps go to the
 * caller's child-click listener. showCompanyName can suppress the company tag for rows bound after
 * the call.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cb.ratingbar.CBRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.ralmefen.eip.ui.adapter.community.TieZiImgAdapter;

import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.CommonUtil;

import app.service.QaItemClickHelper;

import java.util.List;

/**
 * 评论列表适配器
 */
public class EipCommentAdapter2 extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {

	private final int itemType = 1;
	/**
	 * Starts true; a new value applies only to rows bound after it is set.
	 */
	private boolean companyVisible = true;

	public EipCommentAdapter2(int layoutResId, List<TieZiListBean.TopicListBean> data) {
		super(layoutResId, data);
	}

	/**
	 * Skips binding when there are no pictures. Each call builds a fresh three-span grid and
	 * TieZiImgAdapter, because recycled holders may carry another comment's images.
	 */
	private void loadPictures(RecyclerView recycler, final List<String> imgs){
		if (recycler == null || CollectionUtil.isEmpty(imgs)) {
			return;
		}
		// With three columns, seven pictures fill rows of three, three and one.
		StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
		recycler.setLayoutManager(layoutManager2);
		TieZiImgAdapter adapter = new TieZiImgAdapter(R.layout.item_tiezi_img, imgs, 3);
		recycler.setAdapter(adapter);
	}


	/**
	 * Ratings at or below zero hide the star group. A positive level becomes the progress of a
	 * five-star bar capped at 5, so level 4 covers four stars.
	 */
	private void bindStars(BaseViewHolder holder, float level){
		if (level <= 0) {
			holder.setGone(R.id.group_star, false);
			// When no stars are shown, the name view is resized to wrap its content.
			ViewUtils.setViewSize(holder.getView(R.id.item_name), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			return;
		}

		CBRatingBar itemStar = (CBRatingBar)holder.getView(R.id.item_star);
		itemStar.setStarCount(5);
		itemStar.setStarSpace(ViewUtils2.dip2px(3));
		itemStar.setStarSize(ViewUtils2.dip2px(12));
		itemStar.setStarStrokeColor(ViewUtils2.getColor(R.color.star));
		itemStar.setStarFillColor(ViewUtils2.getColor(R.color.white));
		itemStar.setStarCoverColor(ViewUtils2.getColor(R.color.star));
		itemStar.setStarMaxProgress(5);
		itemStar.setStarProgress(level);
		// Made visible last, once size, colors and progress are set.
		holder.setGone(R.id.group_star, true);
	}

	public void showCompanyName(boolean companyVisible){
		this.companyVisible = companyVisible;
	}

	@Override
	public void convert(final BaseViewHolder holder, final TieZiListBean.TopicListBean item) {
		// Nothing is bound for a null item.
		if (item == null) {
			return;
		}
		bindStars(holder, item.topic_level);
		loadPictures((RecyclerView) holder.getView(R.id.item_recycler), item.getPic_list());

		// "@" is prefixed only to a non-empty company name; otherwise the empty string keeps the
		// tag hidden.
		final String companyNameStr =  TextUtils.isEmpty(item.oc_name) ? "" : ("@" + item.oc_name);

		// Numeric counts are turned into strings first so setText shows the number instead of
		// looking it up as a resource id.
		holder.setText(R.id.item_name, item.u_name)
				.setText(R.id.item_content, item.topic_content)
				.setText(R.id.item_zan, "" + item.getUp_count())
				.setText(R.id.item_comment, "" + item.getReply_count())
				.setText(R.id.item_time, item.topic_gentle_time)
				.setText(R.id.item_company, companyNameStr)
				.setGone(R.id.item_time, !TextUtils.isEmpty(item.topic_gentle_time))
				.setGone(R.id.item_company, companyVisible && !TextUtils.isEmpty(companyNameStr))
				.setGone(R.id.item_recycler, !CollectionUtil.isEmpty(item.getPic_list()))
				.addOnClickListener(R.id.item_group)
				.addOnClickListener(R.id.item_content)
				.addOnClickListener(R.id.item_company)
				.addOnClickListener(R.id.item_img)
				.addOnClickListener(R.id.item_zan)
				.addOnClickListener(R.id.item_more);

		ViewUtils2.setLeftImg((TextView) holder.getView(R.id.item_comment), R.drawable.icon_comment, 12, 12);
		CommonUtil.copy((TextView) holder.getView(R.id.item_content));
		GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) holder.getView(R.id.item_img), item.getU_face());
		// Like state is true exactly when up_down_flag is 1.
		QaItemClickHelper.zanOrCarEipComment((TextView) holder.getView(R.id.item_zan), 1 == item.up_down_flag);
	}
}
