/*
 * Static view helpers for an Android app: dp, sp and px conversion, showing and hiding the soft
 * keyboard, resource lookups, compound drawables sized in dp, padding in dp, and colouring
 * keywords in text. The platform is reached through getContext(), which reads AppState.INSTANCE,
 * so that must hold a context before any of these calls. Two static caches are filled lazily and
 * shared by all callers: the Resources of the first context seen, and DisplayMetrics read once
 * from the default display. Every dp and sp conversion, and so every drawable size and padding,
 * goes through the cached metrics, and no method here clears either cache.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppState;

import app.util3.Logger2;

/**
 * 视图辅助类
 */

public class ViewUtils2 {



    /**
     * Filled by getResources(Context) on first use; every resource lookup in this class reads it.
     */
    public static Resources resources;
    /**
     * Filled once by getDisplayMetrics(); its density and scaledDensity drive dip2px, px2dip and
     * sp2px.
     */
    private static DisplayMetrics displayMetrics;

    // 关闭键盘
    public static void closeKeybord(EditText etView) {
        if (etView == null) {
            return;
        }
        // The app context from AppState supplies the input service; hiding works by the EditText's
        // window token, which is only non-null while the view is attached to a window.
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etView.getWindowToken(), 0);
        }
    }

    // 关闭键盘
    public static void closeKeybord(Activity atyView) {
        // A finishing activity is skipped, so its window is not touched while it is being torn
        // down.
        if (atyView == null || atyView.isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(atyView.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    // 关闭键盘
    public static void closeKeybord(View rootView) {
        // This overload has no null checks; a null view or a null service throws inside the try
        // and is ignored, so the call then does nothing.
        try {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(int dpValue) {
        final float scale = getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28. For negative values the cast truncates toward zero, so -1dp gives
        // -2.25, which becomes -2.
        return (int) (dpValue * scale + 0.5f);
    }

    // 获得颜色
    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    // 获得颜色
    public static int getColor(String color) {
        // Accepts "#RRGGBB", "#AARRGGBB" or a colour name Color knows; anything else throws
        // IllegalArgumentException.
        return Color.parseColor(color);
    }

    /**
     * 获得当前上下文
     *
     * @return
     */
    public static Context getContext() {
        return AppState.INSTANCE.getContext();
    }

    // 获得尺寸
    public static int getDimens(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * 获得屏幕宽高信息 密度等
     */
    public static DisplayMetrics getDisplayMetrics() {
        // 如果未初始化,初始化一次
        if (displayMetrics == null) {
            synchronized (ViewUtils2.class) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each reading the display.
                if (displayMetrics == null) {
                    try {
                        DisplayMetrics dm = new DisplayMetrics();
                        // 屏幕宽度
                        ((WindowManager) getContext().getSystemService(
                                Context.WINDOW_SERVICE)).getDefaultDisplay()
                                .getMetrics(dm);
                        Logger2.d("screen width=" + dm.widthPixels
                                + "px, screen height=" + dm.heightPixels
                                + "px, densityDpi=" + dm.densityDpi + ", density="
                                + dm.density);
                        // Cached only after the display read and the log succeed, so a failure
                        // never leaves a half-filled object behind.
                        displayMetrics = dm;
                    } catch (Exception e) {
                        Logger2.e("getDisplayMetrics: " + e);
                        // If the window service lookup or the read fails, the Resources' own
                        // metrics are cached instead, and later calls never retry the display.
                        displayMetrics = getResources().getDisplayMetrics();
                    }

                }
            }
        }
        return displayMetrics;
    }

    public static Drawable getDrawable(int id) {
        return getResources().getDrawable(id);
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static Resources getResources() {
        return getResources(getContext());
    }

    public static Resources getResources(Context context) {
        if (resources == null) {
            synchronized (ViewUtils2.class) {
                // Only the first context passed in is used; later calls with another context still
                // get the Resources taken from the first one.
                if (resources == null) {
                    resources = context.getResources();
                }
            }
        }
        return resources;
    }

    // 获得文字
    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static String getString(int id, Object... value) {
        // The varargs are passed on as format arguments for the string resource.
        return getResources().getString(id, value);
    }

    // 获得数组
    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    /**
     * 加载布局文件1 注意：一般不用来英射 ListItem 布局,ListItem 可直接用 LayoutInflater 完成
     *
     * @param resource
     * @return
     */
    public static View inflate(int resource) {
        // default root is null
        Context ctx = getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        // With a null root, the layout's root layout_ attributes have no parent to apply to, so
        // the returned view carries no LayoutParams from the XML.
        View view = layoutInflater.inflate(resource, null);
        return view;

    }

    public static void openKeybord(Activity atyView) {
        if (atyView == null || atyView.isFinishing()) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) atyView
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // toggleSoftInput flips the current state, so if the keyboard is already showing this
            // call hides it.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 打开键盘
    public static void openKeybord(EditText etView) {
        if (etView == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input service comes from the app context, not the EditText's activity; the cursor is
        // moved to the end before focus is requested.
        inputManager.showSoftInput(etView, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
        // 光标跑到最后
        setEtCursor(etView);
        etView.requestFocus();// 获得焦点，这样edittext就可以输入了
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(int pxValue) {
        final float scale = getDisplayMetrics().density;
        // Same rounding as dip2px in reverse: 55px at density 2.75 gives 20.0 + 0.5, which becomes
        // 20.
        return (int) (pxValue / scale + 0.5f);
    }

    public static void setBottomImg(TextView textView, @DrawableRes int resid,
                                    int widthdpi, int heightdpi) {
        if (textView == null) {
            return;
        }
        // A resource id of 0 clears all four compound drawables, not only the bottom one.
        if (resid == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable d = ViewUtils2.getDrawable(resid);
            // setCompoundDrawables uses the bounds exactly as set, so they must be set first;
            // without them the drawable has empty bounds and draws nothing.
            d.setBounds(0, 0, dip2px(widthdpi), dip2px(heightdpi));
            textView.setCompoundDrawables(null, null, null, d);
        }
    }

    // 设置edittext光标始终在文字最后
    public static void setEtCursor(EditText etView) {
        if (etView == null) {
            return;
        }
        CharSequence text = etView.getText();
        if (text != null) {
            // Selecting at the text length puts the cursor after the last character.
            etView.setSelection(text.length());
        }
    }

    public static void setImgSize(ImageView imgView, int widthDpi,
                                  int heightDpi) {
        if (imgView != null) {
            // These limits only cap the size, and ImageView applies them only when
            // adjustViewBounds is true.
            imgView.setMaxHeight(dip2px(heightDpi));
            imgView.setMaxWidth(dip2px(widthDpi));
        }
    }

    /**
     * 对TextView中出现的所有关键字设置文字颜色。
     *
     * @param tv    所要设置的TextView
     */
    public static void setKeyWordColor(TextView tv, String text,
                                       String keyword, int textColor) {
        if (tv == null) {
            return;
        }
        try {
            Spannable spannableString = null;
            // A null or empty keyword shows the text as is, with no colouring.
            if (TextUtils.isEmpty(keyword)) {
                tv.setText(text);
                return;
            }

            //只匹配关键字
            List<Integer> positionList = new ArrayList<>();
            int keywordLength = keyword.length();
            int searchStart = 0;
            String remainStr = text;
            int keywordIndex;

            // Each pass searches the remainder and adds searchStart to turn the local index into
            // an absolute one, then resumes after the match, so matches never overlap. For text
            // "aaaa" and keyword "aa": index 0 is recorded and the search resumes at 2, then index
            // 2 is recorded and the remainder is "", which ends the loop.
            do {
                keywordIndex = remainStr.indexOf(keyword);
                if (keywordIndex != -1) {
                    keywordIndex += searchStart;
                    positionList.add(keywordIndex);
                    searchStart = keywordIndex + keywordLength;
                    // Taking the remainder from the original text at the absolute position keeps
                    // later indexes relative to the full string.
                    remainStr = text.substring(searchStart);
                }
            } while (keywordIndex != -1);

            // A null text with a non-empty keyword throws before this point; the exception is
            // caught and logged, and the text is then shown with no colouring.
            spannableString = new SpannableStringBuilder(text);
            ForegroundColorSpan keywordColor;
            int startIndex;
            int endIndex;
            for (int position : positionList) {
                startIndex = position;
                endIndex = startIndex + keywordLength;
                // A new span per match is needed because setting one span object again on a
                // Spannable moves it instead of adding a second copy.
                keywordColor = new ForegroundColorSpan(textColor);
                spannableString.setSpan(keywordColor, startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv.setText(spannableString);
        } catch (Exception e) {
            Logger2.e("setKeyWordColor: " + e);
            // On any failure the plain text is shown, so the view is never left with stale
            // content.
            tv.setText(text);
        }
    }

    public static void setLRImg(TextView textView, @DrawableRes int resid,
                                int widthdpi, int heightdpi, @DrawableRes int residR,
                                int widthdpiR, int heightdpiR) {
        if (textView == null) {
            return;
        }
        // Only the left id decides whether to clear; when it is non-zero, both drawables are
        // loaded and sized separately.
        if (resid == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable d = ViewUtils2.getDrawable(resid);
            d.setBounds(0, 0, dip2px(widthdpi), dip2px(heightdpi));
            Drawable dr = ViewUtils2.getDrawable(residR);
            dr.setBounds(0, 0, dip2px(widthdpiR), dip2px(heightdpiR));
            textView.setCompoundDrawables(d, null, dr, null);
        }
    }

    public static void setLeftImg(TextView textView, @DrawableRes int resid,
                                  int widthdpi, int heightdpi) {
        if (textView == null) {
            return;
        }
        if (resid == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable d = ViewUtils2.getDrawable(resid);
            d.setBounds(0, 0, dip2px(widthdpi), dip2px(heightdpi));
            textView.setCompoundDrawables(d, null, null, null);
        }
    }

    public static void setLeftImg(TextView textView, Bitmap bmp, int widthDpi,
                                  int heightDpi) {
        if (textView == null) {
            return;
        }
        if (bmp == null) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            // The bounds set next, not the bitmap's pixel size, decide how large the image is
            // drawn.
            Drawable d = new BitmapDrawable(bmp);
            d.setBounds(0, 0, dip2px(widthDpi), dip2px(heightDpi));
            textView.setCompoundDrawables(d, null, null, null);
        }
    }

    public static void setLeftImg(TextView textView, Drawable d, int widthDpi,
                                  int heightDpi) {
        if (textView == null) {
            return;
        }
        if (d == null) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            d.setBounds(0, 0, dip2px(widthDpi), dip2px(heightDpi));
            textView.setCompoundDrawables(d, null, null, null);
        }
    }

    /**
     * Arguments work like shorthand: one value pads all sides, two give left/right then
     * top/bottom, and four give left, top, right, bottom. Any other count leaves the padding
     * unchanged. For example, (8, 4) at density 2 gives 16, 8, 16, 8 px.
     */
    public static void setPadding(View view, int... dpi) {
        if (view == null || dpi == null || dpi.length == 0) {
            return;
        }
        if (dpi.length == 1) {
            view.setPadding(ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[0]), ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[0]));
        } else if (dpi.length == 2) {
            view.setPadding(ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[1]), ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[1]));
        } else if (dpi.length == 4) {
            view.setPadding(ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[1]), ViewUtils2.dip2px(dpi[2]),
                    ViewUtils2.dip2px(dpi[3]));
        }
    }

    /**
     * Same rules as the View overload; Java picks this more specific overload whenever the
     * argument is typed as a ViewGroup.
     */
    public static void setPadding(ViewGroup view, int... dpi) {
        if (view == null || dpi == null || dpi.length == 0) {
            return;
        }
        if (dpi.length == 1) {
            view.setPadding(ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[0]), ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[0]));
        } else if (dpi.length == 2) {
            view.setPadding(ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[1]), ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[1]));
        } else if (dpi.length == 4) {
            view.setPadding(ViewUtils2.dip2px(dpi[0]),
                    ViewUtils2.dip2px(dpi[1]), ViewUtils2.dip2px(dpi[2]),
                    ViewUtils2.dip2px(dpi[3]));
        }
    }

    public static void setRightImg(TextView textView, @DrawableRes int resid,
                                   int widthdpi, int heightdpi) {
        if (textView == null) {
            return;
        }
        if (resid == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable d = ViewUtils2.getDrawable(resid);
            d.setBounds(0, 0, dip2px(widthdpi), dip2px(heightdpi));
            textView.setCompoundDrawables(null, null, d, null);
        }
    }

    public static void setRightImg(TextView textView, @DrawableRes int resid,
                                   int widthdpi, int heightdpi, int alpha) {
        if (textView == null) {
            return;
        }
        if (resid == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable d = ViewUtils2.getDrawable(resid);
            d.setBounds(0, 0, dip2px(widthdpi), dip2px(heightdpi));
            // 设置透明度
            d.setAlpha(alpha);
            textView.setCompoundDrawables(null, null, d, null);
        }
    }

    public static void setTopImg(TextView textView, @DrawableRes int resid,
                                 int widthdpi, int heightdpi) {
        if (textView == null) {
            return;
        }
        if (resid == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable d = ViewUtils2.getDrawable(resid);
            d.setBounds(0, 0, dip2px(widthdpi), dip2px(heightdpi));
            textView.setCompoundDrawables(null, d, null, null);
        }
    }

    /**
     * RadioButton overload with the same behaviour as setTopImg for a TextView; a RadioButton
     * argument picks this one.
     */
    public static void setTopImg(RadioButton textView, @DrawableRes int resid,
                                 int widthdpi, int heightdpi) {
        if (textView == null) {
            return;
        }
        if (resid == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable d = ViewUtils2.getDrawable(resid);
            d.setBounds(0, 0, dip2px(widthdpi), dip2px(heightdpi));
            textView.setCompoundDrawables(null, d, null, null);
        }
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font scale, so sp sizes follow the font-size setting:
        // 14sp at 3.0 gives 42 + 0.5, which becomes 42.
        final float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
