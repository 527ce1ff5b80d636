/*
 * Builds each page of a banner that uses BannerViewHolder. It inflates an item layout, resolves
 * the item's mate_url through QzAdImgUtil.getMatePath, and loads the result into the item's image
 * with Glide, center-cropped and rounded.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.qz.QzAdImgUtil;
import com.ms.banner.holder.BannerViewHolder;

import app.glide.RoundedCornersFourDp;

import com.bumptech.glide.load.MultiTransformation;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.model.MateTransfer;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.json.WeakRefUtil;

public class CustomBannerViewHolder implements BannerViewHolder<MateTransfer> {

    @Override
    public View createView(Context context, int position, MateTransfer data) {
        // Inflated with a null parent, so the root is returned detached and the banner attaches it
        // itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_banner,null);
        // If the wrapper yields no ImageView, no image request is made and the page is returned
        // without an image.
        ImageView imageView = WeakRefUtil.getImageView(rootView.findViewById(R.id.img));
        if (imageView != null) {
            // Center crop runs before rounding, so the corners are cut from an image that already
            // fills its bounds.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCornersFourDp(ViewUtils2.getContext(), 8)))
                    .dontAnimate();
            // thumbnail(0.65f) first shows a copy at 65% of the target size while the full image
            // loads. DiskCacheStrategy.ALL keeps both the source data and the transformed result
            // on disk.
            Glide.with(ViewUtils2.getContext())
                    .load(QzAdImgUtil.getMatePath(data.mate_url))
                    .apply(requestOptions)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionOptions))
                    .thumbnail(0.65f)
                    .into(imageView);
        }
        return rootView;
    }
}
