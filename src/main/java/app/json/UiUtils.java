/*
 * Collects view helpers: clipboard copy with a toast, dp-to-px conversion, version-aware HTML
 * parsing, resource lookups that tolerate a null context, and padding given in dp. Display metrics
 * are cached in two static fields shared by all callers. dip2px, getScreenH and setPadding read
 * that cache through getDisplayMetrics, which rebuilds it only when the device orientation differs
 * from the cached one.
 */
package app.json;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util3.Logger2;
import app.util3.ToastUtils;

public class UiUtils {
	/**
	 * Shared metrics cache, paired with cachedOrientation to decide when it must be rebuilt.
	 */
	private static DisplayMetrics cachedMetrics;
	private static int cachedOrientation;

	/**
	 * 长按时复制指定 textview中的内容到剪切板
	 *
	 * @param text ，被复制的 textview
	 */
	public static void copy(final Context context, final TextView text) {
		if (text == null) {
			return;
		}
		try {
			// Returning true consumes the long click, so no other handler receives it.
			text.setOnLongClickListener(view -> {
				copy(context, text.getText().toString().trim());
				return true;
			});
		} catch (Exception e) {
		}
	}

	/**
	 * 复制 内容到剪切板
	 *
	 */
	public static void copy(Context context, String text) {
		try {
			// A null text throws inside the try and is only logged, with no toast shown.
			ClipboardHelper.getInstance(context).copyText(text.trim());
			ToastUtils.shortToast(context, "复制成功");
		} catch (Exception e) {
			Logger2.e(e);
		}
	}

	//dip 转   px 像素
	public static int dip2px(Context context, int paramInt) {
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
		// 2.75 gives 27.5 + 0.5, which truncates to 28 px.
		return (int) (paramInt * getDisplayMetrics(context).density + 0.5f);
	}

	public static Spanned fromHtml(String html) {
		Spanned result;
		if (TextUtils.isEmpty(html)) {
			// Empty or null input yields an empty Spanned instead of null.
			return Html.fromHtml("");
		}
		// From API 24 the flag form is used; FROM_HTML_MODE_COMPACT separates block elements with
		// single line breaks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			result = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
		} else {
			result = Html.fromHtml(html);
		}
		return result;
	}


	public static int getColor(Context paramContext, int paramInt) {
		if (paramContext == null) {
			return 0;
		}
		return paramContext.getResources().getColor(paramInt);
	}
	
	public static DisplayMetrics getDisplayMetrics(final Context context) {
		// Metrics are built under the class lock and then reused for every caller, whatever
		// context it passes, until the orientation changes.
		final int orientation = context == null ? cachedOrientation : context.getResources().getConfiguration().orientation;
		if (cachedMetrics == null || cachedOrientation != orientation) {
			synchronized (UiUtils.class) {
				// The check is repeated inside the lock so a thread that waited skips a rebuild
				// another thread has just finished.
				if (cachedMetrics == null || cachedOrientation != orientation) {
					try {
						final DisplayMetrics metrics = new DisplayMetrics();
						final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
						wm.getDefaultDisplay().getMetrics(metrics);
						Logger2.d("screen width=" + metrics.widthPixels + "px, screen height=" + metrics.heightPixels + "px, densityDpi=" + metrics.densityDpi
							+ ", density=" + metrics.density);
						cachedMetrics = metrics;
					} catch (Exception e) {
						Logger2.e("getDisplayMetrics: " + e);
						// If the window manager path throws, the metrics from the context's
						// resources are used instead.
						cachedMetrics = context.getResources().getDisplayMetrics();
					}
					// The orientation is recorded on the fallback path too, so the fallback
					// metrics stay cached until the orientation changes.
					cachedOrientation = orientation;
				}
			}
		}
		return cachedMetrics;
	}

	public static Drawable getDrawable(Context paramContext, int paramInt) {
		if (paramContext == null) {
			return null;
		}
		return paramContext.getResources().getDrawable(paramInt);
	}

	/***
	 * context 为空时返回默认值 1280
	 */
	public static int getScreenH(Context context) {
		if (context == null) {
			return 1280;
		}
		DisplayMetrics metrics = getDisplayMetrics(context);
		return metrics.heightPixels;
	}

	public static void setPadding(Context context, View view, int... paramArrayOfInt) {

		if (view == null || paramArrayOfInt == null || paramArrayOfInt.length == 0) {
			return;
		}

		// One value pads all four sides. Two values set left and right from the first and top and
		// bottom from the second, so (8, 4) gives 8 dp sides and 4 dp top and bottom. Four values
		// map to left, top, right, bottom. Any other count leaves the padding unchanged.
		if (paramArrayOfInt.length == 1) {
			view.setPadding(dip2px(context, paramArrayOfInt[0]), dip2px(context, paramArrayOfInt[0]),
				dip2px(context, paramArrayOfInt[0]), dip2px(context, paramArrayOfInt[0]));
		} else if (paramArrayOfInt.length == 2) {
			view.setPadding(dip2px(context, paramArrayOfInt[0]), dip2px(context, paramArrayOfInt[1]),
				dip2px(context, paramArrayOfInt[0]), dip2px(context, paramArrayOfInt[1]));
		} else if (paramArrayOfInt.length == 4) {
			view.setPadding(dip2px(context, paramArrayOfInt[0]), dip2px(context, paramArrayOfInt[1]),
				dip2px(context, paramArrayOfInt[2]), dip2px(context, paramArrayOfInt[3]));
		}
		return;
	}


	
}
