/*
 * Keeps one prebuilt Glide RequestOptions per image style (default, center crop, avatar circle,
 * logo, rounded, circle) and sends every public load through loadGlide. loadGlide returns early
 * for a null context or for an Activity that is destroyed or finishing. Otherwise it loads with
 * memory and full disk caching, the 100 ms cross-fade from transitionOptions and a 0.65 thumbnail,
 * then applies the chosen options. The options are built once in static initializers, and the
 * avatar, logo and rounded styles read ViewUtils2 at class load, so they keep the values it gave
 * at that moment.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.glide.RoundedCornersFourDp;

import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * @desc glide 加载图片
 */
public class GlideImageLoader {

    /**
     * Used by load, and by loadRound when the radius is 0. It sets only an error image and
     * dontAnimate, which makes decoders return static images, with no transform.
     */
    private static RequestOptions defaultOptions;

    static {
        defaultOptions = new RequestOptions()
                .error(R.drawable.bg_glide_place)
                .dontAnimate();
    }

    /**
     * default 设置默认图片
     */
    public static void load(Context mContext, ImageView mImageView, @Nullable Object url) {
        loadGlide(mContext, mImageView, url, defaultOptions);
    }

    /**
     * apply(options) comes after the cache and transition settings, so any of those fields that
     * the options also set override the values here. thumbnail(0.65f) first shows the same source
     * at 65% of the target size while the full image loads.
     */
    public static void loadGlide(Context mContext, ImageView mImageView, @Nullable Object url, RequestOptions options) {
        // When this fails no request is made, so the view keeps whatever it already shows.
        if (!GlideImageLoader.isContextAlive(mContext))
            return;
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(transitionOptions))
                .apply(options)
                .thumbnail(0.65f)
                .into(mImageView);
    }

    private static RequestOptions centerCropOptions;

    static {
        centerCropOptions = new RequestOptions()
                .error(R.drawable.bg_glide_place)
                .transform(new MultiTransformation<>(new CenterCrop()))
                .dontAnimate();
    }

    /**
     * 裁剪图片,保证完全充满ImageView，没有空白部分
     */
    public static void loadCenterCrop(Context mContext, ImageView mImageView, @Nullable Object url) {
        loadGlide(mContext, mImageView, url, centerCropOptions);
    }

    private static RequestOptions headOptions;

    static {
        // Avatars decode at a 50 dp square, converted to pixels by ViewUtils2.dip2px, are cut to a
        // circle, and show the default head image on error.
        headOptions = new RequestOptions()
                .error(R.drawable.icon_default_head)
                .override(ViewUtils2.dip2px(50), ViewUtils2.dip2px(50))
                .transform(new CircleCrop())
                .dontAnimate();
    }


    /**
     * 加载头像
     */
    public static void loadHeadImg(Context mContext, ImageView mImageView, @Nullable Object url) {
        loadGlide(mContext, mImageView, url, headOptions);
    }

    private static RequestOptions companyLogoOptions;

    static {
        // Logos get the same 50 dp size as avatars, but with a center crop followed by
        // RoundedCornersFourDp instead of a circle.
        companyLogoOptions = new RequestOptions()
                .error(R.drawable.icon_eip_list_default)
                .override(ViewUtils2.dip2px(50), ViewUtils2.dip2px(50))
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersFourDp(ViewUtils2.getContext())))
                .dontAnimate();
    }

    /**
     * 加载公司logo
     */
    public static void loadCompanyLogo(Context mContext, ImageView mImageView, @Nullable Object url) {
        loadGlide(mContext, mImageView, url, companyLogoOptions);
    }


    /**
     * roundOptions is declared further down. All static fields are set when the class loads,
     * before any method can run, so it is ready here.
     */
    public static void loadRound(Context mContext, ImageView mImageView, @Nullable Object url) {
        loadGlide(mContext, mImageView, url, roundOptions);
    }

    /**
     * @param radius dp
     */
    public static void loadRound(Context mContext, ImageView mImageView, @Nullable Object url, int radius) {
        // A radius of 0 falls back to defaultOptions, which means no center crop either. Any other
        // radius builds new options on every call.
        if (radius == 0) {
            loadGlide(mContext, mImageView, url, defaultOptions);
        } else {
            loadGlide(mContext, mImageView, url, getRoundRequestOptions(radius));
        }

    }
    /**
     * Builds new options on each call and caches nothing. For example, radius 6 gives a center
     * crop followed by ViewUtils2.dip2px(6) pixels of corner rounding.
     */
    public static RequestOptions getRoundRequestOptions(int radius) {
             return new RequestOptions()
                .error(R.drawable.bg_glide_place)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ViewUtils2.dip2px(radius))))
                .dontAnimate();
    }
    private static RequestOptions roundOptions;

    static {
        roundOptions = new RequestOptions()
                .error(R.drawable.bg_glide_place)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersFourDp(ViewUtils2.getContext())))
                .dontAnimate();
    }

    public static void loadCircle(Context mContext, ImageView mImageView, @Nullable Object url) {
        loadGlide(mContext, mImageView, url, circleOptions);
    }

    private static RequestOptions circleOptions;

    static {
        circleOptions = new RequestOptions()
                .error(R.drawable.bg_glide_place)
                .transform(new CircleCrop())
                .dontAnimate();
    }

    /**
     * A context that is not an Activity, such as the application context, counts as alive.
     */
    private static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity != null && !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * With cross-fade enabled, the previous drawable fades out over 100 ms while the new one fades
     * in, instead of the new one simply drawing over it.
     */
    public static DrawableCrossFadeFactory transitionOptions = new DrawableCrossFadeFactory.Builder(100)
            .setCrossFadeEnabled(true)
            .build();
    public static DrawableCrossFadeFactory transitionFactory = transitionOptions;

    public static RequestOptions commonOptions = new RequestOptions()
            .skipMemoryCache(false)
            .override(ViewUtils2.dip2px(30))
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

}
