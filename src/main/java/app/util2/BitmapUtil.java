/*
 * Static bitmap helpers for saving to the pictures folder, freeing, encoding, converting
 * drawables, padding, and rendering views or a saved file into bitmaps. View captures all end in
 * ViewUtilsKt.convertViewToBitmap with a chosen size, and several named entry points simply
 * forward to getBitmap. Only recycle and getBitmapWithFooder free a bitmap; nothing here is
 * cached.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import app.config2.AppConstants;
import app.ext.ViewUtilsKt;
import app.helper.CommonUtil;
import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.ToastUtils;

/**
 * 图片工具：截图、压缩、保存
 */
public class BitmapUtil {

    /**
     * Varargs form with notify set to true.
     */
    public static String saveBitmap(Activity activity, Bitmap bitmap, String... names) {
        return saveBitmap(activity, bitmap, true, names);
    }

    /**
     * 保存到相册目录，notify 为 true 时扫描入相册并提示
     */
    public static String saveBitmap(Activity activity, Bitmap bitmap, boolean notify, String... names) {
        // Returns null for a missing activity or a null or recycled bitmap, and also when writing
        // fails.
        if (activity == null || bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Only the first name is used; when it is absent or empty, CommonUtil.getScreenName
        // supplies one. No extension is added.
        String name = names != null && names.length > 0 && !TextUtils.isEmpty(names[0]) ? names[0]
                : CommonUtil.getScreenName();
        File file = new File(FileStorage.INSTANCE.dirPictures(activity, null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always JPEG at quality 100 whatever the name says, so transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Logger2.e(e);
            return null;
        }
        if (notify) {
            // Runs only after a successful write, passing the file to PhotoSaver.scanSingleFile
            // and showing a toast.
            PhotoSaver.INSTANCE.scanSingleFile(file);
            ToastUtils.shortToast(activity, "保存成功");
        }
        return file.getAbsolutePath();
    }

    /**
     * Null or an already recycled bitmap is ignored, so repeated calls do nothing.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * A cleared reference hands null to recycle, which then does nothing.
     */
    public static void recycle(WeakReference<Bitmap> ref) {
        if (ref != null) {
            recycle(ref.get());
        }
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned, not a copy, so recycling it affects the
            // drawable too.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without intrinsic size report -1. max(..., 1) turns that into a 1 by 1 bitmap,
        // since createBitmap rejects sizes of 0 or less.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        return drawable2Bitmap(ContextCompat.getDrawable(context, drawableId));
    }

    public static Bitmap bitmapcompressed(Bitmap bitmap, int width, int height) {
        // Scales to exactly width by height with filtering, ignoring aspect ratio; the source
        // bitmap is left intact.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 四周加 padding 像素的白底
     */
    public static Bitmap addBg(Bitmap bitmap, int padding) {
        // E.g. a 100 by 50 bitmap with padding 10 becomes 120 by 70, drawn at (10, 10) on white.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth() + padding * 2,
                bitmap.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, padding, padding, null);
        return result;
    }

    public static Bitmap getBitmap(View view) {
        // Uses the view's current laid-out width and height.
        return ViewUtilsKt.convertViewToBitmap(view, view.getWidth(), view.getHeight(), false);
    }

    public static Bitmap getMiddleSayCardBitmap(View view) {
        return getBitmap(view);
    }

    public static Bitmap getQysBitmap(View view) {
        return getBitmap(view);
    }

    public static Bitmap shotQrView(View view) {
        return getBitmap(view);
    }

    public static Bitmap getScrollViewBitmapWithoutHeadAndFooder(View view) {
        return getBitmap(view);
    }

    /**
     * 滚动控件的完整内容（各子控件高度之和）
     */
    public static Bitmap getScrollViewBitmap(ViewGroup scrollView) {
        // Sums direct children's heights while keeping the scroll view's width. For example, one
        // 3000 px child in a 1200 px tall scroll view gives a 3000 px tall bitmap.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        return ViewUtilsKt.convertViewToBitmap(scrollView, scrollView.getWidth(), height, false);
    }

    public static Bitmap getScrollViewBitmap(ViewGroup scrollView, ViewGroup contentGroup) {
        // With a content group, only that group is captured at its own size; otherwise the
        // children's summed height is used.
        return contentGroup == null ? getScrollViewBitmap(scrollView) : getBitmap(contentGroup);
    }

    /**
     * 本地截图文件下方加一栏应用名
     */
    public static Bitmap getBitmapWithFooder(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Adds a 40 dp white strip below the image. The name's baseline sits 60% of the way down
        // the strip, centred horizontally.
        int footer = ViewUtils2.dip2px(40);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + footer, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ViewUtils2.dip2px(14));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(AppConstants.APP_NAME, result.getWidth() / 2f, bitmap.getHeight() + footer * 0.6f, paint);
        // The decoded source is recycled once drawn into result; only result is returned.
        recycle(bitmap);
        return result;
    }
}
