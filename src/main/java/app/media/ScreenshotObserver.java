/*
 * Watches a media URI and, on each change, checks whether the newest image is a fresh screenshot.
 * onChange reads the top row ordered by date added into a ScreenshotImage. It calls back only if
 * isScreenshot accepts it and its path differs from the last one reported. The handler is bound to
 * the main looper, so onChange and the callback run on the main thread.
 */
package app.media;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.belrenix.baselib.ScreenshotImage;

import java.util.Locale;

import app.util3.Logger2;

/**
 * 媒体库图片观察者：新增的图片是刚拍下的截屏时回调 onMedia
 */
public class ScreenshotObserver extends ContentObserver {

    public interface OnMediaCallback {
        void onMedia(ScreenshotImage screenshotImage);
    }

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    private static final String[] COLUMNS = {MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT};

    private final Activity activity;
    private final Uri uri;
    private OnMediaCallback callback;
    /**
     * Path of the last reported screenshot; repeated notifications for the same file are dropped.
     */
    private String lastPath;

    public ScreenshotObserver(Activity activity, Uri uri) {
        super(new Handler(Looper.getMainLooper()));
        this.activity = activity;
        this.uri = uri;
    }

    public void setOnMediaCallback(OnMediaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Nothing is queried until a callback is set.
        if (activity == null || callback == null) {
            return;
        }
        // Sorting by date added descending means only the most recent insert is examined per
        // change.
        try (Cursor cursor = activity.getContentResolver().query(uri, COLUMNS, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            // Columns are read by position, so this order must match COLUMNS: path, date taken,
            // width, height.
            ScreenshotImage image = new ScreenshotImage(cursor.getString(0), cursor.getLong(1),
                    cursor.getInt(2), cursor.getInt(3));
            if (isScreenshot(image) && !image.data.equals(lastPath)) {
                lastPath = image.data;
                callback.onMedia(image);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * 10 秒内拍下、路径含截屏关键字
     */
    private static boolean isScreenshot(ScreenshotImage image) {
        // The capture time must be within 10 seconds of now in either direction, so a file taken
        // 12,000 ms ago is rejected.
        if (image.data == null || Math.abs(System.currentTimeMillis() - image.dateTaken) > 10_000) {
            return false;
        }
        // Lowercasing with the root locale makes the keyword match case-insensitive whatever the
        // device language.
        String path = image.data.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (path.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
