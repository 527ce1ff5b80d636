/*
 * Shows each image URL in a zoomable PhotoView row. Binding first sizes and colors the view for
 * logo or normal mode, then starts a Glide load into it. Only when that load succeeds is a
 * PhotoViewAttacher created for the image, and a tap on the photo then finishes the hosting
 * activity if one was given. The most recently created attacher is kept in a field shared by all
 * rows.
 */
package com.ralmefen.eip.ui.adapter.other;

import android.app.Activity;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.request.target.Target;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.github.chrisbanes.photoview.OnPhotoTapListener;

import app.util2.GlideImageLoader;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.json.WeakRefUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class PicShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Replaced on every successful load, so it refers to whichever row's image finished loading
     * last.
     */
    private PhotoViewAttacher attacher;
    /**
     * False unless set through the four-argument constructor; selects the square white layout in
     * convert.
     */
    private boolean logoMode;
    /**
     * Null with the two-argument constructor, in which case a photo tap does nothing.
     */
    private Activity activity;

    public PicShowAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public PicShowAdapter(Activity activity, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    public PicShowAdapter(Activity activity, int layoutResId, @Nullable List<String> data, boolean logoMode) {
        this(activity, layoutResId, data);
        this.logoMode = logoMode;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        PhotoView photoView = helper.getView(R.id.full_image);
        if (logoMode) {
            photoView.setBackgroundColor(ViewUtils2.getColor(R.color.white));
            // Logo mode makes the view a square whose side equals the screen width, on a white
            // background.
            ViewUtils.setViewSize(photoView, ScreenUtils.getScreenW(), ScreenUtils.getScreenW());
        } else {
            photoView.setBackgroundColor(ViewUtils2.getColor(R.color.transparent));
            // Normal mode fills the parent with a transparent background.
            ViewUtils.setViewSize(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        ImageView imageView = WeakRefUtil.getImageView(photoView);
        // With no image view there is nothing to load into, so no request is made and no attacher
        // is created.
        if (imageView == null)
            return;
        // A failed load shows img_load_error1; DiskCacheStrategy.ALL caches both the source data
        // and the decoded result on disk.
        RequestOptions options = new RequestOptions().error(R.drawable.img_load_error1);
        Glide.with(ViewUtils2.getContext())
                .load(item)
                .apply(options).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionOptions))
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                        // Returning false lets Glide go on and place the error drawable in the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // zoom handling is attached once the image has loaded
                        attacher = new PhotoViewAttacher(imageView);
                        attacher.setOnMatrixChangeListener(new OnMatrixChangedListener() {
                            @Override
                            public void onMatrixChanged(RectF rect) {

                            }
                        });
                        attacher.setOnPhotoTapListener(new OnPhotoTapListener() {
                            @Override
                            public void onPhotoTap(ImageView view, float x, float y) {
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                        });
                        // Makes the attacher recompute its matrix for the drawable that is now in
                        // the view.
                        attacher.update();
                        // Returning false lets Glide still set the loaded drawable into the image
                        // view as usual.
                        return false;
                    }
                })
                .into(imageView);
    }
}
