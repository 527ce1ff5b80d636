/*
 * Builds a list row with a title and, to its left, a small head badge that shows either short text
 * on a coloured background or a loaded image. The constructor inflates the layout and, outside the
 * layout editor, hands the LeftTvImgView attributes to applyAttributes. That method styles the
 * title, sizes the badge through applyHeadStyle, and then colours and fills it through applyHead.
 * The badge has two modes that can be switched at runtime: sedtHeadImg shows the image and hides
 * the text, while sedtHeadImgNull and the single-string setText overload switch back to text.
 * Child view fields are assigned only in applyAttributes, so the public methods expect a normal
 * construction.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.core.AppManager;

import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import app.helper.EipViewFactory;

public class LeftTvImgView extends RatioLayout {

    public TextView titleView;
    public TextView headTextView;
    public RelativeLayout headGroup;
    public ImageView headImg;
    /**
     * Holds the headText attribute; applyAttributes passes it to applyHead.
     */
    private String headText;

    public LeftTvImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null)
            return;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_left_tvimg, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftTvImgView);
        if (!isInEditMode())
            applyAttributes(typedArray);
    }


    /**
     * Hides the badge and clears the title's left padding, which would otherwise keep the gap set
     * by setTitlePaddingHead.
     */
    private void hideHeadGroup() {
        headGroup.setVisibility(GONE);
        titleView.setPadding(0, 0, 0, 0);
    }

    /**
     * Runs after applyHeadStyle has sized the badge. It either hides the badge or sets its padding
     * and background, and then fills in the badge text.
     */
    private void applyHead(boolean hideHeadGroup, Drawable headBgDrawable, int headBgColor,
            int padding, int bgType, boolean isSingleColor, String headText, String title) {
        if (hideHeadGroup) {
            hideHeadGroup();
        } else {
            setTitlePaddingHead(padding);
            // bgType 0 paints a flat colour: a random colour from EipViewFactory, or headBgColor
            // when isSingleColor is true. Values other than 0 and 1 leave the inflated background
            // unchanged.
            switch (bgType) {
                case 0:
                    if (!isSingleColor) {
                        headGroup.setBackgroundColor(Color.parseColor(EipViewFactory.getRandomColor()));
                    } else {
                        headGroup.setBackgroundColor(headBgColor);
                    }

                    break;
                // bgType 1 recolours the existing background in place, so headGroup's background
                // must be a GradientDrawable for the cast to succeed. With a single colour, the
                // configured drawable replaces the background instead.
                case 1:
                    if (!isSingleColor) {
                        ((GradientDrawable) headGroup.getBackground()).setColor(Color.parseColor(EipViewFactory.getRandomColor()));
                    } else {
                        headGroup.setBackground(headBgDrawable);
                    }
                    break;
            }

        }

        // The text is filled in even when the badge is hidden. An empty headText falls back to the
        // title through setHeadText.
        if (!TextUtils.isEmpty(headText)) {
            headTextView.setText(headText);
        } else {
            setHeadText(title);
        }
    }

    private void applyAttributes(TypedArray typedArray) {
        titleView = findViewById(R.id.item_title);
        headGroup = findViewById(R.id.item_head_group);
        headTextView = findViewById(R.id.item_head_text);
        headImg = findViewById(R.id.item_head_img);
        String title = typedArray.getString(R.styleable.LeftTvImgView_title);
        int txtColor = typedArray.getColor(R.styleable.LeftTvImgView_title_color, 0xff333333);
        // Title size is read as a pixel dimension (default 14sp converted to pixels) and applied
        // with COMPLEX_UNIT_PX, so it is not scaled a second time.
        float textSize = typedArray.getDimension(R.styleable.LeftTvImgView_title_size, ViewUtils2.sp2px(14));
        boolean iscanceDrawble = typedArray.getBoolean(R.styleable.LeftTvImgView_cancel_title_drawble, true);
        Drawable leftImaDrawable = typedArray.getDrawable(R.styleable.LeftTvImgView_left_title_drawble);
        // The badge is hidden unless hideHeadImg is set to false.
        boolean hideHeadGroup = typedArray.getBoolean(R.styleable.LeftTvImgView_hideHeadImg, true);
        // headBackground is read twice: once as a drawable, used for bgType 1, and once as a
        // colour, used for bgType 0.
        Drawable headBgDrawable = typedArray.getDrawable(R.styleable.LeftTvImgView_headBackground);
        int headBgColor = 0xff43c117;
        try {
            headBgColor = typedArray.getColor(R.styleable.LeftTvImgView_headBackground, 0xff43c117);
        } catch (RuntimeException ignored) {
            // A drawable given as headBackground has no colour; the default stays.
        }
        float headGroupWidth = typedArray.getDimension(R.styleable.LeftTvImgView_headGroupWidth, ViewUtils2.dip2px(16));
        float headGroupHeight = typedArray.getDimension(R.styleable.LeftTvImgView_headGroupHeight, ViewUtils2.dip2px(16));
        headText = typedArray.getString(R.styleable.LeftTvImgView_headText);
        int headTextColor = typedArray.getColor(R.styleable.LeftTvImgView_headTextColor, Color.WHITE);
        float headTextSize = typedArray.getDimension(R.styleable.LeftTvImgView_headTextSize, ViewUtils2.sp2px(12));
        // titlePaddingHead is a whole number of dp, default 5; setTitlePaddingHead converts it to
        // pixels.
        float titlePaddingHead = typedArray.getInt(R.styleable.LeftTvImgView_titlePaddingHead, 5);
        int headBgType = typedArray.getInt(R.styleable.LeftTvImgView_bgType, 0);
        boolean isSingleColor = typedArray.getBoolean(R.styleable.LeftTvImgView_hideHeadImg, false);

        // An empty or null title leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("*")) {
                ViewUtils2.setKeyWordColor(titleView, title, "*", Color.parseColor("#ff0000"));
            } else {
                titleView.setText(title);
            }
        }

        titleView.setTextColor(txtColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        if (leftImaDrawable != null) {
            setLeftImg(leftImaDrawable);
        }
        // This defaults to true and runs after setLeftImg, so a left drawable set just above is
        // cleared unless cancel_title_drawble is false.
        if (iscanceDrawble) {
            cancelTextDrawble();
        }
        // The badge is sized before applyHead; if the badge is hidden, that branch sets it GONE
        // whatever its size.
        applyHeadStyle((int) headGroupWidth, (int) headGroupHeight, headTextColor, headTextSize);
        applyHead(hideHeadGroup, headBgDrawable, headBgColor, (int) titlePaddingHead, headBgType, isSingleColor, headText, title);
        try {
            typedArray.recycle();
        } catch (Exception ignored) {

        }

    }

    /**
     * Width and height are in pixels and are written into the badge's existing layout params; the
     * head text size is also in pixels.
     */
    private void applyHeadStyle(int headGroupWidth, int headGroupHeight, int headTextColor, float headTextSize) {
        ViewGroup.LayoutParams groupParams = headGroup.getLayoutParams();
        groupParams.width = headGroupWidth;
        groupParams.height = headGroupHeight;
        headGroup.setLayoutParams(groupParams);

        headTextView.setTextColor(headTextColor);
        headTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headTextSize);
    }

    public void cancelTextDrawble() {
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }


    public String getHeadText() {
        return headTextView.getText().toString().trim();
    }

    public TextView getHeadTextTv() {
        return headTextView;
    }

    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    public TextView getTitleTv() {
        return titleView;
    }


    /**
     * Switches the badge to image mode: the image is shown, the text is hidden and the background
     * is made transparent so no badge colour shows around the image. An empty URL loads the
     * default list icon. The loader uses the top activity from AppManager as its context.
     */
    public void sedtHeadImg(String imgUrl) {
        headImg.setVisibility(VISIBLE);
        headTextView.setVisibility(GONE);
        headGroup.setBackgroundColor(ViewUtils2.getColor(R.color.transparent));
        if (TextUtils.isEmpty(imgUrl)) {
            GlideImageLoader.loadCompanyLogo(AppManager.getAppManager().getTopActivity(), headImg,
                    R.drawable.icon_eip_list_default);
        } else {
            GlideImageLoader.loadCompanyLogo(AppManager.getAppManager().getTopActivity(), headImg,
                    imgUrl);

        }
    }

    /**
     * Restores text mode with the same defaults as the attributes: a 16dp square, white 12sp text,
     * and a fresh random background colour.
     */
    public void sedtHeadImgNull() {
        applyHeadStyle(ViewUtils2.dip2px(16), ViewUtils2.dip2px(16), ViewUtils2.getColor(R.color.white),
                ViewUtils2.sp2px(12));
        headGroup.setBackgroundColor(Color.parseColor(EipViewFactory.getRandomColor()));
        headImg.setVisibility(GONE);
        headTextView.setVisibility(VISIBLE);
    }

    /**
     * Takes width and height in dp and converts them, unlike applyHeadStyle, which takes pixels.
     */
    public void sedtHeadSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = headGroup.getLayoutParams();
        layoutParams.width = ViewUtils2.dip2px(width);
        layoutParams.height = ViewUtils2.dip2px(height);
        headGroup.setLayoutParams(layoutParams);
    }

    /**
     * A non-empty text is shown whole; an empty or null text clears the badge.
     */
    public void setHeadText(String text) {
        if (!TextUtils.isEmpty(text)) {
            headTextView.setText(text);
        } else {
            if (TextUtils.isEmpty(text)) {
                headTextView.setText("");
                return;

            }
            String title = text.length() > 0 ? text.substring(0, 1) : "";
            headTextView.setText(title);
        }
    }

    public void setHeadTextColor(int color) {
        headTextView.setTextColor(color);
    }

    public void setHeadTextSize(int size) {
        // The size goes straight to TextView.setTextSize, so it is in sp.
        headTextView.setTextSize(size);
    }

    public void setLeftImg(Drawable leftImg) {
        // Fixed at 26dp square; the two-argument overload below takes the size in dp.
        leftImg.setBounds(0, 0, ViewUtils2.dip2px(26), ViewUtils2.dip2px(26));
        titleView.setCompoundDrawables(leftImg, null, null, null);
    }

    /**
     * The title and the badge get the same string, and the badge shows all of it.
     */
    public void setText(String text) {
        titleView.setText(text);
        setHeadText(text);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitlePaddingHead(int padding) {
        titleView.setPadding(ViewUtils2.dip2px(padding), 0, 0, 0);
    }

    public void setTitleSize(int size) {
        titleView.setTextSize(size);
    }

    public void setLeftImg(Drawable leftImg, int widthHeight) {
        leftImg.setBounds(0, 0, ViewUtils2.dip2px(widthHeight), ViewUtils2.dip2px(widthHeight));
        titleView.setCompoundDrawables(leftImg, null, null, null);
    }



    /**
     * Only the first extra string is used as head text. Calling with no extra strings hides the
     * badge and removes the title padding.
     */
    public void setText(Spanned text, String... headStr) {
        titleView.setText(text);
        if (headStr != null && headStr.length > 0) {
            setHeadText(headStr[0]);
        } else {
            hideHeadGroup();
        }

    }


    public void setLeftImg(@DrawableRes int leftIconRes) {
        setLeftImg(ViewUtils2.getDrawable(leftIconRes));
    }

    public void setHeadText(Spanned text) {
        headTextView.setText(text);
    }

    /**
     * A call with exactly one head string resolves to this overload rather than the varargs one,
     * because Java prefers a non-varargs match. This overload also forces text mode by hiding the
     * image.
     */
    public void setText(Spanned text, String headStr) {
        titleView.setText(text);
        setHeadText(headStr);
        headImg.setVisibility(GONE);
        headTextView.setVisibility(VISIBLE);
    }
}
