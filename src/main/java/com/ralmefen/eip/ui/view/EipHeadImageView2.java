/*
 * Shows a company avatar: an image loaded with Glide when a source is given, otherwise a text logo
 * built from the name. load uses rounded corners and loadCircle a circular crop. Both show the
 * image view at once and switch to the text view when loading fails, through the static
 * showTextLogo or showTextPlaceholder called from Glide's failure callback. The setters return
 * this, so size, text size, bold, crop and character limit can be chained before a load. Child
 * views exist only after the AttributeSet constructor has inflated the layout.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.config.SpConstants;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.MultiTransformation;

import app.util2.ViewUtils;
import app.util2.TextImageUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.Random;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.json.WeakRefUtil;

import app.util3.SpUtils;

public class EipHeadImageView2 extends LinearLayout {
    private FrameLayout groupView;
    private ImageView imageView;
    private TextView nameText;
    private boolean centerCropEnabled;
    /**
     * Passed together with the text to TextImageUtils.toDBC whenever a text logo is built.
     */
    private int maxCount = 4;
    /**
     * Palette from which applyRandomBackground picks a color.
     */
    private final String[] bgColors = TextImageUtils.AVATAR_COLORS;

    /**
     * Inflates nothing, so groupView, imageView and nameText stay null for views created this way.
     */
    public EipHeadImageView2(Context context) {
        super(context);
    }

    public EipHeadImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Returning here also leaves every child view null.
        if (context == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_headimage_eip2, this);

        groupView = (FrameLayout) findViewById(R.id.view_group);
        nameText = (TextView) findViewById(R.id.view_text);
        imageView = (ImageView) findViewById(R.id.view_img);
    }

    /**
     * Applies the same width and height to the container and the image. It is skipped when the
     * layout was never inflated.
     */
    public EipHeadImageView2 setSize(int width, int height) {
        if (groupView != null) {
            ViewUtils.setViewSize(groupView, width, height);
            ViewUtils.setViewSize(imageView, width, height);
        }
        return this;
    }

    public EipHeadImageView2 setTextSize(float size) {
        if (nameText != null) {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public EipHeadImageView2 setTextBold(boolean isBold) {
        ViewUtils.setTextBold(nameText, isBold);
        return this;
    }

    /**
     * Read only by the next load or loadCircle call, so avatars already loaded keep their crop.
     */
    public EipHeadImageView2 centerCrop(boolean isCenterCrop) {
        this.centerCropEnabled = isCenterCrop;
        return this;
    }

    public EipHeadImageView2 setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public EipHeadImageView2 load(Object url, String text, String cacheKey) {

        // A String counts as a source only when it is non-empty, and any other type counts when it
        // is non-null. So "" falls through to the text logo, while a non-null non-String model
        // such as a resource id is handed to Glide.
        boolean isUrl = (url instanceof String) ? !TextUtils.isEmpty((String) url) :
                (url != null);

        if (isUrl) {

            // Decodes at a fixed 60dp square whatever the view size. The error drawable is what
            // Glide puts on the target when loading fails.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_eip_list_default)
                    .override(ViewUtils2.dip2px(60), ViewUtils2.dip2px(60))
                    .dontAnimate();

            // With center crop enabled, the image is first cropped to fill the override size and
            // then rounded by 4dp. Without it, only the rounding is applied.
            if (centerCropEnabled) {
                options = options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(ViewUtils2.dip2px(4))));
            } else {
                options = options.transform(new MultiTransformation(new RoundedCorners(ViewUtils2.dip2px(4))));
            }

            DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(GlideImageLoader.transitionOptions);

            // If the wrapper yields no ImageView, no request starts, but the visibility switch
            // below still runs.
            ImageView imageView2 = WeakRefUtil.getImageView(imageView);

            if (imageView2 != null) {
                Glide.with(ViewUtils2.getContext())
                        .load(url)
                        .apply(options)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .transition(transitionOptions)
                        .thumbnail(0.2f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // 如果加载失败，需要显示对应文字
                                showTextLogo(EipHeadImageView2.this, text, cacheKey);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(imageView2);
            }
            // Runs right after the request starts and before any result, so a text logo shown
            // earlier is replaced by the image view. Checking only nameText assumes imageView was
            // inflated with it.
            if (nameText != null) {
                nameText.setVisibility(GONE);
                imageView.setVisibility(VISIBLE);
            }

        } else {
            // 初始文字占位
            setTextLogo(text, cacheKey);
        }

        return this;
    }

    /**
     * Follows the same flow as load, but crops to a circle, shows a 0.65 thumbnail instead of 0.2,
     * and falls back through setTextPlaceholder.
     */
    public EipHeadImageView2 loadCircle(Object url, String text, String cacheKey) {

        boolean isUrl = (url instanceof String) ? !TextUtils.isEmpty((String) url) :
                (url != null);

        if (isUrl) {

            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_eip_list_default)
                    .override(ViewUtils2.dip2px(60), ViewUtils2.dip2px(60))
                    .dontAnimate();

            if (centerCropEnabled) {
                options = options.transform(new MultiTransformation(new CenterCrop(), new CircleCrop()));
            } else {
                options = options.transform(new MultiTransformation(new CircleCrop()));
            }

            DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(GlideImageLoader.transitionOptions);

            ImageView imageView2 = WeakRefUtil.getImageView(imageView);

            if (imageView2 != null) {
                Glide.with(ViewUtils2.getContext())
                        .load(url)
                        .apply(options)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .transition(transitionOptions)
                        .thumbnail(0.65f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // 如果加载失败，需要显示对应文字
                                showTextPlaceholder(EipHeadImageView2.this, text, cacheKey);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(imageView2);
            }
            if (nameText != null) {
                nameText.setVisibility(GONE);
                imageView.setVisibility(VISIBLE);
            }

        } else {
            // 初始文字占位
            setTextPlaceholder(text, cacheKey);
        }

        return this;
    }

    /**
     * Delegates with an empty text and an empty cache key.
     */
    public EipHeadImageView2 load(Object url) {
        return load(url, "", "");
    }

    /**
     * Keeps one color per cacheKey. The first call picks a random entry of bgColors, draws it as a
     * 4dp rounded rectangle and stores it under the key from SpConstants.getEipCacheBgKey. Later
     * calls with the same key read that stored color back, so the avatar keeps its color across
     * launches. Color.parseColor throws if the stored value isn't a parseable color string.
     */
    private void applyRandomBackground(TextView textView, String cacheKey) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setCornerRadius(ViewUtils2.dip2px(4));
        String eipCacheBgKey = SpConstants.getEipCacheBgKey(cacheKey);
        String eipBgColor = SpUtils.getSp(eipCacheBgKey, "");
        if (!TextUtils.isEmpty(eipBgColor)) {
            gradientDrawable.setColor(Color.parseColor(eipBgColor));
        } else {
            String bgColor = bgColors[new Random().nextInt(bgColors.length)];
            gradientDrawable.setColor(Color.parseColor(bgColor));
            SpUtils.putSp(eipCacheBgKey, bgColor);
        }
        textView.setBackground(gradientDrawable);
    }

    /**
     * When toDBC returns null, the text and image views are left exactly as they were.
     */
    private void setTextLogo(String text, String cacheKey) {
        char[] chars = TextImageUtils.INSTANCE.toDBC(text, maxCount);
        if (chars != null) {
            StringBuilder builder = new StringBuilder();
            // Breaks the line after the second character only when there are more than two. So 4
            // chars ABCD become "AB\nCD", 3 chars ABC become "AB\nC", and 2 chars AB stay on one
            // line.
            for (int i = 0; i < chars.length; i++) {
                if (i == 1 && chars.length > 2) {
                    builder.append(chars[i]);
                    builder.append("\n");
                } else {
                    builder.append(chars[i]);
                }
            }
            nameText.setText(builder.toString());
            // Uses the fixed bg_eip_logo background, then hides the image so only the text shows.
            nameText.setBackgroundResource(R.drawable.bg_eip_logo);
            nameText.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Static entry point called from the Glide listener in load, with the outer instance passed in
     * explicitly.
     */
    public static void showTextLogo(EipHeadImageView2 imageView, String name, String cacheKey) {
        imageView.setTextLogo(name, cacheKey);
    }

    /**
     * Builds the same two-line text and background as setTextLogo. It is used by loadCircle and by
     * its failure callback.
     */
    private void setTextPlaceholder(String text, String cacheKey) {
        char[] chars = TextImageUtils.INSTANCE.toDBC(text, maxCount);
        if (chars != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < chars.length; i++) {
                if (i == 1 && chars.length > 2) {
                    builder.append(chars[i]);
                    builder.append("\n");
                } else {
                    builder.append(chars[i]);
                }
            }
            nameText.setText(builder.toString());
            nameText.setBackgroundResource(R.drawable.bg_eip_logo);
            nameText.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        }
    }

    public static void showTextPlaceholder(EipHeadImageView2 imageView, String name, String cacheKey) {
        imageView.setTextPlaceholder(name, cacheKey);
    }
}
