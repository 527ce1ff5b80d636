// Stand-in for Umeng share's UMImage (SDK not served).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Constructors keep only the source and ignore the Context; no image is loaded.
 */
public class UMImage extends BaseMediaObject {
    public enum CompressStyle {SCALE, QUALITY}

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, byte[] data) {
        source = data;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }
}
