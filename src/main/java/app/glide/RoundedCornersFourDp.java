/*
 * Glide bitmap transformation that redraws each decoded image into a same-sized ARGB_8888 bitmap
 * with rounded corners. The radius is converted from dp to pixels once, in the constructor.
 * transform() hands each bitmap to roundBitmap(), which paints the source through a clamped shader
 * inside a rounded rectangle.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import app.util2.ViewUtils2;

/**
 * Custom glide bitmap transformation, to add rounded corners in glide
 */

public class RoundedCornersFourDp extends BitmapTransformation {
    private float cornerRadius = 0f;

    public RoundedCornersFourDp(Context context) {
        this(context, 4);
    }

    public RoundedCornersFourDp(final Context context, final int cornerDp) {
        // Pixels are dp times screen density, e.g. 4 dp at density 2.75 gives 11 px.
        cornerRadius = cornerDp * ViewUtils2.getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the input bitmap's size.
        return roundBitmap(pool,bitmap);
    }

    private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) { return null; }
        // Takes a pooled bitmap of matching size and creates a new one only when the pool returns
        // null.
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the rounded shape with the source pixels, and anti-aliasing smooths the
        // curved edges.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // Class name plus the rounded pixel radius, e.g. app.glide.RoundedCornersFourDp11 for 11
        // px.
        return getClass().getName() + Math.round(cornerRadius);
    }
}
