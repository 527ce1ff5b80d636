/*
 * Turns a picked media Uri into a file path: file Uris give their path directly, while others are
 * looked up in the content resolver's DATA column.
 */
package app.util2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.util3.Logger2;

/**
 * 选取的媒体 Uri 转为文件路径
 */
public class MediaPathUtils {

    public static String getPicPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = ViewUtils2.getContext().getContentResolver().query(uri, projection, null, null, null)) {
            // Null when the provider returns no cursor or no rows; a query that throws is logged
            // and also yields null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
        return null;
    }
}
