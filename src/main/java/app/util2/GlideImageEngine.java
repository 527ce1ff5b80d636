/*
 * Adapts the picture selector's ImageEngine callbacks to Glide, so album covers, grid thumbnails,
 * full images and raw bitmaps all load through one shared engine. Each of the four load methods
 * first checks the context with ActivityCompatHelper.assertValidRequest and returns without
 * loading when it fails, then builds a Glide request sized for its use. Full-image loads are
 * handed to GlideImageLoader, so their error image and cross-fade come from there. Bitmap loads go
 * to a callback through a CustomTarget instead of into a view.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GlideImageEngine implements ImageEngine {
    /**
     * Created lazily by createGlideEngine; the engine holds no other state, so every caller shares
     * one object.
     */
    private static GlideImageEngine instance;

    /**
     * Private, so createGlideEngine is the only way to obtain an engine.
     */
    private GlideImageEngine() {

    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from each creating one.
     */
    public static GlideImageEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 需要加载的ImageView
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers target 180x180 scaled by sizeMultiplier 0.5, so Glide aims for about 90x90
        // pixels. The image is center-cropped before the 8-pixel corner rounding; rounding first
        // would let the crop cut the rounded corners off.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.bg_glide_placeholder)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 需要加载的ImageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells request a 200x200 center-cropped image with the picker's own placeholder, and
        // the memory cache stays on so cells shown again can be served from memory.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 需要加载的ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // GlideImageLoader.load checks the context again and applies its default error image and
        // cross-fade.
        GlideImageLoader.load(context, imageView, url);
    }

    /**
     * 加载图片Bitmap
     */
    @Override
    public void loadImageBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> callback) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size at maxWidth by maxHeight. The CustomTarget passes the
        // Bitmap itself to the caller instead of drawing it.
        Glide.with(context)
                .asBitmap()
                .override(maxWidth,maxHeight)
                .load(url)
                .skipMemoryCache(false)
                .into(new CustomTarget<Bitmap>() {
                    // A failed load reports null, so the callback must handle a missing bitmap.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onCall(null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 暂停Glide请求
     *
     * @param context 上下文
     */
    @Override
    public void pauseRequests(Context context) {
        // Pauses the requests Glide tracks for this context; they stay pending until
        // resumeRequests is called with the same context.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复Glide请求
     *
     * @param context 上下文
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
