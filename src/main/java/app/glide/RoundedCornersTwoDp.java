/*
 * Same rounding transformation as the four-dp variant, defaulting to a 2 dp radius. The radius is
 * scaled to pixels at construction, and each bitmap from transform() is redrawn by roundBitmap()
 * into an equally sized ARGB_8888 bitmap.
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

public class RoundedCornersTwoDp extends BitmapTransformation {
  private float cornerRadius = 0f;

  public RoundedCornersTwoDp(Context context) {
    this(context, 2);
  }

  public RoundedCornersTwoDp(final Context context, final int cornerDp) {
    // 2 dp at density 3.0 gives 6 px; the radius stays a float, so density 1.5 gives exactly 3.0.
    cornerRadius = cornerDp * ViewUtils2.getDisplayMetrics().density;
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
    // The requested output size is ignored; the result matches the source dimensions.
    return roundBitmap(pool,bitmap);
  }

  private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
    if (bitmap == null) { return null; }
    // Pool reuse first, with a new bitmap only when the pool returns null.
    Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
    // The rectangle's corners fall outside the rounded shape and are not painted, so on a newly
    // created bitmap they stay transparent.
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    return result;
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {

  }

  public String getId() {
    // For example app.glide.RoundedCornersTwoDp6 for a 6 px radius; Math.round turns 5.5 into 6.
    return getClass().getName() + Math.round(cornerRadius);
  }
}
