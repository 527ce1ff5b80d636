/*
 * Shows a list of picture URLs as square thumbnails of a fixed edge, loaded through Glide with
 * centre crop and rounded corners. A tap opens a picture viewer at the tapped index. The edge
 * comes from the constructor, either given directly or derived from the screen width and a column
 * count.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ScreenUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.CommonUtil;

public class TieZiImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Handed to the viewer so a tap can page through every picture in the list.
     */
    private List<String> imageUrls;
    private int imageSize;


    public TieZiImgAdapter(int layoutResId, List<String>urlList) {
        super(layoutResId, urlList);
    }

    /**
     * type is the column count, with 1 treated as 3. On a 1080 px screen where dip2px(125) returns
     * 375, (1080 - 375) / 3 = 235.
     */
    public TieZiImgAdapter(int layoutResId, List<String>urlList,int type) {
        this(layoutResId,urlList);
        imageUrls = urlList;
        if(type == 1){
            imageSize = (ScreenUtils.getScreenW()-ViewUtils2.dip2px(125))/3;
        }else{
            imageSize = (ScreenUtils.getScreenW()-ViewUtils2.dip2px(125))/type;
        }
    }
    public TieZiImgAdapter(int layoutResId, List<String>urlList,int type,int size) {
        this(layoutResId,urlList);
        imageUrls = urlList;
        imageSize = size;
    }
    @Override
    public void convert(final BaseViewHolder baseViewHolder, String msgNewsImg) {
        ImageView view = (ImageView) baseViewHolder.getView(R.id.item_img);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each cell is forced square at the chosen edge, overriding the item layout's own size.
        layoutParams.width = layoutParams.height = imageSize;

        view.setLayoutParams(layoutParams);

        // Decoding at a third of the edge keeps bitmaps small: for a 238 px cell, the request is
        // 79 by 79. The placeholder shows until the load ends.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_glide_place)
                .override(imageSize/3, imageSize/3)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(4)))
                .dontAnimate();
        // Caches both source and transformed results on disk and loads a 0.65-scale thumbnail
        // first.
        Glide.with(ViewUtils2.getContext()).load(msgNewsImg).apply(options).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionOptions))
                .thumbnail(0.65F).into(view);
        view.setOnClickListener(v -> onImageClick(baseViewHolder, v));

    }

    private void onImageClick(BaseViewHolder baseViewHolder, View view) {
        // The row's layout position is used as the start index into the full list.
        CommonUtil.showImg(baseViewHolder.getLayoutPosition(), imageUrls);
    }
}
