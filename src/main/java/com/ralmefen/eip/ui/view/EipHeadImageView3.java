/*
 * Avatar view that shows a picture loaded with Glide into an inner ImageView, or a short text
 * label on a colored background when there is no picture source or the load fails. load() uses
 * rounded corners and a rectangular label background, and loadCircle() uses a circle crop and an
 * oval background. In both paths the image view is shown at once, and the failure listener later
 * swaps it for the label. The chainable setters change fields that the load methods read at call
 * time (centerCrop, maxCount, customColors), so they must be called before loading. Only the
 * two-argument constructor inflates the layout, so the three view fields exist only when the view
 * is built that way.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.GlideImageLoader;
import app.util2.TextImageUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.json.WeakRefUtil;

import app.util3.Logger2;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.ralmefen.eip.R;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class EipHeadImageView3 extends LinearLayout {

    private FrameLayout groupView;
    private TextView textView;
    private ImageView imageView;

    /**
     * Palette passed to TextImageUtils.getBgColor when picking a label color;
     * setCustomColors(null) restores the default.
     */
    private String[] customColors;
    /**
     * Limit handed to toDBC when turning a name into label characters; it defaults to 4.
     */
    private int maxCount;
    /**
     * When true, the load methods put CenterCrop before the rounding or circle transform.
     */
    private boolean centerCrop;
    /**
     * Base options for load(), with a 36dp override, an error drawable, DATA disk caching and no
     * animation. load() reassigns it with a transform on each call, while loadCircle() builds its
     * own local options and leaves this field alone.
     */
    private RequestOptions requestOptions;

    /**
     * This constructor does not inflate the layout, so groupView, textView and imageView stay
     * null.
     */
    public EipHeadImageView3(Context context) {
        super(context);
        customColors = TextImageUtils.AVATAR_COLORS;
        maxCount = 4;
        requestOptions = new RequestOptions()
                .error(R.drawable.icon_eip_list_default)
                .override(ViewUtils2.dip2px(36), ViewUtils2.dip2px(36))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .dontAnimate();
    }

    public EipHeadImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        customColors = TextImageUtils.AVATAR_COLORS;
        maxCount = 4;
        requestOptions = new RequestOptions()
                .error(R.drawable.icon_eip_list_default)
                .override(ViewUtils2.dip2px(36), ViewUtils2.dip2px(36))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .dontAnimate();
        // A null context skips inflation and leaves all three view fields null.
        if (context == null) return;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_headimage_eip3, this);
        groupView = findViewById(R.id.view_group);
        textView = findViewById(R.id.view_text);
        imageView = findViewById(R.id.view_img);
    }

    /**
     * Builds a fresh GradientDrawable of the given shape, colored from customColors by getBgColor
     * keyed on the nickName argument (callers pass fallbackAvatarId, not the shown text). The 2dp
     * corner radius only affects RECTANGLE shapes. Any exception is logged, and the label keeps
     * its previous background.
     */
    private void applyGradientBackground(TextView textView, String nickName, int shape) {
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(shape);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setCornerRadius(ViewUtils2.dip2px(2));
            gradientDrawable.setColor(TextImageUtils.INSTANCE.getBgColor(customColors, nickName));
            if (textView != null) {
                textView.setBackground(gradientDrawable);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    private void applyRoundBackground(TextView textView, String nickName) {
        applyGradientBackground(textView, nickName, GradientDrawable.OVAL);
    }

    /**
     * Circle-path fallback: fills the label with up to maxCount characters of defaultNickName,
     * gives it an oval background and hides the image. If toDBC returns null, nothing changes and
     * the image view stays visible.
     */
    private void showCircleText(String defaultNickName, String fallbackAvatarId) {
        char[] nickNameArr = TextImageUtils.INSTANCE.toDBC(defaultNickName, maxCount);
        if (nickNameArr != null) {
            StringBuilder sb = new StringBuilder();
            // break the line after the second character when there are more than two
            for (int index = 0; index < nickNameArr.length; index++) {
                // Example: "abcd" becomes "ab\ncd" and "abc" becomes "ab\nc", while "ab" stays on
                // one line because the length is not above 2.
                if (index == 1 && nickNameArr.length > 2) {
                    sb.append(nickNameArr[index]).append("\n");
                } else {
                    sb.append(nickNameArr[index]);
                }
            }
            textView.setText(sb.toString());
            applyRoundBackground(textView, fallbackAvatarId);
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Rectangle-path fallback. An empty name or the placeholder "--" does nothing, so the label
     * and image keep their current visibility. load(url) relies on this, because it passes "" and
     * so never shows a label.
     */
    private void showTextValue(String nickName, String fallbackAvatarId) {
        if (!TextUtils.isEmpty(nickName) && !TextUtils.equals("--", nickName)) {
            char[] nickNameArr = TextImageUtils.INSTANCE.toDBC(nickName, maxCount);
            if (nickNameArr != null) {
                StringBuilder sb = new StringBuilder();
                // break the line after the second character when there are more than two
                for (int index = 0; index < nickNameArr.length; index++) {
                    if (index == 1 && nickNameArr.length > 2) {
                        sb.append(nickNameArr[index]).append("\n");
                    } else {
                        sb.append(nickNameArr[index]);
                    }
                }
                textView.setText(sb.toString());
                applyGradientBackground(textView, fallbackAvatarId, GradientDrawable.RECTANGLE);
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only affects load calls made after it, because the transforms are chosen inside load() and
     * loadCircle().
     */
    public EipHeadImageView3 centerCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    /**
     * Passes empty strings, so a missing URL or a failed load leaves the label hidden instead of
     * showing text.
     */
    public EipHeadImageView3 load(Object url) {
        return load(url, "", "");
    }

    /**
     * A String source counts only when non-empty; any other non-null object counts as a source.
     * Without a source, the oval text label is shown straight away.
     */
    public EipHeadImageView3 loadCircle(Object url, String defaultShowText, String fallbackAvatarId) {
        boolean status = false;
        if (url instanceof String) {
            status = !TextUtils.isEmpty((String) url);
        } else {
            status = url != null;
        }
        if (status) {
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.icon_eip_list_default)
                    .override(ViewUtils2.dip2px(36), ViewUtils2.dip2px(36))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .dontAnimate();
            if (centerCrop) {
                requestOptions = requestOptions.transform(new MultiTransformation(new CenterCrop(), new CircleCrop()));
            } else {
                requestOptions = requestOptions.transform(new MultiTransformation(new CircleCrop()));
            }
            // When this returns null the Glide request is skipped, but the visibility switch below
            // still runs.
            ImageView glideView = WeakRefUtil.getImageView(imageView);
            if (glideView != null) {
                // The diskCacheStrategy(ALL) set after apply() takes the place of the DATA
                // strategy in the options. thumbnail(0.65f) first shows a copy at 65% of the size.
                Glide.with(ViewUtils2.getContext()).load(url)
                        .apply(requestOptions)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionOptions))
                        .thumbnail(0.65f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide also run its normal failure handling
                                // on the target; the label is shown and the image hidden.
                                showCircleText(defaultShowText, fallbackAvatarId);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide place the drawable into the image
                                // view as usual.
                                return false;
                            }
                        })
                        .into(glideView);
            }
            // The image is shown before the request finishes; onLoadFailed reverses this if the
            // load fails.
            if (textView != null) textView.setVisibility(View.GONE);
            if (imageView != null) imageView.setVisibility(View.VISIBLE);
        } else {
            showCircleText(defaultShowText, fallbackAvatarId);
        }
        return this;
    }

    /**
     * A null array restores the default palette instead of leaving no colors.
     */
    public EipHeadImageView3 setCustomColors(String[] customColors) {
        if (customColors == null) {
            this.customColors = TextImageUtils.AVATAR_COLORS;
        } else {
            this.customColors = customColors;
        }
        return this;
    }

    public EipHeadImageView3 setImageType(ImageView.ScaleType scaleType) {
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
        return this;
    }

    public EipHeadImageView3 setLineSpacing(float add, float mult) {
        if (textView != null)
            textView.setLineSpacing(add, mult);
        return this;
    }

    public EipHeadImageView3 setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Resizes the group and the image only when the layout was inflated; the text label is not
     * resized here.
     */
    public EipHeadImageView3 setSize(int width, int height) {
        if (groupView != null) {
            ViewUtils.setViewSize(groupView, width, height);
            ViewUtils.setViewSize(imageView, width, height);
        }
        return this;
    }

    public EipHeadImageView3 setTextBold(boolean isBold) {
        ViewUtils.setTextBold(textView, isBold);
        return this;
    }

    /**
     * The size is read as sp, so it follows the user's font scale.
     */
    public EipHeadImageView3 setTextSize(float size) {
        if (textView != null)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }


    /**
     * Same source test as loadCircle(), but with 4dp rounded corners and the rectangular text
     * fallback.
     */
    public EipHeadImageView3 load(Object url, String defaultShowText, String fallbackAvatarId) {
        boolean status = false;
        if (url instanceof String) {
            status = !TextUtils.isEmpty((String) url);
        } else {
            status = url != null;
        }
        if (status) {
            // Reassigns the shared field, so later load() calls start from options that already
            // carry this transform.
            if (centerCrop) {
                requestOptions = requestOptions.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(ViewUtils2.dip2px(4))));
            } else {
                requestOptions = requestOptions.transform(new MultiTransformation(new RoundedCorners(ViewUtils2.dip2px(4))));
            }
            ImageView glideView = WeakRefUtil.getImageView(imageView);
            if (glideView != null) {
                Glide.with(ViewUtils2.getContext()).load(url)
                        .apply(requestOptions)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionOptions))
                        .thumbnail(0.2f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                showTextValue(defaultShowText, fallbackAvatarId);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(glideView);
            }
            if (textView != null) textView.setVisibility(View.GONE);
            if (imageView != null) imageView.setVisibility(View.VISIBLE);
        } else {
            showTextValue(defaultShowText, fallbackAvatarId);
        }
        return this;
    }
}
