/*
 * Binds report rows with a title, a revision date on a second line, a buy button and a cover image
 * of 45dp. Clicks on item_group and item_buy are registered through addOnClickListener, so they
 * reach the child-click listener that the owner sets on the adapter. The buy button shows only
 * while AppStateFlags.is_in_h__w_verify() returns true.
 */
package com.ralmefen.eip.ui.adapter.discovery;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ReportsBean;

import app.util2.ViewUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.AppStateFlags;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.json.WeakRefUtil;

public class ReportQzAdapter extends BaseQuickAdapter<ReportsBean.Report, BaseViewHolder> {
    public ReportQzAdapter(int layoutResId, @Nullable List<ReportsBean.Report> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportsBean.Report item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),helper.getLayoutPosition(),12);
        helper.setText(R.id.item_title,item.r_title)
                .setText(R.id.item_date,"修订时间：" + "\n"+item.r_publishDate)
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.item_buy)
                .setGone(R.id.item_buy, !AppStateFlags.is_in_h__w_verify());
        ImageView img = (ImageView) helper.getView(R.id.item_img);
        img = WeakRefUtil.getImageView(img);
        // When WeakRefUtil.getImageView returns null, binding ends with the texts set but no image
        // loaded.
        if(img == null){
            return;
        }
        // The placeholder and the error image are both repb1, and override asks for a 45dp by 45dp
        // image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.repb1).error(R.drawable.repb1)
                .override(ViewUtils2.dip2px(45), ViewUtils2.dip2px(45)).dontAnimate();
        Glide.with(ViewUtils2.getContext()).load(item.r_cover)
                .apply(options)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionOptions))
                .thumbnail(0.65F)
                .into(img);
    }
}
