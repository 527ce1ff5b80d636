/*
 * Binds hot-topic labels, showing the topic name or "--", and styles each label by whether it is
 * selected.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

import java.util.List;

import app.model.HotTopic;

import app.util3.StringUtils;

/**
 * 热门话题
 */
public class EipCommentQaHotAdapter extends BaseQuickAdapter<HotTopic, BaseViewHolder> {

	public EipCommentQaHotAdapter(int layoutResId, List<HotTopic> data) {
		super(layoutResId, data);
	}

	@Override
	public void convert(final BaseViewHolder holder, final HotTopic item) {

		holder.setText(R.id.item_name, StringUtils.getFirstStr(item.ht_name, "--"));

		// Both branches set text color and background, so a recycled holder never keeps the
		// previous topic's selection style.
		if (item.isSlelected) {
			holder.setTextColor(R.id.item_name, ViewUtils2.getColor(R.color.white))
					.setBackgroundRes(R.id.item_name, R.drawable.bg_eip_comment_qa_hot_green);
		}else {
			holder.setTextColor(R.id.item_name, ViewUtils2.getColor(R.color.green_text))
					.setBackgroundRes(R.id.item_name, R.drawable.bg_eip_comment_qa_hot_normal);
		}
	}
}
