/*
 * Static helpers that build, size, style and query Android views, with no instances and one piece
 * of shared state: the scratch Rect used by the local-visibility checks. Several helpers build on
 * each other: the map marker icon uses setTextSize and setViewSize, the list-item margin helpers
 * end in setMargin, and the edit-text helpers end in setEtCursor. showProgressBar and setViewAble
 * post their work to the top activity's UI thread through AppManager and do nothing when there is
 * no top activity. Every other method changes views directly, so callers must already be on the UI
 * thread.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.MapBean;
import com.github.clans.fab.FloatingActionMenu;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import java.util.List;

import app.core.AppManager;
import app.helper.EipViewFactory;
import app.helper.HtmlUtils;

import net.jalvovia.ResultCallback;

import app.util3.StringUtils;

import net.jalvovia.MaxLengthFilter;

public class ViewUtils {

    private static final String TAG = "ViewSetUtils";

    /**
     * Scratch rectangle reused by both isInVisibleLocal overloads and isVisibleLocal to avoid an
     * allocation per call; it is created lazily and is not synchronized, so these checks must stay
     * on the UI thread.
     */
    private static Rect visibleRect;

    /**
     * Inflates the marker layout with no parent and renders it to a map bitmap descriptor. The
     * checked state decides the size and whether the rank digit shows. When unchecked, the icon
     * follows hotRank, and a rank matching none of COMMON, HOT or HOTTEST keeps the layout's
     * default image.
     */
    public static BitmapDescriptor getCompanyNewsMarkerIcon(int hotRank, boolean checked) {
        View view = ((LayoutInflater) ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.poi_view_company_news, null);
        ImageView iconView = (ImageView) view.findViewById(R.id.view_img);
        TextView rankView = (TextView) view.findViewById(R.id.view_text);
        MapBean.HotType hottest = MapBean.HotType.HOTTEST;
        // The rank digit maps HOTTEST's ordinal to "1" and HOT's ordinal to "2"; any other value,
        // COMMON or unknown, shows "3".
        rankView.setText(String.valueOf(hotRank == hottest.ordinal() ? 1
                : hotRank == MapBean.HotType.HOT.ordinal() ? 2 : 3));
        if (checked) {
            setTextSize(rankView, 13f);
            // Sizes go in as dp (isPx is false): 29x38 when checked and 27x35 otherwise, so the
            // selected marker draws slightly larger.
            setViewSize(iconView, 29, 38, false);
        } else {
            setTextSize(rankView, 10f);
            setViewSize(iconView, 27, 35, false);
        }
        if (checked) {
            rankView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.ic_icon_map_hot_selected2);
        } else {
            rankView.setVisibility(View.GONE);
            if (hotRank == MapBean.HotType.COMMON.ordinal()) {
                iconView.setImageResource(R.drawable.ic_icon_map_hot3_2);
            } else if (hotRank == MapBean.HotType.HOT.ordinal()) {
                iconView.setImageResource(R.drawable.ic_icon_map_hot2_2);
            } else if (hotRank == hottest.ordinal()) {
                iconView.setImageResource(R.drawable.ic_icon_map_hot1_2);
            }
        }
        // The descriptor is built from the view as it stands now, so every text, size and image
        // change has to happen before this call.
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * true picks the normal marker view and false the other one; both come from EipViewFactory.
     */
    public static BitmapDescriptor getMarkerIcon(boolean isNormal) {
        return isNormal ? BitmapDescriptorFactory.fromView(EipViewFactory.getMapMarkerNormalView()) : BitmapDescriptorFactory.fromView(EipViewFactory.getMapMarkerView());
    }

    /**
     * Works only when the view already carries RelativeLayout params; otherwise it returns
     * silently. The one-argument addRule sets each verb to true, which suits verbs such as
     * ALIGN_PARENT_BOTTOM or CENTER_IN_PARENT but not anchor rules that need a sibling id.
     */
    public static void setRelativeLayoutRule(View view, int... rules) {
        if (view == null) return;
        if (!(view.getLayoutParams() instanceof RelativeLayout.LayoutParams)) return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (params == null) return;
        if (rules != null) for (int rule : rules) {
            params.addRule(rule);
        }
        // Re-setting the same params object requests a new layout, so the added rules take effect.
        view.setLayoutParams(params);
    }

    /**
     * Empty data leaves the ImageView unchanged. Malformed Base64 makes Base64.decode throw. Bytes
     * that are not an image make decodeByteArray return null, which clears the image.
     */
    public static void showImgBase64(ImageView iv, String base64Data) {
        if (iv == null || TextUtils.isEmpty(base64Data)) return;
        final byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        iv.setImageBitmap(bitmap);
    }

    /**
     * Optional params are, in order: text size in sp, hint colour resource, text colour resource
     * and background drawable resource. Unlike getTextView, a value of 0 here is used as given
     * rather than falling back to the default.
     */
    public static EditText getEditView(String hint, final String defaultTxt, int... params) {
        if (TextUtils.isEmpty(hint)) hint = "请输入内容";
        int textSize = 14;
        int editHintColor = R.color.gray999;
        int editTextColor = R.color.comment_username;
        int editBg = R.drawable.edittext_bg;
        if(params != null){
            if(params.length > 0) textSize = params[0];
            if(params.length > 1) editHintColor = params[1];
            if(params.length > 2) editTextColor = params[2];
            if(params.length > 3) editBg = params[3];
        }
        EditText view = new EditText(ViewUtils2.getContext());
        view.setHint(hint);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        view.setHintTextColor(ViewUtils2.getColor(editHintColor));
        view.setTextColor(ViewUtils2.getColor(editTextColor));
        view.setBackground(ViewUtils2.getDrawable(editBg));
        if (!TextUtils.isEmpty(defaultTxt)) {
            view.setText(defaultTxt);
            // Moves the cursor to the end of the default text so typing continues after it.
            ViewUtils2.setEtCursor(view);
        }
        return view;
    }

    /**
     * Builds a TextView for a pre-built Spanned message. Each optional param is size in sp, hint
     * colour, text colour and background resource, and a 0 in any slot keeps the default. For
     * example, (0, 0, R.color.x) changes only the text colour.
     */
    public static TextView getTextView(Spanned msg, int... params) {
        int textSize = 14;
        int editHintColor = R.color.gray666;
        int editTextColor = R.color.comment_username;
        int editBg = R.color.transparent;
        if(params != null){
            if(params.length > 0) if(params[0] != 0) textSize = params[0];
            if(params.length > 1) if(params[1] != 0) editHintColor = params[1];
            if(params.length > 2) if(params[2] != 0) editTextColor = params[2];
            if(params.length > 3) if(params[3] != 0) editBg = params[3];
        }
        TextView view = new TextView(ViewUtils2.getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        view.setHintTextColor(ViewUtils2.getColor(editHintColor));
        view.setTextColor(ViewUtils2.getColor(editTextColor));
        view.setBackground(ViewUtils2.getDrawable(editBg));
        view.setText(msg);
        return view;
    }

    public static void setEditSize(EditText et, int maxlength) {
        // Replaces every filter already on the field with a single length limit.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
    }

    /**
     * EditText content is normally Editable and therefore Spannable, so this places the caret
     * after the last character; setSelection is only attempted on spannable text.
     */
    public static void setEtCursor(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            editText.setSelection(text.length());
        }
    }

    public static void setEtText(EditText editText, String text) {
        editText.setText(text);
        setEtCursor(editText);
    }

    /**
     * VISIBLE fades from alpha 0 to 1, and any other value fades from 1 to 0. The new visibility
     * is applied only when the animation ends, so a view being hidden stays visible for the whole
     * fade. fillAfter keeps the final alpha applied after the animation finishes.
     */
    public static void startAlphaAnimation(final View target, long duration, final int visibility) {
        Animation alphaAnimation = (visibility == View.VISIBLE) ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != target) {
                    target.setVisibility(visibility);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        target.startAnimation(alphaAnimation);
    }

    /**
     * false maps to GONE rather than INVISIBLE, so hiding this way also frees the view's layout
     * space.
     */
    public static void startAlphaAnimation(View view, long duration, boolean isToShow) {
        startAlphaAnimation(view, duration, isToShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Java picks this overload for any ViewGroup argument with an int. Like the View overload, it
     * sets the visibility when the fade ends.
     */
    public static void startAlphaAnimation(final ViewGroup view, long duration, final int visibility) {

        // Same fade direction rule as the View overload: VISIBLE fades in and every other value
        // fades out.
        Animation alphaAnimation = (visibility == View.VISIBLE) ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Wraps the drawable so the tint can be applied, and calls mutate so other users of the same
     * drawable resource keep their colour. SDK levels above 21 use DrawableCompat.setTint. Level
     * 21 and below, including 21 itself, fall back to an SRC_IN colour filter.
     */
    public static Drawable tintColor(Drawable drawable,@ColorInt int color){
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        if(Build.VERSION.SDK_INT > 21){
            DrawableCompat.setTint(wrapDrawable.mutate(), color);
        }else{
            wrapDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return wrapDrawable;
    }

    /**
     * Turns off single-line mode before setting the line limit, so text can wrap up to max lines
     * and then ends with an ellipsis.
     */
    public static void setTextViewMaxLines(TextView tv, int max) {
        if (tv == null) return;
        tv.setSingleLine(false);
        tv.setMaxLines(max);
        // TruncateAt.valueOf("END") resolves to TruncateAt.END.
        tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
    }

    /**
     * Installs a MaxLengthFilter in place of any existing filters and sets end ellipsizing for the
     * TextView case; a null view is ignored.
     */
    public static void setViewMaxLength(View view, int count) {
        if (view == null) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setFilters(new InputFilter[]{new MaxLengthFilter(count)});
            tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            edit.setFilters(new InputFilter[]{new MaxLengthFilter(count)});
        }
    }

    /**
     * 切换密码的显示/隐藏
     * @return 切换后的状态
     */
    public static boolean seeOrHidePaw(boolean isShow, EditText etPw, ImageView img) {
        // The return value is the opposite of isShow, so the caller can store it and pass it back
        // on the next tap to toggle. For example, passing true reveals the text and returns false,
        // and the next call with false masks it again.
        if (isShow) {
            //显示密码
            etPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            img.setImageResource(R.drawable.eyes_open1);
        } else {
            etPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            img.setImageResource(R.drawable.eyes_close);
        }
        //光标处理
        etPw.postInvalidate();
        // Changing the transformation method can reset the selection, so the caret is moved back
        // to the end.
        setEtCursor(etPw);
        return !isShow;
    }

    /**
     * Same toggle contract as seeOrHidePaw, returning !isShow; only the two eye icons differ.
     */
    public static boolean seeOrHidePaw2(boolean isShow, EditText etPw, ImageView img) {
        if (isShow) {
            //显示密码
            etPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            img.setImageResource(R.drawable.icon_login_eye_show);
        } else {
            etPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            img.setImageResource(R.drawable.icon_login_eye_hide);
        }
        //光标处理
        etPw.postInvalidate();
        setEtCursor(etPw);
        return !isShow;
    }

    /**
     * The viewport meta fits the page to the device width and blocks zooming, and the img rule
     * scales wide images down to the container width.
     */
    public static String getHeadHtml() {
        return "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
    }

    /**
     * SPLIT is placed into the paragraph without escaping, so any markup it contains is rendered
     * as HTML.
     */
    public static String getEmptyHtml(final String SPLIT){
        String message = "<html>" + getHeadHtml() + "<body>" +
                "<p style=\"margin:0 auto;\">"
                + SPLIT +
                "</p></body></html>";
        return message;
    }

    /**
     * 1既是name. 2既是value
     */
    public static void setNormalItemText(TextView tv, String...arr){
        // At least a name and a value are required, or the TextView is left untouched. Optional
        // third and fourth entries replace the grey name and value colours. For example, ("Name:",
        // "", "#FF0000") gives a red label, and the value goes through StringUtils.getFirstStr
        // with "--" as the other argument.
        if(arr == null || arr.length < 2) return;

        String nameColor = "#AAAAAA";
        if(arr.length > 2) nameColor = arr[2];
        String valueColor = "#707070";
        if(arr.length > 3) valueColor = arr[3];

        String html = "<font color=\"" + nameColor + "\">" + arr[0] + "</font><font color=\"" + valueColor + "\">"
                + StringUtils.getFirstStr(arr[1], "--") + "</font>";
        tv.setText(HtmlUtils.fromHtml(html));

    }

    public static void setHtmlText(TextView tv, String _leftHtml, String _rightHtml, @ColorRes int... texts) {
        if(tv == null) return;
        int leftLabelColor = R.color.gray12;
        int rightLabelColor = R.color.grayA;
        if(texts != null) {
            if(texts.length > 0) {
                leftLabelColor = texts[0];
            }
            if(texts.length > 1) {
                rightLabelColor = texts[1];
            }
        }
        // Both labels start as colour resource ids, defaulting to gray12 and grayA, and are
        // resolved here through ViewUtils2.getColor. The resolved ints are then concatenated into
        // the font tags.
        int leftColor = ViewUtils2.getColor(leftLabelColor);
        int rightColor = ViewUtils2.getColor(rightLabelColor);
        String html = "<html><font color=\"" + leftColor + "\">" + _leftHtml + "</font><font color=\""
                + rightColor + "\">" + _rightHtml + "</font></html>";
        tv.setText(HtmlUtils.fromHtml(html));
    }

    public static void showProgressBar(ProgressBar progressBar) {
        if (progressBar == null) return;

        if (AppManager.getAppManager().getTopActivity() == null) return;

        // Runs on the top activity's UI thread so callers on background threads can use it. The
        // animated indeterminate drawable is installed only when the bar has none, so one set
        // elsewhere is kept.
        AppManager.getAppManager().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressBar.getIndeterminateDrawable() == null) {
                    progressBar.setIndeterminateDrawable(ViewUtils2.getDrawable(R.anim.update_loading_progressbar_anim));
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Unlike showProgressBar, this is not posted, so it must be called on the UI thread.
     */
    public static void hideProgressBar(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public static void hideView(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void invisibleView(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Exceptions during the loop are swallowed, so a failure part-way leaves the earlier views
     * shown and the later ones unchanged.
     */
    public static void showView(View... views) {
        try {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * With two or more entries, the first non-empty one is rendered as HTML. For example, ("",
     * "<b>x</b>") shows a bold x. With a single non-empty entry, that entry is rendered. Null,
     * empty or all-blank input shows "--".
     */
    public static void setText(TextView tv, String...arr) {
        if(tv == null) return;

        if(arr != null && arr.length > 1) {
            for (String item : arr) {
                if (!TextUtils.isEmpty(item)) {
                    tv.setText(HtmlUtils.fromHtml(item));
                    return;
                }
            }
        }
        if(arr != null && arr.length == 1 && !TextUtils.isEmpty(arr[0])){
            tv.setText(HtmlUtils.fromHtml(arr[0]));
        }else{
            tv.setText("--");
        }


    }

    /**
     * A null or empty list shows "--"; otherwise the text comes from
     * StringUtils.getFirstStrFromList with "--" as its first argument. The result is not parsed as
     * HTML, unlike the varargs overload.
     */
    public static void setText(TextView tv, List<String> arr) {
        if(tv == null) return;
        if(arr == null || arr.size() == 0){
            tv.setText("--");
        }else{
            tv.setText(StringUtils.getFirstStrFromList("--", arr));
        }

    }

    /**
     * 根据条件 全部显示/隐藏
     * @param condition true---show ; false---hide
     */
    public static void setViewAble(boolean condition, View... views) {
        // Each view is posted separately to the UI thread, so the visibility changes happen after
        // this returns, not during the call.
        for (View view : views){
            setViewAble(view, condition);
        }
    }

    public static void setViewAble(View view, boolean show) {
        if(view == null) return;
        // When no activity is on top, nothing is posted and the view keeps its current visibility.
        if(AppManager.getAppManager().getTopActivity() == null) return;

        AppManager.getAppManager().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void setPadding(View view, final int dpLeft, final int dpTop, final int dpRight, final int dpBottom) {

        if (view == null) {
            return;
        }

        // Each side is given in dp and passed through ViewUtils2.dip2px before View.setPadding,
        // which takes pixels.
        view.setPadding(ViewUtils2.dip2px(dpLeft), ViewUtils2.dip2px(dpTop), ViewUtils2.dip2px(dpRight), ViewUtils2.dip2px(dpBottom));

    }

    /**
     * Values are used as given, with no dp conversion here. Only the five LayoutParams types
     * listed are handled; any other params type, such as a plain RecyclerView.LayoutParams, is
     * left unchanged. The margins are written into the existing params without setLayoutParams or
     * requestLayout, so they show up at the next layout pass. Exceptions are swallowed.
     */
    public static void setMargin(View layout, int left, int top, int right, int bottom){
        if (layout == null) return;

        try{
            // StaggeredGridLayoutManager.LayoutParams is tested first. The ordering matters only
            // if a params object is an instance of more than one listed type.
            if (layout.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams param = (StaggeredGridLayoutManager.LayoutParams) layout.getLayoutParams();
                param.setMargins(left, top, right, bottom);
            }else if (layout.getLayoutParams() instanceof ConstraintLayout.LayoutParams){
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
                param.setMargins(left, top, right, bottom);
            }else if(layout.getLayoutParams() instanceof LinearLayout.LayoutParams){
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) layout.getLayoutParams();
                param.setMargins(left, top, right, bottom);
            }else if (layout.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                param.setMargins(left, top, right, bottom);
            }else if (layout.getLayoutParams() instanceof FrameLayout.LayoutParams){
                FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) layout.getLayoutParams();
                param.setMargins(left, top, right, bottom);
            }
        }catch (Exception e){

        }


    }

    public static void setTextSize(TextView tv, float size){
        if(tv == null) return;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public static void setTextBold(TextView tv, boolean isBold){
        if(tv == null) return;
        TextPaint textPaint = tv.getPaint();
        // Fake bold strokes the glyphs thicker through the paint, so it works for fonts without a
        // bold face.
        textPaint.setFakeBoldText(isBold);
        // Turning bold off also resets the typeface to normal and forces a redraw. Turning it on
        // only changes the paint and relies on the next draw.
        if(!isBold){
            tv.setTypeface(null, Typeface.NORMAL);
            tv.invalidate();
        }

    }

    /**
     * Linear search by identity. When the view is not a child, the loop runs to the end and
     * returns getChildCount(), so callers that start scanning after this index then check nothing.
     */
    private static int indexOfChild(View view, ViewGroup viewGroup) {
        int index = 0;
        for (index = 0; index < viewGroup.getChildCount(); index++) {
            if (viewGroup.getChildAt(index) == view) {
                break;
            }
        }
        return index;
    }

    /**
     * 判断当前view是否被遮挡
     */
    public static boolean isViewCovered(final View view) {
        View currentView = view;

        Rect currentViewRect = new Rect();
        // The first test counts the view as covered unless its global visible rect is at least its
        // measured height and width. For example, a 100 px tall view clipped to 60 visible px
        // returns true right away.
        boolean partVisible = currentView.getGlobalVisibleRect(currentViewRect);
        boolean totalViewVisible = currentViewRect.bottom - currentViewRect.top >= view.getMeasuredHeight();
        boolean totalViewVisible2 = currentViewRect.right - currentViewRect.left >= view.getMeasuredWidth();
        boolean totalViewVisible3 = partVisible && totalViewVisible && totalViewVisible2;
        if (!totalViewVisible3){
            return true;
        }

        // Walks up the ancestors. A non-VISIBLE ancestor means covered. At each level, siblings
        // after the current branch draw on top in default order, so any of them whose global
        // visible rect intersects the original view's rect counts as covering it.
        while (currentView.getParent() instanceof ViewGroup){
            ViewGroup currentParent = (ViewGroup) currentView.getParent();
            if (currentParent.getVisibility() != View.VISIBLE){
                return true;
            }
            int start = indexOfChild(currentView, currentParent);
            for (int i = start + 1; i < currentParent.getChildCount(); i ++){
                Rect viewRect = new Rect();
                // The rectangle compared is always the original view's, not that of the ancestor
                // being walked.
                view.getGlobalVisibleRect(viewRect);
                View otherView = currentParent.getChildAt(i);
                Rect otherViewRect = new Rect();
                otherView.getGlobalVisibleRect(otherViewRect);
                if (Rect.intersects(viewRect, otherViewRect)){
                    return true;
                }
            }
            currentView = currentParent;
        }
        return false;
    }


    /**
     * @return true代表完全遮盖
     */
    public static boolean isViewCoveredAll(View currentView, int areaToolHeightPx){
        int[] currentViews = new int[2];
        // Only the y position in the window is used. The view counts as fully scrolled away once
        // its top is at or above minus areaToolHeightPx. For example, with 120 px, y = -120
        // returns true and y = -119 returns false.
        currentView.getLocationInWindow(currentViews);
        String msg = "topY=" + areaToolHeightPx + "\n" + "currentViews[1]=" + currentViews[1];
        if (currentViews[1] <= -areaToolHeightPx) {
            return true;
        }
        return false;
    }

    /**
     * 当前视图是否已滑出可视范围
     */
    public static boolean isInVisibleLocal(View v){
        if(v == null) return false;
        boolean cover = false;
        try{
            if(visibleRect == null) visibleRect = new Rect();
            v.getLocalVisibleRect(visibleRect);
            // Covered when the local visible rect's top has moved up by at least its own height.
            // For example, top -50 with height 50 returns true. Any exception leaves the result
            // false.
            cover = visibleRect.top <= - visibleRect.height();
        }catch (Exception e){

        }


        return cover;
    }

    public static boolean isInVisibleLocal(View v, final int basicTop){
        if(visibleRect == null) visibleRect = new Rect();
        boolean cover = false;
        v.getLocalVisibleRect(visibleRect);
        String msg = "mRect.top=" + visibleRect.top + "\n" + "mRect.height()=" + visibleRect.height() +
                "\n" + "basicTop-mRect.height()=" + (basicTop - visibleRect.height()) +
                "\n" + "mRect.top <= basicTop-mRect.height()=" + (visibleRect.top <= (basicTop - visibleRect.height()));
        // Same test shifted by basicTop. For example, basicTop 200, height 80 and top 120 gives
        // 120 <= 120, so the method returns true.
        cover = visibleRect.top <= (basicTop - visibleRect.height());
        return cover;
    }

    /**
     * 是否完全显示
     */
    public static boolean isVisibleLocal(View v){
        if(visibleRect == null) visibleRect = new Rect();
        v.getLocalVisibleRect(visibleRect);
        // A top of 0 means nothing is clipped at the top edge; clipping at the bottom is not
        // checked.
        return visibleRect.top == 0;
    }

    /**
     * 所有视图是不是都在显示中
     */
    public static boolean isAllViewShowing(View... views) {
        // Checks only each view's own visibility flag, not its ancestors. A null view returns
        // false, and an empty argument list returns true.
        boolean b = true;
        for (View v : views){
            if(v == null) return false;
            if(v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE){
                b = false;
                break;
            }
        }
        return b;
    }

    public static View getEmptyView() {
        View view = new View(ViewUtils2.getContext());
        // A 0x0 LinearLayout size makes this a placeholder that takes no space in a LinearLayout
        // parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Defaults are in dp: top 20, left and right 20, and bottom 15.
     */
    public static void setDefaultListItemMargin(View view, int pos){
        setDefaultListItemMargin(view, pos, 20);
    }

    public static void setDefaultListItemMargin(View view, int pos,int topMargin){
        setDefaultListItemMargin(view, pos, topMargin, 20, 15);
    }

    public static void setDefaultListItemMargin(View view, int pos,int topMargin, int leftRightpadding, int bottomMargin ){
        if(view == null) return;
        // Only the first item (pos 0) gets the top margin, so spacing is not doubled between rows.
        // For example, pos 3 gets a top of 0 and keeps the side and bottom margins.
        if(pos == 0) {
            setMargin(view, ViewUtils2.dip2px(leftRightpadding), ViewUtils2.dip2px(topMargin), ViewUtils2.dip2px(leftRightpadding), ViewUtils2.dip2px(bottomMargin));
        }else{
            setMargin(view, ViewUtils2.dip2px(leftRightpadding), 0, ViewUtils2.dip2px(leftRightpadding), ViewUtils2.dip2px(bottomMargin));
        }
    }

    /**
     * @param _width  建议dp
     * @param _height 建议dp
     */
    public static void setViewSize(View view, final int _width, final int _height, boolean isPx) {
        // isPx true passes the sizes through as pixels; false treats them as dp and converts each
        // one with ViewUtils2.dip2px.
        if(isPx){
            setViewSize(view, _width, _height);
        }else{
            setViewSize(view, ViewUtils2.dip2px(_width), ViewUtils2.dip2px(_height));
        }

    }

    /**
     * Needs existing layout params, so it does nothing on a view that has none yet, such as one
     * created in code and not yet added to a parent.
     */
    public static void setViewSize(View view, final int _width, final int _height) {
        if(view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if(params == null) return;
        params.width = _width;
        params.height = _height;
        view.setLayoutParams(params);
    }

    /**
     * Always forces width to MATCH_PARENT. A height of 0 or less becomes WRAP_CONTENT; a positive
     * height is used as pixels.
     */
    public static void setViewHeightPx(View view, final int height){
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) view.getLayoutParams();
        if(params == null) return;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height > 0) {
            params.height = height;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(params);
    }

    /**
     * Same rules as setViewHeightPx, but a positive height is treated as dp.
     */
    public static void setViewHeight(View view, final int height){
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) view.getLayoutParams();
        if(params == null) return;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height > 0) {
            params.height = ViewUtils2.dip2px(height);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(params);
    }

    /**
     * @param isPx true: height为px ; false: height为dp
     */
    public static void setViewHeight(View view, final int height, final boolean isPx){
        // Unlike the other height helpers, a height of 0 or less becomes MATCH_PARENT, not
        // WRAP_CONTENT. Exceptions are swallowed and a null view is ignored.
        if(view == null) return;

        try{
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) view.getLayoutParams();
            if(params == null) return;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (height > 0) {
                if(isPx){
                    params.height = height;
                }else{
                    params.height = ViewUtils2.dip2px(height);
                }

            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setLayoutParams(params);
        }catch (Exception e){

        }





    }

    /**
     * Leaves the existing params width unchanged only in the sense of replacing it with the given
     * width. Both sizes are in dp, and any value of 0 or less becomes WRAP_CONTENT for that
     * dimension.
     */
    public static void setViewHeight(View view, final int height, final int width) {

        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) view.getLayoutParams();
        if(params == null) return;
        if (height > 0) {
            params.height = ViewUtils2.dip2px(height);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (width > 0) {
            params.width = ViewUtils2.dip2px(width);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(params);
    }

    public static void setRadiusAndShadow(View view, final int radius) {
        // The radius is passed on unchanged as pixels, while the default shadow is 4 dp converted
        // to pixels.
        setRadiusAndShadow(view, radius, ViewUtils2.dip2px(4));
    }

    public static void setRadiusAndShadow(View view) {
        setRadiusAndShadow(view, ViewUtils2.dip2px(8), ViewUtils2.dip2px(4));
    }

    /**
     * Applies only to the two QMUI layout types, with a fixed shadow alpha of 0.35; any other view
     * is left unchanged.
     */
    public static void setRadiusAndShadow(View view, final int radius, final int shadow) {
        if(view instanceof QMUIRelativeLayout){
            QMUIRelativeLayout viewTemp = ((QMUIRelativeLayout) view);
            viewTemp.setRadiusAndShadow(radius, shadow, 0.35f);
        }else if(view instanceof QMUILinearLayout){
            QMUILinearLayout viewTemp = ((QMUILinearLayout) view);
            viewTemp.setRadiusAndShadow(radius, shadow, 0.35f);
        }

    }


    public static void setRadiusAndShadowForQys(QMUIRelativeLayout view) {
        // Fixed 8 dp radius and 12 dp shadow at alpha 0.35.
        view.setRadiusAndShadow(ViewUtils2.dip2px(8), ViewUtils2.dip2px(12), 0.35f);
    }

    /**
     * While the menu is open, its layout params are widened to MATCH_PARENT so it covers its
     * parent and close-on-touch-outside can catch taps anywhere there. On close, they shrink back
     * to WRAP_CONTENT so the content underneath gets touches again.
     */
    public static void initMenu(final FloatingActionMenu menu) {

        menu.setClosedOnTouchOutside(true);

        menu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                ViewGroup.LayoutParams vgp = menu.getLayoutParams();
                if (vgp == null) return;
                if (opened) {
                    vgp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    vgp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    vgp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    vgp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                menu.setLayoutParams(vgp);
            }
        });
    }

    public static void setRecyclerScrollListener(RecyclerView recyclerView, ResultCallback callback){
        if(recyclerView == null || callback == null) return;
        // Each call adds another listener, so registering twice on one RecyclerView delivers every
        // direction event twice.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll steps of 15 px or less in either direction are ignored; dy below -15
                // (moving toward the top of the list) reports UP, above 15 reports DOWN.
                if(dy < -15){
                    if(callback != null) callback.onResult(ScrollDirection.UP);
                }else if(dy > 15){
                    if(callback != null) callback.onResult(ScrollDirection.DOWN);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change is forwarded to GlideScrollHelper.INSTANCE.
                GlideScrollHelper.INSTANCE.dealRecyclerScrollStateChanged(newState);
            }
        });
    }

    public static void setRecyclerScrollListenerSimple(RecyclerView recyclerView, ResultCallback callback){
        if(recyclerView == null || callback == null) return;
        // Reports Boolean.TRUE on every onScrolled call, whatever the distance, so the callback
        // fires many times during a single fling.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(callback != null) callback.onResult(Boolean.TRUE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Values passed as the callback result by setRecyclerScrollListener: UP is 0 and DOWN is 1.
     */
    public interface ScrollDirection{
        int UP = 0; // 滚动方向向上
        int DOWN = 1; // 滚动方向向下
    }

}
